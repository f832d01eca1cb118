/*
 * Holds a list of GetKeywordHotResult.Feature items that is set in code; the getter returns a new,
 * unstored empty list when none was set.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;

import java.util.ArrayList;

public class TienIchCongDong extends Model {

    private ArrayList<GetKeywordHotResult.Feature> arrayListUtil;

    public ArrayList<GetKeywordHotResult.Feature> getArrayListUtil() {
        return arrayListUtil == null ? new ArrayList<>() : arrayListUtil;
    }

    public void setArrayListUtil(ArrayList<GetKeywordHotResult.Feature> arrayListUtil) {
        this.arrayListUtil = arrayListUtil;
    }
}
