/*
 * Displays a tappable picker row with a title, a hint, start and end texts, and start and end
 * icons; each property pushes its value into a bound child view. The hint's visibility depends on
 * both texts, so each text setter re-evaluates it. Values come from XML in init. The whole set is
 * saved into a parcelable CustomSpinnerState and written back through the setters on restore. The
 * row uses the theme's selectable item background for touch feedback.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomSpinnerViewBinding
import com.torlarel.wallet.utils.extensions.setImageResAndVisibility
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import kotlinx.parcelize.Parcelize

class CustomSpinnerView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CustomSpinnerViewBinding.inflate(LayoutInflater.from(context), this)
    var title: String? = null
        set(value) {
            field = value
            binding.titleTextView.setTextAndVisibility(value)
        }
    var hint: String? = null
        set(value) {
            field = value
            binding.hintTextView.setTextAndVisibility(value)
        }
    var startText: String? = null
        set(value) {
            field = value
            binding.startTextView.text = value
            // The hint is only shown while there is no text
            binding.hintTextView.visibility = if (value.isNullOrBlank() && endText.isNullOrBlank()) VISIBLE else GONE
        }
    var endText: String? = null
        set(value) {
            field = value
            binding.endTextView.setTextAndVisibility(value)
            // The hint is only shown while there is no text
            binding.hintTextView.visibility = if (value.isNullOrBlank() && startText.isNullOrBlank()) VISIBLE else GONE
        }
    var startIconResId: Int? = null
        set(value) {
            field = value
            binding.startIconImageView.setImageResAndVisibility(value)
        }
    var endIconResId: Int? = null
        set(value) {
            field = value
            binding.endIconImageView.setImageResAndVisibility(value)
        }

    init {
        loadAttrs()
        initUi()
    }

    override fun onSaveInstanceState(): Parcelable {
        // The parent's state is wrapped inside this one. Android only saves and restores state for
        // views that have an id.
        return CustomSpinnerState(
            super.onSaveInstanceState(),
            title,
            hint,
            startText,
            endText,
            startIconResId,
            endIconResId
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val newState = state as? CustomSpinnerState
        newState?.let {
            super.onRestoreInstanceState(it.superState)
            // Restored through the setters so the child views and hint visibility are rebuilt;
            // the hint shows only while both startText and endText are blank.
            title = it.title
            // hint is set before the texts so that the text setters decide its visibility last.
            hint = it.hint
            startText = it.startText
            endText = it.endText
            startIconResId = it.startIconResId
            endIconResId = it.endIconResId
        }
    }

    private fun initUi() {
        val outValue = TypedValue()

        // With resolveRefs true, resourceId holds the drawable the attribute points to.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, outValue, true
        )
        setBackgroundResource(outValue.resourceId)
    }

    private fun loadAttrs() {
        context.obtainStyledAttributes(attrs, R.styleable.CustomSpinnerView).apply {
            title = getString(1)
            // hint comes before startText and endText here for the same reason as on restore: the
            // text setters must settle its visibility last.
            hint = getString(0)
            startText = getString(5)
            endText = getString(3)
            // A missing icon attribute yields -1 rather than null.
            startIconResId = getResourceId(4, -1)
            endIconResId = getResourceId(2, -1)
            recycle()
        }
    }

    /**
     * Parcelize generates the parcel code from the constructor properties. superStateParcel is
     * handed to BaseSavedState, which exposes it again as superState during restore.
     */
    @Parcelize
    class CustomSpinnerState(
        val superStateParcel: Parcelable?,
        val title: String?,
        val hint: String?,
        val startText: String?,
        val endText: String?,
        val startIconResId: Int?,
        val endIconResId: Int?
    ) : View.BaseSavedState(superStateParcel)
}
