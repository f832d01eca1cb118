/*
 * Describes one IP address record (address, reverse name, local and gateway addresses, ASN,
 * technology, ISP and open ports) and converts it to the public JaldeniaNetworkIp. NetworkInfo2
 * holds two of these, one for IPv4 and one for IPv6. A new instance starts unavailable, with a
 * port list holding Constants.defaultPorts followed by Constants.tlsPorts. Besides copying and
 * JSON, markAvailable is the shown way to set the flag.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

final class IpInfo2
{
    @SerializedName(value = "available")
    boolean available;
    /**
     * Starts filled with the default and TLS port lists, not empty.
     */
    @SerializedName(value = "openedPorts")
    ArrayList<Integer> openedPorts;
    @SerializedName(value = "address")
    String address;
    @SerializedName(value = "addressReverse")
    String addressReverse;
    @SerializedName(value = "addressLocal")
    String addressLocal;
    @SerializedName(value = "addressGateway")
    String addressGateway;
    @SerializedName(value = "asn")
    String asn;
    @SerializedName(value = "technology")
    String technology;
    @SerializedName(value = "comment")
    String comment;
    @SerializedName(value = "ispName")
    String ispName;
    @SerializedName(value = "ispCountry")
    String ispCountry;
    
    public IpInfo2() {
        this.available = false;
        // Double-brace initialisation creates an anonymous ArrayList subclass whose initializer
        // adds the default ports and then the TLS ports. A port that appears in both lists is kept
        // twice.
        this.openedPorts = new ArrayList<Integer>() {
            {
                this.addAll(Constants.defaultPorts);
                this.addAll(Constants.tlsPorts);
            }
        };
    }
    
    /**
     * Builds a new public object under this record's lock. The strings are passed by reference.
     */
    public final synchronized JaldeniaNetworkIp toNetworkIp() {
        final JaldeniaNetworkIp jaldeniaNetworkIp;
        (jaldeniaNetworkIp = new JaldeniaNetworkIp()).setAvailable(this.available);
        jaldeniaNetworkIp.setAddress(this.address);
        jaldeniaNetworkIp.setAddressReverse(this.addressReverse);
        jaldeniaNetworkIp.setAddressLocal(this.addressLocal);
        jaldeniaNetworkIp.setAddressGateway(this.addressGateway);
        jaldeniaNetworkIp.setAsn(this.asn);
        jaldeniaNetworkIp.setTechnology(this.technology);
        jaldeniaNetworkIp.setComment(this.comment);
        jaldeniaNetworkIp.setIspName(this.ispName);
        jaldeniaNetworkIp.setIspCountry(this.ispCountry);
        // Passes this record's list itself, not a copy.
        jaldeniaNetworkIp.setOpenedPorts(this.openedPorts);
        return jaldeniaNetworkIp;
    }
    
    public final void setIspName(final String ispName) {
        this.ispName = ispName;
    }
    
    public final void setAddressLocal(final String addressLocal) {
        this.addressLocal = addressLocal;
    }
    
    public final void setIspCountry(final String ispCountry) {
        this.ispCountry = ispCountry;
    }
    
    public final void setAddressReverse(final String addressReverse) {
        this.addressReverse = addressReverse;
    }
    
    public final void setComment(final String comment) {
        this.comment = comment;
    }
    
    public final void setAsn(final String asn) {
        this.asn = asn;
    }
    
    public final void setAddressGateway(final String addressGateway) {
        this.addressGateway = addressGateway;
    }
    
    public final boolean isAvailable() {
        return this.available;
    }
    
    /**
     * Sets the flag to true and does nothing else. No method here sets it back to false.
     */
    public final void markAvailable() {
        this.available = true;
    }
    
    /**
     * The source must not be null. The default port list built first is replaced at the end by the
     * source's list.
     */
    public IpInfo2(final IpInfo2 ipInfo2) {
        this.available = false;
        this.openedPorts = new ArrayList<Integer>() {
            {
                this.addAll(Constants.defaultPorts);
                this.addAll(Constants.tlsPorts);
            }
        };
        this.available = ipInfo2.available;
        this.address = ipInfo2.address;
        this.addressReverse = ipInfo2.addressReverse;
        this.addressLocal = ipInfo2.addressLocal;
        this.addressGateway = ipInfo2.addressGateway;
        this.asn = ipInfo2.asn;
        this.technology = ipInfo2.technology;
        this.comment = ipInfo2.comment;
        this.ispName = ipInfo2.ispName;
        this.ispCountry = ipInfo2.ispCountry;
        // Assigns the source's list itself, so both records share one list and a change to its
        // ports through either shows in both.
        this.openedPorts = ipInfo2.openedPorts;
    }
    
    public final void setAddress(final String address) {
        this.address = address;
    }
}
