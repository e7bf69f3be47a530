/*
 * Screen-side contract that shared code calls for the loader, error view, keyboard and toasts.
 */
package com.meltenia.base.util;

public interface UIHandler {

    void showLoader();

    void hideLoader();

    void showToast(String message);
    void showToastWithId(int resId);

    void hideKeyBoard();

    void showError();

    void hideError();
}
