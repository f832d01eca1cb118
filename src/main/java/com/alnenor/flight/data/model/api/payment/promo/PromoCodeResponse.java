/*
 * Wraps one page of promo codes from the API together with a total count and a point total, and
 * parcels them. The list is written with writeTypedList and rebuilt with PromoCode.CREATOR, so
 * each element uses PromoCode's own parcel format.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoCodeResponse implements Parcelable {

    public static final Creator<PromoCodeResponse> CREATOR = new Creator<PromoCodeResponse>() {
        @Override
        public PromoCodeResponse createFromParcel(Parcel in) {
            return new PromoCodeResponse(in);
        }

        @Override
        public PromoCodeResponse[] newArray(int size) {
            return new PromoCodeResponse[size];
        }
    };

    @SerializedName("list")
    private List<PromoCode> codes;
    @SerializedName("total")
    private int total;
    @SerializedName("totalPoint")
    private long totalPoint;

    public PromoCodeResponse() {
    }

    public List<PromoCode> getCodes() {
        return codes;
    }

    public int getTotal() {
        return total;
    }

    public long getTotalPoint() {
        return totalPoint;
    }

    /**
     * Treats a null list, as Gson leaves it when the JSON has no list key, the same as an empty
     * one, so callers need no separate null check.
     */
    public boolean isEmpty() {
        return codes == null || codes.isEmpty();
    }

    /**
     * Reads in write order: the typed list, then total, then totalPoint; a list written as null
     * comes back as null, so getCodes may return null and isEmpty covers that case.
     */
    public PromoCodeResponse(Parcel in) {
        codes = in.createTypedArrayList(PromoCode.CREATOR);
        total = in.readInt();
        totalPoint = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(codes);
        dest.writeInt(total);
        dest.writeLong(totalPoint);
    }
}
