/*
 * Shows a digital contract in a WebView and lets the user move to the signature step only after
 * ticking an approval checkbox. onViewModelCreated reads the step index, step and version from the
 * fragment arguments, styles the screen from session settings, and requests the company form
 * through the activity-scoped DigitalContractVM. LiveData observers then drive a progress loader
 * and load the returned document URL into the WebView. The continue button, enabled only while the
 * checkbox is checked, fires a Confirm event to any registered listener and replaces this fragment
 * with DigitalSignature, passing on the same arguments.
 */
package com.meltenia.screens.digital_contract.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentConfirmDCBinding;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.digital_signature.view.DigitalSignature;
import com.meltenia.screens.kyc.view.KYCStepsActivity;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.util.ArrayList;
import java.util.Objects;

public class ConfirmDCFragment extends BaseMVVMFragment<DigitalContractVM> {

    Version version;
    FragmentConfirmDCBinding dcBinding;
    Activity mContext;
    Version mVersion;
    Step mStep;

    @Override
    protected DigitalContractVM createViewModel() {
        // Scoped to the host activity, so fragments in that activity share one DigitalContractVM
        // and its LiveData.
        return ViewModelProviders.of(Objects.requireNonNull(getLifecycleActivity())).get(DigitalContractVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_confirm_d_c;
    }

    @Override
    public void onViewModelCreated(View view, DigitalContractVM viewModel) {
        dcBinding = (FragmentConfirmDCBinding) getDataBinding();
        mContext = getLifecycleActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // mVersion must be read before setUI runs, because setUI takes the confirm text from
            // it.
            int step_index = bundle.getInt("step_config_id");
            mStep = bundle.getParcelable("step");
            mVersion = bundle.getParcelable("versionb_list");
            // The logo stays visible unless the general config sets hideLogo to true; a null
            // setting counts as false.
            boolean isOn = false;
            if (SessionManager.getGeneralConfig().getHideLogo() != null) {
                isOn = SessionManager.getGeneralConfig().getHideLogo();
            }
            setUI(step_index);

            String font_color = "#000000";
            if (SessionManager.getGeneralConfig().getAppFontColor() != null) {
                font_color = SessionManager.getGeneralConfig().getAppFontColor();
            }
            ImageView image_view_powered = view.findViewById(R.id.image_view_powered);
            // A hidden logo is removed from layout; otherwise it is tinted with the app font
            // color, which falls back to black when the config has none.
            if (Boolean.TRUE.equals(isOn)) {
                image_view_powered.setVisibility(View.GONE);
            } else {
                image_view_powered.setColorFilter(Color.parseColor(font_color));
            }
        }


        dcBinding.continueBtn.setOnClickListener(v -> {
            eventFireCallBack(mVersion);
            // The signature fragment gets the same bundle, so it sees the same step, version and
            // step index; the host must be a KYCStepsActivity or the cast throws.
            DigitalSignature DigitalSignature = new DigitalSignature();
            DigitalSignature.setArguments(bundle);
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, DigitalSignature);
        });
        // Observers are attached after setUI has already started the request; LiveData hands a new
        // observer its latest value, so a response that arrived earlier is still shown.
        registerLiverEvents();
    }

    private void registerLiverEvents() {
        viewModel.getLoaderStatus().observe(this, showLoader -> {
            if (showLoader) {
                showProgressLoader(getString(R.string.please_wait),false, AmaniProgressDialog.ORIENTATION.VERTICAL);
            } else {
                dismissProgressLoader();
            }
        });

        viewModel.getCompanyFormMutableLiveData().observe(this, companyForm -> {
            // The WebView is configured each time a company form arrives, with JavaScript and a
            // Chrome client enabled, and then loads that form's document URL.
            dcBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            dcBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            dcBinding.webView.setWebViewClient(new WebViewClient());
            dcBinding.webView.setWebChromeClient(new WebChromeClient());
            dcBinding.webView.getSettings().setJavaScriptEnabled(true);
            dcBinding.webView.loadUrl(companyForm.getDocumentUrl());
            dcBinding.webView.setVerticalScrollBarEnabled(false);

            dcBinding.webView.getSettings().setBuiltInZoomControls(true);
            // Other webview settings
            dcBinding.webView.getSettings().setLoadWithOverviewMode(true);
            dcBinding.webView.getSettings().setUseWideViewPort(true);
            // Scale 1 with overview mode and a wide viewport opens the page zoomed out to fit the
            // view width, with built-in zoom controls available.
            dcBinding.webView.setInitialScale(1);
        });
    }

    /**
     * Resolves texts, colors and radius from config with defaults, starts the contract request for
     * the step's form, and wires the checkbox that gates the continue button.
     */
    private void setUI(int step_index) {
        String btnBackgroundColor = "#ffffff";
        String toolbarTitle = getResources().getString(R.string.confirm_digital_contract);
        String lableCheckboxText = getResources().getString(R.string.read_the_contract_and_approve);
        String continue_txt = getResources().getString(R.string.continue_btn);
        int btnRadius = 20;
        String font_color = "#000000";
        if (SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor() != null) {
            btnBackgroundColor = SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor();
        }
        // When present, the contract confirm text replaces both the toolbar title and the checkbox
        // label.
        if (mVersion.getContractConfirmText()!= null) {
            toolbarTitle = mVersion.getContractConfirmText();
            lableCheckboxText = mVersion.getContractConfirmText();
        }
        if (SessionManager.getGeneralConfig().getContinueText() != null) {
            continue_txt = SessionManager.getGeneralConfig().getContinueText();
        }
        if (SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null) {
            btnRadius = SessionManager.getGeneralConfig().getButtonRadiusAndroid();
        }
        if (SessionManager.getGeneralConfig().getTopBarFontColor() != null) {
            font_color = SessionManager.getGeneralConfig().getTopBarFontColor();
        }

        // form_id comes from the session's step config at step_index; the request also carries the
        // customer id.
        int form_id = SessionManager.getStepConfig(step_index).getformID();
        hitGetDigitalContractApi(form_id, SessionManager.getCustomerId());

        dcBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        dcBinding.linearLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        ((KYCStepsActivity) mContext).setToolBarUi();
        ((KYCStepsActivity) mContext).setToolBarTittle(toolbarTitle);

        dcBinding.checkBox.setText(lableCheckboxText);
        dcBinding.checkBox.setPadding(20, 0, 0, 0);
        dcBinding.checkBox.setTextColor(Color.parseColor(SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000"));
        // Continue starts disabled and is drawn like the unchecked state, passing 128 where the
        // checked state passes 0.
        dcBinding.continueBtn.setEnabled(false);

        // These locals are never reassigned, because the anonymous listener below can capture only
        // effectively final variables, and continue_txt, btnBackgroundColor and btnRadius are
        // reassigned above.
        String continue_txt1 = continue_txt;
        String btnBackgroundColor1 = btnBackgroundColor;
        int finalBtnRadius = btnRadius;

        dcBinding.continueBtn.setOpaqueTextProperty(continue_txt,SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
        dcBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), true, btnRadius);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            dcBinding.checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(font_color)));
        } else {
            dcBinding.checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(font_color)));
        }

        dcBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked enables the button and passes 0 and null to the background call;
                // unchecked disables it and passes 128 and the button color, so the button follows
                // the checkbox both ways.
                if (isChecked) {
                    dcBinding.continueBtn.setEnabled(true);
                    dcBinding.continueBtn.setTextProperty(continue_txt1,SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
                    dcBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                            SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, btnBackgroundColor1, 0, null, true, finalBtnRadius);

                } else {
                    dcBinding.continueBtn.setEnabled(false);
                    dcBinding.continueBtn.setOpaqueTextProperty(continue_txt1,SessionManager.getGeneralConfig().getPrimaryButtonTextColor());

                    dcBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                            SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, btnBackgroundColor1, 128, btnBackgroundColor1, true, finalBtnRadius);
                }
            }
        });
    }

    private class WebViewCallback extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (view.getTitle().equals("")) {
                view.reload();
            }
            viewModel.hideLoader();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load each navigated URL itself instead of handing
            // it to another app.
            return false;
        }
    }

    public void hitGetDigitalContractApi(int companyFormId, int customer_id) {
        // IDs are passed as strings, e.g. form 12 and customer 345 become "12" and "345".
        viewModel.getCompanyForm(String.valueOf(companyFormId), String.valueOf(customer_id));
    }

    private void eventFireCallBack(Version mVersion) {
        ArrayList<String> events = new ArrayList<>();
        // Nothing is sent without a listener; otherwise one ButtonPressed event carries the
        // version type, or null when the version or its type is missing, plus a list holding only
        // the Confirm name.
        if (EventFire.listener != null) {
            String type = null;
            if (mVersion != null && mVersion.getType() != null) {
                type = mVersion.getType();
            }
            events.add(EventName.Confirm.getName());
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), type, events);
        }
    }

    @Override
    protected void refreshData() {

    }
}
