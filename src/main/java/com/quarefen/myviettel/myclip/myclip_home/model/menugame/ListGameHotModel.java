/*
 * Wraps the "gameHot" array of GameHotModel entries; the list is null when that key is absent.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.menugame;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListGameHotModel {

    @SerializedName("gameHot")
    private List<GameHotModel> gameHotModels;

    public List<GameHotModel> getGameHotModels() {
        return gameHotModels;
    }
}
