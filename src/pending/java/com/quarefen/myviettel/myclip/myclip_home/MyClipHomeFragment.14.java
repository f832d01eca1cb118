package com.quarefen.myviettel.myclip.myclip_home;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.EventBusBackBottomModel;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventFinish;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventNoiBat;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimTabPhim;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimType;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideo;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryActivity;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryFragment;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opting in to UnstableApi is required because this class uses SimpleExoPlayer from media3.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {
    /**
     * Static, so the fullscreen flag is shared across instances. Returning to the bottom
     * navigation resets it to false.
     */
    public static boolean mExoPlayerFullscreen;
    ImageView btnPlayPauseMini;
    ImageView btnSmallPlayPause;
    ImageView btnSmallPlayPauseNew;
    ConstraintLayout clToolbar;
    DraggableView draggableView;
    AppCompatImageView lnToolbar;
    CheckBox mAutoPlayCb;
    RelativeLayout miniPlayer;
    VideoByCategoryViewModel model;
    private SharedPreferences prefs;
    TabLayout tabCategory;
    TextView tvVideoPlay;
    View viewGuide;
    View viewHeader;
    LockableViewPager viewPager;
    View viewTop;
    List<Content> lstCategory;
    private String titlePhimTabPhim;
    private Boolean isFirstVideo;
    private boolean isDeepLink = false;


    public void switchTab(String type) {
        int index = -1;
        switch (type) {
            case "giai_tri_nhac":
            case "giai_tri_nhac_moi_nhat":
            case "giai_tri_nhac_hot":
            case "giai_tri_nhac_top_tuan":
                index = getIndexTabById("40ce0431411620cb4791facd1bb8638b");
                break;
            case "giai_tri_clip":
            case "giai_tri_clip_top_tuan":
            case "giai_tri_clip_moi_nhat":
            case "giai_tri_clip_hot":
                index = getIndexTabById("aed87a9356262ad1b1b0f31d4f2ba3cd");
                break;
            case "giai_tri_phim_hot":
            case "giai_tri_phim":
            case "giai_tri_phim_top_tuan":
            case "giai_tri_phim_moi_nhat":
                index = getIndexTabById("0d0782bda7cb4afac7414172407c8cd6");
                break;
        }

        // The index comes from a tab id lookup. It is used only when it falls inside lstCategory.
        // Any other case, including a type not listed above, shows the "feature not exist" toast
        // instead.
        if (viewPager != null && index != -1 && lstCategory != null && !lstCategory.isEmpty() && index >= 0 && index < lstCategory.size()) {
            viewPager.setCurrentItem(index);
            // Bare section types only switch the tab; only the suffixed variants go on to open a
            // sorted video list.
            if (type.equals("giai_tri_nhac") || type.equals("giai_tri_clip") || type.equals("giai_tri_phim") || type.equals("giai_tri_game")) {
                return;
            }
            // The type suffix picks the sort order: "_top_tuan" gives MOSTVIEW, "_moi_nhat" gives
            // NEW and "_hot" gives MOSTTRENDING. Any other type leaves it empty, so no list is
            // opened.
            String orderBy = "";
            switch (type) {
                case "giai_tri_phim_top_tuan":
                case "giai_tri_nhac_top_tuan":
                case "giai_tri_clip_top_tuan":
                    orderBy = "MOSTVIEW";
                    break;
                case "giai_tri_phim_moi_nhat":
                case "giai_tri_nhac_moi_nhat":
                case "giai_tri_clip_moi_nhat":
                    orderBy = "NEW";
                    break;
                case "giai_tri_phim_hot":
                case "giai_tri_nhac_hot":
                case "giai_tri_clip_hot":
                    orderBy = "MOSTTRENDING";
                    break;
            }
            if (!StringUtils.isNullOrEmpty(orderBy)) {
                goToVideosCategories(orderBy, lstCategory.get(index));
            }

        } else {
            Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
        }
    }

    public static int TIME_DELAY;

    /**
     * Handles entertainment deep links. It always shows page 0 first, then either switches tab or
     * schedules a load on a child fragment held in myClipFragments. The slot index and the cast
     * type are fixed per case, so reordering those fragments breaks these calls.
     */
    public void switchTabGT(String type, String id) {
        // Posting to the main looper with TIME_DELAY makes each load run on a later pass of the
        // loop, after the tab switch and the EventFinish post, even when the delay is 0.
        Handler handler = new Handler(Looper.getMainLooper());
        // In fullscreen playback no progress dialog is shown over the player.
        if(!mExoPlayerFullscreen){
        DialogUtils.showProgressDialog(getActivity());
        }
        viewPager.setCurrentItem(0);
        switch (type) {
            case "giai_tri_chi_tiet_phim":
                isDeepLink = true;
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    if (((MyClipMovieFragment) myClipFragments.get(0)) != null) {
                        ((MyClipMovieFragment) myClipFragments.get(0)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_banner_phim":
                handler.postDelayed(() -> {
                    if ((MyClipMovieFragment) myClipFragments.get(0) != null) {
                        ((MyClipMovieFragment) myClipFragments.get(0)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_the_loai_phim":
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    if (((MyClipMovieFragment) myClipFragments.get(0)) != null) {
                        ((MyClipMovieFragment) myClipFragments.get(0)).getListVideoByCategoryId("5d4ce5873fbeb08e54ed6bbe742615b8", id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_chi_tiet_game_doi_thuong":
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    if (((MyClipGameFragment) myClipFragments.get(2)) != null) {
                        ((MyClipGameFragment) myClipFragments.get(2)).getListVideoByCategoryId("150fae1cb0ff7bba11df216e0db4817e", id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_truyen_hinh":
            case "giai_tri_chi_tiet_game":
                EventBusManager.getInstance().post(new EventFinish(FINISH));
                handler.postDelayed(() -> {
                    if (((MyClipGameFragment) myClipFragments.get(3)) != null) {
                        ((MyClipGameFragment) myClipFragments.get(3)).getListVideoByCategoryId("6d58b6f08dcc02c6505b85bc032f0826", id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_chi_tiet_video":
                handler.postDelayed(() -> {
                    if (((MyClipVideoFragment) myClipFragments.get(1)) != null) {
                        ((MyClipVideoFragment) myClipFragments.get(1)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_banner_noi_bat":
                handler.postDelayed(() -> {
                    if (((MyClipFragment) myClipFragments.get(0)) != null) {
                        ((MyClipFragment) myClipFragments.get(0)).getApiGetVideoDetailMyClipFragment(id);
                    }
                }, TIME_DELAY);
                break;

            // This case schedules no delayed load, so it closes the progress dialog itself.
            case "giai_tri_noi_bat":
                DialogUtils.dismissProgressDialog();
                viewPager.setCurrentItem(0);
                break;
            case "giai_tri_phim":
                deleyTab(1);
                break;
            case "giai_tri_video":
                deleyTab(2);
                break;

            case "giai_tri_game":
                deleyTab(3);
                break;

            case "giai_tri_banner_game":
                handler.postDelayed(() -> {
                    if (((MyClipGameFragment) myClipFragments.get(3)) != null) {
                        ((MyClipGameFragment) myClipFragments.get(3)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
            case "giai_tri_banner_video":
                handler.postDelayed(() -> {
                    if (((MyClipVideoFragment) myClipFragments.get(2)) != null) {
                        ((MyClipVideoFragment) myClipFragments.get(2)).getApiGetVideoDetail(id);
                    }
                }, TIME_DELAY);
                break;
        }
    }

    public static String FINISH;
    public void selectTab(Content mTreeNodes) {
        int index = 0;
        // The bound is 0 when mTreeNodes or lstCategory is null, so the loop never runs and the
        // tab stays as it is. The same happens when no id matches.
        while (index < (mTreeNodes != null ? lstCategory != null ? lstCategory.size() : 0 : 0)) {
            // The first category whose id equals the given node's id wins. Null ids never match.
            if (mTreeNodes.getId() != null && lstCategory.get(index).getId() != null && mTreeNodes.getId().equals(lstCategory.get(index).getId())) {
                viewPager.setCurrentItem(index);
                return;
            }
            index++;
        }
    }

    public Boolean isVideo;
    private Boolean isSearchDetail;
    public boolean mIsPause;

    /**
     * Runs when the user backs out to the bottom navigation. Coming back from a search detail
     * restores the earlier play or pause state. Otherwise playback stops and both player views are
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusBackBottomModel model1) {
        isSearchData = false;
        mExoPlayerFullscreen = false;
        if (isSearchDetail) {
            if (playing) {
                resumeVideo();
            } else {
                pauseVideo();
            }

            isSearchDetail = false;
        } else {
            player.stop();
            miniPlayer.setVisibility(View.GONE);
            draggableView.setVisibility(View.GONE);
        }
        // Auto-play defaults to on when nothing has been stored yet.
        mAutoPlayCb.setChecked(
                prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        // Each call replaces any earlier listener on the checkbox. Every later toggle is written
        // under AUTO_PLAY_TAG in the default shared preferences.
        mAutoPlayCb.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    SharedPreferences prefs =
                            PreferenceManager.getDefaultSharedPreferences(buttonView.getContext());
                    SharedPreferences.Editor editPrefs = prefs.edit();
                    editPrefs.putBoolean(
                            MyClipVideoFragment.AUTO_PLAY_TAG, mAutoPlayCb.isChecked());
                    editPrefs.apply();
                });
        clToolbar.setVisibility(View.VISIBLE);
        // Set back to true so the next opened video counts as the first one again.
        isFirstVideo = true;
    }

    /**
     * The list travels as a JSON string extra built by Gson, so the receiving screen has to parse
     * it back into the same element type.
     */
    private void goToVideosCategories(int position, List<VideoHomeResult.Data> list, String categoryId, String title) {
        String listType = new Gson().toJson(list);
        Intent intent = new Intent(getContext(), VideoByCategoryActivity.class);
        intent.putExtra(VideoByCategoryFragment.TITLE_VIDEO_BY_CATEGORY, title);
        intent.putExtra(VideoByCategoryFragment.LIST_TYPE_VIDEO, listType);
        intent.putExtra(VideoByCategoryFragment.POSITION_TAB, position);
        intent.putExtra(VideoByCategoryFragment.CATEGORY_ID, categoryId);
        startActivity(intent);
    }


    /**
     * Selects the tab for category slot 1, then updates the header and colours for that index,
     * even when it is -1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventPhim event) {
        if (event == null) {
            return;
        }
        int interestIndex = getCategoryIndex(1);
        if (interestIndex != -1 && tabCategory != null) {
            tabCategory.getTabAt(interestIndex).select();
        }
        setHeaderTabCommunity(interestIndex);
        changeColor(interestIndex);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventNoiBat event) {
        if (event == null) {
            return;
        }
        // Unlike the other tab events, this one leaves the header and colours unchanged.
        int interestIndex = getCategoryIndex(0);
        if (interestIndex != -1 && tabCategory != null) {
            tabCategory.getTabAt(interestIndex).select();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventVideo event) {
        if (event == null) {
            return;
        }
        int interestIndex = getCategoryIndex(2);
        if (interestIndex != -1 && tabCategory != null) {
            tabCategory.getTabAt(interestIndex).select();
        }
        setHeaderTabCommunity(interestIndex);
        changeColor(interestIndex);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventGame event) {
        if (event == null) {
            return;
        }
        int interestIndex = getCategoryIndex(3);
        if (interestIndex != -1) {
            tabCategory.getTabAt(interestIndex).select();
        }

        // Closes the navigation drawer on whichever main activity instance exists, checking
        // NMainActivity first.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().closeNavigationView();
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().closeNavigationView();
        }
        setHeaderTabCommunity(interestIndex);
        changeColor(interestIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusLogoutShowBottomNav event) {
        viewPager.setCurrentItem(0);
    }

    /**
     * Stops the shared player before selecting the new item so the previous video does not keep
     * playing. The category id comes from slot 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimType eventPhimType) {
        phimTabPhim = true;
        if (eventPhimType != null && eventPhimType.model != null) {
            player.stop();
            model.select(new VideoLiveData(eventPhimType.model.id, getCategoryId(1), "phimType"));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimTabPhim eventPhimTabphim) {
        titlePhimTabPhim = eventPhimTabphim.getTitle();
    }
    private Boolean phimTabPhim;
    private Boolean isSearchData;
    private Boolean playing;


    /**
     * Switches the screen to movie styling, hiding the toolbars, the playing label and the guide,
     * then loads the item under category slot 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventPhimDetail eventPhimDetail) {
        phimTabPhim = false;
        if (eventPhimDetail != null && eventPhimDetail.model != null) {
            viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
            viewHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));

            lnToolbar.setVisibility(View.GONE);
            clToolbar.setVisibility(View.GONE);
            tvVideoPlay.setVisibility(View.GONE);
            viewGuide.setVisibility(View.GONE);
            player.stop();
            model.select(new VideoLiveData(eventPhimDetail.model.id, getCategoryId(1), "phimType"));
        }
    }
    /**
     * Stops playback and hides both the draggable and the mini player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusPausePlayer eventBus) {
        player.stop();
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
    }

    private void setUpIconTabLayout() {}

    private void topToBottom() {}

    /**
     * Static, so one player instance is shared by every instance of this fragment and by any code
     * that reaches it through the class.
     */
    public static SimpleExoPlayer player;

    /**
     * Switches the screen back to video styling with every header view visible and the pause icons
     * shown, then loads the item under category slot 2 sorted by MOSTTRENDING.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventVideoDetail eventVideoDetail) {
        phimTabPhim = false;
        if (eventVideoDetail != null && eventVideoDetail.model != null) {
            viewTop.setBackgroundColor(ContextCompat.getColor(requireContext(), com.jalrolix.vtads.R.color.default_color_app));
            lnToolbar.setBackgroundResource(R.drawable.background_toolbar_red);
            viewHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), com.jalrolix.vtads.R.color.default_color_app));

            lnToolbar.setVisibility(View.VISIBLE);
            clToolbar.setVisibility(View.VISIBLE);
            viewHeader.setVisibility(View.VISIBLE);
            tvVideoPlay.setVisibility(View.VISIBLE);
            viewGuide.setVisibility(View.VISIBLE);
            if (isVideo) {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            } else {
                btnPlayPauseMini.setImageResource(R.drawable.ic_pause_miniplayer_v5);
            }
            btnSmallPlayPause.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            btnSmallPlayPauseNew.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_pause);
            VideoLiveData data = new VideoLiveData(eventVideoDetail.model.id, getCategoryId(2), "MOSTTRENDING");
            // Marks the request as a plain video rather than a movie item.
            data.video = true;
            player.stop();
            model.select(data);
        }
    }

    @Override
    public void callGetListBannerSuccess(ListBannerResult listBannerResult) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.myclip_home_fragment;
    }

    @Override
    public void callGetApiGetVideoDetailSuccess(VideoDetailResult.VideoDetail videoDetail) {

    }

    public int getBottomTabLayout() {
        return 0;
    }
    /**
     * Inner, non-static class: it holds a reference to this fragment and reads and writes mIsPause
     * on it.
     */
    public class VideoPlaybackHandler extends Handler {
        public static final int PREPARE = 0;
        public static final int START = 1;
        public static final int RESUME = 2;
        public static final int PAUSE = 3;
        public static final int RELEASE = 4;
        public static final int PAUSE_UNDERGROUND = 5;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PREPARE:
                    break;
                case START:
                    mIsPause = false;
                    startTick(MyClipHomeFragment.this);
                    ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(getAudioFocusListener(MyClipHomeFragment.this), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    break;
                // RESUME is ignored until the player is prepared. START does not make this check.
                case RESUME:
                    if (!isPrepared(MyClipHomeFragment.this)) {
                        return;
                    }
                    mIsPause = false;
                    startTick(MyClipHomeFragment.this);
                    ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(getAudioFocusListener(MyClipHomeFragment.this), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    break;
                case PAUSE:
                    break;

                case RELEASE:
                    break;

                case PAUSE_UNDERGROUND:
                    break;
            }
        }
    }

    /**
     * Its constructor is private, so it can be created only inside this file. Messages are handed
     * to the base Handler unchanged.
     */
    public static class TickHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        private TickHandler() {}
    }
}
