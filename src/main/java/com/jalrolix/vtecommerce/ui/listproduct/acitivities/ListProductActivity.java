/*
 * Shows a list of products in four swipeable tab pages and sends filter choices to whichever page
 * is current. initView reads the intent extras into fields before it builds the pager, because
 * every tab fragment is created with the same id. Filter state lives in the process-wide
 * CacheFilterSingleton list of FilterBlock. filterProducts fills that list from search results,
 * the filter sheet opened by the filter icon edits it, and onDestroy clears it. The isFilter flag
 * decides whether a page change runs the tab's plain fetch or re-applies the cached filters.
 * Helper methods open product detail, shop detail or search screens and forward the msisdn and
 * token extras.
 */
package com.jalrolix.vtecommerce.ui.listproduct.acitivities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.pagers.ListProductPagerAdapter;
import com.jalrolix.vtecommerce.ui.listproduct.data.CacheFilterSingleton;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.NewestProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.PriceProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.RelevantProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.SellingProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.SearchFilterFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;
import com.jalrolix.vtecommerce.ui.listproduct.viewmodel.ProductResponseViewModel;
import com.jalrolix.vtecommerce.ui.listproduct.views.TabCustomView;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.widgets.SwipeViewPager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the four tab fragments and listens to both the tab strip (tab clicks, price toggle) and
 * the error dialog. The fragments can read screen state through the public getters and call
 * filterProducts and filterData.
 */
