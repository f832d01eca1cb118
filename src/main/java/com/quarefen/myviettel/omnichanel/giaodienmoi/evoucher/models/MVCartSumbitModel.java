/*
 * A cart line for a request, pairing a price id with a quantity. phoneReceive is transient, so
 * Gson leaves it out of JSON and it stays set only on this instance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models;

public class MVCartSumbitModel {
    private transient String phoneReceive;
    private String priceId;
    private int quantity;

    public MVCartSumbitModel(String priceId, int quantity) {
        this.priceId = priceId;
        this.quantity = quantity;
    }

    public String getPhoneReceive() {
        return phoneReceive;
    }

    /**
     * Returns "" instead of null and stores it, so a null passed to the constructor is later read
     * as an empty id.
     */
    public String getPriceId() {
        if (priceId == null) {
            priceId = "";
        }

        return priceId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setPhoneReceive(String phoneReceive) {
        this.phoneReceive = phoneReceive;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
