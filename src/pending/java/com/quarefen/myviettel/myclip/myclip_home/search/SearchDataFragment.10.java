package com.quarefen.myviettel.myclip.myclip_home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.google.android.material.chip.ChipGroup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen with an embedded player and draggable mini player. Opting in to UnstableApi is
 * required because the media3 player classes used here are marked unstable.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {

    /**
     * When true, onResume skips the observer and play-state restore steps.
     */
    private boolean isPauseAfterDelay = false;
    /**
     * Time of the last onResume, in epoch millis. It starts at 0, so on the first resume the
     * elapsed time equals the whole current epoch time.
     */
    private long timeResume;
    /**
     * Gates startObserve in onResume so observation is not started twice while already registered.
     */
    private boolean mIsRegisterSuccess = false;
    private Thread renderProgressThread;
    /**
     * Static, so the flag is shared by every instance of this fragment. onPause reads it to close
     * the fullscreen dialog.
     */
    public static boolean mExoPlayerFullscreen = false;
    private AtomicBoolean running;

    private CompositeDisposable mCompositeDisposable;

    RelativeLayout topView;
    ConstraintLayout clTitle, clToolbar;
    AppCompatTextView filmTitle;
    LinearLayout phim, video;
    AppCompatImageView btnBack, btnBackDetail, lnToolbar;
    TextView titleDetail, tvWatch, tvUpLoad, tvVideoDescription1, tvVideoInvitation1, tvMiniTitle, tvVideoPlay, tvFilmTitle;
    View layoutInvitation1;
    TextView invite;
    LinearLayout more;
    AppCompatImageView imVolumeFilm;
    NestedScrollView viewBottom;
    NestedScrollView clContent;
    TextView tvHot, tvHistory;
    EditText edSearch;
    ImageView ivClearTextSearch;
    LinearLayout layoutSearchFilm, layoutSearchVideoGame, clSearchContent, llHotSearch, llHistorySearch, llDeleteHistory, llNoData, llNoDataDetail;
    TextView actor, tv_ketquatimkiem, tvNoDataDetail;
    RatingBar rate;
    TextView year, age, number, duration, description, director;
    ImageView descriptionMore, ivHotSearch, ivHistorySearch, ivSearchDetail;
    RecyclerView rvSearchResult, rvHistorySearch, rvSearchFocus;
    AppCompatImageView acivNoData;
    RelativeLayout rlMiniPlayer;
    ImageView btnPlayPauseMini;
    AppCompatImageView imVolume;
    PlayerView videoView;
    DraggableView draggableView;
    RelativeLayout miniPlayer;
    ChipGroup chipGroup;
    View spYear, spNumber;
    CheckBox mAutoPlayCb;
    View viewTop, viewLineTypePhim;
    RecyclerView rcvSuggestVideo3, rcvSuggestVideo1, rcvSuggestVideo4, rcvSuggestVideo, rvTypePhim;
    RoundedImageView imvAvatar1;

    ////// small player
    ImageView btnCloseMini;
    TextView tvMiniSubTitle;
    ImageView mPlayPauseButton;
    ImageView backIv;
    LinearLayout infoMiniPlayer;
    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    SeekBar mProgressPortrait;
    TextView mCurrentTime;
    TextView mEndTime;
    ImageView mFullScreenIv;
    //new player
    ImageView ivPlayerPrev, ivPlayerNext, ivPlayPauseMini;
    LinearLayout llBottomControl;

    ImageView btnSmallPrevios, btnSmallPreviosNew, btnSmallNextNew, btnSmallPlayPauseNew, btnSmallNext, btnSmallPlayPause;
    PlayerView videoViewVideo;

    /**
     * Boxed. It stays null until an onPause runs while playerSearch is non-null, and is then set
     * from getPlayWhenReady.
     */
    private Boolean playing;
    SimpleExoPlayer playerSearch;
    private ConnectionReceiver connectionReceiver;

    /**
     * Fills every view field from the inflated layout. Called from onCreateView, so all these
     * fields are null before the view exists and must not be touched earlier.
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

    /**
     * Delivered on the main thread, and only between the register call in onStart and the
     * unregister call in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        btnBackClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_search_data, container, false);

        bindViewsByRBKPlugin(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Teardown releases the player first, then stops the progress thread and clears the drag
        // container.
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
        // unregisterReceiver throws IllegalArgumentException if connectionReceiver was not
        // registered with this activity.
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Remembers whether playback was wanted before pausing, so onResume can restore the same
        // state.
        if (playerSearch != null) {
            if (playerSearch.getPlayWhenReady()) {
                playing = true;
            } else {
                playing = false;
            }
        }
        super.onPause();
        // Runs after super.onPause. A fullscreen dialog left open while paused is closed here.
        if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        }
    }

    @Override
    public void onResume() {
        // The drag view is set up before super.onResume on every resume.
        setUpDragView();
        super.onResume();
        // Resume logic runs only while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            if (!isPauseAfterDelay) {
                if (!mIsRegisterSuccess) {
                    startObserve();
                }
                // Playback state is restored only when more than TIME_RESUME millis have passed
                // since the previous resume. For example, with a TIME_RESUME of 1000, a resume 400
                // ms after the last one leaves the player untouched.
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
        // Updated after the check above, so the comparison always measures time since the previous
        // resume, not this one.
        timeResume = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister call in onStop, so events reach this fragment only while it
        // is started.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering first stops a logout event from calling btnBackClick while the rest of
        // onStop is tearing things down.
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        // clear() disposes the current subscriptions but keeps the composite usable, so new
        // subscriptions can be added after a restart.
        mCompositeDisposable.clear();
        // Also called from onDestroy, so observation stops at whichever of the two comes first.
        stopObserve();
        running.set(false);
        edSearch.clearFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after bindViewsByRBKPlugin in onCreateView, so the view fields are already bound
        // here.
        initView();
        itemClickFunction();
    }
}
