/*
 * Drives the home screen of the shopping module: it reads session values from its arguments, asks
 * HomeDataViewModel for the home sections and shows them in a two-column grid through
 * HomePageAdapter. Each delivery of home data refills homePageArrayList in place. Banner, keyword,
 * category, featured-search and service data are then copied out of it into views, singletons and
 * an EventBus event. Recommended products are paged in two tiers: RecommendDataViewModel requests
 * batches with a limit of 500 into RecommendLoadmoreSingleton, and scrolling hands slices of 40
 * from that cache back to the home view model. Taps are tracked and turned into activity launches
 * or host callbacks, and scroll positions feed impression tracking once the fragment has first
 * become visible.
 */
package com.jalrolix.vtecommerce.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.jalrolix.vtecommerce.common.SharedPref;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;
import com.jalrolix.vtecommerce.network.NetworkClient;
import com.jalrolix.vtecommerce.ui.home.adapters.HomePageAdapter;
import com.jalrolix.vtecommerce.ui.home.banner.BannerHomeAutoScrollView;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Recommend;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Search;
import com.jalrolix.vtecommerce.ui.home.data.model.others.EventBusServiceVtecom;
import com.jalrolix.vtecommerce.ui.home.data.model.others.FavoriteIDResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.ui.home.singletonedata.CategoryListSingleton;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FavoriteProductSingleton;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FeaturedSearchListSingleton;
import com.jalrolix.vtecommerce.ui.home.singletonedata.RecommendLoadmoreSingleton;
import com.jalrolix.vtecommerce.ui.home.viewmodel.HomeDataViewModel;
import com.jalrolix.vtecommerce.ui.home.viewmodel.RecommendDataViewModel;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.EndlessRecyclerViewScrollListener;
import com.jalrolix.vtecommerce.utils.GridItemDecoration;
import com.jalrolix.vtecommerce.utils.LoadingDialog;
import com.jalrolix.vtecommerce.utils.WrapGridLayoutManager;
import com.jalrolix.vtecommerce.views.NoDataView;
import com.jalrolix.vtecommerce.views.RoundedView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Both listeners are implemented here: HomeListener receives taps from the adapter and the banner
 * view, and ErrorDialog.ErrorDialogListener receives dialog closes, which are ignored.
 */
public class EcommerceHomeFragment extends BaseFragment<HomeDataViewModel> implements HomeListener, ErrorDialog.ErrorDialogListener {
    private RecyclerView rcvHomeData;
    private SwipeRefreshLayout mSwipeRefresh;
    private RelativeLayout rlHomeSearch;
    protected BannerHomeAutoScrollView mBannerAutoScrollView;
    /**
     * Host activity cast in onAttach; it stays null when the host does not implement the
     * interface, so most callers check it first.
     */
    private EcomerceCallBackListener mECommerceCallBack;
    private TextView tvKeyWordSearch;
    private HomePageAdapter mHomePageAdapter;
    /**
     * The same list object is passed to HomePageAdapter in initRecyclerView, so it is always
     * cleared and refilled rather than reassigned.
     */
    private ArrayList<HomePage> homePageArrayList;
    private NoDataView mNoDataView;
    private LoadingDialog progressDialog;
    private RelativeLayout rlRecommendHeader;
    private TextView tvRecommendHeader;
    private TextView tvRetry;
    private RelativeLayout rlRetry;
    private View mViewBanner;
    private ImageView mIvHeader;
    private RoundedView roundedView;
    /**
     * Time of the last accepted banner or service tap, in milliseconds, used for a one-second
     * debounce in onClickHomeItem.
     */
    private long mLastClickTime = 0;

    private ImageView imgHomeMenu;
    private static final String TAG = null;
    private String token = "";
    private String msisdn = "";
    private String deepLink = "";
    private String deviceID = "";
    private int accountType = 0;
    /**
     * Static, so the latest user model outlives this instance and is shared by every instance of
     * the fragment; it is written by getDataIntent and setDataUserModel and saved in
     * onSaveInstanceState.
     */
    public static UserModelEcom userModelEcom;

    private String fromScreen = "";

    public static final String MSISDN = "MSISDN";

    ///     Config Keyword Search
    public static String mKeyWordSearch;

    ///     ServiceObject từ api nhận được
    private ArrayList<ServiceObject> serviceObjectArrayList;
    /**
     * Gate for server paging of recommendations: onLoadMore only starts a fetch while this is true
     * and sets it to false until a response, a LOADED state or a finished local page sets it back.
     */
    private boolean isLoading = true;
    private boolean isRefreshing = false;
    /**
     * Server-side page start for recommendations; starts at 1 and grows by limit after each
     * successful fetch, so the second request asks from 501.
     */
    private int offset = 1;
    /**
     * Page size sent to the recommendation fetch.
     */
    private int limit = 500;

    ///     config loadmore recycleview recommend
    private int currentLimit = 40; //kich thuoc moi lan load
    /**
     * Index into the cached recommendation list where the next local slice of currentLimit items
     * starts; reset to 0 on refresh.
     */
    private int currentOffset = 0;

    public static final String LOAD_HOME = "LOAD_HOME";
    public static final String LOAD_MORE = "LOAD_MORE";

    ///     Tracking home screen
    private ArrayList<HomePage> homePageTrackingArrayList;
    /**
     * True until the fragment first becomes menu-visible; while true, scrolling only collects
     * visible sections into homePageTrackingArrayList instead of sending impressions.
     */
    private boolean isFirst = true;


    /**
     * Created in initRecyclerView and reset in onRefresh, so onRefresh depends on initRecyclerView
     * having run.
     */
    private EndlessRecyclerViewScrollListener mLoadMoreListener;
    private RecommendDataViewModel mRecommendDataViewModel;

    /**
     * Section id of the RECOMMENDED block, found by getInfoSection; an empty value stops server
     * fetches of recommendations and is sent as the collection id for product taps.
     */
    private String sectionIdRecommend = "";
    private String recommendTitle = "";
    /**
     * Impression-tracking state handed to TrackingHomeUtils.sendTrackingHome and replaced by its
     * return value after each call.
     */
    private Map<Integer, Integer> map = new HashMap<>();

