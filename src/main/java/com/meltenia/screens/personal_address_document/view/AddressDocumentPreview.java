/*
 * Shows a captured document image in a crop view and, when the user taps upload, turns the cropped
 * area into either an API upload or a new image file. onViewModelCreated reads the step, version,
 * source file, camera width and origin flags from the arguments, then calls setUI. setUI loads the
 * image, centre-crops and frames it, and styles the screen from the session's general config. The
 * upload button's handler picks a route from mFromDocumentCropper: "true" writes a JPEG to a temp
 * file and opens PreviewFragment with the same arguments, and anything else sends a base64 JPEG
 * through the activity-scoped KYCStepsVM and rebuilds the KYC steps screen.
 */
package com.meltenia.screens.personal_address_document.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentAddressDocumentPreviewBinding;
import com.meltenia.screens.document_capture.camera.BitmapUtils;
import com.meltenia.screens.document_capture.view.PreviewFragment;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.kyc.view.KYCStepsFragment;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;
import com.meltenia.screens.nfc.view.NFCScanActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.MultipartBody;

public class AddressDocumentPreview extends BaseMVVMFragment<KYCStepsVM> {

    FragmentAddressDocumentPreviewBinding mBinding;
    /**
     * Target width in pixels for the horizontal crop in setUI; it is 0 when the bundle has no
     * "mCameraWidth" entry.
     */
    int mCameraWidth;
    int mStepId;
    Step mStep;
    /**
     * mFile is the image passed in through the arguments; mCroppedFile is a temp file created in
     * onViewModelCreated and overwritten by save on the cropper route, and it stays null if
     * creating it throws.
     */
    File mFile, mCroppedFile;
    Activity mContext;
    Version mVersion;
    /**
     * Kept as a string and compared with equalsIgnoreCase("true"), so any other value, or no
     * "from_document_cropper" argument at all, means the upload route.
     */
    String mFromDocumentCropper = "false";
    String comesFrom, mToolTittle;
    Bitmap myBitmap;
    /**
     * Read from the bundle only when "from_document_cropper" is present; otherwise it stays false
     * and is passed on that way to PreviewFragment.
     */
    boolean mNfcStatus;


