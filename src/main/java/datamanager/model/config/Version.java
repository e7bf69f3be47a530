/*
 * Holds one configuration variant parsed from JSON by Gson: capture settings such as aspect ratio,
 * camera facing, manual crop and photo library, NFC flags, a list of steps, and many display
 * strings. Most getters return the raw, possibly null value; only camera facing and the two NFC
 * booleans get defaults. It implements Parcelable so it can pass between Android components.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. stepId and documentId are runtime values set
 * through setters; they are neither parsed from JSON nor parcelled.
 */
package datamanager.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Version implements Parcelable {

    /**
     * A boxed Double, so it stays null when the key is absent, and writeValue keeps that null
     * across a parcel.
     */
    @SerializedName("aspectRatio")
    private Double mAspectRatio;
    /**
     * Stored raw, so null survives parceling; getCameraFacing supplies the default when it is
     * read.
     */
    @SerializedName("cameraFacing")
    private String mCameraFacing;
    @SerializedName("manualCrop")
    private Boolean mManualCrop;
    @SerializedName("nfc")
    private Boolean mNfc;
    @SerializedName("photoLibrary")
    private Boolean mPhotoLibrary;
    @SerializedName("steps")
    private List<Step> mSteps;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private String mType;

    /**
     * Null when the key is absent; getNfcOnly turns that null into false.
     */
    @SerializedName("nfcOnly")
    private Boolean mNfcOnly;


    @SerializedName("nfcTitle")
    private String mNfcTitle;

    @SerializedName("nfcFailed")
    private String mNfcFailed;

    @SerializedName("nfcDescription1")
    private String mNfcDescription1;

    @SerializedName("nfcDescription2")
    private String mNfcDescription2;

    @SerializedName("nfcDescription3")
    private String mNfcDescription3;

    @SerializedName("nfcFailedDescription")
    private String mNfcFailedDescription;

    /**
     * Null when absent, and getBlurredThreshold supplies no default, so callers must check before
     * unboxing.
     */
    @SerializedName("blurredThreshold")
    private Integer mBlurredThreshold;

    @SerializedName("mrzReadErrorText")
    private String mMrzReadErrorText;

    /**
     * Keyed to "maxAttempt". It is an Integer, so it stays null when the key is absent.
     */
    @SerializedName("maxAttempt")
    private Integer mMaxAttempt;

    @SerializedName("holdStable")
    private String mHoldStable;

    @SerializedName("nfcPleaseHold")
    private String mNfcPleaseHold;



    /**
     * Null when absent; getNfcFailedScreen turns that null into false.
     */
    @SerializedName("nfcFailedScreen")
    private Boolean nfcFailedScreen;
    @SerializedName("nfcFailedScreenText1")
    private String nfcFailedScreenText1;
    @SerializedName("nfcFailedScreenText2")
    private String nfcFailedScreenText2;
    @SerializedName("nfcFailedScreenText3")
    private String nfcFailedScreenText3;
    @SerializedName("cancelButtonText")
    private String cancelButtonText;
    @SerializedName("continueButtonText")
    private String continueButtonText;
    @SerializedName("enableNfcHeader")
    private String enableNfcHeader;
    @SerializedName("enableNfcDescription")
    private String enableNfcDescription;
    @SerializedName("nfcAnimationColor")
    private String nfcAnimationColor;

    /**
     * Gson matches key strings exactly, so this key and the CO-prefixed keys below must keep their
     * spelling and case to be filled.
     */
    @SerializedName("neigborhoodText")
    private String neigborhoodText;
    @SerializedName("exteriorDoorText")
    private String exteriorDoorText;
    @SerializedName("interiorDoorText")
    private String interiorDoorText;
    @SerializedName("selectCountryText")
    private String selectCountryText;
    @SerializedName("selectProvinceText")
    private String selectProvinceText;
    @SerializedName("mainRoadText")
    private String mainRoadText;
    @SerializedName("captureDocumentText")
    private String captureDocumentText;
    @SerializedName("occupationText")
    private String occupationText;
    @SerializedName("basicInfoText")
    private String basicInfoText;
    @SerializedName("signatureMatchText")
    private String signatureMatchText;
    @SerializedName("contractConfirmText")
    private String contractConfirmText;
    @SerializedName("contractCheckBoxText")
    private String contractCheckBoxText;
    @SerializedName("clearText")
    private String clearText;

    @SerializedName("COdesc1Text")
    private String COdesc1Text;

    @SerializedName("COdesc2Text")
    private String COdesc2Text;

    @SerializedName("COdesc3Text")
    private String COdesc3Text;

    @SerializedName("COheaderText")
    private String COheaderText;

    @SerializedName("COuploadText")
    private String COuploadText;

    @SerializedName("COdownloadText")
    private String COdownloadText;

    /**
     * Returns 0 until setStepId is called, and again after the object is rebuilt from a parcel,
     * since stepId is not written there.
     */
    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    /**
     * Gson skips transient fields by default, so JSON never sets this value. writeToParcel leaves
     * it out as well.
     */
    transient
    private int stepId;

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * Null until setDocumentId is called; like stepId, it does not survive a parcel round trip.
     */
    public String getDocumentId() {
        return documentId;
    }

    transient
    private String documentId;

    /**
     * Filled from JSON like the other texts, and written and read last in the parcel order.
     */
    @SerializedName("selectCityText")

    private String selectCityText;


    public Double getAspectRatio() {
        return mAspectRatio;
    }

    /**
     * Falls back to "environment" when the key was absent. For example, JSON without
     * "cameraFacing" makes this return "environment", while "user" is returned as given.
     */
    public String getCameraFacing() {
        if (mCameraFacing == null) {
            return "environment";
        }
        return mCameraFacing;
    }

    public Boolean getManualCrop() {
        return mManualCrop;
    }

    public Boolean getNfc() {
        return mNfc;
    }

    public Boolean getPhotoLibrary() {
        return mPhotoLibrary;
    }

    /**
     * Returns the list object itself. After parsing it is null when "steps" is absent. After a
     * parcel round trip it is always a non-null ArrayList.
     */
    public List<Step> getSteps() {
        return mSteps;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    /**
     * Unboxes a present value and returns false for null, so callers get a non-null Boolean.
     */
    public Boolean getNfcOnly() {
        if (mNfcOnly != null)
            return mNfcOnly;
        else
            return false;
    }

    public String getNfcTitle() {
        return mNfcTitle;
    }

    public String getNfcFailed() {
        return mNfcFailed;
    }

    public String getNfcFailedDescription() {
        return mNfcFailedDescription;
    }

    public String getNfcDescription1() {
        return mNfcDescription1;
    }

    public String getNfcDescription2() {
        return mNfcDescription2;
    }

    public String getNfcDescription3() {
        return mNfcDescription3;
    }

    public Integer getBlurredThreshold() {
        return mBlurredThreshold;
    }

    public String getMrzReadErrorText() {
        return mMrzReadErrorText;
    }

    /**
     * Null when "maxAttempt" is absent; unboxing it straight into an int would throw
     * NullPointerException.
     */
    public Integer getMaxAttempt() {
        return mMaxAttempt;
    }
    public String getHoldStableText() {
        return mHoldStable;
    }
    public String getNfcPleaseHold() {
        return mNfcPleaseHold;
    }
    /**
     * Same null-to-false rule as getNfcOnly: a config without "nfcFailedScreen" behaves as if it
     * were false.
     */
    public Boolean getNfcFailedScreen() {
        if (nfcFailedScreen != null)
            return nfcFailedScreen;
        else
            return false;
    }
    public String getNfcFailedScreenText1() {
        return nfcFailedScreenText1;
    }
    public String getNfcFailedScreenText2() {
        return nfcFailedScreenText2;
    }
    public String getNfcFailedScreenText3() {
        return nfcFailedScreenText3;
    }
    public String getCancelButtonText() {
        return cancelButtonText;
    }
    public String getContinueButtonText() {
        return continueButtonText;
    }
    public String getEnableNfcHeader() {
        return enableNfcHeader;
    }

    public String getEnableNfcDescription() {
        return enableNfcDescription;
    }
    public String getNfcAnimationColor() {
        return nfcAnimationColor;
    }

    public String getNeigborhoodText() {
        return neigborhoodText;
    }

    public String getExteriorDoorText() {
        return exteriorDoorText;
    }

    public String getInteriorDoorText() {
        return interiorDoorText;
    }

    public String getSelectCountryText() {
        return selectCountryText;
    }

    public String getSelectProvinceText() {
        return selectProvinceText;
    }

    public String getMainRoadText() {
        return mainRoadText;
    }

    public String getCaptureDocumentText() {
        return captureDocumentText;
    }

    public String getOccupationText() {
        return occupationText;
    }

    public String getBasicInfoText() {
        return basicInfoText;
    }

    public String getSignatureMatchText() {
        return signatureMatchText;
    }

    public String getContractConfirmText() {
        return contractConfirmText;
    }

    public String getContractCheckBoxText() {
        return contractCheckBoxText;
    }

    public String getClearText() {
        return clearText;
    }
    public String getCOdesc1Text() {
        return COdesc1Text;
    }
    public String getCOdesc2Text() {
        return COdesc2Text;
    }
    public String getCOdesc3Text() {
        return COdesc3Text;
    }
    public String getCOheaderText() {
        return COheaderText;
    }
    public String getCOuploadText() {
        return COuploadText;
    }
    public String getCOdownloadText() {
        return COdownloadText;
    }

    public String getSelectCityText() {
        return selectCityText;
    }


    /**
     * Returns 0 because none of the written fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format. The Version(Parcel) constructor reads in
     * exactly this sequence, so a new field must go at the same position in both places, or every
     * later value is read into the wrong field. Boxed fields use writeValue, which tags the type
     * and keeps null; they must be read back with readValue and a cast. Strings use writeString,
     * which also keeps null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mAspectRatio);
        dest.writeString(this.mCameraFacing);
        dest.writeValue(this.mManualCrop);
        dest.writeValue(this.mNfc);
        dest.writeValue(this.mPhotoLibrary);
        // writeList writes a size first, -1 for null, then each Step as a tagged value.
        dest.writeList(this.mSteps);
        dest.writeString(this.mTitle);
        dest.writeString(this.mType);

        dest.writeValue(this.mNfcOnly);
        dest.writeString(this.mNfcTitle);
        dest.writeString(this.mNfcFailed);
        dest.writeString(this.mNfcDescription1);
        dest.writeString(this.mNfcDescription2);
        dest.writeString(this.mNfcDescription3);
        dest.writeString(this.mNfcFailedDescription);

        dest.writeValue(this.mBlurredThreshold);
        dest.writeString(this.mMrzReadErrorText);
        // Written as a tagged Integer so that a missing maxAttempt stays null after reading.
        dest.writeValue(this.mMaxAttempt);
        dest.writeString(this.mHoldStable);
        dest.writeString(this.mNfcPleaseHold);

        dest.writeValue(this.nfcFailedScreen);
        dest.writeString(this.nfcFailedScreenText1);
        dest.writeString(this.nfcFailedScreenText2);
        dest.writeString(this.nfcFailedScreenText3);
        dest.writeString(this.cancelButtonText);
        dest.writeString(this.continueButtonText);
        dest.writeString(this.enableNfcHeader);
        dest.writeString(this.enableNfcDescription);
        dest.writeString(this.nfcAnimationColor);

        dest.writeString(this.neigborhoodText);
        dest.writeString(this.exteriorDoorText);
        dest.writeString(this.interiorDoorText);
        dest.writeString(this.selectCountryText);
        dest.writeString(this.selectProvinceText);
        dest.writeString(this.mainRoadText);
        dest.writeString(this.captureDocumentText);
        dest.writeString(this.occupationText);
        dest.writeString(this.basicInfoText);
        dest.writeString(this.signatureMatchText);
        dest.writeString(this.contractConfirmText);
        dest.writeString(this.contractCheckBoxText);
        dest.writeString(this.clearText);

        dest.writeString(this.COdesc1Text);
        dest.writeString(this.COdesc2Text);
        dest.writeString(this.COdesc3Text);
        dest.writeString(this.COheaderText);
        dest.writeString(this.COuploadText);
        dest.writeString(this.COdownloadText);


        // Last value written; its read in the constructor must also stay last.
        dest.writeString(this.selectCityText);
    }

    /**
     * Gson can use this no-argument constructor when it builds an instance from JSON.
     */
    public Version() {
    }

    /**
     * Rebuilds the object by reading values in the order writeToParcel wrote them; only CREATOR
     * calls it.
     */
    protected Version(Parcel in) {
        // readValue returns Object, so each boxed field is cast back to the type writeValue tagged
        // it with.
        this.mAspectRatio = (Double) in.readValue(Double.class.getClassLoader());
        this.mCameraFacing = in.readString();
        this.mManualCrop = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mNfc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mPhotoLibrary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list is needed because readList fills an existing list. When a null list was
        // written, nothing is added, so mSteps becomes empty instead of null.
        this.mSteps = new ArrayList<Step>();
        // The Step class loader lets readList rebuild each element as a Step.
        in.readList(this.mSteps, Step.class.getClassLoader());
        this.mTitle = in.readString();
        this.mType = in.readString();

        this.mNfcOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());

        this.mNfcTitle = in.readString();

        this.mNfcFailed = in.readString();
        this.mNfcDescription1 = in.readString();
        this.mNfcDescription2 = in.readString();
        this.mNfcDescription3 = in.readString();
        this.mNfcFailedDescription = in.readString();
        this.mBlurredThreshold = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mMrzReadErrorText = in.readString();
        // Read as an Integer to match the writeValue of mMaxAttempt; a null written there comes
        // back as null.
        this.mMaxAttempt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mHoldStable = in.readString();
        this.mNfcPleaseHold = in.readString();
        this.nfcFailedScreen = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.nfcFailedScreenText1 = in.readString();
        this.nfcFailedScreenText2 = in.readString();
        this.nfcFailedScreenText3 = in.readString();
        this.cancelButtonText = in.readString();
        this.continueButtonText = in.readString();
        this.enableNfcHeader = in.readString();
        this.enableNfcDescription = in.readString();
        this.nfcAnimationColor = in.readString();


        this.neigborhoodText = in.readString();
        this.exteriorDoorText = in.readString();
        this.interiorDoorText = in.readString();
        this.selectCountryText = in.readString();
        this.selectProvinceText = in.readString();
        this.mainRoadText = in.readString();
        this.captureDocumentText = in.readString();
        this.occupationText = in.readString();
        this.basicInfoText = in.readString();
        this.signatureMatchText = in.readString();
        this.contractConfirmText = in.readString();
        this.contractCheckBoxText = in.readString();
        this.clearText = in.readString();

        this.COdesc1Text = in.readString();
        this.COdesc2Text = in.readString();
        this.COdesc3Text = in.readString();
        this.COheaderText = in.readString();
        this.COuploadText = in.readString();
        this.COdownloadText = in.readString();

        // Final read, matching the final writeString of selectCityText.
        this.selectCityText = in.readString();

    }

    /**
     * Android looks up this static CREATOR field to rebuild Version objects from a parcel,
     * including those inside lists.
     */
    public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which consumes the fields in write
            // order.
            return new Version(source);
        }

        @Override
        public Version[] newArray(int size) {
            // Makes an array whose slots are all null; the framework fills them itself.
            return new Version[size];
        }
    };
}
