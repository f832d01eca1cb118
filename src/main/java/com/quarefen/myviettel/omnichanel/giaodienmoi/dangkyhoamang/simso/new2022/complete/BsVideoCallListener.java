package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

/**
 * A single object serves both as a view-box button handler and as a config callback. Each call is
 * forwarded to the fragment's handler.
 */
public final class BsVideoCallListener implements InterfaceContract.Button, CallBackListener {
    public final BsVideoCallFragment fragment;

    public BsVideoCallListener(BsVideoCallFragment bsVideoCallFragment) {
        this.fragment = bsVideoCallFragment;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public final void onResultListener(Object obj) {
        // The cast assumes this callback only ever delivers ConfigVideoCallVTS.
        this.fragment.onVideoCallConfigReceived((ConfigVideoCallVTS) obj);
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int i) {
        this.fragment.onDialogErrorAction(i);
    }
}
