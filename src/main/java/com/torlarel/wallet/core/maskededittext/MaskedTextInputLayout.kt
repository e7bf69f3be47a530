package com.torlarel.wallet.core.maskededittext

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.MaskedInputLayoutBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.showKeyboard

/**
 * A text field with a hint, a helper line and an error line; its maskType attribute masks what is
 * typed (see MaskedTextInputEditText).
 */
class MaskedTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = MaskedInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    val editText: MaskedTextInputEditText
        get() = binding.textInputEditText

    var text: String
        get() = editText.text?.toString().orEmpty()
        set(value) = editText.setText(value)

    var hint: String
        get() = binding.textInputLayout.hint?.toString().orEmpty()
        set(value) {
            binding.textInputLayout.hint = value
        }

    /**
     * Shown under the field; null hides it again.
     */
    var error: String? = null
        set(value) {
            field = value
            binding.errorTextView.text = value
            if (value.isNullOrEmpty()) binding.errorTextView.hide() else binding.errorTextView.show()
        }

    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskedTextInputLayout)
        hint = typedArray.getString(R.styleable.MaskedTextInputLayout_android_hint).orEmpty()
        typedArray.getString(R.styleable.MaskedTextInputLayout_helperText)?.let {
            binding.helperTextView.text = it
            binding.helperTextView.show()
        }
        editText.setMaskType(
            typedArray.getInt(R.styleable.MaskedTextInputLayout_maskType, MaskedTextInputEditText.MASK_NONE)
        )
        typedArray.recycle()
    }

    /**
     * The views inside share their ids with those of every other MaskedTextInputLayout, so they
     * keep no saved state: a screen coming back shows what its code fills in (a scanned number,
     * a picked contact), not one field's old text in all of them.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    fun setOnTextChanged(onTextChanged: (String) -> Unit) {
        editText.doAfterTextChanged { onTextChanged(text) }
    }

    fun showKeyboard() = editText.showKeyboard()

    fun showEndIcon(iconResId: Int, tintResId: Int) {
        binding.iconImageView.setImageResource(iconResId)
        binding.iconImageView.imageTintList = ContextCompat.getColorStateList(context, tintResId)
        binding.iconImageView.show()
    }

    fun setEndIconClick(onClick: () -> Unit) {
        binding.iconImageView.setOnClickListener { onClick() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.textInputLayout.isEnabled = enabled
        editText.isEnabled = enabled
    }
}
