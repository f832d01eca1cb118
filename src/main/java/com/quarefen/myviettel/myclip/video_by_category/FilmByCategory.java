/*
 * Shows a grid of films from one collection, with category tabs, an auto-advancing banner pager
 * and a draggable player that can shrink into a mini player. A film is chosen from the grid, a
 * banner, the suggestion list, search or the Prev/Next buttons, and each choice goes through
 * model.select(VideoLiveData). The activity-scoped ViewModel observer then asks the presenter for
 * details, and callGetApiGetVideoDetailSuccess fills the detail panel and calls playVideo, which
 * releases the static player and builds a new one. A 500 ms position timer can pause playback at a
 * popup delay, and PlayerControlDispatcher checks play/pause requests against that popup and the
 * registration state. The state shared across these paths is the static player, the lstNextPrev
 * history, and the flags isSearchData, isPauseAfterDelay, mIsRegisterSuccess and
 * mExoPlayerFullscreen.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.myclip_home.WebViewMyClip;
import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchDataFilmFragment;
import com.quarefen.myviettel.myclip.myclip_home.search.SearchTypeEnum;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video_by_category.adapter.MyClipVideoHomeAdapter2;
import com.quarefen.myviettel.myclip.video_by_category.adapter.TypePhimAdapter;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.FilmType2Model;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListMoviesByCollectionResult;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.model.Video;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import com.sellania.myviettelV2.util.GlobleUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The View side of FilmByCategoryContract: the presenter reports detail results through
 * callGetApiGetVideoDetailSuccess/Fail and handles back navigation, and the registered
 * ConnectionReceiver reports connectivity through showConnectionStatus. The OptIn covers the
 * media3 APIs marked UnstableApi that this class uses, such as SimpleExoPlayer and
 * ForwardingPlayer.
 */
