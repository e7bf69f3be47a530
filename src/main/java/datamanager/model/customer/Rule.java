package datamanager.model.customer;

import com.google.gson.annotations.SerializedName;

/**
 * One KYC step of a customer with its status (NOT_UPLOADED, PROCESSING, PENDING_REVIEW, APPROVED,
 * REJECTED, AUTOMATICALLY_REJECTED) and the number of uploads tried. showLoader is the step
 * list's own flag, not the server's.
 */
public class Rule {
    @SerializedName("id")
    private int mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("attempt")
    private int mAttempt;
    @SerializedName("phase")
    private int mPhase;

    private transient boolean mShowLoader;

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getAttempt() {
        return mAttempt;
    }

    public int getPhase() {
        return mPhase;
    }

    public boolean isShowLoader() {
        return mShowLoader;
    }

    public void setShowLoader(boolean showLoader) {
        mShowLoader = showLoader;
    }
}
