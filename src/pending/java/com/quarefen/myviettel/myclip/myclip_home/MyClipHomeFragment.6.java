package com.quarefen.myviettel.myclip.myclip_home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusChangeFullScreenStatus;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventDeeplink;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.CommunityTabFlag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@OptIn
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {
    /**
     * These static Booleans stay null until assigned, and unboxing them before that throws.
     */
    private static OnTabLayoutGameListener mOnTabLayoutGameListener;
    public static int positionBack;
    public static Boolean isBackMain;
    public static Boolean notNoiBat;

    /**
     * Fullscreen state is static and shared across fragment instances.
     */
    public static boolean mExoPlayerFullscreen = false;
    public static MutableLiveData<Boolean> isFullScreen = new MutableLiveData<>();
    public static int firstFullScreen = 0;
    private static Boolean isDetail;

    public static SimpleExoPlayer player;
    private int bufferProgress = 0;
    private long positionErr;
    private Boolean isPhimEnd;

    CommunityTabFlag communityTabFlag;
    View mDrmPlayerLayout;
    ImageView ivPlayerNext;
    ImageView btnSmallNextNew;
    private Popup mPopup;
    private VideoLiveData mSelectedVideo;

    /**
     * Both next buttons must be bound before this is called.
     */
    private void nextEnable(boolean isEnable) {
        ivPlayerNext.setEnabled(isEnable);
        btnSmallNextNew.setEnabled(isEnable);
    }

    AppCompatImageView back;
    ImageView backIv;
    ImageView btnPlayPauseMini;
    ImageView btnSmallPlayPause;
    ImageView btnSmallPlayPauseNew;
    private Boolean minimized;
    private int playerHeight;
    RelativeLayout miniPlayer;
    NestedScrollView viewBottom;
    LinearLayout layoutVolumeFilm;
    LinearLayout layoutVolumeFilm1;
    View viewPaddingLeft;
    View viewHeader;
    AppCompatImageView imvFullscreenMinimize, imageMinimize;
    AppCompatImageView imvFullscreen;
    LinearLayout layoutVolumeFilmFullScreen, layoutTitleFilm;
    LinearLayout layoutVolumeFullScreenFilm1, ll_no_login;
    TextView titleDetail;
    ConstraintLayout clToolbar;
    ConstraintLayout rlTitle;
    TextView tv_title_tab_video;
    ImageView img_logo_tab;

    ImageView imMinimizeVideo;
    ImageView imMinimizeFilm;
    AppCompatImageView imvFullscreenVideo;

    public Boolean isVideo;
    LinearLayout layoutTitleVideo;
    AppCompatImageView imvFullscreenMinimizeVideo, imageMinimizeVideo;
    View viewPaddingLeftVideo;
    LinearLayout layoutVolumeVideo1, layoutVolumeFullScreenVideo1;
    DraggableView draggableView;

    com.github.pedrovgs.DraggableView draggableViewOld;

    PlayerView videoView;
    PlayerView videoViewVideo;
    LockableViewPager viewPager;

    /**
     * Reads the static player, which must be non-null. The argument does not affect the result.
     */
    private static Long currentPositionOf(Long tick) throws Exception {
        return player.getCurrentPosition();
    }

    private void onSetupPlayerFullscreenClick(View v) {
        handleFullscreenVideo();
    }

    /**
     * The pager always moves to page 0, even when id is null. Film uses category 1 while video
     * uses category 2.
     */
    private void openFilmTabFromDeeplink(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(0);
        if (id != null) {
            detail(null, id, getCategoryId(1), "phimType", true, 0);
        }
    }

    private void openVideoTabFromDeeplink(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(0);
        if (id != null) {
            detailVideo(id, getCategoryId(2), "MOSTTRENDING", true, 0);
        }
    }

    /**
     * Each banner opener selects the pager page that matches the category index it passes.
     */
    private void openBannerTabZero(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(0);
        if (id != null) {
            deepLinkGetListBanner(id, getCategoryId(0), 0);
        }
    }

    private void openBannerTabOne(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(1);
        if (id != null) {
            deepLinkGetListBanner(id, getCategoryId(1), 1);
        }
    }

    private void openBannerTabTwo(String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(2);
        if (id != null) {
            deepLinkGetListBanner(id, getCategoryId(2), 2);
        }
    }

    private void openDeeplinkTabThree(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(3);
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    private void openDeeplinkTabOne(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(1);
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    private void openDeeplinkTabThreeCommunity(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        viewPager.setCurrentItem(3);
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    /**
     * Pausing also stops observing; resumeVideo does not restart it.
     */
    private void pauseVideo() {
        if (player != null) player.setPlayWhenReady(false);
        stopObserve();
    }

    private void resumeVideo() {
        if (player != null) player.setPlayWhenReady(true);
    }

    /**
     * Unlike the tab openers, this leaves the current pager page as it is.
     */
    private static void notifyDeeplinkNoTab(String cat, String id) {
        DialogUtils.dismissProgressDialog();
        if (cat != null) {
            EventBusManager.getInstance().post(new EventDeeplink(cat, id));
        }
    }

    private SharedPreferences prefs;
    private List<String> mPlayedList;
    private TickHandler mTickHandler;
    /**
     * Swipes are ignored while fullscreen. Otherwise the player and mini player are hidden and
     * playback stops.
     */
    private void leftToRight() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    private void rightToLeft() {
        if (!mExoPlayerFullscreen) {
            draggableView.setVisibility(View.GONE);
            miniPlayer.setVisibility(View.GONE);
            stopVideo();
        }
    }

    /**
     * Only the given bits change, and every other window flag is kept. For example, flags 0x0400
     * with bits 0x0080 and on=true gives 0x0480; with on=false it stays 0x0400.
     */
    private void setWindowFlag(final Activity activity, final int bits, boolean on) {
        final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * fullscreen
     */
    private void openFullscreenDialog() {
        backIv.setVisibility(View.GONE);
        // This counts fullscreen entries and is never reset in this method.
        firstFullScreen++;
        isDetail = false;
        draggableView.setEnabled(false);

        imvFullscreenMinimize.setVisibility(View.VISIBLE);
        imvFullscreen.setVisibility(View.GONE);
        viewBottom.setVisibility(View.GONE);
        layoutTitleFilm.setVisibility(View.VISIBLE);
        layoutVolumeFilm.setVisibility(View.GONE);
        viewPaddingLeft.setVisibility(View.VISIBLE);
        layoutVolumeFilmFullScreen.setVisibility(View.GONE);
        layoutVolumeVideo1.setVisibility(View.GONE);
        layoutVolumeFullScreenVideo1.setVisibility(View.VISIBLE);

        imMinimizeVideo.setVisibility(View.GONE);
        viewPaddingLeftVideo.setVisibility(View.VISIBLE);
        imvFullscreenVideo.setVisibility(View.GONE);
        imvFullscreenMinimizeVideo.setVisibility(View.VISIBLE);
        layoutTitleVideo.setVisibility(View.VISIBLE);

        hideHeader(true);
        // leftToRight and rightToLeft test this flag and ignore swipe dismissal while it is true.
        mExoPlayerFullscreen = true;
        layoutVolumeFilm1.setVisibility(View.GONE);
        layoutVolumeFullScreenFilm1.setVisibility(View.VISIBLE);
        imMinimizeFilm.setVisibility(View.GONE);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // Called from portrait, the width is read before rotating. It therefore equals the screen
        // height after the switch to landscape. For example, a 1080x2340 portrait screen gives a
        // top view height of 1080.
        draggableView.setTopViewHeight(screenWidth);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backIv.setVisibility(View.GONE);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        videoViewVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
        imageMinimizeVideo.setVisibility(View.GONE);
        clToolbar.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventBusChangeFullScreenStatus(true));
        // LiveData.setValue must run on the main thread. Observers of the static isFullScreen see
        // true after the event bus post above.
        isFullScreen.setValue(true);
        clToolbar.setVisibility(View.GONE);
        viewHeader.setVisibility(View.GONE);
    }
    private Boolean isSearchData;

    /**
     * The handler receives this fragment in msg.obj. tick is the delay in milliseconds, and
     * mTickHandler must already exist.
     */
    private void sendTick(long tick) {
        Message msg = Message.obtain();
        msg.obj = MyClipHomeFragment.this;
        mTickHandler.sendMessageDelayed(msg, tick);
    }

    /**
     * Syncs the mini-player and small play/pause icons with the shared player. An ended player
     * returns early, so its icons and isPhimEnd stay as they were.
     */
    private void refreshMyClipHomeMiniPlayerPlayPauseUi() {
        if (player == null) {
            return;
        }
        int state = player.getPlaybackState();
        if (state == Player.STATE_ENDED) {
            return;
        }
        isPhimEnd = false;
        if (player.getPlayWhenReady()) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);

            // isVideo is unboxed and must be set; both branches set the same icon.
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
        } else {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
        // Idle overrides the branch above. An idle player shows play icons even when
        // play-when-ready is true.
        if (state == Player.STATE_IDLE) {
            btnSmallPlayPauseNew.setImageResource(R.drawable.ic_player_play);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.icon_play_mini_film);
            }
        }
    }

    private void playVideo(String url, boolean load) {
        // isSearchData is unboxed here, so it must be assigned before the first call. When it is
        // true, the whole call does nothing.
        if (!isSearchData) {
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            btnPlayPauseMini.setImageResource(R.drawable.ic_pause_white);
            bufferProgress = 0;
            draggableView.setVisibility(View.VISIBLE);
            draggableView.maximize();

            // stop the current player
            player.stop();
            // creates a new exoplayer
            SimpleExoPlayer.Builder exoPlayerBuilder = new SimpleExoPlayer.Builder(requireContext());
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
            exoPlayerBuilder.setTrackSelector(trackSelector);
            // The new instance replaces the static field, so every reader of
            // MyClipHomeFragment.player sees it from here on. The listener is set up only after
            // this assignment, so it attaches to the new instance.
            player = exoPlayerBuilder.build();
            // add custom listener
            setupPlayerListener();
            // bind the player with playerview
            if (isPlayVideo) {
                videoViewVideo.setPlayer(player);
                videoViewVideo.setVisibility(View.VISIBLE);
            } else {
                videoView.setPlayer(player);
                videoViewVideo.setVisibility(View.GONE);
            }
            mDrmPlayerLayout.setVisibility(View.GONE);
            //prepare the player
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
            // Only HLS and progressive sources are handled. For example, a ".m3u8" path infers HLS
            // and ".mp4" infers OTHER. Any other inferred type sets no source, but play-when-ready
            // is still turned on below.
            int type = Util.inferContentType(Uri.parse(url));
            switch (type) {
                case C.CONTENT_TYPE_HLS:
                    HlsMediaSource hlsMediaSource = new HlsMediaSource
                            .Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                    player.a(hlsMediaSource);
                    break;
                case C.CONTENT_TYPE_OTHER:
                    ProgressiveMediaSource videoSource = new ProgressiveMediaSource
                            .Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                    player.a(videoSource);
                    break;
            }
            player.setPlayWhenReady(true);
            checkStatebtnPrevious();
            // This check guards only the token read. Playback was already started above, so a
            // blank url has by now gone through Uri.parse and type inference.
            if (StringUtility.isBlankString(url)) return;
            UserModel.loadData(getContext()).getToken();
        }

    }

    /**
     * Reuses the current static player without stopping or rebuilding it, so player must already
     * exist.
     */
    private void playVideoOld(String url) {
        draggableViewOld.setVisibility(View.GONE);
        draggableViewOld.maximize();

        //prepare the player
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(requireContext());
        int type = Util.inferContentType(Uri.parse(url));
        switch (type) {
            case C.CONTENT_TYPE_HLS:
                HlsMediaSource hlsMediaSource = new HlsMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                player.a(hlsMediaSource);
                break;
            case C.CONTENT_TYPE_OTHER:
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                player.a(videoSource);
                break;
        }
        player.setPlayWhenReady(true);
    }

    /**
     * Throws ClassCastException unless the mini player sits in a RelativeLayout. The exception is
     * caught and logged, and the margin stays unchanged.
     */
    private void setMarginBottomMiniPlayer(int marginBottom) {
        try {
            ViewGroup.MarginLayoutParams params;
            params = (RelativeLayout.LayoutParams) miniPlayer.getLayoutParams();
            params.setMargins(0, 0, 0, marginBottom);
            miniPlayer.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isBackMain is true only for the first category index, and notNoiBat is always its inverse.
     * Any exception in here is swallowed, which can leave the header partly updated.
     */
    private void setHeaderTabCommunity(int index) {
        try {
            ll_no_login.setVisibility(View.GONE);
            img_logo_tab.setVisibility(View.VISIBLE);
            back.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_back_myclip_white_new);
            isBackMain = index == getCategoryIndex(0);
            notNoiBat = index != getCategoryIndex(0);
            tv_title_tab_video.setVisibility(getCategoryIndex(2) == index ? View.VISIBLE : View.GONE);
            if (getCategoryIndex(3) == index) {
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_ee0033));
                if (communityTabFlag != null && !StringUtils.isNullOrEmpty(communityTabFlag.getIcon_screen_game())) {
                    Glide.with(getContext()).load(communityTabFlag.getIcon_screen_game()).into(img_logo_tab);
                } else {
                    img_logo_tab.setImageResource(R.drawable.ic_logo_game_new);
                }
            } else if (getCategoryIndex(1) == index) {
                rlTitle.setBackgroundColor(getResources().getColor(R.color.backgroundPhims));
                if (communityTabFlag != null && !StringUtils.isNullOrEmpty(communityTabFlag.getIcon_screen_phim())) {
                    Glide.with(getContext()).load(communityTabFlag.getIcon_screen_phim()).into(img_logo_tab);
                } else {
                    img_logo_tab.setImageResource(R.drawable.ic_logo_tv_360);
                }
            } else {
                rlTitle.setBackgroundColor(getResources().getColor(R.color.color_EE0033));
                // When a remote icon exists, the logo replaces the text title. Otherwise the logo
                // turns INVISIBLE, keeping its space, and the text title shows.
                if (getCategoryIndex(2) == index) {
                    if (communityTabFlag != null && !StringUtils.isNullOrEmpty(communityTabFlag.getIcon_screen_myclip())) {
                        Glide.with(getContext()).load(communityTabFlag.getIcon_screen_myclip()).into(img_logo_tab);
                        img_logo_tab.setVisibility(View.VISIBLE);
                        tv_title_tab_video.setVisibility(View.GONE);
                    } else {
                        img_logo_tab.setImageResource(R.drawable.ic_logo_game_new);
                        img_logo_tab.setVisibility(View.INVISIBLE);
                        tv_title_tab_video.setVisibility(View.VISIBLE);
                    }
                } else {
                    img_logo_tab.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * phimTabPhim is unboxed. Outside the tab-title branch, item must be non-null. Only the first
     * comma-separated category is shown: "Action,Comedy" gives "Action". A null or empty category
     * falls back to "Phim".
     */
    private void setTitileFilm(DetailPhim item, boolean isBack) {
        if (phimTabPhim && !isBack) {
            titleDetail.setText(titlePhimTabPhim);
        } else {
            if (item.category != null && !item.category.equals("")) {
                if (item.category.contains(",")) {
                    titleDetail.setText(item.category.substring(0, item.category.indexOf(",")));
                } else {
                    titleDetail.setText(item.category);
                }
            } else {
                titleDetail.setText("Phim");
            }
        }
    }

    private Boolean isPlayVideo;
    private Boolean phimTabPhim;
    private String titlePhimTabPhim;

    /**
     * Kept in a static field, so the last listener set is shared by every instance and outlives
     * the fragment.
     */
    public static void setOnTabLayoutGameListener(OnTabLayoutGameListener onTabLayoutGameListener) {
        mOnTabLayoutGameListener = onTabLayoutGameListener;
    }

    /**
     * positionBack is static and shared by every instance of this fragment.
     */
    public static void setTabCategory(int i) {
        positionBack = i;
    }

    // Static bridges to private members.
    public static void accessOpenVideoTabFromDeeplink(MyClipHomeFragment fragment, String id) {
        fragment.openVideoTabFromDeeplink(id);
    }

    /**
     * Returns the fragment's own list object, so changes made by callers affect the fragment.
     */
    public static List accessPlayedList(MyClipHomeFragment fragment) {
        return fragment.mPlayedList;
    }

    public static void accessSetTitileFilm(MyClipHomeFragment fragment, DetailPhim item, boolean isBack) {
        fragment.setTitileFilm(item, isBack);
    }

    public static void accessOnDisplayVideoDetailToggle(MyClipHomeFragment fragment, CompoundButton button, boolean checked) {
        fragment.onDisplayVideoDetailToggle(button, checked);
    }

    public static Popup accessPopup(MyClipHomeFragment fragment) {
        return fragment.mPopup;
    }

    public static void accessShowHideBottomNavigation(MyClipHomeFragment fragment, int visibility) {
        fragment.showHideBottomNavigation(visibility);
    }

    public static void accessOnInitLayoutClickFive(MyClipHomeFragment fragment, View view) {
        fragment.onInitLayoutClickFive(view);
    }

    public static VideoLiveData accessSelectedVideo(MyClipHomeFragment fragment) {
        return fragment.mSelectedVideo;
    }

    public static void accessShowIconControl(MyClipHomeFragment fragment) {
        fragment.showIconControl();
    }

    public static void accessOnBannerSuccess(MyClipHomeFragment fragment, ArrayList list, int i) {
        fragment.onBannerSuccess(list, i);
    }

    public static Boolean accessMinimized(MyClipHomeFragment fragment) {
        return fragment.minimized;
    }

    public static void accessStartObserve(MyClipHomeFragment fragment) {
        fragment.startObserve();
    }

    public static void accessOnInitLayoutClickSix(MyClipHomeFragment fragment, View view) {
        fragment.onInitLayoutClickSix(view);
    }

    public static int accessPlayerHeight(MyClipHomeFragment fragment) {
        return fragment.playerHeight;
    }

    public static void accessStopObserve(MyClipHomeFragment fragment) {
        fragment.stopObserve();
    }

    public static void accessOnInitLayoutClickZero(MyClipHomeFragment fragment, View view) {
        fragment.onInitLayoutClickZero(view);
    }

    public static long accessPositionErr(MyClipHomeFragment fragment) {
        return fragment.positionErr;
    }

    public static void accessStopVideo(MyClipHomeFragment fragment) {
        fragment.stopVideo();
    }

    public static void accessOnInitLayoutClickTwelve(MyClipHomeFragment fragment, View view) {
        fragment.onInitLayoutClickTwelve(view);
    }

    public static SharedPreferences accessPrefs(MyClipHomeFragment fragment) {
        return fragment.prefs;
    }

    public static void accessTopToBottom(MyClipHomeFragment fragment) {
        fragment.topToBottom();
    }
}
