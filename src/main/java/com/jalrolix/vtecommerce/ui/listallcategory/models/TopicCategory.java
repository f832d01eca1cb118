/*
 * Adds to the home Category model a selection flag used by the topic list, plus two fields Gson
 * reads from JSON: the topic's child categories and a banner string.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;

import java.util.ArrayList;

public class TopicCategory extends Category {
    private boolean isSelected;

    @SerializedName("children")
    @Expose
    private ArrayList<ChildrenCategory> children = null;

    /**
     * Image shown above the topic's sub-categories.
     */
    @SerializedName("banner")
    @Expose
    private String banner;

    public String getBanner() {
        return banner;
    }

    public ArrayList<ChildrenCategory> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChildren(ArrayList<ChildrenCategory> children) {
        this.children = children;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
