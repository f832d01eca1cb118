package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.chip.ChipGroup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opt-in is required because this class uses Media3 APIs marked UnstableApi, such as
 * SimpleExoPlayer.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    private VideoLiveData mSelectedVideo;
    private Popup mPopup;
    private MyClipInviteInfo mMyClipInviteInfo;
    private boolean mIsRegisterSuccess = false;

    /**
     * Static, so one value is shared by all instances and outlives any single fragment.
     */
    public static boolean mExoPlayerFullscreen;

    private Observable<Long> playbackProgressObservable;
    private Thread renderProgressThread;
    private CompositeDisposable mCompositeDisposable;
    private String previousVideoId;
    /**
     * Boxed and nullable. It is null until onPause sees a player or setPlaying assigns it.
     */
    private Boolean playing;
    private long positionErr;

    private ConnectionReceiver connectionReceiver;


    ChipGroup chipGroup;
    RecyclerView rvHistorySearch;
    LinearLayout llNoData;
    TextView tvNoDataDetail;
    AppCompatImageView acivNoData;
    RecyclerView rvSearchFocus;
    TextView tvTitleVideo1;
    AppCompatImageView btnBack;
    EditText edSearch;
    RecyclerView rvSearchResult;
    LinearLayout llNoDataDetail;

    ImageView  ivHotSearch,ivHistorySearch,ivSearchDetail;

    LinearLayout llDeleteHistory;

    TextView tv_ketquatimkiem;

    TextView tvHot,tvHistory;

    LinearLayout llHotSearch,llHistorySearch;

    NestedScrollView viewBottom,clContent;

    ConstraintLayout clTitle,clToolbar;

    RelativeLayout topView;

    LinearLayout layoutSearchFilm,layoutSearchVideoGame;

    RelativeLayout rlMiniPlayer;
    LinearLayout infoMiniPlayer;

    RelativeLayout miniPlayer;

    AppCompatImageView lnToolbar;

    View viewTop;
    LinearLayout clSearchContent;
    AppCompatImageView btnBackDetail;
    TextView titleDetail;
    TextView tvWatch;
    RecyclerView rcvSuggestVideo1;
    RecyclerView rcvSuggestVideo3;
    RecyclerView rcvSuggestVideo4;
    TextView tvVideoDescription1;
    TextView tvVideoInvitation1;
    RoundedImageView imvAvatar1;

    ImageView ivClearTextSearch;

    LinearLayout phim,llBottomControl;
    LinearLayout video;

    TextView tv_time_flim;
    TextView tv_type_flim;

    //mini player
    TextView tvMiniTitle;
    TextView tvMiniSubTitle;

    ImageView btnPlayPauseMini, btnSmallPrevios, btnSmallNext, btnCloseMini, btnSmallPlayPause;
    DraggableView draggableView;

    RelativeLayout rlMiniPlayerParent;

    //mini video
    RecyclerView rcvSuggestVideo;

    TextView tvFilmTitle;

    AppCompatTextView filmTitle;

    TextView description;

    ImageView descriptionMore;

    TextView director;

    TextView actor;

    LinearLayout more;

    TextView tvVideoPlay;

    TextView invite;

    ImageView ivPlayPauseMini;

    ImageView mPlayPauseButton;

    ImageView backIv;

    SeekBar mProgressPortrait;

    TextView mCurrentTime;

    TextView mEndTime;

    ImageView ivPlayerPrev;

    ImageView ivPlayerNext;

    ImageView mFullScreenIv;

    SimpleExoPlayer playerSearch;

    View mDrmPlayerLayout;

    View mDrmControllerLayout;

    LinearLayout layoutTitleVideo;

    TextView txtTitleVideo;

    View viewPaddingLeft;

    ImageView imMinimizeVideo;

    AppCompatImageView imvFullscreenMinimize;

    View startViewAnchor;

    CheckBox mAutoPlayCb;

    AppCompatImageView imvVolumeVideo1;

    AppCompatImageView imvVolumeVideoFullscreen1;

    LinearLayout layoutVolumeVideo1;

    LinearLayout layoutVolumeFullScreenVideo1;

    PlayerView videoViewVideo;

    View layoutInvitation1;

    // Once playback passes the popup's delay (in seconds), the popup flow is started
    private void startObserve() {
        // Subscribes only when a popup with a type is set. Otherwise no progress subscription
        // exists and the popup can never appear.
        if (!Utils.isNullOrEmpty(mPopup) && !Utils.isNullOrEmpty(mPopup.type)) {
            playbackProgressObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Long>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // The subscription goes into the shared CompositeDisposable so stopObserve can
                    // cancel it along with everything else held there.
                    SearchDataFragmentV2.getCompositeDisposable(SearchDataFragmentV2.this).add(disposable);
                }

                @Override
                public void onNext(Long position) {
                    // Position is in milliseconds and delay is in seconds, so integer division
                    // truncates. For example, 4999 ms gives 4 and still misses a delay of 5. The
                    // popup is read again through getPopup on every tick, so a later setPopup
                    // changes the threshold and type.
                    if (position / 1000L >= SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).delay
                            && SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type != null) {
                        // The video is paused before the popup is shown, so playback does not keep
                        // running behind it.
                        SearchDataFragmentV2.onPopupDelayReached(SearchDataFragmentV2.this);
                        SearchDataFragmentV2.pauseVideo(SearchDataFragmentV2.this, true);
                        SearchDataFragmentV2.showPopup(SearchDataFragmentV2.this);
                    }
                }

                @Override
                public void onComplete() {}

                // An error ends the stream without any handling, and no further positions arrive,
                // so the popup cannot appear for the rest of this subscription.
                @Override
                public void onError(Throwable e) {}
            });
        }
    }

    private void stopObserve() {
        // clear() disposes the held subscriptions but leaves the container usable, so startObserve
        // can add to it again later.
        if (!Utils.isNullOrEmpty(mCompositeDisposable) && mCompositeDisposable.size() != 0) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * stop() leaves the player instance alive and able to be prepared again, unlike the release()
     * done in onDestroy.
     */
    private void stopVideo() {
        if (this.playerSearch != null) {
            this.playerSearch.stop();
        }
    }

    /**
     * The static invoke and set helpers below reach private members from outside the instance.
     * Each one dereferences fragment, so a null fragment throws NullPointerException.
     */
    public static void invokeItemClick(SearchDataFragmentV2 fragment, View view) {
        fragment.onItemClick(view);
    }

    public static void setRegisterSuccess(SearchDataFragmentV2 fragment, boolean mIsRegisterSuccess) {
        fragment.mIsRegisterSuccess = mIsRegisterSuccess;
    }

    public static void invokeInitViewClick(SearchDataFragmentV2 fragment, View view) {
        fragment.onInitViewClick(view);
    }

    public static void setMyClipInviteInfo(SearchDataFragmentV2 fragment, MyClipInviteInfo mMyClipInviteInfo) {
        fragment.mMyClipInviteInfo = mMyClipInviteInfo;
    }

    public static void invokeSetupPlayerClick(SearchDataFragmentV2 fragment, View view) {
        fragment.onSetupPlayerClick(view);
    }

    public static void setPopup(SearchDataFragmentV2 fragment, Popup mPopup) {
        fragment.mPopup = mPopup;
    }

    public static void invokeInitViewSelected(SearchDataFragmentV2 fragment, int position) {
        fragment.onInitViewSelected(position);
    }

    public static void setSelectedVideo(SearchDataFragmentV2 fragment, VideoLiveData mSelectedVideo) {
        fragment.mSelectedVideo = mSelectedVideo;
    }

    // Opens the 5DMax app if installed, otherwise its Play Store page
    private void watchOn5DMax() {
        // Needs an attached fragment, because getActivity() is dereferenced directly.
        if (isPackageInstalled("com.jalrolix.xemphim", getActivity().getPackageManager())) {
            Intent launchIntentForPackage = getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.jalrolix.xemphim");
            // getLaunchIntentForPackage returns null when the installed package has no launchable
            // activity. In that case nothing is opened.
            if (launchIntentForPackage != null) {
                startActivity(launchIntentForPackage);
            }
        } else {
            // Falls back to the store page for the same package id, opened through a generic VIEW
            // intent on the https URL.
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalrolix.xemphim")));
        }
    }

    /**
     * Any Throwable from onSetupPlayerProgress, checked ones included, goes through
     * rethrowUnchecked. Callers therefore need not declare checked exceptions. The throw keyword
     * only tells the compiler this branch never returns normally.
     */
    public static Long invokeSetupPlayerProgress(SearchDataFragmentV2 fragment, Long position) {
        try {
            return fragment.onSetupPlayerProgress(position);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void setPlaying(SearchDataFragmentV2 fragment, Boolean playing) {
        fragment.playing = playing;
    }

    public static void invokeInitViewCheckedChanged(SearchDataFragmentV2 fragment, CompoundButton button, boolean isChecked) {
        fragment.onInitViewCheckedChanged(button, isChecked);
    }

    public static void setPositionErr(SearchDataFragmentV2 fragment, long positionErr) {
        fragment.positionErr = positionErr;
    }

    public static boolean invokeItemEditorAction(SearchDataFragmentV2 fragment, TextView view, int actionId, KeyEvent event) {
        return fragment.onItemEditorAction(view, actionId, event);
    }

    public static void setPreviousVideoId(SearchDataFragmentV2 fragment, String previousVideoId) {
        fragment.previousVideoId = previousVideoId;
    }

    /**
     * Every field below stays null until this runs. It is called from onCreateView, so views are
     * only usable after the view is created. findViewById returns null for an id absent from
     * fragment_search_data_v2, and the matching field then stays null.
     */
    public void bindViewsByRBKPlugin(View view) {

        clTitle = view.findViewById(R.id.clTitle);

        layoutSearchFilm = view.findViewById(R.id.layoutSearchFilm);

        // Ids here come from several different R classes. Each must still resolve to a view inside
        // this inflated layout, or the field stays null.
        layoutSearchVideoGame = view.findViewById(com.sellania.vietteldiscovery.R.id.layoutSearchVideoGame);

        topView = view.findViewById(com.sellania.vietteldiscovery.R.id.top_view);

        clContent = view.findViewById(R.id. clContent);

        edSearch = view.findViewById(com.alnenor.flight.R.id.edSearch);

        ivClearTextSearch = view.findViewById(R.id.ivClearTextSearch);

        tvTitleVideo1 = view.findViewById(R.id. tv_title_video1);

        btnBack = view.findViewById(R.id. btn_back);

        clSearchContent = view.findViewById(R.id. clSearchContent);

        chipGroup = view.findViewById(R.id. chipGroup);

        llHotSearch = view.findViewById(R.id. llHotSearch);

        viewTop = view.findViewById(com.sellania.vietteldiscovery.R.id.view_top);

        rvSearchResult = view.findViewById(R.id. rvSearchResult);

        llNoData = view.findViewById(com.sellania.vietteldiscovery.R.id.llNoData);

        llNoDataDetail = view.findViewById(R.id. llNoDataDetail);

        acivNoData = view.findViewById(R.id. acivNoData);

        tvNoDataDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.tvNoDataDetail);

        rvHistorySearch = view.findViewById(com.sellania.vietteldiscovery.R.id.rvHistorySearch);

        llHistorySearch = view.findViewById(R.id. llHistorySearch);

        ivHotSearch = view.findViewById(R.id. ivHotSearch);

        ivHistorySearch = view.findViewById(R.id. ivHistorySearch);

        ivSearchDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.ivSearchDetail);

        tv_ketquatimkiem = view.findViewById(R.id. tv_ketquatimkiem);

        llDeleteHistory = view.findViewById(R.id. llDeleteHistory);

        tvHot = view.findViewById(com.sellania.vietteldiscovery.R.id.tvHot);

        tvHistory = view.findViewById(R.id. tvHistory);

        rvSearchFocus = view.findViewById(R.id. rvSearchFocus);

        btnPlayPauseMini = view.findViewById(com.sellania.vietteldiscovery.R.id.btnPlayPauseMini);

        draggableView = view.findViewById(R.id. draggable_view);

        miniPlayer = view.findViewById(R.id. miniPlayer);

        rlMiniPlayerParent = view.findViewById(R.id. rlMiniPlayerParent);

        rlMiniPlayer = view.findViewById(com.sellania.vietteldiscovery.R.id.rlMiniPlayer);

        infoMiniPlayer = view.findViewById(R.id. infoMiniPlayer);

        clToolbar = view.findViewById(R.id. clToolbar);

        lnToolbar = view.findViewById(R.id. lnToolbar);

        tvVideoPlay = view.findViewById(R.id. tvVideoPlay);

        btnBackDetail = view.findViewById(R.id. btn_back_detail);

        titleDetail = view.findViewById(R.id. titleDetail);

        tvWatch = view.findViewById(R.id. item_watch_next_video_info);

        tvVideoDescription1 = view.findViewById(R.id. tv_description_video1);

        tvVideoInvitation1 = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_invitation_video1);

        imvAvatar1 = view.findViewById(R.id. imvAvatar1);

        phim = view.findViewById(R.id. phim);

        video = view.findViewById(com.taltenix.beeocr.R.id.video);

        layoutInvitation1 = view.findViewById(R.id. layout_invitation1);

        invite = view.findViewById(R.id. invite);

        more = view.findViewById(R.id. more);

        tvMiniTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvMiniTitle);

        viewBottom = view.findViewById(com.sellania.vietteldiscovery.R.id.bottom_view);

        rcvSuggestVideo4 = view.findViewById(R.id. rcvSuggestVideo4);

        rcvSuggestVideo1 = view.findViewById(com.sellania.vietteldiscovery.R.id.rcvSuggestVideo1);

        mAutoPlayCb = view.findViewById(com.sellania.vietteldiscovery.R.id.cb_auto_play);

        rcvSuggestVideo = view.findViewById(R.id. rcvSuggestVideo);

        rcvSuggestVideo3 = view.findViewById(R.id. rcvSuggestVideo3);

        btnCloseMini = view.findViewById(R.id. btnCloseMini);

        tvFilmTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.tvFilmTitle);

        filmTitle = view.findViewById(R.id. filmTitle);

        tvMiniSubTitle = view.findViewById(R.id. tvMiniSubTitle);

        description = view.findViewById(R.id. description);

        descriptionMore = view.findViewById(R.id. descriptionMore);

        director = view.findViewById(R.id. director);

        actor = view.findViewById(com.sellania.vietteldiscovery.R.id.actor);

        tv_type_flim = view.findViewById(R.id. tv_type_flim);

        tv_time_flim = view.findViewById(R.id. tv_time_flim);

        mPlayPauseButton = view.findViewById(R.id. pause);

        backIv = view.findViewById(com.sellania.vietteldiscovery.R.id.player_back_iv);

        mDrmPlayerLayout = view.findViewById(R.id. drm_player_layout);

        mDrmControllerLayout = view.findViewById(R.id. drm_controller_layout);

        mProgressPortrait = view.findViewById(R.id. media_controller_progress);

        mCurrentTime = view.findViewById(R.id. time_current);

        mEndTime = view.findViewById(com.sellania.vietteldiscovery.R.id.endTime);

        mFullScreenIv = view.findViewById(R.id. fullscreen);

        ivPlayPauseMini = view.findViewById(com.sellania.vietteldiscovery.R.id.ivPlayPauseMini);

        ivPlayerPrev = view.findViewById(R.id. ivPlayerPrev);

        ivPlayerNext = view.findViewById(R.id. ivPlayerNext);

        llBottomControl = view.findViewById(R.id. llBottomControl);

        btnSmallPrevios = view.findViewById(R.id. small_prev_tab_video);

        btnSmallNext = view.findViewById(R.id. small_next_tab_video);

        btnSmallPlayPause = view.findViewById(com.sellania.vietteldiscovery.R.id.small_play_tab_video);

        videoViewVideo = view.findViewById(R.id. video_view_video);

        layoutTitleVideo = view.findViewById(R.id. layout_title_video);

        txtTitleVideo = view.findViewById(R.id. txt_title_video);

        viewPaddingLeft = view.findViewById(R.id. view_padding_left_video);

        imvFullscreenMinimize = view.findViewById(R.id. ic_fullscreen_minimize_video);

        startViewAnchor = view.findViewById(com.sellania.vietteldiscovery.R.id.start_view_anchor);

        imvVolumeVideo1 = view.findViewById(R.id. im_volume_video1);

        imvVolumeVideoFullscreen1 = view.findViewById(R.id. im_volume_video_full_screen1);

        layoutVolumeVideo1 = view.findViewById(R.id. layout_volume_video1);

        layoutVolumeFullScreenVideo1 = view.findViewById(R.id. layout_volume_video_fullscreen1);

        imMinimizeVideo = view.findViewById(R.id. ic_minimizeVideo);

    }
    /**
     * POSTING delivers the event on whichever thread posted it, with no switch to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onStringEvent(String event) {

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would add it twice.
        View view = inflater.inflate(R.layout.fragment_search_data_v2, container, false);

        bindViewsByRBKPlugin(view);

        return view;
    }




    @Override
    public void onDestroy() {
        // release() frees the player's codecs and surfaces. After this the instance cannot be
        // reused, and playerSearch still points at it.
        if (this.playerSearch != null) {
            this.playerSearch.release();
        }
        // interrupt() only signals the thread. The thread must check its interrupt status or be
        // blocked in an interruptible call to actually stop.
        if (renderProgressThread != null) {
            renderProgressThread.interrupt();
        }
        if(videoViewVideo != null)
        {
            videoViewVideo.removeAllViews();
        }

        if(draggableView != null)
        {
            draggableView.removeAllViews();
        }

        // Cancels the popup progress subscription, so no popup or pause call reaches the released
        // player.
        stopObserve();

        // The receiver must have been registered on this same activity. Unregistering one that
        // isn't registered throws IllegalArgumentException. getActivity() must also still be
        // non-null here.
        getActivity().unregisterReceiver(connectionReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // playWhenReady is saved so the caller can restore the play or pause state later. When
        // there is no player, playing keeps its previous value, which may still be null.
        if (this.playerSearch != null) {
            if (playerSearch.getPlayWhenReady()) {
                this.playing = true;
            } else {
                this.playing = false;
            }
        }
        super.onPause();
        // mExoPlayerFullscreen is static, so it reflects fullscreen state shared across every
        // instance of this fragment, not just this one.
        if (mExoPlayerFullscreen)
            closeFullscreenDialog();
    }

}
