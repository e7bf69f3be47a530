/*
 * Empty base view model type that BaseOtpFragment subclasses supply as otpViewModel.
 */
package com.torlarel.wallet.ui.auth.base.otp

import com.torlarel.wallet.core.BaseViewModel

abstract class BaseOtpViewModel : BaseViewModel()
