/* Stand-in for the Euromsg push SDK's push message (see EuroMobileManager): its link. */
package euromsg.com.euromobileandroid.model;

import java.io.Serializable;

public class Message implements Serializable {
  private final String url;

  public Message(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
