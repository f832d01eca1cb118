/*
 * Response listing subscriber locations. Its "data" key holds SubscriberBusinessModel items, each
 * with customer and deployment addresses, province, district, precinct and street-block codes
 * paired with their display names, and a list of AccountModel entries. Every getter turns a
 * missing value into "" or an empty list, so callers never receive null from them. A local
 * isChooseCusAdd flag sits beside the parsed fields.
 */
package com.quarefen.myviettel.fix_line_2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class SubscriberBusinessResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private List<SubscriberBusinessModel> data;

    /**
     * The empty list for a null data is created on each call and not kept, so changes to it are
     * lost; attach a list with setData.
     */
    public List<SubscriberBusinessModel> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<SubscriberBusinessModel> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each item holds a reference to the SubscriberBusinessResult it
     * was created for.
     */
    public class SubscriberBusinessModel {
        @Expose
        @SerializedName("cusAdd")
        private String cusAdd;

        @Expose
        @SerializedName("deployAdd")
        private String deployAdd;

        @Expose
        @SerializedName("district")
        private String district;

        @Expose
        @SerializedName("district_name")
        private String district_name;

        @Expose
        @SerializedName("listAccount")
        private List<AccountModel> listAccount;

        @Expose
        @SerializedName("precinct")
        private String precinct;

        @Expose
        @SerializedName("precinct_name")
        private String precinct_name;

        @Expose
        @SerializedName("province")
        private String province;

        @Expose
        @SerializedName("province_name")
        private String province_name;

        @Expose
        @SerializedName("streetBlock")
        private String streetBlock;

        @Expose
        @SerializedName("streetBlockName")
        private String streetBlockName;

        /**
         * Carries no JSON annotation. Within this class it is only read, through isChooseCusAdd,
         * and holds false by default.
         */
        private boolean isChooseCusAdd;

        public String getCusAdd() {
            return cusAdd == null ? "" : cusAdd;
        }

        public String getDeployAdd() {
            return deployAdd == null ? "" : deployAdd;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public String getDistrict_name() {
            return district_name == null ? "" : district_name;
        }

        /**
         * Returns the stored list itself when present, so edits reach this item; when the field is
         * absent, a detached empty list is returned instead.
         */
        public List<AccountModel> getListAccount() {
            return listAccount == null ? new ArrayList<>() : listAccount;
        }

        public String getPrecinct() {
            return precinct == null ? "" : precinct;
        }

        public String getPrecinct_name() {
            return precinct_name == null ? "" : precinct_name;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public String getProvince_name() {
            return province_name == null ? "" : province_name;
        }

        public String getStreetBlock() {
            return streetBlock == null ? "" : streetBlock;
        }

        public String getStreetBlockName() {
            return streetBlockName == null ? "" : streetBlockName;
        }

        public boolean isChooseCusAdd() {
            return isChooseCusAdd;
        }

        public void setCusAdd(String cusAdd) {
            this.cusAdd = cusAdd;
        }

        public void setDeployAdd(String deployAdd) {
            this.deployAdd = deployAdd;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public void setListAccount(List<AccountModel> listAccount) {
            this.listAccount = listAccount;
        }

        public void setPrecinct(String precinct) {
            this.precinct = precinct;
        }

        public void setPrecinct_name(String precinct_name) {
            this.precinct_name = precinct_name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setStreetBlock(String streetBlock) {
            this.streetBlock = streetBlock;
        }

        public void setStreetBlockName(String streetBlockName) {
            this.streetBlockName = streetBlockName;
        }
    }


}
