/*
 * Forwards scroll changes from two views of a MyClipHomeItemFragment, choosing the handler by
 * action, with the positions passed unchanged.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import android.view.View;

public final class MyClipHomeItemScrollListener implements View.OnScrollChangeListener {
    public final int action;
    public final MyClipHomeItemFragment fragment;

    public MyClipHomeItemScrollListener(MyClipHomeItemFragment myClipHomeItemFragment, int i) {
        this.action = i;
        this.fragment = myClipHomeItemFragment;
    }

    /**
     * As View.OnScrollChangeListener defines them, i and i2 are the new x and y scroll offsets and
     * i3 and i4 the old ones.
     */
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // 0 is the content scroll. Any other value is the game tab scroll, which closes the tooltip.
        switch (action) {
            case 0:
                fragment.onContentScrollChanged(view, i, i2, i3, i4);
                return;
            default:
                MyClipHomeItemFragment.invokeBannerScroll(fragment, view, i, i2, i3, i4);
                return;
        }
    }
}
