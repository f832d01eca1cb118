/*
 * Holds the identifiers of one mobile cell as a Gson-mapped record and copies them into a
 * JaldeniaWatcherCoverageMobileCell. The no-arg constructor sets every numeric field to its type's
 * maximum value as an "unset" marker. Any field Gson does not fill keeps that marker, and toCell
 * passes it through unchanged.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class MobileCellSnapshot {

    @SerializedName("cellId")
    long cellId;

    @SerializedName("cid")
    int cid;

    @SerializedName("rnc")
    int rnc;

    @SerializedName("enb")
    int enb;

    @SerializedName("baseStationId")
    int baseStationId;

    @SerializedName("networkId")
    int networkId;

    @SerializedName("systemId")
    int systemId;

    @SerializedName("lac")
    int lac;

    @SerializedName("tac")
    int tac;

    @SerializedName("psc")
    int psc;

    @SerializedName("pci")
    int pci;

    @SerializedName("arfcn")
    int arfcn;

    @SerializedName("bandwidth")
    int bandwidth;

    /**
     * The JSON key "ca" feeds cellArea, the one reference field. It gets no default, so it stays
     * null when the key is absent.
     */
    @SerializedName("ca")
    String cellArea;

    /**
     * Gson can build the object through this no-arg constructor before reading JSON, so only keys
     * present in the input overwrite these MAX_VALUE markers.
     */
    public MobileCellSnapshot() {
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

    /**
     * Copies the fields one by one while holding this object's monitor. cellArea lands in the
     * target's ca field, and markers such as Long.MAX_VALUE for cellId carry over unchanged.
     */
    public final synchronized JaldeniaWatcherCoverageMobileCell toCell() {
        JaldeniaWatcherCoverageMobileCell cell = new JaldeniaWatcherCoverageMobileCell();
        cell.cellId = this.cellId;
        cell.cid = this.cid;
        cell.rnc = this.rnc;
        cell.enb = this.enb;
        cell.baseStationId = this.baseStationId;
        cell.networkId = this.networkId;
        cell.systemId = this.systemId;
        cell.lac = this.lac;
        cell.tac = this.tac;
        cell.psc = this.psc;
        cell.pci = this.pci;
        cell.arfcn = this.arfcn;
        cell.bandwidth = this.bandwidth;
        cell.ca = this.cellArea;
        return cell;
    }
}
