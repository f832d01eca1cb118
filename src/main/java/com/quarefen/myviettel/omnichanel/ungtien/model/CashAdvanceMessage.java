/*
 * Holds one cash advance term, filled by Gson from the JSON key cash_advance_term; the class
 * implements Serializable and has only this field.
 */
package com.quarefen.myviettel.omnichanel.ungtien.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashAdvanceMessage implements Serializable{

    @SerializedName("cash_advance_term")
    private String cashAdvanceTerm;

    public String getCashAdvanceTerm() {
        return cashAdvanceTerm;
    }

    public void setCashAdvanceTerm(String cashAdvanceTerm) {
        this.cashAdvanceTerm = cashAdvanceTerm;
    }
}
