/*
 * Holds an error body that Gson fills from the JSON keys named in the field annotations. Because
 * it extends Throwable, the same object can be thrown or passed wherever an exception is expected.
 */
package datamanager.model;

import com.google.gson.annotations.SerializedName;

/**
 * Generic error response
 */
public class ErrorResponse extends Throwable {


    /**
     * error code field
     */
    @SerializedName("code")
    private int mCode;

    /**
     * messagecode field
     */
    @SerializedName("messageCode")
    private String mMessageCode;

    /**
     * description field
     */
    @SerializedName("descrption")
    private String mDescription;

    /**
     * Returns 0 when the JSON had no code key, because the field is a primitive int and keeps its
     * default.
     */
    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public String getMessageCode() {
        return mMessageCode;
    }

    public void setMessageCode(String messageCode) {
        this.mMessageCode = messageCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }


}
