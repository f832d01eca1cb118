package com.quarefen.myviettel.myclip.featuregame.changegift.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of ShieldDataResult: the user's remaining turns.
 */
public class ShieldDataModel {
    @SerializedName("turn")
    private int turn;

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }
}
