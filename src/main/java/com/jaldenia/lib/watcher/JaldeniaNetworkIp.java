/*
 * Plain Gson bean holding several address strings, provider details and a technology label for one
 * IP family, plus an availability flag. Getters and setters move values in and out with no
 * validation or formatting.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

/**
 * Used for both the ipV4 and ipV6 entries of JaldeniaNetwork. Every string stays null until set or
 * supplied in JSON, so callers must null-check each one.
 */
public class JaldeniaNetworkIp {

    @SerializedName("addressLocal")
    private String addressLocal;

    @SerializedName("address")
    private String address;

    @SerializedName("addressGateway")
    private String addressGateway;

    @SerializedName("addressReverse")
    private String addressReverse;

    /**
     * Held as a String and never parsed to a number here, so the value stays in whatever text form
     * was supplied.
     */
    @SerializedName("asn")
    private String asn;

    @SerializedName("ispName")
    private String ispName;

    @SerializedName("ispCountry")
    private String ispCountry;

    @SerializedName("technology")
    private String technology;

    @SerializedName("comment")
    private String comment;

    /**
     * Defaults to false, so an instance whose JSON lacks this key reads as unavailable even when
     * address strings are present.
     */
    @SerializedName("available")
    private boolean available = false;

    /**
     * Returns the stored string as is, and nothing here checks that it is a well-formed address.
     */
    public String getAddress() {
        return address;
    }

    public String getAddressGateway() {
        return addressGateway;
    }

    public String getAddressLocal() {
        return addressLocal;
    }

    public String getAddressReverse() {
        return addressReverse;
    }

    public String getAsn() {
        return asn;
    }

    public String getComment() {
        return comment;
    }

    public String getIspCountry() {
        return ispCountry;
    }

    public String getIspName() {
        return ispName;
    }

    public String getTechnology() {
        return technology;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Setters store the given value directly, null included, and never touch the available flag,
     * so callers must keep the strings and the flag consistent themselves.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressGateway(String addressGateway) {
        this.addressGateway = addressGateway;
    }

    public void setAddressLocal(String addressLocal) {
        this.addressLocal = addressLocal;
    }

    public void setAddressReverse(String addressReverse) {
        this.addressReverse = addressReverse;
    }

    public void setAsn(String asn) {
        this.asn = asn;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIspCountry(String ispCountry) {
        this.ispCountry = ispCountry;
    }

    public void setIspName(String ispName) {
        this.ispName = ispName;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }
}
