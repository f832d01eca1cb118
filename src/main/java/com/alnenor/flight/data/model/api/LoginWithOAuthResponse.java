/*
 * Holds a login reply as Gson maps it from JSON: a login token, its expiry time and a nested user
 * record. The serialized names fix which JSON keys fill each field.
 */
package com.alnenor.flight.data.model.api;

import com.google.gson.annotations.SerializedName;

public class LoginWithOAuthResponse {
    @SerializedName("loginToken")
    public String loginToken;

    /**
     * Boxed, so a reply without this key leaves null rather than 0; the same holds for credit and
     * enableCredit.
     */
    @SerializedName("expiredTime")
    public Long expiredTime;

    @SerializedName("userInfo")
    public UserInfo userInfo;

    public static class UserInfo {
        @SerializedName("id")
        public int id;

        @SerializedName("email")
        public String email;

        @SerializedName("name")
        public String name;

        @SerializedName("phone")
        public String phone;

        @SerializedName("credit")
        public Double credit;

        @SerializedName("enableCredit")
        public Boolean enableCredit;
    }
}
