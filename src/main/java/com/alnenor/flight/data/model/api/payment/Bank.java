package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bank of a payment method's bank list. The picked one's id goes into the payment request as
 * paymentMethodBankId.
 */
public class Bank {
    @Expose
    @SerializedName("id")
    private Integer id;

    private boolean isSelected;

    public Integer getId() {
        return id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
