package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Response of getListGameHot.
 */
public class ListGameHotResult extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("data")
        private List<GameHotModel> data;

        public List<GameHotModel> getData() {
            return data;
        }
    }
}
