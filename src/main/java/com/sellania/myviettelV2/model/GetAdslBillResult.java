/*
 * Extends SimpleResult with a broadband bill response: an address, a user name, and a list of bill
 * entries, each holding a type, a type name and a list of info values.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAdslBillResult extends SimpleResult {
    @SerializedName("address")
    ValueModel address;
    @SerializedName("adslBill")
    ArrayList<AdslBillModel> adslBill;
    @SerializedName("userName")
    ValueModel userName;

    public ValueModel getAddress() {
        return address;
    }

    public ArrayList<AdslBillModel> getAdslBill() {
        return adslBill;
    }

    public ValueModel getUserName() {
        return userName;
    }

    /**
     * Every bill entry carries its own "info" list of ValueModel items, which stays null if the
     * entry has no such key.
     */
    public class AdslBillModel {
        @SerializedName("info")
        ArrayList<ValueModel> info;
        /**
         * Initialized to "" so an entry without "type" or "type_name" gives empty strings, not
         * null.
         */
        @SerializedName("type")
        String type = "";
        @SerializedName("type_name")
        String typeName = "";

        public ArrayList<ValueModel> getInfo() {
            return info;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
