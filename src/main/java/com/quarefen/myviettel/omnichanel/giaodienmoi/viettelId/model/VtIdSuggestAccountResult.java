/*
 * Gson-mapped response listing suggested accounts: "data" holds a list of SuggestAccountData
 * entries, each with payType, productName, serviceName and a numeric telecomServiceId, plus a
 * total count. The getters inside Data and its entries never return null, though getData itself
 * can.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VtIdSuggestAccountResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    Data data;

    /**
     * Null when the response lacks "data", so check it before calling getList or getTotal.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @Expose
        @SerializedName("list")
        public List<SuggestAccountData> list;

        /**
         * Boxed, so a missing key stays null in the field; getTotal then reports 0, and nothing
         * checks it against the list size.
         */
        @Expose
        @SerializedName("total")
        Integer total;

        /**
         * A missing list yields a new empty ArrayList that is not stored, so items added to it are
         * lost and each call returns a different object.
         */
        public List<SuggestAccountData> getList() {
            return list==null?new ArrayList<>():list;
        }

        public Integer getTotal() {
            return total==null?0:total;
        }

        public static class SuggestAccountData implements Serializable {
            @Expose
            @SerializedName("payType")
            public String payType;

            @Expose
            @SerializedName("productName")
            public String productName;

            @Expose
            @SerializedName("serviceName")
            public String serviceName;

            /**
             * A missing key leaves 0, since the getter just returns the primitive.
             */
            @Expose
            @SerializedName("telecomServiceId")
            public int telecomServiceId;

            public String getPayType() {
                return payType==null? "":payType;
            }

            public String getProductName() {
                return productName == null ? "" : productName;
            }

            public String getServiceName() {
                return serviceName == null ? "" : serviceName;
            }

            public int getTelecomServiceId() {
                return telecomServiceId;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setTelecomServiceId(int telecomServiceId) {
                this.telecomServiceId = telecomServiceId;
            }
        }

    }
}
