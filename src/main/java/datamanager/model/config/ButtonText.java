/*
 * Holds one text per upload state under the same six upper-case keys as ButtonColor, filled only
 * by Gson because there are no setters. A state absent from the JSON returns null from its getter,
 * so display code has to supply its own text for that case.
 */
package datamanager.model.config;

import com.google.gson.annotations.SerializedName;

public class ButtonText {
    /**
     * Keys are case-sensitive, so a JSON key written as not_uploaded would leave this field null.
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
    @SerializedName("cropManually")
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
