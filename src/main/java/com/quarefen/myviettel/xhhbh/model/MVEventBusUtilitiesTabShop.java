/*
 * Holds the tab-shop list of GetKeywordHotResult.Feature items. Its own type keeps it distinct
 * from MVEventBusUtilities, which has the same shape.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;

import java.util.ArrayList;

public class MVEventBusUtilitiesTabShop {
    private ArrayList<GetKeywordHotResult.Feature> dataUtilitiesTabShop = new ArrayList<>();

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getDataUtilitiesTabShop.
     */
    public MVEventBusUtilitiesTabShop(ArrayList<GetKeywordHotResult.Feature> dataUtilitiesTabShop) {
        this.dataUtilitiesTabShop = dataUtilitiesTabShop;
    }

    public ArrayList<GetKeywordHotResult.Feature> getDataUtilitiesTabShop() {
        return dataUtilitiesTabShop;
    }

    public void setDataUtilitiesTabShop(ArrayList<GetKeywordHotResult.Feature> dataUtilitiesTabShop) {
        this.dataUtilitiesTabShop = dataUtilitiesTabShop;
    }
}
