/*
 * Runs an OTP entry screen with a countdown that must finish before a new code can be requested,
 * and fills the code in from an incoming SMS. The remaining time lives in currentMilliSeconds.
 * onPause cancels the timer and saves the wall-clock time to shared preferences, and onResume
 * subtracts the seconds spent away to resume or end the countdown. onViewCreated and startTimer
 * clear that saved time. initUi registers an SMS receiver through Google's SMS Retriever
 * user-consent API or Huawei's ReadSmsManager, chosen by the device's mobile service type, and a
 * received six-digit code is put into the input. Subclasses supply the binding, view model and
 * credential, and handle onValidPasswordEntered and resendOtp.
 */
package com.torlarel.wallet.ui.auth.base.otp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.edit
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.huawei.hms.support.api.client.Status
import com.huawei.hms.support.sms.ReadSmsManager
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentBaseOtpBinding
import com.torlarel.wallet.mobileServices.core.Device
import com.torlarel.wallet.mobileServices.core.MobileServiceType
import com.torlarel.wallet.utils.extensions.*
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A base Fragment to enter OTP. Provides basic layout elements to be reused for OTP fragments.
 */
abstract class BaseOtpFragment(@LayoutRes layoutResId: Int) : BaseFragment(layoutResId) {

    /**
     * Read in initUi and in every lifecycle callback below, so subclasses must have it available
     * by the time those run.
     */
    abstract val binding: FragmentBaseOtpBinding
    abstract val otpViewModel: BaseOtpViewModel

    /**
     * The single active countdown; handleTimer replaces it, and onPause and startTimer cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Remaining countdown in milliseconds: refreshed on each tick, reset to TIMER_DURATION by
     * clearTimerCache, and used by onResume as the base for subtracting the time spent away.
     */
    private var currentMilliSeconds: Long = 0
    /**
     * The activity the SMS receiver was registered on, kept so that unregistering happens on that
     * same activity.
     */
    private var receiverActivity: Activity? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Both properties are lazy, so toolbarConfiguration, declared below, is resolved on first
     * access; an eager initializer here would read its delegate before it is set.
     */
    override val fragmentConfiguration by lazy {
        FragmentConfiguration(toolbarConfiguration)
    }

    private val toolbarConfiguration: ToolbarConfiguration by lazy {
        ToolbarConfiguration(startIconClick = ::navBack)
    }

    abstract val loginCredential: String

