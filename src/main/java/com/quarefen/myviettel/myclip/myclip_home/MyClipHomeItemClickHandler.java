package com.quarefen.myviettel.myclip.myclip_home;

import android.view.View;

/**
 * The target is an Object because the default branch expects a MyClipHomeFragment_40 rather than
 * an item fragment.
 */
public final class MyClipHomeItemClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MyClipHomeItemClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0-3 expect a MyClipHomeItemFragment target: the mini player's close, play/pause and
        // info views and the description "more". Any other code expects a MyClipHomeFragment_40, or
        // the click throws ClassCastException.
        switch (action) {
            case 0:
                ((MyClipHomeItemFragment) target).onMiniPlayerCloseClick(view);
                return;
            case 1:
                ((MyClipHomeItemFragment) target).onMiniPlayerPlayPauseClick(view);
                return;
            case 2:
                ((MyClipHomeItemFragment) target).onMiniPlayerMaximizeClick(view);
                return;
            case 3:
                ((MyClipHomeItemFragment) target).toggleDescription(view);
                return;
            default:
                ((MyClipHomeFragment_40) target).openInviteLink(view);
                return;
        }
    }
}
