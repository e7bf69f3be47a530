/*
 * Keeps app-wide session state as entries in the AppPreferences singleton, through static setter
 * and getter pairs. Most pairs use one fixed key; the image, crop-flag and success-response
 * methods use a key the caller supplies. Plain values are stored as strings or booleans. Objects
 * such as configs, customer data, MRZ data and the rule map are written as JSON with Gson and
 * parsed again on every read, so each getter returns a new object, and changes to it are lost
 * unless passed back through the setter. A getter only sees data once its setter has run, and
 * other classes, such as the progress dialog, read the theme values stored here.
 */
package com.meltenia.base.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import datamanager.model.autocrop.Mrz;
import datamanager.model.config.GeneralConfigs;
import datamanager.model.config.ResGetConfig;
import datamanager.model.config.StepConfig;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.Rule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This handles to store and retrieve session values in AppPreferences
 */
public class SessionManager {

    /*
     |--------------------------------------------------------------------------
     | To Set theme
     |--------------------------------------------------------------------------
     |
     | This is used to set theme colors and font family dynamically
     |
     */


    public static void setTheme(String color, String secondColor, String fontFamily) {
        // The three values go under primary_color, secondary_color and font, and getAppBackground,
        // getTopBarBackground and getFontFamily read them back in that order, so the first
        // argument is what the app-background getter returns.
        AppPreferences.getInstance().putString("primary_color", color);
        AppPreferences.getInstance().putString("secondary_color", secondColor);
        AppPreferences.getInstance().putString("font", fontFamily);
    }

    public static String getAppBackground() {
        // AmaniProgressDialog passes this value to Color.parseColor when it is not empty, so
        // primary_color must hold a color string that method accepts, such as "#1E88E5"; an empty
        // value makes the dialog use white instead.
        return AppPreferences.getInstance().getString("primary_color");
    }

    public static String getTopBarBackground() {
        return AppPreferences.getInstance().getString("secondary_color");
    }

    public static String getFontFamily() {
        return AppPreferences.getInstance().getString("font");
    }


    /*
     |--------------------------------------------------------------------------
     | To handle login user token
     |--------------------------------------------------------------------------
     |
     | This method stores and retrieves the login user token
     |
     */


    public static void setToken(String token) {
        AppPreferences.getInstance().putString("token", token);
    }

    public static String getToken() {
        return AppPreferences.getInstance().getString("token");
    }


    /*
     |--------------------------------------------------------------------------
     | To handle Step Configuration response from res_config
     |--------------------------------------------------------------------------
     |
     | This gets and sets Step configuration of each step by its id
     |
     */


    public static StepConfig getStepConfig(int stepId) {
        // Parses the whole config saved by setStepConfig on every call, so setStepConfig must have
        // stored a config under res_config before any step is looked up.
        ResGetConfig resGetConfig =
                new Gson().fromJson(AppPreferences.getInstance().getString("res_config"), new TypeToken<ResGetConfig>() {
                }.getType());
        // Indexes the step list by id so that one lookup finds a step; if two steps share an id,
        // the later one in the list wins because put overwrites.
        Map<Integer, StepConfig> stepConfigMap = new HashMap<>();
        for (StepConfig stepConfig : resGetConfig.getStepConfigs()) {
            stepConfigMap.put(stepConfig.getId(), stepConfig);
        }
        // Returns null when no step has the requested id, so callers must check the result; for
        // example, steps with ids 1 and 2 and a stepId of 3 give null.
        return stepConfigMap.get(stepId);
    }

    public static void setStepConfig(ResGetConfig configs) {
        // The whole ResGetConfig is stored as JSON under res_config and replaces any earlier
        // config; getStepConfig reads this same key.
        AppPreferences.getInstance().putString("res_config", new Gson().toJson(configs));
    }




    /*
     |--------------------------------------------------------------------------
     | To handle general config
     |--------------------------------------------------------------------------
     |
     | This gets and sets general configs
     |
     */


