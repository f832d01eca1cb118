package com.quarefen.myviettel.myclip.myclip_home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.MyClipBannerTop;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.util.LogClickUtil;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Loads the banner block through the cache and shows it in vpBanner, vpBannerGame or neither,
 * depending on the current category tab.
 */
class MyClipHomeItemFragment_11 extends CachedResponseCallback<BlockDataHotResult>  {
    public MyClipHomeItemFragment_11(MyClipHomeItemFragment fragment , UserModel userModel, MVDataGetPhimHot dataGetBlockHot,  boolean isHome) {
        this.fragment =  fragment;
        this.userModel = userModel;
        this.dataGetBlockHot = dataGetBlockHot;
        this.isHome = isHome;
    }

    MyClipHomeItemFragment fragment;
    UserModel userModel;
    MVDataGetPhimHot dataGetBlockHot;
    boolean isHome;


    @NonNull
    @Override
    public CacheType cacheType() {
        // Cached results expire by time rather than being kept indefinitely.
        return CacheType.ByTime;
    }

    @NonNull
    @Override
    public String key() {
        // The key joins phone number and block id with no separator. Each user and block pair gets
        // its own cache entry.
        return "GET_LIST_BANNER_V2_" +userModel.getPhoneNumber()+dataGetBlockHot.getId();
    }

    @NonNull
    @Override
    public Call<BlockDataHotResult> onCreateCallIfNeed() {
        // The request carries the user's token, and the block to fetch is described by
        // dataGetBlockHot.
        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockData(userModel.getToken(),dataGetBlockHot);
    }

    @Override
    public void onGetError() {
        // With no context the fragment is detached, so no views are touched.
        if (Utils.isNullContext(this.fragment.getContext())) {
            return;
        }
        // Any load error hides all three banner views.
        fragment.vpBanner.setVisibility(View.GONE);
        fragment.mIndicator.setVisibility(View.GONE);
        fragment.vpBannerGame.setVisibility(View.GONE);
    }

    public static void onBannerClicked(MyClipHomeItemFragment_11 callback, int index) {
        callback.handleBannerClick(index);
    }

    /**
     * Logs the click first, for every type. It then routes on the banner at this index: type 2
     * opens a video, 1 a film, and 3 with a non-empty link a game or web page. Anything else,
     * including type 3 with an empty link, goes to the header handler.
     */
    private void handleBannerClick(int index) {
        LogClickUtil.getInstance().ConfigSaveLog(fragment.getActivity(), UserModel.loadData(fragment.requireActivity()).getToken(), fragment.getBlockIDForType("blk_flashSale"), fragment.listBanner.get(index).getId());
        if (2 == fragment.listBanner.get(index).type) {
            VideoContentModel videoContentModel = new VideoContentModel();
            videoContentModel.id = fragment.listBanner.get(index).mediaId;
            EventBusManager.getInstance().post(new EventVideoDetail(videoContentModel));
        } else if (1 == fragment.listBanner.get(index).type) {
            PhimContentModel phimContentModel = new PhimContentModel();
            phimContentModel.id = fragment.listBanner.get(index).mediaId;
            EventBusManager.getInstance().post(new EventPhimDetail(phimContentModel));
        } else if (3 == fragment.listBanner.get(index).type && !Utils.isNullOrEmpty(fragment.listBanner.get(index).getLink())) {
            // Pauses the player before leaving for a game or web page.
            EventBusManager.getInstance().post(new EventBusPausePlayer());
            ListBannerResult.Data data = fragment.listBanner.get(index);
            // A non-empty game id wins over the link. Otherwise newBrowser 0 opens the in-app
            // WebViewMyClip, and any other value opens an external browser.
            if (!data.getGameId().isEmpty()) {
                fragment.playGameHot(data);
            } else if (data.getNewBrowser() == 0) {
                Intent intent = new Intent(fragment.getContext(), WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                fragment.startActivity(intent);
            } else {
                ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                        .openWebBrowser(data.getLink(), fragment.getContext());
            }
        } else {
            fragment.handleEventClickBannerHeader(fragment.listBanner.get(index));
        }
    }

    @Override
    public void onGetResult(BlockDataHotResult modelResult) {
        if (Utils.isNullContext(this.fragment.getContext())) {
            return;
        }
        // A non-zero error code is handled like a failed call, and all banner views are hidden.
        if (modelResult.getErrorCode() != 0) {
            fragment.vpBanner.setVisibility(View.GONE);
            fragment.mIndicator.setVisibility(View.GONE);
            fragment.vpBannerGame.setVisibility(View.GONE);
        } else {
            if (modelResult.getData() != null && modelResult.getData().size() > 0) {
                // Replaces the stored banner list with a fresh copy of the converted block data.
                // Clicks and dots both read from this list.
                MyClipHomeItemFragment.setListBanner(fragment, new ArrayList<>(new ListBannerResult().convertFromBlockData(modelResult.getData())));
                // Only on the home screen is the list also registered as a top banner.
                if (isHome) {
                    MyClipBannerTop myClipBannerTop = new MyClipBannerTop();
                    myClipBannerTop.setListBanner(fragment.listBanner);
                    MyClipHomeItemFragment.callAddBannerToList(fragment, myClipBannerTop);
                }
                BannerPagerAdapter adapter = new BannerPagerAdapter(fragment.listBanner, fragment.getContext(), new BannerPagerAdapter.ClickBanner() {
                    @Override
                    public void onClickBanner(int position) {
                        handleBannerClick(position);
                    }
                });
                fragment.vpBanner.setClipToPadding(false);
                fragment.vpBanner.setPageMargin(1);
                fragment.vpBanner.setAdapter(adapter);
                // Dots follow the real banner count, not the adapter's page count.
                MyClipHomeItemFragment.setDotsCount(fragment, fragment.listBanner.size());
                // The first auto-advance runs 5 seconds after the adapter is set.
                fragment.getBannerHandler().postDelayed(new MyClipHomeItemFragment_11_1(this, adapter, modelResult), 5000);
                // The game tab shows only vpBannerGame. The film tab shows vpBanner and the dots
                // but leaves vpBannerGame as it was. Other tabs hide everything, even though the
                // adapter was set.
                if (MyClipHomeItemFragment.tabGame(MyClipHomeItemFragment.getCategory(fragment)))
                {
                    fragment.vpBannerGame.setVisibility(View.VISIBLE);
                    fragment.vpBanner.setVisibility(View.GONE);
                    fragment.mIndicator.setVisibility(View.GONE);
                }else if (MyClipHomeItemFragment.tabPhim(MyClipHomeItemFragment.getCategory(fragment))) {
                    fragment.vpBanner.setVisibility(View.VISIBLE);
                    fragment.mIndicator.setVisibility(View.VISIBLE);
                }else{
                    fragment.vpBannerGame.setVisibility(View.GONE);
                    fragment.vpBanner.setVisibility(View.GONE);
                    fragment.mIndicator.setVisibility(View.GONE);
                }
            } else {
                // Null or empty data hides all banner views.
                fragment.vpBanner.setVisibility(View.GONE);
                fragment.mIndicator.setVisibility(View.GONE);
                fragment.vpBannerGame.setVisibility(View.GONE);
            }
        }
    }

}
