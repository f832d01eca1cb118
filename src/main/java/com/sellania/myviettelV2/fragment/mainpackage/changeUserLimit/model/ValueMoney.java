/*
 * Wraps a single double amount so it can travel through Android Parcels, for example in Intent
 * extras or Bundles. writeToParcel writes only that double, and the Parcel constructor, reached
 * through CREATOR, reads it back.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ValueMoney implements Parcelable {
    double valueMoney;

    public ValueMoney(double valueMoney) {
        this.valueMoney = valueMoney;
    }

    public static final Creator<ValueMoney> CREATOR = new Creator<ValueMoney>() {
        @Override
        public ValueMoney createFromParcel(Parcel in) {
            return new ValueMoney(in);
        }

        @Override
        public ValueMoney[] newArray(int size) {
            return new ValueMoney[size];
        }
    };

    /**
     * Returns the same CREATOR instance that Android looks up by field name.
     */
    public static Creator<ValueMoney> getCREATOR() {
        return CREATOR;
    }

    public double getValueMoney() {
        return valueMoney;
    }

    public void setValueMoney(double valueMoney) {
        this.valueMoney = valueMoney;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.valueMoney);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Reads the single double written by writeToParcel. Any extra field must be written and read
     * in the same order.
     */
    public ValueMoney(Parcel in) {
        this.valueMoney = in.readDouble();
    }
}
