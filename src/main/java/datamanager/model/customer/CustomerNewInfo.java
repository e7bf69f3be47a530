/*
 * Body of the PUT that AmaniAPIs.updateCustomerInfo sends. Callers fill it through setters, and
 * Gson writes each field under its annotated key, leaving out null ones.
 */
package datamanager.model.customer;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the customer info update: occupation and address of the customer with id.
 */
public class CustomerNewInfo {
    /**
     * Primitive int, so an id that was never set is still sent, as 0.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("occupation")
    private String mOccupation;
    /**
     * City and province appear here at the top level and again inside the nested Address. The two
     * sets are filled by separate setters.
     */
    @SerializedName("city")
    private String mCity;
    @SerializedName("province")
    private String mProvince;
    @SerializedName("address")
    private Address mAddress;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setOccupation(String occupation) {
        mOccupation = occupation;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }
}
