/*
 * Extension functions that adjust Android views: visibility toggles, soft keyboard control,
 * listener swaps that keep callbacks from firing, text setters that also set visibility, span
 * styling from HTML or resource annotations, bottom sheet states, margins and a ripple background.
 * The span helpers copy their source into a SpannableStringBuilder, add or replace spans in it,
 * set it back on the TextView, and install LinkMovementMethod so that ClickableSpans receive taps.
 * The silent setters depend on a detach, change, reattach order.
 */
package com.torlarel.wallet.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlarel.wallet.R


fun View.show() {
    this.visibility = View.VISIBLE
}


fun View.hide() {
    this.visibility = View.GONE
}


fun View.invisible() {
    this.visibility = View.INVISIBLE
}


/**
 * Focus is cleared first; the result is whatever hideSoftInputFromWindow reports for this view's
 * window token.
 */
fun View.hideKeyboard(): Boolean {
    this.clearFocus()
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}


fun EditText.showKeyboard(): Boolean {
    requestFocus()
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.showSoftInput(this, 0)
}


fun EditText.setImeActionDoneListener(onImeActionDone: () -> Unit) {
    // Returns true, consuming the event, only for IME_ACTION_DONE; any other action returns false
    // so default handling still runs.
    this.setOnEditorActionListener { _, actionId, _ ->
        var result = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onImeActionDone()
            result = true
        }
        result
    }
}


fun EditText.setTextChangedListener(textWatcher: TextWatcher) {
    // Removing before adding means repeated calls with the same watcher never register it twice.
    removeTextChangedListener(textWatcher)
    addTextChangedListener(textWatcher)
}


fun EditText.setTextSilently(text: String, textWatcher: TextWatcher) {
    // The watcher is detached for the duration of setText, so it sees no callbacks for this
    // change; it is attached afterwards even if it was not attached before.
    removeTextChangedListener(textWatcher)
    setText(text)
    addTextChangedListener(textWatcher)
}


fun RadioButton.setCheckedSilently(isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    // Clearing the listener keeps setChecked from invoking it; the given listener then replaces
    // whatever listener was set before.
    setOnCheckedChangeListener(null)
    setChecked(isChecked)
    setOnCheckedChangeListener(listener)
}


fun ImageView.setImageResAndVisibility(imageResId: Int?) {
    // Both null and -1 mean no image and set the view to GONE.
    if (imageResId == null || imageResId == -1) {
        hide()
    } else {
        setImageResource(imageResId)
        show()
    }
}


fun TextView.setTextAndVisibility(@StringRes textResId: Int?) {
    // With a null id the previous text is left in place, but the view becomes GONE.
    if (textResId != null) {
        setText(textResId)
    }
    visibility = if (textResId == null) View.GONE else View.VISIBLE
}

fun TextView.setTextAndVisibility(text: String?) {
    setText(text)
    // Unlike the resource overload, the text is always set, and an empty string also hides the
    // view.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}


fun TextView.setHtmlText(text: String) {
    setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
}

// Applies the styles and argument substitutions declared by <annotation> tags in the string resource
fun TextView.setAnnotatedSpannableText(
    @StringRes stringResId: Int,
    @ColorRes colorResId: Int = R.color.black,
    onTextClick: (() -> Unit)? = null,
    args: List<String>? = null
) {
    // getText keeps resource styling; only a SpannedString is processed further, and any other
    // CharSequence is shown unchanged.
    val spannedText = context.resources.getText(stringResId)
    if (spannedText !is SpannedString) {
        setText(spannedText)
        return
    }
    val builder = SpannableStringBuilder(spannedText)
    val annotations = spannedText.getSpans(0, spannedText.length, Annotation::class.java)
    // Annotations are read from the original text, but positions come from the builder, whose
    // spans track earlier replacements, so each range stays correct after arg substitutions change
    // the length.
    for (annotation in annotations) {
        when (annotation.key) {
            "type" -> {
                val what: Any? = when (annotation.value) {
                    "color_and_click" -> {
                        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorResId))
                        // LinkMovementMethod must be set for taps to reach the ClickableSpan.
                        movementMethod = LinkMovementMethod.getInstance()
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onTextClick?.invoke()
                            }

                            // The base ClickableSpan applies the link colour and underline; the
                            // colour span then overrides the colour, leaving the underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                colorSpan.updateDrawState(ds)
                            }
                        }
                    }
                    "click" -> {
                        movementMethod = LinkMovementMethod.getInstance()
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onTextClick?.invoke()
                            }
                        }
                    }
                    "color" -> {
                        ForegroundColorSpan(ContextCompat.getColor(context, colorResId))
                    }
                    "bold" -> {
                        StyleSpan(Typeface.BOLD)
                    }
                    "underline" -> {
                        UnderlineSpan()
                    }
                    else -> null
                }
                // The new span covers the annotation's current range; unknown type values yield
                // null and add nothing.
                what?.let { builder.setSpan(it, builder.getSpanStart(annotation), builder.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
            "arg" -> {
                val start = builder.getSpanStart(annotation)
                val end = builder.getSpanEnd(annotation)
                // The value must parse as an integer index into args, e.g. "1" with args ["a",
                // "b"] inserts "b". A non-numeric value throws, and null args replace the range
                // with an empty string.
                val customText = args?.get(annotation.value.toInt())
                builder.replace(start, end, customText ?: "")
            }
        }
    }
    setText(builder)
}


