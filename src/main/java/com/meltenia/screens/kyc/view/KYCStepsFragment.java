/*
 * Shows the list of KYC steps (rules) for the customer held in SessionManager and opens a capture
 * screen when a step is tapped. onViewModelCreated applies general-config styling, builds the list
 * through setUI, then registers LiveData observers. setUI and the create-customer observer both
 * sort the rules, store them back in SessionManager, hand them to KYCAdapter and recount flags. A
 * tapped row comes back through onOnItemSelected, which picks the next fragment from the rule's
 * title, status and number of document versions. Upload success or a digital-contract update
 * triggers a fresh customer-detail request, and onDestroy clears the stored physical-contract
 * string.
 */
package com.meltenia.screens.kyc.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltenia.R;
import com.meltenia.base.Utiltiy.AppUtility;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragKycStepsBinding;
import com.meltenia.screens.digital_contract.view.DigitalContractFragment;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag;
import com.meltenia.screens.kyc.adapter.KYCAdapter;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag;
import com.meltenia.screens.physical_verification.view.PhysicalVerification;
import com.meltenia.screens.select_document_type.view.SelectDocumentTypeFragment;
import com.meltenia.screens.selfie.SelfieCaptureFrag;

import datamanager.model.config.DocumentList;
import datamanager.model.config.StepConfig;
import datamanager.model.config.Version;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.Rule;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;

public class KYCStepsFragment extends BaseMVVMFragment<KYCStepsVM> implements KYCAdapter.IKYCListener {

    FragKycStepsBinding mBinding;
    KYCAdapter mAdapter;
    /**
     * Host activity, cast to KYCStepsActivity wherever toolbar or fragment navigation is needed.
     */
    Activity mContext;
    byte[]mencoded;

    /**
     * Sorted rules currently shown; setUI passes this same list instance to the adapter, and the
     * create-customer observer replaces it with setDocumentList.
     */
    ArrayList<Rule> docList;
    /**
     * Number of rules with status APPROVED or PENDING_REVIEW and phase 0, recounted from zero on
     * each rebuild; onOnItemSelected uses it to decide whether the physical contract step may
     * open.
     */
    int flags;

