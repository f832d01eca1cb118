/*
 * Gson model for one game entry, with code, icon, link and name as strings and status and turn as
 * integers. The four string getters replace null with an empty string, while the setters store
 * whatever they get, null included. A missing integer key reads as 0, so callers cannot tell an
 * absent status or turn from an explicit 0.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.model;

import com.google.gson.annotations.SerializedName;

public class ItemGameShareModel {

    @SerializedName("code")
    private String code;

    @SerializedName("icon")
    private String icon;

    @SerializedName("link")
    private String link;

    @SerializedName("name")
    private String name;

    /**
     * 0 both when the key is absent and when the server sends 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("turn")
    private int turn;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getStatus() {
        return status;
    }

    public int getTurn() {
        return turn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }
}
