/*
 * Gson model for the topic-category call: the base result fields plus the "data" array, read as a
 * list of TopicCategory items.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;

import java.util.ArrayList;

public class TopicCategoryResponse extends BaseResultModel {

    @SerializedName("data")
    @Expose
    private ArrayList<TopicCategory> topic = null;

    public ArrayList<TopicCategory> getTopic() {
        return topic;
    }

    public void setTopic(ArrayList<TopicCategory> topic) {
        this.topic = topic;
    }
}
