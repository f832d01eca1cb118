package com.quarefen.myviettel.myclip.myclip_home;

import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.media3.exoplayer.SimpleExoPlayer;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackFullScreenVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackNotNoiBat;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackSearchData;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.FilmByCategory;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

@OptIn
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter>
        implements MyClipHomeContract.View, ConnectionListener {
    public static SimpleExoPlayer player;
    public static int positionBack;
    List<Content> lstCategory;
    TabLayout tabCategory;
    LockableViewPager viewPager;
    private Boolean isSearchData;
    private static Boolean isDetail;
    public static Boolean isBackMain;

    /**
     * Back handling runs on the main thread because it touches views. It unwinds one level per
     * event: search results first, then fullscreen, then detail, and finally a return to page 0 of
     * the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackNotNoibat(EventBusBackNotNoiBat event) {
        if (isSearchData) {
            EventBusManager.getInstance().post(new EventBusBackSearchData());
            this.notNoiBat = true;
        } else {
            // The selected tab's category decides which branch applies, so lstCategory must hold
            // an entry at the selected tab position.
            if (MyClipHomeItemFragment.tabVideo(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                if (MyClipVideoFragment.mExoPlayerFullscreen) {
                    EventBus.getDefault().post(new EventBusBackFullScreenVideo());
                    MyClipVideoFragment.isBackFullScreen.setValue(true);
                } else {
                    if (MyClipVideoFragment.isDetailVideo) {
                        // Re-selects the current page, so leaving the video detail view keeps the
                        // user on the same tab.
                        viewPager.setCurrentItem(viewPager.getCurrentItem(), true);
                        MyClipVideoFragment.isPlayVideo.setValue(false);
                        hideHeader(false);
                    } else {
                        viewPager.setCurrentItem(0, true);
                        this.notNoiBat = false;
                        isBackMain = true;
                        showMenuTabNoiTab(true);
                        tv_title_tab_video.setVisibility(View.GONE);
                    }
                }
            } else {
                if (MyClipHomeItemFragment.tabPhim(lstCategory.get(tabCategory.getSelectedTabPosition()))) {
                    // On the film tab, fullscreen is closed before detail, so one back press never
                    // does both.
                    if (mExoPlayerFullscreen) {
                        closeFullscreenDialog();
                    } else {
                        if (isDetail) {
                            draggableView.setVisibility(View.GONE);
                            // The shared static player must be non-null here; stopping it ends
                            // film playback when the detail view closes.
                            player.stop();
                            miniPlayer.setVisibility(View.GONE);
                            isDetail = false;
                        } else {
                            viewPager.setCurrentItem(0, true);
                            this.notNoiBat = false;
                            isBackMain = true;
                            showMenuTabNoiTab(true);
                            tv_title_tab_video.setVisibility(View.GONE);
                        }
                    }
                } else {
                    viewPager.setCurrentItem(0, true);
                    this.notNoiBat = false;
                    isBackMain = true;
                    showMenuTabNoiTab(true);
                    tv_title_tab_video.setVisibility(View.GONE);
                }
            }
            // This applies to every path except search, so playback is flagged off and the header
            // shown whatever branch ran above.
            MyClipVideoFragment.isPlayVideo.setValue(false);
            hideHeader(false);
            changeColor(viewPager.getCurrentItem());
        }
    }

    /**
     * On logout the older draggable view slides out to the left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataMultiAcc(EventBusLogout event) {
        draggableViewOld.closeToLeft();
    }

    public static boolean mExoPlayerFullscreen;

    private CompositeDisposable mCompositeDisposable;
    private AtomicBoolean running;

    private boolean isPauseAfterDelay;

    /**
     * The play state is read before super.onPause so onResume can restore it. If player is null,
     * playing keeps its previous value.
     */
    @Override
    public void onPause() {
        if (player != null) {
            if (player.getPlayWhenReady()) {
                playing = true;
            } else {
                playing = false;
            }
        }
        super.onPause();
        if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        }
    }

    private long timeResume;
    private boolean mIsRegisterSuccess;

    /**
     * The category list is requested only while it is empty and both a context and a presenter
     * exist. The token comes from the stored user.
     */
    @Override
    public void onResume() {
        if (lstCategory == null || lstCategory.size() == 0) {
            if (getViewContext() != null) {
                if (mPresenter != null) {
                    ((MyClipHomeContract.Presenter) mPresenter)
                            .callApiGetListCategory(UserModel.loadData(getViewContext()).getToken());
                }
            }
        }

        checkShowHeaderNotLogin();

        setUpDragView();

        // Returns to the page recorded in the static positionBack, which all instances share.
        viewPager.setCurrentItem(positionBack);

        super.onResume();
        // Play state is restored only when the fragment is visible and not held by
        // isPauseAfterDelay.
        if (getUserVisibleHint() && !isPauseAfterDelay) {
            if (!mIsRegisterSuccess) {
                startObserve();
            }
            // Restores playback only if more than FilmByCategory.TIME_RESUME ms have passed since
            // the last resume. On the first resume timeResume is still 0, so the elapsed time
            // equals the current epoch millis and the check passes.
            if ((System.currentTimeMillis() - timeResume) > FilmByCategory.TIME_RESUME) {
                if (playing) {
                    resumeVideo();
                } else {
                    pauseVideo();
                }
            }
        }
        running.set(true);
        // The stamp is taken after the check, so each resume is measured against the previous one.
        timeResume = System.currentTimeMillis();
    }


    private Boolean playing;

    private Handler logGamiHandler;

    /**
     * Games flagged isAuth == 1 and isRediect == 0 need an auth key first. All others open their
     * link directly, and an empty link only shows a toast.
     */
    public void playGameHot(ListBannerResult.Data data) {
        String authKey = UserModel.loadData(getContext()).getToken();
        if (data.getIsAuth() == 1 && data.getIsRediect() == 0) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.getAuthVqmm(authKey, data.getGameId(), new BaseGameCallBack<GameAuthenticationResult>(getActivity()) {
                @Override
                public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                    super.onFailure(call, t);
                    com.sellania.myviettel.util.Toast.showToast(getActivity(),
                            com.sellania.vietteldiscovery.R.string.error_fail_default);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                    super.onResponse(call, response);
                    if (response.body() != null && response.body().getData() != null) {
                        GameAuthenticationResult.GameAuthenticationModel model = response.body().getData();
                        if (model.getAuthKey() != null) {
                            // For example, link "L", key "K" and game id 7 give "L?data=K&id=7".
                            // This assumes the link carries no query string of its own.
                            String urlPlay = data.getLink() + "?data=" + model.getAuthKey() + "&id=" + data.getGameId();
                            Intent intent = new Intent(MyClipHomeFragment.this.getContext(), GameWebViewActivity.class);
                            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, urlPlay);
                            MyClipHomeFragment.this.startActivity(intent);
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                    com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                    // The progress dialog is dismissed on every response outcome as well as in
                    // onFailure, so it never stays open.
                    DialogUtils.dismissProgressDialog();
                }
            });
        } else {
            if (!Utils.isNullOrEmpty(data.getLink())) {
                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, data.getLink());
                startActivity(intent);
            } else {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.deep_link_does_not_exist);
            }
        }
    }

    public static Boolean notNoiBat;

    DraggableView draggableView;

    public void selectTab(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onStart() {
        // Pending callbacks are cleared before a new Handler replaces the old one, so at most one
        // timeout is queued.
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        logGamiHandler = new Handler();
        // onLogGamiTimeout fires 60 * 1000 ms, which is 60 s, after start unless onStop removes it
        // first.
        logGamiHandler.postDelayed(this::onLogGamiTimeout, 60 * 1000);
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        // Teardown mirrors onStart and onResume: cancel the timeout, leave the event bus, pause,
        // then drop subscriptions and observers and mark the fragment not running.
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        EventBusManager.getInstance().unregister(this);
        pauseVideo();
        super.onStop();
        mCompositeDisposable.clear();
        stopObserve();
        running.set(false);
    }

    /**
     * Wires the mini player's close button, play/pause button and swipe gestures.
     */
    public void setMiniPlayer() {
        btnCloseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (draggableView != null) {
                    MyClipHomeFragment.setIsDetail(false);
                    isBackMain = true;
                    draggableView.closeToRight();
                    miniPlayer.setVisibility(View.GONE);
                }
            }
        });

        btnPlayPauseMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnect(getContext())) {
                    if (player != null) {
                        // After a player error, the selected film's link is loaded again and the
                        // stored error position is passed to the player before the error flag is
                        // cleared.
                        if (MyClipHomeFragment.getPlayerError(MyClipHomeFragment.this)) {

                            if (NetworkUtils.isConnect(getContext())) {
                                MyClipHomeFragment fragment = MyClipHomeFragment.this;
                                MyClipHomeFragment.invokePlayVideo(fragment, MyClipHomeFragment.getFilmSelected(fragment).linkPlayVideo);
                                player.h(5, MyClipHomeFragment.getPositionErr(MyClipHomeFragment.this));
                                MyClipHomeFragment.setPlayerError(MyClipHomeFragment.this, false);
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getContext(),
                                        com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                            }
                        }

                        if (MyClipHomeFragment.getPlayerError(MyClipHomeFragment.this)) {
                            player.getPlaybackState();
                        }
                        // While isPauseAfterDelay is set, a tap shows the popup and keeps the
                        // player paused instead of toggling.
                        if (MyClipHomeFragment.isPauseAfterDelay(MyClipHomeFragment.this)) {
                            MyClipHomeFragment.invokeDisplayVideoPopup(MyClipHomeFragment.this);
                            player.setPlayWhenReady(false);
                        } else {
                            if (player != null) {
                                // When the film has ended, 0L is passed to the player and the
                                // icons switch to pause because playback starts again.
                                if (MyClipHomeFragment.getPhimEnd(MyClipHomeFragment.this)) {
                                    player.h(5, 0L);
                                    MyClipHomeFragment.setPhimEnd(MyClipHomeFragment.this, false);
                                    btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                    btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
                                } else {
                                    // All five buttons show the action the next tap performs, so
                                    // they are updated together with playWhenReady.
                                    if (player.getPlayWhenReady()) {
                                        btnPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                        ivPlayPauseMini.setImageResource(R.drawable.ic_player_play);
                                        mPlayPauseButton.setImageResource(R.drawable.ic_player_play);
                                        btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
                                        btnSmallPlayPause.setImageResource(R.drawable.ic_player_play);
                                        player.setPlayWhenReady(false);
                                    } else {
                                        btnPlayPauseMini.setImageResource(R.drawable.ic_pause_white);
                                        ivPlayPauseMini.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        mPlayPauseButton.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
                                        player.setPlayWhenReady(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getContext(),
                            com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                }
            }
        });

        miniPlayer.setOnTouchListener(new View.OnTouchListener() {
            // Movement of more than 35 px on either axis counts as a swipe. Anything smaller is a
            // tap that maximizes the draggable view.
            int fakeMove = 35;
            boolean isMoved = false;
            boolean detectedTouch = false;
            // These starting values are always overwritten on ACTION_DOWN. detectedTouch stops an
            // UP without a matching DOWN from acting as a swipe.
            float x = -76;
            float y = -35;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean bl = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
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
                        // For example, a DOWN at (100,50) and an UP at (160,70) give dx 60 and dy
                        // 20. That is horizontal and positive, so it goes left to right and is
                        // consumed.
                        if (detectedTouch && isMoved) {
                            float deltaX = event.getX() - x;
                            float deltaY = event.getY() - y;
                            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                                if (deltaX > 0) {
                                    MyClipHomeFragment.invokeLeftToRight(MyClipHomeFragment.this);
                                    bl = true;
                                } else if (deltaX < 0) {
                                    MyClipHomeFragment.invokeRightToLeft(MyClipHomeFragment.this);
                                    bl = true;
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                            } else {
                                // Vertical swipes do not consume the event
                                if (deltaY > 0) {
                                    MyClipHomeFragment.forwardTopToBottom(MyClipHomeFragment.this);
                                } else if (deltaY < 0) {
                                    MyClipHomeFragment.invokeBottomToTop(MyClipHomeFragment.this);
                                } else {
                                    if (draggableView != null) {
                                        draggableView.maximize();
                                    }
                                }
                            }
                        } else {
                            if (draggableView != null) {
                                draggableView.maximize();
                            }
                        }
                        // Both flags reset on every UP, so each gesture starts fresh.
                        isMoved = false;
                        detectedTouch = false;
                        break;
                }
                return bl;
            }
        });
    }

    ImageView ivPlayPauseMini, mPlayPauseButton, btnSmallPlayPause, btnSmallPlayPauseNew, btnCloseMini, btnPlayPauseMini;
    RelativeLayout miniPlayer;
    com.github.pedrovgs.DraggableView draggableViewOld;
    TextView tv_title_tab_video;
}
