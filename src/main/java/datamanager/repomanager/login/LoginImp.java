/*
 * Turns the Retrofit login call into the stream its callers subscribe to by composing three steps:
 * threading, then retries, then error mapping. Because retryWhen comes before onErrorResumeNext,
 * only an error that outlasts the retries reaches the parser.
 */
package datamanager.repomanager.login;

import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.AppRxSchedulers;
import networkmanager.Rx.RetryAPI;
import networkmanager.network.NetworkManager;

/**
 * Login repository, in the chain of the other repositories: schedulers, retries, error parsing.
 */
public class LoginImp {

    /**
     * Unlike the other repository calls, this one sends no token. Nothing goes out until the
     * returned Observable is subscribed.
     */
    public Observable<ResLogin> loginReq(ReqLogin req, String language) {
        return NetworkManager.getApiClient().loginReq(req, language)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
