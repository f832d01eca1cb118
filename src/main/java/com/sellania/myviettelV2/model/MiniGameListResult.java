/*
 * Wraps the mini-game list response: on top of what SimpleResult carries, the data array becomes
 * MiniGameItem objects and message_play becomes a plain string.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MiniGameListResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<MiniGameItem> miniGameList;
    @SerializedName("message_play")
    String messagePlay;

    public String getMessagePlay() {
        return messagePlay;
    }

    /**
     * Returns the list as stored, which is null when data is missing.
     */
    public ArrayList<MiniGameItem> getMiniGameList() {
        return miniGameList;
    }

    public void setMessagePlay(String messagePlay) {
        this.messagePlay = messagePlay;
    }

    public void setMiniGameList(ArrayList<MiniGameItem> miniGameList) {
        this.miniGameList = miniGameList;
    }
}
