/*
 * Gson result that holds the GameModel list under "data", which is null when the response has no
 * such key.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameHomeResult extends Model {
    @Expose
    @SerializedName("data")
    public List<GameModel> data;
}
