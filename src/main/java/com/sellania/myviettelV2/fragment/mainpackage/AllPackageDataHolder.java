/*
 * A process-wide singleton that carries package lists and selection state into AllPackageActivity.
 * A caller fills it through the setters, and the activity reads every field in onCreate and then
 * calls clear. Lists are stored and returned by reference, so the activity works on the caller's
 * own list objects.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PromotionCtkm;

import java.util.ArrayList;

public class AllPackageDataHolder {
    /**
     * Created lazily by getInstance and never reset; clear empties its fields but keeps the
     * object.
     */
    private static AllPackageDataHolder instance;

    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageHot;
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageEvent;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackage4U;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackageHotAll;
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageData;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listMMSQT;
    private ArrayList<ItemMenu> lstPackType;
    private ArrayList<PromotionCtkm> promotionCtkmList;
    private String typePack;
    /**
     * Defaults to 0, so after clear a reader selects the first hot group.
     */
    private int currentIndex;
    private String currentPack;
    private String phoneGift;
    private String nameContact;
    /**
     * The activity treats "1" as showing the upgrade tab regardless of the selected group; null is
     * turned into an empty string there.
     */
    private String isShowAll;
    /**
     * JSON that the activity parses as DIYDataV2; when parsing yields nothing, the activity falls
     * back to its own DIY handling.
     */
    private String jsonDiyData;
    /**
     * The activity treats any nonzero value as a successful DIY call.
     */
    private int callDIY;

    private AllPackageDataHolder() {
    }

    /**
     * Synchronised so concurrent first calls still make a single instance. The getters and setters
     * themselves are not synchronised.
     */
    public static synchronized AllPackageDataHolder getInstance() {
        if (instance == null) {
            instance = new AllPackageDataHolder();
        }
        return instance;
    }

    /**
     * Resets every list and string to null and both ints to 0. The activity calls it after
     * reading, so a later read without new setter calls gets nulls, which AllPackageActivity
     * replaces with empty lists and an empty isShowAll.
     */
    public void clear() {
        listPackageHot = null;
        listPackageEvent = null;
        listPackage4U = null;
        listPackageHotAll = null;
        listPackageData = null;
        listMMSQT = null;
        lstPackType = null;
        promotionCtkmList = null;
        typePack = null;
        currentIndex = 0;
        currentPack = null;
        phoneGift = null;
        nameContact = null;
        isShowAll = null;
        jsonDiyData = null;
        callDIY = 0;
    }

    public int getCallDIY() {
        return callDIY;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public String getCurrentPack() {
        return currentPack;
    }

    public String getIsShowAll() {
        return isShowAll;
    }

    public String getJsonDiyData() {
        return jsonDiyData;
    }

    public ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> getListMMSQT() {
        return listMMSQT;
    }

    public ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> getListPackage4U() {
        return listPackage4U;
    }

    public ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> getListPackageData() {
        return listPackageData;
    }

    public ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> getListPackageEvent() {
        return listPackageEvent;
    }

    public ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> getListPackageHot() {
        return listPackageHot;
    }

    public ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> getListPackageHotAll() {
        return listPackageHotAll;
    }

    public ArrayList<ItemMenu> getLstPackType() {
        return lstPackType;
    }

    public String getNameContact() {
        return nameContact;
    }

    public String getPhoneGift() {
        return phoneGift;
    }

    public ArrayList<PromotionCtkm> getPromotionCtkmList() {
        return promotionCtkmList;
    }

    public String getTypePack() {
        return typePack;
    }

    public void setCallDIY(int callDIY) {
        this.callDIY = callDIY;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setCurrentPack(String currentPack) {
        this.currentPack = currentPack;
    }

    public void setIsShowAll(String isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setJsonDiyData(String jsonDiyData) {
        this.jsonDiyData = jsonDiyData;
    }

    public void setListMMSQT(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listMMSQT) {
        this.listMMSQT = listMMSQT;
    }

    public void setListPackage4U(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackage4U) {
        this.listPackage4U = listPackage4U;
    }

    public void setListPackageData(ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageData) {
        this.listPackageData = listPackageData;
    }

    public void setListPackageEvent(ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageEvent) {
        this.listPackageEvent = listPackageEvent;
    }

    /**
     * Keeps the caller's list itself. Items the activity appends later to lists such as the
     * hot-all list also show up in the caller's list.
     */
    public void setListPackageHot(ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageHot) {
        this.listPackageHot = listPackageHot;
    }

    public void setListPackageHotAll(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackageHotAll) {
        this.listPackageHotAll = listPackageHotAll;
    }

    /**
     * Same reference handling applies here: a DIY item inserted or removed by the activity changes
     * this list for its original owner too.
     */
    public void setLstPackType(ArrayList<ItemMenu> lstPackType) {
        this.lstPackType = lstPackType;
    }

    public void setNameContact(String nameContact) {
        this.nameContact = nameContact;
    }

    public void setPhoneGift(String phoneGift) {
        this.phoneGift = phoneGift;
    }

    public void setPromotionCtkmList(ArrayList<PromotionCtkm> promotionCtkmList) {
        this.promotionCtkmList = promotionCtkmList;
    }

    public void setTypePack(String typePack) {
        this.typePack = typePack;
    }
}
