/*
 * Routes a CompoundButton check change to one of five handlers, picked by the mode fixed at
 * construction. The target field holds the object that receives the call (a view holder or a
 * change listener) and the value field holds the data item handed to it. onCheckedChanged casts
 * both to the types that mode expects, so a mismatched pair throws ClassCastException at the first
 * toggle.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.widget.CompoundButton;

import com.quarefen.myviettel.model.PackageAutoPay;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.order.ServicePack;
import com.alnenor.flight.ui.main.bookInfo.adapter.PassengerAdapter;
import com.alnenor.flight.ui.main.order.adapter.BaggageAdapter;
import com.alnenor.flight.ui.main.order.adapter.PassengerDivideAdapter;
import com.alnenor.flight.utils.DataBindingUtils;

public final class MultiTypeCheckedChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    public final Object value;
    public final Object target;
    public final int mode;

    /**
     * Arguments come as mode, receiver, item: for example (1, baggageHolder, baggage) sends later
     * changes to BaggageAdapter.ViewHolder.onBaggageCheckedChanged.
     */
    public MultiTypeCheckedChangeListener(
            int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        Object obj = this.value;
        Object obj2 = this.target;
        // The button and the new checked state pass through unchanged in cases 0 to 2 and the
        // default; case 3 drops the button.
        switch (i) {
            case 0:
                PackDataAutoPayAdapter.ViewHolder.invokeCheckChange(
                        (PackDataAutoPayAdapter.ViewHolder) obj2,
                        (PackageAutoPay.PackageInfo) obj,
                        compoundButton,
                        z);
                return;
            case 1:
                BaggageAdapter.ViewHolder.onBaggageCheckedChanged(
                        (BaggageAdapter.ViewHolder) obj2,
                        (Baggages) obj,
                        compoundButton,
                        z);
                return;
            case 2:
                ((PassengerDivideAdapter.ViewHolder) obj2).checkChanged(
                        (FlightGuestInfo) obj,
                        compoundButton,
                        z);
                return;
            case 3:
                // As DataBindingUtils' radio-button adapter reports it: not from the user.
                ((ServicePack.OnServicePackNotifyChangeListener) obj2).onChange(
                        (ServicePack) obj,
                        z,
                        false);
                return;
            // Any mode other than 0 to 3, negative ones included, lands here and expects a
            // PassengerAdapter.ViewHolder with a FlightGuestInfo.
            default:
                ((PassengerAdapter.ViewHolder) obj2).handleCheckedChange(
                        (FlightGuestInfo) obj,
                        compoundButton,
                        z);
                return;
        }
    }
}
