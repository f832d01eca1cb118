/*
 * Holds the result of a promotion lookup together with the list position it applies to. The two
 * constructors fill different lists. One sets the USSD data list and the hot flag. The other sets
 * the promotion list. The list that a constructor does not set stays null until its setter is
 * called.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.model;

import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;

public class FindResult {
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listData;
    private int position;
    private ArrayList<PromotionModel> listPromotions;
    private boolean isHot;

    /**
     * Leaves listPromotions null, so getListPromotions returns null on an object built here.
     */
    public FindResult(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listData, int position, boolean isHot) {
        this.listData = listData;
        this.position = position;
        this.isHot = isHot;
    }

    public ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> getListData() {
        return listData;
    }

    public ArrayList<PromotionModel> getListPromotions() {
        return listPromotions;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setListData(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listData) {
        this.listData = listData;
    }

    public void setListPromotions(ArrayList<PromotionModel> listPromotions) {
        this.listPromotions = listPromotions;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Leaves listData null and isHot false.
     */
    public FindResult(ArrayList<PromotionModel> listPromotions, int position) {
        this.listPromotions = listPromotions;
        this.position = position;
    }
}
