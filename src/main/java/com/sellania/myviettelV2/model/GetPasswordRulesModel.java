/*
 * Carries server-supplied password and OTP rules: weak and strong password patterns with their
 * descriptions, a list of blacklisted passwords with its message, and a registration OTP pattern.
 * Fields start with initializer values, so keys absent from the JSON keep those values. The two
 * pattern getters fall back to built-in pattern strings only when their field is null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPasswordRulesModel implements Serializable {

    /**
     * The "" initializer is returned as is, because only null triggers the fallback pattern in the
     * getter.
     */
    @SerializedName("weak_password_pattern")
    private String weak_password_pattern = "";

    @SerializedName("weak_password_description")
    private String weak_password_description = "";

    @SerializedName("strong_password_pattern")
    private String strong_password_pattern = "";

    @SerializedName("strong_password_description")
    private String strong_password_description = "";

    /**
     * Starts as an empty ArrayList, but the setter or a JSON null can replace it with null, and
     * the getter returns that value unchanged.
     */
    @SerializedName("password_black_list")
    private List<String> password_black_list = new ArrayList<>();

    @SerializedName("password_black_list_message")
    private String password_black_list_message = "";

    /**
     * The OTP pattern has no fallback, so a null set through the setter comes back as null.
     */
    @SerializedName("register_otp_pattern")
    private String register_otp_pattern = "";

    public String getWeak_password_description() {
        return weak_password_description == null ? "" : weak_password_description;
    }

    public void setWeak_password_description(String weak_password_description) {
        this.weak_password_description = weak_password_description;
    }

    public String getWeak_password_pattern() {
        // The built-in string is used only when the field is null, for example after
        // setWeak_password_pattern(null) or an explicit JSON null.
        return weak_password_pattern == null ? "/^[a-zA-Z0-9]{6,128}$/" : weak_password_pattern;
    }

    public void setWeak_password_pattern(String weak_password_pattern) {
        this.weak_password_pattern = weak_password_pattern;
    }

    public String getStrong_password_description() {
        return strong_password_description == null ? "" : strong_password_description;
    }

    public void setStrong_password_description(String strong_password_description) {
        this.strong_password_description = strong_password_description;
    }

    public String getStrong_password_pattern() {
        // As with the weak pattern, this fallback applies only to a null field; any non-null
        // server value, even an empty one, is returned unchanged.
        return strong_password_pattern == null ? "/^.*(?=.{8,128})(?=.*\\d)(?=.*\\W+)(?![.\\n])(?=.*[a-zA-Z]).*$/" : strong_password_pattern;
    }

    public void setStrong_password_pattern(String strong_password_pattern) {
        this.strong_password_pattern = strong_password_pattern;
    }

    public List<String> getPassword_black_list() {
        return password_black_list;
    }

    public void setPassword_black_list(List<String> password_black_list) {
        this.password_black_list = password_black_list;
    }

    public String getPassword_black_list_message() {
        return password_black_list_message;
    }

    public void setPassword_black_list_message(String password_black_list_message) {
        this.password_black_list_message = password_black_list_message;
    }

    public String getRegister_otp_pattern() {
        return register_otp_pattern;
    }

    public void setRegister_otp_pattern(String register_otp_pattern) {
        this.register_otp_pattern = register_otp_pattern;
    }
}
