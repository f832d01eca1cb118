/*
 * Runs a film search screen with an embedded player. A query from the text box, a history entry or
 * a hot-tag chip goes through getPhimSearch, fills the result list and is pushed onto per-customer
 * history kept in SharedPref. Picking a result selects a VideoLiveData in the activity-scoped
 * VideoByCategoryViewModel, whose observer calls detail or detailVideo; their callbacks fill the
 * detail panel and start playVideo inside a DraggableView that can be minimized, swiped closed or
 * switched to full screen. A popup carried by the detail pauses playback after its delay through
 * startObserve, and PlayerControlDispatcher routes play/pause through that popup, error and
 * registration state.
 */
package com.quarefen.myviettel.myclip.myclip_home.search;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.quarefen.myviettel.myclip.video_by_category.model.Owner;
import com.quarefen.myviettel.myclip.video_by_category.model.Video;
import com.quarefen.myviettel.util.UtilsTTC;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import app.strings.ngun;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeItemFragment;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.search.ChipClickListener;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.sellania.myviettel.util.StringUtils;
import android.content.IntentFilter;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.gemvietnam.utils.RecyclerUtils;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.app.Activity;
import android.app.Dialog;
import androidx.media3.common.ForwardingPlayer;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusHistorySearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPhimSearchModel;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import strings.Decoder;

