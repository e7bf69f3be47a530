/*
 * Maps six upload states, keyed by the upper-case names NOT_UPLOADED, PROCESSING, APPROVED,
 * REJECTED, PENDING_REVIEW and AUTOMATICALLY_REJECTED, to one string each. With no setters, the
 * values come only from Gson filling the private fields by reflection, and any state missing from
 * the JSON reads as null.
 */
package datamanager.model.config;

import com.google.gson.annotations.SerializedName;

public class ButtonColor {
    /**
     * Field order does not matter to Gson; each value is matched by its key, not by its position.
     */
    @SerializedName("NOT_UPLOADED")
    private String notUploaded;
    @SerializedName("PROCESSING")
    private String processing;
    @SerializedName("APPROVED")
    private String approved;
    @SerializedName("REJECTED")
    private String rejected;
    @SerializedName("PENDING_REVIEW")
    private String pendingReview;
    @SerializedName("AUTOMATICALLY_REJECTED")
    private String automaticallyRejected;

    /**
     * @return The approved
     */
    public String getApproved() {
        return approved;
    }


    /**
     * @return The automaticallyRejected
     */
    public String getAutomaticallyRejected() {
        return automaticallyRejected;
    }


    /**
     * @return The notUploaded
     */
    public String getNotUploaded() {
        return notUploaded;
    }


    /**
     * @return The pendingReview
     */
    public String getPendingReview() {
        return pendingReview;
    }


    /**
     * @return The processing
     */
    public String getProcessing() {
        return processing;
    }


    /**
     * @return The rejected
     */
    public String getRejected() {
        return rejected;
    }


}
