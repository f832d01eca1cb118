/*
 * Holds one selectable option for a combo seek bar: a code, description, price, data and several
 * payment-related strings, plus an id, an x position and a selection flag. Equality looks only at
 * id, while ordering uses the number parsed from price, so sorting a list of items arranges them
 * by price. The title and value accessors reuse the data and price fields, so those pairs read and
 * write the same storage. Several getters turn a null field into a default string.
 */
package com.quarefen.myviettel.omnichanel.widget.comboseekbar;

import androidx.annotation.NonNull;

public class ItemModel implements Comparable<ItemModel> {
    public int id = 0;
    public int mX = 0;
    public boolean selected = false;

    /**
     * Two items are equal only when both are exactly this class, so a subclass instance never
     * matches, and they share the same id; price, code and every other field are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (ItemModel.class != obj.getClass()) {
            return false;
        }
        final ItemModel data = (ItemModel) obj;
        return data.id == id;
    }

    private String data = "";
    private String price = "";
    private String description = "";
    private String confirm = "";
    private String code = "";
    private String priceToCompareViettelPay = "";
    /**
     * Starts at 22 and is never reassigned in this class, so getTypeViettelpay returns that value
     * for every instance.
     */
    private Integer typeViettelpay = 22;
    private String ctt, viettelIdPoints;
    private String mAllowVtPay;

    public ItemModel() {

    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceToCompareViettelPay() {
        return priceToCompareViettelPay == null ? "" : priceToCompareViettelPay;
    }

    public void setPriceToCompareViettelPay(String priceToCompareViettelPay) {
        this.priceToCompareViettelPay = priceToCompareViettelPay;
    }

    public String getCtt() {
        // A null value reads as "0" here and in getAllowVtPay, unlike the empty-string defaults of
        // getViettelIdPoints and getPriceToCompareViettelPay, so an unset value still parses as
        // zero.
        return ctt == null ? "0" : ctt;
    }

    public void setCtt(String ctt) {
        this.ctt = ctt;
    }

    public String getAllowVtPay() {
        return mAllowVtPay == null ? "0" : mAllowVtPay;
    }

    public void setAllowVtPay(String mAllowVtPay) {
        this.mAllowVtPay = mAllowVtPay;
    }

    public Integer getTypeViettelpay() {
        return typeViettelpay;
    }

    /**
     * The same value for every instance keeps this consistent with equals, since items with equal
     * ids always get equal hashes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * @param price: mệnh giá
     * @param data: point
     */
    public ItemModel(String code, String description, String price, String data, String confirm, String priceToCompareViettelPay, String ctt, String viettelIdPoints) {
        // Unlike the nine-argument constructor, this one leaves mAllowVtPay null, so getAllowVtPay
        // reports "0".
        setCode(code);
        setData(data);
        setDescription(description);
        setConfirm(confirm);
        setPrice(price);
        setPriceToCompareViettelPay(priceToCompareViettelPay);
        setCtt(ctt);
        this.viettelIdPoints = viettelIdPoints;
    }

    public ItemModel(String code, String description, String price,
                     String data, String confirm, String priceToCompareViettelPay,
                     String ctt, String viettelIdPoints, String mAllowVtPay) {
        setCode(code);
        setData(data);
        setDescription(description);
        setConfirm(confirm);
        setPrice(price);
        setPriceToCompareViettelPay(priceToCompareViettelPay);
        setCtt(ctt);
        this.viettelIdPoints = viettelIdPoints;
        this.mAllowVtPay = mAllowVtPay;
    }

    /**
     * Builds a plain title/value item: the title goes into data and the value into price, and
     * every other field keeps its default.
     */
    public ItemModel(String title, String value) {
        setTitle(title);
        setValue(value);
    }

    public String getViettelIdPoints() {
        return viettelIdPoints == null ? "" : viettelIdPoints;
    }

    public void setViettelIdPoints(String viettelIdPoints) {
        this.viettelIdPoints = viettelIdPoints;
    }

    public String getTitle() {
        return data;
    }

    public void setTitle(String title) {
        this.data = title;
    }

    public String getValue() {
        return price;
    }

    public void setValue(String value) {
        this.price = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    @Override
    public int compareTo(@NonNull ItemModel model) {
        return
                Integer.parseInt(price.replace(".", "").replace("\u0111","")) - Integer.parseInt(model.getPrice().replace(".", "").replace("\u0111",""));

    }
}
