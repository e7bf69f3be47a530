/*
 * Builds the toolbar from a single ToolbarConfiguration. A null configuration hides the whole
 * view; otherwise each group of fields goes to a private setup method for one child view of the
 * binding. Each setup method first sets its view's visibility from whether a resource or value was
 * supplied. It then applies image, text, tint and click action only for the non-null parts. A
 * later configure call updates the same child views in place.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.databinding.CustomToolbarBinding

class CustomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as parent attaches the layout's views directly to the toolbar, and every
     * setup method reaches its child view through this binding.
     */
    private val binding: CustomToolbarBinding =
        CustomToolbarBinding.inflate(LayoutInflater.from(context), this)

    fun configure(toolbarConfiguration: ToolbarConfiguration?) {
        // A null configuration hides the toolbar and skips the rest, leaving the children as the
        // previous call set them.
        visibility = if (toolbarConfiguration == null) GONE else VISIBLE

        toolbarConfiguration?.run {
            setupTitle(title, titleResId)

            setupStartButton(
                resId = startIconResId,
                tintId = startIconTint,
                clickAction = startIconClick
            )

            setupEndTextButton(
                textResId = endTextButtonStringResId,
                textColorResId = endTextButtonColorResId,
                clickAction = endTextButtonClick
            )

            setupCenterImage(
                imageView = binding.centerImageView,
                imageResId = centerImageResId,
                image = centerImageDrawable
            )

            setupIconButton(
                button = binding.endFirstIconButton,
                iconResId = endFirstIconButtonDrawableResId,
                tintResId = endFirstIconButtonTintResId,
                clickAction = endFirstIconButtonClick
            )

            setupIconButton(
                button = binding.endSecondIconButton,
                iconResId = endSecondIconButtonDrawableResId,
                tintResId = endSecondIconButtonTintResId,
                clickAction = endSecondIconButtonClick
            )
        }
    }

    private fun setupStartButton(
        @DrawableRes resId: Int?,
        @ColorRes tintId: Int?,
        clickAction: (() -> Unit)?
    ) {
        val startButton = binding.startImageButton
        // The button is shown only when an icon is given, and only then is a click listener
        // attached; that listener forwards to clickAction, which may be null and then does
        // nothing.
        startButton.visibility = if (resId == null) GONE else VISIBLE

        resId?.let {
            startButton.setImageResource(it)

            startButton.setOnClickListener {
                clickAction?.invoke()
            }
        }

        // The tint is applied as a color state list even when the button is hidden, so it is
        // already in place if a later call shows it.
        tintId?.let {
            startButton.imageTintList = ContextCompat.getColorStateList(startButton.context, it)
        }
    }

    private fun setupTitle(title: String?, @StringRes titleResId: Int?) {
        val titleText = binding.titleTextView
        // The title is hidden only when both sources are null; when both are set, the literal
        // string wins, e.g. title "Send" plus a resource id shows "Send".
        titleText.visibility = if (title == null && titleResId == null) GONE else VISIBLE

        when {
            title != null ->
                titleText.text = title

            titleResId != null ->
                titleText.setText(titleResId)
        }
    }

    private fun setupEndTextButton(
        @StringRes textResId: Int?,
        @ColorRes textColorResId: Int?,
        clickAction: (() -> Unit)?
    ) {
        val endTextButton = binding.endTextButton
        endTextButton.visibility = if (textResId == null) GONE else VISIBLE

        textResId?.let {
            endTextButton.setText(it)
        }

        // The text color is resolved to one fixed color, unlike the start button tint, which keeps
        // the whole state list.
        textColorResId?.let {
            endTextButton.setTextColor(
                ContextCompat.getColor(
                    endTextButton.context,
                    it
                )
            )
        }

        // With a null action no listener is set, so a listener from an earlier configure call
        // stays attached.
        clickAction?.let { action ->
            endTextButton.setOnClickListener {
                action.invoke()
            }
        }
    }

    private fun setupCenterImage(
        imageView: AppCompatImageView,
        @DrawableRes imageResId: Int?,
        image: Drawable?
    ) {
        // The resource id is checked first, so the drawable is used only when no resource id is
        // given.
        imageView.visibility = if (imageResId == null && image == null) GONE else VISIBLE

        when {
            imageResId != null ->
                imageView.setImageResource(imageResId)

            image != null ->
                imageView.setImageDrawable(image)
        }
    }

    private fun setupIconButton(
        button: MaterialButton,
        @DrawableRes iconResId: Int?,
        @ColorRes tintResId: Int?,
        clickAction: (() -> Unit)?
    ) {
        // Visibility depends only on the icon; tint and click action are still applied to a hidden
        // button.
        button.visibility = if (iconResId == null) GONE else VISIBLE

        iconResId?.let {
            button.setIconResource(it)
        }

        tintResId?.let {
            button.setIconTintResource(it)
        }

        clickAction?.let { action ->
            button.setOnClickListener {
                action.invoke()
            }
        }
    }
}
