/*
 * Shows a force-update screen whose response data arrives as a navigation argument and is read
 * lazily through args. initUi only wires the update button. A click writes the response message
 * into the description and then opens the redirect URL in a browser. Either step is skipped when
 * its field is null.
 */
package com.torlarel.wallet.ui.forceupdate

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.network.response.locations.ForceUpdateResponse
import com.torlarel.wallet.databinding.FragmentForceUpdateBinding
import com.torlarel.wallet.utils.extensions.startBrowser
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpdateFragment :
    Hilt_ForceUpdateFragment(
        R.layout.fragment_force_update,
    ) {
    private val binding by viewBinding(FragmentForceUpdateBinding::bind)
    private val args by navArgs<ForceUpdateFragmentArgs>()

    override val fragmentConfiguration =
        FragmentConfiguration()

    private val initData: ForceUpdateResponse
        get() = args.initData

    override fun initUi() {
        binding.updateButton.setOnClickListener {
            onClickedUpdateButton()
        }
    }

    private fun onClickedUpdateButton() {
        initData.message?.let {
            binding.descTextView.text = it
        }

        // context is null when the fragment is not attached, and then no browser is opened even if
        // a URL is present.
        initData.redirectUrl?.let {
            context?.startBrowser(it)
        }
    }
}
