/*
 * Result of a customer-identity call that Gson fills with the customer and identity IDs and a
 * nested data object. getData and Data.getActionCode never return null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CustIdentityNewResult extends SimpleResult {

    @SerializedName("custId")
    private String custId;

    @SerializedName("custIdentityId")
    private String custIdentityId;

    @SerializedName("data")
    private Data data;

    public String getCustId() {
        return custId;
    }

    public String getCustIdentityId() {
        return custIdentityId;
    }

    /**
     * A new Data is built on each call when the field is null, and it is not stored. Its
     * actionCode is null, so getActionCode on it yields "922".
     */
    public Data getData() {
        return  data == null ? new Data() : data;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustIdentityId(String custIdentityId) {
        this.custIdentityId = custIdentityId;
    }

    public class Data {

        @SerializedName("actionCode")
        private String actionCode;

        public String getActionCode() {
            // Null and "" both map to "922"; any other value is returned unchanged.
            return actionCode == null || actionCode.isEmpty() ? "922" : actionCode;
        }
    }

}
