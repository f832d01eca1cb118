package com.quarefen.myviettel.myclip.featuregame.topgame.model;

import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;

/**
 * One winner of the lucky board: the prize title, the user, the amount with its unit and an icon.
 */
public class LuckyBoard extends Model {
    @SerializedName("title")
    private String title;
    @SerializedName("user")
    private String user;
    @SerializedName("amount")
    private String amount;
    @SerializedName("unit")
    private String unit;
    @SerializedName("icon")
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getUser() {
        return user;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getIcon() {
        return icon;
    }
}
