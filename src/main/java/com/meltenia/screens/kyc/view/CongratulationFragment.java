/*
 * Shows the closing screen of the KYC flow and hands a success result back to whoever started the
 * host activity. Texts, icon colour, button label and button radius come from the stored general
 * config, and each falls back to a string resource or a fixed value when its config entry is null.
 * The fragment shares the activity-scoped KYCStepsVM and expects its host to be KYCStepsActivity,
 * whose toolbar it retitles and rebuilds. Pressing continue sets RESULT_OK with the customer id
 * and finishes the host.
 */
package com.meltenia.screens.kyc.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.Utiltiy.GeneralParameters;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentCongratulationBinding;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;

import datamanager.model.config.Version;

import java.util.ArrayList;
import java.util.Objects;

public class CongratulationFragment extends BaseMVVMFragment<KYCStepsVM> {
    FragmentCongratulationBinding mBinding;
    Context mContext;

    @Override
    protected KYCStepsVM createViewModel() {
        // Scoped to the host activity, so this returns the same KYCStepsVM instance that the
        // activity and its other fragments use. requireNonNull throws if the fragment is not
        // attached.
        return ViewModelProviders.of(Objects.requireNonNull(getLifecycleActivity())).get(KYCStepsVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_congratulation;
    }

    @Override
    public void onViewModelCreated(View view, KYCStepsVM viewModel) {
        mBinding = (FragmentCongratulationBinding) getDataBinding();
        // setUI casts this context to KYCStepsActivity, so it must be assigned first, and the
        // fragment only works inside that activity; any other host throws ClassCastException.
        mContext = getLifecycleActivity();
        setUI();
        mBinding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Carries the same extras as the back-press path in KYCStepsActivity: ON_SUCCESS
                // true plus the customer id saved when the customer was created.
                Intent intent = new Intent();
                intent.putExtra("ON_SUCCESS", true);
                intent.putExtra("CUSTOMER_DETAIL", GeneralParameters.CustId);
                Objects.requireNonNull(getLifecycleActivity()).setResult(Activity.RESULT_OK, intent);
                getLifecycleActivity().finish();
            }
        });
    }

    private void setUI() {
        String successColor, successInfo1Text, successInfo2Text, successTitle, confirmText;
        String headerText;
        // Used when the config has no Android button radius.
        Integer buttonRadius = 20;

        // Each config value is used as given when it is non-null, even an empty string; only null
        // falls back to the default.
        if (SessionManager.getGeneralConfig().getSuccessIconColor() != null)
            successColor = SessionManager.getGeneralConfig().getSuccessIconColor();
        else
            successColor = "#0000FF";

        if (SessionManager.getGeneralConfig().getConfirmText() != null)
            confirmText = SessionManager.getGeneralConfig().getConfirmText();
        else
            confirmText = getResources().getString(R.string.confirm);

        if (SessionManager.getGeneralConfig().getSuccessHeaderText() != null)
            headerText = SessionManager.getGeneralConfig().getSuccessHeaderText();
        else
            headerText = getResources().getString(R.string.congratulations);

        if (SessionManager.getGeneralConfig().getSuccessInfo1Text() != null)
            successInfo1Text = SessionManager.getGeneralConfig().getSuccessInfo1Text();
        else
            successInfo1Text = getResources().getString(R.string.you_completed_all_the_steps);

        if (SessionManager.getGeneralConfig().getSuccessInfo2Text() != null)
            successInfo2Text = SessionManager.getGeneralConfig().getSuccessInfo2Text();
        else
            successInfo2Text = getResources().getString(R.string.check_documents_and_increase_limit_in_48_hours);

        if (SessionManager.getGeneralConfig().getSuccesssTitle() != null)
            successTitle = SessionManager.getGeneralConfig().getSuccesssTitle();
        else
            successTitle = getResources().getString(R.string.completed);

        if (SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null)
            buttonRadius = Integer.valueOf(SessionManager.getGeneralConfig().getButtonRadiusAndroid().intValue());

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else, so a malformed config colour stops setUI
        // here.
        mBinding.circle.setColorFilter(Color.parseColor(successColor));
        mBinding.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));

        ((KYCStepsActivity) mContext).setToolBarTittle(successTitle);
        ((KYCStepsActivity) mContext).setToolBarUi();

        // All three body texts share the app font colour from the config.
        mBinding.congratulationTv.setTextProperty(headerText, SessionManager.getGeneralConfig().getAppFontColor());
        mBinding.completedStepsTv.setTextProperty(successInfo1Text, SessionManager.getGeneralConfig().getAppFontColor());
        mBinding.checkDocTv.setTextProperty(successInfo2Text, SessionManager.getGeneralConfig().getAppFontColor());

        mBinding.continueBtn.setTextProperty(confirmText, SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
        mBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 0, null, true, buttonRadius);
    }

    @Override
    protected void refreshData() {
    }

    /**
     * Fires a ButtonPressed event through the global EventFire listener. The list carries the
     * version type as its only entry when the type is known and is empty otherwise; nothing
     * happens when no listener is set.
     */
    private void eventFireCallBack(Version version,String name) {
        ArrayList<String> list = new ArrayList<>();
        if (EventFire.listener!=null) {
            if (version!=null && version.getType()!=null) list.add(version.getType());

            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), name, list);
        }
    }
}
