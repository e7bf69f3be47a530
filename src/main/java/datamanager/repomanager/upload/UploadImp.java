/*
 * Composes the multipart upload call with the threading transformer, exponential back-off retries
 * and ApiErrorHelper's error mapping, in that order. The parser therefore only sees errors that
 * the retries gave up on.
 */
package datamanager.repomanager.upload;

import datamanager.model.upload.ResUploadSuccess;

import io.reactivex.Observable;

import java.util.Map;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.AppRxSchedulers;
import networkmanager.Rx.RetryAPI;
import networkmanager.network.NetworkManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Document upload repository: the form parts and up to two image parts (a null part is left out).
 */
public class UploadImp {

    /**
     * The params become named form parts, and both images go in the same request. Each retry
     * resubscribes and so sends the whole multipart body again.
     */
    public Observable<ResUploadSuccess> uploadImage(Map<String, RequestBody> params, MultipartBody.Part frontImage,
                                                    MultipartBody.Part backImage, String token, String language) {
        return NetworkManager.getApiClient().uploadImage(params, frontImage, backImage, token, language)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
