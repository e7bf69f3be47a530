package datamanager.model.digitalcontract;

import com.google.gson.annotations.SerializedName;

/**
 * A contract document made for the customer: the digital contract shown before signing, or the
 * physical contract to print and sign.
 */
public class CompanyForm {
    @SerializedName("document_url")
    private String mDocumentUrl;

    public String getDocumentUrl() {
        return mDocumentUrl;
    }
}
