/*
 * Lets the user pick a country, city or province from a searchable list and hands the choice back
 * through an activity-scoped DigitalContractVM. The "select_option" argument decides which list is
 * shown. liveData subscribes to the view model's three lists, and each arrival stores its list and
 * calls setAdapter, which sets the numeric code (1 country, 2 city, 3 province), the toolbar
 * title, the search hint and the adapter contents. Typing in the search field reruns filter on the
 * stored list for the current code, and a tap reported by the adapter writes the choice to the
 * view model and pops this screen.
 */
package com.meltenia.screens.personal_address_document.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BaseMVVMFragment;
import com.meltenia.databinding.FragmentSelectOCPBinding;
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.personal_address_document.view.adapter.DigitalContractAdapter;

import datamanager.model.config.Step;
import datamanager.model.config.Version;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SelectOCPFragment extends BaseMVVMFragment<DigitalContractVM> implements DigitalContractAdapter.DCAdapterListener{
    FragmentSelectOCPBinding selectOCPBinding;
    Activity mContext;
    List<Country> countryList;
    List<City> cityList;
    List<Province> provinceList;
    String select;
    DigitalContractAdapter digitalContractAdapter;
    Step mStep;
    Version mVersion;
    /**
     * Marks the active list: 1 country, 2 city, 3 province; it stays 0 until setAdapter runs with
     * a known select value.
     */
    private int code;

    @Override
    protected DigitalContractVM createViewModel() {
        FragmentActivity lifecycleActivity = getLifecycleActivity();
        Objects.requireNonNull(lifecycleActivity);
        // Activity scope lets the screen that opened this picker share the view model and see the
        // selection set in onOnItemSelected.
        return ViewModelProviders.of(lifecycleActivity).get(DigitalContractVM.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_select_o_c_p;
    }

    @Override
    public void onViewModelCreated(View view, DigitalContractVM viewModel) {
        selectOCPBinding = (FragmentSelectOCPBinding) getDataBinding();
        mContext = getLifecycleActivity();
        Bundle bundle = getArguments();
        // Starting with empty lists lets filter run before any data arrives without iterating over
        // null.
        countryList = new ArrayList<>();
        cityList = new ArrayList<>();
        provinceList = new ArrayList<>();

        // Without arguments no observers are registered and setUI is not called, so the list stays
        // empty.
        if (bundle != null) {
            Boolean hide_logo = SessionManager.getGeneralConfig().getHideLogo() != null ? SessionManager.getGeneralConfig().getHideLogo() : false;

            select = bundle.getString("select_option");
            mVersion = bundle.getParcelable("versionb_list");
            mStep = bundle.getParcelable("step");
            liveData();
            setUI(select);
            String mop_color = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";
            ImageView powered_logo = view.findViewById(R.id.image_view_powered);
            if (hide_logo) {
                powered_logo.setVisibility(View.GONE);
            } else
                powered_logo.setColorFilter(Color.parseColor(mop_color));
        }
    }

    private void setUI(String select) {
        // The host is cast to KYCStepsActivity here, in setAdapter and in onDestroy, so this
        // picker expects that activity as its host.
        selectOCPBinding.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        ((KYCStepsActivity) mContext).setToolBarUi();
        selectOCPBinding.searchEditText.setBackground(null);
        String fontColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";
        selectOCPBinding.searchEditText.setTextColor(Color.parseColor(fontColor));
        selectOCPBinding.searchEditText.setHintTextColor(Color.parseColor(fontColor));

        // The line under the search field uses the font colour, which defaults to black.
        selectOCPBinding.whiteBottom.setBackgroundColor(Color.parseColor(fontColor));

        digitalContractAdapter = new DigitalContractAdapter(this, mContext);
        selectOCPBinding.optionsList.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false));
        selectOCPBinding.optionsList.setItemAnimator(new DefaultItemAnimator());
        selectOCPBinding.optionsList.setNestedScrollingEnabled(false);
        selectOCPBinding.optionsList.setAdapter(digitalContractAdapter);
        selectOCPBinding.searchLayout.requestFocus();


        selectOCPBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit refilters, including the clear done in onOnItemSelected.
            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString(), code, digitalContractAdapter);
            }
        });


    }

    private void liveData() {

        // Shows or hides the progress loader as the view model's loading flag changes; all
        // observers use this fragment as lifecycle owner.
        viewModel.getLoaderStatus().observe(this, (Observer<Boolean>) isShow -> {
            if (isShow)
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
            else
                dismissProgressLoader();
        });

        viewModel.getCountryListLiveData().observe(this, new Observer<List<Country>>() {
            @Override
            public void onChanged(@Nullable List<Country> countries) {
                // A null list is ignored and the previously stored list is kept.
                if (countries != null) {
                    countryList = countries;
                    setAdapter();
                }
            }
        });

        viewModel.getCityLiveEvent().observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(@Nullable List<City> cities) {
                if (cities != null) {
                    cityList = cities;
                    setAdapter();
                }
            }
        });

        viewModel.getProvinceLiveEvent().observe(this, new Observer<List<Province>>() {
            @Override
            public void onChanged(@Nullable List<Province> provinces) {
                if (provinces != null) {
                    provinceList = provinces;
                    setAdapter();
                }
            }
        });
    }

    // Matches names while ignoring diacritics and the dotless i
    private void filter(String text, int code, DigitalContractAdapter countryAdapter) {

        // The same NFD, ı-to-i and mark-stripping steps are applied to the query and to each name
        // before a contains check, with both sides lowercased using Locale.ROOT so that "I"
        // becomes "i" whatever the device locale. Example: "Kırşehir" becomes "kirsehir", so
        // typing "KIRS" matches it. An empty query matches every name and restores the full list.
        text = Normalizer.normalize(text, Normalizer.Form.NFD)
                .replace('ı', 'i')
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        // Any code other than 1 or 2 takes the province branch, including 0 before any list has
        // arrived.
        if (code == 1) {
            List<Country> countryFilterList = new ArrayList<>();
            for (Country country : countryList) {

                if (Normalizer.normalize(country.getName(), Normalizer.Form.NFD)
                        .replace('ı', 'i')
                        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                        .toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                    countryFilterList.add(country);
                }
            }

            // The filtered copy replaces the adapter's contents while countryList itself is
            // untouched, so each search starts from the full list.
            countryAdapter.setCountryList(countryFilterList, 1);
        } else if (code == 2) {
            List<City> cityFilterList = new ArrayList<>();
            for (City city : cityList) {

                if (Normalizer.normalize(city.getName(), Normalizer.Form.NFD)
                        .replace('ı', 'i')
                        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                        .toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                    cityFilterList.add(city);
                }
            }

            countryAdapter.setCityList(cityFilterList, 2);
        } else {
            List<Province> provinceFilterList = new ArrayList<>();
            for (Province province : provinceList) {

                if (Normalizer.normalize(province.getName(), Normalizer.Form.NFD)
                        .replace('ı', 'i')
                        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                        .toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                    provinceFilterList.add(province);
                }
            }
            countryAdapter.setProvinceList(provinceFilterList, 3);
        }
    }

    @Override
    public void onOnItemSelected(int code, String name, int id) {
        // Clearing the field fires afterTextChanged, which refilters with an empty query before
        // the choice is stored.
        selectOCPBinding.searchEditText.getText().clear();
        if (code == 1) {
            // Only the name and id are copied into the new object; its other fields stay at their
            // defaults.
            Country country = new Country();
            country.setName(name);
            country.setId(id);

            viewModel.setCountryName(country);
        } else if (code == 2) {
            City city = new City();
            city.setName(name);
            city.setId(id);
            viewModel.setCityName(city);
        } else if(code == 3) {
            Province province=new Province();
            province.setName(name);
            province.setId(id);
            viewModel.setProvinceName(province);
        }
        popBackStack();
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    void setAdapter() {

        // Each label comes from the version config and falls back to a string resource.
        String strSelectProvince = mVersion.getSelectProvinceText() != null ? mVersion.getSelectProvinceText() : getResources().getString(R.string.select_province);
        String strSelectCountry = mVersion.getSelectCountryText() != null ? mVersion.getSelectCountryText() : getResources().getString(R.string.select_country);
        String strSelectCity = mVersion.getSelectCityText() != null ? mVersion.getSelectCityText() : getResources().getString(R.string.select_city);

        // An unknown select value leaves code and the adapter unchanged.
        if (select != null) {
            switch (select){
                case"country":
                    code = 1;
                    ((KYCStepsActivity) mContext).setToolBarTittle(strSelectCountry);
                    selectOCPBinding.searchEditText.setHint(strSelectCountry);
                    digitalContractAdapter.setCountryList(countryList, 1);
                    break;

                case"city":
                    code = 2;
                    ((KYCStepsActivity) mContext).setToolBarTittle(strSelectCity);
                    selectOCPBinding.searchEditText.setHint(strSelectCity);
                    digitalContractAdapter.setCityList(cityList, 2);
                    break;

                case"province":
                    code = 3;
                    ((KYCStepsActivity) mContext).setToolBarTittle(strSelectProvince);
                    selectOCPBinding.searchEditText.setHint(strSelectProvince);
                    digitalContractAdapter.setProvinceList(provinceList, 3);
                    break;

            }
            // Reapplies the current search text, so a list that arrives after the user has typed
            // stays filtered instead of showing every entry.
            String query = selectOCPBinding.searchEditText.getText().toString();
            if (!query.isEmpty() && code != 0) {
                filter(query, code, digitalContractAdapter);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Puts the version title back on the toolbar, replacing the picker label set in
        // setAdapter.
        super.onDestroy();
        ((KYCStepsActivity) mContext).setToolBarTittle(mVersion.getTitle());
    }

    @Override
    protected void refreshData() {

    }
}
