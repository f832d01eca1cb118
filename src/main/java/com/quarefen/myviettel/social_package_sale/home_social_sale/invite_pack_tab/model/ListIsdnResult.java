/*
 * Gson response model holding a list of phone-number strings read from the JSON key listIsdn.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class ListIsdnResult extends SimpleResult {
    @SerializedName("listIsdn")
    @Expose
    private List<String> listIsdn;

    public List<String> getListIsdn() {
        // Returns a new empty list when the field is null, so items added to that returned list
        // are not stored.
        return listIsdn == null ? new ArrayList<>() : listIsdn;
    }

    public void setListIsdn(List<String> listIsdn) {
        this.listIsdn = listIsdn;
    }
}
