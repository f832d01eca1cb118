package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * One page of numbers found by a number search. Error code 99 asks for a captcha.
 */
@SuppressLint("ParcelCreator")
public class ListNumberResult extends SimpleResult {
    @SerializedName("data")
    private List<NumberModel> data;

    public List<NumberModel> getData() {
        return data;
    }
}
