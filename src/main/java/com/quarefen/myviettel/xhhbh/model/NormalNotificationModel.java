/*
 * Base notification shape that FlashSaleNotificationModel and WebViewType73 extend: title, body,
 * message, type, data type, object code and id, and a popup flag. It also has an isInBackGround
 * flag that carries no key annotation and defaults to false. Gson reads this class's fields and
 * MsisdnModel's together from one JSON object.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.strings.ngun;

public class NormalNotificationModel extends MsisdnModel implements Serializable {
    public final static String TYPE_DATA_NEW = null;
    /**
     * A String literal makes this a compile-time constant that javac copies into calling classes,
     * so changing it requires recompiling them; the two fields initialised to null beside it are
     * not constants.
     */
    public final static String TYPE_VTFREE = "3";
    public final static String TYPE_DATA_ADD_ON = null;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private int type;
    @SerializedName("data_type")
    private String dataType;
    @SerializedName("objectCode")
    private String objectCode;
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("isShowPopup")
    private String isShowPopup;
    private boolean isInBackGround = false;

    // Fills the null constants above at class load
    static {
        // Runs once, when the class is first initialised. Reading TYPE_VTFREE from another class
        // does not trigger it, since that constant is inlined.
        ngun.uaya(NormalNotificationModel.class, 16664, 16665);
    }

    public String getBody() {
        return body;
    }


    public String getDataType() {
        return dataType == null ? "" : dataType;
    }

    public String getIsShowPopup() {
        // A missing popup flag defaults to "1", whereas AppNotificationV3 falls back to a value
        // from ngun.fwxn.
        return isShowPopup == null ? "1" : isShowPopup;
    }

    public String getMessage() {
        return message;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public String getObjectId() {
        return objectId;
    }

    public boolean isInBackGround() {
        return isInBackGround;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setInBackGround(boolean inBackGround) {
        isInBackGround = inBackGround;
    }

    public void setIsShowPopup(String isShowPopup) {
        this.isShowPopup = isShowPopup;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
