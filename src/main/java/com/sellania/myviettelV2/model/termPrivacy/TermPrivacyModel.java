/*
 * Groups four parts of one JSON object, under the keys "terms_of_use_login",
 * "terms_of_use_register", "terms_of_use_menu" and "privacy_policy". Gson deserializes each part
 * into its own class. The model holds the parts and hands out references to them.
 */
package com.sellania.myviettelV2.model.termPrivacy;

import com.google.gson.annotations.SerializedName;

public class TermPrivacyModel {

    @SerializedName("terms_of_use_login")
    private TermOfUseLogin termOfUseLogin;
    @SerializedName("terms_of_use_register")
    private TermOfUseRegister termOfUseRegister;
    @SerializedName("terms_of_use_menu")
    private TermOfUseMenu termOfUseMenu;
    @SerializedName("privacy_policy")
    private PrivacyPolicy privacyPolicy;

    /**
     * Stores the given references, so later setter calls on a part are seen through this model
     * too.
     */
    public TermPrivacyModel(TermOfUseLogin termOfUseLogin, TermOfUseRegister termOfUseRegister, TermOfUseMenu termOfUseMenu, PrivacyPolicy privacyPolicy) {
        this.termOfUseLogin = termOfUseLogin;
        this.termOfUseRegister = termOfUseRegister;
        this.termOfUseMenu = termOfUseMenu;
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Each getter returns null when its key was missing from the JSON, so check the part before
     * reading its fields.
     */
    public PrivacyPolicy getPrivacyPolicy() {
        return privacyPolicy;
    }

    public TermOfUseLogin getTermOfUseLogin() {
        return termOfUseLogin;
    }

    public TermOfUseMenu getTermOfUseMenu() {
        return termOfUseMenu;
    }

    public TermOfUseRegister getTermOfUseRegister() {
        return termOfUseRegister;
    }

    public void setPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setTermOfUseLogin(TermOfUseLogin termOfUseLogin) {
        this.termOfUseLogin = termOfUseLogin;
    }

    public void setTermOfUseMenu(TermOfUseMenu termOfUseMenu) {
        this.termOfUseMenu = termOfUseMenu;
    }

    public void setTermOfUseRegister(TermOfUseRegister termOfUseRegister) {
        this.termOfUseRegister = termOfUseRegister;
    }

}
