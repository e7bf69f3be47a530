/*
 * Declares one method through which a component injects dependencies into a given
 * InvitationCodeFragment.
 */
package com.torlarel.wallet.ui.auth.signup.invitation;

public interface InvitationCodeFragment_GeneratedInjector {
  void injectInvitationCodeFragment(InvitationCodeFragment invitationCodeFragment);
}
