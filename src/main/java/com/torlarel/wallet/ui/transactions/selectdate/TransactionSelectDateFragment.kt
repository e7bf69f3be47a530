/*
 * Lets the user choose a date range for the transaction history and hands it back to the previous
 * screen. initUi wires the clicks, makes both date fields display-only, and builds one range
 * picker from a shared builder. Confirming the picker stores the range, widened to whole days, in
 * customDate and shows both ends in the fields. Apply sends customDate back under CUSTOM_DATE_KEY
 * and navigates back.
 */
package com.torlarel.wallet.ui.transactions.selectdate

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.FragmentTransactionSelectDateBinding
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class TransactionSelectDateFragment : Hilt_TransactionSelectDateFragment(R.layout.fragment_transaction_select_date) {
    private val binding by viewBinding(FragmentTransactionSelectDateBinding::bind)
    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack, titleResId = R.string.transactions_history)
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * Dates are written with the pattern "MMMM d, yyyy", with the month name spelled out in
     * Turkish.
     */
    private val simpleDateFormat = SimpleDateFormat(EDIT_TEXT_DATE_FORMAT, Locale("tr", "TR"))

    /**
     * Stays null until a range is confirmed, so Apply with no selection sends back null.
     */
    private var customDate: Pair<Long, Long>? = null

    // One builder shared by all setup steps, so the settings reach the built picker
    private val materialBuilder = MaterialDatePicker.Builder.dateRangePicker()

    private fun getMaterialBuilder() = materialBuilder
    private var materialDatePicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>? = null

    override fun initUi() {
        binding.applyButton.setOnClickListener { onApplyButtonClicked() }
        // The fields are only filled by setEditTexts; taps reach the picker through
        // clickableContentView instead.
        binding.startDateMaskedInputLayout.editText.isFocusable = false
        binding.endDateMaskedInputLayout.editText.isFocusable = false
        binding.startDateMaskedInputLayout.editText.isEnabled = false
        binding.endDateMaskedInputLayout.editText.isEnabled = false
        getMaterialBuilder().setTitleText(R.string.transactions_history)
        binding.clickableContentView.setOnClickListener {
            openMaterialDatePickerDialog()
        }
        initMaterialDatePicker()
    }

    private fun initMaterialDatePicker() {
        val min = Calendar.getInstance()
        // The earliest selectable day is 120 days before now.
        min.add(Calendar.DATE, -MIN_START_DAY_BEFORE)
        val minDays = min.timeInMillis

        val nowCalendar = Calendar.getInstance()
        val today = nowCalendar.timeInMillis

        val maxCalendar = Calendar.getInstance()
        // The end bound only extends the months the calendar can show; the validator below still
        // disables every day after today.
        maxCalendar.add(Calendar.MONTH, 1)
        val max = maxCalendar.timeInMillis

        val min1MinScanDate = DateValidatorPointForward.from(minDays)
        val max1MinToday = DateValidatorPointBackward.before(today)

        // CompositeDateValidator.allOf accepts a day only if both validators pass, so the
        // selectable window runs from 120 days ago up to today.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setStart(minDays)
            .setEnd(max)
            .setValidator(CompositeDateValidator.allOf(listOf(min1MinScanDate, max1MinToday)))

        getMaterialBuilder()
            .setCalendarConstraints(constraintsBuilder.build())

        getMaterialBuilder().setTheme(R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen)

        materialDatePicker = getMaterialBuilder().build()
    }

    private fun openMaterialDatePickerDialog() {
        // If the fragment has no activity, nothing is shown.
        activity?.supportFragmentManager?.let {
            materialDatePicker?.show(it, TAG_DATE_PICKER)
        }
        // The listener is attached after show(); it runs when the user confirms a range.
        materialDatePicker?.addOnPositiveButtonClickListener {
            val startCalendar = Calendar.getInstance()
            // The selection's start time is kept, and then its hour, minute and second are
            // replaced, so a start and end on the same day become 00:00:00 to 23:59:59 of that
            // day.
            startCalendar.timeInMillis = it.first
            // The stored range is widened from 00:00:00 on the start day to 23:59:59 on the end
            // day, using the constants below.
            startCalendar.set(Calendar.HOUR_OF_DAY, START_HOUR)
            startCalendar.set(Calendar.MINUTE, START_MINUTE)
            startCalendar.set(Calendar.SECOND, START_SECOND)
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = it.second
            endCalendar.set(Calendar.HOUR_OF_DAY, END_HOUR)
            endCalendar.set(Calendar.MINUTE, END_MINUTE)
            endCalendar.set(Calendar.SECOND, END_SECOND)
            customDate = Pair(startCalendar.timeInMillis, endCalendar.timeInMillis)
            // The fields use the picker's raw values, not the widened ones, because only the date
            // part is formatted.
            setEditTexts(it)
        }
    }

    private fun setEditTexts(selectedDate: androidx.core.util.Pair<Long, Long>) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = selectedDate.first
        val startDate = simpleDateFormat.format(calendar.time)
        binding.startDateMaskedInputLayout.editText.setText(startDate)

        calendar.timeInMillis = selectedDate.second
        val endDate = simpleDateFormat.format(calendar.time)
        binding.endDateMaskedInputLayout.editText.setText(endDate)
    }

    private fun onApplyButtonClicked() {
        saveDataAndNavBack()
    }

    private fun saveDataAndNavBack() {
        // customDate may still be null here if no range was confirmed.
        NavigationUtils.setNavigationResult(this, CUSTOM_DATE_KEY, customDate)
        navBack()
    }

    companion object {
        private const val TAG_DATE_PICKER = "DATE_PICKER"
        private const val MIN_START_DAY_BEFORE = 120
        private const val START_HOUR = 0
        private const val START_MINUTE = 0
        private const val START_SECOND = 0
        private const val END_HOUR = 23
        private const val END_MINUTE = 59
        private const val END_SECOND = 59
        private const val EDIT_TEXT_DATE_FORMAT = "MMMM d, yyyy"
        const val CUSTOM_DATE_KEY = "custom_date_key"
    }
}
