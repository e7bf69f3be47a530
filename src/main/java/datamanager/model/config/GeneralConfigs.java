/*
 * Carries the app-wide settings Gson reads from a general_configs object: many strings for colors
 * and texts, a language string, two Boolean flags and one Integer. There are only getters, so
 * values are fixed after parsing, and each one is null when its key is missing.
 */
package datamanager.model.config;

import com.google.gson.annotations.SerializedName;

public class GeneralConfigs {

    @SerializedName("appFontColor")
    private String appFontColor;
    @SerializedName("appBackground")
    private String mAppBackground;
    @SerializedName("topBarBackground")
    private String mTopBarBackground;
    @SerializedName("errorIconColor")
    private String errorIconColor;
    @SerializedName("successIconColor")
    private String successIconColor;
    @SerializedName("topBarFontColor")
    private String topBarFontColor;
    /**
     * The field name and its key differ here, which does not matter because Gson binds by the
     * annotation value. Renaming the field keeps the binding as long as the annotation string
     * stays the same.
     */
    @SerializedName("secondaryButtonTextColor")
    private String secorndaryButtonTextColor;
    @SerializedName("secondaryButtonBorderColor")
    private String secorndaryButtonBorderColor;
    @SerializedName("primaryButtonTextColor")
    private String primaryButtonTextColor;
    @SerializedName("primaryButtonBorderColor")
    private String primaryButtonBorderColor;
    @SerializedName("secondaryButtonBackgroundColor")
    private String secorndaryButtonBackgroundColor;
    @SerializedName("primaryButtonBackgroundColor")
    private String primaryButtonBackgroundColor;
    /**
     * The language value arrives as a free string; nothing here validates or normalizes it.
     */
    @SerializedName("language")
    private String language;
    @SerializedName("mainTitleText")
    private String mainTitleText;
    @SerializedName("tryAgainText")
    private String tryAgainText;
    @SerializedName("confirmText")
    private String confirmText;
    @SerializedName("cropManuallyText")
    private String cropManuallyText;
    @SerializedName("cropAndUpoloadText")
    private String cropAndUpoloadText;
    /**
     * Boolean wrapper, so there are three states: true, false, and null when the key is absent.
     * Unboxing null throws NullPointerException, while Boolean.TRUE.equals(value) treats null as
     * false.
     */
    @SerializedName("hideLogo")
    private Boolean hideLogo;
    @SerializedName("successHeaderText")
    private String successHeaderText;
    @SerializedName("successInfo1Text")
    private String successInfo1Text;
    @SerializedName("successInfo2Text")
    private String successInfo2Text;
    @SerializedName("successTitle")
    private String successsTitle;
    /**
     * Each text field holds exactly what the JSON sent, including an empty string, which is
     * distinct from the null left by a missing key.
     */
    @SerializedName("okText")
    private String okText;
    @SerializedName("permissionDeniedText")
    private String mPermissionDeniedText;
    @SerializedName("changePermissionText")
    private String mChangePermissionText;
    /**
     * Follows the same three-state rule as hideLogo; the key is skipConfirmationScreen, but the
     * getter is getSkipConfirmation.
     */
    @SerializedName("skipConfirmationScreen")
    private Boolean mSkipConfirmationScreen;
    /**
     * Integer, so a missing buttonRadiusAndroid key yields null rather than 0, and unboxing it
     * throws.
     */
    @SerializedName("buttonRadiusAndroid")
    private Integer mButtonRadiusAndroid;
    @SerializedName("loaderColor")
    private String mLoaderColor;
    @SerializedName("continueText")
    private String continueText;
    @SerializedName("appFontColorDisabled")
    private String mAppFontColorDisabled;
    /**
     * Step declares its own field under the same uploadPdf key; the two are separate, and nothing
     * here falls back from one to the other.
     */
    @SerializedName("uploadPdf")
    private String uploadPdf;

    public String getErrorIconColor() {
        return errorIconColor;
    }

    public String getSuccessIconColor() {
        return successIconColor;
    }


    public String getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }


    public String getPrimaryButtonBorderColor() {
        return primaryButtonBorderColor;
    }


    public String getSecorndaryButtonTextColor() {
        return secorndaryButtonTextColor;
    }


    public String getSecorndaryButtonBorderColor() {
        return secorndaryButtonBorderColor;
    }

    public String getPrimaryButtonBackgroundColor() {
        return primaryButtonBackgroundColor;
    }


    public String getSecorndaryButtonBackgroundColor() {
        return secorndaryButtonBackgroundColor;
    }

    public String getLanguage() {
        return language;
    }

    public String getAppBackground() {
        return mAppBackground;
    }

    public String getTopBarBackground() {
        return mTopBarBackground;
    }

    public String getAppFontColor() {
        return appFontColor;
    }


    public String getTopBarFontColor() {
        return topBarFontColor;
    }


    public String getMainTitleText() {
        return mainTitleText;
    }


    public String getTryAgainText() {
        return tryAgainText;
    }


    public String getConfirmText() {
        return confirmText;
    }


    public String getCropManuallyText() {
        return cropManuallyText;
    }


    public String getCropAndUpoloadText() {
        return cropAndUpoloadText;
    }


    /**
     * Returns the wrapper unchanged, so null passes through to the caller.
     */
    public Boolean getHideLogo() {
        return hideLogo;
    }


    public String getSuccessHeaderText() {
        return successHeaderText;
    }


    public String getSuccessInfo1Text() {
        return successInfo1Text;
    }


    public String getSuccessInfo2Text() {
        return successInfo2Text;
    }


    public String getSuccesssTitle() {
        return successsTitle;
    }


    public String getOkText() {
        return okText;
    }

    public String getPermissionDeniedText() {
        return mPermissionDeniedText;
    }

    public String getChangePermissionText() {
        return mChangePermissionText;
    }

    public Boolean getSkipConfirmation() {
        return mSkipConfirmationScreen;
    }

    public Integer getButtonRadiusAndroid() {
        return mButtonRadiusAndroid;
    }

    public String getLoaderColor() {
        return mLoaderColor;
    }

    public String getContinueText() {
        return continueText;
    }

    /**
     * The method name keeps the field's m prefix; it returns the value of the appFontColorDisabled
     * key.
     */
    public String getmAppFontColorDisabled() {
        return mAppFontColorDisabled;
    }

    public String getUploadPdf() {
        return uploadPdf;
    }
}
