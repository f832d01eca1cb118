/*
 * Section of AppConfig decoded from the "naptien" key, holding a title, feature text and
 * description lines. Unlike MuaTheCao, it has no button label.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Naptien implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("feature")

    private String feature;
    @SerializedName("desc")
    private List<String> desc = null;

    public List<String> getDesc() {
        return desc;
    }

    public String getFeature() {
        return feature;
    }

    public String getTitle() {
        return title;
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
