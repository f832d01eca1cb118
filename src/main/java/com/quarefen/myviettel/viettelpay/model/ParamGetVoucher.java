/*
 * Gson request parameter object whose fields are written under the keys given in @SerializedName.
 * Each of its three constructors fills a different subset. The fourteen-argument one adds
 * time_future, the thirteen-argument one leaves it out, and the twelve-argument one takes debit
 * and cdt instead of the three cdt_ fields. Fields a constructor skips stay null, or 0 for
 * time_future, unless a setter fills them afterwards. Every value except time_future is a String.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;

public class ParamGetVoucher
{
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("bank_code")
    private String bank_code;

    @SerializedName("payment_type")
    private String payment_type;

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("service_code")
    private String service_code;

    @SerializedName("type")
    private String type;

    @SerializedName("infoType")
    private String infoType;

    @SerializedName("debit")
    private String debit;

    @SerializedName("cdt")
    private String cdt;

    /**
     * limit, skip and amount have no getters or setters, so only a constructor can set them.
     */
    @SerializedName("limit")
    private String limit;

    @SerializedName("skip")
    private String skip;

    /**
     * Package-private, unlike the other fields, so classes in this package can read or change it
     * directly.
     */
    @SerializedName("amount")
    String amount;

    @SerializedName("cdt_amount")
    private String cdt_amount;

    @SerializedName("cdt_id")
    private String cdt_id;

    @SerializedName("cdt_month")
    private String cdt_month;

    /**
     * A primitive int, so with the twelve- or thirteen-argument constructor it stays 0 rather than
     * null and is still written out as 0.
     */
    @SerializedName("time_future")
    private int time_future;

    /**
     * The only constructor that sets time_future; debit and cdt stay null here.
     */
    public ParamGetVoucher(String totalAmount, String amount, String limit, String skip, String bank_code, String cdt_amount, String cdt_id, String cdt_month, String payment_type, String phone_number, String service_code, String type, String infoType, int time_future)
    {
        this.totalAmount = totalAmount;
        this.bank_code = bank_code;
        this.cdt_amount = cdt_amount;
        this.cdt_id = cdt_id;
        this.cdt_month = cdt_month;
        this.payment_type = payment_type;
        this.phone_number = phone_number;
        this.service_code = service_code;
        this.type = type;
        this.infoType = infoType;
        this.limit = limit;
        this.skip = skip;
        this.amount = amount;
        this.time_future = time_future;
    }

    public String getBank_code() {
        return bank_code;
    }


    /**
     * cdt and debit are set only by the twelve-argument constructor or by their setters.
     */
    public String getCdt() {
        return cdt;
    }


    public String getCdt_amount() {
        return cdt_amount;
    }


    public String getCdt_id() {
        return cdt_id;
    }


    public String getCdt_month() {
        return cdt_month;
    }


    public String getDebit() {
        return debit;
    }


    public String getInfoType() {
        return infoType;
    }


    public String getPayment_type() {
        return payment_type;
    }


    public String getPhone_number() {
        return phone_number;
    }


    public String getService_code() {
        return service_code;
    }


    public String getTotalAmount()
    {
        return totalAmount;
    }


    public String getType() {
        return type;
    }


    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }


    public void setCdt(String cdt) {
        this.cdt = cdt;
    }


    public void setCdt_amount(String cdt_amount) {
        this.cdt_amount = cdt_amount;
    }


    public void setCdt_id(String cdt_id) {
        this.cdt_id = cdt_id;
    }


    public void setCdt_month(String cdt_month) {
        this.cdt_month = cdt_month;
    }


    public void setDebit(String debit) {
        this.debit = debit;
    }


    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }


    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }


    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }


    public void setService_code(String service_code) {
        this.service_code = service_code;
    }


    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }


    public void setType(String type) {
        this.type = type;
    }


    /**
     * Same as the full constructor but without time_future, which therefore stays 0; debit and cdt
     * stay null.
     */
    public ParamGetVoucher(String totalAmount, String amount, String limit, String skip, String bank_code,
                           String cdt_amount, String cdt_id, String cdt_month, String payment_type, String phoneNumber,
                           String service_code, String type, String infoType)
    {
        this.totalAmount = totalAmount;
        this.bank_code = bank_code;
        this.cdt_amount = cdt_amount;
        this.cdt_id = cdt_id;
        this.cdt_month = cdt_month;
        this.payment_type = payment_type;
        this.phone_number = phoneNumber;
        this.service_code = service_code;
        this.type = type;
        this.infoType = infoType;
        this.limit = limit;
        this.skip = skip;
        this.amount = amount;
    }
    /**
     * Used when the request carries debit and cdt. cdt_amount, cdt_id and cdt_month stay null
     * unless their setters are called afterwards.
     */
    public ParamGetVoucher(String totalAmount, String amount, String limit, String skip, String bank_code,String payment_type, String phoneNumber,
                           String service_code, String type, String infoType, String debit, String cdt) {
        this.totalAmount = totalAmount;
        this.bank_code = bank_code;
        this.payment_type = payment_type;
        this.phone_number = phoneNumber;
        this.service_code = service_code;
        this.type = type;
        this.infoType = infoType;
        this.debit = debit;
        this.cdt = cdt;
        this.limit = limit;
        this.skip = skip;
        this.amount = amount;
    }
}
