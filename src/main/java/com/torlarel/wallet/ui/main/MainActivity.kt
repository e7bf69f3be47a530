/*
 * Hosts the app's single main screen and acts as a hub that its fragments call into for the
 * toolbar, bottom navigation, badges, progress overlay, messages and analytics. On create and on
 * each new intent, an incoming deep link (from the intent data or a push payload) is turned into a
 * DeepLink model and stored on the saved User in SharedPreferences for other screens to read.
 * sendEvent fans one event key out to Firebase, Countly, Visilabs, Facebook and Adjust, depending
 * on which lookup tables know the key. Activity results are passed to an optional callback and,
 * for the identity-check request code, to handleAmaniResult.
 */
package com.torlarel.wallet.ui.main

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meltenia.base.util.Amani
import com.meltenia.base.util.SessionManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.messaging.FirebaseMessaging
import com.torlarel.wallet.R
import com.torlarel.wallet.core.TorlarelApp
import com.torlarel.wallet.data.models.BackgroundConfiguration
import com.torlarel.wallet.data.models.BadgeEnum
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.models.DeepLink
import com.torlarel.wallet.data.models.DeepLinkEnums
import com.torlarel.wallet.data.models.Flavor
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.deeplink.EftTransferListModel
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.models.events.FacebookEvents
import com.torlarel.wallet.data.models.events.RelatedEvents
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.databinding.ActivityMainBinding
import com.torlarel.wallet.mobileServices.analytics.CommonAnalytics
import com.torlarel.wallet.mobileServices.core.Device
import com.torlarel.wallet.mobileServices.core.MobileServiceType
import com.torlarel.wallet.mobileServices.crash.HuaweiCrashKit
import com.torlarel.wallet.ui.custom.CustomToolbar
import com.torlarel.wallet.utils.TimeoutManager
import com.torlarel.wallet.utils.extensions.clearLightNavigationBar
import com.torlarel.wallet.utils.extensions.clearLightStatusBar
import com.torlarel.wallet.utils.extensions.getVersionName
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.setLightNavigationBar
import com.torlarel.wallet.utils.extensions.setLightStatusBar
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.startBrowser
import com.torlarel.wallet.utils.isOver18
import com.visilabs.Visilabs
import com.visilabs.inApp.InAppButtonInterface
import dagger.hilt.android.AndroidEntryPoint
import euromsg.com.euromobileandroid.EuroMobileManager
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import ly.count.android.sdk.Countly
import ly.count.android.sdk.StarRatingCallback

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        /**
         * Stripped from every deep link path before matching, so "/deeplink/Foo" becomes "Foo" and
         * is then lowercased to "foo". It is public so other code can build or strip links the
         * same way.
         */
        const val DEEP_LINK_REPLACEMENT_PARAM = "/deeplink/"
        private const val LANGUAGE_TR = "tr"

        private const val RATING_5_STAR = 5

        /**
         * These keys prefix every value sent to Visilabs in sendRelatedEvent; bundle keys get
         * RELATED_PARAM_START added, and the three fixed keys are written after them.
         */
        private const val RELATED_APP_ID_PARAM = "OM.sys.AppID"
        private const val RELATED_APP_VERSION_PARAM = "OM.appVersion"
        private const val RELATED_PARAM_START = "OM."
        private const val RELATED_TOKEN_ID_PARAM = "OM.sys.TokenID"
        private const val ADJUST_CALLBACK_KEY = "customer_token"

        /**
         * Request code that onActivityResult checks to route a result to handleAmaniResult. The
         * string constants below are extra names read from that result's Intent.
         */
        private const val AMANI_REQ_CODE = 101
        private const val AMANI_ON_NETWORK_ERROR = "ON_NETWORK_ERROR"
        private const val AMANI_ON_API_EXCEPTION = "ON_API_EXCEPTION"
        private const val AMANI_ON_API_EXCEPTION_DEFAULT = 10000
        private const val AMANI_TOKEN_EXPIRED = "TOKEN_EXPIRED"
        private const val AMANI_SUCCESS = "ON_SUCCESS"
        private const val AMANI_TAG_KEY = "TAG_AMANI"
    }

    /**
     * NONE is enough because the binding is only touched on the main thread. The first access is
     * setContentView in onCreate, so the layout is inflated there.
     */
    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private val mainViewModel: MainViewModel by viewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Optional hooks for fragments. They receive every new intent and every activity result after
     * this activity has done its own handling.
     */
    var onNewIntentCallback: ((Intent) -> Unit)? = null
    var onActivityResultCallback: ((Int, Int, Intent?) -> Unit)? = null

    /**
     * Applies only the parts that differ from the previous value, so repeated assignments do not
     * redraw the window. The first non-null value applies all three settings. Setting null changes
     * nothing and leaves the window as it was.
     */
    var backgroundConfiguration: BackgroundConfiguration? by Delegates.observable(null) { _, oldValue, newValue ->
        newValue?.let {
            if (oldValue == null || oldValue.windowBackgroundResId != newValue.windowBackgroundResId) {
                window.setBackgroundDrawableResource(newValue.windowBackgroundResId)
            }
            if (oldValue == null || oldValue.isLightNavigationBarNeed != newValue.isLightNavigationBarNeed) {
                if (newValue.isLightNavigationBarNeed) {
                    this.setLightNavigationBar()
                } else {
                    this.clearLightNavigationBar()
                }
            }
            if (oldValue == null || oldValue.isLightStatusBarNeed != newValue.isLightStatusBarNeed) {
                if (newValue.isLightStatusBarNeed) {
                    this.setLightStatusBar()
                } else {
                    this.clearLightStatusBar()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, so the views inflated afterward pick it up.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // GMS is the fallback when detection gives no answer. Crash collection is only turned on
        // for HMS devices.
        val mobileServiceType = Device.getMobileServiceType(this, MobileServiceType.GMS)
        if (MobileServiceType.HMS == mobileServiceType) {
            HuaweiCrashKit(this).enableCrashCollection(true)
        }

        this.initBottomNav()
        this.startProgressAnim()
        this.saveFirebaseToken()
        // Handles the launch intent the same way onNewIntent does. The Visilabs in-app button
        // below feeds its deep link string into the String overload.
        this.handleDeepLink(this.intent)
        val visilabs: Visilabs = Visilabs.CallAPI()
        visilabs.setInAppButtonInterface(object : InAppButtonInterface {
            override fun onPress(deeplink: String?) {
                handleDeepLink(deeplink)
            }
        });
    }

    /**
     * Asynchronous: the token is stored only if the task succeeds and a User is already saved.
     * Otherwise it is dropped, and sendRelatedEvent later falls back to an empty token id.
     */
    private fun saveFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result
                val user = sharedPreferences.getUser()
                user?.let {
                    it.firebaseToken = token
                    sharedPreferences.setUser(it)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        Countly.sharedInstance().onStart(this)
    }

    override fun onStop() {
        // Countly is stopped before super.onStop, mirroring onStart where it starts after super.
        Countly.sharedInstance().onStop()
        this.hideKeyboard()
        super.onStop()
    }

    override fun onResume() {
        // TimeoutManager is paused and resumed with the activity and restarted on each user
        // interaction and activity result, so those all count as activity for it.
        TimeoutManager.onResume()
        super.onResume()
    }

    override fun onPause() {
        TimeoutManager.onPause()
        super.onPause()
    }

    fun getToolbar(): CustomToolbar {
        return binding.customToolbar
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        TimeoutManager.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The deep link is stored before the callback runs, so a callback that reads the saved
        // User already sees the new deepLinkModel.
        this.handleDeepLink(intent)
        onNewIntentCallback?.invoke(intent)
    }

    /**
     * Used for in-app button presses: a non-null string is wrapped in a VIEW intent and parsed
     * like any other link. checkDeeplink is set to success in every case, even for null or unknown
     * links, so observers are always told to check.
     */
    private fun handleDeepLink(deepLink: String?) {
        deepLink?.let {
            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            handleDeepLink(intent)
        }
        this.mainViewModel.checkDeeplink.value = Resource.success(null)
    }

    /**
     * Matching is on the lowercased path with "/deeplink/" removed. Example: data path
     * "/deeplink/Profile" gives "profile", which is compared to each DeepLinkEnums value. Unknown
     * paths, a null intent or a missing path end in null.
     */
    private fun handleDeepLink(mIntent: Intent?) {
        val user: User? = sharedPreferences.getUser()
        var deeplink: String? = null
        // Lowercasing with a fixed English locale makes the result independent of the device
        // language, for example under the Turkish locale used for the identity SDK.
        mIntent?.data?.path?.replace(DEEP_LINK_REPLACEMENT_PARAM, "")
            ?.let { deeplink = it.lowercase(Locale.ENGLISH) }
        var uriOfDeeplink = mIntent?.data

        // A push notification URL overrides the intent data
        EuroMobileManager.getInstance().getNotification(mIntent)?.url?.let { url ->
            uriOfDeeplink = Uri.parse(url)
            deeplink = uriOfDeeplink?.path?.replace(DEEP_LINK_REPLACEMENT_PARAM, "")
                ?.lowercase(Locale.ENGLISH)
        }

        // Most branches just carry the path. A few also copy query parameters into a model, and
        // the KYC and website branches apply extra rules.
        val deepLinkData = when (deeplink) {

            DeepLinkEnums.ACCOUNTS_ADD_ACCOUNT.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.KYC_VIEW.value -> {
                val userGet = sharedPreferences.getUser()
                // The KYC link is only kept for users that isOver18 accepts by birthdate;
                // otherwise it becomes null like an unknown link.
                if (isOver18(userGet?.birthdate)) {
                    DeepLink(
                        deepLink = deeplink ?: ""
                    )
                } else null
            }

            DeepLinkEnums.I2I_TRANSFER_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: "",
                    externalTransferModel = ExternalTransferModel(
                        phone = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.PHONE.value),
                        barcodeNumber = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.BARCODE_NUMBER.value),
                        desc = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.DESC.value),
                        amount = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.AMOUNT.value),
                        e = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.E.value)
                            ?.toBoolean()
                    )
                )

            DeepLinkEnums.EFT_TRANSFER_LIST_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: "",
                    eftTransferListModel = EftTransferListModel(
                        iban = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.IBAN.value),
                        name = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.NAME.value),
                        desc = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.DESC.value),
                        amount = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.AMOUNT.value),
                        type = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.TYPE.value),
                        e = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.E.value)
                            ?.toBoolean()
                    )
                )

            DeepLinkEnums.PROFILE_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.ADD_MONEY_MAIN.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.ADD_MONEY_BY_TRANSFER.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.ADD_MONEY_BY_BANK.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.ADD_MONEY_BY_CASH.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.TRANSFERS_MAIN.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.TRANSFER_PAST.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.TRANSFER_I2M.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.PAYMENTS_CORPORATION.value ->
                DeepLink(
                    deepLink = deeplink ?: "",
                    corporationId = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.CATEGORY_ID.value)
                        ?.toIntOrNull()
                )

            DeepLinkEnums.PURCHASED_PIN_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.PAYMENTS_E_PIN.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )
            DeepLinkEnums.PAYMENTS_QR.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.PAYMENTS_MAIN.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.PAYMENTS_SAVED.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )
            DeepLinkEnums.OTHER_LIMIT.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )
            DeepLinkEnums.OTHER_MAIN.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.OTHER_SUPPORT.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.TORLAREL_PLUS.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.FOREIGN_USD.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )
            DeepLinkEnums.FOREIGN_EUR.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.FOREIGN_BUY_USD.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.FOREIGN_BUY_EUR.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )
            DeepLinkEnums.FOREIGN_SELL_USD.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.FOREIGN_SELL_EUR.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.FAQ_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )
            // Opens the url query parameter in a browser right away and stores nothing. A link
            // without that parameter does nothing at all.
            DeepLinkEnums.WEBSITE_VIEW.value -> {
                val url = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.URL.value)
                url?.let {
                    this.startBrowser(url = it)
                }
                null
            }
            DeepLinkEnums.INVITE_FRIENDS_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )
            DeepLinkEnums.NEAREST_LOCATIONS.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            DeepLinkEnums.CAMPAIGNS_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: "",
                    campaignId = uriOfDeeplink?.getQueryParameter(DeepLinkEnums.CAMPAIGN_ID.value)
                )
            DeepLinkEnums.SETTINGS_VIEW.value ->
                DeepLink(
                    deepLink = deeplink ?: ""
                )

            else -> null
        }

        // The result always replaces the saved deepLinkModel, so an unknown or rejected link
        // clears any earlier one. With no saved User, nothing is stored.
        user?.let {
            user.deepLinkModel = deepLinkData
            sharedPreferences.setUser(user)
        }
    }

    private fun startProgressAnim() {
        val pulseAnimation =
            AnimationUtils.loadAnimation(this, R.anim.rotate_progress_anim)
        // The rotation animation starts once here and keeps running while the overlay is shown or
        // hidden.
        binding.progressLayout.progressImageView.startAnimation(pulseAnimation)
    }

    fun setBottomNavigationVisibility(isVisible: Boolean) {
        // GONE, unlike INVISIBLE, also frees the space the bar took up in the layout.
        binding.bottomNavigationView.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun showProgress() {
        binding.progressLayout.progressLayout.show()
    }

    fun hideProgress() {
        binding.progressLayout.progressLayout.hide()
    }

    fun showMessage(error: String?, status: SlidingTopStatus, onceTime: Boolean = false) {
        // A null message is ignored, so callers can pass an optional error text straight through.
        error?.let {
            binding.slidingTopErrorView.addMessage(it, status, onceTime)
        }
    }

    fun hideKeyboard() {
        binding.rootLayout.hideKeyboard()
    }

    /**
     * getOrCreateBadge reuses an existing badge. With a null count, any number set earlier stays
     * on it.
     */
    fun addBadge(badgeEnum: BadgeEnum, count: Int? = null) {
        val badge: BadgeDrawable = binding.bottomNavigationView.getOrCreateBadge(badgeEnum.menuId)
        badge.backgroundColor = ContextCompat.getColor(this, R.color.red_300)
        count?.let {
            badge.number = it
        }
        badge.setVisible(true)
    }

    fun removeBadge(badgeEnum: BadgeEnum) {
        // The check skips removal when no badge exists for that menu item.
        if (binding.bottomNavigationView.getBadge(badgeEnum.menuId) != null) {
            binding.bottomNavigationView.removeBadge(badgeEnum.menuId)
        }
    }

    private fun initBottomNav() {
        // Links the bottom bar to the nav host's controller, so selecting a tab navigates and the
        // selected item follows the current destination.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        binding.bottomNavigationView.setupWithNavController(navHostFragment.navController)
    }

    /**
     * Two guards run before the SDK starts. Users rejected by isOver18 get an error message.
     * UNAPPROVED users return silently with no message. Only after both checks is the KYC event
     * sent and the SDK launched.
     */
    fun startAmaniSdk(identificationNumber: String) {
        val user = sharedPreferences.getUser()
        if (!isOver18(user?.birthdate)) {
            this.showMessage(getString(R.string.you_should_be_over_eighteen), SlidingTopStatus.ERROR)
            return
        }
        if (user?.kycStatusEnum == KycStatus.UNAPPROVED) {
            return
        }
        sendEvent(eventKey = Events.KYC_SDK_NATIVE.key, definition = Events.KYC_SDK_NATIVE.definition)
        // The flavor decides whether staging or production credentials are read through getApiKey.
        val apiKey =
            if (Flavor.isStaging()) getApiKey(CMakeEnum.AMANI_EMAIL_STAGING.key) else getApiKey(
                CMakeEnum.AMANI_EMAIL_PROD.key
            )
        val secretKey =
            if (Flavor.isStaging()) getApiKey(CMakeEnum.AMANI_PASSWORD_STAGING.key) else getApiKey(
                CMakeEnum.AMANI_PASSWORD_PROD.key
            )
        // The SDK result comes back through onActivityResult, where handleAmaniResult handles it.
        Amani.getInstance().goToKycActivity(
            this,
            identificationNumber,
            apiKey,
            secretKey,
            "",
            "",
            "",
            false,
            LANGUAGE_TR,
            user?.email ?: "",
            user?.gsmNumber ?: "",
            "${user?.name} ${user?.surname}"
        )
    }

    /**
     * Delegates to the application class, so this only works when the app runs with that
     * Application subclass.
     */
    fun getApiKey(key: Int): String {
        return (application as TorlarelApp).getApiKey(key)
    }

    /**
     * Email and phone are only set when given. The user id is always set, and sync runs last so it
     * sees all the values set before it.
     */
    fun registerRelatedPush(userToken: String, email: String?, phone: String?) {
        val euroMobileManager = EuroMobileManager.getInstance()
        email?.let {
            euroMobileManager.setEmail(it, baseContext)
        }
        phone?.let {
            euroMobileManager.setPhoneNumber(it, baseContext)
        }
        euroMobileManager.setEuroUserId(userToken, baseContext)
        euroMobileManager.sync(baseContext)
    }

    /**
     * One key can reach up to five back ends. Firebase, Countly and Visilabs need both a match in
     * Events and a non-blank definition. Facebook and Adjust only need the key in their own
     * tables. Example: sendEvent(k) with no definition reaches only Facebook and Adjust, if they
     * list k.
     */
    fun sendEvent(
        eventKey: String,
        definition: String? = null,
        params: Bundle? = null,
        customerToken: String? = null,
        sum: Double? = null,
    ) {
        // A caller's params bundle is used directly, so the definition entry is also added to that
        // caller's Bundle.
        val bundle = params ?: Bundle()
        if (definition.isNullOrBlank().not()) {
            bundle.putString(EventTypes.DEFINITION.key, definition)
        }

        val event = Events.findEvent(eventKey)
        event?.let {
            if (definition.isNullOrBlank().not()) {
                sendFirebaseEvent(event = it, params = bundle)
                sendCountlyEvent(event = it, params = bundle, sum = sum)
                sendRelatedEvent(event = it, params = bundle)
            }
        }
        FacebookEvents.findEvent(eventKey)?.let {
            sendFacebookEvent(facebookEvent = it)
        }
        AdjustEvents.findEvent(eventKey)?.let {
            sendAdjustEvent(adjustEvent = it, customerToken = customerToken)
        }
    }

    private fun sendFirebaseEvent(event: Events, params: Bundle) {
        // Staging builds send nothing to Firebase. The GMS type is always passed here, whatever
        // service type the device has.
        if (Flavor.isStaging()){
            return
        }
        CommonAnalytics.instance(this, MobileServiceType.GMS)?.saveEvent(
            event = event.key,
            params = params
        )
    }

    private fun sendCountlyEvent(event: Events, params: Bundle, sum: Double?) {
        // Null bundle values are skipped because the map does not accept null values.
        val eventMap = HashMap<String, Any>()
        for (key in params.keySet()) {
            params.get(key)?.let {
                eventMap[key] = it
            }
        }
        // The error type entry is kept only when it is a non-blank String. Blank strings and
        // non-String values are dropped.
        if (eventMap.containsKey(EventTypes.ERROR_TYPE.key)) {
            when (val errorType = eventMap[EventTypes.ERROR_TYPE.key]) {
                is String -> {
                    if (errorType.isBlank()) {
                        eventMap.remove(EventTypes.ERROR_TYPE.key)
                    }
                }
                else -> eventMap.remove(EventTypes.ERROR_TYPE.key)
            }
        }
        // With a sum, the event is recorded with count 1 and that sum; otherwise the plain
        // overload is used.
        sum?.let {
            Countly.sharedInstance().events().recordEvent(event.key, eventMap, 1, it)
        } ?: run {
            Countly.sharedInstance().events().recordEvent(event.key, eventMap)
        }
    }

    private fun sendRelatedEvent(event: Events, params: Bundle) {
        // Only String values are copied, each under an "OM." prefix, so a bundle key "x" becomes
        // "OM.x".
        val eventMap = HashMap<String, String>()
        for (key in params.keySet()) {
            params.get(key)?.let {
                if (it is String) {
                    eventMap[RELATED_PARAM_START + key] = it
                }
            }
        }
        val mobileServiceType = Device.getMobileServiceType(this, MobileServiceType.GMS)
        // The app id comes from one of four aliases, chosen by service type (GMS, or anything
        // else) and by staging or production flavor.
        val appId = if (MobileServiceType.GMS == mobileServiceType) {
            if (Flavor.isStaging()) getApiKey(CMakeEnum.RELATED_GMS_STAGING_ALIAS.key) else getApiKey(
                CMakeEnum.RELATED_GMS_PROD_ALIAS.key
            )
        } else {
            if (Flavor.isStaging()) getApiKey(CMakeEnum.RELATED_HUAWEI_STAGING_ALIAS.key) else getApiKey(
                CMakeEnum.RELATED_HUAWEI_PROD_ALIAS.key
            )
        }
        // A blank error type is dropped. Since only strings were copied, any value found here is a
        // String.
        if (eventMap.containsKey(RELATED_PARAM_START + EventTypes.ERROR_TYPE.key)) {
            when (val errorType = eventMap[RELATED_PARAM_START + EventTypes.ERROR_TYPE.key]) {
                is String -> {
                    if (errorType.isBlank()) {
                        eventMap.remove(RELATED_PARAM_START + EventTypes.ERROR_TYPE.key)
                    }
                }
            }
        }
        // The three fixed entries are written last, so they override any same-named bundle keys.
        // The token is empty when no User or token is saved.
        val user = sharedPreferences.getUser()
        eventMap[RELATED_TOKEN_ID_PARAM] = user?.firebaseToken ?: ""
        eventMap[RELATED_APP_ID_PARAM] = appId
        eventMap[RELATED_APP_VERSION_PARAM] = getVersionName()
        // A short name from RelatedEvents is used when one is mapped; otherwise the event key is
        // sent as it is.
        val relatedEventName = RelatedEvents.findEvent(event.key)?.shortEvent ?: event.key
        Visilabs.CallAPI().customEvent(relatedEventName, eventMap, this)
    }

    private fun sendFacebookEvent(facebookEvent: FacebookEvents) {
        AppEventsLogger.newLogger(this).logEvent(facebookEvent.event);
    }

    private fun sendAdjustEvent(adjustEvent: AdjustEvents, customerToken: String?) {
        val tempEvent = AdjustEvent(adjustEvent.code)
        // Only the KYT_SUCC_VIEW event carries the customer token as a callback parameter; every
        // other Adjust event is tracked without parameters.
        if (adjustEvent.key == AdjustEvents.KYT_SUCC_VIEW.key) {
            tempEvent.addCallbackParameter(ADJUST_CALLBACK_KEY, customerToken)
        }
        Adjust.trackEvent(tempEvent)
    }

    fun showStarRatingDialog() {
        // The dialog shows at most until the user rates once. The flag is only set in onRate, so a
        // dismissed dialog can show again on a later call.
        if (mainViewModel.isRatingDialogShowedBefore()) {
            return
        }
        Countly.sharedInstance().ratings().showStarRating(this, object : StarRatingCallback {
            override fun onRate(rating: Int) {
                mainViewModel.setRatingDialogShowedBefore(true)
                // Only a 5-star rating opens a store page, using the Huawei store on HMS devices
                // and the Play Store otherwise.
                if (rating == RATING_5_STAR) {
                    val mobileServiceType = Device.getMobileServiceType(this@MainActivity, MobileServiceType.GMS)
                    if (MobileServiceType.HMS == mobileServiceType) {
                        startBrowser(getString(R.string.torlarel_huawei_store))
                    } else {
                        startBrowser(getString(R.string.torlarel_play_store))
                    }
                }
            }

            override fun onDismiss() {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TimeoutManager.start()
        // The callback gets every result, including the identity-check one, before that one is
        // handled here.
        onActivityResultCallback?.invoke(requestCode, resultCode, data)
        if (requestCode == AMANI_REQ_CODE) {
            handleAmaniResult(data)
        }
    }

    private fun handleAmaniResult(data: Intent?) {
        // A missing Intent or missing extra counts as false for each flag.
        val verificationCompleted = data?.getBooleanExtra(AMANI_SUCCESS, false) ?: false
        val tokenExpired = data?.getBooleanExtra(AMANI_TOKEN_EXPIRED, false) ?: false
        val networkError = data?.getBooleanExtra(AMANI_ON_NETWORK_ERROR, false) ?: false
        data?.getIntExtra(AMANI_ON_API_EXCEPTION, AMANI_ON_API_EXCEPTION_DEFAULT)
        // getRules is called only to detect failure. An exception is caught and logged instead of
        // crashing the activity.
        try {
            SessionManager.getRules()
        } catch (e: Exception) {
            Log.d(AMANI_TAG_KEY, "onActivityResult: stepList is null")
        }

        // Each outcome is only logged; no state or UI changes here.
        if (verificationCompleted) {
            Log.d(AMANI_TAG_KEY, "onActivityResult: verificationCompleted")
        }

        if (tokenExpired) {
            Log.d(AMANI_TAG_KEY, "onActivityResult: tokenExpired")
        }

        if (networkError) {
            Log.d(AMANI_TAG_KEY, "onActivityResult: networkError")
        }
    }

    override fun onBackPressed() {
        // While the progress overlay is visible, back presses are ignored, so the user cannot
        // leave mid-operation.
        if (binding.progressLayout.progressLayout.visibility == View.VISIBLE) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The Countly session is ended before super.onDestroy, which happens on every destroy,
        // including configuration changes.
        Countly.sharedInstance().sessions().endSession()
        super.onDestroy()
    }
}
