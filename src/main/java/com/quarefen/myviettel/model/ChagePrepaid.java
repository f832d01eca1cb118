/*
 * Realm-persisted prepaid offer whose server values, amounts and months included, are all kept as
 * Strings, alongside two unannotated fields, setupFee and isSelected. Each field has a getter and
 * a setter. It differs from ChargePrepaid in storing amounts as text and in reading promId rather
 * than prePaidId.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ChagePrepaid extends RealmObject {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("promotionCode")
    @Expose
    private String promotionCode;

    /**
     * Amounts arrive as text, so a caller has to parse them before doing any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("total_month")
    @Expose
    private String totalMonth;

    @SerializedName("end_month")
    @Expose
    private String endMonth;

    @SerializedName("acc")
    @Expose
    private String acc;

    @SerializedName("prepaidCode")
    @Expose
    private String prepaidCode;


    @SerializedName("amountTotal")
    @Expose
    private String amountTotal;


    @SerializedName("promId")
    @Expose
    private String promId;

    @SerializedName("start_month")
    @Expose
    private String startMonth;

    private int setupFee;


    private boolean isSelected;

    public String getAcc() {
        return acc;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public String getPrepaidCode() {
        return prepaidCode;
    }

    public String getPromId() {
        return promId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public int getSetupFee() {
        return setupFee;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalMonth() {
        return totalMonth;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountTotal(String amountTotal) {
        this.amountTotal = amountTotal;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public void setPrepaidCode(String prepaidCode) {
        this.prepaidCode = prepaidCode;
    }

    public void setPromId(String promId) {
        this.promId = promId;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSetupFee(int setupFee) {
        this.setupFee = setupFee;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalMonth(String totalMonth) {
        this.totalMonth = totalMonth;
    }

}
