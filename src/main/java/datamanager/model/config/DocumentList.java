/*
 * Gson model with an id string and a list of Version entries; either one is null when its key is
 * missing.
 */
package datamanager.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentList {
    @SerializedName("id")
    private String mId;
    @SerializedName("versions")
    private List<Version> mVersions;

    public String getId() {
        return mId;
    }

    public List<Version> getVersions() {
        return mVersions;
    }
}
