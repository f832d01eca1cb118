package com.minedor.api;

/**
 * Used for API update device token
 */
public class UpdateTokenRequest {
    public String requestedBy = "";
    /**
     * HMAC of data.sipUsername with the configured hashingKey, set just before sending.
     */
    public String hashing = "";
    public UpdateTokenData data = new UpdateTokenData();
}
