/*
 * Gson model of a customer's address. Each field is read from and written to the JSON key in its
 * annotation, and a key missing from the response leaves that field null.
 */
package datamanager.model.customer;

import com.google.gson.annotations.SerializedName;

/**
 * A customer's address: city, province and the free-text address line.
 */
public class Address {
    @SerializedName("city")
    private String mCity;
    @SerializedName("province")
    private String mProvince;
    /**
     * Free-text street line. CustomerNewInfo nests this whole object under its own "address" key.
     */
    @SerializedName("address")
    private String mAddress;

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
