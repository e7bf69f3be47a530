/*
 * Part of the wallet backend stand-in (see WalletStubServer): the campaigns on air (published and
 * not ended), all of them or only those with a home-screen teaser (GET v3.0/application/campaigns
 * ?isTeaser=), and one campaign by id (GET v3.0/application/campaigns/{id}), ended or not.
 */
package com.torlarel.stub;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CampaignsRoutes {

  /** Campaign dates as the app reads them (yyyy-MM-dd'T'HH:mm:ss'Z', UTC). */
  public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

  /** A campaign (CampaignModel); teaserTitle null: not on the home screen. */
  public static final class Campaign {
    public final String id;
    public final String title;
    public final String detail;
    public final String teaserTitle;
    public final OffsetDateTime publishDate;
    public final OffsetDateTime endDate;
    public String ecommerceURL;
    public String deeplink;
    public String termsAndCondition = "Kampanya koşulları için <a href=\"https://torlarel.example/kosullar\">tıklayın</a>.";
    /** Whether the campaign is for the Android app (the app shows only those). */
    public Boolean android = true;

    public Campaign(String id, String title, String detail, String teaserTitle, OffsetDateTime publishDate, OffsetDateTime endDate) {
      this.id = id;
      this.title = title;
      this.detail = detail;
      this.teaserTitle = teaserTitle;
      this.publishDate = publishDate;
      this.endDate = endDate;
    }

    boolean onAir(OffsetDateTime now) {
      return !publishDate.isAfter(now) && endDate.isAfter(now);
    }

    Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("campaignId", id);
      json.put("campaignImage", null);
      json.put("campaignImageURL", "");
      json.put("campaignTitle", title);
      json.put("campaignDetail", detail);
      json.put("teaserImage", null);
      json.put("teaserImageURL", "");
      json.put("teaserTitle", teaserTitle);
      json.put("publishDate", DATE.format(publishDate));
      json.put("startDate", DATE.format(publishDate));
      json.put("endDate", DATE.format(endDate));
      json.put("ecommerceURL", ecommerceURL);
      json.put("deeplink", deeplink);
      json.put("termsAndCondition", termsAndCondition);
      json.put("ios", true);
      json.put("android", android);
      return json;
    }
  }

  public final List<Campaign> campaigns = new CopyOnWriteArrayList<>();

  public CampaignsRoutes() {
    OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
    campaigns.add(new Campaign("101", "Kartla yüklemeye %5 iade", "Bu ay kartla yaptığınız ilk yüklemenin %5'i hesabınıza iade edilir.",
        "Yüklemene %5 iade", now.minusDays(10), now.plusDays(2).plusHours(12)));
    campaigns.add(new Campaign("102", "Multinet ile kahve 1 TL", "Anlaşmalı kafelerde Multinet karekodla ödemede ikinci kahve 1 TL.",
        null, now.minusDays(3), now.plusDays(20)));
    campaigns.add(new Campaign("103", "Arkadaşını getir, 50 TL kazan", "Davet kodunla üye olan her arkadaşın için 50 TL.",
        "Davet et, kazan", now.minusDays(1), now.plusDays(30)));
    campaigns.add(new Campaign("90", "Yaz fırsatı", "Sona ermiş kampanya.", "Yaz fırsatı", now.minusDays(60), now.minusDays(5)));
  }

  /** Adds a campaign on air since yesterday titled [title], teased on home when [teaser]. */
  public Campaign add(String title, boolean teaser) {
    OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
    Campaign campaign = new Campaign(String.valueOf(200 + campaigns.size()), title, title, teaser ? title : null,
        now.minusDays(1), now.plusDays(30));
    campaigns.add(campaign);
    return campaign;
  }

  void register(WalletStubServer server, WalletState state) {
    server.route("GET", "v3\\.0/application/campaigns", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      boolean teasers = Boolean.parseBoolean(call.queryParam("isTeaser"));
      OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
      List<Object> list = new ArrayList<>();
      for (Campaign campaign : campaigns) {
        if (campaign.onAir(now) && (!teasers || campaign.teaserTitle != null)) list.add(campaign.toJson());
      }
      return WalletStubServer.ok(Map.of("loyaltyCampaignDataResponseList", list));
    });

    server.route("GET", "v3\\.0/application/campaigns/([^/]+)", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      for (Campaign campaign : campaigns) {
        if (campaign.id.equals(call.pathParams.get(0))) return WalletStubServer.ok(campaign.toJson());
      }
      return WalletStubServer.error(404, "6001", "Kampanya bulunamadı.");
    });
  }
}
