/*
 * Describes one prepayment option: a description, month count, displayed promotion months, code,
 * total and base prepaid money, connection fee, promotion code and reason identifiers. Every field
 * is a String or a boolean, and the class is Serializable, so an instance can travel whole inside
 * the serializable MVListItem that lists these options. Only month, reasonId and reasonCode are
 * null-guarded on read, so the other String getters can return null. The selection flag and
 * product name are set separately from the constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MVCDTModel implements Serializable {

    /**
     * Source-retention annotations are dropped from the class file, but their constant fields
     * still compile into callers as ordinary String constants, so PRICE_VALUES.ZERO can be
     * compared against the money strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PRICE_VALUES {
        String ZERO = "0";
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface PROMOTION_MONTH_CDT {
        /**
         * "0" here marks the no-promotion case, meant for comparison with the string-valued month
         * fields below.
         */
        String NO_PROMOTION = "0";
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface MONTH_TYPE_CDT {
        /**
         * Holds "0" as the MONTHLY constant, a plain String for comparison like the other two
         * holders.
         */
        String MONTHLY = "0";
    }

    private String desc;
    private String month;
    private String displayPromMonth;
    private String code;
    private String sumPrepaidMoney;
    private String basePrepaidMoney;
    private String connectFee;
    private String promotionCode;
    private String reasonId;
    private String reasonCode;

    private String productName;
    /**
     * UI selection state that neither constructor sets; it starts false and changes only through
     * setSelected.
     */
    private boolean isSelected = false;

    public MVCDTModel() {
    }

    /**
     * Leaves productName null and isSelected false; pass null for any unknown value, since month,
     * reasonId and reasonCode are the only fields later read back as "".
     */
    public MVCDTModel(String desc, String month, String displayPromMonth, String code, String sumPrepaidMoney, String basePrepaidMoney, String connectFee, String promotionCode, String reasonId, String reasonCode) {
        this.desc = desc;
        this.month = month;
        this.displayPromMonth = displayPromMonth;
        this.code = code;
        this.sumPrepaidMoney = sumPrepaidMoney;
        this.basePrepaidMoney = basePrepaidMoney;
        this.connectFee = connectFee;
        this.promotionCode = promotionCode;
        this.reasonId = reasonId;
        this.reasonCode = reasonCode;
    }

    public String getBasePrepaidMoney() {
        return basePrepaidMoney;
    }

    public String getCode() {
        return code;
    }

    public String getConnectFee() {
        return connectFee;
    }

    public String getDesc() {
        return desc;
    }

    public String getDisplayPromMonth() {
        return displayPromMonth;
    }

    public String getMonth() {
        // Unlike the reason getters, this one writes "" back into the field. After the first read
        // the stored month is no longer null, and a later serialization carries "" rather than a
        // missing value.
        if (month == null) month = "";
        return month;
    }

    public String getProductName() {
        return productName;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getReasonCode() {
        // Returns "" without storing it, so the field stays null until setReasonCode is called.
        if (reasonCode == null)
            return "";
        return reasonCode;
    }

    public String getReasonId() {
        if (reasonId == null)
            return "";
        return reasonId;
    }

    public String getSumPrepaidMoney() {
        return sumPrepaidMoney;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBasePrepaidMoney(String basePrepaidMoney) {
        this.basePrepaidMoney = basePrepaidMoney;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConnectFee(String connectFee) {
        this.connectFee = connectFee;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayPromMonth(String displayPromMonth) {
        this.displayPromMonth = displayPromMonth;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSumPrepaidMoney(String sumPrepaidMoney) {
        this.sumPrepaidMoney = sumPrepaidMoney;
    }
}