    /**
     * Must run after bindViews, because every listener is set on a view that bindViews looks up or
     * that findViewById returns.
     */
    private void actions() {
        mSwipeRefresh.setOnRefreshListener(this::onRefresh);

        rlHomeSearch.setOnClickListener(v -> onSearchClick(v));

        findViewById(R.id.img_home_menu).setOnClickListener(this::onMenuClick);

        findViewById(R.id.img_home_notification).setOnClickListener(this::onNotificationClick);

        tvRetry.setOnClickListener(this::onRetryClick);

    }

    /**
     * Pull-to-refresh: paging state is reset first, so the next load-more starts from the first
     * local slice and server offset 1, and isRefreshing makes onHomeDataChanged redraw fully and
     * post the services again.
     */
    public void onRefresh() {
        this.isLoading = true;
        this.isRefreshing = true;
        mLoadMoreListener.resetState();
        this.resetParamLoadmore();
        requestAPI(this.token, this.msisdn, this.accountType);
    }

    /**
     * Opens search with the keyword chosen by initKeywordSearch, which may still be null if no
     * SEARCH section has arrived.
     */
    void onSearchClick(View v) {
        ///Tracking
        TrackingEcomer.init().sendDataTracking(requireActivity(), "SEARCH_BUTTON", "", "CLICK", "APP_BUTTON", "", "", "", "TRACK_EVENT_BUTTON_CLICK", "HOME", CommonUtils.getDate(), "", "", "");
        gotoProductSearch(mKeyWordSearch, this.msisdn);
    }

    void onMenuClick(View v) {
        if (mECommerceCallBack != null) {
            mECommerceCallBack.onClickMenu();
        }
    }

    void onNotificationClick(View v) {
        if (mECommerceCallBack != null) {
            mECommerceCallBack.onClickNotification();
        }
    }

    /**
     * Unlike onRefresh, a retry keeps the current paging offsets and listener state.
     */
    void onRetryClick(View v) {
        this.isLoading = true;
        requestAPI(this.token, this.msisdn, this.accountType);
    }

    /**
     * The three lists are created only when null, so a view rebuilt for the same fragment keeps
     * its data; later methods such as requestAPI assume this has run.
     */
    private void bindViews() {
        if (homePageTrackingArrayList == null) {
            homePageTrackingArrayList = new ArrayList<>();
        }
        if (homePageArrayList == null) {
            homePageArrayList = new ArrayList<>();
        }
        if (serviceObjectArrayList == null) {
            serviceObjectArrayList = new ArrayList<>();
        }

        rcvHomeData = mRootView.findViewById(R.id.rcv_home_content);
        mSwipeRefresh = mRootView.findViewById(R.id.swipe_refresh_home);

        rlRecommendHeader = mRootView.findViewById(R.id.rl_recommend_header);
        tvRecommendHeader = mRootView.findViewById(R.id.tv_title_type_home_data);

        rlHomeSearch = mRootView.findViewById(R.id.rl_home_search);
        tvKeyWordSearch = mRootView.findViewById(R.id.tv_home_keyword_search);
        mNoDataView = mRootView.findViewById(R.id.nodata_view);
        mNoDataView.setTvNoData("Không có dữ liệu");
        progressDialog = mRootView.findViewById(R.id.progress_loading);
        tvRetry = (TextView) findViewById(R.id.tv_retry);
        rlRetry = (RelativeLayout) findViewById(R.id.rl_retry);

        mBannerAutoScrollView = mRootView.findViewById(R.id.bha_scrollview);
        mBannerAutoScrollView.setHomeListener(this);

        roundedView = mRootView.findViewById(R.id.rv_content);
        roundedView.setTopLeftCornerRadius(dpToPx(30));
        mViewBanner = mRootView.findViewById(R.id.layout_banner);
        mIvHeader = mRootView.findViewById(R.id.iv_header);
        imgHomeMenu = mRootView.findViewById(R.id.img_home_menu);

    }

    /**
     * Converts using the horizontal physical dpi over the 160 default density, so on a screen with
     * an xdpi of 320 the 30 dp corner radius becomes Math.round(30 * 2.0) = 60 px.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Layout inflated by BaseFragment; every view id looked up in bindViews must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_home;
    }

    /**
     * On restore, a new session id is made and the arguments are rebuilt from the keys written in
     * onSaveInstanceState; missing strings become empty so getDataIntent never reads a null token
     * or msisdn.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            CommonUtils.removeSessionID();
            CommonUtils.makeSessionId();
            CommonUtils.getDate();
            Bundle bd = new Bundle();
            bd.putString("VTE_TOKEN", savedInstanceState.getString("VTE_TOKEN") != null ? savedInstanceState.getString("VTE_TOKEN") : "");
            bd.putString("VTE_MSISDN", savedInstanceState.getString("VTE_MSISDN") != null ? savedInstanceState.getString("VTE_MSISDN") : "");
            bd.putInt("VTE_ACCOUNT_TYPE", savedInstanceState.getInt("VTE_ACCOUNT_TYPE", 0));
            ///get deeplink
            bd.putString("VTE_DEEP_LINK", savedInstanceState.getString("VTE_DEEP_LINK") != null ? savedInstanceState.getString("VTE_DEEP_LINK") : "");
            bd.putString("VTE_USER_MODEL_ECOM", savedInstanceState.getString("VTE_USER_MODEL_ECOM") != null ? savedInstanceState.getString("VTE_USER_MODEL_ECOM") : "");
            setArguments(bd);
        }
    }

    /**
     * Copies arguments into fields; absent strings become empty, an absent account type reads as 0
     * by Bundle default, and FROM_SCREEN defaults to empty so initView can call equals on it
     * safely.
     */
    private void getDataIntent() {
        deviceID = NetworkClient.getIMEI(requireContext());
        if (getArguments() != null) {
            //get token
            this.token = getArguments().getString("VTE_TOKEN") != null ? getArguments().getString("VTE_TOKEN") : "";
            //get msisdn
            this.msisdn = getArguments().getString("VTE_MSISDN") != null ? getArguments().getString("VTE_MSISDN") : "";

            //get account type
            this.accountType = getArguments().getInt("VTE_ACCOUNT_TYPE");

            //get bundle ecommer
            userModelEcom = new Gson().fromJson(getArguments().getString("VTE_USER_MODEL_ECOM") != null ? getArguments().getString("VTE_USER_MODEL_ECOM") : "", UserModelEcom.class);

            //get deeplink
            this.deepLink = getArguments().getString("VTE_DEEP_LINK") != null ? getArguments().getString("VTE_DEEP_LINK") : "";

            //get from screen
            this.fromScreen = getArguments().getString("FROM_SCREEN", "");

        }

    }

