package com.jalrolix.sdktv360.media;

import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.ListEpisodesAdapter;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.DataStream;
import com.jalrolix.sdktv360.network.dto.FilmDetail;
import com.jalrolix.sdktv360.network.dto.LiveDetail;
import com.jalrolix.sdktv360.network.dto.VideoDetail;

import java.util.List;

/**
 * Drives the SDK's player: builds an ExoPlayer for a stream link (through the SDK's cached data
 * source and renderers), shows it in the player view, reports its state to the fragment, and keeps
 * the player's surroundings in step: title, live badge, loading and cover, previous/next and quick
 * seek buttons, and the full-screen episode list. Previous/next move through the film's parts.
 */
@UnstableApi
public class AlticastPlayerController {

    public interface PlayerStateChangeListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    public interface ListEpisodesScrollStateChange {
        void onScrollToEnd();

        void onScrollToStart();
    }

    public interface PartSelectionListener {
        void onPartSelected(Content item, int position);
    }

    public interface StateListener {
        void onCheckFingerPrint();

        void onUpdateCountFp(int count);

        void onErrorShowCover();

        void onErrorHideCover();

        void onResume();

        void onPause();

        void onPlayPauseButtonClick();

        void end();

        void onBuffering();

        void onTouchPlayer();

        void updateTimeInit();

        void onError(int code, String error);

        void onPrepared();

        void onProgress(int totalBuffered);
    }

    private final AppCompatActivity mActivity;
    private final ViewGroup mRootView;
    private final AspectRatioFrameLayout mVideoFrame;
    private final ImageView mBtnPlayPauseMini;
    private final RelativeLayout mAutoNextView;
    private PlayerView mPlayerView;
    public AlticastMediaController mMediaController;
    private ExoPlayer mExoPlayer;

    private PlayerStateChangeListener mPlayerStateChangeListener;
    private StateListener mStateListener;
    private ListEpisodesScrollStateChange mListEpisodesScrollStateChange;
    private PartSelectionListener mPartSelectionListener;
    private ListEpisodesAdapter mListEpisodesAdapter;

    private FilmDetail mFilmDetail;
    private LiveDetail mLiveDetail;
    private VideoDetail mVideoDetail;
    private DataStream mDataStream;
    private Box.Type mContentType;
    private String mLastIdGetLink;
    private String mDefaultUrl;
    private String mVi;
    private String mMt;
    private int mMaxTimeShift;
    /**
     * Where the next stream starts, in seconds; 0 plays from the start.
     */
    private int mPosition;
    private boolean mIsLandscape;
    private boolean mGoToPreviousEpisode;
    private boolean mPrepared;

    public AlticastPlayerController(AppCompatActivity activity, ViewGroup rootView, AspectRatioFrameLayout videoFrame, ImageView btnPlayPauseMini, PlayerView playerView, RelativeLayout autoNextView) {
        this.mActivity = activity;
        this.mRootView = rootView;
        this.mVideoFrame = videoFrame;
        this.mBtnPlayPauseMini = btnPlayPauseMini;
        this.mPlayerView = playerView;
        this.mAutoNextView = autoNextView;
        this.mIsLandscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        this.mMediaController = new AlticastMediaController(this, rootView, playerView);
        if (btnPlayPauseMini != null) {
            btnPlayPauseMini.setOnClickListener(v -> {
                if (mExoPlayer != null) {
                    mExoPlayer.setPlayWhenReady(!mExoPlayer.getPlayWhenReady());
                    invalidate();
                }
                if (mStateListener != null) {
                    mStateListener.onPlayPauseButtonClick();
                }
            });
        }
    }

    /*
     * The DRM session manager providers hand back the manager they were built with, whatever the
     * item.
     */
    public static DrmSessionManager keepDrmSessionManagerFirst(DrmSessionManager drmSessionManager, MediaItem mediaItem) {
        return drmSessionManager;
    }

    public static DrmSessionManager keepDrmSessionManagerSecond(DrmSessionManager drmSessionManager, MediaItem mediaItem) {
        return drmSessionManager;
    }

    public static DrmSessionManager keepDrmSessionManagerThird(DrmSessionManager drmSessionManager, MediaItem mediaItem) {
        return drmSessionManager;
    }

