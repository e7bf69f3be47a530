/*
 * Pairs a KYCEvent tag with an optional payload of type T, which KYCStepsVM posts through its
 * kycAction LiveData for the screen.
 */
package com.meltenia.screens.kyc.viewModel;

public class KYCAction <T>{
    private KYCEvent mLiveActionEvent;
    private T mLiveActionValue ;

    public KYCAction(T actionValue, KYCEvent KYCLiveActionEvent){
        mLiveActionValue = actionValue;
        mLiveActionEvent = KYCLiveActionEvent;
    }

    /**
     * Event-only form; the payload stays null.
     */
    public KYCAction(KYCEvent KYCLiveActionEvent){
        mLiveActionEvent = KYCLiveActionEvent;
    }

    public T getLiveActionValue() {
        return mLiveActionValue;
    }

    public KYCEvent getLiveActionEvent() {
        return mLiveActionEvent;
    }
}
