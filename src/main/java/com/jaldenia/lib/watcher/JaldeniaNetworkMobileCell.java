/*
 * Gson-mapped identity record for one mobile cell, holding channel, bandwidth and area codes plus
 * base-station and system identifiers. Numeric fields start at Integer.MAX_VALUE and text fields
 * start at null, so an unset value stands apart from a real zero or an empty string. Callers
 * should check for both markers before they use a value.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaNetworkMobileCell {

    @SerializedName("arfcn") /* Absolute RF Channel Number */
    private int arfcn = Integer.MAX_VALUE;

    /**
     * Stored as free text, and nothing here parses or validates it.
     */
    @SerializedName("ca")
    private String ca;

    @SerializedName("baseStationId")
    private String baseStationId;

    @SerializedName("bandwidth")
    private int bandwidth = Integer.MAX_VALUE;

    /**
     * cellId is a String while cid is an int; the class keeps them as separate fields and never
     * converts one into the other.
     */
    @SerializedName("cellId")
    private String cellId;

    @SerializedName("cid")
    private int cid = Integer.MAX_VALUE;

    /**
     * The code fields from here through pci are Strings, so when unset they are null, not
     * Integer.MAX_VALUE.
     */
    @SerializedName("lac") /* Location Area Code */
    private String lac;

    @SerializedName("tac") /* Tracking Area Code */
    private String tac;

    @SerializedName("psc") /* Primary Scrambling Code */
    private String psc;

    @SerializedName("pci") /* Physical Cell ID */
    private String pci;

    @SerializedName("rnc") /* Radio Network Controller */
    private int rnc = Integer.MAX_VALUE;

    @SerializedName("enb") /* LTE evolved node B */
    private int enb = Integer.MAX_VALUE;

    /**
     * Both ids start null and are read and written independently of each other.
     */
    @SerializedName("systemId")
    private String systemId;

    @SerializedName("networkId")
    private String networkId;

    public int getArfcn() {
        return arfcn;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    public String getBaseStationId() {
        return baseStationId;
    }

    public String getCa() {
        return ca;
    }

    public String getCellId() {
        return cellId;
    }

    public int getCid() {
        return cid;
    }

    public String getLac() {
        return lac;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getPci() {
        return pci;
    }

    public String getPsc() {
        return psc;
    }

    public int getRnc() {
        return rnc;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getTac() {
        return tac;
    }

    public int getEnb() {
        return enb;
    }

    /**
     * Setters accept any int, including Integer.MAX_VALUE, which then looks the same as an unset
     * value.
     */
    public void setArfcn(int arfcn) {
        this.arfcn = arfcn;
    }

    public void setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setBaseStationId(String baseStationId) {
        this.baseStationId = baseStationId;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * enb is stored on its own and is never derived from cid or cellId.
     */
    public void setEnb(int enb) {
        this.enb = enb;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setPci(String pci) {
        this.pci = pci;
    }

    public void setPsc(String psc) {
        this.psc = psc;
    }

    public void setRnc(int rnc) {
        this.rnc = rnc;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setTac(String tac) {
        this.tac = tac;
    }
}
