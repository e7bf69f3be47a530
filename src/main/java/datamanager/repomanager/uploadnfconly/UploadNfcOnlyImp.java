/*
 * Composes the chip-data upload with the same threading, retry and error-mapping chain as the
 * login and image uploads. The error parser only runs after the back-off retries have given up.
 */
package datamanager.repomanager.uploadnfconly;

import datamanager.model.upload.ReqNfcOnly;
import datamanager.model.upload.ResUploadSuccess;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.AppRxSchedulers;
import networkmanager.Rx.RetryAPI;
import networkmanager.network.NetworkManager;

/**
 * Uploads only the chip data (MRZ and photo) of a customer.
 */
public class UploadNfcOnlyImp {

    /**
     * The request goes as a JSON body. The int customerId is placed in the URL path, while token
     * and language go in headers.
     */
    public Observable<ResUploadSuccess> uploadNfcOnly(ReqNfcOnly request, String token, int customerId, String language) {
        return NetworkManager.getApiClient().uploadNfcOnly(request, token, customerId, language)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
