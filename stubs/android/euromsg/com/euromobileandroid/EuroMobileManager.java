/*
 * Stand-in for the Euromsg push SDK (EuroMobileManager), which no registry serves: it keeps the
 * user's contact data in memory and finds the push message that a tapped notification's intent
 * carries in its extras (under EXTRA_MESSAGE); with no push service here, none arrives by itself.
 */
package euromsg.com.euromobileandroid;

import android.content.Context;
import android.content.Intent;

import euromsg.com.euromobileandroid.model.Message;

public class EuroMobileManager {
  /** The extra under which a tapped notification's intent carries its {@link Message}. */
  public static final String EXTRA_MESSAGE = "message";

  private static final EuroMobileManager INSTANCE = new EuroMobileManager();

  private String email;
  private String phoneNumber;
  private String euroUserId;

  public static EuroMobileManager getInstance() {
    return INSTANCE;
  }

  public Message getNotification(Intent intent) {
    return intent == null ? null : (Message) intent.getSerializableExtra(EXTRA_MESSAGE);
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
