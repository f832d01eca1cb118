package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The 3G/4G experience push (type 70): the normal notification fields plus the id of the item it
 * opens.
 */
public class Experience3G4GNotificationModel extends NormalNotificationModel implements Serializable {
    @SerializedName("itemId")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
