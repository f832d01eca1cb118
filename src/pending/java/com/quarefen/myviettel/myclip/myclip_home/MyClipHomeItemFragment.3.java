package com.quarefen.myviettel.myclip.myclip_home;
import android.content.pm.ActivityInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.dialog.CustomDialog;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.MyClipBannerTop;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimModel;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.myclip.myclip_home.model.TienIchCongDong;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoModel;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.AppConfig;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.DeviceUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.ModelAds;
import com.sellania.myviettelV2.model.MusicModel;
import com.sellania.myviettelV2.model.ParamBody;
import com.sellania.myviettelV2.model.PhimHotTV360Model;

import io.github.g00fy2.versioncompare.Version;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home tab fragment that builds its block list from the server tab config and also hosts the video
 * detail panel and player. The static helpers give other classes access to private state and
 * methods.
 */
@OptIn
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener {

    /**
     * Static, so every instance shares it. When it is non-null, displayVideoDetail shows the
     * invite line and binds its link.
     */
    public static FilmInviteModel filmInvite = null;
    TextView tvFilmTitle;
    TextView description;
    TextView director;
    TextView actor;
    TextView type;
    TextView invite;
    TextView tv_country;
    TextView tv_time_flim;
    AppCompatTextView filmTitle;
    ImageView descriptionMore;
    PlayerView videoView;

    RecyclerView rcvSuggestVideo;
    AppCompatImageView imageMinimize;
    NestedScrollView viewBottom;
    TextView tvMiniSubTitle;
    TextView tvMiniTitle;
    VideoByCategoryViewModel model;
    boolean mExoPlayerFullscreen;
    CustomDialog dialog;
    DraggableView draggableView;

    private AppConfig appConfig;

    LinearLayout cvHomeGameMenu;
    ImageView ivGift;
    ConstraintLayout clToolTip;
    private boolean enableMenu = false;
    private boolean enableGameHot = false;

    ViewPager vpBannerGame;
    private Popup mPopup;
    private boolean isAllowShowPopup = false;

    ViewPager vpBanner;
    private int dotsCount = 0;
    private ImageView[] dotsBannerHome;
    private int totalDotBannerHome = 0;
    private int countDotBannerHome;

    /**
     * Loads the tab config from cache or network and rebuilds the display list from it. When the
     * footer config has no "entertain" entry, the fallback id is used.
     */
    private void callDisplayTabConfig() {
        List<FooterModel> listTabs = SharedPref.loadFooterConfigCache(getContext());
        // Fallback tab id when the footer config has no "entertain" entry
        String idTV360 = "FD89230758674E1F83E372E3C636C46D";
        for (FooterModel itemTab : listTabs) {
            if ("entertain".equals(itemTab.getCode())) {
                idTV360 = itemTab.getId();
                break;
            }
        }

        // The phone number is empty when there is no token, so anonymous and logged-in users get
        // separate cache keys.
        String phoneNumber = !StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken()) ? UserModel.loadData(getActivity()).getPhoneNumber() : "";
        final IdRequestBody idRequestBody = new IdRequestBody(idTV360, new ParamBody("7.34", "android"));
        CachedResponseCallback<TabConfigResult> cachedResponse = new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTimeSecs("TAB_CONFIG_");
            }

            @Override
            public String key() {
                // The key combines the tab id and phone number, so the cache is separate per tab
                // and per user.
                return "TAB_CONFIG_" + idRequestBody.getId() + phoneNumber;
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {

                Call<TabConfigResult> call = DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).displayTabConfig(
                        UserModel.loadData(getActivity()).getToken(),
                        UserModel.loadData(getActivity()).getPhoneNumberFormat84(), idRequestBody
                );
                return call;
            }

            @Override
            public void onGetResult(TabConfigResult result) {
                // This is the fragment's own config list, changed in place. The loop below reads
                // the same list back through getTabConfigs.
                List<TabConfigModel> configModelList = getTabConfigs(MyClipHomeItemFragment.this);
                // The list is cleared before the checks, so a non-zero error code or an empty
                // result leaves no configs.
                configModelList.clear();
                if (result.getErrorCode() == 0 && result.getListTabConfigModel() != null && result.getListTabConfigModel().size() > 0) {
                    configModelList.addAll(result.getListTabConfigModel());
                    // The display list is rebuilt only when the result is valid. Otherwise the
                    // previous blocks stay.
                    getList(MyClipHomeItemFragment.this).clear();
                    for (int i = 0; i < getTabConfigs(MyClipHomeItemFragment.this).size(); i++) {
                        TabConfigModel configModel = (TabConfigModel) getTabConfigs(MyClipHomeItemFragment.this).get(i);
                        // Banner and flash-sale blocks take their banner_code as the block type.
                        // The checks below then see the rewritten type, not "BANNER".
                        if (configModel.getBlockType().equals("BANNER") || configModel.getBlockType().equals("blk_flashSale")) {
                            MyClipBannerTop item = new MyClipBannerTop();
                            configModel.setBlockType(configModel.getDisplayConfig().getBanner_code());
                            ((TabConfigModel) getTabConfigs(MyClipHomeItemFragment.this).get(i)).setBlockType(configModel.getDisplayConfig().getBanner_code());
                            item.setConfigBlock(configModel);
                            item.setListBanner(getListBanner(MyClipHomeItemFragment.this));
                            getList(MyClipHomeItemFragment.this).add(item);
                        }
                        if (configModel.getBlockType().equals("blk_utilities")) {
                            TienIchCongDong item = new TienIchCongDong();
                            item.setConfigBlock(configModel);
                            getList(MyClipHomeItemFragment.this).add(item);
                        }
                        if (configModel.getBlockType().equals("blk_game_hot")) {//tro choi theo the loai
                            ListGameByCate item = new ListGameByCate();
                            item.setConfigBlock(configModel);
                            getList(MyClipHomeItemFragment.this).add(item);
                        }

                        if (configModel.getBlockType().equals("blk_imuzik")) {
                            MusicModel item = new MusicModel();
                            item.setConfigBlock(configModel);
                            getList(MyClipHomeItemFragment.this).add(item);
                        }
                        if (configModel.getBlockType().equals("blk_news")) {
                            TinHayResult item = new TinHayResult();
                            item.setConfigBlock(configModel);
                            getList(MyClipHomeItemFragment.this).add(item);
                        }

                        // One hot-video config produces two list entries, "hot" then "top", and
                        // both share the same config.
                        if (configModel.getBlockType().equals("blk_video_hot")) {
                            VideoModel item = new VideoModel();
                            item.setType("hot");
                            item.setConfigBlock(configModel);
                            getList(MyClipHomeItemFragment.this).add(item);
                            VideoModel item2 = new VideoModel();
                            item2.setType("top");
                            item2.setConfigBlock(configModel);
                            getList(MyClipHomeItemFragment.this).add(item2);
                        }
                        if (configModel.getBlockType().equals("blk_tv360")) {
                            PhimHotTV360Model item = new PhimHotTV360Model();
                            item.setConfigBlock(configModel);
                            item.setTitleBlock(configModel.getDisplayConfig().getTitle());
                            getList(MyClipHomeItemFragment.this).add(item);
                        }

                        if (configModel.getBlockType().equals("blk_phim_hot")) {
                            PhimModel item = new PhimModel();
                            item.setConfigBlock(configModel);
                            item.setTitleBlock(configModel.getDisplayConfig().getTitle());
                            getList(MyClipHomeItemFragment.this).add(item);
                        }

                        // At most one ad block is added. It is also skipped when there is no
                        // connection at parse time, and is not added later.
                        if (configModel.getBlockType().equals("blk_advertise_google")) {
                            boolean isExists = checkExist("blk_advertise_google");
                            if (!isExists) {
                                boolean isConnectNetwork = com.sellania.myviettelV2.util.Utils.checkInternetConnection(getContext());
                                if (isConnectNetwork) {
                                    ModelAds item = new ModelAds();
                                    item.setConfigBlock(configModel);
                                    getList(MyClipHomeItemFragment.this).add(item);
                                }
                            }
                        }
                    }

                    // These loaders run only after the list is fully built, so each one can find
                    // its block in it.
                    invokeGetBannerTop(MyClipHomeItemFragment.this);
                    invokeGetListTinHay(MyClipHomeItemFragment.this);
                    invokeGetListVideoRefresh(MyClipHomeItemFragment.this);
                    invokeCheckForBlockCommunity(MyClipHomeItemFragment.this);
                    invokeGetFeatureGame(MyClipHomeItemFragment.this);
                    invokeGetFeatureGroupV3(MyClipHomeItemFragment.this);
                    triggerShowBlockIMuzik(MyClipHomeItemFragment.this);
                    invokeGetListPhimRefresh(MyClipHomeItemFragment.this);
                }
            }

            @Override
            public void onGetError() {
                // On error only the configs are cleared. The display list built by an earlier
                // success is left as it was.
                List<TabConfigModel> configModelList = getTabConfigs(MyClipHomeItemFragment.this);
                configModelList.clear();

            }
        };
        // Registers this load under the community tab's pull-to-refresh before the first load
        // starts.
        cachedResponse.addToPullRefreshByTab("TAB_COMMUNITY");
        cachedResponse.loadCacheOrCallApi();
    }

    private void checkForBlockCommunity() {
        // Phim-hot data for TV360 is requested only when the config contains a blk_tv360 block.
        if (hasBlockForType("blk_tv360")) {
            callApiBlockDataShowBlockPhimHot();
        }
    }

    private void checkGameVisible() {
        // The game menu is hidden only when both the menu and hot games are disabled.
        if (!enableMenu && !enableGameHot) {
            cvHomeGameMenu.setVisibility(View.GONE);
        } else {
            cvHomeGameMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exchanges the stored TV360 refresh token for a new access token, then opens the item's web
     * view with it. Every failure shows the default error toast.
     */
    private void callRefreshToken(BlockHotData item) {
        //call api de lay token
        RequestBodyRefeshToken requestBodyRefeshToken = new RequestBodyRefeshToken();

        String refreshToken = SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getRefreshToken();
        requestBodyRefeshToken.setRefreshToken(refreshToken);

        String deviceid = Utilities.getIMEI(ApplicationController.getInstance());
        requestBodyRefeshToken.setDeviceId(deviceid);

        NetWorkController.refreshTokenTabPhim(requestBodyRefeshToken, new CommonCallback<AuthTV360Result>(getActivity()) {
            @Override
            public void onError(Call<AuthTV360Result> call) {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                // Returns before super.onSuccess when the activity is gone, so nothing touches a
                // detached context.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                super.onSuccess(call, response);
                // This API signals success with 200, unlike the 0 checked for the tab config. The
                // new auth data is stored before the web view opens.
                if (response.body() != null && response.body().getErrorCode() == 200) {
                    SharedPref.setDataAuthTV360(getActivity(), response.body());
                    invokeOpenWedViewWithAccToken(MyClipHomeItemFragment.this, item.getId(), response.body().getDataAuthTV360().getAccessToken());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);

                }
            }
        });
    }

    private void closeToolTip() {
        clToolTip.setVisibility(View.GONE);
        // The "CLOSE" tag records that the user dismissed the tooltip.
        ivGift.setTag("CLOSE");
    }

    /**
     * Returns false when either version has no dot or parsing throws, so malformed input never
     * counts as a match.
     */
    private boolean compareVersion(String versionServer, String versionDevice) {
        try {
            if (versionServer.contains(".") && versionDevice.contains(".")) {

                Version deviceVer = new Version(versionDevice);

                if (deviceVer.d(versionServer)) {
                    return true;
                }
                return deviceVer.b(versionServer);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setAppConfig(MyClipHomeItemFragment fragment, AppConfig appConfig) {
        fragment.appConfig = appConfig;
    }

    public static void sendTickOneSecond(MyClipHomeItemFragment fragment) {
        // One tick of 1000 ms.
        fragment.sendTick(1000L);
    }

    private void displayVideoDetail(DetailPhim mDetailPhim) {
        tvFilmTitle.setText(mDetailPhim.name);
        description.setText(mDetailPhim.description);
        descriptionMore.setOnClickListener(new MyClipHomeItemClickHandler(this, 3));
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(com.sellania.vietteldiscovery.R.string.director)).append(" "), mDetailPhim.directors, director);
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(com.sellania.vietteldiscovery.R.string.actor)).append(" "), mDetailPhim.actors, actor);
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder().append(getString(R.string.country)).append(" "), mDetailPhim.country, " ", tv_country);
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.time_flim)).append(" ").append(mDetailPhim.getDuration()), " ", tv_time_flim);

        // Hides the category line when it is empty. Category must not be null.
        if (mDetailPhim.category.length() > 0) {
            type.setVisibility(View.VISIBLE);
            type.setText(mDetailPhim.category);
        } else {
            type.setVisibility(View.GONE);
        }
        if (filmInvite != null) {
            String more = getString(com.sellania.vietteldiscovery.R.string.more);
            SpannableString spannableString = new SpannableString(android.support.v4.media.a_2.C(more, " TV360"));
            // Colour and underline cover only the last five characters. With a 14-character text
            // that is positions 9 to 14.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), spannableString.length() - 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), spannableString.length() - 5, spannableString.length(), 0);
            // The size span starts right after the "more" text and runs to the end, so only the
            // appended part is enlarged.
            spannableString.setSpan(new RelativeSizeSpan(1.2f), more.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(spannableString);
            String mLink = filmInvite.getLink();
            invite.setOnClickListener(new MyClipHomeItemClickListener(this, mLink, 1));
        }
        tvMiniTitle.setText(mDetailPhim.name);
        tvMiniSubTitle.setText(mDetailPhim.part);
        if (mDetailPhim.attributes != null) {
            // Attribute "1" titles the list with the next-video label and shows nextList. Any
            // other value uses the parts list. A null or empty list hides both the title and the
            // list. A null attributes value leaves their visibility unchanged.
            if ("1".equals(mDetailPhim.attributes)) {

                filmTitle.setText(getString(R.string.phim));
                List<NextVideo> nlist = mDetailPhim.nextList;
                if (nlist != null) {
                    if (nlist.size() < 1) {
                        filmTitle.setVisibility(View.GONE);
                        rcvSuggestVideo.setVisibility(View.GONE);

                    } else {
                        filmTitle.setVisibility(View.VISIBLE);
                        rcvSuggestVideo.setVisibility(View.VISIBLE);
                    }
                } else {
                    filmTitle.setVisibility(View.GONE);
                    rcvSuggestVideo.setVisibility(View.GONE);
                }

            } else {
                filmTitle.setText(getString(R.string.tap));
                List<Part> list = mDetailPhim.parts;
                if (list != null) {
                    if (list.size() < 1) {
                        filmTitle.setVisibility(View.GONE);
                        rcvSuggestVideo.setVisibility(View.GONE);

                    } else {
                        filmTitle.setVisibility(View.VISIBLE);
                        rcvSuggestVideo.setVisibility(View.VISIBLE);

                    }
                } else {
                    filmTitle.setVisibility(View.GONE);
                    rcvSuggestVideo.setVisibility(View.GONE);
                }

            }

        }
        // Scrolls the detail panel back to the top, so a newly loaded film always starts at its
        // title.
        viewBottom.smoothScrollTo(0, 0);
    }

    private void displayVideoPopup() {
        // Any other popup type leaves dialog unchanged.
        switch (mPopup.type) {
            case "watch":
            case "message":
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message, "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                break;
            case "register":
                dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                        getString(com.sellania.vietteldiscovery.R.string.huy));
                break;
            case "buy":
                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le), mPopup.messageInvite + mPopup.messageNote, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                        getString(com.sellania.vietteldiscovery.R.string.huy));
                break;
        }
        // Shows the dialog only when popups are allowed and the same dialog is not already open.
        if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup)
            dialog.show();
    }

    public static void setCountDotBannerHome(MyClipHomeItemFragment fragment, int countDotBannerHome) {
        fragment.countDotBannerHome = countDotBannerHome;
    }

    public static void triggerShowBlockIMuzik(MyClipHomeItemFragment fragment) {
        fragment.showBlockIMuzik();
    }

    /**
     * Redraws every banner dot from scratch on each page change, with the dot at mPosition using
     * the selected drawable. A position outside 0..totalDotBannerHome-1 leaves every dot
     * unselected. Any exception is only logged.
     */
    private void drawPageSelectionIndicators(final int mPosition, LinearLayout mDotLayout) {
        try {
            // Without an activity no drawables can be loaded, so nothing is drawn.
            if (getActivity() == null) return;
            if (mDotLayout != null)
                mDotLayout.removeAllViews();
            // The array is reallocated on each call, sized to the current dot total. A total of
            // zero yields an empty indicator.
            dotsBannerHome = new ImageView[totalDotBannerHome];
            for (int i = 0; i < totalDotBannerHome; i++) {
                dotsBannerHome[i] = new ImageView(getActivity());
                if (i == mPosition) {
                    dotsBannerHome[i].setImageDrawable(getActivity().getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_oval_unselected));

                } else {
                    dotsBannerHome[i].setImageDrawable(getActivity().getResources().getDrawable(R.drawable.indicator_oval_unselected_tab_my_clip));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT

                );
                // Margins are raw pixels, not dp.
                params.setMargins(7, 0, 7, 0);

                mDotLayout.addView(dotsBannerHome[i], params);

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void setDotsCount(MyClipHomeItemFragment fragment, int dotsCount) {
        fragment.dotsCount = dotsCount;
    }

    public static void triggerStartObserve(MyClipHomeItemFragment fragment) {
        fragment.startObserve();
    }

    public static void setEnableGameHot(MyClipHomeItemFragment fragment, boolean enableGameHot) {
        fragment.enableGameHot = enableGameHot;
    }

    public static void triggerStopObserve(MyClipHomeItemFragment fragment) {
        fragment.stopObserve();
    }

    private void checkHideBackgroundTabLayout() {
        try {
            // The parent must be MyClipHomeFragment. Any other parent throws ClassCastException,
            // which the catch only logs.
            int screenHeight = ((MyClipHomeFragment) getParentFragment()).getBottomTabLayout();

            // Measures the game banner while it is visible, otherwise the main banner. The wave
            // line shows while that banner's top Y on screen is above the tab layout's bottom. For
            // example, Y 300 against 400 shows it, and Y 450 hides it.
            if (vpBannerGame.getVisibility() == View.VISIBLE) {
                int[] location = new int[2];
                vpBannerGame.getLocationOnScreen(location);
                int positionY = location[1];
                ((MyClipHomeFragment) getParentFragment()).showWaveLineBackgroundTabLayout(positionY < screenHeight);
            } else {
                int[] location = new int[2];
                vpBanner.getLocationOnScreen(location);
                int positionY = location[1];
                ((MyClipHomeFragment) getParentFragment()).showWaveLineBackgroundTabLayout(positionY < screenHeight);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Restores the portrait layout: details shown again, player height 220 dp, dragging re-enabled
     * and the minimize button visible.
     */
    private void closeFullscreenDialog() {
        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;
        draggableView.setTopViewHeight(DeviceUtils.dpToPx(getContext(), 220));
        // Locks the activity to portrait while leaving fullscreen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimize.setVisibility(View.VISIBLE);
    }

}
