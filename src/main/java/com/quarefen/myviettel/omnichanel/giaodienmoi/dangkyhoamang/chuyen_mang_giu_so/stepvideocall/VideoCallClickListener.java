/*
 * Lets one listener class serve three clickable views of the video call fragment: the type fixed
 * at construction picks the handler, and the clicked view is forwarded as is.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.stepvideocall;

import android.view.View;

// Dispatches view clicks to the fragment handler selected by type.
public final class VideoCallClickListener implements View.OnClickListener {
    public final int type;
    public final VideoCallCmgsFragment fragment;

    public VideoCallClickListener(VideoCallCmgsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 select the two call handlers; any other value, such as 2, goes to the
        // continue handler.
        switch (this.type) {
            case 0:
                this.fragment.onVideoCallButtonClicked(view);
                return;
            case 1:
                this.fragment.onVideoCallMilatroButtonClicked(view);
                return;
            default:
                this.fragment.onContinueClicked(view);
                return;
        }
    }
}
