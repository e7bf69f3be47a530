/*
 * Stand-in for the Visilabs (Related Digital) marketing SDK, which no registry serves: one
 * instance that accepts the app's events, sign-ins and in-app button handler and sends nothing.
 */
package com.visilabs;

import android.app.Activity;

import com.visilabs.inApp.InAppButtonInterface;

import java.util.HashMap;

public class Visilabs {
  private static final Visilabs INSTANCE = new Visilabs();

  private InAppButtonInterface inAppButtonInterface;
  private String exVisitorId;

  public static Visilabs CallAPI() {
    return INSTANCE;
  }

  public void setInAppButtonInterface(InAppButtonInterface buttonInterface) {
    this.inAppButtonInterface = buttonInterface;
  }

  public void customEvent(String pageName, HashMap<String, String> properties, Activity parent) {}

  public void login(String exVisitorId) {
    this.exVisitorId = exVisitorId;
  }

  public void signUp(String exVisitorId) {
    this.exVisitorId = exVisitorId;
  }

  public void logout() {
    this.exVisitorId = null;
  }
}
