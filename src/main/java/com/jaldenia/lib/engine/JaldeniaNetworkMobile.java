package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Information about mobile (or cellular) network. */
public class JaldeniaNetworkMobile {
    /**
     * Integer fields here default to 0, unlike the cell and signal classes, which use
     * Integer.MAX_VALUE for a value not set. Code reading them must test for the matching default.
     */
    @SerializedName("simId") private int simId = 0;                           // Sim identifier (mainly for dual sim devices)
    @SerializedName("simMcc") private int simMcc = 0;                         // Sim Mobile Country Code
    @SerializedName("simMnc") private int simMnc = 0;                         // Sim Mobile Network Code
    @SerializedName("cellularModem") private boolean cellularModem = false;   // Device has a cellular modem
    @SerializedName("networkRoaming") private boolean networkRoaming = false; // If network is borrowed from network operator
    @SerializedName("networkMcc") private int networkMcc = 0;                                  // Mobile network country code of the network operator
    @SerializedName("networkMnc") private int networkMnc = 0;                                  // Mobile network code of the network operator
    /**
     * Cell, signal and carriers start as new empty objects, so their getters return non-null until
     * a setter stores null. Gson creates this class through the no-argument constructor, so these
     * objects remain when the JSON omits the key.
     */
    @SerializedName("cell") private JaldeniaNetworkMobileCell cell = new JaldeniaNetworkMobileCell();          // Information about cell config
    @SerializedName("signal") private JaldeniaNetworkMobileSignal signal = new JaldeniaNetworkMobileSignal();      // Information about signal quality
    @SerializedName("carriers") private List<JaldeniaNetworkMobileCarrier> carriers = new ArrayList<>();        // List of carriers in use
    @SerializedName("ispId") private String ispId;                // ISP identifier
    @SerializedName("ispName") private String ispName;            // ISP name
    @SerializedName("simOperator") private String simOperator;        // Sim operator name
    @SerializedName("networkOperator") private String networkOperator;    // Network operator name
    @SerializedName("generation") private String generation;        // Mobile network generation
    /**
     * An int while generation is a String. The two are set separately and nothing here keeps them
     * in step.
     */
    @SerializedName("generationShort") private int generationShort;    // Same value as generation but in short form
    @SerializedName("technology") private String technology;        // Mobile network technology name
    @SerializedName("technologyShort") private String technologyShort;    // Same value as technology but in short form
    @SerializedName("duplexMode") private String duplexMode;        // Duplexing mode
    @SerializedName("nrFrequencyRange") private int nrFrequencyRange; // 5G NR Frequency range in use


    /** Get network operator Mobile Country Code
     * @return Network operator Mobile Country Code
     */
    public int getNetworkMcc() {
        return networkMcc;
    }

    /** Get network operator Mobile Network Code
     * @return Network operator Mobile Network Code
     */
    public int getNetworkMnc() {
        return networkMnc;
    }

    /** Get network operator name
     * @return Network operator name
     */
    public String getNetworkOperator() {
        return networkOperator;
    }

    /** Get list of carriers.
     * @return List of carriers in use
     */
    public List<JaldeniaNetworkMobileCarrier> getCarriers() {
        return carriers;
    }

    /** Get mobile cell information
     * @return Cell information
     */
    @Deprecated
    public JaldeniaNetworkMobileCell getCell() {
        return cell;
    }

    /** Get the duplex mode.
     * @return DuplexMode
     */
    public String getDuplexMode() {
        return duplexMode;
    }

    /** Get the identifier of the ISP
     * @return ISP identifier
     */
    public String getIspId() {
        return ispId;
    }

    /** Get the name of the ISP
     * @return The name of the ISP
     */
    public String getIspName() {
        return ispName;
    }

    /** Get network technology full generation.
     * @return Full representation of the generation
     */
    public String getGeneration() {
        return generation;
    }

    /** Get network technology short generation.
     * @return Short representation of the generation
     */
    public int getGenerationShort() {
        return generationShort;
    }

    /** Get signal quality information
     * @return Signal quality
     */
    @Deprecated
    public JaldeniaNetworkMobileSignal getSignal() {
        return signal;
    }

    /** Get SIM id
     * @return SIM id
     */
    public int getSimId() {
        return simId;
    }

