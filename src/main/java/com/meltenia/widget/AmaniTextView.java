/*
 * Builds a text view that, when created through the three-argument constructor, gets a
 * GradientDrawable filled with the session app background colour, white mixed-case text and a font
 * family named by the session. After construction, styling goes through public helpers:
 * setBackgroundDrawable swaps the background and edits a GradientDrawable, setTextProperty sets
 * text and colour together, and setCompoundDrawable puts one icon on a chosen side with padding.
 * The colours and font come from SessionManager strings, so a colour that cannot be parsed or a
 * null font name makes construction throw.
 */
package com.meltenia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;

import java.util.Objects;

public class AmaniTextView extends AppCompatTextView {
    private int amaniTextViewBackgroundColor = 0;
    Context mContext;
    private Integer primaryColor;
    private Integer secondaryColor;


    public AmaniTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs);
    }

    /**
     * Only the three-argument constructor stores mContext and calls init; this one and the
     * two-argument one skip the session colours and font.
     */
    public AmaniTextView(Context context) {
        super(context);
    }

    public AmaniTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init(AttributeSet attrs) {
        // Retrieve custom attributes.
        @SuppressLint("CustomViewStyleable") TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.AmaniStyleable, 0, 0);
        try {
            // Color set by the user as the button_color attribute
            amaniTextViewBackgroundColor = typedArray.getColor(R.styleable.AmaniStyleable_button_color, 1);

            // getting the colors stored in the session
            primaryColor = Color.parseColor(SessionManager.getAppBackground());
            secondaryColor = Color.parseColor(SessionManager.getTopBarBackground());

            if (primaryColor == null) {
                primaryColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
            }

            if (secondaryColor == null) {
                secondaryColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, null);
            }

            // Set custom font
            setCustomFont(SessionManager.getFontFamily());

            setUp();

        } finally {
            // Recycled in finally so the TypedArray is released even if parseColor or
            // requireNonNull throws first.
            typedArray.recycle();
        }
    }

    /**
     * Runs after the superclass has applied the XML attributes, so it overrides any background,
     * textColor and textAllCaps given there.
     */
    private void setUp() {
        amaniTextViewBackgroundColor = primaryColor;
        this.setBackground(new GradientDrawable());
        GradientDrawable backgroundGradient = (GradientDrawable) this.getBackground();
        backgroundGradient.setColor(ColorStateList.valueOf(primaryColor));

        this.setAllCaps(false);
        this.setTextColor(Color.WHITE);
    }

    /**
     * A null family name fails with NullPointerException before Typeface.create is reached, which
     * aborts construction.
     */
    private void setCustomFont(String fontFamily) {
        Objects.requireNonNull(fontFamily);
        setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
    }


    /**
     * The drawable is set on this view, but the gradient edited below is read from the view
     * argument; the cast throws ClassCastException if that view's background is not a
     * GradientDrawable.
     */
    public void setBackgroundDrawable(View view, Drawable drawable, String backgroundColor,int borderWidth, String colorBorder, int backgroundAlpha,String colorBackgroundFinal,boolean isCornerRadius,int cornerRadius) {
        this.setBackground(drawable);

        // The background of the given view is expected to be a GradientDrawable.
        GradientDrawable backgroundGradient = (GradientDrawable) view.getBackground();

        if (!TextUtils.isEmpty(backgroundColor)){
            backgroundGradient.setColor(ColorStateList.valueOf(Color.parseColor(backgroundColor)));
        }

        // A positive alpha replaces any fill set just above with colorBackgroundFinal at that
        // alpha; for example, 128 with #FF0000 gives 0x80FF0000. ColorUtils.setAlphaComponent
        // throws for values above 255.
        if (backgroundAlpha > 0){
            backgroundGradient.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(colorBackgroundFinal),backgroundAlpha)));
        }


        // With zero or negative width, colorBorder is never parsed.
        if (borderWidth > 0){
            backgroundGradient.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(colorBorder)));
        }

        if (isCornerRadius){
            backgroundGradient.setCornerRadius(cornerRadius);
        }

        // Redraws this view only, even when the gradient edited belongs to the view argument.
        invalidate();
    }

    /**
     * The text is set before the colour is parsed, so an unreadable textColor throws while the new
     * text is already shown. A missing textColor draws the text black.
     */
    public void setTextProperty(String text, String textColor) {
        this.setText(text);
        this.setTextColor(Color.parseColor(textColor != null ? textColor : "#000000"));
    }

    /**
     * style selects the side by Gravity constant. START fills the left slot and END the right slot
     * whatever the layout direction, and any other value, such as Gravity.LEFT, sets nothing and
     * keeps the current icons.
     */
    public void setCompoundDrawable(int drawable, int style, int gravity, boolean hasDrawable) {
        if (hasDrawable) {
            if (style == Gravity.TOP) {
                // drawable is a resource id, and ResourcesCompat.getDrawable throws
                // Resources.NotFoundException for an id that does not exist.
                this.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), drawable, null), null, null);

            } else if (style == Gravity.BOTTOM) {
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), drawable, null));

            } else if (style == Gravity.START) {
                this.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), drawable, null), null, null, null);

            } else if (style == Gravity.END) {
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), drawable, null), null);
            }
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The gravity argument is used as the pixel gap between text and icon, and it is applied
        // even when hasDrawable is false.
        this.setCompoundDrawablePadding(gravity);
        this.invalidate();
    }

    /**
     * Delegates to TextView, which reads the value as scaled pixels (sp).
     */
    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
    }
}
