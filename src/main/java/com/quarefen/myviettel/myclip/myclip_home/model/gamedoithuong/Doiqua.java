/*
 * Describes one section of AppConfig, decoded from the "doiqua" key. It holds a background, short
 * text, a button label, a link and two game-related values. All six fields are strings with no
 * defaults, so each one is null when its key is missing, and the getters pass that null straight
 * through. It implements Serializable so it can travel inside a serialized AppConfig.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Doiqua implements Serializable {
    @SerializedName("bg_doiqua")
    private String bgDoiqua;
    @SerializedName("short_des")
    private String shortDes;
    @SerializedName("action_button")
    private String actionButton;
    @SerializedName("link")
    private String link;

    /**
     * A String rather than a boolean, so any on/off check has to compare text.
     */
    @SerializedName("enable_game_new")
    private String enableGameNew;

    @SerializedName("gameId")
    private String gameId;


    public String getActionButton() {
        return actionButton;
    }

    public String getBgDoiqua() {
        return bgDoiqua;
    }


    public String getEnableGameNew() {
        return enableGameNew;
    }

    public String getGameId() {
        return gameId;
    }

    public String getLink() {
        return link;
    }

    public String getShortDes() {
        return shortDes;
    }

    public void setActionButton(String actionButton) {
        this.actionButton = actionButton;
    }

    public void setBgDoiqua(String bgDoiqua) {
        this.bgDoiqua = bgDoiqua;
    }

    public void setEnableGameNew(String enableGameNew) {
        this.enableGameNew = enableGameNew;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }
}
