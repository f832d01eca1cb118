package com.quarefen.myviettel.myclip.myclip_home.search;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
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
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Search playback screen. One player, playerSearch, drives two PlayerViews: videoView, whose
 * controller is exo_controller_new, and videoViewVideo, whose controller is exo_controller.
 * Controls with the same id are looked up in each controller separately.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {
    PlayerView videoView, videoViewVideo;

    /**
     * Static, so every instance of this fragment sees the same fullscreen flag.
     */
    public static boolean mExoPlayerFullscreen = false;

    public Boolean isVideo = false;

    LinearLayout video;

    AppCompatImageView imageMinimize, imageMinimizeVideo;

    AppCompatImageView imVolume, imvFullscreen, imvFullscreenVideo, imVolumeFilm;
    private int currentVolume;

    ImageView btnSmallNext, btnSmallPlayPause, btnSmallPrevios, btnPlayPauseMini;
    ImageView btnSmallPreviosNew, btnSmallPlayPauseNew, btnSmallNextNew;

    /**
     * Navigation history read by the "New" previous and next buttons. The last entry is treated as
     * the current item and the one before it as the previous item.
     */
    private ArrayList<VideoLiveData> lstNextPrev;

    VideoByCategoryViewModel modelSearch;

    SimpleExoPlayer playerSearch;

    DraggableView draggableView;

    NextVideoAdapter4 nextVideoAdapter4;

    private Observable<Long> playbackProgressObservable;

    public List<Model> nextList4;

    ImageView ivPlayerPrev;

    /**
     * Builds the player, attaches it to both views and wires every control. The listener is added
     * and the controls are wired before setPlayWhenReady(true), so end and error callbacks are
     * already in place when playback begins.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this.requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(this.requireContext()));
        playerSearch = builder.build();
        // getVolume() is a float from 0 to 1, so the cast truncates: 1.0 gives 1, but 0.5 or 0.99
        // give 0. Any level below full therefore starts both volume icons in the selected (muted)
        // look.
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
        // Each view gets its own dispatcher wrapping the same player. Play and pause through
        // either view affect the one shared player.
        videoView.setPlayer(new PlayerControlDispatcher(playerSearch));
        View view = videoView.findViewById(R.id.exo_controller_new);


        videoViewVideo.setControllerHideOnTouch(true);
        // This dispatcher is the one passed to dispatchSetPlayWhenReady by both small play/pause
        // buttons, including the one in videoView's controller.
        PlayerControlDispatcher playerControlDispatcher = new PlayerControlDispatcher(playerSearch);
        videoViewVideo.setPlayer(playerControlDispatcher);
        View view2 = videoViewVideo.findViewById(R.id.exo_controller);


        imvFullscreen = view.findViewById(R.id.ic_fullscreen);
        imvFullscreenVideo = view2.findViewById(R.id.ic_fullscreen);
        imvFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen) {
                    SearchDataFragment.callOpenFullscreenDialog(SearchDataFragment.this);
                    imvFullscreen.setImageResource(R.drawable.ic_smallscreen_v5);
                } else {
                    imvFullscreen.setImageResource(R.drawable.ic_fullscreens_v5);
                    SearchDataFragment.closeFullscreen(SearchDataFragment.this);
                }
                // After opening or closing, the icon is set again from the flag. This keeps it
                // matching mExoPlayerFullscreen whatever the open or close call did to that flag.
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
                    SearchDataFragment.closeFullscreen(SearchDataFragment.this);
                }
                // Same re-sync as the other fullscreen button, so both icons follow the shared
                // static flag.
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

        // Cold observable: nothing ticks until it is subscribed. Each tick, every 500 ms, maps to
        // the player position in milliseconds. Observable.interval emits on RxJava's computation
        // scheduler unless another scheduler is applied.
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS).map(tick -> playerSearch.getCurrentPosition());

        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onPlaybackStateChanged(@Player.State int playbackState) {
                // Only STATE_ENDED is handled. It marks the item as ended and resets every
                // play/pause icon to "play". The mini-player icon depends on isVideo.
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
                // The position is captured before the error flag is set, so the error state is
                // recorded with the point where playback failed.
                SearchDataFragment.setPositionErr(SearchDataFragment.this, playerSearch.getCurrentPosition());
                SearchDataFragment.setPlayerError(SearchDataFragment.this, Boolean.TRUE);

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

        btnSmallNext = view2.findViewById(R.id.small_next_tab_video);
        btnSmallNext.setVisibility(View.VISIBLE);
        btnSmallNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    String nextVideoId = "";
                    // Takes the first NextVideo entry in nextList4. Entries of other Model kinds
                    // are skipped.
                    for (Model itemModel : nextList4) {
                        if (itemModel instanceof VideoDetailResult.NextVideo) {
                            nextVideoId = ((VideoDetailResult.NextVideo) itemModel).getId();
                            break;
                        }
                    }

                    VideoLiveData video = new VideoLiveData(nextVideoId, SearchDataFragment.getCategoryID(SearchDataFragment.this), "MOSTTRENDING");
                    video.video = true;
                    // The current playback is stopped before the next item is selected, so the old
                    // stream does not keep running while the new one loads.
                    playerSearch.stop();
                    modelSearch.select(video);
                    // Previous-button state is recomputed after the selection, because moving on
                    // changes what "previous" means.
                    checkPreviousButtonState(SearchDataFragment.this);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }

            }
        });


        btnSmallPlayPause = view2.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        // Hidden, but still wired: a click flips playWhenReady, pausing a playing item or resuming
        // a paused one.
        btnSmallPlayPause.setVisibility(View.GONE);

        btnSmallPlayPause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PlayerControlDispatcher.dispatchSetPlayWhenReady(playerControlDispatcher, playerSearch, !playerSearch.getPlayWhenReady());

            }
        });
        btnSmallPlayPauseNew = view.findViewById(R.id.small_play_tab_video_new);
        btnSmallPlayPauseNew.setVisibility(View.GONE);

        btnSmallPlayPauseNew.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PlayerControlDispatcher.dispatchSetPlayWhenReady(playerControlDispatcher, playerSearch, !playerSearch.getPlayWhenReady());

            }
        });

        imVolumeFilm = view.findViewById(com.sellania.vietteldiscovery.R.id.im_volume_film);

        // Include tap action here for imageview
        imVolumeFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means muted. Unmuting restores the level returned by getCurrentVolume
                // rather than a fixed value.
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
                // Same mute toggle for the other controller. Its selected state is kept separately
                // from imVolumeFilm.
                if (imVolume.isSelected()) {
                    imVolume.setSelected(false);
                    playerSearch.setVolume(SearchDataFragment.getCurrentVolume(SearchDataFragment.this));
                } else {
                    imVolume.setSelected(true);
                    playerSearch.setVolume(0);
                }
            }
        });

        btnSmallPrevios = view2.findViewById(R.id.small_prev_tab_video);
        btnSmallPrevios.setVisibility(View.VISIBLE);
        // Starts dimmed to half opacity.
        btnSmallPrevios.setAlpha(0.5f);

        btnSmallPrevios.setClickable(false);
        btnSmallPrevios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isConnect(getContext())) {
                    // The played list works as a stack. Its last entry is selected first and only
                    // then removed, so the index is read while the entry still exists.
                    if (getPlayedList(SearchDataFragment.this).size() > 0) {
                        SearchDataFragment.setJustPrevious(SearchDataFragment.this);
                        VideoLiveData video = new VideoLiveData((String) getPlayedList(SearchDataFragment.this).get(getPlayedList(SearchDataFragment.this).size() - 1), SearchDataFragment.getCategoryID(SearchDataFragment.this), "MOSTTRENDING");
                        video.video = true;
                        modelSearch.select(video);
                        getPlayedList(SearchDataFragment.this).remove(getPlayedList(SearchDataFragment.this).size() - 1);
                        SearchDataFragment.checkPreviousButtonState(SearchDataFragment.this);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });
        btnSmallPreviosNew = view.findViewById(R.id.small_prev_tab_video_new);
        btnSmallPreviosNew.setVisibility(View.VISIBLE);
        // At least two entries are needed: one for the current item and one to go back to.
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
                        // Selects the entry before the current one, then removes the last two
                        // entries (current and previous). Example: [A, B, C] selects B and leaves
                        // [A]. With one entry left, both previous controls are disabled.
                        modelSearch.select((VideoLiveData) getLstNextPrev(SearchDataFragment.this).get(getLstNextPrev(SearchDataFragment.this).size() - 2));
                        getLstNextPrev(SearchDataFragment.this).remove(getLstNextPrev(SearchDataFragment.this).size() - 1);
                        getLstNextPrev(SearchDataFragment.this).remove(getLstNextPrev(SearchDataFragment.this).size() - 1);
                        // Both previous controls (this button and ivPlayerPrev) are kept in the
                        // same enabled state after every move.
                        if (getLstNextPrev(SearchDataFragment.this).size() > 1) {
                            ivPlayerPrev.setEnabled(true);
                            btnSmallPreviosNew.setEnabled(true);
                        } else {
                            btnSmallPreviosNew.setEnabled(false);
                            ivPlayerPrev.setEnabled(false);

                        }
                    } else {
                        // With fewer than two entries there is nothing to go back to, so both
                        // previous controls are disabled.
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
                    Part currentFilm = null;
                    // currentFilm stays null when the history is empty or its last entry is null,
                    // and getNext then receives null.
                    if (getLstNextPrev(SearchDataFragment.this) != null && getLstNextPrev(SearchDataFragment.this).size() > 0)
                        if (getLstNextPrev(SearchDataFragment.this).get(getLstNextPrev(SearchDataFragment.this).size() - 1) != null) {
                            currentFilm = ((VideoLiveData) getLstNextPrev(SearchDataFragment.this).get(getLstNextPrev(SearchDataFragment.this).size() - 1)).currentFilm;
                        }
                    // With no adapter yet, the click does nothing.
                    if (nextVideoAdapter4 != null)
                        modelSearch.select(nextVideoAdapter4.getNext(currentFilm, modelSearch));
                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }
            }
        });
        // Playback starts by itself as soon as the player is ready.
        playerSearch.setPlayWhenReady(true);

    }
}
