/*
 * Hosts the KYC flow and reports its outcome back to the launching activity through result extras.
 * Setup waits for the first online connectivity broadcast, which logs in either by decoding the
 * passed JWT or by an email/password request. It then attaches the view model observers, which
 * chain login, config fetch and customer creation and finally show KYCStepsFragment. Going
 * offline, an expired token, an API error or a failure during login ends the activity with
 * RESULT_CANCELED. Results from screens started for a result (PDF picking and NFC scanning) are
 * uploaded here before the step list is shown again.
 */
package com.meltenia.screens.kyc.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import com.meltenia.base.Utiltiy.AppUtility;
import com.meltenia.base.Utiltiy.GeneralParameters;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BindingBaseActivity;
import com.meltenia.databinding.ActivityKYCStepsBinding;
import com.meltenia.screens.kyc.viewModel.CustomerInfoModel;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;
import com.meltenia.screens.select_document_type.view.SelectDocumentTypeFragment;

import datamanager.model.config.Version;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import okhttp3.MultipartBody;

import org.json.JSONObject;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class KYCStepsActivity extends BindingBaseActivity<ActivityKYCStepsBinding> {

    ActivityKYCStepsBinding mBinding;
    KYCStepsVM viewModel;
    String TAG = "NFCScanActivity";
    int mStepId;
    Version mVersion;
    String mType;
    String frontImage;
    String backImage;
    int width;
    int height;
    String imageBase64;
    public static String Version = "version";
    String url;
    /**
     * Only the nfcFailedScreen branch of onActivityResult fills these fields; hitNFCApi builds
     * local parts with the same names instead.
     */
    MultipartBody.Part imageFront = null;
    MultipartBody.Part imageBack = null;
    int StepIdForResult;
    boolean mFromDocumentCropper;
    private BroadcastReceiver mNetworkReceiver;
    private boolean mLoginStarted;
    /**
     * Loads the app's native libraries once OpenCV reports SUCCESS, whether that comes from the
     * bundled library in onResume or from the async manager. Other statuses go to the base
     * callback's default handling.
     */
    private final BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS:
                    System.loadLibrary("featurematchac");
                    System.loadLibrary("opencv_java4");
                    Log.i("OpenCV", "OpenCV loaded successfully");
                    break;
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_k_y_c_steps;
    }

    @Override
    protected void initLayout(Bundle view) {
        mBinding = DataBindingUtil.setContentView(KYCStepsActivity.this, R.layout.activity_k_y_c_steps);
        viewModel = ViewModelProviders.of(this).get(KYCStepsVM.class);
        mNetworkReceiver = new NetworkChangeReceiver();
        // Login and the observers are started from the connectivity receiver, not from here; the
        // first online broadcast starts them and later ones do not repeat them.
        registerNetworkBroadcastForNougat();
        onClickListener();
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                // Any exception from login, such as a token without a payload part, is printed
                // here and the flow ends as cancelled.
                check(isOnline(context));
            } catch (NullPointerException e) {
                e.printStackTrace();
                cancelFlow();
            } catch (Exception e) {
                e.printStackTrace();
                cancelFlow();
            }
        }

        /**
         * Ends the flow as cancelled with ON_SUCCESS false and removes the task, so the caller
         * sees RESULT_CANCELED without a network or token flag.
         */
        private void cancelFlow() {
            Intent result = new Intent();
            result.putExtra("ON_SUCCESS", false);
            KYCStepsActivity.this.setResult(Activity.RESULT_CANCELED, result);
            finishAndRemoveTask();
        }

        /**
         * Counts only Wi-Fi and mobile as online. For example, an active Ethernet network has
         * another type and returns false here, and check then ends the flow with a network error.
         * A NullPointerException while querying also counts as offline.
         */
        private boolean isOnline(Context context) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

                //null when there is no active network
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null) {
                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }
                }
                return false;
            } catch (NullPointerException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Being offline on any broadcast closes the activity with ON_NETWORK_ERROR, even after login
     * has started. If hitLoginApi throws, the observers are never attached, mLoginStarted stays
     * true and onReceive cancels the flow.
     */
    public void check(Boolean internet) throws Exception {
        if (!internet) {
            Intent intent = new Intent();
            intent.putExtra("ON_NETWORK_ERROR", true);
            setResult(Activity.RESULT_CANCELED, intent);
            finishAndRemoveTask();
        } else if (!mLoginStarted) {
            mLoginStarted = true;
            hitLoginApi();
            registerLiveAction();
        }
    }

    private void registerNetworkBroadcastForNougat() {
        // Registering at runtime still receives CONNECTIVITY_ACTION on Android 7.0 and later,
        // where receivers declared in the manifest no longer get it for apps targeting that level.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered; it
     * is printed and ignored so that onDestroy completes.
     */
    protected void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    public void setToolBarUi() {
        initToolbar(mBinding.toolbar.toolbar);
    }
    public void share(String shareText){
        this.url = shareText;
    }

    public void setToolBarTittle(String title) {
        mBinding.toolbar.toolbarTxt.setText(title);
    }

    public String getToolBarTitle() {
        return mBinding.toolbar.toolbarTxt.getText().toString();
    }

    /**
     * A stored token wins: its payload supplies the customer id and the company id used to fetch
     * config, and no login request is sent. Without a token, email and password trigger loginReq
     * and the LOGIN_SUCCESS observer continues. With neither, nothing is requested.
     */
    private void hitLoginApi() throws Exception {

        final Bundle extras = getIntent().getExtras();
        // When a bundle is present, all eight values are overwritten. getString yields null for a
        // missing key and getBoolean yields false, so absent extras clear what was stored before.
        if (extras != null) {
            //The key argument here must match that used in the other activity
            SessionManager.setEmail(extras.getString("email"));
            SessionManager.setPassword(extras.getString("password"));
            SessionManager.setToken(extras.getString("token"));
            SessionManager.setBirthDate(extras.getString("birthDate"));
            SessionManager.setExpireDate(extras.getString("expireDate"));
            SessionManager.setDocumentNo(extras.getString("documentNo"));
            SessionManager.setGeoLocation(extras.getBoolean("geoLocation"));
            SessionManager.setLanguage(extras.getString("language"));

        }


        Log.d(TAG, "TOKEN " + (SessionManager.getToken() != null ? "present" : "null"));
        if (SessionManager.getToken() != null) {
            // If the payload JSON lacks company_id or customer_id, decoded returns the model with
            // its fields as constructed, and those values are stored and sent.
            CustomerInfoModel customerInfoModel = decoded(SessionManager.getToken());
            SessionManager.setCustomerId(customerInfoModel.customerId);
            hitGetConfigAPi(String.valueOf(customerInfoModel.companyId));

        } else if (SessionManager.getToken() == null && SessionManager.getEmail() != null && SessionManager.getPassword() != null) {
            String email = SessionManager.getEmail();
            String password = SessionManager.getPassword();
            viewModel.loginReq(new ReqLogin.Builder()
                    .withEmail(email)
                    .withPassword(password)
                    .build());
        }


    }

    /**
     * Reads the id card number, email, phone and full name from the launch extras and stores each
     * in the session before sending the request.
     */
    private void hitCreateCustomerAPi() {
        String id = null, userEmail = null, phoneNumber = null, name = null;
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            //The key argument here must match that used in the other activity
            id = extras.getString("id");
            userEmail = extras.getString("userEmail");
            phoneNumber = extras.getString("phoneNumber");
            name = extras.getString("fullName");

            SessionManager.setCardNum(id);
            SessionManager.setUserEmail(userEmail);
            SessionManager.setPhoneNumber(phoneNumber);
            SessionManager.setFullName(name);
        }
        // id is replaced with AppUtility.random() when it is null, or when both it and the stored
        // card number are empty. The replacement is also stored as the card number.
        if ((TextUtils.isEmpty(id) && TextUtils.isEmpty(SessionManager.getCardNum())) || id == null) {
            id = AppUtility.random();
            SessionManager.setCardNum(id);
        }

        viewModel.createCustomerReq(new ReqCreateCustomer.Builder()
                .withIdCardNumber(id)
                .withName(name)
                .withEmail(userEmail)
                .withPhone(phoneNumber)
                .build());
    }

    private void hitGetConfigAPi(String companyID) {
        viewModel.getConfig(companyID);
    }

    /**
     * Every observer uses this activity as its lifecycle owner, and this chain, not hitLoginApi,
     * moves the flow forward after login.
     */
    private void registerLiveAction() {
        viewModel.getLoaderStatus().observe(this, isShow -> {
            // isShow is unboxed, so the loader LiveData must not emit null.
            if (isShow)
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
            else
                dismissProgressLoader();
        });

        viewModel.getKYCAction().observe(this, kYCOperationStatus -> {
            switch (kYCOperationStatus.getLiveActionEvent()) {
                case LOGIN_SUCCESS:
                    // The login response replaces the stored token and carries the company id for
                    // the config request.
                    ResLogin resLogin = (ResLogin) kYCOperationStatus.getLiveActionValue();
                    SessionManager.setToken(resLogin.getToken());
                    hitGetConfigAPi(String.valueOf(resLogin.getCompanyId()));
                    break;
                case GET_CONFIG:
                    // The step list reads the stored config, so the customer is asked for once
                    // the config is in.
                    hitCreateCustomerAPi();
                    break;
            }
        });
        viewModel.getCreateCustomerLiveAction().observe(KYCStepsActivity.this, createCustomerLiveAction -> {

            // The new customer's id is kept in GeneralParameters.CustId before the step list is
            // shown; the success and token-expired results report it as CUSTOMER_DETAIL.
            GeneralParameters.CustId = createCustomerLiveAction.getId();
            SessionManager.setCustomer(createCustomerLiveAction);
            addFragment(R.id.container, new KYCStepsFragment(), "kyc_steps_fragment");
        });
        // Only true ends the flow; a false emission is ignored.
        viewModel.getTokenExpired().observe(KYCStepsActivity.this, tokenExpired -> {
            if (tokenExpired) {
                Intent intent = new Intent();
                intent.putExtra("TOKEN_EXPIRED", true);
                Toast.makeText(this, "Token is expired", Toast.LENGTH_LONG).show();
                intent.putExtra("CUSTOMER_DETAIL", GeneralParameters.CustId);
                setResult(Activity.RESULT_CANCELED, intent);
                finishAndRemoveTask();
            }
        });

        // Any emission ends the flow, and the emitted value is passed through as ON_API_EXCEPTION.
        viewModel.getConnectionError().observe(KYCStepsActivity.this, connectionError -> {
            Intent intent = new Intent();
            intent.putExtra("ON_API_EXCEPTION", connectionError);
            setResult(Activity.RESULT_CANCELED, intent);
            finishAndRemoveTask();
        });

    }


    /**
     * What happens depends on the fragment in the container. The document-type picker clears the
     * title and the back stack without leaving the activity. The congratulation screen reports
     * success like its continue button. The step list clears the stored email and password and
     * reports a cancel. Anything else uses the default.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment() instanceof SelectDocumentTypeFragment) {
            setToolBarTittle("");
            clearBackStack();
        } else if (currentFragment() instanceof CongratulationFragment) {
            Intent intent = new Intent();
            intent.putExtra("ON_SUCCESS", true);
            intent.putExtra("CUSTOMER_DETAIL", GeneralParameters.CustId);
            setResult(Activity.RESULT_OK, intent);
            finishAndRemoveTask();
        } else if (currentFragment() instanceof KYCStepsFragment) {
            SessionManager.setEmail(null);
            SessionManager.setPassword(null);
            Intent intent = new Intent();
            intent.putExtra("ON_SUCCESS", false);
            setResult(Activity.RESULT_CANCELED, intent);
            finishAndRemoveTask();
        } else
            super.onBackPressed();
    }

    /**
     * Returns null before any fragment is added; null matches no branch in onBackPressed and falls
     * through to the default.
     */
    public Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void onClickListener() {
        mBinding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Looks up stored images under keys built as "front" or "back" plus version type plus customer
     * id; for example, type P and customer 7 give "frontP7". Each found image becomes a files[]
     * form field holding a JPEG data URI; a part stays null when nothing is stored. This needs a
     * non-null version and a stored customer.
     */
    private void hitNFCApi(int stepId, Version version, String type, int width, int height, String imageBase64) {
        MultipartBody.Part imageFront = null;
        MultipartBody.Part imageBack = null;
        String frontImage = SessionManager.getFrontImage("front" + version.getType() +SessionManager.getCustomer().getId());
        if (frontImage != null && !TextUtils.isEmpty(frontImage)) {
            Log.d(TAG, "NFC Activity: frontImage not null");
            imageFront = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + frontImage);
            Log.d(TAG, "NFC Activity: frontImage: " + imageFront.toString());
        }
        String backImage = SessionManager.getBackImage("back" + version.getType() +SessionManager.getCustomer().getId());
        if (backImage != null && !TextUtils.isEmpty(backImage)) {
            Log.d(TAG, "NFC Activity: backImage not null");
            imageBack = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + backImage);
            Log.d(TAG, "NFC Activity: backImage: " + imageBack.toString());
        }
        viewModel.hitNFCApi(stepId, version, type, imageFront, imageBack, null, width, height, imageBase64);
    }

    private void hitNFCOnlyApi(int stepId, int width, int height, String imageBase64, Version version) {
        viewModel.hitNfcOnlyApi(stepId, width, height, imageBase64, version);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. initDebug succeeds when OpenCV is packaged with the app, and the
        // callback is then invoked directly; otherwise initAsync asks the OpenCV Manager to
        // provide the library and calls back later.
        if (!OpenCVLoader.initDebug()) {
            Log.d("OpenCV", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("3.0.0", this, mLoaderCallback);
        } else {
            Log.d("OpenCV", "OpenCV library found inside package. Using it!");
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    /**
     * The back stack is cleared first, then the bundle picks the branch: key upload_pdf, comesFrom
     * nfcFailedScreen, a false or missing NFC_STATUS, or a successful NFC read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        clearBackStack();
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Read before branching because the nfcFailedScreen branch uses its type to build
                // the image keys.
                mVersion = bundle.getParcelable("versionb_list");
                if (bundle.getString("key") != null && !bundle.getString("key").isEmpty() && bundle.getString("key").equalsIgnoreCase("upload_pdf")) {
                    mStepId = bundle.getInt("step_config_id");
                    ConvertToString(data.getData());
                } else if (bundle.getString("comesFrom") != null && bundle.getString("comesFrom").equals("nfcFailedScreen")) {
                    frontImage = SessionManager.getFrontImage("front" + mVersion.getType() +SessionManager.getCustomer().getId());
                    backImage = SessionManager.getBackImage("back" + mVersion.getType() +SessionManager.getCustomer().getId());
                    mStepId = bundle.getInt("step_config_id");
                    mVersion = bundle.getParcelable("versionb_list");
                    mType = mVersion.getType();
                    // Here the stored strings go in unchanged, without the data URI prefix that
                    // hitNFCApi adds.
                    imageFront = MultipartBody.Part.createFormData("files[]", frontImage);
                    imageBack = MultipartBody.Part.createFormData("files[]", backImage);
                    mVersion.setDocumentId("ID");
                    viewModel.hitUploadApi(mStepId, mVersion, imageFront, imageBack, null);

                } else if (!bundle.getBoolean("NFC_STATUS")) {
                    Intent intent = new Intent();
                    intent.putExtra("ON_SUCCESS", false);
                    intent.putExtra("NFC_STATUS", false);
                    setResult(Activity.RESULT_CANCELED, intent);
                    finishAndRemoveTask();
                } else {
                    // NFC-only versions send just the chip data; otherwise hitNFCApi also attaches
                    // the stored document images.
                    if (mVersion.getNfcOnly()) {
                        mStepId = bundle.getInt("step_config_id");
                        imageBase64 = bundle.getString("imageBase64");
                        width = bundle.getInt("width");
                        height = bundle.getInt("height");
                        hitNFCOnlyApi(mStepId, width, height, imageBase64, mVersion);
                    } else {
                        mStepId = bundle.getInt("step_config_id");
                        mType = bundle.getString("mType");
                        imageBase64 = bundle.getString("imageBase64");
                        width = bundle.getInt("width");
                        height = bundle.getInt("height");
                        // The flag arrives as a string. parseBoolean gives true only for "true" in
                        // any letter case, and false for null or anything else.
                        mFromDocumentCropper = Boolean.parseBoolean(bundle.getString("from_document_cropper"));
                        hitNFCApi(mStepId, mVersion, mType, width, height, imageBase64);
                    }
                }
                // Runs after whichever branch was taken. It shows a fresh KYCStepsFragment with
                // the step id from this result, or with the previous mStepId when the branch read
                // none.
                KYCStepsFragment kycStepsFragment = new KYCStepsFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("mStepId", mStepId);
                kycStepsFragment.setArguments(bundle1);
                addFragment(R.id.container, kycStepsFragment, "kyc_steps_fragment");
            }
        }
    }

    /**
     * Reads the whole picked document into memory, base64-encodes it with Base64.DEFAULT (which
     * wraps lines) behind a PDF data URI prefix, and uploads it in the back-image slot with no
     * front part. Any failure is printed and no upload is made; the stream is closed either way.
     */
    public void ConvertToString(Uri data) {
        InputStream iStream = null;
        try {
            iStream = getContentResolver().openInputStream(data);
            byte[] inputData = getBytes(iStream);
            MultipartBody.Part pdf_file = MultipartBody.Part.createFormData("files[]", "data:application/pdf;base64," + Base64.encodeToString(inputData, Base64.DEFAULT));
            viewModel.hitUploadApi(mStepId, mVersion, null, pdf_file, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (iStream != null) {
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1; for example, a
     * 2500-byte stream may arrive as 1024, 1024 and 452 bytes. The caller closes the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Splits the JWT on dots, decodes and logs the header and payload, then reads company_id and
     * customer_id from the payload as ints. A JSON failure is logged and leaves the model's fields
     * as constructed; an unsupported charset returns null.
     */
    public CustomerInfoModel decoded(String JWTEncoded) throws Exception {
        try {
            String[] split = JWTEncoded.split("\\.");
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]));
            Log.d("JWT_DECODED", "Body: " + getJson(split[1]));
            CustomerInfoModel customerInfoModel = new CustomerInfoModel();

            try {
                JSONObject obj = new JSONObject(getJson(split[1]));
                Log.d("My App", obj.toString());
                Log.d("company id ", obj.getString("company_id"));
                customerInfoModel.companyId = obj.getInt("company_id");
                customerInfoModel.customerId = obj.getInt("customer_id");
            } catch (Throwable t) {
                Log.e("My App", "Could not parse malformed JSON: \"\"");
            }
            return customerInfoModel;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Decodes with the URL-safe Base64 alphabet that JWT segments use and reads the bytes as
     * UTF-8.
     */
    private static String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    public void setToolBar() {
    }
}
