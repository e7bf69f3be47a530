/*
 * Collects a postal address for a KYC step: country, city and province come from pickers, and
 * neighborhood, street, interior door and exterior door are typed in, before the result is sent as
 * part of the customer record. onViewModelCreated asks for the customer detail. The detail
 * response asks for countries, a country pick asks for cities, and a city pick asks for provinces.
 * Each part of the address sets one flag, and checkCondition enables Continue only when all seven
 * address flags are true. The static customerNewInfo is shared with DigitalContractFragment.
 * getBundle must run before setUI and liveData, because both read mVersion.
 */
package com.meltenia.screens.personal_address_document.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentAddressDocumentMainBinding;
import com.meltenia.screens.digital_contract.view.DigitalContractFragment;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.kyc.view.KYCStepsFragment;
import com.meltenia.screens.personal_address_document.view.model.AddressModel;

import datamanager.model.config.Step;
import datamanager.model.config.Version;
import datamanager.model.customer.Address;
import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Screen state lives in fields, not in the view model. Observers and text watchers set these
 * fields, and checkCondition reads them after each change.
 */
public class AddressDocumentMainFrag extends BaseMVVMFragment<DigitalContractVM> {

    /**
     * Bound in onViewModelCreated and null before it, so every method touching views must run
     * after that call.
     */
    public FragmentAddressDocumentMainBinding addressDocumentMainBinding;
    /**
     * Static, so every instance of this fragment writes the same object. It receives the id,
     * occupation, city, province and the composed address text, and the Continue button sends it.
     */
    public static CustomerNewInfo customerNewInfo;
    String mToolTittle;
    Version mVersion;
    Step mStep;
    Activity mContext;
    ResCustomerDetail customerDetail;
    int stepId;
    /**
     * Parent id for both the city request and the province request. It is set from a country pick
     * or from a country list that holds a single entry.
     */
    private int countryId;
    /**
     * Set from a city pick, a single-entry city list, or a name match against cityName. It is sent
     * with countryId when provinces are requested.
     */
    private int cityId;
    /**
     * Null means the user has made no choice at that level yet. The list observers then show the
     * prompt text and clear the flag. A saved customer address or a pick fills them, and a pick at
     * a higher level clears them.
     */
    String cityName=null;
    String provinceName=null;
    /**
     * Whether tapping the matching label opens the picker. It is true only when the fetched list
     * has more than one entry. A single entry is chosen automatically, and an empty list leaves
     * nothing to choose.
     */
    boolean countryClick=false;
    boolean cityClick=false;
    boolean provinceClick=false;
    /**
     * flag2 to flag8 stand for country, city, province, neighborhood, street, interior door and
     * exterior door. checkCondition needs all seven to be true before Continue is enabled.
     */
    boolean flag1=false;
    boolean flag2=false;
    boolean flag3=false;
    boolean flag4=false;
    boolean flag5=false;
    boolean flag6=false;
    boolean flag7=false;
    boolean flag8=false;
    /**
     * Holds the four typed fields. checkCondition copies its getFullAdress result into the
     * customer's address once every flag is set.
     */
    AddressModel addressModel;
    @Override
    protected void refreshData() {

    }

