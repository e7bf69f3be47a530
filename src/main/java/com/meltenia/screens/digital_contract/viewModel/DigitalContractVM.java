/*
 * Holds the LiveData streams and network calls behind the digital-contract screens. Each request
 * method asks a repository for data, passing the session token with a "token " prefix and the
 * session language. It keeps the subscription through addRequestDisposable and publishes the
 * result into one of its LiveData holders. On failure it hides the loader and passes the error to
 * dispatchOnFailure. Screens observe the holders through the getters, and the country, city and
 * province holders can also be set directly from the screens.
 */
package com.meltenia.screens.digital_contract.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.meltenia.base.util.SessionManager;
import com.meltenia.base.util.SingleLiveEvent;
import com.meltenia.base.viewmodel.BaseViewModel;

import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;
import datamanager.repomanager.customer.CustomerImp;
import datamanager.repomanager.digitalcontract.DContractImp;

import java.util.List;

public class DigitalContractVM extends BaseViewModel {

    /**
     * Static, so one event is shared by every instance. It receives true after each successful
     * customer update, and SingleLiveEvent delivers it to observers as a one-time event.
     */
    public static SingleLiveEvent<Boolean> mCustomerInfoUpdateSuccess=new SingleLiveEvent<>();

    private MutableLiveData<ResCustomerDetail> resCustomerDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<Country> mCountryName = new MutableLiveData<>();
    private MutableLiveData<City> mCityName = new MutableLiveData<>();
    private MutableLiveData<Province> mProvinceName = new MutableLiveData<>();
    private MutableLiveData<List<Country>> countryListLiveData = new MutableLiveData<>();
    private MutableLiveData<CompanyForm> companyFormMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<City>> cityLiveEvent = new MutableLiveData<>();
    private MutableLiveData<List<Province>> provinceLiveEvent = new MutableLiveData<>();
    /**
     * Carries the customer detail fetched by getCustomerDetail. The fragment observes this one,
     * not resCustomerDetailLiveData.
     */
    private SingleLiveEvent<ResCustomerDetail> customerDetailSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ResCustomerDetail> getCustomerDetailSingleLiveEvent() {
        return customerDetailSingleLiveEvent;
    }

    public MutableLiveData<List<City>> getCityLiveEvent() {
        return cityLiveEvent;
    }

    public MutableLiveData<List<Province>> getProvinceLiveEvent() {
        return provinceLiveEvent;
    }

    public MutableLiveData<CompanyForm> getCompanyFormMutableLiveData() {
        return companyFormMutableLiveData;
    }

    public MutableLiveData<Country> getmCountryName() {
        return mCountryName;
    }

    public MutableLiveData<City> getmCityName() {
        return mCityName;
    }

    public MutableLiveData<Province> getmProvinceName() {
        return mProvinceName;
    }

    public MutableLiveData<List<Country>> getCountryListLiveData() {
        return countryListLiveData;
    }

    public MutableLiveData<ResCustomerDetail> getResCustomerDetailLiveData() {
        return resCustomerDetailLiveData;
    }

    /**
     * Replaces the holder object itself, so observers registered on the old holder stop receiving
     * values set through the getter afterwards.
     */
    public void setResCustomerDetailLiveData(MutableLiveData<ResCustomerDetail> resCustomerDetailLiveData) {
        this.resCustomerDetailLiveData = resCustomerDetailLiveData;
    }

    public void setCountryName(Country country) {
            // setValue must be called on the main thread, which applies to all three of these
            // setters.
            mCountryName.setValue(country);
    }

    public void setCityName(City city) {
        mCityName.setValue(city);
    }

    public void setProvinceName(Province province) {
        mProvinceName.setValue(province);
    }


    public DigitalContractVM(Application application) {
        super(application);
    }

    @Override
    public void onLoad() {
    }


    @Override
    public void hideError() {
    }

    @Override
    public void showError() {
    }

    public void getCountry() {

        addRequestDisposable(
                new DContractImp().getCountries("token "+ SessionManager.getToken(), SessionManager.getLanguage()).subscribe(countryBean -> {
                    // postValue can be called from any thread and hands the list to observers on
                    // the main thread.
                    countryListLiveData.postValue(countryBean);
                    hideLoader();
                }, error -> {
                    hideLoader();
                    dispatchOnFailure(error);
                })
        );


    }

    public void getCity(String countryID) {
                // Unlike its siblings, the success path here does not call hideLoader.
                addRequestDisposable(
                new DContractImp().getCities(countryID,"token "+SessionManager.getToken(), SessionManager.getLanguage()).subscribe(cityBean -> {
                    cityLiveEvent.postValue(cityBean);
                }, error -> {
                    hideLoader();
                    dispatchOnFailure(error);
                })
        );


    }

    public void getProvince(String provinceID, String cityID) {
        addRequestDisposable(
                new DContractImp().getProvinces(provinceID, cityID, "token "+SessionManager.getToken(), SessionManager.getLanguage()).subscribe(provinceBean -> {
                    provinceLiveEvent.postValue(provinceBean);
                    hideLoader();

                }, error -> {
                    hideLoader();
                    dispatchOnFailure(error);
                })
        );

    }

    public void getCompanyForm(String countryID, String argumentFormType) {
        // Only this request, getCustomerDetail and updateCustomerInfo show the loader before
        // starting.
        showLoader();
        addRequestDisposable(
                new DContractImp().getCompanyForm(countryID, argumentFormType,"token "+SessionManager.getToken(), SessionManager.getLanguage()).subscribe(companyFormBean -> {
                    hideLoader();
                    // setValue is used rather than postValue, so this callback must run on the
                    // main thread.
                    companyFormMutableLiveData.setValue(companyFormBean);
                }, error -> {
                    hideLoader();
                    dispatchOnFailure(error);
                })
        );
    }



    public void getCustomerDetail(String cutomerId) {
        showLoader();
        addRequestDisposable(
                new CustomerImp().getCustomerDetail(cutomerId, SessionManager.getLanguage(),"token "+SessionManager.getToken()).subscribe(data -> {
                    // Sets the event for the screen and also stores the same response in the
                    // session through SessionManager.setCustomerDetail.
                    customerDetailSingleLiveEvent.setValue(data);
                    SessionManager.setCustomerDetail(data);
                }, error -> {
                    hideLoader();
                    dispatchOnFailure(error);
                })
        );
    }

    public void updateCustomerInfo(CustomerNewInfo customerNewInfo) {
        showLoader();
        addRequestDisposable(
                new CustomerImp().updateCustomerInfo(customerNewInfo,"token "+SessionManager.getToken(), SessionManager.getLanguage()).subscribe(data -> {
                    hideLoader();
                    mCustomerInfoUpdateSuccess.setValue(true);
                }, error -> {
                    hideLoader();
                    dispatchOnFailure(error);
                })
        );
    }
}
