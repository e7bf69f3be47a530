/*
 * Stand-in for the Adjust attribution SDK, which no registry serves: events handed to it are
 * accepted and go nowhere.
 */
package com.adjust.sdk;

public final class Adjust {
  private Adjust() {}

  public static void trackEvent(AdjustEvent event) {}
}
