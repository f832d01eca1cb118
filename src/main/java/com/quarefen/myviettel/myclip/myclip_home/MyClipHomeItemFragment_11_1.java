package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;

class MyClipHomeItemFragment_11_1 implements Runnable {
    final MyClipHomeItemFragment_11 callback;
    final BannerPagerAdapter adapter;

    final BlockDataHotResult modelResult;


    public MyClipHomeItemFragment_11_1(MyClipHomeItemFragment_11 callback, BannerPagerAdapter adapter,
                                BlockDataHotResult modelResult) {
        this.callback = callback;
        this.adapter = adapter;
        this.modelResult = modelResult;
    }

    /**
     * Moves the banner pager forward one page every 5000 ms. It reposts itself after each step, so
     * it keeps cycling for as long as it stays posted on the fragment's banner handler.
     */
    @Override
    public void run() {

        // With fewer than 3 adapter pages there are no looped copies. It steps through the real
        // data and wraps to page 0 after the last one.
        if (adapter.getCount() < 3) {
            if (callback.fragment.vpBanner.getCurrentItem() < modelResult.getData().size() - 1) {
                callback.fragment.vpBanner.setCurrentItem(callback.fragment.vpBanner.getCurrentItem() + 1, false);
            } else {
                callback.fragment.vpBanner.setCurrentItem(0, false);
            }
        } else {
            if (callback.fragment.vpBanner.getCurrentItem() < adapter.getCount() - 1) {
                callback.fragment.vpBanner.setCurrentItem(callback.fragment.vpBanner.getCurrentItem() + 1, false);
            } else {
                // Jump back to the first item of the middle copy of the looped banner list
                int numberRound = adapter.getCount() / adapter.getRealCount();
                // Example: 15 pages and 5 real banners give 3 rounds, so 3/2 + 3%2 = 2 and the
                // pager lands on item 10.
                callback.fragment.vpBanner.setCurrentItem(adapter.getRealCount() * (numberRound / 2 + numberRound % 2), false);
            }
        }
        callback.fragment.getBannerHandler().postDelayed(this, 5000);

    }
}
