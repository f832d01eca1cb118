/*
 * Gson data class for the result of an authentication call: tokens, expiry, user and profile ids,
 * profile name and avatar, account flags and a list of linked users. HomeCallback reads
 * getAccessToken from it after a successful refresh. All other values are exposed through plain
 * getters and setters. Keys absent from the JSON leave Java defaults: null for the strings and the
 * list, 0 for the numbers, false for the booleans.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthenData {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * Kept exactly as received; this class applies no unit conversion.
     */
    @SerializedName("expiryDuration")
    private long expiryDuration;

    @SerializedName("userId")
    private long userId;

    @SerializedName("zoneId")
    private String zoneId;

    @SerializedName("authToken")
    private String authToken;

    @SerializedName("profileId")
    private long profileId;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key "urlAvatar" maps to a field named avatarImage, so its accessors are
     * getAvatarImage and setAvatarImage.
     */
    @SerializedName("urlAvatar")
    private String avatarImage;

    @SerializedName("needChangePassword")
    private boolean needChangePassword;

    @SerializedName("needReloadUser")
    private boolean needReloadUser;

    @SerializedName("needCreatePassword")
    private boolean needCreatePassword;

    @SerializedName("otpToken")
    private String otpToken;

    @SerializedName("msisdn")
    private String msisdn;

    /**
     * Package-private rather than private, like secretToken, so classes in this package can read
     * it directly.
     */
    @SerializedName("listUser")
    List<User> userList;

    /**
     * Held as an int rather than a boolean and returned unchanged by its getter.
     */
    @SerializedName("needShowMapAccount")
    private int needShowMapAccount;

    public int getNeedShowMapAccount() {
        return needShowMapAccount;
    }

    /**
     * Declared after a getter, yet Gson still maps it by its annotation; field position does not
     * matter.
     */
    @SerializedName("secretToken")
    String secretToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public long getExpiryDuration() {
        return expiryDuration;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getOtpToken() {
        return otpToken;
    }

    public long getProfileId() {
        return profileId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSecretToken() {
        return secretToken;
    }

    public long getUserId() {
        return userId;
    }

    public List<User> getUserList() {
        return userList;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isNeedChangePassword() {
        return needChangePassword;
    }

    public boolean isNeedCreatePassword() {
        return needCreatePassword;
    }

    public boolean isNeedReloadUser() {
        return needReloadUser;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setExpiryDuration(long expiryDuration) {
        this.expiryDuration = expiryDuration;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedChangePassword(boolean needChangePassword) {
        this.needChangePassword = needChangePassword;
    }

    public void setNeedCreatePassword(boolean needCreatePassword) {
        this.needCreatePassword = needCreatePassword;
    }

    public void setNeedReloadUser(boolean needReloadUser) {
        this.needReloadUser = needReloadUser;
    }

    public void setNeedShowMapAccount(int needShowMapAccount) {
        this.needShowMapAccount = needShowMapAccount;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSecretToken(String secretToken) {
        this.secretToken = secretToken;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Entry of listUser; its id is a boxed Long, so a missing id stays null instead of 0. As a
     * non-static inner class, creating one with new needs an enclosing AuthenData instance.
     */
    public class User {
        @SerializedName("id")
        Long id;
        @SerializedName("username")
        String username;

        public Long getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
