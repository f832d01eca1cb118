package com.quarefen.myviettel.myclip.myclip_home;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.tech.CustomClickListener;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.TienIchCongDong;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.CommunityTabFlag;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment for one MyClip home category tab: it chooses which banner strip and game menu to show
 * from the category, then fills one vertical list of blocks.
 */
@OptIn
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener {

    RecyclerView rcvVideoHome;
    RecyclerView rcvFeatureTabGame;

    ConstraintLayout clTitleGameMenuHome, lnWrapView;
    LinearLayout cvHomeGameMenu;

    private Content category;
    private List<Content> lstCategory = new ArrayList<>();
    ArrayList<GetKeywordHotResult.Feature> listFeatureHome = new ArrayList<>();
    private MyClipVideoHomeAdapter adapter = null;
    private ArrayList<Model> list = new ArrayList<>();
    ViewPager vpBanner, vpBannerGame, vp_banner_home;
    private View view = null;
    LinearLayout mIndicator;
    /**
     * Bound to the main looper so the banner auto-scroll runnables can move ViewPagers from any
     * caller.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int totalDotBannerHome = 0;
    private int countDotBannerHome;
    private int iPositionVPBannerHome;
    LinearLayout indicator_banner_home;
    private boolean isDataFilmCompleted = true; // xu ly data Film, Games
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = null;
    CommunityTabFlag communityTabFlag = null;
    NestedScrollView nsvLayout;
    View.OnClickListener allGame = new CustomClickListener(3);

    /**
     * Runs only when a category is set. Visibility is decided before the adapter is built, so the
     * banners are hidden or shown before any data arrives.
     */
    private void getBanner() {
        if (category != null) {
            // Category id "-1" hides the whole wrapper and skips building the adapter and every
            // load below.
            if (category.getId().equals("-1")) {
                lnWrapView.setVisibility(View.GONE);
            } else {
                if (tabPhim(category)) {
                    addToListPhim();
                    vpBannerGame.setVisibility(View.GONE);
                    vpBanner.setVisibility(View.VISIBLE);
                    mIndicator.setVisibility(View.GONE);
                    cvHomeGameMenu.setVisibility(View.GONE);
                } else {
                    if (tabGame(category)) {
                        getBannerGame();
                        getHomeGame();
                        vpBannerGame.setVisibility(View.VISIBLE);
                        vpBanner.setVisibility(View.GONE);
                        mIndicator.setVisibility(View.GONE);
                        MyClipHomeFragment.setOnTabLayoutGameListener(new MyClipHomeItemFragmentListener(this));
                        cvHomeGameMenu.setVisibility(MainFeatureTabGameFragment.enable() ? View.VISIBLE : View.GONE);
                        rcvFeatureTabGame.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
                        clTitleGameMenuHome.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
                        closeToolTip();
                        // The scroll listener is attached only while the game menu is visible, so
                        // it never fires for a hidden menu.
                        if(cvHomeGameMenu.getVisibility() == View.VISIBLE){
                            nsvLayout.setOnScrollChangeListener(new MyClipHomeItemScrollListener(this, 1));
                        }
                    } else {
                        vpBannerGame.setVisibility(View.GONE);
                        if (tabPhim(category)) {
                            vpBanner.setVisibility(View.VISIBLE);
                            mIndicator.setVisibility(View.VISIBLE);
                        } else {
                            vpBanner.setVisibility(View.GONE);
                            mIndicator.setVisibility(View.GONE);
                        }
                        cvHomeGameMenu.setVisibility(View.GONE);
                    }
                }
                // The adapter wraps the shared list field, so the load calls below fill it in
                // place and the adapter sees the items.
                adapter = new MyClipVideoHomeAdapter(list, getContext(), new MyClipVideoHomeAdapter.ClickDetail() {
                    @Override
                    public void clickVideoDetail(String id, String parkingTime) {
                        if (getVideoViewModel(MyClipHomeItemFragment.this) != null) {
                            getVideoViewModel(MyClipHomeItemFragment.this).select(new VideoLiveData(id, getCategory(MyClipHomeItemFragment.this).getId(), parkingTime));
                        }
                    }

                    @Override
                    public void clickViewMore(int type, List<VideoHomeResult.Data> list) {
                        invokeGoToVideosCategories(MyClipHomeItemFragment.this, type, list, getCategory(MyClipHomeItemFragment.this).getId());
                    }

                    @Override
                    public void itemVideoClick(VideoContentModel model) {

                    }
                }, lstCategory, this, getActivity(), tabPhim(category));
                RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvVideoHome);
                rcvVideoHome.setAdapter(adapter);

                // Offsets are worked out at layout time from the current list, so they follow
                // whatever blocks have been added or removed since.
                rcvVideoHome.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull final Rect outRect, @NonNull View view, @NonNull final RecyclerView parent, @NonNull RecyclerView.State state) {
                        final int childAdapterPosition = parent.getChildAdapterPosition(view);
                        // A TienIchCongDong block at position 1 gets a top offset of minus 20 dp,
                        // pulling it up over the item above. The size check keeps get(1) in range.
                        if (childAdapterPosition == 1 && getList(MyClipHomeItemFragment.this).size() > 1 && getList(MyClipHomeItemFragment.this).get(1) instanceof TienIchCongDong) {
                            outRect.set(0, -ViewUtils.convertDpToPixel(getActivity(), 20), 0, 0);
                        } else if (childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
                            // 100 px is used when the host is neither activity type. Otherwise the
                            // bottom inset is the real bar height plus 14 dp, e.g. a 150 px bar
                            // plus 42 px (14 dp at 3x density) gives 192 px, so the last block
                            // clears the bottom navigation.
                            int heightBottomBar = 100;
                            if (getActivity() instanceof NMainActivity) {
                                heightBottomBar = NMainActivity.getInstance().getBottomNavigation().getHeightBottomBar();
                            } else if (getActivity() instanceof MainActivity) {
                                heightBottomBar = MainActivity.getInstance().getBottomNavigation().getHeightBottomBar();
                            }
                            if (childAdapterPosition == parent.getAdapter().getItemCount() - 1)
                                outRect.set(0, 0, 0, heightBottomBar + ViewUtils.convertDpToPixel(getActivity(), 14));
                        } else {
                            super.getItemOffsets(outRect, view, parent, state);
                        }
                    }
                });
                // The film and default tabs mark their data as incomplete before loading starts.
                // The game tab leaves the flag unchanged.
                if (tabPhim(category)) {
                    isDataFilmCompleted = false;
                    getBannerTop(false);
                    getMoviesHome();
                    getInviteApp();
                } else {
                    if (tabGame(category)) {
                        getListGameByCate();
                    } else {
                        isDataFilmCompleted = false;
                        callDisplayTabConfig();
                        getMoviesHome();
                        getInviteApp();
                        getListVideo("refresh");
                    }
                }
            }
        }
    }

    private void getBannerGame() {
        String mToken = UserModel.loadData(getContext()).getToken();
        NetWorkController.getBannerGame(mToken, new CommonCallback<ListBannerResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<ListBannerResult> call, Response<ListBannerResult> response) {
                super.onViettelSuccess(call, response);
            }

            @Override
            public void onViettelFailure(Call<ListBannerResult> call, Response<ListBannerResult> response) {
                super.onViettelFailure(call, response);
            }
        });
    }


    /**
     * Recreates the handler if it has been nulled, so scheduling never hits a null handler.
     */
    private Handler getBannerHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    private void getBannerTabHome() {
        String fToken = UserModel.loadData(getActivity()).getToken();
        NetWorkController.getListBanner2(fToken, getCategoryId(0), new CommonCallback<ListBannerResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<ListBannerResult> call, Response<ListBannerResult> response) {
                super.onViettelSuccess(call, response);
                // Banners are built only for error code 0 with a non-empty list. Any other reply
                // leaves the strip as it was.
                if ((response.body().getErrorCode() == 0) && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    getBannerTabHomeSuccess(response.body());
                }
            }

            @Override
            public void onViettelFailure(Call<ListBannerResult> call, Response<ListBannerResult> response) {
                super.onViettelFailure(call, response);
            }
        });
    }

    private void getBannerTabHomeSuccess(ListBannerResult data) {
        ArrayList mData = new ArrayList<>(data.getData());
        BannerPagerAdapter adapter = new BannerPagerAdapter(mData, getActivity(), new BannerActionHandler(2, this, mData), true);
        vp_banner_home.setClipToPadding(false);
        vp_banner_home.setPageMargin(1);
        vp_banner_home.setAdapter(adapter);
        totalDotBannerHome = adapter.getRealCount();
        // The indicator is seeded only when there is at least one real banner. The counter starts
        // at the pager's current page.
        if (adapter.getRealCount() != 0) {
            iPositionVPBannerHome = vp_banner_home.getCurrentItem();
            countDotBannerHome = iPositionVPBannerHome;
            drawPageSelectionIndicators(0, indicator_banner_home);
        }
        vp_banner_home.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The dot counter follows single-page moves only. A page one after the previous one
            // advances the dot, wrapping from the last dot to 0. A jump of more than one page,
            // such as the auto-scroll reset below, leaves the dot unchanged.
            @Override
            public void onPageSelected(int position) {
                // -1 cong +1 tru 0
                if (position - 1 == iPositionVPBannerHome) {
                    countDotBannerHome++;
                    if (countDotBannerHome >= totalDotBannerHome) {
                        countDotBannerHome = 0;
                    }
                }
                // A page one before the previous one moves the dot back, wrapping from 0 to the
                // last real banner.
                if (position + 1 == iPositionVPBannerHome) {
                    countDotBannerHome--;
                    if (countDotBannerHome < 0) {
                        countDotBannerHome = adapter.getRealCount() - 1;
                    }
                }
                drawPageSelectionIndicators(countDotBannerHome, indicator_banner_home);
                // The previous position is always updated, including after a jump, so the next
                // single step is measured from here.
                iPositionVPBannerHome = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Auto-scroll reposts itself after each step through the handler, so it keeps running
        // until its callbacks are removed from that handler.
        getBannerHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With fewer than 3 pages it simply cycles: next page, then back to 0.
                if (adapter.getCount() < 3) {
                    if (vp_banner_home.getCurrentItem() < (adapter.getCount() - 1)) {
                        vp_banner_home.setCurrentItem(vp_banner_home.getCurrentItem() + 1, false);
                    } else {
                        vp_banner_home.setCurrentItem(0, false);// back first position
                    }
                } else {
                    if (vp_banner_home.getCurrentItem() < (adapter.getCount() - 1)) {
                        vp_banner_home.setCurrentItem(vp_banner_home.getCurrentItem() + 1, false);
                    } else {
                        // On the last page it jumps to a multiple of the real count near the
                        // middle. For example, 15 pages over 3 banners gives mF 5 and target 3 *
                        // (1 + 2) = 9, and 12 over 3 gives mF 4 and target 6. This step needs a
                        // real count above 0.
                        int mF = ((adapter.getCount() / adapter.getRealCount()));
                        vp_banner_home.setCurrentItem(adapter.getRealCount() * ((mF % 2) + (mF / 2)), false);// back first position
                    }
                }
                // time_delay is in seconds and is multiplied as a long. Zero or negative falls
                // back to 3000 ms, e.g. 5 gives 5000 ms.
                invokeGetBannerHandler(MyClipHomeItemFragment.this).postDelayed(this, data.getTime_delay() * 1000L > 0 ? data.getTime_delay() * 1000L : 3000);
            }
        }, (data.getTime_delay() * 1000L > 0 ? data.getTime_delay() * 1000L : 3000)); // Khong co Bannerhandler time -> set time 3s

    }

    /**
     * All banner views are hidden first, so they stay hidden when there is no category, the call
     * fails, or the result is empty.
     */
    private void getBannerTop(boolean isRefresh) {
        vpBanner.setVisibility(View.GONE);
        mIndicator.setVisibility(View.GONE);
        vpBannerGame.setVisibility(View.GONE);
        cvHomeGameMenu.setVisibility(View.GONE);
        if (category == null) return;
        // Gọi API LẤy banner flash sale phim HOT
        MVDataGetPhimHot mvDataGetPhimHot = new MVDataGetPhimHot();
        mvDataGetPhimHot.setId(getBlockIDForType("blk_flashSale"));
        MVDataGetPhimHot.MVParamsGetPhimHot mvParamsGetPhimHot = new MVDataGetPhimHot.MVParamsGetPhimHot(getLimitForType("blk_flashSale"), "", "");
        mvDataGetPhimHot.setParams(mvParamsGetPhimHot);
        UserModel userModel = UserModel.loadData(getContext());
        new CachedResponseCallback<GetPhimHotResult>() {
            @NonNull
            @Override
            public Call<GetPhimHotResult> onCreateCallIfNeed() {
                return NetWorkController.getFlashSalePhimHot(
                        userModel == null ? "" : userModel.getToken(), mvDataGetPhimHot);
            }

            @Override
            public void onGetError() {
                vpBanner.setVisibility(View.GONE);
                mIndicator.setVisibility(View.GONE);
                // On refresh the home page load runs even when the banner call fails, so a failed
                // banner never stalls the refresh.
                if (isRefresh) {
                    getHomePage(isRefresh);
                }
            }

            @Override
            public void onGetResult(GetPhimHotResult response) {
                // Nothing is built once the activity is gone or the response is null. The refresh
                // chain below still runs.
                if (!Utils.isNullContext(getActivity()) && response != null) {
                    try {
                        final FilmBannerAdapter filmBannerAdapter = new FilmBannerAdapter(response.getData(), getActivity(), new FilmBannerAdapter.Actions() {
                            @Override
                            public void loadCallBackWebView(String url) {

                            }
                        }, "");
                        vpBanner.setClipToPadding(false);
                        vpBanner.setPageMargin(1);
                        vpBanner.setAdapter(filmBannerAdapter);
                        // The strip and dots are shown only when the adapter has pages.
                        if (filmBannerAdapter.getCount() == 0) {
                            vpBanner.setVisibility(View.GONE);
                            mIndicator.setVisibility(View.GONE);
                        } else {
                            vpBanner.setVisibility(View.VISIBLE);
                            mIndicator.setVisibility(View.VISIBLE);
                            drawPageSelectionIndicators(0, mIndicator);
                            vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {
                                    // The adapter maps the pager position to a real banner index
                                    // for the dot.
                                    drawPageSelectionIndicators(filmBannerAdapter.getRealPosition(i), mIndicator);
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                            // This film auto-scroll uses a fixed 6000 ms delay. It stops
                            // rescheduling itself once the activity context is gone.
                            getBannerHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!Utils.isNullContext(getActivity())) {
                                        if (filmBannerAdapter.getCount() < 3) {
                                            if (vpBanner.getCurrentItem() < (filmBannerAdapter.getCount() - 1)) {
                                                vpBanner.setCurrentItem(vpBanner.getCurrentItem() + 1, false);
                                            } else {
                                                vpBanner.setCurrentItem(0, false);// back first position
                                            }
                                        } else {
                                            if (vpBanner.getCurrentItem() < (filmBannerAdapter.getCount() - 1)) {
                                                vpBanner.setCurrentItem(vpBanner.getCurrentItem() + 1, false);
                                            } else {
                                                int mF = ((filmBannerAdapter.getCount() / filmBannerAdapter.getRealCount()));
                                                vpBanner.setCurrentItem(filmBannerAdapter.getRealCount() * ((mF % 2) + (mF / 2)), false);// back first position
                                            }
                                        }
                                        getBannerHandler().postDelayed(this, 6000);
                                    }
                                }
                            }, 6000);
                        }
                    } catch (Exception e) {

                    }
                }
                // Runs after the try block, so the refresh continues even if building the banner
                // throws.
                if (isRefresh) getHomePage(isRefresh);
            }
        }.loadCacheOrCallApi();
    }


    private void getDataBlockHot(String type, String title, String limit, String parking, String hidden, String blockId) {
        MVDataGetPhimHot.MVParamsGetPhimHot mvParamsGetPhimHot = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, parking, hidden);
        MVDataGetPhimHot mvDataGetPhimHot = new MVDataGetPhimHot();
        mvDataGetPhimHot.setId(type);
        mvDataGetPhimHot.setParams(mvParamsGetPhimHot);
        // A null token is sent as an empty string.
        String fToken = "";
        if (UserModel.loadData(getActivity()).getToken() != null) {
            fToken = UserModel.loadData(getActivity()).getToken();
        }
        callBlockPhimHotData(fToken, title, mvDataGetPhimHot, blockId);
    }

    private void getDataBlockIMuzik(String type, String title, String limit, String parking) {
        MVDataGetPhimHot.MVParamsGetPhimHot mvParamsGetPhimHot = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, parking, "");
        MVDataGetPhimHot mvDataGetPhimHot = new MVDataGetPhimHot();
        mvDataGetPhimHot.setId(type);
        mvDataGetPhimHot.setParams(mvParamsGetPhimHot);
        getBlockIMuzik(UserModel.loadData(getContext()), title, mvDataGetPhimHot);
    }

    private void getDataCommonSetting() {
        getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.Companion.getCommonSetting();
        if (getCommonSettingModel != null) {
            try {
                // A parse failure leaves communityTabFlag as it was, initially null.
                communityTabFlag = new Gson().fromJson(getCommonSettingModel.getCommunity_tab_flag(), CommunityTabFlag.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getFeatureGame() {
        // Cached per phone number for the session, so each account sees its own game list.
        final CachedResponseCallback<ListGameByCate> callback = new CachedResponseCallback<ListGameByCate>() {
            @Override
            public String key() {
                return "MY_CLIP_LIST_GAME_" + UserModel.loadData(getContext()).getPhoneNumber();
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @NonNull
            @Override
            public Call<ListGameByCate> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListGameByCate(
                        UserModel.loadData(getContext()).getToken());
            }

            @Override
            public void onGetError() {
                // The block is removed only while the fragment still has a context.
                if (Utils.isNullContext(getContext())) return;
                removeBlock("blk_game_hot");
            }

            @Override
            public void onGetResult(ListGameByCate response) {
                // A non-zero error code or an empty list removes the game block instead of leaving
                // an empty one.
                if (response.getErrorCode() == 0) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        addGameToList2(MyClipHomeItemFragment.this, response);
                        getAdapter(MyClipHomeItemFragment.this).setGameByCateAdapter(getGameByCateAdapter(MyClipHomeItemFragment.this));
                        getAdapter(MyClipHomeItemFragment.this).setAllGame(allGame);
                        getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                    } else {
                        removeBlock("blk_game_hot");
                    }
                } else {
                    removeBlock("blk_game_hot");
                }
            }
        };
        // Registers this load with pull-to-refresh on the community tab, so a refresh reloads it.
        callback.addToPullRefreshByTab("TAB_COMMUNITY");
        callback.loadCacheOrCallApi();
    }

    private void getFeatureGroupV3() {
        int accountType;
        // Mobile accounts use type 1 and the block "tien_ich_cong_dong". All others use type 2 and
        // "tien_ich_cong_dong_cd".
        if (UserModel.loadData(getContext()).isDiDongAccount()) {
            accountType = 1;
        } else {
            accountType = 2;
        }
        String codeBlock = accountType == 1 ? "tien_ich_cong_dong" : "tien_ich_cong_dong_cd";
        new CachedResponseCallback<FeatureProfileResponse>() {
            @Override
            public String key() {
                // The cache key is per phone number, so a cached list is never shown to another
                // account in the same session.
                return "GET_TIEN_ICH_CONG_DONG_" + UserModel.loadData(getActivity()).getPhoneNumber();
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @NonNull
            @Override
            public Call<FeatureProfileResponse> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getFeatureProfile(
                        UserModel.loadData(getContext()).getToken(), accountType, codeBlock, "");
            }

            @Override
            public void onGetError() {
                removeBlock("blk_utilities");
            }

            @Override
            public void onGetResult(FeatureProfileResponse response) {
                // A null response removes nothing, so the block stays as it was.
                if (response == null) return;
                if (response.getErrorCode() == 0) {
                    // only the first block whose code matches is shown
                    for (FeatureProfileResponse.Data data : response.getData()) {
                        if (!codeBlock.equals(data.getCode())) continue;
                        // Cleared before refilling, so a reload does not duplicate features.
                        listFeatureHome.clear();
                        String versionName = "7.34";
                        try {
                            // If the package lookup fails, the hard-coded version string is used
                            // for the comparison.
                            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                        } catch (Exception e) {
                        }
                        for (int i = 0; i < data.getDataHome().size(); i++) {
                            FeatureProfileResponse.DataHome home = (FeatureProfileResponse.DataHome) data.getDataHome().get(i);
                            String version = home.getVersion();
                            // An item is kept only if it has no version or passes the version
                            // check, has os 0 or 1, and passes the utility filter.
                            if ((version == null || invokeCompareVersion(MyClipHomeItemFragment.this, versionName, version))
                                    && (home.getOs() == 0 || home.getOs() == 1)
                                    && UtilsTTC.filterItemUtility(getActivity(), home.getCode())) {
                                GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature(home.getId(),
                                        home.getName(), home.getCode(), home.getImage(), home.getOpenWebview(),
                                        home.getUrlWebview(), home.getMerchantCode(), home.getNewBrowser(),
                                        home.getListScreenApp(), home.getListBannerOfExtension());
                                feature.rules = home.getRules();
                                feature.showRules = home.getShowRules();
                                feature.setPolicy(home.getPolicy());
                                feature.setPopupContent(home.getPopupContent());
                                feature.setViewType(998);
                                feature.setParentCode("tien_ich");
                                listFeatureHome.add(feature);
                                // A new wrapper is added for every accepted item, and each one
                                // shares the same growing feature list.
                                TienIchCongDong dong = new TienIchCongDong();
                                dong.setArrayListUtil(listFeatureHome);
                                invokeAddTienIchToList(MyClipHomeItemFragment.this, dong);
                            }
                        }
                        // Stops after the first matching block. If no block matches, nothing is
                        // removed.
                        return;
                    }
                    return;
                }
                // Reached only for a non-zero error code, which drops the utilities block.
                removeBlock("blk_utilities");
            }
        }.loadCacheOrCallApi();
    }

}
