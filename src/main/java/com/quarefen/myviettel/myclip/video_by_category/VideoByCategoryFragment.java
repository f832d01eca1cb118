/*
 * Hosts a category video browser: a locked pager of category tabs sits above a draggable player
 * panel that shows the selected video's details and related videos. A video is picked through an
 * activity-scoped view model. The presenter then fetches its detail, and the success callback
 * records tracking, fills the detail views and prepares the player. When the detail carries a
 * popup, an interval stream polls the playback position, pauses at the popup's delay and shows a
 * register, buy or notice dialog. A forwarding wrapper around the player routes play/pause
 * requests through shared flags, so playback stays blocked until the popup allows it or
 * registration succeeds.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.ForwardingPlayer;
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
import com.quarefen.myviettel.myclip.MVMyClipUtils;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.video_by_category.adapter.VideoCategoryPagerAdapter;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettelV2.model.ListAppResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

/**
 * View half of the category screen's contract; the presenter supplies detail and registration
 * results through the two callbacks below. The player, the popup and the subscriptions are kept in
 * fields shared by the lifecycle methods, the drag listener and the inner dispatcher.
 */
@OptIn(markerClass = UnstableApi.class)
public class VideoByCategoryFragment extends ViewFragment<VideoByCategoryContract.Presenter> implements VideoByCategoryContract.View {
    /**
     * Intent extra keys read in initLayout from the hosting activity's intent: screen title,
     * initial tab index, JSON list of categories and category id.
     */
    public static String TITLE_VIDEO_BY_CATEGORY = "TITLE_VIDEO_BY_CATEGORY";
    public static String POSITION_TAB = "POSITION_TAB";
    public static String LIST_TYPE_VIDEO = "LIST_TYPE_VIDEO";
    public static String CATEGORY_ID = "CATEGORY_ID";
    /**
     * Created in setupPlayer and released in onDestroy; the view shows it only through the
     * PlayerControlDispatcher wrapper, while this fragment's own pause/resume helpers call it
     * directly and so skip the popup rules.
     */
    SimpleExoPlayer player;
    LockableViewPager viewPager;
    TabLayout tabCategory;
    DraggableView draggableView;
    PlayerView videoView;
    TextView tvTitleVideo;
    TextView tvNameSinger;
    TextView tvViewCount;
    TextView tvTime;
    RoundedImageView iconMyClip;
    CustomTextView tvMyClip;
    View itemMyClip;
    RoundedImageView iconPhim5D;
    CustomTextView tvPhim5D;
    View itemPhim5D;
    RecyclerView rcvSuggestVideo;
    NestedScrollView viewBottom;
    /**
     * Scoped to the activity rather than this fragment, so the selection it holds is shared by
     * every component that uses the same activity's provider, including the next-video list wired
     * up in displayVideoDetail.
     */
    VideoByCategoryViewModel model;

    private String categoryId;
    private VideoCategoryPagerAdapter categoryAdapter;
    private int positionTab = 0;
    /**
     * Parsed from the LIST_TYPE_VIDEO extra; it drives the pager adapter, the offscreen page limit
     * and the custom tab views, so its order must match the tab order.
     */
    private List<VideoHomeResult.Data> listType = new ArrayList<>();

    /**
     * True while the player fills the landscape screen; back handling, onPause and the minimize
     * callback check it before doing anything else.
     */
    boolean mExoPlayerFullscreen;
    AppCompatImageView imageMinimize, btnClose;

    ArrayList<ListAppResult.AppModel> appModels = new ArrayList<>();

