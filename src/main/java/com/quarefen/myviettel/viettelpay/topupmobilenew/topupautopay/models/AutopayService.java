/*
 * Gson model for one autopay service entry, identified by a type string. Two of the four TYPE_
 * constants are literals, and two are assigned by decoder.init when the class loads. The isShow
 * value arrives as a string and is exposed as a boolean.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.SerializedName;

import strings.decoder;

public class AutopayService {
    public static final String TYPE_AUTOPAY_SERVICE_EXTEND_DATA = "autopay_extend";
    // Filled in by decoder.init
    public static final String TYPE_AUTOPAY_SERVICE_INTERNET = null;
    public static final String TYPE_AUTOPAY_SERVICE_POSTPAID = "autopay_postpaid";
    // Filled in by decoder.init
    public static final String TYPE_AUTOPAY_SERVICE_PREPAID = null;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("isShow")
    private String isShow;
    @SerializedName("version")
    private String version;

    public AutopayService(String type, String name, String image, String isShow) {
        this.type = type;
        this.name = name;
        this.image = image;
        this.isShow = isShow;
    }

    public String getImage() {
        return image;
    }

    /**
     * Only the exact string "1" counts as shown; null, "0", "true" and " 1" all give false.
     */
    public boolean getIsShow() {
        return "1".equals(isShow);
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The no-arg constructor sets isShow to "1". When Gson uses this constructor, an entry whose
     * JSON lacks isShow stays visible.
     */
    public AutopayService() {
        isShow = "1";
    }

    static {
        decoder.init(AutopayService.class, 32558, 32559);
    }
}
