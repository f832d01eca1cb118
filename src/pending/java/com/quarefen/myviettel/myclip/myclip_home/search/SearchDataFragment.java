package com.quarefen.myviettel.myclip.myclip_home.search;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * Opt-in is required because SimpleExoPlayer and PlayerView come from media3 APIs marked
 * UnstableApi.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFragment extends Fragment implements ConnectionListener {
    ImageView btnSmallNextNew, btnSmallPreviosNew, btnSmallPlayPauseNew;
    RelativeLayout rlMiniPlayer;
    /**
     * Static, so the flag is shared by every instance of this fragment and outlives any one of
     * them. The dialog click handlers read it to decide whether to call fullScreen().
     */
    public static boolean mExoPlayerFullscreen = false;
    public static Boolean isBackMain = false;
    EditText edSearch;
    NestedScrollView viewBottom;
    LinearLayout llHistorySearch, phim, video;
    NestedScrollView clContent;
    AppCompatImageView imvFullscreenVideo, imvFullscreen, btnBackDetail, btnBack, imageMinimizeVideo, imageMinimize;
    LinearLayout layoutSearchFilm, layoutSearchVideoGame, llDeleteHistory, llNoData, llNoDataDetail;
    ConstraintLayout clToolbar, clTitle;
    RecyclerView rvHistorySearch, rvSearchResult, rvSearchFocus, rvTypePhim;
    TextView tvNoDataDetail, tv_ketquatimkiem, description, titleDetail;
    PlayerView videoViewVideo, videoView;
    ImageView backIv, btnCloseMini, ivClearTextSearch, ivSearchDetail, ivHotSearch, ivHistorySearch;
    ChipGroup chipGroup;
    private ConnectionReceiver connectionReceiver;
    private Float density;
    AppCompatImageView acivNoData;
    LinearLayout llHotSearch;
    /**
     * Static as well, so one value is shared across all instances.
     */
    private static Boolean isDetail = false;
    private SearchDataAdapter searchDataAdapter;
    private HistorySearchAdapter historySearchAdapter, historySearchFocusAdapter;
    AppCompatImageView lnToolbar;
    CustomDialog dialog;
    RelativeLayout topView;
    TextView tvHistory, tvHot;
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    private ArrayList<String> hotTags = new ArrayList<>();
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    ArrayList<String> lstHistoryGameSearch = new ArrayList<>();
    ArrayList<String> lstHistoryVideoSearch = new ArrayList<>();
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    SimpleExoPlayer playerSearch;
    private int typeSearch = 0, currentVolume;
    private String categoryID = "";
    private boolean isPauseAfterDelay = false;
    private SharedPreferences prefs;
    private String deviceId = "";
    private boolean mIsRegisterSuccess = false;
    public Boolean isVideo = false;
    /**
     * Created once with the fragment and handed out through getCompositeDisposable, so callers of
     * that accessor share this same container.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Popup mPopup;
    private boolean isAllowShowPopup = false;
    private Observable<Long> playbackProgressObservable;
    private Boolean isMinimized = false;
    private Boolean isPhimEnd = false;


    /**
     * video đang được hiển thị chi tiet
     */
    private VideoLiveData mSelectedVideo;
    private boolean mIsPrepared = false;
    public boolean mIsPause = false;
    VideoByCategoryViewModel modelSearch;
    private int playerHeight = 0;
    LinearLayout infoMiniPlayer;
    ImageView ivPlayerPrev,ivPlayerNext,ivPlayPauseMini,btnPlayPauseMini,btnSmallNext,btnSmallPlayPause,btnSmallPrevios,mFullScreenIv;
    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    View viewTop;
    SeekBar mProgressPortrait;
    TextView mCurrentTime,mEndTime;
    CheckBox mAutoPlayCb;
    LinearLayout llBottomControl;
    private int actionBarSize = 0;
    List<String> typeList = new ArrayList<>();
    public List<Model> nextList4 = new ArrayList<>();
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    public List<NextVideo> nextList = new ArrayList<>();
    public List<Part> listPart = new ArrayList<>();
    private boolean mPlayerEnded = false;
    private int bufferProgress = 0;
    private boolean useDrm = false;
    private Boolean isPlayVideo = false;
    private List<String> mPlayedList = new ArrayList<>();

    AppCompatImageView imVolume, imVolumeFilm;

    private boolean isDeepLink = false;
    private Boolean isPlayerError = false;
    private long positionErr = 0;
    private MyClipInviteInfo mMyClipInviteInfo;
    private Boolean isJustPevious = false;
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();
    private long timeResume = 0;
    private Boolean isCallingApi = false;
    private Boolean isFirstVideo = true;
    private String previousVideoId="";
    private VideoPlaybackHandler videoPlaybackHandler;
    /**
     * Created during field initialization, so its looper is fixed when the fragment is
     * constructed.
     */
    private TickHandler mTickHandler = new TickHandler();

    DraggableView draggableView;

    /**
     * Static nested class, so it holds no reference to the fragment. The no-argument Handler
     * constructor binds to the looper of the creating thread, which is the thread constructing the
     * fragment through the mTickHandler field initializer. The private constructor means only this
     * class creates it.
     */
    public static class TickHandler extends Handler {
        private TickHandler() {
        }

        /**
         * Only delegates to Handler, so plain messages sent here have no effect; posted Runnables
         * still run through dispatch.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
    private Thread renderProgressThread;
    private AtomicBoolean running = new AtomicBoolean(false);

    LinearLayout more;

    RecyclerView rcvSuggestVideo,rcvSuggestVideo1,rcvSuggestVideo3,rcvSuggestVideo4;

    TypePhimAdapter typePhimAdapter;

    NextPartAdapter nextVideoAdapter;
    NextFilmAdapter nextVideoAdapter3;
    WatchNextAdapter nextVideoAdapter1;
    NextVideoAdapter4 nextVideoAdapter4;

    // lưu dl hiện đang hiển thị.
    private DetailPhim filmSelected;

    ImageView descriptionMore, mPlayPauseButton;

    TextView year,age,duration,actor,director,number;

    LinearLayout clSearchContent;

    //player preview
    RelativeLayout miniPlayer;
    TextView tvMiniTitle,tvMiniSubTitle;
    View spYear,spNumber;
    RatingBar rate;
    TextView tvWatch,tvFilmTitle,tvVideoPlay,tvUpLoad;
    AppCompatTextView filmTitle;
    View viewLineTypePhim;

    // lời mời xem video
    View layoutInvitation1;
    RoundedImageView imvAvatar1;
    TextView tvVideoInvitation1, tvVideoDescription1, invite;

    private Boolean playing = false;

    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onSubmit() {
            // mPopup and its type must be set before this listener's dialog is shown, since both
            // are dereferenced directly. Only "register", "buy" and "watch" are acted on; any
            // other type does nothing on submit.
            if (mPopup.type.equals("register") || mPopup.type.equals("buy")) {
                // With DRM the confirmation and the registration request are both skipped and the
                // user goes straight to callWatchOn5DMax. The return keeps the confirmation dialog
                // from opening as well.
                if (isUseDrm(SearchDataFragment.this)) {
                    callWatchOn5DMax(SearchDataFragment.this);
                    return;
                }
                // Confirmation step for register and buy, showing the popup's messageConfirm.
                // Registration only starts when the user confirms.
                new CustomDialog(getActivity(), getContext().getString(R.string.xac_nhan), mPopup.messageConfirm, "", "", 0, -1, new DialogEventInterface() {
                    @Override
                    public void onSubmit() {
                        // Tracking sits in its own try/catch so a failure in the analytics call
                        // cannot stop the registration below. It runs before the network check, so
                        // the click is tracked even when offline.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.a="TRACK_EVENT_BUTTON_CLICK";
                            trackingData.b="MAN_HINH_TAB_GIAI_TRI";
                            trackingData.c="TAB_GIAI_TRI";
                            EventData eventData = new EventData();
                            eventData.c="DANG_KY_GOI";
                            // Concatenation with an empty string gives the package id in String
                            // form for the event.
                            eventData.b=""+mPopup.packageId;
                            trackingData.e=eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // When offline, a toast is shown and nothing else runs: no progress dialog
                        // and no request.
                        if (!NetworkUtils.isConnect(getActivity())) {
                            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The progress dialog is only shown when the player is not fullscreen.
                        if (!mExoPlayerFullscreen) {
                            DialogUtils.showProgressDialog(getActivity());
                        }
                        // mSelectedVideo must be non-null here. Its category id is sent with the
                        // package id and popup type, and the token comes from the stored user
                        // data.
                        NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(), mPopup.packageId, mPopup.type,mSelectedVideo.getIdCategory(), new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                            @Override
                            public void onError(Call<GetRegisterVideoServiceResult> call) {
                                super.onError(call);
                                // On request failure only a generic error toast is shown; the
                                // register flag keeps its value.
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                                // Returns before super.onSuccess when the activity is gone, so
                                // neither the base callback handling nor the result dialog runs
                                // for a screen that has been left.
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                super.onSuccess(call, response);

                                // An error code of 0 is the only success case; any other code
                                // shows the server message as a toast instead. The body is
                                // expected to be present for both branches.
                                if(response.body().getErrorCode() == 0){
                                    new CustomDialog(getActivity(),"","","",response.body().getMessage(),0,4, new DialogEventInterface() {
                                        @Override
                                        public void onRatting(RatingBar ratingBar) {

                                        }

                                        // Submit, close and dismiss all set the register flag, so
                                        // success is recorded however the user leaves this dialog.
                                        @Override
                                        public void onSubmit() {
                                            setIsRegisterSuccess(SearchDataFragment.this, true);
                                        }

                                        @Override
                                        public void onCloseDialog() {
                                            setIsRegisterSuccess(SearchDataFragment.this, true);
                                        }

                                        @Override
                                        public void onDismisss() {
                                            setIsRegisterSuccess(SearchDataFragment.this, true);
                                        }

                                        @Override
                                        public void onClick() {
                                            // When the static fullscreen flag is set, a click
                                            // calls fullScreen() again for this fragment.
                                            if (mExoPlayerFullscreen) {
                                                callFullScreen(SearchDataFragment.this);
                                            }
                                        }
                                    },getString(R.string.hoan_tat),"").show();
                                } else {
                                    com.sellania.myviettel.util.Toast.showToast(getActivity(),response.body().getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void onRatting(RatingBar ratingBar) {

                    }

                    @Override
                    public void onCloseDialog() {

                    }

                    @Override
                    public void onDismisss() {
                    }

                    @Override
                    public void onClick() {
                        // Same fullscreen handling as the success dialog.
                        if (mExoPlayerFullscreen) {
                            callFullScreen(SearchDataFragment.this);
                        }
                    }
                }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();

            } else if (mPopup.type.equals("watch")) {
                callWatchOn5DMax(SearchDataFragment.this);
            }
        }

        @Override
        public void onCloseDialog() {

        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onClick() {
            // Same fullscreen handling as the confirmation dialogs.
            if (mExoPlayerFullscreen) {
                callFullScreen(SearchDataFragment.this);
            }
        }

        @Override
        public void onRatting(RatingBar ratingBar) {
        }
    };

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
                // Only a permanent focus loss pauses playback; gain, transient loss and ducking
                // are ignored, so playback continues through short interruptions. Focus is
                // abandoned first so this listener gets no further callbacks for it. getContext()
                // is dereferenced, so this relies on the fragment being attached.
                case AudioManager.AUDIOFOCUS_LOSS:
                    AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.abandonAudioFocus(this);
                    // 3: tạm dừng video
                    getVideoPlaybackHandler(SearchDataFragment.this).sendEmptyMessage(3);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
            }
        }
    };
    private Boolean isFirst = false;

    /**
     * These static accessors let other classes reach private state and methods of a given
     * fragment. Getters return the live objects, not copies, so changes to returned lists or
     * adapters act on the fragment directly.
     */
    public static HistorySearchAdapter getHistorySearchFocusAdapter(SearchDataFragment fragment) {
        return fragment.historySearchFocusAdapter;
    }

    public static void callDisplayVideoDetail(SearchDataFragment fragment, DetailPhim phim) {
        fragment.displayVideoDetail(phim);
    }

    public static ArrayList<String> getHotTags(SearchDataFragment fragment) {
        return fragment.hotTags;
    }

    public static void callDisplayVideoDetail2(SearchDataFragment fragment, DetailPhim phim, VideoDetailResult.VideoDetail detail) {
        fragment.displayVideoDetail2(phim, detail);
    }

    public static boolean getIsDeepLink(SearchDataFragment fragment) {
        return fragment.isDeepLink;
    }

    public static void callDisplayVideoPopup(SearchDataFragment fragment) {
        fragment.displayVideoPopup();
    }

    public static Boolean getIsFirst(SearchDataFragment fragment) {
        return fragment.isFirst;
    }

    public static void callFullScreen(SearchDataFragment fragment) {
        fragment.fullScreen();
    }

    public static Boolean getIsFirstVideo(SearchDataFragment fragment) {
        return fragment.isFirstVideo;
    }

    public static void callHideIconControl(SearchDataFragment fragment) {
        fragment.hideIconControl();
    }

    public static boolean getIsPauseAfterDelay(SearchDataFragment fragment) {
        return fragment.isPauseAfterDelay;
    }

    public static void callLeftToRight(SearchDataFragment fragment) {
        fragment.leftToRight();
    }

    public static Boolean getIsPhimEnd(SearchDataFragment fragment) {
        return fragment.isPhimEnd;
    }

    public static void callLlDeletehistoryClick(SearchDataFragment fragment, ArrayList<String> list, String s) {
        fragment.llDeletehistoryClick(list, s);
    }

    public static Boolean getIsPlayerError(SearchDataFragment fragment) {
        return fragment.isPlayerError;
    }

    public static void callOpenFullscreenDialog(SearchDataFragment fragment) {
        fragment.openFullscreenDialog();
    }

    public static ArrayList<Model> getLstDataSearch(SearchDataFragment fragment) {
        return fragment.lstDataSearch;
    }

    public static void callPauseVideo(SearchDataFragment fragment) {
        fragment.pauseVideo();
    }

    public static ArrayList<VideoLiveData> getLstNextPrev(SearchDataFragment fragment) {
        return fragment.lstNextPrev;
    }

    public static void callPlayVideo(SearchDataFragment fragment, String s) {
        // Always passes false as the second argument of playVideo.
        fragment.playVideo(s, false);
    }

    public static CompositeDisposable getCompositeDisposable(SearchDataFragment fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void callRefreshSearchMiniPlayerPlayPauseUi(SearchDataFragment fragment) {
        fragment.refreshSearchMiniPlayerPlayPauseUi();
    }

    public static boolean getIsPrepared(SearchDataFragment fragment) {
        return fragment.mIsPrepared;
    }

    public static void callRightToLeft(SearchDataFragment fragment) {
        fragment.rightToLeft();
    }

    public static boolean getIsRegisterSuccess(SearchDataFragment fragment) {
        return fragment.mIsRegisterSuccess;
    }

    public static void callSaveSearchData(SearchDataFragment fragment, String s, ArrayList<String> list, String s1) {
        fragment.saveSearchData(s, list, s1);
    }

    public static MyClipInviteInfo getMyClipInviteInfo(SearchDataFragment fragment) {
        return fragment.mMyClipInviteInfo;
    }

    public static void callSendTick(SearchDataFragment fragment) {
        // Schedules the tick with a fixed delay of 1000 ms.
        fragment.sendTick(1000L);
    }

    public static AudioManager.OnAudioFocusChangeListener getOnAudioFocusChangeListener(SearchDataFragment fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void callSetTitileFilm(SearchDataFragment fragment, DetailPhim phim, boolean z) {
        fragment.setTitileFilm(phim, z);
    }

    public static List<String> getPlayedList(SearchDataFragment fragment) {
        return fragment.mPlayedList;
    }

    public static void callShowIconControl(SearchDataFragment fragment) {
        fragment.showIconControl();
    }

    public static Popup getPopup(SearchDataFragment fragment) {
        return fragment.mPopup;
    }

    public static void callStartObserve(SearchDataFragment fragment) {
        fragment.startObserve();
    }

    public static VideoLiveData getSelectedVideo(SearchDataFragment fragment) {
        return fragment.mSelectedVideo;
    }

    public static void callStopObserve(SearchDataFragment fragment) {
        fragment.stopObserve();
    }

    public static long getPositionErr(SearchDataFragment fragment) {
        return fragment.positionErr;
    }

    public static void callStopVideo(SearchDataFragment fragment) {
        fragment.stopVideo();
    }

    public static SharedPreferences getPrefs(SearchDataFragment fragment) {
        return fragment.prefs;
    }

    public static void callTopToBottom(SearchDataFragment fragment) {
        fragment.topToBottom();
    }

    public static SearchDataAdapter getSearchDataAdapter(SearchDataFragment fragment) {
        return fragment.searchDataAdapter;
    }
}