    CustomDialog dialog;
    /**
     * Last selection received from the view model; its category id is sent with a registration
     * request.
     */
    private VideoLiveData mSelectedVideo;
    /**
     * Popup rules for the current video (type, delay, messages, package id, continue flag). It is
     * replaced by an empty Popup when there is none or once playback may continue, which makes
     * startObserve return early.
     */
    private VideoDetailResult.Popup mPopup;
    /**
     * Cold stream built once in setupPlayer; each subscription starts its own interval timer and
     * reads the player position on the main thread.
     */
    private Observable<Long> playbackProgressObservable;
    /**
     * Holds the position-polling subscriptions; clearing it, in stopObserve or onStop, disposes
     * them and leaves it reusable for later subscriptions.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private boolean mIsPopupClosed = false;
    /**
     * Set once the popup delay is reached and playback has been paused for it; while true,
     * onResume does not restart the video and the dispatcher either lets playback continue or
     * shows the popup again.
     */
    private boolean isPauseAfterDelay = false;
    /**
     * Set when the registration result dialog is closed, dismissed or submitted; reset on each new
     * video that carries a popup. When true, the dispatcher plays and pauses without watching the
     * position.
     */
    private boolean mIsRegisterSuccess = false;
    /**
     * Gate checked just before showing a popup dialog; only true while the current video has a
     * popup.
     */
    private boolean isAllowShowPopup = false;
    TextView tvTitleVideoByCategory;
    RoundedImageView imvAvatar;

    public static VideoByCategoryFragment getInstance() {
        return new VideoByCategoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_by_category;
    }

