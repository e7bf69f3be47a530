package com.meltenia.base.util;

/**
 * What a LiveActions asks the observing fragment to do (BaseMVVMFragment.onChanged).
 */
public enum LiveUIEvent {
    BACK_PRESSED,
    TOAST,
    TOAST_WITH_ID,
    SHOW_ALERT,
    HIDE_KEYBOARD,
}
