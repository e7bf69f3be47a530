package com.meltenia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;

/**
 * The SDK's button, styled at run time from the server's general config (colours, border,
 * radius) as AmaniTextView and AmaniLinearLayout are.
 */
public class AmaniButton extends AppCompatButton {

    public AmaniButton(Context context) {
        super(context);
    }

    public AmaniButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmaniButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The drawable is installed as the background and then filled, stroked and rounded. A
     * backgroundAlpha from 1 to 255 replaces the fill with colorBackgroundFinal at that alpha (the
     * disabled look); 0 or less keeps backgroundColor.
     */
    public void setBackgroundDrawable(Drawable drawable, String backgroundColor, int borderWidth, String colorBorder, float backgroundAlpha, String colorBackgroundFinal, boolean isCornerRadius, int cornerRadius) {
        this.setBackground(drawable);
        GradientDrawable backgroundGradient = (GradientDrawable) this.getBackground();

        if (!TextUtils.isEmpty(backgroundColor)) {
            backgroundGradient.setColor(ColorStateList.valueOf(Color.parseColor(backgroundColor)));
        }
        if (backgroundAlpha > 0) {
            backgroundGradient.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(colorBackgroundFinal), (int) backgroundAlpha)));
        }
        if (borderWidth > 0) {
            backgroundGradient.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(colorBorder)));
        }
        if (isCornerRadius) {
            backgroundGradient.setCornerRadius(cornerRadius);
        }
        invalidate();
    }

    public void setTextProperty(String text, String textColor) {
        this.setAllCaps(false);
        this.setText(text);
        this.setTextColor(Color.parseColor(textColor));
    }

    /**
     * The text in half-transparent colour, as a disabled button shows it.
     */
    public void setOpaqueTextProperty(String text, String textColor) {
        this.setAllCaps(false);
        this.setText(text);
        this.setTextColor(ColorUtils.setAlphaComponent(Color.parseColor(textColor), 128));
    }
}
