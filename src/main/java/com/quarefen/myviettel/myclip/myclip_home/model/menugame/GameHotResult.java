/*
 * Adds the "data" object to SimpleResult, decoded as a ListGameHotModel that holds the hot-game
 * list; it is null when the key is absent.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.menugame;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GameHotResult extends SimpleResult {

    @SerializedName("data")
    private ListGameHotModel listGameHotModel;

    public ListGameHotModel getListGameHotModel() {
        return listGameHotModel;
    }
}
