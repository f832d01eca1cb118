package com.quarefen.myviettel.myclip.myclip_home;

import android.media.AudioManager;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.annotation.OptIn;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.UnstableApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipBannerTopAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.myclip.myclip_home.adapter.game.GameByCateAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.quarefen.myviettel.myclip.myclip_home.model.MyClipBannerTop;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimModel;
import com.quarefen.myviettel.myclip.myclip_home.model.TienIchCongDong;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TitleFilmModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoLiveData;
import com.quarefen.myviettel.myclip.myclip_home.view_model.VideoViewModel;
import com.quarefen.myviettel.myclip.video_by_category.model.Popup;
import com.quarefen.myviettel.myclip.video_by_category.view_model.VideoByCategoryViewModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.MusicModel;
import com.sellania.myviettelV2.model.PhimHotTV360Model;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import stringdecoder.StringDecoder;

import retrofit2.Call;

@OptIn(markerClass = UnstableApi.class)
public class MyClipHomeItemFragment extends Fragment implements MyClipVideoHomeAdapter.MyClipVideoListener {
    VideoByCategoryViewModel model;
    private Content category;
    private int selectTabPosition = -7610;
    private ArrayList<Model> list = new ArrayList<>();
    private VideoViewModel videoViewModel;
    private MyClipVideoHomeAdapter adapter = null;
    private GameByCateAdapter gameByCateAdapter;
    private VideoPlaybackHandler videoPlaybackHandler = null;
    private Popup mPopup;
    private VideoLiveData mSelectedVideo;

    private PhimHomeResult phim = null;
    private VideoResult video = null;
    private FilmHomeResult film = null;
    /**
     * Static, so one value is shared by every instance of this fragment, and each one appends it
     * in addToListPhim.
     */
    public static FilmInviteModel filmInvite = null;
    private List<GameHotModel> gameHotModels;

    private int filmHighLightOffset = 0;
    private int videoHighLightOffset = 0;
    private boolean mIsPrepared = false;
    private boolean mIsRegisterSuccess = false;
    private boolean isDataFilmCompleted = true;
    private boolean isPauseAfterDelay = false;
    private List<ListBannerResult.Data> listBanner;
    private int iPositionVPBannerHome;
    private int countDotBannerHome;
    private int totalDotBannerHome = 0;
    private List<ListGameByCate.GameModel> listGame;
    private PresenterCallgetAllTienIch presenter;
    SwipeRefreshLayout content;
    private List<Content> lstCategory = new ArrayList<>();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    /**
     * Each field gets its own handler instance, created during field initialization with this
     * fragment as its argument.
     */
    TienIchApdater.IOnclickUntil iOnclickUntil = new HomeUtilityClickHandler(this);
    TienIchApdater.OnClickExtensionsListener clickExtensionsListener = new HomeClickHandler(this);
    MyClipBannerTopAdapter.MyClipClickBanner clipClickBanner = new HomeClickHandler(this);

    /**
     * Static accessors give helper classes, such as the click handlers built with this fragment,
     * access to private fields and methods. Several of them return raw List types.
     */
    public static int accessCountDotBannerHome(MyClipHomeItemFragment fragment) {
        return fragment.countDotBannerHome;
    }

    public static void accessAddNewsToList(MyClipHomeItemFragment fragment, TinHayResult result) {
        fragment.addNewsToList(result);
    }

    public static int accessFilmHighLightOffset(MyClipHomeItemFragment fragment) {
        return fragment.filmHighLightOffset;
    }

    public static void accessAddPhim5DMToList(MyClipHomeItemFragment fragment, PhimHomeResult result) {
        fragment.addPhim5DMToList(result);
    }

    public static GameByCateAdapter accessGameByCateAdapter(MyClipHomeItemFragment fragment) {
        return fragment.gameByCateAdapter;
    }

    public static void accessAddTienIchToList(MyClipHomeItemFragment fragment, TienIchCongDong dong) {
        fragment.addTienIchToList(dong);
    }

    public static List accessGameHotModels(MyClipHomeItemFragment fragment) {
        return fragment.gameHotModels;
    }