    /**
     * Looks up all views used later, so it must run before initLayout; some ids come from a second
     * R class from another module. The back button is routed to OnClick.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tabCategory = view.findViewById(com.sellania.vietteldiscovery.R.id.tab_video_category);
        viewPager = view.findViewById(R.id.viewpager_video);
        draggableView = view.findViewById(R.id.draggable_view);
        videoView = view.findViewById(com.sellania.vietteldiscovery.R.id.video_view);
        tvTitleVideo = view.findViewById(R.id.tv_title_video);
        imvAvatar = view.findViewById(R.id.imvAvatar);
        tvNameSinger = view.findViewById(R.id.tv_main_singer);
        tvViewCount = view.findViewById(R.id.tv_view_count);
        tvTime = view.findViewById(R.id.tv_time);
        rcvSuggestVideo = view.findViewById(R.id.rcvSuggestVideo);
        viewBottom = view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);
        iconMyClip = view.findViewById(R.id.icon_myClip);
        tvMyClip = view.findViewById(R.id.desc_tv_myClip);
        itemMyClip = view.findViewById(R.id.itemMyClip);
        iconPhim5D = view.findViewById(R.id.icon_phim5D);
        tvPhim5D = view.findViewById(R.id.desc_tv_phim5D);
        itemPhim5D = view.findViewById(R.id.itemPhim5D);
        btnClose = view.findViewById(R.id.btnClose);
        tvTitleVideoByCategory = view.findViewById(R.id.tv_title_video_by_category);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClick(view);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // All setup data comes from the host activity's intent, so the fragment assumes an
        // attached activity with these extras; a missing title keeps the layout's default text.
        Intent intent = getActivity().getIntent();
        String titleVideoByCategory = intent.getStringExtra(TITLE_VIDEO_BY_CATEGORY);
        if (titleVideoByCategory != null && !TextUtils.isEmpty(titleVideoByCategory)) {
            tvTitleVideoByCategory.setText(titleVideoByCategory);
        }

        positionTab = intent.getIntExtra(POSITION_TAB, 0);
        // A missing list extra is parsed as "[]", giving an empty category list and no tabs,
        // instead of passing null to Gson.
        String type = intent.getStringExtra(LIST_TYPE_VIDEO) == null ? "[]" : intent.getStringExtra(LIST_TYPE_VIDEO);
        listType = new Gson().fromJson(type, new TypeToken<List<VideoHomeResult.Data>>() {
        }.getType());
        categoryId = intent.getStringExtra(CATEGORY_ID);

        categoryAdapter = new VideoCategoryPagerAdapter(getChildFragmentManager(), getViewContext(), listType, categoryId);
        // The tab layout is bound before the adapter is set, so setting the adapter fills the
        // tabs; setUpIconTabLayout runs after that because it looks up tabs by index and fails on
        // tabs that don't exist yet.
        tabCategory.setupWithViewPager(viewPager);

        viewPager.setAdapter(categoryAdapter);
        // Keeps every category page in memory, e.g. 4 categories keep 4 pages alive, so switching
        // tabs doesn't rebuild the pages.
        viewPager.setOffscreenPageLimit(listType.size());
        setUpIconTabLayout();

        viewPager.setCurrentItem(positionTab);
        // Swiping is locked, so pages change only by tapping tabs.
        viewPager.setSwipeLocked(true);

        draggableView.setTopViewHeight(DeviceUtils.dpToPx(getContext(), 220));

        model = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // Each new selection clears the popup pause and asks the presenter for that video's detail
        // with the user's stored token; the result arrives in callGetApiGetVideoDetailSuccess.
        // Null values are ignored.
        model.getSelected().observe(this, new androidx.lifecycle.Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData item) {
                if (item != null) {
                    mSelectedVideo = item;
                    isPauseAfterDelay = false;
                    mPresenter.callApiGetVideoDetail(UserModel.loadData(VideoByCategoryFragment.this.getContext()).getToken(), item.getIdVideo(), item.getIdCategory(), item.getType());
                }
            }
        });

        // The player must exist before a selection's detail can arrive, because that callback
        // prepares it and may start the polling stream built here.
        setupPlayer();
        setUpDragView();
        setUpListApp();
    }

    /**
     * Replaces each tab's view with an inflated title view from listType at the same index.
     * Because the tab-selected listener is added after setCurrentItem already ran, the starting
     * tab gets the bold white style here only when it is tab 0. Any exception is caught and
     * printed, so a failure leaves default tabs without stopping the screen.
     */
    private void setUpIconTabLayout() {
        try {
            for (int tabCount = 0; tabCount < listType.size(); tabCount++) {
                FrameLayout view = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.myclip_pager_item, null);
                TextView tvTabTitle = (TextView) view.findViewById(R.id.tv_category);
                tvTabTitle.setText(listType.get(tabCount).getType_name());
                tabCategory.getTabAt(tabCount).setCustomView(view);
            }
            if (positionTab == 0) {
                TextView tvTabTitle = (TextView) tabCategory.getTabAt(0).getCustomView().findViewById(R.id.tv_category);
                tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.whiteSolid));
                tvTabTitle.setTypeface(tvTabTitle.getTypeface(), Typeface.BOLD);
                tvTabTitle.setTextSize(16);
            }
            tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selected tabs get white, bold, 16sp titles and unselected ones a
                    // transparent-white, normal, 14sp title, so the two callbacks must stay in
                    // step to keep styles matching.
                    TextView tvTabTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_category);
                    tvTabTitle.setTextColor(getContext().getResources().getColor(R.color.whiteSolid));
                    tvTabTitle.setTypeface(tvTabTitle.getTypeface(), Typeface.BOLD);
                    tvTabTitle.setTextSize(16);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tvTabTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_category);
                    tvTabTitle.setTextColor(getContext().getResources().getColor(com.sellania.vietteldiscovery.R.color.whiteTransparent));
                    tvTabTitle.setTypeface(null, Typeface.NORMAL);
                    tvTabTitle.setTextSize(14);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Above three tabs the strip scrolls; for example, 5 categories give a scrollable row,
            // while 3 share the width in fixed mode.
            if (tabCategory.getTabCount() > 3) {
                tabCategory.setTabGravity(TabLayout.GRAVITY_FILL);
                tabCategory.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabCategory.setTabGravity(TabLayout.GRAVITY_FILL);
                tabCategory.setTabMode(TabLayout.MODE_FIXED);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills two fixed shortcut tiles with a label and a remote icon; tapping a tile hands a
     * package id to Utils.gotoAppId, the second id coming from StringDecoder.
     */
    private void setUpListApp() {
        tvMyClip.setText("MyClip-Mạng xã hội video");
        UtilsTTC.loadImage(getContext(), "http://media.example/upload/ArticleApp/cd/04/4c/9eed2c0f91116dc73c99b6b1dff0573621be56ef.png", iconMyClip);
        itemMyClip.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                com.sellania.myviettelV2.util.Utils.gotoAppId(getActivity(), "com.jalrolix.myclip");

            }
        });

        tvPhim5D.setText("Phim 5Dmax");
        UtilsTTC.loadImage(getContext(), "http://media.example/upload/13625/20170621/81a339dc5496b7948dfdde306821e09b.png", iconPhim5D);
        itemPhim5D.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                com.sellania.myviettelV2.util.Utils.gotoAppId(getActivity(), StringDecoder.decode(11661));

            }
        });
    }

    @Override
    public void callGetApiGetVideoDetailSuccess(VideoDetailResult.VideoDetail videoDetail) {
        // The pause flag is cleared again because a new detail replaces any popup state left from
        // the previous video.
        isPauseAfterDelay = false;
        // A null detail shows a short "video does not exist" toast and leaves the current player
        // and views untouched.
        if (videoDetail == null) {
            Toast.makeText(getContext(), "Video không tồn tại", Toast.LENGTH_SHORT).show();
        } else {

            // With a popup, position polling starts and showing is allowed, and registration is
            // reset so the new popup's rules apply; without one, polling stops and an empty Popup
            // makes later startObserve calls return at once.
            if (!Utils.isNullOrEmpty(videoDetail.getPopup())) {
                mPopup = videoDetail.getPopup();
                startObserve();
                mIsRegisterSuccess = false;
                isAllowShowPopup = true;
            } else {
                stopObserve();
                mPopup = new VideoDetailResult.Popup();
                isAllowShowPopup = false;
            }
            UtilsTTC.trackingFirebase("play_video");

            // indexPage 2 picks the film screen name for the screen event and a different event
            // command below; both branches send the video name as the pack code.
            if (ApplicationController.indexPage == 2){
                UtilsTTC.trackingScreenFirebase(getActivity(),  "giaitri_play_video_film_screen ");
            } else {
                UtilsTTC.trackingScreenFirebase(getActivity(),  "giaitri_play_video_myclip_screen ");
            }

            // Tracking is wrapped so that any exception while sending the event is printed and the
            // details and playback below still run.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_GIAI_TRI";
                trackingData.objectType = "GIAI_TRI";
                EventData eventData = new EventData();
                if (ApplicationController.indexPage == 2){
                    eventData.eventCommand = "XEM_VIDEO";
                    eventData.packCode = videoDetail.getName();
                } else {
                    eventData.eventCommand = "XEM_PHIM";
                    eventData.packCode = videoDetail.getName();
                }

                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            displayVideoDetail(videoDetail);
            playVideo(videoDetail.getLinkPlayVideo());
        }
    }

    /**
     * Fills the panel from the detail: owner avatar and name, clickable title, view count and
     * creation time. It also builds a fresh next-video list and scrolls the bottom area back to
     * the top for each new video. The title's line limit is raised before the title is appended so
     * a long title isn't cut short.
     */
    private void displayVideoDetail(VideoDetailResult.VideoDetail videoDetail) {
        UtilsTTC.loadImage(getContext(), videoDetail.getOwner().getAvatarImage(), imvAvatar);
        tvTitleVideo.setMaxLines(100);
        MVMyClipUtils.appendClickableTitle(getActivity(), tvTitleVideo, videoDetail.getName(), videoDetail.getLink());
        tvNameSinger.setText(videoDetail.getOwner().getName());
        tvViewCount.setText(videoDetail.getViewCount() + " Lượt xem");
        tvTime.setText(videoDetail.getCreatedAt());
        NextVideoAdapter nextVideoAdapter = new NextVideoAdapter(getContext(), videoDetail.getNextList());
        nextVideoAdapter.setOnClickVideoListener(new NextVideoAdapter.OnClickVideoListener() {
            @Override
            public void onClick(VideoDetailResult.NextVideo nextVideo) {
                // A tapped suggestion is posted to the shared view model with the current
                // selection's category and type, which fires the observer in initLayout and loads
                // that video's detail; with no current selection the tap does nothing.
                if (model != null && model.getSelected().getValue() != null) {
                    model.select(new VideoLiveData(nextVideo.getId(), model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
                }
            }
        });
        rcvSuggestVideo.setAdapter(nextVideoAdapter);
        viewBottom.smoothScrollTo(0, 0);
    }

    /**
     * Only the back button is handled; the presenter decides how to leave the screen.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
        }
    }

    /**
     * The player is released before the fragment goes, and any polling subscription is disposed so
     * the interval no longer reads the released player.
     */
    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        stopObserve();
        super.onDestroy();
    }

    /**
     * Steps back one level at a time: fullscreen is left first in every state; otherwise a
     * minimized visible panel is closed to the left, a maximized one is minimized, and with no
     * visible panel the activity finishes.
     */
    public void onBackPressed() {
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
        } else {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }

    }

    /**
     * Fullscreen is left on pause so the activity isn't left locked in landscape with the bottom
     * views hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        }
    }

    @Override
    public void onResume() {
        // Playback resumes only when the fragment is visible and not held by a popup pause;
        // polling restarts unless registration already succeeded, and startObserve does nothing
        // when there is no popup.
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (!mIsRegisterSuccess) {
                startObserve();
            }
            resumeVideo();
        }
        super.onResume();
    }

    /**
     * Pausing also stops polling; the extra clear after super.onStop disposes any subscription
     * that remains.
     */
    @Override
    public void onStop() {
        pauseVideo();
        super.onStop();
        mCompositeDisposable.clear();
    }

    /**
     * Builds the player with a default track selector and hands the view a dispatcher wrapper
     * instead of the raw player. It wires the fullscreen toggle and minimize button found inside
     * the controller layout, so that layout must contain ic_fullscreen and ic_minimize.
     * Play-when-ready is set at the end so playback starts as soon as a source is prepared.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        player = builder.build();
        videoView.setPlayer(new PlayerControlDispatcher(player));
        videoView.setControllerHideOnTouch(true);

        View controllerView = videoView.findViewById(R.id.exo_controller);
        AppCompatImageView imvFullscreen = controllerView.findViewById(R.id.ic_fullscreen);
        imvFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's icon is swapped to match the state being entered, and
                // mExoPlayerFullscreen picks the direction.
                if (!mExoPlayerFullscreen) {
                    openFullscreenDialog();
                    imvFullscreen.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_minimize);
                } else {
                    imvFullscreen.setImageResource(R.drawable.ic_myclip_fullscreen);
                    closeFullscreenDialog();
                }
            }
        });

        imageMinimize = controllerView.findViewById(R.id.ic_minimize);
        imageMinimize.setVisibility(View.VISIBLE);
        imageMinimize.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
            }
        });

        // Emits the current playback position every 500 ms
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(tick -> player.getCurrentPosition());

        // Of all these callbacks, only playback errors do anything, and they are just printed;
        // nothing here retries or updates the views.
        player.addListener(new Player.Listener() {
            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

            }

            public void onAudioSessionIdChanged(int i) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {

            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean b) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onIsLoadingChanged(boolean b) {

            }

            @Override
            public void onIsPlayingChanged(boolean b) {

            }

            @Override
            public void onLoadingChanged(boolean b) {

            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long l) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int i) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackStateChanged(int i) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {

            }

            @Override
            public void onPlayerError(PlaybackException e) {
                e.printStackTrace();
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException e) {
            }

            @Override
            public void onPlayerStateChanged(boolean b, int i) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPositionDiscontinuity(int i) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo1, int i) {

            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onSeekBackIncrementChanged(long l) {

            }

            @Override
            public void onSeekForwardIncrementChanged(long l) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {

            }

            @Override
            public void onSurfaceSizeChanged(int i, int i1) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int i) {

            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {

            }

            @Override
            public void onTracksChanged(Tracks tracks) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onVolumeChanged(float v) {

            }
        });

        player.setPlayWhenReady(true);
    }

    /**
     * Keeps controls and the close button in step with the panel state: maximized shows controls
     * automatically and turns off close-by-touch; minimized hides controls and offers closing only
     * outside fullscreen. Closing to either side hides the panel and stops the player, and the
     * pre-callbacks turn controller use on or off before the drag animation ends.
     */
    private void setUpDragView() {
        draggableView.setDraggableListener(new DraggableListener() {
            @Override
            public void onMaximized() {
                videoView.setControllerAutoShow(true);
                btnClose.setVisibility(View.INVISIBLE);
                draggableView.setTouchCloseEnable(false);
            }

            @Override
            public void onMinimized() {
                videoView.setControllerAutoShow(false);
                videoView.hideController();
                if (mExoPlayerFullscreen) {
                    btnClose.setVisibility(View.INVISIBLE);
                    draggableView.setTouchCloseEnable(false);
                } else {
                    btnClose.setVisibility(View.VISIBLE);
                    draggableView.setTouchCloseEnable(true);
                }
            }

            @Override
            public void onClosedToLeft() {
                draggableView.setVisibility(View.GONE);
                stopVideo();
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                stopVideo();
            }

            @Override
            public void onPreMaximized() {
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);
            }

            @Override
            public void onPreMinimized() {
                videoView.setUseController(false);
            }

        });

    }

    /**
     * Reverses openFullscreenDialog: restores the bottom area, the 220dp top height, portrait
     * orientation, dragging, stable system UI and the minimize button.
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
     * Dragging is turned off first so the panel can't be dragged while fullscreen. The top view
     * height is set to the display width measured before rotation, e.g. 1080 on a 1080 by 2340
     * portrait screen. The system UI flags hide the status and navigation bars, and sticky
     * immersive mode brings them back only briefly after a swipe.
     */
    private void openFullscreenDialog() {
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        draggableView.setTopViewHeight(size.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
    }


    /**
     * Acts on the raw player, so the dispatcher's popup checks are not applied; callers such as
     * onResume check the pause flag first.
     */
    private void resumeVideo() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Stops polling together with pausing, so a paused video can't trigger the popup again; the
     * popup path sets isPauseAfterDelay after this returns.
     */
    private void pauseVideo() {
        if (player != null) {
            player.setPlayWhenReady(false);
            stopObserve();
        }
    }

    /**
     * Stopping keeps the player instance, so a later playVideo can prepare a new source on it.
     */
    private void stopVideo() {
        if (player != null) {
            player.stop();

        }
    }

    /**
     * Shows and maximizes the panel, then picks a media source from the URL: with Media3's
     * content-type constants, 2 is HLS and 4 is other (progressive), e.g. a URL ending in .m3u8
     * takes the HLS branch and one ending in .mp4 the progressive one. Other types prepare no new
     * source, so play-when-ready applies to whatever the player already holds.
     */
    private void playVideo(String urlVideo) {
        draggableView.setVisibility(View.VISIBLE);
        draggableView.maximize();
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(requireContext());
        switch (Util.inferContentType(Uri.parse(urlVideo))) {
            case 2:
                HlsMediaSource source = new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(urlVideo)));
                player.prepare(source);
                break;
            case 4:
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(urlVideo)));
                player.prepare(progressiveMediaSource);
                break;
        }
        player.setPlayWhenReady(true);
    }

    /**
     * Does nothing without a popup type, so videos without a popup never poll. Each call
     * subscribes once more to the interval, and its Disposable goes into the composite so
     * stopObserve and onStop can cancel it.
     */
    private void startObserve() {
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(mPopup.getType())) {
            return;
        }
        playbackProgressObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Long aLong) {
                // Positions are milliseconds and the delay seconds, so integer division compares
                // whole seconds; with a delay of 30, a tick at 29,999 ms gives 29 and keeps
                // playing, while 30,000 ms gives 30 and pauses and shows the popup. pauseVideo
                // also clears this subscription, so the popup is shown once per subscription.
                if ((aLong / 1000) >= mPopup.getDelay()) {
                    pauseVideo();
                    isPauseAfterDelay = true;
                    displayVideoPopup();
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

    private void stopObserve() {
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0) {
            return;
        }
        mCompositeDisposable.clear();
    }

    /**
     * Builds the dialog for the popup type: register shows the invite, buy shows the invite
     * followed by the note, and watch or message show a plain notice. Any other type builds
     * nothing, leaving the dialog field as it was. A dialog is shown only if it exists, isn't
     * already showing and popups are allowed for the current video.
     */
    private void displayVideoPopup() {
        switch (mPopup.getType()) {
            case "register":
                dialog = new CustomDialog(
                        getActivity(),
                        getString(R.string.dang_ky), mPopup.getMessageInvite(),
                        "", "", 0, -1,
                        dialogEventInterface,
                        getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                break;
            case "buy":
                dialog = new CustomDialog(
                        getActivity(),
                        getString(R.string.mua_le), mPopup.getMessageInvite() + mPopup.getMessageNote(),
                        "", "", 0, -1,
                        dialogEventInterface,
                        getString(R.string.dang_ky), getString(com.sellania.vietteldiscovery.R.string.huy));
                break;
            case "watch":
            case "message":
                dialog = new CustomDialog(getActivity(),
                        getString(R.string.thong_bao), mPopup.getMessage(), "", "", 0, 3, dialogEventInterface,
                        getString(R.string.dong_y), "");
                break;
        }
        if (!Utils.isNullOrEmpty(dialog) && !dialog.isShowing() && isAllowShowPopup) {
            dialog.show();
        }
    }

    /**
     * Shared handler for every popup dialog; closing, dismissing or submitting sets
     * mIsPopupClosed.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onClick() {
        }

        @Override
        public void onSubmit() {
            mIsPopupClosed = true;
            // For register or buy, submit opens a confirmation dialog whose own submit asks the
            // presenter to register the popup's package for the current category; the result comes
            // back in callRegisterVideoServiceSuccess. For watch, it opens the store page of
            // another app instead.
            if (mPopup.getType().equals("register") || mPopup.getType().equals("buy")) {
                CustomDialog mCustomDialog = new CustomDialog(
                        getActivity(),
                        getContext().getString(R.string.xac_nhan),
                        mPopup.getMessageConfirm(),
                        "",
                        "",
                        0, -1,
                        new DialogEventInterface() {
                            @Override
                            public void onCloseDialog() {

                            }

                            @Override
                            public void onClick() {

                            }

                            @Override
                            public void onDismisss() {

                            }

                            @Override
                            public void onSubmit() {
                                mPresenter.callRegisterVideoService(UserModel.loadData(getContext()).getToken(),
                                        mPopup.getPackageId(), mPopup.getType(), mSelectedVideo.getIdCategory());
                            }

                            @Override
                            public void onRatting(RatingBar ratingBar) {

                            }
                        }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy));
                mCustomDialog.show();
            } else if (mPopup.getType().equals("watch")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalrolix.xemphim"));
                startActivity(intent);
            }

        }

        @Override
        public void onCloseDialog() {
            mIsPopupClosed = true;
        }

        @Override
        public void onRatting(RatingBar ratingBar) {

        }

        @Override
        public void onDismisss() {
            mIsPopupClosed = true;
        }
    };


    @Override
    public void callRegisterVideoServiceSuccess(String message) {
        CustomDialog mCustomDialog = new CustomDialog(
                getActivity(),
                "",
                "",
                "",
                message,
                0, 4,
                new DialogEventInterface() {
                    @Override
                    public void onCloseDialog() {
                        mIsRegisterSuccess = true;
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onDismisss() {
                        mIsRegisterSuccess = true;
                    }

                    @Override
                    public void onSubmit() {
                        mIsRegisterSuccess = true;
                    }

                    @Override
                    public void onRatting(RatingBar ratingBar) {

                    }
                }, getString(R.string.hoan_tat), "");
        mCustomDialog.show();
    }

    // Intercepts play/pause from the player controls to enforce the popup rules
    public class PlayerControlDispatcher extends ForwardingPlayer {
        /**
         * The wrapper forwards every call to the player it wraps except setPlayWhenReady, which
         * goes through the popup rules below.
         */
        public PlayerControlDispatcher(Player player) {
            super(player);
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            // dispatchSetPlayWhenReady returns true in every branch, so the inner player is always
            // driven from there and the super call never runs.
            if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
                super.setPlayWhenReady(playWhenReady);
            }
        }

        /**
         * While paused for a popup, playback continues only if the popup's continue flag is 1 or
         * registration succeeded; in that case the popup is replaced by an empty one so it can't
         * fire again. Otherwise the popup is shown again and the player stays paused. When not
         * paused for a popup, the request is passed through as given, starting polling on play and
         * stopping it on pause unless registration already succeeded.
         */
        private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
            if (isPauseAfterDelay) {
                if (mPopup.getIsContinue() == 1 || mIsRegisterSuccess) {
                    isPauseAfterDelay = false;
                    mPopup = new VideoDetailResult.Popup();
                    player.setPlayWhenReady(true);
                    return true;
                } else {
                    displayVideoPopup();
                    player.setPlayWhenReady(false);
                    return true;
                }
            } else {
                if (mIsRegisterSuccess) {
                    if (playWhenReady) {
                        player.setPlayWhenReady(true);
                    } else {
                        player.setPlayWhenReady(false);
                    }
                    return true;
                }
                if (playWhenReady) {
                    startObserve();
                    player.setPlayWhenReady(true);
                    return true;
                } else {
                    stopObserve();
                    player.setPlayWhenReady(false);
                    return true;
                }
            }
        }
    }
}
