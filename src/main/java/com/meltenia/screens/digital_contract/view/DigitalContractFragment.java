/*
 * Shows the digital-contract step where the customer enters an occupation, then saves it and moves
 * on to the confirmation screen. When the view is created it picks the customer record to edit,
 * requests the stored customer details, reads the version and step from the arguments, styles the
 * views from the session's general config, and then wires the listeners. The fetched occupation is
 * written into the text field. That field's watcher copies non-empty text into the record and
 * switches the continue button between its enabled and disabled looks. Pressing continue reports a
 * button event, sends the update and pushes the confirmation fragment with the same version and
 * step id.
 */
package com.meltenia.screens.digital_contract.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentDigitalContractBinding;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag;

import datamanager.model.config.Step;
import datamanager.model.config.Version;
import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ResCustomerDetail;

import java.util.ArrayList;
import java.util.Objects;

public class DigitalContractFragment extends BaseMVVMFragment<DigitalContractVM> {

    public FragmentDigitalContractBinding digitalContractBinding;
    Activity mContext;
    String mToolTittle;

    Version mVersion;
    Step mStep;
    int stepId;
    /**
     * Static, so every instance of this fragment shares one record. It starts as the record left
     * by AddressDocumentMainFrag and collects the typed occupation until continue sends it.
     */
    public static CustomerNewInfo customerNewInfo;
    /**
     * True while the occupation field holds non-empty text, or after a fetched occupation has been
     * written into it. checkCondition reads it to decide whether continue is enabled.
     */
    boolean flag1 = false;

    @Override
    protected DigitalContractVM createViewModel() {
        // The view model is scoped to the host activity, so other fragments of that activity get
        // the same instance. requireNonNull throws if the fragment has no activity yet.
        FragmentActivity lifecycleActivity = getLifecycleActivity();
        Objects.requireNonNull(lifecycleActivity);
        return ViewModelProviders.of(lifecycleActivity).get(DigitalContractVM.class);
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_digital_contract;
    }

    /**
     * Left empty, so a refresh from the base class changes nothing on this screen.
     */
    @Override
    protected void refreshData() {

    }

    @Override
    public void onViewModelCreated(View view, DigitalContractVM viewModel) {
        digitalContractBinding = (FragmentDigitalContractBinding) getDataBinding();

        mContext = getLifecycleActivity();

        // The earlier record is kept only if both its address and the address text are set. For
        // example, a record with an address object but a null address string is replaced by a new
        // record carrying just the session customer id.
        customerNewInfo = AddressDocumentMainFrag.customerNewInfo;
        if (customerNewInfo == null)
        {
            customerNewInfo = new CustomerNewInfo();
            customerNewInfo.setId(SessionManager.getCustomerId());
        }
        else
        {
            if (customerNewInfo.getAddress()==null)
            {
                customerNewInfo = new CustomerNewInfo();
                customerNewInfo.setId(SessionManager.getCustomerId());
            }
            else if (customerNewInfo.getAddress().getAddress()==null)
            {
                customerNewInfo = new CustomerNewInfo();
                customerNewInfo.setId(SessionManager.getCustomerId());
            }
        }

        // Only starts the request. The result arrives through the observer that liveData()
        // registers at the end of this method.
        hitDetailCustomerAPi();

        // Must run before setUI, which reads mVersion without a null check of its own.
        getBundle();

        setUI();

        buttonClicks();

        // Both values fall back to defaults (black text, logo shown) when the general config
        // leaves them null.
        String fontColor = "#000000";
        if (SessionManager.getGeneralConfig().getAppFontColor()!=null) {
            fontColor = SessionManager.getGeneralConfig().getAppFontColor();
        }

        Boolean hideLogo = false;
        if (SessionManager.getGeneralConfig().getHideLogo()!=null) {
            hideLogo = SessionManager.getGeneralConfig().getHideLogo();
        }

        ImageView img=(ImageView)view.findViewById(R.id.image_view_powered);
        // Boolean.TRUE.equals also treats a null flag as "show".
        if(Boolean.TRUE.equals(hideLogo)){
            img.setVisibility(View.GONE);
        }else{
            img.setColorFilter(android.graphics.Color.parseColor(fontColor));
        }


        liveData();
    }

    private void buttonClicks() {
        digitalContractBinding.continueBtn.setOnClickListener(v -> {
            // The event reports the version type, or null when the version or its type is missing.
            eventFireCallBack(mVersion);

            Bundle bundle = new Bundle();

            //save customer info
            hitUpdateCustomerInfoAPi(customerNewInfo);

            ConfirmDCFragment fragment_confirm = new ConfirmDCFragment();

            // Passes on the same keys that getBundle reads, so the confirmation screen sees the
            // same version and step id.
            bundle.putParcelable("versionb_list", mVersion);
            bundle.putInt("step_config_id", stepId);

            fragment_confirm.setArguments(bundle);
            ((KYCStepsActivity) getLifecycleActivity()).addFragmentWithBackStack(R.id.container, fragment_confirm);
        });
    }

