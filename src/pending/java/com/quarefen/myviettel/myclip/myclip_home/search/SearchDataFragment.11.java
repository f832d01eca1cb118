package com.quarefen.myviettel.myclip.myclip_home.search;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGameSearch;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.adapter.WatchNextAdapter;
import com.quarefen.myviettel.myclip.video_by_category.adapter.TypePhimAdapter;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@OptIn
public class SearchDataFragment extends Fragment implements ConnectionListener {

    ConstraintLayout clToolbar;
    PlayerView videoViewVideo;
    TypePhimAdapter typePhimAdapter;
    RelativeLayout miniPlayer;
    DraggableView draggableView;
    View viewLineTypePhim;
    private HistorySearchAdapter historySearchAdapter;


    public static boolean mExoPlayerFullscreen;

    ImageView mPlayPauseButton;
    ImageView ivPlayPauseMini;
    ImageView btnSmallPlayPause;

    ImageView btnSmallPlayPauseNew;
    ImageView btnPlayPauseMini;
    ImageView btnCloseMini;
    WatchNextAdapter nextVideoAdapter1;
    NextVideoAdapter4 nextVideoAdapter4;

    private boolean useDrm;


    NextFilmAdapter nextVideoAdapter3;


    NextPartAdapter nextVideoAdapter;

    SimpleExoPlayer playerSearch;

    NestedScrollView viewBottom;

    PlayerView videoView;

    TextView titleDetail;




    /**
     * The chained initializer also sets the static isDetail to FALSE. Both flags are static, so
     * every instance of this fragment shares them.
     */
    public static Boolean isBackMain = SearchDataFragment.isDetail = Boolean.FALSE;

    public Boolean isVideo;


