/*
 * Gson model of one entry in the countries list. Unlike City and Province, its id is a boxed
 * Integer, so a missing id stays null and must be checked before unboxing.
 */
package datamanager.model.digitalcontract;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the address lookups: id and name.
 */
public class Country {
    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;

    public Integer getId() {
        return mId;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
