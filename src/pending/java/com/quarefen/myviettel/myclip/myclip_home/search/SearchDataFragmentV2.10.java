package com.quarefen.myviettel.myclip.myclip_home.search;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static Boolean isBackMain = isDetail = Boolean.FALSE;
    /**
     * Static fullscreen flag. The drag callbacks read it to decide toolbar and button visibility.
     */
    public static boolean mExoPlayerFullscreen = false;
    ImageView btnCloseMini;
    ImageView btnPlayPauseMini;
    ConstraintLayout clToolbar;
    DraggableView draggableView;
    EditText edSearch;

    ImageView imMinimizeVideo;
    AppCompatImageView imVolumeVideo;
    ImageView ivPlayPauseMini;
    LinearLayout layoutVolumeVideo1;

    ImageView mPlayPauseButton;
    RelativeLayout miniPlayer;
    SimpleExoPlayer playerSearch;

    TextView titleDetail;

    PlayerView videoViewVideo;

    NestedScrollView viewBottom;
    private boolean isPauseAfterDelay = false;
    private boolean mIsRegisterSuccess = false;
    public Boolean isVideo;
    private CompositeDisposable mCompositeDisposable;
    private long timeResume;
    private Boolean playing;
    private boolean useDrm;
    private AtomicBoolean running;
    ImageView btnSmallPlayPause;
    View startViewAnchor;

    /**
     * Wires the close, play/pause and swipe handling of the mini player. The buttons and
     * miniPlayer must already be bound, since they are dereferenced without checks.
     */
    public void setMiniPlayer(){
        btnCloseMini.setOnClickListener(v ->{
            if(draggableView!=null){
                isBackMain=true;
                draggableView.closeToRight();
                miniPlayer.setVisibility(View.GONE);
            }
        });
        btnPlayPauseMini.setOnClickListener(v ->{
            // When offline, only a toast is shown and the player state and icons are left
            // unchanged.
            if (NetworkUtils.isConnect(getContext())) {
                if(playerSearch!=null){
                    // Error recovery reloads the selected film's link and clears the error flag,
                    // so the checks below see a recovered player.
                    if (getIsPlayerError(SearchDataFragmentV2.this)) {
                        if (NetworkUtils.isConnect(getContext())) {
                            callPlayVideo(this, getFilmSelected(this).linkPlayVideo);
                            playerSearch.h(5, getPositionErr(SearchDataFragmentV2.this));
                            setPlayerError(SearchDataFragmentV2.this, false);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                        }
                    }
                    if (getIsPlayerError(this)) {
                        playerSearch.getPlaybackState();
                    }
                    // While the pause-after-delay state is set, the tap shows the popup and holds
                    // playback instead of toggling it.
                    if (getIsPauseAfterDelay(SearchDataFragmentV2.this)) {
                        showVideoPopup(SearchDataFragmentV2.this);
                        playerSearch.setPlayWhenReady(false);
                    } else {
                        if(playerSearch!=null) {
                            // The ended state takes priority over the play/pause toggle. The icons
                            // switch to pause and the ended flag is cleared, so the next tap
                            // toggles normally.
                            if(getIsPhimEnd(SearchDataFragmentV2.this)){
                                playerSearch.h(5, 0L);
                                setPhimEnd(SearchDataFragmentV2.this, false);
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                            }else if (playerSearch.getPlayWhenReady()) {
                                // All four play/pause icons (mini, ivPlayPauseMini, main and
                                // small) are switched together so they stay in sync.
                                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                                ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                playerSearch.setPlayWhenReady(false);
                            } else {
                                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                playerSearch.setPlayWhenReady(true);
                            }

                        }
                    }
                }
            }
            else {
                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            }

        });

        // Tells a tap from a swipe. On ACTION_UP the dominant axis picks the action.
        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            // Moving more than 35 px on either axis from the down point marks the gesture as a
            // swipe. For example, down at (100, 50) and a move to (140, 55) gives dx = 40 > 35.
            int fakeMove = 35;
            boolean isMoved = false;
            boolean detectedTouch = false;
            // These start values only matter before the first ACTION_DOWN. ACTION_UP acts on the
            // movement only when detectedTouch is set, and ACTION_DOWN always overwrites x and y.
            float x = -76;
            float y = -35;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMoved = false;
                        detectedTouch = true;
                        x = event.getX();
                        y = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if(Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove){
                            isMoved = true;
                        }

                        break;

                    case MotionEvent.ACTION_UP:
                        // Only a horizontal swipe consumes the event
                        boolean consumed = true;
                        if(detectedTouch && isMoved ){
                            float resX = event.getX() - x;
                            float resY = event.getY() - y;
                            // The comparison is strict, so a diagonal swipe with equal X and Y
                            // offsets takes the vertical branch and is not consumed.
                            if(Math.abs(resX) > Math.abs(resY)){
                                // X
                                if(resX > 0){
                                    callLeftToRight(SearchDataFragmentV2.this);
                                }
                                else if(resX < 0){
                                    callRightToLeft(SearchDataFragmentV2.this);
                                }
                                else {
                                    if(draggableView!=null)
                                        draggableView.maximize();
                                    consumed = false;
                                }
                            }
                            else {
                                // Y
                                if(resY > 0){
                                    callTopToBottom(SearchDataFragmentV2.this);
                                }
                                else if(resY < 0){
                                    slideBottomToTop(SearchDataFragmentV2.this);
                                }
                                else {
                                    if(draggableView!=null)
                                        draggableView.maximize();
                                }
                                consumed = false;
                            }
                        }
                        else{
                            if(draggableView!=null)
                                draggableView.maximize();
                            consumed = false;
                        }
                        // Both flags are reset so the next gesture starts fresh.
                        isMoved = false;
                        detectedTouch = false;
                        return consumed;
                }

                // ACTION_DOWN, ACTION_MOVE and other actions return false, so the view's own
                // onTouchEvent still runs for them.
                return false;
            }
        });
    }
    public void setUpDragView() {

        draggableView.setDraggableListener(new DraggableListener() {
            @Override
            public void onMaximized() {
                setIsDetail(true);
                setMinimized(SearchDataFragmentV2.this, false);
                videoViewVideo.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
                // Drag touch is enabled only while minimized. onMinimized switches it back on.
                draggableView.setTouchEnabled(false);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo,com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view,false );
                startViewAnchor.setVisibility(View.GONE);
                // This drops the minimized gesture listener so the maximized player gets normal
                // controller touches.
                videoViewVideo.setOnTouchListener(null);
                viewBottom.smoothScrollTo(0, 0);
                // The toolbar stays hidden in fullscreen.
                if(mExoPlayerFullscreen){
                    clToolbar.setVisibility(View.GONE);
                }else {
                    clToolbar.setVisibility(View.VISIBLE);
                }
                if(isVideo){
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                }else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    callSetTitileFilm(SearchDataFragmentV2.this, getFilmSelected(SearchDataFragmentV2.this), isDeepLink(SearchDataFragmentV2.this));
                    // The deep-link flag is read for the title above and then cleared.
                    clearDeepLink(SearchDataFragmentV2.this);
                }
                callShowIconControl(SearchDataFragmentV2.this);
            }
            @Override
            public void onMinimized() {
                // The minimize and volume buttons are hidden only outside fullscreen, matching
                // onPreMinimized.
                if (!mExoPlayerFullscreen) {
                    imMinimizeVideo.setVisibility(View.GONE);
                    imVolumeVideo.setVisibility(View.GONE);
                }
                clToolbar.setVisibility(View.INVISIBLE);
                if(playerSearch!=null) {
                  if(getIsPhimEnd(SearchDataFragmentV2.this)){
                      if(isVideo ){
                          btnPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_play_miniplayer);
                      }else {
                          btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                      }
                      btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                  }
                }
                setIsDetail(true);
                draggableView.setVisibility(View.VISIBLE);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo, R.dimen.corner_radius_player_view_mini,true );
                setMinimized(SearchDataFragmentV2.this, true );
                startViewAnchor.setVisibility(View.VISIBLE);
                draggableView.setTouchEnabled(true);
                // While minimized, the controller neither auto-shows nor hides on touch.
                // onPreMaximized restores hide-on-touch.
                videoViewVideo.setControllerAutoShow(false);
                videoViewVideo.b();
                videoViewVideo.setControllerHideOnTouch(false);
                // This uses the same swipe detection as the mini player, but taps and vertical
                // swipes call slideBottomToTop instead of maximizing. onMaximized removes this
                // listener again.
                videoViewVideo.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    boolean isMoved = false;
                    boolean detectedTouch = false;
                    float x = -76;
                    float y = -35;
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                break;

                            case MotionEvent.ACTION_MOVE:
                                if(Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove){
                                    isMoved = true;
                                }

                                break;

                            case MotionEvent.ACTION_UP:
                                // Only a horizontal swipe consumes the event
                                boolean consumed = true;
                                if(detectedTouch && isMoved ){
                                    float resX = event.getX() - x;
                                    float resY = event.getY() - y;
                                    if(Math.abs(resX) > Math.abs(resY)){
                                        // X
                                        if(resX > 0){
                                            callLeftToRight(SearchDataFragmentV2.this);
                                        }
                                        else if(resX < 0){
                                            callRightToLeft(SearchDataFragmentV2.this);
                                        }
                                        else {
                                            slideBottomToTop(SearchDataFragmentV2.this);
                                            consumed = false;
                                        }
                                    }
                                    else {
                                        // Y
                                        if(resY > 0){
                                            callTopToBottom(SearchDataFragmentV2.this);
                                        }
                                        else if(resY < 0){
                                            slideBottomToTop(SearchDataFragmentV2.this);
                                        }
                                        else {
                                            slideBottomToTop(SearchDataFragmentV2.this);
                                        }
                                        consumed = false;
                                    }
                                }
                                else{
                                    slideBottomToTop(SearchDataFragmentV2.this);
                                    consumed = false;
                                }
                                isMoved = false;
                                detectedTouch = false;
                                return consumed;
                        }

                        return false;
                    }
                });
                miniPlayer.setVisibility(View.VISIBLE);
                if(isVideo){
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                }else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    titleDetail.setText("Phim");
                }
                callHideIconControl(SearchDataFragmentV2.this);
            }

            // Closing in either direction has the same effect: hide both players and stop the
            // video.
            @Override
            public void onClosedToLeft() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                callStopVideo(SearchDataFragmentV2.this);
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                callStopVideo(SearchDataFragmentV2.this);
            }

            @Override
            public void onPreMinimized() {
                videoViewVideo.setUseController(false);
                clToolbar.setVisibility(View.GONE);
                if (!mExoPlayerFullscreen) {
                    layoutVolumeVideo1.setVisibility(View.GONE);
                    imMinimizeVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPreMaximized() {
                // The top view's bottom margin is reset to 0 before maximizing.
                draggableView.setTopViewMarginBottom(0);
                startViewAnchor.setVisibility(View.GONE);
                videoViewVideo.setUseController(true);
                videoViewVideo.setControllerHideOnTouch(true);
                if (!mExoPlayerFullscreen) {
                    layoutVolumeVideo1.setVisibility(View.VISIBLE);
                    imMinimizeVideo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // This runs on every onResume, before super.onResume(), so the drag callbacks are set
        // again each time.
        setUpDragView();
        super.onResume();
        // Playback state is restored only when the fragment is visible and not in the
        // pause-after-delay state.
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (!mIsRegisterSuccess){
                startObserve();
            }
            // Playback is resumed or paused only when more than FilmByCategory.TIME_RESUME ms have
            // passed since the previous onResume. timeResume is refreshed at the end of every
            // onResume.
            if (System.currentTimeMillis() - timeResume > FilmByCategory.TIME_RESUME) {

                if (playing) {
                    resumeVideo();
                }
                else {
                    pauseVideo();
                }
            }


        }
        // These run on every resume, even when the block above was skipped.
        running.set(true);
        timeResume = System.currentTimeMillis();

    }

    @Override
    public void showConnectionStatus(Boolean isConnection) {
        if (getActivity() != null) {

            NDialogConfirm adConfirm = new NDialogConfirm(getActivity(),
                    getActivity().getString(R.string.network_check), new NetworkConnectionListener() {
                @Override
                public void onButonYesClick() {
                    // Yes closes the player only when it is currently visible.
                    if (draggableView != null && draggableView.getVisibility() == View.VISIBLE) {
                        draggableView.setVisibility(View.GONE);
                        miniPlayer.setVisibility(View.GONE);
                        draggableView.closeToRight();
                    }

                }
            });
            adConfirm.setTitle(getActivity().getString(R.string.thong_bao));
            if (!isConnection) {
                // The offline dialog is shown, and playback paused, only for DRM content while the
                // player is visible.
                if (useDrm && draggableView.getVisibility() == View.VISIBLE) {
                    pauseVideo();
                    adConfirm.show();
                }

            } else {
                adConfirm.dismiss();
            }
        }
    }

    /**
     * Runs on the main thread because btnBackClick touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        btnBackClick();

    }
    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregister in onStop, so events arrive only while
        // the fragment is started.
        EventBusManager.getInstance().register(this);
    }
    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        // Playback is paused before super.onStop(). clear() disposes the pending subscriptions but
        // keeps the container reusable for the next start.
        pauseVideo();
        super.onStop();
        mCompositeDisposable.clear();
        stopObserve();
        running.set(false);
        edSearch.clearFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        itemClickFunction();

    }

}
