/*
 * Holds one mobile carrier's registration flag, status, mode, generation, cell and signal as
 * Gson-mapped fields, and turns them into a public carrier object. Both constructors leave `cell`
 * and `signal` non-null. The copy constructor gives them their own copies but shares the `mode`
 * string, which cannot change.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class CarrierData {
    @SerializedName("registered")
    boolean registered;

    @SerializedName("status")
    int status;

    @SerializedName("mode")
    String mode;

    @SerializedName("generation")
    int generation;

    @SerializedName("cell")
    MobileCellInfo cell;

    @SerializedName("signal")
    MobileSignalValues signal;

    /**
     * Returns the live `signal` object, not a copy, so changes made through it show up in later
     * conversions.
     */
    public MobileSignalValues getSignal() {
        return this.signal;
    }

    public int getGeneration() {
        return this.generation;
    }

    public CarrierData() {
        this.cell = new MobileCellInfo();
        this.signal = new MobileSignalValues();
    }

    /**
     * Returns a new JaldeniaNetworkMobileCarrier on each call, built while holding this object's
     * monitor.
     */
    public synchronized JaldeniaNetworkMobileCarrier toNetworkMobileCarrier() {
        JaldeniaNetworkMobileCarrier carrier = new JaldeniaNetworkMobileCarrier();
        carrier.setRegistered(registered);
        carrier.setStatus(status);
        carrier.setMode(mode);
        carrier.setGeneration(generation);
        carrier.setCell(cell.toNetworkMobileCell());
        carrier.setSignal(signal.toSignal());
        return carrier;
    }

    /**
     * `other` must be non-null. The cell and signal are copied through their copy constructors, so
     * the two objects never share them.
     */
    public CarrierData(CarrierData other) {
        this.registered = other.registered;
        this.status = other.status;
        this.mode = other.mode;
        this.generation = other.generation;
        this.cell = new MobileCellInfo(other.cell);
        this.signal = new MobileSignalValues(other.signal);
    }
}
