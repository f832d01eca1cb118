/*
 * Holds the cell identifiers of a coverage record, each bound to a JSON key for Gson and read only
 * through getters. The constructor sets every numeric field to its type's maximum, so a value the
 * JSON omits stays at that maximum instead of 0. This lets callers tell an absent identifier from
 * a real zero.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaWatcherCoverageMobileCell
{
    @SerializedName("arfcn")
    int arfcn;
    @SerializedName("baseStationId")
    int baseStationId;
    @SerializedName("bandwidth")
    int bandwidth;
    /**
     * ca is the only non-numeric field and gets no default, so getCa returns null when the JSON
     * omits it.
     */
    @SerializedName("ca")
    String ca;
    /**
     * cellId is a long while the other identifiers are ints. An absent cellId therefore reads as
     * Long.MAX_VALUE, and comparing it with Integer.MAX_VALUE will not detect that it is missing.
     */
    @SerializedName("cellId")
    long cellId;
    @SerializedName("cid")
    int cid;
    @SerializedName("enb")
    int enb;
    @SerializedName("lac")
    int lac;
    @SerializedName("networkId")
    int networkId;
    @SerializedName("pci")
    int pci;
    @SerializedName("psc")
    int psc;
    @SerializedName("rnc")
    int rnc;
    @SerializedName("systemId")
    int systemId;
    @SerializedName("tac")
    int tac;
    
    /**
     * Every one of the thirteen numeric fields is set here, so none of them falls back to 0 when
     * its key is missing.
     */
    public JaldeniaWatcherCoverageMobileCell() {
        this.cellId = Long.MAX_VALUE;
        this.cid = Integer.MAX_VALUE;
        this.rnc = Integer.MAX_VALUE;
        this.enb = Integer.MAX_VALUE;
        this.baseStationId = Integer.MAX_VALUE;
        this.networkId = Integer.MAX_VALUE;
        this.systemId = Integer.MAX_VALUE;
        this.lac = Integer.MAX_VALUE;
        this.tac = Integer.MAX_VALUE;
        this.psc = Integer.MAX_VALUE;
        this.pci = Integer.MAX_VALUE;
        this.arfcn = Integer.MAX_VALUE;
        this.bandwidth = Integer.MAX_VALUE;
    }
    
    public int getArfcn() {
        return this.arfcn;
    }
    
    public int getBandwidth() {
        return this.bandwidth;
    }
    
    public int getBaseStationId() {
        return this.baseStationId;
    }
    
    public String getCa() {
        return this.ca;
    }
    
    public long getCellId() {
        return this.cellId;
    }
    
    public int getCid() {
        return this.cid;
    }
    
    public int getEnb() {
        return this.enb;
    }
    
    public int getLac() {
        return this.lac;
    }
    
    public int getNetworkId() {
        return this.networkId;
    }
    
    public int getPci() {
        return this.pci;
    }
    
    public int getPsc() {
        return this.psc;
    }
    
    public int getRnc() {
        return this.rnc;
    }
    
    public int getSystemId() {
        return this.systemId;
    }
    
    public int getTac() {
        return this.tac;
    }
}
