/*
 * Maps click kinds onto MyClipVideoFragment's static click handlers, passing the fragment and the
 * clicked view. Kinds 0 to 6 each have their own handler, and every other value, including 7 and
 * negatives, goes to onOpenInviteAppClicked.
 */
package com.quarefen.myviettel.myclip.video;

import android.view.View;

public final class MyClipClickListener implements View.OnClickListener {
    public final int kind;
    public final MyClipVideoFragment fragment;

    public MyClipClickListener(MyClipVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind is fixed per instance, so each button needs a listener built with the kind of its
        // handler; a wrong kind triggers a different action without any error.
        switch (kind) {
            case 0:
                MyClipVideoFragment.onCloseClicked(this.fragment, view);
                break;
            case 1:
                MyClipVideoFragment.onSearchClicked(this.fragment, view);
                break;
            case 2:
                MyClipVideoFragment.onFullscreenClicked(this.fragment, view);
                break;
            case 3:
                MyClipVideoFragment.onFullscreenButtonClicked(this.fragment, view);
                break;
            case 4:
                MyClipVideoFragment.onVolumeClicked(this.fragment, view);
                break;
            case 5:
                MyClipVideoFragment.onVolumeFullClicked(this.fragment, view);
                break;
            case 6:
                MyClipVideoFragment.onMinimizeClicked(this.fragment, view);
                break;
            default:
                MyClipVideoFragment.onOpenInviteAppClicked(this.fragment, view);
        }
    }
}
