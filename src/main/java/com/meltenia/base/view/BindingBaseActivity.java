/*
 * Base activity that sets its content through data binding and styles the toolbar from session
 * configuration. onCreate gives the window a white status bar with dark icons, inflates the layout
 * id returned by getContentView with DataBindingUtil, and keeps the binding for getBinding. It
 * then calls initLayout, so subclasses can already use getBinding inside initLayout. initToolbar
 * colours the back icon, the title and both bars, sizes the toolbar to a tenth of the screen
 * height, records the screen size in GeneralParameters, and enlarges the back icon's touch area.
 */
package com.meltenia.base.view;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import com.meltenia.base.Utiltiy.GeneralParameters;
import com.meltenia.base.util.SessionManager;

/**
 * This class replace only the View inflate inside the BaseActivity with Data Binding usage
 *
 * @param <T> The ViewDataBinding that we need to inflate in place of the ViewBinding
 */
public abstract class BindingBaseActivity<T extends ViewDataBinding> extends BaseActivity {

    private T mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag requests dark status bar icons, which stay readable on the
        // white colour set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        initLayout(savedInstanceState);
    }

    public T getBinding() {
        return mBinding;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // A null toolbar is skipped entirely; otherwise the layout is expected to contain views
        // with the ids img_back and toolbar_txt.
        if (toolbar != null) {

            // Black is the fallback when the config gives no font colour. Color.parseColor throws
            // IllegalArgumentException for any colour string it does not recognise.
            String backButtonColor = "#000000";
            if(SessionManager.getGeneralConfig().getTopBarFontColor() != null){
                backButtonColor = SessionManager.getGeneralConfig().getTopBarFontColor();
            }
            ImageView imageViewBack = findViewById(R.id.img_back);
            DrawableCompat.setTint(imageViewBack.getDrawable(), Color.parseColor(backButtonColor));

            ((TextView)findViewById(R.id.toolbar_txt)).setTextColor(Color.parseColor(backButtonColor));

            Window window = getWindow();
            // This flag is needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(SessionManager.getTopBarBackground()));
            toolbar.setBackgroundColor(Color.parseColor(SessionManager.getTopBarBackground()));
            // The elevation value is in pixels.
            toolbar.setElevation(25);



            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            // The screen size goes into static fields so that other code can read it once a
            // toolbar has been initialised.
            GeneralParameters.screenHeight = height;
            GeneralParameters.screenWidth = width;
            // For example, a display 1920 pixels tall gives a toolbar 192 pixels tall; integer
            // division drops any remainder.
            int topToolBar = height / 10;
            GeneralParameters.topToolBar = topToolBar;
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = topToolBar;
            toolbar.setLayoutParams(params);

            final View viewGroup = (View) imageViewBack.getParent();
            viewGroup.post(new Runnable() {
                // Post in the parent's message queue to make sure the parent
                // lays out its children before we call getHitRect()
                @Override
                public void run() {
                    // Example: a 48 by 48 hit rect at (0,0) becomes (-200,-200) to (248,248), so
                    // touches up to 200 pixels outside the icon on each side are routed to it.
                    Rect delegateArea = new Rect();
                    imageViewBack.getHitRect(delegateArea);
                    delegateArea.top -= 200;   // Top
                    delegateArea.left -= 200;   // Left
                    delegateArea.bottom += 200;   // Bottom
                    delegateArea.right += 200;   // Right
                    // A view holds only one TouchDelegate, so this replaces any delegate the
                    // parent already had.
                    viewGroup.setTouchDelegate(new TouchDelegate(delegateArea, imageViewBack));
                }
            });
        }
    }
}
