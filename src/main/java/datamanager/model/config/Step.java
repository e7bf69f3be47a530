/*
 * Holds per-step texts that Gson reads from JSON, plus four transient fields that code sets
 * afterwards, and implements Parcelable so a Step can travel through an Android Parcel, for
 * example inside an Intent or Bundle. writeToParcel writes the nineteen Gson-mapped strings in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR connects the
 * two when Android rebuilds the object.
 */
package datamanager.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Step implements Parcelable {

    /**
     * The transient modifier keeps these four fields out of Gson parsing and output, so they are
     * filled only through their setters.
     */
    private transient int stepId;
    private transient String typeOfDoc;
    private transient String crop;
    private transient String id;

    @SerializedName("captureDescription")
    private String mCaptureDescription;
    @SerializedName("captureTitle")
    private String mCaptureTitle;
    @SerializedName("confirmationDescription")
    private String mConfirmationDescription;
    @SerializedName("confirmationTitle")
    private String mConfirmationTitle;
    @SerializedName("nfcFailed")
    private String nfcFailed;
    @SerializedName("nfcFailedDescription")
    private String nfcFailedDescription;
    @SerializedName("nfcDescription")
    private String nfcDescription;
    @SerializedName("uploadPdf")
    private String uploadPdf;
    @SerializedName("clear")
    private String mClear;
    @SerializedName("adress")
    private String mAdress;
    /**
     * continue is a Java keyword, so the field takes another name and the annotation supplies the
     * key.
     */
    @SerializedName("continue")
    private String mContinue;
    @SerializedName("occupation")
    private String mOccupation;
    @SerializedName("basicInfoText")
    private String mBasicInfoText;
    @SerializedName("selectProvinceText")
    private String mSelectProvinceText;
    @SerializedName("signatureMatchText")
    private String mSignatureMatchText;
    @SerializedName("contractConfirmText")
    private String mContractConfirmText;
    @SerializedName("contractCheckBoxText")
    private String mContractCheckBoxText;
    @SerializedName("selectCountry")
    private String mSelectCountry;
    @SerializedName("confirm")
    private String mConfirm;

    public String getCaptureDescription() {
        return mCaptureDescription;
    }

    public String getCaptureTitle() {
        return mCaptureTitle;
    }



    public String getConfirmationDescription() {
        return mConfirmationDescription;
    }

    public String getConfirmationTitle() {
        return mConfirmationTitle;
    }

    public String getNfcFailed() {
        return nfcFailed;
    }

    public String getNfcFailedDescription() {
        return nfcFailedDescription;
    }

    public String getNfcDescription() {
        return nfcDescription;
    }

    public String getUploadPdf() {
        return uploadPdf;
    }

    public String getClearText() {
        return mClear;
    }

    public String getAdress() {
        return mAdress;
    }

    public String getContinueText() {
        return mContinue;
    }

    public String getOccupation() {
        return mOccupation;
    }

    public String getBasicInfoText() {
        return mBasicInfoText;
    }

    public String getSelectProvinceText() {
        return mSelectProvinceText;
    }

    public String getSignatureMatchText() {
        return mSignatureMatchText;
    }

    public String getContractConfirmText() {
        return mContractConfirmText;
    }

    public String getContractCheckBoxText() {
        return mContractCheckBoxText;
    }

    public String getSelectCountry() {
        return mSelectCountry;
    }

    public String getConfirm() {
        return mConfirm;
    }

    public String getTypeOfDoc() {
        return typeOfDoc;
    }

    public void setTypeOfDoc(String typeOfDoc) {
        this.typeOfDoc = typeOfDoc;
    }

    /**
     * Returns 0 for a Step that came from Gson or from a parcel until setStepId is called.
     */
    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order of these writes is the parcel format. Step(Parcel) must read the same fields
        // in exactly this order, and a field added on one side must be added at the same position
        // on the other, or every later string lands in the wrong field. Null strings are written
        // and read back as null.
        dest.writeString(mCaptureDescription);
        dest.writeString(mCaptureTitle);
        dest.writeString(mConfirmationDescription);
        dest.writeString(mConfirmationTitle);
        dest.writeString(nfcFailed);
        dest.writeString(nfcFailedDescription);
        dest.writeString(nfcDescription);
        dest.writeString(uploadPdf);
        dest.writeString(mClear);
        dest.writeString(mAdress);
        dest.writeString(mContinue);
        dest.writeString(mOccupation);
        dest.writeString(mBasicInfoText);
        dest.writeString(mSelectProvinceText);
        dest.writeString(mSignatureMatchText);
        dest.writeString(mContractConfirmText);
        dest.writeString(mContractCheckBoxText);
        dest.writeString(mSelectCountry);
        dest.writeString(mConfirm);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild Step objects from a
     * parcel; newArray supplies typed arrays for parcelled arrays of Step.
     */
    public static final Parcelable.Creator<Step> CREATOR = new Parcelable.Creator<Step>() {

        // Delegates to the Parcel constructor, which consumes exactly nineteen strings from the
        // parcel's current position.
        @Override
        public Step createFromParcel(Parcel source) {
            return new Step(source);
        }

        @Override
        public Step[] newArray(int size) {
            return new Step[size];
        }
    };

    /**
     * No-argument constructor, which Gson uses to create instances before filling fields; the
     * transient fields keep their defaults.
     */
    public Step() {

    }

    /**
     * Reads the strings in the order writeToParcel wrote them. stepId, typeOfDoc, crop and id are
     * neither written nor read, so after a round trip they hold 0 and null until set again.
     */
    protected Step(Parcel in) {
        this.mCaptureDescription = in.readString();
        this.mCaptureTitle = in.readString();
        this.mConfirmationDescription = in.readString();
        this.mConfirmationTitle = in.readString();
        this.nfcFailed = in.readString();
        this.nfcFailedDescription = in.readString();
        this.nfcDescription = in.readString();
        this.uploadPdf = in.readString();
        this.mClear = in.readString();
        this.mAdress = in.readString();
        this.mContinue = in.readString();
        this.mOccupation = in.readString();
        this.mBasicInfoText = in.readString();
        this.mSelectProvinceText = in.readString();
        this.mSignatureMatchText = in.readString();
        this.mContractConfirmText = in.readString();
        this.mContractCheckBoxText = in.readString();
        this.mSelectCountry = in.readString();
        this.mConfirm = in.readString();

    }


}
