/*
 * Holds one string per upload state under the same six upper-case keys as ButtonColor and
 * ButtonText. Unlike those classes it has setters, so values parsed by Gson can be overwritten
 * afterwards. Each field carries @Expose, which keeps it in play even with a Gson instance built
 * to exclude unmarked fields.
 */
package datamanager.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ButtonTextColor {

    /**
     * All six fields start null and stay null for any key the JSON omits.
     */
    @SerializedName("NOT_UPLOADED")
    @Expose
    private String notUploaded;
    @SerializedName("PROCESSING")
    @Expose
    private String processing;
    @SerializedName("APPROVED")
    @Expose
    private String approved;
    @SerializedName("REJECTED")
    @Expose
    private String rejected;
    @SerializedName("PENDING_REVIEW")
    @Expose
    private String pendingReview;
    @SerializedName("AUTOMATICALLY_REJECTED")
    @Expose
    private String automaticallyRejected;

    public String getApproved() {
        return approved;
    }

    /**
     * Assigns without checking, so null or any string is stored as given and read back unchanged
     * by getApproved.
     */
    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getRejected() {
        return rejected;
    }

    public void setRejected(String rejected) {
        this.rejected = rejected;
    }

    public String getProcessing() {
        return processing;
    }

    public void setProcessing(String processing) {
        this.processing = processing;
    }

    public String getNotUploaded() {
        return notUploaded;
    }

    public void setNotUploaded(String notUploaded) {
        this.notUploaded = notUploaded;
    }

    public String getPendingReview() {
        return pendingReview;
    }

    public void setPendingReview(String pendingReview) {
        this.pendingReview = pendingReview;
    }

    public String getAutomaticallyRejected() {
        return automaticallyRejected;
    }

    public void setAutomaticallyRejected(String automaticallyRejected) {
        this.automaticallyRejected = automaticallyRejected;
    }
}
