/*
 * Runs a search screen for films, videos or games, chosen by the TYPESEARCH argument, with a
 * player that opens in place when a result is picked. A typed query, a hot-tag chip or a history
 * entry goes to one of three search calls, and each successful response refreshes the result list
 * and moves the text in the box to the top of a per-customer history kept in SharedPref. Picking a
 * result arrives here as an event that activates the screen and selects a VideoLiveData in the
 * shared VideoByCategoryViewModel. The observer then loads film or video details, fills the detail
 * panel and builds a fresh player for the stream. Playback state lives in fields shared by many
 * anonymous listeners, the PlayerControlDispatcher wrapper and the DraggableView callbacks, which
 * move the player between full, minimized and fullscreen layouts. A popup timer pauses playback
 * once a configured number of seconds has played and offers registration, purchase or a hand-off
 * to an external app.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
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
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.model.Owner;
import com.quarefen.myviettel.myclip.video_by_category.model.Video;
import java.util.Arrays;
import android.content.Intent;
import android.content.res.TypedArray;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.strings.ngun;
import com.gemvietnam.utils.DimensionUtils;
import com.gemvietnam.utils.RecyclerUtils;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import android.view.ViewGroup;
import androidx.media3.common.Player;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.view.MotionEvent;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGameSearch;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import android.app.Activity;
import android.app.Dialog;
import androidx.media3.common.ForwardingPlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusHistorySearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPhimSearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoSearch;
import strings.Decoder;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {
    ImageView btnSmallNextNew, btnSmallPreviosNew, btnSmallPlayPauseNew;
    RelativeLayout rlMiniPlayer;
    /**
     * Static, so every instance of this fragment and any other class see the same fullscreen flag.
     * openFullscreenDialog sets it and closeFullscreenDialog clears it; while it is true, the
     * network calls skip their progress dialog and the drag close handlers leave the player alone.
     */
    public static boolean mExoPlayerFullscreen = false;
    /**
     * Static flag set to true by the mini player's close button and set back to false whenever a
     * film or video detail is displayed.
     */
    public static Boolean isBackMain = false;
    EditText edSearch;
    NestedScrollView viewBottom;
    LinearLayout llHistorySearch, phim, video;
    NestedScrollView clContent;
    AppCompatImageView imvFullscreenVideo, imvFullscreen, btnBackDetail, btnBack, imageMinimizeVideo, imageMinimize;
    LinearLayout layoutSearchFilm, layoutSearchVideoGame, llDeleteHistory, llNoData, llNoDataDetail;
    ConstraintLayout clToolbar, clTitle;
    RecyclerView rvHistorySearch, rvSearchResult, rvSearchFocus, rvTypePhim;
    TextView tvNoDataDetail, tv_ketquatimkiem, description, titleDetail;
    PlayerView videoViewVideo, videoView;
    ImageView backIv, btnCloseMini, ivClearTextSearch, ivSearchDetail, ivHotSearch, ivHistorySearch;
    ChipGroup chipGroup;
    private ConnectionReceiver connectionReceiver;
    private Float density;
    AppCompatImageView acivNoData;
    LinearLayout llHotSearch;
    /**
     * Static, so all instances share it. It is true while a detail player is open, and the
     * back-event handler uses it to choose between closing the player and leaving the search
     * screen.
     */
    private static Boolean isDetail = false;
    private SearchDataAdapter searchDataAdapter;
    private HistorySearchAdapter historySearchAdapter, historySearchFocusAdapter;
    AppCompatImageView lnToolbar;
    CustomDialog dialog;
    RelativeLayout topView;
    TextView tvHistory, tvHot;
    /**
     * Rows bound to searchDataAdapter. Each search callback clears the list first, then adds at
     * most one element: the whole response body cast to Model.
     */
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    /**
     * Hot tags from the last successful getHotTag call; one chip is built per entry.
     */
    private ArrayList<String> hotTags = new ArrayList<>();
    /**
     * Storage for the history lists. Each list is stored under the customer id followed by a list
     * name such as LIST_VIDEO_SEARCH.
     */
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    /**
     * One history list per search type. The same list object is handed to both history adapters,
     * so loading it or clearing it in place, followed by notifyDataSetChanged, updates both views.
     */
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    /**
     * Replaced on every playVideo call: the old instance is released and a new one is built.
     * Lambdas and listeners that read this field at run time, rather than a captured copy, follow
     * the replacement.
     */
    SimpleExoPlayer playerSearch;
    /**
     * typeSearch holds the SearchTypeEnum value from the TYPESEARCH argument and chooses film,
     * video or game behaviour throughout. currentVolume is the player's starting volume truncated
     * to an int; the mute buttons restore it.
     */
    private int typeSearch = 0, currentVolume;
    /**
     * The CATEID argument. It is used for searches, hot tags, the invitation request and new
     * VideoLiveData selections.
     */
    private String categoryID = "";
    /**
     * Set once the popup timer has paused playback. While it is true, play requests re-show the
     * popup instead of playing, and onResume does not restore playback.
     */
    private boolean isPauseAfterDelay = false;
    private SharedPreferences prefs;
    private String deviceId = "";
    /**
     * Becomes true when the registration success dialog is closed in any way. After that, onResume
     * no longer restarts the popup timer and PlayerControlDispatcher uses its registered branch.
     */
    private boolean mIsRegisterSuccess = false;
    /**
     * True while a video detail is shown and false for a film. It selects the light or dark mini
     * player theme and the matching play and pause icons.
     */
    public Boolean isVideo = false;
    /**
     * Holds the popup timer subscription. clear() disposes it, and the container can still accept
     * later subscriptions from startObserve.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Popup rules from the latest detail response. An empty Popup replaces it when the response
     * carries none, or when playback continues past the hold.
     */
    private Popup mPopup;
    /**
     * Gate for displayVideoPopup: the dialog is still built when this is false, but it is shown
     * only while this is true.
     */
    private boolean isAllowShowPopup = false;
    /**
     * Emits the player position in milliseconds every 500 ms on the main thread. Nothing runs
     * until startObserve subscribes.
     */
    private Observable<Long> playbackProgressObservable;
    /**
     * True while the DraggableView is minimized. The drag callbacks update it, and the back
     * button, the search action and the swipe handlers read it.
     */
    private Boolean isMinimized = false;
    /**
     * Set when the player reports STATE_ENDED. The next play request seeks to 0 and clears it, so
     * the item replays from the start.
     */
    private Boolean isPhimEnd = false;


    /**
     * video đang được hiển thị chi tiet
     */
    private VideoLiveData mSelectedVideo;
    /**
     * The RESUME message of VideoPlaybackHandler returns without action while this is false.
     */
    private boolean mIsPrepared = false;
    /**
     * Cleared by the START and RESUME messages of VideoPlaybackHandler.
     */
    public boolean mIsPause = false;
    /**
     * Scoped to the activity, so the selection is shared with other fragments of the same
     * activity. Each select call reaches the observer registered in initView.
     */
    VideoByCategoryViewModel modelSearch;
    /**
     * Portrait player height from Utils.calculatePlayerHeight. Together with actionBarSize, it
     * sets the top view height when fullscreen closes.
     */
    private int playerHeight = 0;
    LinearLayout infoMiniPlayer;
    ImageView ivPlayerPrev,ivPlayerNext,ivPlayPauseMini,btnPlayPauseMini,btnSmallNext,btnSmallPlayPause,btnSmallPrevios,mFullScreenIv;
    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    View viewTop;
    SeekBar mProgressPortrait;
    TextView mCurrentTime,mEndTime;
    CheckBox mAutoPlayCb;
    LinearLayout llBottomControl;
    private int actionBarSize = 0;
    /**
     * Genre names split from the film's comma-separated category string and shown by
     * typePhimAdapter.
     */
    List<String> typeList = new ArrayList<>();
    /**
     * Suggestion rows for the open detail: a film's next list, a series' parts, or a video's next
     * list. The next buttons and auto-play take the first VideoDetailResult.NextVideo found in it.
     */
    public List<Model> nextList4 = new ArrayList<>();
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    public List<NextVideo> nextList = new ArrayList<>();
    public List<Part> listPart = new ArrayList<>();
    private boolean mPlayerEnded = false;
    private int bufferProgress = 0;
    /**
     * True when the film detail response has drm equal to 1. DRM titles get the external-app popup
     * and the network-loss dialog.
     */
    private boolean useDrm = false;
    /**
     * Chooses which PlayerView playVideo attaches the new player to: videoViewVideo when true
     * (videos), videoView when false (films).
     */
    private Boolean isPlayVideo = false;
    /**
     * Stack of earlier video ids for the small previous button. detailVideo pushes the id being
     * left, and the button pops the last one.
     */
    private List<String> mPlayedList = new ArrayList<>();

    AppCompatImageView imVolume, imVolumeFilm;

    private boolean isDeepLink = false;
    /**
     * Set by the error listeners, together with positionErr. The next play request rebuilds the
     * player from filmSelected's link and seeks back to that position.
     */
    private Boolean isPlayerError = false;
    private long positionErr = 0;
    MyClipInviteInfo mMyClipInviteInfo;
    /**
     * Set by the previous button so the following detailVideo call does not push the id being left
     * back onto mPlayedList; detailVideo clears it again.
     */
    private Boolean isJustPevious = false;
    /**
     * Trail of film selections for the previous button of the film controls. The observer appends
     * each non-video selection, and a failed film detail removes the last entry.
     */
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();
    /**
     * Time of the last onResume in milliseconds. Because it starts at 0, the first resume always
     * passes the TIME_RESUME check.
     */
    private long timeResume = 0;
    /**
     * Keeps detailVideo from sending a second request while one is in flight; both of its
     * callbacks reset it.
     */
    private Boolean isCallingApi = false;
    /**
     * True until the first successful video detail. Until then, no id is pushed onto mPlayedList
     * and the observer does not record previousVideoId.
     */
    private Boolean isFirstVideo = true;
    /**
     * Id of the video shown before the current selection. The next detailVideo call pushes it onto
     * mPlayedList.
     */
    private String previousVideoId="";
    /**
     * Created in initView; the audio focus listener posts messages to it.
     */
    private VideoPlaybackHandler videoPlaybackHandler;
    /**
     * Receives the delayed messages queued by sendTick.
     */
    private TickHandler mTickHandler = new TickHandler();

    DraggableView draggableView;

    /**
     * Handler whose handleMessage only calls the base implementation. The public int constructor
     * delegates to the private no-argument one and ignores its argument.
     */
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
     * Interrupted by resetPlayer and onDestroy when one has been set.
     */
    private Thread renderProgressThread;
    /**
     * Set to true in onResume and to false in onStop.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    LinearLayout more;

    RecyclerView rcvSuggestVideo,rcvSuggestVideo1,rcvSuggestVideo3,rcvSuggestVideo4;

    TypePhimAdapter typePhimAdapter;

    NextPartAdapter nextVideoAdapter;
    NextFilmAdapter nextVideoAdapter3;
    WatchNextAdapter nextVideoAdapter1;
    NextVideoAdapter4 nextVideoAdapter4;

    // lưu dl hiện đang hiển thị.
    private DetailPhim filmSelected;

    ImageView descriptionMore, mPlayPauseButton;

    TextView year,age,duration,actor,director,number;

    LinearLayout clSearchContent;

    //player preview
    RelativeLayout miniPlayer;
    TextView tvMiniTitle,tvMiniSubTitle;
    View spYear,spNumber;
    RatingBar rate;
    TextView tvWatch,tvFilmTitle,tvVideoPlay,tvUpLoad;
    AppCompatTextView filmTitle;
    View viewLineTypePhim;

    // lời mời xem video
    View layoutInvitation1;
    RoundedImageView imvAvatar1;
    TextView tvVideoInvitation1, tvVideoDescription1, invite;

    /**
     * Records whether the player was set to play when the search box was tapped or the fragment
     * paused. btnBackClick and onResume use it to resume playback or keep it paused.
     */
    private Boolean playing = false;

    /**
     * Handles the buttons of the dialogs built in displayVideoPopup, and mPopup.type picks the
     * flow. For a DRM title, register and buy go straight to the external app instead of
     * registering.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onSubmit() {
            // Register and buy first show a confirmation dialog with mPopup.messageConfirm. Only
            // its submit button sends the tracking event and the registration request.
            if (mPopup.type.equals("register") || mPopup.type.equals("buy")) {
                if (isUseDrm(SearchDataFragment.this)) {
                    SearchDataFragment.this.watchOn5DMax();
                    return;
                }
                new CustomDialog(getActivity(), getContext().getString(R.string.xac_nhan), mPopup.messageConfirm, "", "", 0, -1, new DialogEventInterface() {
                    @Override
                    public void onSubmit() {
                        // Tracking errors are caught and printed, so they never block the
                        // registration request that follows.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType="TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName="MAN_HINH_TAB_GIAI_TRI";
                            trackingData.objectType="TAB_GIAI_TRI";
                            EventData eventData = new EventData();
                            eventData.eventCommand="DANG_KY_GOI";
                            eventData.packCode=""+mPopup.packageId;
                            trackingData.eventData=eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Without a connection, no request is sent; a long toast is shown and the
                        // flow ends.
                        if (!NetworkUtils.isConnect(getActivity())) {
                            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (!mExoPlayerFullscreen) {
                            DialogUtils.showProgressDialog(getActivity());
                        }
                        // Registers the popup's package for the category of the selected video.
                        // The response counts as a success only when errorCode in the body is 0.
                        NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(), mPopup.packageId, mPopup.type,mSelectedVideo.getIdCategory(), new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                            @Override
                            public void onError(Call<GetRegisterVideoServiceResult> call) {
                                super.onError(call);
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                                // Returns before touching any view or dialog when the activity is
                                // already gone.
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                super.onSuccess(call, response);

                                // On errorCode 0 a completion dialog appears. Its submit, close
                                // and dismiss paths all set mIsRegisterSuccess, so later play
                                // requests no longer hit the popup hold. Any other code shows the
                                // server message as a toast.
                                if(response.body().getErrorCode() == 0){
                                    new CustomDialog(getActivity(),"","","",response.body().getMessage(),0,4, new DialogEventInterface() {
                                        @Override
                                        public void onRatting(RatingBar ratingBar) {

                                        }

                                        @Override
                                        public void onSubmit() {
                                            SearchDataFragment.this.mIsRegisterSuccess = true;
                                        }

                                        @Override
                                        public void onCloseDialog() {
                                            SearchDataFragment.this.mIsRegisterSuccess = true;
                                        }

                                        @Override
                                        public void onDismisss() {
                                            SearchDataFragment.this.mIsRegisterSuccess = true;
                                        }

                                        @Override
                                        public void onClick() {
                                            // A click while in fullscreen re-applies the immersive
                                            // flags through fullScreen.
                                            if (mExoPlayerFullscreen) {
                                                callFullScreen(SearchDataFragment.this);
                                            }
                                        }
                                    },getString(R.string.hoan_tat),"").show();
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(),response.body().getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onRatting(RatingBar ratingBar) {

                    }

                    @Override
                    public void onCloseDialog() {

                    }

                    @Override
                    public void onDismisss() {
                    }

                    @Override
                    public void onClick() {
                        if (mExoPlayerFullscreen) {
                            callFullScreen(SearchDataFragment.this);
                        }
                    }
                }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();

            } else if (mPopup.type.equals("watch")) {
                // A watch popup skips registration and opens the external app directly.
                SearchDataFragment.this.watchOn5DMax();
            }
        }

        @Override
        public void onCloseDialog() {

        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onClick() {
            if (mExoPlayerFullscreen) {
                callFullScreen(SearchDataFragment.this);
            }
        }

        @Override
        public void onRatting(RatingBar ratingBar) {
        }
    };

    /**
     * Reacts only to a permanent loss of audio focus: it abandons focus with this same listener
     * and posts message 3 to the playback handler. Gain and transient losses do nothing.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.abandonAudioFocus(this);
                    // 3: tạm dừng video
                    getVideoPlaybackHandler(SearchDataFragment.this).sendEmptyMessage(3);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
            }
        }
    };
    private Boolean isFirst = false;

    /**
     * Static pass-throughs like this one let the anonymous callbacks in this file reach private
     * state through a fragment reference. Apart from fixing a few arguments, they add no logic.
     */
    public static HistorySearchAdapter getHistorySearchFocusAdapter(SearchDataFragment fragment) {
        return fragment.historySearchFocusAdapter;
    }

    public static void callDisplayVideoDetail(SearchDataFragment fragment, DetailPhim phim) {
        fragment.displayVideoDetail(phim);
    }

    public static ArrayList<String> getHotTags(SearchDataFragment fragment) {
        return fragment.hotTags;
    }

    public static void callDisplayVideoDetail2(SearchDataFragment fragment, DetailPhim phim, VideoDetailResult.VideoDetail detail) {
        fragment.displayVideoDetail2(phim, detail);
    }

    public static boolean getIsDeepLink(SearchDataFragment fragment) {
        return fragment.isDeepLink;
    }

    public static void callDisplayVideoPopup(SearchDataFragment fragment) {
        fragment.displayVideoPopup();
    }

    public static Boolean getIsFirst(SearchDataFragment fragment) {
        return fragment.isFirst;
    }

    public static void callFullScreen(SearchDataFragment fragment) {
        fragment.fullScreen();
    }

    public static Boolean getIsFirstVideo(SearchDataFragment fragment) {
        return fragment.isFirstVideo;
    }

    public static void callHideIconControl(SearchDataFragment fragment) {
        fragment.hideIconControl();
    }

    public static boolean getIsPauseAfterDelay(SearchDataFragment fragment) {
        return fragment.isPauseAfterDelay;
    }

    public static void callLeftToRight(SearchDataFragment fragment) {
        fragment.leftToRight();
    }

    public static Boolean getIsPhimEnd(SearchDataFragment fragment) {
        return fragment.isPhimEnd;
    }

    public static void callLlDeletehistoryClick(SearchDataFragment fragment, ArrayList<String> list, String s) {
        fragment.llDeletehistoryClick(list, s);
    }

    public static Boolean getIsPlayerError(SearchDataFragment fragment) {
        return fragment.isPlayerError;
    }

    public static void callOpenFullscreenDialog(SearchDataFragment fragment) {
        fragment.openFullscreenDialog();
    }

    public static ArrayList<Model> getLstDataSearch(SearchDataFragment fragment) {
        return fragment.lstDataSearch;
    }

    public static void callPauseVideo(SearchDataFragment fragment) {
        fragment.pauseVideo();
    }

    public static ArrayList<VideoLiveData> getLstNextPrev(SearchDataFragment fragment) {
        return fragment.lstNextPrev;
    }

    /**
     * Always passes ads = false to playVideo.
     */
    public static void callPlayVideo(SearchDataFragment fragment, String s) {
        fragment.playVideo(s, false);
    }

    public static CompositeDisposable getCompositeDisposable(SearchDataFragment fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void callRefreshSearchMiniPlayerPlayPauseUi(SearchDataFragment fragment) {
        fragment.refreshSearchMiniPlayerPlayPauseUi();
    }

    public static boolean getIsPrepared(SearchDataFragment fragment) {
        return fragment.mIsPrepared;
    }

    public static void callRightToLeft(SearchDataFragment fragment) {
        fragment.rightToLeft();
    }

    public static boolean getIsRegisterSuccess(SearchDataFragment fragment) {
        return fragment.mIsRegisterSuccess;
    }

    public static void callSaveSearchData(SearchDataFragment fragment, String s, ArrayList<String> list, String s1) {
        fragment.saveSearchData(s, list, s1);
    }

    public static MyClipInviteInfo getMyClipInviteInfo(SearchDataFragment fragment) {
        return fragment.mMyClipInviteInfo;
    }

    /**
     * Schedules the next tick one second ahead.
     */
    public static void callSendTick(SearchDataFragment fragment) {
        fragment.sendTick(1000L);
    }

    public static AudioManager.OnAudioFocusChangeListener getOnAudioFocusChangeListener(SearchDataFragment fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void callSetTitileFilm(SearchDataFragment fragment, DetailPhim phim, boolean z) {
        fragment.setTitileFilm(phim, z);
    }

    public static List<String> getPlayedList(SearchDataFragment fragment) {
        return fragment.mPlayedList;
    }

    public static void callShowIconControl(SearchDataFragment fragment) {
        fragment.showIconControl();
    }

    public static Popup getPopup(SearchDataFragment fragment) {
        return fragment.mPopup;
    }

    public static void callStartObserve(SearchDataFragment fragment) {
        fragment.startObserve();
    }

    public static VideoLiveData getSelectedVideo(SearchDataFragment fragment) {
        return fragment.mSelectedVideo;
    }

    public static void callStopObserve(SearchDataFragment fragment) {
        fragment.stopObserve();
    }

    public static long getPositionErr(SearchDataFragment fragment) {
        return fragment.positionErr;
    }

    public static void callStopVideo(SearchDataFragment fragment) {
        fragment.stopVideo();
    }

    public static SharedPreferences getPrefs(SearchDataFragment fragment) {
        return fragment.prefs;
    }

    public static void callTopToBottom(SearchDataFragment fragment) {
        fragment.topToBottom();
    }

    public static SearchDataAdapter getSearchDataAdapter(SearchDataFragment fragment) {
        return fragment.searchDataAdapter;
    }

    public static SharedPref getSharedPref(SearchDataFragment searchDataFragment) {
        return searchDataFragment.sharedPref;
    }

    /**
     * Writes the static isDetail, so the change affects every instance.
     */
    public static void setDetail(Boolean bool) {
        isDetail = bool;
    }

    public static int getTypeSearch(SearchDataFragment searchDataFragment) {
        return searchDataFragment.typeSearch;
    }

    public static void startWatchOn5DMax(SearchDataFragment searchDataFragment) {
        searchDataFragment.watchOn5DMax();
    }

    /**
     * Builds one hot-tag chip: single line with end ellipsis, centred 14 sp text, a 32 dp height,
     * and padding of 20 dp horizontally and 6 dp vertically, converted with DeviceUtils.dpToPx.
     * The chip is added to chipGroup with a ChipClickListener bound to it.
     */
    @SuppressLint("ResourceType")
    private void addChipView(String holisticSearch) {
        Chip chip = new Chip(getActivity());
        chip.setText(holisticSearch);
        chip.setMaxLines(1);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setChipStrokeWidth(2F);
        chip.setChipCornerRadius(20F);
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(14F);
        chip.setPadding(DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6), DeviceUtils.dpToPx(requireContext(), 20), DeviceUtils.dpToPx(requireContext(), 6));
        chip.setHeight(DeviceUtils.dpToPx(requireContext(), 32));
        chip.setEnsureMinTouchTargetSize(true);

        ShapeAppearanceModel shapeAppearanceModel = chip.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        // The top-left corner is square (size 0) and the other three corners are rounded by 8 dp.
        builder.setBottomRightCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        builder.setBottomLeftCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        builder.setTopLeftCornerSize(0F);
        builder.setTopRightCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        chip.setShapeAppearanceModel(builder.build());
        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Film chips use the film palette. Video and game chips take the same video palette in
        // both remaining branches.
        int typeSearchCompare = typeSearch;
        if (typeSearchCompare == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChip);
            chip.setChipStrokeColorResource(R.color.colorChip);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChip));
        } else if (typeSearchCompare == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChipVideo);
            chip.setChipStrokeColorResource(R.color.colorTextChipVideo);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChipVideo));
        } else {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChipVideo);
            chip.setChipStrokeColorResource(R.color.colorTextChipVideo);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChipVideo));
        }

        chipGroup.addView(chip);
        // A click copies the chip text into the search box and runs the search for the current
        // type.
        chip.setOnClickListener(new ChipClickListener(chip));
    }

    /**
     * Appends a film selection. Both previous buttons are enabled only when the list holds at
     * least two entries, because "previous" means the entry before the last. After [A] they stay
     * disabled; after [A, B] they are enabled.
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

    public static boolean isUseDrm(SearchDataFragment searchDataFragment) {
        return searchDataFragment.useDrm;
    }

    public static VideoPlaybackHandler getVideoPlaybackHandler(SearchDataFragment searchDataFragment) {
        return searchDataFragment.videoPlaybackHandler;
    }

    public static void resetBufferProgress(SearchDataFragment searchDataFragment) {
        searchDataFragment.bufferProgress = 0;
    }

    public static void setFilmSelected(SearchDataFragment searchDataFragment, DetailPhim filmSelected) {
        searchDataFragment.filmSelected = filmSelected;
    }

    public static void setAllowShowPopup(SearchDataFragment searchDataFragment, boolean isAllowShowPopup) {
        searchDataFragment.isAllowShowPopup = isAllowShowPopup;
    }

    /**
     * While mPlayedList is empty, the small previous button is shown at half opacity and cannot be
     * clicked; once the list has entries it is fully opaque and clickable.
     */
    private void checkStatebtnPrevious() {
        if (mPlayedList.size() > 0) {
            btnSmallPrevios.setAlpha(1);
            btnSmallPrevios.setClickable(true);
        } else {
            btnSmallPrevios.setAlpha(0.5F);
            btnSmallPrevios.setClickable(false);
        }
    }

    /**
     * Maximizes the DraggableView only if it was minimized, then records that it is no longer
     * minimized.
     */
    private void bottomToTop() {
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = false;
    }

    // Closes the suggestion list if it is open, otherwise leaves the search screen
    private void btnBackClick() {
        if (rvSearchFocus.getVisibility() == View.VISIBLE) {
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            // If the player had been minimized, playback goes back to the state stored in playing
            // (captured when the search box was tapped) and the mini player reappears.
            if (isMinimized) {
                if (playing) {
                    resumeVideo();
                } else {
                    pauseVideo();
                }
                miniPlayer.setVisibility(View.VISIBLE);
            }
        } else {
            // Leaving the screen clears isFirst so later view-model selections are ignored here.
            // It then pops this fragment, hides the keyboard, clears isDetail and posts events for
            // the bottom navigation and the video screen.
            isFirst = false;
            getFragmentManager().popBackStack();
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            isDetail = false;
            EventBusManager.getInstance().post(new EventBusBackBottomModel());
            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }
    }

    /**
     * Reverses openFullscreenDialog. It restores portrait orientation, the detail panel, the back
     * arrow, the toolbar, the minimize icons and dragging, sets stable system UI flags on both
     * player views, and resets all three fullscreen icons.
     */
    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);

        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;

        // The top view spans the player plus the action bar; for example, playerHeight 608 and
        // actionBarSize 168 give 776 px.
        draggableView.setTopViewHeight(playerHeight + actionBarSize);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);

        draggableView.setTopViewMarginBottom(0);
        clToolbar.setVisibility(View.VISIBLE);
        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen);
        imvFullscreen.setImageResource(R.drawable.ic_fullscreens_v5);
        imvFullscreenVideo.setImageResource(R.drawable.ic_fullscreens_v5);
    }

    public static void resetCallingApi(SearchDataFragment searchDataFragment) {
        searchDataFragment.isCallingApi = false;
    }

    public static void clearDeepLink(SearchDataFragment myClipFragment) {
        myClipFragment.isDeepLink = false;
    }

    /**
     * Loads a film detail. The observer has already appended the selection to lstNextPrev, and
     * both a non-zero error code and missing data remove that last entry again. On success, the
     * DRM flag and popup are taken from the response, tracking is sent, the film panel is filled
     * and the stream starts in videoView. isNextVideo and position are not read.
     */
    private void detail(String id, String categoryId, String groupId, String sceenType, boolean isNextVideo, int position) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        NetWorkController.detailFilm(id, UserModel.loadData(getContext()).getToken(), categoryId, groupId, sceenType, deviceId, new CommonCallback<DetailPhimResult>(getActivity()) {
            @Override
            public void onError(Call<DetailPhimResult> call) {
                // A failed request hides the whole player and shows the generic error toast, but
                // leaves lstNextPrev unchanged.
                DialogUtils.dismissProgressDialog();
                draggableView.setVisibility(View.GONE);
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    DetailPhim data = response.body().data;

                    // Each new detail clears the pause-after-delay state, so a popup hold from the
                    // previous item does not block this one.
                    SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, false);
                    if (data == null) {
                        if (SearchDataFragment.getLstNextPrev(SearchDataFragment.this) != null && SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() > 0)
                            SearchDataFragment.getLstNextPrev(SearchDataFragment.this).remove(SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() - 1);
                        Toast.makeText(SearchDataFragment.this.getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();

                    } else {
                        SearchDataFragment.this.useDrm = data.drm == 1;
                        // A popup in the response starts the timer, resets the registration flag
                        // and allows the dialog. Otherwise an empty Popup with isContinue "1" is
                        // installed and popups are disallowed.
                        if (!Utils.isNullOrEmpty(data.popup)) {
                            SearchDataFragment.this.mPopup = data.popup;
                            SearchDataFragment.callStartObserve(SearchDataFragment.this);
                            SearchDataFragment.this.mIsRegisterSuccess = false;
                            SearchDataFragment.setAllowShowPopup(SearchDataFragment.this, true);
                        } else {
                            SearchDataFragment.this.mPopup = new Popup();
                            SearchDataFragment.getPopup(SearchDataFragment.this).setIsContinue("1");
                            SearchDataFragment.setAllowShowPopup(SearchDataFragment.this, false);
                        }


                        UtilsTTC.trackingFirebase("play_video");
                        // An ApplicationController.indexPage of 2 reports the film screen name to
                        // analytics; any other value reports the clip screen name.
                        if (ApplicationController.indexPage == 2) {
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                        } else {
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                        }

                        // Building or sending the tracking event may throw; the exception is
                        // printed and the detail is still displayed.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                            trackingData.objectName = "MAN_HINH_GIAI_TRI";
                            trackingData.objectType = "GIAI_TRI";
                            EventData eventData = new EventData();
                            if (ApplicationController.indexPage == 2) {
                                eventData.eventCommand = "XEM_VIDEO";
                                eventData.title = data.getName();
                            } else {
                                eventData.eventCommand = "XEM_PHIM";
                                eventData.title = data.getName();
                            }
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The film panel is filled first. isPlayVideo is then cleared so that
                        // playVideo attaches the new player to videoView.
                        SearchDataFragment.callDisplayVideoDetail(SearchDataFragment.this, data);
                        SearchDataFragment.this.isPlayVideo = Boolean.FALSE;
                        SearchDataFragment.callPlayVideo(SearchDataFragment.this, data.linkPlayVideo);
                    }
                } else {
                    if (SearchDataFragment.getLstNextPrev(SearchDataFragment.this) != null && SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() > 0)
                        SearchDataFragment.getLstNextPrev(SearchDataFragment.this).remove(SearchDataFragment.getLstNextPrev(SearchDataFragment.this).size() - 1);
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Loads a video detail and converts it into a DetailPhim plus a Video, so the fields built for
     * films (filmSelected, nextList, parts, linkPlayVideo) also work for videos. isCallingApi
     * drops overlapping requests and both callbacks reset it. isNO_TRACKING and from are not read.
     */
    private void detailVideo(String id, String service, String isADS, boolean isNO_TRACKING, int from) {
        if (isCallingApi) return;
        isCallingApi = true;
        // For example, moving from A to B lets the observer set previousVideoId to A, and A is
        // pushed here. Pressing previous sets isJustPevious, so returning to A does not push B.
        if (!isFirstVideo && !isJustPevious && !previousVideoId.equals("")) {
            mPlayedList.add(previousVideoId);
        }
        if (isJustPevious) {
            isJustPevious = false;
        }
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.loadVideoDetail(UserModel.loadData(getContext()).getToken(),
                service, id, isADS, new CommonCallback<VideoDetailResult>(getActivity()) {
            @Override
            public void onError(Call<VideoDetailResult> call) {
                SearchDataFragment.resetCallingApi(SearchDataFragment.this);
                DialogUtils.dismissProgressDialog();
                draggableView.setVisibility(View.GONE);
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                        com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                super.onSuccess(call, response);
                SearchDataFragment.resetCallingApi(SearchDataFragment.this);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // The first successful response ends the first-video state, so later
                    // selections record the video they replace.
                    if (SearchDataFragment.getIsFirstVideo(SearchDataFragment.this)) {
                        SearchDataFragment.markNotFirstVideo(SearchDataFragment.this);
                    }
                    VideoDetailResult.VideoDetail video = response.body().getData();
                    SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, false);
                    if (video == null) {
                        Toast.makeText(SearchDataFragment.this.getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                    } else {
                        // The popup is copied field by field, and the timer starts. isContinue and
                        // both app links are built with + "", so a null value becomes the text
                        // "null".
                        if (!Utils.isNullOrEmpty(video.getPopup())) {
                            SearchDataFragment.this.mPopup = new Popup();
                            SearchDataFragment.getPopup(SearchDataFragment.this).typeResult = video.getPopup().getType();
                            SearchDataFragment.getPopup(SearchDataFragment.this).type = video.getPopup().getType();
                            SearchDataFragment.getPopup(SearchDataFragment.this).message = video.getPopup().getMessageNote();
                            SearchDataFragment.getPopup(SearchDataFragment.this).messageInvite = video.getPopup().getMessageInvite();
                            SearchDataFragment.getPopup(SearchDataFragment.this).messageConfirm = video.getPopup().getMessageConfirm();
                            SearchDataFragment.getPopup(SearchDataFragment.this).messageNote = video.getPopup().getMessageNote();
                            SearchDataFragment.getPopup(SearchDataFragment.this).packageId = video.getPopup().getPackageId();
                            SearchDataFragment.getPopup(SearchDataFragment.this).isContinue = video.getPopup().getIsContinue() + "";
                            SearchDataFragment.getPopup(SearchDataFragment.this).delay = video.getPopup().getDelay();
                            SearchDataFragment.getPopup(SearchDataFragment.this).linkAppIOS = video.getPopup().getLinkAppIOS() + "";
                            SearchDataFragment.getPopup(SearchDataFragment.this).linkAppAndroid = video.getPopup().getLinkAppAndroid() + "";
                            SearchDataFragment.callStartObserve(SearchDataFragment.this);
                            SearchDataFragment.this.mIsRegisterSuccess = false;
                        } else {
                            SearchDataFragment.this.mPopup = new Popup();
                        }
                        UtilsTTC.trackingFirebase("play_video");
                        if (ApplicationController.indexPage == 2) {
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                        } else
                            UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                        // The DetailPhim mirror lets error recovery and other shared code read
                        // filmSelected.linkPlayVideo for a video as well.
                        DetailPhim detailPhim = new DetailPhim();
                        detailPhim.nameEn = video.nameEn;
                        detailPhim.country = video.country;
                        detailPhim.actors = video.actors;
                        detailPhim.directors = video.directors;
                        detailPhim.part = video.part;
                        detailPhim.year = video.year;
                        detailPhim.rating = video.rating;
                        detailPhim.age = video.age;
                        detailPhim.category = video.category;
                        detailPhim.freeData = video.freeData;
                        detailPhim.id = video.getId();
                        detailPhim.viewCount = video.getViewCount();
                        detailPhim.createdAt = video.getCreatedAt();
                        detailPhim.name = video.getName();
                        detailPhim.description = video.getDescription();
                        detailPhim.coverImage = video.getCoverImage();
                        detailPhim.duration = video.getDuration();
                        detailPhim.playTimes = video.getPlayTimes();
                        detailPhim.tag = video.getTag();
                        detailPhim.link = video.getLink();
                        detailPhim.linkPlayVideo = video.getLinkPlayVideo();
                        detailPhim.linkPlayVideo = video.getLinkPlayVideo();
                        detailPhim.popup = SearchDataFragment.getPopup(SearchDataFragment.this);
                        detailPhim.attributes = video.attributes;
                        // When the response has no owner, the Owner stays empty but is still
                        // attached.
                        Owner owner = new Owner();
                        if (video.getOwner() != null) {
                            owner.id = video.getOwner().getId();
                            owner.name = video.getOwner().getName();
                            owner.avatarImage = video.getOwner().getAvatarImage();
                        }
                        detailPhim.owner = owner;

                        Video video1 = new Video();
                        video1.nameEn = video.nameEn;
                        video1.country = video.country;
                        video1.actors = video.actors;
                        video1.directors = video.directors;
                        video1.part = video.part;
                        video1.year = video.year;
                        video1.rating = video.rating;
                        video1.age = video.age;
                        video1.category = video.category;
                        video1.freeData = video.freeData;
                        video1.logo = video.logo;
                        video1.id = video.getId();
                        video1.viewCount = video.getViewCount();
                        video1.createdAt = video.getCreatedAt();
                        video1.name = video.getName();
                        video1.description = video.getDescription();
                        video1.coverImage = video.getCoverImage();
                        video1.duration = video.getDuration();
                        video1.playTimes = video.getPlayTimes();
                        video1.tag = video.getTag();
                        video1.link = video.getLink();
                        video1.linkPlayVideo = video.getLinkPlayVideo();
                        detailPhim.video = video1;

                        ArrayList<NextVideo> nextList = new ArrayList<>();
                        ArrayList<Part> parts = new ArrayList<>();
                        // Each next item is converted twice: into a NextVideo and into a Part
                        // whose part field holds the duration. The two lists therefore line up
                        // index for index.
                        for (VideoDetailResult.NextVideo video_ : video.getNextList()) {
                            NextVideo nextVideo = new NextVideo();
                            nextVideo.id = video_.getId();
                            nextVideo.viewCount = video_.getViewCount();
                            nextVideo.createdAt = video_.getCreatedAt();
                            nextVideo.name = video_.getName();
                            nextVideo.description = video_.getDescription();
                            nextVideo.coverImage = video_.getCoverImage();
                            nextVideo.duration = video_.getDuration();
                            nextVideo.link = video_.getLink();
                            nextVideo.linkPlayVideo = video_.getLinkPlayVideo();

                            Part part = new Part();
                            part.nameEn = video_.getName();
                            part.part = video_.getDuration();
                            part.id = video_.getId();
                            part.viewCount = video_.getViewCount();
                            part.createdAt = video_.getCreatedAt();
                            part.name = video_.getName();
                            part.description = video_.getDescription();
                            part.coverImage = video_.getCoverImage();
                            part.duration = video_.getDuration();
                            part.link = video_.getLink();
                            part.linkPlayVideo = video_.getLinkPlayVideo();
                            nextList.add(nextVideo);
                            parts.add(part);
                        }
                        detailPhim.nextList = nextList;
                        detailPhim.parts = parts;

                        // isPlayVideo is set to true before playVideo, so the new player attaches
                        // to videoViewVideo.
                        SearchDataFragment.callDisplayVideoDetail2(SearchDataFragment.this, detailPhim, video);
                        SearchDataFragment.this.isPlayVideo = true;
                        SearchDataFragment.setFilmSelected(SearchDataFragment.this, detailPhim);
                        SearchDataFragment.callPlayVideo(SearchDataFragment.this, detailPhim.linkPlayVideo);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Fills the film layout from a DetailPhim and switches the mini player to the dark film theme.
     * Next is turned off only for a series (attributes "0") whose current video id equals the last
     * part's id; with parts [p1, p2, p3] and video.id equal to p3.id, next becomes disabled.
     */
    private void displayVideoDetail(DetailPhim detailPhim) {
        // disable next when the current video is the last part
        nextEnable(true);
        if ("0".equals(detailPhim.attributes)) {
            if (detailPhim.video != null && !StringUtility.isBlankString(detailPhim.video.id)) {
                if (detailPhim.parts != null && !detailPhim.parts.isEmpty() && detailPhim.parts.get(detailPhim.parts.size() - 1) != null)
                    if (detailPhim.video.id.equals(detailPhim.parts.get(detailPhim.parts.size() - 1).id)) {
                        nextEnable(false);
                    }

            }
        }
        filmSelected = detailPhim;
        isVideo = false;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini.setImageResource(R.drawable.icon_close_film);

        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        video.setVisibility(View.GONE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));

        //Set rating
        try {
            // A missing or non-numeric rating falls into the catch and shows 0 stars.
            float f = Float.parseFloat(detailPhim.getRating());
            rate.setRating(f);
        } catch (Exception e) {
            rate.setRating(0f);
        }

        setTitileFilm(detailPhim, isDeepLink);
        year.setText(detailPhim.getYear());

        // An empty year hides both the year and its separator.
        if (TextUtils.isEmpty(detailPhim.year)) {
            year.setVisibility(View.GONE);
            spYear.setVisibility(View.GONE);
        }
        if (detailPhim.getAge() != null) {
            if (detailPhim.getAge().equals("")) {
                age.setVisibility(View.GONE);
            } else {
                age.setVisibility(View.VISIBLE);
                age.setText(detailPhim.getAge());
            }
        } else {
            age.setVisibility(View.GONE);
        }

        // The episode count, read from getDuration, is shown only for a series (attributes "0");
        // other films hide it and its separator.
        number.setText("");
        if ("0".equals(detailPhim.getAttributes())) {
            number.setText(detailPhim.getDuration());
            number.setVisibility(View.VISIBLE);
            spNumber.setVisibility(View.VISIBLE);
        } else {
            number.setVisibility(View.GONE);
            spNumber.setVisibility(View.GONE);
        }
        tvFilmTitle.setText(detailPhim.getVideo().getName());
        duration.setText(detailPhim.getVideo().getDuration());
        description.setText(detailPhim.getDescription());
        description.setMaxLines(1);

        SpannableString mSpannableString = new SpannableString(getString(R.string.show));
        mSpannableString.setSpan(new UnderlineSpan(), 0, mSpannableString.length(), 0);
        descriptionMore.setOnClickListener(new SearchFragmentClickListener(this, 0));

        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + detailPhim.getDirectors());
        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + detailPhim.getActors());

        // A category such as "Action,Drama" splits into two genre entries. An empty string hides
        // the genre row without splitting.
        if (detailPhim.getCategory().length() > 0) {
            String[] type = detailPhim.getCategory().split(",");
            typeList.clear();
            typeList.addAll(Arrays.asList(type));
            typePhimAdapter.notifyDataSetChanged();
            if (typeList.size() >= 1) {
                rvTypePhim.setVisibility(View.VISIBLE);
            } else {
                rvTypePhim.setVisibility(View.GONE);
            }
        } else {
            rvTypePhim.setVisibility(View.GONE);
        }
        // When MyClipHomeItemFragment.filmInvite exists, the invite text is the "more" string
        // followed by a five-letter suffix. The last five characters are coloured and underlined,
        // everything after the base string is enlarged 1.2 times, and clicks go to
        // ChipClickListener in mode 23 with the invite link.
        if (MyClipHomeItemFragment.filmInvite != null) {
            String s = getString(com.sellania.vietteldiscovery.R.string.more);
            SpannableString ss = new SpannableString(s + " TV360");
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), ss.length() - 5, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), ss.length() - 5, ss.length(), 0);
            ss.setSpan(new RelativeSizeSpan(1.2f), s.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            invite.setText(ss);
            String linkTaiweb = MyClipHomeItemFragment.filmInvite.getLink();
            invite.setOnClickListener(new com.quarefen.myviettel.myclip.myclip_home.search.ChipClickListener(23, this, linkTaiweb));
        }

        tvMiniTitle.setText(detailPhim.getName());
        // The mini player subtitle shows the video's duration text and is hidden when that text is
        // blank or the video is missing.
        if (detailPhim.getVideo() == null || StringUtility.isBlankString(detailPhim.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.GONE);
        } else {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(detailPhim.getVideo().getDuration());
        }

        // Films (attributes "1") suggest their nextList, and anything else suggests its parts. The
        // heading changes to match.
        nextList4.clear();
        if ("1".equals(detailPhim.getAttributes())) {
            filmTitle.setText(getString(R.string.phim));
            if (detailPhim.getNextList() != null)
                nextList4.addAll(detailPhim.getNextList());
        } else {
            filmTitle.setText(getString(R.string.tap));
            if (detailPhim.parts != null)
                nextList4.addAll(detailPhim.getParts());
        }
        nextVideoAdapter4.id = detailPhim.getId();

        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // An empty suggestion list hides both the heading and the list.
        if (nextList4 == null || nextList4.size() < 1) {
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        // After 1750 ms the list is refreshed again and the panel scrolls back to the top.
        new Handler().postDelayed(() -> {
            nextVideoAdapter4.notifyDataSetChanged();
            viewBottom.smoothScrollTo(0, 0);
        }, 1750);
    }

    /**
     * Fills the video layout from the raw VideoDetail with the light theme, shows the
     * DraggableView and requests the invitation when the video has a name. Each setChecked call
     * runs before a listener is attached, so restoring the saved auto-play value does not write it
     * back.
     */
    private void displayVideoDetail2(DetailPhim detailPhim, VideoDetailResult.VideoDetail video) {
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedChangeListener(this, 2));
        isVideo = true;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_close_video);

        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
        phim.setVisibility(View.GONE);
        this.video.setVisibility(View.VISIBLE);
        this.video.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));

        // This listener replaces the one attached earlier in this method, so the listener built
        // with mode 1 is the one in effect.
        this.mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        this.mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedChangeListener(this, 1));

        UtilsTTC.loadImage(getContext(), video.getOwner().getAvatarImage(), imvAvatar1);
        tvMiniSubTitle.setVisibility(View.VISIBLE);
        tvMiniTitle.setText(video.getName());
        tvMiniSubTitle.setText(video.getOwner().getName());
        String playTimes = video.getViewCount();
        tvWatch.setText(playTimes + " lượt xem");
        tvUpLoad.setText(video.getCreatedAt());
        tvVideoDescription1.setText(video.getOwner().getName());

        // A blank name hides the invitation block; otherwise getMyClipInvite fills it when its
        // response arrives.
        if (StringUtility.isBlankString(video.getName())) {
            layoutInvitation1.setVisibility(View.INVISIBLE);
        } else {
            getMyClipInvite();
        }
        nextList4.clear();
        if (video.getNextList() != null) {
            nextList4.addAll(video.getNextList());
        }
        // An empty next list hides the "more" heading and rcvSuggestVideo4.
        more.setVisibility(View.VISIBLE);
        rcvSuggestVideo1.setVisibility(View.VISIBLE);
        if (nextList4 == null || nextList4.size() < 1) {
            more.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        new Handler().postDelayed(() -> {
            nextVideoAdapter4.notifyDataSetChanged();
            viewBottom.smoothScrollTo(0, 0);
        }, 1750);
    }

    /**
     * Hides the back arrow and the custom play, previous, next, time and bottom controls.
     * showIconControl shows the same set again.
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
     * Film search uses the dark film palette and shows layoutSearchFilm. Video and game searches
     * share the light palette and the video/game header, and the film header is made INVISIBLE so
     * it keeps its space.
     */
    private void initBackgroundCoclor(int typeSearch){
        if(typeSearch==SearchTypeEnum.SEARCHPHIM.typeSearch){
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.backgroundPhims));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.backgroundPhims));
            layoutSearchFilm.setVisibility(View.VISIBLE);
            layoutSearchVideoGame.setVisibility(View.GONE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            viewLineTypePhim.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.view_line_phim));
        }
        else  if(typeSearch==SearchTypeEnum.SEARCHVIDEO.typeSearch){
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            viewLineTypePhim.setBackgroundColor(ContextCompat.getColor(getActivity(),com.sellania.vietteldiscovery.R.color.view_line_video));

        }
        else {  clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_FBFBFB));
            layoutSearchFilm.setVisibility(View.INVISIBLE);
            layoutSearchVideoGame.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorTextSearchVideo));
            viewLineTypePhim.setBackgroundColor(ContextCompat.getColor(getActivity(),com.sellania.vietteldiscovery.R.color.view_line_video));

        }

    }

    /**
     * Re-applies the immersive system UI flags on videoView and hides the back arrow, the minimize
     * icon and the toolbar. Unlike openFullscreenDialog, it changes neither orientation nor sizes.
     */
    private void fullScreen() {
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Reads android.R.attr.actionBarSize from the current theme, in pixels; the result is 0 when
     * the theme does not define it.
     */
    private int getActionBarSize() {
        final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        int actionBarSize = (int) styledAttributes.getDimension(0, 0);
        return actionBarSize;
    }

    /**
     * Sets the play icons, then builds a dialog from mPopup. A DRM title always gets the
     * external-app notice. Otherwise the type picks register, buy (appending messageNote when
     * present) or a plain notice for watch and message. An unknown type builds nothing and leaves
     * the previous dialog in the field. The dialog appears only if popups are allowed and it is
     * not already showing.
     */
    private void displayVideoPopup() {

        if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);

        }
        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);

        if (!Utils.isNullOrEmpty(mPopup)) {
            if(useDrm){
                dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), "Để tiếp tục xem phim mời Quý khách vào 5DMAX.",
                        "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
            }else {
                if (!Utils.isNullOrEmpty(mPopup.type)) {
                    switch (mPopup.type) {
                        case "register": {
                            //Dang ky goi moi
                            dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky),
                                    mPopup.messageInvite,
                                    "", "", 0, -1, dialogEventInterface,
                                    getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        }
                        break;

                        case "buy": {
                            //Mua goi le moi Clip
                            if (mPopup.messageNote != null &&
                                    !mPopup.messageNote.equals("")) {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip),
                                        mPopup.messageInvite + mPopup.messageNote,
                                        "", "", 0, -1, dialogEventInterface,
                                        getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                            } else {
                                dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip),
                                        mPopup.messageInvite,
                                        "", "", 0, -1, dialogEventInterface,
                                        getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                            }
                        }
                        break;

                        case "watch":
                        case "message": {
                            //Thong bao pop up
                            dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message,
                                    "", "", 0, 3, dialogEventInterface, getString(R.string.dong_y), "");
                        }
                        break;
                    }
                }

            }

            if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup) {
                dialog.show();
            }
        }
    }

    /**
     * Sends a play-game tracking event, then opens GameWebViewActivity with the URL and name as
     * extras. An empty URL shows the generic error toast instead.
     */
    private void goToGame(String name, String url) {
        if (!Utils.isNullOrEmpty(url)) {
            UtilsTTC.trackingFirebase("play_game");
            try {
                String screen="MAN_HINH_GIAI_TRI";
                String keyFeature="GIAI_TRI";

                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = screen;
                trackingData.objectType = keyFeature;

                EventData eventData = new EventData();
                eventData.eventCommand = "PLAY_GAME";
                eventData.packCode = name;

                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(getActivity(), GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, url);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, name);
            startActivity(intent);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    private void getMyClipInvite() {
        // Requests the invitation for categoryID. SearchDataFragmentInviteCallback receives this
        // fragment so it can update the views.
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity())
                .getToken(), categoryID, new SearchDataFragmentInviteCallback(this,getActivity()));
    }

    /**
     * Searches videos by keyword in a category. Every successful response, including an empty one,
     * clears the results, saves the text in the box to the video history and closes the suggestion
     * list. A non-empty response is added to lstDataSearch as a single Model, the cast body.
     */
    private void getVideoSearch(String categoryId, String keyword) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        NetWorkController.searchVideoByName(UserModel.loadData(getActivity()).getToken(),
                keyword, categoryId, new CommonCallback<VideoSearchResponse>(getActivity()) {
                    @Override
                    public void onError(Call<VideoSearchResponse> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<VideoSearchResponse> call, Response<VideoSearchResponse> response) {
                        super.onSuccess(call, response);
                        SearchDataFragment.getLstDataSearch(SearchDataFragment.this).clear();
                        if (response != null && response.body().getData().size() != 0) {
                            rvSearchResult.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            tv_ketquatimkiem.setVisibility(View.VISIBLE);
                            SearchDataFragment.getLstDataSearch(SearchDataFragment.this).add((Model) response.body());
                            SearchDataFragment.getSearchDataAdapter(SearchDataFragment.this).notifyDataSetChanged();


                            DialogUtils.dismissProgressDialog();
                            // The mini player returns only if a detail player is still open.
                            if (draggableView.getVisibility() == View.VISIBLE) {
                                miniPlayer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvSearchResult.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            tv_ketquatimkiem.setVisibility(View.GONE);
                        }
                        // The history entry is read from edSearch when the response arrives, not
                        // taken from the keyword that was sent.
                        SearchDataFragment.callSaveSearchData(SearchDataFragment.this, edSearch.getText().toString(), lstHistoryVideoSearch, "LIST_VIDEO_SEARCH");
                        SearchDataFragment.getHistorySearchFocusAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        SearchDataFragment.getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Searches films by keyword in a category. It follows the same result, empty-state and history
     * steps as the video search, using the film history list and key, and also shows the divider
     * line.
     */
    private void getPhimSearch(String categoryId, String keyword) {

        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }

        NetWorkController.searchPhimByName(UserModel.loadData(getActivity()).getToken(),
                keyword, categoryId, new CommonCallback<PhimSearchResponse>(getActivity()) {
                    @Override
                    public void onError(Call<PhimSearchResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<PhimSearchResponse> call, Response<PhimSearchResponse> response) {
                        super.onSuccess(call, response);
                        SearchDataFragment.getLstDataSearch(SearchDataFragment.this).clear();
                        if (response != null && response.body().getData().size() != 0) {
                            rvSearchResult.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            tv_ketquatimkiem.setVisibility(View.VISIBLE);
                            SearchDataFragment.getLstDataSearch(SearchDataFragment.this).add((Model) response.body());
                            SearchDataFragment.getSearchDataAdapter(SearchDataFragment.this).notifyDataSetChanged();
                            DialogUtils.dismissProgressDialog();
                            if (draggableView.getVisibility() == View.VISIBLE) {
                                miniPlayer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvSearchResult.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            tv_ketquatimkiem.setVisibility(View.GONE);
                        }
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                        SearchDataFragment.callSaveSearchData(SearchDataFragment.this, edSearch.getText().toString(), lstHistoryPhimSearch, "LIST_PHIM_SEARCH");
                        SearchDataFragment.getHistorySearchFocusAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        SearchDataFragment.getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        viewLineTypePhim.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Fetches hot tags for the category. With errorCode 0 and at least one tag, the tags replace
     * hotTags and a chip is added to chipGroup for each one; with errorCode 0 and no tags, the hot
     * section is hidden.
     */
    private void getHotTag(String categoryId) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }


        NetWorkController.getHotTag(UserModel.loadData(getActivity()).getToken(),
                categoryId, new CommonCallback<HotTagResponse>(getActivity()) {
                    @Override
                    public void onError(Call<HotTagResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<HotTagResponse> call, Response<HotTagResponse> response) {
                        super.onSuccess(call, response);
                        if (response != null && response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getData().size() > 0) {
                                    llHotSearch.setVisibility(View.VISIBLE);
                                    chipGroup.setVisibility(View.VISIBLE);
                                    SearchDataFragment.getHotTags(SearchDataFragment.this).clear();
                                    SearchDataFragment.getHotTags(SearchDataFragment.this).addAll(response.body().getData());
                                    for (String s : (ArrayList<String>) SearchDataFragment.getHotTags(SearchDataFragment.this)) {
                                        SearchDataFragment.callAddChipView(SearchDataFragment.this, s);
                                    }
                                } else {
                                    llHotSearch.setVisibility(View.GONE);
                                    chipGroup.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Searches games by keyword only. The response's data list decides between results and the
     * empty state, and the text in the box is saved to the game history.
     */
    private void getGameSearch(String keyword) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchGameByName(UserModel.loadData(getActivity()).getToken(),
                keyword, new CommonCallback<GameSearchResponse>(getActivity()) {
                    @Override
                    public void onError(Call<GameSearchResponse> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Call<GameSearchResponse> call, Response<GameSearchResponse> response) {
                        super.onSuccess(call, response);
                        SearchDataFragment.getLstDataSearch(SearchDataFragment.this).clear();
                        if (response != null && response.body().data.size() != 0) {
                            rvSearchResult.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            tv_ketquatimkiem.setVisibility(View.VISIBLE);
                            SearchDataFragment.getLstDataSearch(SearchDataFragment.this).add((Model) response.body());
                            SearchDataFragment.getSearchDataAdapter(SearchDataFragment.this).notifyDataSetChanged();
                            DialogUtils.dismissProgressDialog();
                        } else {
                            rvSearchResult.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            tv_ketquatimkiem.setVisibility(View.GONE);
                        }
                        SearchDataFragment.callSaveSearchData(SearchDataFragment.this, edSearch.getText().toString(), lstHistoryGameSearch, "LIST_GAME_SEARCH");
                        SearchDataFragment.getHistorySearchFocusAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        SearchDataFragment.getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                        viewLineTypePhim.setVisibility(View.VISIBLE);
                    }
                });
    }

    // Static accessors for the fragment's state, used from its callbacks and listeners.
    public static void setPauseAfterDelay(SearchDataFragment fragment, boolean isPauseAfterDelay) {
        fragment.isPauseAfterDelay = isPauseAfterDelay;
    }

    public static void setMinimized(SearchDataFragment fragment, Boolean isMinimized) {
        fragment.isMinimized = isMinimized;
    }

    public static void setPhimEnd(SearchDataFragment fragment, Boolean isPhimEnd) {
        fragment.isPhimEnd = isPhimEnd;
    }

    public static void markJustPrevious(SearchDataFragment fragment) {
        fragment.isJustPevious = Boolean.TRUE;
    }

    public static void markNotFirstVideo(SearchDataFragment fragment) {
        fragment.isFirstVideo = Boolean.FALSE;
    }

    public static void dispatchDisplayVideoDetailClick(SearchDataFragment fragment, View view) {
        fragment.onDescriptionToggled(view);
    }

    /**
     * Initialize all views in fragment
     */

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Runs once the views are bound. It registers the connectivity receiver, reads the
        // TYPESEARCH and CATEID arguments, loads hot tags and this customer's history for the
        // type, and creates the adapters, the player, the drag view and the view-model observer.
        // setupPlayer must run before setMiniPlayer and setupPlayerListener, which use the player
        // and the controller buttons it looks up.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // A receiver left from an earlier pass is unregistered before a new one replaces it.
        if (connectionReceiver != null) {
            getContext().unregisterReceiver(connectionReceiver);
        }
        connectionReceiver = new ConnectionReceiver(this);
        // On API 33 and later, registration goes through ContextCompat with an explicit export
        // flag; older versions use plain registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(getContext(), connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    ContextCompat.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // getArguments() must not be null here. A missing TYPESEARCH reads as 0 and a missing
        // CATEID as null.
        typeSearch = getArguments().getInt("TYPESEARCH");
        categoryID = getArguments().getString("CATEID");
        getHotTag(categoryID);


        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {

            lstHistoryPhimSearch.clear();
            // History keys are the customer id followed by the list name; customer 123, for
            // example, reads "123LIST_PHIM_SEARCH".
            lstHistoryPhimSearch
                    .addAll(sharedPref.getListHistorySearch(String.valueOf(
                            UserModel.loadData(getContext()).getCusId()) + "LIST_PHIM_SEARCH"));
            // Film mode opens with the history section hidden whether or not anything is stored.
            // Saved terms appear through the focus suggestions, and the section is shown again
            // after saveSearchData.
            if (lstHistoryPhimSearch.size() != 0 && lstHistoryPhimSearch != null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                viewLineTypePhim.setVisibility(View.GONE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);

            }

            // isVideo is still false on the first load, so the film screen starts with the toolbar
            // hidden on the dark background.
            if (isVideo) {
                lnToolbar.setVisibility(View.VISIBLE);
                clToolbar.setVisibility(View.VISIBLE);
                tvVideoPlay.setVisibility(View.VISIBLE);

            } else {
                lnToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                lnToolbar.setVisibility(View.GONE);
                clToolbar.setVisibility(View.GONE);
                tvVideoPlay.setVisibility(View.GONE);
            }

            // Both adapters share one list: mode 1 drives the history section and mode 2 the
            // suggestion list shown while the box has focus.
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch,
                    1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));


            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch,
                    2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));

            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));

            setHeightRvHistory(lstHistoryPhimSearch);

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);

            rvHistorySearch.setPadding((int) DimensionUtils.dpToPx(getContext(), 13.5f), 0, 0, 0);

        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            lstHistoryVideoSearch.clear();
            lstHistoryVideoSearch
                    .addAll(sharedPref.getListHistorySearch(String.valueOf(
                            UserModel.loadData(getContext()).getCusId()) + "LIST_VIDEO_SEARCH"));
            if (lstHistoryVideoSearch.size() != 0 && lstHistoryVideoSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);

            }
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, typeSearch,
                    1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));

            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryVideoSearch, typeSearch,
                    2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));

            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.taltenix.beeocr.R.color.n_gray_text));

            setHeightRvHistory(lstHistoryVideoSearch);

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);

            rvHistorySearch.setPadding((int) DimensionUtils.dpToPx(getContext(), 13.5f), 0, 0, 0);


        } else {
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch
                    .addAll(sharedPref.getListHistorySearch(String.valueOf(
                            UserModel.loadData(getContext()).getCusId()) + "LIST_GAME_SEARCH"));
            if (lstHistoryGameSearch != null && lstHistoryGameSearch.size() != 0) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);

            }
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, typeSearch,
                    1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));

            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryGameSearch, typeSearch,
                    2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));

            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.taltenix.beeocr.R.color.n_gray_text));
            viewLineTypePhim.setVisibility(View.GONE);

            setHeightRvHistory(lstHistoryGameSearch);

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);
        }
        initBackgroundCoclor(typeSearch);
        searchDataAdapter = new SearchDataAdapter(getActivity(), lstDataSearch);
        rvSearchResult.setAdapter(searchDataAdapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResult.setHasFixedSize(true);

        // Gaining focus hides the mini player, pauses playback and, when the current type has
        // history, replaces the content with the suggestion list. Losing focus always brings the
        // content back.
        edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    miniPlayer.setVisibility(View.GONE);
                    callPauseVideo(SearchDataFragment.this);

                    if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                        if (lstHistoryPhimSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }


                    } else if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                        if (lstHistoryVideoSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (lstHistoryGameSearch.size() > 0) {
                            rvSearchFocus.setVisibility(View.VISIBLE);
                            clContent.setVisibility(View.GONE);
                        } else {
                            rvSearchFocus.setVisibility(View.GONE);
                            clContent.setVisibility(View.VISIBLE);
                        }
                    }


                } else {
                    rvSearchFocus.setVisibility(View.GONE);
                    clContent.setVisibility(View.VISIBLE);

                }
            }
        });
        // A tap also records whether the player was playing so btnBackClick can restore it, then
        // pauses directly on the player, bypassing the popup rules.
        edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edSearch.requestFocus();
                miniPlayer.setVisibility(View.GONE);
                if (playerSearch.getPlayWhenReady()) {
                    SearchDataFragment.this.playing = true;
                } else {
                    SearchDataFragment.this.playing = false;
                }
                playerSearch.setPlayWhenReady(false);
                if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    if (lstHistoryPhimSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }

                } else if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    if (lstHistoryVideoSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (lstHistoryGameSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        actionBarSize = getActionBarSize();


        typePhimAdapter = new TypePhimAdapter(typeList, getContext());
        rvTypePhim.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTypePhim.setAdapter(typePhimAdapter);
        rvTypePhim.setHasFixedSize(true);

        // Closes the detail player and stops playback, reloads the current type's history from
        // storage, refreshes the history adapter when present and clears isDetail.
        btnBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                playerSearch.stop();

                if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    lstHistoryPhimSearch.clear();
                    lstHistoryPhimSearch
                            .addAll(getSharedPref(SearchDataFragment.this).getListHistorySearch(String.valueOf(
                                    UserModel.loadData(getContext()).getCusId()) + "LIST_PHIM_SEARCH"));
                    if (lstHistoryPhimSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else if (getTypeSearch(SearchDataFragment.this) == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    lstHistoryVideoSearch.clear();
                    lstHistoryVideoSearch
                            .addAll(getSharedPref(SearchDataFragment.this).getListHistorySearch(String.valueOf(
                                    UserModel.loadData(getContext()).getCusId()) + "LIST_VIDEO_SEARCH"));
                    if (lstHistoryVideoSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                } else {
                    lstHistoryGameSearch.clear();
                    lstHistoryGameSearch
                            .addAll(getSharedPref(SearchDataFragment.this).getListHistorySearch(String.valueOf(
                                    UserModel.loadData(getContext()).getCusId()) + "LIST_GAME_SEARCH"));
                    if (lstHistoryGameSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                }
                if (getHistorySearchAdapter(SearchDataFragment.this) != null) {
                    getHistorySearchAdapter(SearchDataFragment.this).notifyDataSetChanged();
                }
                isDetail = false;
            }
        });

        deviceId = "";
        density = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;


        videoPlaybackHandler = new VideoPlaybackHandler();
        playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        boolean isVideo = this.isVideo;
        modelSearch = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // Handles every selection in the shared view model. It returns without action when
        // offline, when the item is null, or while isFirst is false, that is until a search-result
        // event has activated this screen. Videos go to detailVideo. Films reset the buffer bar,
        // join lstNextPrev and go to detail.
        modelSearch.getSelected().observe(this, new Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData item) {
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(),
                            com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                    return;
                }
                if (item == null || !getIsFirst(SearchDataFragment.this)) {
                    return;
                }

                // Before mSelectedVideo is replaced, the id of the outgoing video is kept as
                // previousVideoId for the previous stack; this starts only after the first video
                // has loaded.
                if (!getIsFirstVideo(SearchDataFragment.this) && getSelectedVideo(SearchDataFragment.this).video) {
                    SearchDataFragment.this.previousVideoId = getSelectedVideo(SearchDataFragment.this).getIdVideo();
                }
                SearchDataFragment.this.mSelectedVideo = item;
                setPauseAfterDelay(SearchDataFragment.this, false);
                if (item.video) {
                    // callDetailVideo passes the category into detailVideo's service argument and
                    // the type into its isADS argument.
                    callDetailVideo(SearchDataFragment.this, item.getIdVideo(), item.getIdCategory(), item.getType());
                } else {
                    resetBufferProgress(SearchDataFragment.this);
                    mProgressPortrait.setSecondaryProgress(getBufferProgress(SearchDataFragment.this));
                    callAddToListNextPrev(SearchDataFragment.this, item);
                    // callDetail maps partId to detail's id, the video id to categoryId, the
                    // category to groupId and the type to sceenType.
                    callDetail(SearchDataFragment.this, item.partId, item.getIdVideo(), item.getIdCategory(),
                            item.getType());

                }

            }
        });

        setupPlayer();
        setUpDragView();
        // Scale factors for the minimized player are 1 / (1 − mini size / full size). A 360 px
        // mini width on a 1080 px screen, for example, gives 1 / (1 − 1/3) = 1.5.
        float xScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width1) / com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity()));
        float yScale = 1f / (1f - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height1) / com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity()));
        draggableView.setXTopViewScaleFactor(xScale);
        draggableView.setYTopViewScaleFactor(yScale);
        setMiniPlayer();
        // prefs must be set before the checkbox reads AUTO_PLAY_TAG, which defaults to on.
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        mAutoPlayCb.setChecked(prefs.getBoolean(
                MyClipVideoFragment.AUTO_PLAY_TAG, true));

        mAutoPlayCb.setOnCheckedChangeListener(new SearchCheckedChangeListener(this, 0));
        setupPlayerListener();

        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        // A part click selects that episode with the current selection's type and records its part
        // id, stopping the old stream first. Nothing happens before anything has been selected.
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {

            @Override
            public void onClick(Part currentFilm, String idVideoIngame) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    VideoLiveData item1 = new VideoLiveData(idVideoIngame, getCategoryID(SearchDataFragment.this), modelSearch.getSelected().getValue().getType());
                    item1.partId = currentFilm.id;
                    playerSearch.stop();
                    modelSearch.select(item1);
                }
            }
        });


        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);

        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        // A next-film click selects that film with the fragment's category and the current type,
        // stopping the old stream first.
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {

            @Override
            public void onClick(NextVideo currentFilm, String idVideoIngame) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(idVideoIngame, getCategoryID(SearchDataFragment.this), modelSearch.getSelected().getValue().getType()));
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);
        nextVideoAdapter1 = new WatchNextAdapter(getContext(), nextVideo);
        nextVideoAdapter1.setOnClickVideoListener(new SearchListenerAdapter(this));
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo1);
        rcvSuggestVideo1.setAdapter(nextVideoAdapter1);
        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        // Handles three kinds of row. A NextVideo keeps the current category and type. A Part also
        // stores currentFilm, which the next button of the film controls reads back. A
        // VideoDetailResult.NextVideo becomes a video selection with the fragment's category.
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {


            @Override
            public void onClick(NextVideo currentFilm, String idVideo) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(currentFilm.id, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType()));
                }
            }

            @Override
            public void onClick(Part currentFilm, String idVideoIngame) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    VideoLiveData item1 = new VideoLiveData(idVideoIngame, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType());
                    item1.partId = currentFilm.id;
                    item1.currentFilm = currentFilm;
                    playerSearch.stop();
                    modelSearch.select(item1);
                }
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo currentFilm, String idVideoIngame) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    VideoLiveData item = new VideoLiveData(currentFilm.getId(),
                            getCategoryID(SearchDataFragment.this), ngun.fwxn(3225));
                    item.video = true;
                    playerSearch.stop();
                    modelSearch.select(item);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);
    }

    /**
     * Asks the PackageManager for the package info; a NameNotFoundException means the package is
     * not installed.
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
     * Wires the back button, the clear icon, the text watcher, the keyboard search action, history
     * deletion and the clear-search button.
     */
    private void itemClickFunction() {
        btnBack.setOnClickListener(this::handleBackClick);
        ivClearTextSearch.setOnClickListener(this::handleClearClick);

        // beforeTextChanged sees the text before the edit. Typing the first character therefore
        // briefly hides the result label and divider, and onTextChanged shows them again. Deleting
        // the last character hides only the clear icon.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    viewLineTypePhim.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    viewLineTypePhim.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.GONE);
                    viewLineTypePhim.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivClearTextSearch.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    viewLineTypePhim.setVisibility(View.VISIBLE);
                } else {
                    ivClearTextSearch.setVisibility(View.GONE);
                }
            }
        });

        edSearch.setOnEditorActionListener(this::onEditorAction);

        llDeleteHistory.setOnClickListener(this::onDeleteHistoryClick);
        ivSearchDetail.setOnClickListener(this::onClearSearchClick);
    }

    /**
     * Empties the box, focuses it with the keyboard shown, hides the mini player and pauses, then
     * reloads the history stored under customer id + dataName. With at least one entry, the
     * suggestions replace the content; otherwise the content stays.
     */
    private void ivClearTextSearchClick(String dataName) {
        edSearch.setText("");
        edSearch.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edSearch);
        miniPlayer.setVisibility(View.GONE);
        playerSearch.setPlayWhenReady(false);
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName));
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
            lstHistoryVideoSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName));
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
        } else {
            lstHistoryGameSearch.clear();
            lstHistoryGameSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName));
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
        }
        historySearchFocusAdapter.notifyDataSetChanged();
        historySearchAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the chip text into the search box and starts the search for the current type with it.
     */
    private void onChipClicked(Chip chip, View v) {
        edSearch.setText(chip.getText());

        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            getPhimSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else {
            getGameSearch(edSearch.getText().toString());
        }
    }

    /**
     * Uses the view's selected state as the toggle: an unselected view expands the description to
     * 100 lines, and a selected one collapses it to one line.
     */
    void onDescriptionToggled(View v) {

        if (!v.isSelected()) {
            v.setSelected(true);
            description.setMaxLines(100);
        } else {
            v.setSelected(false);
            description.setMaxLines(1);
        }
    }

    /**
     * Opens the app's launcher activity when it has one. If that start throws, a market URI is
     * opened instead. When no activity handles the outer attempts, the ActivityNotFoundException
     * falls through to the store's web page.
     */
    public void openAppOrStore(final String packageName, View view) {
        try {
            Intent appIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (appIntent != null) {
                try {
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    getContext().startActivity(appIntent);
                } catch (Exception e1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    getContext().startActivity(intent);
                }

            } else
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));

        }
    }

    /**
     * Persists the new auto-play value with commit, which writes synchronously, then calls
     * setupPlayerListener on the current player. The end listener reads the preference at the
     * moment playback ends.
     */
    void onDetailAutoPlayToggledSecond(CompoundButton b, boolean isChecked) {
        prefs
                .edit()
                .putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked)
                .commit();
        setupPlayerListener();

    }

    /**
     * Same persistence as the other auto-play handlers; the video detail checkbox ends up with
     * this handler's listener.
     */
    void onDetailAutoPlayToggled(CompoundButton b, boolean isChecked) {
        prefs
                .edit()
                .putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked)
                .commit();
        setupPlayerListener();
    }

    /**
     * Auto-play handler attached in initView; it saves the value with commit and calls
     * setupPlayerListener.
     */
    void onInitAutoPlaySwitched(CompoundButton b, boolean isChecked) {
        prefs
                .edit()
                .putBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, isChecked)
                .commit();
        setupPlayerListener();
    }

    /**
     * Turns a next-video row into a video selection with the fragment's category and type
     * "MOSTTRENDING", stopping the current stream first. It does nothing before any selection
     * exists.
     */
    void selectNextVideo(VideoDetailResult.NextVideo parameter) {
        if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
            VideoLiveData selected = new VideoLiveData(
                    parameter.getId(),
                    categoryID, "MOSTTRENDING"
            );
            selected.video = true;
            playerSearch.stop();
            modelSearch.select(selected);
        }
    }

    void handleBackClick(View v) {
        btnBackClick();
    }

    /**
     * Maps the current search type to its history key before clearing the box.
     */
    private void handleClearClick(View v) {
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            ivClearTextSearchClick("LIST_PHIM_SEARCH");

        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            ivClearTextSearchClick("LIST_VIDEO_SEARCH");

        } else {
            ivClearTextSearchClick("LIST_GAME_SEARCH");


        }
    }

    /**
     * Handles only the keyboard search action and always consumes it. Blank or whitespace-only
     * text shows a toast. Otherwise the mini player is hidden, playback paused, the player closed
     * to the left and marked not minimized before the search starts.
     */
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (edSearch.getText().toString().trim().equals("")) {
                com.sellania.myviettel.util.Toast.showToast(getContext(), getString(R.string.emptySearch));
            } else {

                miniPlayer.setVisibility(View.GONE);
                pauseVideo();
                draggableView.closeToLeft();
                isMinimized = false;

                if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    getPhimSearch(edSearch.getText().toString(), categoryID);
                } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    getVideoSearch(edSearch.getText().toString(), categoryID);
                } else {
                    getGameSearch(edSearch.getText().toString());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Asks for confirmation first; only the yes button clears the current type's history.
     */
    void onDeleteHistoryClick(View view) {
        String message = getActivity().getString(R.string.delete_history_search);
        NDialogConfirm dialog = new NDialogConfirm(getActivity(), message, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    llDeletehistoryClick(lstHistoryPhimSearch, "LIST_PHIM_SEARCH");

                } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
                    llDeletehistoryClick(lstHistoryVideoSearch, "LIST_VIDEO_SEARCH");

                } else {
                    llDeletehistoryClick(lstHistoryGameSearch, "LIST_GAME_SEARCH");

                }
            }
        });

        dialog.setTitle("XÁC NHẬN");
        dialog.show();

    }

    /**
     * Closes the player and empties both the result list and the box; the stored history is kept.
     */
    void onClearSearchClick(View v) {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        playerSearch.stop();
        lstDataSearch.clear();
        searchDataAdapter.notifyDataSetChanged();
        edSearch.setText("");
    }

    /**
     * Returns the current player position in milliseconds; the argument is not read.
     */
    Long currentPositionOf(Long l) throws Exception {
        return playerSearch.getCurrentPosition();
    }

    /**
     * A rightward swipe on the minimized player hides and stops it, except in fullscreen.
     */
    private void leftToRight() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    /**
     * Clears the list in place, so both history adapters that share it see it empty, stores the
     * empty list under customer id + dataName, and hides the history section.
     */
    private void llDeletehistoryClick(ArrayList<String> lstDataSearch, String dataName) {
        lstDataSearch.clear();
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + dataName, lstDataSearch);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.GONE);
        rvHistorySearch.setVisibility(View.GONE);
    }

    private void nextEnable(boolean enable) {
        ivPlayerNext.setEnabled(enable);
        btnSmallNextNew.setEnabled(enable);
    }

    /**
     * Switches to landscape fullscreen. It disables dragging, hides the detail panel, back arrow,
     * minimize icons and toolbar, and sets immersive flags on both player views. The display width
     * is read before rotating, so when opened from portrait it is the short side, which becomes
     * the landscape height.
     */
    private void openFullscreenDialog() {
        backIv.setVisibility(View.GONE);
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        draggableView.setTopViewHeight(size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Pauses directly on the player, not through PlayerControlDispatcher, so no popup rule runs;
     * then stops the popup timer.
     */
    private void pauseVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(false);
        }
        stopObserve();
    }

    /**
     * Resets the icons and the buffer count, maximizes the draggable view, releases the current
     * player and builds a new one with setupPlayerListener's listener. The view chosen by
     * isPlayVideo gets a PlayerControlDispatcher around it. The URL's inferred type picks an HLS
     * or progressive source; any other type prepares nothing, though play-when-ready is still set.
     * ads is not read.
     */
    private void playVideo(String url, boolean ads) {
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        bufferProgress = 0;
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();

        // The old instance is stopped and released before the field is reassigned to the new one.
        playerSearch.stop();
        playerSearch.release();

        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        setupPlayerListener();

        if (isPlayVideo) {
            videoViewVideo.setPlayer(new PlayerControlDispatcher(playerSearch));
            videoViewVideo.setVisibility(View.VISIBLE);
        } else {
            videoView.setPlayer(new PlayerControlDispatcher(playerSearch));
            videoView.setVisibility(View.VISIBLE);
            videoViewVideo.setVisibility(View.GONE);
        }

        mDrmPlayerLayout.setVisibility(View.GONE);
        // This is the MediaSource representing the media to be played.

        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        MediaSource mediaSource;
        // A URL ending in .m3u8 infers CONTENT_TYPE_HLS; a plain .mp4 link infers
        // CONTENT_TYPE_OTHER and gets a progressive source.
        switch (Util.inferContentType(Uri.parse(url))) {
            case C.CONTENT_TYPE_HLS:
                HlsMediaSource hlsMediaSource =
                        new HlsMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(url))
                                );
                playerSearch.prepare(hlsMediaSource);
                break;
            case C.CONTENT_TYPE_OTHER:
                mediaSource =
                        new ProgressiveMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                playerSearch.prepare(mediaSource);
                break;
        }
        playerSearch.setPlayWhenReady(true);
        checkStatebtnPrevious();
        StringUtility.isBlankString(url);

    }

    /**
     * Syncs the small and mini play/pause icons with playWhenReady. STATE_ENDED returns early so
     * the end icons stay in place, and any other state clears isPhimEnd. STATE_IDLE shows play
     * icons even when playWhenReady is true.
     */
    private void refreshSearchMiniPlayerPlayPauseUi() {
        if (playerSearch == null) {
            return;
        }
        int state = playerSearch.getPlaybackState();
        if (state == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (playerSearch.getPlayWhenReady()) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(),
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
        } else {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }

        if (state == Player.STATE_IDLE) {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
    }

    /**
     * Only interrupts renderProgressThread when one exists; the player itself is untouched.
     */
    private void resetPlayer() {
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
    }

    /**
     * Resumes directly on the player, bypassing the popup and error rules of
     * PlayerControlDispatcher.
     */
    private void resumeVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(true);
        }
    }

    /**
     * A leftward swipe on the minimized player hides and stops it, except in fullscreen.
     */
    private void rightToLeft() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    // Moves the entry to the top of the history, keeping at most 20 entries.
    private void saveSearchData(String content, ArrayList<String> list, String cusId) {
        // For example, [a, b, c] with content b drops b and inserts it first, giving [b, a, c].
        // With 20 stored entries, a new term drops the last one and goes first, so the count stays
        // 20. The list is then saved under customer id + the key passed as cusId, and the history
        // section is shown and resized.
        boolean isExist = false;
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(content)) {
                isExist = true;
                index = i;
                break;
            }
        }
        if (isExist) {
            list.remove(index);
        } else {
            if (list.size() >= 20) list.remove(list.size() - 1);
        }
        if (list.size() > 0) list.add(0, content);
        else list.add(content);
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + cusId, list);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.VISIBLE);
        rvHistorySearch.setVisibility(View.VISIBLE);
        setHeightRvHistory(list);
    }

    /**
     * Queues a message carrying this fragment on mTickHandler after inputProgress milliseconds;
     * callSendTick uses 1000.
     */
    private void sendTick(long inputProgress) {
        Message msg = Message.obtain();
        msg.obj = this;
        mTickHandler.sendMessageDelayed(msg, inputProgress);
    }

    /**
     * Fixes the history list height at 165 once it holds three or more entries, and otherwise
     * wraps the content. The value is in pixels, not dp.
     */
    private void setHeightRvHistory(ArrayList<String> list) {
        ViewGroup.LayoutParams layoutParams = rvHistorySearch.getLayoutParams();
        if (!list.isEmpty() && list.size() >= 3) {
            layoutParams.height = 165;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Uses the first comma-separated category as the title, so "Action,Drama" gives "Action". A
     * null or empty category gives "Phim". isFull is not read.
     */
    private void setTitileFilm(DetailPhim itemFilm, boolean isFull) {
        if (itemFilm.category == null || itemFilm.category.equals("")) {
            titleDetail.setText("Phim");
        } else {
            if (itemFilm.category.contains(",")) {
                titleDetail.setText(itemFilm.category.substring(0, itemFilm.category.indexOf(",")));
            } else
                titleDetail.setText(itemFilm.category);
        }
    }

    /**
     * Builds the first player and wires the controllers of both PlayerViews: videoView carries the
     * film controller and videoViewVideo the video controller. The fullscreen, minimize, volume,
     * previous, next and play/pause fields are reassigned to the buttons inside those controllers.
     * Listeners added here stay on this first instance; each later player gets only
     * setupPlayerListener's listener.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this.requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(this.requireContext()));
        playerSearch = builder.build();
        // getVolume is a float from 0 to 1, and the cast truncates it. Full volume 1.0 gives 1;
        // any lower level gives 0, which marks the mute icons selected.
        currentVolume = (int) playerSearch.getVolume();
        if (currentVolume == 0) {
            imVolume.setSelected(true);
        } else {
            imVolume.setSelected(false);
        }
        if (currentVolume == 0) {
            imVolumeFilm.setSelected(true);
        } else {
            imVolumeFilm.setSelected(false);
        }

        videoView.setControllerHideOnTouch(true);
        videoView.setPlayer(new PlayerControlDispatcher(playerSearch));
        View view = videoView.findViewById(R.id.exo_controller_new);


        videoViewVideo.setControllerHideOnTouch(true);
        // The small play/pause buttons wrap the current player in a dispatcher on each tap, so
        // they follow whichever player is installed.
        PlayerControlDispatcher playerControlDispatcher = new PlayerControlDispatcher(playerSearch);
        videoViewVideo.setPlayer(playerControlDispatcher);
        View view2 = videoViewVideo.findViewById(R.id.exo_controller);


        imvFullscreen = view.findViewById(R.id.ic_fullscreen);
        imvFullscreenVideo = view2.findViewById(R.id.ic_fullscreen);
        // Toggles fullscreen. The final check sets the icon once more from mExoPlayerFullscreen,
        // so the icon matches the resulting state.
        imvFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen) {
                    SearchDataFragment.callOpenFullscreenDialog(SearchDataFragment.this);
                    imvFullscreen.setImageResource(R.drawable.ic_smallscreen_v5);
                } else {
                    imvFullscreen.setImageResource(R.drawable.ic_fullscreens_v5);
                    SearchDataFragment.this.closeFullscreenDialog();
                }
                if (mExoPlayerFullscreen)
                    imvFullscreen.setImageResource(R.drawable.ic_smallscreen_v5);
                else
                    imvFullscreen.setImageResource(R.drawable.ic_fullscreens_v5);
            }
        });
        imvFullscreenVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen) {
                    SearchDataFragment.callOpenFullscreenDialog(SearchDataFragment.this);
                    imvFullscreenVideo.setImageResource(R.drawable.ic_smallscreen_v5);
                } else {
                    imvFullscreenVideo.setImageResource(R.drawable.ic_fullscreens_v5);
                    SearchDataFragment.this.closeFullscreenDialog();
                }
                if (mExoPlayerFullscreen)
                    imvFullscreenVideo.setImageResource(R.drawable.ic_smallscreen_v5);
                else
                    imvFullscreenVideo.setImageResource(R.drawable.ic_fullscreens_v5);
            }
        });
        imageMinimize = view.findViewById(R.id.ic_minimize);
        imageMinimizeVideo = view2.findViewById(R.id.ic_minimize);
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        // The minimize icons hand the player to the DraggableView, whose onPreMinimized and
        // onMinimized callbacks do the rest.
        imageMinimize.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                draggableView.minimize();
            }
        });
        imageMinimizeVideo.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                draggableView.minimize();
            }
        });

        // map reads playerSearch on every tick, so after playVideo swaps players the timer reports
        // the new instance's position.
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(tick -> playerSearch.getCurrentPosition());

        // Listener for the first player only. On STATE_ENDED it sets isPhimEnd and shows play
        // icons; on an error it records the failure position. The other callbacks are empty.
        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onPlaybackStateChanged(@Player.State int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    SearchDataFragment.setPhimEnd(SearchDataFragment.this, true);
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }


            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                // positionErr keeps the point where playback failed, so a later play request can
                // resume there.
                SearchDataFragment.this.positionErr = playerSearch.getCurrentPosition();
                SearchDataFragment.this.isPlayerError = Boolean.TRUE;

                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
            }

            public void onTimelineChanged(Timeline timeline, @Player.TimelineChangeReason int reason) {
            }

            public void onTracksChanged(Tracks tracks) {
            }

            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }


            @Override
            public void onMediaItemTransition(@androidx.annotation.Nullable MediaItem mediaItem, @Player.MediaItemTransitionReason int reason) {

            }

            @Override
            public void onPlayerErrorChanged(@androidx.annotation.Nullable PlaybackException error) {
            }

            @Override
            @Deprecated
            @UnstableApi
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            @Deprecated
            @UnstableApi
            public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onRepeatModeChanged(@Player.RepeatMode int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @UnstableApi
            public void onAudioSessionIdChanged(int id) {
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
            @SuppressWarnings("deprecation")
            @UnstableApi
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            @Deprecated
            @UnstableApi
            public void onCues(List<Cue> cues) {


            }

            @UnstableApi
            public void onSurfaceSizeChanged(int width, int height) {
            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
            }


            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            }

            public void onVideoSizeChanged(VideoSize videoSize) {
            }
        });

        // Selects the first VideoDetailResult.NextVideo in nextList4 as a MOSTTRENDING video; if
        // there is none, the id keeps its initial value. When offline, only a toast is shown.
        btnSmallNext = view2.findViewById(R.id.small_next_tab_video);
        btnSmallNext.setVisibility(View.VISIBLE);
        btnSmallNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    String nextVideoId = "";
                    for (Model itemModel : nextList4) {
                        if (itemModel instanceof VideoDetailResult.NextVideo) {
                            nextVideoId = ((VideoDetailResult.NextVideo) itemModel).getId();
                            break;
                        }
                    }

                    VideoLiveData video = new VideoLiveData(nextVideoId, SearchDataFragment.getCategoryID(SearchDataFragment.this), "MOSTTRENDING");
                    video.video = true;
                    playerSearch.stop();
                    modelSearch.select(video);
                    SearchDataFragment.this.checkStatebtnPrevious();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }

            }
        });


        // The video controller's play/pause button starts hidden; its click still toggles playback
        // through PlayerControlDispatcher.
        btnSmallPlayPause = view2.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        btnSmallPlayPause.setVisibility(View.GONE);

        btnSmallPlayPause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new PlayerControlDispatcher(playerSearch).setPlayWhenReady(!playerSearch.getPlayWhenReady());

            }
        });
        btnSmallPlayPauseNew = view.findViewById(R.id.small_play_tab_video_new);
        btnSmallPlayPauseNew.setVisibility(View.GONE);

        btnSmallPlayPauseNew.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new PlayerControlDispatcher(playerSearch).setPlayWhenReady(!playerSearch.getPlayWhenReady());

            }
        });

        imVolumeFilm = view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);

        // Include tap action here for imageview
        imVolumeFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means muted. Tapping a selected icon restores currentVolume; tapping an
                // unselected one sets the volume to 0.
                if (imVolumeFilm.isSelected()) {
                    imVolumeFilm.setSelected(false);
                    playerSearch.setVolume(SearchDataFragment.getCurrentVolume(SearchDataFragment.this));
                } else {
                    imVolumeFilm.setSelected(true);
                    playerSearch.setVolume(0);
                }
            }
        });

        imVolume = view2.findViewById(R.id.im_volume);

        // Include tap action here for imageview
        imVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imVolume.isSelected()) {
                    imVolume.setSelected(false);
                    playerSearch.setVolume(SearchDataFragment.getCurrentVolume(SearchDataFragment.this));
                } else {
                    imVolume.setSelected(true);
                    playerSearch.setVolume(0);
                }
            }
        });

        // Starts dimmed and unclickable; checkStatebtnPrevious enables it once mPlayedList has
        // entries.
        btnSmallPrevios = view2.findViewById(R.id.small_prev_tab_video);
        btnSmallPrevios.setVisibility(View.VISIBLE);
        btnSmallPrevios.setAlpha(0.5f);

        btnSmallPrevios.setClickable(false);
        btnSmallPrevios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    // Pops the last played id. The id is selected as a MOSTTRENDING video and
                    // marked as a previous jump so detailVideo does not push the id being left,
                    // then it is removed from the stack.
                    if (getPlayedList(SearchDataFragment.this).size() > 0) {
                        SearchDataFragment.markJustPrevious(SearchDataFragment.this);
                        VideoLiveData video = new VideoLiveData((String) getPlayedList(SearchDataFragment.this).get(getPlayedList(SearchDataFragment.this).size() - 1), SearchDataFragment.getCategoryID(SearchDataFragment.this), "MOSTTRENDING");
                        video.video = true;
                        modelSearch.select(video);
                        getPlayedList(SearchDataFragment.this).remove(getPlayedList(SearchDataFragment.this).size() - 1);
                        SearchDataFragment.this.checkStatebtnPrevious();
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });
        btnSmallPreviosNew = view.findViewById(R.id.small_prev_tab_video_new);
        btnSmallPreviosNew.setVisibility(View.VISIBLE);
        // Enabled only when lstNextPrev holds an entry before the current one.
        if (lstNextPrev.size() > 1) {
            btnSmallPreviosNew.setEnabled(true);
        } else {
            btnSmallPreviosNew.setEnabled(false);

        }
        btnSmallPreviosNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (getLstNextPrev(SearchDataFragment.this).size() > 1) {
                        // For a film trail [A, B, C], this selects B and removes C and B. The
                        // observer appends non-video selections, so B is added back and the trail
                        // ends as [A, B].
                        modelSearch.select((VideoLiveData) getLstNextPrev(SearchDataFragment.this).get(getLstNextPrev(SearchDataFragment.this).size() - 2));
                        getLstNextPrev(SearchDataFragment.this).remove(getLstNextPrev(SearchDataFragment.this).size() - 1);
                        getLstNextPrev(SearchDataFragment.this).remove(getLstNextPrev(SearchDataFragment.this).size() - 1);
                        if (getLstNextPrev(SearchDataFragment.this).size() > 1) {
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


                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }
            }
        });
        btnSmallNextNew = view.findViewById(R.id.small_next_tab_video_new);
        btnSmallNextNew.setVisibility(View.VISIBLE);

        btnSmallNextNew.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    // Passes the currentFilm of the last lstNextPrev entry, or null when there is
                    // no entry or no film, to NextVideoAdapter4.getNext and selects whatever it
                    // returns.
                    Part currentFilm = null;
                    if (getLstNextPrev(SearchDataFragment.this) != null && getLstNextPrev(SearchDataFragment.this).size() > 0)
                        if (getLstNextPrev(SearchDataFragment.this).get(getLstNextPrev(SearchDataFragment.this).size() - 1) != null) {
                            currentFilm = ((VideoLiveData) getLstNextPrev(SearchDataFragment.this).get(getLstNextPrev(SearchDataFragment.this).size() - 1)).currentFilm;
                        }
                    if (nextVideoAdapter4 != null)
                        modelSearch.select(nextVideoAdapter4.getNext(currentFilm, modelSearch));
                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }
            }
        });
        // The first player is set to start as soon as media is prepared.
        playerSearch.setPlayWhenReady(true);

    }

    /**
     * Adds a listener to the current playerSearch. playVideo calls this for every new instance,
     * and the auto-play toggles call it again. The listener shows play icons at the end, advances
     * to the next video when auto-play applies, keeps the icons in step with play-when-ready
     * changes and seeks, and records errors.
     */
    @OptIn(markerClass = UnstableApi.class)
    private void setupPlayerListener() {
        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    SearchDataFragment.setPhimEnd(SearchDataFragment.this, Boolean.TRUE);
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    // Auto-play the first "next video" of the list when enabled
                    if (isVideo && SearchDataFragment.getPrefs(SearchDataFragment.this)
                            .getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true)) {
                        // The preference is read at the moment playback ends, so toggling the
                        // checkbox affects the item already playing. Only videos advance; films
                        // stop at the end.
                        String idNext = "";
                        for (Model videoModel : nextList4) {
                            if (videoModel instanceof VideoDetailResult.NextVideo) {
                                idNext = ((VideoDetailResult.NextVideo) videoModel).getId();
                                break;
                            }
                        }
                        VideoLiveData videoLiveData = new VideoLiveData(idNext,
                                SearchDataFragment.getCategoryID(SearchDataFragment.this), "MOSTTRENDING");
                        videoLiveData.video = true;
                        playerSearch.stop();
                        modelSearch.select(videoLiveData);
                    }
                } else {
                    // Any state other than ended resyncs the icons through
                    // refreshSearchMiniPlayerPlayPauseUi.
                    callRefreshSearchMiniPlayerPlayPauseUi(SearchDataFragment.this);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                callRefreshSearchMiniPlayerPlayPauseUi(SearchDataFragment.this);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                SearchDataFragment.this.positionErr = playerSearch.getCurrentPosition();
                SearchDataFragment.this.isPlayerError = Boolean.TRUE;
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Only seeks update the icons here, following playWhenReady; other discontinuity
                // reasons are ignored.
                switch (reason) {
                    case Player.DISCONTINUITY_REASON_SEEK:
                        if (playerSearch != null) {
                            if (playerSearch.getPlayWhenReady()) {
                                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(),
                                            com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                }
                            } else {
                                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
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
        });
    }

    /**
     * Shows the back arrow and the custom play, previous, next, time and bottom controls that
     * hideIconControl removed.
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
     * Returns early when mPopup or its type is missing. Otherwise it subscribes to the position
     * ticks, and the disposable goes into mCompositeDisposable so stopObserve can end it.
     */
    private void startObserve() {
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(mPopup.type))
            return;
        playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable(SearchDataFragment.this).add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A position of 45300 ms becomes 45 s, and with a popup delay of 45 the
                        // player pauses, isPauseAfterDelay is set and the popup is shown. Pausing
                        // goes through pauseVideo, which also disposes this subscription, so one
                        // crossing triggers the popup once.
                        long currentPlayed = aLong / 1000;
                        // Pause and show the popup once playback reaches its delay (in seconds)
                        if (currentPlayed >= getPopup(SearchDataFragment.this).delay) {
                            if (getPopup(SearchDataFragment.this).type == null)
                                return;
                            callPauseVideo(SearchDataFragment.this);
                            SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, true);
                            callDisplayVideoPopup(SearchDataFragment.this);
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
     * Disposes every subscription in mCompositeDisposable; the container stays usable for later
     * startObserve calls. It returns at once when the container is empty.
     */
    private void stopObserve() {
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0)
            return;
        mCompositeDisposable.clear();
    }

    /**
     * Stops without releasing; the next playVideo releases this instance before building a new
     * one.
     */
    private void stopVideo() {
        if (playerSearch != null) {
            playerSearch.stop();
        }
    }

    public static void callItemClickFunctionLambda(SearchDataFragment fragment, View view) {
        fragment.onDescriptionToggled(view);
    }

    public static void callAddChipView(SearchDataFragment fragment, String text) {
        fragment.addChipView(text);
    }

    public static void callAddChipViewLambda(SearchDataFragment fragment, Chip chip, View view) {
        fragment.onChipClicked(chip, view);
    }

    public static void callAddToListNextPrev(SearchDataFragment fragment, VideoLiveData data) {
        fragment.addToListNextPrev(data);
    }

    public static int getBufferProgress(SearchDataFragment fragment) {
        return fragment.bufferProgress;
    }

    public static void callBottomToTop(SearchDataFragment fragment) {
        fragment.bottomToTop();
    }

    public static String getCategoryID(SearchDataFragment fragment) {
        return fragment.categoryID;
    }

    public static void callCheckStatebtnPrevious(SearchDataFragment fragment) {
        fragment.checkStatebtnPrevious();
    }

    // Opens the 5DMax app if installed, otherwise its Play Store page
    private void watchOn5DMax() {
        // When the package is installed but has no launch intent, nothing happens. When it is not
        // installed, the store page opens through an https ACTION_VIEW intent, and startActivity
        // throws if no activity can handle it.
        if (isPackageInstalled("com.jalrolix.xemphim", getActivity().getPackageManager())) {
            Intent launchIntent = getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.jalrolix.xemphim");
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        } else {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalrolix.xemphim")));
        }
    }

    public static int getCurrentVolume(SearchDataFragment fragment) {
        return fragment.currentVolume;
    }

    public static void callCloseFullscreenDialog(SearchDataFragment fragment) {
        fragment.closeFullscreenDialog();
    }

    public static DetailPhim getFilmSelected(SearchDataFragment fragment) {
        return fragment.filmSelected;
    }

    /**
     * Forwards the four strings unchanged, with isNextVideo set to false and position to -1.
     */
    public static void callDetail(SearchDataFragment fragment, String first, String second, String third, String fourth) {
        fragment.detail(first, second, third, fourth, false, -1);
    }

    public static HistorySearchAdapter getHistorySearchAdapter(SearchDataFragment fragment) {
        return fragment.historySearchAdapter;
    }

    /**
     * Forwards the three strings unchanged, with isNO_TRACKING set to false and from to -1.
     */
    public static void callDetailVideo(SearchDataFragment fragment, String first, String second, String third) {
        fragment.detailVideo(first, second, third, false, -1);
    }

    /**
     * Binds fields from the inflated layout by id. setupPlayer later reassigns the volume,
     * previous, next and play/pause fields to the copies inside the player controllers.
     */
    public void bindViewsByRBKPlugin(View fragmentView) {
        clTitle = fragmentView.findViewById(R.id.clTitle);
        layoutSearchFilm = fragmentView.findViewById(R.id.layoutSearchFilm);
        spYear = fragmentView.findViewById(R.id.sp_year);
        spNumber = fragmentView.findViewById(R.id.sp_number);
        layoutSearchVideoGame = fragmentView.findViewById(R.id.layoutSearchVideoGame);
        topView = fragmentView.findViewById(R.id.top_view);
        clContent = fragmentView.findViewById(R.id.clContent);
        edSearch = fragmentView.findViewById(R.id.edSearch);
        ivClearTextSearch = fragmentView.findViewById(R.id.ivClearTextSearch);
        btnBack = fragmentView.findViewById(R.id.btn_back);
        imVolume = fragmentView.findViewById(R.id.im_volume);
        imVolumeFilm = fragmentView.findViewById(R.id.im_volume_film);
        clSearchContent = fragmentView.findViewById(R.id.clSearchContent);
        viewLineTypePhim = fragmentView.findViewById(R.id.viewLineTypePhim);
        chipGroup = fragmentView.findViewById(R.id.chipGroup);
        llHotSearch = fragmentView.findViewById(R.id.llHotSearch);
        viewTop = fragmentView.findViewById(R.id.view_top);
        rvSearchResult = fragmentView.findViewById(R.id.rvSearchResult);
        llNoData = fragmentView.findViewById(R.id.llNoData);
        llNoDataDetail = fragmentView.findViewById(R.id.llNoDataDetail);
        acivNoData = fragmentView.findViewById(R.id.acivNoData);
        tvNoDataDetail = fragmentView.findViewById(R.id.tvNoDataDetail);
        rvHistorySearch = fragmentView.findViewById(R.id.rvHistorySearch);
        llHistorySearch = fragmentView.findViewById(R.id.llHistorySearch);
        ivHotSearch = fragmentView.findViewById(R.id.ivHotSearch);
        ivHistorySearch = fragmentView.findViewById(R.id.ivHistorySearch);
        ivSearchDetail = fragmentView.findViewById(R.id.ivSearchDetail);
        tv_ketquatimkiem = fragmentView.findViewById(R.id.tv_ketquatimkiem);
        llDeleteHistory = fragmentView.findViewById(R.id.llDeleteHistory);
        tvHot = fragmentView.findViewById(R.id.tvHot);
        tvHistory = fragmentView.findViewById(R.id.tvHistory);
        rvSearchFocus = fragmentView.findViewById(R.id.rvSearchFocus);

        btnPlayPauseMini = fragmentView.findViewById(R.id.btnPlayPauseMini);
        draggableView = fragmentView.findViewById(R.id.draggable_view);
        videoView = fragmentView.findViewById(R.id.video_view);
        miniPlayer = fragmentView.findViewById(R.id.miniPlayer);
        rlMiniPlayer = fragmentView.findViewById(R.id.rlMiniPlayer);
        infoMiniPlayer = fragmentView.findViewById(R.id.infoMiniPlayer);

        clToolbar = fragmentView.findViewById(R.id.clToolbar);
        lnToolbar = fragmentView.findViewById(R.id.lnToolbar);
        tvVideoPlay = fragmentView.findViewById(R.id.tvVideoPlay);
        btnBackDetail = fragmentView.findViewById(R.id.btn_back_detail);
        titleDetail = fragmentView.findViewById(R.id.titleDetail);
        tvWatch = fragmentView.findViewById(R.id.item_watch_next_video_info);
        tvUpLoad = fragmentView.findViewById(R.id.tvTimeUpload);
        tvVideoDescription1 = fragmentView.findViewById(R.id.tv_description_video1);
        tvVideoInvitation1 = fragmentView.findViewById(R.id.tv_invitation_video1);
        imvAvatar1 = fragmentView.findViewById(R.id.imvAvatar1);
        phim = fragmentView.findViewById(R.id.phim);
        video = fragmentView.findViewById(R.id.video);
        layoutInvitation1 = fragmentView.findViewById(R.id.layout_invitation1);
        invite = fragmentView.findViewById(R.id.invite);
        more = fragmentView.findViewById(R.id.more);
        tvMiniTitle = fragmentView.findViewById(R.id.tvMiniTitle);
        viewBottom = fragmentView.findViewById(R.id.bottom_view);
        rvTypePhim = fragmentView.findViewById(R.id.rvTypePhim);
        rcvSuggestVideo4 = fragmentView.findViewById(R.id.rcvSuggestVideo4);
        rcvSuggestVideo1 = fragmentView.findViewById(R.id.rcvSuggestVideo1);
        mAutoPlayCb = fragmentView.findViewById(R.id.cb_auto_play);
        rcvSuggestVideo = fragmentView.findViewById(R.id.rcvSuggestVideo);
        rcvSuggestVideo3 = fragmentView.findViewById(R.id.rcvSuggestVideo3);
        btnCloseMini = fragmentView.findViewById(R.id.btnCloseMini);

        tvFilmTitle = fragmentView.findViewById(R.id.tvFilmTitle);
        filmTitle = fragmentView.findViewById(R.id.filmTitle);
        tvMiniSubTitle = fragmentView.findViewById(R.id.tvMiniSubTitle);
        description = fragmentView.findViewById(R.id.description);
        descriptionMore = fragmentView.findViewById(R.id.descriptionMore);
        director = fragmentView.findViewById(R.id.director);
        actor = fragmentView.findViewById(R.id.actor);
        rate = fragmentView.findViewById(R.id.rate);
        year = fragmentView.findViewById(R.id.year);
        age = fragmentView.findViewById(R.id.age);
        number = fragmentView.findViewById(R.id.number);
        duration = fragmentView.findViewById(R.id.duration);
        mPlayPauseButton = fragmentView.findViewById(R.id.pause);
        backIv = fragmentView.findViewById(R.id.player_back_iv);
        mDrmPlayerLayout = fragmentView.findViewById(R.id.drm_player_layout);
        mDrmControllerLayout = fragmentView.findViewById(R.id.drm_controller_layout);
        mProgressPortrait = fragmentView.findViewById(R.id.media_controller_progress);
        mCurrentTime = fragmentView.findViewById(R.id.time_current);
        mEndTime = fragmentView.findViewById(R.id.endTime);
        mFullScreenIv = fragmentView.findViewById(R.id.fullscreen);
        ivPlayPauseMini = fragmentView.findViewById(R.id.ivPlayPauseMini);
        ivPlayerPrev = fragmentView.findViewById(R.id.ivPlayerPrev);
        ivPlayerNext = fragmentView.findViewById(R.id.ivPlayerNext);
        llBottomControl = fragmentView.findViewById(R.id.llBottomControl);
        btnSmallPrevios = fragmentView.findViewById(R.id.small_prev_tab_video);
        btnSmallPreviosNew = fragmentView.findViewById(R.id.small_prev_tab_video_new);
        btnSmallNextNew = fragmentView.findViewById(R.id.small_next_tab_video_new);
        btnSmallPlayPauseNew = fragmentView.findViewById(R.id.small_play_tab_video_new);
        btnSmallNext = fragmentView.findViewById(R.id.small_next_tab_video);
        btnSmallPlayPause = fragmentView.findViewById(R.id.small_play_tab_video);
        videoViewVideo = fragmentView.findViewById(R.id.video_view_video);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        // A logout event runs the same back logic as the back button, on the main thread.
        btnBackClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout and binds views; initView runs from onViewCreated once binding
        // is done.
        View view = inflater.inflate(R.layout.fragment_search_data, container, false);

        bindViewsByRBKPlugin(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the player, interrupts the progress thread, removes the draggable view's
        // children, ends the popup timer and unregisters the connectivity receiver before the base
        // call.
        if (playerSearch != null) {
            playerSearch.release();
        }
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
        if (draggableView != null) {
            draggableView.removeAllViews();
        }
        stopObserve();
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Records whether the player was meant to play, so onResume can restore it, and leaves
        // fullscreen, which restores portrait orientation.
        if (playerSearch != null) {
            if (playerSearch.getPlayWhenReady()) {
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

    @Override
    public void onResume() {
        // Re-attaches the drag listener. When the fragment is visible and not held by the popup,
        // it restarts the popup timer unless registration has succeeded. Playback is restored from
        // playing only if more than FilmByCategory.TIME_RESUME milliseconds have passed since the
        // last resume. timeResume is then updated.
        setUpDragView();
        super.onResume();
        if (getUserVisibleHint()) {
            if (!isPauseAfterDelay) {
                if (!mIsRegisterSuccess) {
                    startObserve();
                }
                if (System.currentTimeMillis() - timeResume > FilmByCategory.TIME_RESUME) {
                    if (playing) {
                        resumeVideo();
                    } else {
                        pauseVideo();
                    }
                }
            }
        }
        running.set(true);
        timeResume = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Events arrive only between onStart and onStop, because onStop unregisters.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters from events, pauses playback and ends the popup timer. Clearing focus from
        // the search box makes the focus listener hide the suggestion list.
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        mCompositeDisposable.clear();
        stopObserve();
        running.set(false);
        edSearch.clearFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are already bound in onCreateView. initView must run before itemClickFunction,
        // which uses the adapters and player it creates.
        super.onViewCreated(view, savedInstanceState);

        initView();
        itemClickFunction();
    }

    public void setMiniPlayer() {
        // The close button sets isBackMain and closes the draggable view to the right; its
        // onClosedToRight callback stops playback.
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (draggableView != null) {
                    isBackMain = Boolean.TRUE;
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                }
            }
        });

        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a player error was recorded, this replays filmSelected's link at
                // positionErr. While the popup holds playback, it shows the popup and keeps the
                // player paused. After the end, it seeks back to the start. Otherwise it toggles
                // playWhenReady directly on the player and sets the matching icons.
                if (NetworkUtils.isConnect(getContext())) {
                    if (playerSearch != null) {
                        if (SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                            if (NetworkUtils.isConnect(getContext())) {
                                SearchDataFragment.callPlayVideo(SearchDataFragment.this,
                                        SearchDataFragment.getFilmSelected(SearchDataFragment.this).linkPlayVideo);
                                playerSearch.seekTo(SearchDataFragment.getPositionErr(SearchDataFragment.this));

                                SearchDataFragment.this.isPlayerError = Boolean.FALSE;
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                            }
                        }

                        if (SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                            playerSearch.getPlaybackState();
                        }
                        if (SearchDataFragment.this.isPauseAfterDelay) {
                            SearchDataFragment.callDisplayVideoPopup(SearchDataFragment.this);
                            playerSearch.setPlayWhenReady(false);
                        } else if (playerSearch != null) {
                            if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                                // After the end, a tap seeks to 0 and clears isPhimEnd, showing
                                // pause icons; playWhenReady itself is not changed here.
                                playerSearch.seekTo(0L);
                                SearchDataFragment.setPhimEnd(SearchDataFragment.this, Boolean.FALSE);
                                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            } else {
                                if (playerSearch.getPlayWhenReady()) {
                                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                    ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                    mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                    playerSearch.setPlayWhenReady(false);
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                                    playerSearch.setPlayWhenReady(true);
                                }
                            }
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });

        // Swipe detection on the mini player; a tap maximizes it
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            // fakeMove is the touch slop in pixels: moving more than 35 px on either axis counts
            // as a swipe. The starting x and y are replaced on ACTION_DOWN.
            int fakeMove = 35;
            float x = -76, y = -35;
            boolean isMoved = false, detectedTouch = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoved = false;
                        detectedTouch = true;
                        x = event.getX();
                        y = event.getY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                            isMoved = true;
                        }
                        return false;
                    // A touch that goes down at (100, 50) and up at (180, 60) gives dx 80 and dy
                    // 10, so the horizontal branch with dx > 0 closes the player. A tap that never
                    // moved past 35 px maximizes it. Only horizontal swipes return true and
                    // consume the event.
                    case MotionEvent.ACTION_UP: {
                        boolean handled = true;
                        if (detectedTouch && isMoved) {
                            float dx = event.getX() - x;
                            float dy = event.getY() - y;

                            if (Math.abs(dx) > Math.abs(dy)) {
                                if (dx > 0) {
                                    SearchDataFragment.callLeftToRight(SearchDataFragment.this);
                                } else if (dx < 0) {
                                    SearchDataFragment.callRightToLeft(SearchDataFragment.this);
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                    handled = false;
                                }
                            } else {
                                if (dy > 0) {
                                    SearchDataFragment.callTopToBottom(SearchDataFragment.this);
                                } else if (dy < 0) {
                                    SearchDataFragment.this.bottomToTop();
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                                handled = false;
                            }
                        } else {
                            if (draggableView != null) {
                                draggableView.maximize();
                            }
                            handled = false;
                        }
                        isMoved = false;
                        detectedTouch = false;
                        return handled;
                    }
                }
                return false;
            }
        });


    }

    /**
     * Installs the DraggableView callbacks; onResume calls this again with a new listener.
     */
    public void setUpDragView() {

        draggableView.setDraggableListener(new DraggableListener() {
            @Override
            public void onClosedToLeft() {
                // Closing the player by dragging either way hides it and the mini player and stops
                // playback without releasing the player.
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                SearchDataFragment.callStopVideo(SearchDataFragment.this);
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                SearchDataFragment.callStopVideo(SearchDataFragment.this);
            }

            @Override
            public void onMinimized() {

                // Minimizing hides the toolbar, keeps the end icons if playback has finished,
                // marks isDetail and isMinimized, enables dragging and stops the controllers from
                // auto-showing. Swipe listeners are then installed on both player views.
                clToolbar.setVisibility(View.INVISIBLE);
                if (playerSearch != null) {
                    if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    }
                }
                SearchDataFragment.isDetail = Boolean.TRUE;
                draggableView.setVisibility(View.VISIBLE);
                SearchDataFragment.setMinimized(SearchDataFragment.this, Boolean.TRUE);
                draggableView.setTouchEnabled(true);
                videoView.setControllerAutoShow(false);
                videoView.hideController();
                videoView.setControllerHideOnTouch(false);

                videoViewVideo.setControllerAutoShow(false);
                videoViewVideo.hideController();

                videoViewVideo.setControllerHideOnTouch(false);

                // Uses the same swipe rules as the mini player, except that taps, vertical swipes
                // and zero-length moves all call bottomToTop, which maximizes.
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    float x = -76, y = -35;
                    boolean isMoved = false, detectedTouch = false;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                return false;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                return false;
                            case MotionEvent.ACTION_UP: {
                                boolean handled = true;
                                if (detectedTouch && isMoved) {
                                    float dx = event.getX() - x;
                                    float dy = event.getY() - y;

                                    if (Math.abs(dx) > Math.abs(dy)) {
                                        if (dx > 0) {
                                            SearchDataFragment.callLeftToRight(SearchDataFragment.this);
                                        } else if (dx < 0) {
                                            SearchDataFragment.callRightToLeft(SearchDataFragment.this);
                                        } else {
                                            SearchDataFragment.this.bottomToTop();
                                            handled = false;
                                        }
                                    } else {
                                        if (dy > 0) {
                                            SearchDataFragment.callTopToBottom(SearchDataFragment.this);
                                        } else if (dy < 0) {
                                            SearchDataFragment.this.bottomToTop();
                                        } else {
                                            SearchDataFragment.this.bottomToTop();
                                        }
                                        handled = false;

                                    }
                                } else {
                                    SearchDataFragment.this.bottomToTop();
                                    handled = false;
                                }
                                isMoved = false;
                                detectedTouch = false;
                                return handled;
                            }
                        }
                        return false;
                    }

                });
                videoViewVideo.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    float x = -76, y = -35;
                    boolean isMoved = false, detectedTouch = false;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                return false;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                return false;
                            case MotionEvent.ACTION_UP: {
                                boolean handled = true;
                                if (detectedTouch && isMoved) {
                                    float dx = event.getX() - x;
                                    float dy = event.getY() - y;

                                    if (Math.abs(dx) > Math.abs(dy)) {
                                        if (dx > 0) {
                                            SearchDataFragment.callLeftToRight(SearchDataFragment.this);
                                        } else if (dx < 0) {
                                            SearchDataFragment.callRightToLeft(SearchDataFragment.this);
                                        } else {
                                            SearchDataFragment.this.bottomToTop();
                                            handled = false;
                                        }
                                    } else {
                                        if (dy > 0) {
                                            SearchDataFragment.callTopToBottom(SearchDataFragment.this);
                                        } else if (dy < 0) {
                                            SearchDataFragment.this.bottomToTop();
                                        } else {
                                            SearchDataFragment.this.bottomToTop();
                                        }
                                        handled = false;

                                    }
                                } else {
                                    SearchDataFragment.this.bottomToTop();
                                    handled = false;
                                }
                                isMoved = false;
                                detectedTouch = false;
                                return handled;
                            }
                        }
                        return false;
                    }
                });

                miniPlayer.setVisibility(View.VISIBLE);
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    titleDetail.setText("Phim");
                }
                SearchDataFragment.callHideIconControl(SearchDataFragment.this);
            }

            @Override
            public void onMaximized() {
                // Restores controller auto-show, hides the mini player, disables dragging and
                // removes the swipe listeners. After 760 ms every suggestion adapter refreshes and
                // the panel scrolls to the top.
                SearchDataFragment.isDetail = Boolean.TRUE;
                SearchDataFragment.setMinimized(SearchDataFragment.this, Boolean.FALSE);

                videoView.setControllerAutoShow(true);

                videoViewVideo.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
                draggableView.setTouchEnabled(false);
                videoView.setOnTouchListener(null);
                videoViewVideo.setOnTouchListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextVideoAdapter4.notifyDataSetChanged();
                        nextVideoAdapter1.notifyDataSetChanged();
                        typePhimAdapter.notifyDataSetChanged();

                        nextVideoAdapter.notifyDataSetChanged();
                        nextVideoAdapter3.notifyDataSetChanged();

                        viewBottom.smoothScrollTo(0, 0);
                    }
                }, 760L);

                if (mExoPlayerFullscreen) {
                    clToolbar.setVisibility(View.GONE);
                } else {
                    clToolbar.setVisibility(View.VISIBLE);
                }
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    // A film's toolbar title comes from filmSelected's category, and the deep-link
                    // flag is cleared here.
                    SearchDataFragment.callSetTitileFilm(SearchDataFragment.this,
                            SearchDataFragment.getFilmSelected(SearchDataFragment.this),
                            SearchDataFragment.this.isDeepLink);
                    SearchDataFragment.clearDeepLink(SearchDataFragment.this);
                }
                SearchDataFragment.callShowIconControl(SearchDataFragment.this);

            }

            @Override
            public void onPreMinimized() {
                // Controllers are switched off before the minimize animation and the toolbar
                // becomes invisible.
                videoView.setUseController(false);
                videoViewVideo.setUseController(false);
                clToolbar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPreMaximized() {
                // Before maximizing, the bottom margin is reset and both controllers come back,
                // hiding on touch.
                draggableView.setTopViewMarginBottom(0);
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);

                videoViewVideo.setUseController(true);
                videoViewVideo.setControllerHideOnTouch(true);
            }
        });
    }

    @Override
    public void showConnectionStatus(final Boolean isConnected) {
        // A new confirmation dialog is built on every status change. It appears only when the
        // connection is lost while a DRM title is on screen, after playback is paused, and its
        // button closes the player. On reconnect, the new dialog is dismissed.
        final NDialogConfirm nDialogConfirm = new NDialogConfirm(getActivity(), getString(R.string.network_check), new NetworkConnectionListener() {
            @Override
            public void onButonYesClick() {
                if (null != draggableView && draggableView.getVisibility() == View.VISIBLE) {
                    draggableView.setVisibility(View.GONE);
                    miniPlayer.setVisibility(View.GONE);
                    draggableView.closeToRight();
                }
            }
        });
        nDialogConfirm.setTitle(getString(R.string.thong_bao));
        if (isConnected) {
            nDialogConfirm.dismiss();
        } else if (useDrm && draggableView.getVisibility() == View.VISIBLE) {
            pauseVideo();
            nDialogConfirm.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusGameSearch gameSearch) {
        // Runs on the posting thread and opens the game; the divider line reappears when the
        // history adapter has rows.
        goToGame(gameSearch.getName(), gameSearch.getLink());
        if (historySearchAdapter != null && historySearchAdapter.getItemCount() > 0) {
            viewLineTypePhim.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusBackSearchData event) {
        // In detail mode, the first back leaves fullscreen if active and otherwise closes the
        // player. Outside detail, it leaves the screen the same way btnBackClick does.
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

    //<editor-fold desc="Listen History Search Model">
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusHistorySearchModel model) {
        // A tapped history entry fills the box and reruns the search for the current type. If a
        // detail player is open, the mini player comes back.
        if (draggableView.getVisibility() == View.VISIBLE) {
            miniPlayer.setVisibility(View.VISIBLE);
        }
        edSearch.setText(model.model);
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            getPhimSearch(edSearch.getText().toString(), categoryID);
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            getVideoSearch(edSearch.getText().toString(), categoryID);
        } else {
            getGameSearch(edSearch.getText().toString());
        }
    }

    //</editor-fold>

    //<editor-fold desc="Listen Video Search Model">
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventVideoSearch event) {
        // Activates the view-model observer by setting isFirst, stops the current stream and
        // selects the result as a MOSTTRENDING video with the fragment's category.
        isFirst = true;
        VideoLiveData data=new VideoLiveData(event.model.getId(), categoryID,"MOSTTRENDING");
        data.video=true;
        playerSearch.stop();
        modelSearch.select(data);
    }

    //</editor-fold>

    //<editor-fold desc="Listen Phim Search Model">
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusPhimSearchModel event) {
        // Same as the video case but without the video flag, so the observer sends it to detail
        // and records it in lstNextPrev.
        isFirst = true;
        VideoLiveData data=new VideoLiveData(event.phimSearch.getId(), categoryID,"MOSTTRENDING");
        playerSearch.stop();
        modelSearch.select(data);
        viewLineTypePhim.setVisibility(View.VISIBLE);

    }

    //</editor-fold>
    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds from the activity window's decor view with the same id lookups.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        // Binds from the dialog window's decor view with the same id lookups.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void topToBottom() {
    }

    /**
     * Throws any Throwable without declaring it. The unchecked cast to T lets a checked exception
     * pass compile-time checks when T is inferred as an unchecked type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the chip it belongs to. A click closes the suggestion list, runs the chip's search and
     * hides the keyboard.
     */
    class ChipClickListener implements View.OnClickListener {
        Chip chip;

        public ChipClickListener(Chip chip) {
            this.chip = chip;
        }

        @Override
        public void onClick(View view) {
            String txtsearch = chip.getText().toString();
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);

            onChipClicked(chip, view);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
        }
    }

    /**
     * Created in initView and posted to by the audio focus listener. Only START and RESUME have
     * cases: both clear mIsPause, schedule a one-second tick and request permanent audio focus on
     * the music stream, and RESUME does so only once mIsPrepared is set.
     */
    public class VideoPlaybackHandler extends Handler {
        public static final int START = 1;
        public static final int RESUME = 2;
        public static final int PAUSE = 0;
        public static final int RELEASE = 4;
        public static final int PAUSE_UNDERGROUND = 5; //Trạng thái Video bị pause do xem Phim khác
        public static final int PREPARE = 0;

        static {
            Decoder.initClass(VideoPlaybackHandler.class, 19210, 19211);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START:
                    mIsPause = false;
                    SearchDataFragment.callSendTick(SearchDataFragment.this);
                    AudioManager audioManager4 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager4.requestAudioFocus(SearchDataFragment.getOnAudioFocusChangeListener(SearchDataFragment.this),
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request permanent focus.
                            AudioManager.AUDIOFOCUS_GAIN);
                    break;
                case RESUME:
                    if (!SearchDataFragment.getIsPrepared(SearchDataFragment.this)) return;
                    mIsPause = false;
                    SearchDataFragment.callSendTick(SearchDataFragment.this);
                    AudioManager audioManager1 = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager1.requestAudioFocus(SearchDataFragment.getOnAudioFocusChangeListener(SearchDataFragment.this),
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request permanent focus.
                            AudioManager.AUDIOFOCUS_GAIN);
                    break;

            }
        }
    }

    /**
     * Khi có cSd request phim thì hiển thị popup. Còn ko thì ko xử lý j
     */
    public class PlayerControlDispatcher extends ForwardingPlayer {

        /**
         * Wraps a player so that every setPlayWhenReady call from a PlayerView or button goes
         * through the popup, error and replay rules in dispatchSetPlayWhenReady. That method
         * returns true on every path, so the forwarding super call is never reached and the
         * wrapped player is driven only from inside it.
         */
        public PlayerControlDispatcher(Player player) {
            super(player);
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }

        /**
         * Checks run in this order. A recorded error is handled first: the player is rebuilt from
         * filmSelected's link at positionErr, or a toast is shown when offline. Then comes the
         * popup hold, then the registered state, then the normal case. In the normal case, playing
         * starts the popup timer and pausing stops it.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            if (SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                if (NetworkUtils.isConnect(getContext())) {
                    SearchDataFragment.callPlayVideo(SearchDataFragment.this, SearchDataFragment.getFilmSelected(SearchDataFragment.this).linkPlayVideo);
                    playerSearch.seekTo(SearchDataFragment.getPositionErr(SearchDataFragment.this));
                    SearchDataFragment.this.isPlayerError = false;
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
            if (SearchDataFragment.this.isPauseAfterDelay) {
                // isContinue is compared with a fixed string from Decoder. When it differs and
                // registration has not succeeded, the popup reappears and playback stays paused.
                // Otherwise the hold is lifted, the popup is dropped and playback resumes, unless
                // an error is still recorded.
                String isContinue = SearchDataFragment.getPopup(SearchDataFragment.this).isContinue;
                if (!Decoder.getString(3306).equals(isContinue) && !SearchDataFragment.getIsRegisterSuccess(SearchDataFragment.this)) {
                    SearchDataFragment.callDisplayVideoPopup(SearchDataFragment.this);
                    if (isVideo)//video
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    else
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                } else {
                    if (!SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                        SearchDataFragment.setPauseAfterDelay(SearchDataFragment.this, false);//Khong set lan 2
                        SearchDataFragment.this.mPopup = new Popup();
                        if (isVideo)//video
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        else
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    } else {
                        player.setPlayWhenReady(false);
                    }
                }
            } else if (SearchDataFragment.getIsRegisterSuccess(SearchDataFragment.this)) {
                // After registration, the popup timer is not restarted. Playing resumes, replaying
                // from 0 after the end, and pausing shows the play icons.
                if (playWhenReady) {
                    if (!SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                        if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                            player.seekTo(0);
                            SearchDataFragment.setPhimEnd(SearchDataFragment.this, false);//Chu y doan nay de de choi lai video
                        }
                        if (isVideo) {//Video
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                        } else {//Phim Le
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);

                    } else {
                        player.setPlayWhenReady(false);
                    }
                } else {
                    if (isVideo)//video
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    else
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
            } else {
                // In the normal case, a play request restarts the popup timer and replays from 0
                // after the end. A pause request stops the timer and shows the play icons.
                if (playWhenReady) {
                    if (!SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                        SearchDataFragment.callStartObserve(SearchDataFragment.this);
                        if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                            player.seekTo(0);
                            SearchDataFragment.setPhimEnd(SearchDataFragment.this, false);//Chu y doan nay de choi lai video
                        }
                        if (isVideo) {//Video
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                        } else {//Phim Le
                            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                        }
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                    } else {
                        player.setPlayWhenReady(false);
                    }
                } else {
                    SearchDataFragment.callStopObserve(SearchDataFragment.this);
                    if (isVideo)//video
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    else
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                }
            }
            return true;
        }

        /**
         * Static pass-through to dispatchSetPlayWhenReady; its boolean result is dropped.
         */
        public static void callDispatchSetPlayWhenReady(PlayerControlDispatcher dispatcher, Player player, boolean playWhenReady) {
            dispatcher.dispatchSetPlayWhenReady(player, playWhenReady);
        }
    }
}
