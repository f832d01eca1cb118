/*
 * Shows one shop's page: a header with the shop's info and wallpaper, plus a scrolling list of
 * banner, category and recommended sections that loads further product pages as the user scrolls.
 * Intent extras give the shop id, msisdn, token, deep link and shop name; the view model fetches
 * the data, and LiveData observers push results into the list, the header, the progress, no-data
 * and retry views. Tab and price-sort choices go through TabCategoryViewModel's selection LiveData
 * to onSelectionChanged, which resets the offset and asks for a new search. Scroll, click and
 * share events also send tracking calls.
 */
package com.jalrolix.vtecommerce.ui.shopdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;
import com.jalrolix.vtecommerce.ui.home.listener.DetectScrollToRecommendListener;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.ui.listproduct.views.TabCustomView;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.productdetail.views.ShopInfoView;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.adapter.ShopDetailAdapter;
import com.jalrolix.vtecommerce.ui.shopdetail.models.SelectionModel;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoData;
import com.jalrolix.vtecommerce.ui.shopdetail.viewmodels.ShopDetailViewModel;
import com.jalrolix.vtecommerce.ui.shopdetail.viewmodels.TabCategoryViewModel;
import com.jalrolix.vtecommerce.utils.LoadingDialog;
import com.jalrolix.vtecommerce.views.NoDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import natives.NativeRegistrar;

public class ShopDetailActivity extends BaseActivity<ShopDetailViewModel> implements HomeListener, ListProductListener {
    /**
     * Static, so one value is shared by every instance of this activity in the process. Tab and
     * price selections set it to true and a bottom-of-list page load sets it to false; its value
     * at the time a search result arrives is passed to updateShopData.
     */
    public static boolean mClickCategory = false;
    private View mCategoryView;
    private ImageView mImageBackgroundShop;
    private RecyclerView mRcvShopContent;
    private TabCustomView mTabCategory;
    private ShopInfoView mShopInfoView;
    private NoDataView mNoDataView;
    private LoadingDialog progressDialog;
    private ShopDetailAdapter mShopInfoAdapter;
    private TabCategoryViewModel mTabCategoryViewModel;
    private ArrayList<ShopDetailResponse> mShopDetailResponseArrayList;
    private DetectScrollToRecommendListener mDetectRecommendListener;
    private RelativeLayout rlRetry;
    private TextView tvRetry;

    public static final String DEEP_LINK = "DEEP_LINK";
    private String shopId = "";
    public static final String SHOP_ID = "SHOP_ID";

    private String msisdn = "";
    public static final String MSISDN = "MSISDN";

    private String token = "";

    private long mLastTimeClick = 0;
    public static final String TOKEN = null;

    private final int mLimit = 40;
    /**
     * Item offset for paged product searches. Each bottom-of-list load adds 40, so the pages go 0,
     * 40, 80; a tab or price selection resets it to 0.
     */
    private int mOffset = 0;
    /**
     * True when a next-page request may be sent. The scroll handler sets it to false after sending
     * one, and onShopProductUpdated sets it back to true when a search result arrives, so at most
     * one page request is in flight from scrolling.
     */
    private boolean mIsLoading = true;

    private String mTypeSearch = "relevant";
    private String deepLink = "";
    public static final String SHOP_NAME = "SHOP_NAME";
    private String shopName = "";
    /**
     * Holds the list positions whose collection tracking has already been sent, so each position
     * is tracked only once per activity instance.
     */
    private Map<Integer, Integer> map = new HashMap<>();

    static {
        // Native initialisation for this class
        NativeRegistrar.uaya(ShopDetailActivity.class, 39172, 39172);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_shop_detail;
    }

