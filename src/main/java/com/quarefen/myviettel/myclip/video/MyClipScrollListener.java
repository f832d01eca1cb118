/*
 * Forwards NestedScrollView scroll changes and next-video clicks to MyClipVideoFragment. One
 * instance serves both roles and keeps no state beyond the fragment reference.
 */
package com.quarefen.myviettel.myclip.video;

import androidx.core.widget.NestedScrollView;

import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;

public final class MyClipScrollListener implements NestedScrollView.OnScrollChangeListener,
        NextVideoAdapter.OnClickVideoListener {

    public final MyClipVideoFragment fragment;

    public MyClipScrollListener(MyClipVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // All four coordinates pass through, so the fragment can compare new and old offsets
        // itself.
        this.fragment.onBottomScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onClick(VideoDetailResult.NextVideo nextVideo) {
        this.fragment.onNextVideoClicked(nextVideo);
    }
}
