/*
 * Connects MSimVideoCallFragment to a dialog button listener and to a result callback. Results are
 * always cast to ConfigVideoCallVTS whatever the kind, while button clicks branch on kind.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

public final class VideoCallListenerAdapter implements InterfaceContract.Button, CallBackListener {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    public final MSimVideoCallFragment fragment;

    public VideoCallListenerAdapter(MSimVideoCallFragment mSimVideoCallFragment, int kind) {
        this.kind = kind;
        this.fragment = mSimVideoCallFragment;
    }

    @Override
    public void onResultListener(Object obj) {
        // Does not check kind, so any instance used as a CallBackListener must receive a
        // ConfigVideoCallVTS.
        this.fragment.onVideoCallConfigReceived((ConfigVideoCallVTS) obj);
    }

    @Override
    public void onClick(int i) {
        switch (this.kind) {
            case 0:
                this.fragment.handleCanceledDialogChoice(i);
                return;
            // Every kind except 0 is treated as the error dialog's buttons.
            default:
                this.fragment.handleErrorDialogChoice(i);
                return;
        }
    }
}