    /**
     * Scoped to the host activity rather than to this fragment. The same DigitalContractVM
     * instance is returned to any fragment of that activity that asks for it this way, and it
     * outlives this fragment's view.
     */
    @Override
    protected DigitalContractVM createViewModel() {
        FragmentActivity lifecycleActivity = getLifecycleActivity();
        // Throws NullPointerException when the fragment is not attached, instead of handing a null
        // owner to ViewModelProviders.
        Objects.requireNonNull(lifecycleActivity);
        return ViewModelProviders.of(lifecycleActivity).get(DigitalContractVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_address_document_main;
    }

    @Override
    public void onViewModelCreated(View view, DigitalContractVM mViewModel) {
        addressDocumentMainBinding = (FragmentAddressDocumentMainBinding) getDataBinding();
        mContext = getLifecycleActivity();
        // Reuses the customer object built by DigitalContractFragment when there is one, so fields
        // set there are sent again on Continue.
        customerNewInfo = DigitalContractFragment.customerNewInfo;
        addressModel=new AddressModel();
        if(customerNewInfo==null){
            customerNewInfo=new CustomerNewInfo();
        }
        // The address is always replaced with a fresh object. Observers and checkCondition later
        // call getAddress() without a null check, and any address text left from an earlier screen
        // is dropped.
        customerNewInfo.setAddress(new Address());
        // Starts the request chain. Its response reaches handleApis through the observer
        // registered in liveData, and handleApis then asks for countries.
        hitDetailCustomerAPi();
        getBundle();
        setUI();
        // The app font color, with black as the fallback. It tints the powered-by logo unless the
        // logo is hidden.
        String fontColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";
        // A missing hideLogo setting counts as false, so the logo is shown and tinted.
        Boolean hideLogo = SessionManager.getGeneralConfig().getHideLogo() != null ? SessionManager.getGeneralConfig().getHideLogo() : false;
        ImageView poweredImage = view.findViewById(R.id.image_view_powered);

        if (Boolean.TRUE.equals(hideLogo)) {
            poweredImage.setVisibility(View.GONE);
        } else {
            // Color.parseColor throws IllegalArgumentException for a malformed color string from
            // the config.
            poweredImage.setColorFilter(Color.parseColor(fontColor));
        }
        // Registered last, so every view is styled and mVersion is loaded before any response
        // changes the labels.
        liveData();

    }

    /**
     * Each label comes from mVersion or the general config, with a string resource as fallback.
     * Input rows get their colors and hints. The country, city and province labels start empty
     * until the lists arrive.
     */
    private void setUI() {
        String mLblNeededBasicInfoText = mVersion.getBasicInfoText() != null ? mVersion.getBasicInfoText() : getResources().getString(R.string.need_basic_information_for_digital_contract);
        String mContinueText = SessionManager.getGeneralConfig().getContinueText() != null ? SessionManager.getGeneralConfig().getContinueText() : getResources().getString(R.string.continue_btn);
        String fontColor = SessionManager.getGeneralConfig().getAppFontColor()!=null?SessionManager.getGeneralConfig().getAppFontColor():"#000000";
        // Hint and prompt color, used for every placeholder on this screen. The default is
        // #AARRGGBB with alpha 0x80, which is white at about half opacity.
        String grey=SessionManager.getGeneralConfig().getmAppFontColorDisabled() != null ? SessionManager.getGeneralConfig().getmAppFontColorDisabled():"#80ffffff";
        String mLblCaptureText = mVersion.getCaptureDocumentText() != null ? mVersion.getCaptureDocumentText() : getResources().getString(R.string.capture_doc_text);
        String neighbourhoodHint = mVersion.getNeigborhoodText() != null ? mVersion.getNeigborhoodText() : getResources().getString(R.string.neighborhood_text);
        String exteriorDoorHint = mVersion.getExteriorDoorText() != null ? mVersion.getExteriorDoorText() : getResources().getString(R.string.exterior_door_text);
        String interiorDoorHint = mVersion.getInteriorDoorText() != null ? mVersion.getInteriorDoorText() : getResources().getString(R.string.interior_door_text);
        String streetHint = mVersion.getMainRoadText() != null ? mVersion.getMainRoadText() : getResources().getString(R.string.street_text);
        // Turns off keyboard suggestions for the four free-text fields.
        addressDocumentMainBinding.neighborhoodText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addressDocumentMainBinding.interiorDoorText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addressDocumentMainBinding.exteriorDoorText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        addressDocumentMainBinding.streetText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        ((KYCStepsActivity) mContext).setToolBarUi();
        addressDocumentMainBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        addressDocumentMainBinding.description.setTextProperty(mLblNeededBasicInfoText, SessionManager.getGeneralConfig().getAppFontColor());

        // These views sit under each input row and take the font color, so they tint with the
        // theme.
        addressDocumentMainBinding.whiteBottom2.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom3.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom4.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom5.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom6.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom7.setBackgroundColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.whiteBottom8.setBackgroundColor(Color.parseColor(fontColor));

        addressDocumentMainBinding.cameraBttn.setTextProperty(mLblCaptureText, SessionManager.getGeneralConfig().getSecorndaryButtonTextColor());
        addressDocumentMainBinding.cameraBttn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getAppBackground(), 4, SessionManager.getGeneralConfig().getSecorndaryButtonBorderColor(), 0, null, true, 20);
        addressDocumentMainBinding.continueBtn.setOpaqueTextProperty(mContinueText, SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
        // Continue starts with the same disabled look that checkCondition's else branch applies,
        // 128 instead of 0 in that argument, before any flag is set.
        addressDocumentMainBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), true, 20);
        addressDocumentMainBinding.interiorDoorText.setHintTextColor(Color.parseColor(grey));
        addressDocumentMainBinding.exteriorDoorText.setHintTextColor(Color.parseColor(grey));
        addressDocumentMainBinding.streetText.setHintTextColor(Color.parseColor(grey));
        addressDocumentMainBinding.neighborhoodText.setHintTextColor(Color.parseColor(grey));
        addressDocumentMainBinding.provinceTv.setHintTextColor(Color.parseColor(grey));
        addressDocumentMainBinding.cityTv.setHintTextColor(Color.parseColor(grey));
        addressDocumentMainBinding.streetText.setTextColor(Color.parseColor(fontColor));
        addressDocumentMainBinding.neighborhoodText.setTextColor(Color.parseColor(fontColor));
        // Removing the default EditText background leaves the tinted bottom views as the only
        // underline.
        addressDocumentMainBinding.neighborhoodText.setBackgroundResource(0);
        addressDocumentMainBinding.streetText.setBackgroundResource(0);
        addressDocumentMainBinding.exteriorDoorText.setBackgroundResource(0);
        addressDocumentMainBinding.interiorDoorText.setBackgroundResource(0);
        addressDocumentMainBinding.neighborhoodText.setHint(neighbourhoodHint);
        addressDocumentMainBinding.interiorDoorText.setHint(interiorDoorHint);
        addressDocumentMainBinding.exteriorDoorText.setHint(exteriorDoorHint);
        addressDocumentMainBinding.streetText.setHint(streetHint);
        // Blank until the country list arrives. The city and province labels stay blank until a
        // country and then a city are chosen or filled in automatically.
        addressDocumentMainBinding.countryTv.setTextProperty("",grey);
        addressDocumentMainBinding.cityTv.setTextProperty("",grey);
        addressDocumentMainBinding.provinceTv.setTextProperty("",grey);
    }

    /**
     * Reads the toolbar title, the Version parcel, its first Step and the step config id from the
     * fragment arguments. Nothing is read when there are no arguments.
     */
    private void getBundle() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mToolTittle = bundle.getString("tool_bar_tittle");
            mVersion = bundle.getParcelable("versionb_list");
            mStep=mVersion.getSteps().get(0);
            stepId = bundle.getInt("step_config_id");
            if (mVersion != null) {
                ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getTitle());

            }
        }
    }

    /**
     * Copies the saved customer data into customerNewInfo. A saved city or province also fills its
     * label and flag, and cityName or provinceName holds the name so the city list observer can
     * match it later. A null response skips all of this, but countries are still requested.
     */
    private void handleApis(ResCustomerDetail customerDetail2) {
        if (customerDetail2 != null) {
            if (customerDetail2.getId() != null) {
                customerNewInfo.setId(customerDetail2.getId());
            }
            if(customerDetail2.getOccupation()!=null){
                flag1=true;
                customerNewInfo.setOccupation(customerDetail2.getOccupation());
            }
            if (customerDetail2.getAddress() != null ) {
                if(customerDetail2.getAddress().getCity()!=null){
                    this.cityName = customerDetail2.getAddress().getCity();
                    this.addressDocumentMainBinding.cityTv.setTextProperty(cityName, SessionManager.getGeneralConfig().getAppFontColor());
                    this.flag3 = true;
                    customerNewInfo.setCity(cityName);
                }
                if(customerDetail2.getAddress().getProvince()!=null){
                    this.provinceName = customerDetail2.getAddress().getProvince();
                    this.addressDocumentMainBinding.provinceTv.setTextProperty(provinceName, SessionManager.getGeneralConfig().getAppFontColor());
                    this.flag4 = true;
                    customerNewInfo.setProvince(provinceName);
                }
                if(customerDetail2.getAddress().getAddress()!=null){
                    // A saved address does not fill the neighborhood, so flag5 follows what the
                    // field holds; the neighborhood watcher sets it again on the next edit.
                    this.flag5=addressDocumentMainBinding.neighborhoodText.getText().length() > 0;
                }
            }
        }
        // Countries are asked for only after the detail has been applied. When the country list
        // has one entry, the city list that follows can then match the saved cityName and restore
        // cityId.
        hitGetCountries();
    }


    private void liveData() {

        // Prompts shown in grey whenever a level needs a fresh choice.
        String mLblSelectProvinceText = mVersion.getSelectProvinceText() != null ? mVersion.getSelectProvinceText() : getResources().getString(R.string.select_province_first);
        String mLblSelectCityText = mVersion.getSelectCityText() != null ? mVersion.getSelectCityText() : getResources().getString(R.string.province);
        String grey=SessionManager.getGeneralConfig().getmAppFontColorDisabled() != null ? SessionManager.getGeneralConfig().getmAppFontColorDisabled():"#80ffffff";
        // Shows a blocking progress dialog while the view model reports loading and hides it
        // afterwards.
        viewModel.getLoaderStatus().observe(this, isLoaderVisible -> {
            if (isLoaderVisible) {
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
            } else {
                dismissProgressLoader();
            }
        });
        // A new country makes any earlier city and province invalid. Their labels go back to
        // prompts and their names are cleared, so the coming city list treats the city as
        // unchosen.
        viewModel.getmCountryName().observe(this, country -> {
            if (country != null) {
                countryId = country.getId();
                hitGetCities(String.valueOf(countryId));
                addressDocumentMainBinding.countryTv.setTextProperty(country.getName(), SessionManager.getGeneralConfig().getAppFontColor());
                addressDocumentMainBinding.cityTv.setTextProperty(mLblSelectCityText, grey);
                addressDocumentMainBinding.provinceTv.setTextProperty(mLblSelectProvinceText, grey);
                cityName = null;
                provinceName = null;
                flag2=true;
                checkCondition();
            }
        });

        // A new city clears only the province, then asks for the provinces of this country and
        // city pair.
        viewModel.getmCityName().observe(this, city -> {
            if (city != null) {
                cityId = city.getId();
                hitGetProvinces(String.valueOf(countryId), String.valueOf(cityId));
                addressDocumentMainBinding.cityTv.setTextProperty(city.getName(), SessionManager.getGeneralConfig().getAppFontColor());
                addressDocumentMainBinding.provinceTv.setTextProperty(mLblSelectProvinceText, grey);
                provinceName = null;
                flag3 = true;
                checkCondition();
                // The city is written both inside the address and on the customer object itself.
                // The province observer below does the same.
                customerNewInfo.getAddress().setCity(city.getName());
                customerNewInfo.setCity(city.getName());
            }
        });

        viewModel.getmProvinceName().observe(this, province -> {
            if (province != null) {
                addressDocumentMainBinding.provinceTv.setTextProperty( province.getName(), SessionManager.getGeneralConfig().getAppFontColor());
                flag4 = true;
                checkCondition();
                customerNewInfo.getAddress().setProvince(province.getName());
                customerNewInfo.setProvince(province.getName());
            }
        });

        // Each non-null country list rebuilds the picker wiring in counrtyResponse.
        viewModel.getCountryListLiveData().observe(this, countries -> {
            if (countries != null) {
                counrtyResponse(countries);
            }
        });
        // Three cases. A single city is chosen automatically, its row is hidden and provinces are
        // requested. Several cities open the picker, and a saved cityName is matched by name to
        // restore cityId. An empty or null list leaves the row visible but not clickable.
        viewModel.getCityLiveEvent().observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> cityList) {
                if (cityList != null && cityList.size() > 0) {
                    if (cityList.size() == 1) {
                        cityId = cityList.get(0).getId();
                        hitGetProvinces(String.valueOf(countryId), String.valueOf(cityId));
                        flag3=true;
                        customerNewInfo.getAddress().setCity(cityList.get(0).getName());
                        cityName=cityList.get(0).getName();
                        cityClick=false;
                        addressDocumentMainBinding.cityTv.setVisibility(View.GONE);
                        addressDocumentMainBinding.whiteBottom3.setVisibility(View.GONE);
                    } else {
                        // With no saved or picked city, the user must choose one. flag3 goes
                        // false, which keeps Continue disabled.
                        if (cityName == null) {
                            addressDocumentMainBinding.cityTv.setTextProperty( mLblSelectCityText, grey);
                            if (provinceName == null) {
                                addressDocumentMainBinding.provinceTv.setTextProperty( mLblSelectProvinceText, grey);
                            }
                            flag3=false;
                        } else {
                            // Each city whose name equals cityName triggers a province request
                            // with that city's id. For example, a saved city name with one match
                            // in ten cities yields one request.
                            for (City city : cityList) {
                                if (cityName.equals(city.getName())) {
                                    cityId = city.getId();
                                    hitGetProvinces(String.valueOf(countryId), String.valueOf(cityId));
                                }
                            }
                            if (provinceName == null) {
                                addressDocumentMainBinding.provinceTv.setTextProperty( mLblSelectProvinceText, grey);
                            }
                        }
                        cityClick=true;
                        addressDocumentMainBinding.cityTv.setVisibility(View.VISIBLE);
                        addressDocumentMainBinding.whiteBottom3.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(cityName==null) {
                        addressDocumentMainBinding.cityTv.setTextProperty( "", grey);
                        flag3=false;
                    }
                    addressDocumentMainBinding.cityTv.setVisibility(View.VISIBLE);
                    addressDocumentMainBinding.whiteBottom3.setVisibility(View.VISIBLE);
                    cityClick=false;
                }
                checkCondition();
                // Refreshes the dropdown arrow so it matches cityClick. The return value is not
                // needed here.
                checkCityClick();
            }
        });
        // Mirrors the city handling one level down. A single province is stored at once, and no id
        // is kept because no further level is requested.
        viewModel.getProvinceLiveEvent().observe(this, new Observer<List<Province>>() {
            @Override
            public void onChanged(List<Province> provinceList) {
                if (provinceList != null && provinceList.size() > 0) {
                    if (provinceList.size() == 1) {
                        customerNewInfo.getAddress().setProvince(provinceList.get(0).getName());
                        customerNewInfo.setProvince(provinceList.get(0).getName());
                        flag4=true;
                        provinceClick=false;
                        addressDocumentMainBinding.provinceTv.setVisibility(View.GONE);
                        addressDocumentMainBinding.whiteBottom4.setVisibility(View.GONE);
                    } else {
                        if(provinceName==null){
                            addressDocumentMainBinding.provinceTv.setTextProperty( mLblSelectProvinceText, grey);
                            flag4=false;
                        }
                        provinceClick=true;
                        addressDocumentMainBinding.provinceTv.setVisibility(View.VISIBLE);
                        addressDocumentMainBinding.whiteBottom4.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(provinceName==null) {
                        addressDocumentMainBinding.provinceTv.setTextProperty("", grey);
                        flag4=false;
                    }
                    addressDocumentMainBinding.provinceTv.setVisibility(View.VISIBLE);
                    addressDocumentMainBinding.whiteBottom4.setVisibility(View.VISIBLE);
                    provinceClick=false;
                }
                checkCondition();
                checkProvinceClick();
            }
        });

        // The customer detail response goes to handleApis, which goes on to the country request.
        viewModel.getCustomerDetailSingleLiveEvent().observe(this, new Observer<ResCustomerDetail>() {
            @Override
            public void onChanged(ResCustomerDetail responseObject) {
                handleApis(responseObject);
            }
        });
        // The four watchers share one pattern. Non-empty text sets the flag and stores the text in
        // addressModel. Empty text clears the flag only, so addressModel keeps the last non-empty
        // value while the false flag keeps Continue disabled.
        addressDocumentMainBinding.neighborhoodText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("") || s == null) {
                    flag5 = false;
                } else {
                    flag5 = true;
                    addressModel.setNeighborhood(s.toString());
                }
                checkCondition();
            }
        });
        addressDocumentMainBinding.streetText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("") || s == null) {
                    flag6 = false;
                } else {
                    flag6 = true;
                    addressModel.setStreet(s.toString());
                }
                checkCondition();
            }
        });
        addressDocumentMainBinding.interiorDoorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("") || s == null) {
                    flag7 = false;
                } else {
                    flag7 = true;
                    addressModel.setInteriorDoor(s.toString());
                }
                checkCondition();
            }
        });
        addressDocumentMainBinding.exteriorDoorText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("") || s == null) {
                    flag8 = false;
                } else {
                    flag8 = true;
                    addressModel.setExteriorDoor(s.toString());
                }
                checkCondition();
            }
        });

    }

    /**
     * Wires every click handler on the screen once the country list arrives, and sets the country
     * row from the list size. One SelectOCPFragment and one Bundle are shared by the three
     * pickers. Each tap overwrites select_option and sets the arguments again before adding the
     * picker.
     */
    private void counrtyResponse(List<Country> countries) {
        SelectOCPFragment mselectOCPFragment = new SelectOCPFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("step", mStep);
        bundle.putParcelable("versionb_list", mVersion);
        String grey=SessionManager.getGeneralConfig().getmAppFontColorDisabled() != null ? SessionManager.getGeneralConfig().getmAppFontColorDisabled():"#80ffffff";
        String countryHint = mStep.getSelectCountry() != null ? mStep.getSelectCountry() : getResources().getString(R.string.country);
        if (countries != null && countries.size() > 0) {
            // With one country, nothing is left to choose: it is selected, its cities are
            // requested at once, and the row is hidden.
            if (countries.size() == 1) {

                flag2 = true;
                // Uses a fixed white text color here, unlike the config font color used when a
                // country is picked.
                addressDocumentMainBinding.countryTv.setTextProperty( countries.get(0).getName(), "#ffffff");
                countryId = countries.get(0).getId().intValue();
                hitGetCities(String.valueOf(countryId));
                countryClick=false;
                addressDocumentMainBinding.countryTv.setVisibility(View.GONE);
                addressDocumentMainBinding.whiteBottom2.setVisibility(View.GONE);

            } else {

                // Several countries leave the choice to the user, so flag2 stays false until the
                // country observer fires.
                flag2 = false;
                addressDocumentMainBinding.countryTv.setTextProperty(  countryHint, grey);
                countryClick=true;
                addressDocumentMainBinding.countryTv.setVisibility(View.VISIBLE);
                addressDocumentMainBinding.whiteBottom2.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty list shows the no-data text and blocks both the picker and Continue.
            addressDocumentMainBinding.countryTv.setVisibility(View.VISIBLE);
            addressDocumentMainBinding.whiteBottom2.setVisibility(View.VISIBLE);
            countryClick=false;
            flag2 = false;
            addressDocumentMainBinding.countryTv.setTextProperty(  getString(R.string.no_data_present), grey);
        }
        checkCountryClick();
        checkCondition();
        // Each picker opens only while its click flag is true. The check also refreshes the arrow
        // drawable.
        addressDocumentMainBinding.provinceTv.setOnClickListener(v -> {
            if(checkProvinceClick()){
                bundle.putString("select_option", "province");
                mselectOCPFragment.setArguments(bundle);
                ((KYCStepsActivity) getLifecycleActivity()).addFragmentWithBackStack(R.id.container, mselectOCPFragment);
            }
        });

        addressDocumentMainBinding.cityTv.setOnClickListener(v -> {
            if(checkCityClick()){
                bundle.putString("select_option", "city");
                mselectOCPFragment.setArguments(bundle);
                ((KYCStepsActivity) getLifecycleActivity()).addFragmentWithBackStack(R.id.container, mselectOCPFragment);
            }
        });
        addressDocumentMainBinding.countryTv.setOnClickListener(v -> {
            if(checkCountryClick()){
                bundle.putString("select_option", "country");
                mselectOCPFragment.setArguments(bundle);
                ((KYCStepsActivity) getLifecycleActivity()).addFragmentWithBackStack(R.id.container, mselectOCPFragment);
            }
        });

        // Sends the current customerNewInfo, then moveToKycScreen runs straight after the update
        // call returns. The button is only enabled once checkCondition has written the composed
        // address.
        addressDocumentMainBinding.continueBtn.setOnClickListener(v -> {
            eventFireCallBack(mVersion,EventName.Confirm.getName());
            hitUpdateCustomerInfoAPi(customerNewInfo);
            moveToKycScreen();
        });
        // Opens the capture screen in place of this one on the back stack, with the step's capture
        // title as its toolbar title.
        addressDocumentMainBinding.cameraBttn.setOnClickListener(v -> {
            eventFireCallBack(mVersion,EventName.OpenCameraButton.getName());
            AddressDocumentCaptureFrag mcameraFrag = new AddressDocumentCaptureFrag();
            Bundle bundle2 = new Bundle();
            bundle2.putString("tool_bar_tittle", mStep.getCaptureTitle());
            bundle2.putString("screen_name","camera_screen");
            bundle2.putParcelable("versionb_list", mVersion);
            mcameraFrag.setArguments(bundle2);
            ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container, mcameraFrag);

        });

    }


    /**
     * Gate for Continue. For example, country picked and city and province filled in
     * automatically, with neighborhood, street and interior door typed but exterior door empty:
     * flag8 is false, so the button stays disabled with the 128 background. Typing the exterior
     * door then enables it and stores the full address.
     */
    void checkCondition() {
        String mContinueText = SessionManager.getGeneralConfig().getContinueText() != null ? SessionManager.getGeneralConfig().getContinueText() : getResources().getString(R.string.continue_btn);

        if (flag2 && flag3 && flag4 && flag5 && flag6 && flag7 && flag8) {
            addressDocumentMainBinding.continueBtn.setTextProperty(mContinueText, SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
            addressDocumentMainBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 0, null, true, 20);
            addressDocumentMainBinding.continueBtn.setEnabled(true);
            customerNewInfo.getAddress().setAddress(addressModel.getFullAdress());

        } else {
            addressDocumentMainBinding.continueBtn.setEnabled(false);
            addressDocumentMainBinding.continueBtn.setOpaqueTextProperty(mContinueText, SessionManager.getGeneralConfig().getPrimaryButtonTextColor());
            addressDocumentMainBinding.continueBtn.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null), SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 4, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), 128, SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor(), true, 20);

        }
    }

    /**
     * These three helpers set the dropdown arrow from the click flag and return the flag. Click
     * handlers use the result, and observers call them only to refresh the arrow.
     */
    private boolean checkCountryClick() {
        addressDocumentMainBinding.countryTv.setCompoundDrawable(R.drawable.ic_down_button,8388613,0,countryClick);
        return countryClick;
    }
    private boolean checkCityClick() {
        addressDocumentMainBinding.cityTv.setCompoundDrawable(R.drawable.ic_down_button,8388613,0,cityClick);
        return cityClick;
    }
    private boolean checkProvinceClick() {
        addressDocumentMainBinding.provinceTv.setCompoundDrawable(R.drawable.ic_down_button,8388613,0,provinceClick);
        return provinceClick;
    }

    /**
     * The next five methods forward straight to the shared view model. Their results come back
     * through the LiveData observed in liveData.
     */
    public void hitGetCountries() {
        viewModel.getCountry();
    }

    public void hitGetCities(String mCountryId) {
        viewModel.getCity(mCountryId);
    }

    public void hitGetProvinces(String mCountryId, String cityId) {
        viewModel.getProvince(mCountryId, cityId);
    }

    private void hitDetailCustomerAPi() {
        viewModel.getCustomerDetail(String.valueOf(SessionManager.getCustomerId()));
    }

    private void hitUpdateCustomerInfoAPi(CustomerNewInfo customerNewInfo) {
        viewModel.updateCustomerInfo(customerNewInfo);
    }


    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The KYC steps
     * fragment is then added on a cleared stack with the same Version parcel.
     */
    private void moveToKycScreen() {

        if(getLifecycleActivity()!=null){
            getLifecycleActivity().getSupportFragmentManager().popBackStackImmediate(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        KYCStepsFragment nextKycFragment = new KYCStepsFragment();
        Bundle nextKycFragmentBundle = new Bundle();
        nextKycFragmentBundle.putParcelable("versionb_list", mVersion);
        nextKycFragment.setArguments(nextKycFragmentBundle);
        ((KYCStepsActivity) mContext).addFragment(R.id.container, nextKycFragment, "kyc_steps_fragment");
    }

    /**
     * Sets the toolbar title from mVersion again each time this fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getTitle());
    }

    /**
     * Reports a button press only when a global listener is set. The version type may be null, and
     * the list holds just the event name.
     */
    private void eventFireCallBack(Version mVersion,String EventName) {
        ArrayList<String>result=new ArrayList<>();
        if(EventFire.listener!=null) {
            String mVersionName = null;
            if(mVersion!=null && mVersion.getType()!=null){
                 mVersionName =mVersion.getType();
            }
            result.add(EventName);

            EventFire.listener.onEvent(EventType.ButtonPressed.getType(),mVersionName,result);

        }
    }

}