    @Override
    protected KYCStepsVM createViewModel() {
        FragmentActivity lifecycleActivity = getLifecycleActivity();
        Objects.requireNonNull(lifecycleActivity);
        // Scoping to the activity rather than the fragment lets KYCStepsFragment, added later by
        // moveToKycScreen, see the same KYCStepsVM that received the upload.
        return ViewModelProviders.of(lifecycleActivity).get(KYCStepsVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_address_document_preview;
    }

    @Override
    public void onViewModelCreated(View view, KYCStepsVM viewModel) {
        mBinding = (FragmentAddressDocumentPreviewBinding) getDataBinding();
        mContext = getLifecycleActivity();
        try {
            // Created up front so save has a destination; a failure is only logged.
            mCroppedFile = BitmapUtils.Companion.createTempImageFile(mContext);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bundle bundle = getArguments();
        // Without arguments no field is set and setUI is never called, so the screen keeps its
        // layout defaults.
        if(bundle!=null) {
            // A missing hide-logo setting counts as false, so the powered-by logo is shown and
            // tinted.
            Boolean hide_logo = SessionManager.getGeneralConfig().getHideLogo() != null ? SessionManager.getGeneralConfig().getHideLogo() : false;
            mStep = bundle.getParcelable("step");
            mVersion = bundle.getParcelable("versionb_list");
            mFile = (File) bundle.getSerializable("file");
            mStepId = bundle.getInt("step_config_id");
            mCameraWidth = bundle.getInt("mCameraWidth");
            comesFrom = bundle.getString("comesFrom");

            if (bundle.getString("from_document_cropper") != null) {
                mFromDocumentCropper = bundle.getString("from_document_cropper");
                mNfcStatus = bundle.getBoolean("nfc_enabled");
            }

            setUI();
            // Defaults to black; the logo is tinted with this colour unless it is hidden.
            String mop_color = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";
            ImageView powered_logo = view.findViewById(R.id.image_view_powered);
            if (hide_logo) {
                powered_logo.setVisibility(View.GONE);
            } else
                powered_logo.setColorFilter(Color.parseColor(mop_color));
        }

    }

    private void setUI() {

        String uploadTittle = SessionManager.getGeneralConfig().getCropAndUpoloadText() != null ? SessionManager.getGeneralConfig().getCropAndUpoloadText() : getResources().getString(R.string.upload);
        String messageTittle = mStep.getConfirmationDescription() != null ? mStep.getConfirmationDescription() : getResources().getString(R.string.confirmation_message_when_reading_complete);

        // Despite its name this holds the app font colour, which becomes the message text colour
        // further down.
        String buttonText = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";
        String btnTextColor = SessionManager.getGeneralConfig().getPrimaryButtonTextColor() != null ? SessionManager.getGeneralConfig().getPrimaryButtonTextColor() : "#ffffff";
        String btnColor = SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor() != null ? SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor() : "#000000";
        String bgColor = "#ffffff";
        if (SessionManager.getGeneralConfig().getAppBackground() != null)
            bgColor = SessionManager.getGeneralConfig().getAppBackground();
        // Falls back to a radius of 20 when the config gives none.
        int radiusAndroid = SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig().getButtonRadiusAndroid() : 20;

        // Stays 0 when the version has no ratio, which later skips setting a ratio on the crop
        // view.
        double aspectRatio=0;
        if(mVersion.getAspectRatio() != null)
        aspectRatio = mVersion.getAspectRatio();

        // The ratio (height over width) is scaled by 100 and truncated. For example, 0.63 gives
        // 63, so the crop frame is set to 100:63.
        int aspectFloor = (int)(aspectRatio*100);

        // The host may be either KYCStepsActivity or NFCScanActivity; the cast that does not match
        // throws and the exception is ignored, so only the matching activity's toolbar is updated.
        try {
            ((KYCStepsActivity) mContext).setToolBarTittle(mStep.getConfirmationTitle());
        } catch (Exception e) {
        }
        try {
            ((NFCScanActivity) mContext).setToolBarTittle(mStep.getConfirmationTitle());
        } catch (Exception e) {

        }
        // When coming from the document cropper, the version title replaces the confirmation title
        // set just above.
        if (mFromDocumentCropper.equalsIgnoreCase("true")) {
            try {
                ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getTitle());
            } catch (Exception e) {
            }
            try {
                ((NFCScanActivity) mContext).setToolBarTittle(mVersion.getTitle());

            } catch (Exception e) {

            }

        }
        // If the file does not exist, the image and crop views keep their layout visibility and no
        // bitmap is set.
        if (mFile.exists()) {
            myBitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
            mBinding.polygonView.setCropShape(CropImageView.CropShape.RECTANGLE);

            try {
                // Crop the bitmap horizontally to the camera width, keeping it centered
                if(mCameraWidth < myBitmap.getWidth()) {
                    // Example: a 1920-pixel-wide bitmap and a camera width of 1080 give a start of
                    // (1920 - 1080) / 2 = 420, keeping columns 420 to 1499 at full height.
                    int startOfWidthCutBitmap = (myBitmap.getWidth() - mCameraWidth) / 2;
                    Bitmap bitmap = Bitmap.createBitmap(myBitmap, startOfWidthCutBitmap, 0, mCameraWidth, myBitmap.getHeight());
                    mBinding.polygonView.setImageBitmap(bitmap);
                }else{
                    mBinding.polygonView.setImageBitmap(myBitmap);
                }
            } catch (Exception e) {
                // Any failure in the centre crop, such as a camera width of 0, which createBitmap
                // rejects, falls back to showing the whole bitmap.
                mBinding.polygonView.setImageBitmap(myBitmap);
            }
            // With no ratio from the version, the crop window's ratio is left at the view's own
            // setting.
            if(aspectRatio != 0){
                mBinding.polygonView.setAspectRatio(100,aspectFloor);
            }

            mBinding.polygonView.setScaleType(CropImageView.ScaleType.CENTER_INSIDE);



            mBinding.addressImage.setVisibility(View.VISIBLE);
            mBinding.polygonView.setVisibility(View.VISIBLE);
        }


        mBinding.bottomLayout.setBackgroundColor(Color.parseColor(bgColor));
        mBinding.parentLayout.setBackgroundColor(Color.parseColor(bgColor));

        // The message is shown only when the step defines its own confirmation description, so the
        // resource fallback held in messageTittle is never displayed.
        if (mStep.getConfirmationDescription() != null) {

            mBinding.messageTextView.setTextProperty(messageTittle, buttonText);
            mBinding.messageTextView.setVisibility(View.VISIBLE);

        } else {

            mBinding.messageTextView.setVisibility(View.GONE);
        }

        mBinding.uploadBtn.setTextProperty(uploadTittle, btnTextColor);
        mBinding.uploadBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, btnColor, 0, null, true, radiusAndroid);

        // Nothing happens if the crop view returns no cropped bitmap.
        mBinding.uploadBtn.setOnClickListener(v -> {
            Bitmap cropped = mBinding.polygonView.getCroppedImage();
            if (cropped != null) {
                if (mFromDocumentCropper.equalsIgnoreCase("true"))
                    ConvertImageToFile(cropped);
                else
                    uploadImage(cropped);
            }
        });
    }