    /** Get SIM Mobile Country Code
     * @return SIM MCC
     */
    public int getSimMcc() {
        return simMcc;
    }

    /** Get SIM Mobile Network Code
     * @return SIM MNC
     */
    public int getSimMnc() {
        return simMnc;
    }

    /** Get SIM operator name
     * @return SIM operator name
     */
    public String getSimOperator() {
        return simOperator;
    }

    /** Get network technology full generation name.
     * @return Full representation of the technology
     */
    public String getTechnology() {
        return technology;
    }

    /** Get network technology short generation name.
     * @return Short representation of the technology
     */
    public String getTechnologyShort() {
        return technologyShort;
    }

    /** True if device has a cellular modem.
     * @return True if device has a cellular modem
     */
    public boolean isCellularModem() {
        return cellularModem;
    }

    /** Return true if network is roaming
     * @return True if cellular is on roaming mode
     */
    public boolean isNetworkRoaming() {
        return networkRoaming;
    }



    /// DEVELOPER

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

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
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

    /**
     * Stores the given list itself, so later changes to it show through getCarriers. Null is
     * accepted and kept.
     */
    public void setCarriers(List<JaldeniaNetworkMobileCarrier> carriers) {
        this.carriers = carriers;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setGenerationShort(int generationShort) {
        this.generationShort = generationShort;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setTechnologyShort(String technologyShort) {
        this.technologyShort = technologyShort;
    }

    public void setCellularModem(boolean cellularModem) {
        this.cellularModem = cellularModem;
    }



    public void setCell(JaldeniaNetworkMobileCell cell) {
        this.cell = cell;
    }

    public void setSignal(JaldeniaNetworkMobileSignal signal) {
        this.signal = signal;
    }

    public void setDuplexMode(String duplexMode) {
        this.duplexMode = duplexMode;
    }

    public void setNrFrequencyRange(int nrFrequencyRange) {
        this.nrFrequencyRange = nrFrequencyRange;
    }

    public int getNrFrequencyRange() {
        return nrFrequencyRange;
    }

    public void setIspId(String ispId) {
        this.ispId = ispId;
    }

    public void setIspName(String ispName) {
        this.ispName = ispName;
    }

    public JaldeniaNetworkMobile()
    {
    }

    /**
     * Deep copy: cell, signal and every carrier are rebuilt through their own copy constructors,
     * so edits to the copy never reach the source's nested objects. The source must not be null.
     */
    public JaldeniaNetworkMobile(JaldeniaNetworkMobile mobile)
    {
        this.ispId = mobile.getIspId();
        this.ispName = mobile.getIspName();
        this.simOperator = mobile.getSimOperator();
        this.simId = mobile.getSimId();
        this.simMcc = mobile.getSimMcc();
        this.simMnc = mobile.getSimMnc();
        this.cellularModem = mobile.isCellularModem();
        this.networkRoaming = mobile.isNetworkRoaming();
        this.networkOperator = mobile.getNetworkOperator();
        this.networkMcc = mobile.getNetworkMcc();
        this.networkMnc = mobile.getNetworkMnc();
        this.generation = mobile.getGeneration();
        this.generationShort = mobile.getGenerationShort();
        this.technology = mobile.getTechnology();
        this.technologyShort = mobile.getTechnologyShort();
        // The source's cell and signal must be non-null, because their copy constructors read
        // every field of the argument. Both getters are deprecated, yet their values are still
        // copied.
        this.cell = new JaldeniaNetworkMobileCell(mobile.getCell());
        this.signal = new JaldeniaNetworkMobileSignal(mobile.getSignal());
        this.duplexMode = mobile.getDuplexMode();
        this.nrFrequencyRange = mobile.getNrFrequencyRange();

        // this.carriers already holds the empty list from its field initializer, which runs before
        // this body, so elements can be added directly. A null list on the source stays null on
        // the copy instead of becoming empty.
        if (mobile.getCarriers() != null) {
            // Each element must be non-null, since it goes through the carrier copy constructor.
            for (int i = 0; i < mobile.getCarriers().size(); i++) {
                this.carriers.add(new JaldeniaNetworkMobileCarrier(mobile.getCarriers().get(i)));
            }
        } else {
            this.carriers = null;
        }
    }
}
