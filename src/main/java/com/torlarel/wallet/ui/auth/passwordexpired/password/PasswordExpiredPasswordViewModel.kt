/*
 * Adds nothing to BasePasswordViewModel beyond an injectable no-argument constructor.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password

import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import javax.inject.Inject

class PasswordExpiredPasswordViewModel @Inject constructor() : BasePasswordViewModel()
