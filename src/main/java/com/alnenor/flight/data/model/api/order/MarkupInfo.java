/*
 * Carries a markup as a percent, a value and an integer total, which Gson reads from JSON through
 * the @SerializedName keys and which passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one format: each of the three fields is a
 * presence byte, followed by its float or int when that byte is 1, in the same order both ways.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarkupInfo implements Parcelable {

    @Expose
    @SerializedName("markupPercent")
    private Float markupPercent;

    @Expose
    @SerializedName("markupValue")
    private Float markupValue;

    @Expose
    @SerializedName("totalAmount")
    private Integer totalAmount;

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<MarkupInfo> CREATOR
            = new Parcelable.Creator<MarkupInfo>() {

        @Override
        public MarkupInfo createFromParcel(Parcel source) {
            return new MarkupInfo(source);
        }

        @Override
        public MarkupInfo[] newArray(int size) {
            return new MarkupInfo[size];
        }
    };

    public MarkupInfo() {
    }

    public Float getMarkupPercent() {
        return markupPercent;
    }

    public Float getMarkupValue() {
        return markupValue;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setMarkupPercent(Float markupPercent) {
        this.markupPercent = markupPercent;
    }

    public void setMarkupValue(Float markupValue) {
        this.markupValue = markupValue;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 0 marks a null field and nothing more is written for it; byte 1 comes before the
        // value, so null stays distinct from 0 after unparceling.
        if (this.markupPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.markupPercent);
        }
        if (this.markupValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.markupValue);
        }
        if (this.totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalAmount);
        }
    }

    /**
     * Stores the three values as given, nulls included.
     */
    public MarkupInfo(Float markupPercent, Float markupValue, Integer totalAmount) {
        this.markupPercent = markupPercent;
        this.markupValue = markupValue;
        this.totalAmount = totalAmount;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: markupPercent, markupValue,
     * totalAmount. Changing one side without the other misreads every later field.
     */
    public MarkupInfo(Parcel in) {
        if (in.readByte() == 0) {
            this.markupPercent = null;
        } else {
            this.markupPercent = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.markupValue = null;
        } else {
            this.markupValue = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.totalAmount = null;
        } else {
            this.totalAmount = in.readInt();
        }
    }

}
