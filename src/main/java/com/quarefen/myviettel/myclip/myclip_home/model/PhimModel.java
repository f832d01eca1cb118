/*
 * Represents one block on the film home page: its type, name, collection id and the
 * PhimContentModel items it lists, plus a titleBlock that is set in code.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhimModel extends Model implements Serializable {
    @Expose
    @SerializedName("content")
    public List<PhimContentModel> content;

    @Expose
    @SerializedName("type")
    public String type = "";

    @Expose
    @SerializedName("name")
    public String name = "";

    @Expose
    @SerializedName("collection_id")
    public String collectionId = "";

    private String titleBlock;

    /**
     * A null content yields a fresh empty list that is not kept, so adding to it changes nothing.
     */
    public List<PhimContentModel> getContent() {
        return content == null ? new ArrayList<>() : content;
    }

    public String getTitleBlock() {
        return titleBlock;
    }

    public void setTitleBlock(String titleBlock) {
        this.titleBlock = titleBlock;
    }
}
