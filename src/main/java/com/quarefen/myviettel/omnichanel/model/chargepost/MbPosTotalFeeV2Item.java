/*
 * Describes one fee line: amount, name, number, id, type and the OTP and detail flags come from
 * JSON, while a display percent and colour can be set through the seven-argument constructor.
 * Parcel reading and writing cover seven fields in one fixed order. percent, color and percentData
 * are not carried across a parcel, so after unparceling getPercent gives 0.0f and getColor gives
 * the default colour.
 */
package com.quarefen.myviettel.omnichanel.model.chargepost;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MbPosTotalFeeV2Item implements Parcelable {
    private float percentData;
    @SerializedName("amount")
    private String amount = null;
    @SerializedName("itemName")
    private String itemName = null;
    @SerializedName("itemNo")
    private String itemNo = null;
    @SerializedName("itemId")
    private String itemId = null;
    @SerializedName("percent")
    private String percent;
    private Integer color;
    @SerializedName("type")
    private String type = null;

    @SerializedName("require_otp")
    private Integer require_otp = null;
    @SerializedName("has_detail_charge")
    private Integer has_detail_charge = null;
    /**
     * Reads in exactly the order writeToParcel writes: four strings, require_otp as a boxed value,
     * type, then has_detail_charge. Reordering either side shifts every later field.
     */
    public MbPosTotalFeeV2Item(Parcel in) {
        amount = in.readString();
        itemName = in.readString();
        itemNo = in.readString();
        itemId = in.readString();
        require_otp = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        has_detail_charge = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<MbPosTotalFeeV2Item> CREATOR = new Creator<MbPosTotalFeeV2Item>() {
        @Override
        public MbPosTotalFeeV2Item createFromParcel(Parcel in) {
            return new MbPosTotalFeeV2Item(in);
        }

        @Override
        public MbPosTotalFeeV2Item[] newArray(int size) {
            return new MbPosTotalFeeV2Item[size];
        }
    };

    public MbPosTotalFeeV2Item() {

    }

    /**
     * Leaves itemNo and itemId null, so items built this way carry only the values passed in here.
     */
    public MbPosTotalFeeV2Item(String amount, String itemName, String type, Integer require_otp,
                               Integer has_detail_charge, String percent, Integer color) {
        this.amount = amount;
        this.itemName = itemName;
        this.type = type;
        this.require_otp = require_otp;
        this.has_detail_charge = has_detail_charge;
        this.percent = percent;
        this.color = color;
    }

    public String getAmount() {
        return amount;
    }

    public Integer getColor() {
        // With no colour set, falls back to #EE0033, which Color.parseColor turns into an opaque
        // ARGB int.
        if(color == null) {
            return Color.parseColor("#EE0033");
        }
        return color;
    }

    public Integer getHas_detail_charge() {
        return has_detail_charge;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public Float getPercent() {
        // Parses the percent string, so "12.5" gives 12.5f. A null or non-numeric value makes
        // parseFloat throw, and that exception is mapped to 0.0f, so callers never receive one.
        try {
            return Float.parseFloat(percent);
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * Returns the unparsed string, which may be null.
     */
    public String getPercentRoot() {
        return percent;
    }

    public Integer getRequire_otp() {
        return require_otp;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setHas_detail_charge(Integer has_detail_charge) {
        this.has_detail_charge = has_detail_charge;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setRequire_otp(Integer require_otp) {
        this.require_otp = require_otp;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out percent and color.
        return "MbPosTotalFeeV2Item{amount='" + amount + "', itemName='" + itemName + "', itemNo='" + itemNo + "', itemId='" + itemId + "', type='" + type + "', require_otp=" + require_otp + ", has_detail_charge=" + has_detail_charge + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(itemName);
        dest.writeString(itemNo);
        dest.writeString(itemId);
        // writeValue keeps the boxed flags' null apart from 0, which matches readValue in the
        // Parcel constructor.
        dest.writeValue(require_otp);
        dest.writeString(type);
        dest.writeValue(has_detail_charge);
    }
}
