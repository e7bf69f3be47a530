/*
 * Carries the values Gson reads from an mrz JSON object: mostly strings, three values typed as
 * Object because their JSON type is not fixed, and several Integer numbers. Every field has a
 * plain getter and setter with no checks, so parsed values can be replaced later in code. The
 * @Expose marks only take effect when the Gson instance is built to exclude unmarked fields;
 * otherwise all fields are read anyway.
 */
package datamanager.model.autocrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mrz {

    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Keys start with upper-case MRZ while fields start with mRZ. Gson matches only the annotation
     * value, so renaming a field keeps the binding, but editing the annotation string stops that
     * key from being read.
     */
    @SerializedName("MRZFullName")
    @Expose
    private String mRZFullName;
    @SerializedName("MRZDocumentNumber")
    @Expose
    private String mRZDocumentNumber;
    @SerializedName("MRZDocumentNumberCD")
    @Expose
    private String mRZDocumentNumberCD;
    @SerializedName("MRZIDNumber")
    @Expose
    private String mRZIDNumber;
    @SerializedName("MRZBirthDate")
    @Expose
    private String mRZBirthDate;
    @SerializedName("MRZBirthDateCD")
    @Expose
    private String mRZBirthDateCD;
    @SerializedName("MRZExpiryDate")
    @Expose
    private String mRZExpiryDate;
    @SerializedName("MRZExpiryDateCD")
    @Expose
    private String mRZExpiryDateCD;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number Double, an object a map, an array a list, and null stays null.
     */
    @SerializedName("MRZIDNumberCD")
    @Expose
    private Object mRZIDNumberCD;
    @SerializedName("MRZFirstName")
    @Expose
    private String mRZFirstName;
    @SerializedName("MRZLastName")
    @Expose
    private String mRZLastName;
    @SerializedName("MRZSex")
    @Expose
    private String mRZSex;
    @SerializedName("MRZType")
    @Expose
    private String mRZType;
    @SerializedName("MRZCountryCode")
    @Expose
    private String mRZCountryCode;
    @SerializedName("MRZNationality")
    @Expose
    private String mRZNationality;
    /**
     * Also untyped, so callers must check the runtime type before casting; a cast to String throws
     * ClassCastException if the JSON held a number or an object.
     */
    @SerializedName("MRZOptionalData")
    @Expose
    private Object mRZOptionalData;
    @SerializedName("MRZOverallCD")
    @Expose
    private String mRZOverallCD;
    /**
     * Integer rather than int, so a missing confidence key leaves null, and unboxing that into an
     * int throws NullPointerException.
     */
    @SerializedName("confidence")
    @Expose
    private Integer confidence;
    /**
     * Like confidence, each of the next four Integer fields stays null on its own when its key is
     * missing from the JSON.
     */
    @SerializedName("x")
    @Expose
    private Integer x;
    @SerializedName("y")
    @Expose
    private Integer y;
    @SerializedName("w")
    @Expose
    private Integer w;
    @SerializedName("h")
    @Expose
    private Integer h;
    /**
     * Untyped like mRZOptionalData, so a JSON object or array under roi arrives as Gson's generic
     * map or list rather than a dedicated class.
     */
    @SerializedName("roi")
    @Expose
    private Object roi;
    /**
     * The snake_case key letter_height reaches this camelCase field only through the annotation.
     */
    @SerializedName("letter_height")
    @Expose
    private Integer letterHeight;
    @SerializedName("letter_spacing")
    @Expose
    private Integer letterSpacing;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMRZFullName() {
        return mRZFullName;
    }

    public void setMRZFullName(String mRZFullName) {
        this.mRZFullName = mRZFullName;
    }

    public String getMRZDocumentNumber() {
        return mRZDocumentNumber;
    }

    public void setMRZDocumentNumber(String mRZDocumentNumber) {
        this.mRZDocumentNumber = mRZDocumentNumber;
    }

    public String getMRZDocumentNumberCD() {
        return mRZDocumentNumberCD;
    }

    public void setMRZDocumentNumberCD(String mRZDocumentNumberCD) {
        this.mRZDocumentNumberCD = mRZDocumentNumberCD;
    }

    public String getMRZIDNumber() {
        return mRZIDNumber;
    }

    public void setMRZIDNumber(String mRZIDNumber) {
        this.mRZIDNumber = mRZIDNumber;
    }

    public String getMRZBirthDate() {
        return mRZBirthDate;
    }

    public void setMRZBirthDate(String mRZBirthDate) {
        this.mRZBirthDate = mRZBirthDate;
    }

    public String getMRZBirthDateCD() {
        return mRZBirthDateCD;
    }

    public void setMRZBirthDateCD(String mRZBirthDateCD) {
        this.mRZBirthDateCD = mRZBirthDateCD;
    }

    public String getMRZExpiryDate() {
        return mRZExpiryDate;
    }

    public void setMRZExpiryDate(String mRZExpiryDate) {
        this.mRZExpiryDate = mRZExpiryDate;
    }

    public String getMRZExpiryDateCD() {
        return mRZExpiryDateCD;
    }

    public void setMRZExpiryDateCD(String mRZExpiryDateCD) {
        this.mRZExpiryDateCD = mRZExpiryDateCD;
    }

    /**
     * The static type gives no guarantee about the result; the value is whatever Gson built for
     * the key, as described on the field.
     */
    public Object getMRZIDNumberCD() {
        return mRZIDNumberCD;
    }

    /**
     * Accepts any value with no type check, so a later reader cannot assume the type Gson itself
     * would have produced.
     */
    public void setMRZIDNumberCD(Object mRZIDNumberCD) {
        this.mRZIDNumberCD = mRZIDNumberCD;
    }

    public String getMRZFirstName() {
        return mRZFirstName;
    }

    public void setMRZFirstName(String mRZFirstName) {
        this.mRZFirstName = mRZFirstName;
    }

    public String getMRZLastName() {
        return mRZLastName;
    }

    public void setMRZLastName(String mRZLastName) {
        this.mRZLastName = mRZLastName;
    }

    public String getMRZSex() {
        return mRZSex;
    }

    public void setMRZSex(String mRZSex) {
        this.mRZSex = mRZSex;
    }

    public String getMRZType() {
        return mRZType;
    }

    public void setMRZType(String mRZType) {
        this.mRZType = mRZType;
    }

    public String getMRZCountryCode() {
        return mRZCountryCode;
    }

    public void setMRZCountryCode(String mRZCountryCode) {
        this.mRZCountryCode = mRZCountryCode;
    }

    public String getMRZNationality() {
        return mRZNationality;
    }

    public void setMRZNationality(String mRZNationality) {
        this.mRZNationality = mRZNationality;
    }

    public Object getMRZOptionalData() {
        return mRZOptionalData;
    }

    public void setMRZOptionalData(Object mRZOptionalData) {
        this.mRZOptionalData = mRZOptionalData;
    }

    public String getMRZOverallCD() {
        return mRZOverallCD;
    }

    public void setMRZOverallCD(String mRZOverallCD) {
        this.mRZOverallCD = mRZOverallCD;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getW() {
        return w;
    }

    public void setW(Integer w) {
        this.w = w;
    }

    public Integer getH() {
        return h;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public Object getRoi() {
        return roi;
    }

    public void setRoi(Object roi) {
        this.roi = roi;
    }

    public Integer getLetterHeight() {
        return letterHeight;
    }

    public void setLetterHeight(Integer letterHeight) {
        this.letterHeight = letterHeight;
    }

    public Integer getLetterSpacing() {
        return letterSpacing;
    }

    /**
     * Like every setter here, this only assigns the field; null is accepted, and a default Gson
     * instance leaves null fields out when serializing.
     */
    public void setLetterSpacing(Integer letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
}
