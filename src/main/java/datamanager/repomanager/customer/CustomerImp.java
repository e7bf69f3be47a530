/*
 * Repository for customer calls: creating a customer from a ReqCreateCustomer, reading the current
 * customer's details and sending updated information. Each method passes its arguments unchanged
 * to the shared API client and wraps the resulting Observable the same way: schedulers are
 * applied, failures are resubscribed with exponential back-off, and a final error is converted by
 * ApiErrorHelper.
 */
package datamanager.repomanager.customer;

import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.UpdatedCustomer;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.AppRxSchedulers;
import networkmanager.Rx.RetryAPI;
import networkmanager.network.NetworkManager;

public class CustomerImp implements ICustomerRepo {

    @Override
    public Observable<ResCustomerDetail> createCustomerReq(ReqCreateCustomer req,String token,String language) {
        // The reply is typed as ResCustomerDetail, the same type getCustomerDetail returns. A
        // retry subscribes to the API client's Observable again, so for this create call a failure
        // can lead to the request being made more than once.
        return NetworkManager.getApiClient().createCustomerReq(req,token,language)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<ResCustomerDetail> getCustomerDetail(String token, String locale, String platformName) {
        return NetworkManager.getApiClient().getCustomerDetail(token, locale, platformName)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<UpdatedCustomer> updateCustomerInfo(CustomerNewInfo customerNewInfo, String authToken, String appLocale) {
        // As with creation, a retry subscribes to the upstream again, which for this update can
        // repeat the request.
        return NetworkManager.getApiClient().updateCustomerInfo(customerNewInfo, authToken, appLocale)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
