/*
 * Holds a page of bills from JSON: a total page count, several totals as Strings, and a list of
 * BillModel under "items". There are two totals, new_totalAmount and totalAmount. getTotalAmount
 * prefers the new one and falls back to the other, while getTotalAmountCR reads only the new one
 * and shows "--" when it is blank.
 */
package com.sellania.myviettel.model;

import com.quarefen.core.utility.general.StringUtility;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BillAllModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("totalPage")
    private String totalPage = "";

    @SerializedName("new_totalAmount")
    public String newTotalAmount = "";

    @SerializedName("totalAmount")
    private String totalAmount = "";

    @SerializedName("totalPrimary")
    private String totalPrimary = "";

    @SerializedName("totalPromotionMoney")
    private String totalPromotionMoney = "";

    @SerializedName("totalOnet22Consume")
    private String totalOnet22Consume = "";

    @SerializedName("items")
    private ArrayList<BillModel> data;

    /**
     * Returns "--" when StringUtility.isBlankString reports the input blank, and otherwise returns
     * the input unchanged. Being static, it can format any total string.
     */
    public static String getTotalCR(String totalAmount) {
        if (!StringUtility.isBlankString(totalAmount)) {
            return totalAmount;
        }
        return "--";
    }

    public ArrayList<BillModel> getData() {
        // The empty list is new on each call and never stored, so adding to it does not change
        // data.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public String getTotalAmount() {
        // For example, newTotalAmount "" with totalAmount "50000" gives "50000", while a non-blank
        // newTotalAmount such as "48000" wins over any totalAmount.
        if (StringUtility.isBlankString(newTotalAmount)) {
            return totalAmount;
        }
        return newTotalAmount;
    }

    public String getTotalAmountCR() {
        // There is no fallback to totalAmount: with newTotalAmount "" and totalAmount "50000",
        // this returns "--".
        return getTotalCR(newTotalAmount);
    }


    public String getTotalOnet22Consume() {
        return totalOnet22Consume;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public String getTotalPrimary() {
        return totalPrimary;
    }

    public String getTotalPromotionMoney() {
        return totalPromotionMoney;
    }

    public void setData(ArrayList<BillModel> data) {
        this.data = data;
    }

    /**
     * This changes only totalAmount, so getTotalAmount shows the new value only while
     * newTotalAmount is blank.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalOnet22Consume(String totalOnet22Consume) {
        this.totalOnet22Consume = totalOnet22Consume;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalPrimary(String totalPrimary) {
        this.totalPrimary = totalPrimary;
    }

    public void setTotalPromotionMoney(String totalPromotionMoney) {
        this.totalPromotionMoney = totalPromotionMoney;
    }

}
