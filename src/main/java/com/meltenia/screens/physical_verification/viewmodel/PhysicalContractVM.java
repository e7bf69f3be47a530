/*
 * Loads a physical contract for a form and customer through DContractImp and publishes the
 * returned CompanyForm in a LiveData that the fragment observes.
 */
package com.meltenia.screens.physical_verification.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.meltenia.base.util.SessionManager;
import com.meltenia.base.viewmodel.BaseViewModel;

import datamanager.model.digitalcontract.CompanyForm;
import datamanager.repomanager.digitalcontract.DContractImp;

public class PhysicalContractVM extends BaseViewModel {
    private MutableLiveData<CompanyForm> companyFormMutableLiveData = new MutableLiveData<>();

    public PhysicalContractVM(Application application) {
        super(application);
    }

    public void getPhysicalContract(String formID, String customer_id) {
        // The request is authorized with a "token " prefix followed by the session token and is
        // tagged with the session language.
        showLoader();
        addRequestDisposable(new DContractImp().getPhysicalContract(
                formID,
                customer_id,
                "token " + SessionManager.getToken(),
                SessionManager.getLanguage())
                .subscribe(companyForm -> {
                    // setValue must run on the main thread, and it notifies every active observer.
                    companyFormMutableLiveData.setValue(companyForm);
                }, throwable -> {
                    // On failure the loader is hidden and the error forwarded; the LiveData keeps
                    // any earlier value.
                    hideLoader();
                    dispatchOnFailure(throwable);
                }));
    }

    public MutableLiveData<CompanyForm> getCompanyFormMutableLiveData() {
        return companyFormMutableLiveData;
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideError() {

    }
}
