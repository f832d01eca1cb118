package com.quarefen.myviettel.myclip.myclip_home.search;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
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
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * SimpleExoPlayer, DefaultTrackSelector and other Media3 types used here are marked unstable, so
 * the whole class opts in once.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {
    LinearLayout layoutTitleFilm;
    ImageView backIv;

    // player
    ImageView ivPlayPauseMini, btnPlayPauseMini, btnSmallPlayPauseNew,
            btnSmallPreviosNew, btnSmallNextNew;
    ImageView ivPlayerPrev, ivPlayerNext, mPlayPauseButton;
    TextView mCurrentTime;
    LinearLayout llBottomControl, layoutVolumeFilm, layoutVolumeFilmFullScreen;
    SimpleExoPlayer playerSearch;
    /**
     * Next/prev history where the last entry is the item now playing. It must be non-null before
     * setupPlayer runs, because setupPlayer reads its size.
     */
    private ArrayList<VideoLiveData> lstNextPrev;
    /**
     * Boxed flag that picks the mini player icons. It must be set before any listener fires, since
     * unboxing a null here throws.
     */
    public Boolean isVideo;
    NextVideoAdapter4 nextVideoAdapter4;

    PlayerView videoView;
    DraggableView draggableView;
    AppCompatImageView imVolumeFilm, imVolumeFilmFullScreen, imvFullscreen, imageMinimize,
            imvFullscreenMinimize;
    private Observable<Long> playbackProgressObservable;
    private int currentVolume;

    VideoByCategoryViewModel modelSearch;
    private Popup mPopup;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Builds the player and binds the controller views. videoView, imvFullscreenMinimize,
     * layoutTitleFilm, btnPlayPauseMini, draggableView and lstNextPrev must already be set when
     * this is called.
     */
    private void setupPlayer() {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
        builder.setTrackSelector(trackSelector);
        playerSearch = builder.build();

        videoView.setControllerHideOnTouch(true);
        // The view gets its own dispatcher wrapper, separate from the one the small play button
        // uses below. Both wrap the same player.
        videoView.setPlayer(new PlayerControlDispatcher(playerSearch));
        View controllerView = videoView.findViewById(R.id.exo_controller_new);

        final PlayerControlDispatcher dispatcher = new PlayerControlDispatcher(
                playerSearch);

        //Fullscreen
        imvFullscreenMinimize.setOnClickListener(new FilmFragmentClickListener(this, 7));
        //layout film
        layoutVolumeFilm = controllerView.findViewById(R.id.layout_volume_film);
        layoutVolumeFilmFullScreen = controllerView.findViewById(R.id.layout_volume_film_fullscreen);
        // These controls start hidden and only the normal volume layout stays visible.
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

        // This stream is cold: the 500 ms ticks start only when startObserve subscribes, and each
        // subscription runs its own timer.
        playbackProgressObservable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .map(new SearchResultMapper(this, 0));

        // This listener only reacts to playback end and errors. setupPlayerListener adds a second
        // listener with the same end and error handling, so if both run those callbacks fire
        // twice.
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
                    // The ended flag is set before the icons are reset, so whatever reads it sees
                    // the end even if an icon update throws.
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
                // The position is read while the player still holds it, so playback can be resumed
                // from the failure point. The error flag is set after it.
                SearchDataFilmFragment.setPositionErr(SearchDataFilmFragment.this, playerSearch.getCurrentPosition());
                SearchDataFilmFragment.setIsPlayerError(SearchDataFilmFragment.this, true);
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
        // The button is hidden but still gets a listener, so it works if the layout makes it
        // visible again.
        btnSmallPlayPauseNew.setVisibility(View.GONE);
        btnSmallPlayPauseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggles playWhenReady, so one button both pauses and resumes.
                PlayerControlDispatcher.dispatchPlayWhenReady(dispatcher, playerSearch, !playerSearch.getPlayWhenReady());
            }
        });
        btnSmallPreviosNew = controllerView.findViewById(R.id.small_prev_tab_video_new);
        btnSmallPreviosNew.setVisibility(View.VISIBLE);
        // Previous needs at least two entries: the current one and the one to go back to.
        if (lstNextPrev.size() > 1) {
            btnSmallPreviosNew.setEnabled(true);
        } else {
            btnSmallPreviosNew.setEnabled(false);
        }
        btnSmallPreviosNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a toast is shown and the history is left untouched.
                if (NetworkUtils.isConnect(getContext())) {
                    if (getLstNextPrev(SearchDataFilmFragment.this).size() > 1) {
                        // Selects the second-to-last entry before anything is removed. Removing
                        // first would shift the indexes and select the wrong item. Example: [A, B,
                        // C] with C playing selects B.
                        modelSearch.select((VideoLiveData) getLstNextPrev(SearchDataFilmFragment.this)
                                .get(getLstNextPrev(SearchDataFilmFragment.this).size() - 2));
                        // Both the current entry and the selected one are dropped, so [A, B, C]
                        // becomes [A]. The list shrinks by two on every press.
                        getLstNextPrev(SearchDataFilmFragment.this).remove(getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                        getLstNextPrev(SearchDataFilmFragment.this).remove(getLstNextPrev(SearchDataFilmFragment.this).size() - 1);
                        // The prev buttons are enabled again only while at least two entries
                        // remain after the removal.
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
                    // With no adapter bound yet, next does nothing.
                    if (nextVideoAdapter4 != null) {
                        modelSearch.select(nextVideoAdapter4.getNext(currentVideo, modelSearch));
                    }
                } else {
                    Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                }
            }
        });
        // Playback starts as soon as media is ready, with no extra play call.
        playerSearch.setPlayWhenReady(true);
    }

    /**
     * Adds the listener that keeps the play/pause icons in step with the player, including after
     * seeks.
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

                    // With isVideo true, the mini player gets the clip icon. Otherwise it gets the
                    // film icon.
                    if (isVideo) {
                        btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                    } else {
                        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                    }
                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                } else {
                    // Every state other than ended refreshes the mini player icons, so buffering
                    // and ready states also update them.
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
                SearchDataFilmFragment.setPositionErr(SearchDataFilmFragment.this, playerSearch.getCurrentPosition());
                SearchDataFilmFragment.setIsPlayerError(SearchDataFilmFragment.this, true);
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // Only user seeks are handled. Automatic transitions, removals and other reasons
                // leave the icons as they are.
                switch (reason) {
                    case Player.DISCONTINUITY_REASON_SEEK:
                        if (playerSearch != null) {
                            // After a seek the icon follows playWhenReady, not the buffering
                            // state: pause while it is set to play, play otherwise.
                            if (playerSearch.getPlayWhenReady()) {
                                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                                if (isVideo) {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    // Only the clip mini player gets the tint. The film branch
                                    // keeps the drawable's own colour.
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

    /**
     * Makes all player controls visible at once. Each of these views must already be bound.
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

    /**
     * Starts the timer that pauses playback and shows the popup once its delay is reached. Without
     * a popup or a popup type, nothing is subscribed.
     */
    private void startObserve() {
        if (Utils.isNullOrEmpty(mPopup) || Utils.isNullOrEmpty(mPopup.type))
            return;
        playbackProgressObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // The subscription is tracked here so stopObserve can cancel the timer.
                        getCompositeDisposable(SearchDataFilmFragment.this).add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        // The mapped value is treated as milliseconds and truncated to whole
                        // seconds, e.g. 4999 becomes 4. It is then compared with the popup delay
                        // in seconds.
                        long currentProgress = aLong / 1000;
                        if (currentProgress >= getPopup(SearchDataFilmFragment.this).delay
                                && getPopup(SearchDataFilmFragment.this).type != null) {
                            // Pause comes first, then the flag is set, then the popup is shown.
                            // This way the popup never appears over a running video.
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

    private void stopObserve() {
        // Nothing to cancel when there is no container or it tracks no subscriptions.
        if (Utils.isNullOrEmpty(mCompositeDisposable) || mCompositeDisposable.size() == 0)
            return;
        // clear, unlike dispose, cancels the timer but keeps the container usable, so a later
        // startObserve can add to it again.
        mCompositeDisposable.clear();
    }

    private void stopVideo() {
        if (playerSearch != null) {
            // stop halts playback but keeps the player instance, so it can be prepared again
            // without building a new one.
            playerSearch.stop();
        }
    }

    // Static entry points used by the click listener classes of this screen
    public static void onDisplayVideoDetailClick(SearchDataFilmFragment fragment, String videoId, View view) {
        fragment.displayVideoDetail(videoId, view);
    }

    public static void callAddToListNextPrev(SearchDataFilmFragment fragment, VideoLiveData data) {
        fragment.addToListNextPrev(data);
    }

    public static void onItemClickFunctionFirst(SearchDataFilmFragment fragment, View view) {
        fragment.itemClickFunctionFirst(view);
    }

    public static void callBottomToTop(SearchDataFilmFragment fragment) {
        fragment.bottomToTop();
    }

    public static void onSetupPlayerSecondClick(SearchDataFilmFragment fragment, View view) {
        fragment.setupPlayerSecond(view);
    }

    public static void callDetail(SearchDataFilmFragment fragment, String linkVideo, String videoId, String imageUrl, String type) {
        fragment.detail(linkVideo, videoId, imageUrl, type, false, -1);
    }

    public static void onSetupPlayerFirstClick(SearchDataFilmFragment fragment, View view) {
        fragment.setupPlayerFirst(view);
    }

    public static void callDetailVideo(SearchDataFilmFragment fragment, String linkVideo, String videoId, String imageUrl) {
        fragment.detailVideo(linkVideo, videoId, imageUrl, false, -1);
    }

    public static void onItemClickFunctionSecond(SearchDataFilmFragment fragment, View view) {
        fragment.itemClickFunctionSecond(view);
    }
}
