package com.quarefen.myviettel.myclip.myclip_home;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.obtevo.dialog.CustomDialog;
import com.obtevo.dialog.DialogEventInterface;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipBannerTopAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TVModel;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.AppConfig;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoViewModel;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.BlockImuzikHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.myviettelV2.model.CommunityTabFlag;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.PhimHotTV360Model;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Opt-in is needed because SimpleExoPlayer and PlayerView are unstable media3 APIs.
 */
@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment
        implements MyClipVideoHomeAdapter.MyClipVideoListener {
    private static final String OBJ_CATEGORY = "category_object";
    private static final String POSITION = "POSITION";
    private static final String SIZE = "SIZE";
    public static final String HOT = "hot";
    public static final String TOP = "top";
    /**
     * String forms of 0, 1 and -1 for comparison with string-typed flags.
     */
    public final static String zero = "0";
    public final static String one = "1";
    public final static String minusOne = "-1";
    private static final String ALL = "Tất cả";
    /**
     * Static, so the flag is shared by every instance of this fragment and outlives any one of
     * them.
     */
    public static Boolean isPlayVideo = false;
    private AppConfig appConfig;
    public static final int LIMIT = 10;
    private GameByCateAdapter gameByCateAdapter;
    private Content category;
    private List<GameHotModel> gameHotModels;
    /**
     * Static LiveData is shared across all instances and kept across fragment recreation;
     * observers see the last value posted by any instance.
     */
    public static MutableLiveData<GetSettingV3Result> getSettingV3Result = new MutableLiveData<>();
    private List<ListGameByCate.GameModel> listGame;
    private List<BannerGameResult.BannerGameModel> listGameBanner;
    private List<ListBannerResult.Data> listBanner;
    private List<FilmModel> listFilm;
    private List<TVModel> listTV;
    private Observable<Long> playbackProgressObservable;
    private int iPositionViewPager;
    private int iPositionVPBannerHome;
    private int countDot;
    private int countDotBannerHome;
    private ImageView[] dots;
    private ImageView[] dotsBannerHome;
    private List<Content> lstCategory = new ArrayList<>();
    ArrayList<GetKeywordHotResult.Feature> listFeatureHome = new ArrayList<>();
    SwipeRefreshLayout content;
    ViewPager vpBanner;
    ViewPager vpBannerGame;
    LinearLayout mIndicator;
    RecyclerView rcvVideoHome;
    NestedScrollView nsvLayout;
    NestedScrollView viewBottom;

    ConstraintLayout lnWrapView;

    ImageView btnPlayPauseMini;

    ImageView btnCloseMini;
    AppCompatImageView btnClose;
    DraggableView draggableView;
    PlayerView videoView;
    SimpleExoPlayer player;
    boolean mExoPlayerFullscreen;
    VideoByCategoryViewModel model;

    TextView tv_country;
    TextView tvFilmTitle;
    AppCompatTextView filmTitle;
    TextView name;
    TextView director;
    TextView actor;
    TextView tv_time_flim;
    TextView info;
    TextView invite;
    RelativeLayout rl_layout;
    TextView tvMiniTitle;

    ImageView play;
    RelativeLayout rlBanner;

    TextView tvMiniSubTitle;
    LinearLayout infoMiniPlayer;
    RelativeLayout miniPlayer;
    AppCompatImageView imageMinimize;
    // view pager game
    LinearLayout cvHomeGameMenu;
    RecyclerView rcvFeatureTabGame;
    RecyclerView rcvGameHot;
    RecyclerView rcvSuggestVideo;
    LinearLayout indicator_banner_home;
    ViewPager vp_banner_home;
    TextView tvTitleHotGame;
    ConstraintLayout clToolTip;
    View vPositionToolTip;
    ConstraintLayout clTitleGameMenuHome;
    ImageView descriptionMore;
    TextView description;
    TextView type;
    ImageView img_header_game;
    LinearLayout llContentDoiThuong;
    ImageView ivGift;
    TextView tvContentGift;
    ConstraintLayout right;

    private boolean enableMenu = false;
    private boolean enableGameHot = false;
    CustomDialog dialog;
    private List<ListGameByCate.GameModel> gameModelList = new ArrayList<>();
    private int dotsCount = 0;
    private int totalDotBannerHome = 0;

    private boolean isDataFilmCompleted = true;

    private MyClipVideoHomeAdapter adapter = null;
    private ArrayList<Model> list = new ArrayList<>();

    private PhimHomeResult phim = null;
    private VideoResult video = null;
    private TinHayResult tinHayResult = null;
    private FilmHomeResult film = null;

    private int filmHighLightOffset = 0;
    private int videoHighLightOffset = 0;
    private View view = null;
    public static final int BANNER_AUTO_TIME = 5000;
    private int selectTabPosition = -7610;

    private VideoViewModel videoViewModel;
    private VideoLiveData mSelectedVideo;

    private PhimHotTV360Model phimHotTV360Model;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private boolean isPauseAfterDelay = false;
    private Popup mPopup;
    private boolean mIsRegisterSuccess = false;

    private boolean isAllowShowPopup = false;

    GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel = null;
    CommunityTabFlag communityTabFlag = null;

    /**
     * Reacts only to permanent focus loss; transient losses and ducking leave playback alone.
     * Focus is abandoned before message 3 is sent, so the handler runs with no focus request still
     * registered for this listener.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                AudioManager mAudioManager = ((AudioManager) getContext().getSystemService(Decoder.decode(953)));
                mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);

                getVideoPlaybackHandler(MyClipHomeItemFragment.this).sendEmptyMessage(3);
            }
        }
    };

    private VideoPlaybackHandler videoPlaybackHandler = null;
    private boolean mIsPrepared = false;

    public boolean mIsPause = false;

    /**
     * Messages are passed straight to the base class and otherwise ignored. The private
     * constructor means only this class creates instances.
     */
    public static class TickHandler extends Handler {
        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private TickHandler mTickHandler = new TickHandler();
    /**
     * Bound explicitly to the main looper, so posted work always runs on the UI thread whatever
     * thread posts it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    DialogEventInterface dialogEventInterface = new DialogEventInterface() {
        @Override
        public void onSubmit() {
            // Both "register" and "buy" take the confirm-then-register path, and "watch" opens a
            // store page. Any other popup type closes with no action.
            if ("register".equals(getPopup(MyClipHomeItemFragment.this).type) || "buy".equals(getPopup(MyClipHomeItemFragment.this).type)) {
                new CustomDialog(getActivity(), getContext().getString(R.string.xac_nhan), getPopup(MyClipHomeItemFragment.this).messageConfirm, "", "", 0, -1, new DialogEventInterface() {
                    @Override
                    public void onDismisss() {

                    }

                    @Override
                    public void onCloseDialog() {

                    }

                    @Override
                    public void onSubmit() {
                        // Connectivity is checked before the progress dialog is shown, so going
                        // offline never leaves a spinner on screen with no request behind it.
                        if (!NetworkUtils.isConnect(getActivity())) {
                            android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The progress dialog is skipped while the player is fullscreen.
                        if (!mExoPlayerFullscreen)
                            DialogUtils.showProgressDialog(getActivity());
                        // The request sends the user's token, the popup's package id and type, and
                        // the category of the currently selected video.
                        NetWorkController.registerVideoService(UserModel.loadData(getContext()).getToken(), getPopup(MyClipHomeItemFragment.this).packageId
                                , getPopup(MyClipHomeItemFragment.this).type
                                , getSelectedVideo(MyClipHomeItemFragment.this).getIdCategory()
                                , new CommonCallback<GetRegisterVideoServiceResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<GetRegisterVideoServiceResult> call) {
                                        super.onError(call);
                                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }

                                    @Override
                                    public void onSuccess(Call<GetRegisterVideoServiceResult> call, Response<GetRegisterVideoServiceResult> response) {
                                        // If the activity is gone, this returns before the base
                                        // callback runs, so nothing after it touches a missing
                                        // context.
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        super.onSuccess(call, response);
                                        // Only error code 0 counts as success; any other code just
                                        // shows the server's message as a toast.
                                        if (response.body().getErrorCode() == 0) {
                                            new CustomDialog(getActivity(), "", "", "", response.body().getMessage(), 0, 4, new DialogEventInterface() {
                                                @Override
                                                public void onDismisss() {
                                                    // Dismissing, closing and confirming all mark the
                                                    // registration as successful, so the result does not
                                                    // depend on how the user leaves the dialog.
                                                    setRegisterSuccess(MyClipHomeItemFragment.this);
                                                }

                                                @Override
                                                public void onCloseDialog() {
                                                    setRegisterSuccess(MyClipHomeItemFragment.this);
                                                }

                                                @Override
                                                public void onSubmit() {
                                                    setRegisterSuccess(MyClipHomeItemFragment.this);
                                                }

                                                @Override
                                                public void onClick() {

                                                }

                                                @Override
                                                public void onRatting(RatingBar rat) {

                                                }
                                            }, MyClipHomeItemFragment.this.getString(R.string.hoan_tat), "").show();
                                        } else {
                                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onRatting(RatingBar rat) {

                    }
                }, getContext().getString(R.string.dong_y), getContext().getString(com.sellania.vietteldiscovery.R.string.huy)).show();
            } else if (getPopup(MyClipHomeItemFragment.this).type.equals("watch")) {
                final String appPackageName = "com.jalrolix.xemphim";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }

        @Override
        public void onDismisss() {

        }

        @Override
        public void onCloseDialog() {

        }

        @Override
        public void onRatting(RatingBar rat) {

        }

        @Override
        public void onClick() {

        }
    };

    View.OnClickListener allGame = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are ignored until enableGameHot is set, so the button stays inert before game
            // data is ready.
            if (!enableGameHot) {
                return;
            }

            // The main activity singleton or its home fragment may not exist yet, so the call is
            // skipped rather than dereferencing null.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.openGame();
            }
        }
    };

    TienIchApdater.IOnclickUntil iOnclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onClickUntil(GetKeywordHotResult.Feature startActivity, int position) {
        }
    };

    TienIchApdater.IMcaCallback iMcaCallback = new TienIchApdater.IMcaCallback() {
        @Override
        public void goToMca() {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.moveToMca();
            }
        }

        @Override
        public void goToPackage() {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.openPackageHot();
            }
        }
    };


    // api lan toa
    private PresenterCallgetAllTienIch presenter;
    private MVInfoTienIchModel infoTienIch;

    TienIchApdater.CallApiOpenWebView mCallApiOpenWebView = new TienIchApdater.CallApiOpenWebView() {
        @Override
        public void callApiMerchant(MVInfoTienIchModel _infoTienIch) {
            DialogUtils.showProgressDialog(getActivity());
            // Merchant code "LAN_TOA" goes through the auth call and every other code goes through
            // the transaction call. The progress dialog is shown before either one starts.
            if ("LAN_TOA".equals(_infoTienIch.getMerchantCode())) { // lan toa
                getPresenter(MyClipHomeItemFragment.this).getAuthLanToa(UserModel.loadData(getActivity()).getToken(), _infoTienIch);
            } else {
                getPresenter(MyClipHomeItemFragment.this).callApiGetTransaction(UserModel.loadData(getActivity()).getToken(), _infoTienIch);
            }
        }
    };


    CallbackTienIch.callbackListTienIch iCallbackListTienIch = new CallbackTienIch.callbackListTienIch() {
        @Override
        public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> response, ArrayList<GetKeywordHotResult.Feature> featureListForYou, ArrayList<GetKeywordHotResult.Feature> featuresSuggest) {

        }

        @Override
        public void hideListTienIch() {

        }
    };

    CallbackTienIch.CallbackApiTransaction iCallbackApiTransaction = new CallbackTienIch.CallbackApiTransaction() {
        @Override
        public void onSuccessApiTransaction(MVInfoTienIchModel mvInfoTienIchModel) {
            if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
                // A value of 0 opens the in-app web view activity; any other value hands the URL
                // to an external browser.
                if (mvInfoTienIchModel.getNewBrowser() == 0) {// Webview MyViettel
                    Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                    intent.putExtra("LINK", mvInfoTienIchModel.getUrlWebview());
                    intent.putExtra("TITLE", mvInfoTienIchModel.getTitle());
                    // The auth extra is sent as an empty string for this path.
                    intent.putExtra("AUTH", "");//Webview My Viettel
                    intent.putExtra("TYPE_CHECK", 1);//check phan biet webview
                    intent.putExtra("AUTO_TITLE", true);
                    intent.putExtra("CANCEL_WEBVIEW", true);
                    getActivity().startActivity(intent);
                } else {// Webview ngoai
                    MVUtilitiesWebView.newInstance().openWebBrowser(mvInfoTienIchModel.getUrlWebview(), getContext());
                }
            } else {
                // An empty URL shows the generic error, but merchant tracking below still runs.
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            // Tracking runs whether or not a page was opened, and only while the main activity
            // exists.
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().trackLogMerchantCode(mvInfoTienIchModel);
            }

        }

        @Override
        public void onFailApiTransaction(String message) {
            if (!StringUtils.isNullOrEmpty(message)) {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), message);
            } else {
                com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail);
            }
        }
    };

    TienIchApdater.OnClickExtensionsListener clickExtensionsListener = new TienIchApdater.OnClickExtensionsListener() {
        @Override
        public void onClickCategoryExtensions(Content category) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().openMyclip(category);
            }
        }

        @Override
        public void onClickItemExtensions(int i, Content category, GetKeywordHotResult.Feature feature) {
        }

        @Override
        public void onSeeAll(String idCategory) {
        }

        @Override
        public void onClickFeature(int i, GetKeywordHotResult.Feature feature) {
        }

        @Override
        public void getFilm2(String textSearch) {
        }
    };


    MyClipBannerTopAdapter.MyClipClickBanner clipClickBanner = new MyClipBannerTopAdapter.MyClipClickBanner() {
        @Override
        public void onClickBannerTopMyClip(ArrayList<GetKeywordHotResult.Feature> resultList, int position) {
            // When the main activity exists it handles every banner. Without it, only deeplink
            // banners (flag 1) are opened here and all others are ignored.
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().onItemBanner(resultList, position);
            } else {
                // Null list or null entry: nothing happens.
                if (resultList == null || resultList.get(position) == null) {
                    return;
                }
                if (resultList.get(position).getIsDeeplink() == 1) {// open app deeplink
                    String url = resultList.get(position).getUrl();
                    Intent intentLink = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intentLink);
                }
            }
        }
    };

    BlockImuzikHolder.OnClickPlayMusic onClickPlayMusic = new BlockImuzikHolder.OnClickPlayMusic() {
        @Override
        public void onClickPlayMusic(String category, BlockIMuzik item) {
            // Tracking has its own try block, so a tracking failure never stops the link from
            // opening.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                trackingData.c = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                EventData eventData = new EventData();
                eventData.c = "CLICK_NHAC_IMUZIK_ENTERTAIN";
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A null link or a link no app can handle is logged and ignored instead of crashing
            // the click.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.getLink()));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClickAllMusic(String category, String deeplink) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.b = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                trackingData.c = "BLOCK_NHAC_IMUZIK_ENTERTAIN";
                EventData eventData = new EventData();
                eventData.c = "CLICK_ALL_IMUZIK_ENTERTAIN";
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same rule as above: a bad or unhandled deeplink is logged and swallowed.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deeplink));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Static and shared by every instance; a value set by one fragment is visible to all the
     * others.
     */
    public static FilmInviteModel filmInvite = null;

    /**
     * The static accessors below expose one instance's private state and methods to outside
     * callers. Passing a null fragment throws NullPointerException.
     */
    public static MyClipVideoHomeAdapter getAdapter(MyClipHomeItemFragment homeItemFragment) {
        return homeItemFragment.adapter;
    }

    public static Content getCategory(MyClipHomeItemFragment homeItemFragment) {
        return homeItemFragment.category;
    }


    /**
     * Delegates to the instance's private method, which is otherwise unreachable from outside the
     * class.
     */
    public static void addMusicToList2(MyClipHomeItemFragment homeItemFragment, List<BlockIMuzik> blockDataHotList) {
        homeItemFragment.addMusicToList(blockDataHotList);

    }

    public static void addFilmToList2(MyClipHomeItemFragment homeItemFragment, BlockDataHotResult dataHotResultList) {
        homeItemFragment.addFilmToList(dataHotResultList);
    }

    public static AppConfig getAppConfig2(MyClipHomeItemFragment homeItemFragment) {
        return homeItemFragment.appConfig;
    }

    public static void addGameToList2(MyClipHomeItemFragment homeItemFragment, ListGameByCate gameByCate) {
        homeItemFragment.addGameToList(gameByCate);
    }
}
