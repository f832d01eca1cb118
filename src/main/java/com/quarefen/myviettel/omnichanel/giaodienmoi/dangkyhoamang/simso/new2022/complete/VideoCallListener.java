/*
 * Lets BsVideoCallNewFragment receive dialog button actions and the video call config result
 * through generic interfaces. Clicks pass the action code through unchanged. Each result is cast
 * to ConfigVideoCallVTS before it reaches the fragment, so any other payload type throws.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

/** Handles video call dialog actions and config results. */
public final class VideoCallListener implements InterfaceContract.Button, CallBackListener {
    public final BsVideoCallNewFragment fragment;

    public VideoCallListener(BsVideoCallNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int action) {
        fragment.onDialogAction(action);
    }

    @Override
    public void onResultListener(Object result) {
        fragment.storeConfigAndRequestToken((ConfigVideoCallVTS) result);
    }
}
