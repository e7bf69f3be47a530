package com.meltenia.base.callback;

import java.util.List;

/**
 * Hands the SDK's analytics events to the host app: set listener, and each button press or upload
 * arrives as (type, name, params), e.g. ("ButtonPressed", "XXX_ID_0", [FrontSide, TakePhoto]).
 */
public class EventFire {

    public static EventListener listener;

    public interface EventListener {
        void onEvent(String type, String name, List<String> params);
    }
}
