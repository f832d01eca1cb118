/*
 * Shows one category's video list, loaded ten items per page as the user scrolls, together with a
 * draggable player that expands, shrinks to a mini player or goes fullscreen. Every way of
 * choosing a video (list tap, the next list, next and previous buttons, auto-play, a deep link)
 * calls select on the activity-scoped VideoViewModel. The observer set in initVideoDetailUI then
 * fetches the detail, fills the page and starts playback. One static player and several static
 * flags are shared by all instances. A half-second position timer can pause playback to show an
 * offer popup. PlayerControlDispatcher routes the controller's play and pause through that popup
 * logic.
 */
package com.quarefen.myviettel.myclip.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackFullScreenVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoViewModel;
import com.quarefen.myviettel.myclip.video.adapter.VideoItemAdapter;
import com.quarefen.myviettel.myclip.video.adapter.WatchNextAdapter;
import com.quarefen.myviettel.myclip.video.model.ListVideoHomeResult;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.quarefen.myviettel.myclip.video.model.VideoHomeCategoryItem;
import com.quarefen.myviettel.myclip.video.model.VideoHomeItem;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.RecyclerUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * List taps reach onVideoItemSelectedListener through the adapter interface; all playback goes
 * through the static player built in setupPlayer.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipVideoFragment extends Fragment implements VideoItemAdapter.OnVideoItemSelectedListener {
    AppCompatImageView btnBackDetail;
    View startViewAnchor;
    PlayerView videoView;
    /**
     * Static so the back handling, the drag callbacks and auto-play all read the same fullscreen
     * state; only openFullscreenDialog sets it true and only closeFullscreenDialog sets it false.
     */
    public static boolean mExoPlayerFullscreen;
    /**
     * List responses keep only categories of this type, and it is the type placed in the first
     * VideoLiveData, which later selections copy.
     */
    private static final String DISPLAY_TYPE = "MOSTTRENDING";
    RecyclerView mSuperRecyclerView;
    private VideoItemAdapter mVideoAdapter;
    /**
     * Page counter for getVideoHome, increased by one after each successful page and set back to
     * zero by callRefresh.
     */
    private int offset = 0;
    ImageView ivSearchDetail;
    View mNoDataLayout;
    /**
     * Backing list for mVideoAdapter; a refresh replaces its contents and callLoadMore appends to
     * it before renderView.
     */
    private List<VideoHomeItem> mVideoItems = new ArrayList<>();
    DraggableView draggableView;
    TextView titleDetail;
    TextView tvTitleVideo;
    TextView txtTitleVideo;
    RoundedImageView imvAvatar;
    TextView tvVideoDescription;
    View layoutInvitation;
    TextView tvVideoInvitation;
    /**
     * A single player shared by every instance; setupPlayer releases any earlier one before
     * building a new one, and onDestroy releases it.
     */
    public static SimpleExoPlayer player;
    RecyclerView rcvSuggestVideo;
    LinearLayout more;
    private VideoViewModel model;
    /**
     * Observed in onViewCreated: true shows the draggable player and false hides it and stops
     * playback; onCreate resets it to false.
     */
    public static MutableLiveData<Boolean> isPlayVideo = new MutableLiveData<>();
    NestedScrollView viewBottom;
    TextView tvWatch;
    TextView tvTimeUpLoad;
    CheckBox mAutoPlayCb;
    /**
     * Key of the auto-play flag in the default shared preferences; every read falls back to true.
     */
    public static String AUTO_PLAY_TAG = "AUTO_PLAY_TAG";
    RelativeLayout miniPlayer;
    View viewPaddingLeft;
    AppCompatImageView imvFullscreenVideo, imvFullscreenMinimize;
    ImageView btnPlayPauseMini;
    ImageView btnCloseMini;
    TextView tvMiniTitle;
    TextView tvMiniSubTitle;
    ImageView btnSmallPrevios;
    ImageView btnSmallNext;
    ImageView btnSmallPlayPause;

    /**
     * Detail of the video now loaded; the first entry of its next list is what the next button and
     * auto-play select.
     */
    private VideoDetailResult.VideoDetail mCurrentVideo;
    NestedScrollView nsv_layout;
    RelativeLayout rlMiniPlayerParent;
    RelativeLayout rlMiniPlayer;
    /**
     * Height from Utils.calculatePlayerHeight; it sets the expanded top view height and the
     * vertical scale of the mini player.
     */
    private int playerHeight;
    AppCompatImageView imMinimizeVideo, imVolume, imVolumeFull;
    public static Boolean isDetailVideo = false;
    /**
     * Guards loadVideoDetail: while it is true, a new selection still replaces mSelectedVideo but
     * starts no request.
     */
    private Boolean isCallingApi = false;
    /**
     * Set by the previous button so the video being left is not pushed back onto mPlayedList.
     */
    private Boolean isJustPevious = false;
    /**
     * Id of the video shown before the current selection; loadVideoDetail pushes it onto
     * mPlayedList.
     */
    private String previousVideoId = "";
    public static Boolean isMinized = false;
    private VideoLiveData mSelectedVideo;
    private Content mContent;
    ConstraintLayout clToolbar;
    /**
     * Observed in onViewCreated: a true value closes fullscreen, and closeFullscreenDialog puts it
     * back to false.
     */
    public static MutableLiveData<Boolean> isBackFullScreen = new MutableLiveData<>();
    private int actionBarSize;

    /**
     * Built in setupPlayer: it emits the player's position in milliseconds every 500 ms on the
     * main thread, and startObserve subscribes to it.
     */
    private Observable<Long> playbackProgressObservable;
    /**
     * Popup settings of the current video; an empty Popup, never null, stands for none.
     */
    private VideoDetailResult.Popup mPopup;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * True after the timer paused playback for the popup; onResume then leaves the player alone,
     * and the dispatcher shows the popup again on play.
     */
    private boolean isPauseAfterDelay = false;
    /**
     * Set by any way of closing the registration success dialog; after that the dispatcher plays
     * and pauses without the popup timer.
     */
    private boolean mIsRegisterSuccess = false;
    private boolean isAllowShowPopup = false;
    private MyClipInviteInfo mMyClipInviteInfo;
    private WatchNextAdapter nextVideoAdapter;
    private List<VideoDetailResult.NextVideo> nextList = new ArrayList<>();
    CustomDialog dialog;
    /**
     * True once playback reaches STATE_ENDED; the next play request seeks to the start instead of
     * toggling.
     */
    private Boolean isPhimEnd = false;
    /**
     * Play state saved in onPause and on a search event, so that onResume or returning from search
     * can restore it.
     */
    private Boolean playing = false;
    /**
     * Set by onPlayerError; the next play request prepares linkPlay again and seeks to
     * positionErr.
     */
    private Boolean isPlayerError = false;
    private String linkPlay = "";
    /**
     * Static stack of earlier video ids; the previous button pops the last one and selects it.
     */
    public static List<String> mPlayedList = new ArrayList<>();
    private SharedPreferences prefs;
    private long positionErr = 0;
    /**
     * Static; while true no previous id is recorded, and it turns false after the first successful
     * detail response.
     */
    public static Boolean isFirstVideo = true;
    /**
     * Set by the back button so the next onMaximized call clears it instead of showing the
     * draggable view again.
     */
    private boolean isCloseDraggableVideoView = false;

    /**
     * False stops scroll-triggered paging; responses that return an empty list or fewer than ten
     * items set it false.
     */
    private boolean enableLoadMore = true;
    /**
     * True while a loadMore request is running, so scrolling does not start a second one.
     */
    private boolean loading;

    /**
     * setCategory must run before onCreateView, because onCreateView reads mContent for the
     * category id and the list requests.
     */
    public static MyClipVideoFragment getInstance(Content content) {
        MyClipVideoFragment frag = new MyClipVideoFragment();
        frag.setCategory(content);
        return frag;
    }

    public void setCategory(Content content) {
        mContent = content;
    }

    /**
     * Plays the video with the given id on this page (a deep link), in this page's category.
     */
    public void getApiGetVideoDetail(String id) {
        DialogUtils.dismissProgressDialog();
        // model is assigned in onCreateView, so this works only after the view exists; the video
        // id plus this page's category and type trigger the selection observer.
        model.select(new VideoLiveData(id, mContent != null ? mContent.getId() : "", DISPLAY_TYPE));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_my_clip_tab_video, container, false);
        // Views must be bound before anything below uses them, and initVideoDetailUI needs both
        // playerHeight and actionBarSize, which is why they are computed first.
        bindViewsByRBKPlugin(view);
        playerHeight = com.quarefen.myviettel.util.Utils.calculatePlayerHeight(getActivity());
        actionBarSize = getActionBarSize();
        initVideoDetailUI();
        ((MyClipHomeFragment) getParentFragment()).showWaveLineBackgroundTabLayout(false);

        mVideoAdapter = new VideoItemAdapter(getContext(), this);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mSuperRecyclerView);
        mSuperRecyclerView.setNestedScrollingEnabled(false);
        mSuperRecyclerView.setHasFixedSize(false);
        mSuperRecyclerView.setAdapter(mVideoAdapter);
        nsv_layout.setOnScrollChangeListener(this::onBottomScrollChanged);

        model = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
        // Seeds the selection with category and type and no video id; the tap, next and auto-play
        // paths copy category and type from this value and skip selecting when it is null.
        model.select(new VideoLiveData(null, mContent != null ? mContent.getId() : "", DISPLAY_TYPE));
        // The first page is always a refresh, which also fetches the invitation info.
        fetchVideoData("refresh");

        float draggableViewWidth = getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2);
        float draggableViewHeight = getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height4);

        float screenWidth = com.quarefen.myviettel.util.Utils.getScreenWidth(getActivity());
        // Scale factors that shrink the top view to the mini player size; for example a 1080 px
        // screen and a 360 px mini width give 1 / (1 - 1/3) = 1.5.
        float xTopViewScaleFactor = 1f / (1f - (draggableViewWidth / screenWidth));
        // Same formula in height: a 600 px player and a 200 px mini height also give 1.5.
        float yTopViewScaleFactor = 1f / (1f - (draggableViewHeight / playerHeight));
        draggableView.setXTopViewScaleFactor(xTopViewScaleFactor);
        draggableView.setYTopViewScaleFactor(yTopViewScaleFactor);

        rlMiniPlayerParent.setBackground(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.bg_mini_player_video_parent));
        rlMiniPlayer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_mini_player_video_child));
        btnCloseMini.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_miniplayer_video_v5));
        tvMiniTitle.setTextColor(ContextCompat.getColor(requireContext(), com.jalrolix.vtbirthday.R.color.color_44494D));
        tvMiniSubTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_727272));
        // Mini player listeners are attached only after the views above are styled.
        setMiniPlayer();

        nextVideoAdapter = new WatchNextAdapter(getContext(), nextList);
        // Tapping a row of the next list goes through onNextVideoClicked, which checks the network
        // and player error state first.
        nextVideoAdapter.setOnClickVideoListener(video -> onNextVideoClicked(video));
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);

        // The parent handles the back navigation; the fragment then hides both player views and
        // stops playback.
        btnBackDetail.setOnClickListener(view1 -> {
                    if (getParentFragment() != null) {
                        ((MyClipHomeFragment) getParentFragment()).handleOnBackPressed();
                        ((MyClipHomeFragment) getParentFragment()).hideHeader(false);
                    }
                    // Set before the views are hidden, so the next onMaximized call consumes it
                    // rather than showing the player again.
                    isCloseDraggableVideoView = true;
                    draggableView.setVisibility(View.GONE);
                    miniPlayer.setVisibility(View.GONE);
                    stopVideo();
                    // Setting isPlayVideo false runs onPlayVideoChanged, which hides the views and
                    // stops the player as well.
                    isPlayVideo.setValue(false);
                }
        );

        ivSearchDetail.setOnClickListener(view1 ->
        {
            if (getParentFragment() != null)
                ((MyClipHomeFragment) getParentFragment()).handleOnSearch();
        });
        return view;
    }

    /**
     * Pages in more items when the scroll reaches the bottom of the last child while moving down;
     * for example a 3000 px child in a 1200 px view triggers at scrollY 1800 or more.
     */
    void onBottomScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        checkHideBackgroundTabLayout();
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                //load more items
                if (!loading && enableLoadMore) {
                    // Set before the request; the loadMore callbacks clear it on success and on
                    // failure.
                    loading = true;
                    loadMore();
                }
            }
        }
    }

    /**
     * Selecting from the next list is ignored while the player is in error; the new selection
     * keeps the current category and type.
     */
    void onNextVideoClicked(VideoDetailResult.NextVideo video) {
        if (NetworkUtils.isConnect(getContext())) {
            if (!isPlayerError) {
                setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                if (model != null && model.getSelected().getValue() != null) {
                    isPlayVideo.setValue(true);
                    model.select(new VideoLiveData(video.getId(), model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
                } else {
                    // With no current selection to copy from, the player is closed instead.
                    isPlayVideo.setValue(false);
                }
            }
        } else {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    void onAutoPlayToggled(CompoundButton buttonView, boolean isChecked) {
        // commit writes synchronously, so the ended-state listener reads the new value at once.
        prefs.edit().putBoolean(AUTO_PLAY_TAG, isChecked).commit();
        // Replaces the player listener; the listener reads the preference only when a video ends.
        setupPlayerListener();
    }

    private void checkHideBackgroundTabLayout() {
    }

    /**
     * Wires the mini player's close and play-pause buttons and its swipe and tap gestures.
     */
    public void setMiniPlayer() {
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (draggableView != null) {
                    // closeToRight leads to the onClosedToRight callback, which also stops
                    // playback.
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                    setMargin(miniPlayer.getVisibility() == View.GONE);
                }
            }
        });

        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    // After an error the video is prepared again from linkPlay and sent back to
                    // where it failed; this runs before the toggle below.
                    if (isPlayerError) {
                        if (NetworkUtils.isConnect(getContext())) {
                            playVideo(linkPlay);
                            // Window index 0, since exactly one media source is prepared at a
                            // time.
                            player.seekTo(0, positionErr);
                            isPlayerError = false;
                        } else {
                            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                        }
                    }

                    // After the end, play means a restart from zero; playWhenReady is not flipped,
                    // so it stays as it was.
                    if (isPhimEnd) {
                        player.seekTo(0, 0L);
                        isPhimEnd = false;
                    } else {
                        if (draggableView != null) {
                            // This button drives the player directly, not through
                            // PlayerControlDispatcher, so the popup checks do not apply here.
                            player.setPlayWhenReady(!player.getPlayWhenReady());
                        }
                    }
                    // Icons follow the play state after the change above.
                    if (!player.getPlayWhenReady()) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    } else {
                        if (!isPlayerError) {
                            setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        }
                    }
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });

        // A move larger than 35 px in either axis counts as a swipe. For example, down at (100,50)
        // and up at (180,60) gives dx 80 > dy 10, so leftToRight hides the player; a tap maximizes
        // it.
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            int fakeMove = 35;
            boolean isMoved = false;
            boolean detectedTouch = false;
            // Initial values only; every ACTION_DOWN overwrites them.
            float x = -76, y = -35;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean opened = true;
                // only the up event may be consumed
                boolean handled = false;
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoved = false;
                        detectedTouch = true;
                        x = motionEvent.getX();
                        y = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Either axis going past fakeMove marks the gesture as a swipe.
                        if (Math.abs(motionEvent.getX() - x) > fakeMove || Math.abs(motionEvent.getY() - y) > fakeMove) {
                            isMoved = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (detectedTouch && isMoved) {
                            float deltaX = motionEvent.getX() - x;
                            float deltaY = motionEvent.getY() - y;

                            // The larger axis decides the direction, so a diagonal drag counts as
                            // horizontal only when its x change is the bigger one.
                            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                                if (deltaX > 0) {
                                    leftToRight();
                                } else if (deltaX < 0) {
                                    rightToLeft();
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                    opened = false;
                                }
                            } else {
                                if (deltaY > 0) {
                                    topToBottom();
                                } else if (deltaY < 0) {
                                    bottomToTop();
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                                opened = false;
                            }
                        } else {
                            if (draggableView != null) {
                                draggableView.maximize();
                            }
                            opened = false;
                        }
                        isMoved = false;
                        detectedTouch = false;
                        // Only a horizontal swipe leaves opened true, so only that up event is
                        // consumed and taps reach the view's other handlers.
                        handled = opened;
                        break;
                    default:
                        break;
                }

                return handled;
            }
        });
    }

    /**
     * A vertical upward swipe or a tap restores the full player.
     */
    private void bottomToTop() {
        draggableView.maximize();
    }

    private void topToBottom() {
    }

    /**
     * Hides both player views without calling stopVideo, unlike the close callbacks of the
     * draggable view.
     */
    private void rightToLeft() {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        setMargin(miniPlayer.getVisibility() == View.GONE);
    }

    /**
     * Same as rightToLeft: visibility only, and playback state is left as it was.
     */
    private void leftToRight() {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        setMargin(miniPlayer.getVisibility() == View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observers are tied to the fragment's lifecycle, so they receive updates only while it is
        // started.
        isPlayVideo.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isPlay) {
                onPlayVideoChanged(isPlay);
            }
        });
        // Set false before observing, so the first value delivered is false and not null, which
        // the observer unboxes.
        isBackFullScreen.setValue(false);
        isBackFullScreen.observe(this, new androidx.lifecycle.Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean)
                    closeFullscreenDialog();
            }
        });
    }

    /**
     * A null value counts as false: the player views are hidden and the static player is stopped.
     */
    void onPlayVideoChanged(Boolean isPlay) {
        if (isPlay != null && isPlay) {
            draggableView.setVisibility(View.VISIBLE);
            isDetailVideo = true;
        } else {
            isDetailVideo = false;
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            setMargin(miniPlayer.getVisibility() == View.GONE);
            player.stop();
        }
    }

    /**
     * Offline or in error, the selection is dropped, but the controls still update below.
     */
    void onSelectedVideoChanged(VideoLiveData item) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
        } else {
            if (item != null) {
                if (!isPlayerError) {
                    // Remembers the outgoing video before mSelectedVideo is replaced;
                    // loadVideoDetail decides whether to push it.
                    if (!isFirstVideo) {
                        if (mSelectedVideo != null && mSelectedVideo.getIdVideo() != null)
                            previousVideoId = mSelectedVideo.getIdVideo();
                    }
                    setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                    btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                    mSelectedVideo = item;
                    // A newly selected video starts without the pause-after-delay lock from the
                    // previous one.
                    isPauseAfterDelay = false;
                    loadVideoDetail();
                }
            }
        }
        updateUIControlVideo();
    }

    private void setMargin(boolean gone) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the popup holds playback paused, so returning to the page does not bypass
        // the popup.
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (!mIsRegisterSuccess) {
                // Restarts the popup timer unless registration already succeeded; startObserve
                // does nothing when no popup type is set.
                startObserve();
            }
            if (playing)
                resumeVideo();
            else
                pauseVideo();
        }
    }

    /**
     * Pausing also stops the popup timer, so the timer runs only while playback is requested.
     */
    private void pauseVideo() {
        if (player != null) {
            player.setPlayWhenReady(false);
            stopObserve();
        }
    }

    private void resumeVideo() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        // Saves the play state before pausing, so onResume can restore it.
        if (player.getPlayWhenReady())
            playing = true;
        else
            playing = false;
        pauseVideo();
        super.onPause();
        // Fullscreen is closed when leaving, so the page comes back in portrait.
        if (mExoPlayerFullscreen)
            closeFullscreenDialog();

    }

    @Override
    public void onDestroy() {
        // Releases the static player shared by all instances; a later setupPlayer builds a new
        // one.
        if (player != null) {
            player.stop();
            player.release();
        }

        if (videoView != null)
            videoView.removeAllViews();

        if (draggableView != null)
            draggableView.removeAllViews();

        // Disposes any popup timer still subscribed.
        stopObserve();

        super.onDestroy();
    }

    public void onBackPressed() {
        // First case: minimized and visible closes the player to the left, which stops playback.
        if (draggableView.isMinimized() && draggableView.getVisibility() == View.VISIBLE) {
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
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void initVideoDetailUI() {
        // prefs must be set here, before anything reads AUTO_PLAY_TAG.
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        mAutoPlayCb.setChecked(prefs.getBoolean(AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoPlayToggled(buttonView, isChecked));
        // player height plus two action bar heights
        draggableView.setTopViewHeight(playerHeight + (actionBarSize * 2));
        // The same activity-scoped instance that onCreateView gets again, so both share one
        // selection.
        model = new ViewModelProvider(getActivity()).get(VideoViewModel.class);
        // Each new selection runs onSelectedVideoChanged, which starts the detail request.
        model.getSelected().observe(this, new androidx.lifecycle.Observer<VideoLiveData>() {
            @Override
            public void onChanged(VideoLiveData item) {
                onSelectedVideoChanged(item);
            }
        });
        // The player and its listener must exist before the drag callbacks, which read the player
        // state.
        setupPlayer();
        setUpDragView();
        // btnSmallPrevios is taken from the controller layout in setupPlayer, which must run
        // before this.
        checkStatebtnPrevious();
    }

    /**
     * Previous is enabled only when mPlayedList holds at least one id; otherwise it is dimmed to
     * half alpha and not clickable.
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

    private void setBackgroundDrawablePlayPauseMini(@DrawableRes int drawableRes) {
        btnPlayPauseMini.setImageResource(drawableRes);
        // Every pause icon set through here is tinted the same color; play icons set directly are
        // left untinted.
        btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
    }

    private void setUpDragView() {
        draggableView.setDraggableListener(new DraggableListener() {
            @Override
            public void onMaximized() {
                // Fullscreen has its own layout, so the expanded-layout changes are skipped while
                // it is on.
                if (!mExoPlayerFullscreen) {
                    imMinimizeVideo.setVisibility(View.VISIBLE);
                    imVolume.setVisibility(View.VISIBLE);
                    // A pending back-button close consumes the flag here instead of making the
                    // view visible again.
                    if (!isCloseDraggableVideoView) {
                        draggableView.setVisibility(View.VISIBLE);
                        // Touch dragging is turned off while expanded, so only the minimize button
                        // shrinks the player.
                        draggableView.setTouchEnabled(false);
                    } else
                        isCloseDraggableVideoView = false;

                    isMinized = false;
                    startViewAnchor.setVisibility(View.GONE);
                    RoundedOutlineUtils.topLeftCorner(videoView, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
                    videoView.setControllerAutoShow(true);
                    miniPlayer.setVisibility(View.GONE);
                    setMargin(miniPlayer.getVisibility() == View.GONE);

                    if (player.getPlayWhenReady()) {
                        if (!isPlayerError) {
                            setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        }
                    } else {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    }

                    // Removes the mini-mode gesture handler added in onMinimized, so the
                    // controller handles touches again.
                    videoView.setOnTouchListener(null);

                    // Redraws the next list and scrolls the details to the top for the video now
                    // expanded.
                    nextVideoAdapter.notifyDataSetChanged();
                    viewBottom.smoothScrollTo(0, 0);
                    if (mExoPlayerFullscreen) {
                        clToolbar.setVisibility(View.GONE);
                    } else {
                        clToolbar.setVisibility(View.VISIBLE);
                    }
                }

            }

            // Runs whether or not fullscreen is on; only the top controls are left alone in
            // fullscreen.
            @Override
            public void onMinimized() {
                if (!mExoPlayerFullscreen) {
                    imMinimizeVideo.setVisibility(View.GONE);
                    imVolume.setVisibility(View.GONE);
                    clToolbar.setVisibility(View.INVISIBLE);
                }
                isMinized = true;

                draggableView.setVisibility(View.VISIBLE);
                // Dragging is allowed only in the mini state, so the mini player can be moved or
                // swiped away.
                draggableView.setTouchEnabled(true);
                RoundedOutlineUtils.topLeftCorner(videoView, R.dimen.corner_radius_player_view_mini, true);
                startViewAnchor.setVisibility(View.VISIBLE);
                // An ended video shows the play icon in the mini player.
                if (isPhimEnd) {
                    btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                }

                videoView.setControllerAutoShow(false);
                videoView.hideController();
                // The controller stays hidden in mini mode, and touches go to the gesture handler
                // below.
                videoView.setControllerHideOnTouch(false);

                // Same 35 px swipe rule as the mini player: a horizontal swipe hides the player,
                // and any other gesture or a tap expands it.
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    boolean isMoved = false, detectedTouch = false;
                    float x = -76, y = -35;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        boolean opened = true;
                        // only the up event may be consumed
                        boolean handled = false;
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

                                    // A tap, an upward swipe or a swipe without a clear horizontal
                                    // direction expands the player; a downward swipe does nothing.
                                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                                        if (deltaX > 0) {
                                            leftToRight();
                                        } else if (deltaX < 0) {
                                            rightToLeft();
                                        } else {
                                            bottomToTop();
                                            opened = false;
                                        }
                                    } else {
                                        if (deltaY > 0) {
                                            topToBottom();
                                        } else if (deltaY < 0) {
                                            bottomToTop();
                                        } else {
                                            bottomToTop();
                                        }
                                        opened = false;
                                    }
                                } else {
                                    bottomToTop();
                                    opened = false;
                                }
                                isMoved = false;
                                detectedTouch = false;
                                // Only a horizontal swipe is consumed.
                                handled = opened;
                                break;
                            default:
                                break;
                        }
                        return handled;
                    }
                });
                miniPlayer.setVisibility(View.VISIBLE);
                setMargin(miniPlayer.getVisibility() == View.GONE);
            }

            @Override
            public void onClosedToLeft() {
                // Closing to either side hides both views and stops the player, so audio ends with
                // the view.
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                setMargin(miniPlayer.getVisibility() == View.GONE);
                stopVideo();
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                setMargin(miniPlayer.getVisibility() == View.GONE);
                stopVideo();
            }

            @Override
            public void onPreMaximized() {
                showHideViewTopParent(true);
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);
                startViewAnchor.setVisibility(View.GONE);

            }

            @Override
            public void onPreMinimized() {
                showHideViewTopParent(false);
                videoView.setUseController(false);
                clToolbar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Stops playback but keeps the player, so a later playVideo can prepare a new source on it.
     */
    private void stopVideo() {
        if (player != null)
            player.stop();
    }

    private void showHideViewTopParent(boolean isPreMaximized) {
        if (getParentFragment() != null) {
            MyClipHomeFragment fragment = ((MyClipHomeFragment) getParentFragment());
            // The wave line shows only when the player is about to shrink; the header is hidden
            // when it is about to expand.
            fragment.showWaveLineBackgroundTabLayout(isPreMaximized ? false : true);
            fragment.hideHeader(isPreMaximized);

        }
    }

    /**
     * Builds a new player, releasing any earlier static one. It wraps the player in
     * PlayerControlDispatcher so the controller's play and pause pass the popup checks, then wires
     * the controller buttons.
     */
    private void setupPlayer() {
        // Create a player instance
        SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(requireContext());
        playerBuilder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        if (player != null)
            player.release();
        player = playerBuilder.build();

        // set players
        PlayerControlDispatcher playerControlDispatcher = new PlayerControlDispatcher(player);
        // The view gets the wrapper, while the fragment's own code calls the static player
        // directly.
        videoView.setPlayer(playerControlDispatcher);
        videoView.setControllerHideOnTouch(true);
        // Player Control
        View view = videoView.findViewById(R.id.exo_control_video);
        txtTitleVideo.setVisibility(View.GONE);
        imvFullscreenVideo = view.findViewById(R.id.ic_fullscreen);
        // Both fullscreen buttons toggle the same state and keep the same icon, so either one can
        // undo the other.
        imvFullscreenVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        });
        imvFullscreenMinimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        });
        imvFullscreenMinimize.setVisibility(View.GONE);

        // check status player
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        return currentPositionFrom(tick);
                    }
                });

        // The player now exists, so the listener can be attached.
        setupPlayerListener();

        btnSmallNext = view.findViewById(R.id.small_next_tab_video);

        btnSmallNext.setVisibility(View.VISIBLE);
        // Clears the error flag first, so the selection is not dropped by onSelectedVideoChanged.
        btnSmallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    isPlayerError = false;
                    if (mCurrentVideo != null && mCurrentVideo.getNextList() != null && !mCurrentVideo.getNextList().isEmpty() && model != null && model.getSelected().getValue() != null) {
                        // Plays the first entry of the current video's next list, keeping category
                        // and type.
                        model.select(new VideoLiveData(mCurrentVideo.getNextList().get(0).getId(), model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
                        checkStatebtnPrevious();
                    }
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }

            }
        });

        btnSmallPlayPause = view.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        btnSmallPlayPause.setVisibility(View.GONE);
        btnSmallPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even though hidden, this button passes through the dispatcher and its popup
                // rules.
                playerControlDispatcher.dispatchSetPlayWhenReady(player, !player.getPlayWhenReady());

            }
        });

        btnSmallPrevios = view.findViewById(R.id.small_prev_tab_video);
        btnSmallPrevios.setVisibility(View.VISIBLE);
        btnSmallPrevios.setAlpha(0.5f);
        btnSmallPrevios.setClickable(false);
        btnSmallPrevios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    isPlayerError = false;
                    // Pops the last played id. For example with [A, B] while C plays, B is
                    // selected and the list becomes [A]; C is not pushed because isJustPevious is
                    // set.
                    if (mPlayedList.size() > 0) {
                        isJustPevious = true;
                        model.select(new VideoLiveData(mPlayedList.get(mPlayedList.size() - 1),
                                model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
                        mPlayedList.remove(mPlayedList.size() - 1);
                        checkStatebtnPrevious();
                    }
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
                // Runs on every click, offline included.
                updateUIControlVideo();
            }
        });

        // Playback starts as soon as a source is prepared.
        player.setPlayWhenReady(true);
        // Stored as an int, so an initial volume of 1.0 is kept as 1 and restored as full volume
        // on unmute.
        currentVolume = (int) player.getVolume();
        imVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two volume buttons share one selected state, so muting from the normal view
                // shows as muted in fullscreen too.
                if (!imVolume.isSelected() && !imVolumeFull.isSelected()) {
                    imVolume.setSelected(true);
                    imVolumeFull.setSelected(true);
                    player.setVolume(0f);
                } else {
                    imVolume.setSelected(false);
                    imVolumeFull.setSelected(false);
                    player.setVolume(currentVolume);
                }
            }
        });
        imVolumeFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imVolume.isSelected() && !imVolumeFull.isSelected()) {
                    imVolume.setSelected(true);
                    imVolumeFull.setSelected(true);
                    player.setVolume(0f);
                } else {
                    imVolume.setSelected(false);
                    imVolumeFull.setSelected(false);
                    player.setVolume(currentVolume);
                }
            }
        });

        // Shrinks the player through the draggable view, which leads to onMinimized.
        imMinimizeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draggableView.minimize();
            }
        });

    }
    private int currentVolume;
    private Player.Listener playerListener;

    private void updateUIControlVideo() {
        // The minimize button is hidden only while fullscreen is on.
        if (videoView != null)
            imMinimizeVideo.setVisibility(mExoPlayerFullscreen ? View.GONE : View.VISIBLE);
    }

    /**
     * Each call replaces the listener that the previous call added to the shared player. The
     * auto-play checkbox calls this on every change. The listener reads AUTO_PLAY_TAG from prefs
     * only when a video ends, so the setting applies without a new listener.
     */
    private void setupPlayerListener() {
        // Requires setupPlayer to have built the player first.
        if (playerListener != null)
            player.removeListener(playerListener);
        playerListener =
                new Player.Listener() {

                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {
                    }

                    @Override
                    public void onRepeatModeChanged(int i) {

                    }

                    @Override
                    public void onAvailableCommandsChanged(Player.Commands commands) {

                    }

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
                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {

                    }

                    @Override
                    public void onPlayerError(PlaybackException error) {
                        // The error position is recorded so that the next play request can prepare
                        // linkPlay again and resume there.
                        error.printStackTrace();
                        positionErr = player.getCurrentPosition();
                        // While true, selections are ignored and the pause icons are not set.
                        isPlayerError = true;
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    }

                    @Override
                    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                    }

                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    }

                    @Override
                    public void onSeekBackIncrementChanged(long seekBackIncrement) {

                    }

                    @Override
                    public void onSeekForwardIncrementChanged(long seekForwardIncrement) {

                    }

                    @Override
                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                    }


                    @Override
                    public void onPlaybackStateChanged(int state) {
                        // On the end, the play icon returns, short videos are logged and auto-play
                        // may move on.
                        if (state == Player.STATE_ENDED) {
                            isPhimEnd = true;
                            // xử lý nút play khi hết phim
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                            btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                            // trigger track point gami
                            if (UserModel.loadData(getContext()).getToken() != null) {
                                // Only videos shorter than 300000 ms, that is five minutes, are
                                // logged, and only for users with a token.
                                if (player.getDuration() < 300000) {
                                    TrackLogGami instance = TrackLogGami.getInstance(getContext());
                                    String event = ngun.fwxn(15771);
                                    String param = ngun.fwxn(15772);
                                    instance.addTrackDataWithParam(event, 1, new TrackLogGamiModel.Param(event, param));
                                }
                            }

                            // Auto-play picks the first entry of the next list; it needs the
                            // preference on, a loaded detail and a current selection.
                            if (prefs.getBoolean(AUTO_PLAY_TAG, true) && mCurrentVideo != null && mCurrentVideo.getNextList() != null && !mCurrentVideo.getNextList().isEmpty()) {
                                if (model != null && model.getSelected().getValue() != null)
                                    model.select(new VideoLiveData(mCurrentVideo.getNextList().get(0).getId(), model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
                                // Fullscreen is kept for the next video, and the immersive flags
                                // are set again.
                                if (mExoPlayerFullscreen) {
                                    MyClipHomeFragment.isFullScreen.setValue(true);
                                    videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                } else
                                    MyClipHomeFragment.isFullScreen.setValue(false);
                            }
                        } else {
                            // khi phim play hoặc pause
                            isPhimEnd = false;
                            // Any state other than ended refreshes the icons from playWhenReady;
                            // pause icons are not shown while in error.
                            if (player != null) {
                                if (player.getPlayWhenReady()) {
                                    if (!isPlayerError) {
                                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                                    }
                                } else {
                                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                    btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                                }
                            }
                            // Idle means no media is playing, so the play icon wins over the
                            // branch above.
                            if (state == Player.STATE_IDLE) {
                                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                            }
                        }
                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

                    }

                    @Override
                    public void onRenderedFirstFrame() {

                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean playreadyWhenReady, int reason) {
                        // Ignored when the player is gone or has ended, so the ended icon set
                        // above stays.
                        if (player == null) {
                            return;
                        }
                        int playbackState = player.getPlaybackState();
                        if (playbackState == Player.STATE_ENDED) {
                            return;
                        }
                            // khi phim play hoặc pause
                            isPhimEnd = false;
                            if (player.getPlayWhenReady()) {
                                if (!isPlayerError) {
                                    btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                                }
                            } else {
                                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                            }
                            if (playbackState == Player.STATE_IDLE) {
                                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                            }

                    }

                    @Override
                    public void onSurfaceSizeChanged(int width, int height) {

                    }

                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

                    }

                    @Override
                    public void onVolumeChanged(float volume) {

                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {

                    }

                    @Override
                    public void onCues(CueGroup cueGroup) {

                    }
                };
        player.addListener(playerListener);
    }

    /**
     * The tick count is not used; each emission is the static player's position in milliseconds.
     */
    public static Long currentPositionFrom(Long tick) throws Exception {
        return player.getCurrentPosition();
    }

    private void loadVideoDetail() {
        // Only one detail request runs at a time, and the flag is cleared when it ends.
        if (isCallingApi)
            return;
        isCallingApi = true;

        // Pushes the video being left onto the played stack, except for the first video and for a
        // step back, so the stack holds only earlier videos.
        if (!isFirstVideo && !isJustPevious && !previousVideoId.isEmpty()) {
            mPlayedList.add(previousVideoId);
        }
        if (isJustPevious) {
            isJustPevious = false;
        }
        // Offline, the guard is cleared at once so a later selection can load.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            isCallingApi = false;
            return;
        }
        // The request uses the stored selection: its category, video id and type.
        NetWorkController.loadVideoDetail(UserModel.loadData(getActivity()).getToken(), mSelectedVideo.getIdCategory(), mSelectedVideo.getIdVideo(), mSelectedVideo.getType(), new CommonCallback<VideoDetailResult>(getActivity()) {
            @Override
            public void onSuccess(Call<VideoDetailResult> call, Response<VideoDetailResult> response) {
                // Cleared before the error code check, so a failed response also allows the next
                // request.
                isCallingApi = false;
                // Only error code 0 loads the video; other codes leave the current video as it is.
                if (response.body().getErrorCode() == 0) {
                    if (isFirstVideo)
                        isFirstVideo = false;
                    callGetApiGetVideoDetailSuccess(response.body().getData());
                }
            }

            @Override
            public void onError(Call<VideoDetailResult> call) {
                // On a failed call the guard is cleared before the shared error handling runs.
                isCallingApi = false;
                super.onError(call);
            }
        });

    }

    /**
     * Sets up the popup timer, sends the screen tracking events, then shows the detail and starts
     * playback.
     */
    private void callGetApiGetVideoDetailSuccess(VideoDetailResult.VideoDetail videoDetail) {
        isPauseAfterDelay = false;
        if (videoDetail != null) {
            // A non-empty popup restarts the timer and resets the registered state, so the popup
            // can show for this video.
            if (!Utils.isNullOrEmpty(videoDetail.getPopup())) {
                mPopup = videoDetail.getPopup();
                startObserve();
                mIsRegisterSuccess = false;
                if (videoDetail.getPopup() != null) {
                    isAllowShowPopup = true;
                }
            } else {
                // With no popup, an empty Popup is stored so that startObserve and
                // displayVideoPopup return early.
                mPopup = new VideoDetailResult.Popup();
                isAllowShowPopup = false;
            }
            UtilsTTC.trackingFirebase("play_video");
            // indexPage 2 chooses which screen name is tracked.
            if (ApplicationController.indexPage == 2) {
                UtilsTTC.trackingScreenFirebase(getActivity(),"giaitri_play_video_film_screen ");
            }else {
                UtilsTTC.trackingScreenFirebase(getActivity(),"giaitri_play_video_myclip_screen ");
            }
            //send tracking screen
            try{
                // Tracking errors are caught, so a failure there cannot stop playback.
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_GIAI_TRI";
                trackingData.objectType = "GIAI_TRI";
                EventData eventData = new EventData();
                if(ApplicationController.indexPage == 2){
                    eventData.eventCommand = "XEM_VIDEO";
                }else {
                    eventData.eventCommand = "XEM_PHIM";
                }
                eventData.packCode = videoDetail.getName();
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }catch (Exception e){
                e.printStackTrace();
            }


            // The detail is shown first; linkPlay is stored after playVideo so that an error can
            // replay this source.
            displayVideoDetail(videoDetail);
            playVideo(videoDetail.getLinkPlayVideo());
            linkPlay = videoDetail.getLinkPlayVideo();
        }
    }

    private void displayVideoDetail(VideoDetailResult.VideoDetail videoDetail) {
        // The checkbox is reset from prefs each time, so a change made elsewhere shows here.
        mAutoPlayCb.setChecked(prefs.getBoolean(AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoPlayToggled(buttonView, isChecked));
        isDetailVideo = true;
        draggableView.setVisibility(View.VISIBLE);
        mCurrentVideo = videoDetail;
        UtilsTTC.loadImage(getContext(), videoDetail.getOwner().getAvatarImage(), imvAvatar);
        tvTitleVideo.setText(videoDetail.getName());
        txtTitleVideo.setText(videoDetail.getName());
        String toolbarTitle = getString(R.string.video);
        if (getParentFragment() != null) {
            // The parent's title, when there is a parent, replaces the default video title.
            String title = ((MyClipHomeFragment) getParentFragment()).getTitleToolbar(2);
            toolbarTitle = title;
        }
        titleDetail.setText(toolbarTitle);
        tvMiniTitle.setText(videoDetail.getName());
        tvMiniSubTitle.setText(videoDetail.getOwner().getName());
        String textWatch = videoDetail.getViewCount();
        // The view count is shown as the server sends it, followed by a fixed suffix.
        tvWatch.setText(textWatch + " lượt xem");
        tvTimeUpLoad.setText(videoDetail.getCreatedAt());
        tvVideoDescription.setText(videoDetail.getOwner().getName());

        // Invitation info comes from the getMyClipInvite response in callRefresh; without it the
        // area is INVISIBLE, so it still takes up space.
        if (mMyClipInviteInfo != null) {
            layoutInvitation.setVisibility(View.VISIBLE);
            // Every capital L becomes lowercase before the whole name is underlined.
            String name = mMyClipInviteInfo.getName().replace("L", "l");
            SpannableString spannable = new SpannableString(name);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannable.setSpan(underlineSpan, 0, spannable.length(), 0);
            tvVideoInvitation.setText(spannable);

            tvVideoInvitation.setOnClickListener(v -> {
                try {
                    // getLink holds a package name; if that app is installed it is launched, and
                    // otherwise its store page opens.
                    Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(mMyClipInviteInfo.getLink());
                    if (intent == null) {
                        // A null launch intent means the app is missing, so the store's market
                        // scheme is opened instead.
                        getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mMyClipInviteInfo.getLink())));
                        return;
                    }

                    try {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mMyClipInviteInfo.getLink())));
                    }
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the market scheme, the store's web page is opened
                    // instead.
                    getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mMyClipInviteInfo.getLink())));
                }
            });
        } else {
            layoutInvitation.setVisibility(View.INVISIBLE);
        }

        // The next section is hidden when the list is null or empty; otherwise the shared nextList
        // is replaced in place for the adapter.
        if (!(videoDetail.getNextList() != null && videoDetail.getNextList().size() >= 1)) {
            more.setVisibility(View.GONE);
            rcvSuggestVideo.setVisibility(View.GONE);
        } else {
            more.setVisibility(View.VISIBLE);
            rcvSuggestVideo.setVisibility(View.VISIBLE);
            nextList.clear();
            nextList.addAll(videoDetail.getNextList());
            nextVideoAdapter.notifyDataSetChanged();
        }
        // A newly shown video is not ended.
        isPhimEnd = false;
    }

    /**
     * Shows and expands the player, then picks the media source from the URL.
     */
    private void playVideo(String linkUrl) {
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        // Util.inferContentType reads the URL path; a path ending in .m3u8 gives HLS and a plain
        // file gives TYPE_OTHER, which uses a progressive source.
        @C.ContentType int type = Util.inferContentType(Uri.parse(linkUrl));
        switch (type) {
            case C.TYPE_HLS:
                HlsMediaSource mediaSourceType2 = new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(linkUrl)));
                player.prepare(mediaSourceType2);
                break;
            case C.TYPE_OTHER:
                ProgressiveMediaSource mediaSourceType4 = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(linkUrl)));
                player.prepare(mediaSourceType4);
                break;
        }
        // Starts playback as soon as the source is ready.
        player.setPlayWhenReady(true);

        // The previous button is refreshed because loadVideoDetail may have pushed onto
        // mPlayedList.
        checkStatebtnPrevious();
        countTimePlayVideo();
    }

    private void countTimePlayVideo() {

    }

    private void openFullscreenDialog() {
        // The parent's counter goes up on open and on close alike.
        MyClipHomeFragment.firstFullScreen++;
        mExoPlayerFullscreen = true;
        // Dragging is turned off, so fullscreen cannot be dragged to the mini state.
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        MyClipHomeFragment.isFullScreen.setValue(true);
        txtTitleVideo.setVisibility(View.VISIBLE);
        viewPaddingLeft.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreenVideo.setVisibility(View.GONE);

        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        // The portrait width becomes the landscape height after rotation; for example a 1080 px
        // wide phone gives a 1080 px top view.
        draggableView.setTopViewHeight(size.x);
        // Forced landscape; closeFullscreenDialog forces portrait back.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        clToolbar.setVisibility(View.GONE);
        imMinimizeVideo.setVisibility(View.GONE);
        imVolume.setVisibility(View.GONE);
        imVolumeFull.setVisibility(View.VISIBLE);
    }

    private void closeFullscreenDialog() {
        MyClipHomeFragment.firstFullScreen++;
        // Clears the flag that may have triggered this call, so the observer does not close
        // fullscreen again.
        isBackFullScreen.setValue(false);

        viewBottom.setVisibility(View.VISIBLE);
        MyClipHomeFragment.isFullScreen.setValue(false);
        mExoPlayerFullscreen = false;
        txtTitleVideo.setVisibility(View.GONE);
        imvFullscreenVideo.setVisibility(View.VISIBLE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.GONE);

        // Restores the portrait top view height set in initVideoDetailUI.
        draggableView.setTopViewHeight(playerHeight + (actionBarSize * 2));
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        draggableView.setEnabled(true);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        clToolbar.setVisibility(View.VISIBLE);
        MyClipHomeFragment.isFullScreen.setValue(false);
        imvFullscreenVideo.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imvFullscreenMinimize.setImageResource(R.drawable.ic_myclip_fullscreen_v5);
        imMinimizeVideo.setVisibility(View.VISIBLE);
        imVolume.setVisibility(View.VISIBLE);
        imVolumeFull.setVisibility(View.GONE);
        ((MyClipHomeFragment) getParentFragment()).hideHeader(true);
        videoView.setUseController(true);
        videoView.setControllerHideOnTouch(true);
        startViewAnchor.setVisibility(View.GONE);
    }

    private void checkBottomReached() {
        checkHideBackgroundTabLayout();
        int yPosOfChild = nsv_layout.getChildAt(nsv_layout.getChildCount()-1).getBottom();
        int parentHeight = nsv_layout.getHeight();
        boolean isReachedBottom = yPosOfChild - (nsv_layout.getScrollY() + parentHeight) == 0;

        if (isReachedBottom && !loading && enableLoadMore) {
            loading = true;
            loadMore();
        }
    }


    /**
     * Reads the theme's actionBarSize; it is 0 when the theme does not define it.
     */
    private int getActionBarSize() {
        Context context = requireContext();
        int[] attrs = {android.R.attr.actionBarSize};
        @SuppressLint("ResourceType") TypedArray values = context.getTheme().obtainStyledAttributes(attrs);
        return (int) values.getDimension(0, 0);
    }


    /**
     * Ignored offline or in error; the tap is logged for users with a token and the video is
     * selected with the current category and type.
     */
    @Override
    public void onVideoItemSelectedListener(VideoHomeItem item) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
        } else if (!isPlayerError) {


            if (UserModel.loadData(getContext()).getToken() != null) {
                TrackLogGami.getInstance(getContext()).addTrackData("watch_clip", 1);
            }
            setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            if (model != null && model.getSelected().getValue() != null) {
                // Shows the player before selecting, so the views are visible when the detail
                // arrives.
                isPlayVideo.setValue(true);
                model.select(new VideoLiveData(item.getID(), model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
            } else {
                isPlayVideo.setValue(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusSearchVideo eventBusSearchVideo) {
        // Opening search saves the play state and pauses.
        if (player.getPlayWhenReady())
            playing = true;
        else
            playing = false;
        pauseVideo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusBackSearchVideo eventBusBackSearchVideo) {
        // Returning from search restores the saved state and reloads the auto-play checkbox from
        // prefs.
        if (playing)
            resumeVideo();
        else
            pauseVideo();
        mAutoPlayCb.setChecked(prefs.getBoolean(AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoPlayToggled(buttonView, isChecked));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusBackFullScreenVideo(EventBusBackFullScreenVideo eventBusBackFullScreenVideo) {
        closeFullscreenDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is static, so a new instance clears any value left by an earlier one.
        isPlayVideo.setValue(false);
    }

    /**
     * Requests the next page of ten at the current offset; on success the matching items are
     * appended to the adapter and offset goes up by one.
     */
    private void loadMore() {
        NetWorkController.getVideoHome(UserModel.loadData(getActivity()).getToken(), 10, offset, mContent.getId(), new CommonCallback<ListVideoHomeResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListVideoHomeResult> call, Response<ListVideoHomeResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Cleared before the error code check, so a failed page can be retried by
                // scrolling.
                loading = false;
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getVideoCategory() == null || response.body().getVideoCategory().isEmpty()) {
                        // An empty response ends paging.
                        enableLoadMore(false);
                        return;
                    } else {
                        List<VideoHomeItem> videos = new ArrayList<>();
                        for (VideoHomeCategoryItem category : response.body().getVideoCategory()) {
                            if (category.getType().equals(DISPLAY_TYPE)) {
                                videos.addAll(category.getVideoItems());
                            }
                        }
                        mVideoAdapter.more(videos);
                        offset++;
                    }
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ListVideoHomeResult> call, Throwable throwable) {
                loading = false;
            }
        });
    }

    private void performRefresh() {
        enableLoadMore(true);
        fetchVideoData("refresh");
    }

    /**
     * Offline nothing is sent; otherwise load-more stays off until the response decides.
     */
    private void fetchVideoData(String action) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        enableLoadMore(false);

        // Only the exact text "load more" pages; any other action refreshes.
        if (action.equals("load more")) {
            callLoadMore();
        } else {
            callRefresh();
        }
    }

    private void callLoadMore() {
        if (mContent == null)
            return;
        NetWorkController.getVideoHome(UserModel.loadData(getActivity()).getToken(), 10, offset, mContent.getId(), new CommonCallback<ListVideoHomeResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListVideoHomeResult> call, Response<ListVideoHomeResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getVideoCategory() == null || response.body().getVideoCategory().isEmpty()) {
                        enableLoadMore(false);
                        return;
                    } else {
                        // Load-more is set again for every category, so the last one in the
                        // response decides; for example a full trending list followed by a
                        // category of four turns it off.
                        for (VideoHomeCategoryItem category : response.body().getVideoCategory()) {
                            if (category.getType().equals(DISPLAY_TYPE)) {
                                mVideoItems.addAll(category.getVideoItems());
                            }
                            if (category.getVideoItems().size() < 10) {
                                enableLoadMore(false);
                            } else {
                                enableLoadMore(true);
                            }
                        }
                        renderView();
                        // The next page request uses the following offset.
                        offset++;
                    }
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ListVideoHomeResult> call, Throwable throwable) {
            }
        });
    }

    private void enableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    private void renderView() {
        if (mVideoItems.isEmpty() && mMyClipInviteInfo == null) {
            mSuperRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mSuperRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
        }
        mVideoAdapter.display(mVideoItems, mMyClipInviteInfo);
    }

    private void resetOffset() {
        offset = 0;
    }

    private void callRefresh() {
        // offset is reset first, so the limit below is 10 × (0 + 1) = 10 items from index 0.
        resetOffset();
        if (mContent == null)
            return;
        NetWorkController.getVideoHome(UserModel.loadData(getActivity()).getToken(), 10 * (offset + 1), 0, mContent.getId(), new CommonCallback<ListVideoHomeResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListVideoHomeResult> call, Response<ListVideoHomeResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getVideoCategory() == null || response.body().getVideoCategory().isEmpty()) {
                        enableLoadMore(false);
                        return;
                    } else {
                        for (VideoHomeCategoryItem category : response.body().getVideoCategory()) {
                            if (category.getType().equals(DISPLAY_TYPE)) {
                                // The matching category replaces the list instead of appending, so
                                // a refresh never duplicates items.
                                mVideoItems.clear();
                                mVideoItems.addAll(category.getVideoItems());
                            }
                            if (category.getVideoItems().size() < 10) {
                                enableLoadMore(false);
                            } else {
                                enableLoadMore(true);
                            }
                        }
                        renderView();
                        // After the first page offset is 1, which loadMore uses next.
                        offset++;
                    }
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ListVideoHomeResult> call, Throwable throwable) {
            }
        });

        // Sent at the same time as the list request; each response calls renderView, so the page
        // is correct whichever arrives first.
        NetWorkController.getMyClipInvite(UserModel.loadData(getActivity()).getToken(), mContent.getId(), new CommonCallback<MyClipInviteResult>(getActivity()) {
            @Override
            public void onSuccess(Call<MyClipInviteResult> call, Response<MyClipInviteResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    mMyClipInviteInfo = response.body().getData();
                    // Shares the invitation with other views of the same activity through the view
                    // model.
                    model.setInvitationInfo(mMyClipInviteInfo);
                    renderView();
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyClipInviteResult> call, Throwable throwable) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Event bus registration covers onStart to onStop, so search, fullscreen and logout events
        // reach only a started fragment.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
        // Stopping also ends the popup timer.
        stopObserve();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc(EventBusLogout eventBusLogout) {
        // On logout the player closes to the left, which stops playback.
        draggableView.closeToLeft();
    }

    private void registerVideoService() {
        if (!NetworkUtils.isConnect(getContext())) {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        // Registers the popup's package for the current category; success shows a dialog that
        // marks registration as done.
        NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(), mPopup.getPackageId(), mPopup.getType(), mSelectedVideo.getIdCategory(), new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
            @Override
            public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    callRegisterVideoServiceSuccess(response.body().getMessage());
                } else {
                    Toast.showToast(getContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<GetRegisterVideoServiceResult> call) {
                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Binds every view field by id; initVideoDetailUI and setupPlayer need these references.
     */
    public void bindViewsByRBKPlugin(View view) {
        mSuperRecyclerView = (RecyclerView) view.findViewById(R.id.tab_video_supperRecyclerView);
        mNoDataLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.tab_video_noData);
        draggableView = (DraggableView) view.findViewById(R.id.draggable_view);
        videoView = (PlayerView) view.findViewById(com.sellania.vietteldiscovery.R.id.video_view);
        tvTitleVideo = (TextView) view.findViewById(R.id.tv_title_video);
        imvAvatar = (RoundedImageView) view.findViewById(R.id.imvAvatar);
        tvVideoDescription = (TextView) view.findViewById(R.id.tv_description_video);
        layoutInvitation = (View) view.findViewById(R.id.layout_invitation);
        tvVideoInvitation = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_invitation_video);
        rcvSuggestVideo = (RecyclerView) view.findViewById(R.id.rcvSuggestVideo);
        more = (LinearLayout) view.findViewById(R.id.more);
        viewBottom = (NestedScrollView) view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);
        tvWatch = (TextView) view.findViewById(R.id.tv_watch);
        tvTimeUpLoad = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvTimeUpload);
        mAutoPlayCb = (CheckBox) view.findViewById(com.sellania.vietteldiscovery.R.id.cb_auto_play);
        miniPlayer = (RelativeLayout) view.findViewById(R.id.miniPlayer);
        btnPlayPauseMini = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);
        btnCloseMini = (ImageView) view.findViewById(R.id.btnCloseMini);
        tvMiniTitle = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);
        tvMiniSubTitle = (TextView) view.findViewById(R.id.tvMiniSubTitle);
        btnSmallPrevios = (ImageView) view.findViewById(R.id.small_prev_tab_video);
        btnSmallNext = (ImageView) view.findViewById(R.id.small_next_tab_video);
        btnSmallPlayPause = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        nsv_layout = (NestedScrollView) view.findViewById(R.id.nsv_layout);
        rlMiniPlayerParent = (RelativeLayout) view.findViewById(R.id.rlMiniPlayerParent);
        rlMiniPlayer = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rlMiniPlayer);
        txtTitleVideo = (TextView) view.findViewById(R.id.txt_title_video);
        viewPaddingLeft = (View) view.findViewById(R.id.view_padding_left_video);
        imvFullscreenMinimize = (AppCompatImageView) view.findViewById(R.id.ic_fullscreen_minimize_video);
        startViewAnchor = (View) view.findViewById(com.sellania.vietteldiscovery.R.id.start_view_anchor);
        imMinimizeVideo = (AppCompatImageView) view.findViewById(R.id.ic_minimize);
        imVolume = (AppCompatImageView) view.findViewById(R.id.im_volume_video);
        imVolumeFull = (AppCompatImageView) view.findViewById(R.id.im_volume_video_full);
        clToolbar = (ConstraintLayout) view.findViewById(R.id.clToolbar);
        btnBackDetail = (AppCompatImageView) view.findViewById(R.id.btn_back_detail);
        titleDetail = (TextView) view.findViewById(R.id.titleDetail);
        ivSearchDetail = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.ivSearchDetail);
    }

    private void callRegisterVideoServiceSuccess(String msg) {
        new CustomDialog(getActivity(),
                "",
                "",
                "",
                msg,
                0,
                4,
                new DialogEventInterface() {
                    @Override
                    public void onDismisss() {
                        // Any way of leaving the success dialog marks registration as done, so
                        // play stops showing the popup.
                        mIsRegisterSuccess = true;
                    }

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

                    }

                    @Override
                    public void onRatting(RatingBar ratingBar) {

                    }
                }, getString(R.string.hoan_tat), ""
        ).show();
    }

    /**
     * Each call adds one more subscription to mCompositeDisposable; stopObserve or pauseVideo
     * clears all of them.
     */
    private void startObserve() {
        // Nothing is observed without a popup type, which is the case for the empty Popup.
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(mPopup.getType())) {
            return;
        }
        playbackProgressObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mCompositeDisposable.add(disposable);
            }

            @Override
            public void onNext(Long progress) {
                // Whole seconds are compared with the delay; for example a delay of 30 fires at a
                // position of 30000 ms or more, since 30499 / 1000 = 30.
                if ((progress / 1000) >= mPopup.getDelay()) {
                    // pauseVideo also clears the subscriptions, so the popup fires once until the
                    // timer is restarted.
                    pauseVideo();
                    isPauseAfterDelay = true;
                    displayVideoPopup();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    private void stopObserve() {
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0) {
            return;
        }
        mCompositeDisposable.clear();
    }

    /**
     * Builds the dialog for the popup type and shows it only if it is not already showing and
     * popups are allowed.
     */
    private void displayVideoPopup() {
        if (Utils.isNullOrEmpty(mPopup)) {
            return;
        }
        // An unknown type leaves dialog as it was, so the previous dialog may be shown again.
        switch (mPopup.getType()) {
            case "register":
                dialog = new CustomDialog(getActivity(),
                        getString(R.string.dang_ky),
                        mPopup.getMessageInvite(),
                        "",
                        "",
                        0,
                        -1,
                        dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy)
                );
                break;
            case "buy":
                dialog = new CustomDialog(getActivity(),
                        getString(R.string.mua_le_my_clip),
                        mPopup.getMessageInvite() + mPopup.getMessageNote(),
                        "",
                        "",
                        0,
                        -1,
                        dialogEventInterface, getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                break;
            case "watch":
            // "watch" and "message" share a one-button notice; the "watch" link opens on submit.
            case "message":
                dialog = new CustomDialog(getActivity(),
                        getString(R.string.thong_bao),
                        mPopup.getMessage(),
                        "",
                        "",
                        0,
                        3,
                        dialogEventInterface, getString(R.string.dong_y), "");
                break;
            default:
                break;
        }
        // isAllowShowPopup is true only when the loaded detail carried a popup.
        if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup) {
            dialog.show();
        }
    }

    DialogEventInterface dialogEventInterface = new DialogEventInterface() {

        @Override
        public void onSubmit() {
            // Buying or registering asks for confirmation first, then calls registerVideoService.
            if (mPopup.getType().equals("register") || mPopup.getType().equals("buy")) {
                new CustomDialog(getActivity(),
                        getContext().getString(R.string.xac_nhan),
                        mPopup.getMessageConfirm(),
                        "",
                        "",
                        0,
                        -1,
                        new DialogEventInterface() {
                            @Override
                            public void onCloseDialog() {

                            }

                            @Override
                            public void onDismisss() {

                            }

                            @Override
                            public void onSubmit() {
                                registerVideoService();
                            }

                            @Override
                            public void onClick() {

                            }

                            @Override
                            public void onRatting(RatingBar ratingBar) {

                            }
                        }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();
            } else if (mPopup.getType().equals("watch")) {
                // Without an app link there is nothing to open.
                if (Utils.isNullOrEmpty(mPopup.getLinkAppAndroid())) {
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mPopup.getLinkAppAndroid())));
            }
        }

        @Override
        public void onClick() {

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
     * Binds from the activity's decor view, so the same ids must exist in its layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Wraps the player given to PlayerView, so the controller's setPlayWhenReady passes through
     * the error, popup and registration checks.
     */
    public class PlayerControlDispatcher extends ForwardingPlayer {


        public PlayerControlDispatcher(Player player) {
            super(player);
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            // Every path of dispatchSetPlayWhenReady returns true, so the wrapped player is driven
            // from inside it and this fallback is not reached.
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }


        /**
         * The player argument is the wrapped player or the static one; both are the same instance
         * built in setupPlayer.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            if (isPlayerError) {
                if (NetworkUtils.isConnect(getContext())) {
                    playVideo(linkPlay);
                    // Named through the class because the parameter hides the static field;
                    // resumes at the position saved by onPlayerError.
                    MyClipVideoFragment.player.seekTo(0, positionErr);
                    isPlayerError = false;
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }

            if (isPauseAfterDelay) {
                // Unless the popup allows continuing (isContinue 1) or registration has succeeded,
                // the popup shows again and playback stays paused.
                if (mPopup.getIsContinue() != 1 && !mIsRegisterSuccess) {
                    displayVideoPopup();
                    btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                    return true;
                } else if (!isPlayerError) {
                    // The user may continue, so the lock and popup are cleared and playback
                    // resumes; an empty Popup keeps the timer from starting again.
                    isPauseAfterDelay = false;
                    mPopup = new VideoDetailResult.Popup();
                    setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                    btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                    player.setPlayWhenReady(true);
                    return true;
                } else {
                    player.setPlayWhenReady(false);
                    return true;
                }
            }

            // After registration the timer is not restarted; play only restarts an ended video and
            // updates the icons.
            if (mIsRegisterSuccess) {
                if (playWhenReady) {
                    if (!isPlayerError) {
                        if (isPhimEnd) {
                            player.seekTo(0);
                            isPhimEnd = false;
                        }
                        setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {
                    btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                    return true;
                }

            } else {
                if (playWhenReady) {
                    if (!isPlayerError) {
                        // Unregistered playback restarts the popup timer on every play and stops
                        // it on every pause.
                        startObserve();
                        // An ended video is played from the start.
                        if (isPhimEnd) {
                            player.seekTo(0);
                            isPhimEnd = false;
                        }
                        setBackgroundDrawablePlayPauseMini(R.drawable.ic_pause_miniplayer_v5);
                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                        player.setPlayWhenReady(true);
                        return true;
                    } else {
                        player.setPlayWhenReady(false);
                        return true;
                    }
                } else {
                    stopObserve();
                    btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                    player.setPlayWhenReady(false);
                    return true;
                }
            }
        }
    }

}
