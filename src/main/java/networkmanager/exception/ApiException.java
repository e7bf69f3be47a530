/*
 * Carries a failed API call's raw error body, a string resource id for the user message, and a
 * numeric code; extending Throwable directly makes it a checked type.
 */
package networkmanager.exception;

public class ApiException extends Throwable {

    private String mErrorBody;
    private int mMessageResId;
    private int mErrorCode;

    public ApiException(final String errorBody, final int messageResId, final int errorCode) {
        mErrorBody = errorBody;
        mMessageResId = messageResId;
        mErrorCode = errorCode;
    }

    public int getMessageResId() {
        return mMessageResId;
    }

    public void setMessageResId(final int messageResId) {
        mMessageResId = messageResId;
    }

    public String getErrorBody() {
        return mErrorBody;
    }

    public int getErroCode() {
        return mErrorCode;
    }

    public void setErrorCode(final String errorCode) {
        mErrorBody = errorCode;
    }

}
