package com.quarefen.myviettel.myclip.myclip_home;

import android.app.Activity;
import android.view.View;

import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerGamePagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads game banners into vpBannerGame. On success the regular banner and dots are hidden.
 */
class MyClipHomeItemFragment_23 extends CommonCallback<BannerGameResult> {
    public MyClipHomeItemFragment_23(MyClipHomeItemFragment fragment, Activity activityIn) {
        super(activityIn);
        this.fragment = fragment;
    }

    private void handleGameBannerClick(Response<BannerGameResult> response , int position) {
        // The position indexes the same response list that the adapter was built from.
        if(response.body().getData() == null ) return;
        BannerGameResult.BannerGameModel bannerGameModel = response.body().getData().get(position);
        MyClipHomeItemFragment.accessPlayBannerWebGame(fragment,
                bannerGameModel.getLink(),
                bannerGameModel.getName(),
                bannerGameModel.getGameCode(),
                bannerGameModel.getIsAuth(),
                bannerGameModel.getIsRediect(),
                bannerGameModel.getId());
    }

    MyClipHomeItemFragment fragment;

    @Override
    public void onError(Call<BannerGameResult> call) {
    }

    @Override
    public void onSuccess(Call<BannerGameResult> call, Response<BannerGameResult> response) {
        if (Utils.isNullContext(fragment.getContext())) {
            return;
        }
        if (response.body().getErrorCode() == 0) {
            if (response.body().getData() != null && response.body().getData().size() > 0) {
                // Game banners replace the regular banner area.
                fragment.vpBanner.setVisibility(View.GONE);
                fragment.mIndicator.setVisibility(View.GONE);
                fragment.vpBannerGame.setVisibility(View.VISIBLE);
                // The fragment keeps a copy, while the adapter uses the response list itself.
                fragment.listGameBanner = new ArrayList<>(response.body().getData());
                BannerGamePagerAdapter adapter = new BannerGamePagerAdapter(response.body().getData(), fragment.getContext(), position -> handleGameBannerClick(response,position));
                fragment.vpBannerGame.setClipToPadding(false);
                fragment.vpBannerGame.setPageMargin(1);
                fragment.vpBannerGame.setAdapter(adapter);
                // Skips the initial jump when there are no real banners, which also avoids
                // dividing by zero.
                if (adapter.getRealCount() != 0) {
                    // Start at the first item of the middle copy of the looped banner list
                    int numberRound = adapter.getCount() / adapter.getRealCount();
                    // Example: 9 pages and 3 real banners give 3 rounds, so 1 + 1 = 2 and the
                    // pager starts at item 6.
                    fragment.vpBannerGame.setCurrentItem(adapter.getRealCount() * (numberRound / 2 + numberRound % 2), false);
                }
                fragment.getBannerHandler().postDelayed(new MyClipHomeItemFragment_23_1(this, adapter, response), 5000);
            } else {
                fragment.vpBannerGame.setVisibility(View.GONE);
                fragment.vpBanner.setVisibility(View.GONE);
                fragment.mIndicator.setVisibility(View.GONE);
            }
        } else {
            fragment.vpBannerGame.setVisibility(View.GONE);
            fragment.vpBanner.setVisibility(View.GONE);
            fragment.mIndicator.setVisibility(View.GONE);
        }
    }


}
