package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the edmodo Android Image Cropper's CropImageView (no registry serves it): shows the
 * image, and getCroppedImage returns the crop window, the largest centred rectangle of the set
 * aspect ratio (the whole image when none is set); there is no draggable crop window, and
 * setCropShape and setScaleType (the SDK asks for a rectangle inside the view) change nothing.
 * Only the members the SDK calls.
 */
public class CropImageView extends ImageView {

    public enum CropShape {
        RECTANGLE
    }

    public enum ScaleType {
        CENTER_INSIDE
    }

    private Bitmap mBitmap;
    private int mAspectRatioX;
    private int mAspectRatioY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropShape(CropShape cropShape) {
    }

    public void setScaleType(ScaleType scaleType) {
    }

    /**
     * Fixes the crop window's width to height ratio at aspectRatioX : aspectRatioY.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    /**
     * The image inside the crop window, or null when there is no image.
     */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        if (mAspectRatioX > 0 && mAspectRatioY > 0) {
            if ((long) width * mAspectRatioY > (long) height * mAspectRatioX) {
                width = (int) ((long) height * mAspectRatioX / mAspectRatioY);
            } else {
                height = (int) ((long) width * mAspectRatioY / mAspectRatioX);
            }
        }
        int left = (mBitmap.getWidth() - width) / 2;
        int top = (mBitmap.getHeight() - height) / 2;
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }
}
