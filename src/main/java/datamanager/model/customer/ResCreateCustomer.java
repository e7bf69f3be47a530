/*
 * Receives the customer record the server returns after creation, which Gson fills from the JSON
 * keys named in the SerializedName annotations. Most fields are public and read directly; rules
 * and id also have accessors.
 */
package datamanager.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResCreateCustomer {
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("email")
    @Expose
    public String email;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes a String,
     * a number a Double and a nested object a map.
     */
    @SerializedName("date_of_birth")
    @Expose
    public Object dateOfBirth;
    @SerializedName("id_card_number")
    @Expose
    public String idCardNumber;
    @SerializedName("address")
    @Expose
    public Object address;
    @SerializedName("occupation")
    @Expose
    public Object occupation;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("extra")
    @Expose
    public Extra extra;
    @SerializedName("missing_rules")
    @Expose
    public List<MissingRule> missingRules = null;
    /**
     * Unlike the other fields it has no Expose annotation, so a Gson instance set to require
     * Expose leaves it null.
     */
    @SerializedName("rules")
    private ArrayList<Rule> rules;

    @SerializedName("approval_expiration")
    @Expose
    public Object approvalExpiration;

    public ArrayList<Rule> getRules() {
        return rules;
    }

    public void setRules(ArrayList<Rule> rules) {
        this.rules = rules;
    }

    public Integer getId() {
        return id;
    }
}
