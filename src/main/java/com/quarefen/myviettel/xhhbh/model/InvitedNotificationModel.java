/*
 * Carries an invitation push on top of MsisdnModel's fields: the invited number, a confirmation
 * code, a member code, the push type, and the service type and code. Values arrive through the
 * @SerializedName keys, but mMessage has no key and is set through setMessage. Getters return
 * fields as stored, so each string may be null when its key is missing, while the two int fields
 * default to 0.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitedNotificationModel extends MsisdnModel implements Serializable {

    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    /**
     * Read independently of the inherited "msisdn" key; nothing here keeps the two in step.
     */
    @SerializedName("isdn")
    private String mPhoneNumber;
    @SerializedName("maXacthucTV")
    private String mConfirmCode;
    @SerializedName("type")
    private int mPushType;
    @SerializedName("maTV")
    private String mCode;
    @SerializedName("service_type")
    private int mServiceType;
    @SerializedName("service_code")
    private String mServiceCode;
    /**
     * Has no key annotation, unlike ReportedNotificationModel, which maps its message field to
     * "message".
     */
    private String mMessage;

    public String getBody() {
        return body;
    }

    public String getCode() {
        return mCode;
    }

    public String getConfirmCode() {
        return mConfirmCode;
    }

    public String getId() {
        return mId;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public int getPushType() {
        return mPushType;
    }

    public String getServiceCode() {
        return mServiceCode;
    }

    public int getServiceType() {
        return mServiceType;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setConfirmCode(String confirmCode) {
        mConfirmCode = confirmCode;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPushType(int pushType) {
        mPushType = pushType;
    }

    public void setServiceCode(String serviceCode) {
        mServiceCode = serviceCode;
    }

    public void setServiceType(int serviceType) {
        mServiceType = serviceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
