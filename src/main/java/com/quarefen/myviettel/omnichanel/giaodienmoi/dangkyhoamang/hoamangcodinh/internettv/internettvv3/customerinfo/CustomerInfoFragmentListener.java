/*
 * Adapts four callback interfaces to CustomerInfoFragment from a single object: an image dialog
 * click, a box button click by index, an activity result and an address-picker result. Each
 * callback is forwarded to a static handler on the fragment together with the fragment reference.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;

import java.util.Map;

public final class CustomerInfoFragmentListener implements UIDialogImageCustomEdit.UIDialogCustomListener, InterfaceContract.Button,
        ActivityResultCallback, OnCallBackDataListener {

    public final CustomerInfoFragment fragment;

    public CustomerInfoFragmentListener(CustomerInfoFragment customerInfoFragment) {
        this.fragment = customerInfoFragment;
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        CustomerInfoFragment.onImageDialogClick(this.fragment, dialog);
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int i) {
        CustomerInfoFragment.onBoxButtonClick(this.fragment, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        CustomerInfoFragment.onPermissionsResult(this.fragment, (Map) result);
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener
    public final void onResultListener(Object obj) {
        CustomerInfoFragment.onAreaSelected(this.fragment, (MappingAreaData) obj);
    }
}
