/*
 * Route and date criteria for querying insurance packages: the two airport codes, the date range,
 * and the one-way and transit flags. Gson maps the fields through their @SerializedName keys, and
 * Parcelable carries the request between components. The parcel holds the four strings in the
 * order toAirportCode, fromDate, toDate, fromAirportCode, then both booleans as bytes. The Parcel
 * constructor reads them back in exactly that order.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsurancePackageRequest implements Parcelable {

    @SerializedName("toAirportCode")
    @Expose
    private String toAirportCode;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("fromAirportCode")
    @Expose
    private String fromAirportCode;
    @SerializedName("isOneWay")
    @Expose
    private boolean isOneWay;
    @SerializedName("hasTransit")
    @Expose
    private boolean hasTransit;

    public InsurancePackageRequest() {
    }

    /**
     * toAirportCode is read first, not fromAirportCode, to mirror writeToParcel; any reordering
     * must be done on both sides. Any nonzero flag byte reads as true.
     */
    public InsurancePackageRequest(Parcel in) {
        this.toAirportCode = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        this.fromAirportCode = in.readString();
        this.isOneWay = in.readByte() != 0;
        this.hasTransit = in.readByte() != 0;
    }

    public static final Creator<InsurancePackageRequest> CREATOR = new Creator<InsurancePackageRequest>() {
        @Override
        public InsurancePackageRequest createFromParcel(Parcel in) {
            return new InsurancePackageRequest(in);
        }

        @Override
        public InsurancePackageRequest[] newArray(int size) {
            return new InsurancePackageRequest[size];
        }
    };

    public String getFromAirportCode() {
        return fromAirportCode;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToAirportCode() {
        return toAirportCode;
    }

    public String getToDate() {
        return toDate;
    }

    public boolean isHasTransit() {
        return hasTransit;
    }

    public boolean isOneWay() {
        return isOneWay;
    }

    public void setFromAirportCode(String fromAirportCode) {
        this.fromAirportCode = fromAirportCode;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setHasTransit(boolean hasTransit) {
        this.hasTransit = hasTransit;
    }

    public void setOneWay(boolean oneWay) {
        isOneWay = oneWay;
    }

    public void setToAirportCode(String toAirportCode) {
        this.toAirportCode = toAirportCode;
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
        dest.writeString(toAirportCode);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeString(fromAirportCode);
        // Each boolean takes one byte, 1 for true and 0 for false, matching the two readByte calls
        // in the Parcel constructor.
        dest.writeByte((byte) (isOneWay ? 1 : 0));
        dest.writeByte((byte) (hasTransit ? 1 : 0));
    }
}
