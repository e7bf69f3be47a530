/*
 * Same shape as DocumentList: an id string and a Version list, each null when the JSON omits it.
 */
package datamanager.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ID {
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
