/*
 * Holds one package entry from an order-search reply. Gson fills it from the JSON keys named in
 * the @SerializedName annotations, and Android moves it between components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so any field
 * added, removed or moved must be changed in both places in the same position. Each String getter
 * returns "" in place of null, while getCdt and getSelectedCDT return the stored object, which may
 * be null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVOmiSearchOrderPackageModel implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; newArray only sizes the array, so each
     * slot starts as null until filled.
     */
    public static final Creator<MVOmiSearchOrderPackageModel> CREATOR = new Creator<MVOmiSearchOrderPackageModel>() {
        @Override
        public MVOmiSearchOrderPackageModel createFromParcel(Parcel in) {
            return new MVOmiSearchOrderPackageModel(in);
        }

        @Override
        public MVOmiSearchOrderPackageModel[] newArray(int size) {
            return new MVOmiSearchOrderPackageModel[size];
        }
    };

    /**
     * The JSON keys mix snake_case and camelCase, so Gson maps a field only when the key matches
     * the annotated string exactly, including case.
     */
    @SerializedName("serviceType")
    private String serviceType;

    @SerializedName("promotion_price_combo")
    private String promotionPriceCombo;

    @SerializedName("id_map")
    private String idMap;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("promotion_code")
    private String promotionCode;

    /**
     * A primitive, so when the key is missing it stays false rather than null, and it has no ""
     * fallback like the String fields.
     */
    @SerializedName("comboable")
    private boolean comboable;

    @SerializedName("promotionPrice")
    private String promotionPrice;

    @SerializedName("package_code")
    private String packageCode;

    @SerializedName("connection_fee_combo")
    private String connectionFeeCombo;

    /**
     * Can be null when the reply has no such key; nothing here replaces it with an empty list.
     */
    @SerializedName("cdt")
    private List<MVOmiSearchOrderCdtItem> cdt;

    @SerializedName("price")
    private String price;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("base_price")
    private String basePrice;

    @SerializedName("short_desc")
    private String shortDesc;

    @SerializedName("selectedCDT")
    private MVOmiSearchOrderCdtItem selectedCDT;

    @SerializedName("connection_fee")
    private String connectionFee;

    @SerializedName("desc")
    private String desc;

    @SerializedName("status")
    private String status;

    @SerializedName("speed")
    private String speed;
    @SerializedName("numberOfChannel")
    private String numberOfChannel;
    @SerializedName("telecomServiceId")
    private String telecomServiceId;

    /**
     * Each read must match the write at the same position in writeToParcel, because a Parcel has
     * no field names: swapping two readString calls would silently swap their values.
     */
    public MVOmiSearchOrderPackageModel(Parcel in) {
        serviceType = in.readString();
        promotionPriceCombo = in.readString();
        idMap = in.readString();
        statusCode = in.readString();
        promotionCode = in.readString();
        // Mirrors the 1 or 0 byte written for comboable, so a stored true comes back as 1, which
        // is non-zero, and reads as true.
        comboable = in.readByte() != 0;
        promotionPrice = in.readString();
        packageCode = in.readString();
        connectionFeeCombo = in.readString();
        // Pairs with writeTypedList, so a null list written there is read back as null and not as
        // an empty list.
        cdt = in.createTypedArrayList(MVOmiSearchOrderCdtItem.CREATOR);
        price = in.readString();
        packageName = in.readString();
        basePrice = in.readString();
        shortDesc = in.readString();
        // The item class's loader lets the framework find that Parcelable type. A null written by
        // writeParcelable reads back as null.
        selectedCDT = in.readParcelable(MVOmiSearchOrderCdtItem.class.getClassLoader());
        connectionFee = in.readString();
        desc = in.readString();
        status = in.readString();
        speed = in.readString();
        numberOfChannel = in.readString();
        telecomServiceId = in.readString();
    }

    /**
     * Converting null to "" here lets callers display or compare the value without null checks,
     * but the field itself keeps its null.
     */
    public String getBasePrice() {
        return basePrice == null ? "" : basePrice;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes this model and what
     * is later parceled.
     */
    public List<MVOmiSearchOrderCdtItem> getCdt() {
        return cdt;
    }

    public String getConnectionFee() {
        return connectionFee == null ? "" : connectionFee;
    }

    public String getConnectionFeeCombo() {
        return connectionFeeCombo == null ? "" : connectionFeeCombo;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getIdMap() {
        return idMap == null ? "" : idMap;
    }

    public String getNumberOfChannel() {
        return numberOfChannel == null ? "" : numberOfChannel;
    }

    public String getPackageCode() {
        return packageCode == null ? "" : packageCode;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPromotionCode() {
        return promotionCode == null ? "" : promotionCode;
    }

    public String getPromotionPrice() {
        return promotionPrice == null ? "" : promotionPrice;
    }

    public String getPromotionPriceCombo() {
        return promotionPriceCombo == null ? "" : promotionPriceCombo;
    }

    /**
     * May be null: it comes from the "selectedCDT" key or setSelectedCDT, and nothing here picks
     * an entry from the cdt list.
     */
    public MVOmiSearchOrderCdtItem getSelectedCDT() {
        return selectedCDT;
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    public String getShortDesc() {
        return shortDesc == null ? "" : shortDesc;
    }

    public String getSpeed() {
        return speed == null ? "" : speed;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatusCode() {
        return statusCode == null ? "" : statusCode;
    }

    public String getTelecomServiceId() {
        // Unlike the other getters, this one writes "" back into the field. After one call,
        // writeToParcel sends "" where it would have sent null. There is no setter, so only Gson
        // or the Parcel constructor gives it a value.
        if (telecomServiceId == null) {
            telecomServiceId = "";
        }
        return telecomServiceId;
    }

    public boolean isComboable() {
        return comboable;
    }

    /**
     * Setters store whatever they get, null included, and the matching getter then returns "".
     */
    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setCdt(List<MVOmiSearchOrderCdtItem> cdt) {
        this.cdt = cdt;
    }

    public void setComboable(boolean comboable) {
        this.comboable = comboable;
    }

    public void setConnectionFee(String connectionFee) {
        this.connectionFee = connectionFee;
    }

    public void setConnectionFeeCombo(String connectionFeeCombo) {
        this.connectionFeeCombo = connectionFeeCombo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIdMap(String idMap) {
        this.idMap = idMap;
    }

    public void setNumberOfChannel(String numberOfChannel) {
        this.numberOfChannel = numberOfChannel;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setPromotionPriceCombo(String promotionPriceCombo) {
        this.promotionPriceCombo = promotionPriceCombo;
    }

    public void setSelectedCDT(MVOmiSearchOrderCdtItem selectedCDT) {
        this.selectedCDT = selectedCDT;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceType);
        dest.writeString(promotionPriceCombo);
        dest.writeString(idMap);
        dest.writeString(statusCode);
        dest.writeString(promotionCode);
        // A Parcel has no boolean-byte pairing used here, so true is stored as 1 and false as 0.
        dest.writeByte((byte) (comboable ? 1 : 0));
        dest.writeString(promotionPrice);
        dest.writeString(packageCode);
        dest.writeString(connectionFeeCombo);
        dest.writeTypedList(cdt);
        dest.writeString(price);
        dest.writeString(packageName);
        dest.writeString(basePrice);
        dest.writeString(shortDesc);
        // Writes the item's class name before its data, so the reading side can rebuild it. The
        // flags are passed through unchanged.
        dest.writeParcelable(selectedCDT, flags);
        dest.writeString(connectionFee);
        dest.writeString(desc);
        dest.writeString(status);
        dest.writeString(speed);
        dest.writeString(numberOfChannel);
        dest.writeString(telecomServiceId);
    }
}
