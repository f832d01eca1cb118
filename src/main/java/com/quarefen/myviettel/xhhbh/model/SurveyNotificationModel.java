/*
 * Survey notification payload adding a title, body, survey link, type, message and description to
 * MsisdnModel's fields. Gson fills each field from the key on its annotation, and the getters
 * return values unchanged, so any string may be null.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data khao sat
 */
public class SurveyNotificationModel extends MsisdnModel implements Serializable {

    /**
     * Read and written through getTilte and setTilte, the names callers must use.
     */
    @SerializedName("title")
    private String mTilte;
    @SerializedName("body")
    private String mBody;
    @SerializedName("link")
    private String mLink;
    /**
     * An absent "type" key leaves this at 0.
     */
    @SerializedName("type")
    private int mType;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("desc")
    private String mDesc;

    public String getBody() {
        return mBody;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getLink() {
        return mLink;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTilte() {
        return mTilte;
    }

    public int getType() {
        return mType;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setLink(String link) {
        mLink = link;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setTilte(String tilte) {
        mTilte = tilte;
    }

    public void setType(int type) {
        mType = type;
    }
}
