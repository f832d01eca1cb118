package com.quarefen.myviettel.myclip.myclip_home;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.myclip.featuregame.main_feature_game.MainFeatureTabGameFragment;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventGame;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimDetail;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.video_by_category.player.DraggableView;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.cache.CacheController;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.HomeEntertainmentActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.LogClickUtil;
import io.realm.internal.SyncObjectServerFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener {

    boolean mExoPlayerFullscreen;
    NestedScrollView viewBottom;
    AppCompatImageView imageMinimize;
    SimpleExoPlayer player;
    PlayerView videoView;
    DraggableView draggableView;
    ImageView play;
    SwipeRefreshLayout content;
    VideoByCategoryViewModel model;
    private Content category;
    private List<ListBannerResult.Data> listBanner;
    private boolean isPauseAfterDelay = false;
    private ArrayList<Model> list = new ArrayList<>();
    private VideoResult video = null;
    private FilmHomeResult film = null;
    private boolean isDataFilmCompleted = true;
    private MVInfoTienIchModel infoTienIch;
    public static FilmInviteModel filmInvite = null;

    LinearLayout cvHomeGameMenu;
    ConstraintLayout clTitleGameMenuHome;

    RelativeLayout miniPlayer;

    RecyclerView rcvFeatureTabGame;

    private void onBannerTabItemClick(List list, int position) {
        // Banner types: 2 opens video detail and 1 opens film detail. 3 opens its link and needs a
        // non-empty one; a type-3 banner without a link falls through to the error toast.
        if (2 == ((ListBannerResult.Data) list.get(position)).type) {
            VideoContentModel contentModel = new VideoContentModel();
            contentModel.id = ((ListBannerResult.Data) list.get(position)).mediaId;
            EventBusManager.getInstance().post(new EventVideoDetail(contentModel));
        } else if (1 == ((ListBannerResult.Data) list.get(position)).type) {
            PhimContentModel contentModel = new PhimContentModel();
            contentModel.id = ((ListBannerResult.Data) list.get(position)).mediaId;
            EventBusManager.getInstance().post(new EventPhimDetail(contentModel));
        } else if (3 == ((ListBannerResult.Data) list.get(position)).type
                && !Utils.isNullOrEmpty(((ListBannerResult.Data) list.get(position)).getLink())) {
            // The player is paused before leaving for a game or web page.
            EventBusManager.getInstance().post(new EventBusPausePlayer());

            ListBannerResult.Data data = (ListBannerResult.Data) list.get(position);
            // A game id takes priority over the link. getGameId() must be non-null here.
            if(!data.getGameId().isEmpty()){
                playGameHot(data);
            }else if (data.getNewBrowser() == 0) {
                Intent intent = new Intent(getActivity(), WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, data.getLink());
                startActivity(intent);
            } else {
                ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                        .openWebBrowser(data.getLink(), getActivity());
            }
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                    getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
        }
    }

    private static void onDiscoverGameClick(View view) {
        // Each tap adds one "discover_tg" count before the game event is posted.
        TrackLogGami.getInstance(SyncObjectServerFacade.getApplicationContext()).addTrackData("discover_tg", 1L);
        EventBusManager.getInstance().post(new EventGame());
    }

    private void showUtilityBottomSheet(GetKeywordHotResult.Feature feature) {
        UtilityBottomSheetDialogFragment.newInstance()
                .setData(feature, SyncObjectServerFacade.getApplicationContext(), (BaseActivity) getActivity(), new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {
                        // Nothing happens if the main activity instance or its home fragment is
                        // not available.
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
                }, mCallApiOpenWebView).show(getChildFragmentManager(), "UtilityBottomSheetDialogFragment");
    }

    private void onFlashSaleBannerClick(ListBannerResult.Data banner) {
        // The click is logged before dispatching. requireActivity throws if the fragment is
        // detached.
        LogClickUtil.getInstance().ConfigSaveLog(
                getActivity(),
                UserModel.loadData(requireActivity()).getToken(),
                getBlockIDForType("blk_flashSale"), banner.getId()
        );

        int type = banner.type;
        if (2 == type) {
            VideoContentModel contentModel = new VideoContentModel();
            contentModel.id = banner.mediaId;
            EventBusManager.getInstance().post(new EventVideoDetail(contentModel));
        } else if (1 == type) {
            PhimContentModel contentModel = new PhimContentModel();
            contentModel.id = banner.mediaId;
            EventBusManager.getInstance().post(new EventPhimDetail(contentModel));
        } else if (3 == type && !Utils.isNullOrEmpty(banner.getLink())) {
            EventBusManager.getInstance().post(new EventBusPausePlayer());
            if(!banner.getGameId().isEmpty()){
                playGameHot(banner);
            }else if (banner.getNewBrowser() == 0) {
                Intent intent = new Intent(getContext(), WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, banner.getLink());
                startActivity(intent);
            } else {
                ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_GIAI_TRI")
                        .openWebBrowser(banner.getLink(), getContext());
            }
        } else {
            // Unlike the tab banner, unknown types and type 3 without a link go to the header
            // handler instead of showing an error.
            handleEventClickBannerHeader(banner);
        }
    }

    private void openWebViewTV360Safely(BlockHotData blockTV360) {
        // Every exception from the TV360 flow is swallowed here with no message to the user.
        try {
            openWebViewTV360(blockTV360);
        } catch (Exception e) {
        }
    }

    private void refreshHomeContent() {
        // The cached community group is dropped first so the loaders below fetch fresh data
        // instead of reusing it.
        CacheController.instance.clearKeyGroup("TAB_COMMUNITY");
        list.clear();
        film = null;
        video = null;
        // filmInvite is static, so clearing it affects every instance of this fragment, not just
        // this tab.
        filmInvite = null;
        // Stays false until setDataFilmCompleted is called for the new load.
        isDataFilmCompleted = false;
        if (tabPhim(category)) {
            getMoviesHome();
            getInviteApp();
        } else if (tabGame(category)) {
            getListGameByCate();
        } else {
            callDisplayTabConfig();
            getInviteApp();
            getMoviesHome();
        }
        // The spinner is stopped as soon as the loaders have been called, not when their results
        // arrive.
        content.setRefreshing(false);
    }

    private void onContentScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        checkHideBackgroundTabLayout();
    }

    private void updateGameMenuVisibility(GetSettingV3Result getSettingV3bodyResult) {
        if (getSettingV3bodyResult == null) {
            cvHomeGameMenu.setVisibility(View.GONE);
            return;
        }

        // A null setting means no decision, so the current visibility is left unchanged. A null
        // result hides the menu.
        String enableGame = getSettingV3bodyResult.enableGameDoiThuong;
        if (enableGame == null) return;

        if ("1".equals(enableGame)) {
            cvHomeGameMenu.setVisibility(View.VISIBLE);
            // The category list and its title both follow enableBlockCategoryGame, and only when
            // the game menu itself is enabled.
            rcvFeatureTabGame.setVisibility("1".equals(getSettingV3bodyResult.enableBlockCategoryGame) ? View.VISIBLE : View.GONE);
            clTitleGameMenuHome.setVisibility("1".equals(getSettingV3bodyResult.enableBlockCategoryGame) ? View.VISIBLE : View.GONE);
        } else
            cvHomeGameMenu.setVisibility(View.GONE);
    }

    private void onMiniPlayerCloseClick(View view) {
        if (draggableView != null) {
            draggableView.closeToRight();
            // The mini player is hidden only when a draggable view exists to close.
            miniPlayer.setVisibility(View.GONE);
        }
    }

    private void onMiniPlayerPlayPauseClick(View view) {
        if (draggableView != null) {
            // Toggles play-when-ready. Only draggableView is checked, so player must already be
            // set whenever draggableView is.
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    private void onMiniPlayerMaximizeClick(View view) {
        if (draggableView != null) {
            draggableView.maximize();
        }
    }

    private void onFullscreenToggleClick(AppCompatImageView imageView, View viewBottom) {
        // The icon switches to minimize after opening fullscreen, and back to fullscreen before
        // closing it.
        if (!mExoPlayerFullscreen) {
            openFullscreenDialog();
            imageView.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_myclip_minimize);
        } else {
            imageView.setImageResource(R.drawable.ic_myclip_fullscreen);
            closeFullscreenDialog();
        }
    }

    private Long getCurrentPositionRx(Long aLong) throws Exception {
        // The argument is ignored; the player's current position in milliseconds is returned.
        return player.getCurrentPosition();
    }

    /**
     * Static accessors let other classes reach this fragment's private members and handlers.
     */
    public static void maximizeMiniPlayerFromFragment(MyClipHomeItemFragment fragment, View view) {
        fragment.onMiniPlayerMaximizeClick(view);
    }

    public static void setInfoTienIch(MyClipHomeItemFragment fragment, MVInfoTienIchModel infoTienIch) {
        fragment.infoTienIch = infoTienIch;
    }

    public static void clickTv360(MyClipHomeItemFragment fragment, BlockHotData blockTV360) {
        fragment.openWebViewTV360Safely(blockTV360);
    }

    public static void setDataFilmCompleted(MyClipHomeItemFragment fragment) {
        fragment.isDataFilmCompleted = true;
    }

    public static MyClipHomeItemFragment newInstance(List<Content> data, int position) {
        // Returns null when data is null or position is outside 0..size-1, so callers must handle
        // null. The Bundle holds the chosen item under "category_object", and every item under its
        // index as a string key. For 3 items and position 1, the keys are "0", "1" and "2", with
        // POSITION=1 and SIZE=3.
        if (data != null && data.size() > position && position >= 0) {
            Content category = data.get(position);
            MyClipHomeItemFragment f = new MyClipHomeItemFragment();
            Bundle args = new Bundle();
            args.putSerializable("category_object", category);
            args.putInt("POSITION", position);
            args.putInt("SIZE", data.size());
            int i = 0;
            for (Content content : data) {
                args.putSerializable(i + "", content);
                i++;
            }
            f.setArguments(args);
            return f;
        } else {
            return null;
        }
    }

    public static void togglePlayPauseFromFragment(MyClipHomeItemFragment fragment, View view) {
        fragment.onMiniPlayerPlayPauseClick(view);
    }

    public static void setPauseAfterDelay(MyClipHomeItemFragment fragment, boolean isPauseMiniPlayer) {
        fragment.isPauseAfterDelay = isPauseMiniPlayer;
    }

    private void openFullscreenDialog() {
        // Dragging is disabled so the fullscreen player cannot be minimized by a swipe.
        draggableView.setEnabled(false);
        viewBottom.setVisibility(View.GONE);
        mExoPlayerFullscreen = true;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The width is read while still in portrait, which is the short side. It becomes the
        // landscape height after rotation: on a 1080x2340 portrait screen the top view is set to
        // 1080 px tall.
        draggableView.setTopViewHeight(point.x);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Immersive sticky keeps the status and navigation bars hidden, showing them only briefly
        // on a swipe from the edge.
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        imageMinimize.setVisibility(View.GONE);
    }

    // Reuses the cached TV360 token until it expires, otherwise authenticates first
    private void openWebViewTV360(BlockHotData blockTV360) {
        if (SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getExpiryDuration() != null
                && !SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
            long timeCurrent = System.currentTimeMillis();
            long timeCallApi = SharedPref.getDataAuthTV360(this.getActivity()).getTimeCallApi();
            long durationNoti = Long.parseLong(SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getExpiryDuration());
            // Token reuse: the elapsed time since the stored call time, in milliseconds, is
            // compared with expiryDuration parsed as a long. With a call at 1,000,000 and a
            // duration of 3,600,000, a token is reused until 4,600,000, and one millisecond later
            // it is refreshed. A non-numeric duration throws here, and openWebViewTV360Safely
            // absorbs it.
            if (timeCurrent - timeCallApi > durationNoti) {
                callRefreshToken(blockTV360);
            } else {
                openWedViewWithAccToken(blockTV360.getId(), SharedPref.getDataAuthTV360(this.getActivity()).getDataAuthTV360().getAccessToken());
            }
        } else {
            NetWorkController.authTV360(UserModel.loadData(this.getActivity()).getToken(), new CommonCallback<AuthTV360Result>(this.getActivity()) {
                @Override
                public void onError(Call<AuthTV360Result> call) {
                    com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getActivity(),
                            com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                    // Checked before super.onSuccess, so a response arriving after the fragment
                    // lost its activity does nothing at all.
                    if (Utils.isNullContext(MyClipHomeItemFragment.this.getActivity())) {
                        return;
                    }
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            // The call time is stored with the response so the next open measures
                            // expiry from this authentication.
                            response.body().setTimeCallApi(System.currentTimeMillis());
                            SharedPref.setDataAuthTV360(MyClipHomeItemFragment.this.getActivity(), response.body());
                            MyClipHomeItemFragment.openTv360WithAccessToken(MyClipHomeItemFragment.this, blockTV360.getId(),
                                    response.body().getDataAuthTV360().getAccessToken());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getActivity(),
                                    response.body().getMessage());
                        }
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(MyClipHomeItemFragment.this.getActivity(),
                                com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }
            });
        }
    }

    private void openWedViewWithAccToken(String id, String accessToken) {
        if (accessToken != null && !accessToken.isEmpty()) {
            // The SDK expects the token with the "Bearer " prefix. A null or empty token only
            // shows the default error.
            Tv360Sdk.getmInstance().setAccessToken("Bearer " + accessToken);
            // Which activity opens TV360 depends on the host type; any other host silently does
            // nothing.
            if (getActivity() instanceof HomeEntertainmentActivity) {
                ((HomeEntertainmentActivity) getActivity()).openTv360(id);
            } else if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().openTv360(id);
            } else if (getActivity() instanceof NMainActivity) {
                NMainActivity.getInstance().openTv360(id);
            }
        } else {
            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }

    public static void setListBanner(MyClipHomeItemFragment fragment, ArrayList data) {
        fragment.listBanner = data;
    }

    private void pauseVideo() {
        // Does nothing when no player has been created; otherwise observation stops together with
        // playback.
        if (player != null) {
            player.setPlayWhenReady(false);
            stopObserve();
        }
    }

    private void playBannerWebGame(String data, String dataType, String gameCompanyCode, String featureConfigUser, String featureConfigDaily, String gameId) {
        // gameCompanyCode must be non-null. Locale.ROOT keeps the tracking key the same on every
        // device locale.
        TrackLogGami.getInstance(getContext()).addTrackData("discover_" + gameCompanyCode.toLowerCase(Locale.ROOT), 1L);
        String access_token = UserModel.loadData(getContext()).getToken();
        if (data != null && data.startsWith("myviettel://")) {
            Uri uri = Uri.parse(data);
            String featureId = uri.getHost();
            String deepLinkCode = uri.getQueryParameter("code");
            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
            appNotificationV3.setCodeDeepLink(deepLinkCode);
            appNotificationV3.setType(31);
            appNotificationV3.setFeatureId(featureId);
            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
            normalNotificationDialogFragment.goToDetail(appNotificationV3);
        } else {
            MainFeatureTabGameFragment.play(gameCompanyCode);
            // Authentication is only requested for featureConfigUser "1", featureConfigDaily "0"
            // and a non-empty user token. Every other combination opens the game directly through
            // goToGame.
            if ("1".equals(featureConfigUser) && "0".equals(featureConfigDaily) && !access_token.isEmpty()) {
                // The progress dialog opened here is dismissed on every callback path: after
                // either branch in onResponse, and in onFailure.
                DialogUtils.showProgressDialog(getActivity());
                com.sellania.myviettelV2.util.Utils.getViettelAPI().authVqmm(access_token, gameId).enqueue(new retrofit2.Callback<GameAuthenticationResult>() {
                    @Override
                    public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            GameAuthenticationResult.GameAuthenticationModel gameAuthenticationModel = response.body().getData();

                            // A missing auth key, or an activity that is gone or finishing, falls
                            // back to openGameWithoutAuth rather than failing silently.
                            if (getActivity() != null && !getActivity().isFinishing() && gameAuthenticationModel.getAuthKey() != null) {
                                UtilsTTC.trackingFirebase("play_game");
                                try {
                                    TrackingData trackingData = new TrackingData();
                                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                    trackingData.objectName = "MAN_HINH_GIAI_TRI";
                                    trackingData.objectType = "GIAI_TRI";
                                    EventData eventData = new EventData();
                                    eventData.eventCommand = "PLAY_GAME";
                                    eventData.packCode = dataType;
                                    trackingData.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The auth key and game id are appended as a new query string, so
                                // data must not already contain one. With data "X", key "K" and
                                // gameId "7", the URL is "X?data=K&id=7".
                                String webUrl = data + "?data=" + gameAuthenticationModel.getAuthKey() + "&id=" + gameId;
                                Intent intent = new Intent(getContext(), GameWebViewActivity.class);
                                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, webUrl);
                                intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, dataType);
                                startActivity(intent);
                            } else {
                                MyClipHomeItemFragment.openGameWithoutAuth(MyClipHomeItemFragment.this, data, dataType);
                            }
                        } else {
                            MyClipHomeItemFragment.openGameWithoutAuth(MyClipHomeItemFragment.this, data, dataType);
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<GameAuthenticationResult> call, Throwable throwable) {
                        DialogUtils.dismissProgressDialog();
                        MyClipHomeItemFragment.openGameWithoutAuth(MyClipHomeItemFragment.this, data, dataType);
                    }
                });
            } else {
                DialogUtils.dismissProgressDialog();
                goToGame(data, dataType);
            }
        }
    }
}
