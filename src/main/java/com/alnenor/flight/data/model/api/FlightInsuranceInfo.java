/*
 * Describes an insurance package chosen for a booking: its code, name, coverage dates and price.
 * Gson fills it from JSON, and it is passed between components as a Parcelable. The *Str date
 * getters swap hyphens for slashes for display and return "" when the date is unset. The nullable
 * price is parcelled as a presence byte followed by the double, so the Parcel constructor must
 * read in the same order that writeToParcel writes.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightInsuranceInfo implements Parcelable {
    @SerializedName("insurancePackageCode")
    @Expose
    private String insurancePackageCode;
    @SerializedName("insurancePackageName")
    @Expose
    private String insurancePackageName;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("price")
    @Expose
    private Double price;

    public FlightInsuranceInfo() {
    }

    public static Creator<FlightInsuranceInfo> getCREATOR() {
        // Returns the same static CREATOR instance that the Parcelable framework uses.
        return CREATOR;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getFromDateStr() {
        // Every '-' is replaced by '/' and all other characters are kept; a null fromDate yields
        // "" rather than null.
        return fromDate != null ? fromDate.replace("-", "/") : "";
    }

    public String getInsurancePackageCode() {
        return insurancePackageCode;
    }

    public String getInsurancePackageName() {
        return insurancePackageName;
    }

    public Double getPrice() {
        return price;
    }

    public String getToDate() {
        return toDate;
    }

    public String getToDateStr() {
        // Same hyphen-to-slash rule as getFromDateStr, applied to toDate.
        return toDate != null ? toDate.replace("-", "/") : "";
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setInsurancePackageCode(String insurancePackageCode) {
        this.insurancePackageCode = insurancePackageCode;
    }

    public void setInsurancePackageName(String insurancePackageName) {
        this.insurancePackageName = insurancePackageName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(insurancePackageCode);
        dest.writeString(insurancePackageName);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        // The flag byte keeps a null price distinct from 0.0: 0 means no value follows, 1 means a
        // double follows.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
    }

    public FlightInsuranceInfo(Parcel in) {
        this.insurancePackageCode = in.readString();
        this.insurancePackageName = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        // The flag is read first, and a double is read only when it is nonzero, mirroring
        // writeToParcel.
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
    }

    public static final Creator<FlightInsuranceInfo> CREATOR = new Creator<FlightInsuranceInfo>() {
        @Override
        public FlightInsuranceInfo createFromParcel(Parcel source) {
            return new FlightInsuranceInfo(source);
        }

        @Override
        public FlightInsuranceInfo[] newArray(int size) {
            return new FlightInsuranceInfo[size];
        }
    };
}
