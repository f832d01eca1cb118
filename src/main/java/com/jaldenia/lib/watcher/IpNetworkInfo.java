/*
 * Gson-mapped description of an IP connection: addresses, ASN, technology, comment, ISP name and
 * country. The fields are private, so outside Gson they are read only through the copy constructor
 * or through toNetworkIp, which passes each one to a JaldeniaNetworkIp setter.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class IpNetworkInfo {

    @SerializedName("available")
    private boolean available = false;

    @SerializedName("address")
    private String address;

    @SerializedName("addressReverse")
    private String addressReverse;

    @SerializedName("addressLocal")
    private String addressLocal;

    @SerializedName("addressGateway")
    private String addressGateway;

    @SerializedName("asn")
    private String asn;

    @SerializedName("technology")
    private String technology;

    @SerializedName("comment")
    private String comment;

    @SerializedName("ispName")
    private String ispName;

    @SerializedName("ispCountry")
    private String ispCountry;

    public IpNetworkInfo() {
    }

    /**
     * Holds the instance lock while reading all ten fields; every string is passed on as it is,
     * including null when the JSON lacked that key.
     */
    public final synchronized JaldeniaNetworkIp toNetworkIp() {
        JaldeniaNetworkIp ip = new JaldeniaNetworkIp();
        ip.setAvailable(available);
        ip.setAddress(address);
        ip.setAddressReverse(addressReverse);
        ip.setAddressLocal(addressLocal);
        ip.setAddressGateway(addressGateway);
        ip.setAsn(asn);
        ip.setTechnology(technology);
        ip.setComment(comment);
        ip.setIspName(ispName);
        ip.setIspCountry(ispCountry);
        return ip;
    }

    /**
     * Every field is a primitive or a String, so this field-by-field copy shares no mutable state
     * with source; a null source throws NullPointerException.
     */
    public IpNetworkInfo(IpNetworkInfo source) {
        available = source.available;
        address = source.address;
        addressReverse = source.addressReverse;
        addressLocal = source.addressLocal;
        addressGateway = source.addressGateway;
        asn = source.asn;
        technology = source.technology;
        comment = source.comment;
        ispName = source.ispName;
        ispCountry = source.ispCountry;
    }
}
