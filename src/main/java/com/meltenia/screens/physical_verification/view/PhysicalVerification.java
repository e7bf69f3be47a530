/*
 * Shows one contract step hosted in KYCStepsActivity. It reads a Version and a step config id from
 * the fragment arguments, then styles its texts and buttons from SessionManager's general config,
 * falling back to black where a color is missing. It also asks the activity-scoped
 * PhysicalContractVM to load the contract. The loaded form reaches this screen through the view
 * model's LiveData, whose observers pass its document URL to the activity's share method and, once
 * download is clicked, to a viewer intent. The upload button replaces this fragment with
 * PhysicalContractCameraFragment, passing the same two arguments.
 */
package com.meltenia.screens.physical_verification.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentPhysicalVerificationBinding;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.physical_verification.viewmodel.PhysicalContractVM;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.util.ArrayList;
import java.util.Objects;

public class PhysicalVerification extends BaseMVVMFragment<PhysicalContractVM> {

    /**
     * Request code handed to requestPermissions so the activity can tell this storage request
     * apart in its permission result callback.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage are requested together, although only the write permission decides
     * whether a request is made.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    FragmentPhysicalVerificationBinding mBinding;
    Step mStep;
    /**
     * Host activity, cast to KYCStepsActivity wherever toolbar, share or navigation calls are
     * made, so hosting this fragment elsewhere throws ClassCastException.
     */
    Activity mContext;
    Version mVersion;
    int stepConfigId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PhysicalContractVM createViewModel() {
        // Scoping the view model to the activity keeps the same instance and LiveData across
        // fragment replacements in that activity; requireNonNull throws if the fragment is not
        // attached.
        return ViewModelProviders.of(Objects.requireNonNull(getLifecycleActivity())).get(PhysicalContractVM.class);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_physical_verification;
    }

    @Override
    public void onViewModelCreated(View view, PhysicalContractVM viewModel) {
        mBinding = (FragmentPhysicalVerificationBinding) getDataBinding();
        mContext = getLifecycleActivity();

        // Without arguments nothing is set up: no contract request, no styling and no click
        // listeners.
        Bundle bundle = getArguments();
        if (bundle != null) {

            // A missing hide-logo flag counts as false, so the powered-by logo stays visible.
            Boolean hide_logo = SessionManager.getGeneralConfig().getHideLogo() != null ? SessionManager.getGeneralConfig().getHideLogo() : false;

            mVersion = bundle.getParcelable("versionb_list");
            // get(0) throws if the version carries an empty step list, so callers must pass at
            // least one step.
            mStep = mVersion.getSteps().get(0);
            stepConfigId = bundle.getInt("step_config_id");
            // setUI must run after mVersion is set, since it reads the version's texts and title.
            setUI(stepConfigId);

            String app_font_color = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";

            ImageView image_view_powered = view.findViewById(R.id.image_view_powered);
            if (Boolean.TRUE.equals(hide_logo)) {
                image_view_powered.setVisibility(View.GONE);
            } else {
                // Color.parseColor throws IllegalArgumentException if the configured font color is
                // not a valid color string.
                image_view_powered.setColorFilter(Color.parseColor(app_font_color));
            }
        }

    }

    private void setUI(int stepConfigId) {
        // A missing Android button radius falls back to 20, used for both buttons.
        Integer buttonRadius =
                SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig().getButtonRadiusAndroid() : 20;

        String appFontColor = SessionManager.getGeneralConfig().getAppFontColor();
        if (appFontColor == null) appFontColor = "#000000";
        else appFontColor = SessionManager.getGeneralConfig().getAppFontColor();

        String primaryButtonTextColor = SessionManager.getGeneralConfig().getPrimaryButtonTextColor() != null ?
                SessionManager.getGeneralConfig().getPrimaryButtonTextColor() : "#000000";

        String secondaryButtonTextColor = SessionManager.getGeneralConfig().getSecorndaryButtonTextColor() != null ?
                SessionManager.getGeneralConfig().getSecorndaryButtonTextColor() : "#000000";

        String secondaryButtonBorderColor = SessionManager.getGeneralConfig().getSecorndaryButtonBorderColor() != null ?
                SessionManager.getGeneralConfig().getSecorndaryButtonBorderColor() : "#000000";

        String primaryButtonBackgroundColor = SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor() != null ?
                SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor() : "#000000";

        String appBackground = SessionManager.getGeneralConfig().getAppBackground() != null ?
                SessionManager.getGeneralConfig().getAppBackground() : "#000000";

        // Each contract text comes from the version when present, otherwise from the app's string
        // resources.
        String CO_header_text = mVersion.getCOheaderText() != null ? mVersion.getCOheaderText() : getResources().getString(R.string.to_complete_process_need_signed_contract);
        String CO_download_text = mVersion.getCOdownloadText() != null ? mVersion.getCOdownloadText() : getResources().getString(R.string.download_contract);
        String CO_uplode_text = mVersion.getCOuploadText() != null ? mVersion.getCOuploadText() : getResources().getString(R.string.upload_signed_contract);
        String CO_desc1 = mVersion.getCOdesc1Text() != null ? mVersion.getCOdesc1Text() : getResources().getString(R.string.pc_step1);
        String CO_desc2 = mVersion.getCOdesc2Text() != null ? mVersion.getCOdesc2Text() : getResources().getString(R.string.pc_step2);
        String CO_desc3 = mVersion.getCOdesc3Text() != null ? mVersion.getCOdesc3Text() : getResources().getString(R.string.pc_step3);

        // The contract request starts as soon as the UI is built, so it is often loaded before the
        // user clicks download.
        hitGetPhysicalContractApi(SessionManager.getStepConfig(stepConfigId).getformID(), SessionManager.getCustomerId(), SessionManager.getLanguage());
        // The screen background comes from SessionManager.getAppBackground(), while the
        // appBackground local above only fills the upload button.
        mBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getTitle());
        ((KYCStepsActivity) mContext).setToolBar();
        mBinding.headTv.setTextProperty(CO_header_text, appFontColor);
        mBinding.step1.setTextProperty(CO_desc1, appFontColor);
        mBinding.step2.setTextProperty(CO_desc2, appFontColor);
        mBinding.step3.setTextProperty(CO_desc3, appFontColor);

