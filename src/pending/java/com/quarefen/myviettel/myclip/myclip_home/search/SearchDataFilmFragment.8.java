package com.quarefen.myviettel.myclip.myclip_home.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusHistorySearchModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPhimSearchModel;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import strings.Decoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {
  VideoByCategoryViewModel modelSearch;
  NestedScrollView viewBottom;
  NextVideoAdapter4 nextVideoAdapter4;
  NextPartAdapter nextVideoAdapter;
  NextFilmAdapter nextVideoAdapter3;
  PlayerView videoView;
  SimpleExoPlayer playerSearch;
  TextView titleDetail;
  ConstraintLayout clToolbar;
  EditText edSearch;
  private boolean useDrm;
  DraggableView draggableView;
  public static boolean mExoPlayerFullscreen = false;
  View startViewAnchor;
  ImageView imMinimizeFilm;
  RelativeLayout miniPlayer;
  ImageView btnPlayPauseMini;
  ImageView btnSmallPlayPauseNew;
  public Boolean isVideo;
  public boolean mIsPause;
  LinearLayout layoutVolumeFilm1;
  /**
   * Static, so the value is shared by every instance and outlives any one fragment.
   */
  private static Boolean isDetail;
  private Boolean isFirst;
  private int typeSearch = 0;
  private String categoryID = "";

  public void setUpDragView() {
    draggableView.setDraggableListener(new DraggableListener() {
      @Override
      public void onMaximized() {
        SearchDataFilmFragment.setIsDetail(true);
        SearchDataFilmFragment.setMinimized(SearchDataFilmFragment.this, false);
        videoView.setControllerAutoShow(true);
        miniPlayer.setVisibility(View.GONE);
        draggableView.setTouchEnabled(false);
        RoundedOutlineUtils.topLeftCorner(videoView, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
        videoView.setOnTouchListener(null);
        startViewAnchor.setVisibility(View.GONE);
        // Handler() binds to the calling thread's looper; the adapter refresh and scroll to top
        // run 760 ms after maximizing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
          public void run() {
            nextVideoAdapter4.notifyDataSetChanged();
            nextVideoAdapter.notifyDataSetChanged();
            nextVideoAdapter3.notifyDataSetChanged();
            viewBottom.smoothScrollTo(0, 0);
          }
        }, 760);
        // In fullscreen the toolbar stays hidden even when maximized.
        if (mExoPlayerFullscreen) {
          clToolbar.setVisibility(View.GONE);
        } else {
          clToolbar.setVisibility(View.VISIBLE);
        }
        if (isVideo) {
          clToolbar.setBackgroundColor(SearchDataFilmFragment.this.getResources().getColor(com.melmeno.hybrid.R.color.white));
          titleDetail.setText(Decoder.decode(2595));
        } else {
          clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
          // The deep-link flag is consumed by the first title update and then cleared, so later
          // maximizes use the normal title.
          callSetTitleFilm(SearchDataFilmFragment.this, getFilmSelected(SearchDataFilmFragment.this), getIsDeepLink(SearchDataFilmFragment.this));
          clearDeepLink(SearchDataFilmFragment.this);
        }
        callShowIconControl(SearchDataFilmFragment.this);
      }

      @Override
      public void onMinimized() {

        clToolbar.setVisibility(View.INVISIBLE);

        // The mini player shows play icons here only when a player exists and the film has ended.
        if (playerSearch != null && getIsPhimEnd(SearchDataFilmFragment.this)) {
          if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
          } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          }
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
        }
        // isDetail stays true while minimized, so a back event closes the mini player instead of
        // leaving the search screen.
        setIsDetail(true);
        draggableView.setVisibility(View.VISIBLE);
        RoundedOutlineUtils.topLeftCorner(videoView, R.dimen.corner_radius_player_view_mini, true);
        startViewAnchor.setVisibility(View.VISIBLE);
        setMinimized(SearchDataFilmFragment.this, true);
        draggableView.setTouchEnabled(true);
        videoView.setControllerAutoShow(false);
        videoView.b();
        videoView.setControllerHideOnTouch(false);
        // Swipe gestures on the minimized player
        videoView.setOnTouchListener(new View.OnTouchListener() {
          // x and y are overwritten on ACTION_DOWN. A move counts only once either axis passes
          // fakeMove, 35 px: from (100,100) to (130,140), dy is 40, so isMoved becomes true.
          float x = -76, y = -35;
          boolean detectedTouch = false, isMoved = false;
          int fakeMove = 35;

          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
              case MotionEvent.ACTION_DOWN:
                isMoved = false;
                detectedTouch = true;
                x = motionEvent.getX();
                y = motionEvent.getY();
                break;
              case MotionEvent.ACTION_UP:
                boolean isDragable = false;
                if (detectedTouch && isMoved) {
                  float moveX = motionEvent.getX() - x;
                  float moveY = motionEvent.getY() - y;
                  // The larger absolute delta picks the axis; when they are equal the vertical
                  // branch runs.
                  if (Math.abs(moveX) > Math.abs(moveY)) {
                    if (moveX > 0) {
                      callLeftToRight(SearchDataFilmFragment.this);
                      isDragable = true;
                    } else if (moveX < 0) {
                      callRightToLeft(SearchDataFilmFragment.this);
                      isDragable = true;
                    } else {
                      callBottomToTop(SearchDataFilmFragment.this);
                    }
                  } else {
                    if (moveY > 0) {
                      callTopToBottom(SearchDataFilmFragment.this);
                    } else if (moveY < 0) {
                      callBottomToTop(SearchDataFilmFragment.this);
                    } else {
                      callBottomToTop(SearchDataFilmFragment.this);
                    }
                  }
                } else {
                  // A tap, or a drag that never passed the threshold, is handled as bottom-to-top.
                  callBottomToTop(SearchDataFilmFragment.this);
                }
                isMoved = false;
                detectedTouch = false;

                // Only horizontal swipes consume the event; taps and vertical swipes return false
                // so the view still gets them.
                return isDragable;
              case MotionEvent.ACTION_MOVE:
                if (Math.abs(motionEvent.getX() - x) > fakeMove || Math.abs(motionEvent.getY() - y) > fakeMove) {
                  isMoved = true;
                }
                break;

            }
            return false;
          }
        });

        miniPlayer.setVisibility(View.VISIBLE);
        clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
        titleDetail.setText(Decoder.decode(2596));
        callHideIconControl(SearchDataFilmFragment.this);
      }

      @Override
      public void onPreMaximized() {
        startViewAnchor.setVisibility(View.GONE);
        draggableView.setTopViewMarginBottom(0);
        videoView.setUseController(true);
        videoView.setControllerHideOnTouch(true);
        // In fullscreen the volume and minimize controls are left as they are.
        if (!mExoPlayerFullscreen) {
          layoutVolumeFilm1.setVisibility(View.VISIBLE);
          imMinimizeFilm.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onPreMinimized() {
        videoView.setUseController(false);
        clToolbar.setVisibility(View.GONE);
        if (!mExoPlayerFullscreen) {
          layoutVolumeFilm1.setVisibility(View.GONE);
          imMinimizeFilm.setVisibility(View.GONE);
        }
      }

      @Override
      public void onClosedToLeft() {
        // Closing to either side hides both player views and stops the video.
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        callStopVideo(SearchDataFilmFragment.this);
      }

      @Override
      public void onClosedToRight() {
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        callStopVideo(SearchDataFilmFragment.this);
      }
    });
  }

  @Override
  public void showConnectionStatus(Boolean isAvaiable) {
    NDialogConfirm confirm = new NDialogConfirm(getActivity(), getString(R.string.network_check), new NetworkConnectionListener() {
      @Override
      public void onButonYesClick() {
        if (draggableView != null) {
          if (draggableView.getVisibility() == View.VISIBLE) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            draggableView.closeToRight();
          }
        }
      }
    });
    confirm.setTitle(getString(R.string.thong_bao));
    // The dialog appears only when the connection is lost, DRM is in use and the player is
    // visible; Yes closes the player to the right.
    if (!isAvaiable) {
      if (useDrm) {
        if (draggableView.getVisibility() == View.VISIBLE) {
          pauseVideo();
          confirm.show();
        }
      }
    } else {
      confirm.dismiss();
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void on(EventBusBackSearchData eventBusBackSearchData) {
    // Back is handled in stages: first it leaves fullscreen, then it stops and hides the player,
    // and only with no player open does it pop the fragment and notify the other screens.
    if (isDetail) {
      if (mExoPlayerFullscreen) {
        closeFullscreenDialog();
      } else {
        miniPlayer.setVisibility(View.GONE);
        draggableView.setVisibility(View.GONE);
        playerSearch.stop();
        isDetail = false;
      }
    } else {
      isFirst = false;
      getFragmentManager().P();
      com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
      EventBusManager.getInstance().post(new EventBusBackBottomModel());
      EventBusManager.getInstance().post(new EventBusBackSearchVideo());
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void on(EventBusHistorySearchModel eventBusHistorySearchModel) {
    if (draggableView.getVisibility() == View.VISIBLE) {
      miniPlayer.setVisibility(View.VISIBLE);
    }
    edSearch.setText(eventBusHistorySearchModel.model);
    // The search reruns only for film search, using the text read back from edSearch.
    if (typeSearch == SearchTypeEnum.SEARCHPHIM.typeSearch) {
      getPhimSearch(edSearch.getText().toString(), categoryID);
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void on(EventBusPhimSearchModel eventBusPhimSearchModel) {
    isFirst = true;
    VideoLiveData videoLiveData = new VideoLiveData(eventBusPhimSearchModel.phimSearch.getId(), categoryID, "MOSTTRENDING");
    // The current stream is stopped before the new selection so two films never play at once.
    playerSearch.stop();
    modelSearch.select(videoLiveData);
  }

  public void bindViewsByRBKPlugin(Activity obj) {
    bindViewsByRBKPlugin(((Activity) obj).getWindow().getDecorView());
  }

  public void bindViewsByRBKPlugin(Dialog obj) {
    bindViewsByRBKPlugin(((Dialog) obj).getWindow().getDecorView());
  }

  private void topToBottom() {

  }

  /**
   * The unchecked cast lets any Throwable, including checked ones, be thrown where the caller
   * declares none.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public class VideoPlaybackHandler extends Handler {
    /**
     * PAUSE and PREPARE share the value 0; handleMessage acts only on RESUME and START.
     */
    public static final int PAUSE = 0;
    public static final int START = 1;
    public static final int RESUME = 2;
    public static final int RELEASE = 4;
    public static final int PAUSE_UNDERGROUND = 5;
    public static final int PREPARE = 0;

    static {
      Decoder.register(VideoPlaybackHandler.class, 31707, 31707);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      AudioManager audioManager;
      switch (msg.what) {
        case RESUME:
          // RESUME is ignored until the player is prepared; START has no such check.
          if (!getIsPrepared(SearchDataFilmFragment.this)) {
            return;
          }
          mIsPause = false;
          callSendTick(SearchDataFilmFragment.this);
          audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

          audioManager.requestAudioFocus(getOnAudioFocusChangeListener(SearchDataFilmFragment.this), AudioManager.STREAM_MUSIC,
                  AudioManager.AUDIOFOCUS_GAIN);
          break;

        case START:
          mIsPause = false;
          callSendTick(SearchDataFilmFragment.this);
          audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

          audioManager.requestAudioFocus(getOnAudioFocusChangeListener(SearchDataFilmFragment.this), AudioManager.STREAM_MUSIC,
                  AudioManager.AUDIOFOCUS_GAIN);
          break;
      }

    }
  }

  public static class TickHandler extends Handler {

    private TickHandler() {
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
    }
  }

  // Routes play/pause requests through the fragment's error, popup and registration state
  public class PlayerControlDispatcher extends ForwardingPlayer {
    public PlayerControlDispatcher(Player delegate) {
      super(delegate);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
      // dispatchSetPlayWhenReady returns true on every path, so the call never reaches super; each
      // branch sets playWhenReady on the wrapped player itself, which keeps it from re-entering
      // this override.
      if (!dispatchSetPlayWhenReady(getWrappedPlayer(), playWhenReady)) {
        super.setPlayWhenReady(playWhenReady);
      }
    }

    /**
     * Order matters: error recovery runs first and falls through, then the pause-after-delay popup
     * gate, then the registered or unregistered play/pause path.
     */
    private boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
      // After a player error, a play or pause request reloads the selected film at the saved error
      // position when online and clears the error flag, so the checks below see a working player;
      // offline it only shows a toast.
      if (getIsPlayerError(SearchDataFilmFragment.this)) {
        boolean isConnected = NetworkUtils.isConnect(getContext());
        if (isConnected) {
          callPlayVideo(SearchDataFilmFragment.this, getFilmSelected(SearchDataFilmFragment.this).linkPlayVideo);
          playerSearch.h(VideoPlaybackHandler.PAUSE_UNDERGROUND, getPositionErr(SearchDataFilmFragment.this));

          setIsPlayerError(SearchDataFilmFragment.this, false);
        } else {
          Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
        }
      }
      // While the pause-after-delay gate is set, the requested playWhenReady is ignored: playback
      // stays paused behind the popup unless its isContinue is "1" or registration succeeded.
      if (getIsPauseAfterDelay(SearchDataFilmFragment.this)) {
        if (!"1".equals(getPopup(SearchDataFilmFragment.this).isContinue) && !getIsRegisterSuccess(SearchDataFilmFragment.this)) {
          forwardDisplayVideoPopup(SearchDataFilmFragment.this);
          btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
          player.setPlayWhenReady(false);
          return true;
        } else {
          if (!getIsPlayerError(SearchDataFilmFragment.this)) {
            // Clearing the gate and replacing the popup with a fresh one keeps the popup from
            // showing on the next request.
            setPauseAfterDelay(SearchDataFilmFragment.this, false);
            setPopup(SearchDataFilmFragment.this, new Popup());
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            player.setPlayWhenReady(true);
            return true;
          } else {
            player.setPlayWhenReady(false);
            return true;
          }
        }
      }
      if (getIsRegisterSuccess(SearchDataFilmFragment.this)) {
        if (playWhenReady) {
          if (!getIsPlayerError(SearchDataFilmFragment.this)) {
            // A finished film restarts from 0 when play is requested, and the end flag is cleared
            // so the next request does not seek again.
            if (getIsPhimEnd(SearchDataFilmFragment.this)) {
              player.seekTo(0);
              setPhimEnd(SearchDataFilmFragment.this, false);
            }
            if (isVideo) {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
              btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            player.setPlayWhenReady(true);
            return true;
          } else {
            player.setPlayWhenReady(false);
            return true;
          }
        } else {
          if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
          } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          }
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
          player.setPlayWhenReady(false);
          return true;
        }
      } else {
        // Only the unregistered path starts and stops observing along with playback.
        if (playWhenReady) {
          if (!getIsPlayerError(SearchDataFilmFragment.this)) {
            callStartObserve(SearchDataFilmFragment.this);
            if (getIsPhimEnd(SearchDataFilmFragment.this)) {
              player.seekTo(0);
              setPhimEnd(SearchDataFilmFragment.this, false);
            }
            if (isVideo) {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
              btnPlayPauseMini.setColorFilter(ContextCompat.getColor(requireContext(), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
            } else {
              btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            player.setPlayWhenReady(true);
            return true;
          } else {
            player.setPlayWhenReady(false);
            return true;
          }
        } else {
          callStopObserve(SearchDataFilmFragment.this);
          if (isVideo) {
            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
          } else {
            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
          }
          btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
          player.setPlayWhenReady(false);
          return true;
        }
      }
    }
  }
}
