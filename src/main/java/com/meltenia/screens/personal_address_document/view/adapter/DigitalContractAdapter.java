/*
 * Shows one of three pick lists (countries, cities or provinces) in a RecyclerView, chosen by an
 * integer code that arrives with the list. Each setter stores its list and the code, then
 * refreshes. getItemCount and onBindViewHolder then read from whichever list the code selects: 1
 * country, 2 city, 3 province. Tapping a row hands the code, name and id back to the listener, so
 * one adapter and one callback serve all three selection steps.
 */
package com.meltenia.screens.personal_address_document.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.databinding.ItemDContractorBinding;

import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import java.util.List;

public class DigitalContractAdapter extends RecyclerView.Adapter<DigitalContractAdapter.ViewHolder> {
  private LayoutInflater layoutInflater;
  private List<Country> countryList;
  private List<City> cityList;
  private List<Province> provinceList;
  /**
   * Selects the active list: 1 countries, 2 cities, 3 provinces; any other value, including the
   * initial 0, gives an empty list view.
   */
  private int code;
  private Context mContext;
  private DCAdapterListener dcListener;
  public DigitalContractAdapter(DCAdapterListener dcListener, Context context) {
this.mContext=context;
this.dcListener=dcListener;
  }

  @NonNull @Override public DigitalContractAdapter.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {

    // Created once from the first parent's context and reused for every later row.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }

    ItemDContractorBinding binding =
        DataBindingUtil.inflate(layoutInflater, R.layout.item_d_contractor, parent, false);
    return new ViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull DigitalContractAdapter.ViewHolder holder, int position) {
// Rows take the top bar colour from the session config; Color.parseColor throws
// IllegalArgumentException if that string is not a valid colour.
holder.itemView.setBackgroundColor(Color.parseColor(SessionManager.getGeneralConfig().getTopBarBackground()));

    // Width fills the parent and height wraps the text; the 4-pixel bottom margin leaves a thin
    // gap between rows.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    params.setMargins(0, 0, 0, 4);
    holder.itemView.setLayoutParams(params);
    // The list matching the current code must have been set, or the get call fails on a null list.
    switch (code){
      case 1:
        holder.dContractorBinding.itemText.setTextProperty(countryList.get(position).getName(), SessionManager.getGeneralConfig().getAppFontColor());
        // The tap handler captures the bound position but reads the code and list fields at tap
        // time. Because every setter calls notifyDataSetChanged, rows are rebound with fresh
        // handlers whenever they change.
        holder.dContractorBinding.itemText.setOnClickListener(view -> {
          dcListener.onOnItemSelected(code,countryList.get(position).getName(),countryList.get(position).getId());

        });
        break;
      case 2:
        holder.dContractorBinding.itemText.setTextProperty(cityList.get(position).getName(), SessionManager.getGeneralConfig().getAppFontColor());
        holder.dContractorBinding.itemText.setOnClickListener(view -> {
          dcListener.onOnItemSelected(code,cityList.get(position).getName(),cityList.get(position).getId());

        });
        break;
      case 3:
        holder.dContractorBinding.itemText.setTextProperty(provinceList.get(position).getName(), SessionManager.getGeneralConfig().getAppFontColor());
        holder.dContractorBinding.itemText.setOnClickListener(view -> {
          dcListener.onOnItemSelected(code,provinceList.get(position).getName(),provinceList.get(position).getId());

        });
        break;

    }
  }


  /**
   * The count must follow the same code as onBindViewHolder, or positions would index past the
   * active list. Example: after setCityList(cities, 2) with 7 cities, this returns 7.
   */
  @Override public int getItemCount() {
    if(code==1){
      return countryList.size();
    }else if(code==2){
      return cityList.size();
    }else if(code==3){
      return provinceList.size();
    }else{
      return 0;
    }

  }

  /**
   * The code argument, not the method called, decides which list is shown. Passing 1 here makes
   * the countries visible; passing another code would leave this list stored but unused.
   */
  public void setCountryList(List<Country> countryList,int code) {
    this.countryList = countryList;
    this.code=code;
    notifyDataSetChanged();
  }

  public void setCityList(List<City> cityList,int code) {
    this.cityList = cityList;
    this.code=code;
    notifyDataSetChanged();
  }

  public void setProvinceList(List<Province> provinceList,int code) {
    this.provinceList = provinceList;
    this.code=code;
    notifyDataSetChanged();
  }


  class ViewHolder extends RecyclerView.ViewHolder {
    private final ItemDContractorBinding dContractorBinding;

    public ViewHolder(ItemDContractorBinding dContractorBinding) {
      super(dContractorBinding.getRoot());
      this.dContractorBinding = dContractorBinding;
    }
  }

  /**
   * code tells the receiver which kind of item was picked, and id is that item's id from the
   * model.
   */
  public interface DCAdapterListener {
    void onOnItemSelected(int code,String name,int id);
  }
}
