/*
 * Gson-mapped state of one mobile carrier with a nested cell and signal snapshot. toCarrier
 * converts the whole tree into a JaldeniaNetworkMobileCarrier, and the copy constructor
 * deep-copies it.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class MobileCarrierInfo {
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
    MobileSignalSnapshot2 signal;

    /**
     * The nested objects are created up front so toCarrier can dereference cell and signal on an
     * instance that was never filled.
     */
    public MobileCarrierInfo() {
        this.cell = new MobileCellInfo();
        this.signal = new MobileSignalSnapshot2();
    }

    public final synchronized JaldeniaNetworkMobileCarrier toCarrier() {
        JaldeniaNetworkMobileCarrier carrier = new JaldeniaNetworkMobileCarrier();

        carrier.setRegistered(registered);
        carrier.setStatus(status);
        carrier.setMode(mode);
        carrier.setGeneration(generation);
        // Nested objects are converted as well, so a cell or signal set to null, for example by an
        // explicit JSON null, throws NullPointerException here.
        carrier.setCell(cell.toNetworkCell());
        carrier.setSignal(signal.toSignal());
        return carrier;
    }

    public final int getGeneration() {
        return generation;
    }

    /**
     * Returns the live snapshot, not a copy, so changes made by the caller show up in this
     * carrier.
     */
    public final MobileSignalSnapshot2 getSignal() {
        return this.signal;
    }

    /**
     * Cell and signal go through their own copy constructors, so the copy and source can change
     * independently.
     */
    public MobileCarrierInfo(MobileCarrierInfo source) {
        registered = source.registered;
        status = source.status;
        mode = source.mode;
        generation = source.generation;
        cell = new MobileCellInfo(source.cell);
        signal = new MobileSignalSnapshot2(source.signal);
    }
}
