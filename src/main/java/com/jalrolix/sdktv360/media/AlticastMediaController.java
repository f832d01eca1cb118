package com.jalrolix.sdktv360.media;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TimeBar;

import com.jalrolix.sdktv360.R;

/**
 * The player's controls: the player view's own controller (play/pause, seek bar, previous/next,
 * quick seek) plus the SDK's episode and full-screen buttons when the player root has them. For
 * live content the seek bar reports where the user let go on a 0..1000 scale, 1000 being the live
 * edge.
 */
@UnstableApi
public class AlticastMediaController {

    /**
     * Taps on the episode icon of the controls.
     */
    public interface ItemViewClickListener {
        void onEpisodeIconClick();
    }

    /**
     * The live seek bar was let go at progress (0..1000).
     */
    public interface SeekBarChangeListener {
        void onPlayerSeekChange(int progress);
    }

    private final AlticastPlayerController mPlayerController;
    private final PlayerView mPlayerView;
    private ItemViewClickListener mItemViewClickListener;
    private SeekBarChangeListener mSeekbarChangeListener;
    private boolean mShowPreview;
    private boolean mIsLive;
    private boolean mEnabled = true;

    public AlticastMediaController(AlticastPlayerController playerController, ViewGroup rootView, PlayerView playerView) {
        this.mPlayerController = playerController;
        this.mPlayerView = playerView;
        View episodes = rootView.findViewById(R.id.sdk_ic_episodes);
        if (episodes != null) {
            episodes.setOnClickListener(v -> {
                if (mItemViewClickListener != null) {
                    mItemViewClickListener.onEpisodeIconClick();
                }
            });
        }
        View fullscreenPortrait = rootView.findViewById(R.id.sdk_ic_fullscreen_por);
        if (fullscreenPortrait != null) {
            fullscreenPortrait.setOnClickListener(v -> forceToggleFullScreen());
        }
        View fullscreenLandscape = rootView.findViewById(R.id.sdk_ic_fullscreen_land);
        if (fullscreenLandscape != null) {
            fullscreenLandscape.setOnClickListener(v -> forceToggleFullScreen());
        }
        TimeBar timeBar = playerView.findViewById(androidx.media3.ui.R.id.exo_progress);
        if (timeBar != null) {
            timeBar.addListener(new TimeBar.OnScrubListener() {
                @Override
                public void onScrubStart(TimeBar bar, long position) {
                }

                @Override
                public void onScrubMove(TimeBar bar, long position) {
                }

                @Override
                public void onScrubStop(TimeBar bar, long position, boolean canceled) {
                    if (canceled || !mIsLive || mSeekbarChangeListener == null || mPlayerView.getPlayer() == null) {
                        return;
                    }
                    long duration = mPlayerView.getPlayer().getDuration();
                    int progress = duration > 0 ? (int) Math.min(1000, position * 1000 / duration) : 1000;
                    mSeekbarChangeListener.onPlayerSeekChange(progress);
                }
            });
        }
    }

    /**
     * Switches between portrait and landscape (full screen) play.
     */
    public void forceToggleFullScreen() {
        if (mPlayerController.ismIsLandscape()) {
            mPlayerController.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mPlayerController.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /**
     * Live content: the seek bar now stands for the time-shift window, starting at the live edge.
     */
    public void initSeekbarProgressForLive() {
        mIsLive = true;
        setProgress();
    }

    public boolean isShowing() {
        return mPlayerView.isControllerFullyVisible();
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
        mPlayerView.setUseController(enabled);
    }

    public void setItemViewClickListener(ItemViewClickListener itemViewClickListener) {
        this.mItemViewClickListener = itemViewClickListener;
    }

    public void setmSeekbarChangeListener(SeekBarChangeListener seekbarChangeListener) {
        this.mSeekbarChangeListener = seekbarChangeListener;
    }

    /**
     * Shows the controls at the player's current position.
     */
    public void setProgress() {
        if (mEnabled && mPlayerView.getPlayer() != null) {
            mPlayerView.showController();
        }
    }

    /**
     * Whether a preview thumbnail goes with seeking (the content has a preview image).
     */
    public void setShowPreview(boolean showPreview) {
        this.mShowPreview = showPreview;
    }

    public void hide() {
        mPlayerView.hideController();
    }
}
