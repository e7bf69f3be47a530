package datamanager.model.upload;

import com.google.gson.annotations.SerializedName;

/**
 * Upload response; status is "OK" or "ERROR" as the server reports the upload.
 */
public class ResUploadSuccess {
    @SerializedName("status")
    private String mStatus;

    public String getStatus() {
        return mStatus;
    }
}
