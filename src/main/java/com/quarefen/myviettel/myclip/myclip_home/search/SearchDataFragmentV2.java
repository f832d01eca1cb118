/*
 * Runs a search screen for videos and games, with an embedded player that can be dragged between a
 * full detail view and a mini player. A typed keyword, a hot-tag chip or a history entry starts a
 * search request. The result replaces lstDataSearch for the result adapter, and the keyword is
 * stored in a per-customer history list in SharedPref. Choosing a result or a suggested item ends
 * in modelSearch.select. Its observer fetches film or video detail, fills the detail views and
 * nextList4, and rebuilds playerSearch in playVideo. The popup state in mPopup, isPauseAfterDelay
 * and mIsRegisterSuccess pauses playback after a delay and decides what play/pause does through
 * PlayerControlDispatcher.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.SearchDataAdapter;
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
import com.google.android.material.chip.ChipGroup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import androidx.core.content.ContextCompat;
import com.gemvietnam.utils.DeviceUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.util.UtilsTTC;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.model.Owner;
import com.quarefen.myviettel.myclip.video_by_category.model.Video;
import com.sellania.myviettel.util.StringUtils;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.Window;
import android.view.WindowManager;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.gemvietnam.utils.RecyclerUtils;
import strings.StringDecoder;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import android.view.ViewGroup;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.annotation.NonNull;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import java.util.concurrent.TimeUnit;
import android.os.Bundle;
import android.view.LayoutInflater;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.view.MotionEvent;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import androidx.media3.common.ForwardingPlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGameSearch;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusHistorySearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPhimSearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoSearch;
import protect.decoder;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    /**
     * Item last accepted by the modelSearch observer. Its category id goes into the register
     * request. When a video replaces a video, the observer first copies this item's id into
     * previousVideoId and only then stores the new selection here.
     */
    private VideoLiveData mSelectedVideo;
    private boolean mPlayerEnded = false;
    /**
     * Interrupted by resetPlayer and onDestroy whenever it is not null. Those two methods are the
     * only places in this class that touch it.
     */
    private Thread renderProgressThread;
    /**
     * Buffered progress shown as the seek bar's secondary value. playVideo resets it to 0. The
     * film path of the modelSearch observer also resets it and copies it into mProgressPortrait
     * before the detail request, so a new film never starts with the previous film's buffer bar.
     */
    private int bufferProgress = 0;
    /**
     * Gate for VideoPlaybackHandler's RESUME message: audio focus is requested and a tick is sent
     * on RESUME only while this is true. START does not read it.
     */
    private boolean mIsPrepared = false;
    /**
     * Detail of the item now playing. Film loads set it in displayVideoDetail; video loads set it
     * to the DetailPhim built in detailVideo. A retry after a player error replays its
     * linkPlayVideo, and onMaximized passes it to setTitileFilm for films. It must therefore be
     * non-null before either of those runs.
     */
    private DetailPhim filmSelected;
    /**
     * Shown while the player is minimized. Hidden when the player is maximized or about to be.
     */
    View startViewAnchor;

    /**
     * Taken from detailPhim.drm == 1 on each film load. When true, displayVideoPopup builds a
     * fixed notice instead of the register, buy or message dialog. Losing the network while the
     * player is visible then pauses playback and shows a confirmation dialog.
     */
    private boolean useDrm = false;

    /**
     * Theme action bar height in pixels, read once in initView. The portrait top view height is
     * playerHeight plus twice this value. With playerHeight 608 and an action bar of 147 that
     * gives 608 + 294 = 902 px.
     */
    private int actionBarSize = 0;
    /**
     * Created in initView. A permanent audio focus loss sends it message 3, the value of its PAUSE
     * constant.
     */
    private VideoPlaybackHandler videoPlaybackHandler = null;
    /**
     * Store for the search history lists. Each list is saved under the customer id followed by a
     * list name, so two accounts on one device keep separate histories for each search type.
     */
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    /**
     * Passed to setTitileFilm when a film is maximized, then reset to false. It therefore affects
     * at most one maximize.
     */
    private boolean isDeepLink = false;

    /**
     * Static, so the value is shared by every instance of this fragment. True while a detail or
     * the player is on screen. EventBusBackSearchData reads it to choose between closing the
     * player and leaving the screen; the detail back button clears it.
     */
    private static Boolean isDetail = false;
    /**
     * Static. Set true when the mini player's close button sends the player off to the right. Set
     * false whenever a film or video detail is displayed.
     */
    public static Boolean isBackMain = false;

    /**
     * These three controls belong to the player's custom controller view. bindViewsByRBKPlugin
     * first looks them up in the fragment layout; setupPlayer then points the fields at the views
     * inside the controller, and those are the references later code uses.
     */
    ImageView btnSmallPlayPause;
    ImageView btnSmallNext;
    ImageView btnSmallPrevios;
    /**
     * Built in initView with this fragment as its ConnectionListener. Registered there for
     * CONNECTIVITY_ACTION and unregistered in onDestroy, so its lifetime follows the fragment and
     * not the view.
     */
    private ConnectionReceiver connectionReceiver;
    /**
     * Player volume read once in setupPlayer and cast to int, then restored on unmute. Player
     * volume is a float from 0 to 1, so 1.0 becomes 1 and any value below 1, such as 0.5, becomes
     * 0.
     */
    private int currentVolume;
    private Float density;
    /**
     * Static flag, true between openFullscreenDialog and closeFullscreenDialog. While it is true,
     * no progress dialogs are shown, mini player swipes do not close the player, and taps in the
     * popup dialogs call fullScreen.
     */
    public static boolean mExoPlayerFullscreen;
    /**
     * Mirrors the AUTO_PLAY_TAG preference, default true. Each toggle writes the preference and
     * registers another player listener through setupPlayerListener.
     */
    CheckBox mAutoPlayCb;
    /**
     * Last popup dialog built by displayVideoPopup. It is kept between calls, so a later call can
     * see that it is still showing and not show it a second time.
     */
    CustomDialog dialog;
    LinearLayout more;
    NestedScrollView clContent;
    SeekBar mProgressPortrait;
    ImageView descriptionMore;
    ImageView btnCloseMini;
    ImageView btnPlayPauseMini;
    public Boolean isVideo = false;
    /**
     * Holds the subscriptions created by startObserve. stopObserve and onStop clear it, which
     * disposes every popup watcher at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Backing list for typePhimAdapter. initView passes it in while it is still empty.
     */
    List<String> typeList = new ArrayList<>();
    DraggableView draggableView;
    TextView tvMiniTitle;
    LinearLayout video;
    TextView tv_type_flim;
    TextView tv_time_flim;
    EditText edSearch;
    ImageView ivClearTextSearch;
    RecyclerView rvHistorySearch;
    RecyclerView rcvSuggestVideo3;
    RecyclerView rvSearchResult;
    ImageView ivHistorySearch;
    LinearLayout llHistorySearch;
    LinearLayout llNoData;
    LinearLayout clSearchContent;
    TextView description;
    TextView director;
    TextView actor;
    AppCompatTextView filmTitle;
    TextView invite;
    TypePhimAdapter typePhimAdapter;
    LinearLayout layoutSearchFilm;
    LinearLayout layoutSearchVideoGame;
    AppCompatImageView lnToolbar;
    LinearLayout llNoDataDetail;
    LinearLayout llDeleteHistory;
    LinearLayout llBottomControl;
    /**
     * historySearchAdapter and historySearchFocusAdapter are built in initView over the same
     * history list for the current search type, with modes 1 and 2. Changing that list in place
     * and notifying both adapters keeps the inline history and the focus overlay in step; a new
     * list object would leave the adapters on the old one.
     */
    private HistorySearchAdapter historySearchAdapter;
    /**
     * Shows lstDataSearch in rvSearchResult. Search callbacks call notifyDataSetChanged on it
     * after replacing the list content.
     */
    private SearchDataAdapter searchDataAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;
    ConstraintLayout clTitle;
    AppCompatImageView btnBackDetail;
    SimpleExoPlayer playerSearch;
    ImageView ivSearchDetail;
    TextView tvNoDataDetail;
    TextView titleDetail;
    RecyclerView rvSearchFocus;
    ConstraintLayout clToolbar;
    LinearLayout llHotSearch;
    ImageView ivHotSearch;
    TextView tvFilmTitle;
    TextView tvHot;
    TextView tvHistory;
    RecyclerView rcvSuggestVideo4;
    TextView tvTitleVideo1;
    TextView tvVideoDescription1;
    TextView txtTitleVideo;
    LinearLayout layoutTitleVideo;
    LinearLayout layoutVolumeVideo;
    AppCompatImageView imVolumeVideo;
    LinearLayout layoutVolumeVideo1;
    AppCompatImageView imvVolumeVideo1;
    AppCompatImageView btnBack;
    ImageView backIv;
    TextView mEndTime;
    ImageView imMinimizeVideo;
    AppCompatImageView imageMinimizeVideo;
    LinearLayout layoutVolumeVideoFullScreen;
    AppCompatImageView imVolumeVideoFullScreen;
    LinearLayout layoutVolumeFullScreenVideo1;
    AppCompatImageView imvVolumeVideoFullscreen1;
    AppCompatImageView imvFullscreenVideo;
    TextView tvVideoInvitation1;
    TextView tvWatch;
    TextView tvVideoPlay;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvSuggestVideo1;
    PlayerView videoViewVideo;
    RelativeLayout rlMiniPlayerParent;
    AppCompatImageView imvFullscreenMinimize;

    RoundedImageView imvAvatar1;
    NextVideoAdapter4 nextVideoAdapter4;

    LinearLayout phim;
    /**
     * Backs nextVideoAdapter1 in rcvSuggestVideo1. It is kept as the same list object because the
     * adapter holds it.
     */
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    WatchNextAdapter nextVideoAdapter1;
    NextFilmAdapter nextVideoAdapter3;

    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    /**
     * Activity-scoped ViewModel. Result events, adapter clicks, the next and previous buttons and
     * auto-advance all start a new item through modelSearch.select. The observer registered in
     * initView then does the loading.
     */
    VideoByCategoryViewModel modelSearch;
    /**
     * Read from the "CATEID" argument. Sent with the hot tag, video search and invite requests,
     * and used as the category of most VideoLiveData objects built here.
     */
    private String categoryID = "";
    /**
     * Set true only when a film load returns a popup, and false when a film load returns none.
     * displayVideoPopup returns without showing a dialog unless it is true. Video loads leave it
     * unchanged.
     */
    private boolean isAllowShowPopup = false;
    /**
     * True while the draggable view is minimized. Set by onMinimized; cleared by onMaximized,
     * bottomToTop and a submitted search.
     */
    private Boolean isMinimized = false;
    /**
     * Set when the player reaches STATE_ENDED. A later play request from the mini button or the
     * dispatcher seeks to 0 first and clears it. refreshSearchV2MiniPlayPauseUi also clears it
     * whenever the state is not ended.
     */
    private Boolean isPhimEnd = false;
    /**
     * Built in setupPlayer as a 500 ms interval on the main thread, mapped by SearchResultMapper.
     * The observable is cold, so it ticks only while startObserve holds a subscription to it.
     */
    private Observable<Long> playbackProgressObservable;
    /**
     * Portrait player height in pixels from Utils.calculatePlayerHeight. Also the divisor for the
     * mini player's vertical scale factor in initView.
     */
    private int playerHeight = 0;
    /**
     * When true, playVideo attaches the new player to videoViewVideo and shows the view; when
     * false, it hides the view. Both detail paths set it true right before playing.
     */
    private Boolean isPlayVideo = false;
    /**
     * Stack of ids of videos played before the current one. detailVideo pushes onto it and the
     * previous button pops the last entry. checkStatebtnPrevious enables that button only while
     * the list is non-empty.
     */
    private List<String> mPlayedList = new ArrayList<>();

    /**
     * sendTick posts messages to it with obj set to this fragment. TickHandler.handleMessage
     * passes them straight to Handler.handleMessage.
     */
    private TickHandler mTickHandler = new TickHandler();
    ChipGroup chipGroup;
    NestedScrollView viewBottom;

    View viewPaddingLeft;
    View viewTop;

    View layoutInvitation1;
    AppCompatImageView acivNoData;
    LinearLayout infoMiniPlayer;
    TextView mCurrentTime;
    ImageView ivPlayerPrev;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerNext;
    private MyClipInviteInfo mMyClipInviteInfo;

    ImageView mFullScreenIv;
    ImageView mPlayPauseButton;
    RelativeLayout miniPlayer;
    private boolean isPauseAfterDelay = false;
    RelativeLayout rlMiniPlayer;
    TextView tvMiniSubTitle;

    public List<NextVideo> nextList = new ArrayList<>();
    public List<Part> listPart = new ArrayList<>();
    NextPartAdapter nextVideoAdapter;
    RelativeLayout topView;
    /**
     * Set by the player listeners on a playback error, together with positionErr. The next play
     * request from the mini button or PlayerControlDispatcher replays filmSelected's link, seeks
     * to positionErr and clears this flag, but only while a network is available.
     */
    private Boolean isPlayerError = false;
    private long positionErr = 0L;
    /**
     * Read from the "TYPESEARCH" argument. Compared against SearchTypeEnum values to choose the
     * search request, the history list and the history key.
     */
    private int typeSearch = 0;
    /**
     * Set by the previous button so that the detailVideo call it triggers does not push
     * previousVideoId onto mPlayedList. detailVideo clears it on that call.
     */
    private Boolean isJustPevious = false;
    /**
     * Film items appended by the observer before each film detail request. detail() removes the
     * last entry again when the request returns an error code or no data. ivPlayerPrev is enabled
     * only while it holds two or more entries.
     */
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();
    public boolean mIsPause = false;

    /**
     * True while a video detail request is pending. Both callbacks of that request reset it.
     */
    private Boolean isCallingApi = false;

    // Handles the confirm actions of the register / buy / watch popup
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        // Any tap in the popup dialog while fullscreen calls fullScreen, which hides the back icon
        // and the toolbar.
        @Override
        public void onClick() {
            if (SearchDataFragmentV2.mExoPlayerFullscreen) {
                SearchDataFragmentV2.toggleFullScreen(SearchDataFragmentV2.this);
            }
        }

        @Override
        public void onSubmit() {
            // Chooses the confirm action from mPopup.type, which must be non-null because equals
            // is called on it. "watch" continues in the external app. "register" and "buy"
            // continue there only after a successful registration and otherwise open a second
            // confirmation with messageConfirm. "message" and any other type do nothing.
            if (!SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type.equals("register")
                    && !SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type.equals("buy")) {
                if (SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type.equals("watch")) {
                    SearchDataFragmentV2.continueAfterPopup(SearchDataFragmentV2.this);
                }
            } else if (SearchDataFragmentV2.getIsRegisterSuccess(SearchDataFragmentV2.this)) {
                SearchDataFragmentV2.continueAfterPopup(SearchDataFragmentV2.this);
            } else {
                // Second confirmation for register and buy. Submitting it sends a tracking event
                // and then the register request. Its close and dismiss callbacks do nothing, so
                // the player stays paused until the user presses play again.
                new CustomDialog(SearchDataFragmentV2.this.getActivity(),
                        SearchDataFragmentV2.this.getContext().getString(R.string.xac_nhan),
                        SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).messageConfirm, "", "", 0, -1,
                        new DialogEventInterface() {
                    @Override
                    public void onClick() {
                        if (SearchDataFragmentV2.mExoPlayerFullscreen) {
                            SearchDataFragmentV2.toggleFullScreen(SearchDataFragmentV2.this);
                        }
                    }

                    @Override
                    public void onSubmit() {
                        // The tracking block has its own try, so a tracking failure is printed and
                        // the register request still goes out.
                        try {
                            TrackingData data = new TrackingData();
                            data.eventType = ngun.fwxn(14426);
                            data.objectName = ngun.fwxn(14427);
                            data.objectType = ngun.fwxn(14428);
                            EventData data1 = new EventData();
                            data1.eventCommand = ngun.fwxn(14429);
                            data1.packCode = "" + SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).packageId;
                            data.eventData = data1;
                            ApplicationController.getInstance().sendTrackingEvent(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Without a network the request is not sent and a long toast is shown.
                        // mIsRegisterSuccess stays false, so the next play request reopens the
                        // popup.
                        if (!NetworkUtils.isConnect(SearchDataFragmentV2.this.getActivity())) {
                            Toast.makeText(SearchDataFragmentV2.this.getActivity(),
                                    com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // In fullscreen no progress dialog is shown over the video. Every request
                        // in this class follows the same rule.
                        if (!SearchDataFragmentV2.mExoPlayerFullscreen) {
                            DialogUtils.showProgressDialog(SearchDataFragmentV2.this.getActivity());
                        }
                        // Sends the user token, the popup's packageId and type, and the category
                        // of the selected item. getSelectedVideo must already be set; the observer
                        // sets it before any detail request that could have produced this popup.
                        NetWorkController.registerVideoService(UserModel.loadData(SearchDataFragmentV2.this.getContext())
                                .getToken(), SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).packageId,
                                SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type,
                                SearchDataFragmentV2.getSelectedVideo(SearchDataFragmentV2.this).getIdCategory(),
                                new CommonCallback<GetRegisterVideoServiceResult>(SearchDataFragmentV2.this.getActivity()) {
                            @Override
                            public void onError(Call<GetRegisterVideoServiceResult> call) {
                                super.onError(call);
                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                        com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<GetRegisterVideoServiceResult> call,
                                    Response<GetRegisterVideoServiceResult> response) {
                                // Returns before super.onSuccess when Utils.isNullContext reports
                                // the activity as gone, so no dialog or toast is built for a
                                // detached fragment.
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                super.onSuccess(call, response);
                                // errorCode 0 means success. The server message appears in a
                                // result dialog. Closing, dismissing or submitting that dialog
                                // sets mIsRegisterSuccess, so PlayerControlDispatcher resumes
                                // playback on the next play request instead of reopening the
                                // popup.
                                if (response.body().getErrorCode().intValue() == 0) {
                                    new CustomDialog(getActivity(), "", "", "", response.body().getMessage(), 0, 4,
                                            new DialogEventInterface() {
                                        @Override
                                        public void onClick() {
                                            if (SearchDataFragmentV2.mExoPlayerFullscreen) {
                                                SearchDataFragmentV2.toggleFullScreen(SearchDataFragmentV2.this);
                                            }
                                        }

                                        @Override
                                        public void onCloseDialog() {
                                            SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, true);
                                        }

                                        @Override
                                        public void onDismisss() {
                                            SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, true);
                                        }

                                        @Override
                                        public void onSubmit() {
                                            SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, true);
                                        }

                                        @Override
                                        public void onRatting(RatingBar bar) {}
                                    }, SearchDataFragmentV2.this.getString(R.string.hoan_tat), "").show();
                                } else {
                                    // A non-zero errorCode only shows the server message, and the
                                    // registration flag stays false.
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                            response.body().getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onCloseDialog() {}

                    @Override
                    public void onDismisss() {}

                    @Override
                    public void onRatting(RatingBar bar) {}
                }, SearchDataFragmentV2.this.getContext().getString(R.string.dong_y),
                        SearchDataFragmentV2.this.getContext().getString(com.sellania.vietteldiscovery.R.string.huy))
                        .show();
            }
        }

        @Override
        public void onCloseDialog() {}

        @Override
        public void onDismisss() {}

        @Override
        public void onRatting(RatingBar bar) {}
    };

    // On permanent audio focus loss, gives the focus up and notifies the playback handler
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
            // -1 is AudioManager.AUDIOFOCUS_LOSS. Transient losses (-2, and -3 when ducking) fall
            // through with no action. getSystemService("audio") returns the same service as
            // Context.AUDIO_SERVICE.
            if (i == -1) {
                ((AudioManager) SearchDataFragmentV2.this.getContext().getSystemService("audio"))
                        .abandonAudioFocus(this);
                SearchDataFragmentV2.getVideoPlaybackHandler(SearchDataFragmentV2.this).sendEmptyMessage(3);
            }
        }
    };
    /**
     * Default SharedPreferences, assigned in initView. The auto-play setting lives here under
     * AUTO_PLAY_TAG.
     */
    private SharedPreferences prefs;
    /**
     * Popup rules for the current item, replaced on every detail load. A fresh Popup with no type
     * makes startObserve do nothing, so no delay gate applies to that item.
     */
    private Popup mPopup;
    /**
     * Time of the last onResume. onResume reapplies the saved play state only when more than
     * FilmByCategory.TIME_RESUME ms have passed since then.
     */
    private long timeResume = 0L;
    /**
     * True until the first successful video detail. While it is true, the observer does not record
     * previousVideoId and detailVideo does not push onto mPlayedList, so the first video leaves
     * the previous button disabled.
     */
    private Boolean isFirstVideo = true;

    /**
     * Id of the video that played before the current selection. detailVideo pushes it onto
     * mPlayedList unless it is empty or the previous button is in progress.
     */
    private String previousVideoId = "";
    /**
     * True from onResume until onStop.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Play intent saved before something pauses the player, in onPause and when the search box is
     * tapped. btnBackClick and onResume read it to resume or to keep the player paused.
     */
    private Boolean playing = false;

    /**
     * Backs nextVideoAdapter4 under the player. Films put their next films or parts here, videos
     * their next videos. The next button and auto-advance play the first
     * VideoDetailResult.NextVideo found in it, or an empty id when there is none.
     */
    public List<Model> nextList4 = new ArrayList<>();

    /**
     * Each search success clears this list and adds the whole response body as one element, so it
     * holds at most one item.
     */
    private ArrayList<Model> lstDataSearch = new ArrayList<>();

    /**
     * Hot tags from the last successful getHotTag. Each entry becomes one chip.
     */
    private ArrayList<String> hotTags = new ArrayList<>();
    /**
     * History lists per search type, newest first and capped at 20 entries by saveSearchData. The
     * list for the current type is shared with both history adapters, so it is always changed in
     * place rather than reassigned.
     */
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    ArrayList<String> listHistoryCommunity = new ArrayList<>();

    /**
     * Result heading. The text watcher shows it while the search box has text, and the search
     * callbacks hide it when nothing is found.
     */
    TextView tv_ketquatimkiem;

    /**
     * Sent with film detail requests. initView sets it to an empty string.
     */
    private String deviceId = "";
    /**
     * Set true once the register result dialog is closed. Reset to false whenever a load returns a
     * popup. While it is true, PlayerControlDispatcher resumes without the popup and onResume does
     * not restart the popup watcher.
     */
    private boolean mIsRegisterSuccess = false;
    /**
     * The modelSearch observer loads items only while this is true. The two result events set it;
     * leaving the screen through back clears it.
     */
    private Boolean isFirst = false;

    /**
     * The static bridges from here on read, write or call private members of the instance passed
     * in. The anonymous callbacks in this class reach fragment state through several of them.
     */
    public static void setUseDrm(SearchDataFragmentV2 searchDataFragmentV2, boolean b) {
        searchDataFragmentV2.useDrm = b;
    }

    public static void handleSetupPlayerClick(SearchDataFragmentV2 searchDataFragmentV2, View view) {
        searchDataFragmentV2.onFullscreenClicked2(view);
    }

    public static void onDetailCheckChanged(SearchDataFragmentV2 searchDataFragmentV2, CompoundButton compoundButton, boolean b) {
        searchDataFragmentV2.onDetailAutoPlayToggled(compoundButton, b);
    }

    public static void addChip(SearchDataFragmentV2 searchDataFragmentV2, String str) {
        searchDataFragmentV2.addChipView(str);
    }

    public static void onDetailSwitchChanged(SearchDataFragmentV2 searchDataFragmentV2, CompoundButton compoundButton, boolean b) {
        searchDataFragmentV2.onDetailAutoPlayToggled2(compoundButton, b);
    }

    public static void addToNextPrevList(SearchDataFragmentV2 searchDataFragmentV2, VideoLiveData videoLiveData) {
        searchDataFragmentV2.addToListNextPrev(videoLiveData);
    }

    public static void handleItemClick(SearchDataFragmentV2 searchDataFragmentV2, View view) {
        searchDataFragmentV2.toggleDescriptionLines(view);
    }

    public static void slideBottomToTop(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.bottomToTop();
    }

    public static int getBufferProgress(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.bufferProgress;
    }

    public static void checkPreviousButtonState(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.checkStatebtnPrevious();
    }

    public static String getCategoryID(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.categoryID;
    }

    /**
     * Positional forwarding: partId, video id, category id and type arrive as keySearch, pageId,
     * layout and eventCategoryId, with isAuthum false and positionItem -1.
     */
    public static void showDetail(SearchDataFragmentV2 searchDataFragmentV2, String str, String str2, String str3, String str4) {
        searchDataFragmentV2.detail(str, str2, str3, str4, false, -1);
    }

    public static DetailPhim getFilmSelected(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.filmSelected;
    }

    /**
     * Positional forwarding: the video id, category id and type fill detailVideo's linkPlayVideo,
     * name and link parameters in that order, with nextVideo false and index -1.
     */
    public static void showDetailVideo(SearchDataFragmentV2 searchDataFragmentV2, String str, String str2, String str3) {
        searchDataFragmentV2.detailVideo(str, str2, str3, false, -1);
    }

    public static HistorySearchAdapter getHistorySearchAdapter(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.historySearchAdapter;
    }

    public static void showVideoDetail(SearchDataFragmentV2 searchDataFragmentV2, DetailPhim detailPhim) {
        searchDataFragmentV2.displayVideoDetail(detailPhim);
    }

    public static HistorySearchAdapter getHistorySearchFocusAdapter(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.historySearchFocusAdapter;
    }

    public static void showVideoDetail2(SearchDataFragmentV2 searchDataFragmentV2, DetailPhim detailPhim, VideoDetailResult.VideoDetail videoDetail) {
        searchDataFragmentV2.displayVideoDetail2(detailPhim, videoDetail);
    }

    public static ArrayList getHotTags(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.hotTags;
    }

    public static void showVideoPopup(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.displayVideoPopup();
    }

    public static boolean isDeepLink(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.isDeepLink;
    }

    /**
     * Only hides the back icon and toolbar through fullScreen. mExoPlayerFullscreen and the screen
     * orientation stay as they were.
     */
    public static void toggleFullScreen(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.fullScreen();
    }

    public static Boolean isFirst(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.isFirst;
    }

    public static void invokeHideIconControl(SearchDataFragmentV2 fragment) {
        fragment.hideIconControl();
    }

    public static Boolean getIsFirstVideo(SearchDataFragmentV2 fragment) {
        return fragment.isFirstVideo;
    }

    public static void invokeLeftToRight(SearchDataFragmentV2 fragment) {
        fragment.leftToRight();
    }

    public static boolean getPauseAfterDelay(SearchDataFragmentV2 fragment) {
        return fragment.isPauseAfterDelay;
    }

    public static void invokeDeleteHistoryClick(SearchDataFragmentV2 fragment, String searchText, ArrayList<String> list) {
        fragment.llDeletehistoryClick(list, searchText);
    }

    public static Boolean getIsPhimEnd(SearchDataFragmentV2 fragment) {
        return fragment.isPhimEnd;
    }

    public static void invokePauseVideo(SearchDataFragmentV2 fragment) {
        fragment.pauseVideo();
    }

    public static Boolean getIsPlayerError(SearchDataFragmentV2 fragment) {
        return fragment.isPlayerError;
    }

    /**
     * Passes false as playVideo's second argument.
     */
    public static void callPlayVideo(SearchDataFragmentV2 fragment, String url) {
        fragment.playVideo(url, false);
    }

    public static ArrayList<Model> getLstDataSearch(SearchDataFragmentV2 fragment) {
        return fragment.lstDataSearch;
    }

    public static void invokeRefreshMiniPlayPauseUi(SearchDataFragmentV2 fragment) {
        fragment.refreshSearchV2MiniPlayPauseUi();
    }

    public static ArrayList<VideoLiveData> getLstNextPrev(SearchDataFragmentV2 fragment) {
        return fragment.lstNextPrev;
    }

    public static void invokeRightToLeft(SearchDataFragmentV2 fragment) {
        fragment.rightToLeft();
    }

    public static CompositeDisposable getCompositeDisposable(SearchDataFragmentV2 fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void invokeSaveSearchData(SearchDataFragmentV2 fragment, String searchText, ArrayList<String> list, String secondText) {
        fragment.saveSearchData(searchText, list, secondText);
    }

    public static boolean getIsPrepared(SearchDataFragmentV2 fragment) {
        return fragment.mIsPrepared;
    }

    public static void invokeSaveSearchDataToCommunity(SearchDataFragmentV2 fragment, String searchText, ArrayList<String> list) {
        fragment.saveSearchDataToCommunity(searchText, list);
    }

    public static boolean getIsRegisterSuccess(SearchDataFragmentV2 fragment) {
        return fragment.mIsRegisterSuccess;
    }

    /**
     * Posts one tick with a delay of 1000 ms.
     */
    public static void invokeSendTick(SearchDataFragmentV2 fragment) {
        fragment.sendTick(1000L);
    }

    public static MyClipInviteInfo getMyClipInviteInfo(SearchDataFragmentV2 fragment) {
        return fragment.mMyClipInviteInfo;
    }

    public static void invokeSetTitileFilm(SearchDataFragmentV2 fragment, DetailPhim phim, boolean z) {
        fragment.setTitileFilm(phim, z);
    }

    public static AudioManager.OnAudioFocusChangeListener getAudioFocusChangeListener(SearchDataFragmentV2 fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void invokeShowIconControl(SearchDataFragmentV2 fragment) {
        fragment.showIconControl();
    }

    public static List<String> getPlayedList(SearchDataFragmentV2 fragment) {
        return fragment.mPlayedList;
    }

    public static void invokeStartObserve(SearchDataFragmentV2 fragment) {
        fragment.startObserve();
    }

    public static Popup getPopup(SearchDataFragmentV2 fragment) {
        return fragment.mPopup;
    }

    public static void invokeStopObserve(SearchDataFragmentV2 fragment) {
        fragment.stopObserve();
    }

    public static VideoLiveData getSelectedVideo(SearchDataFragmentV2 fragment) {
        return fragment.mSelectedVideo;
    }

    public static void invokeStopVideo(SearchDataFragmentV2 fragment) {
        fragment.stopVideo();
    }

    public static long getPositionErr(SearchDataFragmentV2 fragment) {
        return fragment.positionErr;
    }

    public static void invokeTopToBottom(SearchDataFragmentV2 fragment) {
        fragment.topToBottom();
    }

    /**
     * Builds one chip for a hot tag and appends it to chipGroup; tapping it runs onChipSelected
     * with that chip. The shape model gives a square top-left corner and 8 dp on the other three.
     * The film palette is used when typeSearch is SEARCHPHIM, and the video palette otherwise.
     */
    @SuppressLint("ResourceType")
    private void addChipView(String name) {
        Chip chip = new Chip(getActivity());
        chip.setText(name);
        chip.setMaxLines(1);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        //tạo ra bo viên
        chip.setChipStrokeWidth(2f);
        // This radius is in pixels, and the shape model applied below replaces these corner sizes.
        chip.setChipCornerRadius(20);
        chip.setGravity(Gravity.CENTER);
        //Kích thước chữ
        chip.setTextSize(14f);
        // Padding is 20 dp left and right and 6 dp top and bottom, around 14 sp text in a chip 32
        // dp tall.
        chip.setPadding(DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6),
                DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6));
        chip.setHeight(DeviceUtils.dpToPx(requireContext(), 32));
        // Enlarges the touch area to the Material minimum size without changing the drawn chip.
        chip.setEnsureMinTouchTargetSize(true);
        ShapeAppearanceModel model = chip.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.setBottomRightCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        builder.setBottomLeftCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        builder.setTopLeftCornerSize(0);
        builder.setTopRightCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        ShapeAppearanceModel shapeAppearanceModel = builder.build();
        chip.setShapeAppearanceModel(shapeAppearanceModel);
        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChip);
            chip.setChipStrokeColorResource(R.color.colorChip);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChip));
        } else {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChipVideo);
            chip.setChipStrokeColorResource(R.color.colorTextChipVideo);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChipVideo));
        }
        // The listener captures this exact chip, so onChipSelected receives the chip that was tapped.
        chipGroup.addView(chip);

        chip.setOnClickListener(view -> onChipSelected(chip, view));
    }

    /**
     * Appends a film entry and updates ivPlayerPrev. Previous is enabled only with two or more
     * entries: after the first film the size is 1 and the button stays disabled; after the second
     * it is 2 and enabled.
     */
    private void addToListNextPrev(VideoLiveData videoLiveData) {
        lstNextPrev.add(videoLiveData);

        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
        }
    }

    public static SharedPreferences getPrefs(SearchDataFragmentV2 fragment) {
        return fragment.prefs;
    }

    public static void invokeWatchOn5DMax(SearchDataFragmentV2 fragment) {
        fragment.watchOn5DMax();
    }

    public static void continueAfterPopup(SearchDataFragmentV2 fragment) {
        fragment.watchOn5DMax();
    }

    public static void onPopupDelayReached(SearchDataFragmentV2 fragment) {
        fragment.isPauseAfterDelay = true;
    }

    /**
     * Maximizes only from the minimized state, and isMinimized ends false in either case.
     */
    private void bottomToTop() {
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = false;
    }

    /**
     * Two-level back. With the history overlay open, it only closes the overlay, hides the
     * keyboard and, if minimized, shows the mini player again, resuming or pausing it from the
     * saved playing flag. Otherwise it leaves the screen: it pops the back stack, hides the
     * keyboard and posts EventBusBackBottomModel and EventBusBackSearchVideo.
     */
    private void btnBackClick() {
        if (rvSearchFocus.getVisibility() == View.VISIBLE) {
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            if (isMinimized) {
                if (playing)
                    resumeVideo();
                else pauseVideo();
                miniPlayer.setVisibility(View.VISIBLE);
            }
        } else {
            isFirst = false;
            getFragmentManager().popBackStack();
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            // isFirst was set to false just above, so isDetail becomes false here.
            isDetail = isFirst;
            EventBusManager.getInstance().post(new EventBusBackBottomModel());
            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }
    }

    public static SearchDataAdapter getSearchDataAdapter(SearchDataFragmentV2 fragment) {
        return fragment.searchDataAdapter;
    }

    /**
     * Full opacity and clickable while mPlayedList holds at least one id. Half transparent and not
     * clickable when the list is empty.
     */
    private void checkStatebtnPrevious() {
        if (mPlayedList.size() > 0) {
            btnSmallPrevios.setAlpha(1f);
            btnSmallPrevios.setClickable(true);
        } else {
            btnSmallPrevios.setAlpha(0.5f);
            btnSmallPrevios.setClickable(false);
        }
    }

    /**
     * Reverses openFullscreenDialog: portrait orientation, dragging enabled again, stable system
     * UI, and the top view back to playerHeight plus two action bar heights, e.g. 608 + 2 × 147 =
     * 902 px. onPause calls it when fullscreen is on, so pausing the fragment returns it to
     * portrait.
     */
    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);

        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;
        imvFullscreenVideo.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.GONE);
        layoutVolumeVideo.setVisibility(View.GONE);
        layoutVolumeVideo1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenVideo1.setVisibility(View.GONE);
        layoutVolumeVideoFullScreen.setVisibility(View.GONE);
        imMinimizeVideo.setVisibility(View.VISIBLE);
        draggableView.setTopViewHeight(playerHeight + (2 * actionBarSize));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);
        draggableView.setTopViewMarginBottom(0);

        clToolbar.setVisibility(View.VISIBLE);

        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
    }

    public static SharedPref getSharedPref(SearchDataFragmentV2 fragment) {
        return fragment.sharedPref;
    }

    /**
     * Requests film detail. On success it sets the DRM and popup state, sends tracking events,
     * fills the film views and plays the returned link. On an error code or missing data, it
     * removes the entry the observer just added to lstNextPrev. onError hides the draggable view.
     */
    private void detail(String keySearch, String pageId, String layout, String eventCategoryId, boolean isAuthum, int positionItem) {
        // No progress dialog is shown in fullscreen.
        if (!mExoPlayerFullscreen)
            DialogUtils.showProgressDialog(getActivity());
        NetWorkController.detailFilm(keySearch, UserModel.loadData(getContext()).getToken(),
                pageId, layout, eventCategoryId, deviceId, new CommonCallback<DetailPhimResult>(getActivity()) {
                    @Override
                    public void onError(Call<DetailPhimResult> call) {
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // response.body() must be non-null here. errorCode 0 with data plays the
                        // film. errorCode 0 with null data, and any non-zero code, both remove the
                        // last lstNextPrev entry before the toast.
                        if (response.body().getErrorCode() == 0) {
                            DetailPhim detailPhim = response.body().data;
                            SearchDataFragmentV2.this.isPauseAfterDelay = false;
                            if (detailPhim != null) {
                                // drm equal to 1 turns DRM handling on, and any other value turns
                                // it off for this film.
                                SearchDataFragmentV2.setUseDrm(SearchDataFragmentV2.this, detailPhim.drm == 1);
                                // A non-empty popup starts the delay watcher, resets registration
                                // and allows the dialog. An empty one is replaced by a Popup with
                                // isContinue "1", so a delayed pause would resume without a
                                // dialog, and showing the dialog is disallowed.
                                if (!Utils.isNullOrEmpty(detailPhim.popup)) {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, detailPhim.popup);
                                    startObserve();
                                    SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, false);
                                    SearchDataFragmentV2.this.isAllowShowPopup = true;
                                } else {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, new Popup());
                                    mPopup.setIsContinue("1");
                                    SearchDataFragmentV2.this.isAllowShowPopup = false;
                                }

                                UtilsTTC.trackingFirebase("play_video");
                                // indexPage 2 sends the film screen name and the command
                                // XEM_VIDEO. Any other page sends the clip screen name and
                                // XEM_PHIM.
                                if (ApplicationController.indexPage == 2) {
                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                                } else {
                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                                }
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                    trackingData.objectName = "MAN_HINH_GIAI_TRI";
                                    trackingData.objectType = "GIAI_TRI";
                                    EventData eventData = new EventData();
                                    if (ApplicationController.indexPage == 2) {
                                        eventData.eventCommand = "XEM_VIDEO";
                                    } else {
                                        eventData.eventCommand = "XEM_PHIM";
                                    }
                                    eventData.packCode = detailPhim.getName();
                                    trackingData.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The order matters: details are shown first, then the play flag
                                // is set to true, and only then does playback start with the
                                // returned link.
                                SearchDataFragmentV2.showVideoDetail(SearchDataFragmentV2.this, detailPhim);


                                SearchDataFragmentV2.this.isPlayVideo = Boolean.TRUE;
                                callPlayVideo(SearchDataFragmentV2.this, detailPhim.linkPlayVideo);

                            } else {
                                // Removes the film entry the observer added for this request.
                                if (getLstNextPrev(SearchDataFragmentV2.this) != null && getLstNextPrev(SearchDataFragmentV2.this).size() > 0) {
                                    getLstNextPrev(SearchDataFragmentV2.this).remove(getLstNextPrev(SearchDataFragmentV2.this).size() - 1);
                                }
                                Toast.makeText(getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            if (getLstNextPrev(SearchDataFragmentV2.this) != null && getLstNextPrev(SearchDataFragmentV2.this).size() > 0) {
                                getLstNextPrev(SearchDataFragmentV2.this).remove(getLstNextPrev(SearchDataFragmentV2.this).size() - 1);
                            }
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                });
    }

    public static void setIsDetail(Boolean isDetail) {
        SearchDataFragmentV2.isDetail = isDetail;
    }

    /**
     * Loads a video's detail and converts it into a DetailPhim, so the shared views, filmSelected
     * and the error retry all work on one type. It then shows the video layout and plays the
     * video's link.
     */
    private void detailVideo(String linkPlayVideo, String name, String link, boolean nextVideo, int index) {
        // Only one detail request runs at a time; calls that arrive while one is pending are
        // dropped, not queued. The flag is cleared when the request completes.
        if (isCallingApi) {
            return;
        }
        isCallingApi = true;
        // Pushes the previous id before the request. Example: the first video A pushes nothing
        // because isFirstVideo is true. B then pushes A. Pressing previous from B to A sets
        // isJustPevious, so B is not pushed, and the flag is cleared just below.
        if (!isFirstVideo && (!isJustPevious && !(previousVideoId.equals("")))) {
            mPlayedList.add(previousVideoId);
        }
        if (isJustPevious) {
            isJustPevious = false;
        }
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.loadVideoDetail(UserModel.loadData(getContext()).getToken(), name, linkPlayVideo,
                link, new CommonCallback<VideoDetailResult>(getActivity()) {
                    @Override
                    public void onError(retrofit2.Call<VideoDetailResult> call) {
                        SearchDataFragmentV2.this.isCallingApi = false;
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string
                                .error_fail_default);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<VideoDetailResult> call,
                                          retrofit2.Response<VideoDetailResult> response) {
                        super.onSuccess(call, response);
                        // The flag is cleared first in both callbacks, so a later exception in
                        // this callback cannot keep further requests blocked.
                        SearchDataFragmentV2.this.isCallingApi = false;
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            // From here on the observer records previousVideoId and this method
                            // pushes onto mPlayedList.
                            if (getIsFirstVideo(SearchDataFragmentV2.this)) {
                                SearchDataFragmentV2.this.isFirstVideo = false;
                            }

                            VideoDetailResult.VideoDetail videoData = response.body().getData();
                            SearchDataFragmentV2.this.isPauseAfterDelay = false;
                            if (videoData != null) {
                                // A fresh Popup is stored in both branches, so fields from the
                                // last item never carry over. With a popup, every field is copied,
                                // the watcher is started and registration is reset.
                                // isAllowShowPopup keeps whatever value the last film load left.
                                if (Utils.isNullOrEmpty(videoData.getPopup())) {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, new Popup());
                                } else {
                                    SearchDataFragmentV2.setPopup(SearchDataFragmentV2.this, new Popup());
                                    getPopup(SearchDataFragmentV2.this).typeResult = videoData.getPopup().getType();
                                    getPopup(SearchDataFragmentV2.this).type = videoData.getPopup().getType();
                                    getPopup(SearchDataFragmentV2.this).message = videoData.getPopup().getMessageNote();
                                    getPopup(SearchDataFragmentV2.this).messageInvite = videoData.getPopup().getMessageInvite();
                                    getPopup(SearchDataFragmentV2.this).messageConfirm = videoData.getPopup().getMessageConfirm();
                                    getPopup(SearchDataFragmentV2.this).messageNote = videoData.getPopup().getMessageNote();
                                    getPopup(SearchDataFragmentV2.this).packageId = videoData.getPopup().getPackageId();
                                    // String concatenation turns a null into "null". An isContinue
                                    // of 1 becomes "1", the value PlayerControlDispatcher compares
                                    // against to resume without a dialog.
                                    getPopup(SearchDataFragmentV2.this).isContinue = videoData.getPopup().getIsContinue() + "";
                                    getPopup(SearchDataFragmentV2.this).delay = videoData.getPopup().getDelay();
                                    getPopup(SearchDataFragmentV2.this).linkAppIOS = videoData.getPopup().getLinkAppIOS() + "";
                                    getPopup(SearchDataFragmentV2.this).linkAppAndroid = videoData.getPopup().getLinkAppAndroid() + "";

                                    SearchDataFragmentV2.this.startObserve();
                                    setRegisterSuccess(SearchDataFragmentV2.this, false);
                                }
                                UtilsTTC.trackingFirebase("play_video");
                                if (ApplicationController.indexPage == 2) {
                                    UtilsTTC
                                            .trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                                } else {
                                    UtilsTTC
                                            .trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                                }
                                // Copies the video fields into DetailPhim and Video objects so
                                // displayVideoDetail2 and filmSelected can use the film types.
                                // linkPlayVideo is the field that playback and retries read.
                                DetailPhim filmDetail = new DetailPhim();
                                filmDetail.nameEn = videoData.nameEn;
                                filmDetail.country = videoData.country;
                                filmDetail.actors = videoData.actors;
                                filmDetail.directors = videoData.directors;
                                filmDetail.part = videoData.part;
                                filmDetail.year = videoData.year;
                                filmDetail.rating = videoData.rating;
                                filmDetail.age = videoData.age;
                                filmDetail.category = videoData.category;
                                filmDetail.freeData = videoData.freeData;
                                filmDetail.id = videoData.getId();
                                filmDetail.viewCount = videoData.getViewCount();
                                filmDetail.createdAt = videoData.getCreatedAt();
                                filmDetail.name = videoData.getName();
                                filmDetail.description = videoData.getDescription();
                                filmDetail.coverImage = videoData.getCoverImage();
                                filmDetail.duration = videoData.getDuration();
                                filmDetail.playTimes = videoData.getPlayTimes();
                                filmDetail.tag = videoData.getTag();
                                filmDetail.link = videoData.getLink();
                                filmDetail.linkPlayVideo = videoData.getLinkPlayVideo();
                                filmDetail.linkPlayVideo = videoData.getLinkPlayVideo();
                                filmDetail.popup = getPopup(SearchDataFragmentV2.this);
                                filmDetail.attributes = videoData.attributes;


                                // An Owner is attached in every case. Its fields keep their
                                // defaults when the response has no owner.
                                Owner owner = new Owner();
                                if (videoData.getOwner() != null) {
                                    owner.id = videoData.getOwner().getId();
                                    owner.name = videoData.getOwner().getName();
                                    owner.avatarImage = videoData.getOwner().getAvatarImage();
                                }
                                filmDetail.owner = owner;

                                Video _video = new Video();
                                _video.nameEn = videoData.nameEn;
                                _video.country = videoData.country;
                                _video.actors = videoData.actors;
                                _video.directors = videoData.directors;
                                _video.part = videoData.part;
                                _video.year = videoData.year;
                                _video.rating = videoData.rating;
                                _video.age = videoData.age;
                                _video.category = videoData.category;
                                _video.freeData = videoData.freeData;
                                _video.logo = videoData.logo;
                                _video.id = videoData.getId();
                                _video.viewCount = videoData.getViewCount();
                                _video.createdAt = videoData.getCreatedAt();
                                _video.name = videoData.getName();
                                _video.description = videoData.getDescription();
                                _video.coverImage = videoData.getCoverImage();
                                _video.duration = videoData.getDuration();
                                _video.playTimes = videoData.getPlayTimes();
                                _video.tag = videoData.getTag();
                                _video.link = videoData.getLink();
                                _video.linkPlayVideo = videoData.getLinkPlayVideo();
                                filmDetail.video = _video;

                                // Each next video becomes both a NextVideo and a Part with the
                                // same id and links, and part.part receives the duration string.
                                // getNextList must not be null, since the loop iterates it
                                // directly.
                                ArrayList<NextVideo> nextVideos = new ArrayList<>();
                                ArrayList<Part> parts = new ArrayList<>();
                                for (VideoDetailResult.NextVideo videoNext : videoData.getNextList()) {
                                    NextVideo nextVideo = new NextVideo();
                                    nextVideo.id = videoNext.getId();
                                    nextVideo.viewCount = videoNext.getViewCount();
                                    nextVideo.createdAt = videoNext.getCreatedAt();
                                    nextVideo.name = videoNext.getName();
                                    nextVideo.description = videoNext.getDescription();
                                    nextVideo.coverImage = videoNext.getCoverImage();
                                    nextVideo.duration = videoNext.getDuration();
                                    nextVideo.link = videoNext.getLink();
                                    nextVideo.linkPlayVideo = videoNext.getLinkPlayVideo();

                                    Part part = new Part();
                                    part.nameEn = videoNext.getName();
                                    part.part = videoNext.getDuration();
                                    part.id = videoNext.getId();
                                    part.viewCount = videoNext.getViewCount();
                                    part.createdAt = videoNext.getCreatedAt();
                                    part.name = videoNext.getName();
                                    part.description = videoNext.getDescription();
                                    part.coverImage = videoNext.getCoverImage();
                                    part.duration = videoNext.getDuration();
                                    part.link = videoNext.getLink();
                                    part.linkPlayVideo = videoNext.getLinkPlayVideo();

                                    nextVideos.add(nextVideo);
                                    parts.add(part);
                                }
                                filmDetail.nextList = nextVideos;
                                filmDetail.parts = parts;

                                // Order: the views first, then isPlayVideo so that playVideo
                                // attaches the new player to the view, then filmSelected so a
                                // retry has a link, and finally playback.
                                SearchDataFragmentV2.showVideoDetail2(SearchDataFragmentV2.this, filmDetail, videoData);
                                SearchDataFragmentV2.this.isPlayVideo = true;
                                SearchDataFragmentV2.setFilmSelected(SearchDataFragmentV2.this, filmDetail);
                                callPlayVideo(SearchDataFragmentV2.this, filmDetail.linkPlayVideo);
                            } else {
                                // Reached when the response succeeds but carries no data. Nothing
                                // is played and the current item stays on screen.
                                Toast.makeText(SearchDataFragmentV2.this.getContext(),
                                        "Video kh\u00f4ng t\u1ed3n t\u1ea1i!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            com.sellania.myviettel.util.Toast
                                    .showToast(getActivity(), response.body().getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Fills the film layout from a film detail. Next is enabled first and disabled when the
     * current video is the last part. The list below shows next films when attributes is "1" and
     * parts otherwise, and the heading and list are hidden when that list is empty.
     */
    private void displayVideoDetail(DetailPhim phimVideo) {
        nextEnable(true);
        // A series whose current video is the last part has no next part to play
        if ("0".equals(phimVideo.attributes) && phimVideo.video != null && !StringUtility.isBlankString(phimVideo.video.id) && phimVideo.parts != null) {
            if (androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, phimVideo.parts) != null
                    && phimVideo.video.id.equals(((Part) androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, phimVideo.parts)).id)) {
                nextEnable(false);
            }
        }
        // Stored before the views are filled, because the retry path and the maximize title read
        // filmSelected.
        this.filmSelected = phimVideo;
        isVideo = false;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), R
                .color.backgroundPhims));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R
                .color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R
                .color.grey));
        btnPlayPauseMini
                .setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini
                .setImageResource(R.drawable.icon_close_film);
        // Marks the screen as showing a detail, so a back event closes the player instead of
        // leaving the screen.
        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4
                .setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(), R
                .color.backgroundPhims));
        tvFilmTitle.setText(phimVideo.getVideo().getName());
        description.setText(phimVideo.getDescription());
        // The description starts collapsed to one line. The click listener on descriptionMore
        // toggles it through the selected state.
        description.setMaxLines(1);
        SpannableString ss = new SpannableString(getString(R.string.show));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, 0, ss.length(), 0);
        descriptionMore.setOnClickListener(new SearchV2ClickListener(
                this, 0));

        // The director and actor lines are always set from whatever the getters return. The type
        // line is set only for a non-empty category and otherwise keeps its previous text.
        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + phimVideo.getDirectors());
        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + phimVideo.getActors());
        if (!StringUtils.isNullOrEmpty(phimVideo.getCategory()))
            tv_type_flim.setText(getString(R.string.type_flim) + " " + phimVideo.getCategory());
        ActivityCallbackHub
                .appendAndSetText(
                        new StringBuilder().append(getString(R.string.time_flim))
                                .append(" ").append(phimVideo.getDuration()), " ",
                        tv_time_flim);
        // Runs only when MyClipHomeItemFragment.filmInvite is set. The colour and underline cover
        // the last five characters of the built text, and the 1.2x size covers from index
        // more.length() to the end. With an 8-character more text and a 14-character total, colour
        // spans 9 to 14 and size spans 8 to 14.
        if (MyClipHomeItemFragment.filmInvite != null) {
            String more = getString(com.sellania.vietteldiscovery.R.string.more);
            SpannableString spannableString = new SpannableString(android.support.v4.media.CommonHelpers.withSuffix(more, " TV360"));

            ForegroundColorSpan foregroundColorSpanTV360 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), com
                    .viettel.vtads.R.color.default_color_app));
            UnderlineSpan underlineSpanTV360 = new UnderlineSpan();
            RelativeSizeSpan boldSpanTV360 = new RelativeSizeSpan(1.2F);
            spannableString.setSpan(foregroundColorSpanTV360, spannableString.length() - 5, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(underlineSpanTV360, spannableString.length() - 5, spannableString.length(), 0);
            spannableString.setSpan(boldSpanTV360, more.length(), spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(spannableString);

            final String link = MyClipHomeItemFragment.filmInvite.getLink();
            invite.setOnClickListener(new ChipClickListener(25, this, link));
        }
        tvMiniTitle.setText(phimVideo.getName());
        // The mini player subtitle shows the video's duration, or is hidden when the duration is
        // blank or the video object is missing.
        if (phimVideo.getVideo() != null && !StringUtility.isBlankString(phimVideo.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(phimVideo.getVideo().getDuration());
        } else {
            tvMiniSubTitle.setVisibility(View.GONE);
        }
        nextList4.clear();
        // The list is cleared first so no items of the previous detail remain. "1" lists next
        // films under the film heading; any other value lists parts under the episode heading.
        if ("1".equals(phimVideo.getAttributes())) {
            filmTitle.setText(getString(R.string.phim));
            if (phimVideo.getNextList() != null) {
                nextList4.addAll(phimVideo.getNextList());
            }
        } else {
            filmTitle.setText(getString(R.string.tap));
            if (phimVideo.parts != null) {
                nextList4.addAll(phimVideo.getParts());
            }
        }
        nextVideoAdapter4.id = phimVideo.getId();
        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // An empty list hides both the heading and the list, while the adapter is still notified.
        if (nextList4 == null || nextList4.size() < 1) {
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        viewBottom.smoothScrollTo(0, 0);
    }

    /**
     * Fills the video layout: light mini player styling, owner avatar and name, title, invite text
     * and next videos, then the view count after 300 ms. videoClip's owner must be non-null, since
     * its avatar and name are read directly.
     */
    private void displayVideoDetail2(DetailPhim phimVideoClip, VideoDetailResult.VideoDetail videoClip) {
        // The checkbox and its listener are set again further down. The listener installed last,
        // with selector 2, is the one that stays.
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedListener(
                this, 1));
        isVideo = true;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireActivity(), com.sellania.vietteldiscovery.R.drawable.bg_mini_player_video_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireActivity(), R
                .drawable.bg_mini_player_video_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R
                .color.color_44494D));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R
                .color.color_727272));
        btnPlayPauseMini
                .setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini
                .setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnSmallPlayPause
                .setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini
                .setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_close_video);
        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4
                .setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
        phim.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
        video.setBackgroundColor(ContextCompat.getColor(getContext(), com
                .emas.hybrid.R.color.white));
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedListener(
                this, 2));
        UtilsTTC.loadImage(getContext(), videoClip.getOwner().getAvatarImage(), imvAvatar1);
        tvMiniSubTitle.setVisibility(View.VISIBLE);
        tvMiniTitle.setText(videoClip.getName());
        tvMiniSubTitle.setText(videoClip.getOwner().getName());
        tvTitleVideo1.setText(videoClip.getName());
        txtTitleVideo.setText(videoClip.getName());
        tvVideoDescription1.setText(videoClip.getOwner().getName());
        // A blank name hides the invitation; otherwise the invite request fills it through its
        // callback.
        if (StringUtility.isBlankString(videoClip.getName())) {
            layoutInvitation1.setVisibility(View.INVISIBLE);
        } else {
            getMyClipInvite();
        }

        nextList4.clear();
        if (videoClip.getNextList() != null) {
            nextList4.addAll(videoClip.getNextList());
        }
        more.setVisibility(View.VISIBLE);
        rcvSuggestVideo1.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // Hides the more heading and the next list when no next videos came back. rcvSuggestVideo1
        // stays visible either way.
        if (nextList4 == null || nextList4.size() < 1) {
            more.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        viewBottom.smoothScrollTo(0, 0);

        // new Handler() binds to the looper of the calling thread, here the main thread. The
        // posted text joins the view count, a fixed label, a separator and the creation date, and
        // it overwrites tvWatch 300 ms after the rest of the layout is filled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String strFormat = videoClip.getViewCount()
                        + " l\u01b0\u1ee3t xem" + "  \u2022  " + videoClip.getCreatedAt();
                tvWatch.setText(strFormat);
            }
        }, 300);
    }

    /**
     * Switches the play icons to "play", picks a dialog from the DRM flag or mPopup.type, and
     * shows it unless it is already showing or isAllowShowPopup is false. When mPopup is empty the
     * dialog step is skipped, but the icons still change.
     */
    private void displayVideoPopup() {

        if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }

        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);

        if (!Utils.isNullOrEmpty(mPopup)) {

            // DRM is checked before the type. The resulting notice still submits through
            // dialogEventInterface, which routes by mPopup.type.
            if (useDrm) {
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao),"Để tiếp tục xem phim mời Quý khách vào 5DMAX.","","",0,3,dialogEventInterface, getString(R.string.dong_y), "");
            } else if (mPopup.type != null) {

                // A type other than these four leaves dialog holding the dialog built earlier.
                switch (mPopup.type) {
                    case "register":
                        dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;

                    case "buy":
                        // "buy" appends messageNote to the invitation only when the note is
                        // non-empty.
                        if (mPopup.messageNote != null && !mPopup.messageNote.equals("")) {
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite + mPopup.messageNote, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        } else {
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite, "", "", 0, -1, dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        }
                        break;
                    case "watch":
                    case "message":
                        dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message, "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                        break;

                }

            }

            // A dialog that is already showing is not shown again, and nothing appears while
            // isAllowShowPopup is false.
            if (Utils.isNullOrEmpty(dialog) || dialog.isShowing() || !isAllowShowPopup) {
                return;
            }

            dialog.show();
        }
    }

    public static int getTypeSearch(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.typeSearch;
    }

    public static boolean isUseDrm(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.useDrm;
    }

    /**
     * Hides only the back icon and toolbar. The real switch into fullscreen is
     * openFullscreenDialog.
     */
    private void fullScreen() {
        {
            backIv.setVisibility(View.GONE);
            clToolbar.setVisibility(View.GONE);
        }
    }

    public static VideoPlaybackHandler getVideoPlaybackHandler(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.videoPlaybackHandler;
    }

    /**
     * Resolves android.R.attr.actionBarSize from the theme as pixels, or 0 when the theme does not
     * define it.
     */
    private int getActionBarSize() {
        TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        int actionBarSize = (int) styledAttributes.getDimension(0, 0);
        return actionBarSize;
    }

    //Search game
    private void getGameSearch(String keyword) {
        // Searches games by name. On success the result list is replaced, the keyword is saved to
        // the game and community histories, and the focus overlay is closed. The history is saved
        // whether or not anything was found.
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchGameByName(UserModel.loadData(getActivity()).getToken(), keyword, new CommonCallback<GameSearchResponse>(getActivity()) {
            @Override
            public void onError(Call<GameSearchResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GameSearchResponse> call, Response<GameSearchResponse> response) {
                super.onSuccess(call, response);
                SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).clear();
                // response.body() and its data list must be non-null here; only the size is
                // checked.
                if (response != null && response.body().data.size() != 0) {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    // The whole body is stored as one element for the adapter.
                    SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).add(response.body());
                    SearchDataFragmentV2.getSearchDataAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                    DialogUtils.dismissProgressDialog();
                } else {
                    rvSearchResult.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.GONE);

                }
                //Lưu tin tím kiếm game
                SearchDataFragmentV2.this.saveSearchData(edSearch.getText().toString(), lstHistoryGameSearch, "LIST_GAME_SEARCH");
                SearchDataFragmentV2.this.saveSearchDataToCommunity(edSearch.getText().toString(), listHistoryCommunity);
                SearchDataFragmentV2.getHistorySearchFocusAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                SearchDataFragmentV2.getHistorySearchAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
                edSearch.clearFocus();
            }
        });
    }

    /**
     * Loads hot tags for the given key; initView passes categoryID. Each success with tags clears
     * hotTags and appends one chip per tag to chipGroup, and chips already in the group stay. A
     * non-zero errorCode leaves the progress dialog to CommonCallback.
     */
    private void getHotTag(String keyword) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        NetWorkController.getHotTag(UserModel.loadData(getActivity()).getToken(), keyword, new CommonCallback<HotTagResponse>(getActivity()) {
            @Override
            public void onError(Call<HotTagResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<HotTagResponse> call, Response<HotTagResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    DialogUtils.dismissProgressDialog();
                    // An empty tag list hides the whole hot search block.
                    if (response.body().getData().size() > 0) {
                        llHotSearch.setVisibility(View.VISIBLE);
                        chipGroup.setVisibility(View.VISIBLE);
                        SearchDataFragmentV2.getHotTags(SearchDataFragmentV2.this).clear();
                        SearchDataFragmentV2.getHotTags(SearchDataFragmentV2.this).addAll(response.body().getData());
                        for (String tag : (ArrayList<String>) SearchDataFragmentV2.getHotTags(SearchDataFragmentV2.this)) {
                            SearchDataFragmentV2.addChip(SearchDataFragmentV2.this, tag);
                        }
                    } else {
                        llHotSearch.setVisibility(View.GONE);
                        chipGroup.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Requests invite info for categoryID. SearchDataFragmentV2InviteCallback receives the
     * response, constructed with this fragment and its activity.
     */
    private void getMyClipInvite() {
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity()).getToken(), categoryID,
                new SearchDataFragmentV2InviteCallback(this, getActivity()));
    }

    /**
     * Same flow as getGameSearch, for videos in the given category, saving to the video and
     * community histories. When the draggable view is visible, the mini player comes back after
     * results arrive, because focusing the search box hid it.
     */
    private void getVideoSearch(String keyword, String categoryID) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchVideoByName(UserModel.loadData(getActivity()).getToken(), categoryID, keyword, new CommonCallback<VideoSearchResponse>(getActivity()) {
            @Override
            public void onError(Call<VideoSearchResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
                super.onSuccess(call, response);
                SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).clear();
                if (response != null && response.body().getData().size() != 0) {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    SearchDataFragmentV2.getLstDataSearch(SearchDataFragmentV2.this).add(response.body());
                    SearchDataFragmentV2.getSearchDataAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                    DialogUtils.dismissProgressDialog();

                    //Xử lý không hiển thị popup khi tìm kiếm -- [start]
                    if (draggableView.getVisibility() == View.VISIBLE) {
                        miniPlayer.setVisibility(View.VISIBLE);
                    }
                    //Xử lý không hiển thị popup khi tìm kiếm -- [end]


                } else {
                    rvSearchResult.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.GONE);

                }
                //Lưu tin tím kiếm video
                SearchDataFragmentV2.this.saveSearchData(edSearch.getText().toString(), lstHistoryVideoSearch, "LIST_VIDEO_SEARCH");
                SearchDataFragmentV2.this.saveSearchDataToCommunity(edSearch.getText().toString(), listHistoryCommunity);
                SearchDataFragmentV2.getHistorySearchFocusAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                SearchDataFragmentV2.getHistorySearchAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
                edSearch.clearFocus();
            }
        });
    }

    /**
     * Opens the game URL in GameWebViewActivity with its name as an extra, after a tracking event.
     * An empty URL only shows the default error toast.
     */
    private void goToGame(String urlGameName, String urlGame) {
        if (!Utils.isNullOrEmpty(urlGame)) {
            UtilsTTC.trackingFirebase("play_game");
            try {
                TrackingData eventData = new TrackingData();
                eventData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                eventData.objectName = "MAN_HINH_GIAI_TRI";
                eventData.objectType = "GIAI_TRI";
                EventData event = new EventData();
                event.eventCommand = "PLAY_GAME";
                event.packCode = urlGameName;
                eventData.eventData = event;
                ApplicationController.getInstance().sendTrackingEvent(eventData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(getActivity(), GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, urlGame);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, urlGameName);
            startActivity(intent);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    public static void resetBufferProgress(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.bufferProgress = 0;
    }

    /**
     * Toggles between openFullscreenDialog and closeFullscreenDialog according to
     * mExoPlayerFullscreen, and keeps both fullscreen icons on the matching glyph.
     */
    private void handleFullscreenVideo() {
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_minimize_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_minimize_v5);
        } else {
            imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
            closeFullscreenDialog();
        }
    }

    /**
     * The two volume icons share one selected state, where selected means muted. Muting sets the
     * volume to 0; unmuting restores currentVolume.
     */
    private void handleVolumeOnOff() {
        if (!imvVolumeVideo1.isSelected() && !imvVolumeVideoFullscreen1.isSelected()) {
            imvVolumeVideo1.setSelected(true);
            imvVolumeVideoFullscreen1.setSelected(true);
            playerSearch.setVolume(0);
        } else {
            imvVolumeVideo1.setSelected(false);
            imvVolumeVideoFullscreen1.setSelected(false);
            playerSearch.setVolume(currentVolume);
        }
    }

    /**
     * Hides the full-size player controls while minimized. showIconControl brings them back on
     * maximize.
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

    public static void forwardInitViewClick(SearchDataFragmentV2 searchDataFragmentV2, View v) {
        searchDataFragmentV2.onBackClicked(v);
    }

    public static void setFilmSelected(SearchDataFragmentV2 searchDataFragmentV2, DetailPhim detailPhim) {
        searchDataFragmentV2.filmSelected = detailPhim;
    }

    /**
     * Both branches apply the same backgrounds, visibilities and status bar flags. The status bar
     * colour is then decided at the end: the film colour for SEARCHPHIM, the app colour for any
     * other type.
     */
    private void initBackgroundCoclor(int typeSearch) {
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        } else {
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextSearchVideo));
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.backgroundPhims));
        } else requireActivity().getWindow().setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }

    /**
     * One-time setup after the views are bound. It covers the receiver, the arguments, hot tags,
     * history for the search type, the adapters, the search box listeners, the player, the
     * draggable view and its scale factors, the mini player, and auto-play. setupPlayer must run
     * before setupPlayerListener, which adds to playerSearch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        //đặt input
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Unregistered in onDestroy.
        connectionReceiver = new ConnectionReceiver(this);
        // From API 33 the receiver is registered through AndroidCompat.registerReceiver; below
        // that it is registered directly on the Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getContext(), connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            getContext().registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // getArguments() must be non-null. A missing "TYPESEARCH" gives 0, and a missing "CATEID"
        // leaves categoryID null for every later request.
        typeSearch = getArguments().getInt("TYPESEARCH");
        categoryID = getArguments().getString("CATEID");
        getHotTag(this.categoryID);

        //history
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            //check history
            lstHistoryVideoSearch.clear();
            // The storage key is the customer id followed by the list name.
            lstHistoryVideoSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_VIDEO_SEARCH"));
            if (lstHistoryVideoSearch.size() == 0 || lstHistoryVideoSearch == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            }

            // Mode 1 is the inline history list and mode 2 the focus overlay. Both wrap the same
            // list object.
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, this.typeSearch, 1);
            historySearchAdapter.setOnItemHeightListener(new SearchDataListener(this, 0));
            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, this.typeSearch, 2);
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            //check history
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_GAME_SEARCH"));
            if (lstHistoryGameSearch.size() == 0 || lstHistoryGameSearch == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            }

            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, this.typeSearch, 1);
            historySearchAdapter.setOnItemHeightListener(new SearchDataListener(this, 1));
            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, this.typeSearch, 2);
        } else {
            //check history
            listHistoryCommunity.clear();
            listHistoryCommunity.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY"));
            if (listHistoryCommunity.size() == 0 || listHistoryCommunity == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            }

            historySearchAdapter = new HistorySearchAdapter(getActivity(), listHistoryCommunity, this.typeSearch, 1);
            historySearchAdapter.setOnItemHeightListener(new SearchDataListener(this, 2));
            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), listHistoryCommunity, this.typeSearch, 2);
        }

        rvHistorySearch.setAdapter(historySearchAdapter);
        rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));

        rvSearchFocus.setAdapter(historySearchFocusAdapter);
        rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));

        tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.taltenix.beeocr.R.color.n_gray_text));
        tvHot.setText(getString(R.string.hot_search_normal));
        ivHotSearch.setVisibility(View.GONE);
        ivHistorySearch.setVisibility(View.GONE);

        initBackgroundCoclor(typeSearch);

        //search data
        searchDataAdapter = new SearchDataAdapter(getActivity(), lstDataSearch);
        rvSearchResult.setAdapter(searchDataAdapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResult.setHasFixedSize(true);

        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus hides and pauses the mini player, and shows the focus overlay in
                // place of the content when the history for the current type has entries. Losing
                // focus always returns to the content.
                if (hasFocus) {
                    miniPlayer.setVisibility(View.GONE);
                    SearchDataFragmentV2.this.pauseVideo();
                    if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                        if (lstHistoryPhimSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                        if (lstHistoryVideoSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                            if (lstHistoryGameSearch.size() > 0) {
                                rvSearchFocus.setVisibility(View.VISIBLE);
                                clContent.setVisibility(View.GONE);
                            } else {
                                rvSearchFocus.setVisibility(View.GONE);
                                clContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (listHistoryCommunity.size() > 0) {
                                rvSearchFocus.setVisibility(View.VISIBLE);
                                clContent.setVisibility(View.GONE);
                            } else {
                                rvSearchFocus.setVisibility(View.GONE);
                                clContent.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    rvSearchFocus.setVisibility(View.GONE);
                    clContent.setVisibility(View.VISIBLE);
                }
            }
        });

        edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSearch.requestFocus();
                miniPlayer.setVisibility(View.GONE);
                // Saves the play intent before pausing, so btnBackClick can restore it when the
                // overlay closes.
                if (playerSearch.getPlayWhenReady())
                    setPlaying(SearchDataFragmentV2.this, Boolean.TRUE);
                else
                    setPlaying(SearchDataFragmentV2.this, Boolean.FALSE);
                playerSearch.setPlayWhenReady(false);
                if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    if (lstHistoryPhimSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    if (lstHistoryVideoSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                        if (lstHistoryGameSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (listHistoryCommunity.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        actionBarSize = getActionBarSize();

        typePhimAdapter = new TypePhimAdapter(typeList, getContext());


        // Closes the player and returns to the search view. It stops playback, reloads the history
        // for the current type from storage, refreshes the inline history and clears isDetail.
        btnBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                playerSearch.stop();

                //lấy lại list lịch sử
                if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    lstHistoryVideoSearch.clear();
                    // Each type's key comes from StringDecoder and is appended to the customer id.
                    lstHistoryVideoSearch.addAll(getSharedPref(SearchDataFragmentV2.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + StringDecoder.decode(11485)));

                    //check list history
                    if (lstHistoryVideoSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                    lstHistoryGameSearch.clear();
                    lstHistoryGameSearch.addAll(getSharedPref(SearchDataFragmentV2.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + StringDecoder.decode(11486)));

                    //check list history
                    if (lstHistoryGameSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else {
                    listHistoryCommunity.clear();
                    listHistoryCommunity.addAll(getSharedPref(SearchDataFragmentV2.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + StringDecoder.decode(11487)));
                    //check list history
                    if (listHistoryCommunity.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                }

                if (getHistorySearchAdapter(SearchDataFragmentV2.this) != null)
                    getHistorySearchAdapter(SearchDataFragmentV2.this).notifyDataSetChanged();
                setIsDetail(Boolean.FALSE);

            }

        });


        deviceId = "";
        density = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;
        videoPlaybackHandler = new VideoPlaybackHandler();
        // The portrait top view is playerHeight plus two action bar heights tall, matching
        // closeFullscreenDialog.
        playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        draggableView.setTopViewHeight(playerHeight + (actionBarSize * 2));
        modelSearch = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // The loading path for every selection. Without a network it only shows a toast. With
        // isFirst set, it records the previous video id when a video replaces a video and stores
        // the item. Video items then go to detailVideo; film items reset the buffer bar, join
        // lstNextPrev and go to detail.
        modelSearch.getSelected().observe(this, new Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData videoLiveData) {
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                } else {

                    if (videoLiveData != null && isFirst(SearchDataFragmentV2.this)) {
                        // getSelectedVideo is non-null once isFirstVideo is false, since a video
                        // detail has already loaded after a selection was stored.
                        if (!getIsFirstVideo(SearchDataFragmentV2.this) && getSelectedVideo(SearchDataFragmentV2.this).video) {
                            setPreviousVideoId(SearchDataFragmentV2.this, getSelectedVideo(SearchDataFragmentV2.this).getIdVideo());
                        }
                        setSelectedVideo(SearchDataFragmentV2.this, videoLiveData);
                        SearchDataFragmentV2.this.isPauseAfterDelay = false;


                        if (videoLiveData.video) {
                            showDetailVideo(SearchDataFragmentV2.this, videoLiveData.getIdVideo(), videoLiveData.getIdCategory(), videoLiveData.getType());
                        } else {
                            resetBufferProgress(SearchDataFragmentV2.this);
                            mProgressPortrait.setSecondaryProgress(getBufferProgress(SearchDataFragmentV2.this));
                            addToNextPrevList(SearchDataFragmentV2.this, videoLiveData);
                            showDetail(SearchDataFragmentV2.this, videoLiveData.partId, videoLiveData.getIdVideo(), videoLiveData.getIdCategory(), videoLiveData.getType());
                        }


                    }

                }

            }
        });
        setupPlayer();
        setUpDragView();
        // Scale factors that shrink the top view to the mini frame. A 320 px frame on a 1080 px
        // screen gives 320/1080 ≈ 0.296, so factorX = 1/(1 − 0.296) ≈ 1.42. The vertical factor
        // divides the mini frame height by the player height the same way.
        float factorXHeight = (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2) / com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity());
        float factorX = 1.0f / (1 - factorXHeight);
        float factorYHeight = (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height2) / com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        float factorY = 1.0f / (1 - factorYHeight);
        draggableView.setXTopViewScaleFactor(factorX);
        draggableView.setYTopViewScaleFactor(factorY);
        setMiniPlayer();
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        // Wires the auto-play checkbox with selector 0; the video layout later replaces this
        // listener.
        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedListener(this, 0));

        setupPlayerListener();


        // Each adapter click below stops the player and selects a new VideoLiveData. Nothing
        // happens unless modelSearch has a current value, whose type, and in some cases category,
        // is reused for the new item.
        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {
            @Override
            public void onClick(Part part, String link) {

                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    VideoLiveData videoLiveData = new VideoLiveData(link, getCategoryID(SearchDataFragmentV2.this), modelSearch.getSelected().getValue().getType());
                    // partId marks the selection as a part of a film.
                    videoLiveData.partId = part.id;
                    playerSearch.stop();
                    modelSearch.select(videoLiveData);
                }
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);

        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo nextVideo, String id) {
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(id, getCategoryID(SearchDataFragmentV2.this), modelSearch.getSelected().getValue().getType()));
                }
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);

        nextVideoAdapter1 = new WatchNextAdapter(getContext(), nextVideo);
        nextVideoAdapter1.setOnClickVideoListener(new SearchDataListener(this, 3));
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo1);
        rcvSuggestVideo1.setAdapter(nextVideoAdapter1);

        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo nextVideo, String id) {
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    playerSearch.stop();
                    // Uses the category of the current selection, not categoryID.
                    modelSearch.select(new VideoLiveData(nextVideo.id, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType()));
                }
            }

            @Override
            public void onClick(Part part, String id) {
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    VideoLiveData videoLiveData = new VideoLiveData(id, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType());
                    videoLiveData.partId = part.id;
                    videoLiveData.currentFilm = part;
                    playerSearch.stop();
                    modelSearch.select(videoLiveData);
                }
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo nextVideo, String id) {
                VideoByCategoryViewModel model = modelSearch;
                if (model != null && model.getSelected().getValue() != null) {
                    // A next video is loaded as a video, with the fixed type MOSTTRENDING and the
                    // screen's category.
                    VideoLiveData videoLiveData = new VideoLiveData(nextVideo.getId(), getCategoryID(SearchDataFragmentV2.this), "MOSTTRENDING");
                    videoLiveData.video = true;
                    playerSearch.stop();
                    modelSearch.select(videoLiveData);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);


        imvVolumeVideoFullscreen1.setOnClickListener(new SearchV2ClickListener(this, 4));
        imvVolumeVideo1.setOnClickListener(new SearchV2ClickListener(this, 5));
        imMinimizeVideo.setVisibility(View.VISIBLE);
        imMinimizeVideo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        draggableView.minimize();
                    }
                });

    }

    /**
     * True when PackageManager returns info for the package. NameNotFoundException means it is not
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

    /**
     * Wires the search box and the header buttons. onViewCreated calls it after initView.
     */
    private void itemClickFunction() {
        btnBack.setOnClickListener(this::onBackClicked);
        ivClearTextSearch.setOnClickListener(this::onClearSearchClicked);

        // The heading shows once there is text, and the clear button follows the text. Typing into
        // an empty box makes beforeTextChanged hide the heading and onTextChanged show it and the
        // clear button. Deleting the last character hides the clear button but leaves the heading
        // visible.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                } else {
                    tv_ketquatimkiem.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                }
            }
        });

        edSearch.setOnEditorActionListener(this::onSearchEditorAction);
        llDeleteHistory.setOnClickListener(this::onDeleteHistoryClicked);
        ivSearchDetail.setOnClickListener(this::onCloseSearchClicked);
    }

    /**
     * Clears the box, focuses it with the keyboard and pauses the player. It then reloads the
     * history for the current type from storage and shows the overlay when that history has
     * entries.
     */
    private void ivClearTextSearchClick(String typeSearchHistory) {
        edSearch.setText("");

        edSearch.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edSearch);

        miniPlayer.setVisibility(View.GONE);
        playerSearch.setPlayWhenReady(false);

        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
            // One or more entries show the overlay in place of the content; an empty list shows
            // the content.
            if (lstHistoryPhimSearch.size() >= 1 && lstHistoryPhimSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            }

        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            lstHistoryVideoSearch.clear();
            lstHistoryVideoSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
            if (lstHistoryVideoSearch.size() >= 1 && lstHistoryVideoSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            }

        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
            if (lstHistoryGameSearch.size() >= 1 && lstHistoryGameSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            }
        } else {
            listHistoryCommunity.clear();
            listHistoryCommunity.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + typeSearchHistory));
            if (listHistoryCommunity.size() >= 1 && listHistoryCommunity != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            }
        }

        historySearchFocusAdapter.notifyDataSetChanged();
        historySearchAdapter.notifyDataSetChanged();
    }

    /**
     * Only video and game searches start a request. Other types only fill the box.
     */
    public void onChipSelected(Chip chip, View view) {
        edSearch.setText(chip.getText());
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            getGameSearch(edSearch.getText().toString());
        }
    }

    /**
     * Uses the view's selected state as the toggle: collapsed to 1 line, expanded to 100.
     */
    void toggleDescriptionLines(View view) {
        if (!view.isSelected()) {
            view.setSelected(true);
            description.setMaxLines(100);
        } else {
            view.setSelected(false);
            description.setMaxLines(1);
        }
    }

    // Opens the installed app, else its store page (market link first, web link as fallback)
    public void launchAppOrStore(String packageName, View view) {
        // If launching the installed app throws, the market link is tried inside that catch.
        // Should that also fail with ActivityNotFoundException, the outer catch opens the web
        // store page.
        try {
            Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent == null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                getContext().startActivity(intent);
                return;
            }
            try {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                getContext().startActivity(launchIntent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            getContext().startActivity(intent);
        }
    }

    /**
     * Writes the preference synchronously with commit and registers another player listener. The
     * next two methods do the same.
     */
    private void onDetailAutoPlayToggled(CompoundButton buttonView, boolean isChecked) {
        this.prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked).commit();
        setupPlayerListener();
    }

    private void onDetailAutoPlayToggled2(CompoundButton buttonView, boolean isChecked) {
        this.prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked).commit();
        setupPlayerListener();
    }

    void onInitVolumeTapped(View view) {
        handleVolumeOnOff();
    }

    void onInitVolumeTapped2(View view) {
        handleVolumeOnOff();
    }

    /**
     * The reported height is ignored. The list for the type is passed to setHeightRvHistory, which
     * reads the adapter's measured item height.
     */
    void onVideoHistoryHeight(int height) {
        setHeightRvHistory(lstHistoryVideoSearch);
    }

    void onGameHistoryHeight(int height) {
        setHeightRvHistory(lstHistoryGameSearch);
    }

    void onCommunityHistoryHeight(int height) {
        setHeightRvHistory(listHistoryCommunity);
    }

    private void onInitAutoPlayToggled(CompoundButton buttonView, boolean isChecked) {
        this.prefs.edit().putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked).commit();
        setupPlayerListener();
    }

    /**
     * Plays a next video as a video item. It needs modelSearch with a current value and otherwise
     * returns.
     */
    void playNextVideoSelected(VideoDetailResult.NextVideo nextVideo) {
        if (modelSearch == null) {
            return;
        }

        if (modelSearch.getSelected().getValue() == null) {
            return;
        }

        VideoLiveData obj = new VideoLiveData(nextVideo.getId(), categoryID, "MOSTTRENDING");
        obj.video = true;
        playerSearch.stop();
        modelSearch.select(obj);
    }

    private void onBackClicked(View view) {
        btnBackClick();
    }

    /**
     * Picks the history key for the current search type and reloads that history.
     */
    private void onClearSearchClicked(View view) {
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            ivClearTextSearchClick("LIST_PHIM_SEARCH");
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            ivClearTextSearchClick("LIST_VIDEO_SEARCH");
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            ivClearTextSearchClick("LIST_GAME_SEARCH");
        } else {
            ivClearTextSearchClick("ALL_IN_SEARCH_COMMUNITY");
        }

    }

    /**
     * Handles only the IME search action, and returns true for it even when the box is blank and
     * only a toast shows. A search closes the player to the left, clears isMinimized and sends the
     * query for video and game types; other types send nothing.
     */
    boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (edSearch.getText().toString().trim().equals("")) {
                com.sellania.myviettel.util.Toast.showToast(getContext(), getString(R.string.emptySearch));

            } else {
                miniPlayer.setVisibility(View.GONE);
                pauseVideo();
                draggableView.closeToLeft();
                this.isMinimized = false;
                if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    getVideoSearch(edSearch.getText().toString(), categoryID);
                } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
                    getGameSearch(edSearch.getText().toString());
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks for confirmation, then clears the history list and stored key for the current type.
     */
    private void onDeleteHistoryClicked(View view) {
        NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(), getActivity().getString(R.string.delete_history_search), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    SearchDataFragmentV2.this.llDeletehistoryClick(lstHistoryPhimSearch, "LIST_PHIM_SEARCH");
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    SearchDataFragmentV2.this.llDeletehistoryClick(lstHistoryVideoSearch, "LIST_VIDEO_SEARCH");
                } else if (getTypeSearch(SearchDataFragmentV2.this) == SearchTypeEnum.SEARCHGAME.typeSearch) {
                    SearchDataFragmentV2.this.llDeletehistoryClick(lstHistoryGameSearch, "LIST_GAME_SEARCH");
                } else {
                    SearchDataFragmentV2.this.llDeletehistoryClick(listHistoryCommunity, "ALL_IN_SEARCH_COMMUNITY");
                }
            }
        });
        dialogConfirm.setTitle("X\u00c1C NH\u1eacN");
        dialogConfirm.show();

    }

    /**
     * Hides the player, empties the result list and the search box, and stops and releases the
     * player.
     */
    private void onCloseSearchClicked(View view) {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        lstDataSearch.clear();
        searchDataAdapter.notifyDataSetChanged();
        edSearch.setText("");
        if (playerSearch != null) {
            playerSearch.stop();
            playerSearch.release();
        }

    }

    void onFullscreenClicked(View view) {
        handleFullscreenVideo();
    }

    void onFullscreenClicked2(View view) {
        handleFullscreenVideo();
    }

    void onVolumeButtonTapped(View view) {
        handleVolumeOnOff();
    }

    void onVolumeIconTapped(View view) {
        handleVolumeOnOff();
    }

    /**
     * The tick value is ignored; the result is the player position in ms.
     */
    Long currentPlaybackPosition(Long tick) throws Exception {
        return playerSearch.getCurrentPosition();
    }

    /**
     * Right swipe on the mini player. Outside fullscreen it hides the player and stops playback;
     * in fullscreen it does nothing.
     */
    private void leftToRight() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    /**
     * Clears the list in place so both adapters sharing it see it empty, stores the empty list
     * under the key, and hides the history block.
     */
    private void llDeletehistoryClick(ArrayList<String> listSearch, String keySearch) {
        listSearch.clear();
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + keySearch, listSearch);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.GONE);
        rvHistorySearch.setVisibility(View.GONE);
    }

    private void nextEnable(boolean value) {
        ivPlayerNext.setEnabled(value);
    }

    /**
     * Switches to landscape fullscreen. It hides the bottom sheet and toolbar, disables dragging,
     * and sets the top view height to the display width read before the rotation. On a 1080 × 2340
     * portrait screen that is 1080, the height of the landscape screen.
     */
    private void openFullscreenDialog() {
        backIv.setVisibility(View.GONE);
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        viewPaddingLeft.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreenVideo.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.VISIBLE);
        layoutVolumeVideo.setVisibility(View.GONE);
        layoutVolumeVideo1.setVisibility(View.GONE);
        layoutVolumeFullScreenVideo1.setVisibility(View.VISIBLE);
        imMinimizeVideo.setVisibility(View.GONE);
        layoutVolumeVideoFullScreen.setVisibility(View.GONE);

        Display display = (getActivity()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        draggableView.setTopViewHeight(size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);
        videoViewVideo.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE

                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Adds keyword to the front of ls, persists it and refreshes the history block. An existing
     * copy is moved to the front; a new keyword on a full list drops the last entry first.
     * Example: [a, b, c] with b gives [b, a, c]; 20 entries without the keyword drop the 20th and
     * stay at 20.
     */
    private void saveSearchData(String keyword, ArrayList<String> ls, String searchType) {

        boolean isFound = false;
        int index = 0;
        // Check keyword in rv or not
        for (int i = 0; i < ls.size(); i++) {
            if (ls.get(i).equals(keyword)) {
                isFound = true;
                index = i;
                break;
            }
        }
        if (isFound) {
            ls.remove(index);
        } else {
            // if ls is full then remove the last
            if(ls.size() >= 20){
                ls.remove(ls.size() - 1);
            }
        }
        if (ls.size() > 0) {
            ls.add(0, keyword);
        } else {
            ls.add(keyword);
        }
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + searchType, ls);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.VISIBLE);
        rvHistorySearch.setVisibility(View.VISIBLE);
        setHeightRvHistory(ls);
    }

    /**
     * Same ordering and cap of 20 as saveSearchData, stored under the community key without
     * touching the UI.
     */
    private void saveSearchDataToCommunity(String keyword, ArrayList<String> ls) {
        boolean isFound = false;
        int index = 0;
        // Check keyword in rv or not
        for (int i = 0; i < ls.size(); i++) {
            if (ls.get(i).equals(keyword)) {
                isFound = true;
                index = i;
                break;
            }
        }
        if (isFound) {
            ls.remove(index);
        } else {
            // if ls is full then remove the last
            if(ls.size() >= 20){
                ls.remove(ls.size() - 1);
            }
        }
        if (ls.size() > 0) {
            ls.add(0, keyword);
        } else {
            ls.add(keyword);
        }
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY", ls);
    }

    /**
     * The list is three rows tall once it has at least three entries and the adapter has measured
     * an item, e.g. 3 × 120 = 360 px; otherwise it wraps its content. The params object is changed
     * in place.
     */
    private void setHeightRvHistory(ArrayList<String> ls) {
        ViewGroup.LayoutParams params = rvHistorySearch.getLayoutParams();
        if (!ls.isEmpty() && ls.size()>=3 && historySearchAdapter.itemHeight > 0) {
            params.height = historySearchAdapter.itemHeight * 3;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * phim must be non-null. Example: category "Action, Comedy" shows "Action", and an empty or
     * null category shows "Phim".
     */
    private void setTitileFilm(DetailPhim phim, boolean isVideo) {
        // Show only the first category when several are listed
        if (phim.category != null && !phim.category.equals("")) {
            if (phim.category.contains(",")) {
                titleDetail.setText(phim.category.substring(0, phim.category.indexOf(",")));
            } else {
                titleDetail.setText(phim.category);
            }
        } else {
            titleDetail.setText("Phim");
        }
    }

    /**
     * Pausing also disposes the popup watcher.
     */
    private void pauseVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(false);
        }
        stopObserve();
    }

    /**
     * Resuming does not restart the popup watcher.
     */
    private void resumeVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(true);
        }
    }

    /**
     * Left swipe on the mini player, with the same effect as leftToRight.
     */
    private void rightToLeft() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);

            stopVideo();
        }
    }

    /**
     * Updates the mini player's play/pause icon from the player state.
     */
    private void refreshSearchV2MiniPlayPauseUi() {
        // Returns early for STATE_ENDED, so the ended icon set by the listener is not overwritten.
        if (playerSearch == null) {
            return;
        }
        int playbackState = playerSearch.getPlaybackState();
        if (playbackState == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (playerSearch.getPlayWhenReady()) {
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(),
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
        } else {
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
        // IDLE forces the play icon even while playWhenReady is true.
        if (playbackState == Player.STATE_IDLE) {
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
    }

    /**
     * Posts a message with obj = this to mTickHandler after mills ms.
     */
    private void sendTick(long mills) {
        Message msg = Message.obtain();
        msg.obj = this;
        mTickHandler.sendMessageDelayed(msg, mills);
    }

    private void resetPlayer() {
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
    }

    /**
     * Replaces the player and starts url. The new player gets setupPlayerListener and is attached
     * to videoViewVideo directly, not through a PlayerControlDispatcher. The content type is
     * inferred from the URL: HLS gets an HlsMediaSource, TYPE_OTHER a progressive source, and any
     * other type, such as DASH, gets no media source.
     */
    private void playVideo(String url, boolean isVideo) {
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        bufferProgress = 0;
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();
        // playerSearch must already exist here. The old player is stopped and released before the
        // field points to a new one.
        playerSearch.stop();
        playerSearch.release();
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        setupPlayerListener();
        if (isPlayVideo) {
            videoViewVideo.setPlayer(playerSearch);
            videoViewVideo.setVisibility(View.VISIBLE);
        } else {
            videoViewVideo.setVisibility(View.GONE);
        }
        mDrmPlayerLayout.setVisibility(View.GONE);
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(requireContext());

        int type = Util.inferContentType(Uri.parse(url));
        switch (type) {
            case C.TYPE_HLS:
                HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(factory);
                HlsMediaSource hlsMediaSource = hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri((Uri.parse(url))));

                playerSearch.setMediaSource(hlsMediaSource);
                break;

            case C.TYPE_OTHER:
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri((Uri.parse(url))));
                playerSearch.setMediaSource(mediaSource);
                break;
        }

        playerSearch.setPlayWhenReady(true);
        checkStatebtnPrevious();

        StringUtility.isBlankString(url);
    }

    /**
     * Builds the first player, wraps it in PlayerControlDispatcher for the view, looks up the
     * controller's buttons, creates the progress observable, and wires next, play/pause and
     * previous. initView calls it once; playVideo later replaces playerSearch.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        videoViewVideo.setControllerHideOnTouch(true);
        // The wrapper runs play/pause commands from the view's controller through the popup and
        // error rules.
        PlayerControlDispatcher playerControlDispatcher = new PlayerControlDispatcher(playerSearch);
        videoViewVideo.setPlayer(playerControlDispatcher);
        View customControlView = videoViewVideo.findViewById(R.id.exo_controller_video);
        imvFullscreenVideo = customControlView.findViewById(R.id.ic_fullscreen);
        imvFullscreenVideo.setOnClickListener(new SearchV2ClickListener(this, 10));

        imvFullscreenMinimize.setOnClickListener(new SearchV2ClickListener(this, 1));
        layoutVolumeVideo = customControlView.findViewById(R.id.layout_volume_video);
        layoutVolumeVideoFullScreen = customControlView.findViewById(com.sellania.vietteldiscovery.R.id.layout_volume_video_fullscreen);
        imVolumeVideo = customControlView.findViewById(R.id.im_volume_video);
        imVolumeVideoFullScreen = customControlView.findViewById(R.id.im_volume_video_full_screen);
        layoutVolumeVideoFullScreen.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.GONE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        currentVolume = (int) playerSearch.getVolume();

        imVolumeVideo.setOnClickListener(new SearchV2ClickListener(this, 2));
        imVolumeVideoFullScreen.setOnClickListener(new SearchV2ClickListener(this, 3));
        imageMinimizeVideo = customControlView.findViewById(R.id.ic_minimize);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
            }
        });

        // The ticks arrive every 500 ms, two per second, and each one goes through
        // SearchResultMapper on the main thread, where the player may be read. Nothing ticks
        // until something subscribes.
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new SearchResultMapper(this, 2));


        // Listener for the initial player only. On an error it records the position and the flag;
        // on the ended state it switches icons to play.
        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @UnstableApi
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                SearchDataFragmentV2.setPositionErr(SearchDataFragmentV2.this, playerSearch.getCurrentPosition());
                SearchDataFragmentV2.this.isPlayerError = Boolean.TRUE;
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        SearchDataFragmentV2.this.isPhimEnd = Boolean.TRUE;
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);

                        break;
                }
            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

            }

            @Override
            public void onVolumeChanged(float volume) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            @Deprecated
            public void onCues(@NonNull List<Cue> cues) {

            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {

            }

            @Override
            @UnstableApi
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }
        });
        // Next plays the first NextVideo in nextList4, or selects an empty id when there is none.
        btnSmallNext = customControlView.findViewById(R.id.small_next_tab_video);
        btnSmallNext.setVisibility(View.VISIBLE);
        btnSmallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    String videoHotId = "";
                    for (Model model : nextList4) {
                        if (model instanceof VideoDetailResult.NextVideo) {
                            videoHotId = ((VideoDetailResult.NextVideo) model).getId();
                            break;
                        }
                    }
                    VideoLiveData video = new VideoLiveData(videoHotId, SearchDataFragmentV2.getCategoryID(SearchDataFragmentV2.this), "MOSTTRENDING");
                    video.video = true;
                    playerSearch.stop();
                    modelSearch.select(video);
                    SearchDataFragmentV2.checkPreviousButtonState(SearchDataFragmentV2.this);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });

        btnSmallPlayPause = customControlView.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        btnSmallPlayPause.setVisibility(View.GONE);
        btnSmallPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles through the dispatcher, so the popup and error rules apply.
                playerControlDispatcher.setPlayWhenReady(!playerSearch.getPlayWhenReady());
            }
        });
        btnSmallPrevios = customControlView.findViewById(R.id.small_prev_tab_video);
        btnSmallPrevios.setVisibility(View.VISIBLE);
        btnSmallPrevios.setAlpha(0.5f);
        btnSmallPrevios.setClickable(false);
        // Previous sets isJustPevious, selects the last id of mPlayedList, then removes that id.
        // Example: with [A, B] played while C plays, B is loaded and [A] remains. C is not pushed,
        // because detailVideo sees the flag.
        btnSmallPrevios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).size() > 0) {
                        SearchDataFragmentV2.this.isJustPevious = true;
                        VideoLiveData video = new VideoLiveData((String) SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).get(SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).size() - 1), SearchDataFragmentV2.getCategoryID(SearchDataFragmentV2.this), "MOSTTRENDING");
                        video.video = true;
                        modelSearch.select(video);
                        SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).remove(SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).size() - 1);
                        SearchDataFragmentV2.checkPreviousButtonState(SearchDataFragmentV2.this);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });
        playerSearch.setPlayWhenReady(true);

    }

    /**
     * Registers a listener on the player that playerSearch holds at call time. Seeks update the
     * play icons; errors record the position. The ended state sets isPhimEnd and, for videos with
     * auto-play on, selects the first next video. Other states and playWhenReady changes refresh
     * the mini icon.
     */
    private void setupPlayerListener() {
        playerSearch.addListener(new Player.Listener() {

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                switch (reason) {
                    case Player.DISCONTINUITY_REASON_SEEK: {
                        if (playerSearch != null) {
                            if (playerSearch.getPlayWhenReady()) {
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    // Giảm độ sáng màu bằng cách áp dụng màu filter
                                    btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                }
                            } else {
                                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                }
                            }
                        }
                        break;
                    }

                }

            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @UnstableApi
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                SearchDataFragmentV2.setPositionErr(SearchDataFragmentV2.this, playerSearch.getCurrentPosition());
                SearchDataFragmentV2.this.isPlayerError = Boolean.TRUE;
                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        SearchDataFragmentV2.this.isPhimEnd = Boolean.TRUE;

                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }

                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);

                        // Auto-advance happens only for videos while AUTO_PLAY_TAG is on, with a
                        // default of true.
                        if (isVideo && SearchDataFragmentV2.getPrefs(SearchDataFragmentV2.this).getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true)) {
                            String videoHotId = "";
                            for (Model model : nextList4) {
                                if (model instanceof VideoDetailResult.NextVideo) {
                                    videoHotId = ((VideoDetailResult.NextVideo) model).getId();
                                    break;
                                }
                            }
                            VideoLiveData video = new VideoLiveData(videoHotId, SearchDataFragmentV2.getCategoryID(SearchDataFragmentV2.this), ngun.fwxn(7533));
                            video.video = true;
                            playerSearch.stop();
                            modelSearch.select(video);
                        }

                        break;
                    default:
                        // Every state other than ENDED, including BUFFERING, READY and IDLE,
                        // refreshes the mini play icon.
                        SearchDataFragmentV2.this.refreshSearchV2MiniPlayPauseUi();
                        break;
                }
            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                SearchDataFragmentV2.this.refreshSearchV2MiniPlayPauseUi();
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

            }

            @Override
            public void onVolumeChanged(float volume) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            @Deprecated
            public void onCues(@NonNull List<Cue> cues) {

            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {

            }

            @Override
            @UnstableApi
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }
        });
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

    // Once playback passes the popup's delay (in seconds), the popup flow is started
    private void startObserve() {
        // Runs only when a popup with a type is set. Each call adds another subscription to
        // mCompositeDisposable, and stopObserve clears them all.
        if (!Utils.isNullOrEmpty(mPopup) && !Utils.isNullOrEmpty(mPopup.type)) {
            playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Long>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    SearchDataFragmentV2.getCompositeDisposable(SearchDataFragmentV2.this).add(disposable);
                }

                @Override
                public void onNext(Long position) {
                    // Whole seconds by integer division. With delay 30, position 29500 gives 29
                    // and nothing happens; 30000 gives 30 and the popup fires. invokePauseVideo
                    // then calls stopObserve, which disposes this subscription.
                    if (position / 1000L >= SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).delay
                            && SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type != null) {
                        SearchDataFragmentV2.onPopupDelayReached(SearchDataFragmentV2.this);
                        SearchDataFragmentV2.invokePauseVideo(SearchDataFragmentV2.this);
                        SearchDataFragmentV2.showVideoPopup(SearchDataFragmentV2.this);
                    }
                }

                @Override
                public void onComplete() {}

                @Override
                public void onError(Throwable e) {}
            });
        }
    }

    /**
     * Clears the set only when it holds at least one subscription.
     */
    private void stopObserve() {
        if (!Utils.isNullOrEmpty(mCompositeDisposable) && mCompositeDisposable.size() != 0) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Stops without releasing, so the same player can be prepared again.
     */
    private void stopVideo() {
        if (this.playerSearch != null) {
            this.playerSearch.stop();
        }
    }

    public static void invokeItemClick(SearchDataFragmentV2 fragment, View view) {
        fragment.toggleDescriptionLines(view);
    }

    public static void setRegisterSuccess(SearchDataFragmentV2 fragment, boolean mIsRegisterSuccess) {
        fragment.mIsRegisterSuccess = mIsRegisterSuccess;
    }

    public static void invokeInitViewClick(SearchDataFragmentV2 fragment, View view) {
        fragment.onBackClicked(view);
    }

    public static void setMyClipInviteInfo(SearchDataFragmentV2 fragment, MyClipInviteInfo mMyClipInviteInfo) {
        fragment.mMyClipInviteInfo = mMyClipInviteInfo;
    }

    public static void invokeSetupPlayerClick(SearchDataFragmentV2 fragment, View view) {
        fragment.onFullscreenClicked2(view);
    }

    public static void setPopup(SearchDataFragmentV2 fragment, Popup mPopup) {
        fragment.mPopup = mPopup;
    }

    public static void invokeInitViewSelected(SearchDataFragmentV2 fragment, int position) {
        fragment.onVideoHistoryHeight(position);
    }

    public static void setSelectedVideo(SearchDataFragmentV2 fragment, VideoLiveData mSelectedVideo) {
        fragment.mSelectedVideo = mSelectedVideo;
    }

    // Opens the 5DMax app if installed, otherwise its Play Store page
    private void watchOn5DMax() {
        // The package name is hard-coded. When that package is not installed, its Play Store web
        // page opens instead.
        if (isPackageInstalled("com.jalrolix.xemphim", getActivity().getPackageManager())) {
            Intent launchIntentForPackage = getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.jalrolix.xemphim");
            if (launchIntentForPackage != null) {
                startActivity(launchIntentForPackage);
            }
        } else {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalrolix.xemphim")));
        }
    }

    /**
     * Any Throwable from currentPlaybackPosition, checked ones included, goes through
     * rethrowUnchecked. Callers therefore need not declare checked exceptions. The throw keyword
     * only tells the compiler this branch never returns normally.
     */
    public static Long invokeSetupPlayerProgress(SearchDataFragmentV2 fragment, Long position) {
        try {
            return fragment.currentPlaybackPosition(position);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static void setPlaying(SearchDataFragmentV2 fragment, Boolean playing) {
        fragment.playing = playing;
    }

    public static void invokeInitViewCheckedChanged(SearchDataFragmentV2 fragment, CompoundButton button, boolean isChecked) {
        fragment.onInitAutoPlayToggled(button, isChecked);
    }

    public static void setPositionErr(SearchDataFragmentV2 fragment, long positionErr) {
        fragment.positionErr = positionErr;
    }

    public static boolean invokeItemEditorAction(SearchDataFragmentV2 fragment, TextView view, int actionId, KeyEvent event) {
        return fragment.onSearchEditorAction(view, actionId, event);
    }

    public static void setPreviousVideoId(SearchDataFragmentV2 fragment, String previousVideoId) {
        fragment.previousVideoId = previousVideoId;
    }

    /**
     * Looks up every view the fragment uses in the inflated layout, with ids from several R
     * classes. It must run before initView. setupPlayer later repoints the small controller
     * buttons.
     */
    public void bindViewsByRBKPlugin(View view) {

        clTitle = view.findViewById(R.id.clTitle);

        layoutSearchFilm = view.findViewById(R.id.layoutSearchFilm);

        layoutSearchVideoGame = view.findViewById(com.sellania.vietteldiscovery.R.id.layoutSearchVideoGame);

        topView = view.findViewById(com.sellania.vietteldiscovery.R.id.top_view);

        clContent = view.findViewById(R.id. clContent);

        edSearch = view.findViewById(com.alnenor.flight.R.id.edSearch);

        ivClearTextSearch = view.findViewById(R.id.ivClearTextSearch);

        tvTitleVideo1 = view.findViewById(R.id. tv_title_video1);

        btnBack = view.findViewById(R.id. btn_back);

        clSearchContent = view.findViewById(R.id. clSearchContent);

        chipGroup = view.findViewById(R.id. chipGroup);

        llHotSearch = view.findViewById(R.id. llHotSearch);

        viewTop = view.findViewById(com.sellania.vietteldiscovery.R.id.view_top);

        rvSearchResult = view.findViewById(R.id. rvSearchResult);

        llNoData = view.findViewById(com.sellania.vietteldiscovery.R.id.llNoData);

        llNoDataDetail = view.findViewById(R.id. llNoDataDetail);

        acivNoData = view.findViewById(R.id. acivNoData);

        tvNoDataDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.tvNoDataDetail);

        rvHistorySearch = view.findViewById(com.sellania.vietteldiscovery.R.id.rvHistorySearch);

        llHistorySearch = view.findViewById(R.id. llHistorySearch);

        ivHotSearch = view.findViewById(R.id. ivHotSearch);

        ivHistorySearch = view.findViewById(R.id. ivHistorySearch);

        ivSearchDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.ivSearchDetail);

        tv_ketquatimkiem = view.findViewById(R.id. tv_ketquatimkiem);

        llDeleteHistory = view.findViewById(R.id. llDeleteHistory);

        tvHot = view.findViewById(com.sellania.vietteldiscovery.R.id.tvHot);

        tvHistory = view.findViewById(R.id. tvHistory);

        rvSearchFocus = view.findViewById(R.id. rvSearchFocus);

        btnPlayPauseMini = view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);

        draggableView = view.findViewById(R.id. draggable_view);

        miniPlayer = view.findViewById(R.id. miniPlayer);

        rlMiniPlayerParent = view.findViewById(R.id. rlMiniPlayerParent);

        rlMiniPlayer = view.findViewById(com.sellania.vietteldiscovery.R.id.rlMiniPlayer);

        infoMiniPlayer = view.findViewById(R.id. infoMiniPlayer);

        clToolbar = view.findViewById(R.id. clToolbar);

        lnToolbar = view.findViewById(R.id. lnToolbar);

        tvVideoPlay = view.findViewById(R.id. tvVideoPlay);

        btnBackDetail = view.findViewById(R.id. btn_back_detail);

        titleDetail = view.findViewById(R.id. titleDetail);

        tvWatch = view.findViewById(R.id. item_watch_next_video_info);

        tvVideoDescription1 = view.findViewById(R.id. tv_description_video1);

        tvVideoInvitation1 = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_invitation_video1);

        imvAvatar1 = view.findViewById(R.id. imvAvatar1);

        phim = view.findViewById(R.id. phim);

        video = view.findViewById(com.taltenix.beeocr.R.id.video);

        layoutInvitation1 = view.findViewById(R.id. layout_invitation1);

        invite = view.findViewById(R.id. invite);

        more = view.findViewById(R.id. more);

        tvMiniTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);

        viewBottom = view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);

        rcvSuggestVideo4 = view.findViewById(R.id. rcvSuggestVideo4);

        rcvSuggestVideo1 = view.findViewById(com.sellania.vietteldiscovery.R.id.rcvSuggestVideo1);

        mAutoPlayCb = view.findViewById(com.sellania.vietteldiscovery.R.id.cb_auto_play);

        rcvSuggestVideo = view.findViewById(R.id. rcvSuggestVideo);

        rcvSuggestVideo3 = view.findViewById(R.id. rcvSuggestVideo3);

        btnCloseMini = view.findViewById(R.id. btnCloseMini);

        tvFilmTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvFilmTitle);

        filmTitle = view.findViewById(R.id. filmTitle);

        tvMiniSubTitle = view.findViewById(R.id. tvMiniSubTitle);

        description = view.findViewById(R.id. description);

        descriptionMore = view.findViewById(R.id. descriptionMore);

        director = view.findViewById(R.id. director);

        actor = view.findViewById(com.sellania.vietteldiscovery.R.id.actor);

        tv_type_flim = view.findViewById(R.id. tv_type_flim);

        tv_time_flim = view.findViewById(R.id. tv_time_flim);

        mPlayPauseButton = view.findViewById(R.id. pause);

        backIv = view.findViewById(com.sellania.vietteldiscovery.R.id.player_back_iv);

        mDrmPlayerLayout = view.findViewById(R.id. drm_player_layout);

        mDrmControllerLayout = view.findViewById(R.id. drm_controller_layout);

        mProgressPortrait = view.findViewById(R.id. media_controller_progress);

        mCurrentTime = view.findViewById(R.id. time_current);

        mEndTime = view.findViewById(com.sellania.vietteldiscovery.R.id.endTime);

        mFullScreenIv = view.findViewById(R.id. fullscreen);

        ivPlayPauseMini = view.findViewById(com.sellania.vietteldiscovery.R.id.ivPlayPauseMini);

        ivPlayerPrev = view.findViewById(R.id. ivPlayerPrev);

        ivPlayerNext = view.findViewById(R.id. ivPlayerNext);

        llBottomControl = view.findViewById(R.id. llBottomControl);

        btnSmallPrevios = view.findViewById(R.id. small_prev_tab_video);

        btnSmallNext = view.findViewById(R.id. small_next_tab_video);

        btnSmallPlayPause = view.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);

        videoViewVideo = view.findViewById(R.id. video_view_video);

        layoutTitleVideo = view.findViewById(R.id. layout_title_video);

        txtTitleVideo = view.findViewById(R.id. txt_title_video);

        viewPaddingLeft = view.findViewById(R.id. view_padding_left_video);

        imvFullscreenMinimize = view.findViewById(R.id. ic_fullscreen_minimize_video);

        startViewAnchor = view.findViewById(com.sellania.vietteldiscovery.R.id.start_view_anchor);

        imvVolumeVideo1 = view.findViewById(R.id. im_volume_video1);

        imvVolumeVideoFullscreen1 = view.findViewById(R.id. im_volume_video_full_screen1);

        layoutVolumeVideo1 = view.findViewById(R.id. layout_volume_video1);

        layoutVolumeFullScreenVideo1 = view.findViewById(R.id. layout_volume_video_fullscreen1);

        imMinimizeVideo = view.findViewById(R.id. ic_minimizeVideo);

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onStringEvent(String event) {

    }

    /**
     * Inflates the layout and binds the views. All further setup happens in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_data_v2, container, false);

        bindViewsByRBKPlugin(view);

        return view;
    }

    /**
     * Releases the player, interrupts the progress thread, removes child views, disposes the
     * watcher, and unregisters the receiver registered in initView.
     */
    @Override
    public void onDestroy() {
        if (this.playerSearch != null) {
            this.playerSearch.release();
        }
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
        if(videoViewVideo != null)
        {
            videoViewVideo.removeAllViews();
        }

        if(draggableView != null)
        {
            draggableView.removeAllViews();
        }

        stopObserve();

        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    /**
     * Saves the play intent before super.onPause, then leaves fullscreen.
     */
    @Override
    public void onPause() {
        if (this.playerSearch != null) {
            if (playerSearch.getPlayWhenReady()) {
                this.playing = true;
            } else {
                this.playing = false;
            }
        }
        super.onPause();
        if (mExoPlayerFullscreen)
            closeFullscreenDialog();
    }

    /**
     * Wires the mini player. Close sends the player off to the right. Play/pause handles an error
     * retry, the popup gate and end-of-film restart. The touch listener maps horizontal swipes to
     * closing and anything else to maximizing.
     */
    public void setMiniPlayer(){
        btnCloseMini.setOnClickListener(v ->{
            if(draggableView!=null){
                isBackMain=true;
                draggableView.closeToRight();
                miniPlayer.setVisibility(View.GONE);
            }
        });
        btnPlayPauseMini.setOnClickListener(v ->{
            // Order of checks: replay after an error, then the popup gate, then the end-of-film
            // restart, then the plain toggle.
            if (NetworkUtils.isConnect(getContext())) {
                if(playerSearch!=null){
                    if (getIsPlayerError(SearchDataFragmentV2.this)) {
                        if (NetworkUtils.isConnect(getContext())) {
                            callPlayVideo(this, getFilmSelected(this).linkPlayVideo);
                            playerSearch.seekTo(getPositionErr(SearchDataFragmentV2.this));
                            SearchDataFragmentV2.this.isPlayerError = false;
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                        }
                    }
                    if (getIsPlayerError(this)) {
                        playerSearch.getPlaybackState();
                    }
                    // A delayed popup stays in front: the button reopens it and keeps the player
                    // paused.
                    if (SearchDataFragmentV2.this.isPauseAfterDelay) {
                        showVideoPopup(SearchDataFragmentV2.this);
                        playerSearch.setPlayWhenReady(false);
                    } else {
                        if(playerSearch!=null) {
                            // At the end of a film the button seeks to 0 and shows pause icons.
                            if(getIsPhimEnd(SearchDataFragmentV2.this)){
                                playerSearch.seekTo(0L);
                                SearchDataFragmentV2.this.isPhimEnd = false;
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            }else if (playerSearch.getPlayWhenReady()) {
                                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                playerSearch.setPlayWhenReady(false);
                            } else {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                playerSearch.setPlayWhenReady(true);
                            }

                        }
                    }
                }
            }
            else {
                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }

        });

        // fakeMove is a 35 px threshold. Example: down at (100, 100) and up at (180, 110) counts
        // as a move with resX 80 > resY 10, so leftToRight runs and the event is consumed. A tap
        // maximizes and returns false.
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            int fakeMove = 35;
            boolean isMoved = false;
            boolean detectedTouch = false;
            float x = -76;
            float y = -35;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoved = false;
                        detectedTouch = true;
                        x = event.getX();
                        y = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if(Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove){
                            isMoved = true;
                        }

                        break;

                    case MotionEvent.ACTION_UP:
                        // Only a horizontal swipe consumes the event
                        boolean consumed = true;
                        if(detectedTouch && isMoved ){
                            float resX = event.getX() - x;
                            float resY = event.getY() - y;
                            if(Math.abs(resX) > Math.abs(resY)){
                                // X
                                if(resX > 0){
                                    SearchDataFragmentV2.this.leftToRight();
                                }
                                else if(resX < 0){
                                    SearchDataFragmentV2.this.rightToLeft();
                                }
                                else {
                                    if(draggableView!=null)
                                        draggableView.maximize();
                                    consumed = false;
                                }
                            }
                            else {
                                // Y
                                if(resY > 0){
                                    SearchDataFragmentV2.this.topToBottom();
                                }
                                else if(resY < 0){
                                    slideBottomToTop(SearchDataFragmentV2.this);
                                }
                                else {
                                    if(draggableView!=null)
                                        draggableView.maximize();
                                }
                                consumed = false;
                            }
                        }
                        else{
                            if(draggableView!=null)
                                draggableView.maximize();
                            consumed = false;
                        }
                        isMoved = false;
                        detectedTouch = false;
                        return consumed;
                }

                return false;
            }
        });
    }

    /**
     * Installs the draggable view listener. onResume calls it again, which replaces the previous
     * listener.
     */
    public void setUpDragView() {

        draggableView.setDraggableListener(new DraggableListener() {
            @Override
            public void onMaximized() {
                setIsDetail(true);
                SearchDataFragmentV2.this.isMinimized = false;
                videoViewVideo.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
                draggableView.setTouchEnabled(false);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo,com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view,false );
                startViewAnchor.setVisibility(View.GONE);
                videoViewVideo.setOnTouchListener(null);
                viewBottom.smoothScrollTo(0, 0);
                if(mExoPlayerFullscreen){
                    clToolbar.setVisibility(View.GONE);
                }else {
                    clToolbar.setVisibility(View.VISIBLE);
                }
                if(isVideo){
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                }else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    SearchDataFragmentV2.this.setTitileFilm(getFilmSelected(SearchDataFragmentV2.this), isDeepLink(SearchDataFragmentV2.this));
                    SearchDataFragmentV2.this.isDeepLink = false;
                }
                SearchDataFragmentV2.this.showIconControl();
            }
            @Override
            public void onMinimized() {
                if (!mExoPlayerFullscreen) {
                    imMinimizeVideo.setVisibility(View.GONE);
                    imVolumeVideo.setVisibility(View.GONE);
                }
                clToolbar.setVisibility(View.INVISIBLE);
                if(playerSearch!=null) {
                  if(getIsPhimEnd(SearchDataFragmentV2.this)){
                      if(isVideo ){
                          btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                      }else {
                          btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                      }
                      btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                  }
                }
                setIsDetail(true);
                draggableView.setVisibility(View.VISIBLE);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo, R.dimen.corner_radius_player_view_mini,true );
                SearchDataFragmentV2.this.isMinimized = true;
                startViewAnchor.setVisibility(View.VISIBLE);
                draggableView.setTouchEnabled(true);
                videoViewVideo.setControllerAutoShow(false);
                videoViewVideo.hideController();
                videoViewVideo.setControllerHideOnTouch(false);
                videoViewVideo.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    boolean isMoved = false;
                    boolean detectedTouch = false;
                    float x = -76;
                    float y = -35;
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                break;

                            case MotionEvent.ACTION_MOVE:
                                if(Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove){
                                    isMoved = true;
                                }

                                break;

                            case MotionEvent.ACTION_UP:
                                // Only a horizontal swipe consumes the event
                                boolean consumed = true;
                                if(detectedTouch && isMoved ){
                                    float resX = event.getX() - x;
                                    float resY = event.getY() - y;
                                    if(Math.abs(resX) > Math.abs(resY)){
                                        // X
                                        if(resX > 0){
                                            SearchDataFragmentV2.this.leftToRight();
                                        }
                                        else if(resX < 0){
                                            SearchDataFragmentV2.this.rightToLeft();
                                        }
                                        else {
                                            slideBottomToTop(SearchDataFragmentV2.this);
                                            consumed = false;
                                        }
                                    }
                                    else {
                                        // Y
                                        if(resY > 0){
                                            SearchDataFragmentV2.this.topToBottom();
                                        }
                                        else if(resY < 0){
                                            slideBottomToTop(SearchDataFragmentV2.this);
                                        }
                                        else {
                                            slideBottomToTop(SearchDataFragmentV2.this);
                                        }
                                        consumed = false;
                                    }
                                }
                                else{
                                    slideBottomToTop(SearchDataFragmentV2.this);
                                    consumed = false;
                                }
                                isMoved = false;
                                detectedTouch = false;
                                return consumed;
                        }

                        return false;
                    }
                });
                miniPlayer.setVisibility(View.VISIBLE);
                if(isVideo){
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                }else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    titleDetail.setText("Phim");
                }
                SearchDataFragmentV2.this.hideIconControl();
            }

            // Closing to either side hides the player and stops playback without releasing it.
            @Override
            public void onClosedToLeft() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                SearchDataFragmentV2.this.stopVideo();
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                SearchDataFragmentV2.this.stopVideo();
            }

            @Override
            public void onPreMinimized() {
                videoViewVideo.setUseController(false);
                clToolbar.setVisibility(View.GONE);
                if (!mExoPlayerFullscreen) {
                    layoutVolumeVideo1.setVisibility(View.GONE);
                    imMinimizeVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPreMaximized() {
                draggableView.setTopViewMarginBottom(0);
                startViewAnchor.setVisibility(View.GONE);
                videoViewVideo.setUseController(true);
                videoViewVideo.setControllerHideOnTouch(true);
                if (!mExoPlayerFullscreen) {
                    layoutVolumeVideo1.setVisibility(View.VISIBLE);
                    imMinimizeVideo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reinstalls the drag listener. When the fragment is visible and not paused by the popup, it
     * restarts the watcher unless registered, and after more than TIME_RESUME ms reapplies the
     * saved play state.
     */
    @Override
    public void onResume() {
        setUpDragView();
        super.onResume();
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (!mIsRegisterSuccess){
                startObserve();
            }
            if (System.currentTimeMillis() - timeResume > FilmByCategory.TIME_RESUME) {

                if (playing) {
                    resumeVideo();
                }
                else {
                    pauseVideo();
                }
            }


        }
        running.set(true);
        timeResume = System.currentTimeMillis();

    }

    @Override
    public void showConnectionStatus(Boolean isConnection) {
        if (getActivity() != null) {

            NDialogConfirm adConfirm = new NDialogConfirm(getActivity(),
                    getActivity().getString(R.string.network_check), new NetworkConnectionListener() {
                @Override
                public void onButonYesClick() {
                    if (draggableView != null && draggableView.getVisibility() == View.VISIBLE) {
                        draggableView.setVisibility(View.GONE);
                        miniPlayer.setVisibility(View.GONE);
                        draggableView.closeToRight();
                    }

                }
            });
            adConfirm.setTitle(getActivity().getString(R.string.thong_bao));
            if (!isConnection) {
                if (useDrm && draggableView.getVisibility() == View.VISIBLE) {
                    pauseVideo();
                    adConfirm.show();
                }

            } else {
                adConfirm.dismiss();
            }
        }
    }

    /**
     * Logout runs the same back handling as the back button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        btnBackClick();

    }

    /**
     * Registered here and unregistered in onStop, so events arrive only while started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    /**
     * Pauses, disposes the watchers, clears running and removes focus from the search box.
     */
    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        mCompositeDisposable.clear();
        stopObserve();
        running.set(false);
        edSearch.clearFocus();
    }

    /**
     * initView must come before itemClickFunction, since both use views and adapters that initView
     * prepares.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        itemClickFunction();

    }

    /**
     * Opens the game carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusGameSearch eventBusGameSearch) {
        goToGame(eventBusGameSearch.getName(), eventBusGameSearch.getLink());
        if (historySearchAdapter != null) {
            historySearchAdapter.getItemCount();
        }

    }

    /**
     * In detail mode, back leaves fullscreen or closes the player. Otherwise it leaves the screen,
     * like btnBackClick.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusBackSearchData event) {
        if (isDetail) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else {
                miniPlayer.setVisibility(View.GONE);
                draggableView.setVisibility(View.GONE);
                playerSearch.stop();
                isDetail = false;
            }

        } else {
            isFirst = false;
            getFragmentManager().popBackStack();
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            EventBusManager.getInstance().post(new EventBusBackBottomModel());

            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }

    }

    /**
     * A tapped history entry fills the box and searches, the same way a chip does.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusHistorySearchModel eventBusHistorySearchModel) {
        if (draggableView.getVisibility() == View.VISIBLE) {
            miniPlayer.setVisibility(View.VISIBLE);

        }
        edSearch.setText(eventBusHistorySearchModel.model);
        if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHGAME.typeSearch) {
            getGameSearch(edSearch.getText().toString());
        }
    }

    /**
     * Sets isFirst so the observer loads the item, then selects it as a video.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventVideoSearch eventVideoSearch) {
        isFirst = true;
        VideoLiveData videoLiveData = new VideoLiveData(eventVideoSearch.model.getId(), categoryID, "MOSTTRENDING");
        videoLiveData.video = true;
        playerSearch.stop();
        modelSearch.select(videoLiveData);
    }

    /**
     * The video flag stays false, so the observer takes the film path.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusPhimSearchModel phimSearchModel) {
        isFirst = true;
        VideoLiveData videoLiveData = new VideoLiveData(phimSearchModel.phimSearch.getId(), categoryID, "MOSTTRENDING");
        playerSearch.stop();
        modelSearch.select(videoLiveData);

    }

    public void bindViewsByRBKPlugin(final Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(final Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    /**
     * Empty body, so downward swipes change nothing.
     */
    private void topToBottom() {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private constructor. handleMessage only forwards to Handler.
     */
    public static class TickHandler extends Handler {

        private TickHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * ForwardingPlayer that intercepts setPlayWhenReady. dispatchSetPlayWhenReady returns true on
     * every path, so super.setPlayWhenReady is never reached and each path sets the wrapped
     * player's state itself.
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

        // Decides play/pause from the fragment's error, popup and registration state and updates the player buttons.
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {

            // An earlier error is replayed first: filmSelected's link is played again and seeked
            // to positionErr, but only with a network.
            if (getIsPlayerError(SearchDataFragmentV2.this)) {

                if (NetworkUtils.isConnect(getContext())) {
                    callPlayVideo(SearchDataFragmentV2.this, getFilmSelected(SearchDataFragmentV2.this).linkPlayVideo);
                    playerSearch.seekTo(getPositionErr(SearchDataFragmentV2.this));
                    SearchDataFragmentV2.this.isPlayerError = false;
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }

            }

            // Delayed popup: isContinue "1" or a finished registration resumes and clears the
            // popup; otherwise the popup reopens and playback stays paused.
            if (SearchDataFragmentV2.this.isPauseAfterDelay) {
                if ("1".equals(getPopup(SearchDataFragmentV2.this).isContinue) || getIsRegisterSuccess(SearchDataFragmentV2.this)) {
                    if (!getIsPlayerError(SearchDataFragmentV2.this)) {
                        SearchDataFragmentV2.this.isPauseAfterDelay = false;
                        setPopup(SearchDataFragmentV2.this, new Popup());

                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {


                    showVideoPopup(SearchDataFragmentV2.this);
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                    return true;
                }


            } else {
                // Registered: a play request restarts an ended film from 0 and plays, a pause
                // request pauses. An error still pending keeps the player paused.
                if (getIsRegisterSuccess(SearchDataFragmentV2.this)) {
                    if (playWhenReady) {
                        if (!getIsPlayerError(SearchDataFragmentV2.this)) {
                            if (getIsPhimEnd(SearchDataFragmentV2.this)) {
                                player.seekTo(0);
                                SearchDataFragmentV2.this.isPhimEnd = false;
                            }
                            if (isVideo) {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));

                            } else {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            }
                            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                            player.setPlayWhenReady(true);
                            return true;
                        } else {
                            player.setPlayWhenReady(false);
                            return true;
                        }
                    } else {
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {

                    // Not registered: playing also starts the popup watcher, and pausing stops it.
                    if (playWhenReady) {
                        if (!getIsPlayerError(SearchDataFragmentV2.this)) {
                            SearchDataFragmentV2.this.startObserve();

                            if (getIsPhimEnd(SearchDataFragmentV2.this)) {
                                player.seekTo(0);
                                SearchDataFragmentV2.this.isPhimEnd = false;
                            }
                            if (isVideo) {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));

                            } else {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            }
                            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                            player.setPlayWhenReady(true);
                            return true;
                        } else {
                            player.setPlayWhenReady(false);
                            return true;
                        }
                    } else {

                        SearchDataFragmentV2.this.stopObserve();

                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        player.setPlayWhenReady(false);
                        return true;

                    }


                }
            }
        }


    }

    /**
     * Handler for playback messages. START and RESUME request audio focus for STREAM_MUSIC and
     * send a tick; RESUME does so only when prepared. PREPARE and PAUSE_UNDERGROUND share the
     * value 0, so a message with what 0 cannot tell them apart.
     */
    public class VideoPlaybackHandler extends Handler {
        static {
            decoder.registerClass(VideoPlaybackHandler.class, 17689, 17689);
        }

        public static final int PREPARE = 0x0000;
        public static final int PAUSE_UNDERGROUND = 0x0000;
        public static final int START = 0x0001;
        public static final int RESUME = 0x0002;
        public static final int PAUSE = 0x0003;
        public static final int RELEASE = 0x0004;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case START: {
                    mIsPause = false;
                    invokeSendTick(SearchDataFragmentV2.this);
                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    final AudioManager.OnAudioFocusChangeListener focusChangeListener = SearchDataFragmentV2.this.mOnAudioFocusChangeListener;
                    audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    break;
                }
                case RESUME:
                    if (getIsPrepared(SearchDataFragmentV2.this)) {
                        mIsPause = false;
                        invokeSendTick(SearchDataFragmentV2.this);
                        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                        final AudioManager.OnAudioFocusChangeListener focusChangeListener = SearchDataFragmentV2.this.mOnAudioFocusChangeListener;
                        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                    }
                    break;
            }
        }
    }

}
