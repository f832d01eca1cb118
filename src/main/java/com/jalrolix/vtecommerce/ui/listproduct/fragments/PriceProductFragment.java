/*
 * Shows a two-column grid of price-sorted products for the hosting list activity, loading pages
 * from a view model according to the screen the user came from. initView binds the views, builds
 * the grid and its scroll listener, wires swipe refresh and retry, then observes the response
 * LiveData that matches the activity's source screen together with the shared network state.
 * fetchPriceSortData sends a request with the current offset, limit and a "topPrice" or
 * "bottomPrice" order. Each handle method then replaces or appends to the list shared with the
 * adapter, depending on isLoadMore, decides whether more pages may load, and notifies the adapter.
 * Scrolling sends impression tracking, using a map of positions already seen, and clicks send
 * tracking before navigating.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.TrackingListProductUtils;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.ListProductAdapter;
import com.jalrolix.vtecommerce.ui.listproduct.adapters.listener.ListProductListener;
import com.jalrolix.vtecommerce.ui.listproduct.data.CacheFilterSingleton;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.ui.listproduct.viewmodel.ProductResponseViewModel;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.EndlessRecyclerViewScrollListener;
import com.jalrolix.vtecommerce.utils.GridItemDecoration;
import com.jalrolix.vtecommerce.utils.LoadingDialog;
import com.jalrolix.vtecommerce.views.NoDataView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the adapter's click listener and as the error dialog's listener, so the adapter and
 * dialogs call back into this fragment.
 */
public class PriceProductFragment extends BaseProductFragment<ProductResponseViewModel> implements ListProductListener, ErrorDialog.ErrorDialogListener {
    private static final String TAG = "PriceProductFragment";

    private RecyclerView rcvListPriceDetail;

    private ListProductAdapter mListPriceDetailAdapter;
    /**
     * Backing list handed to the adapter in initRecyclerView; handlers change it in place and then
     * notify, so it must stay the same instance after the adapter is built.
     */
    private ArrayList<Product> mListProductDetailArray;
    /**
     * Shop recommendations from the latest search response; cleared on each search response and
     * wrapped into a placeholder Product at index 0 of the product list.
     */
    private ArrayList<ShopRecommend> mShopRecommendArrayList;

    /**
     * Value of the "_id" argument; sent as the collection, category, product or shop id depending
     * on the source screen.
     */
    private String id;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private NoDataView noDataView;

    /**
     * Start index of the next page request. Load-more adds limit and refresh or retry sets it back
     * to 0; after two load-mores with limit 40 it is 80.
     */
    private int offset = 0;
    /**
     * Page size; a response with fewer items than this turns paging off through checkLoadMore.
     */
    private int limit = 40;
    /**
     * Set while an appended page is awaited; handlers read it to append instead of replace, then
     * clear it after notifying.
     */
    private boolean isLoadMore;
    private EndlessRecyclerViewScrollListener mLoadMoreListener;
    /**
     * Set by checkLoadMore from the size of the last page; gates onLoadMore.
     */
    private boolean isCanLoadMore;
    /**
     * Sort direction sent with every request: true maps to "topPrice", false to "bottomPrice".
     */
    private boolean isSort = false;
    private ListProductActivity mActivity;
    private LoadingDialog progressDialog;
    private static final String PRICE_LOADING = "PRICE_LOADING";
    private RelativeLayout rlRetry;
    private TextView tvRetry;
    /**
     * Used as a set of positions already reported for impressions (key equals value); nothing in
     * this class clears it.
     */
    private Map<Integer, Integer> map = new HashMap<>();