    public static void accessAddToListPhim(MyClipHomeItemFragment fragment) {
        fragment.addToListPhim();
    }

    public static int accessIPositionVPBannerHome(MyClipHomeItemFragment fragment) {
        return fragment.iPositionVPBannerHome;
    }

    public static void accessAddVideoToList(MyClipHomeItemFragment fragment, VideoResult result) {
        fragment.addVideoToList(result);
    }

    public static boolean accessIsDataFilmCompleted(MyClipHomeItemFragment fragment) {
        return fragment.isDataFilmCompleted;
    }

    public static void accessCheckForBlockCommunity(MyClipHomeItemFragment fragment) {
        fragment.checkForBlockCommunity();
    }

    public static boolean accessIsPauseAfterDelay(MyClipHomeItemFragment fragment) {
        return fragment.isPauseAfterDelay;
    }

    public static void accessCheckGameVisible(MyClipHomeItemFragment fragment) {
        fragment.checkGameVisible();
    }

    public static ArrayList accessList(MyClipHomeItemFragment fragment) {
        return fragment.list;
    }

    public static boolean accessCompareVersion(MyClipHomeItemFragment fragment, String version, String otherVersion) {
        return fragment.compareVersion(version, otherVersion);
    }

    public static List accessListBanner(MyClipHomeItemFragment fragment) {
        return fragment.listBanner;
    }

    public static void accessDisplayVideoPopup(MyClipHomeItemFragment fragment) {
        fragment.displayVideoPopup();
    }

    public static List accessListGame(MyClipHomeItemFragment fragment) {
        return fragment.listGame;
    }

    public static void accessDrawPageSelectionIndicators(MyClipHomeItemFragment fragment, int position, LinearLayout layout) {
        fragment.drawPageSelectionIndicators(position, layout);
    }

    public static List accessLstCategory(MyClipHomeItemFragment fragment) {
        return fragment.lstCategory;
    }

    public static Handler accessGetBannerHandler(MyClipHomeItemFragment fragment) {
        return fragment.getBannerHandler();
    }

    public static CompositeDisposable accessCompositeDisposable(MyClipHomeItemFragment fragment) {
        return fragment.mCompositeDisposable;
    }

    public static void accessGetBannerTabHomeSuccess(MyClipHomeItemFragment fragment, ListBannerResult result) {
        fragment.getBannerTabHomeSuccess(result);
    }

    public static boolean accessIsPrepared(MyClipHomeItemFragment fragment) {
        return fragment.mIsPrepared;
    }

    public static void accessGetBannerTop(MyClipHomeItemFragment fragment) {
        fragment.getBannerTop(true);
    }

    public static boolean accessIsRegisterSuccess(MyClipHomeItemFragment fragment) {
        return fragment.mIsRegisterSuccess;
    }

    public static void accessGetFeatureGame(MyClipHomeItemFragment fragment) {
        fragment.getFeatureGame();
    }

    public static List accessListTabModel(MyClipHomeItemFragment fragment) {
        return fragment.mListTabModel;
    }

    public static void accessGetFeatureGroupV3(MyClipHomeItemFragment fragment) {
        fragment.getFeatureGroupV3();
    }

    public static AudioManager.OnAudioFocusChangeListener accessOnAudioFocusChangeListener(MyClipHomeItemFragment fragment) {
        return fragment.mOnAudioFocusChangeListener;
    }

    public static void accessRefreshListPhim(MyClipHomeItemFragment fragment) {
        fragment.getListPhim("refresh", true);
    }

    public static Popup accessPopup(MyClipHomeItemFragment fragment) {
        return fragment.mPopup;
    }

    public static void accessGetListTinHay(MyClipHomeItemFragment fragment) {
        fragment.getListTinHay();
    }

    public static VideoLiveData accessSelectedVideo(MyClipHomeItemFragment fragment) {
        return fragment.mSelectedVideo;
    }

    public static void accessRefreshListVideo(MyClipHomeItemFragment fragment) {
        fragment.getListVideo("refresh");
    }

    public static PhimHomeResult accessPhim(MyClipHomeItemFragment fragment) {
        return fragment.phim;
    }

