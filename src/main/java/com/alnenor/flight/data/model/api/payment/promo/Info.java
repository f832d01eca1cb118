/*
 * Describes the terms of a promo code: its value and value unit, how many days it can be used, the
 * modules it applies to and a maximum amount. Gson fills it from JSON, and the Parcelable methods
 * copy it between components. The parcel uses its own order, value, valueType, daysToUse, modules,
 * maxAmount, which differs from the field declaration order. The writer and the Parcel constructor
 * must stay in step with that order.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {


    @SerializedName("daysToUse")
    @Expose
    private Long daysToUse;
    @SerializedName("maxAmount")
    @Expose
    private Double maxAmount;
    @SerializedName("modules")
    @Expose
    private String modules;
    @SerializedName("value")
    @Expose
    private Double value;
    @SerializedName("valueType")
    @Expose
    private String valueType;

    /**
     * 可用天数。
     *
     * @return
     */
    public Long getDaysToUse() {
        return daysToUse;
    }

    /**
     * 可使用的最大金额。
     *
     * @return
     */
    public Double getMaxAmount() {
        return maxAmount;
    }

    /**
     * 可使用的模块。
     *
     * @return
     */
    public String getModules() {
        return modules;
    }

    /**
     * 优惠码内容。
     *
     * @return
     */
    public Double getValue() {
        return value;
    }

    /**
     * 优惠码内容单元。
     *
     * @return
     */
    public String getValueType() {
        return valueType;
    }

    public void setDaysToUse(Long daysToUse) {
        this.daysToUse = daysToUse;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setModules(String modules) {
        this.modules = modules;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable numbers are written as a flag byte, 0 for null and 1 followed by the number, so
        // a field that was absent from the JSON is still null after unparceling.
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.value);
        }
        dest.writeString(this.valueType);
        if (this.daysToUse == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // daysToUse is a Long, so it is written with writeLong rather than writeDouble, and
            // the constructor must read it with readLong at the same position.
            dest.writeLong(this.daysToUse);
        }
        dest.writeString(this.modules);
        if (this.maxAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.maxAmount);
        }
    }

    public Info() {
    }

    /**
     * Each flag byte is read before its value; reading a value when the flag is 0 would shift
     * every later field.
     */
    public Info(Parcel in) {
        if (in.readByte() == 0) {
            this.value = null;
        } else {
            this.value = in.readDouble();
        }
        this.valueType = in.readString();
        if (in.readByte() == 0) {
            this.daysToUse = null;
        } else {
            this.daysToUse = in.readLong();
        }
        this.modules = in.readString();
        if (in.readByte() == 0) {
            this.maxAmount = null;
        } else {
            this.maxAmount = in.readDouble();
        }
    }

    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel source) {
            return new Info(source);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
