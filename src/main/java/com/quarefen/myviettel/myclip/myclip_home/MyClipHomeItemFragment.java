/*
 * Shows one category page of a media home screen, picked in getBanner by the category's type: a
 * film page, a game page, or a block page whose rows come from a remote tab config. getBanner
 * builds a MyClipVideoHomeAdapter over the shared list of Model rows, then starts the loads for
 * that kind of page. On block pages callDisplayTabConfig first fills list with placeholder rows in
 * config order and only then starts the block loads, each of which replaces its row by class or
 * drops it with removeBlock. An embedded draggable player can stop at a popup's delay, and
 * PlayerControlDispatcher gates resuming it.
 */
package com.quarefen.myviettel.myclip.myclip_home;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipBannerTopAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TVModel;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.AppConfig;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoViewModel;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.myviettelV2.model.CommunityTabFlag;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.PhimHotTV360Model;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;
import com.jalrolix.cache.CachedResponseCallback;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.MyClipBannerTop;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimModel;
import com.quarefen.myviettel.myclip.myclip_home.model.TienIchCongDong;
import com.quarefen.myviettel.myclip.myclip_home.model.TitleFilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.MusicModel;
import stringdecoder.StringDecoder;
import android.content.pm.ActivityInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import androidx.core.content.ContextCompat;
import com.gemvietnam.utils.DeviceUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.ModelAds;
import com.sellania.myviettelV2.model.ParamBody;
import io.github.g00fy2.versioncompare.Version;
import android.graphics.Rect;
import androidx.annotation.NonNull;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.FilmBannerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import android.os.Parcelable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.myclip.featuregame.FeatureTabGameActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipPhimHotAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipPhimTopAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.FeatureTabGameAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCateType;
import com.quarefen.myviettel.myclip.myclip_home.model.TitleModel;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.GameDoiThuongResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureGameModel;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.sellania.myviettel.util.Toast;
import android.content.ActivityNotFoundException;
import androidx.annotation.Nullable;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHotAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoTopAdapter;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryActivity;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryFragment;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import strings.StringPool;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.HomeEntertainmentActivity;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.util.LogClickUtil;
import io.realm.internal.SyncObjectServerFacade;
import java.util.Locale;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzikResult;
import com.sellania.myviettelV2.util.GlobleUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import androidx.media3.common.ForwardingPlayer;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.EventShowHideGame;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCompletionPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventDeeplink;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategoryActivity;
import guard.NativeGuard;