    public static void accessGoToGame(MyClipHomeItemFragment fragment, String type, String queryGame) {
        fragment.goToGame(type, queryGame);
    }

    public static PresenterCallgetAllTienIch accessPresenter(MyClipHomeItemFragment fragment) {
        return fragment.presenter;
    }

    public static void accessGoToVideosCategories(MyClipHomeItemFragment fragment, int extras, List data, String title) {
        fragment.goToVideosCategories(extras, data, title);
    }

    public static int accessSelectTabPosition(MyClipHomeItemFragment fragment) {
        return fragment.selectTabPosition;
    }

    public static void accessHandleEventClickBannerHeader(MyClipHomeItemFragment fragment, ListBannerResult.Data data) {
        fragment.handleEventClickBannerHeader(data);
    }

    public static int accessTotalDotBannerHome(MyClipHomeItemFragment fragment) {
        return fragment.totalDotBannerHome;
    }

    public static void accessOpenWedViewWithAccToken(MyClipHomeItemFragment fragment, String id, String link) {
        fragment.openWedViewWithAccToken(id, link);
    }

    public static VideoResult accessVideo(MyClipHomeItemFragment fragment) {
        return fragment.video;
    }

    public static void accessPauseVideo(MyClipHomeItemFragment fragment) {
        fragment.pauseVideo();
    }

    public static int accessVideoHighLightOffset(MyClipHomeItemFragment fragment) {
        return fragment.videoHighLightOffset;
    }

    public static void accessPlayBannerWebGame(MyClipHomeItemFragment fragment, String gameLink, String gameName,
            String token, String linkUat, String linkPro, String idGame) {
        fragment.playBannerWebGame(gameLink, gameName, token, linkUat, linkPro, idGame);
    }

