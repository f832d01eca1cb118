package com.jalrolix.sdktv360.network.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One block of the home, live and catalog screens: its title, what kind of block it is, and the
 * items it shows. The server names the kind in "type" (one of Type) and, for mixed blocks such as
 * RECOMMEND or COLLECTION, the kind of the items in "itemType".
 */
public class Box implements Serializable {

    public enum Type {
        FILM, VOD, LIVE, LIVE_NOW, EVENT, RECOMMEND, COLLECTION, BANNER, HISTORY
    }

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private Type type;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("index")
    private int index;

    @SerializedName("display")
    private int display;

    @SerializedName("displayHorizontal")
    private boolean displayHorizontal;

    /**
     * 1 when the block's items are loaded by a request of their own after the home list.
     */
    @SerializedName("async")
    private int async;

    @SerializedName("contents")
    private List<Content> contents;

    /**
     * The channel on air with its streams, in a live-now box.
     */
    @SerializedName("contentPlaying")
    private LivePlaying contentPlaying;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the server sent a type this client does not know.
     */
    public Type getType() {
        return type;
    }

    public String getItemType() {
        return itemType;
    }

    public int getIndex() {
        return index;
    }

    public int getDisPLay() {
        return display;
    }

    public boolean isDisplayHorizontal() {
        return displayHorizontal;
    }

    public int getAsync() {
        return async;
    }

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public LivePlaying getContentPlaying() {
        return contentPlaying;
    }

    /**
     * The boxes that have items to show, in their order; a null list gives an empty one.
     */
    public static List<Box> removeEmptyBoxes(List<Box> boxes) {
        List<Box> result = new ArrayList<>();
        if (boxes != null) {
            for (Box box : boxes) {
                if (box != null && box.getContents() != null && !box.getContents().isEmpty()) {
                    result.add(box);
                }
            }
        }
        return result;
    }

    /**
     * The live channel boxes (type LIVE) among boxes, in their order.
     */
    public static List<Box> getLiveBoxes(Context context, List<Box> boxes) {
        List<Box> result = new ArrayList<>();
        if (boxes != null) {
            for (Box box : boxes) {
                if (box != null && box.getType() == Type.LIVE) {
                    result.add(box);
                }
            }
        }
        return result;
    }

    /**
     * The box whose items are the live home's tabs (the channel list, type LIVE), or null.
     */
    public static Box getTabBox(Context context, List<Box> boxes) {
        List<Box> live = getLiveBoxes(context, boxes);
        return live.isEmpty() ? null : live.get(0);
    }

    /**
     * The live-now boxes (type LIVE_NOW), which carry the channel on air.
     */
    public static List<Box> getLivePlayingBoxes(List<Box> boxes) {
        List<Box> result = new ArrayList<>();
        if (boxes != null) {
            for (Box box : boxes) {
                if (box != null && box.getType() == Type.LIVE_NOW) {
                    result.add(box);
                }
            }
        }
        return result;
    }
}
