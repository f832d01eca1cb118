/*
 * Holds a package-list response: a ctv_id value plus a list of Service098Model entries describing
 * codes, names, prices, fees and package types. Most entry getters return "" for a null field;
 * description is the exception. getData never returns null, because it creates and keeps an empty
 * list the first time it finds none.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetPackage098Result extends SimpleResult {

    /**
     * Returned exactly as received, with no null guard.
     */
    @SerializedName("ctv_id")
    String ctvid;
    public String getCtvid() {
        return ctvid;
    }
    public void setCtvid(String ctvid) {
        this.ctvid = ctvid;
    }

    @SerializedName("data")
    ArrayList<Service098Model> data;
    /**
     * The empty list is assigned back to data, so items a caller adds to it are kept and returned
     * by later calls.
     */
    public ArrayList<Service098Model> getData() {
        return (data == null) ? (data = new ArrayList<>()) : data;
    }

    /**
     * Price, fee and sale fee stay as strings exactly as the JSON sends them; no parsing happens
     * in this class.
     */
    public static class Service098Model {

        @SerializedName("code")
        String code;
        public String getCode() {
            return code == null ? "" : code;
        }
        public void setCode(String code) {
            this.code = code;
        }

        @SerializedName("description")
        String description;
        public String getDescription() {
            // This is the only getter in the entry with no null guard, so a missing description
            // returns null.
            return description;
        }
        public void setDescription(String description) {
            this.description = description;
        }

        @SerializedName("fee")
        String fee;
        public String getFee() {
            return fee == null ? "" : fee;
        }
        public void setFee(String fee) {
            this.fee = fee;
        }

        @SerializedName("name")
        String name;
        public String getName() {
            return name == null ? "" : name;
        }
        public void setName(String name) {
            this.name = name;
        }

        @SerializedName("pack_type")
        String packType;
        public String getPackType() {
            return packType == null ? "" : packType;
        }
        public void setPackType(String packType) {
            this.packType = packType;
        }

        @SerializedName("pack_type_data")
        String packTypeData;
        public String getPackTypeData() {
            return packTypeData == null ? "" : packTypeData;
        }
        public void setPackTypeData(String packTypeData) {
            this.packTypeData = packTypeData;
        }

        @SerializedName("pack_type_data_name")
        String packTypeDataName;
        public String getPackTypeDataName() {
            return packTypeDataName == null ? "" : packTypeDataName;
        }
        public void setPackTypeDataName(String packTypeDataName) {
            this.packTypeDataName = packTypeDataName;
        }

        @SerializedName("price")
        String price;
        public String getPrice() {
            return price == null ? "" : price;
        }
        public void setPrice(String price) {
            this.price = price;
        }

        @SerializedName("sale_fee")
        String saleFee;
        public String getSaleFee() {
            return saleFee == null ? "" : saleFee;
        }
        public void setSaleFee(String saleFee) {
            this.saleFee = saleFee;
        }
    }
}
