/*
 * Loader dialog that shows a message next to a spinner tinted with the theme color stored in
 * SessionManager. Dialog.show() runs onCreate on first display, which inflates the layout and
 * finds the views. So setText and setDialogOrientation only work after show(), which is the order
 * BaseActivity and BaseFragment use.
 */
package com.meltenia.base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.bumptech.glide.Glide;

/**
 * Base Progress dialog class to maintain standard
 */

public class AmaniProgressDialog extends Dialog {

    /**
     * Kept so that setText can load the default please_wait string when it is given null.
     */
    private final Context context;
    private TextView mLoaderMessage;

    public AmaniProgressDialog(@NonNull Context context) {
        // A theme id of 0 makes the Dialog base class use the context's default dialog theme.
        this(context, 0);
    }

    public AmaniProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected AmaniProgressDialog(@NonNull Context context, boolean cancelable,
                                  @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title must be removed before setContentView, because window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_text_loader);
        initViews();
    }

    /**
     * Setting up view attributes
     */
    private void initViews() {
        // A transparent window background shows only the inflated layout, without the default
        // dialog frame behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLoaderMessage = findViewById(R.id.loader_textView);
        setDefaultProgress();
    }


    private void setDefaultProgress(){
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // A stored primary_color such as "#1E88E5" tints the spinner with SRC_ATOP; an empty or
        // null value, which TextUtils.isEmpty treats alike, falls back to white.
        if(!TextUtils.isEmpty(SessionManager.getAppBackground()))
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(SessionManager.getAppBackground()), PorterDuff.Mode.SRC_ATOP);
        else
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);

    }

    /**
     * Set the loader message, falling back to the default text when null
     *
     * @param message: Message to be shown
     */
    public void setText(String message) {
        mLoaderMessage.setText(message == null ?
                context.getString(R.string.please_wait) : message);
    }

    /**
     * This method helps to change orientation
     *
     * @param orientation orientation of progress dialog either VERTICAL or HORIZONTAL
     */
    public void setDialogOrientation(ORIENTATION orientation) {
        LinearLayout linearLayout = findViewById(R.id.lly_loader_view);
        // The ORIENTATION values 0 and 1 equal LinearLayout.HORIZONTAL and LinearLayout.VERTICAL,
        // so getValue can be passed straight to setOrientation.
        linearLayout.setOrientation(orientation.getValue());
    }

    private void setGifLoader() {
        ImageView imageView = findViewById(R.id.img_gif);
        Glide.with(imageView).asGif().load("").into(imageView);
    }

    public enum ORIENTATION {
        HORIZONTAL(0),
        VERTICAL(1);

        private int orientation;

        ORIENTATION(int orientation) {
            this.orientation = orientation;
        }

        int getValue() {
            return orientation;
        }
    }
}
