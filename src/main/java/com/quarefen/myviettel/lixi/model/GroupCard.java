package com.quarefen.myviettel.lixi.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

/**
 * Response of getAllCard: the greeting-card types with their cards.
 */
public class GroupCard extends SimpleResult {

    @SerializedName("data")
    private ArrayList<CardLixiTypeModel> data;

    public ArrayList<CardLixiTypeModel> getData() {
        return data;
    }
}
