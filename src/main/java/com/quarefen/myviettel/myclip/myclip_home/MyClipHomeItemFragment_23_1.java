package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerGamePagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;

import retrofit2.Response;

/**
 * Auto-advances vpBannerGame every 5000 ms by reposting itself on the same handler as the main
 * banner.
 */
class MyClipHomeItemFragment_23_1 implements Runnable {
    final MyClipHomeItemFragment_23 callback;

    final BannerGamePagerAdapter bannerGamePagerAdapter;
    final Response<BannerGameResult> response;


    public MyClipHomeItemFragment_23_1(MyClipHomeItemFragment_23 callback, BannerGamePagerAdapter bannerGamePagerAdapter,
                                       Response<BannerGameResult> response) {
        this.callback = callback;
        this.bannerGamePagerAdapter = bannerGamePagerAdapter;
        this.response = response;
    }

    @Override
    public void run() {
        if (bannerGamePagerAdapter.getCount() < 3) {
            // In the small-list case the wrap bound is the response's data size.
            if (callback.fragment.vpBannerGame.getCurrentItem() < response.body().getData().size() - 1) {
                callback.fragment.vpBannerGame.setCurrentItem(callback.fragment.vpBannerGame.getCurrentItem() + 1, false);
            } else {
                callback.fragment.vpBannerGame.setCurrentItem(0, false);
            }
        } else {
            if (callback.fragment.vpBannerGame.getCurrentItem() < bannerGamePagerAdapter.getCount() - 1) {
                callback.fragment.vpBannerGame.setCurrentItem(callback.fragment.vpBannerGame.getCurrentItem() + 1, false);
            } else {
                // Jump back to the first item of the middle copy of the looped banner list
                int numberRound = bannerGamePagerAdapter.getCount() / bannerGamePagerAdapter.getRealCount();
                // Example: 8 pages and 2 real banners give 4 rounds, so 4/2 + 4%2 = 2 and the
                // pager lands on item 4.
                callback.fragment.vpBannerGame.setCurrentItem(bannerGamePagerAdapter.getRealCount() * (numberRound / 2 + numberRound % 2), false);
            }
        }
        callback.fragment.getBannerHandler().postDelayed(this, 5000);
    }
}
