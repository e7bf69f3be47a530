/*
 * Drives the Other tab's jobs end to end: each test seeds the stub backend's customer through the
 * AppHarness setup block, signs in, and then taps through screens just as a user would. Every step
 * waits on a fragment (awaitScreen), a view state or a message (waitUntil, awaitMessage) before
 * acting, because screens load from the backend asynchronously. Checks are made on two sides: on
 * what the screens show, and on the stub's own WalletState.Customer, which the tests capture in a
 * lateinit variable from the setup block. Calls that leave the app, such as KYC, notification
 * settings, sharing, dialling and mail, are not followed; the tests read them from Robolectric's
 * started-activity queue.
 */
package com.torlarel.wallet.ui.other

import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torlarel.stub.WalletState
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.BuildConfig
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.Status
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.ui.custom.GuideInfoCard
import com.torlarel.wallet.ui.custom.PhoneNumberEditText
import com.torlarel.wallet.ui.custom.RemainingAmountView
import com.torlarel.wallet.ui.custom.SettingsListItem
import com.torlarel.wallet.ui.custom.UserProfileView
import com.torlarel.wallet.ui.other.accountadvantages.AccountAdvantagesFragment
import com.torlarel.wallet.ui.other.accountlimits.AccountLimitsFragment
import com.torlarel.wallet.ui.other.communicationandsupport.CommunicationAndSupportFragment
import com.torlarel.wallet.ui.other.email.change.ChangeEmailFragment
import com.torlarel.wallet.ui.other.email.enter.EnterEmailFragment
import com.torlarel.wallet.ui.other.email.result.ChangeEmailResultFragment
import com.torlarel.wallet.ui.other.email.result.EnterEmailResultFragment
import com.torlarel.wallet.ui.other.faq.FAQFragment
import com.torlarel.wallet.ui.other.invite.InviteFriendsFragment
import com.torlarel.wallet.ui.other.main.OtherFragment
import com.torlarel.wallet.ui.other.main.OtherFragmentViewModel
import com.torlarel.wallet.ui.other.phone.enter.ChangePhoneEnterFragment
import com.torlarel.wallet.ui.other.phone.info.ChangePhoneInfoFragment
import com.torlarel.wallet.ui.other.phone.otpafter.ChangePhoneOtpAfterFragment
import com.torlarel.wallet.ui.other.phone.otpbefore.ChangePhoneOtpBeforeFragment
import com.torlarel.wallet.ui.other.phone.result.ChangePhoneSuccessFragment
import com.torlarel.wallet.ui.other.settings.changepassword.currentpassword.ChangePasswordCurrentFragment
import com.torlarel.wallet.ui.other.settings.changepassword.newpassword.ChangePasswordNewFragment
import com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword.ChangePasswordReenterFragment
import com.torlarel.wallet.ui.other.settings.changepassword.result.ChangePasswordSuccessFragment
import com.torlarel.wallet.ui.other.settings.main.SettingsFragment
import com.torlarel.wallet.ui.other.settings.personalinfo.PersonalInformationFragment
import com.torlarel.wallet.ui.webview.WebViewFragment
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Other tab's jobs (W41, W43-W48), each driven from the app's start on the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class OtherJobsTest {

    /** W41: profile and KYC box, limits, the verified group's advantages, raising the limits. */
    @Test
    fun limitsAndAdvantagesLeadToIdentityVerification() {
        // This customer has both a TCKN and a birth date, is TCKN_VERIFIED and has not started the
        // KYC process, so the Other tab shows the KYC box. The two limits differ (600 and 450) so
        // that the remaining-amount check below can tell which one was taken.
        AppHarness {
            returningCustomer().apply {
                birthDate = "1990-05-17"
                tcIdentificationNumber = "12345678901"
                kycStatus = "TCKN_VERIFIED"
                kycProcessStatus = "NONE"
                loadableLimit = BigDecimal("600")
                monthlyLoadableLimit = BigDecimal("450")
            }
            // The limit of the KYC group is set on the stub. It comes back formatted as "40.000,00
            // ₺", and both the limits screen and the advantages screen are checked for that text.
            server.other.groupProperties["kycLoadableLimit"] = BigDecimal("40000")
        }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            // The profile card shows the stub customer's full name and "Standart", the label of
            // the group the customer is in now.
            app.awaitScreen<OtherFragment>()
            val profile = app.view<UserProfileView>(R.id.customUserProfileView)
            assertEquals("Ayşe Yılmaz", profile.title)
            assertEquals("Standart", profile.body)
            app.waitUntil(what = "the KYC box") { app.view<GuideInfoCard>(R.id.guideInfoCardView).visibility == View.VISIBLE }
            // The Other tab hands the KYC group's limit on to the limits screen once it has it.
            val other = ViewModelProvider(app.screen!!)[OtherFragmentViewModel::class.java]
            // The limits screen is opened only after this result succeeds; without the wait, the
            // 40.000 text on that screen could be missing.
            app.waitUntil(what = "the user's limits") { other.userLimitsResult.value?.status == Status.SUCCESS }

            app.click(R.id.accountLimitsListItem)
            app.awaitScreen<AccountLimitsFragment>()
            // What is left this month is the smaller of the two limits.
            assertEquals("450,00 ₺", app.view<RemainingAmountView>(R.id.monthlyLoadBalanceRemainingAmountView).startText)
            // The assertion message is the whole list of texts on screen, so a failure shows what
            // was there instead.
            assertTrue(app.texts().toString(), app.texts().any { "40.000,00 ₺" in it })

            app.click(R.id.tertiaryButton)
            app.awaitScreen<AccountAdvantagesFragment>()
            // The advantages screen loads its figures on its own, so the test waits for the 40.000
            // text again.
            app.waitUntil(what = "the advantages") { app.texts().any { "40.000,00 ₺" in it } }

            app.click(R.id.limitButton)
            // The KYC SDK activity is only recorded, not run. The test checks its class name and
            // that the customer's TCKN travels in the "id" extra.
            val kyc = shadowOf(app.activity).nextStartedActivity
            assertEquals("com.meltenia.screens.kyc.view.KYCStepsActivity", kyc.component?.className)
            assertEquals("12345678901", kyc.getStringExtra("id"))
        }
    }

    /** W43: add an e-mail, verify it by the mailed link, then change it. */
    @Test
    fun emailIsAddedVerifiedAndChanged() {
        lateinit var customer: WalletState.Customer
        AppHarness {
            // The customer starts without an e-mail. The locally cached user is cleared too, so
            // that the app and the backend agree on that from the start.
            customer = returningCustomer().apply { email = null; emailVerified = false }
            // getUser() must return a stored user here, or the !! throws before the test begins.
            preferences.setUser(preferences.getUser()!!.copy(email = null))
        }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            app.awaitScreen<OtherFragment>()
            app.tap(app.view<UserProfileView>(R.id.customUserProfileView).profileCardView)
            app.awaitScreen<PersonalInformationFragment>()

            app.click(R.id.emailListItem)
            app.awaitScreen<EnterEmailFragment>()
            app.type(R.id.emailInputLayout, "ayse.yilmaz@example.com")
            app.click(R.id.nextButton)
            app.awaitScreen<EnterEmailResultFragment>()
            // The address is on the stub customer as soon as the result screen shows, but it is
            // still unverified until the link is opened.
            assertEquals("ayse.yilmaz@example.com", customer.email)
            // A plain HTTP GET to the stub's link stands in for the user clicking the link in the
            // mail; the stub must answer 200.
            assertEquals(200, open(app.server.other.verificationLink("ayse.yilmaz@example.com")))

            app.back()
            // Two back steps go from the result screen through the entry screen to personal
            // information, which then reloads the user.
            app.back()
            app.awaitScreen<PersonalInformationFragment>()
            app.waitUntil(what = "the verified e-mail") {
                // Verification counts as shown only when both hold: the row shows the new address
                // and the "not approved" notice is gone.
                app.view<SettingsListItem>(R.id.emailListItem).body == "ayse.yilmaz@example.com" &&
                    app.view<View>(R.id.notApprovedEmailContentView).visibility != View.VISIBLE
            }

            app.click(R.id.emailListItem)
            app.awaitScreen<ChangeEmailFragment>()
            app.type(R.id.emailInputLayout, "ayse@example.org")
            app.click(R.id.nextButton)
            app.awaitScreen<ChangeEmailResultFragment>()
            // Changing the address stores the new one and makes it unverified again, so it needs a
            // new link.
            assertEquals("ayse@example.org", customer.email)
            assertEquals(false, customer.emailVerified)
        }
    }

    /** W44: a code to the old number, then one to the new number; a wrong code is refused. */
    @Test
    fun phoneNumberIsChangedWithCodesToBothNumbers() {
        lateinit var customer: WalletState.Customer
        AppHarness {
            customer = returningCustomer()
            // A second customer owns 5331112233, so entering that number later must be refused as
            // someone else's.
            server.state.addCustomer("5331112233", "mehmet@example.com", "246802", "Mehmet", "Kaya")
        }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            app.awaitScreen<OtherFragment>()
            app.tap(app.view<UserProfileView>(R.id.customUserProfileView).profileCardView)
            app.awaitScreen<PersonalInformationFragment>()
            app.click(R.id.phoneListItem)
            app.awaitScreen<ChangePhoneInfoFragment>()
            // The approve button is enabled only after the remaining change rights have loaded;
            // the stub allows 3.
            app.waitUntil(what = "the remaining rights") { app.view<View>(R.id.approveButton).isEnabled }
            assertEquals("Telefon numaranı değiştirmek için kalan hakkın: 3", app.view<TextView>(R.id.bodyTextView).text.toString())

            app.click(R.id.approveButton)
            app.awaitScreen<ChangePhoneOtpBeforeFragment>()
            val oldNumberCode = app.server.state.lastOtp
            // A wrong code is made sure to differ from the one sent: for example, if the real code
            // is 111111 the test types 222222, otherwise it types 111111.
            app.enterDigits(if (oldNumberCode == "111111") "222222" else "111111", R.id.otpEditText)
            app.awaitMessage("Girdiğiniz kod hatalı.")
            // After the refusal, the real code for the old number goes through and leads on to
            // entering the new number.
            app.enterDigits(oldNumberCode, R.id.otpEditText)
            app.awaitScreen<ChangePhoneEnterFragment>()

            // The field holds the fixed leading 0; the user types the ten digits after it. Another
            // customer's number is refused.
            val phone = app.view<PhoneNumberEditText>(R.id.phoneNumberEditText)
            // The text set here is 11 digits, with the leading 0 the field keeps.
            phone.text = "05331112233"
            app.click(R.id.nextButton)
            app.awaitMessage("Bu telefon numarası başka bir kullanıcıya ait.")
            phone.text = "05339876543"
            app.click(R.id.nextButton)
            app.awaitScreen<ChangePhoneOtpAfterFragment>()
            // The number is not switched yet: the customer keeps 5321234567 until the code sent to
            // the new number is confirmed.
            assertEquals("5321234567", customer.gsmNumber)
            // lastOtp is now the code sent to the new number, since the stub last sent to it.
            app.enterDigits(app.server.state.lastOtp, R.id.otpEditText)
            app.awaitScreen<ChangePhoneSuccessFragment>()
            assertEquals("5339876543", customer.gsmNumber)
            // The success screen's primary button returns to personal information.
            app.click(R.id.primaryButton)
            app.awaitScreen<PersonalInformationFragment>()
        }
    }

    /** W45: the current password is checked by the backend, then the new one is stored. */
    @Test
    fun passwordIsChangedOnlyWithTheRightCurrentPassword() {
        lateinit var customer: WalletState.Customer
        // Nothing else is seeded, so the current password is AppHarness.PASSWORD.
        AppHarness { customer = returningCustomer() }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            app.awaitScreen<OtherFragment>()
            app.click(R.id.settingsListItem)
            app.awaitScreen<SettingsFragment>()
            app.click(R.id.changePasswordListItem)

            app.awaitScreen<ChangePasswordCurrentFragment>()
            // 975310 is a wrong current password. The app takes it and moves on, and the error
            // only shows after the new password has been entered twice.
            app.enterDigits("975310")
            app.awaitScreen<ChangePasswordNewFragment>()
            app.enterDigits("258147")
            app.awaitScreen<ChangePasswordReenterFragment>()
            app.enterDigits("258147")
            // After the refusal the app goes back to the new-password screen, and the stored
            // password is still the old one.
            app.awaitMessage("Mevcut şifreniz hatalı.")
            app.awaitScreen<ChangePasswordNewFragment>()
            assertEquals(AppHarness.PASSWORD, customer.password)

            // One back step returns to the current-password screen, where the right password is
            // entered.
            app.back()
            app.awaitScreen<ChangePasswordCurrentFragment>()
            app.enterDigits(AppHarness.PASSWORD)
            app.awaitScreen<ChangePasswordNewFragment>()
            app.enterDigits("258147")
            app.awaitScreen<ChangePasswordReenterFragment>()
            app.enterDigits("258147")
            app.awaitScreen<ChangePasswordSuccessFragment>()
            // Only after the right current password does the stub store the new one, 258147.
            assertEquals("258147", customer.password)
            // "Ayarlara dön" leaves the finished flow for the settings it was opened from.
            app.click(R.id.primaryButton)
            app.awaitScreen<SettingsFragment>()
        }
    }

    /** W46: settings show the release; notification settings open the system page of this app. */
    @Test
    fun settingsShowTheReleaseAndOpenNotificationSettings() {
        // A plain returning customer is enough; this test reads only the version label, a system
        // intent and the stored phone number.
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            app.awaitScreen<OtherFragment>()
            app.click(R.id.settingsListItem)
            app.awaitScreen<SettingsFragment>()
            // The label is "Sürüm " followed by the build's version name, so it follows whatever
            // version is built.
            assertEquals("Sürüm ${BuildConfig.VERSION_NAME}", app.view<TextView>(R.id.versionNameTextView).text.toString())

            app.click(R.id.notificationSettingsListItem)
            val settings = shadowOf(app.activity).nextStartedActivity
            // The app opens the system's notification page for its own package, passed in
            // EXTRA_APP_PACKAGE.
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
            assertEquals(app.activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

            app.click(R.id.personalInfoListItem)
            app.awaitScreen<PersonalInformationFragment>()
            // The personal information row shows the stored number as ten digits, with no leading
            // 0.
            assertEquals("5321234567", app.view<SettingsListItem>(R.id.phoneListItem).body)
        }
    }

    /** W47: the customer's invitation code, the one a friend's sign-up takes (W6), copied and shared. */
    @Test
    fun invitationCodeIsShownCopiedAndShared() {
        lateinit var customer: WalletState.Customer
        AppHarness { customer = returningCustomer() }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            app.awaitScreen<OtherFragment>()
            app.click(R.id.inviteFriendsListItem)
            app.awaitScreen<InviteFriendsFragment>()
            // The expected code is read from the stub customer, so the test does not depend on how
            // the stub makes codes.
            val code = customer.promoCode
            app.waitUntil(what = "the code") { app.view<TextView>(R.id.codeTextView).text.toString() == code }
            val desc = app.view<TextView>(R.id.descTextView).text.toString()
            // The description must hold both amounts, 25,00 ₺ and 10,00 ₺, in Turkish number
            // format.
            assertTrue(desc, "25,00 ₺" in desc && "10,00 ₺" in desc)

            app.click(R.id.copyContentView)
            val clipboard = app.activity.getSystemService(ClipboardManager::class.java)
            // The copy row puts exactly the code on the clipboard, as its first item.
            assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

            app.click(R.id.shareButton)
            // Sharing starts a chooser. The actual share intent is wrapped in the chooser's
            // EXTRA_INTENT, so the test reads it from there.
            val share = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // The share text is the fixed Turkish invitation followed by the code.
            assertEquals("Torlarel'e katıl, davet kodum: $code", share.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    /** W48: call, e-mail and web page go to other apps; the chatbot and the FAQ open in the app. */
    @Test
    fun supportReachesPhoneMailWebChatbotAndFaq() {
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            app.awaitScreen<OtherFragment>()
            app.click(R.id.communicationAndSupportListItem)
            app.awaitScreen<CommunicationAndSupportFragment>()
            // One shadow is kept, and each nextStartedActivity call below takes the next intent
            // that the taps before it started.
            val started = shadowOf(app.activity)

            app.click(R.id.callUsListItem)
            // Calling opens the dialer with the support number; it does not place the call.
            started.nextStartedActivity.run { assertEquals(Intent.ACTION_DIAL, action); assertEquals("tel:08500000000", dataString) }
            app.click(R.id.writeUsListItem)
            started.nextStartedActivity.run {
                assertEquals(Intent.ACTION_SEND, action)
                // Writing opens a mail intent addressed to exactly one support address.
                assertEquals(listOf("destek@torlarel.example"), getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            }
            app.click(R.id.webPageListItem)
            // The web page row starts a view intent for the site's address.
            assertEquals("https://www.torlarel.example", started.nextStartedActivity.dataString)

            app.click(R.id.assistantListItem)
            val chat = app.awaitScreen<WebViewFragment>()
            // The chatbot screen opens after the app has asked the backend to create a chatbot
            // user; the last such call is checked for the ANDROID data source.
            val chatBotUser = app.server.calls().last { it.path.endsWith("/jetlink/createuser") }
            assertEquals("ANDROID", chatBotUser.field("dataSource"))
            val url = shadowOf(chat.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl
            // The web view loads the chatbot's mobile page with the user's id in the query; the
            // message shows the URL that was loaded if the check fails.
            assertTrue(url, url.startsWith("https://chatbot.example/Home/MobilSDK?") && "&userId=" in url)

            app.back()
            // Two back steps go from the chatbot web view through the support screen to the Other
            // tab.
            app.back()
            app.awaitScreen<OtherFragment>()
            app.click(R.id.faqListItem)
            val faq = app.awaitScreen<FAQFragment>()
            // The FAQ also loads inside the app, in its own web view, at the site's FAQ address.
            assertEquals("https://www.torlarel.example/sss", shadowOf(faq.requireView().findViewById<WebView>(R.id.faqWebView)).lastLoadedUrl)
        }
    }

    /** Opens [link] as the user's browser does; returns the HTTP status. */
    private fun open(link: String?): Int =
        (URL(link).openConnection() as HttpURLConnection).run { responseCode.also { disconnect() } }
}
