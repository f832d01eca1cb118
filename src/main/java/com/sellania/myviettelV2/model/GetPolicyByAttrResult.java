/*
 * Holds policies returned for an attribute query, grouped under the JSON keys DV, KH and HM into
 * three lists of PolicyModel. The DataPolicy getters never return null, which lets callers loop
 * over each group directly. PolicyModel carries text fields for codes, names, package, discount,
 * time range, content, customers and province, plus an int is_other flag.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetPolicyByAttrResult extends SimpleResult {

    /**
     * Null when the response has no data key; getData does not substitute an empty DataPolicy.
     */
    @SerializedName("data")
    DataPolicy data;

    public DataPolicy getData() {
        return data;
    }
    /**
     * DataPolicy and PolicyModel are non-static inner classes, so any instance built outside Gson
     * needs an enclosing GetPolicyByAttrResult.
     */
    public class DataPolicy {

        @SerializedName("DV")
        ArrayList<PolicyModel> dataDV;

        @SerializedName("KH")
        ArrayList<PolicyModel> dataKH;

        @SerializedName("HM")
        ArrayList<PolicyModel> dataHM;

        /**
         * A missing group yields a new empty list that is not stored, so items added to it are
         * lost on the next call.
         */
        public ArrayList<PolicyModel> getDataDV() {
            return dataDV == null ? new ArrayList<>() : dataDV;
        }
        public ArrayList<PolicyModel> getDataHM() {
            return dataHM == null ? new ArrayList<>() : dataHM;
        }
        public ArrayList<PolicyModel> getDataKH() {
            return dataKH == null ? new ArrayList<>() : dataKH;
        }
    }

    /**
     * PolicyModel is also the entry type of GetPoliviesByPackageResult, so any change to its
     * fields affects both responses.
     */
    public class PolicyModel {

        @SerializedName("id")
        String id = "";
        public String getId() {
            return id;
        }

        @SerializedName("policy_code")
        String policyCode = "";
        public String getPolicyCode() {
            return policyCode;
        }

        @SerializedName("name")
        String name = "";
        public String getName() {
            return name;
        }

        @SerializedName("package")
        String packageName = "";
        public String getPackageName() {
            return packageName;
        }

        @SerializedName("type")
        String type = "";
        public String getType() {
            return type;
        }

        @SerializedName("register")
        String register = "";
        public String getRegister() {
            return register;
        }

        @SerializedName("discount")
        String discount = "";
        public String getDiscount() {
            return discount;
        }

        @SerializedName("start_time")
        String startTime = "";
        public String getStartTime() {
            return startTime;
        }

        @SerializedName("end_time")
        String endTime = "";
        public String getEndTime() {
            return endTime;
        }

        /**
         * A primitive int, so an absent is_other reads as 0.
         */
        @SerializedName("is_other")
        int isOther;
        public int getIsOther() {
            return isOther;
        }

        @SerializedName("content")
        String content = "";
        public String getContent() {
            return content;
        }

        @SerializedName("customers")
        String customers = "";
        public String getCustomers() {
            return customers;
        }

        @SerializedName("province")
        String province = "";
        public String getProvince() {
            return province;
        }

        @SerializedName("is_new")
        String isNew = "";
        public String getIsNew() {
            return isNew;
        }
    }

}
