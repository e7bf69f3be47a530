/*
 * Gson model for one step's settings. Each JSON key named in @SerializedName fills the private
 * field below it. The getters return those values unchanged. Only the three document-quality texts
 * also have setters.
 */
package datamanager.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StepConfig {

    @SerializedName("buttonTextColor")
    private ButtonTextColor buttonTextColor;

    /**
     * A primitive int, so it reads 0 when the "id" key is absent, while the boxed fields stay
     * null.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("title")
    private String mTitle;

    /**
     * A boxed Long, so it is null when absent; Version maps the same "maxAttempt" key to an
     * Integer instead.
     */
    @SerializedName("maxAttempt")
    private Long mMaxAttempt;
    @SerializedName("phase")
    private Long mPhase;
    public String getDocumentSelectionDescription() {
        return mDocumentSelectionDescription;
    }

    public String getDocumentSelectionTitle() {
        return mDocumentSelectionTitle;
    }

    @SerializedName("documentSelectionDescription")
    private String mDocumentSelectionDescription;
    @SerializedName("documentSelectionTitle")
    private String mDocumentSelectionTitle;
    @SerializedName("buttonColor")
    private ButtonColor mButtonColor;

    @SerializedName("buttonText")
    private ButtonText mButtonText;

    @SerializedName("documents")
    private ArrayList<DocumentList> mDocuments;

    /**
     * Returns the list object itself, so a caller that edits it changes this config; it is null
     * when "documents" is absent.
     */
    public ArrayList<DocumentList> getmDocuments() {
        return mDocuments;
    }

    public ButtonColor getButtonColor() {
        return mButtonColor;
    }

    public ButtonText getButtonText() {
        return mButtonText;
    }
    public ButtonTextColor getButtonTextColor() {
        return buttonTextColor;
    }

    /**
     * Returns the same field as getFormID; both give null when "formID" is absent.
     */
    public Integer getformID() {
        return formID;
    }

    @SerializedName("formID")
    private Integer formID;



    public int getId() {
        return mId;
    }

    public Long getMaxAttempt() {
        return mMaxAttempt;
    }

    public Long getPhase() {
        return mPhase;
    }

    public String getTitle() {
        return mTitle;
    }


    public Integer getFormID() {
        return formID;
    }


    @SerializedName("documentGlaredText")
    @Expose
    private String documentGlaredText;

    public String getDocumentGlaredText() {
        return documentGlaredText;
    }

    /**
     * Replaces the parsed text; a later parse of JSON into a new object does not keep this value.
     */
    public void setDocumentGlaredText(String documentGlaredText) {
        this.documentGlaredText = documentGlaredText;
    }




    @SerializedName("documentBlurredText")
    @Expose
    private String documentBlurredText;

    public String getDocumentBlurredText() {
        return documentBlurredText;
    }

    public void setDocumentBlurredText(String documentBlurredText) {
        this.documentBlurredText = documentBlurredText;
    }



    @SerializedName("documentNotCroppedText")
    @Expose
    private String documentNotCroppedText;

    public String getDocumentNotCroppedText() {
        return documentNotCroppedText;
    }

    public void setDocumentNotCroppedText(String documentNotCroppedText) {
        this.documentNotCroppedText = documentNotCroppedText;
    }

}
