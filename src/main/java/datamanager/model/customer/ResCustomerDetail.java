package datamanager.model.customer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A customer as the create and detail calls return it: id, occupation, address and the KYC rules
 * with their statuses.
 */
public class ResCustomerDetail {
    @SerializedName("id")
    private Integer mId;
    @SerializedName("occupation")
    private String mOccupation;
    @SerializedName("address")
    private Address mAddress;
    @SerializedName("rules")
    private ArrayList<Rule> mRules;

    public Integer getId() {
        return mId;
    }

    public String getOccupation() {
        return mOccupation;
    }

    public Address getAddress() {
        return mAddress;
    }

    public ArrayList<Rule> getRules() {
        return mRules;
    }
}
