package com.quarefen.myviettel.myclip.myclip_home;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGoToFilmType;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video.MyClipVideoFragment;
import com.quarefen.myviettel.myclip.video.adapter.WatchNextAdapter;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the category tabs and the draggable player. Playback state lives in static fields, so it
 * is shared by every instance of this fragment and outlives any one of them.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {
    /**
     * Static, so every holder uses one instance; onDestroy stops and releases it.
     */
    public static SimpleExoPlayer player;
    DraggableView draggableView;
    com.github.pedrovgs.DraggableView draggableViewOld;
    View viewTop;
    RelativeLayout containerLayout;
    View viewHeader;

    AppCompatImageView back;

    AppCompatImageView search;
    private static final float OFFSET_DP = 300;

    TextView tvVideoPlay;
    public static boolean mExoPlayerFullscreen = false;
    public static Boolean notNoiBat;
    View backView;
    AppCompatImageView imvVolumeVideo1;
    AppCompatImageView imvVolumeFilm1;
    AppCompatImageView imvVolumeVideoFullscreen1;
    AppCompatImageView imvVolumeFilmFullscreen1;
    CheckBox mAutoPlayCb;
    ImageView imMinimizeFilm;
    ImageView imMinimizeVideo;
    AppCompatImageView btnBackDetail;
    RecyclerView rcvSuggestVideo1;
    RecyclerView rcvSuggestVideo3;
    RecyclerView rcvSuggestVideo4;
    RecyclerView rcvSuggestVideo;
    NextPartAdapter nextVideoAdapter;
    WatchNextAdapter nextVideoAdapter1;
    NextVideoAdapter4 nextVideoAdapter4;
    NextFilmAdapter nextVideoAdapter3;
    ImageView ivSetting;
    ImageView ivSearchDetail;
    ImageView ivPlayerPrev;
    ImageView ivPlayerNext;
    AppCompatImageView lnToolbar;
    ConstraintLayout clToolbar;
    LockableViewPager viewPager;
    Button btn_login;
    Button btn_register;
    View viewGuide;
    LinearLayout video;
    /**
     * These three LiveData are static and keep their last value across fragment instances.
     * initLayout resets two of them to false before observing so a leftover true is not replayed.
     */
    public static MutableLiveData<Boolean> isFullScreen = new MutableLiveData<>();
    public static MutableLiveData<Boolean> isBackTabNoiBatHasDetail = new MutableLiveData<>();
    public static MutableLiveData<Boolean> isbackTabNoiBatFullScreen = new MutableLiveData<>();
    private int actionBarSize;
    private int playerHeight;
    VideoByCategoryViewModel model;
    public List<Part> listPart;
    public List<NextVideo> nextList;
    public List<VideoDetailResult.NextVideo> nextVideo;
    public List<Model> nextList4;

    SeekBar mProgressPortrait;

    RelativeLayout miniPlayer;

    List<Content> lstCategory;

    private ArrayList<VideoLiveData> lstNextPrev;
    private VideoPlaybackHandler videoPlaybackHandler;
    private ConnectionReceiver connectionReceiver;
    private Handler logGamiHandler;
    private SharedPreferences prefs;


    @Override
    public void initLayout() {
        super.initLayout();
        EventBus.b().k(this);
        initUI();
        getDataCommonSetting();
        // listen for connectivity changes
        connectionReceiver = new ConnectionReceiver(this);
        // Android 13 and later register through a separate path. Either way the receiver must be
        // unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.disklrucache.a_2.m(getContext(), connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } else {
            getContext().registerReceiver(connectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // Action bar height plus a 20dp margin, e.g. 168px + 60px = 228px at density 3.
        actionBarSize = getActionBarSize() + ViewUtils.convertDpToPixel(requireContext(), 20);

        // Set before observe so the new observer first receives false rather than a stale true.
        // The observer unboxes the value, so null must never be posted.
        isbackTabNoiBatFullScreen.setValue(false);
        isbackTabNoiBatFullScreen.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean screen) {
                if (screen) {
                    invokeCloseFullscreenDialog(MyClipHomeFragment.this);
                    setIsDetail(true);
                    forwardShowHideBottomNavigation(MyClipHomeFragment.this, 1);
                }
            }
        });
        isBackTabNoiBatHasDetail.setValue(false);
        // The value is unboxed directly, so posting null would throw.
        isFullScreen.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean screen) {
                if (screen) {
                    hideHeader(true);

                } else {
                    hideHeader(false);
                    forwardShowHideBottomNavigation(MyClipHomeFragment.this, 1);
                }
            }
        });
        containerLayout.setFocusableInTouchMode(true);
        containerLayout.requestFocus();
        back.setOnClickListener(
                new MyClipHomeClickListener(this, 19)
        );
        btnBackDetail.setOnClickListener(
                new MyClipHomeClickListener(this, 20));
        backView.setOnClickListener(
                new MyClipHomeClickListener(this, 0));
        search.setOnClickListener(
                new MyClipHomeClickListener(this, 1)
        );
        ivSearchDetail.setOnClickListener(
                new MyClipHomeClickListener(this, 2)
        );
        ivSetting.setOnClickListener(
                new MyClipHomeClickListener(this, 3)
        );
        btn_login.setOnClickListener(
                new MyClipHomeClickListener(this, 4)
        );
        btn_register.setOnClickListener(
                new MyClipHomeClickListener(this, 5)
        );
        videoPlaybackHandler = new VideoPlaybackHandler();

        playerHeight = Utils.calculatePlayerHeight(getActivity());
        // The top view must hold both the player and the toolbar strip above it.
        draggableView.setTopViewHeight(playerHeight + actionBarSize);

        model = new ViewModelProvider(getActivity()).get(VideoByCategoryViewModel.class);
        // Runs whenever the shared view model selects a new item. Without a connection, only a
        // toast is shown and the selection is ignored. The selection is also ignored while
        // getSearchData is true.
        model.getSelected().observe(this, new Observer<VideoLiveData>() {
            @Override
            public void onChanged(@Nullable VideoLiveData item) {
                if (!NetworkUtils.isConnect(getContext())) {
                    com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                } else if (item != null && !getSearchData(MyClipHomeFragment.this)) {
                    // The previous id must be read before setSelectedVideo overwrites the
                    // selection. It is only recorded when the outgoing item was a video and it is
                    // not the first video.
                    if (!getFirstVideo(MyClipHomeFragment.this) && getSelectedVideo(MyClipHomeFragment.this).video)
                        setPreviousVideoId(MyClipHomeFragment.this, getSelectedVideo(MyClipHomeFragment.this).getIdVideo());
                    setSelectedVideo(MyClipHomeFragment.this, item);
                    setPauseAfterDelay(MyClipHomeFragment.this, false);
                    if (item.video) {
                        if (!mExoPlayerFullscreen)
                            draggableView.setTopViewHeight(2 * getActionBarSize2(MyClipHomeFragment.this) + getPlayerHeight(MyClipHomeFragment.this));
                        invokeDetailVideo(MyClipHomeFragment.this, item.getIdVideo(), item.getIdCategory(), item.getType(), false, -1);
                    } else {
                        lnToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                        viewTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                        viewHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.backgroundPhims));
                        lnToolbar.setVisibility(View.GONE);
                        clToolbar.setVisibility(View.GONE);
                        tvVideoPlay.setVisibility(View.GONE);
                        viewGuide.setVisibility(View.GONE);
                        if (!mExoPlayerFullscreen)
                            draggableView.setTopViewHeight(getActionBarSize2(MyClipHomeFragment.this) + getPlayerHeight(MyClipHomeFragment.this));

                        // Clears the buffer bar so the new film does not start showing the
                        // previous one's secondary progress.
                        resetBufferProgress(MyClipHomeFragment.this);
                        mProgressPortrait.setSecondaryProgress(getBufferProgress(MyClipHomeFragment.this));
                        // Films are added to the next/previous list before their detail is
                        // requested; videos are not added.
                        forwardAddToListNextPrev(MyClipHomeFragment.this, item);
                        invokeDetail(MyClipHomeFragment.this, item.partId, item.getIdVideo(), item.getIdCategory(), item.getType(), false, -1);
                    }
                }
            }

        });

        setupPlayer();

        setUpDragView();
        // Scale = 1 / (1 - mini size / full size), e.g. a 540px mini width on a 1080px screen
        // gives 1 / (1 - 0.5) = 2. playerHeight must exceed the mini frame height or the factor
        // becomes infinite or negative.
        float xTopViewScaleFactor = 1 / (1 - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_width2) / Utils.getScreenWidth(getActivity()));
        float yTopViewScaleFactor = 1 / (1 - (float) getResources().getDimensionPixelSize(R.dimen.mini_player_frame_height2) / playerHeight);

        // Applied after setUpDragView has configured the view.
        draggableView.setXTopViewScaleFactor(xTopViewScaleFactor);
        draggableView.setYTopViewScaleFactor(yTopViewScaleFactor);

        setMiniPlayer();

        // Using the following line to read the state of Auto Play.

        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Auto play defaults to on when the preference has never been saved.
        mAutoPlayCb.setChecked(prefs.getBoolean(MyClipVideoFragment.AUTO_PLAY_TAG, true));
        mAutoPlayCb.setOnCheckedChangeListener(new MyClipHomeCheckedListener(this, 0)
        );

        setupPlayerListener();

        nextVideoAdapter = new NextPartAdapter(getContext(), listPart);
        nextVideoAdapter.setOnClickVideoListener(new NextPartAdapter.OnClickVideoListener() {
            @Override
            public void onClick(Part nextVideo, String video) {
                // The new part inherits the current selection's type, so a click with no selection
                // is ignored. The player is stopped before selecting, so the old stream halts
                // before the observer loads the new one.
                if (model == null || model.getSelected().getValue() == null) return;
                VideoLiveData videoLiveData = new VideoLiveData(video, getCategoryId(1), model.getSelected().getValue().getType());
                videoLiveData.partId = nextVideo.id;
                player.stop();
                model.select(videoLiveData);
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo);
        rcvSuggestVideo.setAdapter(nextVideoAdapter);


        // Film clicks carry no partId; only the video id, category and inherited type are passed
        // on.
        nextVideoAdapter3 = new NextFilmAdapter(getContext(), nextList);
        nextVideoAdapter3.setOnClickVideoListener(new NextFilmAdapter.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo nextVideo, String video) {
                if (model == null || model.getSelected().getValue() == null) return;
                player.stop();
                model.select(new VideoLiveData(video, getCategoryId(1), model.getSelected().getValue().getType()));
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo3);
        rcvSuggestVideo3.setAdapter(nextVideoAdapter3);

        nextVideoAdapter1 = new WatchNextAdapter(getContext(), nextVideo);
        nextVideoAdapter1.setOnClickVideoListener(new MyClipHomeItemCallbacks(this));
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo1);
        rcvSuggestVideo1.setAdapter(nextVideoAdapter1);

        nextVideoAdapter4 = new NextVideoAdapter4(getContext(), nextList4);
        nextVideoAdapter4.setOnClickVideoListener(new NextVideoAdapter4.OnClickVideoListener() {
            @Override
            public void onClick(NextVideo item, String video) {
                // When the view model holds no selection, the category and type come from the
                // selected video instead. If that is absent too, the click is dropped.
                if (model == null || model.getSelected().getValue() == null) {
                    if (getSelectedVideo(MyClipHomeFragment.this) == null) return;
                    player.stop();
                    model.select(new VideoLiveData(item.id, getSelectedVideo(MyClipHomeFragment.this).getIdCategory(), getSelectedVideo(MyClipHomeFragment.this).getType()));
                    return;
                }
                player.stop();
                model.select(new VideoLiveData(item.id, model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType()));
            }

            @Override
            public void onClick(Part item, String video) {
                if (model == null || model.getSelected().getValue() == null) {
                    if (getSelectedVideo(MyClipHomeFragment.this) == null) return;
                    VideoLiveData videoLiveData = new VideoLiveData(video, getSelectedVideo(MyClipHomeFragment.this).getIdCategory(), getSelectedVideo(MyClipHomeFragment.this).getType());
                    // currentFilm is set alongside partId so the observer's film branch has the
                    // part itself.
                    videoLiveData.partId = item.id;
                    videoLiveData.currentFilm = item;
                    player.stop();
                    model.select(videoLiveData);
                    return;
                }
                VideoLiveData videoLiveData = new VideoLiveData(video, model.getSelected().getValue().getIdCategory(), model.getSelected().getValue().getType());
                videoLiveData.partId = item.id;
                videoLiveData.currentFilm = item;
                player.stop();
                model.select(videoLiveData);
            }

            @Override
            public void onClick(VideoDetailResult.NextVideo item, String video) {
                if (model == null) return;
                // Marked as video so the selection observer takes the video branch instead of the
                // film branch.
                VideoLiveData videoLiveData = new VideoLiveData(item.getId(), getCategoryId(2), ngun.fwxn(11746));
                videoLiveData.video = true;
                player.stop();
                model.select(videoLiveData);
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvSuggestVideo4);
        rcvSuggestVideo4.setAdapter(nextVideoAdapter4);
        ivPlayerPrev.setOnClickListener(
                new MyClipHomeClickListener(this, 12)
        );

        ivPlayerNext.setOnClickListener(
                new MyClipHomeClickListener(this, 14)
        );
        imvVolumeFilmFullscreen1.setOnClickListener(
                new MyClipHomeClickListener(this, 15)
        );
        imvVolumeFilm1.setOnClickListener(
                new MyClipHomeClickListener(this, 16)
        );
        // Both minimize buttons are forced visible here and collapse the draggable player rather
        // than closing it.
        imMinimizeFilm.setVisibility(View.VISIBLE);
        imMinimizeFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draggableView.minimize();
            }
        });
        imvVolumeVideoFullscreen1.setOnClickListener(
                new MyClipHomeClickListener(this, 17)
        );
        imvVolumeVideo1.setOnClickListener(
                new MyClipHomeClickListener(this, 18)
        );
        imMinimizeVideo.setVisibility(View.VISIBLE);
        imMinimizeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                draggableView.minimize();
            }
        });

    }
    /**
     * Delivered on the posting thread and touches views, so it must be posted from the main
     * thread. It clears the next/previous history, hides both players and pauses without stopping,
     * so the loaded media stays prepared.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventBusGoToFilmType event){
        lstNextPrev.clear();
        draggableView.setVisibility(View.GONE);
        miniPlayer.setVisibility(View.GONE);
        player.setPlayWhenReady(false);
    }
    /**
     * In every player state, leaving fullscreen takes priority. A minimized old player closes to
     * the left; a maximized one minimizes. On a non-first tab, a playing video tab only clears its
     * playing flag. Otherwise a visible player is hidden and stopped, and if none is visible the
     * pager returns to the first tab. On the first tab with nothing open, back does nothing here.
     */
    public void onBackPressed() {
        if (draggableViewOld.isMinimized() && draggableViewOld.getVisibility() == View.VISIBLE) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else draggableViewOld.closeToLeft();
        } else if (draggableViewOld.getVisibility() == View.VISIBLE && draggableViewOld.isMaximized()) {
            if (mExoPlayerFullscreen) {
                closeFullscreenDialog();
            } else draggableViewOld.minimize();
        } else if (mExoPlayerFullscreen) {
            closeFullscreenDialog();
        } else if (viewPager.getCurrentItem() != 0) {
            // isPlayVideo is unboxed, so it must hold a value whenever a video tab is current.
            if (MyClipHomeItemFragment.tabVideo(lstCategory.get(viewPager.getCurrentItem())) && MyClipVideoFragment.isPlayVideo.getValue()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem(), true);
                MyClipVideoFragment.isPlayVideo.setValue(false);
            } else {
                if (draggableView.getVisibility() == View.VISIBLE) {
                    draggableView.setVisibility(View.GONE);
                    player.stop();
                    miniPlayer.setVisibility(View.GONE);

                } else {
                    viewPager.setCurrentItem(0, true);
                    // Leaving a tab for the first one clears notNoiBat.
                    notNoiBat = false;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // Pending callbacks are removed first so none run against the player after it is released
        // below.
        if (logGamiHandler != null) {
            logGamiHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.stop();
            player.release();
        }
        stopObserve();
        // Unregisters the receiver registered in initLayout; the fragment's activity is the
        // context used there.
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

}
