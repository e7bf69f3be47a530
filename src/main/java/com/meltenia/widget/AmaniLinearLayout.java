/*
 * Builds a ConstraintLayout whose background is a GradientDrawable filled with the app background
 * colour string held by SessionManager. That happens only when the three-argument constructor is
 * used: init reads the styled attributes, parses the session colours and then calls setUp, which
 * installs the gradient. Afterwards, callers restyle through setBackgroundDrawable, which edits a
 * supplied GradientDrawable, or setGradientBackgroundDrawable, which builds a two-colour gradient
 * for whichever layout is passed in.
 */
package com.meltenia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;

public class AmaniLinearLayout extends ConstraintLayout{

    /**
     * Starts at 0, takes the button_color attribute (1 when that attribute is absent), and is then
     * set to the primary colour by setUp.
     */
    private int amaniButtonBackgroundColor = 0;
    private Context mContext;
    private Integer primaryColor;
    private Integer secondaryColor;

    public AmaniLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs);
    }

    /**
     * Only the three-argument constructor stores mContext and calls init, so this one and the
     * two-argument one keep the stock ConstraintLayout background.
     */
    public AmaniLinearLayout(Context context) {
        super(context);
    }

    public AmaniLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The TypedArray is recycled in the finally block, so it is released even when
     * Color.parseColor throws IllegalArgumentException on an unreadable session colour string.
     */
    private void init(AttributeSet attrs) {
        //Retrieve custom attributes.
        @SuppressLint("CustomViewStyleable")
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.AmaniStyleable, 0, 0);
        //color set by user as button_color attribute
        try {
            amaniButtonBackgroundColor = typedArray.getColor(R.styleable.AmaniStyleable_button_color, 1);
            primaryColor = Color.parseColor(SessionManager.getAppBackground());
            secondaryColor = Color.parseColor(SessionManager.getTopBarBackground());

            if (primaryColor == null) {
                primaryColor = R.color.colorPrimary;
            }

            if (secondaryColor == null) {
                secondaryColor = R.color.colorPrimaryDark;
            }
            setUp();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Each call installs a new GradientDrawable, replacing any background set earlier, including
     * one from XML.
     */
    private void setUp() {
        amaniButtonBackgroundColor = primaryColor;
        GradientDrawable backgroundGradient = new GradientDrawable();
        this.setBackground(backgroundGradient);
        backgroundGradient.setColor(ColorStateList.valueOf(primaryColor));
    }

    /**
     * The drawable must be a GradientDrawable, or the cast below throws ClassCastException; its
     * fill, stroke and corners are changed on that same instance.
     */
    public void setBackgroundDrawable(Drawable drawable, String backgroundColor,int borderWidth, String colorBorder, float backgroundAlpha,String colorBackgroundFinal,boolean isCornerRadius,int cornerRadius) {
        this.setBackground(drawable);

        // The background is expected to be a GradientDrawable.
        GradientDrawable backgroundGradient = (GradientDrawable) this.getBackground();

        if (!TextUtils.isEmpty(backgroundColor)){
            backgroundGradient.setColor(ColorStateList.valueOf(Color.parseColor(backgroundColor)));
        }

        // A positive alpha replaces the fill set just above with colorBackgroundFinal at that
        // alpha. The float is truncated, so 127.9 gives 127, and ColorUtils.setAlphaComponent
        // throws for values above 255.
        if (backgroundAlpha > 0){
            int transparency = (int) backgroundAlpha;
            backgroundGradient.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(colorBackgroundFinal),transparency)));
        }


        // With zero or negative width, the stroke is left as it was and colorBorder is never
        // parsed.
        if (borderWidth > 0){
            backgroundGradient.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(colorBorder)));
        }

        // The radius is in pixels and applies to all four corners.
        if (isCornerRadius){
            backgroundGradient.setCornerRadius(cornerRadius);
        }

        invalidate();
    }

    public void setGradientBackgroundDrawable(AmaniLinearLayout amaniLinearLayout, String colorOne, String colorTow, int borderWidth, String colorBorder, boolean isCornerRadius, int cornerRadius){

        int gradientPrimaryColor = Color.parseColor(colorOne);
        int gradientColorTow = Color.parseColor(colorTow);

        // RIGHT_LEFT puts colorOne at the right edge, fading to colorTow at the left.
        GradientDrawable  drawable = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                new int[] {gradientPrimaryColor,gradientColorTow}
        );

        if (borderWidth > 0){
            drawable.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(colorBorder)));
        }

        if (isCornerRadius){
            drawable.setCornerRadius(cornerRadius);
        }

        // Applied to the layout passed in, which need not be this one; every call builds a new
        // drawable.
        amaniLinearLayout.setBackground(drawable);
    }
}
