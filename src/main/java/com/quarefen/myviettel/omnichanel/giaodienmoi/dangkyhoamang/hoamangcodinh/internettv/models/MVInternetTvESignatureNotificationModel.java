/*
 * Carries a push notification about an internet/TV e-signature order. It maps the JSON keys
 * feature_id, order_code, title, message, body and type, and inherits the MsisdnModel fields.
 * String getters return "" for absent keys, and type stays at the int default of 0 when missing. A
 * separate flag records whether the notification is in the background. FEATURE_ID_TAB_SHOP gives
 * the "tab_shop" value for comparison with getFeatureId.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.quarefen.myviettel.xhhbh.model.MsisdnModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.strings.ngun;

public class MVInternetTvESignatureNotificationModel extends MsisdnModel implements Serializable {

    /**
     * Compare with getFeatureId(), which never returns null, to recognise the shop tab feature.
     */
    public static final String FEATURE_ID_TAB_SHOP = "tab_shop";
    public static final String FEATURE_ID_SHOP_CAP_NHAT_HO_SO = null;

    @SerializedName("feature_id")
    private String featureId;

    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("body")
    private String body;

    /**
     * A primitive int, so a missing JSON key leaves it at 0 rather than null.
     */
    @SerializedName("type")
    private int type;

    /**
     * Has no SerializedName and defaults to false; only setInBackGround changes it.
     */
    private boolean isInBackGround = false;

    // native initialization for this class
    static {
        ngun.uaya(MVInternetTvESignatureNotificationModel.class, 24488, 24488);
    }

    public MVInternetTvESignatureNotificationModel() {
    }

    public String getBody() {
        if (body == null) return "";
        return body;
    }

    public String getFeatureId() {
        if (featureId == null) return "";
        return featureId;
    }

    public String getMessage() {
        if (message == null) return "";
        return message;
    }

    public String getOrderCode() {
        if (orderCode == null) return "";
        return orderCode;
    }

    public String getTitle() {
        if (title == null) return "";
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isInBackGround() {
        return isInBackGround;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public void setInBackGround(boolean inBackGround) {
        isInBackGround = inBackGround;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
