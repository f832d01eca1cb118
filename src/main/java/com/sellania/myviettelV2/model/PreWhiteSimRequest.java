/*
 * Builds a request body of contact, address, quantity, payment and shipping fields, all public
 * strings except the Integer flagStoreToken, and prints itself as JSON through toString. String
 * getters turn null into an empty string, while getFlagStoreToken returns the Integer as stored,
 * possibly null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class PreWhiteSimRequest {

    @SerializedName("name")
    public String name;
    @SerializedName("contactPhone")
    public String contactPhone;
    @SerializedName("province")
    public String province;
    @SerializedName("district")
    public String district;
    @SerializedName("precinct")
    public String precinct;
    @SerializedName("address")
    public String address;
    @SerializedName("quantity")
    public String quantity;
    @SerializedName("paymentType")
    public String paymentType;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("shipType")
    public String shipType;
    @SerializedName("createTokenId")
    public String createTokenId;

    /**
     * No null fallback here: an unset flag returns null, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getFlagStoreToken() {
        return flagStoreToken;
    }

    @SerializedName("flagStoreToken")

    public Integer flagStoreToken;


    /**
     * Leaves every field null; callers then fill the public fields directly.
     */
    public PreWhiteSimRequest() {
    }

    /**
     * Arguments bind by position and eleven of the twelve are String, so swapping two of them
     * compiles without error and sends values under the wrong keys.
     */
    public PreWhiteSimRequest(String name, String contactPhone, String province, String district, String precinct, String address, String quantity, String paymentType, String bankCode, String shipType,String createTokenId,Integer flagStoreToken) {
        this.name = name;
        this.contactPhone = contactPhone;
        this.province = province;
        this.district = district;
        this.precinct = precinct;
        this.address = address;
        this.quantity = quantity;
        this.paymentType = paymentType;
        this.bankCode = bankCode;
        this.shipType = shipType;
        this.createTokenId = createTokenId;
        this.flagStoreToken = flagStoreToken;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getPrecinct() {
        return precinct == null ? "" : precinct;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public String getPaymentType() {
        return paymentType == null ? "" : paymentType;
    }

    public String getBankCode() {
        return bankCode == null ? "" : bankCode;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getCreateTokenId() {
        return createTokenId == null ? "" : createTokenId;
    }

    @Override
    public String toString() {
        // Default Gson omits null fields, so an empty request prints {} and one with only quantity
        // "2" set prints {"quantity":"2"}; the getters are not used, so nulls are not turned into
        // empty strings here.
        return new Gson().toJson(this);
    }
}
