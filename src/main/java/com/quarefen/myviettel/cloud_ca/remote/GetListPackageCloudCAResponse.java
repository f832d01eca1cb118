/*
 * Gson model for a response carrying a list of cloud CA packages. The fields inherited from
 * SimpleResult sit beside a data array, and each array element maps onto a PackageCA whose fields
 * match JSON keys through SerializedName. Fields are public and mostly strings, including the
 * date-like ones, so any parsing into numbers or dates is left to callers. PackageCA is
 * Serializable, so a single package can be written with Java serialization.
 */
package com.quarefen.myviettel.cloud_ca.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;

public class GetListPackageCloudCAResponse extends SimpleResult {

    /**
     * Null when the JSON has no data key. getData returns it as is, so callers must check for null
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<PackageCA> data;

    public ArrayList<PackageCA> getData() {
        return data;
    }

    public static class PackageCA implements Serializable {

        /**
         * A primitive long, so a missing _version_ key leaves it at 0 rather than null.
         */
        @SerializedName("_version_")
        @Expose
        public long _version_;
        @SerializedName("code")
        @Expose
        public String code;
        @SerializedName("createdDay")
        @Expose
        public String createdDay;
        @SerializedName("createdMonth")
        @Expose
        public String createdMonth;
        @SerializedName("createdTime")
        @Expose
        public String createdTime;
        @SerializedName("createdYear")
        @Expose
        public String createdYear;
        @SerializedName("endDate")
        @Expose
        public String endDate;
        @SerializedName("groupType")
        @Expose
        public String groupType;
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("lastUpdateTime")
        @Expose
        public String lastUpdateTime;
        @SerializedName("regReasonCode")
        @Expose
        public String regReasonCode;
        @SerializedName("sortOrder")
        @Expose
        public String sortOrder;
        @SerializedName("startDate")
        @Expose
        public String startDate;
        /**
         * Parsed from a JSON array of strings, unlike status2, which is a single string.
         */
        @SerializedName("status")
        @Expose
        public ArrayList<String> status;
        @SerializedName("status2")
        @Expose
        public String status2;
        @SerializedName("summery")
        @Expose
        public String summery;
        @SerializedName("table_name")
        @Expose
        public String table_name;
        @SerializedName("telecomserviceId")
        @Expose
        public String telecomserviceId;
        @SerializedName("thoigiansudung")
        @Expose
        public String thoigiansudung;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("tonggiagoi")
        @Expose
        public String tonggiagoi;
        /**
         * Also an array of strings, while type1 holds a single string.
         */
        @SerializedName("type")
        @Expose
        public ArrayList<String> type;
        @SerializedName("type1")
        @Expose
        public String type1;
        @SerializedName("updateTime")
        @Expose
        public String updateTime;
        @SerializedName("vasCode")
        @Expose
        public String vasCode;


        public String getCode() {
            return code;
        }

        public String getCreatedDay() {
            return createdDay;
        }

        public String getCreatedMonth() {
            return createdMonth;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getCreatedYear() {
            return createdYear;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getId() {
            return id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getRegReasonCode() {
            return regReasonCode;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getStartDate() {
            return startDate;
        }

        public ArrayList<String> getStatus() {
            return status;
        }

        public String getStatus2() {
            return status2;
        }

        public String getSummery() {
            return summery;
        }

        public String getTable_name() {
            return table_name;
        }

        public String getTelecomserviceId() {
            return telecomserviceId;
        }

        public String getThoigiansudung() {
            return thoigiansudung;
        }

        public String getTitle() {
            return title;
        }

        public String getTonggiagoi() {
            return tonggiagoi;
        }

        public ArrayList<String> getType() {
            return type;
        }

        public String getType1() {
            return type1;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * This is the only getter that substitutes a value: a null vasCode comes back as an empty
         * string, so callers can compare or concatenate without a null check. The field itself
         * stays null.
         */
        public String getVasCode() {
            if (vasCode == null) {
                return "";
            }
            return vasCode;
        }

        public long get_version_() {
            return _version_;
        }

        /**
         * This is the only setter. A null passed here still reads back as an empty string through
         * getVasCode.
         */
        public void setVasCode(String vasCode) {
            this.vasCode = vasCode;
        }
    }
}
