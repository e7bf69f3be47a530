package com.meltenia.base.Utiltiy;

import android.graphics.RectF;

/**
 * Values shared across the SDK's screens: screen and toolbar size (BindingBaseActivity), the
 * customer id returned to the host (KYCStepsActivity) and the selfie frame (SelfieCameraView).
 */
public class GeneralParameters {
    public static int screenHeight;
    public static int screenWidth;
    public static int topToolBar;
    public static int CustId;
    public static RectF rectAutoCrop;
    public static RectF rectFofDocumentCrop;
}
