package datamanager.repomanager.digitalcontract;

import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the digital contract lookups. getCompanyForm and getPhysicalContract share their
 * parameters and result type, and every method returns an Observable that emits the result or an
 * error.
 */
public interface DContractRepo {

    /**
     * this method is wrapper method to communicate with server
     */
    Observable<List<Country>> getCountries(String token,String locale);

    /**
     * this method is wrapper method to communicate with server
     */
    Observable<List<City>> getCities(String token,String locale,String countryCode);

    /**
     * this method is wrapper method to communicate with server
     */
    Observable<List<Province>> getProvinces(String token,String locale,String countryCode,String cityID);

    /**
     * this method is wrapper method to communicate with server
     */
    Observable<CompanyForm> getCompanyForm(String token, String locale,String countryCode,String cityID);

    /**
     * this method is wrapper method to communicate with server
     */
    Observable<CompanyForm> getPhysicalContract(String token, String locale,String countryCode,String cityID);
}
