/*
 * Holds one package offer that Gson reads from JSON and Realm stores, and turns it into an
 * InterNetModel or a TelevisionModel. convertInter and convertToTele run the same field copy. Each
 * optional field is copied only when it is present, price strings are parsed to ints, and then the
 * service type and base price are set unconditionally. The chosen CDT entry and the list it was
 * picked from are kept side by side, and getCdt fills a missing price on the chosen entry from
 * that list. getDescPrice picks one display price from three price strings.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import strings.Decoder;

public class InternetTelevisionOrder extends RealmObject {

    @SerializedName("base_price")
    private Integer basePrice;
    /**
     * The JSON key selectedCDT fills this single chosen entry, while the key cdt fills lisCdt
     * below, so the field names do not match their keys.
     */
    @SerializedName("selectedCDT")
    CdtModel cdt;
    @SerializedName("comboable")
    private Boolean comboable;
    @SerializedName("connection_fee")
    Integer connection_fee;
    @SerializedName("connection_fee_combo")
    Integer connection_fee_combo;
    @SerializedName("desc")
    String desc;
    @SerializedName("id_map")
    String id_map;
    @SerializedName("cdt")
    RealmList<CdtModel> lisCdt;
    @SerializedName("package_code")
    String package_code;
    @SerializedName("package_name")
    String package_name;
    @SerializedName("price")
    String price;
    @SerializedName("promotion_code_combo")
    private String promotionCodeCombo;
    /**
     * Two JSON keys carry a promotion price: promotionPrice here and promotion_price below. The
     * conversions and getDescPrice read promotion_price first.
     */
    @SerializedName("promotionPrice")
    String promotionPrice;
    @SerializedName("promotion_code")
    String promotion_code;
    @SerializedName("promotion_price")
    String promotion_price;
    @SerializedName("promotion_price_combo")
    String promotion_price_combo;
    @SerializedName("service_type")
    String service_type;
    @SerializedName("short_desc")
    private String shortDesc;
    @SerializedName("status")
    private String status;
    @SerializedName("status_code")
    private String status_code;

    public InternetTelevisionOrder() {
    }

    /**
     * Builds a new InterNetModel on each call and copies only the fields that are set here,
     * leaving the others at the model's own defaults. This body and convertToTele differ only in
     * the target type and the service type constant, so keep them in step.
     */
    public InterNetModel convertInter() {
        InterNetModel order = new InterNetModel();
        if (!StringUtils.isNullOrEmpty(this.getPackage_code()))
            order.setPackageCode(this.getPackage_code());
        if (!StringUtils.isNullOrEmpty(this.getPackage_name()))
            order.setPackageName(this.getPackage_name());
        if (this.getConnection_fee() != null)
            order.setConnectionFee(this.getConnection_fee());
        if (this.getConnection_fee_combo() != null)
            order.setConnectionFeeCombo(this.getConnection_fee_combo());
        // promotion_price wins over promotionPrice, so "50000" and "45000" give 50000.
        // Integer.parseInt throws NumberFormatException on a non-numeric string such as "50.000",
        // and that exception leaves this method.
        if (!StringUtils.isNullOrEmpty(this.getPromotion_price()))
            order.setPromotionPrice(Integer.parseInt(this.getPromotion_price()));
        else if (!StringUtils.isNullOrEmpty(this.getPromotionPrice())) {
            order.setPromotionPrice(Integer.parseInt(this.getPromotionPrice()));
        }
        if (!StringUtils.isNullOrEmpty(this.getPromotion_price_combo()))
            order.setPromotionPriceCombo(Integer.parseInt(this.getPromotion_price_combo()));
        if (!StringUtils.isNullOrEmpty(this.getDesc()))
            order.setDesc(this.getDesc());
        if (!StringUtils.isNullOrEmpty(this.getService_type()))
            order.setServiceType(this.getService_type());
        if (!StringUtils.isNullOrEmpty(this.getId_map()))
            order.setIdMap(this.getId_map());
        if (this.lisCdt != null)
            order.setCdt(this.lisCdt);
        if (!StringUtils.isNullOrEmpty(this.getPromotion_code()))
            order.setPromotionCode(this.getPromotion_code());
        // Both codes go to the same setter, so when promotion_code and promotionCodeCombo are both
        // set, the model keeps the combo code.
        if (!StringUtils.isNullOrEmpty(this.getPromotionCodeCombo()))
            order.setPromotionCode(this.getPromotionCodeCombo());
        if (this.getComboable() != null)
            order.setComboable(this.getComboable());
        // Reads the raw cdt field, not getCdt, so a price missing on the chosen CDT is not filled
        // from lisCdt here.
        if (this.cdt != null)
            order.setCurrentCdt(this.cdt);
        // Runs after the conditional copy above, so this decoded constant replaces any
        // service_type taken from the JSON.
        order.setServiceType(Decoder.decode(7671));
        // Copied without a check, so a null shortDesc passes through as null.
        order.setShort_desc(this.getShortDesc());
        // A missing base price becomes 0 in the model, not null.
        if (this.getBasePrice() != null) {
            order.setBasePrice(this.getBasePrice());
        } else {
            order.setBasePrice(0);
        }
        return order;
    }

    /**
     * Does the same copy as convertInter but targets TelevisionModel and ends with a different
     * decoded service type constant. A change to one body usually needs the same change in the
     * other.
     */
    public TelevisionModel convertToTele() {
        TelevisionModel order = new TelevisionModel();
        if (!StringUtils.isNullOrEmpty(this.getPackage_code()))
            order.setPackageCode(this.getPackage_code());
        if (!StringUtils.isNullOrEmpty(this.getPackage_name()))
            order.setPackageName(this.getPackage_name());
        if (this.getConnection_fee() != null)
            order.setConnectionFee(this.getConnection_fee());
        if (this.getConnection_fee_combo() != null)
            order.setConnectionFeeCombo(this.getConnection_fee_combo());
        if (!StringUtils.isNullOrEmpty(this.getPromotion_price()))
            order.setPromotionPrice(Integer.parseInt(this.getPromotion_price()));
        else if (!StringUtils.isNullOrEmpty(this.getPromotionPrice())) {
            order.setPromotionPrice(Integer.parseInt(this.getPromotionPrice()));
        }
        if (!StringUtils.isNullOrEmpty(this.getPromotion_price_combo()))
            order.setPromotionPriceCombo(Integer.parseInt(this.getPromotion_price_combo()));
        if (!StringUtils.isNullOrEmpty(this.getDesc()))
            order.setDesc(this.getDesc());
        if (!StringUtils.isNullOrEmpty(this.getService_type()))
            order.setServiceType(this.getService_type());
        if (!StringUtils.isNullOrEmpty(this.getId_map()))
            order.setIdMap(this.getId_map());
        if (this.lisCdt != null)
            order.setCdt(this.lisCdt);
        if (!StringUtils.isNullOrEmpty(this.getPromotion_code()))
            order.setPromotionCode(this.getPromotion_code());
        if (!StringUtils.isNullOrEmpty(this.getPromotionCodeCombo()))
            order.setPromotionCode(this.getPromotionCodeCombo());
        if (this.getComboable() != null)
            order.setComboable(this.getComboable());
        if (this.cdt != null)
            order.setCurrentCdt(this.cdt);

        order.setServiceType(Decoder.decode(7672));
        order.setShort_desc(this.getShortDesc());
        if (this.getBasePrice() != null) {
            order.setBasePrice(this.getBasePrice());
        } else {
            order.setBasePrice(0);
        }
        return order;
    }

    public Integer getBasePrice() {
        return basePrice;
    }

    // When the selected CDT has no price, takes it from the matching entry of lisCdt
    public CdtModel getCdt() {
        // The condition reduces to cdt being set with a null priceAfter, and a null cdt goes to
        // the else branch and returns null. Example: chosen code X has no price and lisCdt holds X
        // priced 200. The loop then writes 200 into the stored cdt itself, so the fill-in stays
        // for later reads.
        if (this.cdt != null && (this.cdt == null || this.cdt.getPriceAfter() == null)) {
            if (this.lisCdt != null) {
                for (CdtModel item : this.lisCdt) {
                    // Only the first entry with an equal, non-null code is used. The cdt is
                    // returned even when that entry has no price either.
                    if (item.getCode() != null && item.getCode().equals(this.cdt.getCode())) {
                        if (item.getPriceAfter() != null) {
                            this.cdt.setPriceAfter(item.getPriceAfter());
                        }
                        return this.cdt;
                    }
                }
            }
        } else {
            return this.cdt;
        }
        // Reached when lisCdt is null or holds no entry with the same code. It returns the
        // unpriced cdt as it is.
        return this.cdt;
    }

    public Boolean getComboable() {
        return comboable;
    }

    public Integer getConnection_fee() {
        return connection_fee;
    }

    public Integer getConnection_fee_combo() {
        return connection_fee_combo;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the first non-empty value of promotion_price, price and promotionPrice, or "" if all
     * are empty. Example: promotion_price is empty and price is "200000", so the result is
     * "200000" even when promotionPrice is set.
     */
    public String getDescPrice() {
        if (!StringUtils.isNullOrEmpty(this.getPromotion_price()))
            return this.getPromotion_price();
        else if (!StringUtils.isNullOrEmpty(this.getPrice()))
            return this.getPrice();
        else if (!StringUtils.isNullOrEmpty(this.getPromotionPrice()))
            return this.getPromotionPrice();
        else
            return "";
    }

    public String getId_map() {
        return id_map;
    }

    /**
     * Returns the stored RealmList itself as a List, so edits made through it change this object's
     * list.
     */
    public List<CdtModel> getLisCdt() {
        return lisCdt;
    }

    public String getPackage_code() {
        return package_code;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotionCodeCombo() {
        return promotionCodeCombo;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getPromotion_code() {
        return promotion_code;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getPromotion_price_combo() {
        return promotion_price_combo;
    }

    /**
     * Returns the chosen CDT without the price fill-in that getCdt does.
     */
    public CdtModel getSelectedCDT() {
        return cdt;
    }

    public String getService_type() {
        return service_type;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Replaces only the chosen CDT and leaves lisCdt as it is, so getCdt later matches the new
     * entry by code against the same list.
     */
    public void setCdt(CdtModel cdt) {
        this.cdt = cdt;
    }

    public void setComboable(Boolean comboable) {
        this.comboable = comboable;
    }

    public void setConnection_fee(Integer connection_fee) {
        this.connection_fee = connection_fee;
    }

    public void setConnection_fee_combo(Integer connection_fee_combo) {
        this.connection_fee_combo = connection_fee_combo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId_map(String id_map) {
        this.id_map = id_map;
    }

    public void setLisCdt(RealmList<CdtModel> lisCdt) {
        this.lisCdt = lisCdt;
    }

    public void setPackage_code(String package_code) {
        this.package_code = package_code;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotionCodeCombo(String promotionCodeCombo) {
        this.promotionCodeCombo = promotionCodeCombo;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setPromotion_code(String promotion_code) {
        this.promotion_code = promotion_code;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_price_combo(String promotion_price_combo) {
        this.promotion_price_combo = promotion_price_combo;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }
}
