/*
 * Holds the eight string values of one OTP-confirmation tracking record. The dialog serializes it
 * with Gson into the event command JSON. There are no getters, so Gson reads the private fields
 * directly and the JSON keys are these field names.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

public class MVObjectTrackingConfirmOTP {

    private String mId;
    private String mName;
    private String mType;
    private String mDescription;
    private String mCollection;
    private String mLogType;
    private String mSessionId;
    private String mTransactionId;

    public MVObjectTrackingConfirmOTP(String mId, String mName, String mType, String mDescription, String mCollection,
                                String mLogType, String mSessionId, String mTransactionId) {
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
