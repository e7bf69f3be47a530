/*
 * Builds and shows a platform alert dialog with a title, a message, a cancelable flag and up to
 * three buttons. Each button is added only when its label is non-null and non-empty.
 */
package com.meltenia.screens.nfc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AppUtil {

    /**
     * Single-button form: it passes null for the negative and neutral labels, so only the positive
     * button can appear.
     */
    public static void showAlertDialog(Activity activity, String title, String message, String positiveText, boolean isCancelable, DialogInterface.OnClickListener singleActionListener) {
        showAlertDialog(activity, title, message, positiveText, null, null, isCancelable, singleActionListener);
    }

    public static void showAlertDialog(Activity activity, String title, String message, String positiveText, String negativeText, String neutralText, boolean isCancelable, DialogInterface.OnClickListener actionListener) {
        // One listener serves every button; its which argument tells them apart as
        // BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(isCancelable);

        if (positiveText != null && !positiveText.isEmpty()) {
            alertDialogBuilder.setPositiveButton(positiveText, actionListener);
        }

        if (negativeText != null && !negativeText.isEmpty()) {
            alertDialogBuilder.setNegativeButton(negativeText, actionListener);
        }

        if (neutralText != null && !neutralText.isEmpty()) {
            alertDialogBuilder.setNeutralButton(neutralText, actionListener);
        }

        alertDialogBuilder.show();
    }
}