fun <T : View> BottomSheetBehavior<T>.hide() {
    // isHideable is set before the state, because BottomSheetBehavior does not enter STATE_HIDDEN
    // unless the sheet is hideable.
    isHideable = true
    state = BottomSheetBehavior.STATE_HIDDEN
}


fun <T : View> BottomSheetBehavior<T>.expandHalf() {
    state = BottomSheetBehavior.STATE_HALF_EXPANDED
    // Hiding is turned off after the half-expanded state is set, so the sheet cannot be swiped
    // away.
    isHideable = false
}

fun <T : View> BottomSheetBehavior<T>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun View.margin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    vertical: Int? = null,
    horizontal: Int? = null,
    all: Int? = null
) {
    // Apply 'all' to each dimension, if applicable
    val l = when {
        // Precedence: vertical overrides top and bottom, and horizontal overrides left and right;
        // both win over all, which wins over the single sides. For example, all=8 and vertical=16
        // gives left 8, top 16, right 8, bottom 16. Sides still null are left untouched.
        all != null -> all
        else -> left
    }
    val t = when {
        all != null -> all
        else -> top
    }
    var r = when {
        all != null -> all
        else -> right
    }
    var b = when {
        all != null -> all
        else -> bottom
    }
    // Apply 'vertical' or 'horizontal' margins
    val v = when {
        vertical != null -> {
            b = vertical
            vertical
        }
        else -> t
    }
    val h = when {
        horizontal != null -> {
            r = horizontal
            horizontal
        }
        else -> l
    }
    // Apply final margins
    val params = layoutParams
    // Margins change only when the params are MarginLayoutParams; otherwise the call does nothing.
    if (params is ViewGroup.MarginLayoutParams) {
        if (h != null) params.leftMargin = h
        if (v != null) params.topMargin = v
        if (r != null) params.rightMargin = r
        if (b != null) params.bottomMargin = b
    }
}


inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: (T.() -> Unit)) {
    // The block runs only when the current params are of the reified type T; the params object is
    // edited in place, not reassigned.
    if (layoutParams is T) block(layoutParams as T)
}


fun View.addRipple() {
    val outValue = TypedValue()
    // Resolves the theme attribute to its drawable resource id, which becomes the background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}


fun TextView.setHtmlWithLink(htmlString: String) {
    // Each URLSpan from the HTML is swapped for a ClickableSpan that routes by link kind.
    val spannedText : Spanned = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val strBuilder = SpannableStringBuilder(spannedText)
    val urls = strBuilder.getSpans(0, spannedText.length, URLSpan::class.java)
    for(span in urls)
        makeLinkClickable(context, strBuilder, span)
    text = strBuilder
    movementMethod = LinkMovementMethod.getInstance()
}


private fun makeLinkClickable(context: Context, strBuilder: SpannableStringBuilder, span: URLSpan) {
    // The replacement span reuses the original range and flags.
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags: Int = strBuilder.getSpanFlags(span)

    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            span.url?.let { url ->
                if (url.startsWith(context.getString(R.string.http))) {
                    context.startBrowser(url)
                } else if (url.isValidPhoneNumber()) {
                    context.apply {
                        openPhone(url)
                    }
                } else if (url.isValidEmail()) {
                    context.apply {
                        sendEmail(url)
                    }
                }
            }
        }
    }
    strBuilder.setSpan(clickable, start, end, flags)
    // The URLSpan is removed so its own click handling does not also run.
    strBuilder.removeSpan(span)
}
