package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One card of a chatbot carousel: image, title, subtitle and the action buttons under it.
 */
public class CarouselCard {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("actionList")
    private ArrayList<ActionItem> actionList;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public ArrayList<ActionItem> getActionList() {
        return actionList;
    }
}
