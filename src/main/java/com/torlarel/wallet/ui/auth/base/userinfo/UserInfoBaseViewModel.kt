/*
 * Empty base view model for user info screens, adding nothing to BaseViewModel.
 */
package com.torlarel.wallet.ui.auth.base.userinfo

import com.torlarel.wallet.core.BaseViewModel

abstract class UserInfoBaseViewModel : BaseViewModel() {}