public class ListProductActivity extends BaseActivity<ProductResponseViewModel>
        implements TabCustomView.TabCustomViewListener, ErrorDialog.ErrorDialogListener {
    private static final String TAG = "FeaturedProductDetailsA";

    // key intent search
    public static final String KEY_FROM = "_from_screen";
    /**
     * Intent extra keys read in getDataFromIntent; MSISDN and TOKEN are reused as keys when
     * forwarding to other screens.
     */
    public static final String TITLE = "titleSearch";
    public static final String ID = "ID";
    public static final String MSISDN = "MSISDN";
    public static final String TOKEN = "TOKEN";
    public static final String DEEP_LINK = "DEEP_LINK";
    public static final String COLLECTION_NAME = "COLLECTION_NAME";
    public static final String MAIN_SCREEN = "MAIN_SCREEN";
    public static final String KEY_SEARCH = "KEY_SEARCH";
    /**
     * Static, so one value is shared by every instance and kept between launches in the same
     * process. It decides whether landing on page 3 simulates a price-tab click or refetches with
     * the current sort direction.
     */
    public static boolean isClickTab = false;

    //screen ListPrice
    public static final String FROM_HOME = "FROM_HOME";
    /**
     * Possible KEY_FROM values; they decide whether the filter icon is shown and whether tapping
     * the search bar finishes this screen.
     */
    public static final String FROM_SHOP = "FROM_SHOP";
    public static final String FROM_PRODUCT_DETAIL = "FROM_PRODUCT_DETAIL";
    public static final String FROM_CATEGORY = "FROM_CATEGORY";
    public static final String FROM_SEARCH = "FROM_SEARCH";
    public static final String FROM_PRODUCT_DETAIL_RELEVANT = "FROM_PRODUCT_DETAIL_RELEVANT";
    public static final String FROM_PRODUCT_DETAIL_HINT = "FROM_PRODUCT_DETAIL_HINT";
    /**
     * Action tag given to the error dialog and matched in both close callbacks.
     */
    public static final String IMAGE_FILTER = "IMAGE_FILTER";


    private ImageView imgBack;
    private TextView tvKeywordSearch;
    private ImageView imgFilter;
    private RelativeLayout rlSearchBar;
    /**
     * Defaults to "" so fragments and outgoing intents get a non-null id; the same value is sent
     * as collection id and category id.
     */
    private String id = "", searchKey;
    public static final int LIMIT = 0;
    private TabCustomView mTabCustomView;
    private SwipeViewPager mViewPager;
    private ListProductPagerAdapter mListProductPagerAdapter;
    private RelevantProductFragment mRelevantProductFragment;
    private NewestProductFragment mNewestProductFragment;
    private String fromScreen;
    private SellingProductFragment mSellingProductFragment;
    private PriceProductFragment mPriceProductFragment;
    private String title = "", msisdn = "", token = "", deepLink = "";
    private String collectionName = "";
    private String mainScreen = "";
    private boolean isFirst = true;
    /**
     * Set back to true on every page change; otherwise only setCheckMergeFilter changes it.
     */
    private boolean isCheckMergeFilter = true;
    /**
     * True after a filter is applied and false after a reset; while true, page changes and new
     * search results go through filterData with the cached blocks.
     */
    private boolean isFilter = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order matters: views must be bound before getDataFromIntent sets the keyword text
        // and may hide the filter icon, and id must be read before setViewPager creates the
        // fragments with it.
        bindViews();
        getDataFromIntent();
        setViewPager();
        actions();
        // Window-open tracking event; the source is "ORGANIC" when no deep link came in, otherwise
        // "AD_LINK" with the link passed as the last value.
        TrackingEcomer.init().sendDataTracking(ListProductActivity.this, "SEARCH_WINDOW",
                "", "LOAD_WINDOW", "WINDOW", collectionName, "", "",
                "TRACK_EVENT_WINDOW_OPEN", mainScreen, CommonUtils.getDate(), searchKey,
                TextUtils.isEmpty(deepLink) ? "ORGANIC" : "AD_LINK", deepLink
        );

    }


    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_list_product;
    }

    private void bindViews() {
        mViewPager = findViewById(R.id.shop_detail_viewpager);
        mTabCustomView = findViewById(R.id.tab_custom);
        imgBack = findViewById(R.id.img_back);
        tvKeywordSearch = findViewById(R.id.tv_keyword_search);
        imgFilter = findViewById(R.id.img_filter);
        rlSearchBar = findViewById(R.id.rl_search);
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra falls back to "" so later equals calls on these fields cannot hit a null
            // extra.
            id = intent.getStringExtra(ID) != null ? intent.getStringExtra(ID) : "";
            title = intent.getStringExtra(TITLE) != null ? intent.getStringExtra(TITLE) : "";
            fromScreen = intent.getStringExtra(KEY_FROM) != null ? intent.getStringExtra(KEY_FROM) : "";
            collectionName = intent.getStringExtra(COLLECTION_NAME) != null ? intent.getStringExtra(COLLECTION_NAME) : "";
            searchKey = intent.getStringExtra(KEY_SEARCH) != null ? intent.getStringExtra(KEY_SEARCH) : "";
            msisdn = intent.getStringExtra(MSISDN) != null ? intent.getStringExtra(MSISDN) : "";
            token = intent.getStringExtra(TOKEN) != null ? intent.getStringExtra(TOKEN) : "";
            // A non-empty title wins over the search key; e.g. title "" and key "shoes" shows
            // "shoes".
            tvKeywordSearch.setText(title.equals("") ? searchKey : title);
            deepLink = intent.getStringExtra(DEEP_LINK) != null ? intent.getStringExtra(DEEP_LINK) : "";
            mainScreen = intent.getStringExtra(MAIN_SCREEN) != null ? intent.getStringExtra(MAIN_SCREEN) : "";

            // Hides the filter icon when the screen opens with a non-empty title from home, shop
            // or either product-detail variant; other sources leave the icon as it is.
            if ((!TextUtils.isEmpty(title) && fromScreen.equals(FROM_HOME))
                    || (fromScreen.equals(FROM_SHOP) && !TextUtils.isEmpty(title))
                    || (fromScreen.equals(FROM_PRODUCT_DETAIL_RELEVANT) && !TextUtils.isEmpty(title))
                    || (fromScreen.equals(FROM_PRODUCT_DETAIL_HINT) && !TextUtils.isEmpty(title))) {
                goneFilterImage();
            }
        }
    }

    @Override
    public ProductResponseViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance on repeated calls
        // and across configuration changes.
        return new ViewModelProvider(this).get(ProductResponseViewModel.class);
    }

    @Override
    public void observeViewModel() {
    }

    private void setViewPager() {
        // All four fragments get the same id; the list order fixes the page indices 0 to 3 that
        // onPageSelected and filterData switch on.
        mRelevantProductFragment = RelevantProductFragment.newInstance(id);
        mNewestProductFragment = NewestProductFragment.newInstance(id);
        mSellingProductFragment = SellingProductFragment.newInstance(id);
        mPriceProductFragment = PriceProductFragment.newInstance(id);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mRelevantProductFragment);
        fragments.add(mNewestProductFragment);
        fragments.add(mSellingProductFragment);
        fragments.add(mPriceProductFragment);
        mListProductPagerAdapter = new ListProductPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mListProductPagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab strip highlight in step with swipes as well as clicks.
                mTabCustomView.selectionColorTab(i);
                isCheckMergeFilter = true;
                switch (i) {
                    case 0:
                        // Pages 0 to 2 share one pattern: with an active filter, re-run
                        // filterData, which targets the new current page, with the cached blocks;
                        // otherwise do that page's plain fetch.
                        if (isFilter) {
                            filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
                        } else {
                            mRelevantProductFragment.fetchRelevantTabData();
                        }
                        break;
                    case 1:
                        if (isFilter) {
                            filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
                        } else {
                            mNewestProductFragment.fetchNewestData();
                        }
                        break;
                    case 2:
                        if (isFilter) {
                            filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
                        } else {
                            mSellingProductFragment.fetchSellingData();
                        }
                        break;
                    case 3:
                        // The first time page 3 is reached, a click on the price tab is simulated
                        // and the flag is set. Later visits refetch with the price fragment's
                        // current sort direction. This page does not check isFilter.
                        if(!isClickTab){
                            mTabCustomView.performClickTabPrice();
                            isClickTab = true;
                        } else {
                            mPriceProductFragment.fetchPriceSortData(mPriceProductFragment.isSort());
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @SuppressLint("CheckResult")
    private void actions() {
        // Registering here sends onClickTab and onPriceClicked to this activity.
        mTabCustomView.setTabListener(this);

        // Back finishes the screen, the filter icon opens the filter sheet, and the search bar
        // opens the search screen.
        imgBack.setOnClickListener(this::handlePrimaryClick);

        imgFilter.setOnClickListener(this::handleSecondaryClick);

        rlSearchBar.setOnClickListener(this::handleOtherClick);
    }

    @Override
    public void onClickTab(int position) {
        // A tab click only moves the pager; loading is left to onPageSelected.
        mViewPager.setCurrentItem(position);
    }

    /**
     * The screen id goes out under three keys (source, collection, category), and fromScreen is
     * forwarded so the detail screen knows where it came from.
     */
    public void goProductDetail(Product product) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("PRODUCT_ID", product.getId());
        intent.putExtra("PRODUCT_ID_SOURCE", id);
        intent.putExtra("PRODUCT_NAME", product.getName());
        intent.putExtra("SHOP_ID", product.getShopId());
        intent.putExtra(MSISDN, msisdn);
        intent.putExtra(TOKEN, token);
        intent.putExtra("FROM_SCREEN", fromScreen);
        intent.putExtra("COLLECTION_ID", id);
        intent.putExtra("SEARCH_KEY", searchKey);
        intent.putExtra("CATEGORY_ID", id);
        startActivity(intent);
    }

    public void goShopDetail(ShopRecommend shopRecommend) {
        Intent intent = new Intent(this, ShopDetailActivity.class);
        intent.putExtra("SHOP_ID", shopRecommend.getId());
        intent.putExtra(MSISDN, msisdn);
        intent.putExtra(TOKEN, token);
        startActivity(intent);
    }

    /**
     * Hiding the strip also turns off swiping, so the page cannot change while the strip is
     * hidden.
     */
    public void goneTabCustomView() {
        mTabCustomView.setVisibility(View.GONE);
        mViewPager.setPagingEnabled(false);
    }

    public void showTabCustomView() {
        mTabCustomView.setVisibility(View.VISIBLE);
        mViewPager.setPagingEnabled(true);
    }

    /**
     * Hides the filter icon and gives the search bar a 16dp right margin to fill the gap. The cast
     * requires rlSearchBar's parent to be a RelativeLayout.
     */
    public void goneFilterImage() {
        imgFilter.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlSearchBar.getLayoutParams();
        layoutParams.rightMargin = Converter.dpToPx(this, 16);
        rlSearchBar.setLayoutParams(layoutParams);
    }

    public void showFilterImage() {
        // Reverses goneFilterImage, but only for search or category sources; for other sources the
        // call does nothing.
        if (fromScreen.equals(FROM_SEARCH) || fromScreen.equals(FROM_CATEGORY)) {
            imgFilter.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlSearchBar.getLayoutParams();
            layoutParams.rightMargin = 0;
            rlSearchBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * With a String argument this overload is chosen over Activity.setTitle(CharSequence), so it
     * changes the search-bar text, not the window title.
     */
    public void setTitle(String title) {
        tvKeywordSearch.setText(title);
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same field as getSearchKey.
     */
    public String getKeySearch() {
        return searchKey;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getMainScreen() {
        return mainScreen;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getFromScreen() {
        return fromScreen;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getToken() {
        return token;
    }

    public SwipeViewPager getViewPager() {
        return mViewPager;
    }

    public TabCustomView getTabCustomView() {
        return mTabCustomView;
    }

    public SellingProductFragment getmSellingProductFragment() {
        return mSellingProductFragment;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }


    @Override
    public void onPriceClicked(boolean priceSort) {
        isClickTab = true;
        mPriceProductFragment.sortPrice(priceSort);
    }

    /**
     * Takes each search response. The first one seeds the empty cache through initDataFilter and
     * later ones are merged into it; while a filter is active the cached blocks are applied again.
     * A null data object or product list does nothing.
     */
    public void filterProducts(ProductSearchResponse productResponse) {
        if (productResponse.getSearchDataResponse() != null && productResponse.getSearchDataResponse().getProduct() != null) {
            if(CacheFilterSingleton.getInstance().getCacheFilterBlocks().isEmpty()) {
                CacheFilterSingleton.getInstance().initDataFilter(productResponse.getSearchDataResponse().getProduct(), this);
            } else {
                mergeDataFilter(productResponse);
            }

            if(!CacheFilterSingleton.getInstance().getCacheFilterBlocks().isEmpty()) {
                if(isFilter)
                filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
            }
        }
    }

    public void mergeDataFilter(ProductSearchResponse productResponse) {
         // Repeats the null check because this method is public and can be called directly.
         if (productResponse.getSearchDataResponse() != null
                 && productResponse.getSearchDataResponse().getProduct() != null) {
            CacheFilterSingleton.getInstance().mergeDataFilter(productResponse.getSearchDataResponse().getProduct(), this);
         }
    }

    /**
     * Turns the filter blocks into query parameters and sends one filtered request to the fragment
     * of the current page.
     */
    public void filterData(List<FilterBlock> list) {
        String rate = null,
                fromPrice = null,
                toPrice = null,
                address = null;
        // The category defaults to the screen id, except for search, which sends no category
        // unless a CATEGORY block has a selection.
        String categoryId = fromScreen.equals(FROM_SEARCH)
                ? null
                : id;

        // A selectPosition below 0 means nothing is chosen in that block, so its parameter keeps
        // its default. A later block of the same type overwrites an earlier one.
        for(FilterBlock block : list) {
            switch (block.getType()) {
                case "CATEGORY":
                    if (block.getSelectPosition() >= 0) {
                        categoryId = block.getFilterItems().get(block.getSelectPosition()).getValue();
                    }
                    break;
                case "RATE":
                    if (block.getSelectPosition() >= 0) {
                        rate = block.getFilterItems().get(block.getSelectPosition()).getValue();
                    }
                    break;
                // A selected item's own bounds come first, each falling back to the block's bound
                // when null. E.g. item from null and to "500000", with block from "100000", gives
                // 100000 to 500000. With nothing selected, the block's bounds are used.
                case "PRICE":
                    if(block.getSelectPosition() >= 0) {
                        fromPrice = block.getFilterItems().get(block.getSelectPosition()).getFromPrice() == null
                                ? block.getFromPrice()
                                : block.getFilterItems().get(block.getSelectPosition()).getFromPrice();
                        toPrice = block.getFilterItems().get(block.getSelectPosition()).getToPrice() == null
                                ? block.getToPrice()
                                : block.getFilterItems().get(block.getSelectPosition()).getToPrice();
                    } else {
                        fromPrice = block.getFromPrice();
                        toPrice = block.getToPrice();
                    }
                    break;
                case "ADDRESS":
                    if (block.getSelectPosition() >= 0) {
                        address = block.getFilterItems().get(block.getSelectPosition()).getValue();
                    }
                    break;
                default:
                    break;
            }
        }

        // Sort flags are set only while the price fragment is resumed: isSort copies its isSort()
        // and isPriceSort is the opposite. Otherwise both stay false.
        boolean isSort = false;
        boolean isPriceSort = false;
        if(mPriceProductFragment.isResumed()) {
            if(mPriceProductFragment.isSort()) {
                isSort = true;
                isPriceSort = false;
            } else {
                isSort = false;
                isPriceSort = true;
            }
        }

        // A keyword is sent only for the search source; other sources filter by category.
        String keyWord = fromScreen.equals(FROM_SEARCH) ? searchKey : "";

        // Each fragment sends its own offset and limit. The three page booleans mark the current
        // page, so page 1 gives false, true, false. msisdn fills two parameters.
        switch (mViewPager.getCurrentItem()) {
            case 0:
                mRelevantProductFragment.getSearchFilter(
                        keyWord,
                        msisdn, msisdn,
                        categoryId, rate,
                        fromPrice, toPrice,
                        address,
                        mRelevantProductFragment.getOffset(),
                        mRelevantProductFragment.getLimit(),
                        mViewPager.getCurrentItem() == 0, mViewPager.getCurrentItem() == 1,
                        mViewPager.getCurrentItem() == 2, isSort, isPriceSort);
                break;
            case 1:
                mNewestProductFragment.getSearchFilter(
                        keyWord,
                        msisdn, msisdn,
                        categoryId, rate,
                        fromPrice, toPrice,
                        address,
                        mNewestProductFragment.getOffset(),
                        mNewestProductFragment.getLimit(),
                        mViewPager.getCurrentItem() == 0, mViewPager.getCurrentItem() == 1,
                        mViewPager.getCurrentItem() == 2, isSort, isPriceSort);
                break;
            case 2:
                mSellingProductFragment.getSearchFilter(
                        keyWord,
                        msisdn, msisdn,
                        categoryId, rate,
                        fromPrice, toPrice,
                        address,
                        mSellingProductFragment.getOffset(),
                        mSellingProductFragment.getLimit(),
                        mViewPager.getCurrentItem() == 0, mViewPager.getCurrentItem() == 1,
                        mViewPager.getCurrentItem() == 2, isSort, isPriceSort);
                break;
            case 3:
                mPriceProductFragment.getSearchFilter(
                        keyWord,
                        msisdn, msisdn,
                        categoryId, rate,
                        fromPrice, toPrice,
                        address,
                        mPriceProductFragment.getOffset(),
                        mPriceProductFragment.getLimit(),
                        mViewPager.getCurrentItem() == 0, mViewPager.getCurrentItem() == 1,
                        mViewPager.getCurrentItem() == 2,isSort, isPriceSort);
                break;
        }
    }

    @Override
    public void onCloseDialogWithText(String action) {
        // Both close callbacks match IMAGE_FILTER and take no action.
        switch (action) {
            case IMAGE_FILTER:
                break;
        }
    }

    @Override
    public void onCloseDialogWithImage(String action) {
        switch (action) {
            case IMAGE_FILTER:
                break;
        }
    }

    public boolean isCheckMergeFilter() {
        return isCheckMergeFilter;
    }

    public void setCheckMergeFilter(boolean checkMergeFilter) {
        isCheckMergeFilter = checkMergeFilter;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is a process-wide singleton, so clearing it here keeps this screen's filter
        // blocks out of the next results screen.
        CacheFilterSingleton.getInstance().getCacheFilterBlocks().clear();
    }

    /**
     * Logs the search-button click and opens search with the current key and credentials. It
     * finishes this screen unless it came from either product-detail variant, which come back here
     * on back.
     */
    public void handleOtherClick(View view) {
        TrackingEcomer.init().sendDataTracking(ListProductActivity.this,
                "SEARCH_BUTTON",
                "",
                "CLICK",
                "APP_BUTTON",
                "", "", "",
                "TRACK_EVENT_BUTTON_CLICK",
                "SEARCH_WINDOW",
                CommonUtils.getDate(), "",
                "", "");
        Intent intent = new Intent(ListProductActivity.this, SearchAllActivity.class);
        intent.putExtra(SearchAllActivity.KEY_SEARCH_FROM_RESULT_SEARCH, searchKey);
        intent.putExtra(MSISDN, msisdn);
        intent.putExtra(TOKEN, token);
        startActivity(intent);
        if (!fromScreen.equals(FROM_PRODUCT_DETAIL_RELEVANT) && !fromScreen.equals(FROM_PRODUCT_DETAIL_HINT))
            finish();
    }

    /**
     * Error path of the Single in handleSecondaryClick: shows a toast and an error dialog with the
     * exception message, with this activity as the dialog listener.
     */
    public void handleProductListError(Throwable ex) {
        Toast("Không có sản phẩm để lọc");
        showErrorDialog(IMAGE_FILTER, "Thông báo", ex.getMessage(), this);
    }

    public void handleProductList(List<FilterBlock> data) {
        // The blocks go to the filter sheet as JSON. Apply and reset add clones to the cache
        // without clearing it first; when reached from handleSecondaryClick the cache was empty.
        SearchFilterFragment searchFilterFragment = SearchFilterFragment.newInstance(new Gson().toJson(data));
        searchFilterFragment.setListener(new SearchFilterFragment.OnApplyFilterListener() {
            @Override
            public void onApply(List<FilterBlock> list) {
                // Apply sets isFilter before filterData. Reset runs filterData with the reset list
                // and then clears isFilter, so later page changes go back to plain fetches.
                setFilter(true);
                for (FilterBlock block : list) {
                    CacheFilterSingleton.getInstance().getCacheFilterBlocks().add(block.clone());
                }
                filterData(list);
            }

            @Override
            public void onReset(List<FilterBlock> list) {
                for (FilterBlock block : list) {
                    CacheFilterSingleton.getInstance().getCacheFilterBlocks().add(block.clone());
                }
                filterData(list);
                setFilter(false);
            }
        });
        // Adds the sheet into rl_container under the tag "SearchFilterFragment".
        addFragment(R.id.rl_container, searchFilterFragment, "SearchFilterFragment");
    }

    /**
     * With an empty cache, the list is read on an io thread and handed to handleProductList on the
     * main thread, so the sheet opens with that list. Otherwise the sheet opens right away with
     * the cache serialized.
     */
    public void handleSecondaryClick(View view) {
        if(CacheFilterSingleton.getInstance().getCacheFilterBlocks() == null
                || CacheFilterSingleton.getInstance().getCacheFilterBlocks().isEmpty()) {
            Single.fromCallable(() -> CacheFilterSingleton.getInstance().getCacheFilterBlocks())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleProductList, this::handleProductListError);
        } else {
            SearchFilterFragment searchFilterFragment = SearchFilterFragment.newInstance(new Gson().toJson(CacheFilterSingleton.getInstance().getCacheFilterBlocks()));
            searchFilterFragment.setListener(new SearchFilterFragment.OnApplyFilterListener() {
                @Override
                public void onApply(List<FilterBlock> list) {
                    setFilter(true);
                    // In this branch the cache is cleared before it is refilled, so the sheet's
                    // returned list replaces the earlier selection rather than adding to it.
                    CacheFilterSingleton.getInstance().getCacheFilterBlocks().clear();
                    for (FilterBlock block : list) {
                        CacheFilterSingleton.getInstance().getCacheFilterBlocks().add(block.clone());
                    }
                    filterData(list);
                }

                @Override
                public void onReset(List<FilterBlock> list) {
                    CacheFilterSingleton.getInstance().getCacheFilterBlocks().clear();
                    for (FilterBlock block : list) {
                        CacheFilterSingleton.getInstance().getCacheFilterBlocks().add(block.clone());
                    }
                    // As on the empty-cache path, reset applies the reset list before isFilter is
                    // cleared.
                    filterData(list);
                    setFilter(false);
                }
            });
            addFragment(R.id.rl_container, searchFilterFragment, "SearchFilterFragment");
        }
    }

    /**
     * Back only finishes this activity; the filter cache is cleared later in onDestroy.
     */
    public void handlePrimaryClick(View view) {
        finish();
    }
}
