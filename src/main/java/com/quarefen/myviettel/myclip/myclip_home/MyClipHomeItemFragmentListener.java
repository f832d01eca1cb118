/*
 * Lets one object on a MyClipHomeItemFragment act as its game-open, pull-to-refresh,
 * extension-click, banner-click and game-tab listener. Every callback passes its arguments
 * unchanged to the fragment. Four go through static helpers that take the fragment as their first
 * argument, and the tab callback calls an instance method directly.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipBannerTopAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;

public final class MyClipHomeItemFragmentListener implements GameByCateAdapter.IClickGoToGame, SwipeRefreshLayout.OnRefreshListener, TienIchApdater.OnClickExtensionsListener, MyClipBannerTopAdapter.MyClipClickBanner, OnTabLayoutGameListener {
    public final MyClipHomeItemFragment fragment;

    public MyClipHomeItemFragmentListener(MyClipHomeItemFragment myClipHomeItemFragment) {
        this.fragment = myClipHomeItemFragment;
    }

    /**
     * The two strings reach callGoToGame in the order the adapter passes them.
     */
    @Override
    public void openGame(String str, String str2) {
        MyClipHomeItemFragment.callGoToGame(fragment, str, str2);
    }

    /**
     * SwipeRefreshLayout calls this when the user pulls down, and its spinner stays visible until
     * it is told to stop refreshing.
     */
    @Override
    public void onRefresh() {
        MyClipHomeItemFragment.onSwipeRefresh(fragment);
    }

    @Override
    public void onClickExtensions(GetKeywordHotResult.Feature feature) {
        MyClipHomeItemFragment.callOnKeywordHotFeatureClicked(fragment, feature);
    }

    @Override
    public void onClickBanner(ListBannerResult.Data data) {
        MyClipHomeItemFragment.onBannerDataClicked(fragment, data);
    }

    @Override
    public void onTabLayoutClicked(Content content) {
        fragment.onGameContentBound(content);
    }
}
