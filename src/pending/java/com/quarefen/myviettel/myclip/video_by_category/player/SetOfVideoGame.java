/*
 * Gson model for a named set whose "part" JSON array is mapped to a list of PartOfVideoGame
 * entries.
 */
package com.quarefen.myviettel.myclip.video_by_category.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetOfVideoGame {
    @SerializedName("name")
    private String name;


    /**
     * The field name differs from the JSON key "part"; when that key is absent, Gson leaves the
     * list null.
     */
    @SerializedName("part")
    private List<PartOfVideoGame> partsOfVideoGame;

    public String getName() {
        return name;
    }

    public List<PartOfVideoGame> getPartsOfVideoGame() {
        return partsOfVideoGame;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartsOfVideoGame(List<PartOfVideoGame> partsOfVideoGame) {
        this.partsOfVideoGame = partsOfVideoGame;
    }
}
