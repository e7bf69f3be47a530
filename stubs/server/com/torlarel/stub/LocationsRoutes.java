/*
 * Part of the wallet backend stand-in (see WalletStubServer): the banks whose accounts take
 * transfers to the wallet (v3.0/bankaccounts), each with its logo (banks/{id}/logo.png, a small
 * PNG of the bank's own colour, drawn here when asked for), and the cash points nearest to where
 * the map looks (v3.0/locations/nearest/users): loading points, sales points or both, each an ATM,
 * a shop or a negotiated point, free or not, within RADIUS_KM of the map's centre, nearest first,
 * with its distance from the user (or from the centre when the user's place is unknown).
 */
package com.torlarel.stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

public final class LocationsRoutes {

  public static final double RADIUS_KM = 10;

  /** A bank account that takes transfers to wallet accounts (BanksResponse). */
  public static final class Bank {
    public final int id;
    public final String name;
    public final String receiver;
    public final String iban;
    /** The logo's colour, 0xRRGGBB. */
    public final int color;

    public Bank(int id, String name, String receiver, String iban, int color) {
      this.id = id;
      this.name = name;
      this.receiver = receiver;
      this.iban = iban;
      this.color = color;
    }
  }

  /** A place on the map (NearestLocation); type "LOADING POINT", "SALES POINT" or "BOTH". */
  public static final class Point {
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final String type;
    public final String icon;
    public final boolean free;

    public Point(String name, String address, double latitude, double longitude, String type, String icon, boolean free) {
      this.name = name;
      this.address = address;
      this.latitude = latitude;
      this.longitude = longitude;
      this.type = type;
      this.icon = icon;
      this.free = free;
    }
  }

  public final List<Bank> banks = new CopyOnWriteArrayList<>(List.of(
      new Bank(1, "Torlarel Bank", "Torlarel Ödeme Hizmetleri A.Ş.", "TR160099900000004242424242", 0x1565C0),
      new Bank(2, "Akdeniz Bankası", "Torlarel Ödeme Hizmetleri A.Ş.", "TR470011100000001000200030", 0xC62828),
      new Bank(3, "Ege Katılım Bankası", "Torlarel Ödeme Hizmetleri A.Ş.", "TR200022200000005000600070", 0x2E7D32)));

  /** Around Kadıköy, İstanbul, and one in Ankara (out of reach from there). */
  public final List<Point> points = new CopyOnWriteArrayList<>(List.of(
      new Point("Torlarel Bank Moda ATM", "Moda Cd. 12, Kadıköy", 40.9840, 29.0260, "LOADING POINT", "ATM", true),
      new Point("Akdeniz Bankası Kadıköy ATM", "Söğütlüçeşme Cd. 40, Kadıköy", 40.9905, 29.0300, "LOADING POINT", "ATM", false),
      new Point("Köşe Market", "Bahariye Cd. 7, Kadıköy", 40.9880, 29.0330, "BOTH", "SHOP", false),
      new Point("Anlaşmalı Büfe Yeldeğirmeni", "Karakolhane Cd. 3, Kadıköy", 40.9950, 29.0240, "LOADING POINT", "NEGOTIATED_POINT", true),
      new Point("Kırtasiye Acıbadem", "Acıbadem Cd. 90, Üsküdar", 41.0050, 29.0440, "SALES POINT", "SHOP", true),
      new Point("Kızılay ATM", "Atatürk Blv. 100, Çankaya", 39.9208, 32.8541, "LOADING POINT", "ATM", true)));

  /** A 96x48 PNG filled with [color] (0xRRGGBB). */
  static byte[] logo(int color) {
    return picture(96, 48, color);
  }

  /** A [width]x[height] PNG filled with [color] (0xRRGGBB). */
  static byte[] picture(int width, int height, int color) {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, color);
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", png);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return png.toByteArray();
  }

  void register(WalletStubServer server, WalletState state) {
    server.route("GET", "v3\\.0/bankaccounts", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      List<Object> list = new ArrayList<>();
      for (Bank bank : banks) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", bank.id);
        json.put("name", bank.name);
        json.put("dropdownName", bank.name);
        json.put("receiver", bank.receiver);
        json.put("iban", bank.iban);
        json.put("logo", server.baseUrl() + "banks/" + bank.id + "/logo.png");
        list.add(json);
      }
      return WalletStubServer.list(list);
    });

    server.route("GET", "banks/(\\d+)/logo\\.png", call -> {
      for (Bank bank : banks) {
        if (String.valueOf(bank.id).equals(call.pathParams.get(0))) return WalletStubServer.file("image/png", logo(bank.color));
      }
      return WalletStubServer.error(404, "NOT_FOUND", "Banka bulunamadı.");
    });

    server.route("POST", "v3\\.0/locations/nearest/users", call -> {
      if (state.customerOf(call) == null) return WalletStubServer.sessionExpired();
      Double centerLat = number(call.field("coordinateX"));
      Double centerLng = number(call.field("coordinateY"));
      if (centerLat == null || centerLng == null) return WalletStubServer.validationError("coordinateX", "Konum gerekli.");
      Double userLat = number(call.field("userCoordinateX"));
      Double userLng = number(call.field("userCoordinateY"));
      double fromLat = userLat != null && userLng != null ? userLat : centerLat;
      double fromLng = userLat != null && userLng != null ? userLng : centerLng;
      List<Point> near = new ArrayList<>();
      for (Point p : points) if (km(centerLat, centerLng, p.latitude, p.longitude) <= RADIUS_KM) near.add(p);
      near.sort(Comparator.comparingDouble(p -> km(fromLat, fromLng, p.latitude, p.longitude)));
      List<Object> list = new ArrayList<>();
      for (Point p : near) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("coordinateX", String.valueOf(p.latitude));
        json.put("coordinateY", String.valueOf(p.longitude));
        json.put("name", p.name);
        json.put("description", null);
        json.put("address", p.address);
        json.put("type", p.type);
        json.put("icon", p.icon);
        json.put("distance", Math.round(km(fromLat, fromLng, p.latitude, p.longitude) * 100) / 100.0);
        json.put("free", p.free);
        list.add(json);
      }
      return WalletStubServer.list(list);
    });
  }

  /** A coordinate the app sent; null for none (the app sends "null" for an unknown place). */
  static Double number(String text) {
    try {
      return text == null ? null : Double.valueOf(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** Great-circle distance in km. */
  static double km(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }
}