        mBinding.num1.setTextProperty("1)",
                appFontColor);
        mBinding.num2.setTextProperty("2)",
                appFontColor);
        mBinding.num3.setTextProperty("3)",
                appFontColor);

        mBinding.uploadContractBtn.setTextProperty(CO_uplode_text,
                secondaryButtonTextColor);
        // The upload button is styled as a secondary button: app background fill with the
        // secondary border color.
        mBinding.uploadContractBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), appBackground,
                (int) 4,
                secondaryButtonBorderColor,
                0,
                null,
                true, buttonRadius);

        mBinding.downloadContractBtn.setTextProperty(CO_download_text,
                primaryButtonTextColor
        );
        // The download button uses the primary background color for both its fill and its border.
        mBinding.downloadContractBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), primaryButtonBackgroundColor,
                (int) 4,
                primaryButtonBackgroundColor,
                0,
                null,
                true, buttonRadius);
        // The viewer observer is bound to the view lifecycle and is removed when the view is
        // destroyed, so the flag is reset each time the UI is rebuilt; this lets a recreated view
        // register a new observer.
        viewerObserverRegistered = false;
        shareButton();
        mBinding.downloadContractBtn.setOnClickListener(v -> {
            eventFireCallBack(mVersion, EventName.DownloadButton.getName());
            verifyStoragePermissions(mContext);
            // The observer is added on the first click only; later clicks open the loaded contract
            // directly. LiveData hands the observer the current value at once,
            // so the viewer opens immediately if the contract has loaded, and otherwise when the
            // request completes. The permission prompt is asynchronous, so the viewer may open
            // before the user answers it.
            registerLiveEvents();
        });

        mBinding.uploadContractBtn.setOnClickListener(v -> {
            eventFireCallBack(mVersion, EventName.UploadButton.getName());
            PhysicalContractCameraFragment physicalContractCameraFragment = new PhysicalContractCameraFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("step_config_id", stepConfigId);
            bundle.putParcelable("versionb_list", mVersion);
            physicalContractCameraFragment.setArguments(bundle);
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, physicalContractCameraFragment);
        });
    }

    private void shareButton() {
        // Observed with the fragment as owner, so every value set on the LiveData, including the
        // first successful load, passes the document URL to the activity's share method.
        viewModel.getCompanyFormMutableLiveData().observe(this, companyForm ->
                ((KYCStepsActivity) mContext).share(companyForm.getDocumentUrl()));
    }

    /**
     * True once the viewer observer is attached to the current view's lifecycle.
     */
    private boolean viewerObserverRegistered;

    private void registerLiveEvents() {
        if (viewerObserverRegistered) {
            // When already registered, a loaded contract is opened again directly; if it has not
            // loaded yet, nothing happens here and the existing observer opens it on arrival.
            if (viewModel.getCompanyFormMutableLiveData().getValue() != null) {
                openContractViewer(viewModel.getCompanyFormMutableLiveData().getValue().getDocumentUrl());
            }
            return;
        }
        viewerObserverRegistered = true;
        viewModel.getCompanyFormMutableLiveData().observe(getViewLifecycleOwner(), companyForm -> openContractViewer(companyForm.getDocumentUrl()));
    }

    private void openContractViewer(String documentUrl) {
        // The document is opened through the Google Docs viewer, with its URL encoded into the
        // query.
        String googleDocsUrl = "https://docs.google.com/viewerng/viewer?url=" + Uri.encode(documentUrl);
        // ACTION_VIEW with an https URI is handled by a browser or another app; startActivity
        // throws ActivityNotFoundException if no app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(googleDocsUrl)));
    }

    /**
     * The numeric form and customer ids are sent to the view model as strings.
     */
    private void hitGetPhysicalContractApi(int formId, int customer_id, String language) {
        viewModel.getPhysicalContract(String.valueOf(formId), String.valueOf(customer_id));
    }

    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity the activity used for the check and the request
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The prompt is shown only when write access is missing; its result is delivered to the
        // activity, not to this fragment.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Does nothing when no EventFire listener is set; otherwise it sends one ButtonPressed event
     * with a single-item list of the event name and the version's type, or null when the version
     * or its type is null.
     */
    private void eventFireCallBack(Version step, String eventName) {
        ArrayList<String> events = new ArrayList<>();
        if (EventFire.listener != null) {
            String stepType = null;
            if (step != null && step.getType() != null) {
                stepType = step.getType();
            }

            events.add(eventName);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), stepType, events);
        }
    }

}