    public static DrmSessionManager keepDrmSessionManagerFourth(DrmSessionManager drmSessionManager, MediaItem mediaItem) {
        return drmSessionManager;
    }

    /**
     * Builds a player for uri and starts it, from mPosition seconds when set.
     */
    public void initExoPlayer(Uri uri, String defaultUrl) {
        releaseExoplayer();
        mPrepared = false;
        Tv360Sdk sdk = Tv360Sdk.getmInstance();
        mExoPlayer = new ExoPlayer.Builder(mActivity, sdk.buildRenderersFactory(false))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(sdk.buildDataSourceFactory()))
                .build();
        mExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                onStateChanged(playbackState);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (mPlayerStateChangeListener != null && mExoPlayer != null) {
                    mPlayerStateChangeListener.onPlayerStateChanged(playWhenReady, mExoPlayer.getPlaybackState());
                }
                if (mStateListener != null) {
                    if (playWhenReady) {
                        mStateListener.onResume();
                    } else {
                        mStateListener.onPause();
                    }
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                if (mStateListener != null) {
                    mStateListener.onError(error.errorCode, error.getMessage());
                }
            }
        });
        mPlayerView.setPlayer(mExoPlayer);
        mExoPlayer.setMediaItem(MediaItem.fromUri(uri));
        if (mPosition > 0) {
            mExoPlayer.seekTo(mPosition * 1000L);
        }
        mExoPlayer.setPlayWhenReady(true);
        mExoPlayer.prepare();
        if (mStateListener != null) {
            mStateListener.updateTimeInit();
        }
    }

    private void onStateChanged(int playbackState) {
        if (mPlayerStateChangeListener != null && mExoPlayer != null) {
            mPlayerStateChangeListener.onPlayerStateChanged(mExoPlayer.getPlayWhenReady(), playbackState);
        }
        if (mStateListener == null) {
            return;
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                mStateListener.onBuffering();
                break;
            case Player.STATE_READY:
                if (!mPrepared) {
                    mPrepared = true;
                    mStateListener.onPrepared();
                }
                mStateListener.onProgress(mExoPlayer.getBufferedPercentage());
                break;
            case Player.STATE_ENDED:
                mStateListener.end();
                break;
            default:
                break;
        }
    }

    public void releaseExoplayer() {
        if (mExoPlayer != null) {
            mExoPlayer.release();
            mExoPlayer = null;
        }
        if (mPlayerView != null) {
            mPlayerView.setPlayer(null);
        }
    }

    public void onPause() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
        }
    }

    public void onResume() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * The current video's bitrate in bits per second, 0 before a video format is known.
     */
    public long getBitrate() {
        if (mExoPlayer == null) {
            return 0;
        }
        Format format = mExoPlayer.getVideoFormat();
        return format != null && format.bitrate != Format.NO_VALUE ? format.bitrate : 0;
    }

    /**
     * The estimated network bandwidth in bits per second.
     */
    public long getNetworkBandwidth() {
        return DefaultBandwidthMeter.getSingletonInstance(mActivity).getBitrateEstimate();
    }

    public void setAspectRatio(float ratio) {
        mVideoFrame.setAspectRatio(ratio);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mIsLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!mIsLandscape) {
            setLayoutEpisodesVisible(false);
        }
    }

    public boolean ismIsLandscape() {
        return mIsLandscape;
    }

    public AppCompatActivity getActivity() {
        return mActivity;
    }

    /**
     * Mini player: no controls, only the play/pause button of the panel.
     */
    public void onMiniPlayer() {
        mMediaController.hide();
        mMediaController.setEnabled(false);
        setLayoutEpisodesVisible(false);
    }

    public void onMaxiPlayer() {
        mMediaController.setEnabled(true);
    }

    public void hideControls() {
        mMediaController.hide();
    }

    /**
     * Brings the mini play/pause button in step with the player.
     */
    public void invalidate() {
        if (mBtnPlayPauseMini != null) {
            mBtnPlayPauseMini.setActivated(mExoPlayer != null && mExoPlayer.getPlayWhenReady());
        }
    }

    /**
     * Gives the screen brightness back to the system after a brightness gesture.
     */
    public void resetBrightness() {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        mActivity.getWindow().setAttributes(params);
    }

    public void stopAutoNextView() {
        if (mAutoNextView != null) {
            mAutoNextView.setVisibility(View.GONE);
        }
    }

    private void setVisibility(int id, int visibility) {
        View view = mRootView.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void setControlVisibility(int id, int visibility) {
        View view = mPlayerView.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void setControlEnabled(int id, boolean enabled) {
        View view = mPlayerView.findViewById(id);
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.4f);
        }
    }

    public void showLoading(boolean show) {
        setVisibility(R.id.sdk_common_progress_bar, show ? View.VISIBLE : View.GONE);
    }

    public void setLoadingCoverVisibility(int visibility) {
        setVisibility(R.id.player_cover_iv_sdk, visibility);
    }

    public void setLiveVisibility(boolean visible) {
        setVisibility(R.id.indicate_live, visible ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title, boolean isPaused) {
        TextView titleView = mRootView.findViewById(R.id.sdk_player_title_tv);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleVisibility(int visibility) {
        setVisibility(R.id.sdk_player_title_tv, visibility);
    }

    public void setTitleShowEpisodeButton(String title) {
        TextView titleView = mRootView.findViewById(R.id.sdk_title_episodes);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Start time of the live programme, shown as "HH:mm".
     */
    public void setBeginTime(String beginTime) {
        TextView timeView = mRootView.findViewById(R.id.sdk_time_begin_program);
        if (timeView != null) {
            timeView.setText(beginTime);
        }
    }

    public void setBackVisible(int visibility) {
        setControlVisibility(androidx.media3.ui.R.id.exo_rew, visibility);
    }

    public void setForwardVisible(int visibility) {
        setControlVisibility(androidx.media3.ui.R.id.exo_ffwd, visibility);
    }

    public void setBackQuickSeekEnabled(boolean enabled) {
        setControlEnabled(androidx.media3.ui.R.id.exo_rew, enabled);
    }

    public void setNextQuickSeekEnabled(boolean enabled) {
        setControlEnabled(androidx.media3.ui.R.id.exo_ffwd, enabled);
    }

    public void setNextVisibility(int visibility) {
        setControlVisibility(androidx.media3.ui.R.id.exo_next, visibility);
    }

    public void setPreviousVisibility(int visibility) {
        setControlVisibility(androidx.media3.ui.R.id.exo_prev, visibility);
    }

    public void setNextEnabled(boolean enabled) {
        setControlEnabled(androidx.media3.ui.R.id.exo_next, enabled);
    }

    public void setPreviousEnabled(boolean enabled) {
        setControlEnabled(androidx.media3.ui.R.id.exo_prev, enabled);
    }

    public void setPrevNextTouchListener(View.OnTouchListener next, View.OnTouchListener prev) {
        View nextView = mPlayerView.findViewById(androidx.media3.ui.R.id.exo_next);
        if (nextView != null) {
            nextView.setOnTouchListener(next);
        }
        View prevView = mPlayerView.findViewById(androidx.media3.ui.R.id.exo_prev);
        if (prevView != null) {
            prevView.setOnTouchListener(prev);
        }
    }

    public void setLoadmoreVisible(boolean visible) {
        setVisibility(R.id.sdk_progress_bar_loadmore, visible ? View.VISIBLE : View.GONE);
    }

    public void setLoadprevVisible(boolean visible) {
        setVisibility(R.id.sdk_progress_bar_loadprev, visible ? View.VISIBLE : View.GONE);
    }

    public boolean isLayoutEpisodesVisible() {
        View layout = mRootView.findViewById(R.id.sdk_layout_list_episodes_fullscreen);
        return layout != null && layout.getVisibility() == View.VISIBLE;
    }

    public void setLayoutEpisodesVisible(boolean visible) {
        setVisibility(R.id.sdk_layout_list_episodes_fullscreen, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the full-screen episode list; scrolling to either end asks the listener for the next
     * or previous page.
     */
    public void initEpisodesAdapter(List<Content> contents, Box.Type type) {
        RecyclerView recyclerView = mRootView.findViewById(R.id.sdk_list_espisodes_fullscreen_rv);
        int itemWidth = mActivity.getResources().getDisplayMetrics().widthPixels / 4;
        mListEpisodesAdapter = new ListEpisodesAdapter(mActivity, contents, itemWidth, type, mFilmDetail);
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mListEpisodesAdapter);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (mListEpisodesScrollStateChange == null) {
                    return;
                }
                if (dx > 0 && !rv.canScrollHorizontally(1)) {
                    mListEpisodesScrollStateChange.onScrollToEnd();
                } else if (dx < 0 && !rv.canScrollHorizontally(-1)) {
                    mListEpisodesScrollStateChange.onScrollToStart();
                }
            }
        });
    }

    public ListEpisodesAdapter getListEpisodesAdapter() {
        return mListEpisodesAdapter;
    }

    public void setListEpisodesScrollStateChange(ListEpisodesScrollStateChange listEpisodesScrollStateChange) {
        this.mListEpisodesScrollStateChange = listEpisodesScrollStateChange;
    }

    public void setContentParts(FilmDetail filmDetail, PartSelectionListener listener) {
        this.mFilmDetail = filmDetail;
        this.mPartSelectionListener = listener;
    }

    private List<Content> getParts() {
        if (mFilmDetail == null || mFilmDetail.getParts() == null) {
            return null;
        }
        return mFilmDetail.getParts().getContents();
    }

    private int getCurrentPartIndex(List<Content> parts) {
        for (int i = 0; i < parts.size(); i++) {
            if (String.valueOf(parts.get(i).getId()).equals(mLastIdGetLink)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Plays the part after the current one, when there is one.
     */
    public void nextContent() {
        List<Content> parts = getParts();
        if (parts == null || mPartSelectionListener == null) {
            return;
        }
        int index = getCurrentPartIndex(parts);
        if (index >= 0 && index + 1 < parts.size()) {
            mPartSelectionListener.onPartSelected(parts.get(index + 1), index + 1);
        }
    }

    /**
     * Plays the part before the current one. When it is not loaded yet the move waits for the
     * previous page (isGoToPreviousEpisode) and is made again once that page arrives.
     */
    public void moveToPrevEpisode() {
        List<Content> parts = getParts();
        if (parts == null || mPartSelectionListener == null) {
            return;
        }
        int index = getCurrentPartIndex(parts);
        if (index > 0) {
            mGoToPreviousEpisode = false;
            mPartSelectionListener.onPartSelected(parts.get(index - 1), index - 1);
        } else {
            mGoToPreviousEpisode = index == 0;
        }
    }

    public boolean isGoToPreviousEpisode() {
        return mGoToPreviousEpisode;
    }

    public AlticastMediaController getMediaController() {
        return mMediaController;
    }

    public PlayerView getmPlayerView() {
        return mPlayerView;
    }

    public void setmPlayerView(PlayerView playerView) {
        this.mPlayerView = playerView;
    }

    public void setPlayerStateChangeListener(PlayerStateChangeListener playerStateChangeListener) {
        this.mPlayerStateChangeListener = playerStateChangeListener;
    }

    public void setStateListener(StateListener stateListener) {
        this.mStateListener = stateListener;
    }

    public void setmFilmDetail(FilmDetail filmDetail) {
        this.mFilmDetail = filmDetail;
    }

    public void setmLiveDetail(LiveDetail liveDetail) {
        this.mLiveDetail = liveDetail;
    }

    public VideoDetail getmVideoDetail() {
        return mVideoDetail;
    }

    public void setmVideoDetail(VideoDetail videoDetail) {
        this.mVideoDetail = videoDetail;
    }

    public void setDataStream(DataStream dataStream) {
        this.mDataStream = dataStream;
    }

    public void setLastIdGetLink(String lastIdGetLink) {
        this.mLastIdGetLink = lastIdGetLink;
    }

    public void setContentType(Box.Type contentType) {
        this.mContentType = contentType;
    }

    public void setmDefaultUrl(String defaultUrl) {
        this.mDefaultUrl = defaultUrl;
    }

    public void setmPosition(int position) {
        this.mPosition = position;
    }

    public void setMaxTimeShift(int maxTimeShift) {
        this.mMaxTimeShift = maxTimeShift;
    }

    public void setVi(String vi) {
        this.mVi = vi;
    }

    public void setMt(String mt) {
        this.mMt = mt;
    }
}
