/*
 * Supplies a shared web view layout to subclasses and exposes its bound views through binding,
 * adding no behavior of its own.
 */
package com.torlarel.wallet.ui.base

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.databinding.FragmentBaseWebViewBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding

abstract class BaseWebViewFragment : BaseFragment(R.layout.fragment_base_web_view) {

    val binding by viewBinding(FragmentBaseWebViewBinding::bind)

}
