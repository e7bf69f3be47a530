/*
 * Shows the communication and support screen, where each list item opens the phone dialer, email,
 * maps, a browser, the tutorial or a chat assistant. Most actions fire straight away, using values
 * from string resources. The assistant works in two steps. A click asks the screen's view model to
 * register a chat bot user, and the observer set in initObservers gets the result; on success it
 * builds a web URL and navigates to the web view. Starting the tutorial sets a flag on the
 * activity-scoped MainViewModel before navigating to the accounts graph.
 */
package com.torlarel.wallet.ui.other.communicationandsupport

import android.os.Build
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.models.Flavor
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ChatBotRequest
import com.torlarel.wallet.data.network.response.users.ChatBotResponse
import com.torlarel.wallet.databinding.FragmentCommunicationAndSupportBinding
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.getVersionName
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.extensions.openMaps
import com.torlarel.wallet.utils.extensions.openPhone
import com.torlarel.wallet.utils.extensions.sendEmail
import com.torlarel.wallet.utils.extensions.startBrowser
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationAndSupportFragment :
    Hilt_CommunicationAndSupportFragment(R.layout.fragment_communication_and_support) {

    private val binding: FragmentCommunicationAndSupportBinding by viewBinding(
        FragmentCommunicationAndSupportBinding::bind
    )
    private val supportViewModel: CommunicationAndSupportViewModel by viewModels()
    /**
     * Scoped to the activity, so a flag set here outlives this fragment, which startTutorial
     * relies on.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The back icon click is bound to navBack.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.communication_and_support,
        startIconClick = this::navBack
    )
    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {

        // Logs the screen view each time the UI is set up.
        sendEvent(Events.ILETISIM_VIEW.key, Events.ILETISIM_VIEW.definition)

        with(binding) {
            callUsListItem.setOnClickListener {
                callUs()
            }
            writeUsListItem.setOnClickListener {
                sendEmail()
            }
            findUsListItem.setOnClickListener {
                openLocation()
            }
            assistantListItem.setOnClickListener {
                openAssistant()
            }
            webPageListItem.setOnClickListener {
                openWebPage()
            }
            supportListItem.setOnClickListener {
                openSupportWebsite()
            }
            tutorialListItem.setOnClickListener {
                startTutorial()
            }
        }
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view; registration
        // results from openAssistant reach the screen only through it.
        supportViewModel.chatBotResult.observe(viewLifecycleOwner, chatBotObserver)
    }

    private fun callUs() {
        context?.openPhone(getString(R.string.torlarel_phone))
    }

    private fun sendEmail() {
        context?.sendEmail(getString(R.string.torlarel_mail))
    }

    private fun openLocation() {
        context?.openMaps(
            getString(R.string.torlarel_latitude).toDouble(),
            getString(R.string.torlarel_longitude).toDouble()
        )
    }

    private fun openWebPage() {
        // The scheme and the address come from two resources and are joined with no separator.
        val url = getString(R.string.https) + getString(R.string.torlarel_web_page)

        context?.startBrowser(url)
    }

    private fun openSupportWebsite() {
        val url = getString(R.string.torlarel_help_web_page)
        context?.startBrowser(url)
    }

    private fun openAssistant() {
        // Only starts the request; the response arrives later through chatBotObserver, not as a
        // return value.
        val chatBotRequest = ChatBotRequest(DATA_SOURCE)

        supportViewModel.registerChatBot(supportViewModel.userToken(), chatBotRequest)
    }

    private fun onRegisterChatBotSuccess(chatBotResponse: ChatBotResponse) {
        val jetLinkUserId: String? = chatBotResponse.jetlinkUserId

        // A success with no user id does nothing: there is no navigation and no message.
        if (jetLinkUserId != null) {
            navToWebViewNavigation(jetLinkUserId)
        }
    }

    private fun navToWebViewNavigation(jetlinkUserId: String) {
        sendEvent(Events.CHATBOTVIEW.key, Events.CHATBOTVIEW.definition)

        // The placeholders {0} to {4} are replaced below, and the flavor picks which base URL is
        // used.
        var webUrl: String? =
            if (Flavor.isStaging()) "https://public.jetlink.io/Home/MobilSDK?appId={0}&appKey={1}&userId={2}&mobileSDKType=android&mobileDeviceName={3}&mobileDeviceOS={4}&MobileSDKVersion=webview"
            else "https://chatbot.example/Home/MobilSDK?appId={0}&appKey={1}&userId={2}&mobileSDKType=android&mobileDeviceName={3}&mobileDeviceOS={4}&MobileSDKVersion=webview"

        // Fill the URL placeholders with app credentials, user and device info
        webUrl =
            webUrl?.replace(PARAM_0_PREFIX, (lifecycleActivity as MainActivity).getApiKey(CMakeEnum.CHAT_BOT_APP_ID.key))
        // Both credentials are read from the hosting activity; the cast throws ClassCastException
        // if the host is not MainActivity.
        webUrl = webUrl?.replace(
            PARAM_1_PREFIX,
            (lifecycleActivity as MainActivity).getApiKey(CMakeEnum.CHAT_BOT_APP_KEY.key)
        )
        webUrl = webUrl?.replace(PARAM_2_PREFIX, jetlinkUserId)
        webUrl = webUrl?.replace(PARAM_3_PREFIX, Build.MODEL)
        // If the fragment is detached, context is null and the version slot gets an empty string.
        webUrl = webUrl?.replace(PARAM_4_PREFIX, context?.getVersionName() ?: "")

        // The filled URL becomes the navigation argument for the web view graph.
        webUrl?.apply {
            nav(
                CommunicationAndSupportFragmentDirections.actionCommunicationAndSupportFragmentToWebViewNavigation(
                    this
                )
            )
        }

    }

    /**
     * Resource.use is given the success handler, onFailed, and the show and hide progress
     * handlers, so progress shows while registration runs.
     */
    private val chatBotObserver =
        Observer<Resource<ChatBotResponse>> { resource ->
            resource.use(::onRegisterChatBotSuccess, ::onFailed, ::showProgress, ::hideProgress)
        }

    private fun startTutorial() {
        // Set before navigating, so the flag is already in place when the accounts graph opens.
        mainViewModel.isStartedTutorial = true

        navWithClearStack(R.id.accountsNavigation)
    }

    companion object {
        /**
         * Passed as the request's only argument.
         */
        private const val DATA_SOURCE = "ANDROID"

        /**
         * Literal tokens matched by String.replace, which replaces every occurrence of each one.
         */
        private const val PARAM_0_PREFIX = "{0}"
        private const val PARAM_1_PREFIX = "{1}"
        private const val PARAM_2_PREFIX = "{2}"
        private const val PARAM_3_PREFIX = "{3}"
        private const val PARAM_4_PREFIX = "{4}"
    }
}
