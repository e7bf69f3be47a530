/* Stand-in for the Visilabs SDK's in-app message button handler (see Visilabs). */
package com.visilabs.inApp;

public interface InAppButtonInterface {
  void onPress(String link);
}
