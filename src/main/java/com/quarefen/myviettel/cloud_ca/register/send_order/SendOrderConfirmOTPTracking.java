/*
 * Holds the eight string values of the OTP-submit tracking event, which SendOrderConfirmOTPDialog
 * serializes with Gson. Gson names JSON keys after the fields, so renaming a field changes the
 * keys in the sent payload.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

public class SendOrderConfirmOTPTracking {
    private String mId;
    private String mName;
    private String mType;
    private String mDescription;
    private String mCollection;
    private String mLogType;
    private String mSessionId;
    private String mTransactionId;

    public SendOrderConfirmOTPTracking(String mId, String mName, String mType, String mDescription, String mCollection, String mLogType, String mSessionId, String mTransactionId) {
        this.mId = mId;
        this.mName = mName;
        this.mType = mType;
        this.mDescription = mDescription;
        this.mCollection = mCollection;
        this.mLogType = mLogType;
        this.mSessionId = mSessionId;
        this.mTransactionId = mTransactionId;
    }
}
