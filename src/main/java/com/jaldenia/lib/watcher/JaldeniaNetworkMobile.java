/*
 * Gson-mapped record of one mobile connection: SIM and serving-network identity codes, operator
 * names, technology and generation labels, a roaming flag and a list of carriers, alongside a
 * standalone cell and signal pair whose getters are marked deprecated. Child cell and signal
 * objects and the carriers list are created with the object, so they read non-null until replaced.
 * Accessors hand back and store references directly, so the list and the children are shared with
 * callers.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaNetworkMobile {

    @SerializedName("simId")
    private int simId = 0;

    @SerializedName("simMcc") // Mobile Country Code
    private int simMcc = 0;

    @SerializedName("simMnc") // Mobile Network Code
    private int simMnc = 0;

    @SerializedName("simOperator")
    private String simOperator;

    @SerializedName("cellularModem")
    private boolean cellularModem = false;

    /**
     * Defaults to false, and nothing here compares the SIM codes with the network codes, so this
     * flag holds only what was set or parsed.
     */
    @SerializedName("networkRoaming")
    private boolean networkRoaming = false;

    @SerializedName("networkMcc") // Mobile Country Code
    private int networkMcc = 0;

    @SerializedName("networkMnc") // Mobile Network Code
    private int networkMnc = 0;

    @SerializedName("networkOperator")
    private String networkOperator;

    @SerializedName("technology")
    private String technology;

    @SerializedName("technologyShort")
    private String technologyShort;

    /**
     * generation is a String here while generationShort is an int; the two are stored separately
     * and neither is derived from the other.
     */
    @SerializedName("generation")
    private String generation;

    @SerializedName("generationShort")
    private int generationShort;

    @SerializedName("duplexMode")
    private String duplexMode;

    /**
     * Has no initializer, so it starts at 0, like generationShort.
     */
    @SerializedName("nrFrequencyRange")
    private int nrFrequencyRange;

    @SerializedName("cell")
    private JaldeniaNetworkMobileCell cell = new JaldeniaNetworkMobileCell();

    @SerializedName("signal")
    private JaldeniaNetworkMobileSignal signal = new JaldeniaNetworkMobileSignal();

    /**
     * Starts as an empty mutable ArrayList, so on a fresh instance getCarriers returns an empty
     * list, not null.
     */
    @SerializedName("carriers")
    private List <JaldeniaNetworkMobileCarrier> carriers = new ArrayList<>();

    /**
     * Returns the held list itself, so adding or removing entries changes this object.
     */
    public List<JaldeniaNetworkMobileCarrier> getCarriers() {
        return carriers;
    }

    /**
     * Deprecated. Each JaldeniaNetworkMobileCarrier in carriers holds its own cell, and this field is
     * kept separately from those.
     */
    @Deprecated
    public JaldeniaNetworkMobileCell getCell() {
        return cell;
    }

    public String getDuplexMode() {
        return duplexMode;
    }

    public String getGeneration() {
        return generation;
    }

    public int getGenerationShort() {
        return generationShort;
    }

    public int getNetworkMcc() {
        return networkMcc;
    }

    public int getNetworkMnc() {
        return networkMnc;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public int getNrFrequencyRange() {
        return nrFrequencyRange;
    }

    /**
     * Deprecated like getCell, and the signal it returns is independent of each carrier's own
     * signal.
     */
    @Deprecated
    public JaldeniaNetworkMobileSignal getSignal() {
        return signal;
    }

    public int getSimId() {
        return simId;
    }

    public int getSimMcc() {
        return simMcc;
    }

    public int getSimMnc() {
        return simMnc;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public String getTechnology() {
        return technology;
    }

    public String getTechnologyShort() {
        return technologyShort;
    }

    public boolean isCellularModem() {
        return cellularModem;
    }

    public boolean isNetworkRoaming() {
        return networkRoaming;
    }

    public String getIspId() {
        return ispId;
    }

    /**
     * The provider id and name are declared next to their getters, but Gson maps them like every
     * other field.
     */
    @SerializedName("ispId")
    private String ispId;

    @SerializedName("ispName")
    private String ispName;

    public String getIspName() {
        return ispName;
    }

    /**
     * Stores the given list as is, without copying, so later changes to the caller's list also
     * show up here.
     */
    public void setCarriers(List<JaldeniaNetworkMobileCarrier> carriers) {
        this.carriers = carriers;
    }

    public void setCell(JaldeniaNetworkMobileCell cell) {
        this.cell = cell;
    }

    public void setCellularModem(boolean cellularModem) {
        this.cellularModem = cellularModem;
    }

    public void setDuplexMode(String duplexMode) {
        this.duplexMode = duplexMode;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setGenerationShort(int generationShort) {
        this.generationShort = generationShort;
    }

    public void setIspId(String ispId) {
        this.ispId = ispId;
    }

    public void setIspName(String ispName) {
        this.ispName = ispName;
    }

    public void setNetworkMcc(int networkMcc) {
        this.networkMcc = networkMcc;
    }

    public void setNetworkMnc(int networkMnc) {
        this.networkMnc = networkMnc;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setNetworkRoaming(boolean networkRoaming) {
        this.networkRoaming = networkRoaming;
    }

    public void setNrFrequencyRange(int nrFrequencyRange) {
        this.nrFrequencyRange = nrFrequencyRange;
    }

    /**
     * Replaces only this standalone signal, and the carrier entries keep their own.
     */
    public void setSignal(JaldeniaNetworkMobileSignal signal) {
        this.signal = signal;
    }

    public void setSimId(int simId) {
        this.simId = simId;
    }

    public void setSimMcc(int simMcc) {
        this.simMcc = simMcc;
    }

    public void setSimMnc(int simMnc) {
        this.simMnc = simMnc;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setTechnologyShort(String technologyShort) {
        this.technologyShort = technologyShort;
    }
}
