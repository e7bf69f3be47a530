/*
 * Shows one campaign's details. It asks CampaignDetailsViewModel to load the campaign whose id
 * comes from the navigation arguments, observes the resulting Resource, and fills the screen on
 * success. Resource.use sends the loaded CampaignModel to setDataToUi, and failure and loading
 * states to the BaseFragment handlers. The load request is made in initUi, and the observer is
 * registered in initObservers.
 */
package com.torlarel.wallet.ui.campaigns.details

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import coil.load
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.databinding.FragmentCampaignDetailsBinding
import com.torlarel.wallet.utils.getRelativeTimeDifference
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.remainingDays
import com.torlarel.wallet.utils.extensions.base64ToBitmap
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.setHtmlWithLink
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.startBrowser
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignDetailsFragment : Hilt_CampaignDetailsFragment(R.layout.fragment_campaign_details) {

    private val binding: FragmentCampaignDetailsBinding by viewBinding(FragmentCampaignDetailsBinding::bind)
    /**
     * campaignId reads from these arguments on every access, so it holds no separate copy.
     */
    private val args: CampaignDetailsFragmentArgs by navArgs()
    private val campaignDetailsViewModel: CampaignDetailsViewModel by viewModels()
    private val campaignId: String
    get() = args.campaignId
    private val toolbarConfiguration =
        ToolbarConfiguration(
            titleResId = R.string.campaigns,
            startIconClick = ::navBack
        )
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    /**
     * Resource.use picks one of the four handlers: success, failure, show progress or hide
     * progress, depending on the state Resource reports.
     */
    private val campaignDetailsObserver = Observer<Resource<CampaignModel>> {
        it.use(::onGetCampaignDetailsSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * Lazy, so resources are read only on first use, when the fragment is attached; it serves as
     * the fading edge length when a bottom action exists.
     */
    private val bottomInsetPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.single_button_spacing)
    }

    override fun initUi() {
        getCampaignDetails(campaignId)
    }

    private fun getCampaignDetails(campaignId: String) {
        campaignDetailsViewModel.getCampaignDetails(campaignId)
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop reaching the binding once the view is
        // destroyed.
        campaignDetailsViewModel.campaignDetailsResult.observe(viewLifecycleOwner, campaignDetailsObserver)
    }

    private fun onGetCampaignDetailsSuccess(response: CampaignModel) {
        setDataToUi(response)
    }

    private fun setDataToUi(data: CampaignModel) {
        data.run {
            // A non-blank URL wins; otherwise the base64 image is decoded, and if decoding yields
            // null the image view is left as it is.
            if (data.campaignImageURL.isNullOrBlank()) {
                data.campaignImage.base64ToBitmap()?.let {
                    binding.campaignImageView.load(it)
                }
            } else {
                binding.campaignImageView.load(data.campaignImageURL)
            }
            binding.customHeader.title = data.campaignTitle
            binding.detailsTextView.setTextAndVisibility(data.campaignDetail)
            // With null terms the text view keeps whatever the layout gives it.
            data.termsAndCondition?.let {
                binding.termsAndConditionsTextView.setHtmlWithLink(it)
            }

            // If the publish date is missing or fails to parse, the date view is not touched.
            val startTime = data.publishDate?.parseFormattedDate(ApiDateFormats.API_DATE_TIME_Z_FORMAT)
            startTime?.let {
                val relativeTime = getRelativeTimeDifference(resources, it, true)
                binding.dateTextView.setTextAndVisibility(relativeTime)
            }

            val endTime = data.endDate?.parseFormattedDate(ApiDateFormats.API_DATE_TIME_Z_FORMAT)
            endTime?.let {
                val remainingDays = remainingDays(it)
                // Only 0 to 3 days left shows a status: 0 gives the last-day text, 2 gives the
                // "last 2 days" format, and 5 or a negative value leaves the status view
                // untouched.
                if (remainingDays in 0..REMAINING_DAY_RANGE_MAX) {
                    val text = when (remainingDays) {
                        0 -> getString(R.string.campaign_last_day)
                        else -> getString(R.string.formatted_campaign_last_x_days, remainingDays)
                    }
                    binding.statusTextView.setTextAndVisibility(text)
                }
            }

            with(binding) {
                data.ecommerceURL.let { ecommerceURL ->
                    if (!ecommerceURL.isNullOrBlank() && ecommerceURL.startsWith(getString(R.string.http))) {
                        campaignButton.show()
                        fadingScrollView.setFadingEdgeLength(bottomInsetPadding)
                        campaignButton.setOnClickListener {
                            context?.startBrowser(ecommerceURL)
                        }
                    }else {
                        // Without a usable shop URL the button is hidden; if a deeplink exists,
                        // the fading edge and a click listener that shows the deeplink as a
                        // success message are still set.
                        data.deeplink.let { deeplink ->
                            if (!deeplink.isNullOrBlank()) {
                                campaignButton.hide()
                                fadingScrollView.setFadingEdgeLength(bottomInsetPadding)
                                campaignButton.setOnClickListener {
                                    showMessage(data.deeplink, SlidingTopStatus.SUCCESS)
                                }
                            } else {
                                campaignButton.hide()
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Largest remaining-day count for which the status text is shown.
         */
        private const val REMAINING_DAY_RANGE_MAX = 3
    }
}
