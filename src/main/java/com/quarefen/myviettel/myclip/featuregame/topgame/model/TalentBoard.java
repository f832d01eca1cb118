/*
 * One row of the talent board: user, rank and total points are read from JSON by their snake_case
 * keys, while the icon is a local int with no JSON key that is set through the constructor or
 * setIcon.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TalentBoard extends Model implements Serializable {
    @SerializedName("user")
    @Expose
    private String user;
    /**
     * rank and totalPoint are boxed Integer, so a missing or null JSON value stays null and must
     * be checked before unboxing.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("total_point")
    @Expose
    private Integer totalPoint;
    /**
     * No SerializedName or Expose here, so this value is not one of the mapped JSON keys; it comes
     * only from the constructor or setIcon.
     */
    private int icon;

    public TalentBoard(int icon, String user, Integer rank, Integer totalPoint) {
        this.icon = icon;
        this.user = user;
        this.rank = rank;
        this.totalPoint = totalPoint;
    }

    public int getIcon() {
        return icon;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getTotalPoint() {
        return totalPoint;
    }

    public String getUser() {
        return user;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTotalPoint(Integer totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
