/*
 * Gson model of one entry in the provinces list fetched per country and city. A missing id reads
 * as 0 because the field is a primitive int.
 */
package datamanager.model.digitalcontract;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the address lookups: id and name.
 */
public class Province {
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
