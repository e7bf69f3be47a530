package com.meltenia.screens.kyc.viewModel;

/**
 * Tags carried by KYCAction; KYCStepsVM itself posts only LOGIN_SUCCESS.
 */
public enum KYCEvent {
    LOGIN_SUCCESS,
    GET_CUSTOMER,
    GET_CONFIG,
    UPLOAD_START,
    UPLOAD_SUCCESS,
}
