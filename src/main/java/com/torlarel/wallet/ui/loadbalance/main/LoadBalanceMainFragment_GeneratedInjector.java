/*
 * Hilt calls this one method to inject a LoadBalanceMainFragment's dependencies.
 */
package com.torlarel.wallet.ui.loadbalance.main;

public interface LoadBalanceMainFragment_GeneratedInjector {
  void injectLoadBalanceMainFragment(LoadBalanceMainFragment loadBalanceMainFragment);
}
