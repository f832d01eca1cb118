/*
 * Extends a card top-up history entry with a typeRecycler tag; one constructor copies every field
 * of an existing HistoryChagerCard and sets the tag, and the empty one leaves everything null.
 */
package com.quarefen.myviettel.model;

public class HistoryChagerCardRecycler extends HistoryChagerCard {

    /**
     * Set only by the copying constructor and not annotated, so Gson matches it by its own name.
     */
    private Integer typeRecycler;

    public HistoryChagerCardRecycler() {
    }

    public Integer getTypeRecycler() {
        return typeRecycler;
    }

    /**
     * Does the same assignment as the inherited setType.
     */
    @Override
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Copies all fourteen inherited fields one by one through the source's getters, then stores
     * typeRecycler; a field added to HistoryChagerCard is not copied unless a line is added here.
     * The Strings are shared by reference, which is harmless because Strings cannot change. A null
     * historyContract throws a NullPointerException on the first getter.
     */
    public HistoryChagerCardRecycler(HistoryChagerCard historyContract, Integer typeRecycler) {
        this.amountAfter = historyContract.getAmountAfter();
        this.amountBefore = historyContract.getAmountBefore();
        this.isdn = historyContract.getIsdn();
        this.pinNo = historyContract.getPinNo();
        this.promAmount = historyContract.getPromAmount();
        this.promAmountAfter = historyContract.getPromAmountAfter();
        this.promAmountBefore = historyContract.getPromAmountBefore();
        this.promDateTotal = historyContract.getPromDateTotal();
        this.refillAmount = historyContract.getRefillAmount();
        this.refillDate = historyContract.getRefillDate();
        this.refillHour = historyContract.getRefillHour();
        this.seriNo = historyContract.getSeriNo();
        this.type = historyContract.getType();
        this.image = historyContract.getImage();
        this.typeRecycler = typeRecycler;
    }
}
