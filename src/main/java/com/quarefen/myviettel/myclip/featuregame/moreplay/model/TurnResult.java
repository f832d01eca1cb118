package com.quarefen.myviettel.myclip.featuregame.moreplay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the request that buys more turns of the game: the user's turns afterwards.
 */
public class TurnResult extends SimpleResult {

    @SerializedName("data")
    private TurnModel turnModel;

    public TurnModel getTurnModel() {
        return turnModel;
    }

    public static class TurnModel {
        @SerializedName("turn")
        private int turn;

        public int getTurn() {
            return turn;
        }
    }
}
