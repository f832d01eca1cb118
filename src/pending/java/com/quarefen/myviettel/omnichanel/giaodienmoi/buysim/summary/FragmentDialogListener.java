package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.ShipmentDetailFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;

/**
 * Each callback casts the fragment to its own screen type. onClick needs a SummaryBuySimFragment
 * and onResultListener a ShipmentDetailFragment, and the wrong type throws ClassCastException.
 */
public final class FragmentDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, OnCallBackDataListener {
    public final ViewFragment fragment;
    public final boolean flagFirst;
    public final boolean flagSecond;

    public FragmentDialogListener(ViewFragment fragment, boolean flagFirst, boolean flagSecond) {
        this.fragment = fragment;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
    }

    @Override
    public void onClick(Dialog dialog) {
        SummaryBuySimFragment.sendOrderRequest((SummaryBuySimFragment) fragment, flagFirst, flagSecond, dialog);
    }

    @Override
    public void onResultListener(Object o) {
        // The result object must be a MappingAreaData, or the cast throws.
        ShipmentDetailFragment.callOnMappingArea((ShipmentDetailFragment) fragment, flagFirst, flagSecond, (MappingAreaData) o);
    }
}
