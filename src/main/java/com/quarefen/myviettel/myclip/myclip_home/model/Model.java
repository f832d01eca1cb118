/*
 * Shared base of many models here. It extends SimpleResult and adds the Gson-read "id" and a
 * TabConfigModel block.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class Model extends SimpleResult implements Serializable {
    @Expose
    @SerializedName("id")
    public String id = "";

    /**
     * Has no Gson annotation. getConfigBlock returns a new, unstored TabConfigModel while this
     * field is null, so edits made to that object are lost.
     */
    TabConfigModel configBlock;

    public TabConfigModel getConfigBlock() {
        return configBlock == null ? new TabConfigModel() : configBlock;
    }

    public void setConfigBlock(TabConfigModel configBlock) {
        this.configBlock = configBlock;
    }

    public void setId(String id) {
        this.id = id;
    }
}