    @Override
    public ShopDetailViewModel getViewModel() {
        return new ViewModelProvider(this).get(ShopDetailViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order matters: extras must be read before the tracking call uses shopId and
        // deepLink, and initBinding must run before initRecycleView, which needs the RecyclerView
        // and mTabCategoryViewModel. initData must run before the adapter is built, because the
        // adapter keeps that list.
        getDataIntent();
        initBinding();
        initData();
        initRecycleView();
        initAction();
        // The traffic source is "ORGANIC" when no deep link was passed and "AD_LINK" otherwise.
        TrackingEcomer.init().sendDataTracking(this, "SHOP_INFO", shopId, "LOAD_WINDOW", "WINDOW", "", "", "", "TRACK_EVENT_WINDOW_OPEN", "SHOP", CommonUtils.getDate(), "", TextUtils.isEmpty(deepLink) ? "ORGANIC" : "AD_LINK", deepLink);
    }

    private void initData() {
        // The adapter keeps this same list, and onListUpdated refills it in place rather than
        // replacing it, so the adapter keeps seeing the current data.
        mShopDetailResponseArrayList = new ArrayList<>();
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // When a downward scroll request cannot be fully used, the list has hit its
                // bottom. For example, dy = 50 with scrolled = 10 gives 40 > 0, which triggers a
                // page load. Scrolling up at the top gives a negative difference and never
                // triggers one.
                final int scrolled = super.scrollVerticallyBy(dy, recycler, state);
                if ((dy - scrolled) > 0 && mIsLoading) {
                    mClickCategory = false;
                    mOffset = mOffset + 40;
                    // The next page uses the current sort type and the new offset. mIsLoading is
                    // cleared right after, so the following scroll frames at the bottom don't send
                    // duplicate requests.
                    mViewModel.getProductSearchByShopId(shopId, msisdn, mTypeSearch, 40, mOffset);
                    mIsLoading = false;
                }
                return scrolled;
            }
        };
        mShopInfoAdapter = new ShopDetailAdapter(mShopDetailResponseArrayList, mTabCategoryViewModel, this);
        mShopInfoAdapter.setListener(this);

        mRcvShopContent.setLayoutManager(manager);
        mRcvShopContent.setAdapter(mShopInfoAdapter);

