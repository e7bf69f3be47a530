/*
 * The adapter turns the given list of versions into one button per row. Each button is styled from
 * the session's general config at bind time, and a click reports the row's Version to the
 * listener.
 */
package com.meltenia.screens.select_document_type.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.databinding.ItemDocumentBinding;

import datamanager.model.config.GeneralConfigs;
import datamanager.model.config.Version;

import java.util.ArrayList;

/**
 * The document types of a step (its versions), one primary-styled button each.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
    private final ArrayList<Version> mVersions;
    private final IDocumentListener mListener;
    private final Activity mContext;

    /**
     * The list is kept by reference, not copied, so later changes to it show only after the
     * adapter is notified.
     */
    public DocumentAdapter(ArrayList<Version> versions, IDocumentListener listener, Activity context) {
        mVersions = versions;
        mListener = listener;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemDocumentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_document, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Version version = mVersions.get(position);
        GeneralConfigs config = SessionManager.getGeneralConfig();
        // A config without a button radius gives 20.
        Integer radius = config.getButtonRadiusAndroid() != null ? config.getButtonRadiusAndroid() : 20;
        holder.binding.documentButton.setTextProperty(version.getTitle(), config.getPrimaryButtonTextColor());
        // Border width 4 in the fill colour; an alpha of 0 keeps that fill, so the null final
        // colour is never parsed.
        holder.binding.documentButton.setBackgroundDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.custom_btn, null),
                config.getPrimaryButtonBackgroundColor(), 4, config.getPrimaryButtonBackgroundColor(), 0, null, true, radius);
        // The lambda captures the Version bound here, so the click reports the item this row
        // showed when it was bound.
        holder.binding.documentButton.setOnClickListener(v -> mListener.onOnItemSelected(version));
    }

    @Override
    public int getItemCount() {
        return mVersions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDocumentBinding binding;

        ViewHolder(ItemDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IDocumentListener {
        void onOnItemSelected(Version version);
    }
}
