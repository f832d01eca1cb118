/*
 * Gson-mapped response for the policy check. It adds showPopup, isClose and a nested data object
 * holding open and close URLs to SimpleResult's fields. Keys missing from the JSON leave these
 * fields null.
 */
package com.sellania.myviettelV2.nghidinh13;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DieuKhoanResult extends SimpleResult {
    @SerializedName("showPopup")
    private Integer showPopup = null;
    @SerializedName("data")
    private DieuKhoanData dieuKhoanData;
    @SerializedName("isClose")
    private Integer isClose = null;

    /**
     * Holds the page URL to open and the URL whose appearance in a navigation closes that page.
     */
    public static class DieuKhoanData {
        @SerializedName("openUrl")
        private String openUrl;

        @SerializedName("closeUrl")
        private String closeUrl;

        public String getCloseUrl(){
            return closeUrl;
        }

        public String getOpenUrl(){
            return openUrl;
        }
    }

    public DieuKhoanData getDieuKhoanData() {
        return dieuKhoanData;
    }

    public Integer getIsClose() {
        return isClose;
    }

    public Integer getShowPopup() {
        return showPopup;
    }
}
