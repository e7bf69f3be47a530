package datamanager.model.autocrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Auto-crop response. The MRZ read from the image, if any, is under additional_data.mrz.
 */
public class ResAutocrop {

    @SerializedName("additional_data")
    @Expose
    private AdditionalData additionalData;

    public AdditionalData getAdditionalData() {
        return additionalData;
    }
}
