/*
 * Holds one MSimCustomerInfoFragment and keeps no state of its own. A dialog button id goes
 * unchanged to onScanErrorChoice, and a callback result goes to handleScanResult.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

// Routes both the dialog button click and the scan result to the customer info fragment.
public final class CustomerInfoListener implements InterfaceContract.Button, CallBackListener {
    public final MSimCustomerInfoFragment fragment;

    public CustomerInfoListener(MSimCustomerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int id) {
        fragment.onScanErrorChoice(id);
    }

    @Override
    public void onResultListener(Object result) {
        // The result must be a ScanResult, since any other type throws ClassCastException here.
        fragment.handleScanResult((ScanResult) result);
    }
}
