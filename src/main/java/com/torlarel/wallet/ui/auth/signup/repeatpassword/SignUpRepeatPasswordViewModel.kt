/*
 * Supplies the repeat-password screen's view model, inheriting its behaviour from
 * BasePasswordViewModel and receiving an AuthRepository by constructor injection.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword

import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import javax.inject.Inject

class SignUpRepeatPasswordViewModel @Inject constructor(private val authRepository: AuthRepository) :
    BasePasswordViewModel()
