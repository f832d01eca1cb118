/*
 * Gson-mapped response built on SimpleResult with a cmnd string and a showPopup value carried as
 * text; both getters return an empty string instead of null when the JSON omits the key.
 */
package com.quarefen.myviettel.login_register_v3.register.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OTPContractMobileResult extends SimpleResult {

    @Expose
    @SerializedName("cmnd")
    String cmnd;

    @Expose
    @SerializedName("showPopup")
    String showPopup;

    public String getCmnd() {
        return cmnd == null ? "" : cmnd;
    }

    public String getShowPopup() {
        return showPopup == null ? "" : showPopup;
    }

    public void setCmnd(String cmnd) {
        this.cmnd = cmnd;
    }

    public void setShowPopup(String showPopup) {
        this.showPopup = showPopup;
    }
}
