package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** Cell information.
 */
public class JaldeniaNetworkMobileCell
{
    @SerializedName("cellId") private String cellId;                                // Cell identifier
    @SerializedName("baseStationId") private String baseStationId;                  // Base station identifier
    @SerializedName("networkId") private String networkId;                          // Network identifier
    @SerializedName("lac") private String lac;                                      // Location Area Code
    @SerializedName("tac") private String tac;                                      // Tracking Area Code
    @SerializedName("psc") private String psc;                                      // Primary Scrambling Code
    @SerializedName("pci") private String pci;                                      // Physical Cell Identifier
    @SerializedName("systemId") private String systemId;                            // System Identifier
    /**
     * An int field still at Integer.MAX_VALUE was never set by a setter or a JSON key, so readers
     * must treat that value as absent before showing or comparing it. String fields, ca included,
     * use null for the same purpose.
     */
    @SerializedName("arfcn") private int arfcn = Integer.MAX_VALUE;                             // Absolute radio-frequency channel number
    @SerializedName("rnc") private int rnc = Integer.MAX_VALUE;                                 // Radio Network Controller
    @SerializedName("enb") private int enb = Integer.MAX_VALUE;                                 // E-UTRAN NodeB ID
    @SerializedName("cid") private int cid = Integer.MAX_VALUE;                                 // Cell ID
    @SerializedName("bandwidth") private int bandwidth = Integer.MAX_VALUE;                     // Bandwidth
    @SerializedName("ca") private String ca;    // Carrier aggregation configuration

    /** Get the ARFCN of the cell
     * @return Cell information
     */
    public int getArfcn() {
        return arfcn;
    }

    /** Get carrier aggregation details
     * @return Cell information
     */
    public String getCa() {
        return ca;
    }

    /** Get carrier bandwidth
     * @return Cell information
     */
    public int getBandwidth() {
        return bandwidth;
    }

    /** Get the base station id
     * @return Base station id
     */
    public String getBaseStationId() {
        return baseStationId;
    }

    /** Get the mobile cell id.
     * @return Cell information
     */
    public String getCellId() {
        return cellId;
    }

    /** Cell ID
     * @return Cell information
     */
    public int getCid() {
        return cid;
    }

    /** E-UTRAN NodeB ID
     * @return Cell information
     */
    public int getEnb() {
        return enb;
    }

    /** Location Area code
     * @return LAC
     */
    public String getLac() {
        return lac;
    }

    /** Network ID
     * @return Network id
     */
    public String getNetworkId() {
        return networkId;
    }

    /** Physical Cell ID
     * @return Cell information
     */
    public String getPci() {
        return pci;
    }

    /** Primary Scrambling Code
     * @return Cell information
     */
    public String getPsc() {
        return psc;
    }

    /** Radio Network Controller
     * @return RNC
     */
    public int getRnc() {
        return rnc;
    }

    /** System Id
     * @return System identifier
     */
    public String getSystemId() {
        return systemId;
    }

    /** Tracking Area Code
     * @return TAC
     */
    public String getTac() {
        return tac;
    }

    // DEVELOPER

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

    /**
     * The constructor body runs after the field initializers, so these assignments win. Changing a
     * default only at the field declaration has no effect for these five fields; change it here as
     * well.
     */
    public JaldeniaNetworkMobileCell() {
        this.bandwidth = Integer.MAX_VALUE;
        this.cid = Integer.MAX_VALUE;
        this.enb = Integer.MAX_VALUE;
        this.rnc = Integer.MAX_VALUE;
        this.arfcn = Integer.MAX_VALUE;
    }

    /**
     * Field-by-field copy; every field is a String or int, so the copy shares nothing mutable with
     * the source. The source must not be null. A new field needs a line here, or the copy keeps
     * its default.
     */
    public JaldeniaNetworkMobileCell(JaldeniaNetworkMobileCell cell) {
        this.cellId = cell.getCellId();
        this.baseStationId = cell.getBaseStationId();
        this.networkId = cell.getNetworkId();
        this.lac = cell.getLac();
        this.tac = cell.getTac();
        this.psc = cell.getPsc();
        this.pci = cell.getPci();
        this.systemId = cell.getSystemId();
        this.arfcn = cell.getArfcn();
        this.rnc = cell.getRnc();
        this.enb = cell.getEnb();
        this.cid = cell.getCid();
        this.bandwidth = cell.getBandwidth();
        this.ca = cell.getCa();
    }
}
