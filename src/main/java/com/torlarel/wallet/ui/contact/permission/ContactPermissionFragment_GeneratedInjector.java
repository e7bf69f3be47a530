/*
 * Declares the single method Hilt calls to inject ContactPermissionFragment's dependencies.
 */
package com.torlarel.wallet.ui.contact.permission;

public interface ContactPermissionFragment_GeneratedInjector {
  void injectContactPermissionFragment(ContactPermissionFragment contactPermissionFragment);
}