    boolean hideLogo;
    @Override
    protected KYCStepsVM createViewModel() {
        // Scoped to the host activity, so other fragments of the same activity get this same
        // KYCStepsVM instance; requireNonNull throws if the fragment has no activity yet.
        return ViewModelProviders.of(Objects.requireNonNull(getLifecycleActivity())).get(KYCStepsVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_kyc_steps;
    }

    @Override
    public void onViewModelCreated(View rootView, KYCStepsVM mViewModel) {
        mBinding = (FragKycStepsBinding) this.getDataBinding();
        mContext = getLifecycleActivity();
        docList = new ArrayList<>();
        // A null config value falls back to false, so the logo stays visible unless the config
        // asks to hide it.
        hideLogo = SessionManager.getGeneralConfig().getHideLogo() != null ? SessionManager.getGeneralConfig().getHideLogo():false;
        // Defaults to black; Color.parseColor below throws IllegalArgumentException if the
        // configured string is not a valid colour.
        String colorHexFont = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor():"#000000";

        ImageView imageView = (ImageView) rootView.findViewById(R.id.image_view_powered);
        // Boolean.TRUE.equals autoboxes the primitive field, so this is the same as testing
        // hideLogo directly.
        if(Boolean.TRUE.equals(hideLogo)) {
            imageView.setVisibility(View.GONE);
        }
        else {
            // Tints the logo with the app font colour instead of hiding it.
            imageView.setColorFilter(Color.parseColor(colorHexFont));
        }

        // setUI must run before the observers are registered because it creates mAdapter, which
        // the create-customer observer calls; LiveData can deliver a held value as soon as the
        // fragment is started.
        setUI(SessionManager.getCustomer());
        registerLiveAction();
    }

    private void hitDetailCustomerAPi() {
        // Requests fresh customer details, passing the session customer id as a string.
        viewModel.getCustomerDetail(String.valueOf(SessionManager.getCustomerId()));
    }

    private void registerLiveAction() {
        viewModel.getLoaderStatus().observe(this, being_showing -> {
            if (being_showing) {
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
                // Each time the loader is shown, the current docList is written back to the
                // session as well.
                SessionManager.setRules(docList);
            } else
                dismissProgressLoader();
        });
        // Static LiveData shared through DigitalContractVM; only a true value triggers a refetch.
        DigitalContractVM.mCustomerInfoUpdateSuccess.observe(this,success->{
            if(success)
            {
                hitDetailCustomerAPi();
            }
        });

        // Every emission triggers a refetch, whatever item carries.
        viewModel.getSuccessUploadAction().observe(this, item -> {
            hitDetailCustomerAPi();
        });

        // Stores the returned customer, puts its sorted rules on the adapter and recomputes the
        // docList and flags fields.
        viewModel.getCreateCustomerLiveAction().observe(this, item -> {
            SessionManager.setCustomer(item);
            item.getRules();
            docList = AppUtility.sort(item.getRules());
            SessionManager.setRules(docList);
            // Reset before counting so repeated emissions don't add to the previous total.
            flags = 0;
            for (Rule r : docList) {
                if ((r.getStatus().equals("APPROVED") || r.getStatus().equals("PENDING_REVIEW")) && r.getPhase() == 0) {
                    flags++;
                }
            }
            mAdapter.setDocumentList(docList);//(set rules on adapter)
            mAdapter.setFlags(flags);
        });
    }

    /**
     * Rebuilds the step list from the given customer: sorts its rules, marks the step named in the
     * arguments, may start the pending physical-contract upload, styles the screen, sets up the
     * adapter and, once every rule is finished, moves on to the congratulation screen.
     */
    private void setUI(ResCustomerDetail resCustomerDetail) {
        int finishedSteps=0;
        flags = 0;
        resCustomerDetail.getRules();
        docList = AppUtility.sort(resCustomerDetail.getRules());
        SessionManager.setRules(docList);

        // Arguments are present when another screen returns here with a Version under
        // "versionb_list" and/or a step id under "mStepId".
        final Bundle mArgs = getArguments();
        if (mArgs != null) {
            Version mVersion = mArgs.getParcelable("versionb_list");

            // 0 is the default and means no step id was given, so the loop then matches only
            // through the version's step id.
            int mStepId = mArgs.getInt("mStepId", 0);

            if (mVersion != null || mStepId != 0) {
                for (int i = 0; i < docList.size(); i++) {
                    // Only the first rule whose id matches either value gets setShowLoader(true);
                    // the break stops any later match.
                    if (docList.get(i).getId() == mStepId || (mVersion != null && docList.get(i).getId() == mVersion.getStepId())) {
                        docList.get(i).setShowLoader(true);
                        break;
                    }
                }
            }
            // Uploads only when a physical-contract string is stored and the returned version's
            // step id is 5; the stored string is sent as the JPEG base64 part of a data URI in the
            // "files[]" form field.
            if (SessionManager.getPhysicalContractString() != null && mVersion != null && mVersion.getStepId() == 5) {
                MultipartBody.Part part = MultipartBody.Part.createFormData("files[]",
                        "data:image/jpeg;base64," + SessionManager.getPhysicalContractString());
                viewModel.hitUploadApi(mVersion.getStepId(), mVersion, part, null, null);
            }
        }

        final String mainTitle;
        // The configured main title wins; otherwise the complete_steps resource string is used.
        if(SessionManager.getGeneralConfig().getMainTitleText()!=null){
            mainTitle = SessionManager.getGeneralConfig().getMainTitleText();
        }else{
            mainTitle= getResources().getString(R.string.complete_steps);
        }
        mBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));

