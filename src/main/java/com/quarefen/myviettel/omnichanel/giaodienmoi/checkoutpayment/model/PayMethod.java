/*
 * Describes one payment method bound from JSON: code, name, type, fees, discounts, minimum amount,
 * saved cards and flags, plus fields with no JSON annotation that are changed only through
 * setters. Most getters replace null with an empty string, zero or an empty list so callers can
 * format and compare without checks. getCardNumber, getDescExtend and getSortOrder return the raw
 * value instead. Instances sort by lowercased type through compareTo, and getMinAmountMess builds
 * a display message from minAmountDesc and minAmount.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayMethod implements Serializable,Comparable<PayMethod> {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("discount_limit")
    private String discountLimit;
    /**
     * Stored as a nullable Integer, so an absent fee stays null here; getFee reports it as 0.
     */
    @Expose
    @SerializedName("fee")
    private Integer fee;
    @Expose
    @SerializedName("feePercent")
    private String feePercent;
    @Expose
    @SerializedName("hintText")
    private String hintText;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Bound from the isSelected key as well as changed by setSelected, so a value in the JSON sets
     * the initial selection.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected = false;
    /**
     * Starts as an empty list; getListCard still guards because setListCard(null) can clear it.
     */
    @Expose
    @SerializedName("listCard")
    private List<VnpayCardModel> listCard = new ArrayList<>();
    @Expose
    @SerializedName("minAmountDesc")
    private String minAmountDesc;
    @SerializedName("minAmount")
    @Expose
    private String minAmount;
    @Expose
    @SerializedName("feeBonus")
    private String feeBonus;
    @SerializedName("bank_code")
    private String bank_code;
    @SerializedName("descExtend")
    private String descExtend;
    @SerializedName("cardNumber")
    private String cardNumber = "";
    /**
     * These five fields have no JSON annotations and are changed only through their setters;
     * isTextLink is written by setCheckLink, not by a setter with a matching name.
     */
    private boolean showListCard = false;
    private boolean showTextLinked = false;
    private String isdnVTPAY;
    private boolean isTextLink;
    private boolean isLinked;
    private String textLink;
    @SerializedName("sortOrder")
    @Expose
    private String sortOrder;

    /**
     * A primitive int, so when the isDefault key is absent it stays at 0.
     */
    @SerializedName("isDefault")
    private int methodDefault;

    /**
     * Boxed so that absence shows as null; getIsExtend turns that into 0.
     */
    @SerializedName("isExtend")
    private Integer isExtend;

    public String getBank_code() {
        return bank_code == null ? "" : bank_code;
    }

    /**
     * Initialised to an empty string, but this getter has no guard, so after setCardNumber(null)
     * it returns null.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public String getCode() {
        return code == null ? "" :code;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDescExtend() {
        return descExtend;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public String getDiscountLimit() {
        return discountLimit == null ? "" : discountLimit;
    }

    public Integer getFee() {
        return fee == null ? 0 : fee;
    }

    public String getFeeBonus() {
        return feeBonus == null ? "" : feeBonus;
    }

    public String getFeePercent() {
        return feePercent == null ? "" : feePercent;
    }

    public String getHintText() {
        return hintText == null ? "" : hintText;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public int getIsExtend() {
        if (isExtend != null) {
            return isExtend;
        } else {
            return 0;
        }
    }

    public String getIsdnVTPAY() {
        return isdnVTPAY == null ? "" : isdnVTPAY;
    }

    public List<VnpayCardModel> getListCard() {
        return listCard == null ? new ArrayList<>() : listCard;
    }

    public int getMethodDefault() {
        return methodDefault;
    }

    /**
     * A missing minimum is reported as the string "0", which getMinAmountMess passes on to the
     * formatter.
     */
    public String getMinAmount() {
        return minAmount == null ? "0" : minAmount;
    }

    /**
     * With minAmountDesc "Min" and minAmount "50000" the result is "Min " +
     * Utils.convertNumberToString("50000") + "đ". With a null description the prefix is a single
     * space, and a null amount formats "0".
     */
    public String getMinAmountMess() {
        return  (minAmountDesc==null?" ":minAmountDesc+" ")+  Utils.convertNumberToString(getMinAmount()) + "đ";
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getTextLink() {
        return textLink == null ? "" : textLink;
    }

    /**
     * Lowercases on every read, so comparisons and compareTo ignore the case of the stored value;
     * a null type becomes an empty string.
     */
    public String getType() {
        return type == null ? "" :type.toLowerCase();
    }

    public boolean isLinked() {
        return isLinked;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowListCard() {
        return showListCard;
    }

    public boolean isShowTextLinked() {
        return showTextLinked;
    }

    public boolean isTextLink() {
        return isTextLink;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Writes isTextLink, which is read back by isTextLink().
     */
    public void setCheckLink(boolean textLink) {
        isTextLink = textLink;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescExtend(String descExtend) {
        this.descExtend = descExtend;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public void setFeeBonus(String feeBonus) {
        this.feeBonus = feeBonus;
    }

    public void setFeePercent(String feePercent) {
        this.feePercent = feePercent;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsExtend(int isExtend) {
        this.isExtend = isExtend;
    }

    public void setIsdnVTPAY(String isdnVTPAY) {
        this.isdnVTPAY = isdnVTPAY;
    }

    public void setLinked(boolean linked) {
        isLinked = linked;
    }

    public void setListCard(List<VnpayCardModel> listCard) {
        this.listCard = listCard;
    }

    public void setMethodDefault(int methodDefault) {
        this.methodDefault = methodDefault;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * This sets only minAmountDesc, the prefix that getMinAmountMess puts before the formatted
     * amount, not the whole message.
     */
    public void setMinAmountMess(String minAmountMess) {
        this.minAmountDesc = minAmountMess;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowListCard(boolean showListCard) {
        this.showListCard = showListCard;
    }

    public void setShowTextLinked(boolean showTextLinked) {
        this.showTextLinked = showTextLinked;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTextLink(String textLink) {
        this.textLink = textLink;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Orders by lowercased type using String.compareTo, so for types "VTPAY" and "atm" the atm
     * method sorts first, and a null type (read as "") comes before all others. Methods with equal
     * types compare as 0, so a stable sort keeps their existing relative order.
     */
    @Override
    public int compareTo(PayMethod payMethod) {
       return this.getType().compareTo(payMethod.getType());
    }
}
