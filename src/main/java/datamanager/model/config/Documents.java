/*
 * Groups the entries under the JSON keys DL and ID; a missing key leaves its getter returning
 * null.
 */
package datamanager.model.config;

import com.google.gson.annotations.SerializedName;

public class Documents {

    @SerializedName("DL")
    private DocumentList mDL;
    @SerializedName("ID")
    private ID mID;

    public DocumentList getDL() {
        return mDL;
    }

    public ID getID() {
        return mID;
    }


}
