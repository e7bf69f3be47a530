/*
 * Wraps the single NFC string of an upload request, sent by Gson under the key nfc; the Builder
 * sets it and build copies it into a new instance.
 */
package datamanager.model.upload;

import com.google.gson.annotations.SerializedName;

public class ReqNfcOnly {
    @SerializedName("nfc")
    private String mNfc;

    public String getNfc() {
        return mNfc;
    }

    public static class Builder {
        private String mNfc;

        public Builder withNfc(String nfc){
            mNfc = nfc;
            return this;
        }

        public ReqNfcOnly build(){

            final ReqNfcOnly reqNfcOnly = new ReqNfcOnly();
            reqNfcOnly.mNfc = mNfc;

            return reqNfcOnly;
        }
    }
}
