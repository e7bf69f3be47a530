/*
 * Captures a hand-drawn signature on a custom view and sends it as JPEG data to the upload call of
 * the KYC view model, which is shared with the activity. Drawing is blocked until the intro
 * animation ends. Lifting the finger enables confirm, and confirm takes a snapshot of the pad.
 * When the version has more than one step, the first snapshot is kept as Base64 in the session
 * under a key built from the version type and customer id, the pad is reset and the step counter
 * moves on; the next confirm uploads both images. After the upload call the back stack is cleared
 * and the KYC steps screen is shown, and destroying the fragment clears the kept image.
 */
package com.meltenia.screens.digital_signature.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.DigitalSignatureFragBinding;
import com.meltenia.screens.document_capture.camera.BitmapUtils;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.kyc.view.KYCStepsFragment;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;

public class DigitalSignature extends BaseMVVMFragment<KYCStepsVM> implements View.OnClickListener {

    DigitalSignatureFragBinding mBinding;
    Activity mContext;
    Step mStep;
    Version mVersion;
    /**
     * Gate for PaintView: false until the signature animation ends, so touches before then are
     * consumed but draw nothing.
     */
    boolean signatureAvaible;
    int stepConfigId;
    /**
     * The pad currently in canvasLL; it is replaced on each Clear rather than wiped, so stroke
     * state starts fresh.
     */
    private PaintView mPaintView;
    /**
     * Index into mVersion's steps used for the toolbar title; it becomes 1 once the first of two
     * signatures is kept and is not reset in this class.
     */
    int step = 0;
    /**
     * Temp file holding the latest snapshot, written in saveFirstSign and read back to build the
     * kept Base64 image.
     */
    private File mFile;

    @Override
    protected KYCStepsVM createViewModel() {
        // Scoped to the activity, so this fragment gets the same KYCStepsVM instance as other
        // fragments of that activity.
        return ViewModelProviders.of(Objects.requireNonNull(getLifecycleActivity())).get(KYCStepsVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.digital_signature_frag;
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void onViewModelCreated(View view, KYCStepsVM viewModel) {
        mBinding = ((DigitalSignatureFragBinding) getDataBinding());
        mContext = getLifecycleActivity();
        mPaintView = new PaintView(getContext(), null);
        // Inserted at index 0 because saveBitmap takes its snapshot from canvasLL's first child.
        mBinding.canvasLL.addView(mPaintView, 0);
        mPaintView.requestFocus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVersion = bundle.getParcelable("versionb_list");
            mStep = bundle.getParcelable("step");
            stepConfigId = bundle.getInt("step_config_id");
            if (mVersion != null) {
                ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getSteps().get(0).getCaptureTitle());
            }
        }
        // Must follow the argument reads, because init dereferences mVersion without a null check.
        init();
        // Without this listener signatureAvaible stays false and the pad never draws.
        animationListener();
    }

