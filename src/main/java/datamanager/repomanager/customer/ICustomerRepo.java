package datamanager.repomanager.customer;

import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.UpdatedCustomer;

import io.reactivex.Observable;

/**
 * Contract for customer calls. Each method returns an Observable that emits the response or an
 * error, and implementations pass the token and locale through unchanged.
 */
public interface ICustomerRepo {
    /**
     * this method is wrapper method to communicate with server
     */
    Observable<ResCustomerDetail> createCustomerReq(ReqCreateCustomer req, String authToken, String appLocale);

    /**
     * This is wrapper method to get customer with token, language and platform
     * @param token in String type
     * @param language in String type
     * @param platform in String type
     * @return an Observable emitting the ResCustomerDetail object or an error.
     */
    Observable<ResCustomerDetail> getCustomerDetail(String token, String language, String platform);

    /**
     * This is wrapper method to update customer information
     * @param customerNewInfo The new customer information
     * @param authToken token of customer in String type
     * @param appLocale app language in String type
     * @return an Observable emitting the UpdatedCustomer object or an error.
     */
    Observable<UpdatedCustomer> updateCustomerInfo(CustomerNewInfo customerNewInfo, String authToken, String appLocale);
}
