/*
 * Describes one prepaid promotion as nine String fields that Gson fills from JSON and that can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same nine fields in the same order. The class exposes only getters, so an instance
 * cannot be changed after it is built.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrepaidPromotionModel implements Parcelable {
    @SerializedName("prepaidCode")
    private String prepaidCode;

    @SerializedName("numMonth")
    private String numMonth;

    @SerializedName("prepaidBilling")
    private String prepaidBilling;

    @SerializedName("prepaidAverage")
    private String prepaidAverage;

    @SerializedName("effectDate")
    private String effectDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("promoMonth")
    private String promoMonth;

    @SerializedName("status")
    private String status;

    @SerializedName("descProm")
    private String descProm;

    /**
     * The reads must follow the exact order of writeToParcel. Swapping two lines here silently
     * moves one value into the other field, because every field is a String. The only constructor
     * takes a Parcel, so Gson builds instances without calling any constructor.
     */
    public PrepaidPromotionModel(Parcel in) {
        this.prepaidCode = in.readString();
        this.numMonth = in.readString();
        this.prepaidBilling = in.readString();
        this.prepaidAverage = in.readString();
        this.effectDate = in.readString();
        this.endDate = in.readString();
        this.promoMonth = in.readString();
        this.status = in.readString();
        this.descProm = in.readString();
    }

    public String getDescProm() {
        return descProm;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * A space is appended to the raw value, so "3" becomes "3 ". A null field becomes the text
     * "null " rather than null, so callers cannot null-check the result.
     */
    public String getNumMonth() {
        return numMonth + " ";
    }

    public String getPrepaidAverage() {
        return prepaidAverage;
    }

    public String getPrepaidBilling() {
        return prepaidBilling;
    }

    public String getPrepaidCode() {
        return prepaidCode;
    }

    public String getPromoMonth() {
        return promoMonth;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Android calls this creator to rebuild the object on the receiving side. newArray only
     * allocates an array full of null entries.
     */
    public static final Creator<PrepaidPromotionModel> CREATOR = new Creator<PrepaidPromotionModel>() {
        @Override
        public PrepaidPromotionModel createFromParcel(Parcel in) {
            return new PrepaidPromotionModel(in);
        }

        @Override
        public PrepaidPromotionModel[] newArray(int size) {
            return new PrepaidPromotionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine fields in declaration order. writeString accepts null, and the matching
     * readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prepaidCode);
        dest.writeString(this.numMonth);
        dest.writeString(this.prepaidBilling);
        dest.writeString(this.prepaidAverage);
        dest.writeString(this.effectDate);
        dest.writeString(this.endDate);
        dest.writeString(this.promoMonth);
        dest.writeString(this.status);
        dest.writeString(this.descProm);
    }
}
