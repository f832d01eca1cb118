package com.quarefen.myviettel.myclip.myclip_home;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipPagerAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextFilmAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextPartAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter4;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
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
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.CommunityTabFlag;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home fragment for the MyClip tabs, the players, the mini player and the package popups. The
 * OptIn is needed because the media3 player and PlayerView types used here are marked UnstableApi.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeFragment extends ViewFragment<MyClipHomeContract.Presenter> implements MyClipHomeContract.View, ConnectionListener {

    /**
     * The paired values keep the same gaps: UP - DOWN = 2350 - 350 = 2000 and EVENT_UP - EVENT =
     * 3350 - 1350 = 2000. EVENT and EVENT_UP each sit 1000 after DOWN and UP.
     */
    private static final int META_STATE = 0;
    private static final float X = 300;
    private static final float Y = 300;
    private static final long HOME_DELAY = 1750;
    private static final long INTERVAL = 1000;
    private static final long DOWN = 350;
    private static final long UP = 2350;
    private static final long EVENT = 1350;
    private static final long EVENT_UP = 3350;
    public static String FINISH = "finish";
    public static int TIME_DELAY = 1000;
    private static Boolean isDetail = false;
    private static OnTabLayoutGameListener mOnTabLayoutGameListener;


    /**
     * Created once per instance. After a CompositeDisposable is disposed, anything added to it
     * later is disposed at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private static final String ID_CATEGORY_PHIM = "0d0782bda7cb4afac7414172407c8cd6";
    private static final String ID_CATEGORY_CLIP = "aed87a9356262ad1b1b0f31d4f2ba3cd";
    private static final String ID_CATEGORY_NHAC = "40ce0431411620cb4791facd1bb8638b";

    UIButtonCustom btnTryAgain;
    LinearLayout llErrorCallApi;

    /**
     * full View video
     */
    LinearLayout layoutTitleVideo;
    TextView txtTitleVideo;
    LinearLayout layoutVolumeVideo1;
    LinearLayout layoutVolumeFullScreenVideo1;
    AppCompatImageView imvVolumeVideo1;
    AppCompatImageView imvVolumeVideoFullscreen1;
    PlayerView videoViewVideo;
    AppCompatImageView imVolumeFilmFullScreen;
    AppCompatImageView imageMinimizeVideo;
    AppCompatImageView imvFullscreenVideo;


    /**
     * full View Film
     */
    LinearLayout layoutTitleFilm;
    TextView txtTitleFilm;
    LinearLayout layoutVolumeFilm1;
    LinearLayout layoutVolumeFullScreenFilm1;
    AppCompatImageView imvVolumeFilm1;
    AppCompatImageView imvVolumeFilmFullscreen1;
    AppCompatTextView filmTitle;
    AppCompatImageView imVolumeFilm;
    AppCompatImageView imageMinimize;
    AppCompatImageView imvFullscreen;

    /**
     * MyClipHOme
     */
    RelativeLayout miniPlayer;
    /**
     * Static, so every instance of this fragment shares one player, and it stays reachable after
     * any single view is gone.
     */
    public static SimpleExoPlayer player;
    ImageView btnPlayPauseMini;
    ImageView btnSmallPlayPause;
    ImageView btnSmallPlayPauseNew;
    ImageView btnSmallPrevios;
    ImageView btnSmallNext;
    ImageView btnSmallPreviosNew;
    ImageView btnSmallNextNew;
    ImageView btnCloseMini;
    TextView tvMiniTitle;

    /**
     * These LiveData objects are static and shared across instances. They hold no value until
     * something first sets one.
     */
    public static MutableLiveData<Boolean> isFullScreen = new MutableLiveData<>();

    public static int firstFullScreen = 0;
    public static MutableLiveData<Boolean> isBackTabNoiBatHasDetail = new MutableLiveData<>();
    public static MutableLiveData<Boolean> isbackTabNoiBatFullScreen = new MutableLiveData<>();
    AppCompatImageView back;
    ImageView backIv;
    ImageView imMinimizeVideo;
    TextView tvFilmTitle;


    TextView name;
    TextView actor;
    TextView tv_type_flim;
    TextView tv_country;
    TextView description;
    TextView director;
    TextView tv_time_flim;
    CheckBox mAutoPlayCb;
    ImageView descriptionMores;
    RoundedImageView imvAvatar1;
    TextView tvTitleVideo1;
    TextView tvTitleVideo;
    TextView tvVideoInvitation1;
    TextView tvVideoDescription1;
    TextView tvVideoPlay;
    Button btn_login;
    Button btn_register;
    LinearLayout ll_no_login;
    View layoutInvitation1;


    LockableViewPager viewPager;

    private ConnectionReceiver connectionReceiver;
    MyClipPagerAdapter categoryAdaper;
    TypePhimAdapter typePhimAdapter;
    CommunityTabFlag communityTabFlag;

    RelativeLayout containerLayout;
    LinearLayout llBottomControl;
    ConstraintLayout mDrmControllerLayout;

    CustomDialog dialog;

    ConstraintLayout right;
    ConstraintLayout rlTitle;
    View viewPaddingLeft;
    View viewTop;
    View backView;
    View viewHeader;
    View viewGuide;
    DraggableView draggableView;
    View viewPaddingLeftVideo;
    private int currentVolume;

    RecyclerView rcvSuggestVideoOld;
    NestedScrollView viewBottomOld;
    com.github.pedrovgs.DraggableView draggableViewOld;
    PlayerView videoView;
    PlayerView videoViewOld;
    NestedScrollView viewBottom;
    TextView info;
    LinearLayout more;
    RoundedImageView imvAvatar;
    TextView tvNameSinger;
    TextView invite;
    TextView tvTime;
    TextView tvTimeUpLoad;
    TextView tvViewCount;
    LinearLayout phim;
    LinearLayout video;
    ImageView play;
    TextView titleDetail;
    AppCompatImageView btnBackDetail;
    ImageView ivSetting;
    AppCompatImageView search;
    AppCompatImageView btnClose;
    AppCompatImageView lnToolbar;
    AppCompatImageView btnCloseOld;
    TextView tv_title_tab_video;

    ConstraintLayout clToolbar;

    RecyclerView rcvSuggestVideo;
    NextPartAdapter nextVideoAdapter;

    RecyclerView rcvSuggestVideo1;
    WatchNextAdapter nextVideoAdapter1;

    RecyclerView rcvSuggestVideo3;
    NextFilmAdapter nextVideoAdapter3;

    RecyclerView rcvSuggestVideo4;
    NextVideoAdapter4 nextVideoAdapter4;
    TextView tvWatch;

    LinearLayout layoutVolumeFilm;
    LinearLayout layoutVolumeFilmFullScreen;
    LinearLayout infoMiniPlayer;
    AppCompatImageView imvFullscreenMinimizeVideo;
    AppCompatImageView imvFullscreenMinimize;
    ImageView ivSearchDetail;
    ImageView imMinimizeFilm;
    ImageView ivPlayPauseMini;
    ImageView mPlayPauseButton;
    ImageView mFullScreenIv;
    RelativeLayout rlMiniPlayer;
    RelativeLayout rlMiniPlayerParent;

    TextView mCurrentTime, mEndTime;
    SeekBar mProgressPortrait;

    View mDrmPlayerLayout;

    TextView tvMiniSubTitle;

    TabLayout tabCategory;
    View startViewAnchor;

    VideoByCategoryViewModel model;

    List<String> typeList = new ArrayList<>();

    /**
     * Adds no handling of its own. Posted Runnables still run, but plain messages sent to it are
     * dropped.
     */
    private TickHandler mTickHandler = new TickHandler();
    private AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Handler logGamiHandler;

    private DetailPhim filmSelected;
    private MyClipInviteInfo mMyClipInviteInfo;

    public static boolean mExoPlayerFullscreen = false;

    private SharedPreferences prefs;


    ImageView ivPlayerNext;
    ImageView ivPlayerPrev;
    private List<String> mPlayedList = new ArrayList<>();
    private Observable<Long> playbackProgressObservable;

    private VideoPlaybackHandler videoPlaybackHandler;

    private String deviceId = "";

    List<Content> lstCategory = new ArrayList<>();
    ImageView img_logo_tab;
    public Boolean isVideo = false;
    public List<Model> nextList4 = new ArrayList<>();
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    public List<NextVideo> nextList = new ArrayList<>();
    public List<Part> listPart = new ArrayList<>();
    public int positionCurrent = 0;
    public static int positionBack = 0;

    private Boolean isPhimEnd = false;
    private long timeResume = 0;

    public static Boolean isBackMain = true;
    /**
     * Copied from isDetail once, when the class loads. Later changes to isDetail do not reach
     * notNoiBat.
     */
    public static Boolean notNoiBat = isDetail;
    public boolean mIsPause;
    private boolean mIsRegisterSuccess = false;

    private boolean isPauseAfterDelay;
    private boolean isAllowShowPopup = false;


    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = null;
    private Boolean phimTabPhim = false;
    private String titlePhimTabPhim = "";

    private Boolean isSearchData = false;

    private boolean showWaveBgTabLayoutTabNoiBat = false;
    private boolean showWaveBgTabLayoutTabVideo = false;
    private boolean showWaveBgTabLayoutTabGame = false;

    private boolean isGetDurationDone = false;

    private VideoLiveData mSelectedVideo;

    private boolean mIsPrepared;
    private Popup mPopup;

    private boolean useDrm;

    private Boolean isPlayVideo = false;
    private Boolean isCallingApi = false;
    private Boolean isJustPevious = false;
    private Boolean isFirstVideo = true;
    private String previousVideoId = "";
    private Boolean isFirstNoibat = true;
    private Boolean playing = false;
    private boolean mPlayerEnded = false;
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();


    private int playerHeight = 0;

    private Boolean isSearchDetail = false;

    private int bufferProgress = 0;
    private Boolean minimized = false;
    private Boolean isPlayerError = false;
    private long positionErr = 0;
    private int actionBarSize = 0;
    private Boolean isMinimized = false;

    /**
     * Tab positions and content types are separate codes. TAB_FILM and TYPE_PHIM are both 1, and
     * TAB_VIDEO and TYPE_VIDEO are both 2, so an equal value does not mean the same thing.
     */
    private final int TAB_NOI_BAT = 0;
    private final int TAB_FILM = 1;
    private final int TAB_VIDEO = 2;
    private final int TAB_GAME = 3;
    private final int TYPE_VIDEO = 2;
    private final int TYPE_PHIM = 1;
    private final int TYPE_WEBVIEW = 3;

    public static class TickHandler extends Handler {

        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }


    /**
     * Only a permanent focus loss is handled here; transient losses and ducking are ignored. Focus
     * is abandoned before message 3 goes to the playback handler, so this listener gets no further
     * callbacks.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                audioManager.abandonAudioFocus(this);
                getVideoPlaybackHandler(MyClipHomeFragment.this).sendEmptyMessage(3);
            }
        }
    };

    /**
     * Handles the package popup: watch directly, or confirm and register/buy the package first.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onClick() {
            // A click while the player is fullscreen is passed to invokeFullScreen. Outside
            // fullscreen the click does nothing more.
            if (mExoPlayerFullscreen) {
                invokeFullScreen(MyClipHomeFragment.this);
            }
        }

        @Override
        public void onSubmit() {
            // Popup types other than "register" and "buy" only act when the type is "watch". Any
            // other type closes the popup with no action.
            if (!getPopup(MyClipHomeFragment.this).type.equals("register")
                    && !getPopup(MyClipHomeFragment.this).type.equals("buy")) {
                if (getPopup(MyClipHomeFragment.this).type.equals("watch")) {
                    callWatchOn5DMax(MyClipHomeFragment.this);
                }
            } else if (getUseDrm(MyClipHomeFragment.this)) {
                callWatchOn5DMax(MyClipHomeFragment.this);
            } else {
                // Asks the user to confirm, using the popup's own messageConfirm text. Cancelling
                // or closing this dialog does nothing.
                new CustomDialog(getActivity(), getContext().getString(R.string.xac_nhan),
                        getPopup(MyClipHomeFragment.this).messageConfirm, "", "", 0, -1,
                        new DialogEventInterface() {
                            @Override
                            public void onClick() {
                                if (mExoPlayerFullscreen) {
                                    invokeFullScreen(MyClipHomeFragment.this);
                                }
                            }

                            @Override
                            public void onSubmit() {
                                // Tracking runs inside its own try block, so a failure while
                                // sending the event never stops the registration below.
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                                    trackingData.b = "MAN_HINH_TAB_GIAI_TRI";
                                    trackingData.c = "TAB_GIAI_TRI";
                                    EventData eventData = new EventData();
                                    eventData.c = "DANG_KY_GOI";
                                    // String concatenation turns the package id into text. A null
                                    // id is sent as "null".
                                    eventData.b = "" + getPopup(MyClipHomeFragment.this).packageId;
                                    trackingData.e = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The network check comes after tracking, so a confirm tap is
                                // tracked even when offline. Offline, only a toast is shown and no
                                // request is made.
                                if (!NetworkUtils.isConnect(getActivity())) {
                                    Toast.makeText(getActivity(),
                                            com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // The progress dialog is shown only outside fullscreen, but both
                                // callbacks dismiss it either way.
                                if (!mExoPlayerFullscreen) {
                                    DialogUtils.showProgressDialog(getActivity());
                                }
                                // Sends the saved user token along with the popup's package id and
                                // type and the category of the selected video.
                                NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(),
                                        getPopup(MyClipHomeFragment.this).packageId,
                                        getPopup(MyClipHomeFragment.this).type,
                                        getSelectedVideo(MyClipHomeFragment.this).getIdCategory(),
                                        new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                                            @Override
                                            public void onError(Call<GetRegisterVideoServiceResult> call) {
                                                super.onError(call);
                                                DialogUtils.dismissProgressDialog();
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                        com.sellania.vietteldiscovery.R.string.error_fail_default);
                                            }

                                            @Override
                                            public void onSuccess(Call<GetRegisterVideoServiceResult> call,
                                                                  Response<GetRegisterVideoServiceResult> response) {
                                                // The dialog is dismissed before the context check,
                                                // so it is closed even when the activity is already
                                                // gone.
                                                DialogUtils.dismissProgressDialog();
                                                // Returns before super.onSuccess, so the base
                                                // callback does not run once the activity is gone.
                                                if (Utils.isNullContext(getActivity())) {
                                                    return;
                                                }
                                                super.onSuccess(call, response);
                                                // An error code of 0 means the registration went
                                                // through. Any other code shows the server's message
                                                // as a toast.
                                                if (response.body().getErrorCode().intValue() == 0) {
                                                    // On success, shows the server message in a dialog
                                                    // with a single finish button.
                                                    new CustomDialog(getActivity(), "", "", "", response.body().getMessage(), 0, 4,
                                                            new DialogEventInterface() {
                                                                @Override
                                                                public void onClick() {
                                                                    if (mExoPlayerFullscreen) {
                                                                        invokeFullScreen(MyClipHomeFragment.this);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onCloseDialog() {
                                                                    // The register-success flag is set however this
                                                                    // dialog ends: closed, dismissed or submitted.
                                                                    setRegisterSuccess(MyClipHomeFragment.this, true);
                                                                }

                                                                @Override
                                                                public void onDismisss() {
                                                                    setRegisterSuccess(MyClipHomeFragment.this, true);
                                                                }

                                                                @Override
                                                                public void onSubmit() {
                                                                    setRegisterSuccess(MyClipHomeFragment.this, true);
                                                                }

                                                                @Override
                                                                public void onRatting(RatingBar bar) {
                                                                }
                                                            }, MyClipHomeFragment.this.getString(R.string.hoan_tat), "").show();
                                                } else {
                                                    com.sellania.myviettel.util.Toast.showToast(getActivity(),
                                                            response.body().getMessage());
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCloseDialog() {
                            }

                            @Override
                            public void onDismisss() {
                            }

                            @Override
                            public void onRatting(RatingBar bar) {
                            }
                        }, getContext().getString(R.string.dong_y),
                        getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();
            }
        }

        @Override
        public void onCloseDialog() {
        }

        @Override
        public void onDismisss() {
        }

        @Override
        public void onRatting(RatingBar bar) {
        }
    };

    private boolean isDeepLink = false;
    private int checkBreak = 0;

}