    /**
     * This wires the mini player's close and play/pause buttons and its swipe handling. All those
     * views must be bound before the call.
     */
    public void setMiniPlayer() {
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (draggableView != null) {
                    // isBackMain is set before the close call, so it is already TRUE when the
                    // close listener runs.
                    isBackMain = Boolean.TRUE;
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                }
            }
        });

        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network connection, the tap shows a toast and the player is left as it
                // is.
                if (NetworkUtils.isConnect(getContext())) {
                    if (playerSearch != null) {
                        // While the player is in error, the film's link is played again and h gets
                        // the saved error position. Only then is the error flag cleared, so a
                        // failed reconnect leaves the flag set for the next tap.
                        if (SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                            if (NetworkUtils.isConnect(getContext())) {
                                SearchDataFragment.callPlayVideo(SearchDataFragment.this,
                                        SearchDataFragment.getFilmSelected(SearchDataFragment.this).linkPlayVideo);
                                playerSearch.h(5, SearchDataFragment.getPositionErr(SearchDataFragment.this));

                                SearchDataFragment.setIsPlayerError(SearchDataFragment.this, Boolean.FALSE);
                            } else {
                                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                            }
                        }

                        if (SearchDataFragment.getIsPlayerError(SearchDataFragment.this)) {
                            playerSearch.getPlaybackState();
                        }
                        // In the pause-after-delay state, a tap shows the popup and keeps the
                        // player paused instead of toggling.
                        if (SearchDataFragment.isPauseAfterDelay(SearchDataFragment.this)) {
                            SearchDataFragment.callDisplayVideoPopup(SearchDataFragment.this);
                            playerSearch.setPlayWhenReady(false);
                        } else if (playerSearch != null) {
                            // After the film has ended, a tap calls h with 0L, clears the end flag
                            // and switches the icons to pause, instead of toggling play state.
                            if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                                playerSearch.h(5, 0L);
                                SearchDataFragment.setPhimEnd(SearchDataFragment.this, Boolean.FALSE);
                                btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            } else {
                                // This is the toggle. All five play/pause buttons are set to the
                                // icon for the new state before the player changes, so they stay
                                // in sync.
                                if (playerSearch.getPlayWhenReady()) {
                                    btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                    ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                    mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                    btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                                    btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                    playerSearch.setPlayWhenReady(false);
                                } else {
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                    ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

                                    playerSearch.setPlayWhenReady(true);
                                }
                            }
                        }
                    }
                } else {
                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });

        // Swipe detection on the mini player; a tap maximizes it
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            // These starting values are overwritten on ACTION_DOWN. A swipe is only acted on when
            // detectedTouch is set, which happens only on ACTION_DOWN.
            int fakeMove = 35;
            float x = -76, y = -35;
            boolean isMoved = false, detectedTouch = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoved = false;
                        detectedTouch = true;
                        x = event.getX();
                        y = event.getY();
                        // Returning false on down and move lets the view's own touch handling run,
                        // and only the release decides the action.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // A move counts as a swipe once either axis passes 35 px from the down
                        // point. For example, dx = 20 and dy = 40 is a swipe, while dx = 30 and dy
                        // = 30 stays a tap.
                        if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                            isMoved = true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP: {
                        boolean handled = true;
                        if (detectedTouch && isMoved) {
                            float dx = event.getX() - x;
                            float dy = event.getY() - y;

                            // Horizontal wins only when strictly larger, so a tie goes to the
                            // vertical branch. For example, dx = 40 and dy = -40 is read as an
                            // upward swipe.
                            if (Math.abs(dx) > Math.abs(dy)) {
                                if (dx > 0) {
                                    SearchDataFragment.callLeftToRight(SearchDataFragment.this);
                                } else if (dx < 0) {
                                    SearchDataFragment.callRightToLeft(SearchDataFragment.this);
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                    handled = false;
                                }
                            } else {
                                if (dy > 0) {
                                    SearchDataFragment.callTopToBottom(SearchDataFragment.this);
                                } else if (dy < 0) {
                                    SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                                handled = false;
                            }
                        } else {
                            if (draggableView != null) {
                                draggableView.maximize();
                            }
                            handled = false;
                        }
                        // The gesture state is reset on every release, so the next gesture must
                        // begin with ACTION_DOWN before it can count as a swipe.
                        isMoved = false;
                        detectedTouch = false;
                        // Only horizontal swipes report the event as consumed. Taps and vertical
                        // swipes return false, so the view's own touch handling still sees the
                        // ACTION_UP.
                        return handled;
                    }
                }
                return false;
            }
        });


    }


    /**
     * The drag callbacks switch the UI between the maximized player and the mini player.
     * draggableView and both player views must be bound first.
     */
    public void setUpDragView() {

        draggableView.setDraggableListener(new DraggableListener() {
            @Override
            public void onClosedToLeft() {
                // Closing to either side hides both the draggable view and the mini player, then
                // stops the video.
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                SearchDataFragment.callStopVideo(SearchDataFragment.this);
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                SearchDataFragment.callStopVideo(SearchDataFragment.this);
            }

            @Override
            public void onMinimized() {

                clToolbar.setVisibility(View.INVISIBLE);
                if (playerSearch != null) {
                    // When the film has already ended at minimize time, the mini and small buttons
                    // show play. Video and film use different mini icons.
                    if (SearchDataFragment.getIsPhimEnd(SearchDataFragment.this)) {
                        // isVideo is a Boolean and is unboxed here, so it must be set before the
                        // view is minimized.
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    }
                }
                SearchDataFragment.setIsDetail(Boolean.TRUE);
                draggableView.setVisibility(View.VISIBLE);
                // The minimized state is recorded before drag touches are enabled, and controllers
                // stop auto-showing while minimized.
                SearchDataFragment.setMinimized(SearchDataFragment.this, Boolean.TRUE);
                draggableView.setTouchEnabled(true);
                videoView.setControllerAutoShow(false);
                videoView.b();
                videoView.setControllerHideOnTouch(false);

                videoViewVideo.setControllerAutoShow(false);
                videoViewVideo.b();

                videoViewVideo.setControllerHideOnTouch(false);

                // While minimized, the player views handle gestures themselves. Left and right
                // swipes and downward swipes call their handlers. Taps, short moves and upward
                // swipes all call moveBottomToTop.
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    float x = -76, y = -35;
                    boolean isMoved = false, detectedTouch = false;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                return false;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                return false;
                            case MotionEvent.ACTION_UP: {
                                boolean handled = true;
                                if (detectedTouch && isMoved) {
                                    float dx = event.getX() - x;
                                    float dy = event.getY() - y;

                                    if (Math.abs(dx) > Math.abs(dy)) {
                                        if (dx > 0) {
                                            SearchDataFragment.callLeftToRight(SearchDataFragment.this);
                                        } else if (dx < 0) {
                                            SearchDataFragment.callRightToLeft(SearchDataFragment.this);
                                        } else {
                                            SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                            handled = false;
                                        }
                                    } else {
                                        if (dy > 0) {
                                            SearchDataFragment.callTopToBottom(SearchDataFragment.this);
                                        } else if (dy < 0) {
                                            SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                        } else {
                                            SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                        }
                                        handled = false;

                                    }
                                } else {
                                    SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                    handled = false;
                                }
                                isMoved = false;
                                detectedTouch = false;
                                return handled;
                            }
                        }
                        return false;
                    }

                });
                // This is the same gesture handling as for videoView, so both player views behave
                // alike while minimized.
                videoViewVideo.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    float x = -76, y = -35;
                    boolean isMoved = false, detectedTouch = false;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                return false;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                return false;
                            case MotionEvent.ACTION_UP: {
                                boolean handled = true;
                                if (detectedTouch && isMoved) {
                                    float dx = event.getX() - x;
                                    float dy = event.getY() - y;

                                    if (Math.abs(dx) > Math.abs(dy)) {
                                        if (dx > 0) {
                                            SearchDataFragment.callLeftToRight(SearchDataFragment.this);
                                        } else if (dx < 0) {
                                            SearchDataFragment.callRightToLeft(SearchDataFragment.this);
                                        } else {
                                            SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                            handled = false;
                                        }
                                    } else {
                                        if (dy > 0) {
                                            SearchDataFragment.callTopToBottom(SearchDataFragment.this);
                                        } else if (dy < 0) {
                                            SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                        } else {
                                            SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                        }
                                        handled = false;

                                    }
                                } else {
                                    SearchDataFragment.moveBottomToTop(SearchDataFragment.this);
                                    handled = false;
                                }
                                isMoved = false;
                                detectedTouch = false;
                                return handled;
                            }
                        }
                        return false;
                    }
                });

                miniPlayer.setVisibility(View.VISIBLE);
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    titleDetail.setText("Phim");
                }
                SearchDataFragment.callHideIconControl(SearchDataFragment.this);
            }

            @Override
            public void onMaximized() {
                SearchDataFragment.setIsDetail(Boolean.TRUE);
                SearchDataFragment.setMinimized(SearchDataFragment.this, Boolean.FALSE);

                videoView.setControllerAutoShow(true);

                videoViewVideo.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
                // On maximize, dragging is disabled and the touch listeners are removed, so the
                // player views get their normal controller touches back.
                draggableView.setTouchEnabled(false);
                videoView.setOnTouchListener(null);
                videoViewVideo.setOnTouchListener(null);
                // The lists are refreshed and scrolled to the top 760 ms later. All five adapters
                // and viewBottom must be non-null by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextVideoAdapter4.notifyDataSetChanged();
                        nextVideoAdapter1.notifyDataSetChanged();
                        typePhimAdapter.notifyDataSetChanged();

                        nextVideoAdapter.notifyDataSetChanged();
                        nextVideoAdapter3.notifyDataSetChanged();

                        viewBottom.smoothScrollTo(0, 0);
                    }
                }, 760L);

                // The static fullscreen flag keeps the toolbar hidden when the view is maximized
                // back into fullscreen.
                if (mExoPlayerFullscreen) {
                    clToolbar.setVisibility(View.GONE);
                } else {
                    clToolbar.setVisibility(View.VISIBLE);
                }
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    // The film title uses the deep-link flag once, and the flag is then reset, so
                    // later maximizes treat the film as not deep-linked.
                    SearchDataFragment.callSetTitileFilm(SearchDataFragment.this,
                            SearchDataFragment.getFilmSelected(SearchDataFragment.this),
                            SearchDataFragment.isDeepLink(SearchDataFragment.this));
                    SearchDataFragment.resetDeepLink(SearchDataFragment.this);
                }
                SearchDataFragment.callShowIconControl(SearchDataFragment.this);

            }

            @Override
            public void onPreMinimized() {
                // Controllers are turned off before minimizing starts, and onPreMaximized turns
                // them back on and restores the bottom margin.
                videoView.setUseController(false);
                videoViewVideo.setUseController(false);
                clToolbar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPreMaximized() {
                // The top view's bottom margin is reset to 0 before maximizing, together with
                // re-enabling the controllers.
                draggableView.setTopViewMarginBottom(0);
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);

                videoViewVideo.setUseController(true);
                videoViewVideo.setControllerHideOnTouch(true);
            }
        });
    }


    @Override
    public void showConnectionStatus(final Boolean isConnected) {
        final NDialogConfirm nDialogConfirm = new NDialogConfirm(getActivity(), getString(R.string.network_check), new NetworkConnectionListener() {
            @Override
            public void onButonYesClick() {
                // The Yes button closes the player only if it is still visible when the dialog is
                // answered.
                if (null != draggableView && draggableView.getVisibility() == View.VISIBLE) {
                    draggableView.setVisibility(View.GONE);
                    miniPlayer.setVisibility(View.GONE);
                    draggableView.closeToRight();
                }
            }
        });
        nDialogConfirm.setTitle(getString(R.string.thong_bao));
        // The confirm dialog is shown only when offline, DRM is in use and the player is visible.
        // Playback is paused first.
        if (isConnected) {
            nDialogConfirm.dismiss();
        } else if (useDrm && draggableView.getVisibility() == View.VISIBLE) {
            pauseVideo();
            nDialogConfirm.show();
        }
    }


    /**
     * With POSTING mode the handler runs on the thread that posted the event, so the view change
     * below needs the event posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusGameSearch gameSearch) {
        goToGame(gameSearch.getName(), gameSearch.getLink());
        // The divider is shown only when the history list has entries. It is never hidden here.
        if (historySearchAdapter != null && historySearchAdapter.getItemCount() > 0) {
            viewLineTypePhim.setVisibility(View.VISIBLE);
        }

    }

}
