/*
 * Part of the wallet backend stand-in (see WalletStubServer): the signed-in customer's accounts
 * with their cards (v3.1/users/{userToken}/cardaccount).
 */
package com.torlarel.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountsRoutes {

  private AccountsRoutes() {}

  static void register(WalletStubServer server, WalletState state) {
    server.route("GET", "v3\\.1/users/([^/]+)/cardaccount", call -> {
      WalletState.Customer c = state.customerOf(call);
      if (c == null || !c.customerToken.equals(call.pathParams.get(0))) {
        return WalletStubServer.error(401, "401", "Oturumunuz sona erdi.");
      }
      List<Object> accounts = new ArrayList<>();
      for (WalletState.Account a : c.accounts) accounts.add(a.toJson());
      Map<String, Object> response = new LinkedHashMap<>();
      response.put("loadableLimit", c.loadableLimit);
      response.put("monthlyLoadableLimit", c.monthlyLoadableLimit);
      response.put("exchangeDailySellCount", 0);
      response.put("exchangeDailyBuyCount", 0);
      response.put("exchangeMonthlySellCount", 0);
      response.put("exchangeMonthlyBuyCount", 0);
      response.put("accountListResponse", accounts);
      return WalletStubServer.ok(response);
    });
  }
}
