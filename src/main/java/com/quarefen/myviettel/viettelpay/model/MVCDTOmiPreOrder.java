/*
 * Pairs an isdn with a nested Package made of a month and a code. Both are strings and are written
 * under the keys "isdn" and "package".
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MVCDTOmiPreOrder implements Serializable {
    @SerializedName("isdn")
    private String isdn;

    @SerializedName("package")
    private Package packages;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public Package getPackages() {
        return packages;
    }



    public void setPackages(Package packages) {
        this.packages = packages;
    }

    public static class Package{
        @SerializedName("month")
        private String month;

        @SerializedName("code")
        private String code;

        public String getCode() {
            return code;
        }

        public String getMonth() {
            return month;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }
}
