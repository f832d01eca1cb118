/*
 * Forwards two callbacks into KHDNVideoCallFragment. A loaded config object, cast to
 * ConfigVideoCallVTS, goes to the token request, and an error dialog button index goes to the
 * dialog handler.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;

public final class VideoCallListener extends Object implements CallBackListener, InterfaceContract.Button {
    public final KHDNVideoCallFragment fragment;

    public VideoCallListener(KHDNVideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public void onResultListener(Object object) {
        // The object must be a ConfigVideoCallVTS; any other type fails the cast.
        KHDNVideoCallFragment.onConfigVideoCallLoaded(fragment, (ConfigVideoCallVTS) object);
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public void onClick(int dialogData) {
        // dialogData is the index given to appendButton: 0 or 1.
        KHDNVideoCallFragment.onErrorDialogButtonClick(fragment, dialogData);
    }
}