@OptIn(markerClass = UnstableApi.class)
public class FilmByCategory extends ViewFragment<FilmByCategoryContract.Presenter>
        implements FilmByCategoryContract.View, ConnectionListener {
    static {
        ngun.uaya(FilmByCategory.class, 35501, 35502);
    }

    /**
     * setupPlayer gives this view a PlayerControlDispatcher around the first player; playVideo
     * later hands it each newly built player directly.
     */
    PlayerView videoView;

    ConstraintLayout right;
    TextView name;
    TextView info;
    ImageView play;
    ConstraintLayout clToolbar;

    /**
     * Activity-scoped ViewModel; any model.select call here or from an adapter reaches the
     * observer registered in initLayout, which starts the detail request.
     */
    VideoByCategoryViewModel model;

    /**
     * Read once in setupPlayer as the int cast of the player's float volume, so 1.0 becomes 1 and
     * 0.5 becomes 0; handleVolumeOnOff restores this value when unmuting.
     */
    private int currentVolume;
    /**
     * Set true in onMaximized when the player fills the screen.
     */
    private Boolean isDetail = false;
    private int bufferProgress = 0;
    /**
     * When true, the EventBusBackBottomModel handler restores the previous play/pause state
     * instead of stopping the player; gotoSearch sets it.
     */
    private Boolean isSearchDetail = false;
    /**
     * While true (search overlay open), the selection observer and the detail callback ignore new
     * videos, and playVideo only sets playWhenReady on the current player.
     */
    private Boolean isSearchData = false;

    /**
     * Set by either player listener's onPlayerError; the next play request from the mini button or
     * the dispatcher replays the film link and seeks to positionErr.
     */
    private Boolean isPlayerError = false;
    /**
     * Player position in ms captured when the error was reported.
     */
    private long positionErr = 0;
    /**
     * Latest non-null detail from the presenter; its linkPlayVideo is reused for retries after an
     * error.
     */
    private DetailPhim filmCurrent;
    /**
     * Static, so every instance of this fragment and getPlayerPosition share one player; playVideo
     * replaces it after releasing the old one, and onDestroy releases it.
     */
    public static SimpleExoPlayer player;
    /**
     * Backing list of the grid adapter; getPhim clears or appends to this same list rather than
     * replacing it, so the adapter keeps seeing the current data.
     */
    private List<FilmType2Model> list = new ArrayList<>();
    /**
     * Popup rules for the current film (type, delay in seconds, messages, isContinue); a
     * placeholder with isContinue "1" is used when the detail carries none.
     */
    private Popup mPopup;
    /**
     * The selection currently being loaded; its category is later sent with the register request.
     */
    private VideoLiveData mSelectedVideo;
    DraggableView draggableView;
    RelativeLayout miniPlayer;
    ImageView btnPlayPauseMini;
    ImageView btnCloseMini;
    TextView tvMiniTitle;
    TextView tvMiniSubTitle;
    AppCompatImageView btnClose;
    TextView tvTitleVideoByCategory;
    TextView tvFilmTitle;
    TextView txtTitleFilm;
    AppCompatTextView filmTitle;
    ImageView backIv;
    ImageView mPlayPauseButton;
    SeekBar mProgressPortrait;
    ConstraintLayout mDrmControllerLayout;
    View mDrmPlayerLayout;
    TextView mCurrentTime;
    TextView mEndTime;
    ImageView mFullScreenIv;
    ImageView ivSearchDetail;
    RelativeLayout flContent;
    RecyclerView rcvSuggestVideo;

    RecyclerView rcvSuggestVideo3;
    RecyclerView rcvSuggestVideo4;
    NextVideoAdapter4 nextVideoAdapter4;
    ImageView ivSearch;
    AppCompatImageView btnBackDetail;
    TextView titleDetail;
    private Boolean playing = false;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerNext;
    ImageView ivPlayerPrev;
    LinearLayout llBottomControl;
    NestedScrollView viewBottom;
    View startViewAnchor;
    /**
     * Taken from the COLLECTION_ID intent extra in initLayout and sent with every page request.
     */
    private String collectionId = "";
    /**
     * Page counter for getListMoviesByCollection: a refresh resets it to 0 and each successful
     * page adds 1.
     */
    private int offset = 0;
    /**
     * Page size; a reply with fewer than 12 items turns load-more off.
     */
    private static final int limit = 12;
    /**
     * Debounce window in ms between onResume and onPause: a pause within 1250 ms of the last
     * resume neither records the play state nor pauses.
     */
    public static long TIME_RESUME = 1250L;
    public static long TIME_SEEKBAR = 1250L;
    /**
     * Wall-clock ms of the last onResume, compared with TIME_RESUME in onPause and onResume.
     */
    private long timeResume = 0;

    View viewPaddingLeft;

    LinearLayout layoutTitleFilm;

    /**
     * nextList4 is the very list given to NextVideoAdapter4 in recycler, so displayVideoDetail
     * must clear and refill it in place.
     */
    public List<NextVideo> nextList = new ArrayList<>();
    public List<Model> nextList4 = new ArrayList<>();

    RelativeLayout rlMiniPlayerParent;
    RelativeLayout rlMiniPlayer;
    /**
     * True between openFullscreenDialog and closeFullscreenDialog; back handling, drag callbacks,
     * dialogs and the progress dialog all branch on it.
     */
    boolean mExoPlayerFullscreen;
    /**
     * Portrait player height from calculatePlayerHeight; with actionBarSize it sets the top view
     * height and the mini-player height ratio.
     */
    private int playerHeight = 0;
    private int actionBarSize = 0;

    LinearLayout layoutVolumeFilm;
    LinearLayout layoutVolumeFilmFullScreen;
    AppCompatImageView imVolumeFilm;
    AppCompatImageView imVolumeFilmFullScreen;
    AppCompatImageView imageMinimize;
    AppCompatImageView imvFullscreen;
    AppCompatImageView imvFullscreenMinimize;
    TextView tv_type_flim;
    TextView tv_country;
    TextView tv_time_flim;
    TextView description;
    TextView director;
    TextView actor;
    TextView invite;

    LinearLayout infoMiniPlayer;
    AppCompatImageView imvVolumeFilm1;
    AppCompatImageView imvVolumeFilmFullscreen1;
    LinearLayout layoutVolumeFilm1;
    LinearLayout layoutVolumeFullScreenFilm1;
    ImageView descriptionMores;
    ImageView imMinimizeFilm;
    ImageView btnSmallNextNew;
    ImageView btnSmallPreviosNew;
    ImageView btnSmallPlayPauseNew;
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Created in initLayout; the audio focus listener posts to it, so it must exist before focus
     * can be lost.
     */
    private VideoPlaybackHandler videoPlaybackHandler = null;
    private boolean mIsPrepared = false;
    public boolean mIsPause = false;
    public static String LIST_TYPE_VIDEO = "LIST_TYPE_VIDEO";
    public static String POSITION_TAB = "POSITION_TAB";
    /**
     * Max of the portrait seek bar, set in playVideo.
     */
    public static int MAX_PROGRESS = 1000;
    public static String TITLE_VIDEO_BY_CATEGORY;
    public static String CATEGORY_ID;
    public static int TIME_PROGRESS = 3;

    /**
     * True only when the current detail carried a popup; displayVideoPopup shows nothing without
     * it.
     */
    private boolean isAllowShowPopup = false;

    private FilmType2Model filmSelected;
    private TickHandler mTickHandler = new TickHandler();
    /**
     * Built in setupPlayer; startObserve subscribes to it, so setupPlayer has to have run before
     * the first startObserve.
     */
    private Observable<Long> playbackProgressObservable;
    /**
     * True after STATE_ENDED; the next play request seeks to 0 before playing, and
     * refreshFilmCategoryMiniPlayPauseUi clears it for any other state.
     */
    private Boolean isPhimEnd = false;
    private ConnectionReceiver connectionReceiver;
    private Thread renderProgressThread;

    CustomDialog dialog;

    /**
     * Holds the popup timer subscriptions made by startObserve; each call adds another one, and
     * stopObserve clears them all.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Main-looper handler that runs the banner auto-advance loop; its callbacks are removed before
     * each new loop and in onDestroy.
     */
    private final Handler mBannerHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when the popup dialog is closed.
     */
    private boolean mIsPopupClosed = false;
    /**
     * True once the popup timer has passed mPopup.delay and paused playback; while set, play
     * requests show the popup again unless the film may continue or registration succeeded.
     */
    private boolean isPauseAfterDelay = false;
    /**
     * Set by the registration result dialogs; once true, play requests skip the popup timer. It is
     * reset when a detail with a popup arrives.
     */
    private boolean mIsRegisterSuccess = false;

    List<String> typeList = new ArrayList<>();

    /**
     * On permanent focus loss it gives up focus and posts PAUSE to videoPlaybackHandler; transient
     * losses are ignored here.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(this);
                videoPlaybackHandler.sendEmptyMessage(VideoPlaybackHandler.PAUSE);
            }
        }
    };

    /**
     * Creates a fresh fragment with no arguments; its title, header and collection come from the
     * host activity's intent in initLayout.
     */
    public static FilmByCategory getInstance() {
        return new FilmByCategory();
    }

    /**
     * History of selections: each selection accepted by the observer is pushed, Prev re-selects
     * the second-to-last, and a failed or empty detail drops the last entry.
     */
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();


    TypePhimAdapter typePhimAdapter;

    SuperRecyclerView rcvVideoHome;
    private MyClipVideoHomeAdapter2 adapter = null;

    FrameLayout category;
    TabLayout tabCategory;
    ViewPager vpBanner;

    List<Content> lstCategory = new ArrayList<>();

    /**
     * Linear scan returning the id of the first category whose type matches, or "" when none does;
     * this screen always asks for type 1.
     */
    private String getCategoryId(int type) {
        for (Content content : lstCategory) {
            if (content.type == type) {
                return content.getId();
            }
        }
        return "";
    }

    /**
     * Same scan as getCategoryId but returns the tab index, or -1 when no category has that type.
     */
    private int getCategoryIndex(int type) {
        int index = -1;
        for (int i = 0; i < lstCategory.size(); i++) {
            if (lstCategory.get(i).type == type) {
                index = i;
                break;
            }
        }
        return index;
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
     * Message handler for playback commands. START and message 2 (RESUME + 2) both clear mIsPause,
     * schedule a tick one second later and request music-stream audio focus; message 2 does this
     * only after mIsPrepared is set.
     */
    public class VideoPlaybackHandler extends Handler {
        static {
            ngun.uaya(VideoPlaybackHandler.class, 46019, 46020);
        }

        public static final int RESUME = 0;
        public static final int START = 1;
        public static final int PAUSE = 3;
        public static final int RELEASE = 0;
        public static final int PREPARE = 0;
        public static final int PAUSE_UNDERGROUND = 5;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Requesting focus with AUDIOFOCUS_GAIN registers mOnAudioFocusChangeListener, so a
            // later permanent loss reaches that listener.
            if (msg.what == START) {
                mIsPause = false;
                sendTick(1000L);
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                audioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            } else if (msg.what == RESUME + 2) {
                // Ignored until the player is marked prepared, so a resume cannot request focus
                // for a player with nothing loaded.
                if (!mIsPrepared) {
                    return;
                }
                mIsPause = false;
                sendTick(1000L);
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                audioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }

    }

    /**
     * Layout inflated by the ViewFragment base; every id bound below must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_by_category2;
    }

    /**
     * Binds the layout views to fields, and initLayout then uses them without null checks.
     * imvFullscreen, the layoutVolumeFilm pair and imageMinimize come from the player controller
     * in setupPlayer, and the two small prev/next buttons are bound again there from the
     * controller layout.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvFilmTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvFilmTitle);
        layoutTitleFilm = view.findViewById(R.id.layout_title_film);
        txtTitleFilm = view.findViewById(R.id.txt_title_film);
        viewPaddingLeft = view.findViewById(R.id.view_padding_left);
        imvFullscreenMinimize = view.findViewById(R.id.ic_fullscreen_minimize);
        flContent = view.findViewById(com.sellania.vietteldiscovery.R.id.flContent);
        tabCategory = view.findViewById(R.id.tab_category);
        vpBanner = view.findViewById(R.id.vp_banner);
        category = view.findViewById(com.sellania.vietteldiscovery.R.id.category);
        rcvVideoHome = view.findViewById(R.id.rcv_video_home);
        draggableView = view.findViewById(R.id.draggable_view);
        videoView = view.findViewById(com.sellania.vietteldiscovery.R.id.video_view);
        miniPlayer = view.findViewById(R.id.miniPlayer);
        infoMiniPlayer = view.findViewById(R.id.infoMiniPlayer);
        btnPlayPauseMini = view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);
        btnCloseMini = view.findViewById(R.id.btnCloseMini);
        tvMiniTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);
        tvMiniSubTitle = view.findViewById(R.id.tvMiniSubTitle);
        rcvSuggestVideo = view.findViewById(R.id.rcvSuggestVideo);
        rcvSuggestVideo3 = view.findViewById(R.id.rcvSuggestVideo3);
        rcvSuggestVideo4 = view.findViewById(R.id.rcvSuggestVideo4);
        viewBottom = view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);
        btnClose = view.findViewById(R.id.btnClose);
        tvTitleVideoByCategory = view.findViewById(androidx.media.R.id.title);
        filmTitle = view.findViewById(R.id.filmTitle);
        tv_time_flim = view.findViewById(R.id.tv_time_flim);
        description = view.findViewById(R.id.description);
        descriptionMores = view.findViewById(R.id.descriptionMores);
        director = view.findViewById(R.id.director);
        actor = view.findViewById(com.sellania.vietteldiscovery.R.id.actor);
        tv_country = view.findViewById(R.id.tv_country);
        tv_type_flim = view.findViewById(R.id.tv_type_flim);
        invite = view.findViewById(R.id.invite);
        right = view.findViewById(com.obritec.sdk.R.id.right);
        name = view.findViewById(R.id.name);
        info = view.findViewById(com.obritec.sdk.R.id.info);
        play = view.findViewById(R.id.play);
        clToolbar = view.findViewById(R.id.clToolbar);
        btnBackDetail = view.findViewById(R.id.btn_back_detail);
        titleDetail = view.findViewById(R.id.titleDetail);
        mDrmPlayerLayout = view.findViewById(R.id.drm_player_layout);
        backIv = view.findViewById(com.sellania.vietteldiscovery.R.id.player_back_iv);
        mPlayPauseButton = view.findViewById(R.id.pause);
        mProgressPortrait = view.findViewById(R.id.media_controller_progress);
        mDrmControllerLayout = view.findViewById(R.id.drm_controller_layout);
        mCurrentTime = view.findViewById(R.id.time_current);
        mEndTime = view.findViewById(com.sellania.vietteldiscovery.R.id.endTime);
        mFullScreenIv = view.findViewById(R.id.fullscreen);
        ivSearchDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.ivSearchDetail);
        ivSearch = view.findViewById(R.id.ivSearch);
        rlMiniPlayerParent = view.findViewById(R.id.rlMiniPlayerParent);
        rlMiniPlayer = view.findViewById(com.sellania.vietteldiscovery.R.id.rlMiniPlayer);
        ivPlayPauseMini = view.findViewById(com.sellania.vietteldiscovery.R.id.ivPlayPauseMini);
        ivPlayerPrev = view.findViewById(R.id.ivPlayerPrev);
        ivPlayerNext = view.findViewById(R.id.ivPlayerNext);
        llBottomControl = view.findViewById(R.id.llBottomControl);
        btnSmallPreviosNew = view.findViewById(R.id.small_prev_tab_video_new);
        btnSmallNextNew = view.findViewById(R.id.small_next_tab_video_new);
        btnSmallPlayPauseNew = view.findViewById(R.id.small_play_tab_video_new);
        startViewAnchor = view.findViewById(com.sellania.vietteldiscovery.R.id.start_view_anchor);
        imvVolumeFilm1 = view.findViewById(R.id.im_volume_film1);
        imvVolumeFilmFullscreen1 = view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film_full_screen1);
        layoutVolumeFilm1 = view.findViewById(R.id.layout_volume_film1);
        layoutVolumeFullScreenFilm1 = view.findViewById(R.id.layout_volume_film_fullscreen1);
        imMinimizeFilm = view.findViewById(com.sellania.vietteldiscovery.R.id.ic_minimizeFilm);
        // The back button goes through OnClick, which leaves navigation to the presenter.
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClick(v);
            }
        });
    }

    /**
     * The grid adapter shares the list and lstCategory fields with this fragment. A click stops
     * the current stream, remembers the film and selects it under the type-1 category. The grid
     * has 3 columns, and pull-to-refresh reloads page 0.
     */
    private void setupSuperRecyclerView() {
        adapter = new MyClipVideoHomeAdapter2(list, getContext(), lstCategory, new ClickDetail2() {
            @Override
            public void clickVideoDetail(FilmType2Model filmModel) {
                // Stopping first silences the old stream while the new detail request is in
                // flight.
                player.stop();
                filmSelected = filmModel;
                model.select(new VideoLiveData(filmModel.id, getCategoryId(1), ngun.fwxn(817)));
                player.setPlayWhenReady(true);
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
        });


        RecyclerUtils.setupGrid(getContext(), rcvVideoHome.getRecyclerView(), 3);
        rcvVideoHome.setAdapter(adapter);
        rcvVideoHome.setRefreshListener(() -> performRefresh());
    }

    private void bottomToTop() {
        draggableView.maximize();
    }

    /**
     * Posts a message to mTickHandler after the given delay, then makes both mini play/pause icons
     * match player.getPlayWhenReady() right away.
     */
    private void sendTick(long timeCheckProgress) {
        Message msg = Message.obtain();
        msg.obj = this;
        mTickHandler.sendMessageDelayed(msg, timeCheckProgress);
        if (player.getPlayWhenReady()) {
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
        }
    }

    /**
     * Static nested handler, so it holds no implicit reference to the fragment; sendTick passes
     * the fragment as msg.obj.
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
     * Horizontal swipe on the minimized player: hides both player views and stops (not releases)
     * playback, but does nothing in fullscreen.
     */
    private void leftToRight() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }

    }

    private void topToBottom() {

    }

    private void rightToLeft() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }

    }

    /**
     * Undoes openFullscreenDialog step by step: restores the portrait top height (playerHeight +
     * actionBarSize), portrait orientation, the toolbar, the bottom panel and dragging, and clears
     * mExoPlayerFullscreen, which back handling and the drag callbacks read.
     */
    private void closeFullscreenDialog() {
        imvFullscreen.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.GONE);
        layoutVolumeFilm.setVisibility(View.GONE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;
        layoutVolumeFilm1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenFilm1.setVisibility(View.GONE);
        imMinimizeFilm.setVisibility(View.VISIBLE);
        draggableView.setTopViewHeight(playerHeight + actionBarSize);
        // getActivity() is dereferenced here, so this must only run while attached; onPause calls
        // it before the activity goes away.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        clToolbar.setVisibility(View.VISIBLE);
        backIv.setVisibility(View.VISIBLE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimize.setVisibility(View.VISIBLE);
        draggableView.setTopViewMarginBottom(0);
        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);

    }

    /**
     * Switches to landscape fullscreen: dragging and the bottom panel are disabled and the system
     * bars hidden in immersive-sticky mode.
     */
    private void openFullscreenDialog() {
        viewPaddingLeft.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreen.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.VISIBLE);
        layoutVolumeFilm.setVisibility(View.GONE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        backIv.setVisibility(View.GONE);
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        layoutVolumeFilm1.setVisibility(View.GONE);
        layoutVolumeFullScreenFilm1.setVisibility(View.VISIBLE);
        imMinimizeFilm.setVisibility(View.GONE);
        // Measured before the rotation takes effect, so size.x is the portrait width; on a 1080 x
        // 2340 screen the top view becomes 1080 px tall, the short side of the coming landscape
        // screen.
        Display mDisplay = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        mDisplay.getSize(size);
        draggableView.setTopViewHeight(size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);

        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Toggles on mExoPlayerFullscreen; both fullscreen icons switch to the minimize drawable on
     * entry and back on exit.
     */
    private void handleFullscreenVideo() {
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
            imvFullscreen.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_minimize_v5);
        } else {
            imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            closeFullscreenDialog();
        }
    }

    /**
     * The selected state of the imvVolumeFilm1 pair is the mute flag: if neither is selected both
     * become selected and volume goes to 0, otherwise both clear and volume returns to
     * currentVolume.
     */
    private void handleVolumeOnOff() {
        if (!imvVolumeFilm1.isSelected() && !imvVolumeFilmFullscreen1.isSelected()) {
            imvVolumeFilm1.setSelected(true);
            imvVolumeFilmFullscreen1.setSelected(true);
            player.setVolume(0f);
        } else {
            imvVolumeFilm1.setSelected(false);
            imvVolumeFilmFullscreen1.setSelected(false);
            player.setVolume(currentVolume);
        }
    }

    /**
     * Builds the whole screen in order: receiver, title, handler, player height, selection
     * observer, player, drag view, category tabs, grid, banner, first page, mini-player scale,
     * mini controls and suggestion list. setupPlayer comes before anything that touches player or
     * playbackProgressObservable.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initLayout() {
        super.initLayout();
        // Registered once here and unregistered in onDestroy; the receiver reports back through
        // showConnectionStatus.
        connectionReceiver = new ConnectionReceiver(this);
        // From API 33 the platform has exported/not-exported flags for receivers registered at
        // runtime, so newer versions go through the registerExportedReceiver helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.disklrucache.AndroidCompat.registerExportedReceiver(getActivity(), connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } else {
            getActivity().registerReceiver(connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // Prev stays disabled until the history holds at least two entries.
        ivPlayerPrev.setEnabled(false);
        Intent intent = getActivity().getIntent();
        // TITLE is optional; without it the layout's default titles stay.
        String title = intent.getStringExtra("TITLE");
        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitleVideoByCategory.setText(title);
            titleDetail.setText(title);
        }
        // Created on the thread running initLayout, so its messages are handled on that thread's
        // looper.
        videoPlaybackHandler = new VideoPlaybackHandler();
        playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        actionBarSize = getActionBarSize();
        // Initial top (player) height in portrait: the computed player height plus the toolbar
        // height.
        draggableView.setTopViewHeight(playerHeight + actionBarSize);
        // Scoped to the activity, so other fragments in the same activity share the selected
        // video.
        model = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        model.getSelected().observe(FilmByCategory.this, new androidx.lifecycle.Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData o) {
                // Offline selections only raise a toast: they are not added to history and no
                // request is made.
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                } else {
                    // Selections made while the search overlay is open are ignored here, and so is
                    // a null value.
                    if (o != null && !isSearchData) {
                        // Resets the buffered part of the seek bar so the previous video's buffer
                        // does not show.
                        bufferProgress = 0;
                        mProgressPortrait.setSecondaryProgress(bufferProgress);
                        // Any popup dialog left from the previous film is dismissed.
                        if (dialog != null)
                            dialog.dismiss();
                        mSelectedVideo = o;
                        // A new film starts without the previous film's popup pause.
                        isPauseAfterDelay = false;
                        // Pushed before the request; callGetApiGetVideoDetailFail or a null detail
                        // trims it off again.
                        addToListNextPrev(o);
                        if (mPresenter != null) {
                            // The presenter answers through callGetApiGetVideoDetailSuccess or
                            // callGetApiGetVideoDetailFail; partId is null unless the selection
                            // came from a series part.
                            mPresenter.detailFilm(UserModel.loadData(getContext()).getToken(), mSelectedVideo.getIdVideo(), mSelectedVideo.getIdCategory(), mSelectedVideo.getType(), "", mSelectedVideo.partId, mExoPlayerFullscreen);
                        }
                    }
                }
            }
        });
        // The first player and the position timer must exist before the drag view, tabs and
        // listeners below use them.
        setupPlayer();
        setUpDragView();
        String header = intent.getStringExtra("HEADER");
        // May be null when the extra is missing; it is passed as is to the list request.
        collectionId = intent.getStringExtra("COLLECTION_ID");
        // A TypeToken keeps the generic List<Content> type for Gson, which a plain List.class
        // would lose.
        Type type = new TypeToken<List<Content>>() {
        }.getType();
        List<Content> categories = null;
        if (!StringUtility.isEmpty(header)) {
            Gson gson = new Gson();
            try {
                categories = gson.fromJson(header, type);
            } catch (JsonSyntaxException e) {

            }

        }
        // lstCategory becomes an empty list when the header is missing or fails to parse, so
        // setUpIconTabLayout adds no tabs in that case.
        lstCategory = categories != null ? categories : new ArrayList<>();
        setUpIconTabLayout();

        // Added after setUpIconTabLayout has already selected the type-1 tab, so that first
        // selection does not close the screen. Any later tap, even on the same tab, finishes the
        // activity, tells MyClipHomeFragment which tab to show, hides the player and stops
        // playback.
        tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getActivity().finish();
                MyClipHomeFragment.setTabCategory(tab.getPosition());
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                player.stop();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                getActivity().finish();
                MyClipHomeFragment.setTabCategory(tab.getPosition());
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                player.stop();

            }
        });

        // Needs lstCategory filled above, since the adapter and its click handler look up the
        // type-1 category.
        setupSuperRecyclerView();

        getBanner();
        // Loads page 0 and replaces the grid contents.
        getPhim("refresh");


        // Scale factor 1 / (1 - mini / full); with a 270 px mini width on a 1080 px screen it is 1
        // / (1 - 0.25) = 1.333. The float cast keeps the division from truncating to 0.
        float widthShrinkRatio =
                1
                        / (1
                        - getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2)
                        / (float) com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity()));
        // Same ratio for height against playerHeight; with 150 px mini height and a 600 px player
        // it is also 1.333.
        float heightShrinkRatio =
                1
                        / (1
                        - getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height2)
                        / (float) playerHeight);
        draggableView.setXTopViewScaleFactor(widthShrinkRatio);
        draggableView.setYTopViewScaleFactor(heightShrinkRatio);


        setMiniPlayer();


        // The adapter keeps a reference to nextList4, which displayVideoDetail later refills.
        recycler(nextList4);

        // The toolbar back button in the detail view only stops and hides the player; the mini
        // player is left as it is.
        btnBackDetail.setOnClickListener(this::stopAndHideDraggable);
        // The first flag opens search; the second tells the return handler whether to restore
        // playback (detail search) or stop the player (list search).
        ivSearch.setOnClickListener(v -> gotoSearch(true, false));
        ivSearchDetail.setOnClickListener(v -> gotoSearch(true, true));

        // Re-selects the second-to-last entry and drops the last two. For history [A, B, C] this
        // ends as [A, B] whichever runs first, the two removals or the observer pushing B again;
        // offline, the observer pushes nothing and it ends as [A]. The button is enabled only with
        // two or more entries, so the size - 2 index is valid when it is clicked.
        ivPlayerPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.select(lstNextPrev.get(lstNextPrev.size() - 2));
                lstNextPrev.remove(lstNextPrev.size() - 1);
                lstNextPrev.remove(lstNextPrev.size() - 1);
                if (lstNextPrev.size() > 1) {
                    ivPlayerPrev.setEnabled(true);
                    btnSmallPreviosNew.setEnabled(true);
                } else {
                    btnSmallPreviosNew.setEnabled(false);

                    ivPlayerPrev.setEnabled(false);
                }
            }
        });


        // Passes the part recorded on the newest history entry (null when that selection was not a
        // part) to the adapter, which picks the following item; the click does nothing before
        // recycler has run.
        ivPlayerNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Part currentFilm = null;
                if (lstNextPrev != null && lstNextPrev.size() > 0 && lstNextPrev.get(lstNextPrev.size() - 1) != null) {
                    currentFilm = lstNextPrev.get(lstNextPrev.size() - 1).currentFilm;
                }
                if (nextVideoAdapter4 != null)
                    model.select(nextVideoAdapter4.getNext(currentFilm, model));


            }
        });

        // Both volume buttons share one mute state through handleVolumeOnOff.
        imvVolumeFilmFullscreen1.setOnClickListener(v -> handleVolumeOnOff());
        imvVolumeFilm1.setOnClickListener(v -> handleVolumeOnOff());
        imMinimizeFilm.setVisibility(View.VISIBLE);
        imMinimizeFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draggableView.minimize();
            }
        });
        // The category container is hidden; the tabs are still built and kept in lstCategory.
        category.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Trims the history list from its end, only when it is not empty, so the failed selection does
     * not stay as a Prev target.
     */
    @Override
    public void callGetApiGetVideoDetailFail() {
        if (lstNextPrev != null && lstNextPrev.size() > 0) {
            androidx.camera.core.impl.OutlinedHelpers.removeFromEnd(1, lstNextPrev);
        }
    }

    /**
     * Ignores results that arrive while search is open. A null result shows a toast and trims the
     * history; otherwise it sets up the popup rules, sends analytics, fills the detail panel and
     * starts playback.
     */
    @Override
    public void callGetApiGetVideoDetailSuccess(DetailPhim filmCurrent) {
        if (isSearchData) {
            return;
        }
        isPauseAfterDelay = false;
        this.filmCurrent = filmCurrent;
        if (filmCurrent == null) {
            Toast.makeText(getContext(), "Video kh\u00f4ng t\u1ed3n t\u1ea1i!", Toast.LENGTH_SHORT).show();
            if (lstNextPrev != null && lstNextPrev.size() > 0) {
                androidx.camera.core.impl.OutlinedHelpers.removeFromEnd(1, lstNextPrev);
            }
            return;
        }
        // DRM films change the popup text and are the only ones for which a lost connection pauses
        // playback.
        useDrm = filmCurrent.drm == 1;
        // With a popup, the position timer starts and registration is reset. Without one, a
        // placeholder with isContinue "1" lets the dispatcher resume freely, and isAllowShowPopup
        // stays false.
        if (!Utils.isNullOrEmpty(filmCurrent.popup)) {
            mPopup = filmCurrent.popup;
            startObserve();
            mIsRegisterSuccess = false;
            isAllowShowPopup = true;
        } else {
            mPopup = new Popup();
            mPopup.setIsContinue("1");
            isAllowShowPopup = false;
        }
        UtilsTTC.trackingFirebase("play_video");
        // indexPage 2 selects the first screen name and event command; every other page uses the
        // second.
        if (ApplicationController.indexPage == 2) {
            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
        } else {
            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
        }
        // Analytics failures are caught and printed, so they cannot stop playback.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_GIAI_TRI";
            data.objectType = "GIAI_TRI";
            EventData eventData = new EventData();
            if (ApplicationController.indexPage == 2) {
                eventData.eventCommand = "XEM_VIDEO";
            } else {
                eventData.eventCommand = "XEM_PHIM";
            }
            eventData.packCode = filmCurrent.getName();
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Order matters: displayVideoDetail stops the old player and updates the panel, then
        // playVideo releases it and builds the new one.
        displayVideoDetail(filmCurrent);
        playVideo(filmCurrent.linkPlayVideo, false);
    }

    /**
     * Any of submit, close or dismiss marks registration done, so later play requests skip the
     * popup. Dismiss also pauses, and the dialog's click reapplies the immersive flags while in
     * fullscreen.
     */
    @Override
    public void callRegisterVideoServiceSuccess(String message) {
        CustomDialog customDialog = new CustomDialog(getActivity(), "", "", "", message, 0, 4, new DialogEventInterface() {
            @Override
            public void onSubmit() {
                mIsRegisterSuccess = true;
            }

            @Override
            public void onCloseDialog() {
                mIsRegisterSuccess = true;
            }

            @Override
            public void onClick() {
                if (mExoPlayerFullscreen) {
                    fullScreen();
                }
            }

            @Override
            public void onDismisss() {
                mIsRegisterSuccess = true;
                pauseVideo();
            }

            @Override
            public void onRatting(RatingBar ratingBar) {

            }
        }, getString(R.string.hoan_tat), "");
        customDialog.show();
    }

    /**
     * Fills the detail panel, the mini-player labels and the suggestion list for one film, and
     * decides whether Next is enabled.
     */
    @SuppressLint("SetTextI18n")
    private void displayVideoDetail(DetailPhim phim) {
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_child));
        // Next starts enabled and is disabled only by the series check below.
        nextEnable(true);
        // no "next" on the last part of a series
        if ("0".equals(phim.attributes)) {
            Video video = phim.video;
            if (video != null && !StringUtility.isEmpty(video.id)) {
                List<Part> parts = phim.parts;
                if (parts != null && androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, parts) != null
                        && phim.video.id.equals(((Part) androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, phim.parts)).id)) {
                    nextEnable(false);
                }
            }
        }
        // Stops the previous stream before the panel shows the new film.
        player.stop();
        tvFilmTitle.setText(phim.video.name);
        txtTitleFilm.setText(phim.video.name);
        description.setText(phim.description);
        // Collapsed to one line; descriptionMores toggles between 1 and 100 lines and uses its own
        // selected state as the expanded flag.
        description.setMaxLines(1);
        descriptionMores.setOnClickListener(view -> {
            if (!view.isSelected()) {
                view.setSelected(true);
                description.setMaxLines(100);
            } else {
                view.setSelected(false);
                description.setMaxLines(1);
            }
        });
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder()
                .append(getString(com.sellania.vietteldiscovery.R.string.director)).append(" "), phim.directors, " ", director);
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder()
                .append(getString(com.sellania.vietteldiscovery.R.string.actor)).append(" "), phim.actors, " ", actor);
        ESimWithoutLoginCallbacks.appendAndSetText(new StringBuilder()
                .append(getString(R.string.country)).append(" "), phim.country, " ", tv_country);
        tv_time_flim.setText(getString(R.string.time_flim) + " " + phim.getDuration() + " ");
        if (!StringUtils.isNullOrEmpty(phim.getCategory())) {
            ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.type_flim)).append(" ")
                    .append(phim.getCategory()), " ", tv_type_flim);
        }
        // Only runs when the home screen has loaded an invite link.
        if (MyClipHomeItemFragment.filmInvite != null) {
            String more = getString(com.sellania.vietteldiscovery.R.string.more);
            SpannableString moreText = new SpannableString(android.support.v4.media.CommonHelpers.withSuffix(more, " TV360"));
            // Colour and underline cover the last five characters; the 1.2x size covers everything
            // after the first more.length() characters. With more 8 characters long and a
            // 14-character text, colour runs from 9 to 14 and size from 8 to 14.
            moreText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                    com.jalrolix.vtads.R.color.default_color_app)), moreText.length() - 5, moreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            moreText.setSpan(new UnderlineSpan(), moreText.length() - 5, moreText.length(), 0);
            moreText.setSpan(new RelativeSizeSpan(1.2f), more.length(), moreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(moreText);
            // link is used as a package name: the launch intent opens the app when it is
            // installed, otherwise the market details URI is opened.
            String link = MyClipHomeItemFragment.filmInvite.getLink();
            // open the app if installed, otherwise its store page
            invite.setOnClickListener(view -> {
                try {
                    Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(link);
                    if (launchIntent == null) {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                        return;
                    }
                    try {
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        getContext().startActivity(launchIntent);
                    } catch (Exception e) {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
                    }
                } catch (ActivityNotFoundException e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
                }
            });
        }
        name.setText(phim.name);
        info.setText(phim.part);
        tvMiniTitle.setText(phim.name);
        // The subtitle shows the video duration and is hidden when the video or its duration is
        // missing.
        if (phim.getVideo() != null && !StringUtility.isEmpty(phim.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(phim.video.duration);
        } else {
            tvMiniSubTitle.setVisibility(View.GONE);
        }
        // attributes "1" lists related films from nextList; any other value lists the series
        // parts. The list is cleared in place because the adapter holds this same list.
        nextList4.clear();
        if ("1".equals(phim.attributes)) {
            filmTitle.setText(getString(R.string.phim));
            if (phim.nextList != null) {
                nextList4.addAll(phim.nextList);
            }
        } else {
            filmTitle.setText(getString(R.string.tap));
            if (phim.parts != null) {
                nextList4.addAll(phim.parts);
            }
        }
        nextVideoAdapter4.id = phim.id;
        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // The suggestion title and list are hidden when there is nothing to show.
        if (nextList4 == null || nextList4.size() < 1) {
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        // A second refresh 1750 ms later scrolls the bottom panel back to the top once the new
        // rows are laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nextVideoAdapter4.notifyDataSetChanged();
                viewBottom.smoothScrollTo(0, 0);
            }
        }, 1750);
    }

    /**
     * Keeps the full-size and the small controller Next buttons in the same enabled state.
     */
    private void nextEnable(boolean enable) {
        ivPlayerNext.setEnabled(enable);
        btnSmallNextNew.setEnabled(enable);
    }


    /**
     * clear() disposes the popup timer subscriptions but leaves the composite usable for the next
     * startObserve; dispose() would make it reject later additions.
     */
    private void stopObserve() {
        if (!Utils.isNullOrEmpty(mCompositeDisposable) && mCompositeDisposable.size() != 0) {
            mCompositeDisposable.clear();
        }

    }

    /**
     * Reads the theme's actionBarSize attribute, returning 0 px when the theme does not define it.
     */
    private int getActionBarSize() {
        TypedArray actionBarSize = getContext().getTheme().obtainStyledAttributes(
                new int[] {
                        android.R.attr.actionBarSize
                });
        int size = (int) actionBarSize.getDimension(0, 0);
        return size;
    }


    /**
     * Builds the suggestion adapter over the shared list. A related film keeps the current
     * category and type. A series part takes the given video id and records partId and the Part
     * itself, so Next can later find the following part.
     */
    private void recycler(List<Model> list4) {
        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), list4);
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {
            @Override
            public void onClick(VideoDetailResult.NextVideo video, String type) {

            }

            @Override
            public void onClick(NextVideo currentFilm, String videoId) {
                if (model != null && model.getSelected().getValue() != null) {
                    // Stops the stream before selecting; the current selection has to exist,
                    // because its category and type are copied.
                    player.stop();
                    VideoLiveData videoLiveData = new VideoLiveData(currentFilm.id, model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType());
                    model.select(videoLiveData);
                }
            }

            @Override
            public void onClick(Part currentFilm, String videoId) {
                if (model != null && model.getSelected().getValue() != null) {
                    player.stop();
                    VideoLiveData videoLiveData = new VideoLiveData(videoId, model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType());
                    videoLiveData.partId = currentFilm.id;
                    videoLiveData.currentFilm = currentFilm;
                    model.select(videoLiveData);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);
    }

    /**
     * Connects the drag states to the UI: maximized shows the full controls, minimized shows the
     * mini player and gesture handling, and closing to either side stops playback.
     */
    private void setUpDragView() {
        flContent.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.backgroundPhims));
        draggableView.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.backgroundPhims));
        draggableView.setDraggableListener(new DraggableListener() {

            @Override
            public void onMaximized() {
                isDetail = true;
                // Dragging by touch is off while maximized and back on when minimized, so only the
                // minimized player can be swiped.
                draggableView.setTouchEnabled(false);

                RoundedOutlineUtils.topLeftCorner(videoView, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
                videoView.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
                startViewAnchor.setVisibility(View.GONE);
                // After 750 ms the suggestions are redrawn and the panel is scrolled to the top.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextVideoAdapter4.notifyDataSetChanged();
                        viewBottom.smoothScrollTo(0, 0);
                    }
                }, 750);

                if (mExoPlayerFullscreen) {
                    clToolbar.setVisibility(View.GONE);
                } else {
                    clToolbar.setVisibility(View.VISIBLE);
                }
                showIconControl();

            }

            @Override
            public void onMinimized() {

                // INVISIBLE rather than GONE keeps the toolbar's space in the layout.
                clToolbar.setVisibility(View.INVISIBLE);
                draggableView.setVisibility(View.VISIBLE);
                draggableView.setTouchEnabled(true);

                if (player != null) {
                    // A finished film shows the play icon in the mini player.
                    if (isPhimEnd) {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                }

                RoundedOutlineUtils.topLeftCorner(videoView, R.dimen.corner_radius_player_view_mini, true);
                startViewAnchor.setVisibility(View.VISIBLE);

                videoView.setControllerAutoShow(false);
                videoView.hideController();
                videoView.setControllerHideOnTouch(false);

                // Gesture detection on the minimized video. A move beyond 35 px in either axis
                // counts as a drag; a mostly horizontal drag closes the player, and everything
                // else maximizes. Down at (100, 50) and up at (180, 60) gives moveX 80 > moveY 10,
                // so leftToRight. Up at (110, 55) never passed 35 px, so the player maximizes. A
                // downward drag calls topToBottom, which does nothing. setOnTouchListener replaces
                // the listener each time, so repeated minimizes do not stack listeners.
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;

                    boolean isMoved = false;
                    boolean detectedTouch = false;
                    // Placeholder start point, overwritten on every ACTION_DOWN; detectedTouch
                    // stops an UP without a DOWN from being read as a swipe.
                    float x = -76;
                    float y = -35;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                detectedTouch = true;
                                isMoved = false;
                                x = event.getX();
                                y = event.getY();
                                // Returning false on DOWN and MOVE leaves the events to the view's
                                // own handling; only a handled horizontal swipe consumes the UP.
                                return false;

                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                return false;

                            case MotionEvent.ACTION_UP:
                                boolean handled = false;
                                if (detectedTouch && isMoved) {
                                    float moveX = event.getX() - x;
                                    float moveY = event.getY() - y;

                                    // Note: Not handle TOP - BOTTOM

                                    if (Math.abs(moveX) > Math.abs(moveY)) {
                                        if (moveX > 0) {
                                            leftToRight();
                                            handled = true;
                                        } else if (moveX < 0) {
                                            rightToLeft();
                                            handled = true;
                                        } else {
                                            bottomToTop();
                                        }
                                    } else {
                                        if (moveY > 0) {
                                            topToBottom();
                                        } else if (moveY < 0) {
                                            bottomToTop();
                                        } else {
                                            bottomToTop();
                                        }

                                    }
                                } else {
                                    bottomToTop();
                                }
                                isMoved = false;
                                detectedTouch = false;
                                return handled;

                            default:
                                return false;
                        }


                    }
                });

                miniPlayer.setVisibility(View.VISIBLE);
                hideIconControl();
            }

            @Override
            public void onClosedToLeft() {
                // Closing to either side hides both player views and stops playback; the player
                // stays built for the next selection.
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                stopVideo();

            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                stopVideo();

            }

            // Runs when the player starts to shrink, but not in fullscreen: controller, toolbar,
            // volume and minimize buttons are hidden.
            @Override
            public void onPreMinimized() {
                if (!mExoPlayerFullscreen) {
                    videoView.setUseController(false);
                    clToolbar.setVisibility(View.INVISIBLE);
                    layoutVolumeFilm1.setVisibility(View.GONE);
                    imMinimizeFilm.setVisibility(View.GONE);
                }
            }

            // Brings back the controller and the buttons hidden by onPreMinimized, again skipped
            // in fullscreen.
            @Override
            public void onPreMaximized() {
                if (!mExoPlayerFullscreen) {
                    startViewAnchor.setVisibility(View.GONE);
                    videoView.setUseController(true);
                    videoView.setControllerHideOnTouch(true);
                    layoutVolumeFilm1.setVisibility(View.VISIBLE);
                    imMinimizeFilm.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Counterpart of showIconControl: hides the full-size controls while the player is minimized.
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


    /**
     * Adds one custom tab per category and highlights the type-1 tab in colour and underline. More
     * than 4 tabs switch to scrollable mode. Selecting the type-1 tab here happens before
     * initLayout adds the listener, so it does not finish the activity.
     */
    private void setUpIconTabLayout() {

        if (lstCategory == null)
            return;
        for (int i = 0; i < lstCategory.size(); i++) {
            View view = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.myclip_pager_item, null);
            TextView tabTextView = (TextView) view.findViewById(R.id.tv_category);
            View lineSelect = view.findViewById(com.sellania.vietteldiscovery.R.id.line_select);

            if (1 == lstCategory.get(i).type) {
                tabTextView.setTextColor(getContext().getResources().getColor(R.color.text_tab_myclip_select_color));
                lineSelect.setVisibility(View.VISIBLE);
            } else {
                tabTextView.setTextColor(getContext().getResources().getColor(R.color.text_tab_phim_color));
                lineSelect.setVisibility(View.INVISIBLE);
            }

            tabTextView.setText(lstCategory.get(i).getName());

            // Banner height is 0.5209 of the screen width less 82 dp. On a 1080 px screen at
            // density 3, 1080 - 246 = 834 and the height is about 434 px. It is recomputed on each
            // pass with the same result.
            int widthPadding = GlobleUtil.convertDpToPixel(82, getContext());
            int widthBanner = ViewUtils.getScreenWidth(getActivity()) - widthPadding;
            vpBanner.getLayoutParams().height = (int) (widthBanner * 0.52090032154);


            TabLayout.Tab tab = tabCategory.newTab();
            tab.setCustomView(view);
            tabCategory.addTab(tab);

        }
        // More than 4 tabs scroll; 4 or fewer share the width equally.
        if (tabCategory.getTabCount() > 4) {
            tabCategory.setTabGravity(TabLayout.GRAVITY_FILL);
            tabCategory.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabCategory.setTabGravity(TabLayout.GRAVITY_FILL);
            tabCategory.setTabMode(TabLayout.MODE_FIXED);
        }

        // Selects the type-1 tab when one exists, with -1 meaning none.
        int position = getCategoryIndex(1);
        if (position != -1)
            tabCategory.getTabAt(position).select();
    }


    /**
     * "load more" appends the next page and any other action reloads page 0 and replaces the grid.
     * Load-more is turned off first, so no second request starts while one is in flight. It comes
     * back only when a full page of 12 arrives: 12 items keep it on, 7 turn it off, and an error
     * leaves it off until a refresh.
     */
    void getPhim(String action) {
        enableLoadMore(false);
        if (action.equals("load more")) {
            // The progress dialog appears only for load-more outside fullscreen; both paths
            // dismiss it when the call ends.
            if (!mExoPlayerFullscreen)
                DialogUtils.showProgressDialog(getActivity());
            NetWorkController.getListMoviesByCollection(UserModel.loadData(getContext()).getToken(), getCategoryId(1), collectionId, offset, limit,
                    new CommonCallback<GetListMoviesByCollectionResult>(getActivity()) {
                        @Override
                        public void onError(Call<GetListMoviesByCollectionResult> call) {
                            // Skips UI work when the fragment has lost its context before the
                            // reply.
                            if (Utils.isNullContext(getContext())) {
                                return;
                            }
                            super.onError(call);
                            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(Call<GetListMoviesByCollectionResult> call, Response<GetListMoviesByCollectionResult> response) {
                            if (Utils.isNullContext(getContext())) {

                                return;
                            }
                            super.onSuccess(call, response);
                            // Only error code 0 touches the list; any other code leaves the data
                            // and load-more off and only dismisses the progress dialog.
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().data.size() < limit) {
                                    enableLoadMore(false);
                                } else
                                    enableLoadMore(true);
                                list.addAll(response.body().data);
                                adapter.notifyDataSetChanged();
                                // After the first page offset is 1, so the next load-more asks for
                                // offset 1 and then sets it to 2.
                                offset++;

                            }
                            DialogUtils.dismissProgressDialog();
                        }
                    });
        } else {
            // Resets paging before the request so the refresh asks for offset 0.
            offset = 0;
            NetWorkController.getListMoviesByCollection(UserModel.loadData(getContext()).getToken(), getCategoryId(1), collectionId, offset, limit,
                    new CommonCallback<GetListMoviesByCollectionResult>(getActivity()) {
                        @Override
                        public void onError(Call<GetListMoviesByCollectionResult> call) {
                            if (Utils.isNullContext(getContext())) {
                                return;
                            }
                            super.onError(call);
                            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(Call<GetListMoviesByCollectionResult> call, Response<GetListMoviesByCollectionResult> response) {
                            if (Utils.isNullContext(getContext())) {

                                return;
                            }
                            super.onSuccess(call, response);
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().data.size() < limit) {
                                    enableLoadMore(false);
                                } else
                                    enableLoadMore(true);
                                list.clear();
                                list.addAll(response.body().data);
                                adapter.notifyDataSetChanged();
                                offset++;

                            }
                            DialogUtils.dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Loads banners for the type-1 category through a callback with InSession cache type and a key
     * per category. A result with data sets up the pager and a 5-second auto-advance; no data or a
     * non-zero error code hides the pager.
     */
    private void getBanner() {
        String token = UserModel.loadData(getContext()).getToken();
        final String cateId = getCategoryId(1);

        new CachedResponseCallback<ListBannerResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "GET_LIST_BANNER_V2_" + cateId;
            }

            @Override
            public Call<ListBannerResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListBanner2(token, cateId);
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(ListBannerResult modelResult) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                if (modelResult.getErrorCode() == 0) {
                    if (modelResult.getData() != null && modelResult.getData().size() > 0) {
                        vpBanner.setVisibility(View.VISIBLE);
                        BannerPagerAdapter adapter = new BannerPagerAdapter(modelResult.getData(), getContext(), new BannerPagerAdapter.ClickBanner() {
                            @Override
                            public void onClickBanner(int pos) {
                                // Type 1 banners play their media id in place, type 3 banners with
                                // a link open it, and types outside 1 to 3 or a type-3 banner
                                // without a link show an error toast.
                                if (2 == modelResult.getData().get(pos).type) {
                                    VideoContentModel videoContentModel = new VideoContentModel();
                                    videoContentModel.id = (modelResult.getData().get(pos).mediaId);
                                    return;
                                }
                                if (1 == modelResult.getData().get(pos).type) {
                                    player.stop();
                                    String idVideo = modelResult.getData().get(pos).mediaId;
                                    model.select(new VideoLiveData(idVideo, getCategoryId(1), "filmModel.type.banner"));
                                    return;
                                }
                                if (3 == modelResult.getData().get(pos).type
                                        && !Utils.isNullOrEmpty(modelResult.getData().get(pos).getLink())) {
                                    ListBannerResult.Data banner = modelResult.getData().get(pos);
                                    // newBrowser 0 opens the link in the in-app WebViewMyClip
                                    // activity; any other value opens an external browser.
                                    if (banner.getNewBrowser() == 0) {
                                        Intent intent = new Intent(getContext(), WebViewMyClip.class);
                                        intent.putExtra(WebViewMyClip.URL_MY_CLIP, banner.getLink());
                                        startActivity(intent);
                                    } else {
                                        ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                                                .openWebBrowser(banner.getLink(), getContext());
                                    }
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                                }

                            }
                        });
                        vpBanner.setClipToPadding(false);
                        vpBanner.setPageMargin(1);
                        vpBanner.setAdapter(adapter);
                        // Starts at the first item of the middle copy: getCount / getRealCount
                        // copies, rounded up to the middle. With 4 real banners and a count of 40
                        // there are 10 copies and the start is (5 + 0) * 4 = 20; with 11 copies it
                        // is (5 + 1) * 4 = 24.
                        if (adapter.getRealCount() != 0) {
                            int page = adapter.getCount() / adapter.getRealCount();
                            vpBanner.setCurrentItem((page / 2 + page % 2) * adapter.getRealCount(), false);
                        }
                        // The runnable reposts itself every 5000 ms on the main looper for as long
                        // as it runs. Each banner result with data replaces the previous loop.
                        Handler mHandler = mBannerHandler;
                        // Removes any earlier loop, so each banner result that carries data leaves
                        // a single running loop.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // With fewer than 3 pages the index wraps through the data size.
                                // Otherwise it advances until the last page and then jumps back to
                                // the middle start; with a count of 40 and 4 banners, page 39
                                // returns to 20.
                                if (adapter.getCount() < 3) {
                                    if (vpBanner.getCurrentItem() < (modelResult.getData().size() - 1)) {
                                        vpBanner.setCurrentItem(vpBanner.getCurrentItem() + 1, false);
                                    } else {
                                        vpBanner.setCurrentItem(0, false);
                                    }
                                } else {
                                    if (vpBanner.getCurrentItem() < (adapter.getCount() - 1)) {
                                        vpBanner.setCurrentItem(vpBanner.getCurrentItem() + 1, false);
                                    } else {
                                        int page = adapter.getCount() / adapter.getRealCount();
                                        vpBanner.setCurrentItem((page / 2 + page % 2) * adapter.getRealCount(), false);
                                    }
                                }

                                mHandler.postDelayed(this, 5000);
                            }
                        }, 5000);
                    } else {
                        vpBanner.setVisibility(View.GONE);
                    }
                } else {
                    vpBanner.setVisibility(View.GONE);
                }
                DialogUtils.dismissProgressDialog();
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Wires the mini-player controls. Close asks the drag view to close to the right. Play/pause
     * retries after an error, reshows the popup while it is pending, toggles playWhenReady and
     * restarts a finished film. Taps and swipes on the mini player share the gesture rules of the
     * minimized video.
     */
    public void setMiniPlayer() {
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draggableView.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.backgroundPhims));
                if (draggableView != null) {
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                }
            }
        });

        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After an error, a connected device replays the film link and seeks to the saved
                // position; offline only shows a toast.
                if (isPlayerError) {
                    if (NetworkUtils.isConnect(getContext())) {
                        playVideo(filmCurrent.linkPlayVideo, false);
                        player.seekTo(positionErr);
                        isPlayerError = false;
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                    }

                }
                if (player != null) {
                    // While the popup pause is pending, the mini button shows the popup again and
                    // keeps playback paused.
                    if (isPauseAfterDelay) {
                        displayVideoPopup();
                        player.setPlayWhenReady(false);
                    } else {
                        if (player != null) {
                            if (!isPhimEnd) {
                                if (player.getPlayWhenReady()) {
                                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                    ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                    mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                    player.setPlayWhenReady(false);
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    player.setPlayWhenReady(true);

                                }
                            } else {
                                // A finished film restarts from 0; playback continues if
                                // playWhenReady is still set from before the end.
                                player.seekTo(0L);
                                isPhimEnd = false;
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            }
                        }
                    }
                }


            }
        });
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {

            // Same 35 px drag threshold as the minimized video's listener; the neutral cases here
            // maximize directly with a null check on draggableView.
            int fakeMove = 35;

            boolean isMoved = false;
            boolean detectedTouch = false;
            float x = -76;
            float y = -35;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        detectedTouch = true;
                        isMoved = false;
                        x = event.getX();
                        y = event.getY();
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                            isMoved = true;
                        }
                        return false;

                    case MotionEvent.ACTION_UP:
                        boolean handled = false;
                        if (detectedTouch && isMoved) {
                            float moveX = event.getX() - x;
                            float moveY = event.getY() - y;

                            // Note: Not handle TOP - BOTTOM

                            if (Math.abs(moveX) > Math.abs(moveY)) {
                                if (moveX > 0) {
                                    leftToRight();
                                    handled = true;
                                } else if (moveX < 0) {
                                    rightToLeft();
                                    handled = true;
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                            } else {
                                if (moveY > 0) {
                                    topToBottom();
                                } else if (moveY < 0) {
                                    bottomToTop();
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
                        return handled;

                    default:
                        return false;
                }


            }
        });
    }

    /**
     * Outside search it shows and maximizes the player, releases the old player, builds a new one
     * with its listener, resets the progress display and loads the URL. An empty URL returns with
     * nothing loaded. During search it only sets playWhenReady on the current player.
     */
    private void playVideo(String urlPlay, boolean drm) {

        if (!isSearchData) {
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            bufferProgress = 0;
            draggableView.setVisibility(View.VISIBLE);
            draggableView.maximize();
            // Releasing drops the old player and its listeners; the new player gets only
            // setupPlayerListener's listener, not the one setupPlayer added.
            player.release();
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
            builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
            player = builder.build();

            setupPlayerListener();
            videoView.setPlayer(player);

            // The later unconditional VISIBLE overrides this whenever a URL is present.
            videoView.setVisibility(MyClipHomeItemFragment.isPlayVideo ? View.GONE : View.VISIBLE);

            mProgressPortrait.setMax(MAX_PROGRESS);
            mProgressPortrait.setProgress(0);
            mCurrentTime.setText("00:00:00");
            mEndTime.setText("00:00:00");

            if (StringUtility.isEmpty(urlPlay)) {
                return;
            }
            mDrmPlayerLayout.setVisibility(View.GONE);

            videoView.setVisibility(View.VISIBLE);
            DefaultDataSource.Factory factory =
                    new DefaultDataSource.Factory(requireContext());
            // The content type is inferred from the URI, mainly its file extension:
            // ".../index.m3u8" becomes HLS and ".../movie.mp4" becomes OTHER (progressive). Other
            // types, such as DASH, match no case and nothing is prepared.
            int type = Util.inferContentType(Uri.parse(urlPlay));
            switch (type) {
                case C.CONTENT_TYPE_HLS:
                    HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(factory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(urlPlay)));
                    player.prepare(hlsMediaSource);
                    break;
                case C.CONTENT_TYPE_OTHER:
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(urlPlay)));
                    player.prepare(mediaSource);
                    break;
            }
            // Counts a watch event only for users with a token.
            if (UserModel.loadData(getContext()).getToken() != null) {
                TrackLogGami.getInstance(getContext()).addTrackData("watch_vod", 1L);
            }
        }

        player.setPlayWhenReady(true);

    }

    /**
     * stop() keeps the player usable for the next prepare, unlike release().
     */
    private void stopVideo() {
        if (player != null) {
            player.stop();
        }

    }

    /**
     * Also stops the popup timer. When the timer passes the delay it calls this method, so each
     * subscription fires the popup once.
     */
    private void pauseVideo() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        stopObserve();
    }

    /**
     * Sets playWhenReady on the static player directly, so PlayerControlDispatcher's popup checks
     * are not applied here.
     */
    private void resumeVideo() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * After release() the player cannot be prepared again, so one must be rebuilt before playback;
     * the render thread is interrupted and the popup timer stopped.
     */
    private void resetPlayer() {
        if (player != null) {
            player.release();
        }
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
        stopObserve();
    }


    /**
     * Prev is enabled once the history holds two or more entries.
     */
    private void addToListNextPrev(VideoLiveData item) {

        lstNextPrev.add(item);
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }


    /**
     * On losing the connection, only a visible DRM film is paused and gets the confirm dialog,
     * whose yes button hides and closes the player. On reconnecting, the dialog object is
     * dismissed.
     */
    @Override
    public void showConnectionStatus(Boolean isConnect) {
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
        if (!isConnect) {
            if (useDrm) {
                if (draggableView.getVisibility() == View.VISIBLE) {
                    pauseVideo();
                    dialog.show();
                }
            }

        } else {

            dialog.dismiss();
        }
    }

    private boolean useDrm = false;

    /**
     * Builds the dialog for the current popup type. DRM films always get a fixed notice.
     * "register" and "buy" get a register dialog, with buy joining the invite and note text when
     * both are non-empty. "watch" and "message" get an info dialog. An unknown type keeps the
     * previous dialog. It is shown only when allowed and not already showing.
     */
    private void displayVideoPopup() {
        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        if (mPopup.type != null) {
            if (useDrm) {
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), "\u0110\u1ec3 ti\u1ebfp t\u1ee5c xem phim m\u1eddi Qu\u00fd kh\u00e1ch v\u00e0o 5DMAX.", "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
            } else {
                switch (mPopup.type) {
                    case "register":
                        dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;
                    case "buy":
                        String msg;
                        if (mPopup.messageInvite != null && !mPopup.messageInvite.equals("") && mPopup.messageNote != null && !mPopup.messageNote.equals("")) {
                            msg = mPopup.messageInvite + mPopup.messageNote;
                        } else {
                            msg = mPopup.messageInvite;
                        }

                        dialog = new CustomDialog(getActivity(), getString(R.string.mua_le), msg, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;
                    case "watch":
                    case "message":
                        dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message, "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                        break;

                }
            }
        }
        if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup) {

            dialog.show();
        }
    }



    /**
     * Does nothing without a popup type. Each emission is the player position in ms, and integer
     * division makes it whole seconds: with a 30-second delay, 29,999 ms gives 29 and passes,
     * while 30,000 ms gives 30, which pauses and shows the popup unless search is open.
     */
    private void startObserve() {
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(mPopup.type)) {
            return;
        }
        playbackProgressObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the subscription so stopObserve and onStop can cancel the timer.
                mCompositeDisposable.add(d);

            }

            @Override
            public void onNext(Long s) {
                if ((s / 1000) >= mPopup.delay) {
                    if (mPopup.type != null) {
                        pauseVideo();
                        isPauseAfterDelay = true;
                        if (!isSearchData)
                            displayVideoPopup();
                    }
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


    /**
     * Shared handler for the popup dialog. Submitting "register" or "buy" opens an external app
     * for DRM films, and otherwise asks for confirmation and then calls the register API.
     * Submitting "watch" opens the external app, and "message" does nothing.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onSubmit() {
            if (mPopup.type.equals("register") || mPopup.type.equals("buy")) {
                if (useDrm) {
                    watchOn5DMax();
                } else {
                    CustomDialog customDialog = new CustomDialog(getActivity(), getContext().getString(R.string.xac_nhan), mPopup.messageConfirm, "", "", 0, -1, new DialogEventInterface() {
                        @Override
                        public void onSubmit() {
                            try {
                                TrackingData data = new TrackingData();
                                data.eventType = ngun.fwxn(9556);
                                data.objectName = ngun.fwxn(9557);
                                data.objectType = ngun.fwxn(9558);
                                EventData eventData = new EventData();
                                eventData.eventCommand = ngun.fwxn(9559);
                                // Concatenating with "" turns the package id into a string, and a
                                // null id becomes "null".
                                eventData.packCode = "" + mPopup.packageId;
                                data.eventData = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The analytics event is sent before the network check, so an offline
                            // attempt is still tracked.
                            if (!NetworkUtils.isConnect(getActivity())) {
                                Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (!mExoPlayerFullscreen)
                                DialogUtils.showProgressDialog(getActivity());
                            // Registers for the selected video's category; a successful reply
                            // opens a dialog whose submit, close or dismiss marks registration
                            // done.
                            NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(), mPopup.packageId, mPopup.type, mSelectedVideo.getIdCategory(), new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                                @Override
                                public void onError(Call<GetRegisterVideoServiceResult> call) {
                                    super.onError(call);
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                                    if (Utils.isNullContext(getActivity())) {
                                        return;
                                    }
                                    super.onSuccess(call, response);
                                    if (response.body().getErrorCode() == 0) {
                                        CustomDialog customDialog = new CustomDialog(getActivity(), "", "", "", response.body().getMessage(), 0, 4, new DialogEventInterface() {
                                            @Override
                                            public void onSubmit() {
                                                mIsRegisterSuccess = true;
                                            }

                                            @Override
                                            public void onCloseDialog() {
                                                mIsRegisterSuccess = true;
                                            }

                                            @Override
                                            public void onClick() {
                                                if (mExoPlayerFullscreen) {
                                                    fullScreen();
                                                }
                                            }

                                            @Override
                                            public void onDismisss() {
                                                mIsRegisterSuccess = true;
                                            }

                                            @Override
                                            public void onRatting(RatingBar ratingBar) {

                                            }
                                        }, getString(R.string.hoan_tat), "");
                                        customDialog.show();
                                    } else {
                                        // A non-zero error code shows the server's message as a
                                        // toast, and mIsRegisterSuccess stays false.
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCloseDialog() {
                        }

                        @Override
                        public void onClick() {
                            if (mExoPlayerFullscreen) {
                                fullScreen();
                            }

                        }

                        @Override
                        public void onDismisss() {

                        }

                        @Override
                        public void onRatting(RatingBar ratingBar) {

                        }
                    }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy));
                    customDialog.show();
                }
            } else if (mPopup.type.equals("watch")) {
                watchOn5DMax();
            }
        }

        @Override
        public void onCloseDialog() {
            mIsPopupClosed=true;
        }

        @Override
        public void onClick() {
            if (mExoPlayerFullscreen) {
                fullScreen();
            }
        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onRatting(RatingBar ratingBar) {

        }
    };

    /**
     * Reapplies the immersive system UI flags and hides the minimize button and toolbar without
     * changing orientation or mExoPlayerFullscreen.
     */
    private void fullScreen() {
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * The tick is ignored; reading the static field means the timer follows the current player
     * even after playVideo has replaced it.
     */
    public static Long getPlayerPosition(Long tick) {
        return player.getCurrentPosition();
    }

    /**
     * Stops playback and hides the player, leaving the mini player as it is.
     */
    private void stopAndHideDraggable(View view) {
        player.stop();
        draggableView.setVisibility(View.GONE);
    }

    /**
     * Clears the refresh spinner first, re-enables load-more and reloads page 0.
     */
    void performRefresh() {
        rcvVideoHome.setRefreshing(false);
        rcvVideoHome.hideProgress();
        enableLoadMore(true);
        getPhim("refresh");

    }


    /**
     * When on, load-more fires once the list is within 1 item of its end; when off, the listener
     * is removed. Both reset the loading flag.
     */
    private void enableLoadMore(boolean isLoadMore) {
        if (isLoadMore) {
            rcvVideoHome.hideMoreProgress();
            rcvVideoHome.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> getPhim("load more"), 1);
        } else {
            rcvVideoHome.hideMoreProgress();
            rcvVideoHome.setupMoreListener(null, 0);
        }

        rcvVideoHome.setLoadingMore(false);
    }

    /**
     * Opens an external app by package name when installed, or its web store page otherwise; a
     * null launch intent means the app has no launcher activity, and nothing is started then.
     */
    private void watchOn5DMax() {
        if (isPackageInstalled("com.jalrolix.xemphim", getActivity().getPackageManager())) {
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.jalrolix.xemphim");
            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            }
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalrolix.xemphim")));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; from API 30, packages not
     * listed in the manifest's queries also look absent.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Restores the full-size controls that hideIconControl hid.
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
     * Builds the first player and gives the view a PlayerControlDispatcher, so the controller's
     * play/pause goes through the popup and registration checks. It then binds the
     * controller-layout views, the volume and minimize buttons, the 500 ms position timer, a
     * state/error listener and the small prev/next buttons.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        player = builder.build();

        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        videoView.setPlayer(new PlayerControlDispatcher(player));
        videoView.setControllerHideOnTouch(true);
        // The fullscreen, volume, minimize and small prev/next views live in the controller
        // layout, so they are looked up from it rather than from the fragment layout.
        View view = videoView.findViewById(R.id.exo_controller_new);
        imvFullscreen = view.findViewById(R.id.ic_fullscreen);
        imvFullscreen.setOnClickListener(v -> handleFullscreenVideo());
        imvFullscreenMinimize.setOnClickListener(v -> handleFullscreenVideo());

        layoutVolumeFilm = view.findViewById(R.id.layout_volume_film);
        layoutVolumeFilmFullScreen = view.findViewById(R.id.layout_volume_film_fullscreen);
        imVolumeFilm = view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);
        imVolumeFilmFullScreen = view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film_full_screen);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.GONE);
        imvFullscreenMinimize.setVisibility(View.GONE);

        // volume
        currentVolume = (int) player.getVolume();
        // Volume 0 (including any value below 1 after the int cast) marks both controller volume
        // icons as muted.
        if (currentVolume == 0) {
            imVolumeFilm.setSelected(true);
            imVolumeFilmFullScreen.setSelected(true);
        } else {
            imVolumeFilm.setSelected(false);
            imVolumeFilmFullScreen.setSelected(false);
        }
        imVolumeFilm.setOnClickListener(v -> handleVolumeOnOff());
        imVolumeFilmFullScreen.setOnClickListener(v -> handleVolumeOnOff());

        imageMinimize = view.findViewById(R.id.ic_minimize);
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimize.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
            }
        });
        // A cold interval on the main thread: each subscription starts its own 500 ms clock and
        // maps every tick to the current player position.
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(tick -> getPlayerPosition(tick));


        player.addListener(new Player.Listener() {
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
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // When the film ends, all play icons switch to play; if minimized, the mini player
                // is shown and the banners are loaded again.
                if (playbackState == Player.STATE_ENDED) {
                    isPhimEnd = true;
                    mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                    ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    if (draggableView.isMinimized()) {
                        miniPlayer.setVisibility(View.VISIBLE);
                        getBanner();
                    }


                }

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                // Saves where playback failed so a later play request can seek back to it.
                positionErr = player.getCurrentPosition();
                isPlayerError = true;

                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }

            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {

            }
        });


        // Rebinds the field from the controller layout, replacing the view found in
        // bindViewsByRBKPlugin, and sets its initial enabled state from the history size.
        btnSmallPreviosNew = view.findViewById(R.id.small_prev_tab_video_new);
        btnSmallPreviosNew.setVisibility(View.VISIBLE);
        if (lstNextPrev.size() > 1) {
            btnSmallPreviosNew.setEnabled(true);
        } else {
            btnSmallPreviosNew.setEnabled(false);
        }
        btnSmallPreviosNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same history step as ivPlayerPrev, but it checks the size itself and disables
                // both Prev buttons when there is nothing to go back to.
                if (lstNextPrev.size() > 1) {
                    model.select(lstNextPrev.get(lstNextPrev.size() - 2));
                    lstNextPrev.remove(lstNextPrev.size() - 1);
                    lstNextPrev.remove(lstNextPrev.size() - 1);
                    if (lstNextPrev.size() > 1) {
                        ivPlayerPrev.setEnabled(true);
                        btnSmallPreviosNew.setEnabled(true);
                    } else {
                        btnSmallPreviosNew.setEnabled(false);
                        ivPlayerPrev.setEnabled(false);
                    }
                } else {
                    btnSmallPreviosNew.setEnabled(false);
                    ivPlayerPrev.setEnabled(false);
                }
            }
        });

        btnSmallNextNew = view.findViewById(R.id.small_next_tab_video_new);
        btnSmallNextNew.setVisibility(View.VISIBLE);
        btnSmallNextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Part currentFilm = null;
                if (lstNextPrev != null && lstNextPrev.size() > 0 && lstNextPrev.get(lstNextPrev.size() - 1) != null) {
                    currentFilm = lstNextPrev.get(lstNextPrev.size() - 1).currentFilm;
                }
                if (nextVideoAdapter4 != null)
                    model.select(nextVideoAdapter4.getNext(currentFilm, model));

            }
        });
    }


    /**
     * Listener attached to each player built in playVideo: it records errors, syncs the mini icon
     * on seeks and playWhenReady changes, and tracks a finished watch.
     */
    private void setupPlayerListener() {

        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                positionErr = player.getCurrentPosition();
                isPlayerError = true;

                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
                                                int reason) {
                switch (reason) {

                    // After a seek the mini icon is set from playWhenReady; other discontinuity
                    // reasons are ignored.
                    case Player.DISCONTINUITY_REASON_SEEK:
                        if (player != null) {
                            if (player.getPlayWhenReady()) {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            } else {
                                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(Tracks tracks) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                refreshFilmCategoryMiniPlayPauseUi();
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // A finished film sets isPhimEnd and the play icon and logs a finish event for
                // users with a token; any other state refreshes the icon.
                if (playbackState == Player.STATE_ENDED) {
                    isPhimEnd = true;
                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    if (UserModel.loadData(getContext()).getToken() != null) {
                        TrackLogGami.getInstance(getContext()).addTrackDataWithParam("watch_vod", 1L, new TrackLogGamiModel.Param("watch_vod", "finish"));
                    }

                } else {
                    refreshFilmCategoryMiniPlayPauseUi();
                }

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }
        });
    }

    /**
     * Leaves an ended film as it is. In any other state it clears isPhimEnd and shows pause or
     * play by playWhenReady, except that STATE_IDLE always shows play. After stop() with
     * playWhenReady still true, the icon is play.
     */
    private void refreshFilmCategoryMiniPlayPauseUi() {
        if (player == null) {
            return;
        }
        int st = player.getPlaybackState();
        if(st == Player.STATE_ENDED){
            return;
        }
        isPhimEnd = false;
        if (player.getPlayWhenReady()) {
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
        if (st == Player.STATE_IDLE) {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
    }

    /**
     * Wraps the first player for PlayerView so play/pause taps on the controller go through
     * dispatchSetPlayWhenReady. Every path there returns true, so the wrapped player's own
     * setPlayWhenReady is always skipped and the dispatcher drives playback itself.
     */
    public class PlayerControlDispatcher extends ForwardingPlayer {
        public PlayerControlDispatcher(Player player) {
            super(player);
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }

        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            // After an error, a connected device replays the film link on the static player and
            // seeks to the saved position before the rules below run.
            if (isPlayerError) {

                if (NetworkUtils.isConnect(getContext())) {
                    playVideo(filmCurrent.linkPlayVideo, false);
                    FilmByCategory.player.seekTo(positionErr);
                    isPlayerError = false;
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }

            }
            if (isPauseAfterDelay) {
                // The popup still blocks playback unless the film may continue ("1") or
                // registration succeeded; otherwise a placeholder popup replaces it, the pause is
                // cleared and playback resumes.
                if (!"1".equals(mPopup.isContinue) && !mIsRegisterSuccess) {
                    displayVideoPopup();
                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    player.setPlayWhenReady(false);
                    return true;
                } else {
                    if (!isPlayerError) {
                        isPauseAfterDelay = false;
                        mPopup = new Popup();
                        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        player.setPlayWhenReady(true);
                        return true;
                    }
                    player.setPlayWhenReady(false);
                    return true;
                }
            } else {
                // After registration, play and pause never restart or stop the popup timer.
                if (mIsRegisterSuccess) {
                    if (playWhenReady) {
                        if (!isPlayerError) {
                            if (isPhimEnd) {
                                player.seekTo(0);
                                isPhimEnd = false;

                            }
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            player.setPlayWhenReady(true);
                            return true;
                        }
                        player.setPlayWhenReady(false);
                        return true;
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {
                    if (playWhenReady) {
                        if (!isPlayerError) {

                            // Without registration the timer restarts on each play and stops on
                            // each pause, so it only runs while the film plays.
                            startObserve();
                            if (isPhimEnd) {
                                player.seekTo(0);
                                isPhimEnd = false;
                            }
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            player.setPlayWhenReady(true);
                            return true;
                        }
                        player.setPlayWhenReady(false);
                        return true;
                    } else {
                        stopObserve();
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        player.setPlayWhenReady(false);
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Registers for EventBusBackBottomModel while started; onStop unregisters, so returns from
     * search are only received between the two.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        // Pauses and stops the popup timer when the screen is no longer visible.
        pauseVideo();
        super.onStop();

        mCompositeDisposable.clear();
        stopObserve();

        running.set(false);
    }


    /**
     * A pause within 1250 ms of the last resume is ignored: resumed at 10,000 ms and paused at
     * 10,800 ms gives 800 < 1250, so playback and the playing flag stay as they were. Fullscreen
     * is always left.
     */
    @Override
    public void onPause() {
        long pauseTime = System.currentTimeMillis();
        if (pauseTime - timeResume >= TIME_RESUME) {
            if (player != null) {
                if (player.getPlayWhenReady()) {
                    playing = true;
                } else {
                    playing = false;
                }
            }
            pauseVideo();
        }

        super.onPause();
        if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        }
    }

    /**
     * When visible and not held by the popup, it restarts the timer if unregistered, and restores
     * the saved play state if more than 1250 ms have passed since the previous resume. The first
     * resume compares against 0, so it always acts. timeResume is updated last.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (!mIsRegisterSuccess) {
                startObserve();
            }
            if (System.currentTimeMillis() - timeResume > TIME_RESUME) {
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
     * Releases the static player, stops the timers and banner loop, and unregisters the receiver
     * from initLayout; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }

        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
        stopObserve();
        mBannerHandler.removeCallbacksAndMessages(null);
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    /**
     * POSTING runs this on the thread that posted the event. Returning from detail search restores
     * the saved play state; returning from list search stops and hides both player views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusBackBottomModel event) {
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


    }

    /**
     * Back is handled in this order: the search overlay, then a visible minimized player (leave
     * fullscreen or close), then a visible maximized player (leave fullscreen or minimize), then
     * fullscreen alone, and finally finishing the activity.
     */
    public void onBackPressed() {
        if (isSearchData) {
            EventBusManager.getInstance().post(new EventBusBackSearchData());
        } else if (draggableView.isMinimized() && draggableView.getVisibility() == View.VISIBLE) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else {
                draggableView.closeToLeft();
                miniPlayer.setVisibility(View.GONE);
            }
        } else if (draggableView.getVisibility() == View.VISIBLE && draggableView.isMaximized()) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else {
                draggableView.minimize();
            }
        } else if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Sets the flags that make the observer ignore selections during search, then swaps the search
     * fragment into flContent on the back stack. commit() only schedules the transaction, so the
     * arguments set afterwards are in place before the fragment is created. The current play state
     * is saved and playback paused.
     */
    private void gotoSearch(Boolean isSearchData, Boolean isSearchDetail) {
        this.isSearchDetail = isSearchDetail;
        this.isSearchData = isSearchData;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = new SearchDataFilmFragment();
        ft.replace(com.sellania.vietteldiscovery.R.id.flContent, fragment, null);
        ft.addToBackStack("searchData");
        ft.commit();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPESEARCH", SearchTypeEnum.SEARCHPHIM.typeSearch);
        bundle.putString("CATEID", getCategoryId(1));
        bundle.putBoolean("FULL_HEIGHT", true);
        fragment.setArguments(bundle);
        if (player.getPlayWhenReady()) {
            playing = true;
        } else {
            playing = false;
        }
        pauseVideo();
    }


    /**
     * Only the back button id is handled; any other view id is ignored.
     */
    public void OnClick(View v) {

        int i = v.getId();
        if (i == R.id.btn_back) {
            mPresenter.back();
        }

    }

    /**
     * Icons follow the popup pause rather than the player: pause icons normally, play icons while
     * the popup holds playback.
     */
    public void updatePausePlay() {
        if (!isPauseAfterDelay) {
            mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        } else {
            mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
        }
    }

}
