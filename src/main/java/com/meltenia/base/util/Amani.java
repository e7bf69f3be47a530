package com.meltenia.base.util;

import android.app.Activity;
import android.content.Intent;

import com.meltenia.screens.kyc.view.KYCStepsActivity;

/**
 * The SDK's entry point for the host app: starts the KYC flow in KYCStepsActivity for result
 * REQUEST_CODE (101), with the extras KYCStepsActivity reads. Without a token in the extras the
 * flow logs in with email and password.
 */
public class Amani {

    public static final int REQUEST_CODE = 101;

    private static Amani sInstance;

    public static synchronized Amani getInstance() {
        if (sInstance == null) {
            sInstance = new Amani();
        }
        return sInstance;
    }

    public void goToKycActivity(Activity activity, String id, String email, String password,
                                String birthDate, String expireDate, String documentNo,
                                boolean geoLocation, String language, String userEmail,
                                String phoneNumber, String fullName) {
        AppPreferences.init(activity);
        Intent intent = new Intent(activity, KYCStepsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        intent.putExtra("birthDate", birthDate);
        intent.putExtra("expireDate", expireDate);
        intent.putExtra("documentNo", documentNo);
        intent.putExtra("geoLocation", geoLocation);
        intent.putExtra("language", language);
        intent.putExtra("userEmail", userEmail);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("fullName", fullName);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
