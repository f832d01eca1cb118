package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of JaldeniaNetworkMobile's carriers. Cell and signal start as fresh objects, so a carrier
 * parsed from JSON without those keys still returns non-null ones unless they are set to null.
 */
public class JaldeniaNetworkMobileCarrier {

    @SerializedName("mode")
    private String mode;

    @SerializedName("status")
    private int status;

    @SerializedName("registered")
    private boolean registered;

    /**
     * An int here, while JaldeniaNetworkMobile's generation is a String.
     */
    @SerializedName("generation")
    private int generation;

    @SerializedName("cell")
    private JaldeniaNetworkMobileCell cell = new JaldeniaNetworkMobileCell();

    @SerializedName("signal")
    private JaldeniaNetworkMobileSignal signal = new JaldeniaNetworkMobileSignal();

    public String getMode() {
        return mode;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRegistered() {
        return registered;
    }

    public int getGeneration() {
        return generation;
    }

    public JaldeniaNetworkMobileCell getCell() {
        return cell;
    }

    public JaldeniaNetworkMobileSignal getSignal() {
        return signal;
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
}
