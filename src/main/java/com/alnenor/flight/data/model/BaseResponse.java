/*
 * Generic envelope that Gson fills from a response carrying a status code, a message, a payment
 * status, a payload of type T and paging numbers. Callers read the payload with getData and test
 * the outcome with isSuccess or isPaymentSuccess.
 */
package com.alnenor.flight.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setNumPages(Integer numPages) {
        this.numPages = numPages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Read-only: unlike the other fields it has no setter.
     */
    @Expose
    @SerializedName("paymentStatus")
    private String paymentStatus;

    @Expose
    @SerializedName("code")
    public Integer code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    private T data;

    @Expose
    @SerializedName("pageOffset")
    private Integer pageOffset;

    @Expose
    @SerializedName("numPages")
    private Integer numPages;


    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public Integer getNumPages() {
        return numPages;
    }

    public Integer getPageOffset() {
        return pageOffset;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Calling equalsIgnoreCase on the literal keeps this null-safe: a missing paymentStatus gives
     * false, and "SUCCESS" gives true.
     */
    public boolean isPaymentSuccess() {
        return "success".equalsIgnoreCase(paymentStatus);
    }

    /**
     * Unboxes code, so a response without a code throws NullPointerException instead of returning
     * false.
     */
    public boolean isSuccess() {
        return 200 == code.intValue();

    }
}
