/*
 * A card that shows a profile with a title, a body line, an icon and a check mark. It fills these
 * from XML attributes when it is inflated, and code can change them later through properties. Each
 * property writes straight to the inflated binding. title, body and isChecked read back from the
 * views rather than from a stored value.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.CustomUserProfileViewBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show

class UserProfileView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null) : CardView(context, attrs) {
    private val binding =
            CustomUserProfileViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each assignment goes through the property setters, so the views are already updated when
     * construction finishes. The typed array is recycled right after it is read.
     */
    private fun loadAttrs() {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.UserProfileView
        ).apply {
            title = getString(R.styleable.UserProfileView_name)
            body = getString(R.styleable.UserProfileView_email)
            iconResId = getResourceId(R.styleable.UserProfileView_iconResId, -1)
            isChecked = getBoolean(R.styleable.UserProfileView_isChecked, false)
        }.recycle()
    }

    /**
     * The getter reads the view's current text, so it returns a string rather than null.
     */
    var title: String?
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.setTextAndVisibility(value)
        }

    var body: String?
        get() = binding.bodyTextView.text.toString()
        set(value) {
            binding.bodyTextView.setTextAndVisibility(value)
        }

    var iconResId: Int? = null
        set(value) {
            field = value
            value?.also {
                binding.profileImageView.setImageResource(it)
            }
        }

    /**
     * The setter stores the field, but the getter ignores it and reports whether the check mark is
     * visible. A null value leaves the visibility unchanged.
     */
    var isChecked: Boolean? = null
        get() = binding.thicknessImageView.visibility == View.VISIBLE
        set(value) {
            field = value
            value?.also {
                if (it)
                    binding.thicknessImageView.show()
                else
                    binding.thicknessImageView.hide()
            }
        }

    /**
     * This block must stay below the property declarations. Kotlin runs initializers in order, so
     * binding is inflated and the null defaults of iconResId and isChecked are set before
     * loadAttrs assigns them.
     */
    init {
        elevation = 0f
        loadAttrs()
    }

    /**
     * Exposes the inner card from the inflated layout, which is separate from this CardView
     * itself.
     */
    val profileCardView:CardView get() = binding.profileCardView

}
