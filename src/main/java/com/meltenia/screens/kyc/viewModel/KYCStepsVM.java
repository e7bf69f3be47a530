/*
 * Runs the KYC flow's network calls: login, customer creation and lookup, step config, document
 * auto-crop, and document or NFC uploads. Each public request method starts an Rx request
 * registered through addRequestDisposable. Its callbacks post results to LiveData fields the
 * screen observes, cache data in SessionManager, and pass failures to dispatchOnFailure. Calls
 * share state through SessionManager: createCustomerReq stores the customer id, getConfig resets
 * each step's success flag, the auto-crop response stores the MRZ that hitNFCApi later reads, and
 * uploads set a step's flag from the response status. The auto-crop and image upload builders read
 * SessionManager.getCustomer(), so a customer must already be stored.
 */
package com.meltenia.screens.kyc.viewModel;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.meltenia.Util.GPSTracker;
import com.meltenia.base.Utiltiy.AppUtility;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.AppPreferences;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.util.SingleLiveEvent;
import com.meltenia.base.viewmodel.BaseViewModel;
import com.google.gson.JsonArray;

import datamanager.model.autocrop.ResAutocrop;
import datamanager.model.config.Version;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.Rule;
import datamanager.model.login.ReqLogin;
import datamanager.model.upload.ReqNfcOnly;
import datamanager.model.upload.ResUploadSuccess;
import datamanager.repomanager.autocrop.AutoCropImp;
import datamanager.repomanager.config.Config;
import datamanager.repomanager.customer.CustomerImp;
import datamanager.repomanager.login.LoginImp;
import datamanager.repomanager.upload.UploadImp;
import datamanager.repomanager.uploadnfconly.UploadNfcOnlyImp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import networkmanager.exception.ApiException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class KYCStepsVM extends BaseViewModel {
    String TAG= "kycSteps";
    /**
     * Carries tagged results: LOGIN_SUCCESS with the login response, or GET_CONFIG with no value.
     * As a plain MutableLiveData it keeps the latest action for observers.
     */
    private final MutableLiveData<KYCAction> kycAction = new MutableLiveData<>();
    private final SingleLiveEvent<ResUploadSuccess> successNfcOnlyUploadAction = new SingleLiveEvent<>();

    private final SingleLiveEvent<ResUploadSuccess> successUploadAction = new SingleLiveEvent<>();

    private final SingleLiveEvent<ResCustomerDetail> createCustomerLiveAction = new SingleLiveEvent<>();
    /**
     * Set to true only by createCustomerReq on a 401; the constructor starts it at false.
     */
    private final SingleLiveEvent<Boolean> tokenExpired = new SingleLiveEvent<>();
    /**
     * Receives the ApiException error code; which codes reach it differs per request, as loginReq,
     * createCustomerReq and getConfig show.
     */
    private final SingleLiveEvent<Integer> connectionError = new SingleLiveEvent<>();

    /**
     * Gets the auto-crop response on success, or null after a failed request, so observers must
     * accept null.
     */
    public SingleLiveEvent<ResAutocrop> successAutoCrop = new SingleLiveEvent<>();
    /**
     * Java runs field initializers after super(application), so getApplication() already returns
     * the application here. Both upload builders read their location values from this tracker.
     */
    private final GPSTracker mGpsTracker = new GPSTracker(getApplication(), false);


    public SingleLiveEvent<ResAutocrop> getSuccessAutoCrop() {
        return successAutoCrop;
    }

    public SingleLiveEvent<ResUploadSuccess> getSuccessUploadAction() {
        return successUploadAction;
    }

    public SingleLiveEvent<ResCustomerDetail> getCreateCustomerLiveAction() {
        return createCustomerLiveAction;
    }

    public SingleLiveEvent<Boolean> getTokenExpired() {
        return tokenExpired;
    }

    public SingleLiveEvent<Integer> getConnectionError() {
        return connectionError;
    }

    public MutableLiveData<KYCAction> getKYCAction() {
        return kycAction;
    }

    public KYCStepsVM(Application application) {
        super(application);
        // Gives tokenExpired a definite false value before any request can set it to true.
        tokenExpired.setValue(false);
    }


    /**
     * Shows the loader, then on success posts a LOGIN_SUCCESS action carrying the login response;
     * the loader is hidden on both paths.
     */
    public void loginReq(ReqLogin req) {
        showLoader();
        addRequestDisposable(
                new LoginImp().loginReq(req, SessionManager.getLanguage())
                        .subscribe(resLogin -> {
                                    hideLoader();
                                    kycAction.setValue(new KYCAction<>(resLogin, KYCEvent.LOGIN_SUCCESS));
                                },
                                throwable -> {
                                    if (throwable instanceof ApiException) {
                                        Log.d(TAG, "loginReq: "+((ApiException) throwable).getErroCode());
                                        // Only ApiException codes from 399 through 500 inclusive,
                                        // or 0, go to connectionError. For example 404 is posted
                                        // and 503 is not, yet every failure still reaches
                                        // dispatchOnFailure.
                                        if ((((ApiException) throwable).getErroCode() >= 399 && ((ApiException) throwable).getErroCode() <= 500) || ((ApiException) throwable).getErroCode() == 0) {
                                            connectionError.setValue(((ApiException) throwable).getErroCode());
                                        }
                                    }
                                    hideLoader();
                                    dispatchOnFailure(throwable);
                                })
        );
    }

    /**
     * Sends the session token in "token <value>" form. On success it posts the customer detail and
     * stores its id in SessionManager, where uploadNfcOnly later reads it.
     */
    public void createCustomerReq(ReqCreateCustomer req) {
        showLoader();
        addRequestDisposable(
                new CustomerImp().createCustomerReq(req, "token "+ SessionManager.getToken(), SessionManager.getLanguage())
                        .subscribe(resLogin -> {
                                    hideLoader();
                                    createCustomerLiveAction.setValue(resLogin);
                                    SessionManager.setCustomerId(resLogin.getId());
                                },
                                throwable -> {
                                    hideLoader();
                                    if (throwable instanceof ApiException) {
                                        // A 401 flags tokenExpired. Unlike loginReq, every
                                        // ApiException code, 401 included, is also posted to
                                        // connectionError.
                                        if (((ApiException) throwable).getErroCode() == 401){
                                            tokenExpired.setValue(true);
                                        }
                                        connectionError.setValue(((ApiException) throwable).getErroCode());
                                    }
                                    dispatchOnFailure(throwable);
                                })
        );
    }

    /**
     * Fetches the step configuration without showing a loader; the test argument goes to Config
     * unchanged.
     */
    public void getConfig(String test) {
        addRequestDisposable(
                new Config().getConfig(test,"token "+ SessionManager.getToken(), SessionManager.getLanguage())
                        .subscribe(resLogin -> {
                                    // Caches the whole response, its general configs, and theme
                                    // values taken from the general configs, with the third theme
                                    // argument passed as null.
                                    SessionManager.setStepConfig(resLogin);
                                    SessionManager.setGeneralConfig(resLogin.getGeneralConfigs());
                                    SessionManager.setTheme(resLogin.getGeneralConfigs().getAppBackground(), resLogin.getGeneralConfigs().getTopBarBackground(),null);

                                    // Marks every configured step as not yet succeeded; with three
                                    // step configs this writes "false" under each of their three
                                    // ids. The reset happens before GET_CONFIG is posted, so
                                    // observers reading the flags see the reset state.
                                    for (int i=0;i<resLogin.getStepConfigs().size();i++){
                                        SessionManager.setSuccessResponse(resLogin.getStepConfigs().get(i).getId(), "false");
                                    }
                                    kycAction.setValue(new KYCAction<>(KYCEvent.GET_CONFIG));
                                },
                                throwable -> {
                                    // Same filter as loginReq (399 through 500, or 0). No loader
                                    // is touched here, since none was shown.
                                    if (throwable instanceof ApiException
                                            && ((((ApiException) throwable).getErroCode() >= 399 && ((ApiException) throwable).getErroCode() <= 500) || ((ApiException) throwable).getErroCode() == 0)) {
                                        connectionError.setValue( ((ApiException) throwable).getErroCode());
                                    }
                                    dispatchOnFailure(throwable);
                                }));

    }

    /**
     * Sends the front image for auto-cropping, with the document id as type and the stored
     * customer's id. The loader shown here is hidden by upload's callbacks.
     */
    public void hitAutoCropApi(Version version, MultipartBody.Part frontImage) {
        showLoader();
        Map<String, RequestBody> map = new HashMap<>();
        map.put("type", AppUtility.createPartFromString(String.valueOf(version.getDocumentId())));
        map.put("customer_id", AppUtility.createPartFromString(String.valueOf(SessionManager.getCustomer().getId())));

        upload(map, frontImage);
    }

    private void upload(Map<String, RequestBody> map, MultipartBody.Part frontImage) {
        addRequestDisposable(
                new AutoCropImp().getCroppedImage(map,
                        frontImage, "token " + SessionManager.getToken(), SessionManager.getLanguage())
                        .subscribe(resautoCrop -> {

                                    // Stores the MRZ only when the response, its additionalData
                                    // and the MRZ are all present, and clears it otherwise. A
                                    // response without an MRZ therefore leaves no earlier value
                                    // for hitNFCApi to read.
                                    if (resautoCrop != null && resautoCrop.getAdditionalData() != null &&
                                            resautoCrop.getAdditionalData().getMrz() != null) {
                                        SessionManager.setMrzValue(resautoCrop.getAdditionalData().getMrz());
                                    }
                                    else {
                                        SessionManager.setMrzValue(null);
                                    }

                                    // The MRZ is stored before successAutoCrop fires, so observers
                                    // reacting to it already find the value in SessionManager.
                                    hideLoader();
                                    successAutoCrop.setValue(resautoCrop);
                                },
                                throwable -> {
                                    hideLoader();
                                    dispatchOnFailure(throwable);
                                    // Posts null after dispatchOnFailure so observers waiting on
                                    // the crop result still get a signal.
                                    successAutoCrop.setValue(null);
                                }));
    }

    /**
     * Builds the multipart form for a document upload: document id as type, customer id, location
     * JSON, device data JSON, crop corners, a cropped flag, and an attempt number when a matching
     * rule exists. points may be null, but when present it must hold keys 0 to 3.
     */
    public void hitUploadApi( int stepId,  Version version, MultipartBody.Part frontImage, MultipartBody.Part backImage, Map<Integer, PointF> points) {
        // Clears the cached front image and the preference keyed by document type plus customer
        // id; with type "X" and customer 7 the keys are "frontX7" and "X7".
        SessionManager.saveFrontImage("front"+version.getType()+ SessionManager.getCustomer().getId(),null);
        AppPreferences.getInstance().remove(version.getType()+SessionManager.getCustomer().getId());

        boolean isFrontDocAutoCroped = SessionManager.getCroppedValues("front");
        boolean isBackDocAutoCroped = SessionManager.getCroppedValues("back");

        TelephonyManager tManager = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);

        // A JSONException only prints a stack trace, and any keys after the failing put are left
        // unset.
        JSONObject device_data = new JSONObject();
        try {
            device_data.put("id", Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
            device_data.put("os", "android");
            device_data.put("brand", Build.BRAND);
            device_data.put("model", Build.MODEL);
            device_data.put("carrier", tManager.getNetworkOperatorName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Current GPSTracker readings, each stored as a string; heading is always "0".
        JSONObject location = new JSONObject();
        try {
            location.put("speed", String.valueOf(mGpsTracker.getSpeed()));
            location.put("heading", "0");
            location.put("accuracy", String.valueOf(mGpsTracker.getAcurracy()));
            location.put("altitude", String.valueOf(mGpsTracker.getAltitude()));
            location.put("longitude", String.valueOf(mGpsTracker.getmLongitude()));
            location.put("latitude", String.valueOf(mGpsTracker.getLatitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Corners are sent as [[x0,y0],[x1,y1],[x2,y2],[x3,y3]] in key order 0 to 3; with null
        // points the part is the empty array [].
        JsonArray corners = new JsonArray();
        if (points != null) {
            JsonArray oneArray = new JsonArray();
            oneArray.add(points.get(0).x);
            oneArray.add(points.get(0).y);
            JsonArray twoArray = new JsonArray();
            twoArray.add(points.get(1).x);
            twoArray.add(points.get(1).y);
            JsonArray threeArray = new JsonArray();
            threeArray.add(points.get(2).x);
            threeArray.add(points.get(2).y);
            JsonArray fourArray = new JsonArray();
            fourArray.add(points.get(3).x);
            fourArray.add(points.get(3).y);
            corners.add(oneArray);
            corners.add(twoArray);
            corners.add(threeArray);
            corners.add(fourArray);
        }


        Map<String, RequestBody> map = new HashMap<>();

        map.put("type", AppUtility.createPartFromString(String.valueOf(version.getDocumentId())));
        map.put("customer_id", AppUtility.createPartFromString(String.valueOf(SessionManager.getCustomer().getId())));
        map.put("location", AppUtility.createPartFromString(location.toString()));
        map.put("device_data", AppUtility.createPartFromString(device_data.toString()));
        map.put("corners[]", AppUtility.createPartFromString(corners.toString()));

        // cropped is false when the version has no aspect ratio or either side was auto-cropped,
        // and true otherwise. For example, a set ratio with neither side auto-cropped sends true.
        if (version.getAspectRatio()==null || isFrontDocAutoCroped || isBackDocAutoCroped){
            map.put("cropped", AppUtility.createPartFromString(String.valueOf(false)));
        }
        else {
            map.put("cropped", AppUtility.createPartFromString(String.valueOf(true)));
        }

        // Uses the first rule whose id equals stepId. A REJECTED or AUTOMATICALLY_REJECTED rule
        // sends attempt + 1 (attempt 2 sends 3), and any other status sends the attempt unchanged.
        // With no matching rule, no attempt part is sent.
        for (Rule rule : SessionManager.getCustomer().getRules()) {
            if (rule.getId() == stepId) {
                if (rule.getStatus().equals("REJECTED") || rule.getStatus().equals("AUTOMATICALLY_REJECTED")) {
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt() + 1)));
                } else {
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt())));
                }
                break;
            }
        }

        uploadImage(map, frontImage, backImage, stepId, version);

    }

    /**
     * Builds the same form as hitUploadApi, except that the type part is docId and an nfc part is
     * added. That part holds the MRZ stored by the auto-crop step and the photo's height, width
     * and base64 data.
     */
    public void hitNFCApi(int stepId, Version version, String docId, MultipartBody.Part frontImage, MultipartBody.Part backImage, Map<Integer, PointF> points, int width, int height, String imageString) {
        boolean isFrontDocAutoCroped = SessionManager.getCroppedValues("front");
        boolean isBackDocAutoCroped = SessionManager.getCroppedValues("back");
        SessionManager.saveFrontImage("front"+version.getType()+SessionManager.getCustomer().getId(),null);
        AppPreferences.getInstance().remove(version.getType()+ SessionManager.getCustomer().getId());

        TelephonyManager tManager = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);

        JSONObject device_data = new JSONObject();
        try {
            device_data.put("id", Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
            device_data.put("os", "android");
            device_data.put("brand", Build.BRAND);
            device_data.put("model", Build.MODEL);
            device_data.put("carrier", tManager.getNetworkOperatorName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject nfcObj = new JSONObject();
        JSONObject photoObj = new JSONObject();
        try {
            nfcObj.put("mrz", SessionManager.getMrzValue().getValue());

            photoObj.put("height", height);
            photoObj.put("width", width);
            photoObj.put("base64", imageString);

            nfcObj.put("photo", photoObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject location = new JSONObject();
        try {
            location.put("speed", String.valueOf(mGpsTracker.getSpeed()));
            location.put("heading", "0");
            location.put("accuracy", String.valueOf(mGpsTracker.getAcurracy()));
            location.put("altitude", String.valueOf(mGpsTracker.getAltitude()));
            location.put("longitude", String.valueOf(mGpsTracker.getmLongitude()));
            location.put("latitude", String.valueOf(mGpsTracker.getLatitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonArray corners = new JsonArray();
        if (points != null) {
            JsonArray oneArray = new JsonArray();
            oneArray.add(points.get(0).x);
            oneArray.add(points.get(0).y);
            JsonArray twoArray = new JsonArray();
            twoArray.add(points.get(1).x);
            twoArray.add(points.get(1).y);
            JsonArray threeArray = new JsonArray();
            threeArray.add(points.get(2).x);
            threeArray.add(points.get(2).y);
            JsonArray fourArray = new JsonArray();
            fourArray.add(points.get(3).x);
            fourArray.add(points.get(3).y);
            corners.add(oneArray);
            corners.add(twoArray);
            corners.add(threeArray);
            corners.add(fourArray);
        }


        Map<String, RequestBody> map = new HashMap<>();

        // The caller's docId replaces version.getDocumentId() here.
        map.put("type", AppUtility.createPartFromString(docId));
        map.put("customer_id", AppUtility.createPartFromString(String.valueOf(SessionManager.getCustomer().getId())));
        map.put("location", AppUtility.createPartFromString(location.toString()));
        map.put("device_data", AppUtility.createPartFromString(device_data.toString()));
        map.put("corners[]", AppUtility.createPartFromString(corners.toString()));
        // Sent as {"mrz":…,"photo":{"height":h,"width":w,"base64":…}}.
        map.put("nfc", AppUtility.createPartFromString(nfcObj.toString()));
        if (version.getAspectRatio()==null || isFrontDocAutoCroped || isBackDocAutoCroped){
            map.put("cropped", AppUtility.createPartFromString(String.valueOf(false)));
        }
        else {
            map.put("cropped", AppUtility.createPartFromString(String.valueOf(true)));
        }

        for (Rule rule : SessionManager.getCustomer().getRules()) {
            if (rule.getId() == stepId) {
                if (rule.getStatus().equals("REJECTED") || rule.getStatus().equals("AUTOMATICALLY_REJECTED")) {
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt() + 1)));
                } else {
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt())));
                }
                break;
            }
        }

        uploadImage(map, frontImage, backImage, stepId, version);
    }

    /**
     * Sends only NFC data: the MRZ from getMrzOnlyValue plus the photo size and base64, wrapped in
     * a ReqNfcOnly with no image parts or form fields.
     */
    public void hitNfcOnlyApi(int stepId, int width, int height, String imageString, Version version) {
        JSONObject nfcObj = new JSONObject();
        JSONObject photoObj = new JSONObject();
        try {
            nfcObj.put("mrz", SessionManager.getMrzOnlyValue());

            photoObj.put("height", height);
            photoObj.put("width", width);
            photoObj.put("base64", imageString);

            nfcObj.put("photo", photoObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ReqNfcOnly request = new ReqNfcOnly.Builder().withNfc(nfcObj.toString()).build();

        uploadNfcOnly(request, stepId, version);
    }

    /**
     * Posts the response, reports it through eventFireCallBack, then records the step's success
     * flag. A status equal to "error" in any case, such as "Error", stores "false", and any other
     * status stores "true". A failed request leaves the flag as getConfig last set it.
     */
    public void uploadImage(Map<String, RequestBody> map, MultipartBody.Part frontImage,
                            MultipartBody.Part backImage, int stepId, Version version) {
        addRequestDisposable(
                new UploadImp().uploadImage(map, frontImage, backImage, "token " + SessionManager.getToken(), SessionManager.getLanguage())
                        .subscribe(resUploadSuccess -> {
                                    successUploadAction.setValue(resUploadSuccess);
                                    eventFireCallBack(version, EventType.Upload.getType(), version.getDocumentId(),resUploadSuccess.getStatus());
                                    if (resUploadSuccess.getStatus().equalsIgnoreCase("error"))
                                        SessionManager.setSuccessResponse(stepId, "false");
                                    else SessionManager.setSuccessResponse(stepId, "true");
                                },
                                throwable -> {
                                    dispatchOnFailure(throwable);
                                }));
    }

    /**
     * Same success handling as uploadImage, but the customer id comes from
     * SessionManager.getCustomerId() instead of a form part.
     */
    public void uploadNfcOnly(ReqNfcOnly request, int stepId, Version version) {
        addRequestDisposable(
                new UploadNfcOnlyImp().uploadNfcOnly(request,"token " + SessionManager.getToken(),  SessionManager.getCustomerId(),SessionManager.getLanguage())
                        .subscribe(resUploadSuccess -> {
                                    successUploadAction.setValue(resUploadSuccess);
                                    eventFireCallBack(version, EventType.Upload.getType(), version.getDocumentId(),resUploadSuccess.getStatus());
                                    if (resUploadSuccess.getStatus().equalsIgnoreCase("error"))
                                        SessionManager.setSuccessResponse(stepId, "false");
                                    else SessionManager.setSuccessResponse(stepId, "true");
                                },
                                throwable -> {
                                    dispatchOnFailure(throwable);
                                }));
    }

    /**
     * Posts the fetched customer on createCustomerLiveAction, the same event createCustomerReq
     * uses, so one observer handles both results; the detail is also cached in SessionManager.
     */
    public void getCustomerDetail(String customerID) {
        addRequestDisposable(
                new CustomerImp().getCustomerDetail(customerID, SessionManager.getLanguage(),"token " + SessionManager.getToken())
                        .subscribe(resCreateCustomer -> {
                                    hideLoader();
                                    createCustomerLiveAction.setValue(resCreateCustomer);
                                    SessionManager.setCustomerDetail(resCreateCustomer);

                                },
                                throwable -> {
                                    hideLoader();
                                    dispatchOnFailure(throwable);
                                }));
    }

    /**
     * Builds params as [status], or [status, version type] when version is not null. It calls the
     * shared EventFire listener only when one is registered; otherwise the event is dropped.
     */
    private void eventFireCallBack(Version version,String type, String documentId, String status){
        ArrayList<String> params = new ArrayList<>();
        params.add(status);
        if (EventFire.listener != null){
            if (version != null){
                params.add(version.getType());
            }
            EventFire.listener.onEvent(type,documentId,params);
        }
    }

    /**
     * BaseViewModel hooks are left empty; this view model reports through its LiveData fields
     * instead.
     */
    @Override
    public void onLoad() {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void showError() {

    }
}