/**
 * Opts into the Media3 APIs marked unstable, which several of the player classes used below carry.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {

    /**
     * Target of the delayed messages queued by sendTick, each carrying the fragment as its obj;
     * handleMessage only defers to Handler's default handling.
     */
    public static class TickHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }

        /**
         * Only the enclosing class can construct it; the no-argument Handler constructor binds it
         * to the Looper of the thread that creates the fragment.
         */
        private TickHandler() {}
    }

    /**
     * Static, so it is shared by every instance of this fragment; openFullscreenDialog sets it and
     * closeFullscreenDialog clears it, and every request method checks it to skip the progress
     * dialog while the player is in landscape.
     */
    public static boolean mExoPlayerFullscreen = false;
    /**
     * Static flag read by the EventBusBackSearchData handler to decide whether back closes the
     * player (true) or leaves the search screen (false); the display methods and drag callbacks
     * set it, closing the player or the screen clears it.
     */
    private static Boolean isDetail = false;
    /**
     * Set by the mini player's close button just before closeToRight, and reset whenever a new
     * detail is displayed.
     */
    public static Boolean isBackMain = false;
    TextView description;
    TextView tv_type_flim;
    PlayerView videoView;
    TextView tv_time_flim;
    TextView tv_ketquatimkiem;
    ImageView descriptionMore;
    private ConnectionReceiver connectionReceiver;
    private DetailPhim filmSelected;
    private HistorySearchAdapter historySearchAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;
    /**
     * Search results for SearchDataAdapter; getPhimSearch clears it and adds the whole response
     * body as a single element, so it holds zero or one entries.
     */
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    /**
     * Latest hot-search tags from getHotTag; each tag also becomes one chip in chipGroup.
     */
    private ArrayList<String> hotTags = new ArrayList<>();
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    /**
     * Film search history, newest first and capped at 20 entries by saveSearchData. Both history
     * adapters are built on this same list instance, so in-place edits show up in both after
     * notifyDataSetChanged.
     */
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    /**
     * Scratch copy of the cross-screen search history; saveSearchDataToCommunity reloads it from
     * preferences every time before editing it.
     */
    ArrayList<String> listHistoryCommunity = new ArrayList<>();
    /**
     * Search type from the TYPESEARCH argument, compared with SearchTypeEnum values; the
     * film-specific setup, styling and searching only run when it equals SEARCHPHIM.
     */
    private int typeSearch = 0;
    /**
     * Category id from the CATEID argument; sent with the hot-tag and search requests and used for
     * selections made from this screen.
     */
    private String categoryID = "";
    /**
     * Current player. playVideo stops, releases and replaces it with a new instance for every
     * stream, so code should read the field each time rather than keep a reference.
     */
    SimpleExoPlayer playerSearch;
    TypePhimAdapter typePhimAdapter;
    private SearchDataAdapter searchDataAdapter;

    /**
     * Last popup dialog built by displayVideoPopup; kept so a later call can check isShowing
     * before showing it again.
     */
    CustomDialog dialog;
    /**
     * True after the progress observer paused playback at the popup delay. While set, onResume
     * skips restoring playback and play requests show the popup again instead of playing.
     */
    private boolean isPauseAfterDelay = false;
    LinearLayout phim;
    /**
     * Activity-scoped view model whose selected value decides which film or video is loaded and
     * played.
     */
    VideoByCategoryViewModel modelSearch;
    private String deviceId = "";
    /**
     * Set once the user leaves the registration-success dialog in any way; while true, play
     * requests no longer enforce the popup and onResume does not restart the progress observer.
     * detail and detailVideo reset it to false when a new popup arrives.
     */
    private boolean mIsRegisterSuccess = false;

    public Boolean isVideo = false;
    ImageView mPlayPauseButton;
    SeekBar mProgressPortrait;
    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    ImageView mFullScreenIv;
    TextView mCurrentTime;
    TextView mEndTime;
    /**
     * Holds the subscriptions made by startObserve; stopObserve and onStop clear it, which
     * disposes them but keeps the container usable for the next subscription.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Gates whether displayVideoPopup actually shows its dialog; detail sets it from whether the
     * film has a popup, while detailVideo leaves the previous value in place.
     */
    private boolean isAllowShowPopup = false;
    /**
     * True while the draggable player is minimized; the drag callbacks keep it current and back
     * handling reads it to bring the mini player back.
     */
    private Boolean isMinimized = false;
    /**
     * Set when playback reaches Player.STATE_ENDED; play requests then seek to 0 and clear it, so
     * pressing play after the end restarts the stream.
     */
    private Boolean isPhimEnd = false;
    private Float density;
    private boolean mIsPrepared = false;
    public boolean mIsPause = false;
    /**
     * Portrait player height in pixels from Utils.calculatePlayerHeight; added to actionBarSize to
     * size the draggable top view.
     */
    private int playerHeight = 0;
    /**
     * Created in initView; the audio focus listener posts to it when focus is lost for good.
     */
    private VideoPlaybackHandler videoPlaybackHandler = null;
    private TickHandler mTickHandler = new TickHandler();
    /**
     * Progress stream built once in setupPlayer. It is cold, so nothing is emitted until
     * startObserve subscribes, and each subscription runs its own 500 ms timer.
     */
    private Observable<Long> playbackProgressObservable;
    /**
     * Volume restored on unmute. It is the float from getVolume cast to int, so a player at the
     * default 1.0 gives 1 and any fraction below 1 gives 0.
     */
    private int currentVolume;
    private SharedPreferences prefs;
    TextView txtTitleFilm;
    AppCompatImageView imvFullscreenMinimize;
    LinearLayout layoutVolumeFullScreenFilm1;
    LinearLayout llBottomControl;
    AppCompatImageView imageMinimize;
    TextView titleDetail;
    TextView actor;
    TextView director;
    TextView invite;
    LinearLayout layoutVolumeFilm;
    AppCompatImageView imVolumeFilmFullScreen;
    LinearLayout layoutVolumeFilmFullScreen;
    AppCompatImageView imVolumeFilm;

    /**
     * Invite info from getMyClipInvite, replaced on each successful response.
     */
    private MyClipInviteInfo mMyClipInviteInfo;
    /**
     * Selection most recently accepted by the view-model observer; its category id goes with
     * service registration, and its video flag tells the observer whether to record
     * previousVideoId.
     */
    private VideoLiveData mSelectedVideo;

    /**
     * Theme action bar height in pixels, read once in initView.
     */
    private int actionBarSize = 0;
    /**
     * Backing list of NextFilmAdapter, shown in rcvSuggestVideo3.
     */
    public List<NextVideo> nextList = new ArrayList<>();
    NextFilmAdapter nextVideoAdapter3;
    NextVideoAdapter4 nextVideoAdapter4;
    NextPartAdapter nextVideoAdapter;

    /**
     * Backing list of NextPartAdapter, shown in rcvSuggestVideo.
     */
    public List<Part> listPart = new ArrayList<>();
    /**
     * Popup attached to the current detail. It is null until the first successful load; afterwards
     * detail and detailVideo always replace it, with an empty Popup when the response carries
     * none.
     */
    private Popup mPopup;

    /**
     * Secondary (buffered) progress shown on mProgressPortrait; reset to 0 before each new stream.
     */
    private int bufferProgress = 0;
    /**
     * Set from the film detail when its drm field equals 1. DRM films get a fixed popup message,
     * send popup confirmations to the SearchDataUtils hand-off, and are the only case that opens
     * the network-loss dialog in showConnectionStatus.
     */
    private boolean useDrm = false;
    /**
     * False for films loaded by detail and true for clips loaded by detailVideo; playVideo only
     * makes videoView visible when it is false.
     */
    private Boolean isPlayVideo = false;
    /**
     * Ids of clips played before the current one, appended by detailVideo.
     */
    private List<String> mPlayedList = new ArrayList<>();
    /**
     * Passed to setTitileFilm when the player is maximized in film mode, then cleared through
     * clearDeepLink.
     */
    private boolean isDeepLink = false;
    /**
     * Set by the player listeners on a playback error, with positionErr holding the position at
     * that moment, so a retry can replay the link and seek back.
     */
    private Boolean isPlayerError = false;
    private long positionErr = 0;
    /**
     * When true, detailVideo skips recording previousVideoId once and then clears it.
     */
    private Boolean isJustPevious = false;
    /**
     * Back stack of film selections, newest last. The observer pushes each film selection before
     * its detail request, a failed request pops it again, and the previous button pops back to the
     * second-newest entry.
     */
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();
    /**
     * Wall-clock time of the last onResume in milliseconds; onResume only restores the saved play
     * state when more than FilmByCategory.TIME_RESUME has passed since then.
     */
    private long timeResume = 0;
    /**
     * Set while a detailVideo request is in flight and cleared in both of its callbacks, so
     * further clip selections made during the request are dropped.
     */
    private Boolean isCallingApi = false;
    /**
     * True until the first successful detailVideo response; while true the observer does not
     * record the previous clip id.
     */
    private Boolean isFirstVideo = true;
    /**
     * Id of the clip selected before the current one; the observer sets it and the next
     * detailVideo call appends it to mPlayedList.
     */
    private String previousVideoId = "";
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Snapshot of playWhenReady taken before the search box click or onPause pauses the player,
     * used later to choose between resumeVideo and pauseVideo.
     */
    private Boolean playing = false;
    /**
     * The view-model observer ignores every selection while this is false; picking a search result
     * sets it, and leaving the screen clears it.
     */
    private Boolean isFirst = false;
    LinearLayout clSearchContent;
    EditText edSearch;
    ImageView ivClearTextSearch;
    ImageView ivSearchDetail;
    LinearLayout llDeleteHistory;
    LinearLayout llHistorySearch;
    LinearLayout llHotSearch;
    ImageView ivHistorySearch;
    ImageView ivHotSearch;
    TextView tvHistory;
    TextView tvHot;
    RecyclerView rvSearchResult;
    RecyclerView rvSearchFocus;
    RecyclerView rvHistorySearch;
    ImageView backIv;
    ConstraintLayout clTitle;
    ConstraintLayout clToolbar;
    AppCompatImageView btnBack;
    AppCompatImageView btnBackDetail;
    TextView tvFilmTitle;
    AppCompatTextView filmTitle;
    ConstraintLayout ctrLayoutVideo;
    AppCompatImageView acivNoData;
    TextView tvNoDataDetail;
    LinearLayout layoutTitleFilm;
    LinearLayout layoutVolumeFilm1;
    NestedScrollView clContent;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvSuggestVideo3;

    LinearLayout llNoData;
    LinearLayout llNoDataDetail;
    NestedScrollView viewBottom;
    ImageView btnPlayPauseMini;
    ImageView btnCloseMini;
    ImageView btnSmallPreviosNew;
    ImageView btnSmallPlayPauseNew;
    ImageView btnSmallNextNew;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerNext;
    ImageView ivPlayerPrev;
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    LinearLayout layoutSearchFilm;
    AppCompatImageView imvFullscreen;
    ChipGroup chipGroup;
    ImageView imMinimizeFilm;
    LinearLayout infoMiniPlayer;
    TextView tvMiniTitle;
    TextView tvMiniSubTitle;
    View viewTop;
    View startViewAnchor;
    AppCompatImageView imvVolumeFilmFullscreen1;
    AppCompatImageView imvVolumeFilm1;
    DraggableView draggableView;
    RelativeLayout miniPlayer;
    RelativeLayout rlMiniPlayer;
    RelativeLayout rlMiniPlayerParent;
    RelativeLayout rl_parent;
    RelativeLayout topView;


    TextView tvVideoPlay;
    /**
     * Items shown by NextVideoAdapter4; depending on which display method ran last it holds next
     * films, parts or next clips.
     */
    public List<Model> nextList4 = new ArrayList<>();
    View viewPaddingLeft;
    RecyclerView rcvSuggestVideo4;

    List<String> typeList = new ArrayList<>();

    /**
     * Listener for the popup dialogs built in displayVideoPopup. onClick re-applies the
     * full-screen system UI while the player is landscape; onSubmit starts registration or hands
     * off, depending on the popup type.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @SuppressLint("RestrictedApi")
        @Override
        public void onClick() {
            if (mExoPlayerFullscreen) {
                callFullScreen(SearchDataFilmFragment.this);
            }
        }

        @Override
        public void onSubmit() {
            // Register/buy packages ask for confirmation before the video service is registered
            if (getPopup(SearchDataFilmFragment.this).type.equals("register")
                    || getPopup(SearchDataFilmFragment.this).type.equals("buy")) {
                // DRM films are not registered here; the confirmation goes straight to the
                // SearchDataUtils hand-off instead.
                if (getUseDrm(SearchDataFilmFragment.this)) {
                    SearchDataUtils.watchOn5DMax(requireActivity());
                    return;
                }
                // Second confirmation dialog. Only its submit sends tracking and calls
                // registerVideoService with the user token, the popup's package id and type, and
                // the selected video's category id.
                new com.obtevo.dialog.CustomDialog(getActivity(), getContext()
                        .getString(R.string.xac_nhan), getPopup(SearchDataFilmFragment.this).messageConfirm,
                        "", "", 0, -1, new DialogEventInterface() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onClick() {
                        if (mExoPlayerFullscreen) {
                            callFullScreen(SearchDataFilmFragment.this);
                        }
                    }

                    @Override
                    public void onSubmit() {
                        // Tracking is wrapped so that a failure there cannot stop the registration
                        // request.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectName = "MAN_HINH_TAB_GIAI_TRI";
                            trackingData.objectType = "TAB_GIAI_TRI";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "DANG_KY_GOI";
                            eventData.packCode = "" + getPopup(SearchDataFilmFragment.this).packageId;
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Without a connection only a toast is shown and no request is sent.
                        if (!NetworkUtils.isConnect(getActivity())) {
                            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // As in the other requests here, the progress dialog is shown only outside
                        // full screen.
                        if (!mExoPlayerFullscreen) {
                            DialogUtils.showProgressDialog(getActivity());
                        }
                        NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(),
                                getPopup(SearchDataFilmFragment.this).packageId,
                                getPopup(SearchDataFilmFragment.this).type,
                                getSelectedVideo(SearchDataFilmFragment.this).getIdCategory(),
                                new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<GetRegisterVideoServiceResult> call) {
                                        super.onError(call);
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }

                                    @Override
                                    public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                                        // Returns when Utils.isNullContext reports the activity
                                        // unusable, so no dialog is built on a context that has
                                        // gone away.
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        super.onSuccess(call, response);
                                        // Error code 0 means success; the body is expected to be
                                        // non-null here.
                                        if (response.body().getErrorCode() == 0) {
                                            new CustomDialog(getActivity(), "", "", "",
                                                    response.body().getMessage(), 0, 4, new DialogEventInterface() {
                                                @SuppressLint("RestrictedApi")
                                                @Override
                                                public void onClick() {
                                                    if (mExoPlayerFullscreen) {
                                                        callFullScreen(SearchDataFilmFragment.this);
                                                    }
                                                }

                                                @Override
                                                public void onSubmit() {
                                                    // Submit, close and dismiss all set the flag, so
                                                    // however the success dialog is left, later play
                                                    // requests stop enforcing the popup.
                                                    SearchDataFilmFragment.this.mIsRegisterSuccess = true;
                                                }

                                                @Override
                                                public void onCloseDialog() {
                                                    SearchDataFilmFragment.this.mIsRegisterSuccess = true;
                                                }

                                                @Override
                                                public void onDismisss() {
                                                    SearchDataFilmFragment.this.mIsRegisterSuccess = true;
                                                }

                                                @Override
                                                public void onRatting(RatingBar ratingBar) {

                                                }
                                            }, getString(R.string.hoan_tat), "").show();
                                        } else {
                                            // A non-zero error code shows the server message and
                                            // leaves the registration state as it was.
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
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
                    public void onRatting(RatingBar ratingBar) {

                    }
                }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();
            } else if (getPopup(SearchDataFilmFragment.this).type.equals("watch")) {
                SearchDataUtils.watchOn5DMax(requireActivity());
            }
        }

        @Override
        public void onCloseDialog() {

        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onRatting(RatingBar ratingBar) {

        }
    };

    /**
     * Only a permanent loss of audio focus is handled: focus is abandoned and message 3 is sent to
     * the playback handler; transient losses are ignored.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
                SearchDataFilmFragment.getVideoPlaybackHandler(SearchDataFilmFragment.this).sendEmptyMessage(3);
            }
        }
    };

    /**
     * Static bridge methods like this one let the listener classes in this package reach private
     * state; each one only forwards a call or reads or writes a single field. callPlayVideo always
     * passes false as fromStart.
     */
    public static void callPlayVideo(SearchDataFilmFragment searchDataFilmFragment, String url) {
        searchDataFilmFragment.playVideo(url, false);
    }

    public static void callShowIconControl(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.showIconControl();
    }

    public static void callHideIconControl(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.hideIconControl();
    }

    public static void callPauseVideo(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.pauseVideo();
    }

    public static DetailPhim getFilmSelected(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.filmSelected;
    }

    public static boolean getIsDeepLink(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isDeepLink;
    }

    /**
     * Called before the secondary progress is reset for a new film.
     */
    public static void resetBufferProgress(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.bufferProgress = 0;
    }

    /**
     * Clears the film history stored under the LIST_PHIM_SEARCH key.
     */
    public static void callDeleteHistoryClick(SearchDataFilmFragment searchDataFilmFragment, ArrayList<String> filmKey) {
        searchDataFilmFragment.llDeletehistoryClick(filmKey, "LIST_PHIM_SEARCH");
    }

    /**
     * Queues a tick on TickHandler one second from now.
     */
    public static void callSendTick(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.sendTick(1000L);
    }

    public static CompositeDisposable getCompositeDisposable(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mCompositeDisposable;
    }

    public static void callStopVideo(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.stopVideo();
    }

    public static void callSetTitleFilm(SearchDataFilmFragment searchDataFilmFragment, DetailPhim filmSelected, boolean isBackMain) {
        searchDataFilmFragment.setTitileFilm(filmSelected, isBackMain);
    }

    public static VideoPlaybackHandler getVideoPlaybackHandler(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.videoPlaybackHandler;
    }

    public static void callSaveSearchDataToCommunity(SearchDataFilmFragment searchDataFilmFragment, String name) {
        searchDataFilmFragment.saveSearchDataToCommunity(name);
    }

    public static void callStartObserve(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.startObserve();
    }

    public static AudioManager.OnAudioFocusChangeListener getOnAudioFocusChangeListener(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mOnAudioFocusChangeListener;
    }

    public static void callTopToBottom(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.topToBottom();
    }

    public static ArrayList<VideoLiveData> getLstNextPrev(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.lstNextPrev;
    }

    public static MyClipInviteInfo getMyClipInviteInfo(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mMyClipInviteInfo;
    }

    public static void setIsDetail(Boolean detail) {
        isDetail = detail;
    }

    public static VideoLiveData getSelectedVideo(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mSelectedVideo;
    }

    public static void callLeftToRight(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.leftToRight();
    }

    public static void callFullScreen(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.fullScreen();
    }

    public static Boolean getIsPhimEnd(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isPhimEnd;
    }

    public static void callRefreshMiniPlayerPlayPauseUi(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.refreshSearchFilmMiniPlayerPlayPauseUi();
    }

    public static boolean getIsPrepared(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mIsPrepared;
    }

    public static Boolean getIsPlayerError(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isPlayerError;
    }

    /**
     * Returns null until a detail or clip detail has loaded successfully once.
     */
    public static Popup getPopup(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mPopup;

    }

    public static long getPositionErr(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.positionErr;
    }

    public static boolean getIsRegisterSuccess(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mIsRegisterSuccess;
    }

    /**
     * Returns a raw ArrayList; callers cast the elements they read.
     */
    public static ArrayList getLstDataSearch(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.lstDataSearch;
    }

    /**
     * Saves to the film history under the LIST_PHIM_SEARCH key.
     */
    public static void callSaveSearchData(SearchDataFilmFragment searchDataFilmFragment, String keySearch, ArrayList<String> filmKey) {
        searchDataFilmFragment.saveSearchData(keySearch, filmKey, "LIST_PHIM_SEARCH");
    }

    public static Boolean getIsFirstVideo(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isFirstVideo;
    }

    public static SearchDataAdapter getSearchDataAdapter(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.searchDataAdapter;
    }

    public static boolean getIsPauseAfterDelay(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isPauseAfterDelay;
    }

    public static void callStopObserve(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.stopObserve();
    }

    public static ArrayList getHotTags(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.hotTags;
    }

    public static void callRightToLeft(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.rightToLeft();
    }

    public static Boolean getIsFirst(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isFirst;
    }

    public static HistorySearchAdapter getHistorySearchFocusAdapter(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.historySearchFocusAdapter;
    }

    public static HistorySearchAdapter getHistorySearchAdapter(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.historySearchAdapter;
    }

    public static SharedPref getSharedPref(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.sharedPref;
    }

    public static int getTypeSearch(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.typeSearch;
    }

    public static void setFilmSelected(SearchDataFilmFragment searchDataFilmFragment, DetailPhim filmSelected) {
        searchDataFilmFragment.filmSelected = filmSelected;
    }

    public static boolean getUseDrm(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.useDrm;
    }

    /**
     * Builds one hot-search chip for key and appends it to chipGroup: a single ellipsized line, 32
     * dp tall, 20/6 dp padding and a minimum touch target. The stroke width and base corner radius
     * are raw pixel values, while the per-corner sizes go through dpToPx.
     */
    @SuppressLint("ResourceType")
    private void addChipView(String key) {
        Chip chip = new Chip(getActivity());
        chip.setText(key);
        chip.setMaxLines(1);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setChipStrokeWidth(2);
        chip.setChipCornerRadius(20);
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(14f);
        chip.setPadding(DeviceUtils.dpToPx(requireContext(), 20),
                DeviceUtils.dpToPx(requireContext(), 6),
                DeviceUtils.dpToPx(requireContext(), 20),
                DeviceUtils.dpToPx(requireContext(), 6));
        chip.setHeight(DeviceUtils.dpToPx(requireContext(), 32));
        chip.setEnsureMinTouchTargetSize(true);
        ShapeAppearanceModel shapeAppearanceModel = chip.getShapeAppearanceModel();

        // round three corners, leave one square
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setBottomRightCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        builder.setBottomLeftCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        builder.setTopLeftCornerSize(0);
        builder.setTopRightCornerSize(DeviceUtils.dpToPx(requireContext(), 8));
        chip.setShapeAppearanceModel(builder.build());

        chip.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Only film search gets the themed text, background and stroke colors; other types keep
        // the default chip look.
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            chip.setTextAppearance(R.style.chipText);
            chip.setChipBackgroundColorResource(R.color.colorChip);
            chip.setChipStrokeColorResource(R.color.colorChip);
            chip.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextChip));
        }
        chipGroup.addView(chip);
        // Clicks go to ChipClickListener with code 21 and a reference to this chip.
        chip.setOnClickListener(new ChipClickListener(21, this, chip));
    }

    /**
     * Pushes a film selection and enables both previous buttons only when an older entry exists:
     * the first film leaves size 1 and the buttons disabled, the second makes size 2 and enables
     * them.
     */
    private void addToListNextPrev(VideoLiveData itemM) {
        lstNextPrev.add(itemM);
        if (lstNextPrev.size() > 1) {
            ivPlayerPrev.setEnabled(true);
            btnSmallPreviosNew.setEnabled(true);
        } else {
            ivPlayerPrev.setEnabled(false);
            btnSmallPreviosNew.setEnabled(false);
        }
    }

    public static void setAllowShowPopup(SearchDataFilmFragment fragment, boolean check) {
        fragment.isAllowShowPopup = check;
    }

    /**
     * Back has two stages; the overlay checked first is the rvSearchFocus history list that
     * appears when the search box gains focus.
     */
    private void btnBackClick() {
        if (rvSearchFocus.getVisibility() == View.VISIBLE) { //remove search controls
            rvSearchFocus.setVisibility(View.GONE);
            clContent.setVisibility(View.VISIBLE);
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            // Opening the overlay hid the mini player and paused playback, so both are restored
            // here, using the playing snapshot taken when the box was clicked.
            if (isMinimized) {
                if (playing) {
                    resumeVideo();
                } else {
                    pauseVideo();
                }
                miniPlayer.setVisibility(View.VISIBLE);
            }
        } else {  // leave the search screen
            // Clearing isFirst makes the view-model observer ignore selections until another
            // search result is picked.
            isFirst = false;
            getFragmentManager().popBackStack();
            com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
            isDetail = false;
            EventBusManager.getInstance().post(new EventBusBackBottomModel());
            EventBusManager.getInstance().post(new EventBusBackSearchVideo());
        }
    }

    //ham thay doi view tu minimized --> mainview
    private void bottomToTop() {
        // maximize only runs from the minimized state, but the flag is cleared either way.
        if (isMinimized) {
            draggableView.maximize();
        }
        isMinimized = false;
    }

    /**
     * Undoes openFullscreenDialog: portrait orientation, top view back at playerHeight +
     * actionBarSize, dragging enabled, the portrait volume and minimize controls shown again, and
     * only SYSTEM_UI_FLAG_LAYOUT_STABLE left on videoView so the system bars return.
     */
    private void closeFullscreenDialog() {
        backIv.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
        mExoPlayerFullscreen = false;
        imvFullscreen.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.GONE);
        layoutVolumeFilm.setVisibility(View.GONE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        // Example: a 600 px player with a 147 px action bar gives a 747 px top view.
        draggableView.setTopViewHeight(playerHeight + actionBarSize);
        layoutVolumeFilm1.setVisibility(View.VISIBLE);
        layoutVolumeFullScreenFilm1.setVisibility(View.GONE);
        imMinimizeFilm.setVisibility(View.VISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        backIv.setVisibility(View.VISIBLE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        imageMinimize.setVisibility(View.VISIBLE);
        clToolbar.setVisibility(View.VISIBLE);
        draggableView.setTopViewMarginBottom(0);
        clToolbar.setVisibility(View.VISIBLE);
        mFullScreenIv.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);

    }

    public static void clearDeepLink(SearchDataFilmFragment fragment) {
        fragment.isDeepLink = false;
    }

    /**
     * Called first in both detailVideo callbacks so the next clip selection is accepted.
     */
    public static void resetCallingApi(SearchDataFilmFragment fragment) {
        fragment.isCallingApi = false;
    }

    /**
     * Loads a film's detail and starts it. Through callDetail the observer passes the selection's
     * part id, video id, category id and type, which arrive here as detailId, linkShare,
     * typeTracking and search and are sent to detailFilm with the token and deviceId.
     */
    private void detail(String detailId, String linkShare, String typeTracking, String search, boolean play, int isContinue) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.detailFilm(detailId,
                UserModel.loadData(getContext()).getToken(),
                linkShare,
                typeTracking,
                search,
                deviceId,
                new CommonCallback<DetailPhimResult>(getActivity()) {
                    @Override
                    public void onError(Call<DetailPhimResult> call) {
                        // A failed request hides the player entirely and shows the generic error.
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);

                    }

                    @Override
                    public void onSuccess(Call<DetailPhimResult> call, Response<DetailPhimResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            DetailPhim data = response.body().data;
                            // A new load discards any pause left over from an earlier popup.
                            SearchDataFilmFragment.setPauseAfterDelay(SearchDataFilmFragment.this, false);

                            // A success code without data is treated as a missing video.
                            if (data == null) {
                                // drop the entry added for the video that could not be opened
                                if (SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this) != null
                                        && SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() > 0) {
                                    SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this)
                                            .remove(SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                                }
                                Toast.makeText(getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                            } else {
                                // drm equal to 1 marks a DRM film; any other value clears the flag
                                // left by the previous film.
                                SearchDataFilmFragment.this.useDrm = data.drm == 1;
                                // With a popup, the progress observer starts, registration is
                                // reset and the dialog is allowed. Without one, an empty Popup
                                // with isContinue "1" is stored so the dispatcher lets playback
                                // continue, and the dialog stays suppressed.
                                if (!Utils.isNullOrEmpty(data.popup)) {
                                    SearchDataFilmFragment.this.mPopup = data.popup;
                                    SearchDataFilmFragment.callStartObserve(SearchDataFilmFragment.this);
                                    SearchDataFilmFragment.this.mIsRegisterSuccess = false;
                                    SearchDataFilmFragment.setAllowShowPopup(SearchDataFilmFragment.this, true);
                                } else {
                                    SearchDataFilmFragment.this.mPopup = new Popup();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).setIsContinue("1");
                                    SearchDataFilmFragment.setAllowShowPopup(SearchDataFilmFragment.this, false);
                                }
                                UtilsTTC.trackingFirebase("play_video");
                                // indexPage 2 picks the film screen name for analytics; any other
                                // value reports the clip screen name.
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
                                    // The event command follows the same indexPage split.
                                    if (ApplicationController.indexPage == 2) {
                                        eventData.eventCommand = "XEM_VIDEO";
                                    } else {
                                        eventData.eventCommand = "XEM_PHIM";
                                    }
                                    eventData.packCode = data.getName();
                                    trackingData.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Display runs before play so filmSelected already points at this
                                // film when a playback retry needs its link.
                                SearchDataFilmFragment.forwardDisplayVideoDetail(SearchDataFilmFragment.this, data);
                                // false marks film mode, which lets playVideo make videoView
                                // visible.
                                SearchDataFilmFragment.setPlayVideo(SearchDataFilmFragment.this, false);
                                SearchDataFilmFragment.callPlayVideo(SearchDataFilmFragment.this, data.linkPlayVideo);
                            }

                        } else {
                            // Non-zero error code: pop the selection pushed before the request and
                            // show the server message.
                            if (SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this) != null
                                    && SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() > 0) {
                                SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this)
                                        .remove(SearchDataFilmFragment.getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                            }
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }


                    }

                });
    }

    /**
     * Loads a clip's detail, maps it onto the film models the screen uses and plays it. Through
     * callDetailVideo the observer passes video id, category id and type, which reach
     * loadVideoDetail as detailId, search and typeTracking. Unlike detail, it never touches
     * lstNextPrev, useDrm or isAllowShowPopup.
     */
    private void detailVideo(String detailId, String search, String typeTracking, boolean play, int isContinue) {

        // ignore requests while one is still in flight
        if (isCallingApi) {
            return;
        }
        isCallingApi = (true);
        // Records the previous clip as played except for the very first clip, right after going
        // back, or when no previous id exists. Example: previousVideoId "42" with isFirstVideo and
        // isJustPevious both false appends "42".
        if (!isFirstVideo && !isJustPevious && !previousVideoId.equals("")) {
            mPlayedList.add(previousVideoId);
        }
        // The skip covers a single load only.
        if (isJustPevious) {
            isJustPevious = false;
        }


        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.loadVideoDetail(
                UserModel.loadData(getContext()).getToken(),
                search,
                detailId,
                typeTracking,
                new CommonCallback<VideoDetailResult>(getActivity()) {
                    // Resetting isCallingApi first in both callbacks keeps a failed request from
                    // blocking later ones.
                    @Override
                    public void onError(Call<VideoDetailResult> call) {
                        SearchDataFilmFragment.resetCallingApi(SearchDataFilmFragment.this);
                        DialogUtils.dismissProgressDialog();
                        draggableView.setVisibility(View.GONE);
                        super.onError(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);

                    }

                    @Override
                    public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                        super.onSuccess(call, response);
                        SearchDataFilmFragment.resetCallingApi(SearchDataFilmFragment.this);
                        DialogUtils.dismissProgressDialog();

                        if (response.body().getErrorCode() == 0) {
                            // The first successful load ends the first-video state, so later loads
                            // record previous ids.
                            if (SearchDataFilmFragment.getIsFirstVideo(SearchDataFilmFragment.this)) {
                                SearchDataFilmFragment.clearFirstVideo(SearchDataFilmFragment.this);
                            }
                            VideoDetailResult.VideoDetail data = response.body().getData();

                            SearchDataFilmFragment.setPauseAfterDelay(SearchDataFilmFragment.this, false);
                            if (data == null) {
                                Toast.makeText(getContext(), "Video không tồn tại!", Toast.LENGTH_SHORT).show();
                            } else {
                                // Popup fields are copied one by one into a new Popup; isContinue
                                // and the app links are turned into text by concatenation, so a
                                // numeric isContinue of 1 becomes the "1" the dispatcher compares
                                // against.
                                if (!Utils.isNullOrEmpty(data.getPopup())) {
                                    SearchDataFilmFragment.this.mPopup = new Popup();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).typeResult = data.getPopup().getType();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).type = data.getPopup().getType();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).message = data.getPopup().getMessageNote();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).messageInvite = data.getPopup().getMessageInvite();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).messageConfirm = data.getPopup().getMessageConfirm();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).messageNote = data.getPopup().getMessageNote();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).packageId = data.getPopup().getPackageId();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).isContinue = data.getPopup().getIsContinue() + "";
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).delay = data.getPopup().getDelay();
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).linkAppIOS = data.getPopup().getLinkAppIOS() + "";
                                    SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this).linkAppAndroid = data.getPopup().getLinkAppAndroid() + "";
                                    // Starts the delay observer for this popup and makes the popup
                                    // enforceable again.
                                    SearchDataFilmFragment.callStartObserve(SearchDataFilmFragment.this);
                                    SearchDataFilmFragment.this.mIsRegisterSuccess = false;
                                } else {
                                    // No popup: an empty Popup replaces the old one, with
                                    // isContinue left unset.
                                    SearchDataFilmFragment.this.mPopup = new Popup();
                                }

                                UtilsTTC.trackingFirebase("play_video");
                                if (ApplicationController.indexPage == 2) {

                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_film_screen ");
                                } else {
                                    UtilsTTC.trackingScreenFirebase(getActivity(), "giaitri_play_video_myclip_screen ");
                                }
                                // map the video detail onto the film model used by the player screen
                                DetailPhim detailPhim = new DetailPhim();
                                detailPhim.nameEn = data.nameEn;
                                detailPhim.country = data.country;
                                detailPhim.actors = data.actors;
                                detailPhim.directors = data.directors;
                                detailPhim.part = data.part;
                                detailPhim.year = data.year;
                                detailPhim.rating = data.rating;
                                detailPhim.age = data.age;
                                detailPhim.category = data.category;
                                detailPhim.freeData = data.freeData;
                                detailPhim.id = data.getId();
                                detailPhim.viewCount = data.getViewCount();
                                detailPhim.createdAt = data.getCreatedAt();
                                detailPhim.name = data.getName();
                                detailPhim.description = data.getDescription();
                                detailPhim.coverImage = data.getCoverImage();
                                detailPhim.duration = data.getDuration();
                                detailPhim.playTimes = data.getPlayTimes();
                                detailPhim.tag = data.getTag();
                                detailPhim.link = data.getLink();
                                detailPhim.linkPlayVideo = data.getLinkPlayVideo();
                                detailPhim.linkPlayVideo = (data.getLinkPlayVideo());
                                detailPhim.popup = SearchDataFilmFragment.getPopup(SearchDataFilmFragment.this);
                                detailPhim.attributes = data.attributes;
                                // An empty Owner is used when the clip has none, so
                                // detailPhim.owner is never null.
                                Owner owner = new Owner();
                                if (data.getOwner() != null) {
                                    owner.id = data.getOwner().getId();
                                    owner.name = data.getOwner().getName();
                                    owner.avatarImage = data.getOwner().getAvatarImage();
                                }
                                detailPhim.owner = owner;

                                // The same fields also go into a Video object, which the display
                                // code reads for title and duration.
                                Video video = new Video();
                                video.nameEn = data.nameEn;
                                video.country = data.country;
                                video.actors = data.actors;
                                video.directors = data.directors;
                                video.part = data.part;
                                video.year = data.year;
                                video.rating = data.rating;
                                video.age = data.age;
                                video.category = data.category;
                                video.freeData = data.freeData;
                                video.logo = data.logo;
                                video.id = data.getId();
                                video.viewCount = data.getViewCount();
                                video.createdAt = data.getCreatedAt();
                                video.name = data.getName();
                                video.description = data.getDescription();
                                video.coverImage = data.getCoverImage();
                                video.duration = data.getDuration();
                                video.playTimes = data.getPlayTimes();
                                video.tag = data.getTag();
                                video.link = data.getLink();
                                video.linkPlayVideo = data.getLinkPlayVideo();
                                detailPhim.video = video;

                                // Each next clip is mapped twice, as a NextVideo for nextList and
                                // as a Part for parts, so both lists share one order; the Part's
                                // part field takes the duration. The loop expects getNextList to
                                // return a non-null list.
                                ArrayList<NextVideo> nextVideos = new ArrayList<>();
                                ArrayList<Part> parts = new ArrayList<>();

                                for (VideoDetailResult.NextVideo nextVideo : data.getNextList()) {
                                    NextVideo nextVideoModel = new NextVideo();
                                    nextVideoModel.id = nextVideo.getId();
                                    nextVideoModel.viewCount = nextVideo.getViewCount();
                                    nextVideoModel.createdAt = nextVideo.getCreatedAt();
                                    nextVideoModel.name = nextVideo.getName();
                                    nextVideoModel.description = nextVideo.getDescription();
                                    nextVideoModel.coverImage = nextVideo.getCoverImage();
                                    nextVideoModel.duration = nextVideo.getDuration();
                                    nextVideoModel.link = nextVideo.getLink();
                                    nextVideoModel.linkPlayVideo = nextVideo.getLinkPlayVideo();

                                    Part part = new Part();
                                    part.nameEn = nextVideo.getName();
                                    part.part = nextVideo.getDuration();
                                    part.id = nextVideo.getId();
                                    part.viewCount = nextVideo.getViewCount();
                                    part.createdAt = nextVideo.getCreatedAt();
                                    part.name = nextVideo.getName();
                                    part.description = nextVideo.getDescription();
                                    part.coverImage = nextVideo.getCoverImage();
                                    part.duration = nextVideo.getDuration();
                                    part.link = nextVideo.getLink();
                                    part.linkPlayVideo = nextVideo.getLinkPlayVideo();

                                    nextVideos.add(nextVideoModel);
                                    parts.add(part);
                                }
                                detailPhim.nextList = nextVideos;
                                detailPhim.parts = parts;

                                // Order: fill the panel, mark clip mode, store the mapped film for
                                // retries, then play its link.
                                SearchDataFilmFragment.forwardDisplayVideoDetail2(SearchDataFilmFragment.this, detailPhim, data);
                                SearchDataFilmFragment.setPlayVideo(SearchDataFilmFragment.this, true);
                                SearchDataFilmFragment.setFilmSelected(SearchDataFilmFragment.this, detailPhim);
                                SearchDataFilmFragment.callPlayVideo(SearchDataFilmFragment.this, detailPhim.linkPlayVideo);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }


                    }

                });
    }

    /**
     * Fills the film panel from a loaded film and switches the mini player to the film theme. Next
     * buttons start enabled; for attributes "0" with parts, they are disabled when the current
     * video id equals the id of the part that StringListHelpers.itemFromEnd(1, parts) returns.
     */
    private void displayVideoDetail(DetailPhim data) {
        nextEnable(true);
        if ("0".equals(data.attributes)) {
            if (data.video != null && !StringUtility.isBlankString(data.video.id)) {
                if (data.parts != null) {
                    if (androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, data.parts) != null && data.video.id.equals(((Part) androidx.compose.ui.input.key.StringListHelpers.itemFromEnd(1, data.parts)).id)) {
                        nextEnable(false);
                    }
                }
            }
        }
        // filmSelected is where playback retries read the link from.
        filmSelected = data;
        isVideo = false;
        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_mini_player_film_child));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnCloseMini.setImageResource(R.drawable.icon_close_film);
        isBackMain = false;
        isDetail = true;
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
        phim.setVisibility(View.VISIBLE);
        phim.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
        // Sets the toolbar title from the film's first category.
        setTitileFilm(data, isDeepLink);

        if (data.getVideo() != null) {
            tvFilmTitle.setText(data.getVideo().getName());
            txtTitleFilm.setText(data.video.name);
        }

        description.setText(data.getDescription());
        // The description starts collapsed to one line; descriptionMore toggles it through
        // FilmFragmentClickListener with code 6.
        description.setMaxLines(1);
        SpannableString spanString = new SpannableString(getString(R.string.show));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        descriptionMore.setOnClickListener(new FilmFragmentClickListener(this,6));
        director.setText(getString(com.sellania.vietteldiscovery.R.string.director) + " " + data.getDirectors());

        actor.setText(getString(com.sellania.vietteldiscovery.R.string.actor) + " " + data.getActors());

        if (!StringUtils.isNullOrEmpty(data.getCategory())) {
            tv_type_flim.setText(getString(R.string.type_flim) + " " + data.getCategory());
        }
        ActivityCallbackHub.appendAndSetText(new StringBuilder().append(getString(R.string.time_flim)).append(" ").append(data.getDuration()), " ", tv_time_flim);

        // The invite row is filled only when MyClipHomeItemFragment has an invite film. The last
        // five characters of the text get the default_color_app color and an underline, and every
        // character after moreText is drawn 1.2 times larger.
        if(MyClipHomeItemFragment.filmInvite != null ){
            String moreText = getString(com.sellania.vietteldiscovery.R.string.more);

            SpannableString spannableString = new SpannableString(android.support.v4.media.CommonHelpers.withSuffix(moreText, " TV360"));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), spannableString.length() -5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), spannableString.length() -5, spannableString.length(), 0);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), moreText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            invite.setText(spannableString);
            String link = MyClipHomeItemFragment.filmInvite.getLink();

            // Clicks hand the invite link to ChipClickListener with code 22.
            invite.setOnClickListener(new ChipClickListener(22,this,link));

        }

        tvMiniTitle.setText(data.getName());
        // The subtitle shows the duration only when the video has a non-blank one; otherwise it is
        // hidden.
        if (data.getVideo() != null && !StringUtility.isBlankString(data.getVideo().getDuration())) {
            tvMiniSubTitle.setVisibility(View.VISIBLE);
            tvMiniSubTitle.setText(data.getVideo().getDuration());
        } else {
            tvMiniSubTitle.setVisibility(View.GONE);
        }

        nextList4.clear();
        // attributes "1" lists next films under the R.string.phim heading; any other value lists
        // the parts under R.string.tap. Example: attributes "0" with four parts puts those four
        // parts into nextList4.
        if ("1".equals(data.getAttributes())) {
            filmTitle.setText(getString(R.string.phim));
            if (data.getNextList() != null) {
                nextList4.addAll(data.getNextList());
            }
        } else {
            filmTitle.setText(getString(R.string.tap));
            if (data.parts != null) {
                nextList4.addAll(data.getParts());
            }
        }
        nextVideoAdapter4.id = data.getId();
        filmTitle.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        // Heading and list are hidden when there is nothing to show.
        if (nextList4 == null || nextList4.size() < 1) {
            filmTitle.setVisibility(View.GONE);
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        // Returns the detail area to the top for the new content.
        viewBottom.smoothScrollTo(0, 0);
    }

    /**
     * Switches the player area to clip mode: white mini player, clip icons, owner name as
     * subtitle, film panel hidden, and the clip's next list shown. Invite info is only requested
     * when the clip has a non-blank name.
     */
    private void displayVideoDetail2(DetailPhim data, VideoDetailResult.VideoDetail detail) {
        isVideo = true;
        rlMiniPlayer.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        tvMiniTitle.setTextColor(ContextCompat.getColor(getContext(), com.sellania.vietteldiscovery.R.color.blackNoOpacity));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnCloseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.icon_close_video);
        isBackMain = false;
        isDetail = true;
        draggableView.setVisibility(View.VISIBLE);
        rcvSuggestVideo4.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
        phim.setVisibility(View.GONE);

        tvMiniSubTitle.setVisibility(View.VISIBLE);

        tvMiniTitle.setText(detail.getName());

        tvMiniSubTitle.setText(detail.getOwner() != null ? detail.getOwner().getName() : "");
        detail.getViewCount();

        if (!StringUtility.isBlankString(detail.getName())) {
            getMyClipInvite();
        }

        // The previous suggestions are replaced, not merged.
        nextList4.clear();
        if (detail.getNextList() != null) {
            nextList4.addAll(detail.getNextList());
        }
        rcvSuggestVideo4.setVisibility(View.VISIBLE);
        if (nextList4 == null || nextList4.size() < 1) {
            rcvSuggestVideo4.setVisibility(View.GONE);
        }
        nextVideoAdapter4.notifyDataSetChanged();
        viewBottom.smoothScrollTo(0, 0);
    }

    /**
     * Shows the popup that paused playback. Play icons are set first because playback is stopped;
     * without a popup nothing more happens. DRM films get a fixed OK-only message; otherwise the
     * type picks title, text and buttons. For a null or unmatched type the field keeps whatever
     * dialog an earlier call stored.
     */
    private void displayVideoPopup() {
        if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
        } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);

        if (Utils.isNullOrEmpty(mPopup)) {
            return;
        }


        if (useDrm) {
            dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao),
                    "\u0110\u1ec3 ti\u1ebfp t\u1ee5c xem phim m\u1eddi Qu\u00fd kh\u00e1ch v\u00e0o 5DMAX.", "", "", 0, 3, dialogEventInterface,
                    getString(R.string.dong_y), "");
        } else {
            if (mPopup.type != null) {
                switch (mPopup.type) {
                    case "buy":
                        // A buy popup appends messageNote to messageInvite when the note is not
                        // empty.
                        if (mPopup.messageNote != null && !mPopup.messageNote.equals(""))
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite + mPopup.messageNote, "", "", 0, -1,
                                    dialogEventInterface,
                                    getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        else
                            dialog = new CustomDialog(getActivity(), getString(R.string.mua_le_my_clip), mPopup.messageInvite, "", "", 0, -1,
                                    dialogEventInterface,
                                    getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;
                    // message and watch share an OK-only dialog with the plain message.
                    case "message":
                    case "watch":
                        dialog = new CustomDialog(getActivity(), getString(R.string.thong_bao), mPopup.message, "", "", 0, 3, dialogEventInterface,
                                getString(R.string.dong_y), "");
                        break;
                    case "register":
                        dialog = new CustomDialog(getActivity(), getString(R.string.dang_ky), mPopup.messageInvite, "", "", 0, -1,
                                dialogEventInterface,
                                getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                        break;
                }
            }
        }


        if (Utils.isNullOrEmpty(dialog)) {
            return;
        }
        // Shown only when not already on screen and when detail allowed popups for this film.
        if (!dialog.isShowing() && isAllowShowPopup) {
            dialog.show();
        }
    }

    public static void clearFirstVideo(SearchDataFilmFragment fragment) {
        fragment.isFirstVideo = false;
    }

    public static void setMinimized(SearchDataFilmFragment fragment, Boolean minimized) {
        fragment.isMinimized = minimized;
    }

    /**
     * Re-applies the immersive system UI flags and hides the back, minimize and toolbar views
     * without touching orientation or sizes; the popup dialog listeners call it after a click
     * while in full screen.
     */
    private void fullScreen() {
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    public static void setPauseAfterDelay(SearchDataFilmFragment fragment, boolean pauseAfterDelay) {
        fragment.isPauseAfterDelay = pauseAfterDelay;
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels, giving 0 when the theme does not
     * define it.
     */
    private int getActionBarSize() {
        int[] attrs = new int[] { android.R.attr.actionBarSize };
        TypedArray actionBarSize = getContext().getTheme().obtainStyledAttributes(attrs);
        return (int) actionBarSize.getDimension(0, 0);
    }

    /**
     * Fetches hot tags for the category and turns each into a chip. initView is its only caller,
     * so the chip group starts empty; errors only dismiss the progress dialog.
     */
    private void getHotTag(String typeID) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.getHotTag(UserModel.loadData(getActivity()).getToken(), typeID, new CommonCallback<HotTagResponse>(getActivity()) {

            @Override
            public void onError(Call<HotTagResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<HotTagResponse> call, Response<HotTagResponse> response) {
                super.onSuccess(call, response);
                // Only a non-null body with error code 0 updates the section; its data list is
                // expected to be non-null.
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getData().size() > 0) {
                            llHotSearch.setVisibility(View.VISIBLE);
                            chipGroup.setVisibility(View.VISIBLE);
                            // The tag list is replaced, not appended to.
                            getHotTags(SearchDataFilmFragment.this).clear();
                            getHotTags(SearchDataFilmFragment.this).addAll(response.body().getData());
                            for (String content : (ArrayList<String>) getHotTags(SearchDataFilmFragment.this)) {
                                SearchDataFilmFragment.this.addChipView(content);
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
     * Fetches invite info for the category and stores it; a non-zero error code shows the server
     * message, and transport failures are ignored silently.
     */
    private void getMyClipInvite() {
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity()).getToken(), categoryID,
                new CommonCallback<MyClipInviteResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<MyClipInviteResult> call, Response<MyClipInviteResult> response) {
                        if (Utils.isNullContext(getActivity()))
                            return;
                        if (response.body().getErrorCode() == 0) {
                            SearchDataFilmFragment.this.mMyClipInviteInfo = response.body().getData();
                            if (getMyClipInviteInfo(SearchDataFilmFragment.this) != null) {
                                SpannableString content = new SpannableString(
                                        getMyClipInviteInfo(SearchDataFilmFragment.this).getName().replace(ngun.fwxn(2603), ngun.fwxn(2604)));
                                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<MyClipInviteResult> call, Throwable t) {

                    }
                });
    }

    public static void setPhimEnd(SearchDataFilmFragment fragment, Boolean phimEnd) {
        fragment.isPhimEnd = phimEnd;
    }

    /**
     * Runs a film search and shows its result. Callers pass the typed text first and the category
     * id second; these reach searchPhimByName as its third and second arguments respectively.
     * After any successful response, empty or not, the text is saved to both histories, the
     * overlay closes and the box loses focus.
     */
    private void getPhimSearch(String typeID, String query) {
        if (!mExoPlayerFullscreen) {
            DialogUtils.showProgressDialog(getActivity());
        }
        NetWorkController.searchPhimByName(UserModel.loadData(getActivity()).getToken(), query, typeID, new CommonCallback<PhimSearchResponse>(getActivity()) {
            @Override
            public void onError(Call<PhimSearchResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<PhimSearchResponse> call, Response<PhimSearchResponse> response) {
                super.onSuccess(call, response);
                // The list is cleared before the response is inspected, so an empty result also
                // drops the old one.
                getLstDataSearch(SearchDataFilmFragment.this).clear();
                if (response == null || response.body().getData().size() == 0) {
                    rvSearchResult.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tv_ketquatimkiem.setVisibility(View.GONE);
                } else {
                    rvSearchResult.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                    tv_ketquatimkiem.setVisibility(View.VISIBLE);
                    // The whole response body is one list element, and SearchDataAdapter works
                    // from it.
                    getLstDataSearch(SearchDataFilmFragment.this).add(response.body());
                    getSearchDataAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                    DialogUtils.dismissProgressDialog();
                    // Focusing the box hid the mini player; it comes back when a player is still
                    // open.
                    if (draggableView.getVisibility() == View.VISIBLE) {
                        miniPlayer.setVisibility(View.VISIBLE);
                    }
                }
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
                callSaveSearchData(SearchDataFilmFragment.this,edSearch.getText().toString(), lstHistoryPhimSearch);
                callSaveSearchDataToCommunity(SearchDataFilmFragment.this,edSearch.getText().toString());
                getHistorySearchFocusAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                getHistorySearchAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                edSearch.clearFocus();
            }
        });
    }

    /**
     * Toggles between portrait and landscape full screen and swaps both fullscreen icons to match.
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
     * Mute toggle shared by four click handlers. The selected state of either volume icon means
     * muted, and both icons are kept in step. Unmuting restores currentVolume, for example 1 for a
     * player that started at full volume.
     */
    private void handleVolumeOnOff() {
        if (imvVolumeFilm1.isSelected() || imvVolumeFilmFullscreen1.isSelected()) {
            imvVolumeFilm1.setSelected(false);
            imvVolumeFilmFullscreen1.setSelected(false);
            playerSearch.setVolume(currentVolume);

        } else {
            imvVolumeFilm1.setSelected(true);
            imvVolumeFilmFullscreen1.setSelected(true);
            playerSearch.setVolume(0);

        }
    }

    /**
     * Hides the back button and the playback controls; the minimized-state callback uses it.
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

    public static void handleItemClick(SearchDataFilmFragment fragment, View v) {
        fragment.onDescriptionToggleClick(v);
    }

    public static void setPlayVideo(SearchDataFilmFragment fragment, Boolean playVideo) {
        fragment.isPlayVideo = playVideo;
    }

    /**
     * Applies the film color scheme; other search types are left unstyled.
     */
    private void initBackgroundCoclor(int type) {
        if (type == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            clSearchContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            clContent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            layoutSearchFilm.setVisibility(View.VISIBLE);
            tvHot.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tvHistory.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
            tv_ketquatimkiem.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));
        }
    }

    /**
     * Builds the screen after the views are bound. Arguments are read before type-dependent setup,
     * and setupPlayer creates playerSearch and finds the controller views before setUpDragView,
     * setMiniPlayer and setupPlayerListener use them. The view-model observer is registered with
     * this fragment as its lifecycle owner.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Adjust-pan keeps the layout from resizing when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The receiver is unregistered in onDestroy.
        connectionReceiver = new ConnectionReceiver(this);
        // API 33 and above register through AndroidCompat.registerReceiver; older versions call
        // Context.registerReceiver directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getContext(), connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } else {
            getContext().registerReceiver(connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }

        // Arguments must be present; TYPESEARCH and CATEID configure the whole screen.
        typeSearch = getArguments().getInt("TYPESEARCH");
        categoryID = getArguments().getString("CATEID");
        getHotTag(categoryID);
        // FULL_HEIGHT removes the root layout's margins.
        if (getArguments().getBoolean("FULL_HEIGHT")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            rl_parent.setLayoutParams(layoutParams);
        }

        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            // History is stored per customer: the key is the customer id followed by
            // LIST_PHIM_SEARCH.
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "LIST_PHIM_SEARCH"));
            if (lstHistoryPhimSearch.size() != 0 && lstHistoryPhimSearch != null) {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
            }
            viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            clToolbar.setVisibility(View.GONE);
            tvVideoPlay.setVisibility(View.GONE);
            // Both adapters share lstHistoryPhimSearch and differ only in their last constructor
            // argument (1 or 2); item-height callbacks from the first go to SearchListenerAdapter.
            historySearchAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch, 1);
            rvHistorySearch.setAdapter(historySearchAdapter);
            historySearchAdapter.setOnItemHeightListener(new SearchListenerAdapter(this));
            rvHistorySearch.setLayoutManager(new LinearLayoutManager(getActivity()));


            historySearchFocusAdapter = new HistorySearchAdapter(getActivity(), lstHistoryPhimSearch, typeSearch, 2);
            rvSearchFocus.setAdapter(historySearchFocusAdapter);
            rvSearchFocus.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvSearchFocus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            llNoDataDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            tvNoDataDetail.setTextColor(ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white));

            tvHot.setText(getString(R.string.hot_search_normal));
            ivHotSearch.setVisibility(View.GONE);
            ivHistorySearch.setVisibility(View.GONE);
        }
        initBackgroundCoclor(typeSearch);
        searchDataAdapter = new SearchDataAdapter(getActivity(), lstDataSearch);
        rvSearchResult.setAdapter(searchDataAdapter);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchResult.setHasFixedSize(true);

       // Gaining focus hides the mini player, pauses (which also stops the popup observer) and,
       // for film search with history, swaps the content for the history overlay. Losing focus
       // always shows the content again.
       edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    miniPlayer.setVisibility(View.GONE);
                    callPauseVideo(SearchDataFilmFragment.this);
                    if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                        if (lstHistoryPhimSearch.size() > 0) {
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

        // The click takes the playing snapshot before pausing, so btnBackClick can later restore
        // the same state.
        edSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSearch.requestFocus();
                miniPlayer.setVisibility(View.GONE);
                if (playerSearch.getPlayWhenReady()) {
                    SearchDataFilmFragment.this.playing = true;
                } else {
                    SearchDataFilmFragment.this.playing = false;
                }
                playerSearch.setPlayWhenReady(false);
                if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    if (lstHistoryPhimSearch.size() > 0) {
                        rvSearchFocus.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        rvSearchFocus.setVisibility(View.GONE);
                        clContent.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        // Must be read before the top view height is set below.
        actionBarSize = getActionBarSize();

        // Closes the detail player and reloads film history from preferences, under the customer
        // id followed by the text that ngun.fwxn(7673) returns.
        btnBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                playerSearch.stop();
                if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    lstHistoryPhimSearch.clear();
                    lstHistoryPhimSearch.addAll(getSharedPref(SearchDataFilmFragment.this).getListHistorySearch(UserModel.loadData(getContext()).getCusId() + ngun.fwxn(7673)));
                    if (lstHistoryPhimSearch.size() > 0) {
                        llHistorySearch.setVisibility(View.VISIBLE);
                        rvHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                        rvHistorySearch.setVisibility(View.GONE);
                    }
                }
                if (getHistorySearchAdapter(SearchDataFilmFragment.this) != null) {
                    getHistorySearchAdapter(SearchDataFilmFragment.this).notifyDataSetChanged();
                }


                setIsDetail(false);
            }
        });

        // Initialise video parameters
        deviceId = "";
        density = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;

        videoPlaybackHandler = new VideoPlaybackHandler();
        // Player height is computed once; leaving full screen restores the top view from it.
        playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        draggableView.setTopViewHeight(playerHeight + actionBarSize);

        // Scoped to the activity, so selections made by other fragments of the same activity also
        // reach this observer.
        modelSearch = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        modelSearch.getSelected().observe(this, new Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable final VideoLiveData item) {
                // For each selection: with no network only a toast appears, and null selections or
                // any made before a search result was picked are ignored. Clips go to detailVideo;
                // films reset buffered progress, are pushed onto lstNextPrev, then go to detail.
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                    return;
                }
                if (item == null || !getIsFirst(SearchDataFilmFragment.this)) return;

                // After the first clip a selection is already stored; if it was a clip, its id
                // becomes previousVideoId for detailVideo to record.
                if (!getIsFirstVideo(SearchDataFilmFragment.this)) {
                    if (getSelectedVideo(SearchDataFilmFragment.this).video) {
                        SearchDataFilmFragment.this.previousVideoId = getSelectedVideo(SearchDataFilmFragment.this).getIdVideo();
                    }
                }
                SearchDataFilmFragment.this.mSelectedVideo = item;
                setPauseAfterDelay(SearchDataFilmFragment.this, false);

                if (item.video) {
                    callDetailVideo(SearchDataFilmFragment.this, item.getIdVideo(), item.getIdCategory(), item.getType());
                } else {
                    resetBufferProgress(SearchDataFilmFragment.this);
                    mProgressPortrait.setSecondaryProgress(getBufferProgress(SearchDataFilmFragment.this));

                    callAddToListNextPrev(SearchDataFilmFragment.this, item);
                    callDetail(SearchDataFilmFragment.this, item.partId, item.getIdVideo(), item.getIdCategory(), item.getType());
                }
            }
        });
        setupPlayer();
        setUpDragView();
        // Scale factors for the minimized view are 1 / (1 - frameSize / fullSize). Example: a 540
        // px mini frame on a 1080 px wide screen gives 1 / (1 - 0.5) = 2; the height factor uses
        // the player height the same way.
        float scale = 1 / (1 - ((float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2)) / ((float) com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity())));
        float scaleHeight = 1 / (1 - ((float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height2)) / ((float) com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity())));
        draggableView.setXTopViewScaleFactor(scale);
        draggableView.setYTopViewScaleFactor(scaleHeight);

        setMiniPlayer();
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        setupPlayerListener();


        // Part clicks select the clicked item with partId set, keeping the current selection's
        // type.
        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {
            @Override
            public void onClick(Part part, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    VideoLiveData data = new VideoLiveData(itemId, getCategoryID(SearchDataFilmFragment.this), modelSearch.getSelected().getValue().getType());
                    data.partId = part.id;
                    // The current stream stops before selecting so it does not keep playing while
                    // the next detail loads.
                    playerSearch.stop();
                    modelSearch.select(data);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);

        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo film, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(itemId, getCategoryID(SearchDataFilmFragment.this),
                            modelSearch.getSelected().getValue().getType()));
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);

        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        // Three click overloads: a NextVideo selects by its own id rather than itemId, in the
        // current category; a Part also records partId and currentFilm, which the next button
        // reads; a next clip is selected as a video with type MOSTTRENDING in this screen's
        // category.
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo video, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    playerSearch.stop();
                    modelSearch.select(new VideoLiveData(
                            video.id,
                            modelSearch.getSelected().getValue().getIdCategory(),
                            modelSearch.getSelected().getValue().getType()));
                }
            }

            @Override
            public void onClick(Part film, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    VideoLiveData data = new VideoLiveData(itemId, modelSearch.getSelected().getValue().getIdCategory(), modelSearch.getSelected().getValue().getType());
                    data.partId = film.id;
                    data.currentFilm = film;
                    playerSearch.stop();
                    modelSearch.select(data);
                }
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo film, String itemId) {
                if (modelSearch != null && modelSearch.getSelected().getValue() != null) {
                    VideoLiveData data = new VideoLiveData(film.getId(), getCategoryID(SearchDataFilmFragment.this), "MOSTTRENDING");
                    data.video = true;
                    playerSearch.stop();
                    modelSearch.select(data);
                }
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);

        // Volume clicks route through FilmFragmentClickListener with codes 4 and 5.
        imvVolumeFilmFullscreen1.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 4));
        imvVolumeFilm1.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 5));

        imMinimizeFilm.setVisibility(View.VISIBLE);
        imMinimizeFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draggableView.minimize();
            }
        });
    }

    /**
     * Wires the search bar: back, clear, history delete and search-detail clicks go to
     * FilmFragmentClickListener codes 0 to 3, the editor action to SearchEditorActionListener, and
     * a TextWatcher keeps the clear icon and result label in step with the text.
     */
    private void itemClickFunction() {
        btnBack.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 0));
        ivClearTextSearch.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 1));

        // Example: typing the first letter runs beforeTextChanged on empty text, hiding the label,
        // then onTextChanged on one letter, showing the clear icon and the label. Deleting the
        // last letter shows the label in beforeTextChanged, then hides only the clear icon.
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
        edSearch.setOnEditorActionListener(new SearchEditorActionListener(SearchDataFilmFragment.this, 0));
        llDeleteHistory.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 2));
        ivSearchDetail.setOnClickListener(new FilmFragmentClickListener(SearchDataFilmFragment.this, 3));
    }

    /**
     * Has the shape of an RxJava mapping function: it ignores its argument and returns the player
     * position in milliseconds.
     */
    Long onPlayerPosition(Long l) throws Exception {
        return playerSearch.getCurrentPosition();
    }

    /**
     * Uses a pooled Message carrying the fragment as obj, delivered to TickHandler after delay
     * milliseconds.
     */
    private void sendTick(long delay) {
        Message message = Message.obtain();
        message.obj = this;
        mTickHandler.sendMessageDelayed(message, delay);
    }

    /**
     * Syncs both play/pause icons with the player. Nothing happens without a player or once
     * playback has ended, because the end handler already set the end icons; any other state
     * clears isPhimEnd. IDLE always shows play icons since nothing is loaded, even when
     * playWhenReady is true.
     */
    private void refreshSearchFilmMiniPlayerPlayPauseUi() {
        if (playerSearch == null) {
            return;
        }
        int playbackState = playerSearch.getPlaybackState();
        if (playbackState == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (playerSearch.getPlayWhenReady()) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                btnPlayPauseMini.setColorFilter(androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash
                ));
            } else
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);

        } else {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo)
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            else
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
        if (playbackState == Player.STATE_IDLE) {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo)
                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
            else
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
        }
    }

    /**
     * Clears the box, focuses it with the keyboard and pauses. For film search, history is
     * reloaded under the customer id plus keyHistorySearch, and the overlay is shown only when
     * there are entries.
     */
    private void ivClearTextSearchClick(String keyHistorySearch) {
        edSearch.setText("");
        edSearch.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edSearch);
        miniPlayer.setVisibility(View.GONE);
        playerSearch.setPlayWhenReady(false);
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            lstHistoryPhimSearch.clear();
            lstHistoryPhimSearch.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + keyHistorySearch));
            if (lstHistoryPhimSearch.size() < 1 || lstHistoryPhimSearch == null) {
                llHistorySearch.setVisibility(View.GONE);
                rvHistorySearch.setVisibility(View.GONE);
                rvSearchFocus.setVisibility(View.GONE);
                clContent.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.VISIBLE);
                rvHistorySearch.setVisibility(View.VISIBLE);
                rvSearchFocus.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.GONE);
            }
        }
        historySearchFocusAdapter.notifyDataSetChanged();
        historySearchAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes from lstHistoryPhimSearch rather than from numberOfItems.
     */
    void updateHistoryHeight(int numberOfItems) {
        setHeightRvHistory(lstHistoryPhimSearch);
    }

    /**
     * Caps the history list at three rows once the adapter knows its row height. Example: 5
     * entries with a 120 px row give 360 px; 2 entries, or a row height of 0, give WRAP_CONTENT.
     * The params object is changed in place.
     */
    private void setHeightRvHistory(ArrayList<String> listData) {
        ViewGroup.LayoutParams params = rvHistorySearch.getLayoutParams();
        if (listData.isEmpty() || listData.size() < 3 || historySearchAdapter.itemHeight <= 0) {
            // wrap content
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // 3 * item height
            params.height = historySearchAdapter.itemHeight * 3;
        }
    }

    /**
     * Empties the given list in place (the adapters share it), saves the empty list under the
     * customer id plus CHANNEL_HISTORY, and hides the history section.
     */
    private void llDeletehistoryClick(ArrayList<String> list, String CHANNEL_HISTORY) {
        list.clear();
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + CHANNEL_HISTORY, list);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.GONE);
        rvHistorySearch.setVisibility(View.GONE);
    }

    /**
     * Keeps the cross-screen history newest first with at most 20 entries, under the customer id
     * plus ALL_IN_SEARCH_COMMUNITY. An existing key moves to the front; a new key drops the oldest
     * entry when 20 are stored. Example: 20 entries without "abc" become 19, then "abc" goes to
     * index 0, giving 20 again.
     */
    private void saveSearchDataToCommunity(String searchKey) {
        boolean isExit = false;
        int idPos = 0;
        listHistoryCommunity.clear();
        listHistoryCommunity.addAll(sharedPref.getListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY"));
        for (int i = 0; i < listHistoryCommunity.size(); i++) {
            if (listHistoryCommunity.get(i).equals(searchKey)) {
                idPos = i;
                isExit = true;
                break;
            }
        }
        if (isExit) {
            listHistoryCommunity.remove(idPos);
        } else {
            if (listHistoryCommunity.size() >= 20) {
                listHistoryCommunity.remove(listHistoryCommunity.size() - 1);
            }
        }
        if (listHistoryCommunity.size() > 0) {
            listHistoryCommunity.add(0, searchKey);
        } else {
            listHistoryCommunity.add(searchKey);
        }
        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + "ALL_IN_SEARCH_COMMUNITY", listHistoryCommunity);

    }

    /**
     * Same move-to-front, cap-20 rule as saveSearchDataToCommunity, applied in place to
     * lstHistory, the list the adapters display, and saved under the customer id plus
     * CHANNEL_HISTORY. Example: "abc" already at index 5 is removed and reinserted at 0, size
     * unchanged. The history section is then shown and resized.
     */
    private void saveSearchData(String searchKey, ArrayList<String> lstHistory, String CHANNEL_HISTORY) {
        boolean isExit = false;
        int idPos = 0;

        for (int i = 0; i < lstHistory.size(); i++) {
            if (lstHistory.get(i).equals(searchKey)) {
                idPos = i;
                isExit = true;
                break;
            }
        }
        if (isExit) {
            lstHistory.remove(idPos);
        } else {
            if (lstHistory.size() >= 20) {
                lstHistory.remove(lstHistory.size() - 1);
            }
        }
        if (lstHistory.size() > 0) {
            lstHistory.add(0, searchKey);
        } else {
            lstHistory.add(searchKey);
        }

        sharedPref.putListHistorySearch(UserModel.loadData(getContext()).getCusId() + CHANNEL_HISTORY, lstHistory);
        historySearchAdapter.notifyDataSetChanged();
        llHistorySearch.setVisibility(View.VISIBLE);
        rvHistorySearch.setVisibility(View.VISIBLE);
        setHeightRvHistory(lstHistory);
    }

    /**
     * The title is the first category before a comma, so "Action,Drama" gives "Action"; a null or
     * empty category gives "Phim".
     */
    private void setTitileFilm(DetailPhim detailPhim, boolean isCheckSERIE) {
        if (detailPhim.category != null && !detailPhim.category.equals("")) {
            if (detailPhim.category.contains(",")) {
                titleDetail.setText(detailPhim.category.substring(0, detailPhim.category.indexOf(",")));
            } else {
                titleDetail.setText(detailPhim.category);
            }
        } else titleDetail.setText("Phim");
    }

    /**
     * Asks for confirmation and, for film search only, clears the film history.
     */
    void onDeleteHistoryClick(View v) {
        NDialogConfirm dialog = new NDialogConfirm(getActivity(), getActivity().getString(R.string.delete_history_search), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                if (getTypeSearch(SearchDataFilmFragment.this) == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    SearchDataFilmFragment fragment = SearchDataFilmFragment.this;
                    callDeleteHistoryClick(fragment, fragment.lstHistoryPhimSearch);
                }
            }
        });

        dialog.setTitle("XÁC NHẬN");
        dialog.show();
    }

    /**
     * Closes the player, clears the results and the query, then stops and releases the player;
     * playVideo builds a new player, so a later selection still plays.
     */
    private void onCloseMiniPlayerClick(View v) {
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

    /**
     * The clicked view's selected state tracks whether the description is expanded: unselected
     * expands to 100 lines, selected collapses back to one.
     */
    void onDescriptionToggleClick(View v) {
        boolean selected = v.isSelected();
        if (!selected) {
            v.setSelected(true);
            description.setMaxLines(100);
        } else {
            v.setSelected(false);
            description.setMaxLines(1);
        }
    }

    void onVolumeButtonClick(View v) {
        handleVolumeOnOff();
    }

    void onVolumeHintClick(View v) {
        handleVolumeOnOff();
    }

    void onFullscreenClick(View v) {
        handleFullscreenVideo();
    }

    void onVolumeOnOffButtonClick(View v) {
        handleVolumeOnOff();
    }

    void onPlayerVolumeClick(View v) {
        handleVolumeOnOff();
    }

    void onFullscreenMinimizeClick(View v) {
        handleFullscreenVideo();
    }

    /**
     * Enables or disables both next buttons together.
     */
    private void nextEnable(boolean b) {
        ivPlayerNext.setEnabled(b);
        btnSmallNextNew.setEnabled(b);
    }

    /**
     * Opens an installed app by package name, falling back to the store. With no launch intent the
     * market URI opens; if that throws ActivityNotFoundException, the web store URL is used
     * instead. If launching the app itself fails, the market URI and then the web URL are tried in
     * turn.
     */
    void onOpenAppClick(String packageName, View fakeView) {
        Intent intent;
        try {
            intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                return;
            }
        } catch (ActivityNotFoundException notFound) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            return;
        }
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            getContext().startActivity(intent);
        } catch (Exception launchFailed) {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException notFound) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    /**
     * Puts the chip text in the box and, for film search, searches it with the same argument order
     * as the other callers.
     */
    public void onChipClick(Chip chip, View v) {
        edSearch.setText(chip.getText());
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            getPhimSearch(edSearch.getText().toString(), categoryID);
        }
    }

    void onBackClick(View v) {
        btnBackClick();
    }

    /**
     * Picks the history key by search type: films, videos, or games for any other type.
     */
    void onClearTextSearchClick(View v) {
        if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
            ivClearTextSearchClick("LIST_PHIM_SEARCH");
        } else if (typeSearch == SearchTypeEnum.SEARCHVIDEO.typeSearch) {
            ivClearTextSearchClick("LIST_VIDEO_SEARCH");
        } else {
            ivClearTextSearchClick("LIST_GAME_SEARCH");
        }
    }

    /**
     * Handles only IME_ACTION_SEARCH. Blank or whitespace-only text shows a toast and is still
     * consumed; otherwise the mini player is hidden, playback paused, the player closed to the
     * left and the search run.
     */
    boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (edSearch.getText().toString().trim().equals("")) {
                com.sellania.myviettel.util.Toast.showToast(getContext(), getString(R.string.emptySearch));
                return true;
            }
            miniPlayer.setVisibility(View.GONE);
            pauseVideo();

            draggableView.closeToLeft();
            isMinimized = false;
                if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
                    getPhimSearch(edSearch.getText().toString(), categoryID);
                }
            return true;
        }
        return false;

    }

    /**
     * Switches to landscape full screen. The top view is sized to the portrait width before
     * rotating, which becomes the landscape height: on a 1080 × 2340 portrait screen it is set to
     * 1080 px. Dragging is disabled and the system bars hidden with immersive sticky flags.
     */
    private void openFullscreenDialog() {
        backIv.setVisibility(View.GONE);
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreen.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.VISIBLE);
        layoutVolumeFilm.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.VISIBLE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        layoutVolumeFilm1.setVisibility(View.GONE);
        layoutVolumeFullScreenFilm1.setVisibility(View.VISIBLE);
        imMinimizeFilm.setVisibility(View.GONE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        draggableView.setTopViewHeight((int) size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);

        videoView.setSystemUiVisibility(
                // for hide navigation bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
        );


        imageMinimize.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
    }

    /**
     * Pausing also stops the popup observer, so the delay cannot fire while paused; resumeVideo
     * does not restart it.
     */
    private void pauseVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(false);
        }
        stopObserve();
    }

    private void resumeVideo() {
        if (playerSearch != null) {
            playerSearch.setPlayWhenReady(true);
        }
    }

    /**
     * Shows and maximizes the player, replaces playerSearch with a new instance and prepares url
     * by its inferred type: an .m3u8 path goes to HlsMediaSource, a plain path such as .mp4 to
     * ProgressiveMediaSource. Any other inferred type, such as DASH, leaves the new player
     * unprepared.
     */
    private void playVideo(String url, boolean fromStart) {
        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
        bufferProgress = 0;
        draggableView.setVisibility(View.VISIBLE);
        // The player opens maximized for every new stream, even when started from the mini player.
        draggableView.maximize();
        playerSearch.stop();
        playerSearch.release();
        // a fresh player is built for every new source
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        // Each new player gets its own setupPlayerListener listener.
        setupPlayerListener();
        // isPlayVideo must be non-null. The new player is always attached to videoView; the view
        // is made visible only when it is false.
        videoView.setPlayer(playerSearch);
        if (!isPlayVideo) {
            videoView.setVisibility(View.VISIBLE);
        }
        // The DRM player layout stays hidden; streams here always play through the Media3 view.
        mDrmPlayerLayout.setVisibility(View.GONE);
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        // Util.inferContentType decides from the URI's path extension.
        int contentType = Util.inferContentType(Uri.parse(url));
        if (contentType == C.CONTENT_TYPE_HLS) {
            HlsMediaSource source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            playerSearch.prepare(source);
        } else if (contentType == C.CONTENT_TYPE_OTHER) {
            ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            playerSearch.prepare(source);
        }
        // Playback starts as soon as the source is ready.
        playerSearch.setPlayWhenReady(true);
        StringUtility.isNullOrEmpty(url);
    }

    /**
     * Swiping the mini player right closes it and stops playback; ignored while in full screen.
     */
    private void leftToRight() {
        if (mExoPlayerFullscreen) {
            return;//if under full screen do not impact
        }
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        stopVideo();
    }

    /**
     * Same for a left swipe.
     */
    private void rightToLeft() {
        if (mExoPlayerFullscreen) {
            return;//if under full screen do not impact
        }
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        stopVideo();
    }

    /**
     * Creates the first player and wires the custom controller. Controller views come from
     * exo_controller_new inside videoView, so several fields bound earlier are reassigned here.
     * The view gets a PlayerControlDispatcher around the player so its play/pause goes through the
     * popup, error and registration rules; the small play button uses a second wrapper.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
        builder.setTrackSelector(trackSelector);
        playerSearch = builder.build();

        videoView.setControllerHideOnTouch(true);
        videoView.setPlayer(new PlayerControlDispatcher(playerSearch));
        View controllerView = videoView.findViewById(R.id.exo_controller_new);

        final PlayerControlDispatcher dispatcher = new PlayerControlDispatcher(
                playerSearch);

        //Fullscreen
        imvFullscreenMinimize.setOnClickListener(new FilmFragmentClickListener(this, 7));
        //layout film
        layoutVolumeFilm = controllerView.findViewById(R.id.layout_volume_film);
        layoutVolumeFilmFullScreen = controllerView.findViewById(R.id.layout_volume_film_fullscreen);
        imvFullscreenMinimize.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.GONE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);

        //volume normal
        imVolumeFilm = controllerView.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);
        currentVolume = (int) playerSearch.getVolume();
        if (currentVolume == 0) {
            imVolumeFilm.setSelected(true);
        } else {
            imVolumeFilm.setSelected(false);
        }
        //volume fullscreen
        imVolumeFilmFullScreen = controllerView.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film_full_screen);

        // Volume and fullscreen icons inside the controller use FilmFragmentClickListener codes 8
        // to 10.
        imVolumeFilm.setOnClickListener(new FilmFragmentClickListener(this, 8));
        imVolumeFilmFullScreen.setOnClickListener(new FilmFragmentClickListener(this, 9));

        //custom fullscreen
        imvFullscreen = controllerView.findViewById(R.id.ic_fullscreen);
        imageMinimize = controllerView.findViewById(R.id.ic_minimize);
        imvFullscreen.setOnClickListener(new FilmFragmentClickListener(this, 10));
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimize.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
            }
        });

        // Emits every 500 ms on the main thread, mapped through SearchResultMapper; startObserve
        // reads each value as milliseconds.
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new SearchResultMapper(this, 0));

        // Listener on this first player only; it sets end icons and isPhimEnd and records the
        // error position. Players built later by playVideo get only the setupPlayerListener
        // listener.
        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onTracksChanged(Tracks tracks) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onIsLoadingChanged(boolean b) {

            }

            @Override
            public void onPlaybackStateChanged(int i) {
                // On end only the icons and isPhimEnd change; pressing play then seeks to 0.
                if (i == Player.STATE_ENDED) {
                    SearchDataFilmFragment.setPhimEnd(SearchDataFilmFragment.this, true);

                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public void onIsPlayingChanged(boolean b) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onPlayerError(PlaybackException playbackException) {
                playbackException.printStackTrace();
                // The position is kept so a retry can seek back to it.
                SearchDataFilmFragment.this.positionErr = playerSearch.getCurrentPosition();
                SearchDataFilmFragment.this.isPlayerError = true;
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean b) {

            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

            }

            @Override
            public void onVolumeChanged(float v) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {

            }

            public void onAudioSessionIdChanged(int i) {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException playbackException) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }
        });

        //Set up player
        btnSmallPlayPauseNew = controllerView.findViewById(R.id.small_play_tab_video_new);
        // Hidden at first; clicks toggle through the dispatcher so the popup and error rules
        // apply.
        btnSmallPlayPauseNew.setVisibility(View.GONE);
        btnSmallPlayPauseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatcher.setPlayWhenReady(!playerSearch.getPlayWhenReady());
            }
        });
        btnSmallPreviosNew = controllerView.findViewById(R.id.small_prev_tab_video_new);
        btnSmallPreviosNew.setVisibility(View.VISIBLE);
        // Enabled only when there is an earlier film to go back to.
        if (lstNextPrev.size() > 1) {
            btnSmallPreviosNew.setEnabled(true);
        } else {
            btnSmallPreviosNew.setEnabled(false);
        }
        // Goes back one film: selects the second-newest entry, then removes the two newest.
        // Example: [A, B, C] selects B and ends as [A, B] with B newest, whether the observer
        // pushes B before or after the removals. With one entry or none the buttons are only
        // disabled.
        btnSmallPreviosNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (getLstNextPrev(SearchDataFilmFragment.this).size() > 1) {
                        modelSearch.select((VideoLiveData) getLstNextPrev(SearchDataFilmFragment.this)
                                .get(getLstNextPrev(SearchDataFilmFragment.this).size() - 2));
                        getLstNextPrev(SearchDataFilmFragment.this).remove(getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                        getLstNextPrev(SearchDataFilmFragment.this).remove(getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                        if (getLstNextPrev(SearchDataFilmFragment.this).size() > 1) {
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
        btnSmallNextNew = controllerView.findViewById(R.id.small_next_tab_video_new);
        btnSmallNextNew.setVisibility(View.VISIBLE);
        // Asks NextVideoAdapter4.getNext for the selection after the newest history entry's
        // currentFilm, which is null when the stack is empty or the entry has no part, and selects
        // it.
        btnSmallNextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    // film of the last entry in the next/prev history
                    Part currentVideo = getLstNextPrev(SearchDataFilmFragment.this) != null
                            && getLstNextPrev(SearchDataFilmFragment.this).size() > 0
                            && getLstNextPrev(SearchDataFilmFragment.this).get(getLstNextPrev(SearchDataFilmFragment.this).size() - 1) != null
                            ? ((VideoLiveData) getLstNextPrev(SearchDataFilmFragment.this)
                            .get(getLstNextPrev(SearchDataFilmFragment.this).size() - 1)).currentFilm : null;
                    if (nextVideoAdapter4 != null) {
                        modelSearch.select(nextVideoAdapter4.getNext(currentVideo, modelSearch));
                    }
                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }
            }
        });
        // The first player is set to play as soon as something is prepared.
        playerSearch.setPlayWhenReady(true);
    }

    /**
     * Keeps the play/pause icons in step with the player: the end state sets play icons and
     * isPhimEnd, other state changes and every playWhenReady change refresh the icons, errors
     * record the position, and seeks re-pick the icons from playWhenReady.
     */
    private void setupPlayerListener() {
        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onTracksChanged(Tracks tracks) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onIsLoadingChanged(boolean b) {

            }

            @Override
            public void onPlaybackStateChanged(int i) {
                if (i == Player.STATE_ENDED) {
                    SearchDataFilmFragment.setPhimEnd(SearchDataFilmFragment.this, true);

                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                } else {
                    // Any other state refreshes the icons, which also clears isPhimEnd.
                    SearchDataFilmFragment.callRefreshMiniPlayerPlayPauseUi(SearchDataFilmFragment.this);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {
                SearchDataFilmFragment.callRefreshMiniPlayerPlayPauseUi(SearchDataFilmFragment.this);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public void onIsPlayingChanged(boolean b) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onPlayerError(PlaybackException playbackException) {
                playbackException.printStackTrace();
                SearchDataFilmFragment.this.positionErr = playerSearch.getCurrentPosition();
                SearchDataFilmFragment.this.isPlayerError = true;
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Only seek discontinuities are handled; automatic transitions and other reasons
                // are ignored.
                switch (reason) {
                    case Player.DISCONTINUITY_REASON_SEEK:
                        if (playerSearch != null) {
                            if (playerSearch.getPlayWhenReady()) {
                                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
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
                        }
                        break;
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

            }

            @Override
            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean b) {

            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

            }

            @Override
            public void onVolumeChanged(float v) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {

            }

            public void onAudioSessionIdChanged(int i) {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException playbackException) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

            }
        });
    }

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
     * Starts the popup timer when a popup with a type exists. Each progress value is divided by
     * 1000 and compared to the popup delay: with delay 30, the value 30000 gives 30 and triggers.
     * Triggering pauses, which clears the subscription, marks the pause and shows the popup. Each
     * call adds a separate subscription.
     */
    private void startObserve() {
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(mPopup.type))
            return;
        playbackProgressObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        getCompositeDisposable(SearchDataFilmFragment.this).add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        long currentProgress = aLong / 1000;
                        if (currentProgress >= getPopup(SearchDataFilmFragment.this).delay
                                && getPopup(SearchDataFilmFragment.this).type != null) {
                            callPauseVideo(SearchDataFilmFragment.this);
                            setPauseAfterDelay(SearchDataFilmFragment.this, true);
                            forwardDisplayVideoPopup(SearchDataFilmFragment.this);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * clear disposes the subscriptions but, unlike dispose, leaves the container usable for the
     * next startObserve.
     */
    private void stopObserve() {
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0)
            return;
        mCompositeDisposable.clear();
    }

    /**
     * Stops without releasing, so the same player can be prepared again.
     */
    private void stopVideo() {
        if (playerSearch != null) {
            playerSearch.stop();
        }
    }

    // Static entry points used by the click listener classes of this screen
    public static void onDisplayVideoDetailClick(SearchDataFilmFragment fragment, String videoId, View view) {
        // The videoId argument is used as the package name to open.
        fragment.onOpenAppClick(videoId, view);
    }

    public static void callAddToListNextPrev(SearchDataFilmFragment fragment, VideoLiveData data) {
        fragment.addToListNextPrev(data);
    }

    public static void onItemClickFunctionFirst(SearchDataFilmFragment fragment, View view) {
        fragment.onBackClick(view);
    }

    public static void callBottomToTop(SearchDataFilmFragment fragment) {
        fragment.bottomToTop();
    }

    public static void onSetupPlayerSecondClick(SearchDataFilmFragment fragment, View view) {
        fragment.onFullscreenMinimizeClick(view);
    }

    /**
     * The observer passes part id, video id, category id and type, which detail receives as
     * detailId, linkShare, typeTracking and search.
     */
    public static void callDetail(SearchDataFilmFragment fragment, String linkVideo, String videoId, String imageUrl, String type) {
        fragment.detail(linkVideo, videoId, imageUrl, type, false, -1);
    }

    public static void onSetupPlayerFirstClick(SearchDataFilmFragment fragment, View view) {
        fragment.onFullscreenClick(view);
    }

    /**
     * The observer passes video id, category id and type, which detailVideo receives as detailId,
     * search and typeTracking.
     */
    public static void callDetailVideo(SearchDataFilmFragment fragment, String linkVideo, String videoId, String imageUrl) {
        fragment.detailVideo(linkVideo, videoId, imageUrl, false, -1);
    }

    public static void onItemClickFunctionSecond(SearchDataFilmFragment fragment, View view) {
        fragment.onCloseMiniPlayerClick(view);
    }

    public static int getBufferProgress(SearchDataFilmFragment fragment) {
        return fragment.bufferProgress;
    }

    public static String getCategoryID(SearchDataFilmFragment fragment) {
        return fragment.categoryID;
    }

    public static void forwardDisplayVideoPopup(SearchDataFilmFragment fragment) {
        fragment.displayVideoPopup();
    }

    public static void forwardDisplayVideoDetail(SearchDataFilmFragment fragment, DetailPhim detailPhim) {
        fragment.displayVideoDetail(detailPhim);
    }

    public static void forwardDisplayVideoDetail2(SearchDataFilmFragment fragment, DetailPhim detailPhim, VideoDetailResult.VideoDetail content) {
        fragment.displayVideoDetail2(detailPhim, content);
    }

    /**
     * Finds every view field in the inflated layout and must run before initView; setupPlayer
     * later looks several controller fields up again inside the player controller.
     */
    public void bindViewsByRBKPlugin(View view) {
        ctrLayoutVideo = view.findViewById(R.id.layout_video);
        clTitle = view.findViewById(R.id.clTitle);
        layoutSearchFilm = view.findViewById(R.id.layoutSearchFilm);
        topView = view.findViewById(com.sellania.vietteldiscovery.R.id.top_view);
        clContent = view.findViewById(R.id.clContent);
        edSearch = view.findViewById(com.alnenor.flight.R.id.edSearch);
        ivClearTextSearch = view.findViewById(R.id.ivClearTextSearch);
        btnBack = view.findViewById(R.id.btn_back);
        imVolumeFilm = view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);
        clSearchContent = view.findViewById(R.id.clSearchContent);
        chipGroup = view.findViewById(R.id.chipGroup);
        llHotSearch = view.findViewById(R.id.llHotSearch);
        viewTop = view.findViewById(com.sellania.vietteldiscovery.R.id.view_top);
        rvSearchResult = view.findViewById(R.id.rvSearchResult);
        layoutTitleFilm = view.findViewById(R.id.layout_title_film);
        txtTitleFilm = view.findViewById(R.id.txt_title_film);
        viewPaddingLeft = view.findViewById(R.id.view_padding_left);
        imvFullscreenMinimize = view.findViewById(R.id.ic_fullscreen_minimize);
        llNoData = view.findViewById(com.sellania.vietteldiscovery.R.id.llNoData);
        llNoDataDetail = view.findViewById(R.id.llNoDataDetail);
        acivNoData = view.findViewById(R.id.acivNoData);
        tvNoDataDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.tvNoDataDetail);
        rvHistorySearch = view.findViewById(com.sellania.vietteldiscovery.R.id.rvHistorySearch);
        llHistorySearch = view.findViewById(R.id.llHistorySearch);
        ivHotSearch = view.findViewById(R.id.ivHotSearch);
        ivHistorySearch = view.findViewById(R.id.ivHistorySearch);
        ivSearchDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.ivSearchDetail);
        tv_ketquatimkiem = view.findViewById(R.id.tv_ketquatimkiem);
        llDeleteHistory = view.findViewById(R.id.llDeleteHistory);
        tvHot = view.findViewById(com.sellania.vietteldiscovery.R.id.tvHot);
        tvHistory = view.findViewById(R.id.tvHistory);
        rvSearchFocus = view.findViewById(R.id.rvSearchFocus);
        btnPlayPauseMini = view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);
        draggableView = view.findViewById(R.id.draggable_view);
        videoView = view.findViewById(com.sellania.vietteldiscovery.R.id.video_view);
        miniPlayer = view.findViewById(R.id.miniPlayer);
        rlMiniPlayerParent = view.findViewById(R.id.rlMiniPlayerParent);
        rlMiniPlayer = view.findViewById(com.sellania.vietteldiscovery.R.id.rlMiniPlayer);
        infoMiniPlayer = view.findViewById(R.id.infoMiniPlayer);
        clToolbar = view.findViewById(R.id.clToolbar);
        tvVideoPlay = view.findViewById(R.id.tvVideoPlay);
        btnBackDetail = view.findViewById(R.id.btn_back_detail);
        titleDetail = view.findViewById(R.id.titleDetail);
        phim = view.findViewById(R.id.phim);
        invite = view.findViewById(R.id.invite);
        tvMiniTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);
        viewBottom = view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);
        rcvSuggestVideo4 = view.findViewById(R.id.rcvSuggestVideo4);
        rcvSuggestVideo = view.findViewById(R.id.rcvSuggestVideo);
        rcvSuggestVideo3 = view.findViewById(R.id.rcvSuggestVideo3);
        btnCloseMini = view.findViewById(R.id.btnCloseMini);
        tvFilmTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvFilmTitle);
        filmTitle = view.findViewById(R.id.filmTitle);
        tvMiniSubTitle = view.findViewById(R.id.tvMiniSubTitle);
        description = view.findViewById(R.id.description);
        descriptionMore = view.findViewById(R.id.descriptionMore);
        director = view.findViewById(R.id.director);
        actor = view.findViewById(com.sellania.vietteldiscovery.R.id.actor);
        tv_type_flim = view.findViewById(R.id.tv_type_flim);
        tv_time_flim = view.findViewById(R.id.tv_time_flim);
        mPlayPauseButton = view.findViewById(R.id.pause);
        backIv = view.findViewById(com.sellania.vietteldiscovery.R.id.player_back_iv);
        mDrmPlayerLayout = view.findViewById(R.id.drm_player_layout);
        mDrmControllerLayout = view.findViewById(R.id.drm_controller_layout);
        mProgressPortrait = view.findViewById(R.id.media_controller_progress);
        mCurrentTime = view.findViewById(R.id.time_current);
        mEndTime = view.findViewById(com.sellania.vietteldiscovery.R.id.endTime);
        mFullScreenIv = view.findViewById(R.id.fullscreen);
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
        rl_parent = view.findViewById(R.id.rl_parent);
    }

    /**
     * A logout event is handled exactly like the back button, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav eventBusLogoutShowBottomNav) {
        btnBackClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound as soon as the layout is inflated so onViewCreated can use them.
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_search_data_film, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }

    /**
     * Releases the player, stops the popup timer and unregisters the connectivity receiver
     * registered in initView.
     */
    @Override
    public void onDestroy() {
        if (playerSearch != null) {
            playerSearch.release();
        }
        if (videoView != null) {
            videoView.removeAllViews();
        }
        stopObserve();
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Remembers whether playback was requested, for onResume, and leaves full screen so the screen
     * is in portrait when it comes back.
     */
    @Override
    public void onPause() {
        if (playerSearch != null) {
            playing = playerSearch.getPlayWhenReady();
        }
        super.onPause();
        if (mExoPlayerFullscreen)
            closeFullscreenDialog();
    }

    /**
     * Reattaches the drag listener. When visible and not held by a popup pause, it restarts the
     * popup timer unless registration succeeded, and restores the saved play state if more than
     * FilmByCategory.TIME_RESUME ms passed since the previous resume. On the first resume
     * timeResume is 0, so that check always passes.
     */
    @Override
    public void onResume() {
        setUpDragView();
        super.onResume();
        if (getUserVisibleHint() && !isPauseAfterDelay) {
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
        running.set(true);
        timeResume = System.currentTimeMillis();
    }

    /**
     * EventBus subscriptions are live only between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    /**
     * Pauses and stops the popup timer while the fragment is stopped, and drops focus so the
     * history overlay is replaced by the content.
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
     * initView needs the views bound in onCreateView; itemClickFunction runs after it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        itemClickFunction();
    }

    /**
     * Wires the mini player's close and play/pause buttons and its tap and swipe gestures.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setMiniPlayer() {
        // Closing goes to the right; the onClosedToRight callback set in setUpDragView stops
        // playback.
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (draggableView != null) {
                    isBackMain = true;
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                }
            }
        });
        // Play/pause with checks: without network only a toast shows; a previous error replays the
        // stored link and seeks to the error position; a pending popup pause shows the popup and
        // keeps playback stopped; an ended stream restarts from 0; otherwise playback toggles and
        // every play icon is updated.
        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (playerSearch != null) {
                        if (getIsPlayerError(SearchDataFilmFragment.this)) {
                            if (NetworkUtils.isConnect(getContext())) {
                                // retry load video
                                callPlayVideo(SearchDataFilmFragment.this, getFilmSelected(SearchDataFilmFragment.this).linkPlayVideo);
                                playerSearch.seekTo(getPositionErr(SearchDataFilmFragment.this));
                                SearchDataFilmFragment.this.isPlayerError = false;
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                            }
                        }
                        if (getIsPlayerError(SearchDataFilmFragment.this)) {
                            playerSearch.getPlaybackState();
                        }
                        if (getIsPauseAfterDelay(SearchDataFilmFragment.this)) {
                            forwardDisplayVideoPopup(SearchDataFilmFragment.this);
                            playerSearch.setPlayWhenReady(false);
                        } else {
                            if (playerSearch != null) {
                                if (getIsPhimEnd(SearchDataFilmFragment.this)) {
                                    playerSearch.seekTo(0L);
                                    setPhimEnd(SearchDataFilmFragment.this, false);
                                    btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                } else {
                                    if (playerSearch.getPlayWhenReady()) {
                                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                        ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                        mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                                        playerSearch.setPlayWhenReady(false);
                                    } else {
                                        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                        ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        playerSearch.setPlayWhenReady(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });
        // Touch handling for the mini player bar; it returns true only for horizontal swipes.
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            // A move of more than 35 px on either axis counts as a swipe; the start coordinates
            // are overwritten on every ACTION_DOWN.
            int fakeMove = 35;
            float x = -76, y = -35;
            boolean isMoved = false,
                    detectedTouch = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean returnValue = false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = event.getX();
                        y = event.getY();
                        isMoved = false;
                        detectedTouch = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Xử lý hiển thị trên miniplayer
                        if (!detectedTouch || !isMoved) {
                            // Mở rộng video
                            if (draggableView != null) {
                                draggableView.maximize();
                            }
                            detectedTouch = false;
                            isMoved = false;
                            break;
                        }
                        // Example: down at (100, 50) and up at (220, 70) gives dx 120 against dy
                        // 20, a right swipe, so leftToRight closes the player and the event is
                        // consumed.
                        float newX = event.getX() - x;
                        float newY = event.getY() - y;
                        if (Math.abs(newX) > Math.abs(newY)) {
                            if (newX > 0) {
                                returnValue = true;
                                // dịch sang phải
                                callLeftToRight(SearchDataFilmFragment.this);
                            } else if (newX < 0) {
                                returnValue = true;
                                // dịch sang trái
                                callRightToLeft(SearchDataFilmFragment.this);
                            } else {
                                // Mở rộng video
                                if (draggableView != null) {
                                    draggableView.maximize();
                                }
                            }
                        } else {
                            // vertical swipes do not consume the event
                            if (newY > 0) {
                                // dịch từ trên xuống
                                callTopToBottom(SearchDataFilmFragment.this);
                            } else if (newY < 0) {
                                // dịch từ dưới lên
                                callBottomToTop(SearchDataFilmFragment.this);
                            } else {
                                // Mở rộng video
                                if (draggableView != null) {
                                    draggableView.maximize();
                                }
                            }
                        }
                        detectedTouch = false;
                        isMoved = false;
                        break;
                    // ACTION_MOVE only decides whether the gesture became a swipe; the direction
                    // is taken at ACTION_UP.
                    case MotionEvent.ACTION_MOVE:
                        // Âm thầm tầm soát xem có di chuyển hay ko
                        if ((Math.abs(event.getX() - x)) > fakeMove ||
                                (Math.abs(event.getY() - y)) > fakeMove) {
                            isMoved = true;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    default:
                        break;
                }
                return returnValue;
            }
        });
    }

  /**
   * Installs the drag callbacks that switch between the maximized detail view and the minimized
   * mini player; onResume calls it again.
   */
  public void setUpDragView() {
    draggableView.setDraggableListener(new DraggableListener() {
      @Override
      public void onMaximized() {
        // Maximized: detail mode, controller auto-shows, dragging stays off until minimized, the
        // minimized swipe listener is removed, and the toolbar shows outside full screen.
        SearchDataFilmFragment.setIsDetail(true);
        SearchDataFilmFragment.setMinimized(SearchDataFilmFragment.this, false);
        videoView.setControllerAutoShow(true);
        miniPlayer.setVisibility(View.GONE);
        draggableView.setTouchEnabled(false);
        RoundedOutlineUtils.topLeftCorner(videoView, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
        videoView.setOnTouchListener(null);
        startViewAnchor.setVisibility(View.GONE);
        // After 760 ms the three suggestion lists are refreshed and the detail scrolls to top,
        // using a Handler bound to the calling thread's Looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          public void run() {
            nextVideoAdapter4.notifyDataSetChanged();
            nextVideoAdapter.notifyDataSetChanged();
            nextVideoAdapter3.notifyDataSetChanged();
            viewBottom.smoothScrollTo(0, 0);
          }
        }, 760);
        if (mExoPlayerFullscreen) {
          clToolbar.setVisibility(View.GONE);
        } else {
          clToolbar.setVisibility(View.VISIBLE);
        }
        if (isVideo) {
          clToolbar.setBackgroundColor(SearchDataFilmFragment.this.getResources().getColor(com.melmeno.hybrid.R.color.white));
          // Clip mode uses a fixed title from Decoder; film mode derives it from the film's
          // category and clears the deep-link flag afterwards.
          titleDetail.setText(Decoder.decode(2595));
        } else {
          clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
          callSetTitleFilm(SearchDataFilmFragment.this, getFilmSelected(SearchDataFilmFragment.this), getIsDeepLink(SearchDataFilmFragment.this));
          clearDeepLink(SearchDataFilmFragment.this);
        }
        callShowIconControl(SearchDataFilmFragment.this);
      }

      @Override
      public void onMinimized() {

        // Minimized: toolbar hidden, end icons restored if the stream ended, dragging enabled,
        // controller hidden, and a swipe listener installed on videoView.
        clToolbar.setVisibility(View.INVISIBLE);

        if (playerSearch != null && getIsPhimEnd(SearchDataFilmFragment.this)) {
          if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
          } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          }
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
        }
        setIsDetail(true);
        draggableView.setVisibility(View.VISIBLE);
        RoundedOutlineUtils.topLeftCorner(videoView, R.dimen.corner_radius_player_view_mini, true);
        startViewAnchor.setVisibility(View.VISIBLE);
        setMinimized(SearchDataFilmFragment.this, true);
        draggableView.setTouchEnabled(true);
        videoView.setControllerAutoShow(false);
        videoView.hideController();
        videoView.setControllerHideOnTouch(false);
        // Swipe gestures on the minimized player
        videoView.setOnTouchListener(new View.OnTouchListener() {
          // Taps, and drags without a clear direction, maximize through bottomToTop; only
          // horizontal swipes, which close the player, return true.
          float x = -76, y = -35;
          boolean detectedTouch = false, isMoved = false;
          int fakeMove = 35;

          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
              case MotionEvent.ACTION_DOWN:
                isMoved = false;
                detectedTouch = true;
                x = motionEvent.getX();
                y = motionEvent.getY();
                break;
              case MotionEvent.ACTION_UP:
                boolean isDragable = false;
                if (detectedTouch && isMoved) {
                  float moveX = motionEvent.getX() - x;
                  float moveY = motionEvent.getY() - y;
                  if (Math.abs(moveX) > Math.abs(moveY)) {
                    if (moveX > 0) {
                      callLeftToRight(SearchDataFilmFragment.this);
                      isDragable = true;
                    } else if (moveX < 0) {
                      callRightToLeft(SearchDataFilmFragment.this);
                      isDragable = true;
                    } else {
                      callBottomToTop(SearchDataFilmFragment.this);
                    }
                  } else {
                    if (moveY > 0) {
                      callTopToBottom(SearchDataFilmFragment.this);
                    } else if (moveY < 0) {
                      callBottomToTop(SearchDataFilmFragment.this);
                    } else {
                      callBottomToTop(SearchDataFilmFragment.this);
                    }
                  }
                } else {
                  callBottomToTop(SearchDataFilmFragment.this);
                }
                isMoved = false;
                detectedTouch = false;

                return isDragable;
              case MotionEvent.ACTION_MOVE:
                if (Math.abs(motionEvent.getX() - x) > fakeMove || Math.abs(motionEvent.getY() - y) > fakeMove) {
                  isMoved = true;
                }
                break;

            }
            return false;
          }
        });

        miniPlayer.setVisibility(View.VISIBLE);
        clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
        titleDetail.setText(Decoder.decode(2596));
        callHideIconControl(SearchDataFilmFragment.this);
      }

      // Before maximizing, the controller is turned back on; outside full screen the portrait
      // volume and minimize buttons return.
      @Override
      public void onPreMaximized() {
        startViewAnchor.setVisibility(View.GONE);
        draggableView.setTopViewMarginBottom(0);
        videoView.setUseController(true);
        videoView.setControllerHideOnTouch(true);
        if (!mExoPlayerFullscreen) {
          layoutVolumeFilm1.setVisibility(View.VISIBLE);
          imMinimizeFilm.setVisibility(View.VISIBLE);
        }
      }

      // Before minimizing, the controller and toolbar go away; outside full screen so do the
      // volume and minimize buttons.
      @Override
      public void onPreMinimized() {
        videoView.setUseController(false);
        clToolbar.setVisibility(View.GONE);
        if (!mExoPlayerFullscreen) {
          layoutVolumeFilm1.setVisibility(View.GONE);
          imMinimizeFilm.setVisibility(View.GONE);
        }
      }

      @Override
      public void onClosedToLeft() {
        // Either close direction hides both player views and stops playback without releasing the
        // player.
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        callStopVideo(SearchDataFilmFragment.this);
      }

      @Override
      public void onClosedToRight() {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        callStopVideo(SearchDataFilmFragment.this);
      }
    });
  }

  /**
   * ConnectionListener callback. A new confirm dialog is built on each call; on loss it is shown
   * only for a DRM film with the player open, after pausing. Confirming closes the player to the
   * right.
   */
  @Override
  public void showConnectionStatus(Boolean isAvaiable) {
    NDialogConfirm confirm = new NDialogConfirm(getActivity(), getString(R.string.network_check), new NetworkConnectionListener() {
      @Override
      public void onButonYesClick() {
        if (draggableView != null) {
          if (draggableView.getVisibility() == View.VISIBLE) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            draggableView.closeToRight();
          }
        }
      }
    });
    confirm.setTitle(getString(R.string.thong_bao));
    if (!isAvaiable) {
      if (useDrm) {
        if (draggableView.getVisibility() == View.VISIBLE) {
          pauseVideo();
          confirm.show();
        }
      }
    } else {
      confirm.dismiss();
    }
  }

  /**
   * Back event, handled on the posting thread: in detail mode it leaves full screen or, when
   * portrait, closes the player; otherwise it leaves the screen the same way btnBackClick does.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void on(EventBusBackSearchData eventBusBackSearchData) {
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
   * A history item was picked: the mini player returns if a player is open, and the item's text is
   * searched.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void on(EventBusHistorySearchModel eventBusHistorySearchModel) {
    if (draggableView.getVisibility() == View.VISIBLE) {
      miniPlayer.setVisibility(View.VISIBLE);
    }
    edSearch.setText(eventBusHistorySearchModel.model);
    if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
      getPhimSearch(edSearch.getText().toString(), categoryID);
    }
  }

  /**
   * A search result was picked: isFirst lets the observer accept selections, the current stream
   * stops, and the film is selected with type MOSTTRENDING in this category.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void on(EventBusPhimSearchModel eventBusPhimSearchModel) {
    isFirst = true;
    VideoLiveData videoLiveData = new VideoLiveData(eventBusPhimSearchModel.phimSearch.getId(), categoryID, "MOSTTRENDING");
    playerSearch.stop();
    modelSearch.select(videoLiveData);
  }

  /**
   * Overloads that bind from a window's decor view.
   */
  public void bindViewsByRBKPlugin(Activity obj) {
    bindViewsByRBKPlugin(((Activity) obj).getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog obj) {
    bindViewsByRBKPlugin(((Dialog) obj).getWindow().getDecorView());
  }

  /**
   * Empty, so downward swipes on the player change nothing.
   */
  private void topToBottom() {

  }

  /**
   * Throws any Throwable without declaring it: the cast to T is erased at runtime, so a checked
   * exception passes through unchecked.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Handler for playback messages. START and RESUME clear mIsPause, queue a tick and request full
   * audio focus on the music stream with mOnAudioFocusChangeListener; RESUME does nothing until
   * mIsPrepared is set. Other message codes take no action.
   */
  public class VideoPlaybackHandler extends Handler {
    public static final int PAUSE = 0;
    public static final int START = 1;
    public static final int RESUME = 2;
    public static final int RELEASE = 4;
    public static final int PAUSE_UNDERGROUND = 5;
    public static final int PREPARE = 0;

    static {
      // Decoder.register runs once, when the class is first initialized.
      Decoder.register(VideoPlaybackHandler.class, 31707, 31707);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      AudioManager audioManager;
      switch (msg.what) {
        case RESUME:
          if (!getIsPrepared(SearchDataFilmFragment.this)) {
            return;
          }
          mIsPause = false;
          callSendTick(SearchDataFilmFragment.this);
          audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

          audioManager.requestAudioFocus(getOnAudioFocusChangeListener(SearchDataFilmFragment.this), AudioManager.STREAM_MUSIC,
                  AudioManager.AUDIOFOCUS_GAIN);
          break;

        case START:
          mIsPause = false;
          callSendTick(SearchDataFilmFragment.this);
          audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

          audioManager.requestAudioFocus(getOnAudioFocusChangeListener(SearchDataFilmFragment.this), AudioManager.STREAM_MUSIC,
                  AudioManager.AUDIOFOCUS_GAIN);
          break;
      }

    }
  }

  // Routes play/pause requests through the fragment's error, popup and registration state
  public class PlayerControlDispatcher extends ForwardingPlayer {
    public PlayerControlDispatcher(Player delegate) {
      super(delegate);
    }

    /**
     * dispatchSetPlayWhenReady drives the wrapped player itself on each of its paths and returns
     * true from all of them.
     */
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
      if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
        super.setPlayWhenReady(playWhenReady);
      }
    }

    /**
     * Checks in order: a pending error replays the stored link; then a popup pause is resolved;
     * then the request is applied by registration state. Example: paused at the delay with
     * isContinue "0" and no registration, play shows the popup again and stays paused; after
     * registration succeeds, the same press clears the pause, swaps in an empty Popup and plays.
     */
    private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
      if (getIsPlayerError(SearchDataFilmFragment.this)) {
        boolean isConnected = NetworkUtils.isConnect(getContext());
        if (isConnected) {
          callPlayVideo(SearchDataFilmFragment.this, getFilmSelected(SearchDataFilmFragment.this).linkPlayVideo);
          playerSearch.seekTo(VideoPlaybackHandler.PAUSE_UNDERGROUND, getPositionErr(SearchDataFilmFragment.this));

          SearchDataFilmFragment.this.isPlayerError = false;
        } else {
          com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
        }
      }
      if (getIsPauseAfterDelay(SearchDataFilmFragment.this)) {
        // isContinue "1" or a successful registration lets playback continue past the popup.
        if (!"1".equals(getPopup(SearchDataFilmFragment.this).isContinue) && !getIsRegisterSuccess(SearchDataFilmFragment.this)) {
          forwardDisplayVideoPopup(SearchDataFilmFragment.this);
          btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
          player.setPlayWhenReady(false);
          return true;
        } else {
          // Playback resumes only when no error is pending.
          if (!getIsPlayerError(SearchDataFilmFragment.this)) {
            setPauseAfterDelay(SearchDataFilmFragment.this, false);
            SearchDataFilmFragment.this.mPopup = new Popup();
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            player.setPlayWhenReady(true);
            return true;
          } else {
            player.setPlayWhenReady(false);
            return true;
          }
        }
      }
      // After registration no popup timer is needed, so play and pause only update the icons and
      // the player.
      if (getIsRegisterSuccess(SearchDataFilmFragment.this)) {
        if (playWhenReady) {
          if (!getIsPlayerError(SearchDataFilmFragment.this)) {
            // A stream that has ended restarts from the beginning.
            if (getIsPhimEnd(SearchDataFilmFragment.this)) {
              player.seekTo(0);
              setPhimEnd(SearchDataFilmFragment.this, false);
            }
            if (isVideo) {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
              btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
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
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
          player.setPlayWhenReady(false);
          return true;
        }
      } else {
        // Unregistered users restart the popup timer on play and stop it on pause.
        if (playWhenReady) {
          if (!getIsPlayerError(SearchDataFilmFragment.this)) {
            callStartObserve(SearchDataFilmFragment.this);
            if (getIsPhimEnd(SearchDataFilmFragment.this)) {
              player.seekTo(0);
              setPhimEnd(SearchDataFilmFragment.this, false);
            }
            if (isVideo) {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
              btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            player.setPlayWhenReady(true);
            return true;
          } else {
            player.setPlayWhenReady(false);
            return true;
          }
        } else {
          callStopObserve(SearchDataFilmFragment.this);
          if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
          } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          }
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
          player.setPlayWhenReady(false);
          return true;
        }
      }
    }
  }


}
