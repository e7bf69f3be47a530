/*
 * Draws a translucent overlay over whatever lies beneath it, with a cut-out and a white border
 * marking the capture area. The host calls drawUI with a size and may call setAspectRatio. onDraw
 * tints the whole view with the app background, then cuts an oval when no ratio is set and draws a
 * bordered rectangle otherwise, publishing that rectangle to GeneralParameters. The paints and
 * last canvas are static, so the static visible/invisible methods change the border of whichever
 * instance ran init last. onDraw ends by invalidating, so the view redraws continuously.
 */
package com.meltenia.screens.selfie;

import android.annotation.SuppressLint;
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

import com.meltenia.base.Utiltiy.GeneralParameters;
import com.meltenia.base.util.SessionManager;

public class SelfieCameraView extends FrameLayout {

    public SelfieCameraView(Context context) {
        super(context);
        init();
    }

    public SelfieCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelfieCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SelfieCameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    final float scale = getResources().getDisplayMetrics().density;
    View anyView;
    /**
     * Null selects oval mode; set only through setAspectRatio.
     */
    Double aspectRatio;
    /**
     * onDraw overwrites this with GeneralParameters.topToolBar on every frame, replacing the value
     * given to setAspectRatio.
     */
    int top;
    int mWidth, mheight;
    private Paint mBackgroundPaint;
    public static Paint eraser;
    public static Paint borderPaint;
    public static Canvas mcanvas;

    private int mTutorialColor = Color.parseColor("#50000000");

    private void init() {

        eraser = new Paint();
        // CLEAR makes any shape drawn with this paint erase the overlay pixels it covers.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setAntiAlias(true);
        // FrameLayout skips onDraw by default, and this enables it.
        this.setWillNotDraw(false);
        // Gives the view its own layer, so CLEAR erases only this view's pixels.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mcanvas = new Canvas();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch; it only triggers a redraw.
        invalidate();
        return true;
    }

    /**
     * Makes the first oval frame draw a zero-size oval, so no hole appears until the next frame.
     */
    private boolean smallOval=true;

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        mcanvas = canvas;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(SessionManager.getAppBackground()));
        // Alpha 165 of 255 leaves what lies beneath partly visible through the tint.
        paint.setAlpha(165);
        canvas.drawPaint(paint);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4.0f);
        top = GeneralParameters.topToolBar;

        // Oval example: height 1000 and width 800 give a=200, b=800, c=600, so the oval spans left
        // 100, top 100, right 700, bottom 900.
        if(aspectRatio==null){
            Double a =mheight*0.2;
            Double b =mheight-a;
            Double c =b.intValue()*0.75;
            int left = (int) (mWidth - c) / 2;
            int top = (int) (mheight - b) / 2;
            int right = (int) (left + c);
            int bottom = (int) (top + b);
            RectF cropRectangle = new RectF(left, top, right, bottom);
            if(smallOval){
                cropRectangle = new RectF(0, 0, 0, 0);
                smallOval=false;
                canvas.drawOval(cropRectangle, eraser);
                canvas.drawOval(cropRectangle, borderPaint);
            }else{
                canvas.drawOval(cropRectangle, eraser);
                canvas.drawOval(cropRectangle, borderPaint);
            }
        }else {

            Double a=mheight*0.1;
            RectF cropRectangle;
            // Portrait example: height 1000, width 800, ratio 0.5, top 50 give b=900, c=468,
            // d=166, so the rectangle spans left 166, right 634, top 50, bottom 950.
            if (aspectRatio < 1) {
                Double b =mheight-(a*1);
                Double c =b.intValue()*aspectRatio*1.04;
                Double d=(mWidth-c)/2;
                int left = (int) d.intValue();
                int top = (int) this.top;
                int right = (int) (mWidth - d.floatValue());
                int bottom = (int) (b+this.top);
                cropRectangle = new RectF(left, top, right, bottom);

            } else {
                // Example: height 1000 and width 800 give b≈724.6; 800-724.6 is under 100, so b
                // becomes 800/1.36≈588.2, the box height becomes 800 and the top shifts down by
                // 100.
                Double b =mheight/1.38;
                int boxHeight = mheight;
                boolean isValid = mWidth-b>=100;
                if(!isValid){
                    b =(mheight-200)/1.36;
                    boxHeight=mheight-200;
                    // Shifts the field, which the local top reads next; because top is reset each
                    // frame, the shift does not accumulate.
                    top = top+100;
                }
                int left = (mWidth - b.intValue()) / 2;
                int top = this.top;
                int right = (int) (b.floatValue() + left);
                int bottom = boxHeight+this.top;
                cropRectangle = new RectF(left, top, right, bottom);
            }
            RectF fullRect = new RectF(0, 0, getWidth() , getHeight());
            GeneralParameters.rectAutoCrop = cropRectangle;
            // In rectangle mode this erases the entire view, so only the white border remains over
            // the content beneath.
            canvas.drawRect(fullRect, eraser);
            canvas.drawRect(cropRectangle, borderPaint);
            GeneralParameters.rectFofDocumentCrop=cropRectangle;
        }
        // Schedules the next draw, keeping a redraw loop running for as long as the view is shown.
        invalidate();
    }

    /**
     * Until this is called, mheight and mWidth are 0 and every shape has zero size.
     */
    public void drawUI(int height,int width){
        mheight = height;
        mWidth = width;
        invalidate();
    }
    /**
     * Does not invalidate itself; the continuous redraw picks up the new ratio on the next frame.
     */
    public void setAspectRatio(double ratio, int top){
        aspectRatio = ratio;
        this.top = top;
    }

    /**
     * 0xffffffff is opaque white; invisibleCaptureView sets 0, which is fully transparent and
     * hides the border.
     */
    public static void visibleCaptureView(){
        try{
            if(borderPaint!=null) {
                borderPaint.setColor(0xffffffff);
            }
        }catch (Exception e){
            Log.e("TAG", "visibleCaptureView: ",e );
        }
    }

    public static void invisibleCaptureView(){
        try{
            if(borderPaint!=null) {
                borderPaint.setColor(0);
            }
        }catch (Exception e){
            Log.e("TAG", "invisibleCaptureView: ",e );
        }

    }
}
