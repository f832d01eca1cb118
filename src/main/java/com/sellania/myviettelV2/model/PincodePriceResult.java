/*
 * Carries a price-list response: a list of value entries, a discount string and a minimum autopay
 * amount, all filled by Gson and read through getters. Each entry also holds a boolean without
 * @SerializedName that callers set through setViettlPay.
 */
package com.sellania.myviettelV2.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class PincodePriceResult extends SimpleResult {

    @SerializedName("data")
    private List<ValuePincodePrice> mListPincodePrice;

    @SerializedName("discount")
    private String mDiscount;

    @SerializedName("minAmountAutopay")
    private int minAmountAutopay;
    public List<ValuePincodePrice> getListPincodePrice() {
        // Returns a fresh empty list when data was absent, so items added to that list are not
        // stored back in the result.
        return mListPincodePrice == null ? new ArrayList<>() : mListPincodePrice;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public int getMinAmountAutopay() {
        return minAmountAutopay;
    }

    public class ValuePincodePrice implements Serializable {

        @SerializedName("value")
        private String value;

        @SerializedName("is_ctt")
        private String mIsCtt;

        private boolean mIsViettlPay;

        public String getIsCtt() {
            // A null or empty is_ctt falls back to the string from ngun.fwxn(7137).
            return TextUtils.isEmpty(mIsCtt) ? ngun.fwxn(7137) : mIsCtt;
        }

        public boolean isViettlPay() {
            return mIsViettlPay;
        }

        public void setViettlPay(boolean viettlPay) {
            mIsViettlPay = viettlPay;
        }

        public String getValue() {
            return value;
        }
    }
}