    public void init() {
        String clearText = mVersion.getClearText() != null ? mVersion.getClearText() : getResources().getString(R.string.clear);
        String confirmText = SessionManager.getGeneralConfig().getConfirmText() != null ? SessionManager.getGeneralConfig().getConfirmText() : getResources().getString(R.string.confirm);
        String messageText = mVersion.getSignatureMatchText() != null ? mVersion.getSignatureMatchText() : getResources().getString(R.string.digital_sign_descrption);
        // Default corner radius when the general config gives none; onClick and PaintView repeat
        // the same fallback.
        Integer buttonRadius = 20;
        if (SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null) {
            buttonRadius = SessionManager.getGeneralConfig().getButtonRadiusAndroid();
        }
        mBinding.clearButton.setOnClickListener(this);
        mBinding.clearButton.setTextProperty(clearText, SessionManager.getGeneralConfig().getSecorndaryButtonTextColor());
        mBinding.clearButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getAppBackground(), 4, SessionManager.getGeneralConfig().getSecorndaryButtonBorderColor(), 0, null, true, buttonRadius);
        mBinding.confirmButton.setOnClickListener(this);
        // Confirm starts disabled until the first stroke is lifted in PaintView.onTouchEvent.
        mBinding.confirmButton.setEnabled(false);
        mBinding.confirmButton.setOpaqueTextProperty(confirmText, SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
        mBinding.confirmButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), true, buttonRadius);
        mBinding.linearLayout.setBackgroundColor(Color.parseColor(SessionManager.getGeneralConfig().getAppBackground()));
        mBinding.messageTextView.setTextProperty(messageText,SessionManager.getGeneralConfig().getAppFontColor());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        String confirmText = SessionManager.getGeneralConfig().getConfirmText() != null ? SessionManager.getGeneralConfig().getConfirmText() : getResources().getString(R.string.confirm);
        Integer buttonRadius = 20;
        if (SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null) {
            buttonRadius = SessionManager.getGeneralConfig().getButtonRadiusAndroid();
        }
        if (id == R.id.clearButton) {
            eventFireCallBack(mVersion, EventName.ClearButton.getName());
            // Swapping in a new PaintView drops the old path and recorded events; it goes back at
            // index 0 so saveBitmap still finds it.
            mBinding.canvasLL.removeView(mPaintView);
            mPaintView = new PaintView(mContext, null);
            mBinding.canvasLL.addView(mPaintView, 0);
            mPaintView.requestFocus();
            // Confirm returns to its disabled look until the user draws again.
            mBinding.confirmButton.setEnabled(false);
            mBinding.confirmButton.setOpaqueTextProperty(confirmText, SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
            mBinding.confirmButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), true,buttonRadius);
            // step is above 0 only after saveFirstSign keeps the first signature, so the title
            // switches to the next step's caption, such as steps.get(1).
            if (step > 0) {
                ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getSteps().get(step).getCaptureTitle());
            }
        } else if (id == R.id.confirmButton) {
            eventFireCallBack(mVersion, EventName.Confirm.getName());
            saveBitmap();
        }
    }

    private void saveBitmap() {

        View v1 = mBinding.canvasLL.getChildAt(0);
        // JPEG stores no transparency, so the pad gets a white background before the snapshot.
        v1.setBackgroundColor(Color.WHITE);
        v1.setDrawingCacheEnabled(true);

        // The bitmap is taken before the drawing cache is turned off again.
        Bitmap bitMap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
        byte[] byteArray = bs.toByteArray();

        // With two or more steps the image goes through saveFirstSign, which either keeps it or
        // uploads it; with one step it is uploaded alone.
        if (mVersion.getSteps().size() > 1) {
            saveFirstSign(byteArray);
        } else {
            hitUploadApi(byteArray);
        }

    }

    private void moveToKycScreen() {
        // Pops every back-stack entry, including the first, so the KYC steps screen is added to an
        // empty stack.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        KYCStepsFragment kycStepsFrag = new KYCStepsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("versionb_list", mVersion);
        kycStepsFrag.setArguments(bundle);
        ((KYCStepsActivity) mContext).addFragment(R.id.container, kycStepsFrag, "kyc_steps_fragment");
    }

    /**
     * Decodes a Base64 string into a Bitmap and returns null when decoding throws; BitmapFactory
     * also returns null for bytes it cannot read.
     */
    public Bitmap getBitMap(String encodedImage) {
        try {
            byte[] encodeByte = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    private void saveFirstSign(byte[] imageData) {
        try {
            // If creation fails, mFile keeps its previous value, which is null before any
            // snapshot.
            mFile = BitmapUtils.Companion.createTempImageFile(mContext);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(mFile);
            fileOutputStream.write(imageData);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The first signature is kept in the session until the second one is captured
        if (SessionManager.getFrontImage("front" + mVersion.getType() + SessionManager.getCustomer().getId()) == null && (mVersion.getSteps().size() > 1)) {
            String base64File = CameraUtils.Companion.getBase64File(mFile);
            SessionManager.saveFrontImage("front" + mVersion.getType() + SessionManager.getCustomer().getId(), base64File);
            step++;
            // Reuses the clear path directly, so this also fires a ClearButton event.
            onClick(mBinding.clearButton);
        } else {
            hitUploadApi(imageData);
        }
    }

    private void hitUploadApi(byte[] imageData) {
        // Reads the image that saveFirstSign stored under the same key; it is null when only one
        // signature was taken.
        String frontImage = SessionManager.getFrontImage("front" + mVersion.getType() + SessionManager.getCustomer().getId());
        MultipartBody.Part filePartFront = null;
        if (frontImage != null) {
            // Images are sent as data-URI strings in form fields named files[], not as file
            // bodies.
            filePartFront = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + frontImage);
        }
        // Base64.DEFAULT inserts line breaks into the encoded text.
        MultipartBody.Part fileBackPressed = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + Base64.encodeToString(imageData, Base64.DEFAULT));
        // With no kept image the current signature fills the first slot; otherwise the kept one
        // comes first and the current one second.
        if (filePartFront == null) {
            ((KYCStepsVM)viewModel).hitUploadApi(stepConfigId, mVersion, fileBackPressed, null, null);
        } else {
            ((KYCStepsVM)viewModel).hitUploadApi(stepConfigId, mVersion, filePartFront, fileBackPressed, null);
        }
        // Navigation runs right after the call, and this method does not wait for an upload
        // result.
        moveToKycScreen();
    }

    public class PaintView extends View {

        /**
         * Collects each MotionEvent delivered to the view, including those received while drawing
         * is blocked.
         */
        public ArrayList<MotionEvent> arl = new ArrayList<>();

        private Paint paint = new Paint();
        /**
         * One path holds all strokes, so onDraw paints the whole signature with the current paint
         * color.
         */
        private Path path = new Path();

        public PaintView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(10f);
            // Strokes start in colorPrimary; after the first lift the color becomes
            // signature_color, and because one paint draws the whole path, earlier strokes change
            // color too.
            paint.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            String confirmText = SessionManager.getGeneralConfig().getConfirmText() != null ? SessionManager.getGeneralConfig().getConfirmText() : getResources().getString(R.string.confirm);

            float eventX = motionEvent.getX();
            float eventY = motionEvent.getY();

            arl.add(motionEvent);

            // While drawing is blocked, events skip the switch but still return true, so the view
            // keeps receiving the gesture.
            if (signatureAvaible) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        path.moveTo(eventX, eventY);
                        // Returning true on DOWN claims the gesture; no redraw is needed until a
                        // line segment is added.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        path.lineTo(eventX, eventY);
                        break;

                    case MotionEvent.ACTION_UP:
                        paint.setColor(ContextCompat.getColor(mContext, R.color.signature_color));
                        // Each lift enables confirm and restyles it without the disabled look,
                        // using the same fallback radius of 20 as init.
                        mBinding.confirmButton.setEnabled(true);
                        mBinding.confirmButton.setTextProperty(confirmText, SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
                        mBinding.confirmButton.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 0, null, true, SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig().getButtonRadiusAndroid() : 20);
                        break;

                    default:
                        // Other actions, such as cancel, are declined only while drawing is
                        // allowed.
                        return false;
                }
            }
            invalidate();

            return true;
        }
    }

    private void animationListener() {
        mBinding.animationSignature.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                signatureAvaible = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation view is hidden and drawing is enabled only when the animation
                // finishes.
                mBinding.animationSignature.setVisibility(View.GONE);
                signatureAvaible = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Reports a ButtonPressed event with the version type (null when the version or its type is
     * missing) and a one-item list holding the button name; does nothing when no listener is
     * registered.
     */
    private void eventFireCallBack(Version version, String name) {
        List<String> listOfStepName = new ArrayList<>();
        if (EventFire.listener != null) {
            String versionType = null;
            if (version != null && version.getType() != null)
                versionType = version.getType();
            listOfStepName.add(name);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), versionType, listOfStepName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the kept first signature so a later visit starts at the first step; this relies
        // on mVersion being set.
        SessionManager.saveFrontImage("front" + mVersion.getType() + SessionManager.getCustomer().getId(), null);
    }
}
