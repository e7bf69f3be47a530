/*
 * Holds a customer id and company id pair, filled in together by init.
 */
package com.meltenia.screens.kyc.viewModel;

public class CustomerInfoModel {
   public int companyId;
    public int customerId;

    void init(int customerId ,int companyId){
        this.companyId = companyId;
        this.customerId = customerId;
    }
}
