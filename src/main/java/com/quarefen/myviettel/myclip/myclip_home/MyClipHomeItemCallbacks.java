/*
 * Adapts four adapter and loader callback interfaces to static handlers, each on a different
 * fragment class, through one untyped target. Each method casts target to the type its handler
 * takes. So one instance serves only the callbacks that match the object it was built with, and an
 * event of another kind throws ClassCastException.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameHotAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;

import java.util.ArrayList;

public final class MyClipHomeItemCallbacks implements BannerPagerAdapter.ClickBanner, GameHotAdapter.GameHotListener, CallbackTienIch.OnGetAllExtensionsListener, NextVideoAdapter.OnClickVideoListener {
    /**
     * Untyped so one class can serve fragments of different classes.
     */
    public final Object target;

    public MyClipHomeItemCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void itemGameHotClicked(GameHotModel model) {
        // Expects a MyClipHomeItemFragment_26 target.
        MyClipHomeItemFragment_26.onGameHotClicked((MyClipHomeItemFragment_26) target, model);
    }

    /**
     * A NextVideoAdapter click needs a MyClipHomeFragment target and hands it the chosen next
     * video.
     */
    @Override
    public void onClick(VideoDetailResult.NextVideo video) {
        MyClipHomeFragment.onNextVideoSelected((MyClipHomeFragment) target, video);
    }

    @Override
    public void onClickBanner(int position) {
        // Expects a MyClipHomeItemFragment_11 target, and passes the position through unchanged.
        MyClipHomeItemFragment_11.onBannerClicked((MyClipHomeItemFragment_11) target, position);
    }

    @Override
    public void onGetAllExtension(ArrayList list) {
        // Expects a MyClipHomeItemFragment_38 target.
        MyClipHomeItemFragment_38.onExtensionsLoaded((MyClipHomeItemFragment_38) target, list);
    }
}
