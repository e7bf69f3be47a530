/*
 * Stand-in for HMS Core's failure that a system dialog could resolve (see
 * com.huawei.hms.location.SettingsClient: the device's location is off). HMS Core's dialog that
 * asks the user to turn it on is not part of the stand-in, so starting the resolution fails, as
 * when that dialog cannot be shown.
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
