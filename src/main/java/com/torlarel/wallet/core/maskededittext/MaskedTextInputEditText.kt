package com.torlarel.wallet.core.maskededittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.torlarel.wallet.R
import com.torlarel.wallet.core.maskededittext.maskers.BaseMasker
import com.torlarel.wallet.core.maskededittext.maskers.DateMasker
import com.torlarel.wallet.core.maskededittext.maskers.IBANMasker
import com.torlarel.wallet.core.maskededittext.maskers.StaticTextMasker
import com.torlarel.wallet.core.maskededittext.masks.CreditCardMask
import com.torlarel.wallet.core.maskededittext.masks.DateMask
import com.torlarel.wallet.core.maskededittext.masks.ExpiryDateMask
import com.torlarel.wallet.core.maskededittext.masks.IbanMask
import com.torlarel.wallet.core.maskededittext.masks.PhoneMask

/**
 * An edit text whose typing goes through the masker of its maskType attribute (none, date,
 * expiryDate, creditCard, iban, phone). Without a mask it behaves as a plain field.
 */
class MaskedTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    private var masker: BaseMasker? = null

    /** A masked result waiting to replace what the user typed, with its cursor position. */
    private var pending: Pair<String, Int>? = null
    private var isChanging = false
    private var isApplying = false

    /** Watchers added by callers, which setEditTextWithoutTriggerListener leaves out. */
    private var callerWatchers: MutableList<TextWatcher>? = mutableListOf()

    private val maskWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (!isApplying) masker?.beforeTextChanged(s, start, count, after, selectionStart)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (isApplying) return
            isChanging = true
            masker?.onTextChanged(s, start, count, before, selectionStart)
            isChanging = false
        }

        override fun afterTextChanged(s: Editable?) {
            if (!isApplying) applyPending()
        }
    }

    /**
     * The text in the mask's return pattern, empty while a masked entry is incomplete; the plain
     * text when there is no mask.
     */
    val parsedText: String
        get() = masker?.let { it.getTextWithReturnPattern().orEmpty() } ?: text?.toString().orEmpty()

    init {
        super.addTextChangedListener(maskWatcher)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedTextInputEditText)
        setMaskType(typedArray.getInt(R.styleable.MaskedTextInputEditText_maskType, MASK_NONE))
        typedArray.recycle()
    }

    /**
     * Chooses the mask by its maskType value; an unknown value leaves the field unmasked.
     */
    fun setMaskType(maskType: Int) {
        val onMasked: (String, Int) -> Unit = { maskedText, selection -> onTextMasked(maskedText, selection) }
        masker = when (maskType) {
            MASK_DATE -> DateMasker(DateMask(), onMasked)
            MASK_EXPIRY_DATE -> DateMasker(ExpiryDateMask(), onMasked)
            MASK_CREDIT_CARD -> DateMasker(CreditCardMask(), onMasked)
            MASK_IBAN -> IBANMasker(IbanMask(), onMasked)
            MASK_PHONE -> StaticTextMasker(PhoneMask()) { maskedText, selection ->
                onTextMasked(maskedText, selection ?: maskedText.length)
            }
            else -> null
        }
        masker?.let { inputType = it.getInputType() }
    }

    /**
     * True when the entry is complete for its mask; without a mask, when it is not empty.
     */
    fun isValid(): Boolean =
        masker?.mask?.isValidToParse(text?.toString().orEmpty()) ?: !text.isNullOrEmpty()

    /**
     * Shows [text] without telling the watchers that callers added; the mask still applies.
     */
    fun setEditTextWithoutTriggerListener(text: String) {
        val watchers = callerWatchers.orEmpty().toList()
        watchers.forEach { super.removeTextChangedListener(it) }
        setText(text)
        setSelection(this.text?.length ?: 0)
        watchers.forEach { super.addTextChangedListener(it) }
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        if (watcher != null) callerWatchers?.add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
        callerWatchers?.remove(watcher)
    }

    private fun onTextMasked(maskedText: String, selection: Int) {
        pending = maskedText to selection
        // A result given outside a text change (a masker's first text) is shown at once.
        if (!isChanging) applyPending()
    }

    private fun applyPending() {
        val (maskedText, selection) = pending ?: return
        pending = null
        val editable = text ?: return
        isApplying = true
        // The numeric key listener filters the editable too, which would drop the mask's separators.
        val filters = editable.filters
        editable.filters = emptyArray()
        if (editable.toString() != maskedText) editable.replace(0, editable.length, maskedText)
        editable.filters = filters
        setSelection(selection.coerceIn(0, editable.length))
        isApplying = false
    }

    companion object {
        const val MASK_NONE = 0
        const val MASK_DATE = 1
        const val MASK_EXPIRY_DATE = 2
        const val MASK_CREDIT_CARD = 3
        const val MASK_IBAN = 4
        const val MASK_PHONE = 5
    }
}