        mDetectRecommendListener = new DetectScrollToRecommendListener(manager) {
            @Override
            public void onPastVisiblePosition(int pVisiblePosition) {
                // The first block sends collection tracking once per position, keyed by the type
                // of the entry at that position. Only "CATEGORY" and "RECOMMENDED" are tracked,
                // and the recommended section is reported as "GOI_Y_CHO_BAN".
                if (mShopDetailResponseArrayList != null && mShopDetailResponseArrayList.size() > 0 && pVisiblePosition >= 0) {
                    if (!map.containsKey(pVisiblePosition)) {
                        map.put(pVisiblePosition, pVisiblePosition);
                        if (mShopDetailResponseArrayList.get(pVisiblePosition) != null && mShopDetailResponseArrayList.get(pVisiblePosition).getType() != null) {
                            switch (mShopDetailResponseArrayList.get(pVisiblePosition).getType()) {
                                case "CATEGORY":
                                    TrackingShopDetailUtils.trackingCollection(ShopDetailActivity.this, "CATEGORY", pVisiblePosition);
                                    break;

                                case "RECOMMENDED":
                                    TrackingShopDetailUtils.trackingCollection(ShopDetailActivity.this, "GOI_Y_CHO_BAN", pVisiblePosition);
                                    break;
                            }
                        }
                    }

                }
                // The pinned category header is shown only while the entry at the reported
                // position has type "CATEGORY"; any other type hides it.
                if (mShopDetailResponseArrayList != null && mShopDetailResponseArrayList.size() > 0 && pVisiblePosition >= 0) {
                    if (mShopDetailResponseArrayList.get(pVisiblePosition).getType() != null && mShopDetailResponseArrayList.get(pVisiblePosition).getType().equals("CATEGORY")) {
                        showCategoryHeader();
                    } else {
                        hideCategoryHeader();
                    }
                }
            }
        };
        mRcvShopContent.addOnScrollListener(mDetectRecommendListener);
        // Item change animations run for 2000 ms.
        mRcvShopContent.getItemAnimator().setChangeDuration(2000);
    }

    private void hideCategoryHeader() {
        // Visibility is changed only on a real transition (VISIBLE to GONE here, GONE to VISIBLE
        // in showCategoryHeader), so the repeated calls from scrolling leave an unchanged view
        // alone.
        if (mCategoryView.getVisibility() == View.VISIBLE) {
            mCategoryView.setVisibility(View.GONE);

        }
    }

    private void showCategoryHeader() {
        if (mCategoryView.getVisibility() == View.GONE) {
            mCategoryView.setVisibility(View.VISIBLE);
        }
    }

    private void initBinding() {
        // Uses the activity as the ViewModelProvider owner, so the adapter and this activity get
        // the same TabCategoryViewModel instance.
        mTabCategoryViewModel = new ViewModelProvider(this).get(TabCategoryViewModel.class);
        mCategoryView = findViewById(R.id.layout_category);
        mRcvShopContent = findViewById(R.id.rcv_shop_content);
        mShopInfoView = findViewById(R.id.shop_info_view);
        mImageBackgroundShop = findViewById(R.id.imv_bg_shop);
        mTabCategory = findViewById(R.id.tab_category);
        progressDialog = findViewById(R.id.progress_loading);
        rlRetry = findViewById(R.id.rl_retry);
        tvRetry = findViewById(R.id.tv_retry);
        mNoDataView = findViewById(R.id.nodata_View);
    }

    private void getDataIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each missing extra becomes an empty string, so later requests and intents never get
            // null for these fields.
            msisdn = intent.getStringExtra(MSISDN) != null ? intent.getStringExtra(MSISDN) : "";
            token = intent.getStringExtra("TOKEN") != null ? intent.getStringExtra("TOKEN") : "";
            shopId = intent.getStringExtra(SHOP_ID) != null ? intent.getStringExtra(SHOP_ID) : "";
            deepLink = intent.getStringExtra(DEEP_LINK) != null ? intent.getStringExtra(DEEP_LINK) : "";
            shopName = intent.getStringExtra(SHOP_NAME) != null ? intent.getStringExtra(SHOP_NAME) : "";
        }
    }

    private void initAction() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        mTabCategory.setTabListener(new TabCustomView.TabCustomViewListener() {
            @Override
            public void onClickTab(int position) {
                mOffset = 0;
                // Positions 0 to 2 post a selection with a false value. Higher positions post
                // nothing here; the price tab goes through onPriceClicked instead, which posts
                // position 3 with the chosen sort direction.
                if (position < 3) {
                    mTabCategoryViewModel.setPositionLiveData(new SelectionModel(position, false));
                }
                ShopDetailActivity.mClickCategory = true;
            }

            @Override
            public void onPriceClicked(boolean sortType) {
                mOffset = 0;
                mTabCategoryViewModel.setPositionLiveData(new SelectionModel(3, sortType));
                ShopDetailActivity.mClickCategory = true;
            }
        });

        findViewById(R.id.rl_shop_search).setOnClickListener(this::openSearch);
        tvRetry.setOnClickListener(this::onRetryClick);

    }

    public void onShareClick(String sId, View view) {
        // Ignores a tap that comes less than 1000 ms after the last share. The timestamp is
        // updated only after the chooser has been started.
        if (System.currentTimeMillis() - mLastTimeClick < 1000) {
            return;
        }
        String url = "https://store.example/shop/" + sId;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, url);
        i.setType("text/plain");
        startActivity(Intent.createChooser(i, null));
        mLastTimeClick = System.currentTimeMillis();

        TrackingEcomer.init().sendDataTracking(this, "SHARE", sId, "CLICK", "APP_BUTTON", "", "", "", "TRACK_EVENT_BUTTON_CLICK", "SHOP", CommonUtils.getDate(), "", "", "");
    }


    void onBackClick(View view) {
        finish();
    }

    void openSearch(View view) {
        Intent intent = new Intent(ShopDetailActivity.this, SearchAllActivity.class);
        intent.putExtra(SearchAllActivity.KEY_SEARCH_DEFAULT, "");
        intent.putExtra(MSISDN, msisdn);
        intent.putExtra("TOKEN", token);
        startActivity(intent);
    }

    @Override
    public void observeViewModel() {
        // The first fetch starts before the observers are attached. LiveData hands its current
        // value to an observer when it becomes active, so results that arrive early are still
        // delivered.
        fetchShopDetail();
        mViewModel.getShopProductMutableLiveData().observe(this, this::onListUpdated);
        mViewModel.getShopProductSearchMutableLiveData().observe(this, this::onShopProductUpdated);
        mViewModel.getShopInfoMutableLiveData().observe(this, this::onShopInfoChanged);
        mViewModel.getNetWorkStateLiveData().observe(this, this::onNetworkStateChanged);
        mTabCategoryViewModel.getPositionLiveData().observe(this, this::onSelectionChanged);

    }

    void onRetryClick(View view) {
        fetchShopDetail();
    }

    void onListUpdated(ArrayList<ShopDetailResponse> responses) {
        // For an empty list, the loop never runs and empty stays false, so the list is shown
        // rather than the no-data view. In every case the retry view is hidden and the shared list
        // is replaced.
        if (responses != null) {
            // the no-data view is shown only when no entry has content
            boolean empty = false;
            for (ShopDetailResponse res : responses) {
                // An entry counts as content when it is a BANNER with a non-empty link, or a
                // CATEGORY or RECOMMENDED section with at least one data item.
                if ((res.getType() != null && res.getType().equals("BANNER") && !TextUtils.isEmpty(res.getLinkBanner())) ||
                        (res.getType() != null && res.getType().equals("CATEGORY") && res.getData() != null && res.getData().size() > 0) ||
                        (res.getType() != null && res.getType().equals("RECOMMENDED") && res.getData() != null && res.getData().size() > 0)) {
                    empty = false;
                    break;
                } else {
                    empty = true;
                }
            }
            if (empty) {
                showNoDataView();
                goneRecyclerView();
            } else {
                goneNoDataView();
                showRecyclerView();
            }
            goneRetry();
            mShopDetailResponseArrayList.clear();
            mShopDetailResponseArrayList.addAll(responses);
            mShopInfoAdapter.notifyDataSetChanged();
        }
    }

    private void showNoDataView() {
        mNoDataView.setVisibility(View.VISIBLE);
    }

    private void goneNoDataView() {
        mNoDataView.setVisibility(View.GONE);
    }

    private void goneRecyclerView() {
        mRcvShopContent.setVisibility(View.GONE);
    }

    private void showRecyclerView() {
        mRcvShopContent.setVisibility(View.VISIBLE);
    }

    private void goneRetry() {
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * A non-null search result re-enables scroll paging and hands the result to the view model,
     * together with whether it came from a tab or price selection.
     */
    void onShopProductUpdated(ShopDetailResponse resp) {
        if (resp != null) {
            mIsLoading = true;
            mViewModel.updateShopData(resp, mClickCategory);
        }
    }

    void onShopInfoChanged(ShopInfoData resp) {
        if (resp != null) {
            updateShopInfoView(resp);
        }
    }

    /**
     * Any state other than LOADING or LOADED, including null, is treated as a failure. It reports
     * a timeout, hides the list and shows both the retry and no-data views.
     */
    void onNetworkStateChanged(NetWorkState netWorkState) {
        if (netWorkState == NetWorkState.LOADING) {
            showProgressView();
        } else if (netWorkState == NetWorkState.LOADED) {
            goneProgressView();
        } else {
            TrackingTimeOut.TrackingTimeOutApi(ShopDetailActivity.this, "", "SHOP_INFO");
            goneProgressView();
            showRetry();
            goneRecyclerView();
            showNoDataView();
        }
    }

    private void showRetry() {
        rlRetry.setVisibility(View.VISIBLE);
    }

    void onSelectionChanged(SelectionModel resp) {
        // Marks the next search result as coming from a selection, so updateShopData receives true
        // for it.
        mTabCategory.setUp(resp.getValue());
        mClickCategory = true;

        // For positions other than price, a new search is sent only when the tab's sort type
        // differs from the current one. For example, if the current type is "relevant" and the
        // selected tab's type is something else, page 0 of that type is requested; reselecting the
        // same tab sends nothing.
        if (resp.getPosition() != 3 && !mTypeSearch.equals(mTabCategoryViewModel.getTypeSearch(resp.getPosition()))) {
            mOffset = 0;
            mViewModel.getProductSearchByShopId(shopId, msisdn, mTabCategoryViewModel.getTypeSearch(resp.getPosition()), 40, mOffset);
        }
        mTypeSearch = mTabCategoryViewModel.getTypeSearch(resp.getPosition());

        // The price position always sends a new search: true requests "topPrice" and false
        // requests "bottomPrice", starting from offset 0.
        if (resp.getPosition() == 3) {
            mOffset = 0;
            mTabCategory.setStatusPrice(resp.getValue());
            if (resp.getValue()) {
                mViewModel.getProductSearchByShopId(shopId, msisdn, "topPrice", 40, mOffset);
            } else {
                mViewModel.getProductSearchByShopId(shopId, msisdn, "bottomPrice", 40, mOffset);
            }
        }

        mTabCategory.selectionColorTab(resp.getPosition());

    }

    private void goneProgressView() {
        progressDialog.setVisibility(View.GONE);
    }

    private void showProgressView() {
        progressDialog.setVisibility(View.VISIBLE);
    }

    private void fetchShopDetail() {
        // Uses whatever sort type and offset are current, so a retry after paging or a tab change
        // asks for that state rather than the first page.
        mViewModel.fetchShopData(shopId, msisdn, mTypeSearch, 40, mOffset);
    }

    @Override
    public void onClickHomeItem(String s, BaseHomeModel homeModel, int controlIndex) {
        if (homeModel != null) {
            // The model is cast straight to Product, so any other BaseHomeModel subtype passed
            // here throws ClassCastException.
            Product product = (Product) homeModel;
            goProductDetail(product);
        }
    }

    @Override
    public void onClickMore(HomePage homePage) {
        Intent intent = new Intent(this, ListProductActivity.class);
        // The shop id extra is added only once shop info has loaded; otherwise the list screen
        // opens without it.
        if (mViewModel.getShopInfoMutableLiveData().getValue() != null) {
            intent.putExtra("ID", mViewModel.getShopInfoMutableLiveData().getValue().getShop().getId());
        }
        intent.putExtra("titleSearch", getString(R.string.vtecom_suggest_for_you));
        intent.putExtra("_from_screen", "FROM_SHOP");
        intent.putExtra("MSISDN", msisdn);
        intent.putExtra("TOKEN", token);
        intent.putExtra("MAIN_SCREEN", "SHOP");
        intent.putExtra("COLLECTION_NAME", "GOI_Y_CHO_BAN");
        startActivity(intent);

        TrackingEcomer.init().sendDataTracking(this, "TAT_CA", "", "CLICK", "APP_BUTTON", "", "", "", "TRACK_EVENT_BUTTON_CLICK", "SHOP", CommonUtils.getDate(), "", "", "");
    }

    @Override
    public void onClickProduct(Product product, int adapterPosition) {
        if (product != null) {
            // goProductDetail sends its own click event, so one product tap sends two tracking
            // events; only this second one carries the adapter position.
            goProductDetail(product);
            TrackingEcomer.init().sendDataTracking(this, product.getName(), product.getId(), "CLICK", "ITEM", "", "", adapterPosition + "", "TRACK_EVENT_BUTTON_CLICK", "SHOP", CommonUtils.getDate(), "", "", "");
        }
    }

    private void goProductDetail(Product product) {
        TrackingEcomer.init().sendDataTracking(this, product.getName(), product.getId(), "CLICK", "ITEM", "", "", "", "TRACK_EVENT_BUTTON_CLICK", "SHOP", CommonUtils.getDate(), "", "", "");
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // The product's own shop id is passed under both shop keys, along with the session msisdn
        // and token and the origin "FROM_SHOP".
        intent.putExtra("PRODUCT_ID", product.getId());
        intent.putExtra("PRODUCT_NAME", product.getName());
        intent.putExtra("SHOP_ID", product.getShopId());
        intent.putExtra("SHOP_ID_RESOURCE", product.getShopId());
        intent.putExtra("MSISDN", msisdn);
        intent.putExtra("TOKEN", token);
        intent.putExtra("FROM_SCREEN", "FROM_SHOP");
        startActivity(intent);
    }

    @Override
    public void onClickViewAllShop() {

    }

    @Override
    public void onClickShopRecommend(ShopRecommend shopRecommend) {

    }

    private void updateShopInfoView(ShopInfoData shopInfoData) {
        mShopInfoView.setShopName(shopInfoData.getShop().getName());
        mShopInfoView.setShopAddress(shopInfoData.getShop().getLocation());
        // Counts are turned into strings by concatenation, and the rating is shown out of five, so
        // a rating of 4.5 appears as "4.5/5".
        mShopInfoView.setShopOrder(shopInfoData.getOrderCount() + "");
        mShopInfoView.setShopAvailableProduct(shopInfoData.getItemCount() + "");
        mShopInfoView.setShopRating(shopInfoData.getShop().getShopRating() + "/5");
        mShopInfoView.setShopThumbnail(shopInfoData.getShop().getUrlLogo());
        // The wallpaper image is loaded only when a URL is present; otherwise the background view
        // keeps whatever it already had.
        if (shopInfoData.getShop().getUrlWallpaper() != null) {
            Glide.with(this).load(shopInfoData.getShop().getUrlWallpaper()).into(mImageBackgroundShop);
        }
        // The share button gets its listener only once shop info arrives, and each later update
        // replaces it, so sharing always uses the latest shop id.
        gotoShare(shopInfoData.getShop().getId());
    }

    private void gotoShare(String id) {
        findViewById(R.id.image_share).setOnClickListener(v -> onShareClick(id, v));
    }

    /**
     * Returns the values read from the launching intent, or an empty string for any extra that was
     * missing.
     */
    public String getMsisdn() {
        return msisdn;
    }

    public String getShopId() {
        return shopId;
    }

    public String getToken() {
        return token;
    }
}
