/* Stand-in for the Euromsg push SDK's push message (see EuroMobileManager): its link. */
package euromsg.com.euromobileandroid.model;

public class Message {
  private String url;

  public String getUrl() {
    return url;
  }
}
