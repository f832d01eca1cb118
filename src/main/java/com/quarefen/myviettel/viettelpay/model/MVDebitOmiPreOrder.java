/*
 * Holds one contract_id string, read and written through the getter and setter named getContractId
 * and setContractId.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;

public class MVDebitOmiPreOrder {

    @SerializedName("contract_id")
    private String contract_id;

    public String getContractId() {
        return contract_id;
    }

    public void setContractId(String contactId) {
        this.contract_id = contactId;
    }
}
