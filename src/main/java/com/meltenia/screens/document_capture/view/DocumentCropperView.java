/*
 * Draws a tinted overlay across the whole view and, once an aspect ratio is set, cuts a clear
 * rectangle out of it with a white border marking where the document is scanned. The host passes
 * the view size through drawUI and the ratio and preview width through setAspectRatio. onDraw
 * reads those fields on every pass and ends by requesting another redraw, so new values show up
 * without further calls. The eraser and border paints are static and shared by every instance,
 * which lets the static visibility methods recolour the border.
 */
package com.meltenia.screens.document_capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.meltenia.base.util.SessionManager;

public class DocumentCropperView extends FrameLayout {

    private Paint mBackgroundPaint;
    private int mTutorialColor = Color.parseColor("#50000000");
    private boolean smallOval = true;
    public static Canvas mcanvas;
    View anyView;
    int mheight;
    int mWidth;
    int mCameraWidth;
    int top;
    /**
     * Static, so each new instance replaces the paints that every existing instance draws with,
     * and the visibility toggles act on the ones created last.
     */
    public static Paint eraser,borderPaint;

    /**
     * Height-to-width ratio of the frame. It stays null until setAspectRatio runs, and while it is
     * null onDraw paints only the overlay.
     */
    Double aspectRatio;

    public DocumentCropperView(Context context) {
        super(context);
        init();
    }

    public DocumentCropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DocumentCropperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DocumentCropperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        eraser = new Paint();
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setAntiAlias(true);
        // FrameLayout skips onDraw by default, so drawing is turned back on. The hardware layer
        // gives the view its own buffer, so the CLEAR eraser wipes only this view's pixels and
        // whatever lies behind shows through.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_HARDWARE, null);

        //Configure paint object for the border rectangle for the main bounding box
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        //Configure paint object for the clear eraser paint object

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mcanvas = new Canvas();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        invalidate();
        // Returning true consumes every touch that reaches this view, so touches do not pass on to
        // views behind it.
        return true;
    }

    /**
     * Runs again and again because it ends with invalidate, so a new overlay paint is built and
     * the session colour is parsed on every pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //draw the semi-transparent background overlay covering the whole view
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(SessionManager.getAppBackground()));
        // A fixed alpha of 165 out of 255 replaces any alpha in the session colour. parseColor
        // throws if the session value is not a colour string.
        paint.setAlpha(165);
        canvas.drawPaint(paint);

        //Set the paintborder to have the stroke style all arround
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6f);

        if (aspectRatio!=null){
            RectF rect;
            if (aspectRatio < 1){
                // The preview is no wider than the view, so the frame is inset 40 px from each
                // view edge. With mWidth 1080, mheight 1920 and ratio 0.63: left 40, right 1040,
                // height 630, top (1920-630)/3+12 = 442, bottom 1072.
                if (mWidth < mCameraWidth || mWidth == mCameraWidth){
                    int left = 40;
                    int right = mWidth - left;
                    Double height = (mWidth - 2 * left) * aspectRatio;
                    // Places the frame a third of the way down the free vertical space rather than
                    // centring it, then moves it 12 px lower.
                    int top = (int) ((mheight - height.intValue()) / 3.0) + 12;
                    float bottom = top + height.floatValue();
                    rect = new RectF(left, top, right, bottom);
                }
                else{
                    // The view is wider than the preview, so half the extra width is added to the
                    // 40 px margin to keep the frame inside a centred span of mCameraWidth. With
                    // mWidth 1200 and mCameraWidth 1000, left is 140 and right is 1060.
                    int left =  (mWidth - mCameraWidth) / 2 + 40;
                    int right = mWidth - left;
                    Double height = (mWidth - 2 * left) * aspectRatio;
                    int top = (int) ((mheight - height.intValue()) / 3.0) + 12;
                    float bottom = top + height.floatValue();
                    rect = new RectF(left, top, right, bottom);
                }
            }
            else{
                // Ratios of 1 or more use the same formulas, which gives a frame taller than it is
                // wide.
                if (mWidth < mCameraWidth || mWidth == mCameraWidth){
                    int left = 40;
                    int right = mWidth - left;
                    Double height = (mWidth - 2 * left) * aspectRatio;
                    int top = (int) ((mheight - height.intValue()) / 3.0) + 12;
                    float bottom = top + height.floatValue();
                    rect = new RectF(left, top, right, bottom);
                }
                else{
                    int left =  (mWidth - mCameraWidth) / 2 + 40;
                    int right = mWidth - left;
                    Double height = (mWidth - 2 * left) * aspectRatio;
                    int top = (int) ((mheight - height.intValue()) / 3.0) + 12;
                    float bottom = top + height.floatValue();
                    rect = new RectF(left, top, right, bottom);
                }
            }


            //Clear the overlay inside the frame
            canvas.drawRect(rect, eraser);
            //Next draw a rectagle to have a visable border
            //This indicates the exact part of the screen where the content is scanned
            canvas.drawRect(rect, borderPaint);

        }

        // keep redrawing continuously
        invalidate();
    }
    //Initial UI function to set all the correct variables.

    public void drawUI(int height, int width){
        // Must be called with the view's size before the frame makes sense. While mWidth is 0 the
        // computed rectangle runs from 40 to -40 and has negative width.
        mheight = height;
        mWidth = width;
        invalidate();
    }

    public void setAspectRatio(double aspectRatio, int top, int width){
        // Only stores the values. No invalidate is needed because onDraw keeps redrawing and picks
        // them up on its next pass.
        this.aspectRatio = aspectRatio;
        this.top = top;
        this.mCameraWidth = width;
    }


    public static void visibleCaptureView() {
        try {
            // The null check covers calls made before any instance has been created.
            if (borderPaint != null)
                borderPaint.setColor(Color.WHITE);
        } catch (Exception e) {
            Log.e("TAG", "visibleCaptureView: ", e);
        }
    }


    public static void invisibleCaptureView() {
        try {

            // A transparent border hides the outline while the cleared window in the overlay stays
            // open.
            if (borderPaint != null)
                borderPaint.setColor(Color.TRANSPARENT);
        } catch (Exception e) {
            Log.e("TAG", "invisibleCaptureView: ", e);
        }
    }


}
