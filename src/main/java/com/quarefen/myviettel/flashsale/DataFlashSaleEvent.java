/*
 * Holds one flash-sale event as Gson fills it from JSON, and lets it travel between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel move the twelve string
 * fields in one fixed order, and CREATOR ties them into the platform's unparcelling. packTags
 * takes part in JSON mapping only: the parcel code neither writes nor reads it, so a copy rebuilt
 * from a Parcel has it null.
 */
package com.quarefen.myviettel.flashsale;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DataFlashSaleEvent implements Parcelable {

    @SerializedName("flash_sale_id")
    @Expose
    private String flashSaleId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("from_date")
    @Expose
    private String fromDate;

    @SerializedName("to_date")
    @Expose
    private String toDate;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("promo_desc")
    @Expose
    private String promoDesc;

    @SerializedName("banner")
    @Expose
    private String banner;

    @SerializedName("request_time")
    @Expose
    private String requestTime;

    @SerializedName("remain_time")
    @Expose
    private String remainTime;

    @SerializedName("promotion")
    @Expose
    private String promotion;

    /**
     * This is the only field outside the parcel format, so a rebuilt copy gets it back only
     * through setPackTags.
     */
    @SerializedName("pack_tags")
    @Expose
    private JSONObject packTags;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method but not the other shifts every later value into the wrong
     * field.
     */
    public DataFlashSaleEvent(Parcel in) {
        flashSaleId = in.readString();
        name = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        description = in.readString();
        promoDesc = in.readString();
        banner = in.readString();
        requestTime = in.readString();
        remainTime = in.readString();
        promotion = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and arrays from a Parcel; one method
     * delegates to the Parcel constructor and the other allocates an array.
     */
    public static final Creator<DataFlashSaleEvent> CREATOR = new Creator<DataFlashSaleEvent>() {
        @Override
        public DataFlashSaleEvent createFromParcel(Parcel in) {
            return new DataFlashSaleEvent(in);
        }

        @Override
        public DataFlashSaleEvent[] newArray(int size) {
            return new DataFlashSaleEvent[size];
        }
    };

    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFlashSaleId() {
        return flashSaleId;
    }

    public String getFromDate() {
        return fromDate;
    }

    /**
     * Returns an empty string instead of null, so callers can put the name straight into text. The
     * other getters return null when the JSON lacked the key.
     */
    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getToDate() {
        return toDate;
    }

    public String getRequestTime() {
        return requestTime;
    }


    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public JSONObject getPackTags() {
        return packTags;
    }

    public void setPackTags(JSONObject packTags) {
        this.packTags = packTags;
    }

    /**
     * The flags argument is ignored; the write order here is the contract that the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(flashSaleId);
        parcel.writeString(name);
        parcel.writeString(fromDate);
        parcel.writeString(toDate);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(description);
        parcel.writeString(promoDesc);
        parcel.writeString(banner);
        parcel.writeString(requestTime);
        parcel.writeString(remainTime);
        parcel.writeString(promotion);
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
