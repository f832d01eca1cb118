/*
 * Gson-mapped response holding a list of accounts tied to a phone number plus a cmnd string, built
 * on SimpleResult. Every string getter turns a missing JSON value into an empty string, and
 * getData turns a missing list into an empty one, so readers need no null checks. Each entry also
 * carries a choose flag that no annotated JSON key maps to.
 */
package com.quarefen.myviettel.login_register_v3.register.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class ListAccByPhoneResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    List<AccByPhoneModel> data;

    @Expose
    @SerializedName("cmnd")
    String cmnd;

    public String getCmnd() {
        return cmnd == null ? "" : cmnd;
    }

    /**
     * When data is null this returns a new empty list on each call without storing it, so items
     * added to that list are lost; use setData to attach a list.
     */
    public List<AccByPhoneModel> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setCmnd(String cmnd) {
        this.cmnd = cmnd;
    }

    public void setData(List<AccByPhoneModel> data) {
        this.data = data;
    }

    public static class AccByPhoneModel {
        @Expose
        @SerializedName("account")
        String account;

        @Expose
        @SerializedName("service_name")
        String service_name;

        @Expose
        @SerializedName("address")
        String address;

        @Expose
        @SerializedName("type")
        String type;

        @Expose
        @SerializedName("registedAcc")
        String registedAcc;
        boolean choose;

        public String getAccount() {
            return account == null ? "" : account;
        }

        public String getService_name() {
            return service_name == null ? "" : service_name;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getRegistedAcc() {
            return registedAcc == null ? "" : registedAcc;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public void setRegistedAcc(String registedAcc) {
            this.registedAcc = registedAcc;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
