/*
 * Parses a list of accounts under "data". Each AccountModel gives isdn, productCode, type,
 * serviceType, userType, dbType and serviceTypeName, all as strings.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListAccountResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<AccountModel> data;

    /**
     * Returns null if "data" was absent.
     */
    public ArrayList<AccountModel> getData() {
        return data;
    }

    /**
     * A non-static inner class with only getters, so entries cannot be changed through it after
     * parsing.
     */
    public class AccountModel{
        @SerializedName("isdn")
        String isdn;
        @SerializedName("productCode")
        String productCode;
        @SerializedName("type")
        String type;
        @SerializedName("serviceType")
        String serviceType;
        /**
         * This JSON key is snake_case "user_type" while the others are camelCase; the annotation
         * must match the server's spelling.
         */
        @SerializedName("user_type")
        String userType;
        @SerializedName("dbType")
        String dbType;
        @SerializedName("serviceTypeName")
        String serviceTypeName;

        /**
         * Every field starts as "", so when this constructor runs, missing keys read as empty
         * rather than null.
         */
        public AccountModel() {
            this.isdn = "";
            this.productCode = "";
            this.type = "";
            this.serviceType = "";
            this.userType = "";
            this.dbType = "";
            this.serviceTypeName = "";
        }

        public String getDbType() {
            return dbType;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getType() {
            return type;
        }

        public String getUserType() {
            return userType;
        }
    }
}
