/*
 * One hot-game entry decoded from JSON that can also be written to and rebuilt from an Android
 * Parcel. isAuth and isRediect arrive as ints and are exposed as booleans, true only for the value
 * 1. The parcel constructor and writeToParcel must stay in step, because the Parcel carries values
 * by position only.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.menugame;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameHotModel implements Parcelable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("link")
    private String link;
    @SerializedName("type")
    private String type;
    /**
     * Primitive ints, so a missing key reads as 0 and the boolean getters report false.
     */
    @SerializedName("isAuth")
    private int isAuth;
    @SerializedName("isRediect")
    private int isRediect;
    @SerializedName("game_id_raw")
    private String gameIdRaw;
    @SerializedName("game_id")
    private String gameId;

    /**
     * Sets every field except gameIdRaw. That field stays null until setGameIdRaw is called, so
     * getGameIdRaw returns "".
     */
    public GameHotModel(String icon, String name, String link, String type, int isAuth, int isRediect, String gameId) {
        this.icon = icon;
        this.name = name;
        this.link = link;
        this.type = type;
        this.isAuth = isAuth;
        this.isRediect = isRediect;
        this.gameId = gameId;
    }

    /**
     * Read order must match writeToParcel exactly: four strings, two ints, then gameId and gameIdRaw. Reordering
     * one side shifts every later value.
     */
    public GameHotModel(Parcel parcel) {
        icon = parcel.readString();
        name = parcel.readString();
        link = parcel.readString();
        type = parcel.readString();
        isAuth = parcel.readInt();
        isRediect = parcel.readInt();
        gameId = parcel.readString();
        gameIdRaw = parcel.readString();

    }

    public static final Parcelable.Creator<GameHotModel> CREATOR = new Creator<GameHotModel>() {
        @Override
        public GameHotModel createFromParcel(Parcel parcel) {
            return new GameHotModel(parcel);
        }

        @Override
        public GameHotModel[] newArray(int i) {
            return new GameHotModel[i];
        }
    };

    /**
     * Unlike getGameIdRaw, this returns null as is when the field was never set.
     */
    public String getGameId() {
        return gameId;
    }

    public String getGameIdRaw() {
        return gameIdRaw == null ? "" : gameIdRaw;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Only 1 maps to true. Values such as 0, 2 or -1, or a missing key (read as 0), all give
     * false.
     */
    public boolean getIsAuth() {
        return isAuth == 1 ? true : false;
    }

    public boolean getIsRediect() {
        return isRediect == 1 ? true : false;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameIdRaw(String gameIdRaw) {
        this.gameIdRaw = gameIdRaw;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsRediect(int isRediect) {
        this.isRediect = isRediect;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(icon);
        parcel.writeString(name);
        parcel.writeString(link);
        parcel.writeString(type);
        parcel.writeInt(isAuth);
        parcel.writeInt(isRediect);
        parcel.writeString(gameId);
        parcel.writeString(gameIdRaw);

    }
}
