/*
 * Extends SimpleResult with the "data" array, which Gson maps into a list of TabConfigModel
 * blocks; the list stays null when the key is absent.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class TabConfigResult extends SimpleResult {
    public List<TabConfigModel> getListTabConfigModel() {
        return listTabConfigModel;
    }

    @SerializedName("data")
    private List<TabConfigModel> listTabConfigModel;
}
