package com.quarefen.myviettel.myclip.myclip_home.search;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
 * The media3 player and view types used here are marked unstable, so the whole class opts in.
 */
@OptIn(markerClass = UnstableApi.class)
public class SearchDataFilmFragment extends Fragment implements ConnectionListener {

    /**
     * A Handler that only defers to the default handling. Messages sent to it cause no work here.
     */
    public static class TickHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }

        /**
         * Private, so only this class can create one; mTickHandler is the instance used.
         */
        private TickHandler() {}
    }

    /**
     * Static, so every instance shares it and the value outlives any one fragment; other classes
     * read and set it directly.
     */
    public static boolean mExoPlayerFullscreen = false;
    /**
     * Static and private. Only setIsDetail changes it, and that change reaches every instance.
     */
    private static Boolean isDetail = false;
    public static Boolean isBackMain = false;
    TextView description;
    TextView tv_type_flim;
    PlayerView videoView;
    TextView tv_time_flim;
    TextView tv_ketquatimkiem;
    ImageView descriptionMore;
    private ConnectionReceiver connectionReceiver;
    private DetailPhim filmSelected;
    private HistorySearchAdapter historySearchAdapter;
    private HistorySearchAdapter historySearchFocusAdapter;
    /**
     * The static getter returns this same list, so callers change the fragment's results directly.
     */
    private ArrayList<Model> lstDataSearch = new ArrayList<>();
    /**
     * Exposed by reference through getHotTags. Edits made by callers show up here.
     */
    private ArrayList<String> hotTags = new ArrayList<>();
    private SharedPref sharedPref = SharedPref.getInstance(getActivity());
    ArrayList<String> lstHistoryPhimSearch = new ArrayList<>();
    ArrayList<String> listHistoryCommunity = new ArrayList<>();
    private int typeSearch = 0;
    private String categoryID = "";
    SimpleExoPlayer playerSearch;
    TypePhimAdapter typePhimAdapter;
    private SearchDataAdapter searchDataAdapter;

    CustomDialog dialog;
    /**
     * Read from outside through getIsPauseAfterDelay.
     */
    private boolean isPauseAfterDelay = false;
    LinearLayout phim;
    VideoByCategoryViewModel modelSearch;
    private String deviceId = "";
    /**
     * Set only through setRegisterSuccess, from the success dialog of the registration flow.
     */
    private boolean mIsRegisterSuccess = false;

    public Boolean isVideo = false;
    ImageView mPlayPauseButton;
    SeekBar mProgressPortrait;
    View mDrmPlayerLayout;
    View mDrmControllerLayout;
    ImageView mFullScreenIv;
    TextView mCurrentTime;
    TextView mEndTime;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private boolean isAllowShowPopup = false;
    private Boolean isMinimized = false;
    private Boolean isPhimEnd = false;
    private Float density;
    private boolean mIsPrepared = false;
    public boolean mIsPause = false;
    private int playerHeight = 0;
    private VideoPlaybackHandler videoPlaybackHandler = null;
    /**
     * Created during field initialisation, on the thread that constructs the fragment.
     */
    private TickHandler mTickHandler = new TickHandler();
    private Observable<Long> playbackProgressObservable;
    private int currentVolume;
    private SharedPreferences prefs;
    TextView txtTitleFilm;
    AppCompatImageView imvFullscreenMinimize;
    LinearLayout layoutVolumeFullScreenFilm1;
    LinearLayout llBottomControl;
    AppCompatImageView imageMinimize;
    TextView titleDetail;
    TextView actor;
    TextView director;
    TextView invite;
    LinearLayout layoutVolumeFilm;
    AppCompatImageView imVolumeFilmFullScreen;
    LinearLayout layoutVolumeFilmFullScreen;
    AppCompatImageView imVolumeFilm;

    private MyClipInviteInfo mMyClipInviteInfo;
    private VideoLiveData mSelectedVideo;

    private int actionBarSize = 0;
    public List<NextVideo> nextList = new ArrayList<>();
    NextFilmAdapter nextVideoAdapter3;
    NextVideoAdapter4 nextVideoAdapter4;
    NextPartAdapter nextVideoAdapter;

    public List<Part> listPart = new ArrayList<>();
    private Popup mPopup;

    /**
     * Reset to 0 through resetBufferProgress.
     */
    private int bufferProgress = 0;
    private boolean useDrm = false;
    private Boolean isPlayVideo = false;
    private List<String> mPlayedList = new ArrayList<>();
    private boolean isDeepLink = false;
    private Boolean isPlayerError = false;
    private long positionErr = 0;
    private Boolean isJustPevious = false;
    /**
     * Returned by reference from getLstNextPrev, so outside code shares this list.
     */
    private ArrayList<VideoLiveData> lstNextPrev = new ArrayList<>();
    private long timeResume = 0;
    private Boolean isCallingApi = false;
    private Boolean isFirstVideo = true;
    private String previousVideoId = "";
    /**
     * Atomic so the running state can be read and switched from more than one thread without extra
     * locking.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private Boolean playing = false;
    private Boolean isFirst = false;
    LinearLayout clSearchContent;
    EditText edSearch;
    ImageView ivClearTextSearch;
    ImageView ivSearchDetail;
    LinearLayout llDeleteHistory;
    LinearLayout llHistorySearch;
    LinearLayout llHotSearch;
    ImageView ivHistorySearch;
    ImageView ivHotSearch;
    TextView tvHistory;
    TextView tvHot;
    RecyclerView rvSearchResult;
    RecyclerView rvSearchFocus;
    RecyclerView rvHistorySearch;
    ImageView backIv;
    ConstraintLayout clTitle;
    ConstraintLayout clToolbar;
    AppCompatImageView btnBack;
    AppCompatImageView btnBackDetail;
    TextView tvFilmTitle;
    AppCompatTextView filmTitle;
    ConstraintLayout ctrLayoutVideo;
    AppCompatImageView acivNoData;
    TextView tvNoDataDetail;
    LinearLayout layoutTitleFilm;
    LinearLayout layoutVolumeFilm1;
    NestedScrollView clContent;
    RecyclerView rcvSuggestVideo;
    RecyclerView rcvSuggestVideo3;

    LinearLayout llNoData;
    LinearLayout llNoDataDetail;
    NestedScrollView viewBottom;
    ImageView btnPlayPauseMini;
    ImageView btnCloseMini;
    ImageView btnSmallPreviosNew;
    ImageView btnSmallPlayPauseNew;
    ImageView btnSmallNextNew;
    ImageView ivPlayPauseMini;
    ImageView ivPlayerNext;
    ImageView ivPlayerPrev;
    public List<VideoDetailResult.NextVideo> nextVideo = new ArrayList<>();
    LinearLayout layoutSearchFilm;
    AppCompatImageView imvFullscreen;
    ChipGroup chipGroup;
    ImageView imMinimizeFilm;
    LinearLayout infoMiniPlayer;
    TextView tvMiniTitle;
    TextView tvMiniSubTitle;
    View viewTop;
    View startViewAnchor;
    AppCompatImageView imvVolumeFilmFullscreen1;
    AppCompatImageView imvVolumeFilm1;
    DraggableView draggableView;
    RelativeLayout miniPlayer;
    RelativeLayout rlMiniPlayer;
    RelativeLayout rlMiniPlayerParent;
    RelativeLayout rl_parent;
    RelativeLayout topView;


    TextView tvVideoPlay;
    public List<Model> nextList4 = new ArrayList<>();
    View viewPaddingLeft;
    RecyclerView rcvSuggestVideo4;

    List<String> typeList = new ArrayList<>();

    /**
     * Handles the package popup. onClick brings back fullscreen mode when it was active. onSubmit
     * branches on the popup type.
     */
    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @SuppressLint("RestrictedApi")
        @Override
        public void onClick() {
            if (mExoPlayerFullscreen) {
                callFullScreen(SearchDataFilmFragment.this);
            }
        }

        @Override
        public void onSubmit() {
            // Register/buy packages ask for confirmation before the video service is registered
            if (getPopup(SearchDataFilmFragment.this).type.equals("register")
                    || getPopup(SearchDataFilmFragment.this).type.equals("buy")) {
                // DRM content skips the confirmation dialog and goes straight to watchOn5DMax,
                // even for register or buy popups.
                if (getUseDrm(SearchDataFilmFragment.this)) {
                    SearchDataUtils.watchOn5DMax(requireActivity());
                    return;
                }
                new com.obtevo.dialog.CustomDialog(getActivity(), getContext()
                        .getString(R.string.xac_nhan), getPopup(SearchDataFilmFragment.this).messageConfirm,
                        "", "", 0, -1, new DialogEventInterface() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onClick() {
                        if (mExoPlayerFullscreen) {
                            callFullScreen(SearchDataFilmFragment.this);
                        }
                    }

                    @Override
                    public void onSubmit() {
                        // Tracking is wrapped so that any exception from building or sending the
                        // event cannot stop the registration below.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.b = "MAN_HINH_TAB_GIAI_TRI";
                            trackingData.c = "TAB_GIAI_TRI";
                            EventData eventData = new EventData();
                            eventData.c = "DANG_KY_GOI";
                            // String concatenation turns packageId into text whatever its declared
                            // type.
                            eventData.b = "" + getPopup(SearchDataFilmFragment.this).packageId;
                            trackingData.e = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This check runs after the tracking event, so the click is tracked even
                        // when there is no network and nothing is registered.
                        if (!NetworkUtils.isConnect(getActivity())) {
                            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The progress dialog is only shown outside fullscreen. In fullscreen the
                        // request runs with no progress indicator from here.
                        if (!mExoPlayerFullscreen) {
                            DialogUtils.showProgressDialog(getActivity());
                        }
                        // The request sends the user's token, the popup's packageId and type, and
                        // the category of the selected video. All of them are read when the
                        // confirmation is submitted, not when the popup was built.
                        NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(),
                                getPopup(SearchDataFilmFragment.this).packageId,
                                getPopup(SearchDataFilmFragment.this).type,
                                getSelectedVideo(SearchDataFilmFragment.this).getIdCategory(),
                                new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<GetRegisterVideoServiceResult> call) {
                                        super.onError(call);
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }

                                    @Override
                                    public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                                        // This check comes before super.onSuccess. If the activity
                                        // is gone, the base callback's success handling is skipped
                                        // along with the dialog.
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        super.onSuccess(call, response);
                                        // An error code of 0 counts as success. Any other code
                                        // only shows the server's message as a toast, and
                                        // mIsRegisterSuccess stays unchanged.
                                        if (response.body().getErrorCode() == 0) {
                                            new CustomDialog(getActivity(), "", "", "",
                                                    response.body().getMessage(), 0, 4, new DialogEventInterface() {
                                                @SuppressLint("RestrictedApi")
                                                @Override
                                                public void onClick() {
                                                    if (mExoPlayerFullscreen) {
                                                        callFullScreen(SearchDataFilmFragment.this);
                                                    }
                                                }

                                                @Override
                                                public void onSubmit() {
                                                    // Submit, close and dismiss all set the success
                                                    // flag. However the user leaves this dialog, the
                                                    // registration is recorded.
                                                    setRegisterSuccess(SearchDataFilmFragment.this, true);
                                                }

                                                @Override
                                                public void onCloseDialog() {
                                                    setRegisterSuccess(SearchDataFilmFragment.this, true);
                                                }

                                                @Override
                                                public void onDismisss() {
                                                    setRegisterSuccess(SearchDataFilmFragment.this, true);
                                                }

                                                @Override
                                                public void onRatting(RatingBar ratingBar) {

                                                }
                                            }, getString(R.string.hoan_tat), "").show();
                                        } else {
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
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
                    public void onRatting(RatingBar ratingBar) {

                    }
                }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();
            } else if (getPopup(SearchDataFilmFragment.this).type.equals("watch")) {
                SearchDataUtils.watchOn5DMax(requireActivity());
            }
        }

        @Override
        public void onCloseDialog() {

        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onRatting(RatingBar ratingBar) {

        }
    };

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a permanent focus loss is handled. Transient losses and ducking requests are
            // ignored and playback continues.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
                // The handler is read at this moment, and the field starts out null, so it must be
                // set before focus can be lost.
                SearchDataFilmFragment.getVideoPlaybackHandler(SearchDataFilmFragment.this).sendEmptyMessage(3);
            }
        }
    };

    /**
     * The static call and get methods below take the fragment instance explicitly. They give other
     * classes access to private members without extra instance methods. Getters return the field
     * itself, not a copy.
     */
    public static void callPlayVideo(SearchDataFilmFragment searchDataFilmFragment, String url) {
        // Always plays with the second argument false. Callers cannot choose the other value
        // through this bridge.
        searchDataFilmFragment.playVideo(url, false);
    }

    public static void callShowIconControl(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.showIconControl();
    }

    public static void callHideIconControl(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.hideIconControl();
    }

    public static void callPauseVideo(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.pauseVideo();
    }

    public static DetailPhim getFilmSelected(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.filmSelected;
    }

    public static boolean getIsDeepLink(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isDeepLink;
    }

    public static void resetBufferProgress(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.bufferProgress = 0;
    }

    public static void callDeleteHistoryClick(SearchDataFilmFragment searchDataFilmFragment, ArrayList<String> filmKey) {
        // The history key must be the same one used when saving, or deletes will miss the stored
        // film history.
        searchDataFilmFragment.llDeletehistoryClick(filmKey, "LIST_PHIM_SEARCH");
    }

    public static void callSendTick(SearchDataFilmFragment searchDataFilmFragment) {
        // Ticks are scheduled 1000 ms apart.
        searchDataFilmFragment.sendTick(1000L);
    }

    public static CompositeDisposable getCompositeDisposable(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mCompositeDisposable;
    }

    public static void callStopVideo(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.stopVideo();
    }

    /**
     * Passes the argument straight on; it does not read the static isBackMain field.
     */
    public static void callSetTitleFilm(SearchDataFilmFragment searchDataFilmFragment, DetailPhim filmSelected, boolean isBackMain) {
        searchDataFilmFragment.setTitileFilm(filmSelected, isBackMain);
    }

    public static VideoPlaybackHandler getVideoPlaybackHandler(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.videoPlaybackHandler;
    }

    public static void callSaveSearchDataToCommunity(SearchDataFilmFragment searchDataFilmFragment, String name) {
        searchDataFilmFragment.saveSearchDataToCommunity(name);
    }

    public static void callStartObserve(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.startObserve();
    }

    public static AudioManager.OnAudioFocusChangeListener getOnAudioFocusChangeListener(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mOnAudioFocusChangeListener;
    }

    public static void callTopToBottom(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.topToBottom();
    }

    public static ArrayList<VideoLiveData> getLstNextPrev(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.lstNextPrev;
    }

    public static MyClipInviteInfo getMyClipInviteInfo(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mMyClipInviteInfo;
    }

    /**
     * Static setter. It affects all fragment instances, not one.
     */
    public static void setIsDetail(Boolean detail) {
        isDetail = detail;
    }

    public static VideoLiveData getSelectedVideo(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mSelectedVideo;
    }

    public static void callLeftToRight(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.leftToRight();
    }

    public static void callFullScreen(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.fullScreen();
    }

    public static Boolean getIsPhimEnd(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isPhimEnd;
    }

    public static void callRefreshMiniPlayerPlayPauseUi(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.refreshSearchFilmMiniPlayerPlayPauseUi();
    }

    public static boolean getIsPrepared(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mIsPrepared;
    }

    public static Boolean getIsPlayerError(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isPlayerError;
    }

    /**
     * May return null until a popup has been assigned. The dialog handler reads its type without a
     * guard.
     */
    public static Popup getPopup(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mPopup;

    }

    public static long getPositionErr(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.positionErr;
    }

    public static boolean getIsRegisterSuccess(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.mIsRegisterSuccess;
    }

    /**
     * Raw ArrayList type, so callers get no element type checking on this list.
     */
    public static ArrayList getLstDataSearch(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.lstDataSearch;
    }

    public static void callSaveSearchData(SearchDataFilmFragment searchDataFilmFragment, String keySearch, ArrayList<String> filmKey) {
        // Film searches are always stored under "LIST_PHIM_SEARCH", the key the delete path uses.
        searchDataFilmFragment.saveSearchData(keySearch, filmKey, "LIST_PHIM_SEARCH");
    }

    public static Boolean getIsFirstVideo(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isFirstVideo;
    }

    public static SearchDataAdapter getSearchDataAdapter(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.searchDataAdapter;
    }

    public static boolean getIsPauseAfterDelay(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isPauseAfterDelay;
    }

    public static void callStopObserve(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.stopObserve();
    }

    public static ArrayList getHotTags(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.hotTags;
    }

    public static void callRightToLeft(SearchDataFilmFragment searchDataFilmFragment) {
        searchDataFilmFragment.rightToLeft();
    }

    public static Boolean getIsFirst(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.isFirst;
    }

    public static HistorySearchAdapter getHistorySearchFocusAdapter(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.historySearchFocusAdapter;
    }

    public static HistorySearchAdapter getHistorySearchAdapter(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.historySearchAdapter;
    }

    public static SharedPref getSharedPref(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.sharedPref;
    }

    public static int getTypeSearch(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.typeSearch;
    }

    public static void setFilmSelected(SearchDataFilmFragment searchDataFilmFragment, DetailPhim filmSelected) {
        searchDataFilmFragment.filmSelected = filmSelected;
    }

    /**
     * Decides whether register/buy submits skip confirmation and open watchOn5DMax.
     */
    public static boolean getUseDrm(SearchDataFilmFragment searchDataFilmFragment) {
        return searchDataFilmFragment.useDrm;
    }


}
