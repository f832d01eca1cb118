/*
 * An image chat message with a title, an image url and buttons decoded from JSON, carrying the
 * voice state of ChatTypeVoice.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatTypeImage extends ChatTypeVoice{
    @SerializedName("title")
    private String title = "";

    @SerializedName("url")
    private String url = "";

    /**
     * The JSON key buttons fills this list. It has no default, so getActionList returns null when
     * the message has no buttons.
     */
    @SerializedName("buttons")
    private ArrayList<ActionItem> actionList;

    public ArrayList<ActionItem> getActionList() {
        return actionList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setActionList(ArrayList<ActionItem> actionList) {
        this.actionList = actionList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
