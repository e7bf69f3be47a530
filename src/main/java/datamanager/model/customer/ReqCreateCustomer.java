/*
 * Holds the identity-card number, name, email and phone sent to the server to create a customer,
 * with JSON keys set by the SerializedName annotations. The fields have no setters, so the nested
 * Builder is the only way to fill them: chain its with methods, then call build, which copies the
 * current values into a new object.
 */
package datamanager.model.customer;

import com.google.gson.annotations.SerializedName;

public class ReqCreateCustomer {
    @SerializedName("id_card_number")
    private String mIdCardNumber;
    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("phone")
    private String mPhone;

    public String getIdCardNumber() {
        return mIdCardNumber;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public static class Builder {
        @SerializedName("id_card_number")
        private String mIdCardNumber;
        private String mName;
        private String mEmail;
        private String mPhone;

        public Builder(){

        }

        public Builder withIdCardNumber(String idCardNumber) {
            mIdCardNumber = idCardNumber;
            return this;
        }

        public Builder withName(String name) {
            mName = name;
            return this;
        }

        public Builder withEmail(String email) {
            mEmail = email;
            return this;
        }

        public Builder withPhone(String phone) {
            mPhone = phone;
            return this;
        }

        /**
         * Each call returns a new instance holding the builder's values at that moment, so later
         * with calls do not change objects already built, and any value never set stays null.
         */
        public ReqCreateCustomer build() {

            final ReqCreateCustomer object = new ReqCreateCustomer();
            object.mIdCardNumber = mIdCardNumber;
            object.mName = mName;
            object.mEmail = mEmail;
            object.mPhone = mPhone;

            return object;
        }
    }
}
