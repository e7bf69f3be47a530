/*
 * Fills a RecyclerView with one item per Rule. Each bind looks up the rule's step config in
 * SessionManager and picks the button text, background colour and text colour for the rule's
 * status through the byStatus overloads. A tap hands the rule to the listener. setDocumentList and
 * setFlags replace the data and redraw every row.
 */
package com.meltenia.screens.kyc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.databinding.ItemKycBinding;

import datamanager.model.config.ButtonColor;
import datamanager.model.config.ButtonText;
import datamanager.model.config.ButtonTextColor;
import datamanager.model.config.StepConfig;
import datamanager.model.customer.Rule;

import java.util.ArrayList;

/**
 * The step list: one button per rule, with the text and colours its step config gives for the
 * rule's status, and a loader on the step being uploaded. The physical contract is shown faded
 * until every other step is done (flags counts the finished phase-0 steps).
 */
public class KYCAdapter extends RecyclerView.Adapter<KYCAdapter.ViewHolder> {
    private ArrayList<Rule> mDocumentList;
    private final IKYCListener mListener;
    private final Activity mContext;
    private final String mScreenName;
    /**
     * Compared against the list size minus one to decide whether the physical contract row is
     * still waiting.
     */
    private int mFlags;

    public KYCAdapter(ArrayList<Rule> documentList, IKYCListener listener, Activity context, String screenName) {
        mDocumentList = documentList;
        mListener = listener;
        mContext = context;
        mScreenName = screenName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKycBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_kyc, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Rule rule = mDocumentList.get(position);
        StepConfig stepConfig = SessionManager.getStepConfig(rule.getId());
        // Corner radius from the general config, or 20 when none is set.
        Integer radius = SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig().getButtonRadiusAndroid() : 20;
        String text = byStatus(stepConfig.getButtonText(), rule.getStatus());
        String color = byStatus(stepConfig.getButtonColor(), rule.getStatus());
        String textColor = byStatus(stepConfig.getButtonTextColor(), rule.getStatus());
        // The title is matched case-insensitively; e.g. with 5 rules the contract stays waiting
        // while mFlags is 3 or less, and turns normal at 4.
        boolean waiting = rule.getTitle().equalsIgnoreCase("physical contract") && mFlags < mDocumentList.size() - 1;

        if (waiting) {
            holder.binding.kycButton.setOpaqueTextProperty(text, textColor);
        } else {
            holder.binding.kycButton.setTextProperty(text, textColor);
        }
        // A waiting row passes 128 in the slot where other rows pass 0; the status colour fills
        // all three colour slots.
        holder.binding.kycButton.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.custom_btn, null),
                color, 4, color, waiting ? 128 : 0, color, true, radius);
        // The loader follows the rule's own flag, so each rebind shows or hides it afresh.
        holder.binding.progressBar.setVisibility(rule.isShowLoader() ? View.VISIBLE : View.GONE);
        // The listener captures the rule bound now; a later rebind of this holder sets a new one.
        holder.binding.kycButton.setOnClickListener(v -> mListener.onOnItemSelected(rule));
    }

    private static String byStatus(ButtonText values, String status) {
        // Any status not named here falls to the not-uploaded text.
        switch (status) {
            case "PROCESSING": return values.getProcessing();
            case "APPROVED": return values.getApproved();
            case "REJECTED": return values.getRejected();
            case "PENDING_REVIEW": return values.getPendingReview();
            case "AUTOMATICALLY_REJECTED": return values.getAutomaticallyRejected();
            default: return values.getNotUploaded();
        }
    }

    /**
     * Same status mapping as above, for the button colour.
     */
    private static String byStatus(ButtonColor values, String status) {
        switch (status) {
            case "PROCESSING": return values.getProcessing();
            case "APPROVED": return values.getApproved();
            case "REJECTED": return values.getRejected();
            case "PENDING_REVIEW": return values.getPendingReview();
            case "AUTOMATICALLY_REJECTED": return values.getAutomaticallyRejected();
            default: return values.getNotUploaded();
        }
    }

    /**
     * Same status mapping again, for the text colour.
     */
    private static String byStatus(ButtonTextColor values, String status) {
        switch (status) {
            case "PROCESSING": return values.getProcessing();
            case "APPROVED": return values.getApproved();
            case "REJECTED": return values.getRejected();
            case "PENDING_REVIEW": return values.getPendingReview();
            case "AUTOMATICALLY_REJECTED": return values.getAutomaticallyRejected();
            default: return values.getNotUploaded();
        }
    }

    @Override
    public int getItemCount() {
        return mDocumentList.size();
    }

    public void setDocumentList(ArrayList<Rule> documentList) {
        mDocumentList = documentList;
        // The whole list is redrawn, since every row depends on the list size through the waiting
        // check.
        notifyDataSetChanged();
    }

    public void setFlags(int flags) {
        mFlags = flags;
        // Every row is rebound, because the contract row's faded state depends on this count.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemKycBinding binding;

        ViewHolder(ItemKycBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IKYCListener {
        /**
         * Called with the rule of the tapped row.
         */
        void onOnItemSelected(Rule rule);
    }
}