    private void setUI() {
            // Texts from the version and the general config take precedence, and the string
            // resources are used only when those are null.
            String basicInfoText = mVersion.getBasicInfoText()!=null?mVersion.getBasicInfoText():getResources().getString(R.string.need_basic_information_for_digital_contract);
            String occupationText = mVersion.getOccupationText()!=null?mVersion.getOccupationText():getResources().getString(R.string.occupation);
            String continueText = SessionManager.getGeneralConfig().getContinueText()!=null?SessionManager.getGeneralConfig().getContinueText():getResources().getString(R.string.continue_btn);

            String primaryColor="#000000";
            if (SessionManager.getGeneralConfig().getAppFontColor()!=null)
            {
                primaryColor=SessionManager.getGeneralConfig().getAppFontColor();
            }
            // The hint color has its own config entry, separate from the main font color, with its
            // own default.
            String primaryColor_disabled="#80ffffff";
            if (SessionManager.getGeneralConfig().getmAppFontColorDisabled()!=null)
            {
                primaryColor_disabled=SessionManager.getGeneralConfig().getmAppFontColorDisabled();
            }


            ((KYCStepsActivity) mContext).setToolBarUi();

            // Color.parseColor throws IllegalArgumentException if the stored background string is
            // not a valid color.
            digitalContractBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));

            digitalContractBinding.description.setTextProperty(basicInfoText,SessionManager.getGeneralConfig().getAppFontColor());

            digitalContractBinding.continueBtn.setOpaqueTextProperty(continueText,  SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
            // Draws continue with the same arguments as the disabled branch of checkCondition, so
            // it starts with the disabled look until text is entered.
            digitalContractBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),4
                    , SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),128,SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),true,20);


            digitalContractBinding.occupationTv.setHintTextColor(Color.parseColor(primaryColor_disabled));
            digitalContractBinding.occupationTv.setTextColor(Color.parseColor(primaryColor));
            digitalContractBinding.occupationTv.setHint(occupationText);
            digitalContractBinding.occupationTv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(primaryColor)));
    }

    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The title, version and step id all come from the arguments; when there are no
            // arguments these fields stay null or zero.
            mToolTittle = bundle.getString("tool_bar_tittle");
            mVersion = bundle.getParcelable("versionb_list");
            mStep = mVersion.getSteps().get(0);
            stepId = bundle.getInt("step_config_id");
            if (mVersion != null){
                ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getTitle());
            }
        }
    }

    private void liveData() {
        digitalContractBinding.occupationTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears only the flag, so the record keeps the last non-empty
                // occupation that was typed.
                if (!s.toString().equals("")) {
                    flag1 = true;
                    customerNewInfo.setOccupation(s.toString());
                }
                else
                {
                    flag1 = false;
                }
                // Runs on every edit, so the button state always follows the current text.
                checkCondition();
            }
        });

        // Observed with the fragment as lifecycle owner, so results are delivered only while the
        // fragment is active.
        viewModel.getCustomerDetailSingleLiveEvent().observe(this,new Observer<ResCustomerDetail>() {
            @Override
            public void onChanged(ResCustomerDetail resCustomerDetail) {
                handleApis(resCustomerDetail);
            }
        });
    }

    void checkCondition(){
        String continueText = SessionManager.getGeneralConfig().getContinueText()!=null?SessionManager.getGeneralConfig().getContinueText():getResources().getString(R.string.continue_btn);
        if (flag1 ){
            digitalContractBinding.continueBtn.setTextProperty(continueText,  SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
            // The enabled look passes 0 and null where the disabled look passes 128 and the
            // background color.
            digitalContractBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),4
                    , SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),0,null,true,20);
            // Only this branch enables the button; the else branch below disables it again as soon
            // as the text becomes empty.
            digitalContractBinding.continueBtn.setEnabled(true);
        }
        else {
            digitalContractBinding.continueBtn.setEnabled(false);
            digitalContractBinding.continueBtn.setOpaqueTextProperty(continueText,  SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
            digitalContractBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),4,
                    SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),128,SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(),true,20);
        }
    }

    private void handleApis(ResCustomerDetail resCustomerDetail) {

        // A null response or a missing occupation leaves the field as it is.
        if (resCustomerDetail!=null && resCustomerDetail.getOccupation()!=null
         ) {

            // setText fires the text watcher, which stores the occupation in customerNewInfo and
            // calls checkCondition. The flag set on the next line is therefore already true.
            digitalContractBinding.occupationTv.setText(resCustomerDetail.getOccupation());
            flag1 = true;

        }

    }

    private void hitDetailCustomerAPi() {
        // The customer id from the session is sent as a string path value.
        viewModel.getCustomerDetail(String.valueOf(SessionManager.getCustomerId()));
    }

    private void hitUpdateCustomerInfoAPi(CustomerNewInfo customerNewInfo) {
        viewModel.updateCustomerInfo(customerNewInfo);
    }

    private void eventFireCallBack(Version version) {
        // The list is built only when a listener is registered. It then holds exactly one entry,
        // the Confirm event name.
        ArrayList<String> arrayList = new ArrayList<>();

        if (EventFire.listener != null) {
            String versionType=null;
            if (version != null) {
                if (version.getType() != null) {
                    versionType = version.getType();
                }
            }

            arrayList.add(EventName.Confirm.getName());

            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), versionType, arrayList);
        }
    }

}
