/*
 * Baggage option model that Gson fills from JSON and that is parcelled between Android components.
 * It offers null-safe name and description getters, a display string with the price and a
 * selection flag. Its equals matches options by their content rather than by id.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.utils.NumberUtils;

public class Baggages implements Parcelable {
    public static final int ID_NON = -586;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("price")
    private double price;

    @Expose
    @SerializedName("weight")
    private double weight;

    @Expose
    @SerializedName("bonusPoint")
    private Integer bonusPoint;

    @Expose
    @SerializedName("agencyId")
    private Integer agencyId;

    @Expose
    @SerializedName("airlineId")
    private Integer airlineId;


    /**
     * Public, so code outside the class can change it without going through setSelected; it is
     * parcelled as the last byte.
     */
    public boolean isSelected;

    public Baggages() {

    }

    /**
     * price and weight are taken as Double and unboxed into primitive fields, so passing null for
     * either throws NullPointerException; setPrice and setWeight behave the same way.
     */
    public Baggages(Integer id, String name, String description, Double price, Double weight, Integer bonusPoint) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.price = price;
        this.weight = weight;
        this.bonusPoint = bonusPoint;
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public Integer getAirlineId() {
        return airlineId;
    }

    public Integer getBonusPoint() {
        return bonusPoint;
    }

    /**
     * Returning "" instead of null lets equals call equalsIgnoreCase on both sides without a null
     * check; getName does the same.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public double getPrice() {
        return price;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * The cast truncates toward zero, so a weight of 23.9 gives 23.
     */
    public int getWeightInt(){
        return (int)weight;
    }

    /**
     * A zero price returns the name alone; otherwise the name is followed by a dash, the price
     * formatted by NumberUtils and a fixed suffix. It reads the raw field rather than getName, so
     * a missing name returns null at price zero and appears as "null" otherwise.
     */
    public String getInfo() {
        if (price == 0) {
            return name;
        }
        return name + " - " + NumberUtils.formatCurrency(price) + " \u0111";
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBonusPoint(Integer bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable Integer is written as a presence byte: 0 for null, or 1 followed by the int.
     * The constructor that takes a Parcel must read the same fields in the same order, or every
     * later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(description);
        dest.writeDouble(price);
        dest.writeDouble(weight);
        if (bonusPoint == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bonusPoint);
        }
        if (agencyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(agencyId);
        }
        if (airlineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(airlineId);
        }
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Mirrors writeToParcel: id, name, description, price and weight, then bonusPoint, agencyId
     * and airlineId each behind a presence byte, then the selection byte.
     */
    public Baggages(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        description = in.readString();
        price = in.readDouble();
        weight = in.readDouble();
        if (in.readByte() == 0) {
            bonusPoint = null;
        } else {
            bonusPoint = in.readInt();
        }
        if (in.readByte() == 0) {
            agencyId = null;
        } else {
            agencyId = in.readInt();
        }
        if (in.readByte() == 0) {
            airlineId = null;
        } else {
            airlineId = in.readInt();
        }
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Baggages> CREATOR = new Creator<Baggages>() {
        @Override
        public Baggages createFromParcel(Parcel in) {
            return new Baggages(in);
        }

        @Override
        public Baggages[] newArray(int size) {
            return new Baggages[size];
        }
    };

    /**
     * Two options are equal when price and weight match exactly and name and description match
     * ignoring case, with null text counted as "". id, bonusPoint, agencyId, airlineId and the
     * selection flag are ignored, so "Bag" and "BAG" with the same price, weight and description
     * compare equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Baggages) {
            Baggages baggages = (Baggages) obj;
            return baggages.getPrice() == getPrice()
                    && baggages.getName()
                    .equalsIgnoreCase(getName())
                    && baggages.getWeight() == getWeight()
                    && baggages.getDescription().equalsIgnoreCase(getDescription());
        }
        return false;
    }
}
