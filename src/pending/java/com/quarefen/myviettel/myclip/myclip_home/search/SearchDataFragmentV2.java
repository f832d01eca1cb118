package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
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

import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.HistorySearchAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.search.SearchDataAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.receiver.ConnectionListener;
import com.quarefen.myviettel.myclip.receiver.ConnectionReceiver;
import com.quarefen.myviettel.myclip.video.adapter.WatchNextAdapter;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video_by_category.adapter.TypePhimAdapter;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhim;
import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.chip.ChipGroup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Opting in here is required for the media3 APIs marked UnstableApi that this fragment uses, such
 * as SimpleExoPlayer and PlayerView.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragmentV2 extends Fragment implements ConnectionListener {

    private VideoLiveData mSelectedVideo;
    private boolean mPlayerEnded = false;
    private Thread renderProgressThread;
    private int bufferProgress = 0;
    private boolean mIsPrepared = false;
    private DetailPhim filmSelected;
    View startViewAnchor;

    private boolean useDrm = false;

    private int actionBarSize = 0;
    private VideoPlaybackHandler videoPlaybackHandler = null;
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    private boolean isDeepLink = false;

    /**
     * This is a static field, so its value is shared by all instances of the fragment.
     */
    private static Boolean isDetail = false;
    /**
     * This public static flag is shared by all instances and can be changed from outside the
     * class.
     */
    public static Boolean isBackMain = false;

    ImageView btnSmallPlayPause;
    ImageView btnSmallNext;
    ImageView btnSmallPrevios;
    private ConnectionReceiver connectionReceiver;
    private int currentVolume;
    private Float density;
    /**
     * This field is static, so its value is shared by every instance of this fragment and outlives
     * any single one. The dialog callbacks read it to decide whether to leave fullscreen.
     */
    public static boolean mExoPlayerFullscreen;
    CheckBox mAutoPlayCb;
    CustomDialog dialog;
    LinearLayout more;
    NestedScrollView clContent;
    SeekBar mProgressPortrait;
    ImageView descriptionMore;
    ImageView btnCloseMini;
    ImageView btnPlayPauseMini;
    public Boolean isVideo = false;
    /**
     * Rx subscriptions made by the fragment are gathered here so they can be disposed together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    List<String> typeList = new ArrayList<>();
    DraggableView draggableView;
    TextView tvMiniTitle;
    LinearLayout video;
    TextView tv_type_flim;
    TextView tv_time_flim;
    EditText edSearch;
    ImageView ivClearTextSearch;
    RecyclerView rvHistorySearch;
    RecyclerView rcvSuggestVideo3;
    RecyclerView rvSearchResult;
    ImageView ivHistorySearch;
    LinearLayout llHistorySearch;
    LinearLayout llNoData;
    LinearLayout clSearchContent;
    TextView description;
    TextView director;
    TextView actor;
    AppCompatTextView filmTitle;
    TextView invite;
    TypePhimAdapter typePhimAdapter;
    LinearLayout layoutSearchFilm;
    LinearLayout layoutSearchVideoGame;
    AppCompatImageView lnToolbar;
    LinearLayout llNoDataDetail;
    LinearLayout llDeleteHistory;
    LinearLayout llBottomControl;
    private HistorySearchAdapter historySearchAdapter;
    private SearchDataAdapter searchDataAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;
    ConstraintLayout clTitle;
    AppCompatImageView btnBackDetail;
    SimpleExoPlayer playerSearch;
    ImageView ivSearchDetail;
    TextView tvNoDataDetail;
    TextView titleDetail;
    RecyclerView rvSearchFocus;
    ConstraintLayout clToolbar;
    LinearLayout llHotSearch;
    ImageView ivHotSearch;
    TextView tvFilmTitle;
    TextView tvHot;
    TextView tvHistory;
    RecyclerView rcvSuggestVideo4;
    TextView tvTitleVideo1;
    TextView tvVideoDescription1;
    TextView txtTitleVideo;
    LinearLayout layoutTitleVideo;
    LinearLayout layoutVolumeVideo;
    AppCompatImageView imVolumeVideo;
    LinearLayout layoutVolumeVideo1;
    AppCompatImageView imvVolumeVideo1;
    AppCompatImageView btnBack;
    ImageView backIv;
    TextView mEndTime;
    ImageView imMinimizeVideo;
    AppCompatImageView imageMinimizeVideo;
    LinearLayout layoutVolumeVideoFullScreen;
    AppCompatImageView imVolumeVideoFullScreen;
    LinearLayout layoutVolumeFullScreenVideo1;
    AppCompatImageView imvVolumeVideoFullscreen1;
    AppCompatImageView imvFullscreenVideo;
    TextView tvVideoInvitation1;
    TextView tvWatch;
    TextView tvVideoPlay;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvSuggestVideo1;
    PlayerView videoViewVideo;
    RelativeLayout rlMiniPlayerParent;
    AppCompatImageView imvFullscreenMinimize;

    RoundedImageView imvAvatar1;
    NextVideoAdapter4 nextVideoAdapter4;

    LinearLayout phim;
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    WatchNextAdapter nextVideoAdapter1;
    NextFilmAdapter nextVideoAdapter3;

    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    VideoByCategoryViewModel modelSearch;
    private String categoryID = "";
    private boolean isAllowShowPopup = false;
    private Boolean isMinimized = false;
    private Boolean isPhimEnd = false;
    private Observable<Long> playbackProgressObservable;
    private int playerHeight = 0;
    private Boolean isPlayVideo = false;
    /**
     * These are the ids of videos already played in this fragment.
     */
    private List<String> mPlayedList = new ArrayList<>();

    /**
     * Handler's no-argument constructor binds to the looper of the thread that creates the
     * fragment. That thread must have a looper.
     */
    private TickHandler mTickHandler = new TickHandler();
    ChipGroup chipGroup;
    NestedScrollView viewBottom;

    View viewPaddingLeft;
    View viewTop;

    View layoutInvitation1;
    AppCompatImageView acivNoData;
    LinearLayout infoMiniPlayer;
    TextView mCurrentTime;
    ImageView ivPlayerPrev;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerNext;
    private MyClipInviteInfo mMyClipInviteInfo;

    ImageView mFullScreenIv;
    ImageView mPlayPauseButton;
    RelativeLayout miniPlayer;
    private boolean isPauseAfterDelay = false;
    RelativeLayout rlMiniPlayer;
    TextView tvMiniSubTitle;

    public List<NextVideo> nextList = new ArrayList<>();
    public List<Part> listPart = new ArrayList<>();
    NextPartAdapter nextVideoAdapter;
    RelativeLayout topView;
    private Boolean isPlayerError = false;
    /**
     * This is the playback position saved when the player reports an error.
     */
    private long positionErr = 0L;
    private int typeSearch = 0;
    private Boolean isJustPevious = false;
    /**
     * This holds the videos that back the previous and next controls. Entries are added through
     * addToNextPrevList.
     */
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();
    public boolean mIsPause = false;

    private Boolean isCallingApi = false;

    // Handles the confirm actions of the register / buy / watch popup
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onClick() {
            // This leaves fullscreen only when fullscreen is active, because toggleFullScreen
            // flips the state in both directions.
            if (SearchDataFragmentV2.mExoPlayerFullscreen) {
                SearchDataFragmentV2.toggleFullScreen(SearchDataFragmentV2.this);
            }
        }

        @Override
        public void onSubmit() {
            // Only the "register" and "buy" popups need a completed registration before playback
            // can continue. A "watch" popup continues at once. Any other type does nothing on
            // submit.
            if (!SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type.equals("register")
                    && !SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type.equals("buy")) {
                if (SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type.equals("watch")) {
                    SearchDataFragmentV2.continueAfterPopup(SearchDataFragmentV2.this);
                }
            } else if (SearchDataFragmentV2.isRegisterSuccess(SearchDataFragmentV2.this)) {
                SearchDataFragmentV2.continueAfterPopup(SearchDataFragmentV2.this);
            } else {
                // This asks for confirmation using the popup's messageConfirm text. Only the
                // positive button starts tracking and the registration request.
                new CustomDialog(SearchDataFragmentV2.this.getActivity(),
                        SearchDataFragmentV2.this.getContext().getString(R.string.xac_nhan),
                        SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).messageConfirm, "", "", 0, -1,
                        new DialogEventInterface() {
                    @Override
                    public void onClick() {
                        if (SearchDataFragmentV2.mExoPlayerFullscreen) {
                            SearchDataFragmentV2.toggleFullScreen(SearchDataFragmentV2.this);
                        }
                    }

                    @Override
                    public void onSubmit() {
                        // Tracking runs inside its own try block, so a failure to build or send
                        // the event never stops the registration request below.
                        try {
                            TrackingData data = new TrackingData();
                            data.a = ngun.fwxn(14426);
                            data.b = ngun.fwxn(14427);
                            data.c = ngun.fwxn(14428);
                            EventData data1 = new EventData();
                            data1.c = ngun.fwxn(14429);
                            // String concatenation turns packageId into text for the event
                            // payload, whatever its declared type.
                            data1.b = "" + SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).packageId;
                            data.e = data1;
                            ApplicationController.getInstance().sendTrackingEvent(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Without a connection the method returns before the progress dialog is
                        // shown and before any request is made, so no dialog is left open waiting
                        // for a callback.
                        if (!NetworkUtils.isConnect(SearchDataFragmentV2.this.getActivity())) {
                            Toast.makeText(SearchDataFragmentV2.this.getActivity(),
                                    com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // In fullscreen the progress dialog is skipped, so the call runs with no
                        // visible progress indicator.
                        if (!SearchDataFragmentV2.mExoPlayerFullscreen) {
                            DialogUtils.showProgressDialog(SearchDataFragmentV2.this.getActivity());
                        }
                        // The request sends the popup's own type, which is always "register" or
                        // "buy" on this path, together with the category of the currently selected
                        // video.
                        NetWorkController.registerVideoService(UserModel.loadData(SearchDataFragmentV2.this.getContext())
                                .getToken(), SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).packageId,
                                SearchDataFragmentV2.getPopup(SearchDataFragmentV2.this).type,
                                SearchDataFragmentV2.getSelectedVideo(SearchDataFragmentV2.this).getIdCategory(),
                                new CommonCallback<GetRegisterVideoServiceResult>(SearchDataFragmentV2.this.getActivity()) {
                            @Override
                            public void onError(Call<GetRegisterVideoServiceResult> call) {
                                // The callback's base handling runs first, and then a generic
                                // failure toast is shown.
                                super.onError(call);
                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                        com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<GetRegisterVideoServiceResult> call,
                                    Response<GetRegisterVideoServiceResult> response) {
                                // Checking the context first means a response that arrives after
                                // the fragment has lost its activity is dropped before any dialog
                                // or toast tries to use it.
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                // The callback's base success handling runs only after the context
                                // check passes.
                                super.onSuccess(call, response);
                                // An error code of 0 is the only success case. Any other code
                                // shows the server's message as a toast and leaves the register
                                // flag unchanged.
                                if (response.body().getErrorCode().intValue() == 0) {
                                    new CustomDialog(getActivity(), "", "", "", response.body().getMessage(), 0, 4,
                                            new DialogEventInterface() {
                                        // As in the other dialogs, the click only leaves
                                        // fullscreen and does not touch the register flag.
                                        @Override
                                        public void onClick() {
                                            if (SearchDataFragmentV2.mExoPlayerFullscreen) {
                                                SearchDataFragmentV2.toggleFullScreen(SearchDataFragmentV2.this);
                                            }
                                        }

                                        @Override
                                        public void onCloseDialog() {
                                            // All three ways of leaving the success dialog set the
                                            // register flag. After that, the next submit of a
                                            // register or buy popup continues playback without
                                            // asking for confirmation again.
                                            SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, true);
                                        }

                                        @Override
                                        public void onDismisss() {
                                            SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, true);
                                        }

                                        @Override
                                        public void onSubmit() {
                                            SearchDataFragmentV2.setRegisterSuccess(SearchDataFragmentV2.this, true);
                                        }

                                        @Override
                                        public void onRatting(RatingBar bar) {}
                                    }, SearchDataFragmentV2.this.getString(R.string.hoan_tat), "").show();
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                            response.body().getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onCloseDialog() {}

                    @Override
                    public void onDismisss() {}

                    @Override
                    public void onRatting(RatingBar bar) {}
                }, SearchDataFragmentV2.this.getContext().getString(R.string.dong_y),
                        SearchDataFragmentV2.this.getContext().getString(com.sellania.vietteldiscovery.R.string.huy))
                        .show();
            }
        }

        @Override
        public void onCloseDialog() {}

        @Override
        public void onDismisss() {}

        @Override
        public void onRatting(RatingBar bar) {}
    };

    // On permanent audio focus loss, gives the focus up and notifies the playback handler
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
            // -1 is AudioManager.AUDIOFOCUS_LOSS. Transient losses, including those where ducking
            // is allowed, are ignored here, so playback keeps the focus through short
            // interruptions.
            if (i == -1) {
                ((AudioManager) SearchDataFragmentV2.this.getContext().getSystemService("audio"))
                        .abandonAudioFocus(this);
                // Message 3 is handed to the playback handler once the focus has been given up, so
                // the player reacts on the handler's thread.
                SearchDataFragmentV2.getVideoPlaybackHandler(SearchDataFragmentV2.this).sendEmptyMessage(3);
            }
        }
    };
    private SharedPreferences prefs;
    private Popup mPopup;
    private long timeResume = 0L;
    private Boolean isFirstVideo = true;

    private String previousVideoId = "";
    /**
     * This is atomic so it can be read and changed from more than one thread without extra
     * locking.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private Boolean playing = false;

    public List<Model> nextList4 = new ArrayList<>();

    private ArrayList<Model> lstDataSearch = new ArrayList<>();

    private ArrayList<String> hotTags = new ArrayList<>();
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    ArrayList<String> listHistoryCommunity = new ArrayList<>();

    TextView tv_ketquatimkiem;

    private String deviceId = "";
    private boolean mIsRegisterSuccess = false;
    private Boolean isFirst = false;

    /**
     * This lets outside code choose DRM playback before the player is set up.
     */
    public static void setUseDrm(SearchDataFragmentV2 searchDataFragmentV2, boolean b) {
        searchDataFragmentV2.useDrm = b;
    }

    public static void handleSetupPlayerClick(SearchDataFragmentV2 searchDataFragmentV2, View view) {
        searchDataFragmentV2.setupPlayerAction(view);
    }

    public static void onDetailCheckChanged(SearchDataFragmentV2 searchDataFragmentV2, CompoundButton compoundButton, boolean b) {
        searchDataFragmentV2.detailCheckChangedAction(compoundButton, b);
    }

    public static void addChip(SearchDataFragmentV2 searchDataFragmentV2, String str) {
        searchDataFragmentV2.addChipView(str);
    }

    public static void onDetailSwitchChanged(SearchDataFragmentV2 searchDataFragmentV2, CompoundButton compoundButton, boolean b) {
        searchDataFragmentV2.detailSwitchChangedAction(compoundButton, b);
    }

    public static void addToNextPrevList(SearchDataFragmentV2 searchDataFragmentV2, VideoLiveData videoLiveData) {
        searchDataFragmentV2.addToListNextPrev(videoLiveData);
    }

    public static void handleItemClick(SearchDataFragmentV2 searchDataFragmentV2, View view) {
        searchDataFragmentV2.itemClickAction(view);
    }

    public static void slideBottomToTop(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.bottomToTop();
    }

    /**
     * This returns the last buffered progress value stored by the fragment.
     */
    public static int getBufferProgress(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.bufferProgress;
    }

    public static void checkPreviousButtonState(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.checkStatebtnPrevious();
    }

    public static String getCategoryID(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.categoryID;
    }

    public static void showDetail(SearchDataFragmentV2 searchDataFragmentV2, String str, String str2, String str3, String str4) {
        // This opens the detail view with the trailing flag set to false and the index set to -1.
        searchDataFragmentV2.detail(str, str2, str3, str4, false, -1);
    }

    public static DetailPhim getFilmSelected(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.filmSelected;
    }

    public static void showDetailVideo(SearchDataFragmentV2 searchDataFragmentV2, String str, String str2, String str3) {
        // This opens the video detail view with the same defaults: false and -1.
        searchDataFragmentV2.detailVideo(str, str2, str3, false, -1);
    }

    public static HistorySearchAdapter getHistorySearchAdapter(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.historySearchAdapter;
    }

    public static void showVideoDetail(SearchDataFragmentV2 searchDataFragmentV2, DetailPhim detailPhim) {
        searchDataFragmentV2.displayVideoDetail(detailPhim);
    }

    public static HistorySearchAdapter getHistorySearchFocusAdapter(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.historySearchFocusAdapter;
    }

    public static void showVideoDetail2(SearchDataFragmentV2 searchDataFragmentV2, DetailPhim detailPhim, VideoDetailResult.VideoDetail videoDetail) {
        searchDataFragmentV2.displayVideoDetail2(detailPhim, videoDetail);
    }

    /**
     * This returns the live field, so changes made by the caller also change the fragment's hot
     * tag list. The list is raw-typed and holds Strings.
     */
    public static ArrayList getHotTags(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.hotTags;
    }

    public static void showVideoPopup(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.displayVideoPopup();
    }

    public static boolean isDeepLink(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.isDeepLink;
    }

    public static void toggleFullScreen(SearchDataFragmentV2 searchDataFragmentV2) {
        searchDataFragmentV2.fullScreen();
    }

    public static Boolean isFirst(SearchDataFragmentV2 searchDataFragmentV2) {
        return searchDataFragmentV2.isFirst;
    }

    /**
     * Because this class is static, it holds no implicit reference to the fragment. It adds
     * nothing to Handler's default message handling.
     */
    public static class TickHandler extends Handler {

        private TickHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
