/*
 * Holds one mini-game entry as Gson maps it from JSON, with each field bound to a snake_case key
 * such as game_id or game_url. Every field carries @Expose, so a Gson instance set to handle only
 * exposed fields still reads and writes all of them. Getters return the raw values, so any string
 * is null when its key is absent. The class is Serializable, so an entry can travel through Java
 * serialization.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MiniGameItem implements Serializable {


    @SerializedName("game_description")
    @Expose
    private String gameDescription;
    /**
     * Primitive int, so an absent active_game key leaves it at 0 rather than null.
     */
    @SerializedName("active_game")
    @Expose
    private int activeGame;
    @SerializedName("game_type")
    @Expose
    private String gameType;
    /**
     * game_url and game_avatar are kept as plain strings; this class does no URL parsing or format
     * check.
     */
    @SerializedName("game_url")
    @Expose
    private String gameUrl;
    @SerializedName("game_avatar")
    @Expose
    private String gameAvatar;
    @SerializedName("game_id")
    @Expose
    private String gameId;
    /**
     * Each platform has its own pair of fields, a deep link and a store link for Android and the
     * same pair for iOS; none of them is checked or defaulted here.
     */
    @SerializedName("game_android_deeplink")
    @Expose
    private String gameAndroidDeepLink;
    @SerializedName("game_ios_deeplink")
    @Expose
    private String gameIOSDeeplink;
    @SerializedName("game_android_ggplay_link")
    @Expose
    private String gameAndroidGGplayLink;
    @SerializedName("game_ios_applestore_link")
    @Expose
    private String gameIOSApplestoreLink;
    @SerializedName("game_short_description")
    @Expose
    private String gameShortDescription;
    @SerializedName("game_name")
    @Expose
    private String gameName;

    public int getActiveGame() {
        return activeGame;
    }

    public String getGameAndroidDeepLink() {
        return gameAndroidDeepLink;
    }

    public String getGameAndroidGGplayLink() {
        return gameAndroidGGplayLink;
    }

    public String getGameAvatar() {
        return gameAvatar;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public String getGameIOSApplestoreLink() {
        return gameIOSApplestoreLink;
    }

    public String getGameIOSDeeplink() {
        return gameIOSDeeplink;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameShortDescription() {
        return gameShortDescription;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    /**
     * The setters only assign, with no validation or normalising, so a caller can store null in
     * any string field.
     */
    public void setActiveGame(int activeGame) {
        this.activeGame = activeGame;
    }

    public void setGameAndroidDeepLink(String gameAndroidDeepLink) {
        this.gameAndroidDeepLink = gameAndroidDeepLink;
    }

    public void setGameAndroidGGplayLink(String gameAndroidGGplayLink) {
        this.gameAndroidGGplayLink = gameAndroidGGplayLink;
    }

    public void setGameAvatar(String gameAvatar) {
        this.gameAvatar = gameAvatar;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
    }

    public void setGameIOSApplestoreLink(String gameIOSApplestoreLink) {
        this.gameIOSApplestoreLink = gameIOSApplestoreLink;
    }

    public void setGameIOSDeeplink(String gameIOSDeeplink) {
        this.gameIOSDeeplink = gameIOSDeeplink;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameShortDescription(String gameShortDescription) {
        this.gameShortDescription = gameShortDescription;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }
}
