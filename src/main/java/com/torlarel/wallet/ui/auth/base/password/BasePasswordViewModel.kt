/*
 * Empty base view model for password screens, adding nothing to BaseViewModel.
 */
package com.torlarel.wallet.ui.auth.base.password

import com.torlarel.wallet.core.BaseViewModel

abstract class BasePasswordViewModel : BaseViewModel() {}
