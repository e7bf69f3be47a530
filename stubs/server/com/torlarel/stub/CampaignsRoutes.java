/*
 * Part of the wallet backend stand-in (see WalletStubServer): the campaigns the app shows
 * (GET v3.0/application/campaigns; with isTeaser=true only those teased on home).
 */
package com.torlarel.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CampaignsRoutes {

  /** A campaign (CampaignModel) and whether home teases it. */
  public static final class Campaign {
    public String campaignId;
    public String campaignTitle;
    public String campaignDetail;
    public String campaignImage;
    public String campaignImageURL;
    public String teaserTitle;
    public String teaserImage;
    public String teaserImageURL;
    public String publishDate = "2024-01-01T00:00:00Z";
    public String startDate = "2024-01-01T00:00:00Z";
    public String endDate = "2030-12-31T23:59:59Z";
    public String ecommerceURL;
    public String deeplink;
    public String termsAndCondition;
    public Boolean ios = true;
    public Boolean android = true;
    public boolean teaser = true;

    public Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("campaignId", campaignId);
      json.put("campaignImage", campaignImage);
      json.put("campaignImageURL", campaignImageURL);
      json.put("campaignTitle", campaignTitle);
      json.put("campaignDetail", campaignDetail);
      json.put("teaserImage", teaserImage);
      json.put("teaserImageURL", teaserImageURL);
      json.put("teaserTitle", teaserTitle);
      json.put("publishDate", publishDate);
      json.put("startDate", startDate);
      json.put("endDate", endDate);
      json.put("ecommerceURL", ecommerceURL);
      json.put("deeplink", deeplink);
      json.put("termsAndCondition", termsAndCondition);
      json.put("ios", ios);
      json.put("android", android);
      return json;
    }
  }

  /** The campaigns running now, in the order the app lists them. */
  public final List<Campaign> list = new CopyOnWriteArrayList<>();

  private int ids = 100;

  /** Adds a running campaign titled [title], teased on home when [teaser]. */
  public synchronized Campaign add(String title, boolean teaser) {
    Campaign c = new Campaign();
    c.campaignId = String.valueOf(++ids);
    c.campaignTitle = title;
    c.teaserTitle = title;
    c.campaignDetail = title;
    c.teaser = teaser;
    list.add(c);
    return c;
  }

  void register(WalletStubServer server) {
    server.route("GET", "v3\\.0/application/campaigns", call -> {
      if (server.state.customerOf(call) == null) {
        return WalletStubServer.error(401, "401", "Oturumunuz sona erdi.");
      }
      boolean teasers = "true".equals(call.queryParam("isTeaser"));
      List<Object> campaigns = new ArrayList<>();
      for (Campaign c : list) if (!teasers || c.teaser) campaigns.add(c.toJson());
      return WalletStubServer.ok(Map.of("loyaltyCampaignDataResponseList", campaigns));
    });
  }
}
