/*
 * Callback that takes the Unit result of the agreement check and forwards it to
 * onCheckUserAgreementSuccess.
 */
package com.torlarel.wallet.ui.accounts.accounts

internal class UserAgreementSuccessHandler(
    private val fragment: AccountsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onCheckUserAgreementSuccess(unit)
    }
}
