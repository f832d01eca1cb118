/*
 * Plain holder for card details from the JSON keys amount, datExp, dateUse and isdn. All four are
 * kept as strings, with getters and setters that do no format checking.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class CardInfo {
    @SerializedName("amount")
    private String amount;
    @SerializedName("datExp")
    private String datExp;
    @SerializedName("dateUse")
    private String dateUse;
    @SerializedName("isdn")
    private String isdn;

    /**
     * Fields stay null until a setter runs or Gson fills them.
     */
    public CardInfo() {
    }

    public String getAmount() {
        return amount;
    }

    public String getDatExp() {
        return datExp;
    }

    public String getDateUse() {
        return dateUse;
    }

    public String getIsdn() {
        return isdn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDatExp(String datExp) {
        this.datExp = datExp;
    }

    public void setDateUse(String dateUse) {
        this.dateUse = dateUse;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
