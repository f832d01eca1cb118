/*
 * Carries one list of charge items and a flag saying whether those charges were loaded. The list
 * starts empty and the flag starts false until the setters change them.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;

import java.util.ArrayList;
import java.util.List;

public class ViewPhoneChargeItem {
    private boolean isLoadCharge = false;
    private List<MbPosTotalFeeV2Item> listItemCharge = new ArrayList<>();

    /**
     * Hands back a new empty list when the field is null, but does not store it, so adding to that
     * list changes nothing here.
     */
    public List<MbPosTotalFeeV2Item> getListItemCharge() {
        return this.listItemCharge == null ? new ArrayList<>() : this.listItemCharge;
    }


    public boolean isLoadCharge() {
        return isLoadCharge;
    }

    public void setListItemCharge(List<MbPosTotalFeeV2Item> listItemCharge) {
        this.listItemCharge = listItemCharge;
    }

    public void setLoadCharge(boolean loadCharge) {
        isLoadCharge = loadCharge;
    }
}
