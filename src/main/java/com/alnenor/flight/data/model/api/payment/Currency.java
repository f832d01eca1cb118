/*
 * Gson model of a currency with an id, symbol, code and country id, read and written through plain
 * getters and setters. These fields carry @SerializedName but not @Expose, so a Gson built to
 * require @Expose would skip all four.
 */
package com.alnenor.flight.data.model.api.payment;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Currency {

    @SerializedName("id")
    private BigDecimal id;

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("code")
    private String code;

    @SerializedName("countryId")
    private BigDecimal countryId;

    /**
     * Nulls every field explicitly; these are already the defaults for object fields, so a new
     * Currency starts empty either way.
     */
    public Currency() {
        this.id = null;
        this.symbol = null;
        this.code = null;
        this.countryId = null;
    }

    public String getCode() {
        return code;
    }

    public BigDecimal getCountryId() {
        return countryId;
    }

    public BigDecimal getId() {
        return id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryId(BigDecimal countryId) {
        this.countryId = countryId;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
