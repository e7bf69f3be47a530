package com.meltenia.screens.kyc.viewModel;

/**
 * Tags carried by KYCAction; KYCStepsVM itself posts LOGIN_SUCCESS and GET_CONFIG.
 */
public enum KYCEvent {
    LOGIN_SUCCESS,
    GET_CUSTOMER,
    GET_CONFIG,
    UPLOAD_START,
    UPLOAD_SUCCESS,
}
