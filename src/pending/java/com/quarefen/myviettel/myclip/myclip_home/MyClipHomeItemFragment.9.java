package com.quarefen.myviettel.myclip.myclip_home;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.MyClipBannerTop;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoViewModel;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzikResult;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.PhimHotTV360Model;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * One tab of the MyClip home screen. The tab kind comes from Content.type: 0 is the Noi Bat tab, 1
 * is Phim, 2 is Video and 3 is Game. The tab's Content, its position and the full category list
 * all arrive in the fragment arguments.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener {

    TextView actor;
    AppCompatImageView btnClose;
    ImageView btnCloseMini;
    ImageView btnPlayPauseMini;
    private Content category;
    ConstraintLayout clTitleGameMenuHome;
    ConstraintLayout clToolTip;
    SwipeRefreshLayout content;
    LinearLayout cvHomeGameMenu;
    TextView description;
    ImageView descriptionMore;
    TextView director;
    DraggableView draggableView;
    AppCompatTextView filmTitle;
    ImageView img_header_game;
    LinearLayout indicator_banner_home;
    TextView info;
    LinearLayout infoMiniPlayer;
    TextView invite;
    ImageView ivGift;
    LinearLayout llContentDoiThuong;
    ConstraintLayout lnWrapView;
    boolean mExoPlayerFullscreen;
    LinearLayout mIndicator;
    private Popup mPopup;
    private VideoLiveData mSelectedVideo;
    RelativeLayout miniPlayer;
    VideoByCategoryViewModel model;
    TextView name;
    NestedScrollView nsvLayout;
    private PhimHotTV360Model phimHotTV360Model;
    ImageView play;
    RecyclerView rcvFeatureTabGame;
    RecyclerView rcvGameHot;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvVideoHome;
    ConstraintLayout right;
    RelativeLayout rlBanner;
    RelativeLayout rl_layout;
    TextView tvContentGift;
    TextView tvFilmTitle;
    TextView tvMiniSubTitle;
    TextView tvMiniTitle;
    TextView tvTitleHotGame;
    TextView tv_country;
    TextView tv_time_flim;
    TextView type;
    View vPositionToolTip;
    PlayerView videoView;
    private VideoViewModel videoViewModel;
    NestedScrollView viewBottom;
    ViewPager vpBanner;
    ViewPager vpBannerGame;
    ViewPager vp_banner_home;
    private List<Content> lstCategory = new ArrayList<>();
    private ArrayList<Model> list = new ArrayList();
    private PhimHomeResult phim = null;
    private VideoResult video = null;
    private View view = null;
    /**
     * This value stays in place only when the fragment has no arguments. Otherwise onCreateView
     * replaces it with the "POSITION" argument.
     */
    private int selectTabPosition = -7610;
    private VideoPlaybackHandler videoPlaybackHandler = null;
    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    /**
     * A null category matches none of the four tab checks, so such a tab gets the non-Noi Bat
     * layout with no header colour.
     */
    public static boolean tabGame(Content category) {
        return category != null && 3 == category.type;
    }

    public static boolean tabNoiBat(Content category) {
        return category != null && category.type == 0;
    }

    public static boolean tabPhim(Content category) {
        return category != null && 1 == category.type;
    }

    public static boolean tabVideo(Content category) {
        return category != null && 2 == category.type;
    }

    public static void callOnKeywordHotFeatureClicked(MyClipHomeItemFragment fragment, GetKeywordHotResult.Feature feature) {
        fragment.onKeywordHotFeatureClicked(feature);
    }

    public static void setPopup(MyClipHomeItemFragment fragment, Popup mPopup) {
        fragment.mPopup = mPopup;
    }

    public static void callOnBannerTabHomeClicked(MyClipHomeItemFragment fragment, ArrayList list, int position) {
        fragment.onBannerTabHomeClicked(list, position);
    }

    public static void setSelectedVideo(MyClipHomeItemFragment fragment, VideoLiveData mSelectedVideo) {
        fragment.mSelectedVideo = mSelectedVideo;
    }

    public static void callOnVideoDetailViewClicked(MyClipHomeItemFragment fragment, View view) {
        fragment.onVideoDetailViewClicked(view);
    }

    public static void setPhim(MyClipHomeItemFragment fragment, PhimHomeResult phim) {
        fragment.phim = phim;
    }

    public static void setPhimHotTV360Model(MyClipHomeItemFragment fragment, PhimHotTV360Model phimHotTV360Model) {
        fragment.phimHotTV360Model = phimHotTV360Model;
    }

    public static void callOnLayoutScrollChanged(MyClipHomeItemFragment fragment, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.onLayoutScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static void setVideo(MyClipHomeItemFragment fragment, VideoResult video) {
        fragment.video = video;
    }

    public static void callOnContentRefresh(MyClipHomeItemFragment fragment) {
        fragment.onContentRefresh();
    }

    public static void callAddBannerToList(MyClipHomeItemFragment fragment, MyClipBannerTop top) {
        fragment.addBannerToList(top);
    }

    /**
     * The gift icon's tag holds the tooltip state. Any tag other than "CLOSE", including null,
     * goes to the close branch.
     */
    public void OnShowToolTipClicked(View view) {
        // The gift icon's tag tracks whether the tooltip is shown
        if ("CLOSE".equals((String) ivGift.getTag())) {
            clToolTip.setVisibility(View.VISIBLE);
            ivGift.setTag("OPEN");
        } else {
            closeToolTip();
        }
    }

    /**
     * This must run before any field below is read. It also wires the gift icon, so the layout
     * must contain iv_show_tooltip.
     */
    public void bindViewsByRBKPlugin(View view) {
        content = (SwipeRefreshLayout) view.findViewById(com.sellania.attt.R.id.content);
        rcvVideoHome = (RecyclerView) view.findViewById(R.id.rcv_video_home);
        lnWrapView = (ConstraintLayout) view.findViewById(R.id.wrap_view);
        vpBanner = (ViewPager) view.findViewById(R.id.vp_banner);
        vpBannerGame = (ViewPager) view.findViewById(R.id.vp_banner_game);
        draggableView = (DraggableView) view.findViewById(R.id.draggable_view);
        videoView = (PlayerView) view.findViewById(com.sellania.vietteldiscovery.R.id.video_view);
        miniPlayer = (RelativeLayout) view.findViewById(R.id.miniPlayer);
        infoMiniPlayer = (LinearLayout) view.findViewById(R.id.infoMiniPlayer);
        btnPlayPauseMini = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);
        btnCloseMini = (ImageView) view.findViewById(R.id.btnCloseMini);
        tvMiniTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);
        tvMiniSubTitle = (TextView) view.findViewById(R.id.tvMiniSubTitle);
        rcvSuggestVideo = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo);
        viewBottom = (NestedScrollView) view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);
        btnClose = (AppCompatImageView) view.findViewById(R.id.btnClose);
        tvFilmTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvFilmTitle);
        filmTitle = (AppCompatTextView) view.findViewById(R.id.filmTitle);
        description = (TextView) view.findViewById(R.id.description);
        descriptionMore = (ImageView) view.findViewById(R.id.descriptionMore);
        director = (TextView) view.findViewById(R.id.director);
        actor = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.actor);
        tv_country = (TextView) view.findViewById(R.id.tv_country);
        type = (TextView) view.findViewById(R.id.type);
        invite = (TextView) view.findViewById(R.id.invite);
        right = (ConstraintLayout) view.findViewById(com.obritec.sdk.R.id.right);
        name = (TextView) view.findViewById(R.id.name);
        info = (TextView) view.findViewById(com.obritec.sdk.R.id.info);
        play = (ImageView) view.findViewById(R.id.play);
        rlBanner = (RelativeLayout) view.findViewById(R.id.rlBanner);
        cvHomeGameMenu = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.cv_home_game_menu);
        clTitleGameMenuHome = (ConstraintLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.cl_title_game_menu_home);
        tvTitleHotGame = (TextView) view.findViewById(R.id.tv_title_hot_game);
        ivGift = (ImageView) view.findViewById(R.id.iv_show_tooltip);
        rcvFeatureTabGame = (RecyclerView) view.findViewById(R.id.rv_feature_tab_game);
        rcvGameHot = (RecyclerView) view.findViewById(R.id.rv_game_hot);
        vPositionToolTip = view.findViewById(R.id.v_position_show_tooltip);
        llContentDoiThuong = (LinearLayout) view.findViewById(R.id.llContentDoiThuong);
        clToolTip = (ConstraintLayout) view.findViewById(R.id.clTooltip);
        nsvLayout = (NestedScrollView) view.findViewById(R.id.nsv_layout);
        mIndicator = (LinearLayout) view.findViewById(R.id.indicator);
        tvContentGift = (TextView) view.findViewById(R.id.tv_content_gift);
        img_header_game = (ImageView) view.findViewById(R.id.img_header_game);
        vp_banner_home = (ViewPager) view.findViewById(R.id.vp_banner_home);
        rl_layout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        indicator_banner_home = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.indicator_banner_home);
        tv_time_flim = (TextView) view.findViewById(R.id.tv_time_flim);
        ivGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyClipHomeItemFragment.this.OnShowToolTipClicked(view);
            }
        });
    }

    /**
     * Close, dismiss and submit all route to the same handler, so the follow-up step runs however
     * the dialog ends. Click and rating events are ignored.
     */
    public void callRegisterVideoServiceSuccess(String s) {
        new CustomDialog(getActivity(), "", "", "", s, 0, 4, new DialogEventInterface() {
            @Override
            public void onCloseDialog() {
                MyClipHomeItemFragment.onRegisterVideoServiceDialogClosed(MyClipHomeItemFragment.this);
            }

            @Override
            public void onDismisss() {
                MyClipHomeItemFragment.onRegisterVideoServiceDialogClosed(MyClipHomeItemFragment.this);
            }

            @Override
            public void onSubmit() {
                MyClipHomeItemFragment.onRegisterVideoServiceDialogClosed(MyClipHomeItemFragment.this);
            }

            @Override
            public void onClick() {}

            @Override
            public void onRatting(RatingBar bar) {}
        }, getString(R.string.hoan_tat), "").show();
    }

    /**
     * Returns true on the first block whose type matches. Every loaded Model needs a non-null
     * config block.
     */
    public boolean checkExist(String s) {
        for (Model model : list) {
            if (model.getConfigBlock().getBlockType().equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" when no tab config has this block type. With duplicate types, the first entry
     * wins. The lookups that call equals on the stored type need every config to have a non-null
     * block type.
     */
    public String getBlockIDForType(String s) {
        for (TabConfigModel model : mListTabModel) {
            if (model.getBlockType().equals(s)) {
                return model.getId();
            }
        }
        return "";
    }

    /**
     * Results are cached for the session under a key built from the phone number and request id,
     * so different users or blocks never share an entry. Any error, a nonzero error code or empty
     * data removes the iMuzik block instead of showing it.
     */
    public void getBlockIMuzik(UserModel token, String s, MVDataGetPhimHot idRequestBody) {
        CachedResponseCallback<BlockIMuzikResult> callback = new CachedResponseCallback<BlockIMuzikResult>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "BLOCK_IMUZIK_" + token.getPhoneNumber() + "_" + idRequestBody.getId();
            }

            @Override
            public Call<BlockIMuzikResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .getBlockIMuzik(token.getToken(), idRequestBody);
            }

            @Override
            public void onGetError() {
                MyClipHomeItemFragment.this.removeBlock("blk_imuzik");
            }

            @Override
            public void onGetResult(BlockIMuzikResult result) {
                if (result.getErrorCode().intValue() == 0 && !result.getData().isEmpty()) {
                    MyClipHomeItemFragment.showBlockIMuzik(MyClipHomeItemFragment.this, result.getData());
                } else {
                    MyClipHomeItemFragment.this.removeBlock("blk_imuzik");
                }
            }
        };
        // The callback is registered for pull-to-refresh on the community tab before the first
        // load, so a later refresh reloads this block.
        callback.addToPullRefreshByTab("TAB_COMMUNITY");
        callback.loadCacheOrCallApi();
    }

    /**
     * Returns the id of the first category with this type, or "" when none matches.
     */
    public String getCategoryId(int i) {
        for (Content content : lstCategory) {
            if (content.type == i) {
                return content.getId();
            }
        }
        return "";
    }

    /**
     * Here equals is called on the argument, so config entries with a null block type are skipped.
     * A null argument, however, throws.
     */
    public TabConfigModel.DisplayConfig getDisplayConfigFlowBlockType(String s) {
        for (TabConfigModel model : mListTabModel) {
            if (s.equals(model.getBlockType())) {
                return model.getDisplayConfig();
            }
        }
        return null;
    }

    /**
     * Limit and offset are kept as strings. Each returns "" when the block type is absent.
     */
    public String getLimitForType(String s) {
        for (TabConfigModel model : mListTabModel) {
            if (model.getBlockType().equals(s)) {
                return model.getDataConfig().getLimit();
            }
        }
        return "";
    }

    public String getOffsetForType(String s) {
        for (TabConfigModel model : mListTabModel) {
            if (model.getBlockType().equals(s)) {
                return model.getDataConfig().getOffset();
            }
        }
        return "";
    }

    /**
     * Returns null when no config has this block type, so callers must check.
     */
    public TabConfigModel getTabConfigFlowBlockType(String s) {
        for (TabConfigModel model : mListTabModel) {
            if (s.equals(model.getBlockType())) {
                return model;
            }
        }
        return null;
    }

    public boolean hasBlockForType(String s) {
        for (TabConfigModel model : mListTabModel) {
            if (model.getBlockType().equals(s)) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventVideoDetail detail) {}

    /**
     * Leaving fullscreen always comes first, before the player is closed or minimized. From a
     * minimized player, back closes it to the left. From a maximized one, back minimizes it. With
     * no visible player and no fullscreen, the activity finishes.
     */
    public void onBackPressed() {
        if (draggableView.isMinimized() && (draggableView.getVisibility() == View.VISIBLE)) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else {
                draggableView.closeToLeft();
            }
        } else if (draggableView.getVisibility() == View.VISIBLE && draggableView.isMaximized()) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else {
                draggableView.minimize();
            }
        } else if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        } else {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    @Override
    public void onClickTv360(BlockHotData data) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.b = "PHIM_TV_360";
            trackingData.c = "PHIM_TV_360";
            EventData eventData = new EventData();
            eventData.c = "TAB_CONG_DONG";
            trackingData.e = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the Tv360 SDK instance exists, opening is posted 1000 ms later on a new Handler.
        // Otherwise the web view is used.
        if (Tv360Sdk.getmInstance() != null) {
            new Handler().postDelayed(new HomeItemRunnable(1, this, data), 1000L);
        } else {
            try {
                openWebViewTV360(data);
            } catch (Exception e) {}
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This ViewModel is scoped to the activity, so it is shared with other fragments of the
        // same activity.
        videoViewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.myclip_home_item, container, false);
        bindViewsByRBKPlugin(view);
        // The banner height is 0.5209 × (screen width − 82 dp). For example, a 1080 px screen at
        // density 3 has 82 dp = 246 px, so the height is 0.5209 × 834 ≈ 434 px.
        int width = ViewUtils.getScreenWidth(getActivity());
        int space = GlobleUtil.convertDpToPixel(82, getContext());
        int w = (int) (0.52090032154 * (width - space));
        ViewGroup.LayoutParams layoutParams = vpBanner.getLayoutParams();
        // The params are changed in place before the view is attached, so the first layout already
        // uses this height.
        layoutParams.height = w;
        if (getArguments() != null) {
            category = (Content) getArguments().getSerializable("category_object");
            selectTabPosition = getArguments().getInt("POSITION");
            // Categories are stored under the keys "0" to "SIZE-1". A missing SIZE defaults to 0
            // and leaves the list empty.
            int SIZE = getArguments().getInt("SIZE", 0);
            lstCategory.clear();
            for (int i = 0; i < SIZE; i++) {
                lstCategory.add((Content) getArguments().getSerializable(i + ""));
            }

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rl_layout.getLayoutParams();
            // The Noi Bat tab has no top offset and no header. Every other tab is pushed down 96
            // dp and shows the header image.
            if (tabNoiBat(category)) {
                params.setMargins(0, Converter.dpToPx(getContext(), 0), 0, 0);
                img_header_game.setVisibility(View.GONE);
                vp_banner_home.setVisibility(View.GONE);
                indicator_banner_home.setVisibility(View.GONE);
            } else {
                params.setMargins(0, Converter.dpToPx(getContext(), 96), 0, 0);
                vp_banner_home.setVisibility(View.GONE);
                indicator_banner_home.setVisibility(View.GONE);
                img_header_game.setVisibility(View.VISIBLE);
                // NMainActivity is preferred when both hosts exist. With neither, the drawer is
                // left as it is.
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().closeNavigationView();
                } else if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().closeNavigationView();
                }
                // Only the Game and Phim tabs recolour the header. The Video tab keeps the
                // layout's default background.
                if (tabGame(category)) {
                    img_header_game.setBackgroundColor(getResources().getColor(R.color.color_EE0033));
                } else if (tabPhim(category)) {
                    img_header_game.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
                }
            }
            // Pull-to-refresh is wired only when arguments were supplied.
            content.setOnRefreshListener(new MyClipHomeItemFragmentListener(this));
        }
        // The recycler views are set up before the data calls, so results have an adapter to land
        // in.
        initRecyclerView();
        getDataCommonSetting();
        callApi();

        videoPlaybackHandler = new VideoPlaybackHandler();
        // The same player height sets the top view and feeds the vertical scale factor below.
        int playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        draggableView.setTopViewHeight(playerHeight);
        model = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // The selection comes from the activity-scoped model, so a video chosen elsewhere in the
        // activity starts playing here. Null selections are ignored.
        model.getSelected().observe(this, selectedVideo -> {
            if (selectedVideo != null) {
                mSelectedVideo = selectedVideo;
                setPauseAfterDelay(MyClipHomeItemFragment.this, false); // play when ready
            }
        });
        setupPlayer();
        setUpDragView();
        setUpTienIch();
        // Each scale factor is 1 / (1 − miniFrame / full). For example, a 160 px mini width on a
        // 1080 px screen gives 1 / (1 − 0.148) ≈ 1.174. The mini frame must stay smaller than the
        // full size, or the factor becomes infinite or negative.
        float xScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width1) / com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity()));
        float yScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height1) / playerHeight);
        draggableView.setXTopViewScaleFactor(xScale);
        draggableView.setYTopViewScaleFactor(yScale);
        setMiniPlayer();
        nsvLayout.setOnScrollChangeListener(new MyClipHomeItemScrollListener(this, 0));
        return view;
    }
}