    /**
     * Order matters: the arguments are read before any view is bound, and bindViews must create
     * the lists before initRecyclerView hands homePageArrayList to the adapter and before actions
     * wires the views.
     */
    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getDataIntent();
        mRecommendDataViewModel = new ViewModelProvider(this).get(RecommendDataViewModel.class);
        bindViews();
        initRecyclerView();
        actions();
        // Only the host named here gets a back arrow in place of the menu icon; the click still
        // goes to onMenuClick.
        if (fromScreen.equals("EcommerceHomeActivity")) {
            imgHomeMenu.setImageResource(R.drawable.ic_back);
        }
    }

    /**
     * The first home request is sent before the observers are added; LiveData delivers the latest
     * value on subscribe, so a quick result is not lost. Observers use the fragment as owner.
     */
    @Override
    public void observeViewModel() {
        requestAPI(this.token, this.msisdn, this.accountType);
        mViewModel.getNetworkState().observe(this, network -> {
            onNetworkStateChanged(network);
        });
        mViewModel.getHomeResponseMutableLiveData().observe(this, homeData ->
        {
            onHomeDataChanged(homeData);
        });
        mRecommendDataViewModel.getRecommendLiveData().observe(this, data -> {
            onRecommendLoaded(data);
        });
        mRecommendDataViewModel.getNetWorkStateLiveData().observe(this, state -> {
            onRecommendNetworkStateChanged(state);

        });
        mViewModel.getFavoriteIDLiveData().observe(this, favoriteIDResponse ->
        {
            storeFavoriteIds(favoriteIDResponse);
        });
    }

    /**
     * The refresh spinner and the progress view are exclusive: the progress view is shown only
     * when a pull-to-refresh is not already showing its own indicator.
     */
    void onNetworkStateChanged(NetWorkState state) {
        if (state == NetWorkState.LOADING) {
            if (!mSwipeRefresh.isRefreshing()) {
                showLoadingProgress();
            }
        } else if (state == NetWorkState.LOADED) {
            mSwipeRefresh.setRefreshing(false);
            goneLoadingProgress();
        } else {
            ///Case Error
            if (isResumed() && isAdded()) {
                // The error message is shown only while the fragment is resumed and attached,
                // while the error layout below is set up regardless.
                Toast(state.getMessage());
            }
            mSwipeRefresh.setRefreshing(false);
            goneLoadingProgress();
            showNoDataView();
            rcvHomeData.setVisibility(View.GONE);
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty or null delivery only shows the no-data view and ends refreshing; the previous list
     * and adapter contents are left as they were.
     */
    void onHomeDataChanged(ArrayList<HomePage> data) {
        if (data == null || data.size() == 0) {
            showNoDataView();
            this.mSwipeRefresh.setRefreshing(false);
            this.isRefreshing = false;
            return;
        }
        goneNoDataView();
        rcvHomeData.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        homePageArrayList.clear();
        homePageArrayList.addAll(data);
        // Extraction order: section ids and singletons first, then the search hint, then the
        // banner, each reading the refilled list.
        getInfoSection(homePageArrayList);
        initKeywordSearch(homePageArrayList);
        showBanner();

        // Services are posted here only when none have been sent since the last requestAPI, which
        // clears the list.
        if (serviceObjectArrayList != null && serviceObjectArrayList.size() == 0) {
            sendServiceEventBus(homePageArrayList);
        }

        // A first fill or a pull-to-refresh redraws everything and re-posts services from a
        // cleared list, so the event carries only the new SERVICE data.
        if (mHomePageAdapter.getItemCount() == 0 || isRefreshing) {
            ///Case Refresh api from top
            this.isRefreshing = false;
            mHomePageAdapter.notifyDataSetChanged();

            ///Check again case two service Arraylist

            if (!serviceObjectArrayList.isEmpty()) {
                serviceObjectArrayList.clear();
            }

            sendServiceEventBus(homePageArrayList);

        } else {
            // When the list grew, as happens after recommendations are appended, only the range
            // from the old count onwards is notified; any other change redraws everything.
            if (homePageArrayList.size() > mHomePageAdapter.getItemCount()) {
                ///Case loadmore
                mHomePageAdapter.notifyItemRangeChanged(mHomePageAdapter.getItemCount(), homePageArrayList.size() - 1);
            } else {
                mHomePageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A successful batch is cached in RecommendLoadmoreSingleton and its first local slice is
     * shown at once; offset then moves forward by limit, for example from 1 to 501, for the next
     * server request.
     */
    void onRecommendLoaded(Recommend success) {
        if (success != null && success.getData() != null) {
            RecommendLoadmoreSingleton.init().setRecommendList(success.getData());
            goneLoadingProgress();
            loadMoreRecommendProduct();
            offset += limit;
            isLoading = true;
            return;
        }
        isLoading = true;
        Toast.makeText(requireContext(), "No recommend data!", Toast.LENGTH_SHORT).show();
        goneLoadingProgress();
    }

    /**
     * LOADED re-enables paging even before onRecommendLoaded runs; on error only the progress view
     * is hidden, and paging stays as it was.
     */
    void onRecommendNetworkStateChanged(NetWorkState state) {
        if (state == NetWorkState.LOADING) {
            showLoadingProgress();
        } else if (state == NetWorkState.LOADED) {
            isLoading = true;
        } else {
            goneLoadingProgress();
        }
    }

    /**
     * Lưu danh sách Id sản phẩm yêu thích
     *
     * @param favoriteIDResponse
     */
    public static void storeFavoriteIds(FavoriteIDResponse favoriteIDResponse) {
        // Static, so it writes the shared favorite list without touching any fragment state;
        // requestAPI empties the same list before each fetch.
        FavoriteProductSingleton.getFavoriteProduct().setFavoriteIdArrayList(favoriteIDResponse.getData());
    }

    /**
     * Returns the first section whose type is BANNER in any letter case, or null when there is
     * none.
     */
    private HomePage getHomePageIncludeBanner() {
        for (HomePage item : homePageArrayList) {
            if (item.getItemType().equalsIgnoreCase("BANNER")) {
                return item;
            }
        }
        return null;
    }

    /**
     * Only the first SEARCH section with keywords is used; a random keyword is picked only while
     * the static mKeyWordSearch is null, so later loads keep the first choice.
     */
    private void initKeywordSearch(ArrayList<HomePage> list) {
        Random random = new Random();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType().equals("SEARCH")) {
                if (list.get(i).getSearchs() != null && list.get(i).getSearchs().size() > 0) {
                    if (mKeyWordSearch == null) {
                        mKeyWordSearch = list.get(i).getSearchs().get(random.nextInt(list.get(i).getSearchs().size())).getKeyword();
                    }
                    tvKeyWordSearch.setText(mKeyWordSearch == null ? "Tìm kiếm" : mKeyWordSearch);
                    break;
                }
            }
        }
    }

    private void goneLoadingProgress() {
        progressDialog.setVisibility(View.GONE);
    }

    private void showLoadingProgress() {
        progressDialog.setVisibility(View.VISIBLE);
    }

    private void goneNoDataView() {
        mNoDataView.setVisibility(View.GONE);
    }

    private void showNoDataView() {
        mNoDataView.setVisibility(View.VISIBLE);
    }

    private void showErrorDialog(String messageError, String url, String keyCheck) {
        new ErrorDialog(requireContext(), messageError, url, keyCheck, this).show();
    }

    /**
     * Walks the sections once and stops early as soon as a recommend section id, category list and
     * featured-search list are all known; a RECOMMENDED section with no id clears
     * sectionIdRecommend.
     */
    private void getInfoSection(ArrayList<HomePage> dataJson) {
        for (int i = 0; i < dataJson.size(); i++) {
            if (dataJson.get(i).getItemType() != null && dataJson.get(i).getItemType().equals("RECOMMENDED")) {
                if (!TextUtils.isEmpty(dataJson.get(i).getSectionId())) {
                    sectionIdRecommend = dataJson.get(i).getSectionId();
                } else {
                    sectionIdRecommend = "";
                }
                // Returning here skips any later CATEGORY or SEARCH sections, so their singletons
                // keep the data stored by an earlier load.
                if (FeaturedSearchListSingleton.init().isNotEmpty() && CategoryListSingleton.init().isNotEmpty() && !TextUtils.isEmpty(sectionIdRecommend)) {
                    return;
                }
                continue;
            }
            if (dataJson.get(i).getItemType() != null && dataJson.get(i).getItemType().equals("CATEGORY")) {
                // Categories are copied into a new list before being handed to the singleton; an
                // empty or missing list leaves the singleton unchanged.
                if (dataJson.get(i).getCategories() != null && dataJson.get(i).getCategories().size() > 0) {
                    CategoryListSingleton.init().setCategoryTitle(dataJson.get(i).getTitle());
                    ArrayList<Category> list = new ArrayList<>(dataJson.get(i).getCategories());
                    CategoryListSingleton.init().setCategoryArrayList(list);
                } else {
                    continue;
                }

                // Stop once the recommend id and featured searches are also known.
                if (!TextUtils.isEmpty(sectionIdRecommend) && FeaturedSearchListSingleton.init().isNotEmpty()) {
                    return;
                }
                continue;
            }

            if (dataJson.get(i).getItemType() != null && dataJson.get(i).getItemType().equals("SEARCH")) {
                // Featured searches are copied into a new list; an empty or missing list leaves
                // the singleton as it was.
                if (dataJson.get(i).getSearchs() != null && dataJson.get(i).getSearchs().size() > 0) {
                    FeaturedSearchListSingleton.init().setTitleFeaturedSearch(dataJson.get(i).getTitle());
                    ArrayList<Search> list = new ArrayList<>(dataJson.get(i).getSearchs());
                    FeaturedSearchListSingleton.init().setFeaturedSearchArrayListSingleTone(list);
                } else {
                    continue;
                }

                if (!TextUtils.isEmpty(sectionIdRecommend) && CategoryListSingleton.init().isNotEmpty()) {
                    return;
                }
                continue;
            }
        }
    }

    /**
     * Finds the first SERVICE section with data and posts its services; when none exists the loop
     * ends on a fresh empty list, so an empty event is still posted.
     */
    private void sendServiceEventBus(@NotNull ArrayList<HomePage> list) {
        for (HomePage page : list) {
            // Each non-service section replaces the list with a new empty one, so sections before
            // the first SERVICE one leave nothing behind.
            if (page.getItemType() == null || !page.getItemType().equals("SERVICE") || page.getServiceData() == null) {
                serviceObjectArrayList = new ArrayList<>();
                continue;
            }
            // Emptied first so the services of this one section are the only content.
            if (serviceObjectArrayList.size() > 0) {
                serviceObjectArrayList.clear();
            }
            serviceObjectArrayList.addAll(page.getServiceData());
            break;
        }
        // The posted event is built from whatever list serviceObjectArrayList holds at this point.
        EventBus.getDefault().post(new EventBusServiceVtecom(serviceObjectArrayList));
    }

    /**
     * Shows the auto-scrolling banner when a BANNER section has at least one image, and the static
     * header image otherwise; the two views are never visible together.
     */
    private void showBanner() {
        HomePage homePage = getHomePageIncludeBanner();
        if (homePage != null && homePage.getBanners() != null && homePage.getBanners().size() > 0) {
            mBannerAutoScrollView.setImageBannerArrayList(homePage.getBanners());
            mViewBanner.setVisibility(View.VISIBLE);
            mIvHeader.setVisibility(View.GONE);
        } else {
            mViewBanner.setVisibility(View.GONE);
            mIvHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The header is made visible every time, but its text is set only once, when recommendTitle is
     * still empty, so later titles are ignored.
     */
    private void showRecommendHeader(String recommendTitle) {
        if (rlRecommendHeader.getVisibility() == View.GONE) {
            rlRecommendHeader.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(this.recommendTitle)) {
            this.recommendTitle = recommendTitle;
            tvRecommendHeader.setText(recommendTitle);
        }

    }

    private void hideRecommendHeader() {
        if (rlRecommendHeader.getVisibility() == View.VISIBLE) {
            rlRecommendHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Scoped to this fragment, so repeated calls return the same HomeDataViewModel instance.
     */
    @Override
    public HomeDataViewModel getViewModel() {
        return new ViewModelProvider(this).get(HomeDataViewModel.class);
    }

    /**
     * Sets up a two-column grid where the span lookup decides which items share a row, plus
     * spacing decorations and the load-more listener that also drives the sticky header and
     * impressions.
     */
    private void initRecyclerView() {
        mHomePageAdapter = new HomePageAdapter(homePageArrayList, requireActivity());
        mHomePageAdapter.setListener(this);
        WrapGridLayoutManager gridLayoutManager = new WrapGridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any exception while reading the view type falls back to a full-width item
                // instead of crashing layout.
                try {
                    // Recommended products take one column, everything else the full row
                    if (mHomePageAdapter.getItemViewType(position) == 8) {
                        return 1;
                    } else {
                        return 2;
                    }
                } catch (Exception e) {
                    return 2;
                }
            }
        });

        // GridItemDecoration gets 16 dp spacing for 2 columns, matching the grid span count.
        rcvHomeData.setLayoutManager(gridLayoutManager);
        rcvHomeData.addItemDecoration(new GridItemDecoration(Converter.dpToPx(requireActivity(), 16), 2));
        rcvHomeData.setAdapter(mHomePageAdapter);
        mLoadMoreListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            // Chooses between fetching a new batch from the server and showing the next slice from
            // the cache. A fetch happens only when paging is allowed, a recommend section id
            // exists and the local cursor has reached the cached size; with 500 cached items and
            // slices of 40, that is after thirteen slices, when currentOffset is 520. Otherwise
            // the next local slice is shown, which returns nothing new once the cache is used up.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                //Kiểm tra có cần call RecommendViewmodel không?
                if (isLoading && !TextUtils.isEmpty(getSectionIdRecommend(EcommerceHomeFragment.this)) && getCurrentOffset(EcommerceHomeFragment.this) >= RecommendLoadmoreSingleton.init().getRecommendList().size()) {
                    getRecommendDataViewModel(EcommerceHomeFragment.this).startFetching(getMsisdn(EcommerceHomeFragment.this), getSectionIdRecommend(EcommerceHomeFragment.this), getOffset(EcommerceHomeFragment.this), getLimit(EcommerceHomeFragment.this));
                    // Blocks further fetches until the response, or a LOADED state, sets isLoading
                    // back to true.
                    setLoading(EcommerceHomeFragment.this ,false);
                } else {
                    loadMoreRecommendProduct();
                }
            }

            @Override
            public void onPastVisiblePosition(int itemsBefore, int itemCount) {

            }

            // Uses the first visible item to show or hide the recommend header, then sends
            // impressions for the visible range, or only collects that range while the fragment
            // has not yet been shown.
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                int position = gridLayoutManager.findFirstVisibleItemPosition();
                int lastPostion = gridLayoutManager.findLastVisibleItemPosition();
                if (homePageArrayList != null && homePageArrayList.size() > 0) {
                    if (position >= 0) {
                        // Both the recommend title row and recommended product rows keep the
                        // header visible, so it stays on screen while scrolling through the
                        // products.
                        if (getHomePageArrayList(EcommerceHomeFragment.this).get(position).getItemType() != null && getHomePageArrayList(EcommerceHomeFragment.this).get(position).getItemType().equals("TITLE_RECOMMENDED")) {
                            showRecommendHeader(getHomePageArrayList(EcommerceHomeFragment.this).get(position).getTitle());
                        } else {
                            if (getHomePageArrayList(EcommerceHomeFragment.this).get(position).getItemType() != null && getHomePageArrayList(EcommerceHomeFragment.this).get(position).getItemType().equals("RECOMMENDED")) {
                                showRecommendHeader(getHomePageArrayList(EcommerceHomeFragment.this).get(position).getTitle());
                            } else {
                                hideRecommendHeader();
                            }
                        }

                        // After the first visible moment, impressions for the visible range are
                        // sent through TrackingHomeUtils and the returned map is kept for the next
                        // call.
                        if (!isFirst(EcommerceHomeFragment.this)) {
                            map = TrackingHomeUtils.sendTrackingHome(requireActivity(), position, lastPostion, getHomePageArrayList(EcommerceHomeFragment.this), getMap(EcommerceHomeFragment.this));
                        } else {
                            // Before then, visible sections are stored so setMenuVisibility can
                            // report them once the fragment is shown; the same section can be
                            // added more than once across scroll events.
                            for (int i = position; i <= lastPostion; i++) {
                                getHomePageTrackingArrayList(EcommerceHomeFragment.this).add(getHomePageArrayList(EcommerceHomeFragment.this).get(i));
                            }
                        }
                    }
                }
            }
        };
        // Adds 100 dp of empty space below only the last item in the adapter; all other items keep
        // the default offsets.
        rcvHomeData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, Converter.dpToPx(getActivity(), 100));
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });
        rcvHomeData.addOnScrollListener(mLoadMoreListener);
    }

    /**
     * Opens product detail for a product delivered as a HomePage row, passing the session values
     * and the collection id used for tracking.
     */
    public void goProductDetail(HomePage homePage, String collectionId) {
        Intent intent = new Intent(requireActivity(), ProductDetailActivity.class);
        intent.putExtra("PRODUCT_ID", homePage.getId());
        intent.putExtra("PRODUCT_NAME", homePage.getName());
        intent.putExtra("SHOP_ID", homePage.getShopId());
        intent.putExtra("MSISDN", this.msisdn);
        intent.putExtra("TOKEN", this.token);
        intent.putExtra("FROM_SCREEN", "FROM_HOME");
        intent.putExtra("COLLECTION_ID", collectionId);
        startActivity(intent);
    }

    /**
     * Same launch as the HomePage overload, reading the fields from a Product.
     */
    public void goProductDetail(Product product, String collectionId) {
        Intent intent = new Intent(requireActivity(), ProductDetailActivity.class);
        intent.putExtra("PRODUCT_ID", product.getId());
        intent.putExtra("PRODUCT_NAME", product.getName());
        intent.putExtra("SHOP_ID", product.getShopId());
        intent.putExtra("MSISDN", this.msisdn);
        intent.putExtra("TOKEN", this.token);
        intent.putExtra("FROM_SCREEN", "FROM_HOME");
        intent.putExtra("COLLECTION_ID", collectionId);
        startActivity(intent);
    }

    /**
     * Opens the product list as a keyword search, with the token and msisdn passed in by the
     * caller rather than read from the fields.
     */
    public void gotoListProductFromFeaturedSearch(Search data, String token, String msisdn) {
        Intent intent = new Intent(requireActivity(), ListProductActivity.class);
        intent.putExtra("_from_screen", "FROM_SEARCH");
        intent.putExtra("KEY_SEARCH", data.getKeyword());
        ///send msisdn and token
        intent.putExtra("TOKEN", token);
        intent.putExtra("MSISDN", msisdn);

        startActivity(intent);
    }

    /**
     * Opens the full search screen with a default keyword, which can be null; the token comes from
     * the field and msisdn from the argument.
     */
    public void gotoProductSearch(String search, String msisdn) {
        Intent intent = new Intent(requireActivity(), SearchAllActivity.class);
        intent.putExtra(SearchAllActivity.KEY_SEARCH_DEFAULT, search);
        intent.putExtra("MSISDN", msisdn);
        intent.putExtra("TOKEN", this.token);
        startActivity(intent);
    }

    /**
     * Opens the product list filtered by category id, with the category name used both as the
     * title and as the search key.
     */
    public void gotoProductSearchCategory(Category category) {
        Intent intent = new Intent(requireActivity(), ListProductActivity.class);
        intent.putExtra("ID", category.getId());
        intent.putExtra("titleSearch", category.getName());
        intent.putExtra("KEY_SEARCH", category.getName());
        intent.putExtra("_from_screen", "FROM_CATEGORY");
        //send msisdn and token
        intent.putExtra("TOKEN", this.token);
        intent.putExtra("MSISDN", this.msisdn);
        startActivity(intent);
    }

    public EcommerceHomeFragment() {

    }

    /**
     * A host that does not implement EcomerceCallBackListener only gets a logged stack trace, and
     * the callback stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mECommerceCallBack = (EcomerceCallBackListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new tracking session, then packs the session values into arguments; the user model
     * is stored as JSON text because the arguments hold only strings and ints.
     */
    public static EcommerceHomeFragment newInstance(String token, String msisdn, int accountType, UserModelEcom userModelEcom, String deepLink, String fromScreen) {
        CommonUtils.removeSessionID();
        CommonUtils.makeSessionId();
        CommonUtils.getDate();
        Bundle bd = new Bundle();
        bd.putString("VTE_TOKEN", token);
        bd.putString("VTE_MSISDN", msisdn);
        bd.putInt("VTE_ACCOUNT_TYPE", accountType);
        bd.putString("VTE_DEEP_LINK", deepLink);
        Gson gson = new Gson();
        //lấy string từ object
        String user = gson.toJson(userModelEcom);
        bd.putString("VTE_USER_MODEL_ECOM", user);

        //put from screen
        bd.putString("FROM_SCREEN", fromScreen);

        EcommerceHomeFragment ecommerceHomeFragment = new EcommerceHomeFragment();
        ecommerceHomeFragment.setArguments(bd);
        return ecommerceHomeFragment;
    }

    /**
     * Same as the six-argument overload but without FROM_SCREEN, so getDataIntent reads it as
     * empty and the menu icon is left unchanged.
     */
    public static EcommerceHomeFragment newInstance(String token, String msisdn, int accountType, UserModelEcom userModelEcom, String deepLink) {
        CommonUtils.removeSessionID();
        CommonUtils.makeSessionId();
        CommonUtils.getDate();
        Bundle bd = new Bundle();
        bd.putString("VTE_TOKEN", token);
        bd.putString("VTE_MSISDN", msisdn);
        bd.putInt("VTE_ACCOUNT_TYPE", accountType);
        bd.putString("VTE_DEEP_LINK", deepLink);
        Gson gson = new Gson();
        String user = gson.toJson(userModelEcom);
        bd.putString("VTE_USER_MODEL_ECOM", user);

        EcommerceHomeFragment ecommerceHomeFragment = new EcommerceHomeFragment();
        ecommerceHomeFragment.setArguments(bd);
        return ecommerceHomeFragment;
    }

    /**
     * The first time the fragment becomes visible, the screen-open event is sent once; if
     * scrolling has not yet produced any impressions, the sections gathered while hidden,
     * positions 0 to size minus 1, are reported in one call.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        ///Check if visible send tracking
        if (visible && isFirst) {
            // Cleared before tracking so later visibility changes skip this block and scrolling
            // sends impressions directly.
            isFirst = false;
            TrackingHomeUtils.trackingHomeWScreenOpen(requireActivity(), deepLink);
            if (map.isEmpty()) {
                map = TrackingHomeUtils.sendTrackingHome(requireActivity(), 0, homePageTrackingArrayList.size() - 1, homePageArrayList, map);
            }
        }

    }

    /**
     * Writes the same keys that onViewStateRestored reads back; FROM_SCREEN is not saved, so after
     * a restore it reads as empty.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ///pass data token
        outState.putString("VTE_TOKEN", this.token);
        ///pass msisdn
        outState.putString("VTE_MSISDN", this.msisdn);
        ///pass account type
        outState.putInt("VTE_ACCOUNT_TYPE", this.accountType);
        ///pass user model
        Gson gson = new Gson();
        String data = gson.toJson(EcommerceHomeFragment.userModelEcom);
        outState.putString("VTE_USER_MODEL_ECOM", data);
        ///pass deeplink
        outState.putString("VTE_DEEP_LINK", this.deepLink);
    }

    /**
     * Replaces the session values at runtime and starts a new tracking session; it does not
     * request data again, so callers have to call requestAPI for the new account to take effect.
     */
    public void setDataUserModel(String token, String msisdn, int accountType, UserModelEcom userModel, String deepLink) {
        CommonUtils.removeSessionID();
        CommonUtils.makeSessionId();
        CommonUtils.getDate();
        this.token = token;
        this.msisdn = msisdn;
        this.accountType = accountType;
        this.deepLink = deepLink;
        EcommerceHomeFragment.userModelEcom = userModel;
        Bundle bundle = new Bundle();
        bundle.putString("VTE_TOKEN", token);
        bundle.putString("VTE_MSISDN", msisdn);
        bundle.putInt("VTE_ACCOUNT_TYPE", accountType);
        Gson gson = new Gson();
        String data = gson.toJson(userModel);
        bundle.putString("VTE_USER_MODEL_ECOM", data);
        bundle.putString("VTE_DEEP_LINK", deepLink);
        // Arguments are rewritten only while the fragment is added and its state is not saved,
        // because Fragment.setArguments throws an IllegalStateException once an added fragment's
        // state has been saved.
        if (isAdded() && !this.isStateSaved()) {
            setArguments(bundle);
        }
    }

    /**
     * Banner auto-scrolling pauses whenever the fragment leaves the foreground and resumes in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBannerAutoScrollView != null) {
            mBannerAutoScrollView.onPauseScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBannerAutoScrollView != null) {
            mBannerAutoScrollView.onResumeScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBannerAutoScrollView != null) {
            mBannerAutoScrollView.onPauseScroll();
        }
    }

    /**
     * Smoothly scrolls so that the first TITLE_RECOMMENDED row snaps to the top; it does nothing
     * when the list is empty or has no such row.
     */
    public void scrollToSuggestForYou() {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(requireActivity()) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        if (this.homePageArrayList != null && this.homePageArrayList.size() > 0) {
            for (int i = 0; i < this.homePageArrayList.size(); i++) {
                if (this.homePageArrayList.get(i).getItemType() != null && this.homePageArrayList.get(i).getItemType().equals("TITLE_RECOMMENDED")) {
                    smoothScroller.setTargetPosition(i);
                    Objects.requireNonNull(rcvHomeData.getLayoutManager()).startSmoothScroll(smoothScroller);
                    return;
                }
            }
        }

    }

    /**
     * Clears the sent services and the cached favorite ids before fetching, so onHomeDataChanged
     * posts services again and old favorites are not shown during the new load.
     */
    public void requestAPI(String token, String msisdn, int accountType) {
        this.serviceObjectArrayList.clear();
        FavoriteProductSingleton.getFavoriteProduct().setFavoriteIdArrayList(new ArrayList<>());
        // The progress view is skipped during pull-to-refresh, which already shows its own
        // indicator.
        if (!mSwipeRefresh.isRefreshing()) {
            showLoadingProgress();
        }
        mViewModel.fetchHomeData(token, msisdn, accountType);
        // Favorites are fetched only for a non-empty token, so a guest keeps the empty favorite
        // list set above.
        if (!TextUtils.isEmpty(token)) {
            mViewModel.fetchFavoriteID(msisdn);
        }
    }

    /**
     * Dispatches a tap by the model's runtime type: banners and services are debounced to one per
     * second, and every other type is tracked and opened at once.
     */
    @Override
    public void onClickHomeItem(String collectionId, BaseHomeModel baseHomeModel, int position) {

        if (baseHomeModel instanceof Banner) {
            Banner banner = (Banner) baseHomeModel;

            // With a last accepted tap at 5000 ms, a tap at 5600 ms is ignored because 600 is
            // under 1000, while one at 6100 ms goes through.
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }

            if (!TextUtils.isEmpty(banner.getUri())) {
                try {
                    /*
                     *  Tracking Banner
                     */
                    TrackingHomeUtils.sendTrackingClickBanner(requireActivity(), banner, position, collectionId);

                    // Links with the app's own scheme, in any letter case, go to the host
                    // activity; any other link is opened with ACTION_VIEW.
                    if (banner.getUri().toLowerCase().startsWith("exampleapp://")) {
                        mECommerceCallBack.onClickItemHome(baseHomeModel, position);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getUri()));
                        startActivity(intent);
                    }
                } catch (Exception s) {
                    // A link that fails to parse or open is only logged.
                    s.printStackTrace();
                }
            }
            // The debounce time is set even when the banner has no link.
            mLastClickTime = System.currentTimeMillis();
        }

        else if (baseHomeModel instanceof ServiceObject) {
            // Same one-second debounce as banners; the service is handed to the host.
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            if (mECommerceCallBack != null) {
                mECommerceCallBack.onClickServiceObject((ServiceObject) baseHomeModel);
            }
            mLastClickTime = System.currentTimeMillis();
        }

        else if (baseHomeModel instanceof Category) {
            /*
             *  Tracking Category  collection PRODUCTS
             */

            Category category = (Category) baseHomeModel;

            // Category taps are tracked with the section's collection id and then open the product
            // list for the category.
            TrackingHomeUtils.sendTrackingClickCategory(requireActivity(), (Category) baseHomeModel, position, collectionId);
            gotoProductSearchCategory(category);
        }

        else if (baseHomeModel instanceof Search) {

            Search searchItemModel = (Search) baseHomeModel;

            /*
             *  Tracking Search in collection PRODUCTS
             */
            TrackingHomeUtils.sendTrackingClickSearch(requireActivity(), (Search) baseHomeModel, position, collectionId);

            // Saves the keyword to search history before opening its results.
            updateHistorySearch(searchItemModel.getKeyword());
            gotoListProductFromFeaturedSearch(searchItemModel, token, msisdn);
        }
        else if (baseHomeModel instanceof HomePage) {

            /*
             *  Tracking Product in collection PRODUCTS
             */
            TrackingHomeUtils.sendTrackingClickProduct(requireActivity(), (HomePage) baseHomeModel, position, sectionIdRecommend);
            // HomePage rows are tracked and opened with sectionIdRecommend as the collection, not
            // the collectionId passed in.
            goProductDetail((HomePage) baseHomeModel, sectionIdRecommend);

        }
        else if (baseHomeModel instanceof Product) {
            // Product taps use the collection id of the section that was tapped.
            TrackingHomeUtils.sendTrackingClickProduct(requireActivity(), (Product) baseHomeModel, position, collectionId);
            goProductDetail((Product) baseHomeModel, collectionId);

        }
    }

    /**
     * Handles the view-all action of a section: services go to the host, categories open the
     * category list, and every other type is tracked and opens the product list for the section
     * id.
     */
    @Override
    public void onClickMore(HomePage homePage) {
        switch (homePage.getItemType()) {
            case "SERVICE":
                TrackingHomeUtils.sendTrackingClickAll(requireActivity(), homePage, "TIEN_ICH");
                if (mECommerceCallBack != null) {
                    ArrayList<ServiceObject> list = new ArrayList<>(homePage.getServiceData());
                    mECommerceCallBack.onViewAllService(list);
                }
                break;
            case "CATEGORY":
                TrackingHomeUtils.sendTrackingClickAll(requireActivity(), homePage, "DANH_MUC_NOI_BAT");
                Intent intent = new Intent(requireActivity(), ListAllCategoryActivity.class);
                intent.putExtra("MSISDN", this.msisdn);
                intent.putExtra("TOKEN", this.token);
                startActivity(intent);
                break;
            // These cases have no break, so they run on into the default branch, which does the
            // tracking and the product-list launch.
            case "VIEWED":
                homePage.setCollectionName("SAN_PHAM_DA_XEM");
            case "FEATURE":
                homePage.setCollectionName("SAN_PHAM_NOI_BAT");
            default:
                TrackingHomeUtils.sendTrackingClickAll(requireActivity(), homePage, homePage.getCollectionName());


                Intent intentHomePage = new Intent(requireActivity(), ListProductActivity.class);
                intentHomePage.putExtra("ID", homePage.getId());
                intentHomePage.putExtra("titleSearch", homePage.getTitle());
                intentHomePage.putExtra("_from_screen", "FROM_HOME");
                intentHomePage.putExtra("MSISDN", this.msisdn);
                intentHomePage.putExtra("TOKEN", this.token);
                startActivity(intentHomePage);
                break;
        }
    }

    @Override
    public void onCloseDialogWithImage(String type) {
    }

    @Override
    public void onCloseDialogWithText(String type) {
    }

    /**
     * Restarts both paging cursors: local slices from index 0 and server requests from offset 1.
     */
    public void resetParamLoadmore() {
        this.currentOffset = 0;
        this.offset = 1;
    }

    /**
     * Emits up to currentLimit cached recommendations starting at currentOffset; with
     * currentOffset 40 and currentLimit 40 it takes cached indices 40 to 79. Each is retyped as
     * RECOMMENDED before being handed on.
     */
    private void loadMoreRecommendProduct() {
        showLoadingProgress();
        ArrayList<HomePage> recommendList = new ArrayList<>();
        // The cache is read on an io thread and results are delivered on the main thread, so
        // recommendList is filled and used on the main thread only.
        RecommendLoadmoreSingleton.init().getObservableRecommend()
                .skip(currentOffset)
                .take(currentLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomePage homePage) {
                        // Retyping makes the span lookup and the sticky header treat these rows as
                        // recommended products.
                        homePage.setItemType("RECOMMENDED");
                        recommendList.add(homePage);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Even an empty slice is passed on and still moves the cursor forward, so
                        // currentOffset can pass the cached size; once it has, the next onLoadMore
                        // asks the server.
                        mViewModel.updateHomeDataViewModel(recommendList);
                        goneLoadingProgress();
                        setLoading(EcommerceHomeFragment.this ,true);
                        // The cursor moves by the full slice size, not by the number of items
                        // actually emitted.
                        setCurrentOffset(EcommerceHomeFragment.this, getCurrentOffset(EcommerceHomeFragment.this) + getCurrentLimit(EcommerceHomeFragment.this));
                    }
                });
    }

    /**
     * Keeps at most ten history keywords, newest first, and stores them as JSON in SharedPref.
     */
    private void updateHistorySearch(String keyword) {
        //update history search
        Type jsonType = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        // An empty or absent stored value gives a null list, which starts a new history containing
        // only this keyword.
        ArrayList<String> mList = gson.fromJson(SharedPref.getListHistorySearch(requireActivity()), jsonType);
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                // The comparison ignores letter case and removes only the first match, so
                // re-searching moves a keyword to the front instead of adding it twice.
                if (mList.get(i).toLowerCase().equals(keyword.toLowerCase())) {
                    mList.remove(i);
                    break;
                }
            }
            // At exactly ten entries the oldest, at index 9, is dropped before the insert; for
            // example, a new keyword added to a full history still leaves ten entries.
            if (mList.size() == 10) {
                mList.remove(10 - 1);
            }
            mList.add(0, keyword);
        } else {
            mList = new ArrayList<>();
            mList.add(keyword);
        }
        SharedPref.setListHistorySeard(requireActivity(), mList);
    }

    /**
     * These accessors let the anonymous scroll listener and observer read and write this
     * fragment's paging, loading and tracking state through an explicit instance.
     */
    private RecommendDataViewModel getRecommendDataViewModel(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.mRecommendDataViewModel;
    }

    private static int getOffset(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.offset;
    }

    private static int getLimit(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.limit;
    }

    private static int getCurrentOffset(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.currentOffset;
    }

    private static int getCurrentLimit(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.currentLimit;
    }

    private static ArrayList<HomePage> getHomePageArrayList(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.homePageArrayList;
    }

    private static String getMsisdn(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.msisdn;
    }

    private static void setLoading(EcommerceHomeFragment ecommerceHomeFragment, boolean isLoading) {
        ecommerceHomeFragment.isLoading = isLoading;
    }

    private static void setCurrentOffset(EcommerceHomeFragment ecommerceHomeFragment, int offset) {
        ecommerceHomeFragment.currentOffset = offset;
    }

    private static String getSectionIdRecommend(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.sectionIdRecommend;
    }

    private static boolean isFirst(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.isFirst;
    }

    private static ArrayList<HomePage> getHomePageTrackingArrayList(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.homePageTrackingArrayList;
    }

    private static Map<Integer, Integer> getMap(EcommerceHomeFragment ecommerceHomeFragment) {
        return ecommerceHomeFragment.map;
    }

    // Native initialization hook for this class
    static {
        // Runs once when the class is first loaded, before any instance is created.
        ngun.uaya(EcommerceHomeFragment.class, 32322, 32322);
    }
}
