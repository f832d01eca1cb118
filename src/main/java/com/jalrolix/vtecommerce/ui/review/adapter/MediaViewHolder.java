/*
 * Shows one review media item and, for videos, plays it with a media3 ExoPlayer that feeds a
 * custom MediaControllerView. While a video plays, a Runnable reposts itself every second on a
 * main-thread Handler and pushes the position to the seek bar. It keeps going only while the
 * shared preference key "_pos" equals this holder's adapter position. Holders and the pager hand
 * off playback by writing that key, so claiming it makes any other ticking holder pause on its
 * next tick. Player callbacks drive the play-icon fade, the loading spinner and the seek bar
 * range, and mute state comes from the view model's LiveData. onBind must run first, because it
 * supplies the view model, lifecycle owner and media item the other methods use.
 */
package com.jalrolix.vtecommerce.ui.review.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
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
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.databinding.VtecomItemReviewMediaBinding;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.view.MediaControllerView;
import com.jalrolix.vtecommerce.ui.review.view_media.ViewMediaViewModel;

import java.util.ArrayList;
import java.util.List;

@OptIn(markerClass = UnstableApi.class)
public class MediaViewHolder extends BaseViewHolderBinding<VtecomItemReviewMediaBinding> implements MediaControllerView.OnMediaControllerListener, Player.Listener {
    /**
     * Tick interval in milliseconds; one second matches the whole-second units the seek bar and
     * time labels use.
     */
    private static final int DELAY = 1000;
    private static final String TAG = MediaViewHolder.class.getSimpleName();
    private MediaControllerView mMediaControllerView;
    private ImageView imgThumbnail;
    private Handler mHandler;
    private ViewMediaViewModel viewMediaViewModel;
    private SimpleExoPlayer mExoPlayerInstance;
    private MediaSource mediaSource;
    private Media mItemMedia;
    private PlayerView mPlayerView;
    private DefaultDataSource.Factory defaultDataSourceFactory;
    private ImageView imgPlay;
    private boolean isPlaying = false;
    /**
     * Every holder opens the same preferences file, so the "_pos" entry in it is the one value all
     * holders and the adapter use to decide which page may play.
     */
    private SharedPreferences tempPositionPlayPref;
    private double mCurrentVolume;
    private LifecycleOwner lifecycleOwner;
    private ProgressBar progressBar;
    /**
     * Progress tick; it runs on the main looper, so it can touch views directly.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // -99 is the fallback when the key is absent. -1 is written on construction.
            int currentKey = tempPositionPlayPref.getInt("_pos", -99);
            if (currentKey == getAbsoluteAdapterPosition()) {
                mHandler.postDelayed(this, DELAY);
                // Integer division truncates to whole seconds, e.g. 12 750 ms gives 12.
                long currVideoDuration = mExoPlayerInstance.getCurrentPosition() / 1000;
                mItemMedia.setVideoCurrent(currVideoDuration);
                mMediaControllerView.setSeekBarProgress((int) currVideoDuration);
                mMediaControllerView.setCurrentDurationText(CommonUtils.convertTimes((int) currVideoDuration));
                // Stops once the truncated position reaches or passes the truncated duration, e.g.
                // duration 30 400 ms gives 30, so the tick that reads 30 s ends playback tracking.
                if (currVideoDuration == mExoPlayerInstance.getDuration() / 1000 || currVideoDuration > mExoPlayerInstance.getDuration() / 1000) {
                    // end
                    mHandler.removeCallbacks(this);
                    resetStateMediaController();
                    mItemMedia.setVideoCurrent(0);
                }

            } else {
                // Another page now owns "_pos", so this page stops, rewinds its UI and pauses.
                // The key is left as it is so the new owner keeps ticking.
                mHandler.removeCallbacks(this);
                resetStateMediaController();
                mItemMedia.setVideoCurrent(0);
                setPlayPause(false);
            }
        }
    };

    /**
     * Each construction writes -1 to "_pos", so no holder matches until a play tap or page
     * selection writes a real position, and a holder that is already ticking stops on its next
     * tick.
     */
    public MediaViewHolder(@NonNull VtecomItemReviewMediaBinding binding) {
        super(binding);
        final Context context = binding.getRoot().getContext();
        tempPositionPlayPref = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        tempPositionPlayPref.edit().putInt("_pos", -1).apply();
        mHandler = new Handler(Looper.getMainLooper());
        mMediaControllerView = binding.mediaController;
        imgThumbnail = binding.imvThumbnail;
        mPlayerView = binding.exoPlayer;
        imgPlay = binding.imvPlayVideo;
        progressBar = binding.progressLoading;
        mMediaControllerView.setMediaControllerListener(this);
        // Each holder builds its own player and listens to it; release() must be called to free
        // it.
        mExoPlayerInstance = new SimpleExoPlayer.Builder(binding.getRoot().getContext()).build();
        defaultDataSourceFactory = new DefaultDataSource.Factory(binding.getRoot().getContext());
        mExoPlayerInstance.addListener(this);
        mCurrentVolume = mExoPlayerInstance.getVolume();
        imgPlay.setOnClickListener(this::onPlayClick);

        // A tap on the video toggles playback only while the play icon is hidden (fading out after
        // play, or during buffering); when the icon is visible, its own click handler does the
        // toggle.
        binding.exoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgPlay.getVisibility() != View.VISIBLE) {
                    setPlayPause(!isPlaying);
                }
            }
        });

    }

    /**
     * Binds layout variables, then for videos loads the source URI, prepares without autoplay and
     * restores any saved position. For example, a saved videoCurrent of 42 seeks to 42 000 ms and
     * shows 42 on the seek bar. A saved 0 is treated as no saved position.
     */
    public void onBind(ArrayList<Media> listMedia, ViewMediaViewModel viewMediaViewModel,
                       LifecycleOwner lifecycleOwner
    ) {
        this.viewMediaViewModel = viewMediaViewModel;
        this.lifecycleOwner = lifecycleOwner;
        getBinding().setVariable(BR.mediaItem, listMedia.get(getAdapterPosition()));
        getBinding().setVariable(BR.itemPosition, getAdapterPosition());
        getBinding().setVariable(BR.size, listMedia.size());
        getBinding().executePendingBindings();
        mItemMedia = listMedia.get(getAbsoluteAdapterPosition());
        if (mItemMedia.isVideoType()) {
            mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(mItemMedia.getSrc())));
            mExoPlayerInstance.setMediaSource(mediaSource);
            mExoPlayerInstance.prepare();
            mExoPlayerInstance.setPlayWhenReady(false);
            mPlayerView.setPlayer(mExoPlayerInstance);
            if (mItemMedia.getVideoCurrent() != 0) {
                mExoPlayerInstance.seekTo(mItemMedia.getVideoCurrent() * 1000);
                mMediaControllerView.setCurrentDurationText(CommonUtils.convertTimes((int) mItemMedia.getVideoCurrent()));
                mMediaControllerView.setSeekBarProgress((int) mItemMedia.getVideoCurrent());
            }


        }
        // Registers the mute observer now that the view model and lifecycle owner are set; each
        // bind adds another observer.
        setMute();
    }

    /**
     * Only updates the view model; the player volume changes when the LiveData emits into
     * applyMuteState.
     */
    @Override
    public void onClickVolume(boolean isMute) {
        viewMediaViewModel.setIsMute(isMute);

    }

    @Override
    public void onSeekBarStartTrackingTouch(SeekBar seekBar) {
        // Halts ticking while the thumb is dragged so the runnable does not move it back.
        stopRunnable();
    }

    @Override
    public void onSeekBarStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the chosen second in milliseconds, e.g. progress 17 seeks to 17 000 ms, then
        // restarts ticking, which continues only if "_pos" still matches this holder.
        stopRunnable();
        mExoPlayerInstance.seekTo(seekBar.getProgress() * 1000);
        start();
    }

    @Override
    public void onPlayerError(PlaybackException error) {

    }

    /**
     * Both state callbacks ignore their arguments and re-read the player, so the UI always
     * reflects the player's current combined state.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        refreshReviewPlayerUi();

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        refreshReviewPlayerUi();

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // Swaps the play icon for the spinner while media loads and back when loading stops.
        if (isLoading) {
            imgPlay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fades the play icon out over 2000 ms and starts ticking when play is requested, or fades it
     * in over 500 ms and stops ticking otherwise. It then adjusts the icon and controller for the
     * playback state.
     */
    private void refreshReviewPlayerUi() {
        boolean playWhenReady = mExoPlayerInstance.getPlayWhenReady();
        int playbackState = mExoPlayerInstance.getPlaybackState();
        if (playWhenReady) {
            start();
            imgPlay.animate().alpha(0f).setDuration(2000).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    imgPlay.setVisibility(View.GONE);
                    super.onAnimationEnd(animation);
                }
            });

        } else {
            imgPlay.animate().alpha(1f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    imgPlay.setVisibility(View.VISIBLE);
                    super.onAnimationEnd(animation);
                }
            });

            stopRunnable();
        }

        switch (playbackState) {
            case Player.STATE_BUFFERING:
                imgPlay.setVisibility(View.GONE);
                imgPlay.setEnabled(false);
                break;
            case Player.STATE_IDLE:
                break;
            case Player.STATE_READY:
                imgPlay.setVisibility(View.VISIBLE);
                imgPlay.setEnabled(true);
                // Duration is known once ready, so the seek bar maximum and total time are set
                // here.
                setProgress();
                break;
            // On reaching the end, it clears the controller, flips back to paused and rewinds so
            // the next play starts from zero.
            case Player.STATE_ENDED:
                stopRunnable();
                resetStateMediaController();
                setPlayPause(false);
                mExoPlayerInstance.seekTo(0);
                break;

        }
    }

    public void onPlayClick(View view) {
        setPlayPause(!isPlaying);
    }

    /**
     * Playing writes this holder's absolute position into "_pos" to claim playback, so any other
     * ticking holder sees a mismatch within a second and pauses itself. Pausing only swaps the
     * icon; the tick is stopped by the resulting play-when-ready callback.
     */
    private void setPlayPause(boolean play) {
        isPlaying = play;
        mExoPlayerInstance.setPlayWhenReady(isPlaying);
        if (!isPlaying) {
            imgPlay.setImageResource(R.drawable.vtecom_ic_play);
        } else {
            tempPositionPlayPref.edit().putInt("_pos", getAbsoluteAdapterPosition()).apply();
            mPlayerView.setVisibility(View.VISIBLE);
            setProgress();
            imgPlay.setImageResource(android.R.drawable.ic_media_pause);

        }
    }

    /**
     * Posts without delay so the first tick runs on the next loop pass; later ticks reschedule
     * themselves.
     */
    private void start() {
        mHandler.post(mRunnable);
    }

    /**
     * Converts the duration to seconds for both label and maximum, e.g. 95 000 ms gives a max of
     * 95.
     */
    private void setProgress() {
        mMediaControllerView.setTotalDurationText(CommonUtils.convertTimes((int) (mExoPlayerInstance.getDuration() / 1000)));
        mMediaControllerView.setMaxSeekbar((int) (mExoPlayerInstance.getDuration() / 1000));
    }

    public void stopRunnable() {
        // Clears every pending post on this holder's own handler, including a queued tick; other
        // holders have separate handlers.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * After this the player cannot be reused, so the holder must not be bound again.
     */
    public void release() {
        mExoPlayerInstance.stop();
        mExoPlayerInstance.release();
        stopRunnable();
    }

    public void resetStateMediaController() {
        mMediaControllerView.setSeekBarProgress(0);
        mMediaControllerView.setCurrentDurationText("00:00");
        imgPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Writing another page's index here makes a holder that is ticking stop on its next tick.
     */
    public void setCurrentPagerSelected(int pos) {
        tempPositionPlayPref.edit().putInt("_pos", pos).apply();
    }

    public void setMute() {
        // Does nothing before onBind supplies the view model; after that the observer fires only
        // while the lifecycle owner is at least started.
        if (viewMediaViewModel != null) {
            viewMediaViewModel.getIsMute().observe(lifecycleOwner, this::applyMuteState);
        }
    }

    /**
     * These Player.Listener callbacks are left empty; only play-when-ready, playback-state and
     * loading events change this holder's UI.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @UnstableApi
    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    @UnstableApi
    public void onMetadata(Metadata metadata) {

    }


    @Override
    public void onCues(CueGroup cueGroup) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

    }


    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }


    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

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
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }
    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public void onRenderedFirstFrame() {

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
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Deprecated listener variants are overridden with empty bodies, so they have no effect here.
     */
    @Override
    @Deprecated
    @UnstableApi
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    @Deprecated
    @UnstableApi
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Deprecated
    @UnstableApi
    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Deprecated
    @UnstableApi
    @Override
    public void onCues(List<Cue> cues) {

    }

    /**
     * Maps the LiveData value to volume 0 or 1 and syncs the controller's volume icon; a null
     * value would throw when unboxed.
     */
    private void applyMuteState(Boolean isMute) {
        if (isMute) {
            mExoPlayerInstance.setVolume(0);
            mMediaControllerView.setVolume(isMute);
        } else {
            mExoPlayerInstance.setVolume(1f);
            mMediaControllerView.setVolume(false);
        }

    }

    /**
     * Exposed so the adapter can remove "_pos" when it tears down playback.
     */
    public SharedPreferences getTempPositionPlayPref() {
        return tempPositionPlayPref;
    }
}
