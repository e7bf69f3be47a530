/*
 * Shows a success screen built from the navigation argument. initUi sends the MULTI_SUCC event,
 * fills the merchant title and amount views, makes the home button navigate back, and then opens
 * the star rating dialog.
 */
package com.torlarel.wallet.ui.multinet.success

import androidx.navigation.fragment.navArgs

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.torlarel.wallet.databinding.FragmentMultinetSuccessBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultinetSuccessFragment : Hilt_MultinetSuccessFragment(R.layout.fragment_multinet_success) {
    private val args by navArgs<MultinetSuccessFragmentArgs>()

    private val binding by viewBinding(FragmentMultinetSuccessBinding::bind)

    override val fragmentConfiguration = FragmentConfiguration()

    override fun initUi() {
        // The event sum goes through orZero, so a missing amount is sent as 0.0, while the amount
        // view below is given null and shows no text.
        sendEvent(
            eventKey = Events.MULTI_SUCC.key,
            definition = Events.MULTI_SUCC.definition,
            sum = args.data.amount.orZero().toDouble()
        )

        binding.merchantTitleTextView.text = args.data.merchantTitle

        binding.amountTextView.text = args.data.amount?.toTry()

        binding.navToHomeButton.setOnClickListener {
            navBack()
        }

        showStarRatingDialog()
    }
}
