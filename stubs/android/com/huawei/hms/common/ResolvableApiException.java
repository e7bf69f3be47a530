/*
 * Stand-in for HMS Core's failure that a system dialog could resolve. Without HMS there is no
 * dialog to show, so starting the resolution fails.
 */
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends Exception {
  public ResolvableApiException(String message) {
    super(message);
  }

  public void startResolutionForResult(Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    throw new IntentSender.SendIntentException(getMessage());
  }
}
