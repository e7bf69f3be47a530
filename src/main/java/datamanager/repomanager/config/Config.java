/*
 * Fetches the app configuration from the server with the caller's token, locale and platform name.
 * The reply passes through the app's schedulers, is retried with exponential back-off on failure,
 * and any final error is converted by ApiErrorHelper.
 */
package datamanager.repomanager.config;

import datamanager.model.config.ResGetConfig;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.AppRxSchedulers;
import networkmanager.Rx.RetryAPI;
import networkmanager.network.NetworkManager;

public class Config implements IConfig{

    @Override
    public Observable<ResGetConfig> getConfig(String token, String locale, String platformName) {
        return NetworkManager.getApiClient().getConfig(token,locale,platformName)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

}
