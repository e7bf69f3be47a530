/*
 * Drives the app through its sign-in, sign-up, password-renewal and identity-check flows against
 * the stub server run by AppHarness. Each test seeds WalletState in the harness block and then,
 * inside use, taps and types screen by screen, waiting for each fragment before giving it input.
 * At the end it checks both the customer record the server holds and the calls it recorded. SMS
 * codes are read from the server's lastOtp rather than fixed in the test, so each flow uses
 * whatever code the stub issued. Counting recorded calls by path shows that invalid input did not
 * reach the backend.
 */
package com.torlarel.wallet.ui.auth

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.torlarel.stub.WalletState
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.AppHarness.Companion.DEVICE_ID
import com.torlarel.wallet.AppHarness.Companion.PASSWORD
import com.torlarel.wallet.R
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialBottomSheetFragment
import com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys.AuthenticateWithIYSFragment
import com.torlarel.wallet.ui.auth.authenticate.result.AuthenticateResultFragment
import com.torlarel.wallet.ui.auth.authenticate.welcome.AuthenticateWelcomeFragment
import com.torlarel.wallet.ui.auth.forgotpassword.otp.ForgotPasswordOtpFragment
import com.torlarel.wallet.ui.auth.forgotpassword.password.ForgotPasswordPasswordFragment
import com.torlarel.wallet.ui.auth.forgotpassword.phone.ForgotPasswordPhoneFragment
import com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword.ForgotPasswordRepeatPasswordFragment
import com.torlarel.wallet.ui.auth.forgotpassword.result.ForgotPasswordResultFragment
import com.torlarel.wallet.ui.auth.passwordexpired.PasswordExpiredFragment
import com.torlarel.wallet.ui.auth.passwordexpired.password.PasswordExpiredPasswordFragment
import com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword.PasswordExpiredRepeatPasswordFragment
import com.torlarel.wallet.ui.auth.passwordexpired.result.PasswordExpiredResultFragment
import com.torlarel.wallet.ui.auth.signin.SignInFragment
import com.torlarel.wallet.ui.auth.signin.otp.SignInOtpFragment
import com.torlarel.wallet.ui.auth.signin.password.SignInPasswordFragment
import com.torlarel.wallet.ui.auth.signup.SignUpFragment
import com.torlarel.wallet.ui.auth.signup.invitation.InvitationCodeFragment
import com.torlarel.wallet.ui.auth.signup.otp.SignUpOtpFragment
import com.torlarel.wallet.ui.auth.signup.password.SignUpPasswordFragment
import com.torlarel.wallet.ui.auth.signup.repeatpassword.SignUpRepeatPasswordFragment
import com.torlarel.wallet.ui.auth.signup.success.SignUpSuccessFragment
import com.torlarel.wallet.ui.auth.signup.userinfo.SignUpUserInfoFragment
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment
import com.torlarel.wallet.ui.auth.welcome.otp.WelcomeOtpFragment
import com.torlarel.wallet.ui.custom.AlertBottomSheetFragment
import com.torlarel.wallet.ui.custom.PhoneNumberEditText
import com.torlarel.wallet.ui.onboarding.OnboardingFragment
import com.torlarel.wallet.ui.pdfviewer.PdfViewerFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * W4-W9: the ways in (returning user, sign in, sign up), the password renewals (forgotten,
 * expired) and the identity check after login, each driven from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    /**
     * Six digits, typed with enterDigits on the password screens. Flows with a repeat screen type
     * it twice and then expect it stored as the customer's password.
     */
    private val newPassword = "482604"

    /**
     * Counts recorded server calls whose path equals path exactly, so a result of 0 shows the
     * screen sent no such request.
     */
    private fun AppHarness.calls(path: String) = server.calls().count { it.path == path }

    /** W4: on a new device the password leads to an SMS code; a wrong one is refused, the right one saves the device. */
    @Test
    fun returningUserOnNewDeviceConfirmsBySms() {
        // Declared lateinit because it is assigned inside the harness setup lambda and read later
        // in the use block.
        lateinit var customer: WalletState.Customer
        // knownDevice = false makes the password lead to the SMS step instead of straight to home.
        AppHarness { customer = returningCustomer(knownDevice = false) }.use { app ->
            app.enterPassword()
            app.awaitScreen<WelcomeOtpFragment>()
            // Read only after the OTP screen is shown, by which point the stub has issued the
            // code.
            val code = app.server.state.lastOtp
            // The wrong code only has to differ from the real one: if the stub issued 000000 the
            // test types 111111, and otherwise it types 000000.
            app.enterDigits(if (code == "000000") "111111" else "000000", R.id.otpEditText)
            app.waitUntil(what = "the refused code") { app.message() == "Girdiğiniz kod hatalı." }
            // The refusal leaves the user on the OTP screen, so the right code goes into the same
            // field.
            assertTrue(app.screen is WelcomeOtpFragment)
            app.enterDigits(code, R.id.otpEditText)
            app.awaitScreen<AccountsFragment>()
            // After confirmation the harness device id is the customer's only known device.
            assertEquals(setOf(DEVICE_ID), customer.knownDevices)
        }
    }

    /** W4: "not you" on Welcome forgets the stored user and goes back to onboarding. */
    @Test
    fun notYouSignsOut() {
        // A returning customer is stored as the user, so the app opens on Welcome rather than
        // onboarding.
        AppHarness { returningCustomer() }.use { app ->
            app.awaitScreen<WelcomeFragment>()
            app.click(R.id.signOutTextView)
            app.awaitScreen<OnboardingFragment>()
            assertNull(app.preferences.getUser())
        }
    }

    /** W5: sign in with the e-mail address, the password and the SMS code of a new device. */
    @Test
    fun signInWithEmailPasswordAndSms() {
        lateinit var customer: WalletState.Customer
        // The customer exists only on the server with no stored user, so the app starts on
        // onboarding and must sign in from scratch.
        AppHarness {
            customer = server.state.addCustomer("5327654321", "mehmet@example.com", PASSWORD, "Mehmet", "Demir")
            server.state.openAccount(customer, "TRY", "TL Hesabım", BigDecimal("250.00"))
        }.use { app ->
            app.awaitScreen<OnboardingFragment>()
            app.click(R.id.signInButton)
            app.awaitScreen<SignInFragment>()
            // Switches the sign-in form from phone to e-mail input, so the next line can type into
            // emailInputLayout.
            app.click(R.id.switchInputButton)
            app.type(R.id.emailInputLayout, "mehmet@example.com")
            app.press(R.id.signInButton)
            app.awaitScreen<SignInPasswordFragment>()
            app.enterDigits(PASSWORD)
            app.awaitScreen<SignInOtpFragment>()
            app.enterDigits(app.server.state.lastOtp, R.id.otpEditText)
            app.awaitScreen<TutorialBottomSheetFragment>() // home, with the tutorial of a first sign-in here
            // The first sign-in call sent the e-mail as its loginCredential.
            assertEquals("mehmet@example.com", app.server.calls().first { it.path == "v3.1/auth/signin" }.field("loginCredential"))
            // The device id sent in the last device-verification call was added to the customer's
            // known devices.
            assertTrue(customer.knownDevices.contains(app.server.calls().last { it.path == "v3.1/auth/verify/device" }.field("deviceId")))
            // The stored user's token matches the server's token for this customer, which shows
            // the session was saved on the device.
            assertEquals(customer.customerToken, app.preferences.getUser()?.customerToken)
        }
    }

    /**
     * W6: sign up by phone and SMS code, a password typed twice, the personal details with the
     * agreements (the KVKK text opens as a PDF), then an invitation code that pays its reward.
     */
    @Test
    fun signUpWithInvitationCode() {
        lateinit var inviter: WalletState.Customer
        AppHarness {
            // The inviter has no e-mail and opens with a zero balance, so after the invitation its
            // balance equals the reward exactly.
            inviter = server.state.addCustomer("5329998877", null, PASSWORD, "Zeynep", "Kaya")
            server.state.openAccount(inviter, "TRY", "TL Hesabım", BigDecimal.ZERO)
        }.use { app ->
            app.awaitScreen<OnboardingFragment>()
            app.click(R.id.signUpButton)
            app.awaitScreen<SignUpFragment>()
            // The hint shows the eleven-character form expected for the number.
            assertEquals("0XXXXXXXXXX", app.view<TextView>(R.id.phoneNumberHintEditText).text.toString())
            // With no number, or a short one, "Kod gönder" takes no tap.
            app.press(R.id.sendCodeButton)
            app.view<PhoneNumberEditText>(R.id.phoneNumberEditText).text = "0555123"
            app.press(R.id.sendCodeButton)
            // Neither the empty press nor the seven-character number produced any registration
            // request.
            assertEquals(0, app.server.calls().count { it.path.startsWith("v3.0/auth/register") })
            // The number typed with its own 0 after the field's: the field keeps 11 characters.
            app.type(R.id.phoneNumberMaskedEditText, "05551234567")
            // The field's own leading 0 plus the first ten typed characters fill all eleven
            // places, so the final 7 is dropped.
            assertEquals("00555123456", app.view<PhoneNumberEditText>(R.id.phoneNumberEditText).text)
            // Sets the full number directly on the field, bypassing the masked input.
            app.view<PhoneNumberEditText>(R.id.phoneNumberEditText).text = "05551234567"
            app.press(R.id.sendCodeButton)
            app.awaitScreen<SignUpOtpFragment>()
            app.enterDigits(app.server.state.lastOtp, R.id.otpEditText)
            app.awaitScreen<SignUpPasswordFragment>()
            app.enterDigits(newPassword)
            app.awaitScreen<SignUpRepeatPasswordFragment>()
            app.enterDigits(newPassword)
            app.awaitScreen<SignUpUserInfoFragment>()
            app.click(R.id.continueButton) // the untouched form is not sent
            // No call ending in /information was recorded, so the untouched form was not
            // submitted.
            assertEquals(0, app.server.calls().count { it.path.endsWith("/information") })

            // Taps the link inside the KVKK text, which opens the PDF viewer.
            app.clickLink(R.id.kvkkTextView)
            app.awaitScreen<PdfViewerFragment>()
            // The progress layout hiding marks the end of the document download, whatever its
            // outcome.
            app.waitUntil(what = "the KVKK document") { app.view<View>(R.id.progressLayout).visibility != View.VISIBLE }
            // The document was requested exactly once, and after loading the viewer is still the
            // current screen.
            assertEquals(1, app.calls("documents/kvkk.pdf"))
            assertTrue("a failed download closes the viewer", app.screen is PdfViewerFragment)
            app.back()
            app.awaitScreen<SignUpUserInfoFragment>()

            app.type(R.id.firstNameInputLayout, "Elif")
            app.type(R.id.lastNameInputLayout, "Şahin")
            app.type(R.id.tcInputLayout, "12345678950")
            // The birthday is typed as day, month and year digits without separators; it is
            // checked below in its stored form 1995-07-02.
            app.type(R.id.birthdayInputLayout, "02071995")
            app.view<CheckBox>(R.id.userAgreementCheckBox).isChecked = true
            app.view<CheckBox>(R.id.kvkkCheckBox).isChecked = true
            app.click(R.id.continueButton)
            app.awaitScreen<SignUpSuccessFragment>()
            app.click(R.id.invitationCodeButton)
            app.awaitScreen<InvitationCodeFragment>()
            // The inviter's own promo code links the new customer to the inviter.
            app.type(R.id.invitationCodeEditText, inviter.promoCode)
            app.click(R.id.continueButton)
            app.awaitScreen<AlertBottomSheetFragment>()
            // Confirms the alert that follows the code, which is what applies the invitation.
            app.click(R.id.positiveButton)
            app.awaitScreen<TutorialBottomSheetFragment>() // home, with the tutorial of a new customer

            // The server keys the customer by the number without its leading 0: 05551234567
            // becomes 5551234567.
            val customer = app.server.state.byCredential("5551234567")
            // Every typed field is stored, with the birthday converted from 02071995 to
            // 1995-07-02.
            assertEquals(listOf("Elif", "Şahin", "12345678950", "1995-07-02", newPassword),
                listOf(customer.name, customer.surname, customer.tcIdentificationNumber, customer.birthDate, customer.password))
            // invitedBy holds the inviter's token, not the promo code.
            assertEquals(inviter.customerToken, customer.invitedBy)
            // The friend gets the invited customer's 10,00 ₺, the inviter 25,00 ₺, as the invite screen says.
            assertEquals(BigDecimal("10.00"), customer.accounts.single().accountBalance)
            // single() also asserts that each customer still has exactly one account.
            assertEquals(BigDecimal("25.00"), inviter.accounts.single().accountBalance)
        }
    }

    /** W7: a forgotten password is replaced after the SMS code to the registered phone. */
    @Test
    fun forgottenPasswordIsReplaced() {
        lateinit var customer: WalletState.Customer
        AppHarness { customer = returningCustomer() }.use { app ->
            app.awaitScreen<WelcomeFragment>()
            app.click(R.id.forgotPasswordButton)
            app.awaitScreen<ForgotPasswordPhoneFragment>()
            app.press(R.id.continueButton) // no number yet: the button takes no tap
            // The disabled button sent no forgot-password request.
            assertEquals(0, app.calls("v3.0/users/forgetpassword/verifyinfo"))
            // gsmNumber is stored without a leading 0, so one is prefixed to fill the field's
            // eleven-character form.
            app.view<PhoneNumberEditText>(R.id.phoneNumberEditText).text = "0" + customer.gsmNumber
            app.press(R.id.continueButton)
            app.awaitScreen<ForgotPasswordOtpFragment>()
            app.enterDigits(app.server.state.lastOtp, R.id.otpEditText)
            app.awaitScreen<ForgotPasswordPasswordFragment>()
            app.enterDigits(newPassword)
            app.awaitScreen<ForgotPasswordRepeatPasswordFragment>()
            app.enterDigits(newPassword)
            app.awaitScreen<ForgotPasswordResultFragment>()
            // The server now holds the new password.
            assertEquals(newPassword, customer.password)
            app.click(R.id.primaryButton)
            // After the reset the user returns to sign-in rather than home.
            app.awaitScreen<SignInFragment>()
        }
    }

    /** W8: an expired password must be renewed (typed twice) before home. */
    @Test
    fun expiredPasswordIsRenewed() {
        lateinit var customer: WalletState.Customer
        // With passwordExpired set, the correct password leads to the renewal screens instead of
        // home.
        AppHarness { customer = returningCustomer().apply { passwordExpired = true } }.use { app ->
            app.enterPassword()
            app.awaitScreen<PasswordExpiredFragment>()
            app.click(R.id.okButton)
            app.awaitScreen<PasswordExpiredPasswordFragment>()
            app.enterDigits(newPassword)
            app.awaitScreen<PasswordExpiredRepeatPasswordFragment>()
            app.enterDigits(newPassword)
            app.awaitScreen<PasswordExpiredResultFragment>()
            assertEquals(newPassword, customer.password)
            // Renewing the password clears the expired flag on the server.
            assertFalse(customer.passwordExpired)
            app.click(R.id.primaryButton)
            app.awaitScreen<AccountsFragment>()
        }
    }

    /**
     * W9: a customer whose identity is not checked yet gives the TCKN and birth date, KVKK and
     * advertising consent and the pending user agreement; a wrong birth date is refused.
     */
    @Test
    fun identityCheckAfterLogin() {
        lateinit var customer: WalletState.Customer
        AppHarness {
            // The server keeps an unapproved KYC status, no consents, and the TCKN and birth date
            // the form is checked against.
            customer = returningCustomer().apply {
                kycStatus = "UNAPPROVED"; kvkkChecked = false; userAgreementApproved = false
                tcIdentificationNumber = "12345678950"; birthDate = "1990-03-15"
            }
        }.use { app ->
            app.enterPassword()
            app.awaitScreen<AuthenticateWelcomeFragment>()
            app.click(R.id.authButton)
            app.awaitScreen<AuthenticateWithIYSFragment>()
            // Waits until the pending-agreement checkbox is visible, so it is shown before it is
            // checked below.
            app.waitUntil(what = "the pending agreement") { app.view<View>(R.id.userAgreementCheckBox).visibility == View.VISIBLE }
            app.type(R.id.firstNameInputLayout, "Ayşe")
            app.type(R.id.lastNameInputLayout, "Yılmaz")
            app.type(R.id.tcInputLayout, "12345678950")
            // 15031991 gives the stored day and month but the year 1991 instead of 1990, so the
            // identity check must fail.
            app.type(R.id.birthdayInputLayout, "15031991")
            app.view<CheckBox>(R.id.kvkkCheckBox).isChecked = true
            app.view<CheckBox>(R.id.userAgreementCheckBox).isChecked = true
            app.view<CheckBox>(R.id.advertisementCheckBox).isChecked = true
            app.click(R.id.continueButton)
            app.waitUntil(what = "the refused birth date") { app.message().startsWith("Kimlik bilgileriniz doğrulanamadı") }
            // A refused check leaves the KYC status unchanged.
            assertEquals("UNAPPROVED", customer.kycStatus)

            // 15031990 matches the stored 1990-03-15.
            app.type(R.id.birthdayInputLayout, "15031990")
            app.click(R.id.continueButton)
            app.awaitScreen<AuthenticateResultFragment>()
            // The advertising checkbox is recorded as smsAllowed, alongside the KVKK and agreement
            // flags and the verified status.
            assertEquals(listOf("TCKN_VERIFIED", true, true, true),
                listOf(customer.kycStatus, customer.kvkkChecked, customer.smsAllowed, customer.userAgreementApproved))
            app.click(R.id.primaryButton)
            app.awaitScreen<AccountsFragment>()
        }
    }
}
