/*
 * Stand-in for the Euromsg push SDK (EuroMobileManager), which no registry serves: it keeps the
 * user's contact data in memory and, with no push service here, finds no push message in an
 * intent.
 */
package euromsg.com.euromobileandroid;

import android.content.Context;
import android.content.Intent;

import euromsg.com.euromobileandroid.model.Message;

public class EuroMobileManager {
  private static final EuroMobileManager INSTANCE = new EuroMobileManager();

  private String email;
  private String phoneNumber;
  private String euroUserId;

  public static EuroMobileManager getInstance() {
    return INSTANCE;
  }

  public Message getNotification(Intent intent) {
    return null;
  }

  public void setEmail(String email, Context context) {
    this.email = email;
  }

  public void setPhoneNumber(String phoneNumber, Context context) {
    this.phoneNumber = phoneNumber;
  }

  public void setEuroUserId(String euroUserId, Context context) {
    this.euroUserId = euroUserId;
  }

  public void sync(Context context) {}
}
