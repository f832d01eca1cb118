/*
 * Gson data class carrying player session values: secretKey, sessionId, merchant, merchantId,
 * userId, assetId, operatorId and appId, each with a getter and setter. It declares no
 * constructor, so every value is null until deserialization or a setter fills it. All fields are
 * Strings, including userId, which AuthenData holds as a long.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

public class DataPlayer {
    /**
     * Fields are package-private; Gson fills them by their SerializedName keys, which match the
     * field names.
     */
    @SerializedName("secretKey")
    String secretKey;
    @SerializedName("sessionId")
    String sessionId;
    @SerializedName("merchant")
    String merchant;
    @SerializedName("userId")
    String userId;
    @SerializedName("assetId")
    String assetId;
    @SerializedName("operatorId")
    String operatorId;
    @SerializedName("appId")
    String appId;
    @SerializedName("merchantId")
    String merchantId;

    public String getAppId() {
        return appId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
