/*
 * Carries a fee summary, made of a list of fee items, a total string and an OTP flag. Gson fills
 * it, and it is passed between Android components as a Parcelable. The Parcel constructor reads
 * items, total and needOtp in the same order that writeToParcel writes them, so the two must
 * change together.
 */
package com.quarefen.myviettel.omnichanel.model.chargepost;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

import strings.decoder;

public class MbPosTotalFeeV2Data implements Parcelable{
    @SerializedName("items")
    private ArrayList<MbPosTotalFeeV2Item> items = null;
    @SerializedName("total")
    private String total = null;
    @SerializedName("needOtp")
    private Integer needOtp = null;

    public MbPosTotalFeeV2Data() {
    }

    public MbPosTotalFeeV2Data(Parcel in) {
        items = in.createTypedArrayList(MbPosTotalFeeV2Item.CREATOR);
        total = in.readString();
        // readValue with the Integer class loader restores the boxed Integer, so null stays
        // distinct from 0.
        needOtp = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<MbPosTotalFeeV2Data> CREATOR = new Creator<MbPosTotalFeeV2Data>() {
        @Override
        public MbPosTotalFeeV2Data createFromParcel(Parcel in) {
            return new MbPosTotalFeeV2Data(in);
        }

        @Override
        public MbPosTotalFeeV2Data[] newArray(int size) {
            return new MbPosTotalFeeV2Data[size];
        }
    };

    public ArrayList<MbPosTotalFeeV2Item> getItems() {
        // A null list yields a new empty list that is not stored, so adding to it leaves this
        // object unchanged.
        return items == null ? new ArrayList<>() : items;
    }

    public Integer getNeedOtp() {
        return needOtp;
    }

    public String getTotal() {
        // A null or empty total is replaced by a fixed default string, which is also stored back.
        // getTotalConvert reads the field directly, so it sees that stored value once getTotal has
        // run.
        if (StringUtils.isNullOrEmpty(total)) {
            total = decoder.decode(15033);
        }
        return total;
    }

    public Double getTotalConvert() {
        // Returns null rather than 0 when total is null or empty; otherwise it parses the string,
        // so "150000" gives 150000.0.
        return !StringUtils.isNullOrEmpty(total) ? Double.parseDouble(total) : null;
    }

    public void setItems(ArrayList<MbPosTotalFeeV2Item> items) {
        this.items = items;
    }

    public void setNeedOtp(Integer needOtp) {
        this.needOtp = needOtp;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return decoder.decode(15034) + items + decoder.decode(15035) + total + decoder.decode(15036) + needOtp + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeString(total);
        dest.writeValue(needOtp);
    }
}
