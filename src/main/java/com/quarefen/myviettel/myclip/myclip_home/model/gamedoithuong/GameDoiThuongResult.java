package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the game settings request (getSetting) of the MyClip home.
 */
public class GameDoiThuongResult extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
