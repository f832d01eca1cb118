package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The episodes of a film ("parts" of its detail), in order.
 */
public class PartOfFilm implements Serializable {
    @SerializedName("contents")
    private List<Content> contents;

    public List<Content> getContents() {
        return contents;
    }
}
