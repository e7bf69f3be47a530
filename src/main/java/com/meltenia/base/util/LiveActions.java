package com.meltenia.base.util;

/**
 * Pairs a LiveUIEvent with an optional payload; the event-only constructor leaves the value null.
 */
public class LiveActions<T> {
    private LiveUIEvent mLiveActionEvent;
    private T mLiveActionValue;

    public LiveActions(T actionValue, LiveUIEvent liveActionEvent) {
        mLiveActionValue = actionValue;
        mLiveActionEvent = liveActionEvent;
    }

    public LiveActions(LiveUIEvent liveActionEvent) {
        mLiveActionEvent = liveActionEvent;
    }

    public T getLiveActionValue() {
        return mLiveActionValue;
    }

    public LiveUIEvent getLiveActionEvent() {
        return mLiveActionEvent;
    }
}
