package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Information about IP network.
 */
public class JaldeniaNetworkIp
{
    /**
     * Plain mutable holder filled through the setters or by Gson from the serialized names. Gson
     * builds it through the no-argument constructor, so a key missing from the JSON leaves the
     * field at its initializer: false here, null for every other field.
     */
    @SerializedName("available") private boolean available = false;                                                     // If network is available

    @SerializedName("address") private String address;                                                                  // IP address
    @SerializedName("addressReverse") private String addressReverse;                                                    // Reverse IP address
    @SerializedName("addressLocal") private String addressLocal;                                                        // Local IP address
    @SerializedName("addressGateway") private String addressGateway;                                                    // Default gateway IP address
    @SerializedName("asn") private String asn;                                                                          // IP address AS number
    @SerializedName("technology") private String technology;                                                            // Network technology
    @SerializedName("comment") private String comment;                                                                  // Comment associated to the IP address
    @SerializedName("ispName") private String ispName;                                                                  // Name of the IP address ISP
    @SerializedName("ispCountry") private String ispCountry;                                                            // Country of the IP address
    @SerializedName("openedPorts") private ArrayList<Integer> openedPorts;                                              // List of ports opened to the internet


    /** Check if this network type is available or not
     * @return True if this network type is available
     */
    public boolean isAvailable()
    {
        return available;
    }

    /** Get the IP address associate to this network
     * @return IP address
     */
    public String getAddress()
    {
        return address;
    }

    /** Get the IP address associate to the default gateway
     * @return IP address
     */
    public String getAddressGateway()
    {
        return addressGateway;
    }

    /** Get the local IP associate to this network
     * @return IP address
     */
    public String getAddressLocal()
    {
        return addressLocal;
    }

    /** Get the reverse IP associate to this network
     * @return IP address
     */
    public String getAddressReverse()
    {
        return addressReverse;
    }

    /** Get the autonomous system (AS) number of the IP address.
     * @return AS number
     */
    public String getAsn()
    {
        return asn;
    }

    /** Get the network technology
     * @return Network technology
     */
    public String getTechnology()
    {
        return technology;
    }

    /** Additional comments. May be empty.
     * @return Notes
     */
    public String getComment()
    {
        return comment;
    }

    /** Get the ISP name
     * @return ISP name
     */
    public String getIspName()
    {
        return ispName;
    }

    /** Get the ISP country
     * @return ISP country
     */
    public String getIspCountry()
    {
        return ispCountry;
    }

    /** Get the ports opened to the internet
     * @return Opened ports
     */
    public ArrayList<Integer> getOpenedPorts()
    {
        // Returns the stored list itself, not a copy. Changing the list a caller got here, or
        // passed to setOpenedPorts, changes this object too. It is null when never set.
        return openedPorts;
    }








    /// DEVELOPER
    public JaldeniaNetworkIp()
    {
    }

    public void setAvailable(boolean available)
    {
        this.available = available;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAddressGateway(String addressGateway)
    {
        this.addressGateway = addressGateway;
    }

    public void setAddressLocal(String addressLocal)
    {
        this.addressLocal = addressLocal;
    }

    public void setAddressReverse(String addressReverse)
    {
        this.addressReverse = addressReverse;
    }

    public void setAsn(String asn)
    {
        this.asn = asn;
    }

    public void setTechnology(String technology)
    {
        this.technology = technology;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setIspName(String ispName)
    {
        this.ispName = ispName;
    }

    public void setIspCountry(String ispCountry)
    {
        this.ispCountry = ispCountry;
    }

    /**
     * Keeps the given reference; null is accepted and stored as is.
     */
    public void setOpenedPorts(ArrayList<Integer> openedPorts)
    {
        this.openedPorts = openedPorts;
    }




    /**
     * Copy constructor; the source must not be null. Every value copied here is a String, a
     * boolean or a new copy of the port list, so later setter calls on either object do not
     * affect the other.
     */
    public JaldeniaNetworkIp(JaldeniaNetworkIp v4)
    {
        this.available = v4.isAvailable();
        this.address = v4.getAddress();
        this.addressReverse = v4.getAddressReverse();
        this.addressLocal = v4.getAddressLocal();
        this.addressGateway = v4.getAddressGateway();
        this.asn = v4.getAsn();
        this.technology = v4.getTechnology();
        this.comment = v4.getComment();
        this.ispName = v4.getIspName();
        this.ispCountry = v4.getIspCountry();
        this.openedPorts = v4.getOpenedPorts() == null ? null : new ArrayList<>(v4.getOpenedPorts());
    }
}
