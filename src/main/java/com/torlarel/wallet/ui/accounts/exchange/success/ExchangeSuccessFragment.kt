/*
 * Shows the result screen after a currency exchange, with a title chosen from the exchange type
 * passed as a navigation argument and a button that navigates back. Once the base UI is set up, it
 * asks Countly for the available feedback widgets. If one has an id equal to the survey key for
 * the current flavor, it presents that widget.
 */
package com.torlarel.wallet.ui.accounts.exchange.success

import androidx.navigation.fragment.navArgs

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.models.Flavor
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import com.torlarel.wallet.ui.base.BaseResultFragment

import ly.count.android.sdk.Countly

class ExchangeSuccessFragment : BaseResultFragment() {

	override val iconResId: Int = R.drawable.ic_result_success
	/**
	 * Only BUY gets the buying text; any other exchange type falls through to the selling title.
	 */
	override val titleResId: Int
		get() = if (args.exchangeType == ExchangeType.BUY)
			R.string.exchange_buying_successful
		else
			R.string.exchange_selling_successful
	override val primaryButtonTextResId: Int = R.string.return_to_home_page
	override val onPrimaryButtonClicked: () -> Unit = {
		navBackHome()
	}
	/**
	 * navArgs reads the fragment arguments lazily, so titleResId can only be read once the
	 * arguments are attached.
	 */
	private val args: ExchangeSuccessFragmentArgs by navArgs()

	private fun navBackHome() {
		navBack()
	}

	override fun initUi() {
		super.initUi()

		showCountlySurveyDialog()
	}

	private fun showCountlySurveyDialog() {
		// Staging builds match the widget against the staging key, and all other builds use the
		// production key.
		val surveyKey = if (Flavor.isStaging()) getApiKey(CMakeEnum.COUNTLY_APP_SURVEY_KEY_STAGING)
		else getApiKey(CMakeEnum.COUNTLY_APP_SURVEY_KEY_PROD)

		Countly.sharedInstance().feedback().getAvailableFeedbackWidgets { retrievedWidgets, errorMessage ->
			retrievedWidgets?.find { it.widgetId.equals(surveyKey) }?.let {
				Countly.sharedInstance().feedback().presentFeedbackWidget(it, context, getString(R.string.close_btn)) {}
			}
		}
	}

}
