package com.quarefen.myviettel.myclip.myclip_home;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHotAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoTopAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryActivity;
import com.quarefen.myviettel.myclip.video_by_category.VideoByCategoryFragment;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment implements
        MyClipVideoHomeAdapter.MyClipVideoListener {

    private int filmHighLightOffset = 0;
    private int videoHighLightOffset = 0;

    private boolean enableMenu = false;

    private ArrayList<Model> list = new ArrayList<>();//list home original info
    private VideoResult video = null; //list video home
    private FilmHomeResult film = null; //list film home

    private Content category;
    private List<GameHotModel> gameHotModels;

    private List<ListGameByCate.GameModel> gameModelList = new ArrayList<>();
    private GameByCateAdapter gameByCateAdapter;

    LinearLayout cvHomeGameMenu;
    ConstraintLayout clToolTip;
    SwipeRefreshLayout content;

    VideoByCategoryViewModel model;
    TextView description;
    private int iPositionVPBannerHome;

    private List<TabConfigModel> mListTabModel = new ArrayList<>();

    // Video
    private void getListVideo(String type) {

        // Load more List Video
        if (type.equals("load more")) {
            // Load-more pages are kept in an in-session cache keyed per phone number, so cached
            // pages never cross users.
            var cachedResponseCallback = new CachedResponseCallback<VideoResult>() {
                @NonNull
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @NonNull
                @Override
                public String key() {
                    return StringPool.get(1544) + UserModel.loadData(getContext()).getPhoneNumber();
                }

                @Nullable
                @Override
                public Call<VideoResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance()
                            .getApiClient(GEMViettelAPI.class)
                            .video(
                                    UserModel.loadData(getContext()).getToken(),
                                    getCategoryId(2),
                                    nextVideoOffset(MyClipHomeItemFragment.this),
                                    10
                            );
                }

                @Override
                public void onGetResult(@NonNull VideoResult videoResult) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    if (videoResult.getErrorCode() != 0) {
                        return;
                    }
                    // Appends the new page to the lists already shown: list 0 feeds the top
                    // adapter and list 1 the hot adapter. With nothing loaded yet, the page
                    // becomes the whole result.
                    if (getVideo(MyClipHomeItemFragment.this) != null) {
                        getVideo(MyClipHomeItemFragment.this).data.get(0).content.addAll(videoResult.data.get(0).content);
                        getVideo(MyClipHomeItemFragment.this).data.get(1).content.addAll(videoResult.data.get(1).content);
                    } else {
                        setVideo(MyClipHomeItemFragment.this, videoResult);
                    }
                    // A full page of 10 means more may follow. A shorter page, say 7 items, marks
                    // the end, so load-more turns off. These flags are class-level and shared by
                    // every adapter instance.
                    if (videoResult.data != null && videoResult.data.get(1).content.size() >= 10) {
                        MyClipVideoHotAdapter.enableLoadMore = true;
                    } else {
                        MyClipVideoHotAdapter.enableLoadMore = false;
                    }
                    if (videoResult.data != null && videoResult.data.get(0).content.size() >= 10) {
                        MyClipVideoTopAdapter.enableLoadMore = true;
                    } else {
                        MyClipVideoTopAdapter.enableLoadMore = false;
                    }
                    // Rebuilds the home list before notifying, so the adapter redraws from merged
                    // data.
                    addToList();
                    getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                }

                @Override
                public void onGetError() {
                }
            };
            cachedResponseCallback.addToPullRefreshByTab("TAB_COMMUNITY");
            cachedResponseCallback.loadCacheOrCallApi();
        }


        // Refresh List Video
        else if (type.equals("refresh")) {
            // The offset restarts at zero before the callback builds its request, so a refresh
            // begins from the first page.
            videoHighLightOffset = 0;
            var cachedResponseCallback = new CachedResponseCallback<VideoResult>() {
                @NonNull
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @NonNull
                @Override
                public String key() {
                    // The refresh cache key differs from the load-more key, so each kind of
                    // request is cached separately per phone number.
                    return "MY_CLIP_VIDEO_HOT_" + UserModel.loadData(getContext()).getPhoneNumber();
                }

                @Nullable
                @Override
                public Call<VideoResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance()
                            .getApiClient(GEMViettelAPI.class)
                            .video(
                                    UserModel.loadData(getContext()).getToken(),
                                    getCategoryId(2),
                                    nextVideoOffset(MyClipHomeItemFragment.this),
                                    10
                            );
                }

                @Override
                public void onGetError() {
                    // On failure the hot-video block is dropped from the home list rather than
                    // left empty.
                    removeBlock("blk_video_hot");
                }

                @Override
                public void onGetResult(@NonNull VideoResult videoResult) {

                    if (Utils.isNullContext(getContext())) {
                        return;
                    }

                    // Error code 0 is the only success. Any other code, or a result with no lists,
                    // removes the block.
                    if (videoResult.getErrorCode() == 0) {
                        setVideo(MyClipHomeItemFragment.this, videoResult);

                        // Same end-of-data rule as load-more: a list shorter than 10 items
                        // disables further paging for its adapter.
                        if (videoResult.getData().size() > 1 && videoResult.getData().get(1).content.size() < 10) {
                            MyClipVideoHotAdapter.enableLoadMore = false;
                        } else {
                            MyClipVideoHotAdapter.enableLoadMore = true;
                        }
                        if (videoResult.getData().size() > 0 && videoResult.getData().get(0).content.size() < 10) {
                            MyClipVideoTopAdapter.enableLoadMore = false;
                        } else {
                            MyClipVideoTopAdapter.enableLoadMore = true;
                        }

                        if (videoResult.getData().size() > 0) {
                            onVideoHotLoaded(MyClipHomeItemFragment.this, videoResult);
                            getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                        } else removeBlock("blk_video_hot");
                    } else removeBlock("blk_video_hot");
                }
            };
            cachedResponseCallback.addToPullRefreshByTab("TAB_COMMUNITY");
            cachedResponseCallback.loadCacheOrCallApi();

        }
    }


    private void getMoviesHome() {

        // Films are fetched once per call, with no paging offset.
        NetWorkController.getMoviesHome(UserModel.loadData(getContext()).getToken(), "QXJ0aWNs15ede06289615a", new CommonCallback<FilmHomeResult>(getActivity()) {
            @Override
            public void onSuccess(Call<FilmHomeResult> call, Response<FilmHomeResult> response) {
                // The loaded callback runs before the context check, so the loading state ends
                // even if the fragment has detached.
                onMovieDataLoaded(MyClipHomeItemFragment.this);
                if (Utils.isNullContext(getContext())) return;
                if (response.body().getErrorCode() == 0) {
                    setListFilm(MyClipHomeItemFragment.this, new ArrayList<>(response.body().data));
                    setFilm(MyClipHomeItemFragment.this, response.body());
                    // On the film tab the film data is completed in place. Other tabs rebuild the
                    // mixed home list instead.
                    if (tabPhim(getCategory(MyClipHomeItemFragment.this))) {
                        setDataFilmCompleted(MyClipHomeItemFragment.this);
                    } else {
                        addToList();
                    }
                    getAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call<FilmHomeResult> call) {
                onMovieDataLoaded(MyClipHomeItemFragment.this);
                if (Utils.isNullContext(getContext())) return;
                // On failure, a generic error toast is shown only while a context exists.
                com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Returns the title of the first tab config whose block type matches. Returns an empty string
     * when none matches.
     */
    private String getTitleForType(String type) {
        for (TabConfigModel model : mListTabModel) {
            if (model.getBlockType().equals(type)) {
                return model.getDisplayConfig().getTitle();
            }
        }
        return "";
    }


//  Game
    private void goToGame(String link, String title) {
        // An empty or null link shows a generic error instead of opening anything.
        if (!Utils.isNullOrEmpty(link)) {
            // App deep links go through the notification dialog as type 31. The URI host is the
            // feature id and the "code" query parameter is passed along. They return early, so no
            // game tracking is sent.
            if (link.startsWith("myviettel://")) {
                Uri deepLinkUri = Uri.parse(link);
                String typeDefineDeepLink = deepLinkUri.getHost();
                String codeDeepLink = deepLinkUri.getQueryParameter("code");
                AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                appNotificationV3.setCodeDeepLink(codeDeepLink);
                appNotificationV3.setType(31);
                appNotificationV3.setFeatureId(typeDefineDeepLink);
                new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotificationV3);
                return;
            }
            UtilsTTC.trackingFirebase("play_game");
            // Tracking failures are swallowed so they never stop the game from opening.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.b = "MAN_HINH_GIAI_TRI";
                trackingData.c = "GIAI_TRI";
                EventData eventData = new EventData();
                eventData.c = "PLAY_GAME";
                eventData.b = title;
                trackingData.e = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(getContext(), GameWebViewActivity.class);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, link);
            intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, title);
            startActivity(intent);
        } else
            com.sellania.myviettel.util.Toast.showToast(getContext(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
    }

    /**
     * The category list goes into the intent as a JSON string. The title comes from the category
     * field, which must already be set.
     */
    private void goToVideosCategories(int positionTab, List<VideoHomeResult.Data> list, String categoryId) {
        String videos = new Gson().toJson(list);
        Intent intent = new Intent(getContext(), VideoByCategoryActivity.class);
        intent.putExtra(VideoByCategoryFragment.TITLE_VIDEO_BY_CATEGORY, category.getName());
        intent.putExtra(VideoByCategoryFragment.LIST_TYPE_VIDEO, videos);
        intent.putExtra(VideoByCategoryFragment.POSITION_TAB, positionTab);
        intent.putExtra(VideoByCategoryFragment.CATEGORY_ID, categoryId);
        startActivity(intent);
    }

    /**
     * Static accessors below let adapters and listeners reach this fragment's private state and
     * methods.
     */
    public static void setEnableMenu(MyClipHomeItemFragment myClipHomeItemFragment, boolean enableMenu) {
        myClipHomeItemFragment.enableMenu = enableMenu;
    }

    public static void stopVideoFor(MyClipHomeItemFragment myClipHomeItemFragment) {
        myClipHomeItemFragment.stopVideo();
    }

    /**
     * The action type must be non-null, since switching on a null string throws.
     */
    private void handleEventClickBannerHeader(ListBannerResult.Data data) {
        AppNotificationV3 appNotificationV3;
        switch (data.getActionType()) {
            case "APPSTORE":
                // A store banner needs a link plus at least one of the Android deep link or store
                // link. Otherwise it reports the feature as missing.
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink())) {
                    Uri appStoreUri = Uri.parse(data.getLink());
                    String typeDefineDeepLink = appStoreUri.getHost();
                    if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getAndroidDeepLink()) && com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getAndroidStoreLink())) {
                        Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                        return;
                    }
                    appNotificationV3 = new AppNotificationV3();
                    appNotificationV3.setDeepLink(data.getAndroidDeepLink());
                    appNotificationV3.setStoreLink(data.getAndroidStoreLink());
                    // Type 30 carries the deep link and store link. The link host is used as the
                    // feature id.
                    appNotificationV3.setType(30);
                    appNotificationV3.setFeatureId(typeDefineDeepLink);
                    new NormalNotificationDialogFragment(requireActivity()).goToDetail(appNotificationV3);
                } else
                    Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                break;

            case "SCREENAPP":
                // Only links in the app's own deep-link scheme open an in-app screen. Any other
                // link reports the feature as missing.
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink()) && data.getLink().startsWith("myviettel://")) {
                    Uri deepLinkUri = Uri.parse(data.getLink());
                    String typeDefineDeepLink = deepLinkUri.getHost();
                    String codeDeepLink = deepLinkUri.getQueryParameter("code");
                    NormalNotificationDialogFragment popup;
                    appNotificationV3 = new AppNotificationV3();
                    appNotificationV3.setCodeDeepLink(codeDeepLink);
                    appNotificationV3.setType(31);
                    appNotificationV3.setFeatureId(typeDefineDeepLink);
                    appNotificationV3.setNewBrowser(data.getNewBrowser());
                    // The screen type is set before the popup routes to the feature.
                    MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME");
                    popup = new NormalNotificationDialogFragment(requireActivity());
                    popup.setAppNotificationV3(appNotificationV3);
                    popup.switchOfGoToAppFeature(UserModel.loadData(requireActivity()));
                } else
                    Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                break;

            case "WEBVIEW":
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink())) {
                    // Scheme links are routed by the main activity. When no main activity instance
                    // exists, the click does nothing.
                    if (data.getLink().startsWith("myviettel://")) {
                        Uri deepLinkUri = Uri.parse(data.getLink());
                        String codeDeepLink = deepLinkUri.getQueryParameter("code");
                        String typeDefineDeepLink = deepLinkUri.getHost();
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().deepLinkToScreen(typeDefineDeepLink, codeDeepLink);
                        }
                    } else {
                        // Other links open through the web game flow, skipped when the fragment
                        // has no activity. The auth and redirect values are passed as strings.
                        if (getActivity() != null) {
                            new NormalNotificationDialogFragment(getActivity()).playWebGameNew(
                                    UserModel.loadData(requireActivity()),
                                    data.getLink(),
                                    data.getId(),
                                    data.getIsAuth() + "",
                                    data.getIsRediect() + "",
                                    data.getNewBrowser(),
                                    data.getHideHeader(),
                                    data.getLandscapeMode()
                            );
                        }
                    }
                } else
                    Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                break;
            // Unknown action types fall back to the same web game flow as plain web links.
            default:
                if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(data.getLink())) {
                    if (getActivity() != null) {
                        new NormalNotificationDialogFragment(getActivity()).playWebGameNew(
                                UserModel.loadData(requireActivity()),
                                data.getLink(),
                                data.getId(),
                                data.getIsAuth() + "",
                                data.getIsRediect() + "",
                                data.getNewBrowser(),
                                data.getHideHeader(),
                                data.getLandscapeMode()
                        );
                    }
                } else
                    Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
                break;
        }
    }

    public static void invokeGameContentBound(MyClipHomeItemFragment myClipHomeItemFragment, Content content) {
        myClipHomeItemFragment.onGameContentBound(content);
    }

    public static void setFilm(MyClipHomeItemFragment myClipHomeItemFragment, FilmHomeResult film) {
        myClipHomeItemFragment.film = film;
    }

    private void initRecyclerView() {
        gameByCateAdapter = new GameByCateAdapter(gameModelList, getActivity(), new MyClipHomeItemFragmentListener(this));
    }

    public static void invokeBannerScroll(MyClipHomeItemFragment myClipHomeItemFragment, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        myClipHomeItemFragment.onBannerScroll(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static void setFilmHighLightOffset(MyClipHomeItemFragment myClipHomeItemFragment, int filmHighLightOffset) {
        myClipHomeItemFragment.filmHighLightOffset = filmHighLightOffset;
    }

    public static void invokeBannerClick(MyClipHomeItemFragment myClipHomeItemFragment, ListBannerResult.Data data) {
        myClipHomeItemFragment.onBannerItemClick(data);
    }

    public static void setGameHotModels(MyClipHomeItemFragment myClipHomeItemFragment, List<GameHotModel> gameHotModels) {
        myClipHomeItemFragment.gameHotModels = gameHotModels;
    }

    public static void invokeOpenAppOrStore(MyClipHomeItemFragment myClipHomeItemFragment, String packageName, View view) {
        myClipHomeItemFragment.openAppOrStore(packageName, view);
    }

    public static void setPositionVPBannerHome(MyClipHomeItemFragment myClipHomeItemFragment, int iPositionVPBannerHome) {
        myClipHomeItemFragment.iPositionVPBannerHome = iPositionVPBannerHome;
    }

    /**
     * Any banner scroll closes a visible tooltip.
     */
    private void onBannerScroll(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (clToolTip.getVisibility() == View.VISIBLE) {
            closeToolTip();
        }
    }

    // Opens the installed app, else its store page
    private void openAppOrStore(String packageName, View view) {
        // Three fallbacks: launch the installed app, else the store app, else the store web page.
        try {
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            // A null launch intent means the package has no launcher activity here, usually
            // because it is not installed.
            if (intent != null) {
                try {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
            } else {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
        } catch (ActivityNotFoundException anfe) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * The view's selected state doubles as the expanded flag: 100 lines shows the full text, 1
     * line collapses it.
     */
    private void toggleDescription(View v) {
        if (!v.isSelected()) {
            v.setSelected(true);
            description.setMaxLines(100);
        } else {
            v.setSelected(false);
            description.setMaxLines(1);
        }
    }

    private void onGameContentBound(Content model) {
        // A tooltip is closed when game content is bound while the game menu is showing.
        if (tabGame(model) && cvHomeGameMenu.getVisibility() == View.VISIBLE) {
            closeToolTip();
        }
    }
}
