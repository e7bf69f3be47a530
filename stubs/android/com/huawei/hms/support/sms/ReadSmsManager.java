/*
 * Stand-in for HMS Core's SMS reading service, on this HMS device (see
 * com.huawei.hms.api.HuaweiApiAvailability): asking for the user's consent succeeds. No SMS
 * reaches this device, so no com.huawei.hms.auth.api.phone.SMS_RETRIEVED broadcast is ever sent
 * and the user types the code.
 */
package com.huawei.hms.support.sms;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;

public final class ReadSmsManager {
  private ReadSmsManager() {}

  public static Task<Void> startConsent(Activity activity, String phoneNumber) {
    return Task.forResult(null);
  }
}
