/*
 * Pairs a PayHistory with an extra Integer, typeRecycler, by copying each of the eleven inherited
 * fields through the source's getters.
 */
package com.quarefen.myviettel.model;

public class PayHistoryRecycler extends PayHistory {

    private Integer typeRecycler;

    /**
     * Leaves every field null, typeRecycler included.
     */
    public PayHistoryRecycler() {
    }

    public Integer getTypeRecycler() {
        return typeRecycler;
    }

    /**
     * payHistory must be non-null. Each field is copied by reference, so reassigning a field of
     * payHistory later does not reach this copy.
     */
    public PayHistoryRecycler(PayHistory payHistory, Integer typeRecycler) {
        super();

        this.appliedCycle = payHistory.getAppliedCycle();
        this.collectionGroupName = payHistory.getCollectionGroupName();
        this.collectionStaffName = payHistory.getCollectionStaffName();
        this.createDate = payHistory.getCreateDate();
        this.isdnCharge = payHistory.getIsdnCharge();
        this.paymentAmount = payHistory.getPaymentAmount();
        this.paymentTypeName = payHistory.getPaymentTypeName();
        this.receiptDate = payHistory.getReceiptDate();
        this.userName = payHistory.getUserName();
        this.image = payHistory.getImage();
        this.type = payHistory.getType();

        // typeRecycler has no setter, so this constructor is the only place in this class that
        // sets it.
        this.typeRecycler = typeRecycler;
    }
}
