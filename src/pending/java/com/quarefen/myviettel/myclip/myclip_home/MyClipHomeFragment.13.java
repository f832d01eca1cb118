package com.quarefen.myviettel.myclip.myclip_home;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import com.quarefen.myviettel.myclip.RoundedOutlineUtils;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.adapter.WatchNextAdapter;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableListener;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.delegate.NetworkConnectionListener;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import java.util.List;

/**
 * This fragment hosts the category tabs and a draggable player. The player moves between a
 * maximized detail view and a mini player, and the fragment reacts to connectivity changes.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {
    /**
     * player and mExoPlayerFullscreen are static, so every instance of this fragment shares them.
     */
    public static SimpleExoPlayer player;
    public static boolean mExoPlayerFullscreen;
    ImageView imMinimizeFilm, imMinimizeVideo;
    List<Content> lstCategory;
    LinearLayout layoutVolumeFilm1, layoutVolumeVideo1;
    public Boolean isVideo;
    private boolean showWaveBgTabLayoutTabNoiBat = false;
    private boolean showWaveBgTabLayoutTabVideo = false;
    private boolean showWaveBgTabLayoutTabGame = false;
    View startViewAnchor;
    NestedScrollView viewBottom;
    NextPartAdapter nextVideoAdapter;
    NextFilmAdapter nextVideoAdapter3;
    NextVideoAdapter4 nextVideoAdapter4;
    WatchNextAdapter nextVideoAdapter1;
    View viewHeader;
    ImageView btnSmallPlayPause, btnPlayPauseMini, btnSmallPlayPauseNew;
    ConstraintLayout rlTitle;

    private boolean useDrm = false;

    TabLayout tabCategory;

    AppCompatImageView back;

    ImageView img_logo_tab;

    TextView titleDetail;

    ConstraintLayout clToolbar;

    PlayerView videoView;
    PlayerView videoViewVideo;

    DraggableView draggableView;

    RelativeLayout miniPlayer;

    public void setUpDragView() {
        draggableView.setDraggableListener(new DraggableListener() {

            @Override
            public void onPreMaximized() {
                // The bottom margin is cleared before maximizing. onMaximized sets it again from
                // the account type and the tab.
                draggableView.setTopViewMarginBottom(0);
                startViewAnchor.setVisibility(View.GONE);
                videoView.setUseController(true);
                videoView.setControllerHideOnTouch(true);
                videoViewVideo.setUseController(true);
                videoViewVideo.setControllerHideOnTouch(true);
                // In fullscreen the volume and minimize controls stay hidden.
                if (!mExoPlayerFullscreen) {
                    layoutVolumeFilm1.setVisibility(View.VISIBLE);
                    imMinimizeFilm.setVisibility(View.VISIBLE);
                    layoutVolumeVideo1.setVisibility(View.VISIBLE);
                    imMinimizeVideo.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onMaximized() {
                setIsDetail(true);
                setMinimized(MyClipHomeFragment.this, false);
                videoView.setControllerAutoShow(true);
                videoViewVideo.setControllerAutoShow(true);
                miniPlayer.setVisibility(View.GONE);
                // Dragging is disabled while maximized and enabled again in onMinimized.
                draggableView.setTouchEnabled(false);
                startViewAnchor.setVisibility(View.GONE);
                RoundedOutlineUtils.topLeftCorner(videoView, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo, com.sellania.vietteldiscovery.R.dimen.corner_radius_player_view, false);
                // The mini-player swipe listeners are removed so the full-size players get
                // ordinary touches. onMinimized installs them again.
                videoView.setOnTouchListener(null);
                videoViewVideo.setOnTouchListener(null);
                // The adapter refresh and the scroll back to the top run 760 ms later on the main
                // thread, after this callback has returned. By then the detail layout may have
                // changed again.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextVideoAdapter4.notifyDataSetChanged();

                        nextVideoAdapter1.notifyDataSetChanged();
                        nextVideoAdapter.notifyDataSetChanged();
                        nextVideoAdapter3.notifyDataSetChanged();
                        viewBottom.smoothScrollTo(0, 0);
                    }
                },760);
                if (mExoPlayerFullscreen) {
                    viewHeader.setVisibility(View.GONE);
                    clToolbar.setVisibility(View.GONE);
                } else {
                    viewHeader.setVisibility(View.VISIBLE);
                    clToolbar.setVisibility(View.VISIBLE);
                }
                // isVideo is a Boolean. It must be set before this callback runs, because unboxing
                // a null here throws.
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundPhims));
                    forwardTitleFilm(MyClipHomeFragment.this, getFilmSelected(MyClipHomeFragment.this), isDeepLink(MyClipHomeFragment.this));
                    resetDeepLink(MyClipHomeFragment.this);
                }
                if (getMinimized(MyClipHomeFragment.this)) {
                    forwardShowHideBottomNavigation(MyClipHomeFragment.this, 0);
                    setMinimizedState(MyClipHomeFragment.this, false);
                } else {
                    forwardShowHideBottomNavigation(MyClipHomeFragment.this, 1);
                }
                // Only accounts that are not isCoDinhAccount, on the tab for which tabNoiBat is
                // true, get the space_viettel_plus bottom margin. All other cases use 0.
                // onPreMinimized applies the same rule, so keep the two in step.
                if (!UserModel.loadData(getContext()).isCoDinhAccount()) {
                    // This requires a selected tab and a lstCategory whose order matches the tabs.
                    // TabLayout reports -1 when no tab is selected, and get(-1) throws.
                    if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                        draggableView.setTopViewMarginBottom((int) getResources().getDimension(R.dimen.space_viettel_plus));
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, (int) getResources().getDimension(R.dimen.space_viettel_plus));
                    } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                    }
                } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                }
                forwardShowIconControl(MyClipHomeFragment.this);
            }

            @Override
            public void onClosedToLeft() {
                // Closing to either side has the same effect: both player views are hidden and
                // playback stops.
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                forwardStopVideo(MyClipHomeFragment.this);
            }

            @Override
            public void onPreMinimized() {
                // Controllers are switched off so the mini player shows no playback UI.
                videoView.setUseController(false);

                videoViewVideo.setUseController(false);
                // In fullscreen the header, toolbar and video volume controls are left as they
                // are. The film volume controls below are hidden in either case.
                if (!mExoPlayerFullscreen) {
                    viewHeader.setVisibility(View.GONE);
                    layoutVolumeVideo1.setVisibility(View.GONE);
                    imMinimizeVideo.setVisibility(View.GONE);
                    clToolbar.setVisibility(View.INVISIBLE);
                }
                // The tabNoiBat tab passes 0 to forwardShowHideBottomNavigation and every other
                // tab passes 1. onMaximized makes the same call with 0 only when getMinimized is
                // true.
                if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                    forwardShowHideBottomNavigation(MyClipHomeFragment.this, 0);
                } else {
                    forwardShowHideBottomNavigation(MyClipHomeFragment.this, 1);
                }
                if (!UserModel.loadData(getContext()).isCoDinhAccount()) {
                    if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                        draggableView.setTopViewMarginBottom((int) getResources().getDimension(R.dimen.space_viettel_plus));
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, (int) getResources().getDimension(R.dimen.space_viettel_plus));
                    } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                    }
                } else {
                        draggableView.setTopViewMarginBottom(0);
                        invokeSetMarginBottomMiniPlayer(MyClipHomeFragment.this, 0);
                }
                layoutVolumeFilm1.setVisibility(View.GONE);
                imMinimizeFilm.setVisibility(View.GONE);
            }

            @Override
            public void onClosedToRight() {
                draggableView.setVisibility(View.GONE);
                miniPlayer.setVisibility(View.GONE);
                forwardStopVideo(MyClipHomeFragment.this);
            }

            @Override
            public void onMinimized() {
                viewHeader.setVisibility(View.GONE);
                clToolbar.setVisibility(View.INVISIBLE);
                if (player != null) {
                    // Once getPhimEnd is true, every play/pause button shows the play icon. The
                    // isVideo branches set the same mini icon.
                    if (getPhimEnd(MyClipHomeFragment.this)) {
                        if (isVideo) {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        } else {
                            btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
                        }
                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                    }
                }
                setIsDetail(true);
                draggableView.setVisibility(View.VISIBLE);
                setMinimized(MyClipHomeFragment.this, true);
                draggableView.setTouchEnabled(true);
                // The mini player uses the smaller corner radius and passes true, while
                // onMaximized uses the regular radius and passes false.
                RoundedOutlineUtils.topLeftCorner(videoView, R.dimen.corner_radius_player_view_mini, true);
                RoundedOutlineUtils.topLeftCorner(videoViewVideo, R.dimen.corner_radius_player_view_mini, true);
                startViewAnchor.setVisibility(View.VISIBLE);
                // Auto-show and hide-on-touch are turned off so the controller does not appear
                // over the mini player.
                videoView.setControllerAutoShow(false);
                videoView.b();
                videoView.setControllerHideOnTouch(false);
                videoViewVideo.setControllerAutoShow(false);
                videoViewVideo.b();
                videoViewVideo.setControllerHideOnTouch(false);
                // Swipe gestures on the mini player; only a horizontal swipe consumes the touch
                videoView.setOnTouchListener(new View.OnTouchListener() {
                    // A move counts only once either axis goes more than 35 px from the touch-down
                    // point. Smaller drags release as a tap.
                    int fakeMove = 35;
                    boolean isMoved = false;
                    boolean detectedTouch = false;
                    // These starting coordinates are overwritten on every ACTION_DOWN.
                    // detectedTouch keeps an ACTION_UP that has no matching DOWN from being read
                    // as a swipe.
                    float x = -76f;
                    float y = -35f;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Save the touch-down position
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                boolean swiped = false;
                                if (detectedTouch && isMoved) {
                                    float currentX = event.getX();
                                    float currentY = event.getY();
                                    float changX = currentX - x;
                                    float changY = currentY - y;

                                    if (Math.abs(changX) > Math.abs(changY)) {
                                        if (changX > 0) {
                                            invokeLeftToRight(MyClipHomeFragment.this);
                                            swiped = true;
                                        } else if (changX < 0) {
                                            invokeRightToLeft(MyClipHomeFragment.this);
                                            swiped = true;
                                        } else {
                                            invokeBottomToTop(MyClipHomeFragment.this);
                                        }
                                    } else {
                                        if (changY > 0) {
                                            forwardTopToBottom(MyClipHomeFragment.this);
                                        } else if (changY < 0) {
                                            invokeBottomToTop(MyClipHomeFragment.this);
                                        } else {
                                            invokeBottomToTop(MyClipHomeFragment.this);
                                        }
                                    }
                                } else {
                                    invokeBottomToTop(MyClipHomeFragment.this);
                                }
                                detectedTouch = false;
                                isMoved = false;
                                return swiped;
                            // Cancel leaves isMoved and detectedTouch as they are. The next
                            // ACTION_DOWN resets both.
                            case MotionEvent.ACTION_CANCEL:
                                break;
                        }
                        return false;
                    }
                });
                // This is the same gesture handler as the one on videoView. Change both together
                // or the two players will react to swipes differently.
                videoViewVideo.setOnTouchListener(new View.OnTouchListener() {
                    int fakeMove = 35;
                    boolean isMoved = false;
                    boolean detectedTouch = false;
                    float x = -76f;
                    float y = -35f;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Save the touch-down position
                                isMoved = false;
                                detectedTouch = true;
                                x = event.getX();
                                y = event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (Math.abs(event.getX() - x) > fakeMove || Math.abs(event.getY() - y) > fakeMove) {
                                    isMoved = true;
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                boolean swiped = false;
                                if (detectedTouch && isMoved) {
                                    float currentX = event.getX();
                                    float currentY = event.getY();
                                    float changX = currentX - x;
                                    float changY = currentY - y;

                                    if (Math.abs(changX) > Math.abs(changY)) {
                                        if (changX > 0) {
                                            invokeLeftToRight(MyClipHomeFragment.this);
                                            swiped = true;
                                        } else if (changX < 0) {
                                            invokeRightToLeft(MyClipHomeFragment.this);
                                            swiped = true;
                                        } else {
                                            invokeBottomToTop(MyClipHomeFragment.this);
                                        }
                                    } else {
                                        if (changY > 0) {
                                            forwardTopToBottom(MyClipHomeFragment.this);
                                        } else if (changY < 0) {
                                            invokeBottomToTop(MyClipHomeFragment.this);
                                        } else {
                                            invokeBottomToTop(MyClipHomeFragment.this);
                                        }
                                    }
                                } else {
                                    invokeBottomToTop(MyClipHomeFragment.this);
                                }
                                detectedTouch = false;
                                isMoved = false;
                                return swiped;
                            case MotionEvent.ACTION_CANCEL:
                                break;
                        }
                        return false;
                    }
                });
                miniPlayer.setVisibility(View.VISIBLE);
                viewHeader.setVisibility(View.GONE);
                // Every step below reads the currently selected category, so a valid tab selection
                // is needed here too.
                showMenuTabNoiTab(MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition())));
                hideHeader(false);
                if (isVideo) {
                    clToolbar.setBackgroundColor(getResources().getColor(com.melmeno.hybrid.R.color.white));
                    titleDetail.setText("Video");
                } else {
                    clToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.black));
                    titleDetail.setText(lstCategory.get(tabCategory.getSelectedTabPosition()).getName());
                }
                invokeHideIconControl(MyClipHomeFragment.this);
            }
        });

    }

    @Override
    public void showConnectionStatus(Boolean isConnected) {
        // A new dialog is built on each call. It is shown only when the connection is lost, useDrm
        // is true and the player is visible.
        NDialogConfirm dialog = new NDialogConfirm(getActivity(), getString(R.string.network_check), new NetworkConnectionListener() {
            @Override
            public void onButonYesClick() {
                // The player is closed only if it is still visible when the user confirms.
                if (draggableView != null && draggableView.getVisibility() == View.VISIBLE) {
                    draggableView.setVisibility(View.GONE);
                    miniPlayer.setVisibility(View.GONE);
                    draggableView.closeToRight();
                }
            }
        });
        dialog.setTitle(getString(R.string.thong_bao));
        if (!isConnected) {
            if (useDrm && draggableView.getVisibility() == View.VISIBLE) {
                // Playback is paused before the dialog is shown.
                pauseVideo();
                dialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }


    /**
     * rlTitle is made visible for every tab index.
     */
    public void showHide(int indexTab) {
            showHideBottomNavigation(indexTab);
            rlTitle.setVisibility(View.VISIBLE);
    }


    /**
     * A false argument changes nothing and leaves the previous header state in place.
     */
    public void showMenuTabNoiTab(boolean isShow) {
        if (isShow) {
            back.setImageResource(R.drawable.ic_menu_left);
            rlTitle.setBackgroundColor(Color.TRANSPARENT);
            checkShowHeaderNotLogin();
            img_logo_tab.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The flag stored depends on the selected tab, and a tab that is none of the three stores
     * nothing. Any exception, for example from having no selected tab, is logged and leaves all
     * three flags unchanged.
     */
    public void showWaveLineBackgroundTabLayout(boolean isShow) {
        try {
            if (MyClipHomeItemFragment.tabNoiBat(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                this.showWaveBgTabLayoutTabNoiBat = isShow;
            } else if (MyClipHomeItemFragment.tabGame(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                this.showWaveBgTabLayoutTabGame = isShow;
            } else if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                this.showWaveBgTabLayoutTabVideo = isShow;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
