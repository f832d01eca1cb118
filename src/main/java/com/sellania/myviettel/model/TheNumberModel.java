/*
 * Describes one phone number entry with owner, contact details, service and package, plus integer
 * flags for group membership and leadership, as Gson reads it from JSON. The constants name the
 * values 1 and 0 for both flags, and every field has a plain getter and setter with no defaults or
 * checks.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TheNumberModel implements Serializable {
    /**
     * Compare getType against TYPE_IN_GROUP/TYPE_OUT_GROUP and getLeader against
     * LEADER_GROUP/NOT_LEADER_GROUP. A missing JSON key gives 0, which reads as out of group and
     * not leader.
     */
    public final static int TYPE_IN_GROUP = 1;
    public final static int TYPE_OUT_GROUP = 0;
    public final static int LEADER_GROUP = 1;
    public final static int NOT_LEADER_GROUP = 0;

    @SerializedName("owner")
    private String owner;

    @SerializedName("isdn")
    private String isdn;

    @SerializedName("service")
    private String service;

    @SerializedName("packages")
    private String packages;

    /**
     * type and leader are ints, so absent keys become 0, while the string fields stay null.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("status")
    private String status;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("email")
    private String email;

    @SerializedName("address")
    private String address;

    @SerializedName("leader")
    private int leader;

    @SerializedName("token")
    private String token;

    /**
     * The string getters return null for keys missing from the JSON, since no field has an
     * initializer.
     */
    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getIsdn() {
        return isdn;
    }

    public int getLeader() {
        return leader;
    }

    public String getOwner() {
        return owner;
    }

    public String getPackages() {
        return packages;
    }

    public String getService() {
        return service;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }
}