/**
 * Fragment for one category page; create it through newInstance so the arguments hold the
 * category, its position and every category. It implements the adapter's listener to receive
 * load-more and refresh requests and onClickTv360 block clicks from MyClipVideoHomeAdapter.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment
        implements MyClipVideoHomeAdapter.MyClipVideoListener {
    /**
     * Argument keys. newInstance and onCreateView write and read the same strings as literals, so
     * a rename here must be matched in both places.
     */
    private static final String OBJ_CATEGORY = "category_object";
    private static final String POSITION = "POSITION";
    private static final String SIZE = "SIZE";
    public static final String HOT = "hot";
    public static final String TOP = "top";
    public final static String zero = "0";
    public final static String one = "1";
    /**
     * A category whose id is "-1" gets no content: callApi skips every load and getBanner only
     * hides the wrapper view.
     */
    public final static String minusOne = "-1";
    private static final String ALL = "Tất cả";
    public static Boolean isPlayVideo = false;
    private AppConfig appConfig;
    public static final int LIMIT = 10;
    private GameByCateAdapter gameByCateAdapter;
    private Content category;
    private List<GameHotModel> gameHotModels;
    /**
     * Static, so every instance of this fragment shares it. onViewCreated observes it, so whoever
     * posts settings updates the game menu of each live page, and LiveData hands the latest value
     * to an observer as soon as its owner starts.
     */
    public static MutableLiveData<GetSettingV3Result> getSettingV3Result = new MutableLiveData<>();
    private List<ListGameByCate.GameModel> listGame;
    List<BannerGameResult.BannerGameModel> listGameBanner;
    List<ListBannerResult.Data> listBanner;
    private List<FilmModel> listFilm;
    private List<TVModel> listTV;
    /**
     * Built in setupPlayer and subscribed only by startObserve, so it stays idle until then; each
     * subscription emits the player position every 500 ms.
     */
    private Observable<Long> playbackProgressObservable;
    private int iPositionViewPager;
    /**
     * Last selected page of the home banner pager. onPageSelected compares each new page with it
     * to tell a one-step swipe forward from a step back.
     */
    private int iPositionVPBannerHome;
    private int countDot;
    /**
     * Index of the highlighted dot for the home banner, kept between 0 and the real banner count
     * minus one.
     */
    private int countDotBannerHome;
    private ImageView[] dots;
    private ImageView[] dotsBannerHome;
    /**
     * Every category of the parent screen, rebuilt in onCreateView from the indexed arguments.
     * getCategoryId searches it by type, and several intents pass it on as JSON header.
     */
    private List<Content> lstCategory = new ArrayList<>();
    /**
     * Utility features built by getFeatureGroupV3. It is cleared before each rebuild, and every
     * TienIchCongDong created there shares this same list object.
     */
    ArrayList<GetKeywordHotResult.Feature> listFeatureHome = new ArrayList<>();
    SwipeRefreshLayout content;
    ViewPager vpBanner;
    ViewPager vpBannerGame;
    LinearLayout mIndicator;
    RecyclerView rcvVideoHome;
    NestedScrollView nsvLayout;
    NestedScrollView viewBottom;

    ConstraintLayout lnWrapView;

    ImageView btnPlayPauseMini;

    ImageView btnCloseMini;
    AppCompatImageView btnClose;
    DraggableView draggableView;
    PlayerView videoView;
    SimpleExoPlayer player;
    boolean mExoPlayerFullscreen;
    VideoByCategoryViewModel model;

    TextView tv_country;
    TextView tvFilmTitle;
    AppCompatTextView filmTitle;
    TextView name;
    TextView director;
    TextView actor;
    TextView tv_time_flim;
    TextView info;
    TextView invite;
    RelativeLayout rl_layout;
    TextView tvMiniTitle;

    ImageView play;
    RelativeLayout rlBanner;

    TextView tvMiniSubTitle;
    LinearLayout infoMiniPlayer;
    RelativeLayout miniPlayer;
    AppCompatImageView imageMinimize;
    // view pager game
    LinearLayout cvHomeGameMenu;
    RecyclerView rcvFeatureTabGame;
    RecyclerView rcvGameHot;
    RecyclerView rcvSuggestVideo;
    LinearLayout indicator_banner_home;
    ViewPager vp_banner_home;
    TextView tvTitleHotGame;
    ConstraintLayout clToolTip;
    View vPositionToolTip;
    ConstraintLayout clTitleGameMenuHome;
    ImageView descriptionMore;
    TextView description;
    TextView type;
    ImageView img_header_game;
    LinearLayout llContentDoiThuong;
    ImageView ivGift;
    TextView tvContentGift;
    ConstraintLayout right;

    /**
     * enableMenu and enableGameHot together decide the game menu card in checkGameVisible; the
     * card is hidden only when both are false. enableGameHot also gates the all-games click.
     */
    private boolean enableMenu = false;
    private boolean enableGameHot = false;
    CustomDialog dialog;
    /**
     * Backing list for the GameByCateAdapter created in initRecyclerView.
     */
    private List<ListGameByCate.GameModel> gameModelList = new ArrayList<>();
    private int dotsCount = 0;
    /**
     * Number of dots drawn by drawPageSelectionIndicators for either pager; it is set to the home
     * banner adapter's real count.
     */
    private int totalDotBannerHome = 0;

    /**
     * Film loading flag: true at start, set to false when films start loading in getBanner or
     * refreshHomeContent, and set back to true by getMoviesHome on the film page. getInviteApp
     * refreshes the adapter only while it is true.
     */
    private boolean isDataFilmCompleted = true;

    /**
     * Created in getBanner over list before any load starts. Most loaders reach it through
     * getAdapter and call notifyDataSetChanged after changing list, so it must exist before any
     * load result arrives.
     */
    private MyClipVideoHomeAdapter adapter = null;
    /**
     * Rows shown by the adapter. Each loader finds its row by the row's class (videos also by
     * type) and replaces it in place, or removes it by config block type, so the row order set by
     * the placeholder pass is kept.
     */
    private ArrayList<Model> list = new ArrayList<>();

    /**
     * phim and video hold the paged results. Load-more appends to their first two groups, while
     * refresh replaces them.
     */
    private PhimHomeResult phim = null;
    private VideoResult video = null;
    private TinHayResult tinHayResult = null;
    private FilmHomeResult film = null;

    /**
     * Offsets sent with the next film and video request. They count successful pages, not items:
     * refresh resets them to 0 and each success adds 1, so after one refresh and one load-more the
     * film offset is 2.
     */
    private int filmHighLightOffset = 0;
    private int videoHighLightOffset = 0;
    private View view = null;
    public static final int BANNER_AUTO_TIME = 5000;
    /**
     * Replaced with the POSITION argument in onCreateView and sent to FeatureTabGameActivity as
     * POSITION.
     */
    private int selectTabPosition = -7610;

    /**
     * Activity-scoped model; clickVideoDetail pushes the picked video into it together with this
     * page's category id.
     */
    private VideoViewModel videoViewModel;
    /**
     * Video picked through VideoByCategoryViewModel. Its category id goes with a service
     * registration made from the popup.
     */
    private VideoLiveData mSelectedVideo;

    private PhimHotTV360Model phimHotTV360Model;

    /**
     * Holds the playback-progress subscription from startObserve. stopObserve and onStop clear it,
     * which disposes the subscription but keeps the container reusable.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Set once playback reaches the popup delay. While true, onResume neither resumes nor starts
     * observing, and PlayerControlDispatcher turns a play request into showing the popup again,
     * unless the popup allows continuing or registration succeeded.
     */
    private boolean isPauseAfterDelay = false;
    /**
     * Popup set from outside through setPopup. Its type picks the dialog in displayVideoPopup, and
     * its delay, in seconds, is the playback point at which the startObserve subscription pauses
     * the video.
     */
    private Popup mPopup;
    /**
     * Set by markRegisterSuccess when any completion dialog closes. After that, play requests pass
     * straight through and onResume no longer starts observing.
     */
    private boolean mIsRegisterSuccess = false;

    /**
     * displayVideoPopup shows its dialog only while this is true.
     */
    private boolean isAllowShowPopup = false;

    /**
     * Read from CacheController in getDataCommonSetting. communityTabFlag is its community flag
     * JSON parsed with Gson, and stays null when parsing fails.
     */
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = null;
    CommunityTabFlag communityTabFlag = null;

    /**
     * Listener passed to the audio focus request that VideoPlaybackHandler makes on START.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a permanent loss is handled: focus is given up and message 3, the PAUSE code,
            // goes to videoPlaybackHandler. Transient losses are ignored.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                AudioManager mAudioManager = ((AudioManager) getContext().getSystemService(Decoder.decode(953)));
                mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);

                MyClipHomeItemFragment.this.videoPlaybackHandler.sendEmptyMessage(3);
            }
        }
    };

    /**
     * Created in onCreateView. The focus listener posts to it, and outside code can reach it
     * through accessVideoPlaybackHandler.
     */
    private VideoPlaybackHandler videoPlaybackHandler = null;
    /**
     * VideoPlaybackHandler ignores RESUME messages while this is false.
     */
    private boolean mIsPrepared = false;

    /**
     * Cleared when VideoPlaybackHandler handles START or a prepared RESUME.
     */
    public boolean mIsPause = false;

    public static class TickHandler extends Handler {
        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public TickHandler(int i) {
            this();
        }
    }

    /**
     * sendTick posts here with this fragment as the message object.
     */
    private TickHandler mTickHandler = new TickHandler();
    /**
     * Main-thread handler that runs both banner auto-scroll loops. onDestroy removes everything
     * queued on it, so no loop touches the destroyed view; getBannerHandler recreates it if null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The film banner's current auto-scroll runnable and page listener are kept so that a reload
     * in getBannerTop can remove them before adding new ones. Otherwise each reload would add
     * another 6-second loop and another listener driving the dots.
     */
    private Runnable mFilmBannerRunnable = null;
    private ViewPager.OnPageChangeListener mFilmBannerPageListener = null;

    /**
     * Tab configuration from callDisplayTabConfig, in server order. The lookup helpers return the
     * first entry whose block type matches and fall back to an empty string or null when none
     * does. It is cleared when the config load fails.
     */
    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    /**
     * Button handler for the video popup. For register or buy, a confirmation dialog comes first
     * and its submit calls registerVideoService; for watch, the store page of a fixed app package
     * opens. Other types, including message, do nothing on submit.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onSubmit() {
            if ("register".equals(MyClipHomeItemFragment.this.mPopup.type) || "buy".equals(MyClipHomeItemFragment.this.mPopup.type)) {
                new CustomDialog(getActivity(), getContext().getString(R.string.xac_nhan), MyClipHomeItemFragment.this.mPopup.messageConfirm, "", "", 0, -1, new DialogEventInterface() {
                    @Override
                    public void onDismisss() {

                    }

                    @Override
                    public void onCloseDialog() {

                    }

                    @Override
                    public void onSubmit() {
                        // Checked before the progress dialog, so nothing is left spinning while
                        // offline.
                        if (!NetworkUtils.isConnect(getActivity())) {
                            android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                            return;
                        }
                        // No progress dialog in fullscreen; the success and error paths below do
                        // not depend on it.
                        if (!mExoPlayerFullscreen)
                            DialogUtils.showProgressDialog(getActivity());
                        // Sends the user token, the popup's package id and type, and the category
                        // of the selected video. mSelectedVideo must already be set by the
                        // VideoByCategoryViewModel observer.
                        NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(), MyClipHomeItemFragment.this.mPopup.packageId
                                , MyClipHomeItemFragment.this.mPopup.type
                                , MyClipHomeItemFragment.this.mSelectedVideo.getIdCategory()
                                , new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<GetRegisterVideoServiceResult> call) {
                                        super.onError(call);
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }

                                    @Override
                                    public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                                        // The activity may be gone by the time the response
                                        // arrives; nothing is shown then.
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        super.onSuccess(call, response);
                                        // Error code 0 means registered: a completion dialog is
                                        // shown, and every way of closing it marks the
                                        // registration as successful. Any other code shows the
                                        // server's message.
                                        if (response.body().getErrorCode() == 0) {
                                            new CustomDialog(getActivity(), "", "", "", response.body().getMessage(), 0, 4, new DialogEventInterface() {
                                                @Override
                                                public void onDismisss() {
                                                    markRegisterSuccess(MyClipHomeItemFragment.this);
                                                }

                                                @Override
                                                public void onCloseDialog() {
                                                    markRegisterSuccess(MyClipHomeItemFragment.this);
                                                }

                                                @Override
                                                public void onSubmit() {
                                                    markRegisterSuccess(MyClipHomeItemFragment.this);
                                                }

                                                @Override
                                                public void onClick() {

                                                }

                                                @Override
                                                public void onRatting(RatingBar rat) {

                                                }
                                            }, MyClipHomeItemFragment.this.getString(R.string.hoan_tat), "").show();
                                        } else {
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onRatting(RatingBar rat) {

                    }
                }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();
            } else if (MyClipHomeItemFragment.this.mPopup.type.equals("watch")) {
                // Builds the store listing URL from the fixed package name and opens it with
                // ACTION_VIEW.
                final String appPackageName = "com.jalrolix.xemphim";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onCloseDialog() {

        }

        @Override
        public void onRatting(RatingBar rat) {

        }

        @Override
        public void onClick() {

        }
    };

    /**
     * Click on the all-games link of the hot game block, attached to the adapter by
     * getFeatureGame.
     */
    View.OnClickListener allGame = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignored until a hot-game load has set enableGameHot.
            if (!enableGameHot) {
                return;
            }

            // The media home switches to its games tab.
            EventBusManager.getInstance().post(new EventGame());
        }
    };

    TienIchApdater.IOnclickUntil iOnclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onclickUntil(String key, MVInfoTienIchModel featureItem) {
        }

        @Override
        public void onClickShowTienIch() {
        }
    };

    /**
     * Forwards to the home fragment of the NMainActivity instance. When that activity or its home
     * fragment is absent, the click does nothing.
     */
    TienIchApdater.IMcaCallback iMcaCallback = new TienIchApdater.IMcaCallback() {
        @Override
        public void goToMca() {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.moveToMca();
            }
        }

        @Override
        public void goToPackage() {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.openPackageHot();
            }
        }
    };


    // api lan toa
    PresenterCallgetAllTienIch presenter;
    private MVInfoTienIchModel infoTienIch;

    /**
     * Entry point for a utility item that needs a server-side link. The result comes back through
     * iCallbackApiTransaction, which the presenter received in setUpTienIch.
     */
    TienIchApdater.CallApiOpenWebView mCallApiOpenWebView = new TienIchApdater.CallApiOpenWebView() {
        @Override
        public void callApiMerchant(MVInfoTienIchModel _infoTienIch) {
            DialogUtils.showProgressDialog(getActivity());
            // Merchant code LAN_TOA goes through getAuthLanToa; every other code asks the
            // presenter for a transaction link.
            if ("LAN_TOA".equals(_infoTienIch.getMerchantCode())) { // lan toa
                MyClipHomeItemFragment.this.presenter.getAuthLanToa(UserModel.loadData(getActivity()).getToken(), _infoTienIch);
            } else {
                MyClipHomeItemFragment.this.presenter.callApiGetTransaction(UserModel.loadData(getActivity()).getToken(), _infoTienIch);
            }
        }
    };


    CallbackTienIch.callbackListTienIch iCallbackListTienIch = new CallbackTienIch.callbackListTienIch() {
        @Override
        public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> response, ArrayList<GetKeywordHotResult.Feature> featureListForYou, ArrayList<GetKeywordHotResult.Feature> featuresSuggest) {

        }

        @Override
        public void hideListTienIch() {

        }
    };

    /**
     * Receives the link built by the presenter. With a URL, newBrowser 0 opens the in-app web
     * screen and any other value an outside browser; without one a generic error toast is shown.
     * The merchant code is logged in both cases when NMainActivity exists.
     */
    CallbackTienIch.CallbackApiTransaction iCallbackApiTransaction = new CallbackTienIch.CallbackApiTransaction() {
        @Override
        public void onSuccessApiTransaction(MVInfoTienIchModel mvInfoTienIchModel) {
            if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
                // The extras tell FlashSaleWebviewActivity the link and title, an empty auth
                // value, check type 1, automatic title and cancel flag; the keys must match what
                // that activity reads.
                if (mvInfoTienIchModel.getNewBrowser() == 0) {// Webview MyViettel
                    Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                    intent.putExtra("LINK", mvInfoTienIchModel.getUrlWebview());
                    intent.putExtra("TITLE", mvInfoTienIchModel.getTitle());
                    intent.putExtra("AUTH", "");//Webview My Viettel
                    intent.putExtra("TYPE_CHECK", 1);//check phan biet webview
                    intent.putExtra("AUTO_TITLE", true);
                    intent.putExtra("CANCEL_WEBVIEW", true);
                    getActivity().startActivity(intent);
                } else {// Webview ngoai
                    MVUtilitiesWebView.newInstance().openWebBrowser(mvInfoTienIchModel.getUrlWebview(), getContext());
                }
            } else {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().trackLogMerchantCode(mvInfoTienIchModel);
            }

        }

        // Shows the server message when there is one, else a generic error string.
        @Override
        public void onFailApiTransaction(String message) {
            if (!StringUtils.isNullOrEmpty(message)) {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), message);
            } else {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail);
            }
        }
    };

    /**
     * Two fields hold separate MyClipHomeItemFragmentListener objects over this fragment;
     * addTienIchToList and addBannerToList hand them to the adapter.
     */
    TienIchApdater.OnClickExtensionsListener clickExtensionsListener = new MyClipHomeItemFragmentListener(this);


    MyClipBannerTopAdapter.MyClipClickBanner clipClickBanner = new MyClipHomeItemFragmentListener(this);

    /**
     * Music block clicks. Each one first sends a tracking event, then opens the link with
     * ACTION_VIEW. The two steps sit in separate try blocks, so a tracking failure still opens the
     * link, and a link no app can handle only prints the error.
     */
    BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic = new BlockImuzikHolder.OnClickPlayMusic() {
        @Override
        public void onClickPlayMusic(String category, BlockIMuzik item) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                trackingData.objectType = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                EventData eventData = new EventData();
                eventData.eventCommand = "CLICK_NHAC_IMUZIK_ENTERTAIN";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.getLink()));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same pattern for the see-all action, with its own event command and the block's deeplink
        // as target.
        @Override
        public void onClickAllMusic(String category, String deeplink) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                trackingData.objectType = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                EventData eventData = new EventData();
                eventData.eventCommand = "CLICK_ALL_IMUZIK_ENTERTAIN";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deeplink));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Static, so one invite is shared by every page instance. getInviteApp sets it,
     * refreshHomeContent clears it, and addToListPhim and displayVideoDetail add its row and link
     * when it is present.
     */
    public static FilmInviteModel filmInvite = null;

    /**
     * From here on, many static methods take an instance and read, set or call one of its private
     * members. This class's own callbacks use several of them, so renaming a member means changing
     * its helper too.
     */
    public static MyClipVideoHomeAdapter getAdapter(MyClipHomeItemFragment homeItemFragment) {
        return homeItemFragment.adapter;
    }

    public static Content getCategory(MyClipHomeItemFragment homeItemFragment) {
        return homeItemFragment.category;
    }


    public static void addMusicToList2(MyClipHomeItemFragment homeItemFragment, List<BlockIMuzik> blockDataHotList) {
        homeItemFragment.addMusicToList(blockDataHotList);

    }

    public static void addFilmToList2(MyClipHomeItemFragment homeItemFragment, BlockDataHotResult dataHotResultList) {
        homeItemFragment.addFilmToList(dataHotResultList);
    }

    public static AppConfig getAppConfig2(MyClipHomeItemFragment homeItemFragment) {
        return homeItemFragment.appConfig;
    }

    public static void addGameToList2(MyClipHomeItemFragment homeItemFragment, ListGameByCate gameByCate) {
        homeItemFragment.addGameToList(gameByCate);
    }

    public static int accessCountDotBannerHome(MyClipHomeItemFragment fragment) {
        return fragment.countDotBannerHome;
    }

    public static void accessAddNewsToList(MyClipHomeItemFragment fragment, TinHayResult result) {
        fragment.addNewsToList(result);
    }

    public static int accessFilmHighLightOffset(MyClipHomeItemFragment fragment) {
        return fragment.filmHighLightOffset;
    }

    public static void accessAddPhim5DMToList(MyClipHomeItemFragment fragment, PhimHomeResult result) {
        fragment.addPhim5DMToList(result);
    }

    public static GameByCateAdapter accessGameByCateAdapter(MyClipHomeItemFragment fragment) {
        return fragment.gameByCateAdapter;
    }

    public static void accessAddTienIchToList(MyClipHomeItemFragment fragment, TienIchCongDong dong) {
        fragment.addTienIchToList(dong);
    }

    public static List accessGameHotModels(MyClipHomeItemFragment fragment) {
        return fragment.gameHotModels;
    }

    public static void accessAddToListPhim(MyClipHomeItemFragment fragment) {
        fragment.addToListPhim();
    }

    public static int accessIPositionVPBannerHome(MyClipHomeItemFragment fragment) {
        return fragment.iPositionVPBannerHome;
    }

    public static void accessAddVideoToList(MyClipHomeItemFragment fragment, VideoResult result) {
        fragment.addVideoToList(result);
    }

    public static boolean accessIsDataFilmCompleted(MyClipHomeItemFragment fragment) {
        return fragment.isDataFilmCompleted;
    }

    public static void accessCheckForBlockCommunity(MyClipHomeItemFragment fragment) {
        fragment.checkForBlockCommunity();
    }

    public static boolean accessIsPauseAfterDelay(MyClipHomeItemFragment fragment) {
        return fragment.isPauseAfterDelay;
    }

    public static void accessCheckGameVisible(MyClipHomeItemFragment fragment) {
        fragment.checkGameVisible();
    }

    public static ArrayList accessList(MyClipHomeItemFragment fragment) {
        return fragment.list;
    }

    public static boolean accessCompareVersion(MyClipHomeItemFragment fragment, String version, String otherVersion) {
        return fragment.compareVersion(version, otherVersion);
    }

    public static List accessListBanner(MyClipHomeItemFragment fragment) {
        return fragment.listBanner;
    }

    public static void accessDisplayVideoPopup(MyClipHomeItemFragment fragment) {
        fragment.displayVideoPopup();
    }

    public static List accessListGame(MyClipHomeItemFragment fragment) {
        return fragment.listGame;
    }

    public static void accessDrawPageSelectionIndicators(MyClipHomeItemFragment fragment, int position, LinearLayout layout) {
        fragment.drawPageSelectionIndicators(position, layout);
    }

    public static List accessLstCategory(MyClipHomeItemFragment fragment) {
        return fragment.lstCategory;
    }

    public static Handler accessGetBannerHandler(MyClipHomeItemFragment fragment) {
        return fragment.getBannerHandler();
    }

    public static CompositeDisposable accessCompositeDisposable(MyClipHomeItemFragment fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void accessGetBannerTabHomeSuccess(MyClipHomeItemFragment fragment, ListBannerResult result) {
        fragment.getBannerTabHomeSuccess(result);
    }

    public static boolean accessIsPrepared(MyClipHomeItemFragment fragment) {
        return fragment.mIsPrepared;
    }

    public static void accessGetBannerTop(MyClipHomeItemFragment fragment) {
        fragment.getBannerTop(false);
    }

    public static boolean accessIsRegisterSuccess(MyClipHomeItemFragment fragment) {
        return fragment.mIsRegisterSuccess;
    }

    public static void accessGetFeatureGame(MyClipHomeItemFragment fragment) {
        fragment.getFeatureGame();
    }

    public static List accessListTabModel(MyClipHomeItemFragment fragment) {
        return fragment.mListTabModel;
    }

    public static void accessGetFeatureGroupV3(MyClipHomeItemFragment fragment) {
        fragment.getFeatureGroupV3();
    }

    public static AudioManager.OnAudioFocusChangeListener accessOnAudioFocusChangeListener(MyClipHomeItemFragment fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void accessRefreshListPhim(MyClipHomeItemFragment fragment) {
        fragment.getListPhim("refresh", true);
    }

    public static Popup accessPopup(MyClipHomeItemFragment fragment) {
        return fragment.mPopup;
    }

    public static void accessGetListTinHay(MyClipHomeItemFragment fragment) {
        fragment.getListTinHay();
    }

    public static VideoLiveData accessSelectedVideo(MyClipHomeItemFragment fragment) {
        return fragment.mSelectedVideo;
    }

    public static void accessRefreshListVideo(MyClipHomeItemFragment fragment) {
        fragment.getListVideo("refresh");
    }

    public static PhimHomeResult accessPhim(MyClipHomeItemFragment fragment) {
        return fragment.phim;
    }

    public static void accessGoToGame(MyClipHomeItemFragment fragment, String type, String queryGame) {
        fragment.goToGame(type, queryGame);
    }

    public static PresenterCallgetAllTienIch accessPresenter(MyClipHomeItemFragment fragment) {
        return fragment.presenter;
    }

    public static void accessGoToVideosCategories(MyClipHomeItemFragment fragment, int extras, List data, String title) {
        fragment.goToVideosCategories(extras, data, title);
    }

    public static int accessSelectTabPosition(MyClipHomeItemFragment fragment) {
        return fragment.selectTabPosition;
    }

    public static void accessHandleEventClickBannerHeader(MyClipHomeItemFragment fragment, ListBannerResult.Data data) {
        fragment.handleEventClickBannerHeader(data);
    }

    public static int accessTotalDotBannerHome(MyClipHomeItemFragment fragment) {
        return fragment.totalDotBannerHome;
    }

    public static void accessOpenWedViewWithAccToken(MyClipHomeItemFragment fragment, String id, String link) {
        fragment.openWedViewWithAccToken(id, link);
    }

    public static VideoResult accessVideo(MyClipHomeItemFragment fragment) {
        return fragment.video;
    }

    public static void accessPauseVideo(MyClipHomeItemFragment fragment) {
        fragment.pauseVideo();
    }

    public static int accessVideoHighLightOffset(MyClipHomeItemFragment fragment) {
        return fragment.videoHighLightOffset;
    }

    public static void accessPlayBannerWebGame(MyClipHomeItemFragment fragment, String gameLink, String gameName,
            String token, String linkUat, String linkPro, String idGame) {
        fragment.playBannerWebGame(gameLink, gameName, token, linkUat, linkPro, idGame);
    }

    /**
     * Swaps the first MyClipBannerTop placeholder for the loaded banner row, giving it the
     * blk_flashSale config and the banner click listener. With no such placeholder, nothing
     * changes and the adapter is not refreshed.
     */
    private void addBannerToList(MyClipBannerTop top) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_flashSale");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof MyClipBannerTop) {
                top.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, top);
                adapter.setMyClipClickBanner(clipClickBanner);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Fills the first PhimHotTV360Model row in place with the block title and the loaded items,
     * trimmed to the configured display count. The row object stays the same, so the caller
     * refreshes the adapter afterwards.
     */
    private void addFilmToList(BlockDataHotResult result) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_tv360");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof PhimHotTV360Model) {
                PhimHotTV360Model phimHotModel = (PhimHotTV360Model) list.get(i);
                phimHotModel.setTitleBlock(tabConfigFlowBlockType.getDisplayConfig().getTitle());
                // Show at most the configured number of items
                if (result.getData().size() < tabConfigFlowBlockType.getDisplayConfig().getDisplay_item()) {
                    // With 12 items and display_item 8 the row gets subList(0, 8); with 5 items it
                    // gets all 5. subList is a view over the result's list, not a copy.
                    phimHotModel.setListData(result.getData());
                } else {
                    phimHotModel.setListData(result.getData()
                            .subList(0, tabConfigFlowBlockType.getDisplayConfig().getDisplay_item()));
                }
                break;
            }
        }
    }

    /**
     * Replaces the ListGameByCate placeholder with the loaded categories and the blk_game_hot
     * config. It does not touch the adapter; getFeatureGame attaches the game adapters and
     * refreshes.
     */
    private void addGameToList(ListGameByCate cate) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_game_hot");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ListGameByCate) {
                cate.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, cate);
                break;
            }
        }
    }

    /**
     * The parameter shadows the list field, so rows are reached through this.list. A new
     * MusicModel holding the items and the blk_imuzik config replaces the first MusicModel row,
     * then the play listener is set and the adapter refreshed.
     */
    private void addMusicToList(List<BlockIMuzik> list) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_imuzik");
        MusicModel musicModel = new MusicModel();
        musicModel.setListData(list);
        musicModel.setConfigBlock(tabConfigFlowBlockType);
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i) instanceof MusicModel) {
                this.list.set(i, musicModel);
                adapter.setOnClickPlayMusic(onClickPlayMusic);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces the TinHayResult placeholder with the loaded news and the blk_news config;
     * getListTinHay refreshes the adapter after calling it.
     */
    private void addNewsToList(TinHayResult result) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_news");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof TinHayResult) {
                result.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, result);
                break;
            }
        }
    }

    /**
     * Feeds the hot film block. With a hot group, it replaces the first PhimModel row; with a hot
     * group but no PhimModel row, nothing changes. Only when the result is null, empty or has no
     * hot group is the blk_phim_hot block removed.
     */
    private void addPhim5DMToList(PhimHomeResult result) {
        // First film group of type "hot", if any
        PhimModel hotModel = null;
        if (result != null && result.getData().size() > 0) {
            for (PhimModel phimModel : result.getData()) {
                if (phimModel.type.equals("hot")) {
                    hotModel = phimModel;
                    break;
                }
            }
        }
        if (hotModel != null) {
            TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_phim_hot");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof PhimModel) {
                    hotModel.setConfigBlock(tabConfigFlowBlockType);
                    list.set(i, hotModel);
                    return;
                }
            }
            return;
        }
        removeBlock("blk_phim_hot");
    }

    /**
     * An empty utility list removes the block instead of showing an empty row. Otherwise the
     * TienIchCongDong placeholder is replaced, the adapter refreshed, and the four utility
     * listeners handed to the adapter.
     */
    private void addTienIchToList(TienIchCongDong dong) {
        if (dong.getArrayListUtil().isEmpty()) {
            removeBlock("blk_utilities");
            return;
        }
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_utilities");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof TienIchCongDong) {
                dong.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, dong);
                adapter.notifyDataSetChanged();
                adapter.setOnclickUntil(iOnclickUntil);
                adapter.setMcaCallback(iMcaCallback);
                adapter.setCallApiMerchant(mCallApiOpenWebView);
                adapter.setOnClickExtensionsListener(clickExtensionsListener);
                break;
            }
        }
    }

    /**
     * Rebuilds the film list from scratch on every call on the film tab. The order is the type title, then the
     * film result (which carries the filter row), then a title and model for each group with
     * content. The invite block is inserted last, so its position counts those entries.
     */
    private void addToListPhim() {
        // Only the film page keeps these rows; on other pages list is left alone. This matters
        // because getInviteApp calls this on the block page too.
        if (!tabPhim(category)) return;
        // Everything is rebuilt from film and filmInvite, so calling this again after either one
        // arrives gives the same rows without duplicates.
        list.clear();
        FilmHomeResult film = this.film;
        if (film != null) {
            List<FilmModel> data = film.data;
            if (data != null && data.size() > 0) {
                // Type title row above the filter row: no see-all link, and marked as a type
                // heading.
                TitleFilmModel typeTitle = new TitleFilmModel(getResources().getString(R.string.film_type));
                typeTitle.all = false;
                typeTitle.isType = true;
                list.add(typeTitle);
                // Keep only the groups that have content for the filter row
                this.film.dataFilter = new ArrayList<>();
                for (FilmModel filmModel : this.film.data) {
                    List<FilmContentModel> filmContent = filmModel.content;
                    if (filmContent != null && filmContent.size() > 0) {
                        this.film.dataFilter.add(filmModel);
                    }
                }
                // The whole FilmHomeResult is one row; its dataFilter, filled just above, lists
                // only the groups with content.
                list.add(this.film);
                // A title plus the group itself for each group with content; null and empty groups
                // add nothing. Example: groups A with 3 films, B empty and C with 5 films give
                // rows typeTitle, film, titleA, A, titleC, C.
                for (FilmModel filmModel : this.film.data) {
                    if (filmModel != null) {
                        List<FilmContentModel> filmContent = filmModel.content;
                        if (filmContent != null && filmContent.size() > 0) {
                            TitleFilmModel groupTitle = new TitleFilmModel(filmModel.name);
                            groupTitle.collectionId = filmModel.collectionId;
                            list.add(groupTitle);
                            list.add(filmModel);
                        }
                    }
                }
            }
        }
        // Invite title and invite model go in as a pair, title first. With the six rows of two
        // groups, the pair goes to positions 6 and 7 at the end. With eight rows, it sits between
        // the second group and the third group's title. With no film data, it is the whole list.
        if (filmInvite != null) {
            TitleFilmModel inviteTitle = new TitleFilmModel("Xem nhi\u1ec1u h\u01a1n tr\u00ean TV360");
            inviteTitle.all = false;
            // Insert the invite block at position 6, or at the end if the list is shorter
            int insertPosition = 6;
            if (list.size() < 6) {
                insertPosition = list.size();
            }
            list.add(insertPosition, inviteTitle);
            list.add(insertPosition + 1, filmInvite);
        }
    }

    /**
     * Fills the hot and top video rows from one result. Each row found by its type is replaced by
     * the server group of the same type, compared ignoring case, and every item in that group is
     * tagged VIDEO_HOT or VIDEO_TOP. A missing group leaves its placeholder.
     */
    private void addVideoToList(VideoResult result) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_video_hot");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof VideoModel && ((VideoModel) list.get(i)).getType().equals("hot")) {
                VideoModel hotModel = null;
                for (VideoModel videoModel : result.data) {
                    if ("hot".equalsIgnoreCase(videoModel.type)) {
                        hotModel = videoModel;
                        break;
                    }
                }
                if (hotModel != null) {
                    // The tag is written onto the result's own items, so the same objects held in
                    // video carry it too.
                    for (VideoContentModel videoContent : hotModel.content) {
                        videoContent.type = "VIDEO_HOT";
                    }
                    hotModel.setConfigBlock(tabConfigFlowBlockType);
                    list.set(i, hotModel);
                }
            }
            if (list.get(i) instanceof VideoModel && ((VideoModel) list.get(i)).getType().equals("top")) {
                VideoModel topModel = null;
                for (VideoModel videoModel : result.data) {
                    if ("top".equalsIgnoreCase(videoModel.type)) {
                        topModel = videoModel;
                        break;
                    }
                }
                if (topModel == null) {
                    continue;
                }
                for (VideoContentModel videoContent : topModel.content) {
                    videoContent.type = "VIDEO_TOP";
                }
                topModel.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, topModel);
            }
        }
    }

    public static VideoPlaybackHandler accessVideoPlaybackHandler(MyClipHomeItemFragment fragment) {
        return fragment.videoPlaybackHandler;
    }

    public static void accessPlayGameHot(MyClipHomeItemFragment fragment, ListBannerResult.Data data) {
        fragment.playGameHot(data);
    }

    public static VideoViewModel accessVideoViewModel(MyClipHomeItemFragment fragment) {
        return fragment.videoViewModel;
    }

    public static void accessPlayWebGameNew(MyClipHomeItemFragment fragment, GameHotModel gameHotModel) {
        fragment.playWebGameNew(gameHotModel);
    }

    /**
     * Block and banner loads start here from onCreateView. The category must be set; id "-1" means
     * no load at all.
     */
    private void callApi() {
        if (!category.getId().equals("-1")) {
            getBanner();
            getBannerTabHome();
        }
    }

    /**
     * Requests the blk_tv360 block using the block id, limit and offset from the tab config; an
     * absent config entry gives empty strings for all three.
     */
    private void callApiBlockDataShowBlockPhimHot() {
        String blockIDForType = getBlockIDForType("blk_tv360");
        String titleForType = getTitleForType("blk_tv360");
        // The block id becomes the request id; the second argument and the title are only passed
        // through to callBlockPhimHotData.
        getDataBlockHot(blockIDForType, "blk_tv360", getLimitForType("blk_tv360"), getOffsetForType("blk_tv360"), "",
                titleForType);
    }

    /**
     * Loads the blk_tv360 items with a session cache, so a repeat within the session reuses the
     * stored answer. On success with items, a fresh PhimHotTV360Model is stored and the
     * placeholder row is filled; an error or an empty answer removes a block named through
     * StringDecoder.
     */
    private void callBlockPhimHotData(String token, String blockType, MVDataGetPhimHot requestBody, String blockTitle) {
        new CachedResponseCallback<BlockDataHotResult>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                // The key adds the request's cached key to a prefix from StringDecoder, so
                // requests with different ids or paging keep separate entries.
                return new StringBuilder(StringDecoder.decode(914)).append(requestBody.getCachedKey()).toString();
            }

            @Override
            public Call<BlockDataHotResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockData(token, requestBody);
            }

            @Override
            public void onGetError() {
                MyClipHomeItemFragment.this.removeBlock(StringDecoder.decode(915));
            }

            @Override
            public void onGetResult(BlockDataHotResult result) {
                // Reset on every answer, before the error check.
                MyClipHomeItemFragment.setPhimHotTV360Model(MyClipHomeItemFragment.this, new PhimHotTV360Model());
                if (result.getErrorCode().intValue() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    MyClipHomeItemFragment.addFilmToList2(MyClipHomeItemFragment.this, result);
                    MyClipHomeItemFragment.this.adapter.notifyDataSetChanged();
                } else {
                    MyClipHomeItemFragment.this.removeBlock(StringDecoder.decode(916));
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Loads the page layout and rebuilds list from it. The footer config supplies the tab id, the
     * result is cached by time per tab and phone number, and the load joins the TAB_COMMUNITY
     * group so pull-to-refresh drops it. Only after the placeholder rows exist does it start the
     * block loads that fill them.
     */
    private void callDisplayTabConfig() {
        List<FooterModel> listTabs = SharedPref.loadFooterConfigCache(getContext());
        // Fallback tab id when the footer config has no "entertain" entry
        String idTV360 = "FD89230758674E1F83E372E3C636C46D";
        // The first footer entry with code entertain wins.
        for (FooterModel itemTab : listTabs) {
            if ("entertain".equals(itemTab.getCode())) {
                idTV360 = itemTab.getId();
                break;
            }
        }

        // The phone number is used only when logged in, so a guest and each user get separate
        // cache keys: a guest on a tab uses TAB_CONFIG_ plus the tab id, a user the same key plus
        // the phone number.
        String phoneNumber = !StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken()) ? UserModel.loadData(getActivity()).getPhoneNumber() : "";
        // The request also carries a fixed version string and the platform name.
        final IdRequestBody idRequestBody = new IdRequestBody(idTV360, new ParamBody("7.34", "android"));
        CachedResponseCallback<TabConfigResult> cachedResponse = new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                // Time-based cache; its lifetime comes from CacheTimeFactory for the TAB_CONFIG_
                // key.
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TAB_CONFIG_");
            }

            @Override
            public String key() {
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
                // the same list back through mListTabModel.
                List<TabConfigModel> configModelList = MyClipHomeItemFragment.this.mListTabModel;
                configModelList.clear();
                // An error code or a null or empty config leaves list as it was and starts no
                // block load; the config list itself was already cleared above.
                if (result.getErrorCode() == 0 && result.getListTabConfigModel() != null && result.getListTabConfigModel().size() > 0) {
                    configModelList.addAll(result.getListTabConfigModel());
                    // Placeholders are added in config order. One config entry gives one row,
                    // except blk_video_hot, which gives a hot row and a top row.
                    MyClipHomeItemFragment.this.list.clear();
                    for (int i = 0; i < MyClipHomeItemFragment.this.mListTabModel.size(); i++) {
                        TabConfigModel configModel = (TabConfigModel) MyClipHomeItemFragment.this.mListTabModel.get(i);
                        // Banner entries take their banner_code as block type; the local variable
                        // and the list element are the same object, so both setters change one
                        // entry. Later lookups by blk_flashSale, as in getBannerTop and
                        // addBannerToList, match only if banner_code is blk_flashSale, and the
                        // checks below test the rewritten type.
                        if (configModel.getBlockType().equals("BANNER") || configModel.getBlockType().equals("blk_flashSale")) {
                            MyClipBannerTop item = new MyClipBannerTop();
                            configModel.setBlockType(configModel.getDisplayConfig().getBanner_code());
                            ((TabConfigModel) MyClipHomeItemFragment.this.mListTabModel.get(i)).setBlockType(configModel.getDisplayConfig().getBanner_code());
                            item.setConfigBlock(configModel);
                            item.setListBanner(MyClipHomeItemFragment.this.listBanner);
                            MyClipHomeItemFragment.this.list.add(item);
                        }
                        if (configModel.getBlockType().equals("blk_utilities")) {
                            TienIchCongDong item = new TienIchCongDong();
                            item.setConfigBlock(configModel);
                            MyClipHomeItemFragment.this.list.add(item);
                        }
                        if (configModel.getBlockType().equals("blk_game_hot")) {//tro choi theo the loai
                            ListGameByCate item = new ListGameByCate();
                            item.setConfigBlock(configModel);
                            MyClipHomeItemFragment.this.list.add(item);
                        }

                        if (configModel.getBlockType().equals("blk_imuzik")) {
                            MusicModel item = new MusicModel();
                            item.setConfigBlock(configModel);
                            MyClipHomeItemFragment.this.list.add(item);
                        }
                        if (configModel.getBlockType().equals("blk_news")) {
                            TinHayResult item = new TinHayResult();
                            item.setConfigBlock(configModel);
                            MyClipHomeItemFragment.this.list.add(item);
                        }

                        // Both video rows share the config but differ by type, which
                        // addVideoToList uses to fill them.
                        if (configModel.getBlockType().equals("blk_video_hot")) {
                            VideoModel item = new VideoModel();
                            item.setType("hot");
                            item.setConfigBlock(configModel);
                            MyClipHomeItemFragment.this.list.add(item);
                            VideoModel item2 = new VideoModel();
                            item2.setType("top");
                            item2.setConfigBlock(configModel);
                            MyClipHomeItemFragment.this.list.add(item2);
                        }
                        if (configModel.getBlockType().equals("blk_tv360")) {
                            PhimHotTV360Model item = new PhimHotTV360Model();
                            item.setConfigBlock(configModel);
                            item.setTitleBlock(configModel.getDisplayConfig().getTitle());
                            MyClipHomeItemFragment.this.list.add(item);
                        }

                        if (configModel.getBlockType().equals("blk_phim_hot")) {
                            PhimModel item = new PhimModel();
                            item.setConfigBlock(configModel);
                            item.setTitleBlock(configModel.getDisplayConfig().getTitle());
                            MyClipHomeItemFragment.this.list.add(item);
                        }

                        // At most one ad row: checkExist scans the rows already added, and the row
                        // is added only when the device is online.
                        if (configModel.getBlockType().equals("blk_advertise_google")) {
                            boolean isExists = checkExist("blk_advertise_google");
                            if (!isExists) {
                                boolean isConnectNetwork = com.sellania.myviettelV2.util.Utils.checkInternetConnection(getContext());
                                if (isConnectNetwork) {
                                    ModelAds item = new ModelAds();
                                    item.setConfigBlock(configModel);
                                    MyClipHomeItemFragment.this.list.add(item);
                                }
                            }
                        }
                    }

                    // The block loads start only now, after the placeholders exist, because each
                    // one finds its row by class or removes it by type. Each load runs on its own
                    // and may finish in any order.
                    accessGetBannerTop(MyClipHomeItemFragment.this);
                    MyClipHomeItemFragment.this.getListTinHay();
                    accessRefreshListVideo(MyClipHomeItemFragment.this);
                    MyClipHomeItemFragment.this.checkForBlockCommunity();
                    MyClipHomeItemFragment.this.getFeatureGame();
                    MyClipHomeItemFragment.this.getFeatureGroupV3();
                    triggerShowBlockIMuzik(MyClipHomeItemFragment.this);
                    accessRefreshListPhim(MyClipHomeItemFragment.this);
                }
            }

            @Override
            public void onGetError() {
                // On error only the config is cleared; rows already in list stay, and block id
                // lookups now return empty strings.
                List<TabConfigModel> configModelList = MyClipHomeItemFragment.this.mListTabModel;
                configModelList.clear();

            }
        };
        // Joins the group cleared by refreshHomeContent, so pull-to-refresh reloads the config
        // from the server.
        cachedResponse.addToPullRefreshByTab("TAB_COMMUNITY");
        cachedResponse.loadCacheOrCallApi();
    }

    /**
     * The blk_tv360 block is requested only when the tab config contains it.
     */
    private void checkForBlockCommunity() {
        if (hasBlockForType("blk_tv360")) {
            callApiBlockDataShowBlockPhimHot();
        }
    }

    /**
     * The menu card shows when either the feature menu or the hot games are enabled; each game
     * load updates its flag and calls this.
     */
    void checkGameVisible() {
        if (!enableMenu && !enableGameHot) {
            cvHomeGameMenu.setVisibility(View.GONE);
        } else {
            cvHomeGameMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exchanges the stored refresh token and the device IMEI for new credentials. Only error code
     * 200 counts as success here; the new credentials replace the stored ones and the item opens
     * with the new access token.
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
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                super.onSuccess(call, response);
                if (response.body() != null && response.body().getErrorCode() == 200) {
                    SharedPref.setDataAuthTV360(getActivity(), response.body());
                    MyClipHomeItemFragment.this.openWedViewWithAccToken(item.getId(), response.body().getDataAuthTV360().getAccessToken());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);

                }
            }
        });
    }

    /**
     * Hides the tooltip and records it as closed in the gift icon's tag, which
     * OnShowToolTipClicked reads.
     */
    private void closeToolTip() {
        clToolTip.setVisibility(View.GONE);
        ivGift.setTag("CLOSE");
    }

    /**
     * Returns true when the second version is lower than or equal to the first. Both need a dot,
     * else false, and a parse failure is also false. getFeatureGroupV3 passes the app version
     * first and the item's minimum version second. Example: (7.34, 7.30) and (7.34, 7.34) are
     * true; (7.34, 8.0) and (7.34, 7) are false.
     */
    private boolean compareVersion(String versionServer, String versionDevice) {
        try {
            if (versionServer.contains(".") && versionDevice.contains(".")) {

                Version deviceVer = new Version(versionDevice);

                if (deviceVer.isLowerThan(versionServer)) {
                    return true;
                }
                return deviceVer.isEqual(versionServer);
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

    /**
     * Schedules a tick one second ahead through sendTick.
     */
    public static void sendTickOneSecond(MyClipHomeItemFragment fragment) {
        fragment.sendTick(1000L);
    }

    /**
     * Fills the detail panel from a DetailPhim: name, description, credits, country, duration,
     * category and mini-player titles. attributes 1 uses the next-list with the phim title, any
     * other non-null value the part list with the tap title; an empty or missing list hides title
     * and list, and null attributes leave both as they were. The panel then scrolls to the top.
     */
    private void displayVideoDetail(DetailPhim mDetailPhim) {
        tvFilmTitle.setText(mDetailPhim.name);
        description.setText(mDetailPhim.description);
        // The expand arrow gets a MyClipHomeItemClickHandler with code 3.
        descriptionMore.setOnClickListener(new MyClipHomeItemClickHandler(this, 3));
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(com.sellania.vietteldiscovery.R.string.director)).append(" "), mDetailPhim.directors, director);
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(com.sellania.vietteldiscovery.R.string.actor)).append(" "), mDetailPhim.actors, actor);
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder().append(getString(R.string.country)).append(" "), mDetailPhim.country, " ", tv_country);
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.time_flim)).append(" ").append(mDetailPhim.getDuration()), " ", tv_time_flim);

        if (mDetailPhim.category.length() > 0) {
            type.setVisibility(View.VISIBLE);
            type.setText(mDetailPhim.category);
        } else {
            type.setVisibility(View.GONE);
        }
        // The invite link is set only while a film invite is loaded.
        if (filmInvite != null) {
            String more = getString(com.sellania.vietteldiscovery.R.string.more);
            SpannableString spannableString = new SpannableString(android.support.v4.media.CommonHelpers.withSuffix(more, " TV360"));
            // The last five characters get the app color and an underline; the size span starts at
            // the base text's length, so it also covers the suffix's leading space. If withSuffix
            // appends the suffix, a 5-character base text gives 11 characters, colored from 6 and
            // enlarged from 5.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), spannableString.length() - 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), spannableString.length() - 5, spannableString.length(), 0);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), more.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(spannableString);
            String mLink = filmInvite.getLink();
            invite.setOnClickListener(new MyClipHomeItemClickListener(this, mLink, 1));
        }
        tvMiniTitle.setText(mDetailPhim.name);
        tvMiniSubTitle.setText(mDetailPhim.part);
        if (mDetailPhim.attributes != null) {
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
        viewBottom.smoothScrollTo(0, 0);
    }

    /**
     * Builds the popup dialog for the current type: watch and message get a one-button notice with
     * the message, register and buy a two-button dialog with the invite text, buy adding the note.
     * Submits go to dialogEventInterface. The dialog shows only if it exists, is not already
     * showing and isAllowShowPopup is true.
     */
    private void displayVideoPopup() {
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
     * Redraws the dot row: it empties the layout, then adds totalDotBannerHome dots with 7-pixel
     * side margins, the one at mPosition using the selected drawable. It serves both the home
     * banner and the film banner indicators. Example: total 4 and position 2 give four dots with
     * the third highlighted. A null layout ends in the catch without dots.
     */
    private void drawPageSelectionIndicators(final int mPosition, LinearLayout mDotLayout) {
        try {
            if (getActivity() == null) return;
            if (mDotLayout != null)
                mDotLayout.removeAllViews();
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

    /**
     * Tells the parent whether the visible banner, the game banner when shown and the film banner
     * otherwise, has scrolled above the parent's bottom tab layout value. The parent must be a
     * MyClipHomeFragment; any failure, such as another parent type, is printed and ignored.
     */
    private void checkHideBackgroundTabLayout() {
        try {
            int screenHeight = ((MyClipHomeFragment) getParentFragment()).getBottomTabLayout();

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
     * Undoes openFullscreenDialog: shows the detail panel, restores the 220 dp player height, asks
     * for portrait, re-enables dragging and shows the minimize button.
     */
    private void closeFullscreenDialog() {
        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;
        draggableView.setTopViewHeight(DeviceUtils.dpToPx(getContext(), 220));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimize.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the page for its category type and starts its loads; it also runs again on
     * EventBusCompletionPhim. Film pages build their rows and show the film banner, game pages
     * load game banners and the game menu, and other pages hide banners here. A new adapter is
     * then built over list before any load starts, which the load callbacks rely on.
     */
    private void getBanner() {
        if (category != null) {
            if (category.getId().equals("-1")) {
                lnWrapView.setVisibility(View.GONE);
            } else {
                // addToListPhim runs before the adapter exists; it only fills list.
                if (tabPhim(category)) {
                    addToListPhim();
                    vpBannerGame.setVisibility(View.GONE);
                    vpBanner.setVisibility(View.VISIBLE);
                    mIndicator.setVisibility(View.GONE);
                    cvHomeGameMenu.setVisibility(View.GONE);
                } else {
                    // getHomeGame runs before the menu visibility is set below, so it sees
                    // whatever visibility the card already had.
                    if (tabGame(category)) {
                        getBannerGame();
                        getHomeGame();
                        vpBannerGame.setVisibility(View.VISIBLE);
                        vpBanner.setVisibility(View.GONE);
                        mIndicator.setVisibility(View.GONE);
                        // Registers a listener over this page with MyClipHomeFragment's static
                        // game tab hook.
                        MyClipHomeFragment.setOnTabLayoutGameListener(new MyClipHomeItemFragmentListener(this));
                        cvHomeGameMenu.setVisibility(MainFeatureTabGameFragment.enable() ? View.VISIBLE : View.GONE);
                        rcvFeatureTabGame.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
                        clTitleGameMenuHome.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
                        closeToolTip();
                        // NestedScrollView holds one scroll listener, so this replaces any earlier
                        // one; on the first run, onCreateView sets its own listener afterwards.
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
                // A new adapter on every call, over the same list, with the category list and this
                // fragment as video listener; the last flag tells it whether this is the film
                // page.
                adapter = new MyClipVideoHomeAdapter(list, getContext(), new MyClipVideoHomeAdapter.ClickDetail() {
                    @Override
                    public void clickVideoDetail(String id, String parkingTime) {
                        if (MyClipHomeItemFragment.this.videoViewModel != null) {
                            // Passes the picked video id, with this page's category id, to the
                            // shared VideoViewModel.
                            MyClipHomeItemFragment.this.videoViewModel.select(new VideoLiveData(id, getCategory(MyClipHomeItemFragment.this).getId(), parkingTime));
                        }
                    }

                    @Override
                    public void clickViewMore(int type, List<VideoHomeResult.Data> list) {
                        MyClipHomeItemFragment.this.goToVideosCategories(type, list, getCategory(MyClipHomeItemFragment.this).getId());
                    }

                    @Override
                    public void itemVideoClick(VideoContentModel model) {

                    }
                }, lstCategory, this, getActivity(), tabPhim(category));
                RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvVideoHome);
                rcvVideoHome.setAdapter(adapter);

                // Spacing: the second row is pulled up by 20 dp when it is the utility block, and
                // the last row gets a bottom gap of the host's bottom bar height plus 14 dp, or
                // 100 pixels plus 14 dp under another host.
                rcvVideoHome.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull final Rect outRect, @NonNull View view, @NonNull final RecyclerView parent, @NonNull RecyclerView.State state) {
                        final int childAdapterPosition = parent.getChildAdapterPosition(view);
                        if (childAdapterPosition == 1 && MyClipHomeItemFragment.this.list.size() > 1 && MyClipHomeItemFragment.this.list.get(1) instanceof TienIchCongDong) {
                            outRect.set(0, -ViewUtils.convertDpToPixel(getActivity(), 20), 0, 0);
                        } else if (childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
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
                // Loads per page kind. Film: clear the completion flag, then banner, films and
                // invite. Game: the game list. Others: the tab config, which starts the block
                // loads, then films, invite and videos.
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
        NetWorkController.getBannerGame(mToken, new CommonCallback<BannerGameResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<BannerGameResult> call, Response<BannerGameResult> response) {
                super.onViettelSuccess(call, response);
            }

            @Override
            public void onViettelFailure(Call<BannerGameResult> call, Response<BannerGameResult> response) {
                super.onViettelFailure(call, response);
            }
        });
    }

    /**
     * Lazily recreates the main-thread handler; every banner loop posts through here.
     */
    Handler getBannerHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * Home banner list for the category of type 0; only a successful, non-empty answer updates the
     * pager.
     */
    private void getBannerTabHome() {
        String fToken = UserModel.loadData(getActivity()).getToken();
        NetWorkController.getListBanner2(fToken, getCategoryId(0), new CommonCallback<ListBannerResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<ListBannerResult> call, Response<ListBannerResult> response) {
                super.onViettelSuccess(call, response);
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

    /**
     * Sets up the home banner pager, its dots and its auto-scroll. The adapter reports more pages
     * than it has real banners, so dots are tracked by banner index, not by page.
     */
    private void getBannerTabHomeSuccess(ListBannerResult data) {
        ArrayList mData = new ArrayList<>(data.getData());
        BannerPagerAdapter adapter = new BannerPagerAdapter(mData, getActivity(), new BannerClickRouter(2, this, mData), true);
        vp_banner_home.setClipToPadding(false);
        vp_banner_home.setPageMargin(1);
        vp_banner_home.setAdapter(adapter);
        // Dots count real banners; with none, no dots are drawn and the tracked position is not
        // set.
        totalDotBannerHome = adapter.getRealCount();
        if (adapter.getRealCount() != 0) {
            iPositionVPBannerHome = vp_banner_home.getCurrentItem();
            countDotBannerHome = iPositionVPBannerHome;
            drawPageSelectionIndicators(0, indicator_banner_home);
        }
        vp_banner_home.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Moves the dot by one only for single-step swipes, wrapping at both ends; a jump of
            // more than one page, such as the auto-scroll reset, leaves the dot where it is.
            // Example: with 3 banners, dot 2 and a swipe forward, 3 wraps to 0; dot 0 and a swipe
            // back, -1 becomes 2.
            @Override
            public void onPageSelected(int position) {
                // -1 cong +1 tru 0
                if (position - 1 == iPositionVPBannerHome) {
                    countDotBannerHome++;
                    if (countDotBannerHome >= totalDotBannerHome) {
                        countDotBannerHome = 0;
                    }
                }
                if (position + 1 == iPositionVPBannerHome) {
                    countDotBannerHome--;
                    if (countDotBannerHome < 0) {
                        countDotBannerHome = adapter.getRealCount() - 1;
                    }
                }
                drawPageSelectionIndicators(countDotBannerHome, indicator_banner_home);
                iPositionVPBannerHome = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Auto-scroll every time_delay seconds, or 3 seconds when that is zero or less. Below 3
        // pages it steps forward and wraps to 0. Otherwise, at the last page it jumps to realCount
        // times (mF % 2 + mF / 2), mF being pages per real banner: 4 banners over 400 pages give
        // mF 100 and page 200; over 20 pages, mF 5 and page 12.
        getBannerHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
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
                        int mF = ((adapter.getCount() / adapter.getRealCount()));
                        vp_banner_home.setCurrentItem(adapter.getRealCount() * ((mF % 2) + (mF / 2)), false);// back first position
                    }
                }
                // The runnable reposts itself each time until onDestroy clears the handler.
                MyClipHomeItemFragment.this.getBannerHandler().postDelayed(this, data.getTime_delay() * 1000L > 0 ? data.getTime_delay() * 1000L : 3000);
            }
        }, (data.getTime_delay() * 1000L > 0 ? data.getTime_delay() * 1000L : 3000)); // Khong co Bannerhandler time -> set time 3s

    }

    /**
     * Loads the flash-sale film banner. All banners and the game menu card are hidden first and
     * the film banner is shown again only when data arrives; the request uses the blk_flashSale
     * block id and limit from the tab config. With isRefresh true, a full refresh follows either
     * outcome.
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
        new CachedResponseCallback<BlockDataHotResult>() {
            @NonNull
            @Override
            public Call<BlockDataHotResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockData(
                        userModel == null ? "" : userModel.getToken(), mvDataGetPhimHot);
            }

            // Cached for the session per request body, like the other film blocks.
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "FLASH_SALE_PHIM_HOT_" + mvDataGetPhimHot.getCachedKey();
            }

            @Override
            public void onGetError() {
                vpBanner.setVisibility(View.GONE);
                mIndicator.setVisibility(View.GONE);
                if (isRefresh) {
                    refreshHomeContent();
                }
            }

            @Override
            public void onGetResult(BlockDataHotResult response) {
                // A missing activity or answer leaves the banner hidden.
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
                        // An empty adapter keeps the banner hidden; otherwise it shows with its
                        // dots starting at the first page.
                        if (filmBannerAdapter.getCount() == 0) {
                            vpBanner.setVisibility(View.GONE);
                            mIndicator.setVisibility(View.GONE);
                        } else {
                            vpBanner.setVisibility(View.VISIBLE);
                            mIndicator.setVisibility(View.VISIBLE);
                            drawPageSelectionIndicators(0, mIndicator);
                            // The old listener and runnable are removed before new ones are added,
                            // so a reload never leaves two 6-second loops or two listeners driving
                            // the dots.
                            if (mFilmBannerPageListener != null) {
                                vpBanner.removeOnPageChangeListener(mFilmBannerPageListener);
                            }
                            mFilmBannerPageListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int i) {
                                    // getRealPosition maps the page to its banner index for the
                                    // dot row.
                                    drawPageSelectionIndicators(filmBannerAdapter.getRealPosition(i), mIndicator);
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            };
                            vpBanner.addOnPageChangeListener(mFilmBannerPageListener);
                            if (mFilmBannerRunnable != null) {
                                getBannerHandler().removeCallbacks(mFilmBannerRunnable);
                            }
                            mFilmBannerRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Stops reposting once the activity is gone; the same step
                                    // rule as the home banner applies, every 6 seconds.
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
                            };
                            getBannerHandler().postDelayed(mFilmBannerRunnable, 6000);
                        }
                    } catch (Exception e) {

                    }
                }
                if (isRefresh) refreshHomeContent();
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Builds the block request: the first argument is the request id, and limit, offset and hidden
     * flag go into params. A null user token becomes an empty string.
     */
    private void getDataBlockHot(String type, String title, String limit, String parking, String hidden, String blockId) {
        MVDataGetPhimHot.MVParamsGetPhimHot mvParamsGetPhimHot = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, parking, hidden);
        MVDataGetPhimHot mvDataGetPhimHot = new MVDataGetPhimHot();
        mvDataGetPhimHot.setId(type);
        mvDataGetPhimHot.setParams(mvParamsGetPhimHot);
        String fToken = "";
        if (UserModel.loadData(getActivity()).getToken() != null) {
            fToken = UserModel.loadData(getActivity()).getToken();
        }
        callBlockPhimHotData(fToken, title, mvDataGetPhimHot, blockId);
    }

    /**
     * Same request shape for the music block, with an empty hidden flag.
     */
    private void getDataBlockIMuzik(String type, String title, String limit, String parking) {
        MVDataGetPhimHot.MVParamsGetPhimHot mvParamsGetPhimHot = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, parking, "");
        MVDataGetPhimHot mvDataGetPhimHot = new MVDataGetPhimHot();
        mvDataGetPhimHot.setId(type);
        mvDataGetPhimHot.setParams(mvParamsGetPhimHot);
        getBlockIMuzik(UserModel.loadData(getContext()), title, mvDataGetPhimHot);
    }

    /**
     * Reads common settings from the app cache. A missing setting leaves both fields null, and a
     * bad flag JSON leaves communityTabFlag null.
     */
    private void getDataCommonSetting() {
        getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (getCommonSettingModel != null) {
            try {
                communityTabFlag = new Gson().fromJson(getCommonSettingModel.getCommunity_tab_flag(), CommunityTabFlag.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the hot games block once per session per phone number. Error code 0 with data fills
     * the placeholder and gives the adapter the game adapter and the all-games click; any other
     * outcome removes the block.
     */
    private void getFeatureGame() {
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
                if (Utils.isNullContext(getContext())) return;
                removeBlock("blk_game_hot");
            }

            @Override
            public void onGetResult(ListGameByCate response) {
                if (response.getErrorCode() == 0) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        addGameToList2(MyClipHomeItemFragment.this, response);
                        getAdapter(MyClipHomeItemFragment.this).setGameByCateAdapter(MyClipHomeItemFragment.this.gameByCateAdapter);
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
        callback.addToPullRefreshByTab("TAB_COMMUNITY");
        callback.loadCacheOrCallApi();
    }

    /**
     * Loads utility features for the account kind: mobile accounts use type 1 with one block code,
     * others type 2 with the other. The result is cached per phone number for the session; errors
     * and non-zero codes remove the block.
     */
    private void getFeatureGroupV3() {
        int accountType;
        if (UserModel.loadData(getContext()).isDiDongAccount()) {
            accountType = 1;
        } else {
            accountType = 2;
        }
        String codeBlock = accountType == 1 ? "tien_ich_cong_dong" : "tien_ich_cong_dong_cd";
        new CachedResponseCallback<FeatureProfileResponse>() {
            @Override
            public String key() {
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
                if (response == null) return;
                if (response.getErrorCode() == 0) {
                    // only the first block whose code matches is shown
                    for (FeatureProfileResponse.Data data : response.getData()) {
                        if (!codeBlock.equals(data.getCode())) continue;
                        // Only the first data entry with the matching code is used. Its items are
                        // kept when their minimum version is null or not above the app version, os
                        // is 0 or 1, and UtilsTTC accepts the code. Example: with app 7.34, items
                        // needing none, 7.30 and 8.0 keep the first two.
                        listFeatureHome.clear();
                        // Fallback when the package info cannot be read.
                        String versionName = "7.34";
                        try {
                            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                        } catch (Exception e) {
                        }
                        for (int i = 0; i < data.getDataHome().size(); i++) {
                            FeatureProfileResponse.DataHome home = (FeatureProfileResponse.DataHome) data.getDataHome().get(i);
                            String version = home.getVersion();
                            if ((version == null || MyClipHomeItemFragment.this.compareVersion(versionName, version))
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
                                // A new row wrapping the same shared list replaces the placeholder
                                // after every kept item, so the last call holds them all. If no
                                // item passes, the placeholder row is neither replaced nor
                                // removed.
                                TienIchCongDong dong = new TienIchCongDong();
                                dong.setArrayListUtil(listFeatureHome);
                                MyClipHomeItemFragment.this.addTienIchToList(dong);
                            }
                        }
                        return;
                    }
                    // No matching entry: nothing changes and the placeholder stays.
                    return;
                }
                removeBlock("blk_utilities");
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Loads the game menu parts, reward settings, feature menu and hot games, each on its own. It
     * does nothing unless the menu card is already visible. The feature and hot-game answers each
     * set enableMenu and call checkGameVisible, so whichever finishes last decides.
     */
    private void getHomeGame() {
        if (cvHomeGameMenu.getVisibility() == View.VISIBLE) {
            NetWorkController.getSetting(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<GameDoiThuongResult>(getActivity()) {
                @Override
                public void gameSuccess(Call<GameDoiThuongResult> call, Response<GameDoiThuongResult> response) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    // Keeps the reward config and shows its title and bottom icon by the gift
                    // button.
                    if (response.isSuccessful() && response.body() != null) {
                        GameDoiThuongResult gameDoiThuongResult = response.body();
                        if (gameDoiThuongResult.getData() != null && gameDoiThuongResult.getData().getAppConfig() != null) {
                            setAppConfig(MyClipHomeItemFragment.this, gameDoiThuongResult.getData().getAppConfig());
                            if (MyClipHomeItemFragment.this.appConfig != null) {
                                tvContentGift.setText(MyClipHomeItemFragment.this.appConfig.getTitle());
                                Glide.with(getActivity()).load(MyClipHomeItemFragment.this.appConfig.getIconBottom()).into(ivGift);
                            }
                        }
                    }
                }

                @Override
                public void gameError(Call<GameDoiThuongResult> call) {

                }
            });
            NetWorkController.getListFeatureTabGame(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<FeatureTapGameResult>(getActivity()) {
                @Override
                public void gameError(Call<FeatureTapGameResult> call) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    setEnableMenu(MyClipHomeItemFragment.this, false);
                    MyClipHomeItemFragment.this.checkGameVisible();
                }

                @Override
                public void gameSuccess(Call<FeatureTapGameResult> call, Response<FeatureTapGameResult> response) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    if (response.body().getErrorCode() == 0 && response.body().getFeatureTabGameModel() != null) {
                        List<FeatureGameModel> featureGameModels =
                            response.body().getFeatureTabGameModel().getFeatureGameModels();
                        int total = response.body().getFeatureTabGameModel().getTotal();
                        if (featureGameModels != null) {
                            // A non-empty menu enables it only when the upgraded menu flag is on;
                            // an empty one hides the list and disables the menu.
                            if (featureGameModels.size() > 0) {
                                if (MainFeatureTabGameFragment.enableNangCap()) {
                                    rcvFeatureTabGame.setVisibility(View.VISIBLE);
                                    setEnableMenu(MyClipHomeItemFragment.this, true);
                                }
                            } else {
                                rcvFeatureTabGame.setVisibility(View.GONE);
                                setEnableMenu(MyClipHomeItemFragment.this, false);
                            }
                            MyClipHomeItemFragment.this.checkGameVisible();
                        }
                        if (featureGameModels != null) {
                            int size = featureGameModels.size();
                            int total1 = response.body().getFeatureTabGameModel().getTotal();
                            FeatureTabGameAdapter adapter = new FeatureTabGameAdapter(featureGameModels, getActivity(),
                                total1, llContentDoiThuong.getWidth());
                            rcvFeatureTabGame.setAdapter(adapter);
                            // More than 3 features scroll horizontally; up to 3 share one row as a
                            // grid with one column per item. Example: 2 items give 2 columns, 0
                            // items give 1 column.
                            if (size > 3) {
                                rcvFeatureTabGame.setLayoutManager(new LinearLayoutManager(getContext(),
                                    RecyclerView.HORIZONTAL, false));
                            } else {
                                int x;
                                if (size != 0) {
                                    x = size;
                                } else {
                                    x = 1;
                                }
                                rcvFeatureTabGame.setLayoutManager(new GridLayoutManager(getContext(), x));
                            }
                            // A tap opens FeatureTabGameActivity with the categories, this tab's
                            // position, the tapped index, the reward config, the total, the
                            // features and the current hot games; the result comes back under
                            // request code 756.
                            adapter.setFeatureTabGameListener((notifyData, pos) -> {
                                Intent intent = new Intent(getActivity(), FeatureTabGameActivity.class);
                                intent.putExtra("HEADER", ParseModel.toJson(accessLstCategory(MyClipHomeItemFragment.this)));
                                intent.putExtra("POSITION", MyClipHomeItemFragment.this.selectTabPosition);
                                intent.putExtra("POSITIONFEATURE", pos);
                                if (MyClipHomeItemFragment.this.appConfig != null)
                                    intent.putExtra("APP_CONFIG", MyClipHomeItemFragment.this.appConfig);
                                intent.putExtra("TOTAL", total);
                                intent.putParcelableArrayListExtra("FEATURE_TABGAME", (ArrayList<? extends Parcelable>) featureGameModels);
                                intent.putParcelableArrayListExtra("LIST_GAME_HOT", (ArrayList<? extends Parcelable>) MyClipHomeItemFragment.this.gameHotModels);
                                getActivity().startActivityForResult(intent, 756);
                            });
                        }
                    }
                }
            });
            NetWorkController.getListGameHot(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<GameHotResult>(getActivity()) {
                @Override
                public void gameSuccess(Call<GameHotResult> call, Response<GameHotResult> response) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        if (response.body() != null
                            && response.body().getListGameHotModel() != null &&
                            response.body().getListGameHotModel().getGameHotModels() != null) {

                            // Stored for the menu screen and for playGameHot's lookup by game id.
                            gameHotModels = response.body().getListGameHotModel().getGameHotModels();
                            if (gameHotModels.size() > 0) {
                                setEnableMenu(MyClipHomeItemFragment.this, true);
                                if (MainFeatureTabGameFragment.enableNangCap()) {
                                    rcvFeatureTabGame.setVisibility(View.VISIBLE);
                                }
                            } else {
                                setEnableMenu(MyClipHomeItemFragment.this, false);
                                rcvFeatureTabGame.setVisibility(View.GONE);
                            }
                            MyClipHomeItemFragment.this.checkGameVisible();
                        }
                    }
                }

                @Override
                public void gameError(Call<GameHotResult> call) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    setEnableMenu(MyClipHomeItemFragment.this, false);
                    MyClipHomeItemFragment.this.checkGameVisible();
                }
            });
        }
    }

    /**
     * Loads the film invite for this category. On error code 0 it replaces the shared invite and
     * rebuilds film rows; errors show a toast.
     */
    private void getInviteApp() {
        NetWorkController.getInviteApp(UserModel.loadData(getContext()).getToken(), category.getId(), new CommonCallback<FilmInviteResult>(getActivity()) {
            @Override
            public void onError(Call<FilmInviteResult> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<FilmInviteResult> call, Response<FilmInviteResult> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                // The invite is stored every time and added to the rows on the film tab. The
                // adapter is refreshed only once the film data is complete, so an early invite
                // waits for the film rows.
                if (response.body().getErrorCode() == 0) {
                    filmInvite = response.body().data;
                    MyClipHomeItemFragment.this.addToListPhim();
                    if (MyClipHomeItemFragment.this.isDataFilmCompleted) {
                        getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Builds the game page rows. list is cleared at once, the menu parts load alongside, and on
     * success each category adds three rows: its title, then a large and a small view of the same
     * data. The adapter is refreshed only if this is still a game page.
     */
    private void getListGameByCate() {
        list.clear();
        getHomeGame();
        NetWorkController.getListGameByCate(UserModel.loadData(getContext()).getToken(), new CommonCallback<ListGameByCate>(getActivity()) {
            @Override
            public void onSuccess(Call<ListGameByCate> call, Response<ListGameByCate> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                if (response.body() != null && response.body().getData() != null) {
                    MyClipHomeItemFragment.this.list.clear();
                    ArrayList<ListGameByCate.Datum> list = new ArrayList<>(response.body().getData());
                    for (ListGameByCate.Datum datum : response.body().getData()) {
                        MyClipHomeItemFragment.this.list.add(new TitleModel(datum.getName()));
                        ListGameByCateType imageType = new ListGameByCateType("large", datum);
                        MyClipHomeItemFragment.this.list.add(imageType);
                        ListGameByCateType small = new ListGameByCateType("small", datum);
                        MyClipHomeItemFragment.this.list.add(small);
                    }
                    // Flattens two levels, each category's content items and then each item's own
                    // games, into listGame, which deep links search by game code. Example: 2
                    // categories with 3 and 2 items of 4 games each give 20 games.
                    ArrayList<ListGameByCate.Content> listGame1 = new ArrayList<>();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getContent().size() > 0) {
                                listGame1.addAll(list.get(i).getContent());
                            }
                        }
                        // listGame is only set when the data list is non-empty; onResume retries
                        // the load while it stays null.
                        MyClipHomeItemFragment.this.listGame = new ArrayList<>();
                        if (listGame1.size() > 0) {
                            for (int i = 0; i < listGame1.size(); i++) {
                                if (listGame1.get(i).getContent().size() > 0) {
                                    MyClipHomeItemFragment.this.listGame.addAll(listGame1.get(i).getContent());
                                }
                            }
                        }
                    }
                }
                if (tabGame(getCategory(MyClipHomeItemFragment.this))) {
                    getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads films of the type 1 category in pages of 10. load more appends both groups to phim;
     * refresh starts at offset 0, replaces phim and, on the block page, fills or removes the hot
     * film block. Any other action string does nothing.
     */
    private void getListPhim(String action, boolean tabHome) {
        if (action.equals("load more")) {
            NetWorkController.phim(UserModel.loadData(getContext()).getToken(), getCategoryId(1),
                filmHighLightOffset, 10, new CommonCallback<PhimHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<PhimHomeResult> call) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        super.onError(call);
                        Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<PhimHomeResult> call, Response<PhimHomeResult> response) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            // A full page of 10 keeps load-more on for that group, and fewer turns
                            // it off. Group 0 drives the hot adapter, group 1 the top adapter.
                            if (response.body().data != null && response.body().data.get(0).content.size() >= 10) {
                                MyClipPhimHotAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimHotAdapter.enableLoadMore = false;
                            }
                            if (response.body().data != null && response.body().data.get(1).content.size() >= 10) {
                                MyClipPhimTopAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimTopAdapter.enableLoadMore = false;
                            }
                            if (MyClipHomeItemFragment.this.phim == null) {
                                setPhim(MyClipHomeItemFragment.this, response.body());
                            } else {
                                MyClipHomeItemFragment.this.phim.data.get(0).content.addAll(response.body().data.get(0).content);
                                MyClipHomeItemFragment.this.phim.data.get(1).content.addAll(response.body().data.get(1).content);
                            }
                            addToList();
                            getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                            setFilmHighLightOffset(MyClipHomeItemFragment.this, MyClipHomeItemFragment.this.filmHighLightOffset + 1);
                        }
                    }
                });
        } else if (action.equals("refresh")) {
            // Reset before the request so it asks for the first page; success then sets it to 1.
            filmHighLightOffset = 0;
            NetWorkController.phim(UserModel.loadData(getContext()).getToken(), getCategoryId(1),
                filmHighLightOffset, 10, new CommonCallback<PhimHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<PhimHomeResult> call) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        super.onError(call);
                        // Only the block page loses its hot film block on error.
                        if (tabHome) {
                            removeBlock("blk_phim_hot");
                        }
                    }

                    @Override
                    public void onSuccess(Call<PhimHomeResult> call, Response<PhimHomeResult> response) {
                        if (Utils.isNullContext(getContext())) {
                            return;
                        }
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().data != null && response.body().data.get(0).content.size() >= 10) {
                                MyClipPhimHotAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimHotAdapter.enableLoadMore = false;
                            }
                            if (response.body().data != null && response.body().data.get(1).content.size() >= 10) {
                                MyClipPhimTopAdapter.enableLoadMore = true;
                            } else {
                                MyClipPhimTopAdapter.enableLoadMore = false;
                            }
                            setPhim(MyClipHomeItemFragment.this, response.body());
                            addToList();
                            if (tabHome) {
                                MyClipHomeItemFragment.this.addPhim5DMToList(response.body());
                            }
                            getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                            setFilmHighLightOffset(MyClipHomeItemFragment.this, MyClipHomeItemFragment.this.filmHighLightOffset + 1);
                        }
                    }
                });
        }
    }

    /**
     * Loads the news block for the config's block id, cached for the session per phone and block
     * id. Errors, non-zero codes or no items remove the block.
     */
    private void getListTinHay() {
        String id = getBlockIDForType("blk_news");
        IdRequestBody idRequestBody = new IdRequestBody(id);
        CachedResponseCallback<TinHayResult> callback = new CachedResponseCallback<TinHayResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "BLOCK_TIN_HAY_" + UserModel.loadData(getContext()).getPhoneNumber() + "_" + idRequestBody.getId();
            }

            @Override
            public Call<TinHayResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockDataTinHay(idRequestBody);
            }

            @Override
            public void onGetResult(TinHayResult t) {
                if (t == null || t.getErrorCode() != 0 || t.getData().isEmpty()) {
                    removeBlock("blk_news");
                    return;
                }
                MyClipHomeItemFragment.this.addNewsToList(t);
                getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
            }

            @Override
            public void onGetError() {
                removeBlock("blk_news");
            }
        };
        callback.addToPullRefreshByTab("TAB_COMMUNITY");
        callback.loadCacheOrCallApi();
    }

    // Video
    private void getListVideo(String type) {

        // Load more List Video
        if (type.equals("load more")) {
            // Next video page. The cache key ends with the page offset, so each page is cached
            // separately for the session.
            var cachedResponseCallback = new CachedResponseCallback<VideoResult>() {
                @NonNull
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @NonNull
                @Override
                public String key() {
                    return StringPool.get(1544) + UserModel.loadData(getContext()).getPhoneNumber() + "_" + accessVideoHighLightOffset(MyClipHomeItemFragment.this);
                }

                @Nullable
                @Override
                public Call<VideoResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance()
                            .getApiClient(GEMViettelAPI.class)
                            .video(
                                    UserModel.loadData(getContext()).getToken(),
                                    getCategoryId(2),
                                    accessVideoHighLightOffset(MyClipHomeItemFragment.this),
                                    10
                            );
                }

                @Override
                public void onGetResult(@NonNull VideoResult videoResult) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    if (videoResult.getErrorCode() != 0) {
                        return;
                    }
                    // Appends to both groups of the earlier result; if nothing was loaded yet,
                    // this page becomes video.
                    if (MyClipHomeItemFragment.this.video != null) {
                        MyClipHomeItemFragment.this.video.data.get(0).content.addAll(videoResult.data.get(0).content);
                        MyClipHomeItemFragment.this.video.data.get(1).content.addAll(videoResult.data.get(1).content);
                    } else {
                        setVideo(MyClipHomeItemFragment.this, videoResult);
                    }
                    videoHighLightOffset++;
                    // Here group 1 drives the hot adapter and group 0 the top adapter; a full page
                    // of 10 keeps load-more on.
                    if (videoResult.data != null && videoResult.data.get(1).content.size() >= 10) {
                        MyClipVideoHotAdapter.enableLoadMore = true;
                    } else {
                        MyClipVideoHotAdapter.enableLoadMore = false;
                    }
                    if (videoResult.data != null && videoResult.data.get(0).content.size() >= 10) {
                        MyClipVideoTopAdapter.enableLoadMore = true;
                    } else {
                        MyClipVideoTopAdapter.enableLoadMore = false;
                    }
                    addToList();
                    getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                }

                @Override
                public void onGetError() {
                }
            };
            cachedResponseCallback.addToPullRefreshByTab("TAB_COMMUNITY");
            cachedResponseCallback.loadCacheOrCallApi();
        }


        // Refresh List Video
        else if (type.equals("refresh")) {
            // First page: offset 0 for this request, then 1 after success. The key has no offset,
            // so only the first page is cached under it.
            videoHighLightOffset = 0;
            var cachedResponseCallback = new CachedResponseCallback<VideoResult>() {
                @NonNull
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @NonNull
                @Override
                public String key() {
                    return "MY_CLIP_VIDEO_HOT_" + UserModel.loadData(getContext()).getPhoneNumber();
                }

                @Nullable
                @Override
                public Call<VideoResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance()
                            .getApiClient(GEMViettelAPI.class)
                            .video(
                                    UserModel.loadData(getContext()).getToken(),
                                    getCategoryId(2),
                                    accessVideoHighLightOffset(MyClipHomeItemFragment.this),
                                    10
                            );
                }

                @Override
                public void onGetError() {
                    removeBlock("blk_video_hot");
                }

                @Override
                public void onGetResult(@NonNull VideoResult videoResult) {

                    if (Utils.isNullContext(getContext())) {
                        return;
                    }

                    if (videoResult.getErrorCode() == 0) {
                        setVideo(MyClipHomeItemFragment.this, videoResult);
                        videoHighLightOffset++;

                        // A group that is present with fewer than 10 items turns load-more off; a
                        // missing group leaves it on. Example: groups of 10 and 4 items keep the
                        // top adapter on and turn the hot adapter off.
                        if (videoResult.getData().size() > 1 && videoResult.getData().get(1).content.size() < 10) {
                            MyClipVideoHotAdapter.enableLoadMore = false;
                        } else {
                            MyClipVideoHotAdapter.enableLoadMore = true;
                        }
                        if (videoResult.getData().size() > 0 && videoResult.getData().get(0).content.size() < 10) {
                            MyClipVideoTopAdapter.enableLoadMore = false;
                        } else {
                            MyClipVideoTopAdapter.enableLoadMore = true;
                        }

                        // An empty answer removes the video block; otherwise the hot and top rows
                        // are filled.
                        if (videoResult.getData().size() > 0) {
                            onVideoHotLoaded(MyClipHomeItemFragment.this, videoResult);
                            getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                        } else removeBlock("blk_video_hot");
                    } else removeBlock("blk_video_hot");
                }
            };
            cachedResponseCallback.addToPullRefreshByTab("TAB_COMMUNITY");
            cachedResponseCallback.loadCacheOrCallApi();

        }
    }

    /**
     * A film load ended (either way): the pull-to-refresh spinner stops.
     */
    private static void onMovieDataLoaded(MyClipHomeItemFragment fragment) {
        fragment.content.setRefreshing(false);
    }

    /**
     * Switches the player between fullscreen and the portrait layout; the button shows the
     * opposite action.
     */
    private void onFullscreenClick(AppCompatImageView imageFullScreen, View view) {
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
            imageFullScreen.setImageResource(R.drawable.ic_myclip_minimize_v5);
        } else {
            imageFullScreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            closeFullscreenDialog();
        }
    }

    /**
     * Loads the film home with a fixed id argument. Either way the refresh spinner stops first,
     * even if the view is gone. On success the films are stored for deep links; the film page
     * rebuilds its rows and marks them complete, other pages call addToList.
     */
    private void getMoviesHome() {

        NetWorkController.getMoviesHome(UserModel.loadData(getContext()).getToken(), "QXJ0aWNs15ede06289615a", new CommonCallback<FilmHomeResult>(getActivity()) {
            @Override
            public void onSuccess(Call<FilmHomeResult> call, Response<FilmHomeResult> response) {
                onMovieDataLoaded(MyClipHomeItemFragment.this);
                if (Utils.isNullContext(getContext())) return;
                if (response.body().getErrorCode() == 0) {
                    MyClipHomeItemFragment.this.listFilm = new ArrayList<>(response.body().data);
                    setFilm(MyClipHomeItemFragment.this, response.body());
                    // On the film tab the film rows are rebuilt and marked complete. Other tabs
                    // rebuild the mixed home list instead.
                    if (tabPhim(getCategory(MyClipHomeItemFragment.this))) {
                        addToListPhim();
                        setDataFilmCompleted(MyClipHomeItemFragment.this);
                    } else {
                        addToList();
                    }
                    getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call<FilmHomeResult> call) {
                onMovieDataLoaded(MyClipHomeItemFragment.this);
                if (Utils.isNullContext(getContext())) return;
                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Title of the first config entry of that type, or an empty string when there is none.
     */
    private String getTitleForType(String type) {
        for (TabConfigModel model : mListTabModel) {
            if (model.getBlockType().equals(type)) {
                return model.getDisplayConfig().getTitle();
            }
        }
        return "";
    }

//  Game
    private void goToGame(String link, String title) {
        // Empty links show a generic error. Links with the app's own deep link scheme go to the
        // deep link handler as type 31, with the host as feature id and the code parameter as
        // code, so host abc with code X gives feature abc and code X. Other links are tracked and
        // open in the game web view with the title as name.
        if (!Utils.isNullOrEmpty(link)) {
            if (link.startsWith("myviettel://")) {
                Uri deepLinkUri = Uri.parse(link);
                String typeDefineDeepLink = deepLinkUri.getHost();
                String codeDeepLink = deepLinkUri.getQueryParameter("code");
                AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                appNotificationV3.setCodeDeepLink(codeDeepLink);
                appNotificationV3.setType(31);
                appNotificationV3.setFeatureId(typeDefineDeepLink);
                new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotificationV3);
                return;
            }
            UtilsTTC.trackingFirebase("play_game");
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_GIAI_TRI";
                trackingData.objectType = "GIAI_TRI";
                EventData eventData = new EventData();
                eventData.eventCommand = "PLAY_GAME";
                eventData.packCode = title;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(getContext(), GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, link);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, title);
            startActivity(intent);
        } else
            com.sellania.myviettel.util.Toast.showToast(getContext(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
    }

    /**
     * Opens the detail of the item with the given id (a deep link) the way this page's banners do:
     * a film on the film page, a video on the others.
     */
    public void getApiGetVideoDetail(String id) {
        DialogUtils.dismissProgressDialog();
        if (tabPhim(category)) {
            PhimContentModel contentModel = new PhimContentModel();
            contentModel.id = id;
            EventBusManager.getInstance().post(new EventPhimDetail(contentModel));
        } else {
            VideoContentModel contentModel = new VideoContentModel();
            contentModel.id = id;
            EventBusManager.getInstance().post(new EventVideoDetail(contentModel));
        }
    }

    public void getApiGetVideoDetailMyClipFragment(String id) {
        getApiGetVideoDetail(id);
    }

    /**
     * Opens the list of the collection with the given id (a deep link); categoryId is the page the
     * link was made for.
     */
    public void getListVideoByCategoryId(String categoryId, String id) {
        DialogUtils.dismissProgressDialog();
        Intent intent = new Intent(getContext(), FilmByCategoryActivity.class);
        intent.putExtra(FilmByCategoryActivity.HEADER, ParseModel.toJson(lstCategory));
        intent.putExtra(FilmByCategoryActivity.COLLECTION_ID, id);
        getContext().startActivity(intent);
    }

    /**
     * Opens the category video list: the groups travel as Gson JSON, with this page's name as
     * title and the given tab position and category id.
     */
    private void goToVideosCategories(int positionTab, List<VideoHomeResult.Data> list, String categoryId) {
        String videos = new Gson().toJson(list);
        Intent intent = new Intent(getContext(), VideoByCategoryActivity.class);
        intent.putExtra(VideoByCategoryFragment.TITLE_VIDEO_BY_CATEGORY, category.getName());
        intent.putExtra(VideoByCategoryFragment.LIST_TYPE_VIDEO, videos);
        intent.putExtra(VideoByCategoryFragment.POSITION_TAB, positionTab);
        intent.putExtra(VideoByCategoryFragment.CATEGORY_ID, categoryId);
        startActivity(intent);
    }

    public static void setEnableMenu(MyClipHomeItemFragment myClipHomeItemFragment, boolean enableMenu) {
        myClipHomeItemFragment.enableMenu = enableMenu;
    }

    public static void stopVideoFor(MyClipHomeItemFragment myClipHomeItemFragment) {
        myClipHomeItemFragment.stopVideo();
    }

    /**
     * Routes a banner by action type. APPSTORE needs a link plus a deep link or store link and
     * passes them as type 30 with the link's host as feature. SCREENAPP needs a link with the
     * app's scheme and opens the feature as type 31. WEBVIEW sends scheme links to NMainActivity
     * and others to the web game opener, as unknown types do. A missing link shows
     * feature_not_exist.
     */
    void handleEventClickBannerHeader(ListBannerResult.Data data) {
        AppNotificationV3 appNotificationV3;
        switch (data.getActionType()) {
            case "APPSTORE":
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink())) {
                    Uri appStoreUri = Uri.parse(data.getLink());
                    String typeDefineDeepLink = appStoreUri.getHost();
                    if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getAndroidDeepLink()) && com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getAndroidStoreLink())) {
                        android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                        return;
                    }
                    appNotificationV3 = new AppNotificationV3();
                    appNotificationV3.setDeepLink(data.getAndroidDeepLink());
                    appNotificationV3.setStoreLink(data.getAndroidStoreLink());
                    appNotificationV3.setType(30);
                    appNotificationV3.setFeatureId(typeDefineDeepLink);
                    new NormalNotificationDialogFragment(requireActivity()).goToDetail(appNotificationV3);
                } else
                    android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                break;

            case "SCREENAPP":
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink()) && data.getLink().startsWith("myviettel://")) {
                    Uri deepLinkUri = Uri.parse(data.getLink());
                    String typeDefineDeepLink = deepLinkUri.getHost();
                    String codeDeepLink = deepLinkUri.getQueryParameter("code");
                    NormalNotificationDialogFragment popup;
                    appNotificationV3 = new AppNotificationV3();
                    appNotificationV3.setCodeDeepLink(codeDeepLink);
                    appNotificationV3.setType(31);
                    appNotificationV3.setFeatureId(typeDefineDeepLink);
                    appNotificationV3.setNewBrowser(data.getNewBrowser());
                    MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME");
                    popup = new NormalNotificationDialogFragment(requireActivity());
                    popup.setAppNotificationV3(appNotificationV3);
                    popup.switchOfGoToAppFeature(UserModel.loadData(requireActivity()));
                } else
                    android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                break;

            case "WEBVIEW":
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink())) {
                    if (data.getLink().startsWith("myviettel://")) {
                        Uri deepLinkUri = Uri.parse(data.getLink());
                        String codeDeepLink = deepLinkUri.getQueryParameter("code");
                        String typeDefineDeepLink = deepLinkUri.getHost();
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(typeDefineDeepLink, codeDeepLink);
                        }
                    } else {
                        if (getActivity() != null) {
                            new NormalNotificationDialogFragment(getActivity()).playWebGameNew(
                                    UserModel.loadData(requireActivity()),
                                    data.getLink(),
                                    data.getId(),
                                    data.getIsAuth() + "",
                                    data.getIsRediect() + "",
                                    data.getNewBrowser(),
                                    data.getHideHeader(),
                                    data.getLandscapeMode()
                            );
                        }
                    }
                } else
                    android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                break;
            default:
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink())) {
                    if (getActivity() != null) {
                        new NormalNotificationDialogFragment(getActivity()).playWebGameNew(
                                UserModel.loadData(requireActivity()),
                                data.getLink(),
                                data.getId(),
                                data.getIsAuth() + "",
                                data.getIsRediect() + "",
                                data.getNewBrowser(),
                                data.getHideHeader(),
                                data.getLandscapeMode()
                        );
                    }
                } else
                    android.widget.Toast.makeText(getContext(), getString(R.string.feature_not_exist), android.widget.Toast.LENGTH_LONG).show();
                break;
        }
    }

    public static void invokeGameContentBound(MyClipHomeItemFragment myClipHomeItemFragment, Content content) {
        myClipHomeItemFragment.onGameContentBound(content);
    }

    public static void setFilm(MyClipHomeItemFragment myClipHomeItemFragment, FilmHomeResult film) {
        myClipHomeItemFragment.film = film;
    }

    private void initRecyclerView() {
        gameByCateAdapter = new GameByCateAdapter(gameModelList, getActivity(), new MyClipHomeItemFragmentListener(this));
    }

    public static void invokeBannerScroll(MyClipHomeItemFragment myClipHomeItemFragment, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        myClipHomeItemFragment.onBannerScroll(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static void setFilmHighLightOffset(MyClipHomeItemFragment myClipHomeItemFragment, int filmHighLightOffset) {
        myClipHomeItemFragment.filmHighLightOffset = filmHighLightOffset;
    }

    public static void invokeBannerClick(MyClipHomeItemFragment myClipHomeItemFragment, ListBannerResult.Data data) {
        myClipHomeItemFragment.handleEventClickBannerHeader(data);
    }

    public static void setGameHotModels(MyClipHomeItemFragment myClipHomeItemFragment, List<GameHotModel> gameHotModels) {
        myClipHomeItemFragment.gameHotModels = gameHotModels;
    }

    public static List<GameHotModel> getGameHotModels2(MyClipHomeItemFragment myClipHomeItemFragment) {
        return myClipHomeItemFragment.gameHotModels;
    }

    public static void openGameWithoutAuth(MyClipHomeItemFragment myClipHomeItemFragment, String link, String title) {
        myClipHomeItemFragment.goToGame(link, title);
    }

    public static void onRegisterVideoServiceDialogClosed(MyClipHomeItemFragment myClipHomeItemFragment) {
        markRegisterSuccess(myClipHomeItemFragment);
    }

    public static void onVideoHotLoaded(MyClipHomeItemFragment myClipHomeItemFragment, VideoResult result) {
        myClipHomeItemFragment.addVideoToList(result);
    }

    public static void onSwipeRefresh(MyClipHomeItemFragment myClipHomeItemFragment) {
        myClipHomeItemFragment.refreshHomeContent();
    }

    public static void onBannerDataClicked(MyClipHomeItemFragment myClipHomeItemFragment, ListBannerResult.Data data) {
        myClipHomeItemFragment.onFlashSaleBannerClick(data);
    }

    public static void invokeOpenAppOrStore(MyClipHomeItemFragment myClipHomeItemFragment, String packageName, View view) {
        myClipHomeItemFragment.openAppOrStore(packageName, view);
    }

    public static void clickMore(MyClipHomeItemFragment myClipHomeItemFragment, String packageName, View view) {
        myClipHomeItemFragment.openAppOrStore(packageName, view);
    }

    public static void setPositionVPBannerHome(MyClipHomeItemFragment myClipHomeItemFragment, int iPositionVPBannerHome) {
        myClipHomeItemFragment.iPositionVPBannerHome = iPositionVPBannerHome;
    }

    /**
     * Any scroll closes an open tooltip.
     */
    private void onBannerScroll(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (clToolTip.getVisibility() == View.VISIBLE) {
            closeToolTip();
        }
    }

    // Opens the installed app, else its store page
    private void openAppOrStore(String packageName, View view) {
        // Tries the installed app first with a launcher intent in a new task. If it cannot start
        // or the app is missing, a market link opens; if nothing handles that, the https store
        // page opens.
        try {
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                try {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
            } else {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
        } catch (ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * The view's selected state doubles as the expanded flag: selected shows up to 100 lines,
     * unselected one line.
     */
    void toggleDescription(View v) {
        if (!v.isSelected()) {
            v.setSelected(true);
            description.setMaxLines(100);
        } else {
            v.setSelected(false);
            description.setMaxLines(1);
        }
    }

    /**
     * On a game page with the menu shown, binding game content closes the tooltip.
     */
    void onGameContentBound(Content model) {
        if (tabGame(model) && cvHomeGameMenu.getVisibility() == View.VISIBLE) {
            closeToolTip();
        }
    }

    /**
     * Tab banner click by banner type: 2 opens a video and 1 a film through the event bus; 3 with
     * a link pauses the player, then plays a game when a game id is set, else opens the link in
     * the in-app web view for newBrowser 0 or an outside browser otherwise. Anything else shows an
     * error.
     */
    private void onBannerTabItemClick(List list, int position) {
        if (2 == ((ListBannerResult.Data) list.get(position)).type) {
            VideoContentModel contentModel = new VideoContentModel();
            contentModel.id = ((ListBannerResult.Data) list.get(position)).mediaId;
            EventBusManager.getInstance().post(new EventVideoDetail(contentModel));
        } else if (1 == ((ListBannerResult.Data) list.get(position)).type) {
            PhimContentModel contentModel = new PhimContentModel();
            contentModel.id = ((ListBannerResult.Data) list.get(position)).mediaId;
            EventBusManager.getInstance().post(new EventPhimDetail(contentModel));
        } else if (3 == ((ListBannerResult.Data) list.get(position)).type
                && !Utils.isNullOrEmpty(((ListBannerResult.Data) list.get(position)).getLink())) {
            EventBusManager.getInstance().post(new EventBusPausePlayer());

            ListBannerResult.Data data = (ListBannerResult.Data) list.get(position);
            if(!data.getGameId().isEmpty()){
                playGameHot(data);
            }else if (data.getNewBrowser() == 0) {
                Intent intent = new Intent(getActivity(), WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                startActivity(intent);
            } else {
                ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                        .openWebBrowser(data.getLink(), getActivity());
            }
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                    getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    /**
     * Records a discover_tg track count and posts EventGame so the home switches to games.
     */
    private static void onDiscoverGameClick(View view) {
        TrackLogGami.getInstance(SyncObjectServerFacade.getApplicationContext()).addTrackData("discover_tg", 1L);
        EventBusManager.getInstance().post(new EventGame());
    }

    /**
     * Shows the utility bottom sheet for a feature, with the same goToMca and goToPackage
     * forwarding as iMcaCallback and the shared web-link callback.
     */
    private void showUtilityBottomSheet(GetKeywordHotResult.Feature feature) {
        UtilityBottomSheetDialogFragment.newInstance()
                .setData(feature, SyncObjectServerFacade.getApplicationContext(), (BaseActivity) getActivity(), new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.moveToMca();
                        }
                    }

                    @Override
                    public void goToPackage() {
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.openPackageHot();
                        }
                    }
                }, mCallApiOpenWebView).show(getChildFragmentManager(), "UtilityBottomSheetDialogFragment");
    }

    /**
     * Flash-sale banner click: the click is logged with the blk_flashSale block id, then types 1
     * to 3 behave as in onBannerTabItemClick. Other types go to handleEventClickBannerHeader
     * instead of an error toast.
     */
    private void onFlashSaleBannerClick(ListBannerResult.Data banner) {
        LogClickUtil.getInstance().ConfigSaveLog(
                getActivity(),
                UserModel.loadData(requireActivity()).getToken(),
                getBlockIDForType("blk_flashSale"), banner.getId()
        );

        int type = banner.type;
        if (2 == type) {
            VideoContentModel contentModel = new VideoContentModel();
            contentModel.id = banner.mediaId;
            EventBusManager.getInstance().post(new EventVideoDetail(contentModel));
        } else if (1 == type) {
            PhimContentModel contentModel = new PhimContentModel();
            contentModel.id = banner.mediaId;
            EventBusManager.getInstance().post(new EventPhimDetail(contentModel));
        } else if (3 == type && !Utils.isNullOrEmpty(banner.getLink())) {
            EventBusManager.getInstance().post(new EventBusPausePlayer());
            if(!banner.getGameId().isEmpty()){
                playGameHot(banner);
            }else if (banner.getNewBrowser() == 0) {
                Intent intent = new Intent(getContext(), WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, banner.getLink());
                startActivity(intent);
            } else {
                ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                        .openWebBrowser(banner.getLink(), getContext());
            }
        } else {
            handleEventClickBannerHeader(banner);
        }
    }

    /**
     * Opens the block and drops any exception it throws.
     */
    private void openWebViewTV360Safely(BlockHotData blockTV360) {
        try {
            openWebViewTV360(blockTV360);
        } catch (Exception e) {
        }
    }

    /**
     * Pull-to-refresh. Clearing the TAB_COMMUNITY cache group makes the cached loads ask the
     * server again; rows, results and the shared invite are reset before the loads of this page
     * kind restart. The spinner stops right away, and getMoviesHome stops it again when films
     * arrive. Clearing the static invite affects every page.
     */
    private void refreshHomeContent() {
        CacheController.instance.clearKeyGroup("TAB_COMMUNITY");
        list.clear();
        film = null;
        video = null;
        filmInvite = null;
        isDataFilmCompleted = false;
        if (tabPhim(category)) {
            getMoviesHome();
            getInviteApp();
        } else if (tabGame(category)) {
            getListGameByCate();
        } else {
            callDisplayTabConfig();
            getInviteApp();
            getMoviesHome();
        }
        content.setRefreshing(false);
    }

    void onContentScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        checkHideBackgroundTabLayout();
    }

    /**
     * Applies settings posted to getSettingV3Result: no settings hide the menu card, a missing
     * flag changes nothing, 1 shows the card and shows the category block only when its own flag
     * is 1, and other values hide the card.
     */
    private void updateGameMenuVisibility(GetSettingV3Result getSettingV3bodyResult) {
        if (getSettingV3bodyResult == null) {
            cvHomeGameMenu.setVisibility(View.GONE);
            return;
        }

        String enableGame = getSettingV3bodyResult.enableGameDoiThuong;
        if (enableGame == null) return;

        if ("1".equals(enableGame)) {
            cvHomeGameMenu.setVisibility(View.VISIBLE);
            rcvFeatureTabGame.setVisibility("1".equals(getSettingV3bodyResult.enableBlockCategoryGame) ? View.VISIBLE : View.GONE);
            clTitleGameMenuHome.setVisibility("1".equals(getSettingV3bodyResult.enableBlockCategoryGame) ? View.VISIBLE : View.GONE);
        } else
            cvHomeGameMenu.setVisibility(View.GONE);
    }

    void onMiniPlayerCloseClick(View view) {
        if (draggableView != null) {
            draggableView.closeToRight();
            miniPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Flips play or pause on the raw player, not through PlayerControlDispatcher, so popup gating
     * does not apply to this button.
     */
    void onMiniPlayerPlayPauseClick(View view) {
        if (draggableView != null) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    void onMiniPlayerMaximizeClick(View view) {
        if (draggableView != null) {
            draggableView.maximize();
        }
    }

    /**
     * Same toggle as onFullscreenClick with another icon pair.
     */
    private void onFullscreenToggleClick(AppCompatImageView imageView, View viewBottom) {
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
            imageView.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_minimize);
        } else {
            imageView.setImageResource(R.drawable.ic_myclip_fullscreen);
            closeFullscreenDialog();
        }
    }

    /**
     * Maps an interval tick to the player's position in milliseconds; the tick value itself is
     * ignored.
     */
    private Long getCurrentPositionRx(Long aLong) throws Exception {
        return player.getCurrentPosition();
    }

    public static void maximizeMiniPlayerFromFragment(MyClipHomeItemFragment fragment, View view) {
        fragment.onMiniPlayerMaximizeClick(view);
    }

    public static void setInfoTienIch(MyClipHomeItemFragment fragment, MVInfoTienIchModel infoTienIch) {
        fragment.infoTienIch = infoTienIch;
    }

    public static void clickTv360(MyClipHomeItemFragment fragment, BlockHotData blockTV360) {
        fragment.openWebViewTV360Safely(blockTV360);
    }

    public static void setDataFilmCompleted(MyClipHomeItemFragment fragment) {
        fragment.isDataFilmCompleted = true;
    }

    /**
     * Returns null for a null list or an out-of-range position. Otherwise each category is stored
     * under its index as key, with POSITION and SIZE, so onCreateView can rebuild the list.
     * Example: 3 categories and position 1 store keys 0, 1 and 2, POSITION 1, SIZE 3, and the
     * second category as category_object.
     */
    public static MyClipHomeItemFragment newInstance(List<Content> data, int position) {
        if (data != null && data.size() > position && position >= 0) {
            Content category = data.get(position);
            MyClipHomeItemFragment f = new MyClipHomeItemFragment();
            Bundle args = new Bundle();
            args.putSerializable("category_object", category);
            args.putInt("POSITION", position);
            args.putInt("SIZE", data.size());
            int i = 0;
            for (Content content : data) {
                args.putSerializable(i + "", content);
                i++;
            }
            f.setArguments(args);
            return f;
        } else {
            return null;
        }
    }

    public static void togglePlayPauseFromFragment(MyClipHomeItemFragment fragment, View view) {
        fragment.onMiniPlayerPlayPauseClick(view);
    }

    public static void setPauseAfterDelay(MyClipHomeItemFragment fragment, boolean isPauseMiniPlayer) {
        fragment.isPauseAfterDelay = isPauseMiniPlayer;
    }

    /**
     * Enters fullscreen: dragging off, the detail panel hidden, the player height set from the
     * screen size, landscape requested, system bars hidden in sticky immersive mode and the
     * minimize button hidden.
     */
    private void openFullscreenDialog() {
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The width is read before the orientation request; in portrait it is the short side,
        // which becomes the screen height once in landscape.
        draggableView.setTopViewHeight(point.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
    }

    // Reuses the cached TV360 token until it expires, otherwise authenticates first
    private void openWebViewTV360(BlockHotData blockTV360) {
        // With a stored expiry, if more than expiryDuration has passed since timeCallApi the token
        // is refreshed first, else the access token is reused; the duration is compared directly
        // with the millisecond difference. Example: stored at 1,000,000, duration 3,600,000, now
        // 5,000,000: 4,000,000 elapsed, so a refresh. Without a stored expiry, full authentication
        // runs.
        if (SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getExpiryDuration() != null
                && !SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
            long timeCurrent = System.currentTimeMillis();
            long timeCallApi = SharedPref.getDataAuthTV360(this.getActivity()).getTimeCallApi();
            long durationNoti = Long.parseLong(SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getExpiryDuration());
            if (timeCurrent - timeCallApi > durationNoti) {
                callRefreshToken(blockTV360);
            } else {
                openWedViewWithAccToken(blockTV360.getId(), SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getAccessToken());
            }
        } else {
            NetWorkController.authTV360(UserModel.loadData(this.getActivity()).getToken(), new CommonCallback<AuthTV360Result>(this.getActivity()) {
                @Override
                public void onError(Call<AuthTV360Result> call) {
                    com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getActivity(),
                            com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                    if (Utils.isNullContext(MyClipHomeItemFragment.this.getActivity())) {
                        return;
                    }
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            // Stamps the time of this call, which the expiry check above measures
                            // from.
                            response.body().setTimeCallApi(System.currentTimeMillis());
                            SharedPref.setDataAuthTV360(MyClipHomeItemFragment.this.getActivity(), response.body());
                            MyClipHomeItemFragment.this.openWedViewWithAccToken(blockTV360.getId(),
                                    response.body().getDataAuthTV360().getAccessToken());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getActivity(),
                                    response.body().getMessage());
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }
            });
        }
    }

    /**
     * Hands the bearer token to the SDK and opens the item in whichever of the three host
     * activities this fragment lives in; other hosts get nothing. An empty or null token shows an
     * error.
     */
    private void openWedViewWithAccToken(String id, String accessToken) {
        if (accessToken != null && !accessToken.isEmpty()) {
            Tv360Sdk.getmInstance().setAccessToken("Bearer " + accessToken);
            if (getActivity() instanceof HomeEntertainmentActivity) {
                ((HomeEntertainmentActivity) getActivity()).openTv360(id);
            } else if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().openTv360(id);
            } else if (getActivity() instanceof NMainActivity) {
                NMainActivity.getInstance().openTv360(id);
            }
        } else {
            android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static void setListBanner(MyClipHomeItemFragment fragment, ArrayList data) {
        fragment.listBanner = data;
    }

    /**
     * Pausing also stops the popup-delay watch, so time spent paused never triggers the popup.
     */
    private void pauseVideo() {
        if (player != null) {
            player.setPlayWhenReady(false);
            stopObserve();
        }
    }

    /**
     * Opens a banner game. By use: data is the link, dataType the name, gameCompanyCode feeds
     * tracking and MainFeatureTabGameFragment.play, featureConfigUser and featureConfigDaily
     * choose the auth path, and gameId goes into the auth call and URL. Links with the app's
     * scheme go to the deep link handler instead.
     */
    private void playBannerWebGame(String data, String dataType, String gameCompanyCode, String featureConfigUser, String featureConfigDaily, String gameId) {
        TrackLogGami.getInstance(getContext()).addTrackData("discover_" + gameCompanyCode.toLowerCase(Locale.ROOT), 1L);
        String access_token = UserModel.loadData(getContext()).getToken();
        if (data != null && data.startsWith("myviettel://")) {
            Uri uri = Uri.parse(data);
            String featureId = uri.getHost();
            String deepLinkCode = uri.getQueryParameter("code");
            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
            appNotificationV3.setCodeDeepLink(deepLinkCode);
            appNotificationV3.setType(31);
            appNotificationV3.setFeatureId(featureId);
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
            normalNotificationDialogFragment.goToDetail(appNotificationV3);
        } else {
            MainFeatureTabGameFragment.play(gameCompanyCode);
            // Auth runs only when featureConfigUser is 1, featureConfigDaily is 0 and a token
            // exists. The authorized URL is the link plus data and id query parameters; a failure,
            // a missing key or a finishing activity falls back to goToGame with the plain link.
            if ("1".equals(featureConfigUser) && "0".equals(featureConfigDaily) && !access_token.isEmpty()) {
                DialogUtils.showProgressDialog(getActivity());
                com.sellania.myviettelV2.util.Utils.getViettelAPI().authVqmm(access_token, gameId).enqueue(new retrofit2.Callback<GameAuthenticationResult>() {
                    @Override
                    public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            GameAuthenticationResult.GameAuthenticationModel gameAuthenticationModel = response.body().getData();

                            if (getActivity() != null && !getActivity().isFinishing() && gameAuthenticationModel.getAuthKey() != null) {
                                UtilsTTC.trackingFirebase("play_game");
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                    trackingData.objectName = "MAN_HINH_GIAI_TRI";
                                    trackingData.objectType = "GIAI_TRI";
                                    EventData eventData = new EventData();
                                    eventData.eventCommand = "PLAY_GAME";
                                    eventData.packCode = dataType;
                                    trackingData.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String webUrl = data + "?data=" + gameAuthenticationModel.getAuthKey() + "&id=" + gameId;
                                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, webUrl);
                                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, dataType);
                                startActivity(intent);
                            } else {
                                MyClipHomeItemFragment.openGameWithoutAuth(MyClipHomeItemFragment.this, data, dataType);
                            }
                        } else {
                            MyClipHomeItemFragment.openGameWithoutAuth(MyClipHomeItemFragment.this, data, dataType);
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<GameAuthenticationResult> call, Throwable throwable) {
                        DialogUtils.dismissProgressDialog();
                        MyClipHomeItemFragment.openGameWithoutAuth(MyClipHomeItemFragment.this, data, dataType);
                    }
                });
            } else {
                DialogUtils.dismissProgressDialog();
                goToGame(data, dataType);
            }
        }
    }

    /**
     * Opens a banner game. Links with the app's scheme go to the deep link handler. isAuth 1 with
     * isRediect 0 first fetches an auth key and opens the link with data and id parameters; a
     * failure shows an error with no fallback. Other banners open their link directly, or show
     * deep_link_does_not_exist when it is empty.
     */
    void playGameHot(ListBannerResult.Data games) {
        final UserModel userModel = UserModel.loadData(getContext());
        final String token = userModel.getToken();

        if (null != games.getLink() && games.getLink().startsWith("myviettel://")) {
            Uri deeplink = Uri.parse(games.getLink());
            String ft = deeplink.getHost();
            String code = deeplink.getQueryParameter("code");
            AppNotificationV3 notification = new AppNotificationV3();
            notification.setCodeDeepLink(code);
            notification.setType(31);
            notification.setFeatureId(ft);
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
            normalNotificationDialogFragment.goToDetail(notification);
        } else {
            if (games.getIsAuth() == 1 && games.getIsRediect() == 0) { // Co can dang nhap va k rediect sang gami thi auth vqmm
                DialogUtils.showProgressDialog(getActivity());
                NetWorkController.getAuthVqmm(token, games.getGameId(), new BaseGameCallBack<GameAuthenticationResult>(getActivity()) {
                    @Override
                    public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                        super.onFailure(call, t);
                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        super.onResponse(call, response);
                        if (response.body() != null && response.body().getData() != null) {
                            GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                            if (model.getAuthKey() != null) {
                                String authorization = model.getAuthKey();
                                String url = games.getLink() + "?data=" + authorization + "&id=" + games.getGameId();
                                Intent intent = new Intent(MyClipHomeItemFragment.this.getContext(), GameWebViewActivity.class);
                                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, url);
                                MyClipHomeItemFragment.this.startActivity(intent);
                            } else {
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        } else {
                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                        DialogUtils.dismissProgressDialog();
                    }
                });
                // Khong can dang nhap hoac can dang nhap nhu ng rediect sang gami = 1 thi link truc tiep sang web game
            } else if (!Utils.isNullOrEmpty(games.getLink())) {
                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, games.getLink());
                startActivity(intent);
            } else {
                Toast.showToast(getActivity(), R.string.deep_link_does_not_exist);
            }
        }
    }

    /**
     * Opens a hot game after a discover track count for its id. Outside scheme links, the progress
     * dialog is shown before choosing a path and dismissed on every exit. isAuth, not isRediect
     * and a non-empty token fetch an auth key and open the link with data and id parameters;
     * otherwise the plain link opens, or an error shows when it is empty.
     */
    void playWebGameNew(GameHotModel gameHotModel) {
        TrackLogGami.getInstance(getContext())
                .addTrackData("discover_" + gameHotModel.getGameIdRaw().toLowerCase(Locale.ROOT), 1L);
        if (gameHotModel.getLink() != null && gameHotModel.getLink().startsWith("myviettel://")) {
            Uri deeplink = Uri.parse(gameHotModel.getLink());
            String ft = deeplink.getHost();
            String code = deeplink.getQueryParameter("code");
            AppNotificationV3 notification = new AppNotificationV3();
            notification.setCodeDeepLink(code);
            notification.setType(31);
            notification.setFeatureId(ft);
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
            normalNotificationDialogFragment.goToDetail(notification);
            return;
        }
        MainFeatureTabGameFragment.play(gameHotModel.getGameId());
        DialogUtils.showProgressDialog(getActivity());
        if (gameHotModel.getIsAuth() && !gameHotModel.getIsRediect()
                && !UserModel.loadData(getContext()).getToken().isEmpty()) {
            com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .authVqmm(UserModel.loadData(getContext()).getToken(), gameHotModel.getGameId())
                    .enqueue(new retrofit2.Callback<GameAuthenticationResult>() {
                        @Override
                        public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }

                        @Override
                        public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                            if (response != null && response.body() != null && response.body().getData() != null) {
                                GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                                if (getActivity() != null && !getActivity().isFinishing() && model.getAuthKey() != null) {
                                    UtilsTTC.trackingFirebase("play_game");
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                        trackingData.objectName = "MAN_HINH_GIAI_TRI";
                                        trackingData.objectType = "GIAI_TRI";
                                        EventData eventData = new EventData();
                                        eventData.eventCommand = "PLAY_GAME";
                                        eventData.label = gameHotModel.getName();
                                        trackingData.eventData = eventData;
                                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String url = gameHotModel.getLink() + "?data=" + model.getAuthKey() + "&id=" + gameHotModel.getGameId();
                                    Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, url);
                                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, gameHotModel.getName());
                                    startActivity(intent);
                                } else {
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            } else {
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                            DialogUtils.dismissProgressDialog();
                        }
                    });
        } else {
            if (!Utils.isNullOrEmpty(gameHotModel.getLink())) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "MAN_HINH_GIAI_TRI";
                    trackingData.objectType = "GIAI_TRI";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "PLAY_GAME";
                    eventData.label = gameHotModel.getName();
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UtilsTTC.trackingFirebase("play_game");
                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, gameHotModel.getLink());
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, gameHotModel.getName());
                startActivity(intent);
            } else {
                Toast.showToast(getContext(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Resume and stop act on the raw player and do nothing before setupPlayer has built it.
     */
    private void resumeVideo() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    private void stopVideo() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Posts a message to mTickHandler after delay milliseconds, carrying this fragment;
     * Message.obtain reuses pooled messages.
     */
    private void sendTick(long delay) {
        Message msg = Message.obtain();
        msg.obj = this;
        mTickHandler.sendMessageDelayed(msg, delay);
    }

    /**
     * Shows and maximizes the player, then prepares a source picked from the URL: progressive or
     * HLS. Other inferred types, such as DASH, prepare nothing, yet play-when-ready is still set.
     */
    private void playVideo(String mUrl) {
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();
        videoView.setVisibility(View.VISIBLE);
        // Produces DataSource instances through which media data is loaded.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        int type = Util.inferContentType(Uri.parse(mUrl));
        switch (type) {
            case 4: // progressive content
                ProgressiveMediaSource videoSource =
                        new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                MediaItem.fromUri(Uri.parse(mUrl)));
                player.prepare(videoSource);
                break;
            case 2: // HLS content
                HlsMediaSource videoSource2 =
                        new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                                MediaItem.fromUri(Uri.parse(mUrl)));
                player.prepare(videoSource2);
                break;
            default:
                break;
        }
        player.setPlayWhenReady(true);
    }

    /**
     * Builds the player, then wires the view. The player exists before the view check, so pause,
     * stop and release work even without the view. The view gets the PlayerControlDispatcher
     * wrapper, so only controller actions go through popup gating; calls made on player directly
     * bypass it.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(requireContext());
        playerBuilder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        player = playerBuilder.build();

        if (videoView == null) {
            return;
        }

        PlayerControlDispatcher controlDispatcher = new PlayerControlDispatcher(player);
        videoView.setPlayer(controlDispatcher);
        videoView.setControllerHideOnTouch(true); // Click ra ngoài để ẩn
        View controller = videoView.findViewById(R.id.exo_controller);
        if (controller == null) {
            return;
        }

        final AppCompatImageView imageFullScreen = (AppCompatImageView) controller.findViewById(R.id.ic_fullscreen);
        if (imageFullScreen != null) {
            imageFullScreen.setOnClickListener((view) -> onFullscreenClick(imageFullScreen, view));
        }
        // imageMinimize is reassigned from the controller; the fullscreen methods toggle this
        // view.
        imageMinimize = (AppCompatImageView) controller.findViewById(R.id.ic_minimize);
        if (imageMinimize != null) {
            imageMinimize.setVisibility(View.VISIBLE);
            imageMinimize.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onSingleClick(View v) {
                    draggableView.minimize();
                }
            });
        }

        // Emits every 500 ms. Each tick count is passed through getCurrentPositionRx before it
        // reaches subscribers. Nothing runs until startObserve subscribes.
        playbackProgressObservable =
                Observable.interval(500, TimeUnit.MILLISECONDS)
                        .map(tick -> getCurrentPositionRx(tick));
        // Of all the callbacks below, only onPlayerError does anything: it prints the error.
        player.addListener(new Player.Listener() {
            @Override
            @Deprecated
            @UnstableApi
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackStateChanged(int state) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(PlaybackException throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @UnstableApi
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {

            }

            @Override
            @UnstableApi
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onCues(@NonNull List<Cue> cues) {

            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {

            }

            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

            }

            @Override
            public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onVolumeChanged(float volume) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

            }

            @Override
            public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }
        });
        // Play-when-ready is set at once, so playback starts as soon as a source is prepared.
        player.setPlayWhenReady(true);
    }

    /**
     * Links drag states to the player view: minimizing hides controls and shows the mini player,
     * maximizing restores them, and closing to either side hides the view and stops playback.
     */
    private void setUpDragView() {
        draggableView.setBackgroundColor(ContextCompat.getColor(requireContext(), com.melmeno.hybrid.R.color.black));
        draggableView.setDraggableListener(new DraggableListener() {

            @Override
            public void onPreMinimized() {
                videoView.setUseController(false);
            }

            @Override
            public void onPreMaximized() {
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);
            }

            @Override
            public void onClosedToLeft() {
                draggableView.setVisibility(View.GONE);
                MyClipHomeItemFragment.stopVideoFor(MyClipHomeItemFragment.this);
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                MyClipHomeItemFragment.stopVideoFor(MyClipHomeItemFragment.this);
            }

            @Override
            public void onMinimized() {
                videoView.setControllerAutoShow(false);
                videoView.hideController();
                miniPlayer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMaximized() {
                videoView.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
            }
        });
    }

    public static void callGoToGame(MyClipHomeItemFragment instance, String url, String serviceCode) {
        instance.goToGame(url, serviceCode);
    }

    public static void assignListFilm(MyClipHomeItemFragment instance, ArrayList listFilm) {
        instance.listFilm = listFilm;
    }

    public static void callMiniPlayerClick(MyClipHomeItemFragment instance, View view) {
        instance.onMiniPlayerMaximizeClick(view);
    }

    public static void assignListGame(MyClipHomeItemFragment instance, ArrayList listGame) {
        instance.listGame = listGame;
    }

    public static void callFullscreenClick(MyClipHomeItemFragment instance, AppCompatImageView imageFullScreen, View view) {
        instance.onFullscreenClick(imageFullScreen, view);
    }

    public static void assignListGameBanner(MyClipHomeItemFragment instance, ArrayList listGameBanner) {
        instance.listGameBanner = listGameBanner;
    }

    public static void callInitClick(View view) {
        onDiscoverGameClick(view);
    }

    public static void markRegisterSuccess(MyClipHomeItemFragment instance) {
        instance.mIsRegisterSuccess = true;
    }

    /**
     * Starts watching playback for the popup delay; without a popup or a popup type nothing
     * happens. Every 500 ms the position in whole seconds is compared with the delay, and at or
     * past it the video pauses, which also ends the watch, the page is flagged and the popup
     * shown. Example: delay 30 and 30,400 ms give 30, so it triggers; 29,999 ms gives 29.
     */
    private void startObserve() {
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(this.mPopup.type)) {
            return;
        }
        playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        MyClipHomeItemFragment.this.mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long currentPosition) {
                        if (currentPosition / 1000 >= MyClipHomeItemFragment.this.mPopup.delay
                                && null != MyClipHomeItemFragment.this.mPopup.type) {
                            MyClipHomeItemFragment.this.pauseVideo();
                            MyClipHomeItemFragment.setPauseAfterDelay(MyClipHomeItemFragment.this, true);
                            MyClipHomeItemFragment.this.displayVideoPopup();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears only when there is something to clear; clear disposes the subscriptions but keeps the
     * container usable for the next startObserve.
     */
    private void stopObserve() {
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0) {
            return;
        }
        mCompositeDisposable.clear();
    }

    /**
     * Requests the music block with the config's block id, limit and offset.
     */
    private void showBlockIMuzik() {
        String blockid = getBlockIDForType("blk_imuzik");
        getDataBlockIMuzik(blockid, "blk_imuzik", getLimitForType("blk_imuzik"), getOffsetForType("blk_imuzik"));
    }

    /**
     * Page kinds by category type: 3 for tabGame, 0 for tabNoiBat, 1 for tabPhim and 2 for
     * tabVideo; a null category matches none.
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
        fragment.showUtilityBottomSheet(feature);
    }

    public static void setPopup(MyClipHomeItemFragment fragment, Popup mPopup) {
        fragment.mPopup = mPopup;
    }

    public static void callOnBannerTabHomeClicked(MyClipHomeItemFragment fragment, ArrayList list, int position) {
        fragment.onBannerTabItemClick(list, position);
    }

    public static void setSelectedVideo(MyClipHomeItemFragment fragment, VideoLiveData mSelectedVideo) {
        fragment.mSelectedVideo = mSelectedVideo;
    }

    public static void callOnVideoDetailViewClicked(MyClipHomeItemFragment fragment, View view) {
        fragment.toggleDescription(view);
    }

    public static void setPhim(MyClipHomeItemFragment fragment, PhimHomeResult phim) {
        fragment.phim = phim;
    }

    public static void setPhimHotTV360Model(MyClipHomeItemFragment fragment, PhimHotTV360Model phimHotTV360Model) {
        fragment.phimHotTV360Model = phimHotTV360Model;
    }

    public static void callOnLayoutScrollChanged(MyClipHomeItemFragment fragment, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.onContentScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static void setVideo(MyClipHomeItemFragment fragment, VideoResult video) {
        fragment.video = video;
    }

    public static void callOnContentRefresh(MyClipHomeItemFragment fragment) {
        fragment.refreshHomeContent();
    }

    public static void callAddBannerToList(MyClipHomeItemFragment fragment, MyClipBannerTop top) {
        fragment.addBannerToList(top);
    }

    /**
     * A null tag, as before closeToolTip has ever run, counts as open, so the first tap only
     * closes the tooltip and sets CLOSE.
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
     * Finds every view by id, from several resource classes; all fields above must be bound before
     * onCreateView uses them. The gift icon's click toggles the tooltip.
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
     * Completion dialog with the given message; closing, dismissing or confirming it marks
     * registration as successful.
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
     * True when any row already carries that block type; every row must have a config block.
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
     * The lookups below scan mListTabModel in order and use the first match. These string lookups
     * return an empty string when nothing matches; the DisplayConfig and TabConfigModel lookups
     * return null and compare with s.equals, so a null block type in the config does not stop
     * them.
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
     * Loads the music block for the session, keyed by phone and block id. It joins TAB_COMMUNITY
     * for pull-to-refresh, and errors or empty data remove the block.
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
                    MyClipHomeItemFragment.addMusicToList2(MyClipHomeItemFragment.this, result.getData());
                } else {
                    MyClipHomeItemFragment.this.removeBlock("blk_imuzik");
                }
            }
        };
        callback.addToPullRefreshByTab("TAB_COMMUNITY");
        callback.loadCacheOrCallApi();
    }

    /**
     * Id of the first category with the given type, or an empty string. Example: types 0, 1 and 3
     * give the second id for 1 and an empty string for 2.
     */
    public String getCategoryId(int i) {
        for (Content content : lstCategory) {
            if (content.type == i) {
                return content.getId();
            }
        }
        return "";
    }

    public TabConfigModel.DisplayConfig getDisplayConfigFlowBlockType(String s) {
        for (TabConfigModel model : mListTabModel) {
            if (s.equals(model.getBlockType())) {
                return model.getDisplayConfig();
            }
        }
        return null;
    }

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
     * Back handling, innermost state first: a minimized visible player leaves fullscreen or closes
     * to the left; a maximized visible player leaves fullscreen or minimizes; fullscreen alone is
     * left; otherwise the activity finishes.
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

    /**
     * Block click from the adapter: sends a tracking event, then, when the SDK instance exists,
     * runs MyClipHomeDispatchRunnable with code 1 after 1000 ms on a new handler. Without it, the
     * block opens directly and errors are dropped.
     */
    @Override
    public void onClickTv360(BlockHotData data) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PHIM_TV_360";
            trackingData.objectType = "PHIM_TV_360";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAB_CONG_DONG";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Tv360Sdk.getmInstance() != null) {
            new Handler().postDelayed(new MyClipHomeDispatchRunnable(1, this, data), 1000L);
        } else {
            try {
                openWebViewTV360(data);
            } catch (Exception e) {}
        }
    }

    /**
     * The video model is taken from the activity, so it is shared with other fragments of the same
     * activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoViewModel = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
    }

    /**
     * Inflates and binds views, reads arguments, then starts loads and sets up the player.
     * initRecyclerView runs before callApi because the game block load hands gameByCateAdapter to
     * the page adapter.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.myclip_home_item, container, false);
        bindViewsByRBKPlugin(view);
        int width = ViewUtils.getScreenWidth(getActivity());
        int space = GlobleUtil.convertDpToPixel(82, getContext());
        // Banner height from the screen width minus 82 dp. Example: 1080 px wide at 3x density
        // gives 1080 - 246 = 834, and times the factor 434 px.
        int w = (int) (0.52090032154 * (width - space));
        ViewGroup.LayoutParams layoutParams = vpBanner.getLayoutParams();
        layoutParams.height = w;
        if (getArguments() != null) {
            category = (Content) getArguments().getSerializable("category_object");
            selectTabPosition = getArguments().getInt("POSITION");
            // SIZE defaults to 0, which leaves the category list empty.
            int SIZE = getArguments().getInt("SIZE", 0);
            lstCategory.clear();
            for (int i = 0; i < SIZE; i++) {
                lstCategory.add((Content) getArguments().getSerializable(i + ""));
            }

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rl_layout.getLayoutParams();
            // tabNoiBat pages have no top margin or header image. Others get a 96 dp top margin,
            // the header image with a color by page kind, and close the host's navigation view.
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
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().closeNavigationView();
                } else if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().closeNavigationView();
                }
                if (tabGame(category)) {
                    img_header_game.setBackgroundColor(getResources().getColor(R.color.color_EE0033));
                } else if (tabPhim(category)) {
                    img_header_game.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
                }
            }
            content.setOnRefreshListener(new MyClipHomeItemFragmentListener(this));
        }
        initRecyclerView();
        getDataCommonSetting();
        callApi();

        // Created on the main thread here, so the handler uses the main looper.
        videoPlaybackHandler = new VideoPlaybackHandler();
        int playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        draggableView.setTopViewHeight(playerHeight);
        model = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // Each new video pick clears the pause-after-delay flag.
        model.getSelected().observe(this, selectedVideo -> {
            if (selectedVideo != null) {
                mSelectedVideo = selectedVideo;
                setPauseAfterDelay(MyClipHomeItemFragment.this, false); // play when ready
            }
        });
        setupPlayer();
        setUpDragView();
        setUpTienIch();
        // Mini-player scale factors are 1 / (1 - frame size / full size). Example: a 400 px frame
        // on a 1080 px screen gives 1 / 0.63, about 1.59.
        float xScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width1) / com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity()));
        float yScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height1) / playerHeight);
        draggableView.setXTopViewScaleFactor(xScale);
        draggableView.setYTopViewScaleFactor(yScale);
        setMiniPlayer();
        // Set after callApi, so it replaces the listener getBanner may have set on a game page.
        nsvLayout.setOnScrollChangeListener(new MyClipHomeItemScrollListener(this, 0));
        return view;
    }

    /**
     * Releases the player, ends the popup watch and removes every queued banner runnable before
     * the fragment goes.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }

        stopObserve();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    /**
     * Load-more passes false, so the hot film block on the block page is left untouched.
     */
    @Override
    public void onLoadMoreMovieHot() {
        getListPhim("load more", false);
    }

    @Override
    public void onLoadMoreVideoHot() {
        getListVideo("load more");
    }

    /**
     * Deep link within the page: the target is found by code in lists loaded earlier. Games by id
     * or code and films by collection open the first match; TV channels open every name match,
     * ignoring case. A list not yet loaded means nothing opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeeplink dis) {
        switch (dis.featureID) {
            case "giai_tri_chi_tiet_game_doi_thuong":
                if (MainFeatureTabGameFragment.enable()) {
                    // Plays a hot game by id, only when the game feature is on.
                    playGameHot(dis.code);
                }
                break;
            case "giai_tri_banner_game":
                if (listGameBanner != null && listGameBanner.size() > 0) {
                    for (BannerGameResult.BannerGameModel banner : listGameBanner) {
                        if (dis.code.equals(banner.getId())) {
                            goToGame(banner.getLink(), banner.getName());
                            break;
                        }
                    }

                }
                break;
            case "giai_tri_chi_tiet_game":
                if (listGame != null && listGame.size() > 0) {
                    for (ListGameByCate.GameModel g : listGame) {
                        if (g.getGameCode().equals(dis.code)) {
                            TrackLogGami.getInstance(getContext()).addTrackData("discover_"+g.getGameCode().toLowerCase(Locale.ROOT), 1L);
                            goToGame(g.getLink(), g.getName());
                            break;
                        }
                    }

                }
                break;
            case "giai_tri_the_loai_phim":
                if (listFilm != null && listFilm.size() > 0) {
                    for (FilmModel filmModel : listFilm) {
                        if (filmModel.collectionId.equals(dis.code)) {
                            Intent intent = new Intent(getContext(), FilmByCategoryActivity.class);
                            intent.putExtra("HEADER", ParseModel.toJson(lstCategory));
                            intent.putExtra("COLLECTION_ID", filmModel.collectionId);
                            intent.putExtra("TITLE", filmModel.name);
                            getContext().startActivity(intent);

                            break;
                        }
                    }
                }

                break;
            case "giai_tri_truyen_hinh":
                if (listTV != null) {
                    // Every channel whose name matches is opened
                    for (TVModel tv : listTV) {
                        if (tv.name.equalsIgnoreCase(dis.code)) {
                            Intent intent = new Intent(getContext(), WebViewMyClip.class);
                            intent.putExtra(WebViewMyClip.URL_MY_CLIP, tv.link);
                            intent.putExtra(WebViewMyClip.NAME_MY_CLIP, "Kênh truyền hình nổi bật");
                            getContext().startActivity(intent);
                        }
                    }

                }
                break;
        }
    }

    /**
     * Leaving the screen exits fullscreen first, which also asks for portrait.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mExoPlayerFullscreen)
            closeFullscreenDialog();
    }

    @Override
    public void onRefreshMovieHot() {
        getListPhim("refresh", false);
    }

    @Override
    public void onRefreshVideoHot() {
        getListVideo("refresh");
    }

    /**
     * When visible and not stopped at the popup, playback resumes, and the popup watch restarts
     * unless registration succeeded. Game pages close the tooltip and reload games while listGame
     * is still null; game and film pages close the host's navigation view.
     */
    @Override
    public void onResume() {
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (mIsRegisterSuccess) {

            } else {
                startObserve();
            }

            resumeVideo();
        }

        if (tabGame(category)) {
            if (cvHomeGameMenu.getVisibility() == View.VISIBLE) {
                closeToolTip();
            }
        }

        if (listGame == null && tabGame(category)) {
            getListGameByCate();
        }

        if ((tabGame(category) || tabPhim(category))) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().closeNavigationView();
            } else {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().closeNavigationView();
                }
            }

        }
        super.onResume();
    }

    /**
     * Event bus registration spans onStart to onStop, so the subscribers below only run while
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    /**
     * Unregisters, pauses and ends the popup watch when the fragment stops.
     */
    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        mCompositeDisposable.clear();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Uses the fragment as lifecycle owner; LiveData delivers the latest settings once it
        // starts.
        getSettingV3Result.observe(MyClipHomeItemFragment.this, settingV3Result -> updateGameMenuVisibility(settingV3Result));
    }

    /**
     * Removes the first row with that block type and refreshes. The loop must stop right after the
     * removal, since continuing a for-each after list.remove would throw
     * ConcurrentModificationException.
     */
    public void removeBlock(String blockType) {
        for (Model item : list) {
            if (item.getConfigBlock().getBlockType().equals(blockType)) {
                list.remove(item);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void addToList() {
    }

    public void setMiniPlayer(){
        btnCloseMini.setOnClickListener(new MyClipHomeItemClickHandler(this, 0));
        btnPlayPauseMini.setOnClickListener(new MyClipHomeItemClickHandler(this, 1));
        infoMiniPlayer.setOnClickListener(new MyClipHomeItemClickHandler(this, 2));
    }

    /**
     * Needs a saved user; the presenter is told whether a token exists.
     */
    public void setUpTienIch() {
        if (UserModel.loadData(getActivity()) == null) return;

        presenter = new PresenterCallgetAllTienIch(iCallbackListTienIch, getActivity(), iCallbackApiTransaction);
        presenter.initV3(!UserModel.loadData(getActivity()).getToken().isEmpty());
    }

    /**
     * A film detail event recolors the banner background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimDetail phimDetail) {
        rlBanner.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
    }

    /**
     * On a game page, recomputes the game menu parts when game visibility changes, then reloads
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventShowHideGame eventShowHideGame) {
        if (category == null || category.getId().equals("-1"))
            return;

        if (tabGame(category)) {
            cvHomeGameMenu.setVisibility(MainFeatureTabGameFragment.enable() ? View.VISIBLE : View.GONE);
            rcvFeatureTabGame.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
            clTitleGameMenuHome.setVisibility(MainFeatureTabGameFragment.enableNangCap() ? View.VISIBLE : View.GONE);
            getHomeGame();
        }


    }

    /**
     * A finished film reruns getBanner, which rebuilds the adapter and restarts this page's loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusCompletionPhim eventBusCompletionPhim) {
        getBanner();
    }

    /**
     * Finds a hot game by id and plays the first match. With no cached list, it loads the hot
     * games first, stores them and searches the new list; no match opens nothing.
     */
    private void playGameHot(String game_id) {
        if (gameHotModels == null || gameHotModels.size() == 0) {
            NetWorkController.getListGameHot(UserModel.loadData(getContext()).getToken(), new BaseGameCallBack<GameHotResult>(getActivity()) {
                @Override
                public void gameError(Call<GameHotResult> call) {
                    if (Utils.isNullContext(MyClipHomeItemFragment.this.getContext())) {
                        return;
                    }

                    com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getContext(),
                            com.sellania.vietteldiscovery.R.string.error_fail_default);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void gameSuccess(Call<GameHotResult> call, Response<GameHotResult> response) {
                    if (Utils.isNullContext(MyClipHomeItemFragment.this.getContext())) {
                        return;
                    }

                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        if (response.body().getListGameHotModel() != null) {
                            MyClipHomeItemFragment.setGameHotModels(MyClipHomeItemFragment.this,
                                    response.body().getListGameHotModel().getGameHotModels());
                        }
                    }

                    if (MyClipHomeItemFragment.accessGameHotModels(MyClipHomeItemFragment.this) != null
                            && MyClipHomeItemFragment.accessGameHotModels(MyClipHomeItemFragment.this).size() > 0) {
                        for (Object item : MyClipHomeItemFragment.accessGameHotModels(MyClipHomeItemFragment.this)) {
                            GameHotModel gameHotModel = (GameHotModel) item;
                            if (gameHotModel.getGameId().equals(game_id)) {
                                MyClipHomeItemFragment.this.playWebGameNew(gameHotModel);
                                break;
                            }
                        }
                    }
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            for (GameHotModel gameHotModel : gameHotModels) {
                if (gameHotModel.getGameId().equals(game_id)) {
                    playWebGameNew(gameHotModel);
                    break;
                }
            }
        }

    }

    /**
     * Overloads that bind views from an activity's or a dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public class PrepareThread extends Thread {
        boolean shouldRelease;

        public PrepareThread(boolean shouldRelease) {
            this.shouldRelease = shouldRelease;
        }

        @Override
        public void run() {
        }
    }

    /**
     * Player control messages. RESUME runs the START work only once prepared; START clears the
     * pause flag, schedules a tick one second ahead and requests audio focus for music with the
     * focus listener. Other codes, including PAUSE, only reach the base class.
     */
    public class VideoPlaybackHandler extends Handler {
        public static final int PREPARE = 0;
        public static final int START = 1;
        public static final int RESUME = 2;
        public static final int PAUSE = 3;
        public static final int RELEASE = 0;
        public static final int PAUSE_UNDERGROUND = 5;

        static {
            // Hands this class to the guard library when it is loaded
            NativeGuard.register(VideoPlaybackHandler.class, 31743, 31743);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case RESUME:
                    if (!MyClipHomeItemFragment.accessIsPrepared(MyClipHomeItemFragment.this)) return;
                    // fall through
                case START:
                    mIsPause = false;

                    MyClipHomeItemFragment.sendTickOneSecond(MyClipHomeItemFragment.this);

                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.requestAudioFocus(
                            MyClipHomeItemFragment.this.mOnAudioFocusChangeListener,
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                    );
                    break;
            }
        }
    }

    /**
     * Player handed to the view, so the controller's play and pause go through
     * dispatchSetPlayWhenReady; other calls reach the wrapped player unchanged.
     */
    public class PlayerControlDispatcher extends ForwardingPlayer {

        public PlayerControlDispatcher(@NonNull Player player) {
            super(player);
        }

        /**
         * Decides a play or pause request and always returns true. Stopped at the popup: unless
         * isContinue is 1 or registration succeeded, the popup shows again and play stays off;
         * otherwise the flag clears, the popup becomes an empty Popup and play starts. Not
         * stopped: after registration requests pass through; before it, play also starts the popup
         * watch and pause stops it.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            if (MyClipHomeItemFragment.this.isPauseAfterDelay) {
                if(!"1".equals(MyClipHomeItemFragment.this.mPopup.isContinue)
                        && !MyClipHomeItemFragment.accessIsRegisterSuccess(MyClipHomeItemFragment.this)) {
                    MyClipHomeItemFragment.this.displayVideoPopup();
                    player.setPlayWhenReady(false);
                    return true;
                } else {
                    MyClipHomeItemFragment.setPauseAfterDelay(MyClipHomeItemFragment.this, false);
                    MyClipHomeItemFragment.setPopup(MyClipHomeItemFragment.this, new Popup());
                    player.setPlayWhenReady(true);
                    return true;
                }
            } else {
                if(MyClipHomeItemFragment.accessIsRegisterSuccess(MyClipHomeItemFragment.this)) {
                    if(playWhenReady) {
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {
                    if(playWhenReady) {
                        MyClipHomeItemFragment.triggerStartObserve(MyClipHomeItemFragment.this);
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        MyClipHomeItemFragment.triggerStopObserve(MyClipHomeItemFragment.this);
                        player.setPlayWhenReady(false);
                        return true;
                    }
                }
            }
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            // dispatchSetPlayWhenReady always returns true, so super is not reached.
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }
    }
}
