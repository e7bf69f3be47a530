/*
 * Wraps the server's auto-crop call: the form fields, image part, locale and platform name go
 * unchanged to the shared API client, and the reply comes back as an Observable of ResAutocrop.
 */
package datamanager.repomanager.autocrop;

import datamanager.model.autocrop.ResAutocrop;

import io.reactivex.Observable;

import java.util.Map;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.AppRxSchedulers;
import networkmanager.Rx.RetryAPI;
import networkmanager.network.NetworkManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AutoCropImp implements IAutocrop {

    @Override
    public Observable<ResAutocrop> getCroppedImage(Map<String, RequestBody> params, MultipartBody.Part image, String locale, String platformName) {
        // retryWhen comes before onErrorResumeNext, so an error reaches the parser only after the
        // back-off retries give up.
        return NetworkManager.getApiClient().getCroppedImage(params, image,locale,platformName)
                .compose(new AppRxSchedulers().applySchedulers())
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
