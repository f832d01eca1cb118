/*
 * Routes one dialog's button callback to one of two fragment handlers; the type fixed at
 * construction picks which one, and the clicked position is passed on unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.stepvideocall;

import com.obtevo.ttc.viewbox.InterfaceContract;

// Dispatches dialog button clicks to the fragment handler selected by type.
public final class VideoCallButtonListener implements InterfaceContract.Button {
    public final int type;
    public final VideoCallCmgsFragment fragment;

    public VideoCallButtonListener(VideoCallCmgsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int position) {
        // Only type 0 reaches the error handler; every other value, negative ones included, goes
        // to the cancel handler.
        switch (this.type) {
            case 0:
                this.fragment.onErrorDialogButton(position);
                return;
            default:
                this.fragment.onCanceledDialogButton(position);
                return;
        }
    }
}
