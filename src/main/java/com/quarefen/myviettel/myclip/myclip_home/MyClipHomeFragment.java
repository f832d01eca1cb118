/*
 * Runs the entertainment home screen: a tab pager of content categories that the presenter loads,
 * plus one shared player in a draggable panel that plays films through detail and videoView or
 * clips through detailVideo and videoViewVideo. Selections go through the activity-scoped
 * VideoByCategoryViewModel. Adapters, buttons, banners and bus events call model.select, and the
 * observer set up in initLayout fetches the detail, fills the panel with displayVideoDetail or
 * displayVideoDetail2 and starts playback in playVideo. Paywall popups come from the detail
 * responses: startObserve times them with an Rx interval, and PlayerControlDispatcher decides each
 * play or pause request from the popup, error and registration flags. initLayout creates the
 * player in setupPlayer before it wires the drag listener, the mini player and the adapters that
 * use it. Deep links reach the pager through switchTab, switchTabGT and deepLinkGetListBanner,
 * which select a page and then act, often after TIME_DELAY.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.util.SparseArray;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video.adapter.WatchNextAdapter;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.adapter.TypePhimAdapter;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.CommunityTabFlag;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import com.jalrolix.cache.CachedResponseCallback;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusChangeFullScreenStatus;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import org.greenrobot.eventbus.EventBus;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.myclip.video_by_category.model.Owner;
import com.quarefen.myviettel.myclip.video_by_category.model.Video;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import strings.StringTable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.sellania.myviettel.util.StringUtils;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.search.PhimSettingActivity;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFilmFragment;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFragmentV2;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchTypeEnum;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.HomeEntertainmentActivity;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventDeeplink;
import androidx.media3.common.PlaybackException;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import java.util.concurrent.TimeUnit;
import strings.decoder;
import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideBottomNavigation;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusSearchVideo;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.eventbus.EventBusBlockHotWithoutLogin;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.insider.InsiderUtils;
import android.content.IntentFilter;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.lifecycle.ViewModelProvider;
import app.strings.ngun;
import com.gemvietnam.utils.RecyclerUtils;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGoToFilmType;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackFullScreenVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackNotNoiBat;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import android.graphics.Color;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventFinish;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventNoiBat;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimTabPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimType;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideo;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryActivity;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryFragment;
import androidx.media3.common.ForwardingPlayer;

/**
 * Hosts the category tab pager and one draggable player panel, and receives the presenter's
 * results through the MyClipHomeContract.View methods and network changes through
 * ConnectionListener. The OptIn annotation allows the media3 members marked UnstableApi that the
 * player code below uses.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {

    private static final int META_STATE = 0;
    private static final float X = 300;
    private static final float Y = 300;
    private static final long HOME_DELAY = 1750;
    private static final long INTERVAL = 1000;
    private static final long DOWN = 350;
    private static final long UP = 2350;
    private static final long EVENT = 1350;
    private static final long EVENT_UP = 3350;
    /**
     * Payload sent with EventFinish in switchTabGT before a child page is asked to load a
     * deep-linked item.
     */
    public static String FINISH = "finish";
    /**
     * Milliseconds that deleyTab and every delayed call in switchTabGT wait. It is public and not
     * final, so a change made elsewhere changes all of these waits at once.
     */
    public static int TIME_DELAY = 1000;
    /**
     * Static, so every instance shares it: true while an item is open in the draggable panel.
     * displayVideoDetail, displayVideoDetail2, onMaximized, onMinimized and closeFullscreenDialog
     * set it; the close handlers, openFullscreenDialog and onTabSelected clear it.
     */
    private static Boolean isDetail = false;
    /**
     * Static listener installed through setOnTabLayoutGameListener. onTabSelected hands it the
     * Content of the newly selected tab, but only for tabs that have a custom view.
     */
    private static OnTabLayoutGameListener mOnTabLayoutGameListener;


    /**
     * Collects the subscriptions that startObserve makes to the popup timer. stopObserve and
     * onStop clear it, which disposes every running timer.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private static final String ID_CATEGORY_PHIM = "0d0782bda7cb4afac7414172407c8cd6";
    private static final String ID_CATEGORY_CLIP = "aed87a9356262ad1b1b0f31d4f2ba3cd";
    private static final String ID_CATEGORY_NHAC = "40ce0431411620cb4791facd1bb8638b";

    UIButtonCustom btnTryAgain;
    LinearLayout llErrorCallApi;

    /**
     * full View video
     */
    LinearLayout layoutTitleVideo;
    TextView txtTitleVideo;
    LinearLayout layoutVolumeVideo1;
    LinearLayout layoutVolumeFullScreenVideo1;
    AppCompatImageView imvVolumeVideo1;
    AppCompatImageView imvVolumeVideoFullscreen1;
    PlayerView videoViewVideo;
    AppCompatImageView imVolumeFilmFullScreen;
    AppCompatImageView imageMinimizeVideo;
    AppCompatImageView imvFullscreenVideo;


    /**
     * full View Film
     */
    LinearLayout layoutTitleFilm;
    TextView txtTitleFilm;
    LinearLayout layoutVolumeFilm1;
    LinearLayout layoutVolumeFullScreenFilm1;
    AppCompatImageView imvVolumeFilm1;
    AppCompatImageView imvVolumeFilmFullscreen1;
    AppCompatTextView filmTitle;
    AppCompatImageView imVolumeFilm;
    AppCompatImageView imageMinimize;
    AppCompatImageView imvFullscreen;

    /**
     * MyClipHOme
     */
    RelativeLayout miniPlayer;
    /**
     * One player shared through a static field. playVideo stops, releases and replaces the
     * instance for every new item, so read the field at the moment of use instead of keeping an
     * earlier instance.
     */
    public static SimpleExoPlayer player;
    ImageView btnPlayPauseMini;
    ImageView btnSmallPlayPause;
    ImageView btnSmallPlayPauseNew;
    ImageView btnSmallPrevios;
    ImageView btnSmallNext;
    ImageView btnSmallPreviosNew;
    ImageView btnSmallNextNew;
    ImageView btnCloseMini;
    TextView tvMiniTitle;

    /**
     * openFullscreenDialog sets it to true. The observer in initLayout hides the header on true;
     * on false it shows the header and calls showHideBottomNavigation(1), which hides the bottom
     * navigation.
     */
    public static MutableLiveData<Boolean> isFullScreen = new MutableLiveData<>();

    /**
     * Incremented by both openFullscreenDialog and closeFullscreenDialog, so it counts every
     * fullscreen change in either direction.
     */
    public static int firstFullScreen = 0;
    /**
     * Set to false in initLayout.
     */
    public static MutableLiveData<Boolean> isBackTabNoiBatHasDetail = new MutableLiveData<>();
    /**
     * backTabNoiBat sets it to true while in fullscreen. The observer registered in initLayout
     * then runs closeFullscreenDialog, marks a detail as open and hides the bottom navigation.
     */
    public static MutableLiveData<Boolean> isbackTabNoiBatFullScreen = new MutableLiveData<>();
    AppCompatImageView back;
    ImageView backIv;
    ImageView imMinimizeVideo;
    TextView tvFilmTitle;


    TextView name;
    TextView actor;
    TextView tv_type_flim;
    TextView tv_country;
    TextView description;
    TextView director;
    TextView tv_time_flim;
    CheckBox mAutoPlayCb;
    ImageView descriptionMores;
    RoundedImageView imvAvatar1;
    TextView tvTitleVideo1;
    TextView tvTitleVideo;
    TextView tvVideoInvitation1;
    TextView tvVideoDescription1;
    TextView tvVideoPlay;
    Button btn_login;
    Button btn_register;
    LinearLayout ll_no_login;
    View layoutInvitation1;


    LockableViewPager viewPager;

    private ConnectionReceiver connectionReceiver;
    MyClipPagerAdapter categoryAdaper;
    // The pager's pages by position while they are instantiated (the adapter's pages).
    private SparseArray<Fragment> myClipFragments = new SparseArray<>();
    TypePhimAdapter typePhimAdapter;
    /**
     * Parsed from the cached common settings in getDataCommonSetting. While it is null, or an icon
     * in it is empty, setHeaderTabCommunity falls back to the built-in logos.
     */
    CommunityTabFlag communityTabFlag;

    RelativeLayout containerLayout;
    LinearLayout llBottomControl;
    ConstraintLayout mDrmControllerLayout;

    CustomDialog dialog;
    private NDialogConfirm mNetworkDialog;

    ConstraintLayout right;
    ConstraintLayout rlTitle;
    View viewPaddingLeft;
    View viewTop;
    View backView;
    View viewHeader;
    View viewGuide;
    DraggableView draggableView;
    View viewPaddingLeftVideo;
    /**
     * Volume read once in setupPlayer and truncated to int, so 1.0 becomes 1 and any value below
     * 1.0 becomes 0. handleVolumeOnOff restores this value when it unmutes.
     */
    private int currentVolume;

    RecyclerView rcvSuggestVideoOld;
    NestedScrollView viewBottomOld;
    com.github.pedrovgs.DraggableView draggableViewOld;
    PlayerView videoView;
    PlayerView videoViewOld;
    NestedScrollView viewBottom;
    TextView info;
    LinearLayout more;
    RoundedImageView imvAvatar;
    TextView tvNameSinger;
    TextView invite;
    TextView tvTime;
    TextView tvTimeUpLoad;
    TextView tvViewCount;
    LinearLayout phim;
    LinearLayout video;
    ImageView play;
    TextView titleDetail;
    AppCompatImageView btnBackDetail;
    ImageView ivSetting;
    AppCompatImageView search;
    AppCompatImageView btnClose;
    AppCompatImageView lnToolbar;
    AppCompatImageView btnCloseOld;
    TextView tv_title_tab_video;

    ConstraintLayout clToolbar;

    RecyclerView rcvSuggestVideo;
    NextPartAdapter nextVideoAdapter;

    RecyclerView rcvSuggestVideo1;
    WatchNextAdapter nextVideoAdapter1;

    RecyclerView rcvSuggestVideo3;
    NextFilmAdapter nextVideoAdapter3;

    RecyclerView rcvSuggestVideo4;
    NextVideoAdapter4 nextVideoAdapter4;
    TextView tvWatch;

    LinearLayout layoutVolumeFilm;
    LinearLayout layoutVolumeFilmFullScreen;
    LinearLayout infoMiniPlayer;
    AppCompatImageView imvFullscreenMinimizeVideo;
    AppCompatImageView imvFullscreenMinimize;
    ImageView ivSearchDetail;
    ImageView imMinimizeFilm;
    ImageView ivPlayPauseMini;
    ImageView mPlayPauseButton;
    ImageView mFullScreenIv;
    RelativeLayout rlMiniPlayer;
    RelativeLayout rlMiniPlayerParent;

    TextView mCurrentTime, mEndTime;
    SeekBar mProgressPortrait;

    View mDrmPlayerLayout;

    TextView tvMiniSubTitle;

    TabLayout tabCategory;
    View startViewAnchor;

    /**
     * View model obtained from ViewModelProvider on the activity, so a selection made by any
     * fragment of the same activity also reaches the selection observer set up in initLayout.
     */
    VideoByCategoryViewModel model;

    List<String> typeList = new ArrayList<>();

    /**
     * Receives the messages that sendTick posts; its handleMessage only calls the base class.
     */
    private TickHandler mTickHandler = new TickHandler();
    /**
     * true between onResume and onStop.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onStart for the delayed discover-view log. onStop, onDestroy and the next onStart
     * remove its pending callbacks.
     */
    private Handler logGamiHandler;

    /**
     * Item whose linkPlayVideo is replayed after a player error, by the mini play button and by
     * PlayerControlDispatcher. displayVideoDetail and setFilmSelected assign it; for clips it
     * holds the DetailPhim copy that detailVideo builds.
     */
    private DetailPhim filmSelected;
    /**
     * Set through setInviteInfo and read through getInviteInfo.
     */
    MyClipInviteInfo mMyClipInviteInfo;

    /**
     * Static flag that is true in fullscreen and also while a search page is open (handleOnSearch,
     * onSearchTabClick) until on(EventBusBackBottomModel) clears it. While it is true, progress
     * dialogs, the synthetic drag gestures and the panel height changes in the selection observer
     * are skipped.
     */
    public static boolean mExoPlayerFullscreen = false;

    /**
     * Default shared preferences, assigned in initLayout. They hold the auto-play flag under
     * MyClipVideoFragment.AUTO_PLAY_TAG, which is always read with the default true.
     */
    private SharedPreferences prefs;


    ImageView ivPlayerNext;
    ImageView ivPlayerPrev;
    /**
     * Ids of clips played before the current one, oldest first, used by the clip previous button.
     * detailVideo pushes onto it, btnSmallPrevios pops from it and each tab change replaces it
     * with an empty list.
     */
    private List<String> mPlayedList = new ArrayList<>();
    /**
     * Built in setupPlayer. It emits 0, 1, 2, ... every 500 ms, and each startObserve call
     * subscribes to it again.
     */
    private Observable<Long> playbackProgressObservable;

    /**
     * Created in initLayout. The audio focus listener sends it PAUSE when focus is lost for good.
     */
    private VideoPlaybackHandler videoPlaybackHandler;

    private String deviceId = "";

    /**
     * Categories from the presenter. Tab positions, getCategoryIndex, getCategoryId and the pager
     * adapter all use this one list, which callGetListCategorySuccess clears and refills in place.
     */
    List<Content> lstCategory = new ArrayList<>();
    ImageView img_logo_tab;
    /**
     * false after displayVideoDetail (film) and true after displayVideoDetail2 (clip). It picks
     * the toolbar styling, the panel's top height when fullscreen closes, the search fragment and
     * whether autoplay runs at the end.
     */
    public Boolean isVideo = false;
    /**
     * Backing list of nextVideoAdapter4. displayVideoDetail fills it with NextVideo or Part
     * entries and displayVideoDetail2 with VideoDetailResult.NextVideo entries, which is why the
     * next button and autoplay look for the first instanceof VideoDetailResult.NextVideo.
     */
    public List<Model> nextList4 = new ArrayList<>();
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    public List<NextVideo> nextList = new ArrayList<>();
    public List<Part> listPart = new ArrayList<>();
    /**
     * Page that callGetListCategorySuccess selects last. It is public, and this class never
     * changes it from 0.
     */
    public int positionCurrent = 0;
    /**
     * Static last-selected tab. onTabSelected and setTabCategory write it and onResume selects it
     * again.
     */
    public static int positionBack = 0;

    /**
     * Set when playback ends. The next play request seeks to 0 first and clears it.
     */
    private Boolean isPhimEnd = false;
    /**
     * Time of the last onResume in epoch milliseconds; it starts at 0.
     */
    private long timeResume = 0;

    /**
     * Static flag that goes with notNoiBat: set true when the type-0 tab is selected or the panel
     * is closed, and false when another tab is selected or a detail opens.
     */
    public static Boolean isBackMain = true;
    /**
     * Takes isDetail's value when the class loads. Static fields initialise in textual order and
     * isDetail is already false, so this starts false. Later changes to isDetail do not carry
     * over.
     */
    public static Boolean notNoiBat = isDetail;
    // MERGE-REVIEW piece 10: @SuppressLint("StaticFieldLeak")
    //       public static Boolean notNoiBat = false;
    // MERGE-REVIEW piece 5: @Nullable
    //       public static Boolean notNoiBat = true;
    public boolean mIsPause;
    /**
     * Set when the registration-complete dialog is closed in any way. It stops onResume from
     * restarting the popup timer and lets PlayerControlDispatcher play or pause without showing
     * the popup. A new detail with a popup resets it to false.
     */
    private boolean mIsRegisterSuccess = false;

    /**
     * Set when the popup timer pauses playback. While it is set, play requests and the mini play
     * button show the popup again instead of playing. A new detail clears it, and so does
     * PlayerControlDispatcher once the popup allows continuing.
     */
    private boolean isPauseAfterDelay;
    /**
     * Whether displayVideoPopup may show its dialog. detail sets it true when the film detail
     * carries a popup and false when it does not.
     */
    private boolean isAllowShowPopup = false;


    /**
     * Common settings read from CacheController in getDataCommonSetting. Its community_tab_flag
     * JSON gives communityTabFlag.
     */
    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = null;
    /**
     * true after on(EventPhimType) and false after on(EventPhimDetail) or on(EventVideoDetail).
     * When true and not a deep link, setTitileFilm shows titlePhimTabPhim.
     */
    private Boolean phimTabPhim = false;
    /**
     * Title stored by on(EventPhimTabPhim).
     */
    private String titlePhimTabPhim = "";

    /**
     * true while a search page is open. detail and playVideo do nothing and the selection observer
     * ignores items until on(EventBusBackBottomModel) clears it.
     */
    private Boolean isSearchData = false;

    /**
     * The three wave flags below are written by showWaveLineBackgroundTabLayout for whichever tab
     * is current at the time.
     */
    private boolean showWaveBgTabLayoutTabNoiBat = false;
    private boolean showWaveBgTabLayoutTabVideo = false;
    private boolean showWaveBgTabLayoutTabGame = false;

    private boolean isGetDurationDone = false;

    /**
     * Last item taken from the view model by the selection observer, or recorded directly for a
     * deep link. Its category and type are reused when the view model has no selection, and the
     * package registration request sends its category.
     */
    private VideoLiveData mSelectedVideo;

    /**
     * VideoPlaybackHandler's RESUME message returns early while this is false.
     */
    private boolean mIsPrepared;
    /**
     * Popup rules from the latest detail response: type, messages, packageId, isContinue and
     * delay. detail and detailVideo replace it with an empty Popup when the response has none, and
     * PlayerControlDispatcher does the same once playback may continue.
     */
    private Popup mPopup;

    /**
     * true when the film detail reports drm 1. It turns the popup into a fixed notice and makes
     * showConnectionStatus pause playback when the connection drops.
     */
    private boolean useDrm;

    /**
     * Chooses the view that playVideo binds: true (set by detailVideo for clips) uses
     * videoViewVideo, false (set by detail for films) uses videoView.
     */
    private Boolean isPlayVideo = false;
    /**
     * Guards detailVideo: while a request is in flight, any further request that is not a deep
     * link is dropped. Both callbacks reset it through resetCallingApi.
     */
    private Boolean isCallingApi = false;
    /**
     * Set by the clip previous button so that the next detailVideo skips pushing previousVideoId
     * onto mPlayedList. detailVideo clears it.
     */
    private Boolean isJustPevious = false;
    /**
     * true until the first clip detail succeeds, and again after a tab change or a return from
     * search. While it is true, no id is pushed onto mPlayedList.
     */
    private Boolean isFirstVideo = true;
    /**
     * Id of the clip selected before the current one. The selection observer sets it and
     * detailVideo pushes it onto mPlayedList.
     */
    private String previousVideoId = "";
    private Boolean isFirstNoibat = true;
    /**
     * Whether the player was playing when onPause or onSearchTabClick ran. onResume and
     * on(EventBusBackBottomModel) restore play or pause from it.
     */
    private Boolean playing = false;
    private boolean mPlayerEnded = false;
    /**
     * Film selection history for the prev buttons, newest last. Only the film path of the
     * selection observer appends to it; a failed or empty film detail removes the last entry; tab
     * changes and EventBusGoToFilmType clear it.
     */
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();


    /**
     * Player height in pixels from Utils.calculatePlayerHeight, set in initLayout. It feeds the
     * panel's top height and the y scale factor.
     */
    private int playerHeight = 0;

    /**
     * true when search was opened by onSearchTabClick and false when opened by handleOnSearch. On
     * return, on(EventBusBackBottomModel) resumes or pauses the same item when it is true and
     * stops and hides the player when it is false.
     */
    private Boolean isSearchDetail = false;

    /**
     * Reset to 0 before each film playback and shown as the seek bar's secondary progress.
     */
    private int bufferProgress = 0;
    /**
     * Set when the panel is minimized on the type-0 tab. onMaximized reads it to decide whether to
     * show the bottom navigation, then clears it.
     */
    private Boolean minimized = false;
    /**
     * Set together with positionErr by the player error listeners. The next play request rebuilds
     * the player from filmSelected and seeks back to positionErr.
     */
    private Boolean isPlayerError = false;
    private long positionErr = 0;
    /**
     * Action bar height plus 20 dp, in pixels, computed in initLayout. closeFullscreenDialog adds
     * it once for films and twice for clips to playerHeight.
     */
    private int actionBarSize = 0;
    /**
     * bottomToTop maximizes the panel only when this is true, then sets it to false.
     */
    private Boolean isMinimized = false;

    private final int TAB_NOI_BAT = 0;
    private final int TAB_FILM = 1;
    private final int TAB_VIDEO = 2;
    private final int TAB_GAME = 3;
    private final int TYPE_VIDEO = 2;
    private final int TYPE_PHIM = 1;
    private final int TYPE_WEBVIEW = 3;

    /**
     * Target of sendTick. It is built with the no-argument Handler constructor, so it uses the
     * looper of the thread that constructs the fragment. The private constructor keeps its
     * creation inside this class.
     */
    public static class TickHandler extends Handler {

        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }


    /**
     * On permanent audio focus loss it gives focus up and sends message 3, which is
     * VideoPlaybackHandler.PAUSE. Other focus changes are ignored. The focus request it answers is
     * made in the START and RESUME messages.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(this);
                getVideoPlaybackHandler(MyClipHomeFragment.this).sendEmptyMessage(3);
            }
        }
    };

    /**
     * Handles the package popup: watch directly, or confirm and register/buy the package first.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        // Called when a button of the popup dialog is clicked. In fullscreen it re-applies the
        // immersive flags through fullScreen.
        @Override
        public void onClick() {
            if (mExoPlayerFullscreen) {
                MyClipHomeFragment.this.fullScreen();
            }
        }

        // Routes the popup's confirm button. Type watch opens the app through callWatchOn5DMax.
        // Register or buy does the same when the item uses DRM, and otherwise asks for
        // confirmation and then registers the package. Any other type, such as message, does
        // nothing here.
        @Override
        public void onSubmit() {
            if (!MyClipHomeFragment.this.mPopup.type.equals("register")
                    && !MyClipHomeFragment.this.mPopup.type.equals("buy")) {
                if (MyClipHomeFragment.this.mPopup.type.equals("watch")) {
                    callWatchOn5DMax(MyClipHomeFragment.this);
                }
            } else if (getUseDrm(MyClipHomeFragment.this)) {
                callWatchOn5DMax(MyClipHomeFragment.this);
            } else {
                // Confirmation dialog whose text is mPopup.messageConfirm. Its own submit sends a
                // tracking event and then the registerVideoService request.
                new CustomDialog(getActivity(), getContext().getString(R.string.xac_nhan),
                        MyClipHomeFragment.this.mPopup.messageConfirm, "", "", 0, -1,
                        new DialogEventInterface() {
                            @Override
                            public void onClick() {
                                if (mExoPlayerFullscreen) {
                                    MyClipHomeFragment.this.fullScreen();
                                }
                            }

                            @Override
                            public void onSubmit() {
                                // Tracking is wrapped so that a failure to build or send the event
                                // does not stop the registration that follows.
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                    trackingData.objectName = "MAN_HINH_TAB_GIAI_TRI";
                                    trackingData.objectType = "TAB_GIAI_TRI";
                                    EventData eventData = new EventData();
                                    eventData.eventCommand = "DANG_KY_GOI";
                                    eventData.packCode = "" + MyClipHomeFragment.this.mPopup.packageId;
                                    trackingData.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Without a connection it only shows a toast and returns, so no
                                // request is sent.
                                if (!NetworkUtils.isConnect(getActivity())) {
                                    Toast.makeText(getActivity(),
                                            com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // The progress dialog is skipped in fullscreen, as in the other
                                // requests of this class.
                                if (!mExoPlayerFullscreen) {
                                    DialogUtils.showProgressDialog(getActivity());
                                }
                                // The request sends the popup's packageId and type with the
                                // category of mSelectedVideo, so mSelectedVideo must already be
                                // set when this dialog is confirmed.
                                NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(),
                                        MyClipHomeFragment.this.mPopup.packageId,
                                        MyClipHomeFragment.this.mPopup.type,
                                        MyClipHomeFragment.this.mSelectedVideo.getIdCategory(),
                                        new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                                            @Override
                                            public void onError(Call<GetRegisterVideoServiceResult> call) {
                                                super.onError(call);
                                                DialogUtils.dismissProgressDialog();
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                        com.sellania.vietteldiscovery.R.string.error_fail_default);
                                            }

                                            @Override
                                            public void onSuccess(Call<GetRegisterVideoServiceResult> call,
                                                                  Response<GetRegisterVideoServiceResult> response) {
                                                // The progress dialog is dismissed before the
                                                // context check, so it does not stay up when the
                                                // fragment has gone.
                                                DialogUtils.dismissProgressDialog();
                                                if (Utils.isNullContext(getActivity())) {
                                                    return;
                                                }
                                                super.onSuccess(call, response);
                                                // errorCode 0 means success: the completion dialog
                                                // sets mIsRegisterSuccess however it is closed, and
                                                // after that play requests pass
                                                // PlayerControlDispatcher without the popup. Any
                                                // other code only shows the server message.
                                                if (response.body().getErrorCode().intValue() == 0) {
                                                    new CustomDialog(getActivity(), "", "", "", response.body().getMessage(), 0, 4,
                                                            new DialogEventInterface() {
                                                                @Override
                                                                public void onClick() {
                                                                    if (mExoPlayerFullscreen) {
                                                                        MyClipHomeFragment.this.fullScreen();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onCloseDialog() {
                                                                    MyClipHomeFragment.this.mIsRegisterSuccess = true;
                                                                }

                                                                @Override
                                                                public void onDismisss() {
                                                                    MyClipHomeFragment.this.mIsRegisterSuccess = true;
                                                                }

                                                                @Override
                                                                public void onSubmit() {
                                                                    MyClipHomeFragment.this.mIsRegisterSuccess = true;
                                                                }

                                                                @Override
                                                                public void onRatting(RatingBar bar) {
                                                                }
                                                            }, MyClipHomeFragment.this.getString(R.string.hoan_tat), "").show();
                                                } else {
                                                    com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                            response.body().getMessage());
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCloseDialog() {
                            }

                            @Override
                            public void onDismisss() {
                            }

                            @Override
                            public void onRatting(RatingBar bar) {
                            }
                        }, getContext().getString(R.string.dong_y),
                        getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();
            }
        }

        @Override
        public void onCloseDialog() {
        }

        @Override
        public void onDismisss() {
        }

        @Override
        public void onRatting(RatingBar bar) {
        }
    };

    /**
     * Set by switchTabGT for a film detail deep link. detail uses it to record the selection,
     * displayVideoDetail passes it to setTitileFilm, and onMaximized clears it after setting the
     * title.
     */
    private boolean isDeepLink = false;
    /**
     * Set to 1 when deepLinkGetListBanner opens a banner so its loop stops; reset to 0 before the
     * loop and right after the break.
     */
    private int checkBreak = 0;
    private static final float OFFSET_DP = 300;

    /**
     * Appends a film selection. The prev buttons are enabled only when at least two entries exist,
     * because stepping back needs an entry other than the current one.
     */
    private void addToListNextPrev(VideoLiveData data) {
        lstNextPrev.add(data);
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }

    /**
     * Brings a minimized panel back to full size, but only when isMinimized is true.
     */
    private void bottomToTop() {
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = Boolean.FALSE;
    }

    /**
     * Sets the status bar for the tab at position. The film tab gets the film background colour. A
     * tab that is neither game nor video gets a transparent bar with the translucent-status flag
     * cleared. Game and video tabs get the default app colour on both viewTop and the bar.
     */
    private void changeColor(int position) {
        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(position))) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.backgroundPhims));
        } else if (!MyClipHomeItemFragment.tabGame(lstCategory.get(position))
                && !MyClipHomeItemFragment.tabVideo(lstCategory.get(position))) {
            setWindowFlag(getActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            requireActivity().getWindow()
                    .setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
        } else {
            viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    com.jalrolix.vtads.R.color.default_color_app));
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            requireActivity().getWindow()
                    .setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        }
    }

    /**
     * Shows the login and register header when the stored token is empty and hides it otherwise.
     */
    private void checkShowHeaderNotLogin() {
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            ll_no_login.setVisibility(View.VISIBLE);
        } else {
            ll_no_login.setVisibility(View.GONE);
        }
    }

    /**
     * Dims the clip previous button to half opacity and makes it unclickable while mPlayedList is
     * empty.
     */
    private void checkStatebtnPrevious() {
        if (mPlayedList.size() > 0) {
            btnSmallPrevios.setAlpha(1.0F);
            btnSmallPrevios.setClickable(true);
        } else {
            btnSmallPrevios.setAlpha(0.5F);
            btnSmallPrevios.setClickable(false);
        }
    }

    /**
     * Reverses openFullscreenDialog: restores portrait, the portrait volume and minimize rows,
     * header and toolbar, re-enables dragging, posts EventBusChangeFullScreenStatus(false) and
     * resets every fullscreen icon. It also marks a detail as open and ends the first-open state
     * of the type-0 tab.
     */
    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);
        firstFullScreen++;
        isFirstNoibat = Boolean.FALSE;
        isDetail = Boolean.TRUE;
        imvFullscreen.setVisibility(View.VISIBLE);
        imvFullscreenVideo.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);
        viewBottom.setVisibility(View.VISIBLE);
        layoutTitleFilm.setVisibility(View.GONE);
        layoutVolumeFilm.setVisibility(View.GONE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        mExoPlayerFullscreen = false;
        layoutVolumeVideo1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenVideo1.setVisibility(View.GONE);
        imMinimizeVideo.setVisibility(View.VISIBLE);
        layoutVolumeFilm1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenFilm1.setVisibility(View.GONE);
        imMinimizeFilm.setVisibility(View.VISIBLE);
        viewPaddingLeftVideo.setVisibility(View.GONE);
        // The top height depends on the item kind. With actionBarSize 228 px and playerHeight 608
        // px, a clip gets 2 × 228 + 608 = 1064 px and a film 228 + 608 = 836 px.
        if (isVideo) {
            draggableView.setTopViewHeight(actionBarSize * 2 + playerHeight);
        } else {
            draggableView.setTopViewHeight(playerHeight + actionBarSize);
        }
        // Returning to portrait follows the landscape request made in openFullscreenDialog.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);
        viewHeader.setVisibility(View.VISIBLE);
        imvFullscreenMinimizeVideo.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.GONE);
        draggableView.setTopViewMarginBottom(0);
        EventBus.getDefault().post(new EventBusChangeFullScreenStatus(false));
        // Restores the menu icon and the transparent header only when the current tab is the
        // type-0 tab.
        showMenuTabNoiTab(MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())));
        hideHeader(false);
        clToolbar.setVisibility(View.VISIBLE);
        // 1 is not View.VISIBLE, so this hides the bottom navigation.
        showHideBottomNavigation(1);
        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
    }

    /**
     * Loads the banners of category and opens the first one that matches the deep link for page
     * tab (0, 1 or 2): a film detail, a clip detail or the in-app web view. The cache type
     * InSession and the per-category key are handed to CachedResponseCallback, which decides in
     * loadCacheOrCallApi whether to read the cache or call the API.
     */
    private void deepLinkGetListBanner(String code, String category, int tab) {
        // Cleared first so that a value left from an earlier run cannot end the loop early.
        checkBreak = 0;
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        String token = UserModel.loadData(getContext()).getToken();
        new CachedResponseCallback<ListBannerResult>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "GET_LIST_BANNER_V2_" + category;
            }

            @Override
            public Call<ListBannerResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListBanner2(token, category);
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(ListBannerResult result) {
                // A nonzero errorCode shows the server message. The progress dialog is dismissed
                // in both cases.
                if (result.getErrorCode() == 0) {
                    // The loop runs over a copy of the data list.
                    for (ListBannerResult.Data data : new ArrayList<>(result.getData())) {
                        // Tab 0 matches by media id only and then acts by banner type: 1 opens a
                        // film, 2 a clip, 3 a web page. A matching banner of any other type opens
                        // nothing, and the loop goes on.
                        switch (tab) {
                            case 0:
                                if (data.getMediaId().equals(code)) {
                                    switch (data.getType()) {
                                        case 1:
                                            checkBreak = 1;
                                            detail(null, data.getMediaId(), getCategoryId(1), "phimType", true, 0);
                                            break;
                                        case 2:
                                            checkBreak = 1;
                                            detailVideo(data.getMediaId(), getCategoryId(2), "MOSTTRENDING", true, 0);
                                            break;
                                        case 3:
                                            checkBreak = 1;
                                            Intent intent = new Intent(MyClipHomeFragment.this.getContext(), WebViewMyClip.class);
                                            intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                                            MyClipHomeFragment.this.startActivity(intent);
                                            break;
                                    }
                                }
                                break;
                            case 1:
                                // Tabs 1 and 2 open the banner whose media id equals code, but a
                                // type-3 banner with a link opens whatever its media id is, so the
                                // first of the two in list order wins. For [web banner W, film F
                                // with id code], W opens and F is never reached.
                                if (!data.getMediaId().isEmpty() && data.getMediaId().equals(code)) {
                                    checkBreak = 1;
                                    detail(null, code, getCategoryId(1), "phimType", true, 1);
                                } else if (data.getType() == 3 && !data.getLink().isEmpty()) {
                                    checkBreak = 1;
                                    Intent intent = new Intent(MyClipHomeFragment.this.getContext(), WebViewMyClip.class);
                                    intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                                    MyClipHomeFragment.this.startActivity(intent);
                                }
                                break;
                            case 2:
                                if (!data.getMediaId().isEmpty() && data.getMediaId().equals(code)) {
                                    checkBreak = 1;
                                    detailVideo(code, getCategoryId(2), "MOSTTRENDING", true, 2);
                                } else if (data.getType() == 3 && !data.getLink().isEmpty()) {
                                    checkBreak = 1;
                                    Intent intent = new Intent(MyClipHomeFragment.this.getContext(), WebViewMyClip.class);
                                    intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                                    MyClipHomeFragment.this.startActivity(intent);
                                }
                                break;
                        }
                        // stop at the first banner that was opened
                        if (checkBreak == 1) {
                            checkBreak = 0;
                            break;
                        }
                    }
                } else {
                    Toast.makeText(MyClipHomeFragment.this.getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
                DialogUtils.dismissProgressDialog();
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Selects page type after TIME_DELAY ms on the main thread; type is used as the page index.
     */
    private void deleyTab(int type) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> viewPager.setCurrentItem(type), TIME_DELAY);
    }

    /**
     * The main screen's way in: shows the page at the given index, after the same delay.
     */
    public void setTabPosition(int position) {
        deleyTab(position);
    }

    /**
     * Loads a film's detail and, on success, fills the panel with displayVideoDetail and starts
     * playback. The selection observer passes item.partId, item.getIdVideo() and
     * item.getIdCategory() in the first three places, and they go to detailFilm in that order
     * along with the token, type and deviceId. Nothing happens while a search page is open.
     */
    private void detail(String phimId, String categoryId, String channel, String type,
                        boolean isDeeplink, int tab) {
        if (!isSearchData) {
            if(!mExoPlayerFullscreen)
            {
                DialogUtils.showProgressDialog(getActivity());
            }
            NetWorkController.detailFilm(phimId, UserModel.loadData(getContext()).getToken(), categoryId,
                    channel, type, deviceId, new CommonCallback<DetailPhimResult>(getActivity()) {
                        @Override
                        public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                            super.onSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            // With error code 0 and data present, the popup state is replaced,
                            // tracking is sent and the item plays. Null data or any other code
                            // removes the last lstNextPrev entry, which the selection observer
                            // appended before sending this request.
                            if (response.body().getErrorCode() == 0) {
                                DetailPhim detailPhim = response.body().data;
                                // A new item clears any pause left by the previous item's popup.
                                MyClipHomeFragment.this.isPauseAfterDelay = false;
                                if (detailPhim == null) {
                                    if (MyClipHomeFragment.this.lstNextPrev != null
                                            && MyClipHomeFragment.this.lstNextPrev.size() > 0) {
                                        MyClipHomeFragment.this.lstNextPrev
                                                .remove(MyClipHomeFragment.this.lstNextPrev.size() - 1);
                                    }
                                    Toast.makeText(MyClipHomeFragment.this.getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();

                                } else {
                                    MyClipHomeFragment.this.useDrm = detailPhim.drm == 1;
                                    // With a popup, its timer starts and the registration state
                                    // resets. Without one, an empty Popup with isContinue "1" is
                                    // stored and popups are not allowed for this item.
                                    if (!Utils.isNullOrEmpty(detailPhim.popup)) {
                                        MyClipHomeFragment.this.mPopup = detailPhim.popup;
                                        MyClipHomeFragment.this.startObserve();
                                        MyClipHomeFragment.this.mIsRegisterSuccess = false;
                                        MyClipHomeFragment.setAllowShowPopup(MyClipHomeFragment.this, true);
                                    } else {
                                        MyClipHomeFragment.this.mPopup = new Popup();
                                        MyClipHomeFragment.this.mPopup.setIsContinue("1");
                                        MyClipHomeFragment.setAllowShowPopup(MyClipHomeFragment.this, false);
                                    }
                                    UtilsTTC.trackingFirebase("play_video");
                                    // ApplicationController.indexPage 2 picks the film screen
                                    // name; onPageSelected sets the value.
                                    int index = ApplicationController.indexPage;

                                    if (index == 2) {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                "giaitri_play_video_film_screen ");
                                    } else {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                "giaitri_play_video_myclip_screen ");
                                    }
                                    // Tracking is wrapped so a failure here does not stop the
                                    // display and playback below.
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                        trackingData.objectName = "MAN_HINH_GIAI_TRI";
                                        trackingData.objectType = "GIAI_TRI";

                                        EventData eventData = new EventData();
                                        eventData.eventCommand = "XEM_PHIM";
                                        eventData.packCode = detailPhim.getName();

                                        trackingData.eventData = eventData;
                                        ApplicationController.getInstance().
                                                sendTrackingEvent(trackingData);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // displayVideoDetail runs before playback so filmSelected and
                                    // the controls are set. isPlayVideo must be false before
                                    // accessPlayVideo so that playVideo binds videoView, the film
                                    // surface.
                                    MyClipHomeFragment.this.displayVideoDetail(detailPhim);
                                    MyClipHomeFragment.this.isPlayVideo = false;
                                    MyClipHomeFragment.accessPlayVideo(MyClipHomeFragment.this, detailPhim.linkPlayVideo);
                                    TrackLogGami.getInstance(MyClipHomeFragment.this.requireContext()).addTrackData("discover_film_all", 1L);
                                    // For a film deep link the selection is recorded here, because
                                    // it did not come through the view model.
                                    if (MyClipHomeFragment.this.isDeepLink && type.equals("phimType")) {
                                        VideoLiveData videoLiveData = new VideoLiveData(detailPhim.getId(), MyClipHomeFragment.this.getCategoryId(1), "phimType");
                                        videoLiveData.video = true;
                                        MyClipHomeFragment.this.mSelectedVideo = videoLiveData;
                                    }
                                }
                            } else {
                                if (MyClipHomeFragment.this.lstNextPrev != null
                                        && MyClipHomeFragment.this.lstNextPrev.size() > 0) {
                                    MyClipHomeFragment.this.lstNextPrev
                                            .remove(MyClipHomeFragment.this.lstNextPrev.size() - 1);
                                }
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                            }
                        }

                        @Override
                        public void onError(Call<DetailPhimResult> call) {
                            // A failed request hides the panel, and a deep link aimed at page 0
                            // also moves the pager back there.
                            DialogUtils.dismissProgressDialog();
                            draggableView.setVisibility(View.GONE);
                            if (isDeeplink && tab == 0) {
                                viewPager.setCurrentItem(0);
                            }
                            super.onError(call);
                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                    com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    });
        }
    }

    /**
     * Loads a clip's detail, copies it into a DetailPhim with a nested Video and next lists as
     * NextVideo and Part, fills the panel with displayVideoDetail2 and plays it. Before the
     * request it records the clip that was playing in mPlayedList for the previous button.
     */
    private void detailVideo(String id, String categoryId, String type, boolean isDeepLink, int tab) {
        // Deep links bypass the in-flight guard. Any other call while a request is pending returns
        // at once.
        if (isCallingApi && !isDeepLink) return;
        isCallingApi = true;
        // Pushes the prior clip unless this is the first clip, the call comes from the previous
        // button or there is no prior id. Trace: after A and then B, selecting C pushes B, giving
        // [A, B].
        if (!isFirstVideo && !isJustPevious && !previousVideoId.equals("")) {
            mPlayedList.add(previousVideoId);
        }
        if (isJustPevious) {
            isJustPevious = false;
        }
        // Showing the progress dialog may fail when the fragment is detached
        try {
            if(!mExoPlayerFullscreen)
            {
                DialogUtils.showProgressDialog(getActivity());
            }
        }
        catch (Exception e)
        {

        }
        // The arguments go to loadVideoDetail in the order token, categoryId, id, type.
        NetWorkController.loadVideoDetail(UserModel.loadData(getContext()).getToken(),
                categoryId
                , id, type, new CommonCallback<VideoDetailResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                        // Both callbacks reset the guard first, so a later request is accepted
                        // even if this one fails.
                        MyClipHomeFragment.resetCallingApi(MyClipHomeFragment.this);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            // The first successful clip ends the first-clip state, so later
                            // selections push onto mPlayedList.
                            if (MyClipHomeFragment.this.isFirstVideo) {
                                MyClipHomeFragment.this.isFirstVideo = false;
                            }
                                VideoDetailResult.VideoDetail videoDetail = response.body().getData();
                                MyClipHomeFragment.this.isPauseAfterDelay = false;
                                if (videoDetail == null) {
                                    Toast.makeText(MyClipHomeFragment.this.getContext(), StringTable.get(5213), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Copies the response popup into a new Popup. isContinue and
                                    // the two app links become strings by concatenation, so a
                                    // number 1 becomes "1", the value PlayerControlDispatcher
                                    // compares against, and a null object becomes "null".
                                    if (!Utils.isNullOrEmpty(videoDetail.getPopup())) {
                                        MyClipHomeFragment.this.mPopup = new Popup();
                                        MyClipHomeFragment.this.mPopup.typeResult = videoDetail.getPopup().getType();
                                        MyClipHomeFragment.this.mPopup.type = videoDetail.getPopup().getType();
                                        MyClipHomeFragment.this.mPopup.message = videoDetail.getPopup().getMessageNote();
                                        MyClipHomeFragment.this.mPopup.messageInvite = videoDetail.getPopup().getMessageInvite();
                                        MyClipHomeFragment.this.mPopup.messageConfirm = videoDetail.getPopup().getMessageConfirm();
                                        MyClipHomeFragment.this.mPopup.messageNote = videoDetail.getPopup().getMessageNote();
                                        MyClipHomeFragment.this.mPopup.packageId = videoDetail.getPopup().getPackageId();
                                        MyClipHomeFragment.this.mPopup.isContinue = videoDetail.getPopup().getIsContinue() + "";
                                        MyClipHomeFragment.this.mPopup.delay = videoDetail.getPopup().getDelay();
                                        MyClipHomeFragment.this.mPopup.linkAppIOS = videoDetail.getPopup().getLinkAppIOS() + "";
                                        MyClipHomeFragment.this.mPopup.linkAppAndroid = videoDetail.getPopup().getLinkAppAndroid() + "";
                                        MyClipHomeFragment.this.startObserve();
                                        MyClipHomeFragment.this.mIsRegisterSuccess = false;
                                    } else {
                                        MyClipHomeFragment.this.mPopup = new Popup();
                                    }
                                    UtilsTTC.trackingFirebase(StringTable.get(5214));
                                    int index = ApplicationController.indexPage;

                                    if (index == 2) {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                StringTable.get(5215));
                                    } else {
                                        UtilsTTC.trackingScreenFirebase(getActivity(),
                                                StringTable.get(5216));
                                    }

                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = StringTable.get(5217);
                                        trackingData.objectName = StringTable.get(5218);
                                        trackingData.objectType = StringTable.get(5219);

                                        EventData eventData = new EventData();
                                        eventData.eventCommand = StringTable.get(5220);
                                        eventData.packCode = videoDetail.getName();

                                        trackingData.eventData = eventData;
                                        ApplicationController.getInstance().
                                                sendTrackingEvent(trackingData);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // The copy lets filmSelected hold a clip: the mini play button
                                    // and PlayerControlDispatcher replay
                                    // filmSelected.linkPlayVideo after an error, for clips as well
                                    // as films.
                                    DetailPhim detailPhim = new DetailPhim();
                                    detailPhim.nameEn = videoDetail.nameEn;
                                    detailPhim.country = videoDetail.country;
                                    detailPhim.actors = videoDetail.actors;
                                    detailPhim.directors = videoDetail.directors;
                                    detailPhim.part = videoDetail.part;
                                    detailPhim.year = videoDetail.year;
                                    detailPhim.rating = videoDetail.rating;
                                    detailPhim.age = videoDetail.age;
                                    detailPhim.category = videoDetail.category;
                                    detailPhim.freeData = videoDetail.freeData;
                                    detailPhim.id = videoDetail.getId();
                                    detailPhim.viewCount = videoDetail.getViewCount();
                                    detailPhim.createdAt = videoDetail.getCreatedAt();
                                    detailPhim.name = videoDetail.getName();
                                    detailPhim.description = videoDetail.getDescription();
                                    detailPhim.coverImage = videoDetail.getCoverImage();
                                    detailPhim.duration = videoDetail.getDuration();
                                    detailPhim.playTimes = videoDetail.getPlayTimes();
                                    detailPhim.tag = videoDetail.getTag();
                                    detailPhim.link = videoDetail.getLink();
                                    detailPhim.linkPlayVideo = videoDetail.getLinkPlayVideo();
                                    detailPhim.linkPlayVideo = videoDetail.getLinkPlayVideo();
                                    detailPhim.popup = MyClipHomeFragment.this.mPopup;
                                    detailPhim.attributes = videoDetail.attributes;
                                    // A missing owner leaves an Owner whose fields are unset.
                                    Owner owner = new Owner();
                                    if (videoDetail.getOwner() != null) {
                                        owner.id = videoDetail.getOwner().getId();
                                        owner.name = videoDetail.getOwner().getName();
                                        owner.avatarImage = videoDetail.getOwner().getAvatarImage();
                                    }
                                    detailPhim.owner = owner;

                                    Video video = new Video();
                                    video.nameEn = videoDetail.nameEn;
                                    video.country = videoDetail.country;
                                    video.actors = videoDetail.actors;
                                    video.directors = videoDetail.directors;
                                    video.part = videoDetail.part;
                                    video.year = videoDetail.year;
                                    video.rating = videoDetail.rating;
                                    video.age = videoDetail.age;
                                    video.category = videoDetail.category;
                                    video.freeData = videoDetail.freeData;
                                    video.logo = videoDetail.logo;
                                    video.id = videoDetail.getId();
                                    video.viewCount = videoDetail.getViewCount();
                                    video.createdAt = videoDetail.getCreatedAt();
                                    video.name = videoDetail.getName();
                                    video.description = videoDetail.getDescription();
                                    video.coverImage = videoDetail.getCoverImage();
                                    video.duration = videoDetail.getDuration();
                                    video.playTimes = videoDetail.getPlayTimes();
                                    video.tag = videoDetail.getTag();
                                    video.link = videoDetail.getLink();
                                    video.linkPlayVideo = videoDetail.getLinkPlayVideo();
                                    detailPhim.video = video;

                                    ArrayList<NextVideo> mNextList = new ArrayList<>();
                                    ArrayList<Part> parts = new ArrayList<>();

                                    // A null next list counts as empty. Each next entry becomes
                                    // both a NextVideo and a Part with the same id, texts and
                                    // links; the Part takes the duration as its part value as
                                    // well.
                                    for (VideoDetailResult.NextVideo detailNext : videoDetail.getNextList() != null ? videoDetail.getNextList() : new ArrayList<VideoDetailResult.NextVideo>()) {
                                        NextVideo nextVideo = new NextVideo();
                                        nextVideo.id = detailNext.getId();
                                        nextVideo.viewCount = detailNext.getViewCount();
                                        nextVideo.createdAt = detailNext.getCreatedAt();
                                        nextVideo.name = detailNext.getName();
                                        nextVideo.description = detailNext.getDescription();
                                        nextVideo.coverImage = detailNext.getCoverImage();
                                        nextVideo.duration = detailNext.getDuration();
                                        nextVideo.link = detailNext.getLink();
                                        nextVideo.linkPlayVideo = detailNext.getLinkPlayVideo();

                                        Part part = new Part();
                                        part.nameEn = detailNext.getName();
                                        part.part = detailNext.getDuration();
                                        part.id = detailNext.getId();
                                        part.viewCount = detailNext.getViewCount();
                                        part.createdAt = detailNext.getCreatedAt();
                                        part.name = detailNext.getName();
                                        part.description = detailNext.getDescription();
                                        part.coverImage = detailNext.getCoverImage();
                                        part.duration = detailNext.getDuration();
                                        part.link = detailNext.getLink();
                                        part.linkPlayVideo = detailNext.getLinkPlayVideo();

                                        mNextList.add(nextVideo);
                                        parts.add(part);
                                    }
                                    detailPhim.nextList = mNextList;
                                    detailPhim.parts = parts;

                                    // For a deep link the selection is recorded here, since it did
                                    // not come through the view model. The two accepted types come
                                    // from StringTable.
                                    if (isDeepLink && type.equals(StringTable.get(5221))) {
                                        VideoLiveData videoLiveData = new VideoLiveData(videoDetail.getId(), MyClipHomeFragment.this.getCategoryId(2), StringTable.get(5221));
                                        videoLiveData.video = true;
                                        MyClipHomeFragment.this.mSelectedVideo = videoLiveData;
                                    } else if (isDeepLink && type.equals(StringTable.get(5222))) {
                                        VideoLiveData videoLiveData = new VideoLiveData(videoDetail.getId(), MyClipHomeFragment.this.getCategoryId(2), StringTable.get(5222));
                                        videoLiveData.video = true;
                                        MyClipHomeFragment.this.mSelectedVideo = videoLiveData;
                                    }
                                    // isPlayVideo must be true before accessPlayVideo so that
                                    // playVideo binds videoViewVideo, the clip surface.
                                    MyClipHomeFragment.this.displayVideoDetail2(detailPhim, videoDetail);
                                    MyClipHomeFragment.this.isPlayVideo = true;
                                    MyClipHomeFragment.setFilmSelected(MyClipHomeFragment.this, detailPhim);
                                    MyClipHomeFragment.accessPlayVideo(MyClipHomeFragment.this, detailPhim.linkPlayVideo);
                                    TrackLogGami.getInstance(MyClipHomeFragment.this.requireContext()).addTrackData(StringTable.get(5223), 1L);
                                }
                            } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Call<VideoDetailResult> call) {
                        MyClipHomeFragment.resetCallingApi(MyClipHomeFragment.this);
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        if (isDeepLink && tab == 0) {
                            viewPager.setCurrentItem(0);
                        }
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
        });
    }

    /**
     * Returns a new fragment on every call, not a shared one.
     */
    public static MyClipHomeFragment getInstance() {
        return new MyClipHomeFragment();
    }

    /**
     * Fills the panel for a film: mini player styling, info texts, invite link and the list under
     * the player (related films when attributes is "1", parts otherwise). It then refreshes the
     * list after 1750 ms and replays a drag after 300 ms. It also sets isVideo false, isDetail
     * true and filmSelected.
     */
    private void displayVideoDetail(DetailPhim current) {
        nextEnable(true);
        // For attributes "0" the next control is disabled only when the playing video id equals
        // the id of the last entry in parts. A null or empty parts list leaves the next control
        // enabled.
        if("0".equals(current.attributes)){
            if(current.video!=null && !StringUtility.isBlankString(current.video.id)){
                // The last part is already playing: there is no next one
                if(current.parts!=null && !current.parts.isEmpty() && current.parts.get(current.parts.size() - 1)!=null
                        && current.video.id.equals(current.parts.get(current.parts.size() - 1).id)){
                    nextEnable(false);
                }
            }
        }

        // 1 hides the bottom navigation.
        showHideBottomNavigation(1);
        filmSelected = current;
        isVideo = false;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini.setImageResource(R.drawable.ic_close_miniplayer_v5);
        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.backgroundPhims));
        // The title uses the deep-link flag, so a deep-linked film shows its category instead of
        // the stored tab title.
        setTitileFilm(current, isDeepLink);
        tvFilmTitle.setText(current.getVideo().getName());
        txtTitleFilm.setText(current.video.name);
        description.setText(current.getDescription());
        description.setMaxLines(1);
        descriptionMores.setOnClickListener(new MyClipHomeClickListener(this, 13));
        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + current.getDirectors());
        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + current.getActors());
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.country)).append(" ").append(current.getCountry()),
                " ", tv_country);
        tv_time_flim.setText(getString(R.string.time_flim) + " " + current.getDuration() + " ");
        if(!StringUtils.isNullOrEmpty(current.getCategory())){
            ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.type_flim)).append(" ").append(current.getCategory()),
                    " ", tv_type_flim);
        }
        // Builds the invite text as the more string, a space and a fixed five-letter suffix.
        // Colour and underline cover the suffix and the larger size covers the space and the
        // suffix. For a six-letter more string the text has 12 characters: colour and underline
        // span 7 to 12 and size spans 6 to 12.
        if (MyClipHomeItemFragment.filmInvite != null) {
            String moreStr = getString(com.sellania.vietteldiscovery.R.string.more);
            String contentStr = moreStr + " TV360";
            SpannableString txt = new SpannableString(contentStr);
            txt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)),
                    txt.length() - "TV360".length(), txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt.setSpan(new UnderlineSpan(), txt.length() - "TV360".length(), txt.length(), 0);
            txt.setSpan(new RelativeSizeSpan(1.2f), moreStr.length(), txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(txt);
            String filmInviteLink = MyClipHomeItemFragment.filmInvite.getLink();
            invite.setOnClickListener(new MyClipHomeItemClickListener(this, filmInviteLink, 0));
        }
        tvMiniTitle.setText(current.getName());

        // The mini subtitle shows the duration, or is hidden when there is no video or the
        // duration is blank.
        if(current.getVideo() != null && !StringUtility.isBlankString(current.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(current.getVideo().getDuration());
        } else {
            tvMiniSubTitle.setVisibility(View.GONE);
        }
        // Cleared and refilled in place because nextVideoAdapter4 was created with this same list.
        nextList4.clear();
        if("1".equals(current.getAttributes())){
            filmTitle.setText(getString(R.string.phim));
            if(current.getNextList() != null){
                nextList4.addAll(current.getNextList());
            }
        }else {
            filmTitle.setText(getString(R.string.tap));
            if(current.parts != null){
                nextList4.addAll(current.getParts());
            }
        }
        // Hands the adapter the current item's id.
        nextVideoAdapter4.id = current.getId();
        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // An empty list hides both the heading and the list.
        if(nextList4 == null || nextList4.size() < 1){
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        // A second refresh and a scroll to the top run 1750 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nextVideoAdapter4.notifyDataSetChanged();
                viewBottom.smoothScrollTo(0, 0);
            }
        }, 1750);
        // Outside fullscreen, 300 ms later it sends the panel a down and an up event at (300, 300)
        // and then minimizes and maximizes it. Both events carry times later than uptimeMillis:
        // the down has downTime now + 350 and eventTime now + 1350, the up has now + 2350 and now
        // + 3350.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mExoPlayerFullscreen) {
                    // Send a synthetic tap, then minimize and maximize the draggable player
                    long currentTime = SystemClock.uptimeMillis();
                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 350,
                            currentTime + 1350, MotionEvent.ACTION_DOWN, 300, 300, 0));

                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 2350,
                            currentTime + 3350, MotionEvent.ACTION_UP, 300, 300, 0));

                    draggableView.minimize();
                    draggableView.maximize();
                }
            }
        }, 300);
    }

    /**
     * Fills the panel for a clip: mini player styling, title, owner, view count, upload time,
     * invite row and the next-clip list, followed by the same delayed refresh and drag replay as
     * displayVideoDetail. It sets isVideo and isDetail true and makes the panel visible.
     */
    private void displayVideoDetail2(DetailPhim current, VideoDetailResult.VideoDetail videoDetail) {
        showHideBottomNavigation(1);
        // The checkbox is synced and given a listener twice in this method;
        // setOnCheckedChangeListener replaces the earlier one, so the listener with index 3 is the
        // one that stays.
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new MyClipHomeCheckedListener(this, 2));
        isVideo = true;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.bg_mini_player_video_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_mini_player_video_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini.setImageResource(R.drawable.ic_close_miniplayer_v5);
        btnCloseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
        phim.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
        video.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_FBFBFB));
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new MyClipHomeCheckedListener(this, 3));
        // The owner is read without a null check here, unlike in detailVideo.
        UtilsTTC.loadImage(getContext(), videoDetail.getOwner().getAvatarImage(),imvAvatar1);
        tvTitleVideo1.setText(videoDetail.getName());
        tvMiniSubTitle.setVisibility(View.VISIBLE);
        tvMiniTitle.setText(videoDetail.getName());
        txtTitleVideo.setText(videoDetail.getName());
        tvMiniSubTitle.setText(videoDetail.getOwner().getName());
        String viewCount = videoDetail.getViewCount();
        // The view count string is shown with a fixed suffix.
        tvWatch.setText(viewCount + " " + "lượt xem");
        tvTimeUpLoad.setText(videoDetail.getCreatedAt());
        tvVideoDescription1.setText(videoDetail.getOwner().getName());

        // A blank name hides the invite row; otherwise getMyClipInvite requests its content.
        if(StringUtility.isBlankString(videoDetail.getName())){
            layoutInvitation1.setVisibility(View.INVISIBLE);
        }else {
            getMyClipInvite();
        }

        // nextList4 is refilled in place with the clip's next list, which holds
        // VideoDetailResult.NextVideo entries.
        nextList4.clear();
        if(videoDetail.getNextList() != null){
            nextList4.addAll(videoDetail.getNextList());
        }
        more.setVisibility(View.VISIBLE);
        rcvSuggestVideo1.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        if(nextList4 == null || nextList4.size() < 1){
            more.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nextVideoAdapter4.notifyDataSetChanged();
                viewBottom.smoothScrollTo(0, 0);
            }
        }, 1750);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mExoPlayerFullscreen) {
                    // Send a synthetic tap, then minimize and maximize the draggable player
                    long currentTime = SystemClock.uptimeMillis();
                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 350,
                            currentTime + 1350, MotionEvent.ACTION_DOWN, 300, 300, 0));

                    draggableView.dispatchTouchEvent(MotionEvent.obtain(currentTime + 2350,
                            currentTime + 3350, MotionEvent.ACTION_UP, 300, 300, 0));

                    draggableView.minimize();
                    draggableView.maximize();
                }
            }
        }, 300);
    }

    /**
     * Shows the paywall dialog after the popup timer or a blocked play request has paused
     * playback. It first switches the play and pause icons to play, then builds a dialog from the
     * DRM flag or the popup type.
     */
    private void displayVideoPopup() {

        if (isVideo) {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
        if (!Utils.isNullOrEmpty(mPopup)) {

            // With DRM the dialog is a fixed notice, whatever the popup type; its confirm goes to
            // dialogEventInterface.onSubmit.
            if (useDrm) {
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), "Để tiếp tục xem phim mời Quý khách vào 5DMAX.",
                        "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
            } else {
                // register shows messageInvite; buy appends messageNote when that is non-empty;
                // watch and message show message with a single button. A type outside these leaves
                // the dialog field as it was, and that dialog is the one checked and shown below.
                if (mPopup.type != null) {
                    switch (mPopup.type) {
                        case "register":
                            dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite,
                                    "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                                    getString(com.sellania.vietteldiscovery.R.string.huy));
                            break;
                        case "buy":
                            //Với loại mua le
                            if (mPopup.messageNote != null && !mPopup.messageNote.equals("")) {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite + mPopup.messageNote,
                                        "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                                        getString(com.sellania.vietteldiscovery.R.string.huy));
                            } else {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite,
                                        "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky),
                                        getString(com.sellania.vietteldiscovery.R.string.huy));
                            }
                            break;
                        case "watch":
                        case "message":
                            dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message,
                                    "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                            break;
                    }
                }
            }

            // The dialog appears only if it exists, is not already on screen and isAllowShowPopup
            // is set.
            if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup) {
                dialog.show();
            }
        }
    }

    public static Boolean accessIsPlayerError(MyClipHomeFragment fragment) {
        return fragment.isPlayerError;
    }

    public static void accessLeftToRight(MyClipHomeFragment fragment) {
        fragment.leftToRight();
    }

    public static Boolean accessIsSearchData(MyClipHomeFragment fragment) {
        return fragment.isSearchData;
    }

    public static void accessPauseVideo(MyClipHomeFragment fragment) {
        fragment.pauseVideo();
    }

    /**
     * Applies immersive system UI flags to both player views and hides the minimize buttons, the
     * toolbar and the header. Popup dialog clicks call it while in fullscreen.
     */
    private void fullScreen() {
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        viewHeader.setVisibility(View.GONE);
    }

    public static ArrayList accessLstNextPrev(MyClipHomeFragment fragment) {
        return fragment.lstNextPrev;
    }

    public static void accessPlayVideo(MyClipHomeFragment fragment, String s) {
        fragment.playVideo(s, false);
    }

    /**
     * Reads the theme's actionBarSize attribute in pixels and truncates it to int; the result is 0
     * when the theme lacks the attribute.
     */
    private int getActionBarSize() {
        return (int) getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize})
                .getDimension(0, 0.0F);
    }

    /**
     * Position of the first category whose type equals type, or -1. Types 0 to 3 are used:
     * onSearchTabClick pairs 1 with film search, 2 with video, 3 with game and 0 with the
     * community search.
     */
    private int getCategoryIndex(int type) {
        for (int i = 0; i < lstCategory.size(); i++) {
            if (lstCategory.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the common settings from CacheController and parses their community_tab_flag JSON into
     * communityTabFlag. When nothing is cached, or the JSON fails to parse, communityTabFlag keeps
     * its earlier value.
     */
    private void getDataCommonSetting() {
        if ((getCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting()) != null) {
            try {
                communityTabFlag = new Gson()
                        .fromJson(getCommonSettingModel.getCommunity_tab_flag(), CommunityTabFlag.class);
            } catch (Exception e) {
                // a malformed flag leaves communityTabFlag unchanged
            }
        }
    }

    /**
     * Position of the category whose id equals id, or -1 for an empty list or no match.
     */
    private int getIndexTabById(String id) {
        if (lstCategory != null && !lstCategory.isEmpty()) {
            for (int i = 0; i < lstCategory.size(); i++) {
                if (id.equals(lstCategory.get(i).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Requests invite info for the category at list position 2; MyClipInviteCallback handles the
     * result.
     */
    private void getMyClipInvite() {
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity()).getToken(), lstCategory.get(2).getId(),
                new MyClipInviteCallback(this, getActivity()));
    }

    /**
     * Index of the entry whose type equals type in the returned home sections, or -1;
     * goToVideosCategories treats -1 as a missing feature.
     */
    private int getPositionTabByType(String type, List<VideoHomeResult.Data> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (type.equals(list.get(i).getType())) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Static accessors used by listeners and callbacks.
    public static CompositeDisposable getCompositeDisposable(MyClipHomeFragment fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void refreshMiniPlayerPlayPauseUi(MyClipHomeFragment fragment) {
        fragment.refreshMyClipHomeMiniPlayerPlayPauseUi();
    }

    public static void dispatchTabSwitch(MyClipHomeFragment fragment, String tabName) {
        fragment.switchTab(tabName);
    }

    public static boolean isPrepared(MyClipHomeFragment fragment) {
        return fragment.mIsPrepared;
    }

    public static void startRightToLeft(MyClipHomeFragment fragment) {
        fragment.rightToLeft();
    }

    public static void dispatchTabSwitchPair(String first, String second) {
        switchTabGtPair(first, second);
    }

    /**
     * The static form of switchTabGT: the link goes to the media screen the main activity holds.
     */
    private static void switchTabGtPair(String type, String id) {
        // Uses the main activity's instance and its mFragmentMyClip, so it acts on that fragment
        // rather than on any particular caller.
        NMainActivity.getInstance().mFragmentMyClip.switchTabGT(type, id);
    }

    public static boolean isRegisterSuccess(MyClipHomeFragment fragment) {
        return fragment.mIsRegisterSuccess;
    }

    /**
     * Posts a message that reaches mTickHandler after 1000 ms.
     */
    public static void sendOneSecondTick(MyClipHomeFragment fragment) {
        fragment.sendTick(1000L);
    }

    public static void dispatchTabSwitchDual(MyClipHomeFragment fragment, String first, String second) {
        fragment.switchTabGT(first, second);
    }

    public static MyClipInviteInfo getInviteInfo(MyClipHomeFragment fragment) {
        return fragment.mMyClipInviteInfo;
    }

    public static void setInviteInfo(MyClipHomeFragment fragment, MyClipInviteInfo myClipInviteInfo) {
        fragment.mMyClipInviteInfo = myClipInviteInfo;
    }

    public static void clickVideo(MyClipHomeFragment fragment, String packageName, View view) {
        fragment.openAppOrStore(packageName, view);
    }

    public static void invokeSetHeaderTabCommunity(MyClipHomeFragment fragment, int tab) {
        fragment.setHeaderTabCommunity(tab);
    }

    public static void dispatchDescriptionToggle(MyClipHomeFragment fragment, View btn) {
        fragment.toggleDescription(btn);
    }

    public static AudioManager.OnAudioFocusChangeListener getAudioFocusChangeListener(MyClipHomeFragment fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void invokeSetMarginBottomMiniPlayer(MyClipHomeFragment fragment, int margin) {
        fragment.setMarginBottomMiniPlayer(margin);
    }

    /**
     * Sends screen tracking, picks the back icon by host activity, locks pager swiping so pages
     * change only through tabs and code, asks the presenter for categories when a user model
     * loads, and updates the login header.
     */
    private void initUI() {
        UtilsTTC.trackingFirebase("giaitri_home_screen");
        UtilsTTC.trackingScreenFirebase(this.getActivity(), "giaitri_home_screen");
        if (getActivity() instanceof HomeEntertainmentActivity) {
            back.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_back_myclip_white_new);
        } else {
            back.setImageResource(R.drawable.ic_menu_left);
        }

        viewPager.setSwipeLocked(true);
        try {
            if (this.mPresenter != null && getViewContext() != null) {
                UserModel userModel = UserModel.loadData(getViewContext());
                if (userModel != null) {
                    this.mPresenter.callApiGetListCategory(userModel.getToken());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkShowHeaderNotLogin();
    }

    /**
     * Dismisses the progress dialog and selects the page at once, with no delay.
     */
    private void selectTabDelayed(int index) {
        DialogUtils.dismissProgressDialog();

        viewPager.setCurrentItem(index);
    }

    /**
     * Switches the description between one line and up to 100 lines, keeping the state in the
     * button's selected flag.
     */
    void toggleDescription(View btn) {
        if (!btn.isSelected()) {
            btn.setSelected(true);
            description.setMaxLines(100);
        } else {
            btn.setSelected(false);
            description.setMaxLines(1);
        }
    }

    /**
     * Launches the app with packageName. When the package has no launch intent, or launching
     * throws, it opens the store page through a market URI. If any of these throws
     * ActivityNotFoundException, including the market intent inside the inner catch, the outer
     * catch opens the store's web page instead.
     */
    private void openAppOrStore(String packageName, View view) {
        try {
            Intent launchIntent;
            if (null == (launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName))) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            }
            try {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                getContext().startActivity(launchIntent);
            } catch (Exception error) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
        } catch (ActivityNotFoundException error) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Saves the auto-play choice synchronously with commit() and adds one more player listener
     * through setupPlayerListener; onAutoPlayToggle2 to onAutoPlayToggle4 do the same.
     */
    void onAutoPlayToggle(CompoundButton compoundButton, boolean b) {
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    void onAutoPlayToggle2(CompoundButton compoundButton, boolean b) {
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    /**
     * Routes a banner click by type. 2 posts EventVideoDetail and 1 posts EventPhimDetail with the
     * media id, which the subscribers below turn into selections. 3 with a link stops the player
     * through EventBusPausePlayer and opens a game or a web page. Anything else shows the default
     * error.
     */
    private void onBannerItemClick(List<ListBannerResult.Data> banners, int position) {
        if (2 == banners.get(position).type) {
            VideoContentModel model = new VideoContentModel();
            model.id = banners.get(position).mediaId;
            EventBusManager.getInstance().post(new EventVideoDetail(model));
        } else if (1 == banners.get(position).type) {
            PhimContentModel phimContentModel = new PhimContentModel();
            phimContentModel.id = banners.get(position).mediaId;
            EventBusManager.getInstance().post(new EventPhimDetail(phimContentModel));
        } else if (3 == banners.get(position).type && !Utils.isNullOrEmpty(banners.get(position).getLink())) {
            EventBusManager.getInstance().post(new EventBusPausePlayer());
            final ListBannerResult.Data item = banners.get(position);

            // A banner with a game id goes to playGameHot and never opens the plain web view.
            if (!item.getGameId().isEmpty()) {
                playGameHot(item);
                return;
            }

            // newBrowser 0 opens the in-app web view; any other value opens the link through the
            // external browser helper.
            if (item.getNewBrowser() == 0) {
                Intent intent = new Intent(getContext(), WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, item.getLink());
                startActivity(intent);
            } else {
                ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                        .openWebBrowser(item.getLink(), getContext());
            }
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    /**
     * Inside HomeEntertainmentActivity back closes the activity; elsewhere it runs
     * handleOnBackPressed and marks the main state.
     */
    void onBackClick(View v) {
        if (getActivity() instanceof HomeEntertainmentActivity) {
            getActivity().finish();
        } else {
            handleOnBackPressed();
            // The chained assignment sets both static flags to true.
            notNoiBat = isBackMain = true;
        }
    }

    /**
     * Hides the panel and stops playback. On the type-0 tab it sets minimized, so the next
     * onMaximized shows the bottom navigation. Then it resets the status bar for the current tab.
     */
    void onCloseDetailClick(View v) {
        draggableView.setVisibility(View.GONE);
        player.stop();
        isDetail = false;
        if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            minimized = true;
        }
        if (tabCategory != null)
            changeColor(tabCategory.getSelectedTabPosition());
    }

    // Steps back: selects the second-to-last entry and drops the last two from the history.
    void onNextVideoClick(View v) {
        // Needs at least two history entries; with fewer, both previous buttons are disabled and
        // nothing is selected. For example, [A, B, C] selects B and leaves [A].
        if (lstNextPrev.size() >= 2) {
            // model.select may run the selection observer, which on the film path appends the
            // selected entry again: [A, B, C] becomes [A] here and then [A, B].
            model.select(lstNextPrev.get(lstNextPrev.size() - 2));
            lstNextPrev.remove(lstNextPrev.size() - 1);
            lstNextPrev.remove(lstNextPrev.size() - 1);
        }
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }

    /**
     * Asks nextVideoAdapter4.getNext for the entry after the current film part and selects it. The
     * current part is the currentFilm of the newest history entry, or null when the history is
     * empty.
     */
    void onPrevVideoClick(View v) {
        Part currentVideo = null;
        if (lstNextPrev != null && lstNextPrev.size() > 0 && lstNextPrev.get(lstNextPrev.size() - 1) != null) {
            currentVideo = lstNextPrev.get(lstNextPrev.size() - 1).currentFilm;
        }
        if (nextVideoAdapter4 != null) {
            model.select(nextVideoAdapter4.getNext(currentVideo, model));
        }
    }

    /**
     * Reports whether getPackageInfo finds the package; a NameNotFoundException means it is not
     * installed.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    void onVolumeClick(View v) {
        handleVolumeOnOff();
    }

    void onVolumeClick2(View v) {
        handleVolumeOnOff();
    }

    void onVolumeClick3(View v) {
        handleVolumeOnOff();
    }

    void onVolumeClick4(View v) {
        handleVolumeOnOff();
    }

    /**
     * Mute toggle shared by all volume buttons; the two video volume icons carry the muted state
     * in their selected flag. Unmuting restores currentVolume, the int taken in setupPlayer, so a
     * starting volume of 1.0 comes back as 1.
     */
    private void handleVolumeOnOff() {
        if (imvVolumeVideo1.isSelected() || imvVolumeVideoFullscreen1.isSelected()) {
            imvVolumeVideo1.setSelected(false);
            imvVolumeVideoFullscreen1.setSelected(false);
            player.setVolume(currentVolume);
        } else {
            imvVolumeVideo1.setSelected(true);
            imvVolumeVideoFullscreen1.setSelected(true);
            player.setVolume(0);
        }
    }

    /**
     * Closes the panel and restores the type-0 tab's header state while staying on the current
     * page.
     */
    void onCloseDetailToNoiBat(View v) {
        draggableView.setVisibility(View.GONE);
        player.stop();
        isDetail = false;
        showMenuTabNoiTab(MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())));
        hideHeader(false);
    }

    /**
     * Hides the full-size controls while the panel is minimized; showIconControl reverses it when
     * the panel is maximized.
     */
    private void hideIconControl() {
        backIv.setVisibility(View.GONE);
        mPlayPauseButton.setVisibility(View.GONE);
        ivPlayPauseMini.setVisibility(View.GONE);
        ivPlayerNext.setVisibility(View.GONE);
        ivPlayerPrev.setVisibility(View.GONE);
        mCurrentTime.setVisibility(View.GONE);
        llBottomControl.setVisibility(View.GONE);
    }

    void onSearchClick(View v) {
        handleOnSearch();
    }

    /**
     * Opens the search page in place of the container layout, using the activity's fragment
     * manager. The fragment and search type come from the current tab (film, video, game or the
     * type-0 tab), falling back to isVideo. It saves whether the player was playing, pauses it and
     * sets the search flags, so that a return through on(EventBusBackBottomModel) resumes the same
     * item.
     */
    void onSearchTabClick(View v) {
        isSearchDetail = true;
        isSearchData = true;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment searchFragment;

        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            searchFragment = new SearchDataFilmFragment();

        } else if (isVideo) {
            searchFragment = new SearchDataFragmentV2();
        } else {
            searchFragment = new SearchDataFilmFragment();
        }
        Bundle bundle = new Bundle();
        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHPHIM.typeSearch);
            bundle.putString("CATEID", getCategoryId(1));
        } else if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHVIDEO.typeSearch);
            bundle.putString("CATEID", getCategoryId(2));
        } else if (MyClipHomeItemFragment.tabGame(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHGAME.typeSearch);
            bundle.putString("CATEID", getCategoryId(3));
        } else if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCH_ALL_COMMUNITY.typeSearch);
            bundle.putString("CATEID", getCategoryId(0));
        } else if (isVideo) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHVIDEO.typeSearch);
            bundle.putString("CATEID", getCategoryId(2));
        } else {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHPHIM.typeSearch);
            bundle.putString("CATEID", getCategoryId(1));
        }

        fragmentTransaction.replace(com.sellania.vietteldiscovery.R.id.container_layout, searchFragment, null);
        fragmentTransaction.addToBackStack("searchData");
        fragmentTransaction.commit();

        // commit() only schedules the transaction, so the arguments are set before the fragment is
        // attached.
        searchFragment.setArguments(bundle);

        // Pausing here does not release the player; on(EventBusBackBottomModel) resumes it when
        // playing is true.
        if (player != null) {
            playing = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
        mExoPlayerFullscreen = true;
        clToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the film settings screen with the type-1 category id.
     */
    void onPhimSettingClick(View v) {
        Intent intent = new Intent(getContext(), PhimSettingActivity.class);
        intent.putExtra("CATEGORYPHIM", getCategoryId(1));
        startActivity(intent);
    }

    /**
     * Starts login with request code 101, forwarding the pending notification (the activity's own
     * first, else its intent extra) and the pending URI.
     */
    void onLoginClick(View v) {
        Intent intentLogin = new Intent(getActivity(), LoginV3Activity.class);
        intentLogin.putExtra("checkDK", 1);
        if (((BaseActivity) getActivity()).getSerializable1() != null) {
            intentLogin.putExtra("pending_notification", (((BaseActivity) getActivity())).getSerializable1());
        } else {
            intentLogin.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
        }
        intentLogin.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        startActivityForResult(intentLogin, 101);
    }

    /**
     * Registration uses the same request code 101.
     */
    void onRegisterClick(View v) {
        Intent intentRegister = new Intent(getActivity(), RegisterActivity.class);
        startActivityForResult(intentRegister, 101);
    }

    void onAutoPlayToggle3(CompoundButton compoundButton, boolean b) {
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    /**
     * Acts only when the view model already holds a selection. It then stops playback and selects
     * the clip as a MOSTTRENDING video in the type-2 category.
     */
    private void onNextVideoSelected(VideoDetailResult.NextVideo nextVideo) {
        if (model != null && model.getSelected().getValue() != null) {
            final VideoLiveData videoLiveData = new VideoLiveData(nextVideo.getId(), getCategoryId(2), "MOSTTRENDING");
            videoLiveData.video = true;
            player.stop();
            model.select(videoLiveData);
        }
    }

    void onAutoPlayToggle4(CompoundButton compoundButton, boolean b) {
        prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, b).commit();
        setupPlayerListener();
    }

    /**
     * Logs one discover view through TrackLogGami, skipped when the fragment has no context.
     */
    private void trackDiscoverView() {
        if (getContext() != null) {
            TrackLogGami.getInstance(getContext()).addTrackData("discover_view_entertain", 1L);
        }
    }

    void onFullscreenClick(View v) {
        handleFullscreenVideo();
    }

    void onVolumeClick5(View v) {
        handleVolumeOnOff();
    }

    void onVolumeClick6(View v) {
        handleVolumeOnOff();
    }

    void onFullscreenClick2(View v) {
        handleFullscreenVideo();
    }

    void onFullscreenClick3(View v) {
        handleFullscreenVideo();
    }

    /**
     * Toggles on the static fullscreen flag and sets the four fullscreen icons to match the new
     * state.
     */
    private void handleFullscreenVideo() {
        if (!MyClipHomeFragment.mExoPlayerFullscreen) {
            openFullscreenDialog();
            imvFullscreen.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimizeVideo.setImageResource(R.drawable.ic_myclip_minimize_v5);
        } else {
            imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimizeVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            closeFullscreenDialog();
        }
    }

    /**
     * Enables or disables both film next buttons together.
     */
    private void nextEnable(boolean isEnable) {
        ivPlayerNext.setEnabled(isEnable);
        btnSmallNextNew.setEnabled(isEnable);
    }

    /**
     * Ignores tick and returns the static player's current position in milliseconds.
     */
    private static Long currentPositionOf(Long tick) throws Exception {
        return player.getCurrentPosition();
    }

    void onSetupPlayerFullscreenClick(View v) {
        handleFullscreenVideo();
    }

    /**
     * Shape shared by the deep-link helpers below: dismiss the progress dialog, select a page,
     * then act only when an id (or cat) is given.
     */
    private void openFilmTabFromDeeplink(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(0);
        if (id != null) {
            detail(null, id, getCategoryId(1), "phimType", true, 0);
        }
    }

    private void openVideoTabFromDeeplink(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(0);
        if (id != null) {
            detailVideo(id, getCategoryId(2), "MOSTTRENDING", true, 0);
        }
    }

    /**
     * Banner deep links select the page matching the tab passed to deepLinkGetListBanner: 0, 1 or
     * 2.
     */
    private void openBannerTabZero(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(0);
        if (id != null) {
            deepLinkGetListBanner(id, getCategoryId(0), 0);
        }
    }

    private void openBannerTabOne(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(1);
        if (id != null) {
            deepLinkGetListBanner(id, getCategoryId(1), 1);
        }
    }

    private void openBannerTabTwo(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(2);
        if (id != null) {
            deepLinkGetListBanner(id, getCategoryId(2), 2);
        }
    }

    /**
     * Posts EventDeeplink for the child pages to handle after page 3 is selected; only cat is
     * checked for null, so id may be null.
     */
    private void openDeeplinkTabThree(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(3);
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    private void openDeeplinkTabOne(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(1);
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    private void openDeeplinkTabThreeCommunity(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(3);
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    /**
     * Pauses without releasing and also cancels the popup timer; resumeVideo does not restart that
     * timer.
     */
    private void pauseVideo() {
        if (player != null) player.setPlayWhenReady(false);
        stopObserve();
    }

    private void resumeVideo() {
        if (player != null) player.setPlayWhenReady(true);
    }

    /**
     * Static, so it only dismisses the dialog and posts EventDeeplink without touching the pager.
     */
    private static void notifyDeeplinkNoTab(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    /**
     * A sideways swipe on the minimized player closes it: the panel and the mini player are hidden
     * and playback stops, except in fullscreen. rightToLeft does exactly the same.
     */
    private void leftToRight() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    private void rightToLeft() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    /**
     * Sets or clears bits in the window's layout flags. With bits FLAG_TRANSLUCENT_STATUS and on
     * false, flags & ~bits clears only that bit and leaves the others as they were.
     */
    private void setWindowFlag(final Activity activity, final int bits, boolean on) {
        final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * fullscreen
     */
    private void openFullscreenDialog() {
        // Enters fullscreen. It hides the portrait-only views, shows the fullscreen title and
        // volume rows, disables dragging, sets the panel height, requests landscape, applies
        // immersive flags and announces the change through EventBusChangeFullScreenStatus(true)
        // and isFullScreen.
        backIv.setVisibility(View.GONE);
        firstFullScreen++;
        isDetail = false;
        draggableView.setEnabled(false);

        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreen.setVisibility(View.GONE);
        viewBottom.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.VISIBLE);
        layoutVolumeFilm.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.VISIBLE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        layoutVolumeVideo1.setVisibility(View.GONE);
        layoutVolumeFullScreenVideo1.setVisibility(View.VISIBLE);

        imMinimizeVideo.setVisibility(View.GONE);
        viewPaddingLeftVideo.setVisibility(View.VISIBLE);
        imvFullscreenVideo.setVisibility(View.GONE);
        imvFullscreenMinimizeVideo.setVisibility(View.VISIBLE);
        layoutTitleVideo.setVisibility(View.VISIBLE);

        hideHeader(true);
        mExoPlayerFullscreen = true;
        layoutVolumeFilm1.setVisibility(View.GONE);
        layoutVolumeFullScreenFilm1.setVisibility(View.VISIBLE);
        imMinimizeFilm.setVisibility(View.GONE);
        // The width is read before rotation, so on a 1080 × 2340 portrait display the panel height
        // becomes 1080 px, the short side of the screen, which is the screen's height once
        // landscape is requested.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        draggableView.setTopViewHeight(screenWidth);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventBusChangeFullScreenStatus(true));
        isFullScreen.setValue(true);
        clToolbar.setVisibility(View.GONE);
        viewHeader.setVisibility(View.GONE);
    }

    /**
     * Posts a message carrying this fragment to mTickHandler after tick milliseconds.
     */
    private void sendTick(long tick) {
        Message msg = Message.obtain();
        msg.obj = MyClipHomeFragment.this;
        mTickHandler.sendMessageDelayed(msg, tick);
    }

    /**
     * Syncs the small and mini play/pause icons with the player. A null player or an ended item
     * leaves the icons as they are; otherwise it clears isPhimEnd and shows pause while
     * play-when-ready is set, and play otherwise.
     */
    private void refreshMyClipHomeMiniPlayerPlayPauseUi() {
        if (player == null) {
            return;
        }
        int state = player.getPlaybackState();
        if (state == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (player.getPlayWhenReady()) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
        } else {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
        // IDLE overrides play-when-ready: with no media loaded the icons show play.
        if (state == Player.STATE_IDLE) {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
    }

    /**
     * Plays url in a fresh player unless a search page is open. It shows pause icons, opens and
     * maximizes the panel, replaces the player, binds it to the surface that isPlayVideo selects
     * and prepares a source by content type. load has no effect on the result.
     */
    private void playVideo(String url, boolean load) {
        if (!isSearchData) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_white);
            bufferProgress = 0;
            draggableView.setVisibility(View.VISIBLE);
            draggableView.maximize();

            // stop and release the current player
            player.stop();
            player.release();
            // creates a new exoplayer
            SimpleExoPlayer.Builder exoPlayerBuilder = new SimpleExoPlayer.Builder(requireContext());
            // The new player is bound to the view directly, without a PlayerControlDispatcher, and
            // carries only the listener that setupPlayerListener adds.
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
            exoPlayerBuilder.setTrackSelector(trackSelector);
            player = exoPlayerBuilder.build();
            // add custom listener
            setupPlayerListener();
            // bind the player with playerview
            if (isPlayVideo) {
                videoViewVideo.setPlayer(player);
                videoViewVideo.setVisibility(View.VISIBLE);
            } else {
                videoView.setPlayer(player);
                videoViewVideo.setVisibility(View.GONE);
            }
            // The DRM player layout is hidden for every ExoPlayer playback.
            mDrmPlayerLayout.setVisibility(View.GONE);
            //prepare the player
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
            // Util.inferContentType reads the URI: a path ending in .m3u8 gives CONTENT_TYPE_HLS
            // and a plain file such as .mp4 gives CONTENT_TYPE_OTHER. Any other type, such as
            // DASH, prepares nothing.
            int type = Util.inferContentType(Uri.parse(url));
            switch (type) {
                case C.CONTENT_TYPE_HLS:
                    HlsMediaSource hlsMediaSource = new HlsMediaSource
                            .Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                    player.prepare(hlsMediaSource);
                    break;
                case C.CONTENT_TYPE_OTHER:
                    ProgressiveMediaSource videoSource = new ProgressiveMediaSource
                            .Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                    player.prepare(videoSource);
                    break;
            }
            // Playback starts as soon as the source is ready; the clip previous button state is
            // refreshed too.
            player.setPlayWhenReady(true);
            checkStatebtnPrevious();
            if (StringUtility.isBlankString(url)) return;
            UserModel.loadData(getContext()).getToken();
        }

    }

    /**
     * Prepares url on the current player for the older draggable view, which stays hidden while
     * maximized.
     */
    private void playVideoOld(String url) {
        draggableViewOld.setVisibility(View.GONE);
        draggableViewOld.maximize();

        //prepare the player
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        int type = Util.inferContentType(Uri.parse(url));
        switch (type) {
            case C.CONTENT_TYPE_HLS:
                HlsMediaSource hlsMediaSource = new HlsMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                player.prepare(hlsMediaSource);
                break;
            case C.CONTENT_TYPE_OTHER:
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                player.prepare(videoSource);
                break;
        }
        player.setPlayWhenReady(true);
    }

    /**
     * Sets only the bottom margin of the mini player. The cast expects RelativeLayout params; any
     * exception, a failed cast included, is printed and the layout stays unchanged.
     */
    private void setMarginBottomMiniPlayer(int marginBottom) {
        try {
            ViewGroup.MarginLayoutParams params;
            params = (RelativeLayout.LayoutParams) miniPlayer.getLayoutParams();
            params.setMargins(0, 0, 0, marginBottom);
            miniPlayer.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the header for the tab at index: back icon, logo from communityTabFlag or a built-in
     * drawable, background colour and the video title. It also sets isBackMain and notNoiBat by
     * whether index is the type-0 tab. Any exception is swallowed, leaving a partly styled header.
     */
    private void setHeaderTabCommunity(int index) {
        try {
            ll_no_login.setVisibility(View.GONE);
            img_logo_tab.setVisibility(View.VISIBLE);
            back.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_back_myclip_white_new);
            isBackMain = index == getCategoryIndex(0);
            notNoiBat = index != getCategoryIndex(0);
            tv_title_tab_video.setVisibility(getCategoryIndex(2) == index ? View.VISIBLE : View.GONE);
            if (getCategoryIndex(3) == index) {
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_ee0033));
                if (communityTabFlag != null && !StringUtils.isNullOrEmpty(communityTabFlag.getIcon_screen_game())) {
                    Glide.with(getContext()).load(communityTabFlag.getIcon_screen_game()).into(img_logo_tab);
                } else {
                    img_logo_tab.setImageResource(R.drawable.ic_logo_game_new);
                }
            } else if (getCategoryIndex(1) == index) {
                rlTitle.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
                if (communityTabFlag != null && !StringUtils.isNullOrEmpty(communityTabFlag.getIcon_screen_phim())) {
                    Glide.with(getContext()).load(communityTabFlag.getIcon_screen_phim()).into(img_logo_tab);
                } else {
                    img_logo_tab.setImageResource(R.drawable.ic_logo_tv_360);
                }
            } else {
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_EE0033));
                // On the type-2 tab a configured icon replaces the text title; without one the
                // logo is hidden and the text title shown.
                if (getCategoryIndex(2) == index) {
                    if (communityTabFlag != null && !StringUtils.isNullOrEmpty(communityTabFlag.getIcon_screen_myclip())) {
                        Glide.with(getContext()).load(communityTabFlag.getIcon_screen_myclip()).into(img_logo_tab);
                        img_logo_tab.setVisibility(View.VISIBLE);
                        tv_title_tab_video.setVisibility(View.GONE);
                    } else {
                        img_logo_tab.setImageResource(R.drawable.ic_logo_game_new);
                        img_logo_tab.setVisibility(View.INVISIBLE);
                        tv_title_tab_video.setVisibility(View.VISIBLE);
                    }
                } else {
                    img_logo_tab.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Picks the detail title. A film opened from a film-type list (phimTabPhim) shows the stored
     * title unless isBack is true. Otherwise it shows the category up to the first comma, so
     * "Action, Comedy" gives "Action", and "Phim" when the category is null or empty.
     */
    private void setTitileFilm(DetailPhim item, boolean isBack) {
        if (phimTabPhim && !isBack) {
            titleDetail.setText(titlePhimTabPhim);
        } else {
            if (item.category != null && !item.category.equals("")) {
                if (item.category.contains(",")) {
                    titleDetail.setText(item.category.substring(0, item.category.indexOf(",")));
                } else {
                    titleDetail.setText(item.category);
                }
            } else {
                titleDetail.setText("Phim");
            }
        }
    }

    /**
     * Replaces the static listener for every instance.
     */
    public static void setOnTabLayoutGameListener(OnTabLayoutGameListener onTabLayoutGameListener) {
        mOnTabLayoutGameListener = onTabLayoutGameListener;
    }

    /**
     * Stores the tab that onResume selects again.
     */
    public static void setTabCategory(int i) {
        positionBack = i;
    }

    // Static bridges to private members.
    public static void accessOpenVideoTabFromDeeplink(MyClipHomeFragment fragment, String id) {
        fragment.openVideoTabFromDeeplink(id);
    }

    public static List accessPlayedList(MyClipHomeFragment fragment) {
        return fragment.mPlayedList;
    }

    public static void accessSetTitileFilm(MyClipHomeFragment fragment, DetailPhim item, boolean isBack) {
        fragment.setTitileFilm(item, isBack);
    }

    public static void accessOnDisplayVideoDetailToggle(MyClipHomeFragment fragment, CompoundButton button, boolean checked) {
        fragment.onAutoPlayToggle3(button, checked);
    }

    public static Popup accessPopup(MyClipHomeFragment fragment) {
        return fragment.mPopup;
    }

    public static void accessShowHideBottomNavigation(MyClipHomeFragment fragment, int visibility) {
        fragment.showHideBottomNavigation(visibility);
    }

    public static void accessOnInitLayoutClickFive(MyClipHomeFragment fragment, View view) {
        fragment.onRegisterClick(view);
    }

    public static VideoLiveData accessSelectedVideo(MyClipHomeFragment fragment) {
        return fragment.mSelectedVideo;
    }

    public static void accessShowIconControl(MyClipHomeFragment fragment) {
        fragment.showIconControl();
    }

    public static void accessOnBannerSuccess(MyClipHomeFragment fragment, ArrayList list, int i) {
        fragment.onBannerItemClick(list, i);
    }

    public static Boolean accessMinimized(MyClipHomeFragment fragment) {
        return fragment.minimized;
    }

    public static void accessStartObserve(MyClipHomeFragment fragment) {
        fragment.startObserve();
    }

    public static void accessOnInitLayoutClickSix(MyClipHomeFragment fragment, View view) {
        fragment.onFullscreenClick(view);
    }

    public static int accessPlayerHeight(MyClipHomeFragment fragment) {
        return fragment.playerHeight;
    }

    public static void accessStopObserve(MyClipHomeFragment fragment) {
        fragment.stopObserve();
    }

    public static void accessOnInitLayoutClickZero(MyClipHomeFragment fragment, View view) {
        fragment.onCloseDetailToNoiBat(view);
    }

    public static long accessPositionErr(MyClipHomeFragment fragment) {
        return fragment.positionErr;
    }

    public static void accessStopVideo(MyClipHomeFragment fragment) {
        fragment.stopVideo();
    }

    public static void accessOnInitLayoutClickTwelve(MyClipHomeFragment fragment, View view) {
        fragment.onNextVideoClick(view);
    }

    public static SharedPreferences accessPrefs(MyClipHomeFragment fragment) {
        return fragment.prefs;
    }

    public static void accessTopToBottom(MyClipHomeFragment fragment) {
        fragment.topToBottom();
    }

    /**
     * Creates the first player and wires the player controllers. It finds the volume, fullscreen,
     * minimize and small control views inside each PlayerView's controller, sets their listeners,
     * builds the popup timer observable and adds a listener that marks the end and errors.
     */
    private void setupPlayer() {
        //Declare  SimpleExoPlayer, Thiet lap player
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
        builder.setTrackSelector(trackSelector);
        player = builder.build();

        //Attach player
        videoView.setControllerHideOnTouch(true);
        // Each PlayerView gets its own PlayerControlDispatcher around this player, so play and
        // pause from the built-in controllers go through dispatchSetPlayWhenReady.
        videoView.setPlayer(new PlayerControlDispatcher(player));
        // Controller views are looked up by id inside each PlayerView, and the volume, fullscreen
        // and minimize fields below come from them.
        View controllerView = videoView.findViewById(R.id.exo_controller_new);
        videoViewVideo.setControllerHideOnTouch(true);
        PlayerControlDispatcher playerControlDispatcher = new PlayerControlDispatcher(player);
        videoViewVideo.setPlayer(playerControlDispatcher);
        View controllerViewVideo = videoViewVideo.findViewById(R.id.exo_controller_video);
        imvFullscreenMinimize.setOnClickListener(new MyClipHomeClickListener(this, 6));
        //Change layout minimize
        layoutVolumeFilm = controllerView.findViewById(R.id.layout_volume_film);
        layoutVolumeFilmFullScreen = controllerView.findViewById(R.id.layout_volume_film_fullscreen);
        imvFullscreenMinimize.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.GONE);

        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        imVolumeFilm = controllerView.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);
        imVolumeFilmFullScreen = controllerView.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film_full_screen);

        // A volume of 0 starts both film volume icons in the selected (muted) state.
        currentVolume = (int) player.getVolume();
        if (currentVolume == 0) {
            imVolumeFilm.setSelected(true);
            imVolumeFilmFullScreen.setSelected(true);
        } else {
            imVolumeFilm.setSelected(false);
            imVolumeFilmFullScreen.setSelected(false);
        }
        imVolumeFilm.setOnClickListener(new MyClipHomeClickListener(this, 7));
        imVolumeFilmFullScreen.setOnClickListener(new MyClipHomeClickListener(this, 8));

        imvFullscreen = controllerView.findViewById(R.id.ic_fullscreen);

        imvFullscreenVideo = controllerViewVideo.findViewById(R.id.ic_fullscreen);
        imvFullscreenVideo.setOnClickListener(new MyClipHomeClickListener(this, 9));
        imvFullscreen.setOnClickListener(new MyClipHomeClickListener(this, 10));
        imvFullscreenMinimizeVideo.setOnClickListener(new MyClipHomeClickListener(this, 11));

        layoutTitleVideo.setVisibility(View.GONE);
        imvFullscreenMinimize.setVisibility(View.GONE);

        imageMinimize = controllerView.findViewById(R.id.ic_minimize);
        imageMinimizeVideo = controllerViewVideo.findViewById(R.id.ic_minimize);
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        // OnOneOffClickListener handles the click; on the type-0 tab the minimized flag is set so
        // the next maximize shows the bottom navigation.
        imageMinimize.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())))
                    MyClipHomeFragment.this.minimized = true;
            }
        });
        imageMinimizeVideo.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())))
                    MyClipHomeFragment.this.minimized = true;
            }
        });
        // Emits 0, 1, 2, ... every 500 ms once subscribed, the first value after 500 ms. tickCount
        // passes each count through unchanged, so startObserve compares a tick count with
        // mPopup.delay.
        playbackProgressObservable = Observable
                .interval(500, TimeUnit.MILLISECONDS)
                .map(aLong -> tickCount(aLong));

        // Listener on this first player: at the end it sets isPhimEnd and the play icons; on error
        // it keeps the position for the retry and shows play.
        player.addListener(new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {

                if (playbackState == Player.STATE_ENDED) {
                    MyClipHomeFragment.this.isPhimEnd = true;
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                MyClipHomeFragment.this.positionErr = player.getCurrentPosition();
                MyClipHomeFragment.this.isPlayerError = true;
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);

            }

        });


        // Set Listener next, prev, action
        btnSmallNext = controllerViewVideo.findViewById(R.id.small_next_tab_video);
        // Clip next button: without a connection it shows a toast. Otherwise it selects the first
        // VideoDetailResult.NextVideo in nextList4, or an empty id when there is none, with a type
        // from decoder.
        btnSmallNext.setVisibility(View.VISIBLE);
        btnSmallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    String idVideoNext = "";
                    for (Model next : nextList4) {
                        if (next instanceof VideoDetailResult.NextVideo) {
                            idVideoNext = ((VideoDetailResult.NextVideo) next).getId();
                            break;
                        }
                    }
                    VideoLiveData videoLiveData = new VideoLiveData(idVideoNext, getCategoryId(2), decoder.decode(5246));
                    videoLiveData.video = true;
                    player.stop();
                    model.select(videoLiveData);
                    MyClipHomeFragment.this.checkStatebtnPrevious();
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getContext(),
                        com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
        });

        btnSmallPlayPause = controllerViewVideo.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        btnSmallPlayPause.setVisibility(View.GONE);
        // Both small play/pause buttons go through the dispatcher held in playerControlDispatcher,
        // passing the opposite of the raw player's play-when-ready.
        btnSmallPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerControlDispatcher.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });


        btnSmallPlayPauseNew = controllerView.findViewById(R.id.small_play_tab_video_new);
        btnSmallPlayPauseNew.setVisibility(View.GONE);
        btnSmallPlayPauseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerControlDispatcher.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });

        btnSmallPrevios = controllerViewVideo.findViewById(R.id.small_prev_tab_video);
        btnSmallPrevios.setVisibility(View.VISIBLE);
        btnSmallPrevios.setAlpha((float) 0.5);
        btnSmallPrevios.setClickable(false);
        // Clip previous button: selects the newest id in mPlayedList and removes it. isJustPevious
        // stops detailVideo from pushing the clip being left. Trace: with [A, B] while C plays, B
        // is selected and the list becomes [A].
        btnSmallPrevios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (MyClipHomeFragment.this.mPlayedList.size() > 0) {
                        MyClipHomeFragment.this.isJustPevious = true;
                        VideoLiveData videoLiveData = new VideoLiveData((String) MyClipHomeFragment.this.mPlayedList.get(MyClipHomeFragment.this.mPlayedList.size() - 1), getCategoryId(2), "MOSTTRENDING");
                        videoLiveData.video = true;
                        model.select(videoLiveData);
                        MyClipHomeFragment.this.mPlayedList.remove(MyClipHomeFragment.this.mPlayedList.size() - 1);
                        MyClipHomeFragment.this.checkStatebtnPrevious();
                    }
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getContext(),
                        com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }
        });

        btnSmallPreviosNew = controllerView.findViewById(R.id.small_prev_tab_video_new);
        btnSmallPreviosNew.setVisibility(View.VISIBLE);
        // The initial enabled state follows the same two-entry rule as addToListNextPrev.
        if (lstNextPrev.size() > 1) {
            btnSmallPreviosNew.setEnabled(true);
        } else {
            btnSmallPreviosNew.setEnabled(false);

        }
        btnSmallPreviosNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    // Film prev button: selects the second-newest entry and drops the last two.
                    // The observer appends the selected one again, so [A, B, C] turns into [A, B].
                    // With fewer than two entries both prev buttons are disabled and nothing is
                    // selected.
                    if (MyClipHomeFragment.this.lstNextPrev.size() > 1) {
                        model.select((VideoLiveData) MyClipHomeFragment.this.lstNextPrev.get(MyClipHomeFragment.this.lstNextPrev.size() - 2));
                        MyClipHomeFragment.this.lstNextPrev.remove(MyClipHomeFragment.this.lstNextPrev.size() - 1);
                        MyClipHomeFragment.this.lstNextPrev.remove(MyClipHomeFragment.this.lstNextPrev.size() - 1);
                        if (MyClipHomeFragment.this.lstNextPrev.size() > 1) {
                            ivPlayerPrev.setEnabled(true);
                            btnSmallPreviosNew.setEnabled(true);
                        }
                        else {
                            btnSmallPreviosNew.setEnabled(false);
                            ivPlayerPrev.setEnabled(false);
                        }

                    } else {
                        btnSmallPreviosNew.setEnabled(false);
                        ivPlayerPrev.setEnabled(false);
                    }
                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }

            }
        });
        btnSmallNextNew = controllerView.findViewById(R.id.small_next_tab_video_new);
        btnSmallNextNew.setVisibility(View.VISIBLE);
        // Film next button: same logic as onPrevVideoClick, asking nextVideoAdapter4.getNext for
        // the entry after the newest history entry's currentFilm.
        btnSmallNextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    Part currentItem = null;
                    if (MyClipHomeFragment.this.lstNextPrev != null
                            && MyClipHomeFragment.this.lstNextPrev.size() > 0
                            && MyClipHomeFragment.this.lstNextPrev.get(MyClipHomeFragment.this.lstNextPrev.size() - 1) != null
                    ) {
                        currentItem = ((VideoLiveData) MyClipHomeFragment.this.lstNextPrev.get(MyClipHomeFragment.this.lstNextPrev.size() - 1)).currentFilm;

                    }
                    NextVideoAdapter4 nextVideoAdapter4 = MyClipHomeFragment.this.nextVideoAdapter4;
                    if (nextVideoAdapter4 != null) {
                        model.select(nextVideoAdapter4.getNext(currentItem, model));
                    }
                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }

            }
        });

        // No media is prepared here; the first item comes through playVideo.
        player.setPlayWhenReady(true);
    }

  /**
   * Adds a listener to the current player. Only play-when-ready changes, playback state, errors
   * and seek discontinuities do any work. Each call adds one more listener: playVideo calls it for
   * every new player, and the auto-play toggles call it again on the same player.
   */
  private void setupPlayerListener() {
    player.addListener(new Player.Listener() {
      @Override
      public void onAudioAttributesChanged(AudioAttributes attributes) {

      }

      @UnstableApi
      public void onAudioSessionIdChanged(int audioSessionId) {

      }

      @Override
      public void onAvailableCommandsChanged(Player.Commands availableCommands) {

      }

      @Override
      public void onCues(CueGroup cueGroup) {

      }

      @Override
      public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

      }

      @Override
      public void onDeviceVolumeChanged(int volume, boolean muted) {

      }

      @Override
      public void onEvents(Player player, Player.Events events) {

      }

      @Override
      public void onIsLoadingChanged(boolean isLoading) {

      }

      @Override
      public void onIsPlayingChanged(boolean isPlaying) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onLoadingChanged(boolean isLoading) {

      }

      @Override
      public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

      }

      @Override
      public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

      }

      @Override
      public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

      }

      @UnstableApi
      @Override
      public void onMetadata(Metadata metadata) {

      }

      @Override
      public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Keeps the icons in step with any play or pause, whichever control changed it.
        refreshMiniPlayerPlayPauseUi(MyClipHomeFragment.this);
      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

      }

      // At the end it logs a finished watch, marks the item ended, shows play icons and, for clips
      // with auto-play on, selects the next clip.
      @Override
      public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
          // The finished-watch event is logged when the token is not null.
          if (UserModel.loadData(getContext()).getToken() != null) {
            TrackLogGami.getInstance(getContext()).addTrackDataWithParam("watch_vod", 1L, new TrackLogGamiModel.Param("watch_vod", "finish"));
          }
          MyClipHomeFragment.this.isPhimEnd = true;

          if (isVideo) {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          }
          btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);

          // Auto-play: move on to the first next video in the list
          if (isVideo && MyClipHomeFragment.this.prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true)) {
            String nextVideoId = "";
            // Autoplay takes the first VideoDetailResult.NextVideo in nextList4; with none the id
            // stays empty. The selection observer then loads it through detailVideo.
            for (Model model : nextList4) {
              if (model instanceof VideoDetailResult.NextVideo) {
                nextVideoId = ((VideoDetailResult.NextVideo) model).getId();
                break;
              }
            }
            VideoLiveData data = new VideoLiveData(nextVideoId, getCategoryId(2), "MOSTTRENDING");
            data.video = true;

            player.stop();
            model.select(data);
          }
        } else {
          // Any state other than ENDED refreshes the icons.
          refreshMiniPlayerPlayPauseUi(MyClipHomeFragment.this);
        }
      }

      @Override
      public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

      }

      @Override
      public void onPlayerError(PlaybackException error) {
        error.printStackTrace();
        // Stores the position at the moment of the error so a later play request can rebuild the
        // player and seek back to it.
        MyClipHomeFragment.this.positionErr = player.getCurrentPosition();
        MyClipHomeFragment.this.isPlayerError = true;
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
      }

      @Override
      public void onPlayerErrorChanged(@Nullable PlaybackException error) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

      }

      @Override
      public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onPositionDiscontinuity(int reason) {

      }

      @Override
      public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
          Player.PositionInfo newPosition, @Player.DiscontinuityReason int reason) {
        // After a seek the icons are set from play-when-ready; other discontinuity reasons are
        // ignored.
        switch (reason) {
          case Player.DISCONTINUITY_REASON_SEEK:
            if (player != null) {
              if (player.getPlayWhenReady()) {
                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                if (isVideo) {
                  btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                } else {
                  btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                }
              } else {
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                if (isVideo) {
                  btnPlayPauseMini.setImageResource(R.drawable.btnplaynew);
                } else {
                  btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);

                }
              }
            }
            break;
        }
      }

      @Override
      public void onRenderedFirstFrame() {
      }

      @Override
      public void onRepeatModeChanged(int repeatMode) {

      }

      @Override
      public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

      }

      @Override
      public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

      }

      @Override
      public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

      }

      @Override
      public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

      }

      @Override
      public void onSurfaceSizeChanged(int width, int height) {

      }

      @Override
      public void onTimelineChanged(Timeline timeline, int reason) {

      }

      @Override
      public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

      }

      @Override
      public void onTracksChanged(Tracks tracks) {

      }

      @Override
      public void onVideoSizeChanged(VideoSize videoSize) {

      }

      @Override
      public void onVolumeChanged(float volume) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onCues(List cues) {

      }
    });
  }

  /**
   * Posts EventShowHideBottomNavigation. visible is compared with View.VISIBLE, which is 0, so 0
   * shows the navigation and any other value, including the 1 passed throughout this class, hides
   * it. Inside HomeEntertainmentActivity it does nothing.
   */
  private void showHideBottomNavigation(int visible) {
    if (getActivity() instanceof HomeEntertainmentActivity) return;
    boolean isShow = (visible == View.VISIBLE);
    EventBus.getDefault().post(new EventShowHideBottomNavigation(isShow));
  }

  /**
   * Shows the full-size controls again when the panel is maximized.
   */
  private void showIconControl() {
    backIv.setVisibility(View.VISIBLE);
    mPlayPauseButton.setVisibility(View.VISIBLE);
    ivPlayPauseMini.setVisibility(View.VISIBLE);
    ivPlayerNext.setVisibility(View.VISIBLE);
    ivPlayerPrev.setVisibility(View.VISIBLE);
    mCurrentTime.setVisibility(View.VISIBLE);
    llBottomControl.setVisibility(View.VISIBLE);
  }

  /**
   * Starts a popup timer when mPopup has a type. Each tick from playbackProgressObservable is
   * checked on the main thread against mPopup.delay; with delay 0 the first tick, 0, already meets
   * 0 / 1000 >= 0.
   */
  private void startObserve() {
    if (!Utils.isNullOrEmpty(mPopup)) {
      // A popup without a type never starts a timer.
      if (Utils.isNullOrEmpty(mPopup.type)) return;
      playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
              // The subscription is kept so that stopObserve can dispose of it.
              MyClipHomeFragment.getCompositeDisposable(MyClipHomeFragment.this).add(d);
            }

            @Override
            public void onNext(Long position) {
              // Once playback passes the popup delay (in seconds), pause and show the popup
              if (position / 1000 >= MyClipHomeFragment.this.mPopup.delay) {
                if (MyClipHomeFragment.this.mPopup.type == null) return;
                // pauseVideo calls stopObserve, which clears mCompositeDisposable and so disposes
                // this subscription, so the popup fires at most once per startObserve. While a
                // search page is open the pause still happens but the dialog is not shown.
                MyClipHomeFragment.this.pauseVideo();
                MyClipHomeFragment.this.isPauseAfterDelay = true;
                if (MyClipHomeFragment.this.isSearchData)
                  return;
                MyClipHomeFragment.this.displayVideoPopup();
              }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
          });
    }
  }

  /**
   * Clears the disposables, which cancels every running popup timer.
   */
  private void stopObserve() {
    if (!Utils.isNullOrEmpty(mCompositeDisposable))
      if (mCompositeDisposable.size() != 0)
        mCompositeDisposable.clear();
  }

  /**
   * Stops playback without releasing the player.
   */
  private void stopVideo() {
    if (player != null) {
      player.stop();
    }
  }

  /**
   * Returns the interval count unchanged, boxed as Long.
   */
  public static Long tickCount(Long aLong) {
    return (long) aLong;
  }

  public static void callSwitchTabGT(MyClipHomeFragment target, String s1, String s2) {
    target.switchTabGT(s1, s2);
  }

  public static boolean getUseDrm(MyClipHomeFragment target) {
    return target.useDrm;
  }

  /**
   * Back handling for the type-0 tab. During a search it posts EventBusBackSearchData. Otherwise
   * an open detail is closed and the bottom navigation shown, and without a detail the navigation
   * is hidden. In fullscreen it then triggers closeFullscreenDialog through
   * isbackTabNoiBatFullScreen and keeps the detail open.
   */
  public void backTabNoiBat() {
    if (isSearchData) {
      EventBusManager.getInstance().post(new EventBusBackSearchData());
      notNoiBat = false;
    } else {
      if (isDetail) {
        draggableView.setVisibility(View.GONE);
        MyClipHomeFragment.player.stop();
        miniPlayer.setVisibility(View.GONE);
        showHideBottomNavigation(View.VISIBLE);
        isDetail = false;
        isBackMain = true;
      } else {
        showHideBottomNavigation(View.GONE);
      }
      // Setting the LiveData runs the observer from initLayout, which leaves fullscreen.
      if (mExoPlayerFullscreen) {
        isbackTabNoiBatFullScreen.setValue(true);
        isDetail = true;
        isBackMain = false;
      }
    }
  }

  public static void callWatchOn5DMax(MyClipHomeFragment target) {
    target.watchOn5DMax();
  }

  public static void onLayoutClick4(MyClipHomeFragment target, View v) {
    target.onLoginClick(v);
  }

  public static VideoPlaybackHandler getVideoPlaybackHandler(MyClipHomeFragment target) {
    return target.videoPlaybackHandler;
  }

  public static OnTabLayoutGameListener getOnTabLayoutGameListener() {
    return mOnTabLayoutGameListener;
  }

  public static void onNextVideoSelected(MyClipHomeFragment target, VideoDetailResult.NextVideo nextVideo) {
    target.onNextVideoSelected(nextVideo);
  }

  public static void resetBufferProgress(MyClipHomeFragment target) {
    target.bufferProgress = 0;
  }

  /**
   * Writes the static isDetail, which every instance shares.
   */
  public static void setIsDetail(Boolean isDetail) {
    MyClipHomeFragment.isDetail = isDetail;
  }

  public static void onVideoDetailCheckChanged(MyClipHomeFragment target, CompoundButton ce, boolean z) {
    target.onAutoPlayToggle4(ce, z);
  }

  public static void setCheckBreak(MyClipHomeFragment target, int v) {
    target.checkBreak = v;
  }

  // Opens the 5DMax app if installed, otherwise its Play Store page
  private void watchOn5DMax() {
    // If the package is installed but has no launch intent, nothing is started; if it is not
    // installed, the store's web page opens.
    if (isPackageInstalled("com.jalrolix.xemphim", getActivity().getPackageManager())) {
      Intent intent =
          getActivity().getPackageManager().getLaunchIntentForPackage("com.jalrolix.xemphim");
      if (intent != null) {
        startActivity(intent);
      }
    } else {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://play.google.com/store/apps/details?id=com.jalrolix.xemphim")));
    }
  }

  public static void onLayoutClick10(MyClipHomeFragment target, View v) {
    target.onFullscreenClick3(v);
  }

  public static void setFilmSelected(MyClipHomeFragment target, DetailPhim detailPhim) {
    target.filmSelected = detailPhim;
  }

  public static void onLayoutClick3(MyClipHomeFragment target, View v) {
    target.onPhimSettingClick(v);
  }

  public static void setAllowShowPopup(MyClipHomeFragment target, boolean b) {
    target.isAllowShowPopup = b;
  }

  public static void callDelayTab(MyClipHomeFragment target, int v) {
    target.deleyTab(v);
  }

  public static void resetCallingApi(MyClipHomeFragment target) {
    target.isCallingApi = false;
  }

    /**
     * Binds every view field from the fragment layout by id. setupPlayer assigns the volume,
     * fullscreen, minimize and small control fields again from the controller layouts inside the
     * player views.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        /** Khởi tạo giao diện */
        viewTop = view.findViewById(com.sellania.vietteldiscovery.R.id.view_top);
        tvVideoPlay = (TextView) view.findViewById(R.id.tvVideoPlay);
        lnToolbar = (AppCompatImageView) view.findViewById(R.id.lnToolbar);
        tabCategory = (TabLayout) view.findViewById(R.id.tab_category);
        viewPager = (LockableViewPager) view.findViewById(R.id.view_pager);
        draggableViewOld = (com.github.pedrovgs.DraggableView) view.findViewById(R.id.draggable_view_old);
        videoViewOld = (PlayerView) view.findViewById(R.id.video_view_old);
        tvTitleVideo = (TextView) view.findViewById(R.id.tv_title_video);
        imvAvatar = (RoundedImageView) view.findViewById(R.id.imvAvatar);
        layoutTitleFilm = (LinearLayout) view.findViewById(R.id.layout_title_film);
        txtTitleFilm = (TextView) view.findViewById(R.id.txt_title_film);
        tvNameSinger = (TextView) view.findViewById(R.id.tv_main_singer);
        viewGuide = view.findViewById(R.id.view_guide);
        tvViewCount = (TextView) view.findViewById(R.id.tv_view_count);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        viewPaddingLeft = view.findViewById(R.id.view_padding_left);
        imvFullscreenMinimize = (AppCompatImageView) view.findViewById(R.id.ic_fullscreen_minimize);
        rcvSuggestVideoOld = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo_old);
        viewBottomOld = (NestedScrollView) view.findViewById(R.id.bottom_view_old);
        btnCloseOld = (AppCompatImageView) view.findViewById(R.id.btnClose_old);
        btnTryAgain = (UIButtonCustom) view.findViewById(R.id.btn_try_again);
        imVolumeFilm = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);
        llErrorCallApi = (LinearLayout) view.findViewById(R.id.ll_error_call_api);
        rlTitle = (ConstraintLayout) view.findViewById(R.id.rl_title);
        tv_title_tab_video = (TextView) view.findViewById(R.id.tv_title_tab_video);
        back = (AppCompatImageView) view.findViewById(R.id.btn_back);
        search = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        containerLayout = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.container_layout);
        draggableView = (DraggableView) view.findViewById(R.id.draggable_view);
        videoView = (PlayerView) view.findViewById(com.sellania.vietteldiscovery.R.id.video_view);
        videoViewVideo = (PlayerView) view.findViewById(R.id.video_view_video);
        miniPlayer = (RelativeLayout) view.findViewById(R.id.miniPlayer);
        rlMiniPlayerParent =  view.findViewById(R.id.rlMiniPlayerParent);
        rlMiniPlayer = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rlMiniPlayer);
        infoMiniPlayer = (LinearLayout) view.findViewById(R.id.infoMiniPlayer);
        btnPlayPauseMini = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);
        btnCloseMini = (ImageView) view.findViewById(R.id.btnCloseMini);
        tvMiniTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);
        tvMiniSubTitle = (TextView) view.findViewById(R.id.tvMiniSubTitle);
        rcvSuggestVideo = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo);
        rcvSuggestVideo3 = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo3);
        rcvSuggestVideo4 = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo4);
        viewBottom = (NestedScrollView) view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);
        btnClose = (AppCompatImageView) view.findViewById(R.id.btnClose);
        tvFilmTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvFilmTitle);
        filmTitle = (AppCompatTextView) view.findViewById(R.id.filmTitle);
        description = (TextView) view.findViewById(R.id.description);
        tvWatch = (TextView) view.findViewById(R.id.tv_watch);
        tvTimeUpLoad = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvTimeUpload);
        descriptionMores = (ImageView) view.findViewById(R.id.descriptionMores);
        director = (TextView) view.findViewById(R.id.director);
        actor = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.actor);
        tv_country = (TextView) view.findViewById(R.id.tv_country);
        invite = (TextView) view.findViewById(R.id.invite);
        // The right and info ids are taken from com.obritec.sdk.R. They must stay in this layout
        // under those names.
        right = (ConstraintLayout) view.findViewById(com.obritec.sdk.R.id.right);
        name = (TextView) view.findViewById(R.id.name);
        info = (TextView) view.findViewById(com.obritec.sdk.R.id.info);
        play = (ImageView) view.findViewById(R.id.play);
        phim = (LinearLayout) view.findViewById(R.id.phim);
        // The video id is taken from com.taltenix.beeocr.R rather than the app's own R.
        video = (LinearLayout) view.findViewById(com.taltenix.beeocr.R.id.video);
        tvTitleVideo1 = (TextView) view.findViewById(R.id.tv_title_video1);
        tvVideoDescription1 = (TextView) view.findViewById(R.id.tv_description_video1);
        tvVideoInvitation1 = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_invitation_video1);
        imvAvatar1 = (RoundedImageView) view.findViewById(R.id.imvAvatar1);
        layoutInvitation1 = view.findViewById(R.id.layout_invitation1);
        mAutoPlayCb = (CheckBox) view.findViewById(com.sellania.vietteldiscovery.R.id.cb_auto_play);


        rcvSuggestVideo1 = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcvSuggestVideo1);
        more = (LinearLayout) view.findViewById(R.id.more);
        tv_type_flim = (TextView) view.findViewById(R.id.tv_type_flim);
        backView = view.findViewById(R.id.backView);
        clToolbar = (ConstraintLayout) view.findViewById(R.id.clToolbar);
        btnBackDetail = (AppCompatImageView) view.findViewById(R.id.btn_back_detail);
        titleDetail = (TextView) view.findViewById(R.id.titleDetail);
        ivSetting = (ImageView) view.findViewById(R.id.ivSetting);
        ivSearchDetail = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ivSearchDetail);

        mDrmPlayerLayout = view.findViewById(R.id.drm_player_layout);
        backIv = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.player_back_iv);
        mPlayPauseButton = (ImageView) view.findViewById(R.id.pause);
        mProgressPortrait = (SeekBar) view.findViewById(R.id.media_controller_progress);
        mDrmControllerLayout = (ConstraintLayout) view.findViewById(R.id.drm_controller_layout);
        mCurrentTime = (TextView) view.findViewById(R.id.time_current);
        mEndTime = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.endTime);
        mFullScreenIv = (ImageView) view.findViewById(R.id.fullscreen);

        ivPlayPauseMini = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ivPlayPauseMini);
        ivPlayerPrev = (ImageView) view.findViewById(R.id.ivPlayerPrev);
        ivPlayerNext = (ImageView) view.findViewById(R.id.ivPlayerNext);
        llBottomControl = (LinearLayout) view.findViewById(R.id.llBottomControl);
        startViewAnchor = view.findViewById(com.sellania.vietteldiscovery.R.id.start_view_anchor);

        imvVolumeFilm1 = (AppCompatImageView) view.findViewById(R.id.im_volume_film1);
        imvVolumeFilmFullscreen1 = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film_full_screen1);
        layoutVolumeFilm1 = (LinearLayout) view.findViewById(R.id.layout_volume_film1);
        layoutVolumeFullScreenFilm1 = (LinearLayout) view.findViewById(R.id.layout_volume_film_fullscreen1);
        imMinimizeFilm = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ic_minimizeFilm);

        imvVolumeVideo1 = (AppCompatImageView) view.findViewById(R.id.im_volume_video1);
        imvVolumeVideoFullscreen1 = (AppCompatImageView) view.findViewById(R.id.im_volume_video_full_screen1);
        layoutVolumeVideo1 = (LinearLayout) view.findViewById(R.id.layout_volume_video1);
        layoutVolumeFullScreenVideo1 = (LinearLayout) view.findViewById(R.id.layout_volume_video_fullscreen1);
        imMinimizeVideo = (ImageView) view.findViewById(R.id.ic_minimizeVideo);
        layoutTitleVideo = (LinearLayout) view.findViewById(R.id.layout_title_video);

        txtTitleVideo = (TextView) view.findViewById(R.id.txt_title_video);
        viewPaddingLeftVideo = view.findViewById(R.id.view_padding_left_video);
        imvFullscreenMinimizeVideo = (AppCompatImageView) view.findViewById(R.id.ic_fullscreen_minimize_video);
        ll_no_login = (LinearLayout) view.findViewById(R.id.ll_no_login);
        img_logo_tab = (ImageView) view.findViewById(R.id.img_logo_tab);
        viewHeader = view.findViewById(R.id.view_header_clip);
        btn_login = (Button) view.findViewById(R.id.btn_login);
        btn_register = (Button) view.findViewById(R.id.btn_register);
        tv_time_flim = (TextView) view.findViewById(R.id.tv_time_flim);
        // setupPlayer assigns these small control fields again from the controller layouts and
        // sets their listeners there.
        btnSmallPrevios = (ImageView) view.findViewById(R.id.small_prev_tab_video);
        btnSmallNext = (ImageView) view.findViewById(R.id.small_next_tab_video);
        btnSmallPlayPause = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        btnSmallPreviosNew = (ImageView) view.findViewById(R.id.small_prev_tab_video_new);
        btnSmallNextNew = (ImageView) view.findViewById(R.id.small_next_tab_video_new);
        btnSmallPlayPauseNew = (ImageView) view.findViewById(R.id.small_play_tab_video_new);

    }

    /**
     * Only installs a retry listener that asks the presenter again with the current token;
     * exceptions from loading the user model or from the call are printed.
     */
    @Override
    public void callGetListCategoryError() {
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    mPresenter.callApiGetListCategory(UserModel.loadData(getViewContext()).getToken());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Receives the categories from the presenter. It refills lstCategory, creates the pager
     * adapter once, ties the tabs to the pager, adds the tab and page listeners and finally
     * selects positionCurrent.
     */
    @Override
    public void callGetListCategorySuccess(List<Content> lstCategory) {
        checkShowHeaderNotLogin();
        // An empty result is ignored, so the current tabs stay.
        if (lstCategory.size() == 0) return;
        this.lstCategory.clear();
        this.lstCategory.addAll(lstCategory);
        // The adapter is created on the first call only; later calls reuse it with the refilled
        // list.
        if (categoryAdaper == null)
            categoryAdaper = new MyClipPagerAdapter(getChildFragmentManager(), getViewContext(), this.lstCategory);
        // The same object as the adapter's pages, not a copy.
        myClipFragments = categoryAdaper.pages;
        // setupWithViewPager runs before setAdapter; TabLayout builds its tabs when the adapter is
        // set.
        tabCategory.setupWithViewPager(viewPager);
        viewPager.setAdapter(categoryAdaper);
        setUpIconTabLayout();
        viewPager.setCurrentItem(0);
        // Index 0 equals View.VISIBLE, so the bottom navigation is shown for the first page.
        showHide(0);
        // The override does not call super, so this listener does not move the pager itself; the
        // listener that setupWithViewPager installed does.
        tabCategory.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @SuppressLint({"ResourceAsColor", "NewApi"})
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab change resets the detail flag, the clip history in both this fragment
                // and MyClipVideoFragment, and the film history.
                setIsDetail(false);
                MyClipVideoFragment.isPlayVideo.setValue(false);
                MyClipVideoFragment.mPlayedList = new ArrayList<>();
                MyClipVideoFragment.isFirstVideo = true;
                MyClipHomeFragment.this.mPlayedList = new ArrayList<>();
                MyClipHomeFragment.this.isFirstVideo = true;
                MyClipHomeFragment.this.lstNextPrev.clear();
                // Remembered so onResume returns to this tab.
                positionBack = tabCategory.getSelectedTabPosition();
                if (tab.getCustomView() != null) {
                    if (getOnTabLayoutGameListener() != null) {
                        getOnTabLayoutGameListener().onTabLayoutClicked(lstCategory.get(tab.getPosition()));
                    }
                    for (int i = 0; i < lstCategory.size(); i++) {
                        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tab.getPosition()))) {
                            ivSetting.setVisibility(View.GONE);
                            setUpDragView();

                        } else {
                            ivSetting.setVisibility(View.GONE);
                        }
                        if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tab.getPosition()))) {
                            MyClipHomeFragment.notNoiBat = false;
                            isBackMain = true;
                        } else {
                            isBackMain = false;
                            MyClipHomeFragment.notNoiBat = true;

                        }
                        showMenuTabNoiTab(!notNoiBat);
                        hideHeader(false);


                    }
                    showHide(tab.getPosition());
                    // Sends one gami discover event per page position 0 to 3 when a token is
                    // stored.
                    if (UserModel.loadData(getContext()).getToken() != null) {
                        switch (tab.getPosition()) {
                            case 0:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_etm", 1L);
                                break;
                            case 1:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_ttv360", 1L);
                                break;
                            case 2:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_tm", 1L);
                                break;
                            case 3:
                                TrackLogGami.getInstance(getContext()).addTrackData("discover_gam", 1L);
                                break;
                        }
                    }
                    // The type-0 tab hides search and the video title; any other tab restyles the
                    // header and shows search.
                    if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tab.getPosition()))) {
                        search.setVisibility(View.GONE);
                        tv_title_tab_video.setVisibility(View.GONE);
                    } else {
                        invokeSetHeaderTabCommunity(MyClipHomeFragment.this, tab.getPosition());
                        search.setVisibility(View.VISIBLE);
                    }
                    // Every tab change ends playback: the player is stopped and released and the
                    // panel and mini player hidden; playVideo builds a fresh player for the next
                    // item.
                    player.stop();
                    player.release();
                    draggableView.setVisibility(View.GONE);
                    miniPlayer.setVisibility(View.GONE);
                }
            }

            // Sets the unselected tab's text colour by the type of the newly selected tab and
            // hides its indicator line; any exception is ignored.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // change color
                if (tab.getCustomView() != null) {
                    try {
                        TextView txt = tab.getCustomView().findViewById(R.id.tv_category);
                        View line = tab.getCustomView().findViewById(com.sellania.vietteldiscovery.R.id.line_select);
                        int currentPos = tabCategory.getSelectedTabPosition();
                        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(currentPos))) {
                            txt.setTextColor(getContext().getResources().getColor(R.color.text_tab_phim_color));
                        } else {
                            txt.setTextColor(getContext().getResources().getColor(R.color.text_tab_myclip_color));
                        }
                        line.setVisibility(View.INVISIBLE);
                    } catch (Exception ex) {

                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Sends page tracking, records ApplicationController.indexPage for pages 0 to 2, and
        // restyles the header, the bottom navigation and the search button.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint({"ResourceAsColor", "NewApi"})
            @Override
            public void onPageSelected(int position) {
                try{
                    // serviceCode is built by concatenation, so a null category name is sent as
                    // "null".
                    if(position == 0 || position == 1 || position == 2 || position == 3){
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                        trackingData.objectName = "MAN_HINH_GIAI_TRI";
                        trackingData.objectType = "GIAI_TRI";
                        EventData eventData = new EventData();
                        eventData.serviceCode = ""+MyClipHomeFragment.this.lstCategory.get(position).getName();
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                if (position == 0) {
                    UtilsTTC.trackingFirebase("giaitri_musics_screen");
                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_musics_screen");
                    ApplicationController.indexPage = 0;
                }
                if (position == 1) {//giaitri_phim
                    InsiderUtils.pushEventNoParameter("giaitri_phim");
                    UtilsTTC.trackingFirebase("giaitri_clips_screen");
                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_clips_screen");
                    ApplicationController.indexPage = 1;
                }
                if (position == 2) {
                    InsiderUtils.pushEventNoParameter("giaitri_video");
                    UtilsTTC.trackingFirebase("giaitri_film_screen ");
                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_film_screen ");
                    ApplicationController.indexPage = 2;
                }
                if (position == 3) {
                    InsiderUtils.pushEventNoParameter("giaitri_game");
                }
                // Passes the position as a visibility, so only page 0 shows the bottom navigation.
                showHide(position);
                invokeSetHeaderTabCommunity(MyClipHomeFragment.this, position);
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(position))) {
                    search.setVisibility(View.GONE);
                    tv_title_tab_video.setVisibility(View.GONE);
                } else search.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Selected after the listeners are added, so the page listener sees this selection.
        viewPager.setCurrentItem(positionCurrent);
        // If the main activity's home fragment has a selected hot block, it is forwarded with its
        // clicked item through EventBusBlockHotWithoutLogin.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            FragmentHomeNew fragmentHomeNew = NMainActivity.getInstance().fragmentHome;
            if (!TextUtils.isEmpty(fragmentHomeNew.getBlockHotSelected()))
                EventBus.getDefault().post(new EventBusBlockHotWithoutLogin(fragmentHomeNew.getBlockHotSelected(), fragmentHomeNew.getItemHotClick()));
        }
    }

    /**
     * Same completion dialog as the direct registration: any way of closing it sets
     * mIsRegisterSuccess, and clicks in fullscreen re-apply the immersive flags.
     */
    @Override
    public void callRegisterVideoServiceSuccess(String message) {
        new CustomDialog(getActivity(), "", "", "", message, 0, 4,
                new DialogEventInterface() {
                    @Override
                    public void onSubmit() {
                        MyClipHomeFragment.this.mIsRegisterSuccess = true;
                    }

                    @Override
                    public void onDismisss() {
                        MyClipHomeFragment.this.mIsRegisterSuccess = true;
                    }

                    @Override
                    public void onCloseDialog() {
                        MyClipHomeFragment.this.mIsRegisterSuccess = true;
                    }

                    @Override
                    public void onRatting(RatingBar ratingBar) {

                    }

                    @Override
                    public void onClick() {
                        if (mExoPlayerFullscreen) {
                            MyClipHomeFragment.this.fullScreen();
                        }

                    }
                }, getString(R.string.hoan_tat), "").show();
    }

    /**
     * Copies the banners into one list that both the adapter and the BannerClickRouter (index 1,
     * this fragment) receive.
     */
    @Override
    public void getBannerSuccess(List<ListBannerResult.Data> listData) {
        ArrayList<ListBannerResult.Data> list = new ArrayList<>(listData);
        new BannerPagerAdapter(list, getContext(), new BannerClickRouter(1, this, list));
    }

    /**
     * Id of the first category with the given type, or an empty string when none matches or the
     * list is still empty. getCategoryId(2), for example, is the category sent with clip
     * selections.
     */
    public String getCategoryId(int type) {
        for (Content content : lstCategory) {
            if (content.type == type) {
                return content.getId();
            }
        }
        return "";
    }

    /**
     * Page 0 gets the fixed string resource and other pages their category name.
     */
    public String getTitleToolbar(int tabIndex) {
        String title = getString(R.string.myclip_title);
        if (tabIndex != 0) {
            title = lstCategory.get(tabIndex).getName();
        }
        return title;
    }

    /**
     * Opens the list screen of a category sorted by type (MOSTVIEW, NEW or MOSTTRENDING). It loads
     * the category's home sections and looks for the one whose type matches. A match starts the
     * private overload with that index, and no match or a failed response shows the
     * feature-missing toast.
     */
    public void goToVideosCategories(String type, Content data) {
        if (!mExoPlayerFullscreen)
            DialogUtils.showProgressDialog(getActivity());
        NetWorkController.videoHome(UserModel.loadData(getContext()).getToken(), data.getId(), new CommonCallback<VideoHomeResult>(getActivity()) {
            @Override
            public void onError(Call<VideoHomeResult> call) {
                // Returns before any UI work once the fragment has no context, which also leaves
                // the progress dialog to the base callback.
                if (Utils.isNullContext(MyClipHomeFragment.this.getContext()))
                    return;
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<VideoHomeResult> call, Response<VideoHomeResult> response) {
                if (Utils.isNullContext(MyClipHomeFragment.this.getContext()))
                    return;
                super.onSuccess(call, response);
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    List<VideoHomeResult.Data> getData = response.body().getData();
                    int clickTabPosition = MyClipHomeFragment.this.getPositionTabByType(type, getData);
                    if (clickTabPosition >= 0) {
                        MyClipHomeFragment.this.goToVideosCategories(clickTabPosition, getData, data.getId(), data.getName());
                    } else {
                        Toast.makeText(MyClipHomeFragment.this.getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MyClipHomeFragment.this.getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
                }
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * On the type-0 tab it opens the navigation drawer of the host main activity. On a clip tab
     * with a clip open it returns to page 0 when MyClipVideoFragment.isMinized, and otherwise
     * stays and clears the clip state. Any other case goes to page 0 and restores the menu icon.
     * Every exception, including a null isPlayVideo when unboxed, is swallowed.
     */
    public void handleOnBackPressed() {
        try{
            if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(viewPager.getCurrentItem()))) {

                FragmentActivity activity = getActivity();
                if (activity instanceof NMainActivity) {
                    ((NMainActivity) activity).openNavigationView();
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openNavigationView();
                }
            } else {
                if (MyClipHomeItemFragment.tabVideo(lstCategory.get(viewPager.getCurrentItem())) && MyClipVideoFragment.isPlayVideo.getValue()) {
                    if(MyClipVideoFragment.isMinized){
                        viewPager.setCurrentItem(0,true);
                    }else{
                        viewPager.setCurrentItem(viewPager.getCurrentItem(),true);
                        MyClipVideoFragment.isPlayVideo.setValue(false);
                    }
                }else {
                    viewPager.setCurrentItem(0, true);
                    showMenuTabNoiTab(true);
                    tv_title_tab_video.setVisibility(View.GONE);
                }
                MyClipVideoFragment.isPlayVideo.setValue(false);
                hideHeader(false);
                changeColor(viewPager.getCurrentItem());
            }
        }catch (Exception ignored){}

    }

    /**
     * Opens search for the film, video or game tab; for any other tab it uses SearchDataFragmentV2
     * with an empty bundle. Unlike onSearchTabClick it stops the player, so a return with
     * isSearchDetail false stops and hides the panel.
     */
    public void handleOnSearch() {
        isSearchDetail = false;
        isSearchData = true;
        mExoPlayerFullscreen = true;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragmentSearch;
        Bundle bundle = new Bundle();
        Boolean tabPhim = MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()));
        if (tabPhim) {
            fragmentSearch = new SearchDataFilmFragment();
        } else {
            fragmentSearch = new SearchDataFragmentV2();
        }
        if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHPHIM.typeSearch);
            bundle.putString("CATEID", getCategoryId(1));
        } else if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHVIDEO.typeSearch);
            bundle.putString("CATEID", getCategoryId(2));
            // The video tab also posts EventBusSearchVideo.
            EventBusManager.getInstance().post(new EventBusSearchVideo());
        } else if (MyClipHomeItemFragment.tabGame(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
            bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHGAME.typeSearch);
            bundle.putString("CATEID", getCategoryId(3));
        }
        ft.replace(com.sellania.vietteldiscovery.R.id.container_layout, fragmentSearch, null);
        ft.addToBackStack("searchData");
        ft.commit();
        fragmentSearch.setArguments(bundle);
        player.stop();
        clToolbar.setVisibility(View.VISIBLE);
        viewHeader.setVisibility(View.VISIBLE);
    }

    /**
     * true hides the title bar, false shows it.
     */
    public void hideHeader(boolean type) {
        rlTitle.setVisibility(type ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets up the screen once. It registers with EventBus.getDefault() and the connectivity
     * receiver, computes sizes, installs the LiveData observers and the view model selection
     * observer, creates the player, drag listener and mini player, reads the auto-play preference
     * and builds the four next-item adapters. Later steps use fields set by earlier ones, such as
     * actionBarSize, playerHeight, model and player.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        EventBus.getDefault().register(this);
        initUI();
        getDataCommonSetting();
        // listen for connectivity changes
        connectionReceiver = new ConnectionReceiver(this);
        // On API level 33 and higher registration goes through the AndroidCompat helper; older
        // levels register directly on the context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getContext(), connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } else {
            getContext().registerReceiver(connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // For example, a 56 dp action bar at density 3 is 168 px, and 20 dp adds 60 px, giving 228
        // px.
        actionBarSize = getActionBarSize() + ViewUtils.convertDpToPixel(requireContext(), 20);

        // Starts false so the observer below does not leave fullscreen on the initial value.
        isbackTabNoiBatFullScreen.setValue(false);
        isbackTabNoiBatFullScreen.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean screen) {
                if (screen) {
                    MyClipHomeFragment.this.closeFullscreenDialog();
                    setIsDetail(true);
                    MyClipHomeFragment.this.showHideBottomNavigation(1);
                }
            }
        });
        isBackTabNoiBatHasDetail.setValue(false);
        isFullScreen.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean screen) {
                if (screen) {
                    hideHeader(true);

                } else {
                    hideHeader(false);
                    MyClipHomeFragment.this.showHideBottomNavigation(1);
                }
            }
        });
        // The container takes focus once created.
        containerLayout.setFocusableInTouchMode(true);
        containerLayout.requestFocus();
        // Every click listener here is a MyClipHomeClickListener given this fragment and a
        // distinct index.
        back.setOnClickListener(
                new MyClipHomeClickListener(this, 19)
        );
        btnBackDetail.setOnClickListener(
                new MyClipHomeClickListener(this, 20));
        backView.setOnClickListener(
                new MyClipHomeClickListener(this, 0));
        search.setOnClickListener(
                new MyClipHomeClickListener(this, 1)
        );
        ivSearchDetail.setOnClickListener(
                new MyClipHomeClickListener(this, 2)
        );
        ivSetting.setOnClickListener(
                new MyClipHomeClickListener(this, 3)
        );
        btn_login.setOnClickListener(
                new MyClipHomeClickListener(this, 4)
        );
        btn_register.setOnClickListener(
                new MyClipHomeClickListener(this, 5)
        );
        videoPlaybackHandler = new VideoPlaybackHandler();

        // The panel's starting top height is the player plus actionBarSize.
        playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        draggableView.setTopViewHeight(playerHeight + actionBarSize);

        // Scoped to the activity, so other fragments of that activity share the same selection.
        model = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // Handles every selection: without a network it only shows a toast, and during a search it
        // ignores the item. Otherwise it records the previous clip id, stores the item and loads
        // it as a clip through detailVideo or as a film through detail.
        model.getSelected().observe(this, new androidx.lifecycle.Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData item) {
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                } else if (item != null && !MyClipHomeFragment.this.isSearchData) {
                    // The previous id is taken before mSelectedVideo is replaced, and only when
                    // the outgoing item was a clip and a clip has already loaded.
                    if (!MyClipHomeFragment.this.isFirstVideo && MyClipHomeFragment.this.mSelectedVideo.video)
                        MyClipHomeFragment.this.previousVideoId = MyClipHomeFragment.this.mSelectedVideo.getIdVideo();
                    MyClipHomeFragment.this.mSelectedVideo = item;
                    MyClipHomeFragment.this.isPauseAfterDelay = false;
                    // The top height uses the raw action bar height, twice for a clip and once for
                    // a film, and is left alone in fullscreen.
                    if (item.video) {
                        if (!mExoPlayerFullscreen)
                            draggableView.setTopViewHeight(2 * MyClipHomeFragment.this.getActionBarSize() + MyClipHomeFragment.this.playerHeight);
                        MyClipHomeFragment.this.detailVideo(item.getIdVideo(), item.getIdCategory(), item.getType(), false, -1);
                    } else {
                        lnToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                        viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                        viewHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                        lnToolbar.setVisibility(View.GONE);
                        clToolbar.setVisibility(View.GONE);
                        tvVideoPlay.setVisibility(View.GONE);
                        viewGuide.setVisibility(View.GONE);
                        if (!mExoPlayerFullscreen)
                            draggableView.setTopViewHeight(MyClipHomeFragment.this.getActionBarSize() + MyClipHomeFragment.this.playerHeight);

                        // The buffer progress is reset before a film loads.
                        resetBufferProgress(MyClipHomeFragment.this);
                        mProgressPortrait.setSecondaryProgress(MyClipHomeFragment.this.bufferProgress);
                        // The film is appended to the history before the request so that a failed
                        // or empty detail can remove it again.
                        MyClipHomeFragment.this.addToListNextPrev(item);
                        MyClipHomeFragment.this.detail(item.partId, item.getIdVideo(), item.getIdCategory(), item.getType(), false, -1);
                    }
                }
            }

        });

        // The player must exist before setUpDragView and setMiniPlayer, whose listeners use it.
        setupPlayer();

        setUpDragView();
        // Each factor is 1 / (1 − mini size ÷ full size). A 360 px mini width on a 1080 px screen
        // gives 1 / (2/3) = 1.5, and a mini height equal to playerHeight makes the denominator 0
        // and the factor Infinity.
        float xTopViewScaleFactor = 1 / (1 - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2) / com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity()));
        float yTopViewScaleFactor = 1 / (1 - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height2) / playerHeight);

        draggableView.setXTopViewScaleFactor(xTopViewScaleFactor);
        draggableView.setYTopViewScaleFactor(yTopViewScaleFactor);

        setMiniPlayer();

        // Using the following line to read the state of Auto Play.

        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The checkbox is set before its listener is installed, so this setChecked writes nothing.
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new MyClipHomeCheckedListener(this, 0)
        );

        // Adds the main player listener to the player created in setupPlayer.
        setupPlayerListener();

        // Part list: a click selects the part in the type-1 category with the current selection's
        // type and records the part id.
        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {
            @Override
            public void onClick(Part nextVideo, String video) {
                // Clicks do nothing until the view model holds a selection.
                if (model == null || model.getSelected().getValue() == null) return;
                VideoLiveData videoLiveData = new VideoLiveData(video, getCategoryId(1), model.getSelected().getValue().getType());
                videoLiveData.partId = nextVideo.id;
                player.stop();
                model.select(videoLiveData);
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);


        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo nextVideo, String video) {
                // Film list: a click selects the film in the type-1 category with the current
                // selection's type.
                if (model == null || model.getSelected().getValue() == null) return;
                player.stop();
                model.select(new VideoLiveData(video, getCategoryId(1), model.getSelected().getValue().getType()));
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);

        // Clip list callbacks are handled by MyClipHomeItemCallbacks.
        nextVideoAdapter1 = new WatchNextAdapter(getContext(), nextVideo);
        nextVideoAdapter1.setOnClickVideoListener(new MyClipHomeItemCallbacks(this));
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo1);
        rcvSuggestVideo1.setAdapter(nextVideoAdapter1);

        // Mixed list under the player: NextVideo, Part and VideoDetailResult.NextVideo clicks each
        // have their own callback.
        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo item, String video) {
                // Without a view model selection the category and type come from mSelectedVideo;
                // with neither the click is ignored.
                if (model == null || model.getSelected().getValue() == null) {
                    if (MyClipHomeFragment.this.mSelectedVideo == null) return;
                    player.stop();
                    model.select(new VideoLiveData(item.id, MyClipHomeFragment.this.mSelectedVideo.getIdCategory(), MyClipHomeFragment.this.mSelectedVideo.getType()));
                    return;
                }
                player.stop();
                model.select(new VideoLiveData(item.id, model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
            }

            @Override
            public void onClick(Part item, String video) {
                if (model == null || model.getSelected().getValue() == null) {
                    if (MyClipHomeFragment.this.mSelectedVideo == null) return;
                    VideoLiveData videoLiveData = new VideoLiveData(video, MyClipHomeFragment.this.mSelectedVideo.getIdCategory(), MyClipHomeFragment.this.mSelectedVideo.getType());
                    // A part records its id and itself as currentFilm, which the next and prev
                    // buttons use to find the adjacent part.
                    videoLiveData.partId = item.id;
                    videoLiveData.currentFilm = item;
                    player.stop();
                    model.select(videoLiveData);
                    return;
                }
                VideoLiveData videoLiveData = new VideoLiveData(video, model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType());
                videoLiveData.partId = item.id;
                videoLiveData.currentFilm = item;
                player.stop();
                model.select(videoLiveData);
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo item, String video) {
                // A clip click always selects a type-2 clip with a type from ngun.
                if (model == null) return;
                VideoLiveData videoLiveData = new VideoLiveData(item.getId(), getCategoryId(2), ngun.fwxn(11746));
                videoLiveData.video = true;
                player.stop();
                model.select(videoLiveData);
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);
        ivPlayerPrev.setOnClickListener(
                new MyClipHomeClickListener(this, 12)
        );

        ivPlayerNext.setOnClickListener(
                new MyClipHomeClickListener(this, 14)
        );
        imvVolumeFilmFullscreen1.setOnClickListener(
                new MyClipHomeClickListener(this, 15)
        );
        imvVolumeFilm1.setOnClickListener(
                new MyClipHomeClickListener(this, 16)
        );
        // The film and clip minimize buttons only minimize the panel.
        imMinimizeFilm.setVisibility(View.VISIBLE);
        imMinimizeFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draggableView.minimize();
            }
        });
        imvVolumeVideoFullscreen1.setOnClickListener(
                new MyClipHomeClickListener(this, 17)
        );
        imvVolumeVideo1.setOnClickListener(
                new MyClipHomeClickListener(this, 18)
        );
        imMinimizeVideo.setVisibility(View.VISIBLE);
        imMinimizeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draggableView.minimize();
            }
        });

    }

    /**
     * Clears the film history, hides the panel and mini player and pauses the player.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusGoToFilmType event){
        lstNextPrev.clear();
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        player.setPlayWhenReady(false);
    }

    /**
     * Back handling: the older draggable view comes first (fullscreen is closed, otherwise it is
     * closed or minimized), then fullscreen, then pages other than 0. There a clip tab with a clip
     * open stays and clears the clip state, a visible panel is closed, and otherwise page 0 is
     * selected.
     */
    public void onBackPressed() {
        if (draggableViewOld.isMinimized() && draggableViewOld.getVisibility() == View.VISIBLE) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else draggableViewOld.closeToLeft();
        } else if (draggableViewOld.getVisibility() == View.VISIBLE && draggableViewOld.isMaximized()) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else draggableViewOld.minimize();
        } else if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        } else if (viewPager.getCurrentItem() != 0) {
            if (MyClipHomeItemFragment.tabVideo(lstCategory.get(viewPager.getCurrentItem())) && MyClipVideoFragment.isPlayVideo.getValue()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem(), true);
                MyClipVideoFragment.isPlayVideo.setValue(false);
            } else {
                if (draggableView.getVisibility() == View.VISIBLE) {
                    draggableView.setVisibility(View.GONE);
                    player.stop();
                    miniPlayer.setVisibility(View.GONE);

                } else {
                    viewPager.setCurrentItem(0, true);
                    notNoiBat = false;
                }
            }

        }
    }

    /**
     * Releases the player, cancels the delayed log and the popup timers, unregisters the
     * connectivity receiver through the activity and unregisters from EventBus.getDefault().
     */
    @Override
    public void onDestroy() {
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.stop();
            player.release();
        }
        stopObserve();
        getActivity().unregisterReceiver(connectionReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Back from a tab other than the type-0 tab. During a search it posts EventBusBackSearchData.
     * On the clip tab it leaves clip fullscreen, closes the clip or returns to page 0. On the film
     * tab it leaves fullscreen, closes the detail or returns to page 0. Any other tab returns to
     * page 0. Afterwards the clip state, header and status bar are reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackNotNoibat(EventBusBackNotNoiBat event) {
        if (isSearchData) {
            EventBusManager.getInstance().post(new EventBusBackSearchData());
            this.notNoiBat = true;
        } else {
            if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                if (MyClipVideoFragment.mExoPlayerFullscreen) {
                    EventBus.getDefault().post(new EventBusBackFullScreenVideo());
                    MyClipVideoFragment.isBackFullScreen.setValue(true);
                } else {
                    if (MyClipVideoFragment.isDetailVideo) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem(), true);
                        MyClipVideoFragment.isPlayVideo.setValue(false);
                        hideHeader(false);
                    } else {
                        viewPager.setCurrentItem(0, true);
                        this.notNoiBat = false;
                        isBackMain = true;
                        showMenuTabNoiTab(true);
                        tv_title_tab_video.setVisibility(View.GONE);
                    }
                }
            } else {
                if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                    if (mExoPlayerFullscreen) {
                        closeFullscreenDialog();
                    } else {
                        if (isDetail) {
                            draggableView.setVisibility(View.GONE);
                            player.stop();
                            miniPlayer.setVisibility(View.GONE);
                            isDetail = false;
                        } else {
                            viewPager.setCurrentItem(0, true);
                            this.notNoiBat = false;
                            isBackMain = true;
                            showMenuTabNoiTab(true);
                            tv_title_tab_video.setVisibility(View.GONE);
                        }
                    }
                } else {
                    viewPager.setCurrentItem(0, true);
                    this.notNoiBat = false;
                    isBackMain = true;
                    showMenuTabNoiTab(true);
                    tv_title_tab_video.setVisibility(View.GONE);
                }
            }
            MyClipVideoFragment.isPlayVideo.setValue(false);
            hideHeader(false);
            changeColor(viewPager.getCurrentItem());
        }
    }

    /**
     * A logout closes the older draggable view to the left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc(EventBusLogout event) {
        draggableViewOld.closeToLeft();
    }

    /**
     * Records whether playback was on before super.onPause so that onResume can restore it, then
     * leaves fullscreen.
     */
    @Override
    public void onPause() {
        if (player != null) {
            if (player.getPlayWhenReady()) {
                playing = true;
            } else {
                playing = false;
            }
        }
        super.onPause();
        if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        }
    }

    /**
     * Reloads categories when none are loaded, refreshes the login header, re-installs the drag
     * listener and returns to positionBack. Then, if the fragment is visible and playback is not
     * held by a popup, it restarts the popup timer (unless registered) and restores play or pause.
     */
    @Override
    public void onResume() {
        if (lstCategory == null || lstCategory.size() == 0) {
            if (getViewContext() != null) {
                if (mPresenter != null) {
                    ((MyClipHomeContract.Presenter) mPresenter)
                            .callApiGetListCategory(UserModel.loadData(getViewContext()).getToken());
                }
            }
        }

        checkShowHeaderNotLogin();

        setUpDragView();

        viewPager.setCurrentItem(positionBack);

        super.onResume();
        // isPauseAfterDelay keeps a popup-paused item paused across resumes.
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (!mIsRegisterSuccess) {
                startObserve();
            }
            // Play or pause is restored only when more than FilmByCategory.TIME_RESUME ms have
            // passed since the last resume. On the first resume timeResume is 0, so the difference
            // is the whole epoch time.
            if ((System.currentTimeMillis() - timeResume) > FilmByCategory.TIME_RESUME) {
                if (playing) {
                    resumeVideo();
                } else {
                    pauseVideo();
                }
            }
        }
        running.set(true);
        timeResume = System.currentTimeMillis();
    }

    /**
     * Opens a game banner. isAuth 1 with isRediect 0 first fetches an auth key for the game;
     * otherwise the link opens as it is, and an empty link shows the link-missing toast.
     */
    public void playGameHot(ListBannerResult.Data data) {
        String authKey = UserModel.loadData(getContext()).getToken();
        if (data.getIsAuth() == 1 && data.getIsRediect() == 0) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.getAuthVqmm(authKey, data.getGameId(), new BaseGameCallBack<GameAuthenticationResult>(getActivity()) {
                @Override
                public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                    super.onFailure(call, t);
                    com.sellania.myviettel.util.Toast.showToast(getActivity(),
                            com.sellania.vietteldiscovery.R.string.error_fail_default);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                    super.onResponse(call, response);
                    if (response.body() != null && response.body().getData() != null) {
                        GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                        if (model.getAuthKey() != null) {
                            // With link L, key K and game id G the URL is L?data=K&id=G; the "?"
                            // is added whatever L already contains.
                            String urlPlay = data.getLink() + "?data=" + model.getAuthKey() + "&id=" + data.getGameId();
                            Intent intent = new Intent(MyClipHomeFragment.this.getContext(), GameWebViewActivity.class);
                            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, urlPlay);
                            MyClipHomeFragment.this.startActivity(intent);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                    com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            if (!Utils.isNullOrEmpty(data.getLink())) {
                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, data.getLink());
                startActivity(intent);
            } else {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.deep_link_does_not_exist);
            }
        }
    }

    /**
     * Selects the page at position right away.
     */
    public void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onStart() {
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        logGamiHandler = new Handler();
        // trackDiscoverView fires 60 * 1000 ms, which is 60 s, after start unless onStop removes it
        // first.
        logGamiHandler.postDelayed(this::trackDiscoverView, 60 * 1000);
        // Registers with EventBusManager here and unregisters in onStop, separately from the
        // EventBus.getDefault() registration made in initLayout.
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    /**
     * Cancels the delayed log, leaves EventBusManager, pauses playback and clears the popup
     * timers.
     */
    @Override
    public void onStop() {
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        mCompositeDisposable.clear();
        stopObserve();
        running.set(false);
    }

    /**
     * Wires the mini player: the close button, the play/pause button and swipe gestures on the
     * mini player container.
     */
    public void setMiniPlayer() {
        // Closing clears the detail flag and closes the panel to the right, which stops playback
        // through onClosedToRight.
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (draggableView != null) {
                    MyClipHomeFragment.setIsDetail(false);
                    isBackMain = true;
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                }
            }
        });

        // Without a connection it only shows a toast. Otherwise a player error first rebuilds the
        // player at the saved position, a popup pause shows the popup again and stays paused, an
        // ended item restarts from 0, and any other state toggles play and pause together with
        // every play/pause icon.
        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (player != null) {
                        // After an error the player is rebuilt from filmSelected and sought back
                        // to positionErr before the toggle below runs.
                        if (MyClipHomeFragment.this.isPlayerError) {

                            if (NetworkUtils.isConnect(getContext())) {
                                MyClipHomeFragment fragment = MyClipHomeFragment.this;
                                MyClipHomeFragment.accessPlayVideo(fragment, fragment.filmSelected.linkPlayVideo);
                                player.seekTo(MyClipHomeFragment.this.positionErr);
                                MyClipHomeFragment.this.isPlayerError = false;
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getContext(),
                                        com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                            }
                        }

                        if (MyClipHomeFragment.this.isPlayerError) {
                            player.getPlaybackState();
                        }
                        if (MyClipHomeFragment.this.isPauseAfterDelay) {
                            MyClipHomeFragment.this.displayVideoPopup();
                            player.setPlayWhenReady(false);
                        } else {
                            if (player != null) {
                                // An ended item seeks to 0 and shows pause icons without changing
                                // play-when-ready.
                                if (MyClipHomeFragment.this.isPhimEnd) {
                                    player.seekTo(0L);
                                    MyClipHomeFragment.this.isPhimEnd = false;
                                    btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                } else {
                                    if (player.getPlayWhenReady()) {
                                        btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                        ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                        mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                        player.setPlayWhenReady(false);
                                    } else {
                                        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_white);
                                        ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        player.setPlayWhenReady(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(),
                            com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });

        // A movement over 35 px on either axis counts as a swipe. On release a horizontal swipe
        // closes the player and consumes the event, a vertical one calls topToBottom or
        // bottomToTop, and a tap maximizes. Trace: down at (100, 50), up at (180, 60): |dx| 80 >
        // |dy| 10 and dx > 0, so leftToRight runs and true is returned.
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            int fakeMove = 35;
            boolean isMoved = false;
            boolean detectedTouch = false;
            float x = -76;
            float y = -35;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean bl = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoved = false;
                        detectedTouch = true;
                        x = event.getX();
                        y = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                            isMoved = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (detectedTouch && isMoved) {
                            float deltaX = event.getX() - x;
                            float deltaY = event.getY() - y;
                            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                                if (deltaX > 0) {
                                    MyClipHomeFragment.this.leftToRight();
                                    bl = true;
                                } else if (deltaX < 0) {
                                    MyClipHomeFragment.this.rightToLeft();
                                    bl = true;
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                            } else {
                                // Vertical swipes do not consume the event
                                if (deltaY > 0) {
                                    MyClipHomeFragment.this.topToBottom();
                                } else if (deltaY < 0) {
                                    MyClipHomeFragment.this.bottomToTop();
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                            }
                        } else {
                            if (draggableView != null) {
                                draggableView.maximize();
                            }
                        }
                        isMoved = false;
                        detectedTouch = false;
                        break;
                }
                return bl;
            }
        });
    }

    /**
     * Installs the panel's drag listener, which swaps between the full detail and the mini player.
     * It is called again from onResume and from onTabSelected on the film tab, each time replacing
     * the listener.
     */
    public void setUpDragView() {
        draggableView.setDraggableListener(new DraggableListener() {

            @Override
            public void onPreMaximized() {
                // Before maximizing, the player controllers come back and, outside fullscreen, so
                // do the portrait volume and minimize rows.
                draggableView.setTopViewMarginBottom(0);
                startViewAnchor.setVisibility(View.GONE);
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);
                videoViewVideo.setUseController(true);
                videoViewVideo.setControllerHideOnTouch(true);
                if (!mExoPlayerFullscreen) {
                    layoutVolumeFilm1.setVisibility(View.VISIBLE);
                    imMinimizeFilm.setVisibility(View.VISIBLE);
                    layoutVolumeVideo1.setVisibility(View.VISIBLE);
                    imMinimizeVideo.setVisibility(View.VISIBLE);
                }

            }

            // After maximizing it marks a detail as open, hides the mini player, disables dragging
            // by touch, squares the player corners, removes the swipe listeners, restores the
            // toolbar and title, sets the bottom navigation and margins and shows the full
            // controls.
            @Override
            public void onMaximized() {
                setIsDetail(true);
                MyClipHomeFragment.this.minimized = false;
                videoView.setControllerAutoShow(true);
                videoViewVideo.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
                draggableView.setTouchEnabled(false);
                startViewAnchor.setVisibility(View.GONE);
                RoundedOutlineUtils.topLeftCorner(videoView, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
                videoView.setOnTouchListener(null);
                videoViewVideo.setOnTouchListener(null);
                // 760 ms later the four next-item lists are refreshed and the detail scrolls back
                // to the top.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextVideoAdapter4.notifyDataSetChanged();

                        nextVideoAdapter1.notifyDataSetChanged();
                        nextVideoAdapter.notifyDataSetChanged();
                        nextVideoAdapter3.notifyDataSetChanged();
                        viewBottom.smoothScrollTo(0, 0);
                    }
                },760);
                if (mExoPlayerFullscreen) {
                    viewHeader.setVisibility(View.GONE);
                    clToolbar.setVisibility(View.GONE);
                } else {
                    viewHeader.setVisibility(View.VISIBLE);
                    clToolbar.setVisibility(View.VISIBLE);
                }
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    MyClipHomeFragment.this.setTitileFilm(MyClipHomeFragment.this.filmSelected, MyClipHomeFragment.this.isDeepLink);
                    MyClipHomeFragment.this.isDeepLink = false;
                }
                // A panel minimized on the type-0 tab shows the bottom navigation again (0);
                // otherwise it stays hidden (1).
                if (MyClipHomeFragment.this.minimized) {
                    MyClipHomeFragment.this.showHideBottomNavigation(0);
                    MyClipHomeFragment.this.minimized = false;
                } else {
                    MyClipHomeFragment.this.showHideBottomNavigation(1);
                }
                // Accounts for which isCoDinhAccount() is false get the space_viettel_plus bottom
                // margin on the type-0 tab; every other case gets 0.
                if (!UserModel.loadData(getContext()).isCoDinhAccount()) {
                    if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                        draggableView.setTopViewMarginBottom((int) getResources().getDimension(R.dimen.space_viettel_plus));
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, (int) getResources().getDimension(R.dimen.space_viettel_plus));
                    } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                    }
                } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                }
                MyClipHomeFragment.this.showIconControl();
            }

            // Closing to either side hides the panel and mini player and stops playback.
            @Override
            public void onClosedToLeft() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                MyClipHomeFragment.this.stopVideo();
            }

            // Before minimizing, the player controllers and, outside fullscreen, the header,
            // toolbar and clip rows are hidden; the bottom navigation and margins follow the same
            // rules as onMaximized.
            @Override
            public void onPreMinimized() {
                videoView.setUseController(false);

                videoViewVideo.setUseController(false);
                if (!mExoPlayerFullscreen) {
                    viewHeader.setVisibility(View.GONE);
                    layoutVolumeVideo1.setVisibility(View.GONE);
                    imMinimizeVideo.setVisibility(View.GONE);
                    clToolbar.setVisibility(View.INVISIBLE);
                }
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                    MyClipHomeFragment.this.showHideBottomNavigation(0);
                } else {
                    MyClipHomeFragment.this.showHideBottomNavigation(1);
                }
                if (!UserModel.loadData(getContext()).isCoDinhAccount()) {
                    if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                        draggableView.setTopViewMarginBottom((int) getResources().getDimension(R.dimen.space_viettel_plus));
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, (int) getResources().getDimension(R.dimen.space_viettel_plus));
                    } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                    }
                } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                }
                layoutVolumeFilm1.setVisibility(View.GONE);
                imMinimizeFilm.setVisibility(View.GONE);
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                MyClipHomeFragment.this.stopVideo();
            }

            // After minimizing it shows play icons for an ended item, enables touch dragging,
            // rounds the player corners, hides the controllers and installs swipe listeners on
            // both player surfaces, then shows the mini player and the tab header again.
            @Override
            public void onMinimized() {
                viewHeader.setVisibility(View.GONE);
                clToolbar.setVisibility(View.INVISIBLE);
                if (player != null) {
                    if (MyClipHomeFragment.this.isPhimEnd) {
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    }
                }
                setIsDetail(true);
                draggableView.setVisibility(View.VISIBLE);
                MyClipHomeFragment.this.minimized = true;
                draggableView.setTouchEnabled(true);
                RoundedOutlineUtils.topLeftCorner(videoView, R.dimen.corner_radius_player_view_mini, true);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo, R.dimen.corner_radius_player_view_mini, true);
                startViewAnchor.setVisibility(View.VISIBLE);
                videoView.setControllerAutoShow(false);
                videoView.hideController();
                videoView.setControllerHideOnTouch(false);
                videoViewVideo.setControllerAutoShow(false);
                videoViewVideo.hideController();
                videoViewVideo.setControllerHideOnTouch(false);
                // Swipe gestures on the mini player; only a horizontal swipe consumes the touch
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    // Same gesture rules as the mini player listener with a 35 px threshold,
                    // except that a tap or a zero move calls bottomToTop. Only horizontal swipes
                    // return true, so the player view still gets every other touch.
                    int fakeMove = 35;
                    boolean isMoved = false;
                    boolean detectedTouch = false;
                    float x = -76f;
                    float y = -35f;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Save the touch-down position
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                break;
                            // Trace: down at (200, 100), up at (190, 300): |dx| 10 < |dy| 200 and
                            // dy > 0, so topToBottom runs and false is returned.
                            case MotionEvent.ACTION_UP:
                                boolean swiped = false;
                                if (detectedTouch && isMoved) {
                                    float currentX = event.getX();
                                    float currentY = event.getY();
                                    float changX = currentX - x;
                                    float changY = currentY - y;

                                    if (Math.abs(changX) > Math.abs(changY)) {
                                        if (changX > 0) {
                                            MyClipHomeFragment.this.leftToRight();
                                            swiped = true;
                                        } else if (changX < 0) {
                                            MyClipHomeFragment.this.rightToLeft();
                                            swiped = true;
                                        } else {
                                            MyClipHomeFragment.this.bottomToTop();
                                        }
                                    } else {
                                        if (changY > 0) {
                                            MyClipHomeFragment.this.topToBottom();
                                        } else if (changY < 0) {
                                            MyClipHomeFragment.this.bottomToTop();
                                        } else {
                                            MyClipHomeFragment.this.bottomToTop();
                                        }
                                    }
                                } else {
                                    MyClipHomeFragment.this.bottomToTop();
                                }
                                detectedTouch = false;
                                isMoved = false;
                                return swiped;
                            case MotionEvent.ACTION_CANCEL:
                                break;
                        }
                        return false;
                    }
                });
                // The same gesture listener for the clip surface.
                videoViewVideo.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    boolean isMoved = false;
                    boolean detectedTouch = false;
                    float x = -76f;
                    float y = -35f;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Save the touch-down position
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                boolean swiped = false;
                                if (detectedTouch && isMoved) {
                                    float currentX = event.getX();
                                    float currentY = event.getY();
                                    float changX = currentX - x;
                                    float changY = currentY - y;

                                    if (Math.abs(changX) > Math.abs(changY)) {
                                        if (changX > 0) {
                                            MyClipHomeFragment.this.leftToRight();
                                            swiped = true;
                                        } else if (changX < 0) {
                                            MyClipHomeFragment.this.rightToLeft();
                                            swiped = true;
                                        } else {
                                            MyClipHomeFragment.this.bottomToTop();
                                        }
                                    } else {
                                        if (changY > 0) {
                                            MyClipHomeFragment.this.topToBottom();
                                        } else if (changY < 0) {
                                            MyClipHomeFragment.this.bottomToTop();
                                        } else {
                                            MyClipHomeFragment.this.bottomToTop();
                                        }
                                    }
                                } else {
                                    MyClipHomeFragment.this.bottomToTop();
                                }
                                detectedTouch = false;
                                isMoved = false;
                                return swiped;
                            case MotionEvent.ACTION_CANCEL:
                                break;
                        }
                        return false;
                    }
                });
                miniPlayer.setVisibility(View.VISIBLE);
                viewHeader.setVisibility(View.GONE);
                showMenuTabNoiTab(MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())));
                hideHeader(false);
                // The toolbar colour and title follow the item kind: "Video" for clips, the
                // current category name for films.
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.black));
                    titleDetail.setText(lstCategory.get(tabCategory.getSelectedTabPosition()).getName());
                }
                MyClipHomeFragment.this.hideIconControl();
            }
        });

    }

    /**
     * A new dialog is built on each call. On disconnection it is shown, and playback paused, only
     * for a DRM item with the panel visible, and it is kept in mNetworkDialog. On reconnection the
     * kept dialog is dismissed. Its yes button closes the panel to the right.
     */
    @Override
    public void showConnectionStatus(Boolean isConnected) {
        NDialogConfirm dialog = new NDialogConfirm(getActivity(), getString(R.string.network_check), new NetworkConnectionListener() {
            @Override
            public void onButonYesClick() {
                if (draggableView != null && draggableView.getVisibility() == View.VISIBLE) {
                    draggableView.setVisibility(View.GONE);
                    miniPlayer.setVisibility(View.GONE);
                    draggableView.closeToRight();
                }
            }
        });
        dialog.setTitle(getString(R.string.thong_bao));
        if (!isConnected) {
            if (useDrm && draggableView.getVisibility() == View.VISIBLE) {
                pauseVideo();
                dialog.show();
                mNetworkDialog = dialog;
            }
        } else if (mNetworkDialog != null) {
            mNetworkDialog.dismiss();
            mNetworkDialog = null;
        }
    }

    /**
     * Passes the tab index as a visibility: index 0 equals View.VISIBLE and shows the bottom
     * navigation, while index 2 hides it. The title bar is always made visible.
     */
    public void showHide(int indexTab) {
            showHideBottomNavigation(indexTab);
            rlTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Only true has an effect: menu icon, transparent header, login header check and hidden logo.
     */
    public void showMenuTabNoiTab(boolean isShow) {
        if (isShow) {
            back.setImageResource(R.drawable.ic_menu_left);
            rlTitle.setBackgroundColor(Color.TRANSPARENT);
            checkShowHeaderNotLogin();
            img_logo_tab.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the flag for the current tab's type; a type-1 tab stores nothing, and exceptions are
     * printed.
     */
    public void showWaveLineBackgroundTabLayout(boolean isShow) {
        try {
            if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                this.showWaveBgTabLayoutTabNoiBat = isShow;
            } else if (MyClipHomeItemFragment.tabGame(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                this.showWaveBgTabLayoutTabGame = isShow;
            } else if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                this.showWaveBgTabLayoutTabVideo = isShow;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a deep-link type to a tab by fixed category ids and selects it. Types outside the three
     * groups leave index at -1 and end in the toast. A plain type stops after switching; a
     * suffixed one also opens the sorted list, so "giai_tri_clip_hot" selects the clip tab and
     * calls goToVideosCategories with MOSTTRENDING.
     */
    public void switchTab(String type) {
        int index = -1;
        switch (type) {
            case "giai_tri_nhac":
            case "giai_tri_nhac_moi_nhat":
            case "giai_tri_nhac_hot":
            case "giai_tri_nhac_top_tuan":
                index = getIndexTabById("40ce0431411620cb4791facd1bb8638b");
                break;
            case "giai_tri_clip":
            case "giai_tri_clip_top_tuan":
            case "giai_tri_clip_moi_nhat":
            case "giai_tri_clip_hot":
                index = getIndexTabById("aed87a9356262ad1b1b0f31d4f2ba3cd");
                break;
            case "giai_tri_phim_hot":
            case "giai_tri_phim":
            case "giai_tri_phim_top_tuan":
            case "giai_tri_phim_moi_nhat":
                index = getIndexTabById("0d0782bda7cb4afac7414172407c8cd6");
                break;
        }

        // The bounds check guards against an index outside lstCategory.
        if (viewPager != null && index != -1 && lstCategory != null && !lstCategory.isEmpty() && index >= 0 && index < lstCategory.size()) {
            viewPager.setCurrentItem(index);
            if (type.equals("giai_tri_nhac") || type.equals("giai_tri_clip") || type.equals("giai_tri_phim") || type.equals("giai_tri_game")) {
                return;
            }
            // top_tuan maps to MOSTVIEW, moi_nhat to NEW and hot to MOSTTRENDING.
            String orderBy = "";
            switch (type) {
                case "giai_tri_phim_top_tuan":
                case "giai_tri_nhac_top_tuan":
                case "giai_tri_clip_top_tuan":
                    orderBy = "MOSTVIEW";
                    break;
                case "giai_tri_phim_moi_nhat":
                case "giai_tri_nhac_moi_nhat":
                case "giai_tri_clip_moi_nhat":
                    orderBy = "NEW";
                    break;
                case "giai_tri_phim_hot":
                case "giai_tri_nhac_hot":
                case "giai_tri_clip_hot":
                    orderBy = "MOSTTRENDING";
                    break;
            }
            if (!StringUtils.isNullOrEmpty(orderBy)) {
                goToVideosCategories(orderBy, lstCategory.get(index));
            }

        } else {
            Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles a detail-level deep link. It shows progress (outside fullscreen), selects page 0 at
     * once and, for most types, asks a child page after TIME_DELAY to load the item.
     */
    public void switchTabGT(String type, String id) {
        Handler handler = new Handler(Looper.getMainLooper());
        if(!mExoPlayerFullscreen){
        DialogUtils.showProgressDialog(getActivity());
        }
        // Page 0 is selected before the switch; cases such as giai_tri_phim then move to another
        // page after the delay.
        viewPager.setCurrentItem(0);
        switch (type) {
            case "giai_tri_chi_tiet_phim":
                isDeepLink = true;
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    // The page is read from myClipFragments when the delay ends, so a page the
                    // adapter has not created by then is skipped silently.
                    if (((MyClipHomeItemFragment) myClipFragments.get(0)) != null) {
                        ((MyClipHomeItemFragment) myClipFragments.get(0)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_banner_phim":
                handler.postDelayed(() -> {
                    if ((MyClipHomeItemFragment) myClipFragments.get(0) != null) {
                        ((MyClipHomeItemFragment) myClipFragments.get(0)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_the_loai_phim":
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    if (((MyClipHomeItemFragment) myClipFragments.get(0)) != null) {
                        ((MyClipHomeItemFragment) myClipFragments.get(0)).getListVideoByCategoryId("5d4ce5873fbeb08e54ed6bbe742615b8", id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_chi_tiet_game_doi_thuong":
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    if (((MyClipHomeItemFragment) myClipFragments.get(2)) != null) {
                        ((MyClipHomeItemFragment) myClipFragments.get(2)).getListVideoByCategoryId("150fae1cb0ff7bba11df216e0db4817e", id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_truyen_hinh":
            case "giai_tri_chi_tiet_game":
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    if (((MyClipHomeItemFragment) myClipFragments.get(3)) != null) {
                        ((MyClipHomeItemFragment) myClipFragments.get(3)).getListVideoByCategoryId("6d58b6f08dcc02c6505b85bc032f0826", id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_chi_tiet_video":
                handler.postDelayed(() -> {
                    if (((MyClipVideoFragment) myClipFragments.get(1)) != null) {
                        ((MyClipVideoFragment) myClipFragments.get(1)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_banner_noi_bat":
                handler.postDelayed(() -> {
                    if (((MyClipHomeItemFragment) myClipFragments.get(0)) != null) {
                        ((MyClipHomeItemFragment) myClipFragments.get(0)).getApiGetVideoDetailMyClipFragment(id);
                    }
                }, TIME_DELAY);
                break;

            // Only this case dismisses the progress dialog here.
            case "giai_tri_noi_bat":
                DialogUtils.dismissProgressDialog();
                viewPager.setCurrentItem(0);
                break;
            case "giai_tri_phim":
                deleyTab(1);
                break;
            case "giai_tri_video":
                deleyTab(2);
                break;

            case "giai_tri_game":
                deleyTab(3);
                break;

            case "giai_tri_banner_game":
                handler.postDelayed(() -> {
                    if (((MyClipHomeItemFragment) myClipFragments.get(3)) != null) {
                        ((MyClipHomeItemFragment) myClipFragments.get(3)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_banner_video":
                handler.postDelayed(() -> {
                    if (((MyClipVideoFragment) myClipFragments.get(2)) != null) {
                        ((MyClipVideoFragment) myClipFragments.get(2)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
        }
    }

    /**
     * Selects the tab whose id equals the node's id. A null node or list gives a bound of 0, so
     * the loop does not run, and no match leaves the pager as it is.
     */
    public void selectTab(Content mTreeNodes) {
        int index = 0;
        while (index < (mTreeNodes != null ? lstCategory != null ? lstCategory.size() : 0 : 0)) {
            if (mTreeNodes.getId() != null && lstCategory.get(index).getId() != null && mTreeNodes.getId().equals(lstCategory.get(index).getId())) {
                viewPager.setCurrentItem(index);
                return;
            }
            index++;
        }
    }

    /**
     * Return from a search page: clears the search flags and then resumes or pauses the same item
     * (opened through onSearchTabClick), or stops and hides the player (opened through
     * handleOnSearch). It then resets the auto-play checkbox and the first-clip state.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusBackBottomModel model1) {
        isSearchData = false;
        mExoPlayerFullscreen = false;
        if (isSearchDetail) {
            if (playing) {
                resumeVideo();
            } else {
                pauseVideo();
            }

            isSearchDetail = false;
        } else {
            player.stop();
            miniPlayer.setVisibility(View.GONE);
            draggableView.setVisibility(View.GONE);
        }
        mAutoPlayCb.setChecked(
                prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        // Replaces the checkbox listener with one that writes through apply() and does not call
        // setupPlayerListener.
        mAutoPlayCb.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    SharedPreferences prefs =
                            PreferenceManager.getDefaultSharedPreferences(buttonView.getContext());
                    SharedPreferences.Editor editPrefs = prefs.edit();
                    editPrefs.putBoolean(
                            MyClipVideoFragment.AUTO_PLAY_TAG, mAutoPlayCb.isChecked());
                    editPrefs.apply();
                });
        clToolbar.setVisibility(View.VISIBLE);
        isFirstVideo = true;
    }

    /**
     * Starts VideoByCategoryActivity with the title, the sections serialised by Gson, the chosen
     * index and the category id.
     */
    private void goToVideosCategories(int position, List<VideoHomeResult.Data> list, String categoryId, String title) {
        String listType = new Gson().toJson(list);
        Intent intent = new Intent(getContext(), VideoByCategoryActivity.class);
        intent.putExtra(VideoByCategoryFragment.TITLE_VIDEO_BY_CATEGORY, title);
        intent.putExtra(VideoByCategoryFragment.LIST_TYPE_VIDEO, listType);
        intent.putExtra(VideoByCategoryFragment.POSITION_TAB, position);
        intent.putExtra(VideoByCategoryFragment.CATEGORY_ID, categoryId);
        startActivity(intent);
    }

    /**
     * Selects the type-1 tab, then restyles the header and status bar for that index.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventPhim event) {
        if (event == null) {
            return;
        }
        int interestIndex = getCategoryIndex(1);
        if (interestIndex != -1 && tabCategory != null) {
            tabCategory.getTabAt(interestIndex).select();
        }
        setHeaderTabCommunity(interestIndex);
        changeColor(interestIndex);
    }

    /**
     * Selects the type-0 tab when one exists; the header is left to the page listener.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventNoiBat event) {
        if (event == null) {
            return;
        }
        int interestIndex = getCategoryIndex(0);
        if (interestIndex != -1 && tabCategory != null) {
            tabCategory.getTabAt(interestIndex).select();
        }
    }

    /**
     * Selects the type-2 tab, then restyles the header and status bar for that index.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventVideo event) {
        if (event == null) {
            return;
        }
        int interestIndex = getCategoryIndex(2);
        if (interestIndex != -1 && tabCategory != null) {
            tabCategory.getTabAt(interestIndex).select();
        }
        setHeaderTabCommunity(interestIndex);
        changeColor(interestIndex);
    }

    /**
     * Selects the type-3 tab, closes the navigation drawer of whichever main activity instance
     * exists, then restyles the header and status bar.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventGame event) {
        if (event == null) {
            return;
        }
        int interestIndex = getCategoryIndex(3);
        if (interestIndex != -1) {
            tabCategory.getTabAt(interestIndex).select();
        }

        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().closeNavigationView();
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().closeNavigationView();
        }
        setHeaderTabCommunity(interestIndex);
        changeColor(interestIndex);
    }

    /**
     * A logout returns the pager to page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        viewPager.setCurrentItem(0);
    }

    /**
     * Marks the film as opened from a film-type list, so setTitileFilm shows titlePhimTabPhim,
     * then stops playback and selects the film in the type-1 category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimType eventPhimType) {
        phimTabPhim = true;
        if (eventPhimType != null && eventPhimType.model != null) {
            player.stop();
            model.select(new VideoLiveData(eventPhimType.model.id, getCategoryId(1), "phimType"));
        }
    }

    /**
     * Stores the title that setTitileFilm shows for films opened from a film-type list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimTabPhim eventPhimTabphim) {
        titlePhimTabPhim = eventPhimTabphim.getTitle();
    }

    /**
     * Opens a film outside a film-type list: clears phimTabPhim, styles the header for films,
     * stops playback and selects the film with type phimType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimDetail eventPhimDetail) {
        phimTabPhim = false;
        if (eventPhimDetail != null && eventPhimDetail.model != null) {
            viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            viewHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));

            lnToolbar.setVisibility(View.GONE);
            clToolbar.setVisibility(View.GONE);
            tvVideoPlay.setVisibility(View.GONE);
            viewGuide.setVisibility(View.GONE);
            player.stop();
            model.select(new VideoLiveData(eventPhimDetail.model.id, getCategoryId(1), "phimType"));
        }
    }

    /**
     * Stops playback and hides both the panel and the mini player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusPausePlayer eventBus) {
        player.stop();
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
    }

    private void setUpIconTabLayout() {}

    private void topToBottom() {}

    /**
     * Opens a clip: styles the header in the app colour, shows pause icons before loading, stops
     * playback and selects the clip as a MOSTTRENDING video in the type-2 category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventVideoDetail eventVideoDetail) {
        phimTabPhim = false;
        if (eventVideoDetail != null && eventVideoDetail.model != null) {
            viewTop.setBackgroundColor(ContextCompat.getColor(requireContext(), com.jalrolix.vtads.R.color.default_color_app));
            lnToolbar.setBackgroundResource(R.drawable.background_toolbar_red);
            viewHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), com.jalrolix.vtads.R.color.default_color_app));

            lnToolbar.setVisibility(View.VISIBLE);
            clToolbar.setVisibility(View.VISIBLE);
            viewHeader.setVisibility(View.VISIBLE);
            tvVideoPlay.setVisibility(View.VISIBLE);
            viewGuide.setVisibility(View.VISIBLE);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            VideoLiveData data = new VideoLiveData(eventVideoDetail.model.id, getCategoryId(2), "MOSTTRENDING");
            data.video = true;
            player.stop();
            model.select(data);
        }
    }

    @Override
    public void callGetListBannerSuccess(ListBannerResult listBannerResult) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.myclip_home_fragment;
    }

    @Override
    public void callGetApiGetVideoDetailSuccess(VideoDetailResult.VideoDetail videoDetail) {

    }

    public int getBottomTabLayout() {
        return 0;
    }

    /**
     * Inner handler created in initLayout, running on that thread's looper. The constants name its
     * message codes; the audio focus listener, for example, sends 3 for PAUSE.
     */
    public class VideoPlaybackHandler extends Handler {
        public static final int PREPARE = 0;
        public static final int START = 1;
        public static final int RESUME = 2;
        public static final int PAUSE = 3;
        public static final int RELEASE = 4;
        public static final int PAUSE_UNDERGROUND = 5;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PREPARE:
                    break;
                // START clears the pause flag, sends a one-second tick and requests music audio
                // focus, whose loss comes back through mOnAudioFocusChangeListener.
                case START:
                    mIsPause = false;
                    sendOneSecondTick(MyClipHomeFragment.this);
                    ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(getAudioFocusChangeListener(MyClipHomeFragment.this), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    break;
                // RESUME does the same as START, but only once mIsPrepared is true.
                case RESUME:
                    if (!isPrepared(MyClipHomeFragment.this)) {
                        return;
                    }
                    mIsPause = false;
                    sendOneSecondTick(MyClipHomeFragment.this);
                    ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(getAudioFocusChangeListener(MyClipHomeFragment.this), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    break;
                case PAUSE:
                    break;

                case RELEASE:
                    break;

                case PAUSE_UNDERGROUND:
                    break;
            }
        }
    }

    // Intercepts play/pause requests to handle player errors, popups and registration state
    // and to keep the play/pause buttons in sync.
    public class PlayerControlDispatcher extends ForwardingPlayer {
        /**
         * @param player The {@link Player} to which calls are forwarded.
         */
        public PlayerControlDispatcher(Player player) {
            // Calls are forwarded to player, the instance given here, even after the static player
            // field has been replaced.
            super(player);
        }

        /**
         * Every request goes through dispatchSetPlayWhenReady. It returns true on every path, so
         * the forwarding fallback does not run.
         */
        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            Player player = getWrappedPlayer();
            if (!dispatchSetPlayWhenReady(player, playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }

        /**
         * Decides a play or pause request. A player error first rebuilds the player at the saved
         * position when online. Then one of three cases applies: a popup pause, a completed
         * registration, or normal playback.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            // When offline the error flag stays set, and the branches below keep the player
            // paused.
            if (accessIsPlayerError(MyClipHomeFragment.this)) {
                boolean isCon = NetworkUtils.isConnect(getContext());
                if (isCon) {
                    accessPlayVideo(MyClipHomeFragment.this, MyClipHomeFragment.this.filmSelected.linkPlayVideo);
                    MyClipHomeFragment.player.seekTo(MyClipHomeFragment.this.positionErr);
                    MyClipHomeFragment.this.isPlayerError = false;
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
            // While paused by the popup, play and pause requests are treated alike: the request
            // value is not read.
            if (MyClipHomeFragment.this.isPauseAfterDelay) {
                // A popup that does not allow continuing ("1") and no registration shows the popup
                // again and keeps playback paused.
                if (!"1".equals(MyClipHomeFragment.this.mPopup.isContinue) && !isRegisterSuccess(MyClipHomeFragment.this)) {
                    MyClipHomeFragment.this.displayVideoPopup();
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer_v5);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                } else {
                    // The popup allows continuing: an error keeps playback paused; otherwise the
                    // pause clears, the popup is replaced by an empty one and playback resumes
                    // with pause icons.
                    if (accessIsPlayerError(MyClipHomeFragment.this)) {
                        player.setPlayWhenReady(false);
                    } else {
                        MyClipHomeFragment.this.isPauseAfterDelay = false;
                        MyClipHomeFragment.this.mPopup = new Popup();
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    }
                }
                return true;
            } else if (isRegisterSuccess(MyClipHomeFragment.this)) {
                if (playWhenReady) {
                    if (accessIsPlayerError(MyClipHomeFragment.this)) {
                        player.setPlayWhenReady(false);
                    } else {
                        if (MyClipHomeFragment.this.isPhimEnd) {
                            player.seekTo(0);
                            MyClipHomeFragment.this.isPhimEnd = false;
                        }
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    }
                    return true;
                } else {
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
                return true;
            } else {
                if (playWhenReady) {
                    if (accessIsPlayerError(MyClipHomeFragment.this)) {
                        player.setPlayWhenReady(false);
                    } else {
                        MyClipHomeFragment.this.startObserve();
                        if (MyClipHomeFragment.this.isPhimEnd) {
                            player.seekTo(0);
                            MyClipHomeFragment.this.isPhimEnd = false;
                        }
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    }
                    return true;
                } else {
                    MyClipHomeFragment.this.stopObserve();
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
                return true;
            }
        }

        /**
         * Runs the decision directly on the given player; the boolean result is discarded.
         */
        public static void callDispatchSetPlayWhenReady(PlayerControlDispatcher dispatcher, SimpleExoPlayer player, boolean playWhenReady) {
            dispatcher.dispatchSetPlayWhenReady(player, playWhenReady);
        }
    }

}
