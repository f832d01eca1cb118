package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Guide lines for changing points; desc stays null when the key is absent.
 */
public class ViettelPlus implements Serializable {
    @SerializedName("desc")
    private List<String> desc = null;

    public List<String> getDesc() {
        return desc;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

}