    /**
     * Compresses the crop to JPEG at quality 100 and sends it as a "files[]" form field. The
     * field's value is a data URI: the "data:image/jpeg;base64," prefix followed by the Base64
     * text. Flag 0 is Base64.DEFAULT, which breaks the encoded output into lines.
     */
    private void uploadImage(Bitmap cropped) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), 0));

        // moveToKycScreen is called as soon as hitUploadApi returns; nothing here waits on an
        // upload result.
        viewModel.hitUploadApi(mStepId, mVersion, body, null, null);
        moveToKycScreen();
    }

    private void moveToKycScreen() {

        // Skipped when the fragment is detached; popping with a null name and
        // POP_BACK_STACK_INCLUSIVE removes every back stack entry.
        if (getLifecycleActivity() != null) {


            getLifecycleActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // The new steps fragment receives only the version and is added to R.id.container of the
        // KYCStepsActivity host.
        KYCStepsFragment kycStepsFragment = new KYCStepsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("versionb_list", mVersion);
        kycStepsFragment.setArguments(bundle);
        ((KYCStepsActivity) mContext).addFragment(R.id.container, kycStepsFragment, "kyc_steps_fragment");


    }

    /**
     * Used only on the cropper route: encodes the crop as a quality-100 JPEG and hands the bytes
     * to save; a write failure is logged and the screen stays where it is.
     */
    private void ConvertImageToFile(Bitmap cropped) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            save(byteArray);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the bytes into mCroppedFile, replacing any earlier content, then navigates to the
     * preview; the finally block closes the stream even if writing or navigation throws.
     */
    private void save(byte[] bytes) throws IOException {
        OutputStream output = null;
        try {
            output = new FileOutputStream(mCroppedFile);
            output.write(bytes);
            moveToPreview(mCroppedFile);
        } finally {
            if (null != output) {
                output.close();
            }
        }
    }
    /**
     * Passes on the same step, version, step id, NFC flag and origin, with the new file and the
     * cropper marker set to "true", so the preview receives the image cropped here.
     */
    private void moveToPreview(File file) {
        PreviewFragment previewFragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("nfc_enabled",mNfcStatus);
        bundle.putInt("step_config_id",mStepId);
        bundle.putParcelable("step",mStep);
        bundle.putSerializable("file",file);
        bundle.putParcelable("versionb_list",mVersion);
        bundle.putString("from_document_cropper","true");
        bundle.putString("comesFrom",comesFrom);
        bundle.putString("tool_bar_tittle",mToolTittle);
        previewFragment.setArguments(bundle);
        // As in setUI, only one of the two casts matches the host and the other throws and is
        // ignored; the NFC host uses R.id.containerNfc, and either replacement is added to the
        // back stack.
        try {
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, previewFragment);

        } catch (Exception e) {

        }
        try {
            ((NFCScanActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.containerNfc, previewFragment);

        } catch (Exception e) {

        }
    }

    @Override
    protected void refreshData() {

    }
}
