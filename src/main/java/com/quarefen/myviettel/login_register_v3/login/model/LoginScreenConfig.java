/*
 * Holds login screen settings that Gson reads from the JSON keys named in the SerializedName
 * annotations; the two flag getters turn a missing value into an empty string.
 */
package com.quarefen.myviettel.login_register_v3.login.model;

import com.google.gson.annotations.SerializedName;

public class LoginScreenConfig {
    @SerializedName("flag_enable_active_finger_print")
    String flagEnableActiveFingerPrint;

    @SerializedName("flag_login_screen")
    String flagLoginScreen;

    @SerializedName("screen_login_id")
    String screenLoginId;

    /**
     * Returns an empty string when the key was absent, so callers can call equals on the result
     * without a null check.
     */
    public String getFlagEnableActiveFingerPrint() {
        return flagEnableActiveFingerPrint == null ? "" :flagEnableActiveFingerPrint;
    }

    public String getFlagLoginScreen() {
        return flagLoginScreen == null? "" : flagLoginScreen;
    }

    /**
     * Unlike the two flag getters, this one can return null.
     */
    public String getScreenLoginId() {
        return screenLoginId;
    }

    public void setFlagEnableActiveFingerPrint(String flagEnableActiveFingerPrint) {
        this.flagEnableActiveFingerPrint = flagEnableActiveFingerPrint;
    }

    public void setFlagLoginScreen(String flagLoginScreen) {
        this.flagLoginScreen = flagLoginScreen;
    }

    public void setScreenLoginId(String screenLoginId) {
        this.screenLoginId = screenLoginId;
    }
}
