/*
 * Routes dialog button clicks and address-picker results back to the address fragment. Action type
 * 0 makes a click close the dialog and switch to the list, and any other value only dismisses it.
 */
package com.quarefen.myviettel.fix_line_2019.address_info;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;

public final class AddressInfoButtonListener implements InterfaceContract.Button, OnCallBackDataListener {

    public final AddressInfoFragment fragment;
    public final int actionType;

    public AddressInfoButtonListener(AddressInfoFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int whichDialog) {
        switch (actionType){
            case 0:
                fragment.closeDialogAndSwitchToList(whichDialog);
                break;
            default:
                fragment.dismissDialog(whichDialog);
                break;
        }
    }

    @Override
    public void onResultListener(Object object) {
        // The picker result is cast straight to MappingAreaData, so any other object type throws
        // ClassCastException here.
        fragment.applyMappingArea((MappingAreaData) object);
    }
}
