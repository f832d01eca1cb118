/*
 * Gson model for a list of data packages under "data". Each PackageDataModel keeps price, cycle,
 * description and data as strings. Several getters replace null with a default: ctt and
 * allow_viettelpay give "0", and package cycle and viettelIdPoints give "".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetDataListResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<PackageDataModel> data;

    public ArrayList<PackageDataModel> getData() {
        return data;
    }

    /**
     * Non-static inner class; packageCycle, ctt, allow_viettelpay and viettelIdPoints are not set
     * by the constructor and rely on their getters for null handling.
     */
    public class PackageDataModel {
        @SerializedName("package_cycle")
        String packageCycle;

        @SerializedName("package_name")
        String packageName;

        @SerializedName("package_des")
        String packageDes;

        @SerializedName("package_price")
        String packagePrice;

        @SerializedName("package_data")
        String packageData;

        @SerializedName("ctt")
        private String ctt;

        /**
         * Returns "0" rather than "" when the key is absent, so callers can treat the value as a
         * numeric flag without a null check.
         */
        public String getCtt() {
            return ctt == null ? "0" : ctt;
        }

        public String getAllowViettelpay() {
            return mAllowViettelpay == null ? "0" : mAllowViettelpay;
        }

        @SerializedName("allow_viettelpay")
        private String mAllowViettelpay;

        @SerializedName("viettelIdPoints")
        private String viettelIdPoints;

        /**
         * packageCycle is left out here and stays null until parsed; getPackageCycle covers that
         * case.
         */
        public PackageDataModel() {
            packageName = "";
            packageDes = "";
            packagePrice = "";
            packageData = "";
        }

        public String getPackageCycle() {
            return packageCycle == null ? "" : packageCycle;
        }

        public String getPackageData() {
            return packageData;
        }

        public String getPackageDes() {
            return packageDes;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        /**
         * Null becomes "", while getCtt and getAllowViettelpay return "0" when null.
         */
        public String getViettelIdPoints() {
            return viettelIdPoints == null ? "" : viettelIdPoints;
        }

        public void setViettelIdPoints(String viettelIdPoints) {
            this.viettelIdPoints = viettelIdPoints;
        }
    }

}