    override fun onResume() {
        super.onResume()

        binding.otpEditText.showKeyboard()

        // A value of 0 means no pause time is saved, which is the case on the first resume after
        // onViewCreated or startTimer removed the key.
        val previousMillis = sharedPreferences.getLong(TIME_PREF, 0)

        if (previousMillis != 0L) {
            val currentMillis = Calendar.getInstance().timeInMillis // Calculate current time

            //retrieve elapsed time since app stopped
            val differenceInSec =
                TimeUnit.MILLISECONDS.toSeconds(currentMillis) - TimeUnit.MILLISECONDS.toSeconds(
                    previousMillis
                )

            // calculate updated timer
            val updatedTimerValue =
                TimeUnit.MILLISECONDS.toSeconds(currentMilliSeconds) - differenceInSec

            // start if there is still some time left
            if (updatedTimerValue > 0) {
                // Example: with 120500 ms left at pause and 30 s away, 120 - 30 = 90, so the
                // countdown restarts at 90000 ms; the conversion to seconds drops the sub-second
                // part.
                currentMilliSeconds =
                    updatedTimerValue * TO_SECOND_VAL // use unit of milliseconds
                handleTimer()
            } else { // if time has run out, clear cache preferences and show the send new code button
                // Example: with 120 s left and 200 s away the result is -80, so the screen shows
                // the state onFinish would have left.
                clearTimerCache()
                binding.sendNewCodeButton.show()
                binding.countDownTextView.hide()
            }
        } else {
            // No saved pause, so the countdown starts at the full duration.
            currentMilliSeconds = getTimerDuration()
            handleTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
        // Wall-clock time of the pause, read back in onResume to work out how long the screen was
        // away.
        val millis = Calendar.getInstance().timeInMillis
        sharedPreferences.edit { putLong(TIME_PREF, millis) }
        // Clears any partly entered code, so a resumed screen starts with an empty input.
        binding.otpEditText.text = ""
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops a pause time saved for an earlier view, so a new view starts at the full duration
        // instead of resuming an old countdown.
        clearTimerCache()
    }

    override fun onDestroyView() {
        receiverActivity?.unregisterReceiver(smsVerificationReceiver)
        receiverActivity = null
        super.onDestroyView()
    }

    override fun initUi() {
        // Registers the SMS receiver before the input is wired up.
        handleOneTimeSms()
        with(binding) {
            otpEditText.apply {
                showKeyboard()
                onTextChanged = ::onOtpTextChanged
            }

            sendNewCodeButton.setOnClickListener {
                onSendNewCodeClicked()
            }

            // A credential that passes isValidPhoneNumber is shown, formatted, inside the header
            // text; otherwise a generic body without a number is used.
            if (loginCredential.isValidPhoneNumber()) {
                customHeader.setAnnotatedSpannableBody(
                    R.string.enter_six_digit_code,
                    R.color.gray_500,
                    listOf(loginCredential.formatPhone())
                )
            } else {
                customHeader.body = getString(R.string.enter_six_digit_code_no_number)
            }
        }
    }

    private fun handleTimer() {
        with(binding) {
            // A new timer is built on each call from the current remainder, with one tick per
            // second.
            timer = object : CountDownTimer(currentMilliSeconds, TIMER_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    // An exception while formatting or setting the text is printed and that tick
                    // is skipped, which leaves currentMilliSeconds at the previous tick's value.
                    try {
                        val timePair: Pair<Long, Long> =
                            millisUntilFinished.getTimeAsMinSecondPair()
                        val time = getString(
                            R.string.min_seconds_template,
                            timePair.first,
                            timePair.second
                        )
                        countDownTextView.text = getString(
                            R.string.having_trouble_request_new_code,
                            time
                        )

                        // Keeps the last shown remainder, so that onPause and onResume can
                        // continue from it.
                        currentMilliSeconds = millisUntilFinished
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // currentMilliSeconds is not reset here; it keeps the last tick's value until
                // clearTimerCache runs.
                override fun onFinish() {
                    sendNewCodeButton.show()
                    countDownTextView.hide()
                }
            }

            timer?.let {
                it.cancel()
                it.start()
            }
        }
    }

    /**
     * Restarts at the full duration and deletes the saved pause time, so the next onResume takes
     * the fresh-start branch unless onPause saves a time first.
     */
    open fun startTimer() {
        timer?.cancel()
        timer = null
        clearTimerCache()
        binding.sendNewCodeButton.hide()
        binding.countDownTextView.show()
        handleTimer()
    }

    private fun clearTimerCache() {
        sharedPreferences.edit {
            remove(TIME_PREF)
        }
        // Also resets the in-memory remainder, so the next handleTimer runs the full duration.
        currentMilliSeconds = TIMER_DURATION
    }

    private fun handleOneTimeSms() {
        // Without an activity, no receiver is registered and automatic SMS fill is off.
        val activity = lifecycleActivity ?: return
        // Any earlier registration is removed first, so only the latest activity holds the
        // receiver.
        receiverActivity?.unregisterReceiver(smsVerificationReceiver)
        receiverActivity = activity
        val smsVerifyManager = activity
        // On GMS devices the Google consent flow is used; every other device falls through to
        // Huawei's.
        if (MobileServiceType.GMS == Device.getMobileServiceType(activity, MobileServiceType.GMS)) {
            // Start listening for SMS User Consent broadcasts from any sender
            SmsRetriever.getClient(smsVerifyManager).startSmsUserConsent(null)
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // SEND_PERMISSION limits delivery to broadcasters holding that permission.
            activity.registerReceiver(
                smsVerificationReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        } else {
            // The Huawei broadcast is registered without a sender permission.
            ReadSmsManager.startConsent(smsVerifyManager, null)
            val filter = IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
            activity.registerReceiver(smsVerificationReceiver, filter)
        }
    }

    /**
     * Huawei broadcasts carry the SMS text, which is parsed right away; Google broadcasts carry a
     * consent intent, and the text arrives later through smsActivityForResult.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            when (intent.action) {
                "com.huawei.hms.auth.api.phone.SMS_RETRIEVED" -> {
                    val huaweiStatus =
                        extras?.getParcelable<Status>("com.huawei.hms.auth.api.phone.EXTRA_STATUS")
                    if (huaweiStatus?.statusCode == CommonStatusCodes.SUCCESS) {
                        // Get SMS message content
                        val huaweiSmsMessage =
                            intent.extras?.getString("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        // Extract one-time code from the message and put it into the input
                        if (huaweiSmsMessage.isNullOrBlank()) return
                        val smsCode = huaweiSmsMessage.parse6DigitCode()
                        smsCode?.let { setCodeToEditText(it) }
                    }
                }
                SmsRetriever.SMS_RETRIEVED_ACTION -> {
                    val googleStatus =
                        (extras?.get(SmsRetriever.EXTRA_STATUS) as com.google.android.gms.common.api.Status).statusCode
                    // Only a successful status leads to the consent screen; other statuses are
                    // ignored.
                    if (googleStatus == CommonStatusCodes.SUCCESS) {
                        // Get consent intent
                        val consentIntent: Intent? =
                            extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            smsActivityForResult.launch(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val smsActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && context != null) {
                // Get SMS message content
                val data: Intent? = result.data

                // The service type picks which extra key holds the SMS text, matching the flow
                // chosen in handleOneTimeSms.
                val message = if (MobileServiceType.GMS ==
                    Device.getMobileServiceType(
                        requireContext(),
                        MobileServiceType.GMS
                    )
                ) {
                    data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                } else {
                    data?.getStringExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")
                }

                // Extract one-time code from the message and put it into the input
                if (message.isNullOrBlank()) return@registerForActivityResult
                val smsCode = message.parse6DigitCode()
                smsCode?.let { setCodeToEditText(it) }
            }
        }

    /**
     * Runs on every text change; only text that passes isValidOtp reaches the subclass.
     */
    private fun onOtpTextChanged(otp: String) {
        if (otp.isValidOtp()) {
            onValidPasswordEntered(otp)
        }
    }

    abstract fun onValidPasswordEntered(otp: String)

    abstract fun resendOtp()

    /**
     * The countdown restarts before the subclass asks for a new code.
     */
    private fun onSendNewCodeClicked() {
        startTimer()
        resendOtp()
    }

    private fun setCodeToEditText(code: String) {
        binding.otpEditText.text = code
    }

    private fun getTimerDuration(): Long = TIMER_DURATION

    companion object {
        /**
         * Shared-preferences key for the wall-clock time saved in onPause.
         */
        private const val TIME_PREF = "millis_otp_timer"
        private const val TIMER_DURATION: Long = 181000//milliseconds 3dk = 180000
        private const val TIMER_INTERVAL: Long = 1000 //milliseconds
        /**
         * Factor from seconds to milliseconds, used when onResume rebuilds the remainder.
         */
        private const val TO_SECOND_VAL = 1000
        private const val TIMER_DURATION_DEBUG = (60 * TO_SECOND_VAL).toLong()
    }
}
