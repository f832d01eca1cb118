/*
 * Rating summary reply: Gson binds rate, totalRate, totalComment and currentRate from their JSON
 * keys, and the object can also be written to and rebuilt from an Android Parcel. writeToParcel
 * lets SimpleResult write its part first and then appends the four fields. The Parcel constructor
 * reads the parent part through super(in) and then the four fields in the same order, and CREATOR
 * calls that constructor when Android restores the object.
 */
package com.sellania.myviettelV2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetRatingResult extends SimpleResult {
    @SerializedName("rate")
    float rate;
    @SerializedName("totalRate")
    int totalRate;
    @SerializedName("totalComment")
    int totalComment;
    @SerializedName("currentRate")
    int currentRate;

    public int getCurrentRate() {
        return currentRate;
    }

    public float getRate() {
        return rate;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public int getTotalRate() {
        return totalRate;
    }

    public void setCurrentRate(int currentRate) {
        this.currentRate = currentRate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public void setTotalRate(int totalRate) {
        this.totalRate = totalRate;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.rate);
        dest.writeInt(this.totalRate);
        dest.writeInt(this.totalComment);
        dest.writeInt(this.currentRate);
    }

    public GetRatingResult() {
    }

    /**
     * Reads must match writeToParcel exactly: float, int, int, int. Swapping the totalRate and
     * totalComment reads would still run but swap the two values, so 120 ratings and 15 comments
     * would come back as 15 ratings and 120 comments.
     */
    public GetRatingResult(Parcel in) {
        super(in);
        this.rate = in.readFloat();
        this.totalRate = in.readInt();
        this.totalComment = in.readInt();
        this.currentRate = in.readInt();
    }

    public static final Parcelable.Creator<GetRatingResult> CREATOR = new Parcelable.Creator<GetRatingResult>() {
        @Override
        public GetRatingResult createFromParcel(Parcel source) {
            return new GetRatingResult(source);
        }

        @Override
        public GetRatingResult[] newArray(int size) {
            return new GetRatingResult[size];
        }
    };
}
