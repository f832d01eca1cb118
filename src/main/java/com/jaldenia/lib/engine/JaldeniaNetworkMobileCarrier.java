package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** Details about mobile network carriers
 */
public class JaldeniaNetworkMobileCarrier {
    /**
     * Cell and signal start as fresh objects holding their Integer.MAX_VALUE defaults, so getCell
     * and getSignal return non-null unless a setter stores null.
     */
    @SerializedName("cell") private JaldeniaNetworkMobileCell cell = new JaldeniaNetworkMobileCell();            // Information about cell config
    @SerializedName("signal") private JaldeniaNetworkMobileSignal signal = new JaldeniaNetworkMobileSignal();        // Information about signal quality
    @SerializedName("registered") private boolean registered;                   // If carrier is the primary serving cell
    /**
     * When never set, status and generation stay 0 and registered stays false.
     */
    @SerializedName("status") private int status;                               // Status of carrier connection
    @SerializedName("mode") private String mode;                                // Mode of the carrier
    @SerializedName("generation") private int generation;                       // Generation of the carrier

    /** Get cell information
     * @return Cell information
     */
    public JaldeniaNetworkMobileCell getCell() {
        return cell;
    }

    /** Get network technology generation for the carrier
     * @return Network generation
     */
    public int getGeneration() {
        return generation;
    }

    /** Get network technology mode for the carrier
     * @return Network mode
     */
    public String getMode() {
        return mode;
    }

    /** Get signal quality information
     * @return Signal quality
     */
    public JaldeniaNetworkMobileSignal getSignal() {
        return signal;
    }

    /** Get status of carrier connection
     * @return Status
     */
    public int getStatus() {
        return status;
    }

    /** Returns true if carrier is the primary serving cell
     * @return True for primary cell, false otherwise
     */
    public boolean isRegistered() {
        return registered;
    }

    public void setCell(JaldeniaNetworkMobileCell cell) {
        this.cell = cell;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void setSignal(JaldeniaNetworkMobileSignal signal) {
        this.signal = signal;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JaldeniaNetworkMobileCarrier() {
    }

    /**
     * Deep copy of one carrier. The source and its cell and signal must be non-null; the nested
     * objects are rebuilt so edits to the copy stay local.
     */
    public JaldeniaNetworkMobileCarrier(JaldeniaNetworkMobileCarrier carrier) {
        this.registered = carrier.isRegistered();
        this.status = carrier.getStatus();
        this.mode = carrier.getMode();
        this.generation = carrier.getGeneration();
        this.cell = new JaldeniaNetworkMobileCell(carrier.getCell());
        this.signal = new JaldeniaNetworkMobileSignal(carrier.getSignal());
    }
}
