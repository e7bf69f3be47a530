package datamanager.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * Login response: the session token and the id of the company whose config the flow loads.
 */
public class ResLogin {
    @SerializedName("token")
    private String mToken;
    @SerializedName("company_id")
    private int mCompanyId;

    public String getToken() {
        return mToken;
    }

    public int getCompanyId() {
        return mCompanyId;
    }
}
