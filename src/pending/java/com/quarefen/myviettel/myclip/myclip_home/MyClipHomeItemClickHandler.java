package com.quarefen.myviettel.myclip.myclip_home;

import android.view.View;

/**
 * The target is an Object because the default branch expects a MyClipHomeFragment$40 rather than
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
        // Codes 0-3 expect a MyClipHomeItemFragment target. Any other code expects a
        // MyClipHomeFragment$40, or the click throws ClassCastException.
        switch (action) {
            case 0:
                MyClipHomeItemFragment.clickTitle((MyClipHomeItemFragment) target, view);
                return;
            case 1:
                MyClipHomeItemFragment.clickVolume((MyClipHomeItemFragment) target, view);
                return;
            case 2:
                MyClipHomeItemFragment.clickFullScreen((MyClipHomeItemFragment) target, view);
                return;
            case 3:
                MyClipHomeItemFragment.clickClosePlayer((MyClipHomeItemFragment) target, view);
                return;
            default:
                MyClipHomeFragment$40.onViewClicked((MyClipHomeFragment$40) target, view);
                return;
        }
    }
}
