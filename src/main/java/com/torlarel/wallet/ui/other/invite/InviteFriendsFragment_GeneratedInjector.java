/*
 * Declares the hook through which Hilt injects dependencies into InviteFriendsFragment.
 */
package com.torlarel.wallet.ui.other.invite;

public interface InviteFriendsFragment_GeneratedInjector {
  void injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment);
}
