/*
 * Section of AppConfig decoded from the "muathecao" key. It holds a title, feature text, a button
 * label and a list of description lines.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MuaTheCao implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("feature")
    private String feature;
    /**
     * Null when the key is absent, not an empty list. Each JSON array element becomes one string,
     * in array order.
     */
    @SerializedName("desc")
    private List<String> desc;
    @SerializedName("action_button")
    private String actionButton;

    public String getActionButton() {
        return actionButton;
    }

    public List<String> getDesc() {
        return desc;
    }

    public String getFeature() {
        return feature;
    }

    public String getTitle() {
        return title;
    }

    public void setActionButton(String actionButton) {
        this.actionButton = actionButton;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
