/*
 * Holds the state of a postpaid charge-detail screen: the selected item's id, name and type, OTP
 * settings, the time range and month/year, an error message, a key-to-type map and one result list
 * per charge category. The element types of the four lists match the result models returned by the
 * request methods of DetailChargeContract.Interactor. Every accessor reads or writes a field
 * directly with no checks or copying. A list handed out by a getter is therefore the stored one,
 * and changes made through it change the store.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge;

import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;

import java.util.ArrayList;
import java.util.HashMap;

public class ChargePostStore {
    private String currentId;
    private String currentName;
    private String currentOtp;
    /**
     * Starts at 1, unlike the other int fields, which are set explicitly below.
     */
    private int currentRequredOtp = 1;
    private String currentType;
    private String fromTime;
    /**
     * The lists and the map start empty rather than null, so a getter called before any setter
     * returns an empty collection.
     */
    private ArrayList<GetMbPosChargeResult.MbPosModel> listItemAll = new ArrayList<>();
    private ArrayList<GetMbPosDetailInLandResult.ItemCallModel> listItemCall = new ArrayList<>();
    private ArrayList<GetMbPosTotalFeeResult.ItemMbPos> listItemMbPos = new ArrayList<>();
    private ArrayList<GetMbPosSmsChargeResult.SmsPosModel> listItemSms = new ArrayList<>();
    private HashMap<String, String> mapKeyType = new HashMap<>();
    /**
     * Starts as an empty string, so its getter yields non-null text until a setter replaces it.
     */
    private String messageError = "";
    /**
     * Month and year start at 1 and 2018 until a setter changes them; fromTime and toTime start
     * null.
     */
    private int month = 1;
    private String toTime;
    private int year = 2018;

    public String getCurrentId() {
        return this.currentId;
    }

    public void setCurrentId(String str) {
        this.currentId = str;
    }

    public String getCurrentName() {
        return this.currentName;
    }

    public void setCurrentName(String str) {
        this.currentName = str;
    }

    public String getCurrentOtp() {
        return this.currentOtp;
    }

    public void setCurrentOtp(String str) {
        this.currentOtp = str;
    }

    public int getCurrentRequredOtp() {
        return this.currentRequredOtp;
    }

    public void setCurrentRequredOtp(int i) {
        this.currentRequredOtp = i;
    }

    public String getCurrentType() {
        return this.currentType;
    }

    public void setCurrentType(String str) {
        this.currentType = str;
    }

    public String getFromTime() {
        return this.fromTime;
    }

    public void setFromTime(String str) {
        this.fromTime = str;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int i) {
        this.month = i;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int i) {
        this.year = i;
    }

    public String getToTime() {
        return this.toTime;
    }

    public void setToTime(String str) {
        this.toTime = str;
    }

    public String getMessageError() {
        return this.messageError;
    }

    public void setMessageError(String str) {
        this.messageError = str;
    }

    public ArrayList<GetMbPosTotalFeeResult.ItemMbPos> getListItemMbPos() {
        return this.listItemMbPos;
    }

    public void setListItemMbPos(ArrayList<GetMbPosTotalFeeResult.ItemMbPos> arrayList) {
        // Stores the caller's list itself; passing null makes getListItemMbPos return null
        // afterwards.
        this.listItemMbPos = arrayList;
    }

    public ArrayList<GetMbPosDetailInLandResult.ItemCallModel> getListItemCall() {
        return this.listItemCall;
    }

    public void setListItemCall(ArrayList<GetMbPosDetailInLandResult.ItemCallModel> arrayList) {
        this.listItemCall = arrayList;
    }

    public ArrayList<GetMbPosSmsChargeResult.SmsPosModel> getListItemSms() {
        return this.listItemSms;
    }

    public void setListItemSms(ArrayList<GetMbPosSmsChargeResult.SmsPosModel> arrayList) {
        this.listItemSms = arrayList;
    }

    public ArrayList<GetMbPosChargeResult.MbPosModel> getListItemAll() {
        return this.listItemAll;
    }

    public void setListItemAll(ArrayList<GetMbPosChargeResult.MbPosModel> arrayList) {
        this.listItemAll = arrayList;
    }

    public HashMap<String, String> getMapKeyType() {
        return this.mapKeyType;
    }

    public void setMapKeyType(HashMap<String, String> hashMap) {
        this.mapKeyType = hashMap;
    }
}