    public static void setGeneralConfig(GeneralConfigs resGetConfig) {
        // Stored as JSON under general_config; getGeneralConfig parses it into a new
        // GeneralConfigs on each call, so edits to a returned object persist only if passed back
        // through here.
        AppPreferences.getInstance().putString("general_config", new Gson().toJson(resGetConfig));
    }

    public static GeneralConfigs getGeneralConfig() {
        return new Gson().fromJson(AppPreferences.getInstance().getString("general_config"), new TypeToken<GeneralConfigs>() {
        }.getType());
    }


    /*
     |--------------------------------------------------------------------------
     | To handle customer
     |--------------------------------------------------------------------------
     |
     | This gets and sets  customer detail
     |
     */



    public static void setCustomer(ResCustomerDetail response) {
        // The customer stored here under "customer" is separate from the same type stored under
        // customer_detail by setCustomerDetail; the two entries are never synced, so read back the
        // one that was written.
        AppPreferences.getInstance().putString("customer", new Gson().toJson(response));
    }

    public static ResCustomerDetail getCustomer() {
        return new Gson().fromJson(AppPreferences.getInstance().getString("customer"), new TypeToken<ResCustomerDetail>() {
        }.getType());
    }

    /**
     * The side string is itself the preferences key, so it must not clash with any fixed key in
     * this class, such as "token" or "email"; saveBackImage writes the same way, so front and back
     * images need different side values.
     */
    public static void saveFrontImage(String side, String frontImage) {
        AppPreferences.getInstance().putString(side, frontImage);
    }

    public static String getFrontImage(String side) {
        return AppPreferences.getInstance().getString(side);
    }

    public static void saveBackImage(String side, String backImage) {
        AppPreferences.getInstance().putString(side, backImage);
    }

    /**
     * Reads exactly the same slot as getFrontImage would for the same side, because only the side
     * key decides which image comes back.
     */
    public static String getBackImage(String side) {
        return AppPreferences.getInstance().getString(side);
    }


    /*
     |--------------------------------------------------------------------------
     | To handle customer detail
     |--------------------------------------------------------------------------
     |
     | This gets and sets  customer detail
     |
     */



    public static void setCustomerDetail(ResCustomerDetail response) {
        AppPreferences.getInstance().putString("customer_detail", new Gson().toJson(response));
    }

    public static ResCustomerDetail getCustomerDetail() {
        return new Gson().fromJson(AppPreferences.getInstance().getString("customer_detail"), new TypeToken<ResCustomerDetail>() {
        }.getType());
    }

    /*
     |--------------------------------------------------------------------------
     | To handle customer id
     |--------------------------------------------------------------------------
     |
     | This stores the customer id as a string and reads it back as an int
     |
     */


    public static void setCustomerId(int customerId) {
        // The int is stored as its decimal text, so 42 becomes "42", and getCustomerId parses that
        // text back.
        AppPreferences.getInstance().putString("customer_id", String.valueOf(customerId));
    }

    public static int getCustomerId() {
        // Integer.parseInt throws NumberFormatException if no id was stored or the text is not a
        // whole number, so setCustomerId must have run first.
        return Integer.parseInt(AppPreferences.getInstance().getString("customer_id"));
    }





    /*
     |--------------------------------------------------------------------------
     | To store identification numbers
     |--------------------------------------------------------------------------
     |
     | This stores card number and MRZ values
     |
     */


    public static void setCardNum(String cardNumber) {
        AppPreferences.getInstance().putString("card_num", cardNumber);
    }

    public static String getCardNum() {
        return AppPreferences.getInstance().getString("card_num");
    }


