/*
 * Stand-in for HMS Core's SMS reading service. This device has no HMS (see
 * com.huawei.hms.api.HuaweiApiAvailability), so asking for the user's consent fails at once and
 * no SMS is ever delivered.
 */
package com.huawei.hms.support.sms;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;

public final class ReadSmsManager {
  private ReadSmsManager() {}

  public static Task<Void> startConsent(Activity activity, String phoneNumber) {
    return Task.forException(new Exception("HMS Core is not available on this device"));
  }
}
