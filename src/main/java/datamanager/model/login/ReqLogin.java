/*
 * Carries the email and password sent in a login request, serialized by Gson under the keys email
 * and password. Values go in only through the nested Builder, whose build copies them into a new
 * object; an unset value stays null.
 */
package datamanager.model.login;

import com.google.gson.annotations.SerializedName;

public class ReqLogin {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;

    public String getEmail() {
        return mEmail;
    }

    public String getPassword() {
        return mPassword;
    }

    public static class Builder {
        private String mEmail;
        private String mPassword;

        public Builder(){

        }

        public Builder withEmail(String email){
            mEmail = email;
            return this;
        }

        public Builder withPassword(String password){
            mPassword = password;
            return this;
        }

        public ReqLogin build(){

            final ReqLogin object = new ReqLogin();
            object.mEmail = mEmail;
            object.mPassword = mPassword;

            return object;
        }
    }
}
