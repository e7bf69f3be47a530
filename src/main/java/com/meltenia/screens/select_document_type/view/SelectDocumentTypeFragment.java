/*
 * Lets the user pick one document version for a KYC step and routes that choice to the next
 * screen. initLayout reads the step id, title and version list from the arguments and tints or
 * hides the logo. setUI then loads the StepConfig and fills a vertical RecyclerView through
 * DocumentAdapter, with this fragment as the listener. On a tap, onOnItemSelected first reports a
 * ButtonPressed event through eventFireCallBack, then uses the title and the version's NFC flags
 * to open camera capture, start NFCScanActivity or open the address document screen. The host must
 * be a KYCStepsActivity, since it is cast to set the toolbar title and to swap fragments.
 */
package com.meltenia.screens.select_document_type.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventParams;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.FragmentSelectDocumentTypeBinding;
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.nfc.view.NFCScanActivity;
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag;
import com.meltenia.screens.select_document_type.adapter.DocumentAdapter;

import datamanager.model.config.StepConfig;
import datamanager.model.config.Version;

import java.util.ArrayList;

public class SelectDocumentTypeFragment extends BaseFragment implements DocumentAdapter.IDocumentListener {
    FragmentSelectDocumentTypeBinding mBinding;
    String mTitle;
    int mStepId;
    StepConfig mStepConfig;
    /**
     * Host activity, captured at inflation; setUI, the NFC intent and deviceHasNfc all rely on it
     * being set before they run.
     */
    Activity mContext;
    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_select_document_type, container, false);

        mContext=getLifecycleActivity();
        return mBinding.getRoot();
    }

    @Override
    protected void initLayout(View view) {

        Bundle bundle = getArguments();


        // Without arguments the list is never built, so mTitle and mStepConfig stay null.
        if (bundle != null) {
            // Defaults to showing the tinted logo when the general config leaves hideLogo unset.
            Boolean hideLogo=false;
            if(SessionManager.getGeneralConfig().getHideLogo()!=null)
            {
                hideLogo= SessionManager.getGeneralConfig().getHideLogo();
            }
            mStepId = bundle.getInt("step_config_id");
            mTitle = bundle.getString("title");

            // The same "versionb_list" key is reused below to pass the single chosen Version on to
            // the next screen.
            ArrayList<Version> mylist = bundle.getParcelableArrayList("versionb_list");

            // Black is the fallback tint; Color.parseColor throws IllegalArgumentException on a
            // malformed config string.
            String mColorCode = "#000000";
            if(SessionManager.getGeneralConfig().getAppFontColor()!=null)
                mColorCode=SessionManager.getGeneralConfig().getAppFontColor();
            ImageView imageView = (ImageView) view.findViewById(R.id.image_view_powered);

            if(hideLogo==true) {
                imageView.setVisibility(View.GONE);
            }
            else {
                imageView.setColorFilter(Color.parseColor(mColorCode));
            }

          setUI(mStepId, mylist);
        }
    }

    private void setUI(int stepId, ArrayList<Version> versionsList) {
        String mColorCode = "#000000";
        if(SessionManager.getGeneralConfig().getAppFontColor()!=null)
        mColorCode=SessionManager.getGeneralConfig().getAppFontColor();
        // Kept in a field because onOnItemSelected reads its document selection title for the next
        // screen's toolbar.
        mStepConfig = SessionManager.getStepConfig(stepId);
        mBinding.text.setTextProperty(mStepConfig.getDocumentSelectionDescription(),mColorCode);
        mBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        // Throws ClassCastException if the fragment is hosted by any other activity.
        KYCStepsActivity kycStepsActivity = ((KYCStepsActivity)(mContext));
        kycStepsActivity.setToolBarTittle(mStepConfig.getDocumentSelectionTitle());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // Passing this fragment as the listener routes item taps back to onOnItemSelected.
        mBinding.recyclerView.setAdapter(new DocumentAdapter(versionsList, this, mContext));


    }


    /**
     * Branches are tested in order and the first match wins. For example, title "Identification"
     * with nfc and nfcOnly true, stored birth date, expiry date and document number, and an NFC
     * adapter starts NFCScanActivity. The same version on a device without an adapter falls
     * through to the third branch, which is camera capture with nfc_enabled true. A title other
     * than identification or proof of address (case-insensitive) does nothing.
     */
    @Override
    public void onOnItemSelected(Version version) {

        // Null from the version is treated as not NFC-only.
        Boolean nfcOnly=false;
        if(version.getNfcOnly()!=null)
        {
            nfcOnly=version.getNfcOnly();
        }
        if (version.getNfc()==false && mTitle.equalsIgnoreCase("identification"))
        {
            // The event fires before the stored images are cleared below, so it reports FrontSide
            // or BackSide from whatever front image was saved earlier.
            eventFireCallBack(version,true);

            DocumentCaptureFrag profileFrag = new DocumentCaptureFrag();
            // Clears the front and back images stored under "front"/"back" + document type +
            // customer id, so capture starts with none for this document.
            SessionManager.saveFrontImage("front"+version.getType()+SessionManager.getCustomer().getId(),null);
            SessionManager.saveBackImage("back"+version.getType()+SessionManager.getCustomer().getId(),null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("nfc_enabled", false);
            bundle.putInt("step_config_id", mStepId);
            bundle.putString("tool_bar_tittle", mStepConfig.getDocumentSelectionTitle());
            bundle.putString("screen_name", "camera_screen");
            bundle.putParcelable("versionb_list", version);
            profileFrag.setArguments(bundle);
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, profileFrag);
        }


       else if(nfcOnly==true && mTitle.equalsIgnoreCase("identification")
               && version.getNfc()==true && !SessionManager.getBirthDate().isEmpty() && !SessionManager.getExpireDate().isEmpty() && !SessionManager.getDocumentNo().isEmpty()
               && version.getNfcOnly()==true && deviceHasNfc())
        {

            // Taken only when the session already holds a non-empty birth date, expiry date and
            // document number and an NFC adapter exists; otherwise an NFC version goes to the
            // camera branch.
            eventFireCallBack(version,true);

            Intent intent = new Intent(mContext, NFCScanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("mockFlow",false);
            bundle.putInt("step_config_id", mStepId);
            bundle.putParcelable("versionb_list", version);
            bundle.putString("version_type", version.getDocumentId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
        }
        else if (version.getNfc() && mTitle.equalsIgnoreCase("identification")) {

            eventFireCallBack(version,true);

            DocumentCaptureFrag profileFrag = new DocumentCaptureFrag();
            SessionManager.saveFrontImage("front"+version.getType()+SessionManager.getCustomer().getId(),null);
            SessionManager.saveBackImage("back"+version.getType()+SessionManager.getCustomer().getId(),null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("nfc_enabled", true);
            bundle.putInt("step_config_id", mStepId);
            bundle.putString("tool_bar_tittle", mStepConfig.getDocumentSelectionTitle());
            bundle.putString("screen_name", "camera_screen");
            bundle.putParcelable("versionb_list", version);
            profileFrag.setArguments(bundle);
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, profileFrag);
        }
        else if (mTitle.equalsIgnoreCase("proof of address")) {

            // isFrontSide is false here, so the event carries only the version title, and stored
            // images are left as they are.
            eventFireCallBack(version,false);

            AddressDocumentMainFrag profileFrag = new AddressDocumentMainFrag();
            Bundle bundle = new Bundle();
            bundle.putInt("step_config_id", mStepId);
            bundle.putString("tool_bar_tittle", mStepConfig.getDocumentSelectionTitle());
            bundle.putString("screen_name", "camera_screen");
            bundle.putParcelable("versionb_list", version);
            profileFrag.setArguments(bundle);
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, profileFrag);
        }


    }

    /**
     * True whenever the hardware has an NFC adapter, even if NFC is switched off in settings.
     */
    private boolean deviceHasNfc() {
        return NfcAdapter.getDefaultAdapter(mContext) != null;
    }

    /**
     * Does nothing when no EventFire listener is registered. With no stored front image for this
     * type and customer, it fires only if the version has at least one step, adding FrontSide when
     * isFrontSide is set. Otherwise it always fires, adding BackSide when isFrontSide is set.
     * Example: identification, no front image, two steps gives a list of the FrontSide param
     * followed by the title, with the version type as the event type.
     */
    private void eventFireCallBack(Version version,boolean isFrontSide) {


        ArrayList<String> map = new ArrayList<String>();
        if(EventFire.listener!=null) {
            String type = "";


            if (SessionManager.getFrontImage("front"+version.getType()+SessionManager.getCustomer().getId()) == null)
            {
                if (version.getSteps() != null && version.getSteps().size() > 0)
                {
                    if(isFrontSide==true) {
                        map.add(EventParams.FrontSide.getParam());
                    }
                    if(version!=null) {
                        map.add(version.getTitle());
                        type=version.getType();
                    }

                    EventFire.listener.onEvent(EventType.ButtonPressed.getType(), type, map);
                }
            } else {
                if(isFrontSide==true) {
                    map.add(EventParams.BackSide.getParam());
                }
                if(version!=null) {
                    map.add(version.getTitle());
                    type=version.getType();
                }
                EventFire.listener.onEvent(EventType.ButtonPressed.getType(), type, map);
            }


        }
    }
}
