/*
 * Request body for paying a held booking, with public fields that callers set directly: booking,
 * payment method, optional bank, promotion code, points and a credit password. module defaults to
 * "flight", and paymentMethodBankId stays null and is left out of the JSON unless set, under
 * Gson's default null handling.
 */
package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayForHoldingBookingRequest {

    @SerializedName("bookingId")
    @Expose
    public Long bookingId;

    @SerializedName("paymentMethodBankId")
    @Expose
    public Integer paymentMethodBankId = null;

    @SerializedName("paymentMethodId")
    @Expose
    public Long paymentMethodId;

    @SerializedName("module")
    @Expose
    public String module = "flight";

    @SerializedName("promotionCode")
    @Expose
    public String promotionCode;

    @SerializedName("point")
    @Expose
    public Integer point;

    @SerializedName("creditPassword")
    @Expose
    public String creditPassword;
}
