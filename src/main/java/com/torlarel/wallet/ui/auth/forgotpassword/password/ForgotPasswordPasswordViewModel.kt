/*
 * Reuses BasePasswordViewModel unchanged and adds no state or behaviour of its own.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.password

import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel

class ForgotPasswordPasswordViewModel : BasePasswordViewModel()