        // Any exception here, including a ClassCastException when the host is not a
        // KYCStepsActivity, is swallowed and the toolbar is left as it was.
        try {
            ((KYCStepsActivity) mContext).setToolBarUi();
            ((KYCStepsActivity) mContext).setToolBarTittle(mainTitle);
        }catch (Exception e){

        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));

        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the list does not scroll on its own inside a scrolling
        // parent.
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        // The fragment itself is the listener, so row taps arrive in onOnItemSelected.
        mAdapter = new KYCAdapter(docList, this, mContext,"");
        mBinding.recyclerView.setAdapter(mAdapter);

        // flags counts finished rules at phase 0 only, while finishedSteps counts finished rules
        // at any phase. Example: APPROVED phase 0, PENDING_REVIEW phase 1 and REJECTED phase 0
        // give flags 1 and finishedSteps 2.
        for(Rule i: docList){
            if((i.getStatus().equals("APPROVED")||i.getStatus().equals("PENDING_REVIEW"))&&i.getPhase()==0){
                flags++;
            }
            if(i.getStatus().equals("APPROVED")||i.getStatus().equals("PENDING_REVIEW")){
                finishedSteps++;
            }
        }
        // True when every rule is APPROVED or PENDING_REVIEW, and also when docList is empty (0 ==
        // 0); the congratulation fragment is added to the back stack.
        if(finishedSteps==docList.size()){
            CongratulationFragment mCongratulationFragment = new CongratulationFragment();
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, mCongratulationFragment);
        }
        mAdapter.setFlags(flags);
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void onOnItemSelected(Rule rule) {
        // Looks up the step config by rule id and flattens the versions of all its documents into
        // one list.
        StepConfig stepConfig=SessionManager.getStepConfig(rule.getId());
        List<DocumentList>documentLists=stepConfig.getmDocuments();

        List<Version>versions=new ArrayList<>();

        // Each version is stamped with its owning document id and the rule id before being
        // collected, so the next screen receives versions that know their step and document; this
        // changes the config's own Version objects.
        for(DocumentList l:documentLists){
            for(Version v:l.getVersions()){
                v.setDocumentId(l.getId());
                v.setStepId(rule.getId());
            }
            versions.addAll(l.getVersions());
        }

        // Taps on PROCESSING or APPROVED rules do nothing; any other status goes on to the title
        // checks below.
        if (!rule.getStatus().equals("PROCESSING") && !rule.getStatus().equals("APPROVED")) {
            // With exactly one version the matching capture screen opens directly; any other count
            // goes to the else branch, which handles only identification and proof of address.
            if(versions.size()==1){
                // Titles are compared ignoring case; a title matching none of the branches leaves
                // the screen unchanged.
                if (rule.getTitle().equalsIgnoreCase("selfie") && !rule.getStatus().equals("APPROVED")) {
                    // Inside this branch versions holds one element, so the event option sent is
                    // that version's type.
                    String selfieType;
                    if(versions.size()>1) {
                        selfieType = rule.getTitle();
                        eventFireCallBack(selfieType);
                    }
                    else {
                        selfieType = versions.get(0).getType();
                        eventFireCallBack(selfieType);
                    }

                    SelfieCaptureFrag mSelfieCaptureFrag = new SelfieCaptureFrag();
                    Bundle args1 = new Bundle();
                    // The step id, toolbar title, screen name and single version are passed to the
                    // capture fragment under the same keys used by the other capture screens.
                    args1.putInt("step_config_id",rule.getId());
                    args1.putString("tool_bar_tittle",stepConfig.getDocumentSelectionTitle());
                    args1.putString("screen_name","camera_screen");
                    args1.putParcelable("versionb_list", versions.get(0));
                    mSelfieCaptureFrag.setArguments(args1);
                    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, mSelfieCaptureFrag);
                }
                else if(rule.getTitle().equalsIgnoreCase("identification") && !rule.getStatus().equals("APPROVED")) {
                    String identificationType;
                    if(versions.size()>1) {
                        identificationType = rule.getTitle();
                        eventFireCallBack(identificationType);
                    }
                    else {
                        identificationType = versions.get(0).getType();
                        eventFireCallBack(identificationType);
                    }
                    DocumentCaptureFrag mDocumentCaptureFrag = new DocumentCaptureFrag();
                    Bundle args1 = new Bundle();
                    // Clears any stored front and back images for this document type and customer
                    // so capture starts fresh. Example: type "ID" and customer id 42 give the keys
                    // "frontID42" and "backID42".
                    SessionManager.saveFrontImage("front"+versions.get(0).getType()+SessionManager.getCustomer().getId(), null);
                    SessionManager.saveBackImage("back"+versions.get(0).getType()+SessionManager.getCustomer().getId(), null);
                    //******Enabling nfc***//
                    if(!versions.get(0).getNfc()){
                        args1.putBoolean("nfc_enabled",false);
                    }else{
                        args1.putBoolean("nfc_enabled",true);
                    }
                    args1.putInt("step_config_id",rule.getId());
                    args1.putString("tool_bar_tittle",stepConfig.getDocumentSelectionTitle());
                    args1.putString("screen_name","camera_screen");
                    args1.putParcelable("versionb_list", versions.get(0));
                    mDocumentCaptureFrag.setArguments(args1);
                    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, mDocumentCaptureFrag);

                }
                else if(rule.getTitle().equalsIgnoreCase("proof of address") && !rule.getStatus().equals("APPROVED")) {
                    String proofOfAddressType;
                    if(versions.size()>1) {
                        proofOfAddressType = rule.getTitle();
                        eventFireCallBack(proofOfAddressType);
                    }
                    else {
                        proofOfAddressType = versions.get(0).getType();
                        eventFireCallBack(proofOfAddressType);
                    }
                    AddressDocumentMainFrag mAddressDocumentMainFrag = new AddressDocumentMainFrag();
                    Bundle args1 = new Bundle();
                    args1.putInt("step_config_id",rule.getId());
                    args1.putString("tool_bar_tittle",stepConfig.getDocumentSelectionTitle());
                    args1.putString("screen_name","camera_screen");
                    args1.putParcelable("versionb_list", versions.get(0));
                    mAddressDocumentMainFrag.setArguments(args1);
                    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, mAddressDocumentMainFrag);
                }
                else if(rule.getTitle().equalsIgnoreCase("signature") && !rule.getStatus().equals("APPROVED")) {
                    String signatureType;
                    if(versions.size()>1) {
                        signatureType = rule.getTitle();
                        eventFireCallBack(signatureType);
                    }
                    else {
                        signatureType = versions.get(0).getType();
                        eventFireCallBack(signatureType);
                    }

                    DigitalContractFragment mDigitalContractFragment = new DigitalContractFragment();
                    // Unlike the other capture screens, only the step id and version are passed
                    // here, with no toolbar title or screen name.
                    Bundle args1 = new Bundle();
                    args1.putInt("step_config_id",rule.getId());
                    args1.putParcelable("versionb_list", versions.get(0));
                    mDigitalContractFragment.setArguments(args1);
                    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, mDigitalContractFragment);
                }
                else if(rule.getTitle().equalsIgnoreCase("physical contract") && !rule.getStatus().equals("APPROVED")&&flags==docList.size()-1) {
                    String physicalType;
                    if(versions.size()>1) {
                        physicalType = ((KYCStepsActivity)mContext).getToolBarTitle();
                        eventFireCallBack(physicalType);
                    }
                    else {
                        physicalType = versions.get(0).getType();
                        eventFireCallBack(physicalType);
                    }
                    PhysicalVerification mPhysicalVerification = new PhysicalVerification();
                    Bundle args1 = new Bundle();
                    args1.putInt("step_config_id",rule.getId());
                    args1.putString("tool_bar_tittle",stepConfig.getDocumentSelectionTitle());
                    args1.putString("screen_name","camera_screen");
                    args1.putParcelable("versionb_list", versions.get(0));
                    mPhysicalVerification.setArguments(args1);

                    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, mPhysicalVerification);
                }

            }else{
                // With several versions the user first picks a document type; the whole version
                // list and a fixed title string are passed to the chooser.
                if(rule.getTitle().equalsIgnoreCase("identification") && !rule.getStatus().equals("APPROVED")) {
                    String identificationType;
                    if(versions.size()>1) {
                        identificationType = rule.getTitle();
                        eventFireCallBack(identificationType);
                    }
                    else {
                        identificationType = versions.get(0).getType();
                        eventFireCallBack(identificationType);
                    }
                    SelectDocumentTypeFragment identification = new SelectDocumentTypeFragment();
                    Bundle args1 = new Bundle();
                    args1.putInt("step_config_id",rule.getId());
                    args1.putString("title","identification");
                    // The cast holds because versions was created as an ArrayList.
                    args1.putParcelableArrayList("versionb_list", (ArrayList<? extends Parcelable>) versions);
                    identification.setArguments(args1);
                    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, identification);

                }else if(rule.getTitle().equalsIgnoreCase("proof of address") && !rule.getStatus().equals("APPROVED")) {
                    String proofOfAddressType;
                    if(versions.size()>1) {
                        proofOfAddressType = rule.getTitle();
                        eventFireCallBack(proofOfAddressType);
                    }
                    else {
                        proofOfAddressType = versions.get(0).getType();
                        eventFireCallBack(proofOfAddressType);
                    }
                    SelectDocumentTypeFragment address = new SelectDocumentTypeFragment();
                    Bundle args1 = new Bundle();
                    args1.putInt("step_config_id",rule.getId());
                    args1.putString("title","proof of address");
                    args1.putParcelableArrayList("versionb_list", (ArrayList<? extends Parcelable>) versions);
                    address.setArguments(args1);
                    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, address);
                }
            }

        }
    }

    /**
     * Reports a ButtonPressed event with the given option to the global listener; does nothing
     * when no listener is registered.
     */
    private void eventFireCallBack(String option) {
        if(EventFire.listener != null) {
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), option, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored physical-contract string, so a later setUI call does not find and
        // upload it again.
        SessionManager.setPhysicalContractString(null);
    }
}
