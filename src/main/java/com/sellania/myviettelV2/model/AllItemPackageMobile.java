/*
 * Gson-mapped state for one mobile package screen: a DIY success flag, the current index, a
 * contact name and number, a show-all flag, the promotion package list and a DIY detail model. Two
 * getter and setter pairs use the same list field. getListPackageData never returns null, while
 * getmListPackageData returns the field as it is.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.diyv2.DIYDataV2;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllItemPackageMobile {
    /**
     * An int flag that defaults to 0 when absent; the values that signal success are not defined
     * here.
     */
    @SerializedName("getDIYSuccess")
    int getDIYSuccess;
    @SerializedName("currentIndex")
    int currentIndex;
    @SerializedName("name")
    String nameContact;
    @SerializedName("phoneNumber")
    String phoneNumber;
    /**
     * Kept as a String, so callers compare text rather than a boolean.
     */
    @SerializedName("isShowAll")
    String isShowAll;
    @SerializedName("results")
    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageData;
    @SerializedName("detailDIYModel")
    DIYDataV2 detailDIYModel;

    public AllItemPackageMobile() {
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public DIYDataV2 getDetailDIYModel() {
        return detailDIYModel;
    }

    public int getGetDIYSuccess() {
        return getDIYSuccess;
    }

    public String getIsShowAll() {
        return isShowAll;
    }

    /**
     * Creates and stores an empty list when the field is null, so items added to the returned list
     * stay in this object.
     */
    public ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> getListPackageData() {
        if (mListPackageData == null) mListPackageData = new ArrayList<>();
        return mListPackageData;
    }

    public String getNameContact() {
        // A missing name reads as "" instead of null; phoneNumber has no such guard.
        if (nameContact==null)return "";
        return nameContact;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the field unguarded and may be null, unlike getListPackageData.
     */
    public ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> getmListPackageData() {
        return mListPackageData;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setDetailDIYModel(DIYDataV2 detailDIYModel) {
        this.detailDIYModel = detailDIYModel;
    }

    public void setGetDIYSuccess(int getDIYSuccess) {
        this.getDIYSuccess = getDIYSuccess;
    }

    public void setIsShowAll(String isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setListPackageData(ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackageData) {
        mListPackageData = listPackageData;
    }

    public void setNameContact(String nameContact) {
        this.nameContact = nameContact;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Writes the same field as setListPackageData.
     */
    public void setmListPackageData(ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageData) {
        this.mListPackageData = mListPackageData;
    }
}
