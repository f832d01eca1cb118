/*
 * Outer holder for a listener interface with two callbacks: one gets a list of
 * GetKeywordHotResult.Feature items to show, the other hides that list.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.handler;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;

import java.util.ArrayList;

public class MVCallBackUtilityShop {

    public interface callbackListTienIch {

        void showListTienIch(ArrayList<GetKeywordHotResult.Feature> getKeywordHotResult);

        void hideListTienIch();
    }

}
