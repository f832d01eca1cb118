/*
 * Passes a click to one of two methods on a stored MyClipVideoHomeAdapter, selected by the
 * constructor's type: 0 calls onTiinSiteClick and any other value calls onVideoTrackClick, each
 * with the clicked view.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;

public final class VideoHomeClickListener implements View.OnClickListener {

    public final MyClipVideoHomeAdapter adapter;
    public final int type;

    public VideoHomeClickListener(MyClipVideoHomeAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                adapter.onTiinSiteClick(view);
                break;
            default:
                adapter.onVideoTrackClick(view);
                break;
        }
    }
}
