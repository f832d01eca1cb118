/*
 * One class serves several callback interfaces of KHDNAuthenInfoFragment. The int mode chosen at
 * construction decides what the shared onClick and onResultListener methods do. The other methods
 * ignore mode: list submission, sub-order removal and activity results each go to a single
 * fragment method. Each instance holds only the fragment it forwards to and does no work of its
 * own.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.completeInfoKHDN.adapter.SubInfoKHDNAdapter;
import com.quarefen.myviettel.completeInfoKHDN.dialog.DialogAddSubCompleteKHDN;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;

import java.util.List;

public final class KHDNAuthenInfoCallback implements InterfaceContract.Button, DialogAddSubCompleteKHDN.OnSubmitListener, CallBackListener, SubInfoKHDNAdapter.OnRemoveListener, ActivityResultCallback {
    /**
     * In onClick, 0 means a popup action and any other value means closing after a confirmation.
     * In onResultListener, 2 means a scan result and any other value means an NFC popup message.
     * For example, an instance built with mode 2 sends onClick to closeAfterConfirm and
     * onResultListener to processScanResult.
     */
    public final int mode;
    public final KHDNAuthenInfoFragment fragment;

    public KHDNAuthenInfoCallback(KHDNAuthenInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public void onClick(int dialogData) {
        switch (this.mode) {
            case 0:
                fragment.handlePopupAction(dialogData);
                return;
            default:
                fragment.closeAfterConfirm(dialogData);
                return;
        }
    }

    @Override // com.quarefen.myviettel.completeInfoKHDN.dialog.DialogAddSubCompleteKHDN.OnSubmitListener
    public void onSubmit(List dataList) {
        fragment.applySelectedSubOrderList(dataList);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public void onResultListener(Object message) {
        switch (this.mode) {
            case 2:
                // In mode 2 the message must be a ScanApiV6Result, and in other modes a String;
                // any other type fails the cast with ClassCastException.
                fragment.processScanResult((ScanApiV6Result) message);
                return;
            default:
                fragment.showNfcPopup((String) message);
                return;
        }
    }

    @Override // com.quarefen.myviettel.completeInfoKHDN.adapter.SubInfoKHDNAdapter.OnRemoveListener
    public void onRemove(ListSubOrderKHDNResult.SubOrderKHDN mSubInfo, int position) {
        fragment.removeSubOrder(mSubInfo, position);
    }

    @Override
    public void onActivityResult(Object o) {
        // The launcher must deliver an ActivityResult, because the cast here fails on any other
        // type.
        fragment.handleNfcResult((ActivityResult) o);
    }
}
