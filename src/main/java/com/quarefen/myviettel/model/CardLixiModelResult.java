/*
 * Response wrapper that adds two lists to SimpleResult: card entries under data and point entries
 * under a separate key.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class CardLixiModelResult extends SimpleResult {

    @SerializedName(value = "viettel_point")
    ArrayList<PointLixiModel> points;

    @SerializedName(value = "data")
    ArrayList<CardLixiModel> data;

    /**
     * Returns null, not an empty list, when the data key is absent.
     */
    public ArrayList<CardLixiModel> getData() {
        return data;
    }

    public ArrayList<PointLixiModel> getPoints() {
        return points;
    }
}
