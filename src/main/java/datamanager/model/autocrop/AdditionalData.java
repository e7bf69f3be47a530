/*
 * Wraps the single mrz object of a Gson-parsed body; getMrz returns null when that key is absent.
 */
package datamanager.model.autocrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalData {

    @SerializedName("mrz")
    @Expose
    private Mrz mrz;

    public Mrz getMrz() {
        return mrz;
    }

    public void setMrz(Mrz mrz) {
        this.mrz = mrz;
    }
}
