package com.quarefen.myviettel.myclip.myclip_home;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.lifecycle.MutableLiveData;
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
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventShowHideBottomNavigation;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.HomeEntertainmentActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment hosting the clip home screen; the player and several state flags are static, so every
 * instance shares one player and one set of those flags.
 */
@OptIn
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter>
    implements MyClipHomeContract.View, ConnectionListener {

  /**
   * Shared by all instances; code here stops it directly, so any instance can end playback started
   * by another.
   */
  public static SimpleExoPlayer player;
  public static boolean mExoPlayerFullscreen;

  private CompositeDisposable mCompositeDisposable;
  DraggableView draggableView;
  private int bufferProgress;
  RelativeLayout miniPlayer;
  LinearLayout video;
  TextView mCurrentTime;
  ImageView backIv, btnSmallPlayPause, ivPlayPauseMini, ivPlayerPrev, ivPlayerNext, btnSmallPlayPauseNew, mPlayPauseButton, btnPlayPauseMini;
  VideoByCategoryViewModel model;
  LinearLayout llBottomControl;
  private boolean isAllowShowPopup;
  private Observable<Long> playbackProgressObservable;
  private static OnTabLayoutGameListener mOnTabLayoutGameListener;
  /**
   * Set to true when back is pressed while the player is fullscreen.
   */
  public static MutableLiveData<Boolean> isbackTabNoiBatFullScreen = new MutableLiveData<>();
  private static Boolean isDetail;
  private DetailPhim filmSelected;
  private boolean useDrm;
  private int checkBreak;
  public static Boolean isBackMain;
  private Popup mPopup;
  private VideoPlaybackHandler videoPlaybackHandler;
  private Boolean isSearchData;
  private Boolean isCallingApi;
  public static Boolean notNoiBat;

  public List<Model> nextList4;
  public Boolean isVideo;

  /**
   * Each call adds another listener to the shared player; calling it twice makes every handler
   * below run twice per event.
   */
  private void setupPlayerListener() {
    player.addListener(new Player.Listener() {
      @Override
      public void onAudioAttributesChanged(AudioAttributes attributes) {

      }

      @UnstableApi
      public void onAudioSessionIdChanged(int audioSessionId) {

      }

      @Override
      public void onAvailableCommandsChanged(Player.Commands availableCommands) {

      }

      @Override
      public void onCues(CueGroup cueGroup) {

      }

      @Override
      public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

      }

      @Override
      public void onDeviceVolumeChanged(int volume, boolean muted) {

      }

      @Override
      public void onEvents(Player player, Player.Events events) {

      }

      @Override
      public void onIsLoadingChanged(boolean isLoading) {

      }

      @Override
      public void onIsPlayingChanged(boolean isPlaying) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onLoadingChanged(boolean isLoading) {

      }

      @Override
      public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

      }

      @Override
      public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

      }

      @Override
      public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

      }

      @UnstableApi
      @Override
      public void onMetadata(Metadata metadata) {

      }

      @Override
      public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // A playWhenReady change flips play/pause, so the mini player icon is refreshed here.
        invokeRefreshMiniPlayerPlayPauseUi(MyClipHomeFragment.this);
      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

      }

      @Override
      public void onPlaybackStateChanged(int playbackState) {
        // On end, icons reset to "play"; any other state only refreshes the mini player.
        if (playbackState == Player.STATE_ENDED) {
          // The watch-finish track log is sent only when the stored user has a token.
          if (UserModel.loadData(getContext()).getToken() != null) {
            TrackLogGami.getInstance(getContext()).addTrackDataWithParam("watch_vod", 1L, new TrackLogGamiModel.Param("watch_vod", "finish"));
          }
          // The ended flag is set before auto-play so it is recorded even when auto-play is off.
          MyClipHomeFragment.setPhimEnd(MyClipHomeFragment.this, true);

          if (isVideo) {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          }
          btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);

          // Auto-play: move on to the first next video in the list
          if (isVideo && getPrefs(MyClipHomeFragment.this).getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true)) {
            String nextVideoId = "";
            // Only the first NextVideo entry counts; other Model types in the list are skipped.
            for (Model model : nextList4) {
              if (model instanceof VideoDetailResult.NextVideo) {
                nextVideoId = ((VideoDetailResult.NextVideo) model).getId();
                break;
              }
            }
            VideoLiveData data = new VideoLiveData(nextVideoId, getCategoryId(2), "MOSTTRENDING");
            data.video = true;

            // Playback is stopped before the next video is selected, so the ended item does not
            // keep playing.
            player.stop();
            model.select(data);
          }
        } else {
          invokeRefreshMiniPlayerPlayPauseUi(MyClipHomeFragment.this);
        }
      }

      @Override
      public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

      }

      @Override
      public void onPlayerError(PlaybackException error) {
        error.printStackTrace();
        // The position at failure is stored with the error flag, so playback can later resume near
        // that point.
        MyClipHomeFragment.setPositionErr(MyClipHomeFragment.this, player.getCurrentPosition());
        MyClipHomeFragment.setPlayerError(MyClipHomeFragment.this, true);
        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
        btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
      }

      @Override
      public void onPlayerErrorChanged(@Nullable PlaybackException error) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

      }

      @Override
      public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onPositionDiscontinuity(int reason) {

      }

      @Override
      public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
          Player.PositionInfo newPosition, @Player.DiscontinuityReason int reason) {
        // Only seeks are handled; other discontinuity reasons leave the icons as they are.
        switch (reason) {
          case Player.DISCONTINUITY_REASON_SEEK:
            // A seek does not change playWhenReady, so onPlayWhenReadyChanged does not fire; the
            // icons are re-synced here.
            if (player != null) {
              if (player.getPlayWhenReady()) {
                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                if (isVideo) {
                  btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                } else {
                  btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                }
              } else {
                btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                if (isVideo) {
                  btnPlayPauseMini.setImageResource(R.drawable.btnplaynew);
                } else {
                  btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);

                }
              }
            }
            break;
        }
      }

      @Override
      public void onRenderedFirstFrame() {
      }

      @Override
      public void onRepeatModeChanged(int repeatMode) {

      }

      @Override
      public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

      }

      @Override
      public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

      }

      @Override
      public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

      }

      @Override
      public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

      }

      @Override
      public void onSurfaceSizeChanged(int width, int height) {

      }

      @Override
      public void onTimelineChanged(Timeline timeline, int reason) {

      }

      @Override
      public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

      }

      @Override
      public void onTracksChanged(Tracks tracks) {

      }

      @Override
      public void onVideoSizeChanged(VideoSize videoSize) {

      }

      @Override
      public void onVolumeChanged(float volume) {

      }

      @Override
      @Deprecated
      @UnstableApi
      public void onCues(List cues) {

      }
    });
  }

  private void showHideBottomNavigation(int visible) {
    // Inside HomeEntertainmentActivity no event is posted, so that activity's navigation is never
    // toggled from here.
    if (getActivity() instanceof HomeEntertainmentActivity) return;
    // Only VISIBLE means show; GONE and INVISIBLE both hide.
    boolean isShow = (visible == View.VISIBLE);
    EventBus.getDefault().post(new EventShowHideBottomNavigation(isShow));
  }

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
   * Starts timing the popup only when a popup with a type is set; otherwise nothing subscribes.
   */
  private void startObserve() {
    if (!Utils.isNullOrEmpty(mPopup)) {
      if (Utils.isNullOrEmpty(mPopup.type)) return;
      playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
              // The subscription goes into the composite so stopObserve can cancel it.
              MyClipHomeFragment.getCompositeDisposable(MyClipHomeFragment.this).add(d);
            }

            @Override
            public void onNext(Long position) {
              // Once playback passes the popup delay (in seconds), pause and show the popup
              if (position / 1000 >= MyClipHomeFragment.getPopup(MyClipHomeFragment.this).delay) {
                // The type is checked again because the popup can change after subscribing.
                if (MyClipHomeFragment.getPopup(MyClipHomeFragment.this).type == null) return;
                invokePauseVideo(MyClipHomeFragment.this);
                // The video is paused and flagged even in search mode; only the popup display is
                // skipped there.
                setPauseAfterDelay(MyClipHomeFragment.this, true);
                if (MyClipHomeFragment.getSearchData(MyClipHomeFragment.this))
                  return;
                invokeDisplayVideoPopup(MyClipHomeFragment.this);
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
  }

  /**
   * clear() disposes the subscriptions but leaves the composite usable, so startObserve can add to
   * it again.
   */
  private void stopObserve() {
    if (!Utils.isNullOrEmpty(mCompositeDisposable))
      if (mCompositeDisposable.size() != 0)
        mCompositeDisposable.clear();
  }

  /**
   * stop() releases the media but keeps the player instance, so it can be reused.
   */
  private void stopVideo() {
    if (player != null) {
      player.stop();
    }
  }

  public static void callSwitchTabGT(MyClipHomeFragment target, String s1, String s2) {
    target.handleSwitchTabGT(s1, s2);
  }

  public static boolean getUseDrm(MyClipHomeFragment target) {
    return target.useDrm;
  }

  /**
   * Handles back from the highlights tab; with search data shown it only posts a back-to-search
   * event.
   */
  public void backTabNoiBat() {
    if (isSearchData) {
      EventBusManager.getInstance().post(new EventBusBackSearchData());
      notNoiBat = false;
    } else {
      // Leaving detail view hides the player views, stops playback, shows the bottom navigation
      // and marks the return to the main screen.
      if (isDetail) {
        draggableView.setVisibility(View.GONE);
        MyClipHomeFragment.player.stop();
        miniPlayer.setVisibility(View.GONE);
        showHideBottomNavigation(View.VISIBLE);
        isDetail = false;
        isBackMain = true;
      } else {
        showHideBottomNavigation(View.GONE);
      }
      // This runs after the branch above, so in fullscreen it overrides isDetail back to true and
      // isBackMain to false. setValue must run on the main thread.
      if (mExoPlayerFullscreen) {
        isbackTabNoiBatFullScreen.setValue(true);
        isDetail = true;
        isBackMain = false;
      }
    }
  }

  public static void callWatchOn5DMax(MyClipHomeFragment target) {
    target.watchOn5DMax();
  }

  public static void onLayoutClick4(MyClipHomeFragment target, View v) {
    target.handleInitLayoutClick4(v);
  }

  public static VideoPlaybackHandler getVideoPlaybackHandler(MyClipHomeFragment target) {
    return target.videoPlaybackHandler;
  }

  public static OnTabLayoutGameListener getOnTabLayoutGameListener() {
    return mOnTabLayoutGameListener;
  }

  public static void onNextVideoSelected(MyClipHomeFragment target, VideoDetailResult.NextVideo nextVideo) {
    target.handleNextVideoClick(nextVideo);
  }

  /**
   * Sets the stored buffer progress to 0.
   */
  public static void resetBufferProgress(MyClipHomeFragment target) {
    target.bufferProgress = 0;
  }

  public static void setIsDetail(Boolean isDetail) {
    MyClipHomeFragment.isDetail = isDetail;
  }

  public static void onVideoDetailCheckChanged(MyClipHomeFragment target, CompoundButton ce, boolean z) {
    target.handleVideoDetailCheckedChange(ce, z);
  }

  public static void setCheckBreak(MyClipHomeFragment target, int v) {
    target.checkBreak = v;
  }

  // Opens the 5DMax app if installed, otherwise its Play Store page
  private void watchOn5DMax() {
    if (isPackageInstalled("com.jalrolix.xemphim", getActivity().getPackageManager())) {
      Intent intent =
          getActivity().getPackageManager().getLaunchIntentForPackage("com.jalrolix.xemphim");
      // If no launch intent is returned, nothing happens.
      if (intent != null) {
        startActivity(intent);
      }
    } else {
      // When the app is not installed, its Play Store page is opened instead.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://play.google.com/store/apps/details?id=com.jalrolix.xemphim")));
    }
  }

  public static void onLayoutClick10(MyClipHomeFragment target, View v) {
    target.handleInitLayoutClick10(v);
  }

  public static void setFilmSelected(MyClipHomeFragment target, DetailPhim detailPhim) {
    target.filmSelected = detailPhim;
  }

  public static void onLayoutClick3(MyClipHomeFragment target, View v) {
    target.handleInitLayoutClick3(v);
  }

  public static void setAllowShowPopup(MyClipHomeFragment target, boolean b) {
    target.isAllowShowPopup = b;
  }

  public static void callDelayTab(MyClipHomeFragment target, int v) {
    target.handleDelayTab(v);
  }

  public static void resetCallingApi(MyClipHomeFragment target) {
    target.isCallingApi = false;
  }
}
