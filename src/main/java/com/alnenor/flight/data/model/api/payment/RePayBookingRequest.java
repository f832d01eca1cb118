/*
 * Request body for paying a booking again: the booking, the module and an optional payment method,
 * bank and promotion code. It can be built from a booking id, built empty, or read from a Parcel.
 * module defaults to "flight", and the optional values stay null until set.
 */
package com.alnenor.flight.data.model.api.payment;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RePayBookingRequest {

    public RePayBookingRequest(Long bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Reads fields in a fixed order: a presence byte and the booking id, then the module string,
     * then a presence byte and an int for the method id and for the bank id. A zero byte means
     * null. The Parcel must have been written in exactly this order with these types, or later
     * values are read from the wrong position.
     */
    public RePayBookingRequest(Parcel in) {
        if (in.readByte() == 0) {
            bookingId = null;
        } else {
            // The booking id is read as a long while the two method ids below are read as ints,
            // matching their Long and Integer fields.
            bookingId = in.readLong();
        }

        module = in.readString();
        if (in.readByte() == 0) {
            paymentMethodId = null;
        } else {
            paymentMethodId = in.readInt();
        }
        if (in.readByte() == 0) {
            paymentMethodBankId = null;
        } else {
            paymentMethodBankId = in.readInt();
        }
    }

    @SerializedName("bookingId")
    @Expose
    private Long bookingId;
    @SerializedName("module")
    @Expose
    private String module = "flight";

    @SerializedName("paymentMethodId")
    @Expose
    private Integer paymentMethodId = null;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    @SerializedName("paymentMethodBankId")
    @Expose
    private Integer paymentMethodBankId = null;

    public RePayBookingRequest() {
    }


    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public Integer getPaymentMethodBankId() {
        return paymentMethodBankId;
    }

    public void setPaymentMethodBankId(Integer paymentMethodBankId) {
        this.paymentMethodBankId = paymentMethodBankId;
    }

    /**
     * promotionCode has no accessor; callers set this public field directly, and it stays null
     * otherwise.
     */
    @SerializedName("promotionCode")
    @Expose
    public String promotionCode = null;

    public Long getBookingId() {
        return bookingId;
    }

    public void setBookingId(Long order_id) {
        this.bookingId = order_id;
    }
}