    /**
     * Replaces the first MyClipBannerTop placeholder in place, so the block keeps its position. If
     * no placeholder exists, nothing happens. The click listener is set before the adapter
     * refresh.
     */
    private void addBannerToList(MyClipBannerTop top) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_flashSale");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof MyClipBannerTop) {
                top.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, top);
                adapter.setMyClipClickBanner(clipClickBanner);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void addFilmToList(BlockDataHotResult result) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_tv360");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof PhimHotTV360Model) {
                PhimHotTV360Model phimHotModel = (PhimHotTV360Model) list.get(i);
                phimHotModel.setTitleBlock(tabConfigFlowBlockType.getDisplayConfig().getTitle());
                // Show at most the configured number of items
                if (result.getData().size() < tabConfigFlowBlockType.getDisplayConfig().getDisplay_item()) {
                    phimHotModel.setListData(result.getData());
                } else {
                    // subList returns a view over the result's list, not a copy. Example: 12 items
                    // with display_item 10 keep the first 10. When the size equals display_item,
                    // all items are kept.
                    phimHotModel.setListData(result.getData()
                            .subList(0, tabConfigFlowBlockType.getDisplayConfig().getDisplay_item()));
                }
                break;
            }
        }
    }

    /**
     * Replaces the first ListGameByCate placeholder only. The adapter is not notified here.
     */
    private void addGameToList(ListGameByCate cate) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_game_hot");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ListGameByCate) {
                cate.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, cate);
                break;
            }
        }
    }

    /**
     * The parameter shadows the field, so the fragment's list is reached through this.list.
     */
    private void addMusicToList(List<BlockIMuzik> list) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_imuzik");
        MusicModel musicModel = new MusicModel();
        musicModel.setListData(list);
        musicModel.setConfigBlock(tabConfigFlowBlockType);
        // Only the first MusicModel placeholder is replaced. If there is none, the adapter is not
        // notified.
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i) instanceof MusicModel) {
                this.list.set(i, musicModel);
                adapter.setOnClickPlayMusic(onClickPlayMusic);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Replaces the first TinHayResult placeholder only. The adapter is not notified here.
     */
    private void addNewsToList(TinHayResult result) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_news");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof TinHayResult) {
                result.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, result);
                break;
            }
        }
    }

    /**
     * If the result is null, empty or has no group typed exactly "hot", the blk_phim_hot block is
     * removed. If a hot group exists but the list has no PhimModel placeholder, nothing changes
     * and nothing is removed.
     */
    private void addPhim5DMToList(PhimHomeResult result) {
        // First film group of type "hot", if any
        PhimModel hotModel = null;
        // Only the first "hot" group is used, and any later ones are ignored.
        if (result != null && result.getData().size() > 0) {
            for (PhimModel phimModel : result.getData()) {
                if (phimModel.type.equals("hot")) {
                    hotModel = phimModel;
                    break;
                }
            }
        }
        if (hotModel != null) {
            TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_phim_hot");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof PhimModel) {
                    hotModel.setConfigBlock(tabConfigFlowBlockType);
                    list.set(i, hotModel);
                    return;
                }
            }
            return;
        }
        removeBlock("blk_phim_hot");
    }

    /**
     * An empty utility list removes the blk_utilities block instead of showing an empty one.
     * Otherwise, only the first placeholder is replaced and the adapter listeners are attached.
     */
    private void addTienIchToList(TienIchCongDong dong) {
        if (dong.getArrayListUtil().isEmpty()) {
            removeBlock("blk_utilities");
            return;
        }
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_utilities");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof TienIchCongDong) {
                dong.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, dong);
                adapter.notifyDataSetChanged();
                adapter.setOnclickUntil(iOnclickUntil);
                adapter.setMcaCallback(iMcaCallback);
                adapter.setCallApiMerchant(mCallApiOpenWebView);
                adapter.setOnClickExtensionsListener(clickExtensionsListener);
                break;
            }
        }
    }

    /**
     * Rebuilds the film list from scratch on every call. The order is the type title, then the
     * film result (which carries the filter row), then a title and model for each group with
     * content. The invite block is inserted last, so its position counts those entries.
     */
    private void addToListPhim() {
        list.clear();
        FilmHomeResult film = this.film;
        if (film != null) {
            List<FilmModel> data = film.data;
            if (data != null && data.size() > 0) {
                // getResources() needs the fragment to be attached to a context, so call this only
                // while attached.
                TitleFilmModel typeTitle = new TitleFilmModel(getResources().getString(R.string.film_type));
                typeTitle.all = false;
                typeTitle.isType = true;
                list.add(typeTitle);
                // Keep only the groups that have content for the filter row
                this.film.dataFilter = new ArrayList<>();
                for (FilmModel filmModel : this.film.data) {
                    List<FilmContentModel> filmContent = filmModel.content;
                    if (filmContent != null && filmContent.size() > 0) {
                        this.film.dataFilter.add(filmModel);
                    }
                }
                list.add(this.film);
                for (FilmModel filmModel : this.film.data) {
                    if (filmModel != null) {
                        List<FilmContentModel> filmContent = filmModel.content;
                        if (filmContent != null && filmContent.size() > 0) {
                            TitleFilmModel groupTitle = new TitleFilmModel(filmModel.name);
                            groupTitle.collectionId = filmModel.collectionId;
                            list.add(groupTitle);
                            list.add(filmModel);
                        }
                    }
                }
            }
        }
        if (filmInvite != null) {
            TitleFilmModel inviteTitle = new TitleFilmModel("Xem nhi\u1ec1u h\u01a1n tr\u00ean TV360");
            inviteTitle.all = false;
            // Insert the invite block at position 6, or at the end if the list is shorter
            int insertPosition = 6;
            if (list.size() < 6) {
                insertPosition = list.size();
            }
            // Example: with a type title, the film row and two groups (title plus model each), the
            // list holds 6 entries, so the invite title lands at index 6 and the invite at 7. With
            // 4 entries, they go to indexes 4 and 5. Anything already at index 6 or later moves
            // down by two.
            list.add(insertPosition, inviteTitle);
            list.add(insertPosition + 1, filmInvite);
        }
    }

    /**
     * Fills the "hot" and "top" video placeholders with the first group of the same type in the
     * result. Placeholders are matched by exact type, while result groups are matched ignoring
     * case. Both groups use the blk_video_hot config. A placeholder with no matching group keeps
     * its old content.
     */
    private void addVideoToList(VideoResult result) {
        TabConfigModel tabConfigFlowBlockType = getTabConfigFlowBlockType("blk_video_hot");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof VideoModel && ((VideoModel) list.get(i)).getType().equals("hot")) {
                VideoModel hotModel = null;
                for (VideoModel videoModel : result.data) {
                    if ("hot".equalsIgnoreCase(videoModel.type)) {
                        hotModel = videoModel;
                        break;
                    }
                }
                if (hotModel != null) {
                    // Items are retagged so that hot and top entries stay distinguishable after
                    // being placed in the list.
                    for (VideoContentModel videoContent : hotModel.content) {
                        videoContent.type = "VIDEO_HOT";
                    }
                    hotModel.setConfigBlock(tabConfigFlowBlockType);
                    list.set(i, hotModel);
                }
            }
            if (list.get(i) instanceof VideoModel && ((VideoModel) list.get(i)).getType().equals("top")) {
                VideoModel topModel = null;
                for (VideoModel videoModel : result.data) {
                    if ("top".equalsIgnoreCase(videoModel.type)) {
                        topModel = videoModel;
                        break;
                    }
                }
                if (topModel == null) {
                    continue;
                }
                for (VideoContentModel videoContent : topModel.content) {
                    videoContent.type = "VIDEO_TOP";
                }
                topModel.setConfigBlock(tabConfigFlowBlockType);
                list.set(i, topModel);
            }
        }
    }

    public static VideoPlaybackHandler accessVideoPlaybackHandler(MyClipHomeItemFragment fragment) {
        return fragment.videoPlaybackHandler;
    }

    public static void accessPlayGameHot(MyClipHomeItemFragment fragment, ListBannerResult.Data data) {
        fragment.playGameHot(data);
    }

    public static VideoViewModel accessVideoViewModel(MyClipHomeItemFragment fragment) {
        return fragment.videoViewModel;
    }

    public static void accessPlayWebGameNew(MyClipHomeItemFragment fragment, GameHotModel gameHotModel) {
        fragment.playWebGameNew(gameHotModel);
    }

    /**
     * category must be set before this call. The id "-1" skips both banner requests.
     */
    private void callApi() {
        if (!category.getId().equals("-1")) {
            getBanner();
            getBannerTabHome();
        }
    }

    /**
     * The limit and offset come from the tab config entry for blk_tv360.
     */
    private void callApiBlockDataShowBlockPhimHot() {
        String blockIDForType = getBlockIDForType("blk_tv360");
        String titleForType = getTitleForType("blk_tv360");
        getDataBlockHot(blockIDForType, "blk_tv360", getLimitForType("blk_tv360"), getOffsetForType("blk_tv360"), "",
                titleForType);
    }

    private void callBlockPhimHotData(String token, String blockType, MVDataGetPhimHot requestBody, String blockTitle) {
        // Responses are cached for the session under a key built from a fixed prefix and the
        // request body's cache key. A repeat request with an equal body in the same session is
        // served from the cache rather than the API.
        new CachedResponseCallback<BlockDataHotResult>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return new StringBuilder(StringDecoder.decode(914)).append(requestBody.getCachedKey()).toString();
            }

            @Override
            public Call<BlockDataHotResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockData(token, requestBody);
            }

            // Any load error drops the block from the list rather than leaving an empty
            // placeholder.
            @Override
            public void onGetError() {
                MyClipHomeItemFragment.this.removeBlock(StringDecoder.decode(915));
            }

            // Each result first resets the TV360 model holder, before the error code and data are
            // checked. A non-zero error code, or null or empty data, removes the block instead of
            // showing it.
            @Override
            public void onGetResult(BlockDataHotResult result) {
                MyClipHomeItemFragment.setPhimHotTV360Model(MyClipHomeItemFragment.this, new PhimHotTV360Model());
                if (result.getErrorCode().intValue() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    MyClipHomeItemFragment.accessApplyBlockDataHot(MyClipHomeItemFragment.this, result);
                    MyClipHomeItemFragment.accessAdapter(MyClipHomeItemFragment.this).notifyDataSetChanged();
                } else {
                    MyClipHomeItemFragment.this.removeBlock(StringDecoder.decode(916));
                }
            }
        }.loadCacheOrCallApi();
    }
}
