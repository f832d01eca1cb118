package com.quarefen.myviettel.myclip.featuregame.rulesgame.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the game rules request; data is the HTML shown in the rules web view.
 */
public class GameRuleResult extends SimpleResult {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
