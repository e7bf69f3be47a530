package datamanager.repomanager.autocrop;

import datamanager.model.autocrop.ResAutocrop;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads the image part together with the other form parts, tagged with locale and platform name.
 */
public interface IAutocrop {

    /**
     * this method is wrapper method to communicate with server
     */
    Observable<ResAutocrop> getCroppedImage(Map<String, RequestBody> params, MultipartBody.Part image, String locale, String platformName);

}