    public static Mrz getMrzValue() {
        new TypeToken<Mrz>() {
        }.getType();

        try{
            // Parses the JSON written by setMrzValue; only a NullPointerException raised here is
            // logged and turned into a null result, and any other parsing exception still reaches
            // the caller.
            return new Gson().fromJson(AppPreferences.getInstance().getString("mrz_value"), new TypeToken<Mrz>() {
            }.getType());
        }catch (NullPointerException e){
            Log.e("getmrz", "getMrzValue: "+e.getLocalizedMessage() );
            return null;
        }
    }

    public static void setMrzValue(Mrz mrz) {
        // Gson serializes the whole Mrz object, so getMrzValue can rebuild it field by field from
        // this single entry.
        AppPreferences.getInstance().putString("mrz_value", new Gson().toJson(mrz));
    }


    public static void setMrzOnlyValue(String localizedMessage) {
        // Stored under its own mrzOnly key, apart from the structured Mrz kept under mrz_value.
        AppPreferences.getInstance().putString("mrzOnly", localizedMessage);
    }

    public static String getMrzOnlyValue(){
        return AppPreferences.getInstance().getString("mrzOnly");
    }



    /*
     |--------------------------------------------------------------------------
     | To handle success response
     |--------------------------------------------------------------------------
     |
     | Retrieves and stores a success response under the given key
     |
     */



    public static void setSuccessResponse(int key, String response) {
        // The int key is turned into its decimal text, so key 5 is stored under "5". These keys
        // share one namespace with every other entry here, and getSuccessResponse must be given
        // the same int to read the response back.
        AppPreferences.getInstance().putString(String.valueOf(key), response);
    }

    public static String getSuccessResponse(int key) {
        return AppPreferences.getInstance().getString(String.valueOf(key));
    }



    /*
     |--------------------------------------------------------------------------
     | To interact with physical contract images
     |--------------------------------------------------------------------------
     |
     | This stores and obtains the physical contract image
     |
     */


    public static String getPhysicalContractString() {
        return AppPreferences.getInstance().getString("physical_contract_image");
    }


    public static void setPhysicalContractString(String physicalContractString) {
        AppPreferences.getInstance().putString("physical_contract_image", physicalContractString);
    }



    /*
     |--------------------------------------------------------------------------
     | To handle email address
     |--------------------------------------------------------------------------
     |
     | This stores and get user email address
     |
     */


    public static void setEmail(String email) {
        // The "email" entry is separate from the "userEmail" entry written by setUserEmail, so
        // each getter returns only what its own setter stored.
        AppPreferences.getInstance().putString("email", email);
    }

    public static String getEmail() {
        return AppPreferences.getInstance().getString("email");
    }



    /*
     |--------------------------------------------------------------------------
     | To handle password
     |--------------------------------------------------------------------------
     |
     | This handles password
     |
     */


    public static void setPassword(String password) {
        AppPreferences.getInstance().putString("password", password);
    }

    public static String getPassword() {
        return AppPreferences.getInstance().getString("password");
    }





    /*
     |--------------------------------------------------------------------------
     | To handle rules
     |--------------------------------------------------------------------------
     |
     | This stores rule title/status pairs together with the card number
     | under the "ID" key
     |
     */


    public static void setRules(ArrayList<Rule> response) {
        // Builds a map from rule title to status: rules with a null status are skipped, and a
        // later rule with the same title overwrites an earlier one.
        Map<String, String> rules = new HashMap<>();
        for (int i = 0; i < response.size(); i++) {

            if (response.get(i).getStatus() != null) {
                rules.put(response.get(i).getTitle(), response.get(i).getStatus());
            }
        }

        // The card number is added last under "ID", so it replaces any rule titled "ID", and
        // String.valueOf turns a null card number into the text "null". For example, rule A with
        // status ok, rule B with a null status and card 123 give {"A":"ok","ID":"123"}.
        rules.put("ID", String.valueOf(getCardNum()));
        // The whole map is stored as one JSON object under rules, which getRules parses back.
        String s = new Gson().toJson(rules);
        AppPreferences.getInstance().putString("rules", s);
    }

