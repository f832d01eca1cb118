/*
 * Wraps a list of GetKeywordHotResult.Feature items as one object; the list is the caller's own,
 * not a copy.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;

import java.util.ArrayList;

public class MVEventBusUtilities {
    /**
     * The constructor replaces this empty list at once, so passing null leaves the field null.
     */
    private ArrayList<GetKeywordHotResult.Feature> dataUtilities = new ArrayList<>();

    public MVEventBusUtilities(ArrayList<GetKeywordHotResult.Feature> dataUtilities) {
        this.dataUtilities = dataUtilities;
    }

    public ArrayList<GetKeywordHotResult.Feature> getDataUtilities() {
        return dataUtilities;
    }

    public void setDataUtilities(ArrayList<GetKeywordHotResult.Feature> dataUtilities) {
        this.dataUtilities = dataUtilities;
    }
}
