/*
 * Forwards a click on a game banner item to BannerGamePagerAdapter, passing the stored position
 * and the clicked view. The mode fixed at construction picks which of two handlers receives it.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;

public final class BannerGameClickListener implements View.OnClickListener {

    public final int mode;
    public final BannerGamePagerAdapter adapter;
    public final int position;

    public BannerGameClickListener(BannerGamePagerAdapter bannerGamePagerAdapter, int i, int out) {
        this.mode = out;
        this.adapter = bannerGamePagerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls the first handler; every other value, including negatives, calls the
        // second.
        switch (mode) {
            case 0:
                adapter.handleFirstGameClick(position, view);
                return;
            default:
                adapter.handleSecondGameClick(position, view);
                return;
        }
    }
}
