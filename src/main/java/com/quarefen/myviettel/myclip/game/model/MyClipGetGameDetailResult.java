/*
 * Holds a game-detail response whose "data" payload Gson maps into an untyped Object, next to the
 * fields inherited from SimpleResult.
 */
package com.quarefen.myviettel.myclip.game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MyClipGetGameDetailResult extends SimpleResult {

    @SerializedName("data")
    @Expose
    private Object data;

    public Object getData() {
        return data;
    }


}
