/*
 * Holds the birthday gift list reply: an int error code, rank and gift-config ids, a message, a
 * transaction code and two gift lists. Unlike the other responses in this package, it does not
 * extend MVSimpleResponse and declares its own error code.
 */
package com.jalrolix.vtbirthday.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtbirthday.model.MVGiftModel;

import java.util.ArrayList;

public class MVGetListBirthDayResponse {
    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    /**
     * The id fields and the text fields are returned exactly as read, so their getters give null
     * when the key is absent.
     */
    @SerializedName("rankId")
    @Expose
    private String rankId;

    @SerializedName("giftConfigId")
    @Expose
    private String giftConfigId;

    @SerializedName("rankName")
    @Expose
    private String rankName;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("transactionCode")
    @Expose
    private String transactionCode;

    /**
     * The JSON key "lstGiftOther" fills a field and getter named listGiftOther, while the voucher
     * list keeps the JSON spelling.
     */
    @SerializedName("lstGiftOther")
    @Expose
    private ArrayList<MVGiftModel> listGiftOther;
    @SerializedName("lstGiftVoucher")
    @Expose
    private ArrayList<MVGiftModel> lstGiftVoucher;

    /**
     * A missing "errorCode" reads as 0.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getGiftConfigId() {
        return giftConfigId;
    }

    /**
     * Creates and keeps an empty list when the key is missing; the stored list itself is returned,
     * so changes made through it remain on this response.
     */
    public ArrayList<MVGiftModel> getListGiftOther() {
        if (listGiftOther == null) {
            listGiftOther = new ArrayList<>();
        }
        return listGiftOther;
    }

    public ArrayList<MVGiftModel> getLstGiftVoucher() {
        if (lstGiftVoucher == null) {
            lstGiftVoucher = new ArrayList<>();
        }
        return lstGiftVoucher;
    }

    public String getMessage() {
        return message;
    }

    public String getRankId() {
        return rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setGiftConfigId(String giftConfigId) {
        this.giftConfigId = giftConfigId;
    }

    public void setListGiftOther(ArrayList<MVGiftModel> listGiftOther) {
        this.listGiftOther = listGiftOther;
    }

    public void setLstGiftVoucher(ArrayList<MVGiftModel> lstGiftVoucher) {
        this.lstGiftVoucher = lstGiftVoucher;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}