    public static Map<String, String> getRules() {
        String rules = AppPreferences.getInstance().getString("rules");
        Log.d("getRules: ",rules);
        // Returns a new map parsed from the JSON written by setRules, which includes the "ID"
        // entry holding the card number alongside the rule statuses.
        return new Gson().fromJson(rules, new TypeToken<Map<String, String>>() {
        }.getType());
    }




    /*
     |--------------------------------------------------------------------------
     | To handle user birth date
     |--------------------------------------------------------------------------
     |
     | This stores customer birth date
     |
     */

    public static void setBirthDate(String birthDate) {
        // String.valueOf leaves a non-null date unchanged but stores a null date as the text
        // "null", and getBirthDate then returns that text.
        AppPreferences.getInstance().putString("birthDate", String.valueOf(birthDate));
    }

    public static String getBirthDate() {
        return AppPreferences.getInstance().getString("birthDate");
    }



    /*
     |--------------------------------------------------------------------------
     | To handle user id expire date
     |--------------------------------------------------------------------------
     |
     | This stores customer id expire date
     |
     */


    public static void setExpireDate(String expireDate) {
        // As with setBirthDate, a null expire date is stored as the text "null" rather than
        // removing the entry.
        AppPreferences.getInstance().putString("expireDate", String.valueOf(expireDate));
    }

    public static String getExpireDate() {
        return AppPreferences.getInstance().getString("expireDate");
    }



    /*
     |--------------------------------------------------------------------------
     | To handle document number
     |--------------------------------------------------------------------------
     |
     | This handles document number
     |
     */


    public static void setDocumentNo(String documentNo) {
        AppPreferences.getInstance().putString("documentNo", documentNo);
    }

    public static String getDocumentNo() {
        return AppPreferences.getInstance().getString("documentNo");
    }




    /*
     |--------------------------------------------------------------------------
     | To handle geolocation enabled or not
     |--------------------------------------------------------------------------
     |
     | This stores and retrieves whether geolocation is enabled
     |
     */

    public static void setGeoLocation(Boolean value) {
        AppPreferences.getInstance().putBoolean("geo_location", value);
    }

    public static Boolean getGeoLocation() {
        return AppPreferences.getInstance().getBoolean("geo_location");
    }




    /*
     |--------------------------------------------------------------------------
     | To handle user selected language
     |--------------------------------------------------------------------------
     |
     | This gets and sets language
     |
     */


    public static void setLanguage(String value) {
        AppPreferences.getInstance().putString("lang", value);
    }

    public static String getLanguage() {
        return AppPreferences.getInstance().getString("lang");
    }




    /*
     |--------------------------------------------------------------------------
     | To handle cropped images
     |--------------------------------------------------------------------------
     |
     | This stores and retrieves crop related flags by key
     |
     */

    public static void saveCroppedValues(String str, boolean value) {
        // The caller's string is used directly as a boolean key, so each crop flag needs a name
        // that differs from every other key here, and getCroppedValues must be given the same
        // string.
        AppPreferences.getInstance().putBoolean(str, value);
    }

    public static boolean getCroppedValues(String str) {
        return AppPreferences.getInstance().getBoolean(str);
    }


    public static void setFullName(String fullName) {
        AppPreferences.getInstance().putString("fullName", fullName);
    }


    public static String getFullName() {
        return AppPreferences.getInstance().getString("fullName");
    }

    public static void setPhoneNumber(String fullName) {
        AppPreferences.getInstance().putString("phoneNumber", fullName);
    }


    public static String getPhoneNumber() {
        return AppPreferences.getInstance().getString("phoneNumber");
    }

    public static void setUserEmail(String userEmail) {
        AppPreferences.getInstance().putString("userEmail", userEmail);
    }


    public static String getUserEmail() {
      return AppPreferences.getInstance().getString("userEmail");
    }




}