    /**
     * Creates both lists before the adapter exists, so it must run before initRecyclerView, which
     * passes the product list to the adapter.
     */
    private void bindViews() {
        mListProductDetailArray = new ArrayList<>();
        mShopRecommendArrayList = new ArrayList<>();
        rcvListPriceDetail = mRootView.findViewById(R.id.rcv_list_product);
        mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_refresh_featured_product);
        progressDialog = mRootView.findViewById(R.id.progress_loading);
        noDataView = findViewById(R.id.no_data_view);
        noDataView.setTvNoData("Không có dữ liệu");
        rlRetry = findViewById(R.id.rl_retry);
        tvRetry = findViewById(R.id.tv_retry);

    }

    private void initRecyclerView() {
        // The adapter receives the same list object that the handlers later mutate.
        mListPriceDetailAdapter = new ListProductAdapter(mListProductDetailArray, PriceProductFragment.this, mActivity.getFromScreen());
        // Two columns; most rows take one span each, giving a grid of two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false);
        rcvListPriceDetail.addItemDecoration(new GridItemDecoration(Converter.dpToPx(requireActivity(), 16), 2));
        // Item view types 1 and 3 span both columns; every other type takes one column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // shop recommendation rows take the full width
                switch (mListPriceDetailAdapter.getItemViewType(position)) {
                    case 1:
                    case 3:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        rcvListPriceDetail.setLayoutManager(layoutManager);
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(rcvListPriceDetail);
        rcvListPriceDetail.setAdapter(mListPriceDetailAdapter);
        // Load-more advances offset before fetching, so the request asks for the following page.
        // Nothing is fetched once the last page came back short.
        mLoadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isCanLoadMore) {
                    offset += limit;
                    isLoadMore = true;
                    fetchPriceSortData(isSort);
                }
            }

            @Override
            public void onPastVisiblePosition(int visiblePosition, int i) {
                if (mListProductDetailArray != null && mListProductDetailArray.size() > 0) {
                    if (!map.containsKey(visiblePosition)) {
                        map.put(visiblePosition, visiblePosition);
                        if ((visiblePosition % 2 == 0 && visiblePosition > 0) || (!mActivity.getMainScreen().equals("SEARCH") && visiblePosition > 0)) {/// position chia chẵn hoặc search Category
                            if (!map.containsKey(visiblePosition - 2)) {
                                for (int i1 = 0; i1 <= visiblePosition - 2; i1++) {
                                    // When the first item carries shop recommendations, index 0 is
                                    // reported as a "SHOW" of its first shop instead of as a
                                    // product.
                                    if (i1 == 0 && mListProductDetailArray.get(0).getShopRecommendList() != null && mListProductDetailArray.get(0).getShopRecommendList().size() > 0) {
                                        TrackingListProductUtils.sendTrackingShop(requireActivity(), mListProductDetailArray.get(i1).getShopRecommendList().get(0), i1, "SHOW", "PRICE", mActivity.getMainScreen());
                                    } else {
                                        TrackingListProductUtils.sendTrackingProduct(requireActivity(), mListProductDetailArray.get(i1), i1, "PRICE", mActivity.getMainScreen());
                                    }
                                    map.put(i1, i1);
                                }
                            }
                            for (int i1 = visiblePosition - 1; i1 <= visiblePosition; i1++) {
                                TrackingListProductUtils.sendTrackingProduct(requireActivity(), mListProductDetailArray.get(i1), i1, "PRICE", mActivity.getMainScreen());
                            }
                        } else {
                            if (visiblePosition >= 0) {
                                TrackingListProductUtils.sendTrackingProduct(requireActivity(), mListProductDetailArray.get(visiblePosition), visiblePosition, "PRICE", mActivity.getMainScreen());
                            }
                        }
                    }
                }
            }
        };
        rcvListPriceDetail.addOnScrollListener(mLoadMoreListener);
    }

    /**
     * Swipe gestures call refreshData and taps on the retry text call retryData.
     */
    private void actions() {
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        tvRetry.setOnClickListener(this::retryData);
    }

    /**
     * Resets the scroll listener, offset and isLoadMore first, so the next response replaces the
     * list instead of appending. With an active filter, reloading goes through the activity using
     * the cached filter blocks.
     */
    public void refreshData() {//--> swipe to refresh
        mActivity.showFilterImage();
        mLoadMoreListener.resetState();
        isLoadMore = false;
        offset = 0;
        if (mActivity.isFilter()) {
            mActivity.filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
        } else {
            fetchPriceSortData(isSort);
        }
    }

    /**
     * Same reset as refreshData, but always goes through fetchPriceSortData, which still hands off
     * to the activity when a filter is active.
     */
    public void retryData(View v) {
        mActivity.showFilterImage();
        mLoadMoreListener.resetState();
        isLoadMore = false;
        offset = 0;
        fetchPriceSortData(isSort);
    }

    //region [Data]
    @Override
    public ProductResponseViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same view model while the
        // fragment's store lives.
        return new ViewModelProvider(this).get(ProductResponseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_list_product;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Casts the host, so this fragment only works inside ListProductActivity.
        mActivity = (ListProductActivity) getActivity();
        // Without arguments id stays null and is passed on to requests as null.
        if (getArguments() != null)
            id = getArguments().getString("_id");
        bindViews();
        initRecyclerView();
        actions();
        observeViewModel();
    }

    @Override
    public void observeViewModel() {
        // The source screen picks the response LiveData to observe, using the same keys
        // fetchPriceSortData switches on, so each request has a matching handler. Search and
        // category share the search handler; an unknown source observes only the network state.
        switch (mActivity.getFromScreen()) {
            case "FROM_HOME":
                observeCollectionProducts();
                break;
            case "FROM_SEARCH":
            case "FROM_CATEGORY":
                observeProductSearch();
                break;
            case "FROM_PRODUCT_DETAIL_HINT":
                observeProductHint();
                break;
            case "FROM_PRODUCT_DETAIL_RELEVANT":
                observeProductRelevant();
                break;
            case "FROM_SHOP":
                observeProductShopRecommend();
                break;
            default:
                break;

        }
        mViewModel.getNetWorkStateLiveData().observe(this, this::handleNetWorkStateChange);


    }

    private void observeProductSearch() {
        mViewModel.getProductSearchResponseLiveData().observe(this, this::handleProductSearch);
    }

    private void observeProductRelevant() {
        mViewModel.getProductRelevantResponseLiveData().observe(this, this::handleProductRelevant);
    }

    private void observeProductHint() {
        mViewModel.getProductHintResponseLiveData().observe(this, this::handleProductHint);
    }

    private void observeProductShopRecommend() {
        mViewModel.getShopRecommendResponseLiveData().observe(this, this::handleShopRecommend);
    }

    private void observeCollectionProducts() {
        mViewModel.getProductResponseLiveData().observe(PriceProductFragment.this, this::handleCollectionProducts);
    }

    /**
     * Called after a response is merged. An empty list with a filter active shows the no-data
     * text, hides the list, stops both loading indicators and returns early. An empty list without
     * a filter hides the list and filter image and shows the no-data view. A non-empty list shows
     * the tabs, the filter image and the list.
     */
    private void checkListData() {
        if (mListProductDetailArray.size() == 0) {
            if (mActivity.isFilter()) {
                noDataView.setTvNoData("Không có dữ liệu");
                noDataView.setVisibility(View.VISIBLE);
                rcvListPriceDetail.setVisibility(View.GONE);
                mActivity.showTabCustomView();
                mSwipeRefreshLayout.setRefreshing(false);
                goneLoadingProgress();
                return;
            }
            rcvListPriceDetail.setVisibility(View.GONE);
            mActivity.goneFilterImage();
            showNoDataView(false);
        } else {
            mActivity.showTabCustomView();
            mActivity.showFilterImage();
            rcvListPriceDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the product array counts toward paging; shop recommendations do not. Example: 40
     * products with limit 40 allow another page, while 39 stop paging.
     */
    private void checkLoadMore(ProductSearchResponse productSearchResponse) {
        if (productSearchResponse.getSearchDataResponse() != null && productSearchResponse.getSearchDataResponse().getProduct() != null) {
            isCanLoadMore = productSearchResponse.getSearchDataResponse().getProduct().size() >= limit;
        } else {
            isCanLoadMore = false;
        }
    }

    /**
     * A full page means another page may exist.
     */
    private void checkLoadMore(int productSearchResponse) {
        isCanLoadMore = productSearchResponse >= limit;
    }
    //endregion

    //region [ViewController]
    public static PriceProductFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("_id", id);
        PriceProductFragment fragment = new PriceProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks the view up again if it was never bound.
     */
    private void showLoadingProgress() {
        if (progressDialog == null)
            progressDialog = findViewById(R.id.progress_loading);
        progressDialog.setVisibility(View.VISIBLE);
    }

    private void goneLoadingProgress() {
        if (progressDialog == null)
            progressDialog = findViewById(R.id.progress_loading);
        progressDialog.setVisibility(View.GONE);
    }

    /**
     * Shared fallback when a response lacks data: shows the no-data view, hides the filter image
     * and stops both loading indicators.
     */
    private void displayNoneData() {
        showNoDataView(false);
        mActivity.goneFilterImage();
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void goneNoDataView() {
        if (noDataView == null)
            findViewById(R.id.no_data_view);
        if (rcvListPriceDetail == null)
            findViewById(R.id.rcv_list_product);
        noDataView.setVisibility(View.GONE);
        rcvListPriceDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Passing true, or any source other than FROM_SEARCH, shows the tabs and the generic no-data
     * string resource. A search with false hides the tabs and shows an HTML message that embeds
     * the search key in bold red. The list is hidden in every case.
     */
    private void showNoDataView(boolean isListEmpty) {
        if (noDataView == null)
            findViewById(R.id.no_data_view);
        if (rcvListPriceDetail == null)
            findViewById(R.id.rcv_list_product);
        noDataView.setVisibility(View.VISIBLE);
        if (isListEmpty || !mActivity.getFromScreen().equals("FROM_SEARCH")) {
            mActivity.showTabCustomView();
            noDataView.setTvNoData(requireActivity().getResources().getString(R.string.vtecom_no_data));
            noDataView.setVisibility(View.VISIBLE);
        } else {
            mActivity.goneTabCustomView();
            String conent = "Rất tiếc chúng tôi không tìm thấy sản phẩm <font color='#FF0000'><b>\"" + mActivity.getSearchKey() + "\"</b></font>";
            noDataView.setTextHTml(Html.fromHtml(conent));
        }
        rcvListPriceDetail.setVisibility(View.GONE);
    }


    @Override
    public void onCloseDialogWithText(String tag) {
        switch (tag) {
            case PRICE_LOADING: {

                break;
            }
        }
    }


    @Override
    public void onCloseDialogWithImage(String tag) {
        switch (tag) {
            case PRICE_LOADING: {

                break;
            }
        }
    }


    @Override
    public void onClickProduct(Product product, int position) {
        TrackingEcomer.init().sendDataTracking(mActivity, product.getName(),
                product.getId(),
                "CLICK",
                "ITEM",
                "SELLING",
                "",
                position + "",
                "TRACK_EVENT_BUTTON_CLICK",
                mActivity.getMainScreen(),
                CommonUtils.getDate(),
                "",
                "",
                "");
        this.mActivity.goProductDetail(product);
    }

    @Override
    public void onClickShopRecommend(ShopRecommend shopRecommend) {
        TrackingEcomer.init().sendDataTracking(mActivity, shopRecommend.getName(),
                shopRecommend.getId(),
                "CLICK",
                "ITEM",
                "SELLING",
                "",
                "",
                "TRACK_EVENT_BUTTON_CLICK",
                mActivity.getMainScreen(),
                CommonUtils.getDate(),
                "",
                "",
                "");
        mActivity.goShopDetail(shopRecommend);
    }

    @Override
    public void onClickViewAllShop() {
        TrackingEcomer.init().sendDataTracking(mActivity, mActivity.getKeySearch(),
                "",
                "CLICK",
                "APP_BUTTON",
                "SELLING",
                "",
                "",
                "TRACK_EVENT_BUTTON_CLICK",
                mActivity.getMainScreen(),
                CommonUtils.getDate(),
                "",
                "",
                "");
        ArrayList<ShopRecommend> data = new ArrayList<>();
        // The break keeps only the first product with a shop list.
        for (Product product : mListProductDetailArray) {
            if (product.getShopRecommendList() != null) {
                data.addAll(product.getShopRecommendList());
                break;
            }
        }
        // Above 100 shops, only the first 100 are passed on. The Rx chain delivers on the main
        // thread, so the fragment is added after this method returns. Completion and error both
        // open it with whatever was collected.
        if (data.size() > 100) {
            ArrayList<ShopRecommend> newListRecommend = new ArrayList<>();
            Observable.fromIterable(data)
                    .take(100)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ShopRecommend>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ShopRecommend shopRecommend) {
                            newListRecommend.add(shopRecommend);
                        }

                        @Override
                        public void onError(Throwable e) {
                            AllShopFragment allShopFragment = AllShopFragment.newInstance(new Gson().toJson(newListRecommend),
                                    mActivity.getMsisdn(),
                                    mActivity.getToken());
                            mActivity.addFragment(R.id.rl_container, allShopFragment, "AllShopFragment");
                        }

                        @Override
                        public void onComplete() {
                            AllShopFragment allShopFragment = AllShopFragment.newInstance(new Gson().toJson(newListRecommend),
                                    mActivity.getMsisdn(),
                                    mActivity.getToken());
                            mActivity.addFragment(R.id.rl_container, allShopFragment, "AllShopFragment");
                        }
                    });
        } else {
            AllShopFragment allShopFragment = AllShopFragment.newInstance(new Gson().toJson(data), this.mActivity.getMsisdn(), this.mActivity.getToken());
            this.mActivity.addFragment(R.id.rl_container, allShopFragment, "AllShopFragment");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ListProductActivity.isClickTab = false;
        mActivity.getTabCustomView().resetSortState(isSort);
    }

    @Override
    public void onPause() {
        super.onPause();
        ListProductActivity.isClickTab = false;
        mActivity.getTabCustomView().resetSortState(isSort);
    }
    //endregion

    //region [Getter, Setter]

    public void sortPrice(boolean isSort) {
        this.isSort = isSort;
        if (isAdded()) {
            fetchPriceSortData(this.isSort);
        }
    }

    /**
     * The loading indicator is shown only when the swipe indicator is not already spinning, so the
     * two never show together. With a filter active, the activity reloads instead. A null source
     * shows an error dialog and sends no request. Each case passes id, msisdn, offset, limit and
     * the sort key, but the shop request takes msisdn before id.
     */
    public void fetchPriceSortData(boolean isSort) {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoadingProgress();
        }
        if (mActivity.isFilter()) {
            mActivity.filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
        } else {
            if (mActivity.getFromScreen() == null) {
                showErrorDialog(PRICE_LOADING, "Thông báo", requireActivity().getResources().getString(R.string.vtecom_system_error), PriceProductFragment.this);
                return;
            }
            switch (mActivity.getFromScreen()) {
                case "FROM_CATEGORY":
                    mViewModel.fetchProductResponseByCategoriesID(id, mActivity.getMsisdn(), offset, limit, isSort ? "topPrice" : "bottomPrice");
                    break;
                case "FROM_PRODUCT_DETAIL_HINT":
                    mViewModel.fetchProductHintResponse(id, mActivity.getMsisdn(), offset, limit, isSort ? "topPrice" : "bottomPrice");
                    break;
                case "FROM_SEARCH":
                    if (!mActivity.isFilter()) {
                        mViewModel.fetchProductSearchResponse(mActivity.getSearchKey(), mActivity.getMsisdn(), offset, limit, isSort ? "topPrice" : "bottomPrice");
                    }
                    break;
                case "FROM_HOME":
                    mViewModel.fetchProductResponse(id, mActivity.getMsisdn(), offset, limit, isSort ? "topPrice" : "bottomPrice");
                    break;
                case "FROM_PRODUCT_DETAIL_RELEVANT":
                    mViewModel.fetchProductRelevantResponse(id, mActivity.getMsisdn(), offset, limit, isSort ? "topPrice" : "bottomPrice");
                    break;
                case "FROM_SHOP":
                    mViewModel.fetchShopRecommendResponse(mActivity.getMsisdn(), id, offset, limit, isSort ? "topPrice" : "bottomPrice");
                    break;
            }
        }
    }

    /**
     * Returns the live backing list itself, so changes made by callers are seen by the adapter.
     */
    public ArrayList<Product> getListProductDetailArray() {
        return mListProductDetailArray;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }


    public boolean isSort() {
        return isSort;
    }

    //endregion

    public void handleCollectionProducts(ProductResponse productResponse) {
        if (productResponse.getListProductData() != null && productResponse.getListProductData().getProducts() != null) {
            mActivity.setTitle(productResponse.getListProductData().getTitle());
            rlRetry.setVisibility(View.GONE);
            checkLoadMore(productResponse.getListProductData().getProducts().size());
            goneNoDataView();
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(productResponse.getListProductData().getProducts());

            checkListData();
            if (isLoadMore) {
                mListPriceDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - productResponse.getListProductData().getProducts().size(), productResponse.getListProductData().getProducts().size());
                isLoadMore = false;
            } else {
                mListPriceDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the same replace-or-append and notify steps as handleCollectionProducts, reading the
     * products from getData and leaving the title unchanged.
     */
    public void handleShopRecommend(ShopDetailResponse shopDetailResponse) {
        if (shopDetailResponse.getData() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.GONE);
            checkLoadMore(shopDetailResponse.getData().size());
            goneNoDataView();
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(shopDetailResponse.getData());
            checkListData();
            if (isLoadMore) {
                mListPriceDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - shopDetailResponse.getData().size(), shopDetailResponse.getData().size());
                isLoadMore = false;
            } else {
                mListPriceDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same flow as handleShopRecommend, reading the list from getListProductHint.
     */
    public void handleProductHint(ProductReleAndHintResponse productReleAndHintResponse) {
        if (productReleAndHintResponse.getListProductHint() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.GONE);
            checkLoadMore(productReleAndHintResponse.getListProductHint().size());
            goneNoDataView();
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(productReleAndHintResponse.getListProductHint());
            checkListData();
            if (isLoadMore) {
                mListPriceDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - productReleAndHintResponse.getListProductHint().size(), productReleAndHintResponse.getListProductHint().size());
                isLoadMore = false;
            } else {
                mListPriceDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Reads the same getListProductHint list as handleProductHint and follows the same flow.
     */
    public void handleProductRelevant(ProductReleAndHintResponse productReleAndHintResponse) {
        if (productReleAndHintResponse.getListProductHint() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.GONE);
            checkLoadMore(productReleAndHintResponse.getListProductHint().size());
            goneNoDataView();
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(productReleAndHintResponse.getListProductHint());
            checkListData();
            if (isLoadMore) {
                mListPriceDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - productReleAndHintResponse.getListProductHint().size(), productReleAndHintResponse.getListProductHint().size());
                isLoadMore = false;
            } else {
                mListPriceDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void handleProductSearch(ProductSearchResponse productSearchResponse) {
        // Accepts the response when the product array is present, or when shop recommendations are
        // non-null and the source is not FROM_CATEGORY. Otherwise swipe refresh is disabled and
        // the no-data view shows, without the retry view.
        if ((productSearchResponse.getSearchDataResponse() != null && productSearchResponse.getSearchDataResponse().getProduct() != null) || (productSearchResponse.getShopRecommend() != null && (productSearchResponse.getShopRecommend() == null || !mActivity.getFromScreen().equals("FROM_CATEGORY")))) {
            rlRetry.setVisibility(View.GONE);
            goneNoDataView();
            checkLoadMore(productSearchResponse);
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            if (mShopRecommendArrayList.size() > 0) {
                mShopRecommendArrayList.clear();
            }
            // Only on the first page of a FROM_SEARCH result are the recommendations wrapped in a
            // new Product and placed at index 0, ahead of the products.
            if (productSearchResponse.getShopRecommend() != null && productSearchResponse.getShopRecommend().size() != 0 && mListProductDetailArray != null && mActivity.getFromScreen().equals("FROM_SEARCH")) {
                mShopRecommendArrayList.addAll(productSearchResponse.getShopRecommend());
                if (!isLoadMore) {
                    Product product = new Product();
                    product.setShopRecommend(mShopRecommendArrayList);
                    mListProductDetailArray.add(0, product);
                }
            }
            // Captured after the placeholder is inserted, so an append notifies only the new
            // products. Example: 81 existing plus 40 new inserts 40 items at index 81.
            int oldSize = mListProductDetailArray.size();
            if (productSearchResponse.getSearchDataResponse() != null && productSearchResponse.getSearchDataResponse().getProduct() != null) {
                mListProductDetailArray.addAll(productSearchResponse.getSearchDataResponse().getProduct());
            }
            if (mListProductDetailArray.size() > 0) {
                // When the activity has flagged a merge, the response goes to filterProducts and
                // the flag is cleared. If a filter is then active, the method returns before the
                // notify and indicator steps below. Otherwise the response is merged into the
                // activity's filter data.
                if (mActivity.isCheckMergeFilter()) {
                    mActivity.filterProducts(productSearchResponse);
                    mActivity.setCheckMergeFilter(false);
                    if (mActivity.isFilter()) {
                        return;
                    }
                } else {
                    mActivity.mergeDataFilter(productSearchResponse);
                }
            }
            checkListData();
            if (isLoadMore) {
                mListPriceDetailAdapter.notifyItemRangeInserted(oldSize, mListProductDetailArray.size() - oldSize);
                isLoadMore = false;
            } else {
                mListPriceDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
        }
    }

    /**
     * LOADING shows the indicator unless a swipe refresh is in progress, and with a filter active
     * it also hides the list. Any state other than LOADING or LOADED is handled as an error: error
     * dialog, toast, generic no-data view, hidden list and visible retry. LOADED changes nothing
     * here, since the data handlers update the display.
     */
    public void handleNetWorkStateChange(NetWorkState state) {
        if (state == NetWorkState.LOADING) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                return;
            }
            showLoadingProgress();
            if (mActivity.isFilter()) {
                rcvListPriceDetail.setVisibility(View.GONE);
            }
        } else if (state != NetWorkState.LOADED) {
            showErrorDialog(PRICE_LOADING, "Thông báo", requireActivity().getResources().getString(R.string.vtecom_system_error), this);
            Toast(
                    requireActivity().getResources().getString(R.string.vtecom_system_error));
            goneLoadingProgress();
            showNoDataView(true);
            mSwipeRefreshLayout.setRefreshing(false);
            rcvListPriceDetail.setVisibility(View.GONE);
            rlRetry.setVisibility(View.VISIBLE);
        }
    }
}
