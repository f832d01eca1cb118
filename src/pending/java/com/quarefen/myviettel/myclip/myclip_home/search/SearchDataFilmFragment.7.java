package com.quarefen.myviettel.myclip.myclip_home.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.google.android.material.chip.ChipGroup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {


    /**
     * Both static flags start FALSE. They are shared by every instance of this fragment and
     * outlive any single one.
     */
    public static Boolean isBackMain = isDetail = Boolean.FALSE;
    /**
     * Static, so the fullscreen state is seen by all instances. onPause reads it to decide whether
     * to close the dialog.
     */
    public static boolean mExoPlayerFullscreen;
    ConstraintLayout ctrLayoutVideo;
    ConstraintLayout clTitle;
    LinearLayout layoutSearchFilm;
    RelativeLayout topView;
    NestedScrollView clContent;
    EditText edSearch;
    ImageView ivClearTextSearch;
    AppCompatImageView btnBack;
    AppCompatImageView imVolumeFilm;
    LinearLayout clSearchContent;
    ChipGroup chipGroup;
    LinearLayout llHotSearch;
    View viewTop;
    RecyclerView rvSearchResult;
    LinearLayout layoutTitleFilm;
    TextView txtTitleFilm;
    View viewPaddingLeft;
    AppCompatImageView imvFullscreenMinimize;
    LinearLayout llNoData;
    LinearLayout llNoDataDetail;
    AppCompatImageView acivNoData;
    TextView tvNoDataDetail;
    RecyclerView rvHistorySearch;
    LinearLayout llHistorySearch;
    ImageView ivHotSearch;
    ImageView ivHistorySearch;
    ImageView ivSearchDetail;
    TextView tv_ketquatimkiem;
    LinearLayout llDeleteHistory;
    TextView tvHot;
    TextView tvHistory;
    RecyclerView rvSearchFocus;
    ImageView btnPlayPauseMini;
    DraggableView draggableView;
    PlayerView videoView;
    RelativeLayout miniPlayer;
    RelativeLayout rlMiniPlayerParent;
    RelativeLayout rlMiniPlayer;
    LinearLayout infoMiniPlayer;
    ConstraintLayout clToolbar;
    TextView tvVideoPlay;
    AppCompatImageView btnBackDetail;
    TextView titleDetail;
    LinearLayout phim;
    TextView invite;
    TextView tvMiniTitle;
    NestedScrollView viewBottom;
    RecyclerView rcvSuggestVideo4;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvSuggestVideo3;
    ImageView btnCloseMini;
    TextView tvFilmTitle;
    AppCompatTextView filmTitle;
    TextView tvMiniSubTitle;
    TextView description;
    ImageView descriptionMore;
    TextView director;
    TextView actor;
    TextView tv_type_flim;
    TextView tv_time_flim;
    ImageView mPlayPauseButton;
    ImageView backIv;
    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    SeekBar mProgressPortrait;
    TextView mCurrentTime;
    TextView mEndTime;
    ImageView mFullScreenIv;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerPrev;
    ImageView ivPlayerNext;
    LinearLayout llBottomControl;
    ImageView btnSmallPreviosNew;
    ImageView btnSmallNextNew;
    ImageView btnSmallPlayPauseNew;
    View startViewAnchor;
    AppCompatImageView imvVolumeFilm1;
    AppCompatImageView imvVolumeFilmFullscreen1;
    LinearLayout layoutVolumeFilm1;
    LinearLayout layoutVolumeFullScreenFilm1;
    ImageView imMinimizeFilm;
    RelativeLayout rl_parent;
    SimpleExoPlayer playerSearch;
    private CompositeDisposable mCompositeDisposable;
    private String categoryID = "";
    private int bufferProgress;
    private boolean isPauseAfterDelay = false;
    /**
     * Wall-clock time of the last onResume, in milliseconds. It is 0 until the first resume.
     */
    private long timeResume;
    /**
     * A boxed Boolean that stays null until onPause runs with a player present.
     */
    private Boolean playing;
    private AtomicBoolean running;
    private ConnectionReceiver connectionReceiver;
    /**
     * Guards startObserve in onResume against a second registration.
     */
    private boolean mIsRegisterSuccess = false;

    /**
     * Static pass-throughs that take the fragment explicitly. They read private fields or call
     * private methods of that instance.
     */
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
     * Ids come from several R classes. Any id not present in the inflated layout leaves its field
     * null, so later calls on that field fail.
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
     * Runs on the main thread. It is delivered only between onStart and onStop, because the bus
     * registration is tied to those callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav eventBusLogoutShowBottomNav) {
        btnBackClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the view.
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_search_data_film, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }


    @Override
    public void onDestroy() {
        // Releases the player before its view's children are removed.
        if (playerSearch != null) {
            playerSearch.release();
        }
        if (videoView != null) {
            videoView.removeAllViews();
        }
        stopObserve();
        // Context.unregisterReceiver throws IllegalArgumentException if connectionReceiver was not
        // registered on this activity, so registration must happen before destruction.
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (playerSearch != null) {
            // Captures the play-when-ready state before the fragment pauses, so onResume can
            // restore the same state.
            playing = playerSearch.getPlayWhenReady();
        }
        super.onPause();
        // Leaving the screen while fullscreen closes the fullscreen dialog, so it does not stay
        // open on return.
        if (mExoPlayerFullscreen)
            closeFullscreenDialog();
    }

    @Override
    public void onResume() {
        // The drag view is set up before super.onResume on every resume, not only the first.
        setUpDragView();
        super.onResume();
        // Observer start and playback restore are skipped while the fragment is hidden or the
        // video is paused after a delay.
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            // Starts the connection observer only if an earlier registration has not already
            // succeeded, so it is not registered twice.
            if (!mIsRegisterSuccess) {
                startObserve();
            }
            // Playback is restored only when more than FilmByCategory.TIME_RESUME ms have passed
            // since the previous onResume. timeResume starts at 0, so the first visible resume
            // always passes this check.
            if (System.currentTimeMillis() - timeResume > FilmByCategory.TIME_RESUME) {
                // Uses the play state captured in onPause. That value is stored only when
                // playerSearch existed at that time.
                if (playing) {
                    resumeVideo();
                } else {
                    pauseVideo();
                }
            }
        }
        // Set on every resume, visible or not. timeResume is stamped after the check, so the next
        // resume measures from this one.
        running.set(true);
        timeResume = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters from the event bus first, so no logout event triggers btnBackClick while the
        // video is paused and observers are stopped.
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        // clear() disposes the pending subscriptions but keeps the CompositeDisposable usable for
        // the next onStart.
        mCompositeDisposable.clear();
        stopObserve();
        running.set(false);
        edSearch.clearFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound in onCreateView, so they exist here. initView runs before click handlers
        // are attached.
        initView();
        itemClickFunction();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setMiniPlayer() {
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (draggableView != null) {
                    // The static flag is set before closing, so any code reacting to the close
                    // sees it already true.
                    isBackMain = true;
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                }
            }
        });
        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (playerSearch != null) {
                        // After a player error, a tap reloads the selected film's link and clears
                        // the error flag before the play/pause handling below.
                        if (getIsPlayerError(SearchDataFilmFragment.this)) {
                            if (NetworkUtils.isConnect(getContext())) {
                                // retry load video
                                callPlayVideo(SearchDataFilmFragment.this, getFilmSelected(SearchDataFilmFragment.this).linkPlayVideo);
                                playerSearch.h(5, getPositionErr(SearchDataFilmFragment.this));
                                setIsPlayerError(SearchDataFilmFragment.this, false);
                            } else {
                                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                            }
                        }
                        if (getIsPlayerError(SearchDataFilmFragment.this)) {
                            playerSearch.getPlaybackState();
                        }
                        // While paused after a delay, a tap shows the popup and keeps the player
                        // paused instead of toggling.
                        if (getIsPauseAfterDelay(SearchDataFilmFragment.this)) {
                            forwardDisplayVideoPopup(SearchDataFilmFragment.this);
                            playerSearch.setPlayWhenReady(false);
                        } else {
                            if (playerSearch != null) {
                                // After the film ends, a tap clears the end flag and shows pause
                                // icons instead of toggling.
                                if (getIsPhimEnd(SearchDataFilmFragment.this)) {
                                    playerSearch.h(5, 0L);
                                    setPhimEnd(SearchDataFilmFragment.this, false);
                                    btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                } else {
                                    // Each toggle updates all four play/pause icons together. Each
                                    // icon shows the action the next tap will perform.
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
                    // Without a network connection the tap only shows a toast, and player state is
                    // left unchanged.
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });
        // Tap-versus-swipe detector for the mini player. A gesture counts as a swipe only if some
        // ACTION_MOVE strayed more than fakeMove (35 px, since getX/getY are pixels) from the
        // ACTION_DOWN point on either axis. The starting x and y are overwritten on every
        // ACTION_DOWN before they are used.
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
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
                        float newX = event.getX() - x;
                        float newY = event.getY() - y;
                        // The larger delta picks the axis, and a tie goes to the vertical branch.
                        // If the finger moved away and came back to the start, both deltas are 0
                        // and the player maximizes. For example, down at (100, 50), up at (40, 55)
                        // gives newX = -60 and newY = 5, so the swipe is right-to-left.
                        if (Math.abs(newX) > Math.abs(newY)) {
                            if (newX > 0) {
                                // Only horizontal swipes return true. Taps and vertical swipes
                                // return false.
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
                        // Reset here as well, so the next gesture starts clean even if no new
                        // ACTION_DOWN arrives.
                        detectedTouch = false;
                        isMoved = false;
                        break;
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
}
