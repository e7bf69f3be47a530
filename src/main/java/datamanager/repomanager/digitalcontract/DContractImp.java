/*
 * Repository for the location and contract data used by the digital contract: the country list, a
 * country's cities, provinces for a country and city, and the company-form and physical-contract
 * data for a country and city. Each method passes its token, locale and identifiers straight to
 * the shared API client. It wraps the reply with the app's schedulers, exponential back-off retry
 * and ApiErrorHelper error parsing.
 */
package datamanager.repomanager.digitalcontract;

import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import io.reactivex.Observable;

import java.util.List;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.AppRxSchedulers;
import networkmanager.Rx.RetryAPI;
import networkmanager.network.NetworkManager;

public class DContractImp implements DContractRepo {

    @Override
    public Observable<List<Country>> getCountries(String token,String locale) {
        // The emitted list comes straight from the API client; this method neither filters nor
        // copies it.
        return NetworkManager.getApiClient().getCountries(token, locale)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<List<City>> getCities(String token, String locale,String countryCode) {
        // countryCode is forwarded as given; this class checks none of its arguments, null
        // included.
        return NetworkManager.getApiClient().getCities(token, locale,countryCode)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<List<Province>> getProvinces(String token, String locale, String countryCode, String cityID) {
        // Takes both countryCode and cityID and sends them in that order after the token and
        // locale.
        return NetworkManager.getApiClient().getProvinces(token, locale,countryCode,cityID)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<CompanyForm> getCompanyForm(String token, String locale, String countryCode, String cityID) {
        return NetworkManager.getApiClient().getCompanyForm(token, locale,countryCode,cityID)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<CompanyForm> getPhysicalContract(String token, String locale, String countryCode, String cityID) {
        // Emits the same CompanyForm type as getCompanyForm and takes the same arguments; only the
        // API client method called differs.
        return NetworkManager.getApiClient().getPhysicalContract(token, locale,countryCode,cityID)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
