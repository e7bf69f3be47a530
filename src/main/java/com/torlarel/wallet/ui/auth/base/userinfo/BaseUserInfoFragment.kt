/*
 * Empty base fragment for user info screens that only passes its layout on.
 */
package com.torlarel.wallet.ui.auth.base.userinfo

import androidx.annotation.LayoutRes
import com.torlarel.wallet.core.BaseFragment

abstract class BaseUserInfoFragment(@LayoutRes val layoutId: Int) :
    BaseFragment(layoutId) {}
