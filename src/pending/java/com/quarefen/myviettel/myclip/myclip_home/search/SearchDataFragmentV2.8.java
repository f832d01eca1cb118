package com.quarefen.myviettel.myclip.myclip_home.search;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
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
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;

import io.reactivex.Observable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

/**
 * Fragment for search results with an embedded player. It opts into UnstableApi because it builds
 * SimpleExoPlayer and DefaultTrackSelector directly and overrides listener callbacks marked
 * unstable.
 */
@OptIn(markerClass = UnstableApi.class) public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {
    private Observable<Long> playbackProgressObservable;
    TextView mCurrentTime;
    ImageView mPlayPauseButton;
    LinearLayout llBottomControl;
    ImageView ivPlayPauseMini, btnPlayPauseMini, btnSmallPrevios, btnSmallNext, btnSmallPlayPause;
    ImageView ivPlayerPrev;
    ImageView backIv;
    ImageView ivPlayerNext;
    AppCompatImageView imvFullscreenMinimize;
    AppCompatImageView imvFullscreenVideo;
    PlayerView videoViewVideo;
    AppCompatImageView imageMinimizeVideo;
    LinearLayout video;
    LinearLayout layoutTitleVideo;
    AppCompatImageView imVolumeVideo, imVolumeVideoFullScreen;
    LinearLayout layoutVolumeVideo, layoutVolumeVideoFullScreen;
    SimpleExoPlayer playerSearch;
    VideoByCategoryViewModel modelSearch;
    public Boolean isVideo;
    public List<Model> nextList4;
    private int currentVolume;

    DraggableView draggableView;


    /**
     * Builds playerSearch and wires the custom controller. requireContext() throws unless the
     * fragment is attached. videoViewVideo, imvFullscreenMinimize, layoutTitleVideo,
     * draggableView, btnPlayPauseMini and modelSearch must already be assigned, because they are
     * used here or inside the callbacks registered here.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        builder.setTrackSelector(new DefaultTrackSelector(requireContext()));
        playerSearch = builder.build();
        videoViewVideo.setControllerHideOnTouch(true);
        PlayerControlDispatcher playerControlDispatcher = new PlayerControlDispatcher(playerSearch);
        // The view gets the PlayerControlDispatcher wrapper, not playerSearch itself, so the
        // view's built-in controls go through the wrapper.
        videoViewVideo.setPlayer(playerControlDispatcher);
        // The lookups below search only inside the custom controller layout. An id that layout
        // lacks gives null, and the following call on it throws.
        View customControlView = videoViewVideo.findViewById(R.id.exo_controller_video);
        imvFullscreenVideo = customControlView.findViewById(R.id.ic_fullscreen);
        imvFullscreenVideo.setOnClickListener(new SearchV2ClickListener(this, 10));

        imvFullscreenMinimize.setOnClickListener(new SearchV2ClickListener(this, 1));
        layoutVolumeVideo = customControlView.findViewById(R.id.layout_volume_video);
        // This id and several below come from the vietteldiscovery module's R class, not the app's
        // own R.
        layoutVolumeVideoFullScreen = customControlView.findViewById(com.sellania.vietteldiscovery.R.id.layout_volume_video_fullscreen);
        imVolumeVideo = customControlView.findViewById(R.id.im_volume_video);
        imVolumeVideoFullScreen = customControlView.findViewById(R.id.im_volume_video_full_screen);
        layoutVolumeVideoFullScreen.setVisibility(View.GONE);
        layoutTitleVideo.setVisibility(View.GONE);
        imvFullscreenMinimize.setVisibility(View.GONE);
        // getVolume() is a float from 0 to 1, so the cast truncates: 1.0f gives 1, and anything
        // below full volume, such as 0.5f, gives 0.
        currentVolume = (int) playerSearch.getVolume();

        imVolumeVideo.setOnClickListener(new SearchV2ClickListener(this, 2));
        imVolumeVideoFullScreen.setOnClickListener(new SearchV2ClickListener(this, 3));
        imageMinimizeVideo = customControlView.findViewById(R.id.ic_minimize);
        imageMinimizeVideo.setVisibility(View.VISIBLE);
        imageMinimizeVideo.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                draggableView.minimize();
            }
        });

        // The ticks arrive every 500 ms, two per second, and each one goes through
        // SearchResultMapper. Observable.interval runs on RxJava's computation scheduler by
        // default, and nothing ticks until something subscribes.
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .map(new SearchResultMapper(this, 2));


        // In this listener only onPlayerError and onPlaybackStateChanged act. The listener added
        // in setupPlayerListener handles the same two events as well. When both are registered,
        // each event runs both handlers in the order they were added, so the later listener's icon
        // choices are the ones left on screen.
        playerSearch.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {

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
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @UnstableApi
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                // The position is read before the error flag is set, so the stored position is the
                // one at the moment of failure.
                SearchDataFragmentV2.setPositionErr(SearchDataFragmentV2.this, playerSearch.getCurrentPosition());
                SearchDataFragmentV2.setPlayerError(SearchDataFragmentV2.this, Boolean.TRUE);
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Only STATE_ENDED is handled. Buffering, ready and idle leave the icons unchanged
                // in this listener.
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        SearchDataFragmentV2.setPhimEnd(SearchDataFragmentV2.this, Boolean.TRUE);
                        // isVideo is a boxed Boolean, so it must be non-null before playback ends,
                        // or unboxing throws.
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);

                        break;
                }
            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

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
            @Deprecated
            public void onCues(@NonNull List<Cue> cues) {

            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {

            }

            @Override
            @UnstableApi
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }
        });
        // The next button needs a connection. Without one it only shows a toast and playback is
        // not touched.
        btnSmallNext = customControlView.findViewById(R.id.small_next_tab_video);
        btnSmallNext.setVisibility(View.VISIBLE);
        btnSmallNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    String videoHotId = "";
                    // Takes the first NextVideo in nextList4 and skips any other Model types. If
                    // the list has no NextVideo, videoHotId stays empty and is still passed on.
                    for (Model model : nextList4) {
                        if (model instanceof VideoDetailResult.NextVideo) {
                            videoHotId = ((VideoDetailResult.NextVideo) model).getId();
                            break;
                        }
                    }
                    VideoLiveData video = new VideoLiveData(videoHotId, SearchDataFragmentV2.getCategoryID(SearchDataFragmentV2.this), "MOSTTRENDING");
                    video.video = true;
                    // The current item is stopped before the view model is told to select the next
                    // one.
                    playerSearch.stop();
                    modelSearch.select(video);
                    SearchDataFragmentV2.checkPreviousButtonState(SearchDataFragmentV2.this);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });

        btnSmallPlayPause = customControlView.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);
        // The small play/pause button is hidden, but its listener is still attached and toggles
        // playWhenReady through the dispatcher.
        btnSmallPlayPause.setVisibility(View.GONE);
        btnSmallPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PlayerControlDispatcher.setPlayWhenReady(playerControlDispatcher, playerSearch, !playerSearch.getPlayWhenReady());
            }
        });
        btnSmallPrevios = customControlView.findViewById(R.id.small_prev_tab_video);
        btnSmallPrevios.setVisibility(View.VISIBLE);
        // The previous button starts dimmed at half opacity. checkPreviousButtonState is called
        // after every next and previous jump.
        btnSmallPrevios.setAlpha(0.5f);
        btnSmallPrevios.setClickable(false);
        btnSmallPrevios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    // The played list is used as a stack of String ids: the last entry is the
                    // previous video. With an empty list the click does nothing, and no toast is
                    // shown.
                    if (SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).size() > 0) {
                        // markJustPrevious runs before the selection, so that step is recorded
                        // before the new video is chosen.
                        SearchDataFragmentV2.markJustPrevious(SearchDataFragmentV2.this);
                        // The last id is read and selected first and removed afterwards. For
                        // example, [a, b, c] selects c and leaves [a, b].
                        VideoLiveData video = new VideoLiveData((String) SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).get(SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).size() - 1), SearchDataFragmentV2.getCategoryID(SearchDataFragmentV2.this), "MOSTTRENDING");
                        video.video = true;
                        modelSearch.select(video);
                        SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).remove(SearchDataFragmentV2.getPlayedList(SearchDataFragmentV2.this).size() - 1);
                        SearchDataFragmentV2.checkPreviousButtonState(SearchDataFragmentV2.this);
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });
        // Playback starts as soon as media is prepared, with no extra play call.
        playerSearch.setPlayWhenReady(true);

    }

    /**
     * Adds a second listener to playerSearch, so setupPlayer must have built the player first.
     */
    private void setupPlayerListener() {
        playerSearch.addListener(new Player.Listener() {

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                // Only seek discontinuities refresh the icons. Transitions between items and other
                // reasons are ignored here.
                switch (reason) {
                    case Player.DISCONTINUITY_REASON_SEEK: {
                        // After a seek, the icons follow getPlayWhenReady(): pause icons while
                        // play is requested, play icons otherwise. The mini button's pause icon is
                        // the same for video and film, and only the video case gets the color
                        // filter.
                        if (playerSearch != null) {
                            if (playerSearch.getPlayWhenReady()) {
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    // Giảm độ sáng màu bằng cách áp dụng màu filter
                                    btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                }
                            } else {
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
            public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @UnstableApi
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            @Deprecated
            @UnstableApi
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                error.printStackTrace();
                SearchDataFragmentV2.setPositionErr(SearchDataFragmentV2.this, playerSearch.getCurrentPosition());
                SearchDataFragmentV2.setPlayerError(SearchDataFragmentV2.this, Boolean.TRUE);
                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                // On error the mini button always shows the film play icon, whatever isVideo is.
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException error) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        SearchDataFragmentV2.setPhimEnd(SearchDataFragmentV2.this, Boolean.TRUE);

                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }

                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);

                        // Autoplay applies only to videos, and only while the AUTO_PLAY_TAG
                        // preference is on. A missing preference counts as on.
                        if (isVideo && SearchDataFragmentV2.getPrefs(SearchDataFragmentV2.this).getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true)) {
                            String videoHotId = "";
                            // The same first-NextVideo lookup as the next button, with the same
                            // empty-id result when none is found.
                            for (Model model : nextList4) {
                                if (model instanceof VideoDetailResult.NextVideo) {
                                    videoHotId = ((VideoDetailResult.NextVideo) model).getId();
                                    break;
                                }
                            }
                            VideoLiveData video = new VideoLiveData(videoHotId, SearchDataFragmentV2.getCategoryID(SearchDataFragmentV2.this), ngun.fwxn(7533));
                            video.video = true;
                            playerSearch.stop();
                            modelSearch.select(video);
                        }

                        break;
                    // Every other playback state, such as buffering, ready or idle, refreshes the
                    // mini play/pause UI.
                    default:
                        SearchDataFragmentV2.callRefreshSearchV2MiniPlayPauseUi(SearchDataFragmentV2.this);
                        break;
                }
            }

            @Override
            public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Any change of playWhenReady refreshes the mini play/pause UI, whatever the
                // reason the player reports.
                SearchDataFragmentV2.callRefreshSearchV2MiniPlayPauseUi(SearchDataFragmentV2.this);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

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
            @Deprecated
            public void onCues(@NonNull List<Cue> cues) {

            }

            @Override
            public void onCues(@NonNull CueGroup cueGroup) {

            }

            @Override
            @UnstableApi
            public void onMetadata(@NonNull Metadata metadata) {

            }

            @Override
            public void onTracksChanged(@NonNull Tracks tracks) {

            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

            }
        });
    }

    /**
     * Makes all overlay controls visible at once. Every view listed must already be bound, or this
     * throws.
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

}
