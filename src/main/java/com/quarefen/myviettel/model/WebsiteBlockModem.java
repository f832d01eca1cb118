/*
 * One URL entry from JSON paired with a checked flag.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class WebsiteBlockModem {

    @SerializedName("url")
    String url;
    /**
     * Has no annotation, so Gson matches it by its field name; starts false and changes through
     * setCheck.
     */
    boolean isCheck = false;

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
