/*
 * Report notification layered on MsisdnModel's fields: an id, title, body, a number under "isdn",
 * the push type, a member code and a message. It shares InvitedNotificationModel's keys for id,
 * title, body, isdn, type and maTV but has no confirmation code or service fields. Here the
 * message is read from the "message" key.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportedNotificationModel extends MsisdnModel implements Serializable {
    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("isdn")
    private String mPhoneNumber;
    /**
     * Primitive int, so an absent "type" key reads back as 0 from getPushType.
     */
    @SerializedName("type")
    private int mPushType;
    @SerializedName("maTV")
    private String mCode;
    @SerializedName("message")
    private String mMessage;

    public String getBody() {
        return body;
    }

    public String getCode() {
        return mCode;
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

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(String code) {
        mCode = code;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
