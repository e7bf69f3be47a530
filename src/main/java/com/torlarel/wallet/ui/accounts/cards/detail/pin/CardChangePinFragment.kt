/*
 * Collects the new card PIN as the first step of a PIN change, using the shared base PIN layout
 * with its own header text. When the user continues, it passes the entered PIN and the card token
 * from its navigation arguments to the repeat-PIN screen.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.databinding.FragmentBasePinBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardChangePinFragment : Hilt_CardChangePinFragment(R.layout.fragment_base_pin) {

    override val binding: FragmentBasePinBinding by viewBinding { FragmentBasePinBinding.bind(it) }
    private val args: CardChangePinFragmentArgs by navArgs()
    /**
     * navArgs parses the fragment arguments on first access, so reading this throws
     * IllegalArgumentException if no cardToken was supplied.
     */
    private val cardToken get() = args.cardToken

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen leaves the foreground, including when the
        // repeat screen opens.
        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()
        binding.apply {
            customHeader.title = getString(R.string.set_new_pin)
            customHeader.body = getString(R.string.card_pin_suggestion)
        }
    }

    /**
     * The PIN is forwarded as entered; this screen neither checks nor stores it.
     */
    override fun onContinueButtonClicked(pin: String) {
        nav(
            CardChangePinFragmentDirections.actionCardChangePinFragmentToCardChangePinRepeatFragment(
                pin,
                cardToken
            )
        )
    }

}
