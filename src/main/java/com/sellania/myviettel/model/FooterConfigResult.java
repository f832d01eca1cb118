/*
 * Wraps a SimpleResult response whose "data" array is read into FooterModel entries; the list
 * stays null until Gson or the setter fills it.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class FooterConfigResult extends SimpleResult {
    @SerializedName("data")
    private List<FooterModel> footerModels;

    public List<FooterModel> getFooterModels() {
        return footerModels;
    }

    public void setFooterModels(List<FooterModel> footerModels) {
        this.footerModels = footerModels;
    }
}
