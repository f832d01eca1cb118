/*
 * Shows a two-column, paged product grid whose data source is picked from the host activity's
 * from-screen key. initView binds the views and builds the adapter over mListProductDetailArray.
 * It also wires refresh and retry, fetches the first page only while the activity's first flag is
 * set, and subscribes to the one view-model stream that matches the source plus the network-state
 * stream. Each fetch sends offset and limit, and the matching on* handler either replaces the list
 * or, when the scroll listener has set isLoadMore, appends and notifies only the inserted range.
 * isCanLoadMore, recomputed from each response's size against limit, gates further paging, while
 * map records positions already sent as impressions so they are not tracked twice.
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
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.SearchDataResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.ui.listproduct.viewmodel.ProductResponseViewModel;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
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

import app.strings.ngun;

public class RelevantProductFragment extends BaseProductFragment<ProductResponseViewModel> implements ListProductListener, ErrorDialog.ErrorDialogListener {

    private static final String RELEVANT_LOADING = "RELEVANT_LOADING";
    private static final String TAG = "RelevantProductFragment";

    private LoadingDialog progressDialog;
    private NoDataView noDataView;
    private RelativeLayout rlRetry;
    private TextView tvRetry;
    /**
     * Backing list handed to the adapter at construction, so every handler mutates it in place and
     * then notifies the adapter; in search mode index 0 may be a synthetic Product that carries
     * only shop recommendations.
     */
    private ArrayList<Product> mListProductDetailArray;
    /**
     * Shop recommendations taken from the latest search response; onProductSearch empties and
     * refills it for each response.
     */
    private ArrayList<ShopRecommend> mShopRecommendArrayList;
    private ListProductAdapter mListRelevantDetailAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rcvListRelevantDetail;
    private EndlessRecyclerViewScrollListener mLoadMoreListener;
    private String productId;
    /**
     * Set to true by the scroll listener just before a page fetch, read by the handlers to append
     * instead of replace, and reset to false once they notify; refresh and retry also clear it.
     */
    private boolean isLoadMore;
    /**
     * Start index of the next page request: it moves by limit on each load-more (0, 40, 80…) and
     * returns to 0 on refresh or retry.
     */
    private int offset = 0;
    /**
     * Page size; a response holding at least this many items is taken to mean another page may
     * exist.
     */
    private int limit = 40;
    /**
     * Gate for the scroll listener's onLoadMore, recomputed from the size of every response that
     * carries data.
     */
    private boolean isCanLoadMore;
    private ListProductActivity mActivity;
    /**
     * Positions already reported as impressions; keys and values are equal, so it is used as a
     * set.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    /**
     * Copied from the activity in initView and passed to every tracking call.
     */
    private String mainScreen = "";

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_list_product;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assumes the host is ListProductActivity, since the cast throws otherwise; almost every
        // later method goes through mActivity.
        mActivity = (ListProductActivity) getActivity();
        mainScreen = mActivity.getMainScreen();
        if (getArguments() != null) {
            // The id passed as the first argument of most fetch calls; it stays null when the
            // fragment has no arguments.
            productId = getArguments().getString(ngun.fwxn(6942));
        }
        // Order matters: bindViews creates the list and finds the RecyclerView that
        // initRecyclerView wraps, and onRefresh and onRetry rely on the mLoadMoreListener built in
        // initRecyclerView.
        bindViews();
        initRecyclerView();
        actions();
        // Only a fragment created while the activity's first flag is set fetches at once; clearing
        // the flag leaves later instances to load through refresh, retry or an outside call to
        // fetchRelevantTabData.
        if (mActivity.isFirst()) {
            fetchRelevantTabData();
            mActivity.setFirst(false);
        }
        // Subscribing after the fetch is started still catches the result, because LiveData hands
        // the latest value to a new observer.
        observeViewModel();

    }

    /**
     * The category id is stored under the ngun.fwxn(6923) key.
     */
    public static RelevantProductFragment newInstance(String categoryId) {

        Bundle args = new Bundle();
        args.putString(ngun.fwxn(6923), categoryId);
        RelevantProductFragment fragment = new RelevantProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks exactly one data stream from the from-screen key, with two keys sharing the search
     * stream; a key that matches none of them registers only the network-state observer. All
     * observers are tied to this fragment's lifecycle.
     */
    @Override
    public void observeViewModel() {
        String fromScreen = mActivity.getFromScreen();
        if (fromScreen.equals(ngun.fwxn(6948))) {
            observeProductRelevant();
        } else if (fromScreen.equals(ngun.fwxn(6944)) || fromScreen.equals(ngun.fwxn(6943))) {
            observeProductSearch();
        } else if (fromScreen.equals(ngun.fwxn(6946))) {
            observeProductShopRecommend();
        } else if (fromScreen.equals(ngun.fwxn(6947))) {
            observeCollectionProducts();
        } else if (fromScreen.equals(ngun.fwxn(6945))) {
            observeProductHint();
        }
        // Network state is watched for every source and drives the loader and the error UI in
        // onNetWorkState.
        mViewModel.getNetWorkStateLiveData().observe(this, networkState -> onNetWorkState(networkState));
    }

    private void observeProductSearch() {
        mViewModel.getProductSearchResponseLiveData().observe(this, productSearchResponse -> onProductSearch(productSearchResponse));
    }

    private void observeProductHint() {
        mViewModel.getProductHintResponseLiveData().observe(this, productReleAndHintResponse -> onProductHint(productReleAndHintResponse));
    }

    private void observeCollectionProducts() {
        mViewModel.getProductResponseLiveData().observe(this, productResponse -> onCollectionProducts(productResponse));
    }

    private void observeProductShopRecommend() {
        mViewModel.getShopRecommendResponseLiveData().observe(this, shopDetailResponse -> onShopRecommend(shopDetailResponse));
    }

    private void observeProductRelevant() {
        mViewModel.getProductRelevantResponseLiveData().observe(this, productReleAndHintResponse -> onProductRelevant(productReleAndHintResponse));
    }

    /**
     * Scoped to this fragment, so the provider returns the same view model while this fragment's
     * store lives.
     */
    @Override
    public ProductResponseViewModel getViewModel() {
        return new ViewModelProvider(this).get(ProductResponseViewModel.class);
    }

    /**
     * Fresh lists are made here, before initRecyclerView hands the product list to the adapter.
     */
    private void bindViews() {
        mListProductDetailArray = new ArrayList<>();
        mShopRecommendArrayList = new ArrayList<>();
        rcvListRelevantDetail = mRootView.findViewById(R.id.rcv_list_product);
        mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_refresh_featured_product);
        progressDialog = mRootView.findViewById(R.id.progress_loading);
        noDataView = findViewById(R.id.no_data_view);
        // Default empty text; checkListData and showNoDataView replace it depending on filter and
        // source.
        noDataView.setTvNoData(ngun.fwxn(6917));

        rlRetry = findViewById(R.id.rl_retry);
        tvRetry = findViewById(R.id.tv_retry);
    }

    private void actions() {
        // Pull-to-refresh and the retry label both restart paging from offset 0, through onRefresh
        // and onRetry.
        mSwipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        tvRetry.setOnClickListener(view -> onRetry(view));
    }

    @Override
    public void onClickProduct(Product product, int position) {
        TrackingListProductUtils.sendTrackingClickProduct(mActivity, product, position, ngun.fwxn(6949), mainScreen);
        mActivity.goProductDetail(product);
    }

    @Override
    public void onClickShopRecommend(ShopRecommend shopRecommend) {
        TrackingEcomer.init().sendDataTracking(mActivity, shopRecommend.getName(), shopRecommend.getId(), ngun.fwxn(6950), ngun.fwxn(6951), ngun.fwxn(6952), "", ngun.fwxn(6953), ngun.fwxn(6954), mainScreen, CommonUtils.getDate(), "", "", "");
        mActivity.goShopDetail(shopRecommend);
    }

    @Override
    public void onClickViewAllShop() {
        TrackingEcomer.init().sendDataTracking(mActivity, ngun.fwxn(6955), "", ngun.fwxn(6956), ngun.fwxn(6957), ngun.fwxn(6958), "", "", ngun.fwxn(6959), mainScreen, CommonUtils.getDate(), mActivity.getKeySearch(), "", "");
        ArrayList<ShopRecommend> mShopRecommendArrayList = new ArrayList<>();
        // The loop breaks at the first match, so only one product's recommendation list is used,
        // normally the header that onProductSearch inserts at index 0.
        for (Product product : mListProductDetailArray) {
            if (product.getShopRecommendList() != null) {
                mShopRecommendArrayList.addAll(product.getShopRecommendList());
                break;
            }
        }
        // Example: 150 recommendations make take(100) emit the first 100 and onComplete open the
        // fragment with them; 100 or fewer skip Rx and go straight to the else branch.
        if (mShopRecommendArrayList.size() > 100) {
            ArrayList<ShopRecommend> newListRecommend = new ArrayList<>();
            Observable.fromIterable(mShopRecommendArrayList).take(100).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopRecommend>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(@NonNull ShopRecommend shopRecommend) {
                    newListRecommend.add(shopRecommend);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // On error the fragment still opens, with whatever items reached onNext.
                    AllShopFragment allShopFragment = AllShopFragment.newInstance(new Gson().toJson(newListRecommend), mActivity.getMsisdn(), mActivity.getToken());
                    mActivity.addFragment(R.id.rl_container, allShopFragment, "AllShopFragment");
                }

                @Override
                public void onComplete() {
                    AllShopFragment allShopFragment = AllShopFragment.newInstance(new Gson().toJson(newListRecommend), mActivity.getMsisdn(), mActivity.getToken());
                    mActivity.addFragment(R.id.rl_container, allShopFragment, "AllShopFragment");
                }
            });
        } else {
            AllShopFragment allShopFragment = AllShopFragment.newInstance(new Gson().toJson(mShopRecommendArrayList), mActivity.getMsisdn(), mActivity.getToken());
            mActivity.addFragment(R.id.rl_container, allShopFragment, ngun.fwxn(6960));
        }

    }

    public void onRetry(View view) {
        // Resets the endless-scroll counters and paging to the first page, then refetches from the
        // current source.
        mActivity.showFilterImage();
        mLoadMoreListener.resetState();
        isLoadMore = false;
        offset = 0;
        fetchRelevantTabData();
    }

    public void onRefresh() {
        // Same reset as onRetry; when a filter is active, the cached filter blocks are re-applied
        // through the activity instead of fetching directly.
        mActivity.showFilterImage();
        mLoadMoreListener.resetState();
        isLoadMore = false;
        offset = 0;
        if (mActivity.isFilter()) {
            mActivity.filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
        } else fetchRelevantTabData();
    }

    void onCollectionProducts(ProductResponse response) {
        // Collection-source handler: it needs both the list data and its product list, and it also
        // sets the activity title from the response.
        if (response.getListProductData() != null && response.getListProductData().getProducts() != null) {
            mActivity.setTitle(response.getListProductData().getTitle());
            rlRetry.setVisibility(View.GONE);
            // Same rule as checkLoadMore(int): a full page of 40 or more allows another request.
            isCanLoadMore = response.getListProductData().getProducts().size() >= limit;
            goneNoDataView();
            // First page or refresh replaces the list; a load-more keeps it and appends.
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(response.getListProductData().getProducts());
            checkListData();
            if (isLoadMore) {
                // Start of the inserted range is the new size minus the page size, e.g. 40
                // existing plus 40 new gives start 40 and count 40.
                mListRelevantDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getListProductData().getProducts().size(), response.getListProductData().getProducts().size());
                isLoadMore = false;
            } else {
                mListRelevantDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // With no data, pull-to-refresh is disabled, so the retry label shown below is the way
            // back.
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows the no-data view as the non-network case, hides the filter icon and loader, and stops
     * the refresh spinner.
     */
    private void displayNoneData() {
        showNoDataView(false);
        mActivity.goneFilterImage();
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Hint-source handler: it pages through getListProductHint with the same replace-or-append
     * steps as the other handlers.
     */
    void onProductHint(ProductReleAndHintResponse response) {
        if (response.getListProductHint() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.GONE);
            goneNoDataView();
            checkLoadMore(response.getListProductHint().size());
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(response.getListProductHint());
            checkListData();
            if (isLoadMore) {
                mListRelevantDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getListProductHint().size(), response.getListProductHint().size());
                isLoadMore = false;
            } else {
                mListRelevantDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Relevant-source handler; it reads the same getListProductHint list as the hint handler.
     */
    void onProductRelevant(ProductReleAndHintResponse response) {
        if (response.getListProductHint() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.GONE);
            checkLoadMore(response.getListProductHint().size());
            goneNoDataView();
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(response.getListProductHint());
            checkListData();
            if (isLoadMore) {
                mListRelevantDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getListProductHint().size(), response.getListProductHint().size());
                isLoadMore = false;
            } else {
                mListRelevantDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Search handler. The empty branch is taken when there are no products and either there are no
     * shop recommendations or the source is the ngun.fwxn(6919) key; unlike the other handlers, it
     * leaves the retry label as it is.
     */
    void onProductSearch(ProductSearchResponse response) {
        if ((response.getSearchDataResponse() == null || response.getSearchDataResponse().getProduct() == null) && (response.getShopRecommend() == null || (response.getShopRecommend() != null && mActivity.getFromScreen().equals(ngun.fwxn(6919))))) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
        } else {
            rlRetry.setVisibility(View.GONE);
            goneNoDataView();
            // Counts only the product list, so the header row of shop recommendations does not
            // affect paging.
            checkLoadMore(response);
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            if (mShopRecommendArrayList.size() > 0) mShopRecommendArrayList.clear();
            // Recommendations are used only for the ngun.fwxn(6920) source and only when
            // non-empty; the header Product wrapping them is added at index 0 on the first page
            // alone, so load-more pages do not duplicate it.
            if (response.getShopRecommend() != null && response.getShopRecommend().size() != 0 && mListProductDetailArray != null && mActivity.getFromScreen().equals(ngun.fwxn(6920))) {
                mShopRecommendArrayList.addAll(response.getShopRecommend());
                if (!isLoadMore) {
                    Product product = new Product();
                    product.setShopRecommend(mShopRecommendArrayList);
                    mListProductDetailArray.add(0, product);
                }
            }
            // Captured after the header insert and before the products are appended, so a
            // load-more notifies only the new products, e.g. 41 items (header plus 40) and 40 new
            // gives start 41 and count 40.
            int oldSize = mListProductDetailArray.size();
            if (response.getSearchDataResponse()!=null && response.getSearchDataResponse().getProduct() != null) mListProductDetailArray.addAll(response.getSearchDataResponse().getProduct());
            if (mListProductDetailArray.size() > 0) {
                // With a non-empty list, the first response after the activity's merge flag is set
                // goes to filterProducts and clears the flag; if a filter is then active, the
                // method returns before checkListData, the adapter notify and hiding the loader.
                // Otherwise the response is merged into the activity's filter data.
                if (mActivity.isCheckMergeFilter()) {
                    mActivity.filterProducts(response);
                    mActivity.setCheckMergeFilter(false);
                    if (mActivity.isFilter()) return;
                } else mActivity.mergeDataFilter(response);
            }
            checkListData();
            if (isLoadMore) {
                mListRelevantDetailAdapter.notifyItemRangeInserted(oldSize, mListProductDetailArray.size() - oldSize);
                isLoadMore = false;
            } else {
                mListRelevantDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Shop-recommend source handler: getData's items are added to the grid as products.
     */
    void onShopRecommend(ShopDetailResponse response) {
        if (response.getData() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlRetry.setVisibility(View.GONE);
            checkLoadMore(response.getData().size());
            goneNoDataView();
            if (!isLoadMore) {
                mListProductDetailArray.clear();
            }
            mListProductDetailArray.addAll(response.getData());
            checkListData();
            if (isLoadMore) {
                mListRelevantDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getData().size(), response.getData().size());
                isLoadMore = false;
            } else {
                mListRelevantDetailAdapter.notifyDataSetChanged();
            }
            goneLoadingProgress();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Example: 40 items gives true and 39 gives false; a page of exactly 40 still allows one more
     * request, which may come back empty.
     */
    private void checkLoadMore(int size) {
        isCanLoadMore = size >= limit;
    }

    /**
     * Search variant: it uses the product list size and gives false when the search data or its
     * product list is absent.
     */
    private void checkLoadMore(ProductSearchResponse response) {
        SearchDataResponse searchDataResponse = response.getSearchDataResponse();
        if (searchDataResponse != null && searchDataResponse.getProduct() != null) {
            isCanLoadMore = response.getSearchDataResponse().getProduct().size() >= limit;
        } else {
            isCanLoadMore = false;
        }
    }

    /**
     * Called after every list change. An empty list under a filter shows the filter-specific text,
     * keeps the tabs and stops the loaders; an empty list without a filter goes through
     * showNoDataView(false); a non-empty list shows the tabs, filter icon and grid.
     */
    private void checkListData() {
        if (mListProductDetailArray.size() == 0) {
            if (mActivity.isFilter()) {
                noDataView.setTvNoData(ngun.fwxn(6918));
                noDataView.setVisibility(View.VISIBLE);
                rcvListRelevantDetail.setVisibility(View.GONE);
                mActivity.showTabCustomView();
                mSwipeRefreshLayout.setRefreshing(false);
                goneLoadingProgress();

            } else {
                rcvListRelevantDetail.setVisibility(View.GONE);
                mActivity.goneFilterImage();
                showNoDataView(false);
            }

        } else {
            mActivity.showTabCustomView();
            mActivity.showFilterImage();
            rcvListRelevantDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the empty view and shows the grid; the handlers call it before they fill the list, and
     * checkListData then corrects visibility if the list stays empty.
     */
    private void goneNoDataView() {
        if (noDataView == null) findViewById(R.id.no_data_view);
        if (rcvListRelevantDetail == null) findViewById(R.id.rcv_list_product);

        noDataView.setVisibility(View.GONE);
        rcvListRelevantDetail.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {

        // The adapter gets the from-screen key too, alongside the shared list and this fragment as
        // click listener.
        mListRelevantDetailAdapter = new ListProductAdapter(mListProductDetailArray, this, mActivity.getFromScreen());
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false);
        // Two columns with 16dp spacing, converted to pixels for the current display.
        GridItemDecoration gridItemDecoration = new GridItemDecoration(Converter.dpToPx(requireActivity(), 16), 2);
        rcvListRelevantDetail.addItemDecoration(gridItemDecoration);
        // Every view type other than the full-row ones takes one of the two columns.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 1 and 3 take the full row
                return (mListRelevantDetailAdapter.getItemViewType(position) == 1 || mListRelevantDetailAdapter.getItemViewType(position) == 3) ? 2 : 1;
            }
        });
        rcvListRelevantDetail.setLayoutManager(mGridLayoutManager);
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(rcvListRelevantDetail);
        rcvListRelevantDetail.setAdapter(mListRelevantDetailAdapter);
        mLoadMoreListener = new EndlessRecyclerViewScrollListener(mGridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Further pages are requested only while the last response was full, e.g. offset
                // moves from 0 to 40 and the handler then appends.
                if (isCanLoadMore) {
                    offset = offset + limit;
                    isLoadMore = true;
                    fetchRelevantTabData();
                }
            }

            @Override
            public void onPastVisiblePosition(int pos, int position) {
                if (mListProductDetailArray != null && mListProductDetailArray.size() > 0 && !map.containsKey(pos)) {
                    int i = pos % 2;
                    if (i == 0 && pos > 0 || (!mActivity.getMainScreen().equals(ngun.fwxn(6001)) && pos > 0)) {
                        // If pos-2 was never tracked, all positions 0..pos-2 are backfilled first,
                        // e.g. pos 4 with nothing tracked sends 0, 1, 2 and then 3 and 4 below.
                        if (!map.containsKey(pos - 2)) {
                            for (int j = 0; j <= pos - 2; j++) {
                                // Index 0 is reported as a shop impression using its first
                                // recommendation when it carries a non-empty recommendation list,
                                // and as a product otherwise.
                                if (j == 0 && (mListProductDetailArray.get(0).getShopRecommendList() != null && mListProductDetailArray.get(0).getShopRecommendList().size() > 0))
                                    TrackingListProductUtils.sendTrackingShop(requireActivity(), mListProductDetailArray.get(j).getShopRecommendList().get(0), j, ngun.fwxn(6002), ngun.fwxn(6003), mainScreen);
                                else TrackingListProductUtils.sendTrackingProduct(requireActivity(), mListProductDetailArray.get(j), j, ngun.fwxn(6000), mainScreen);
                                map.put(j, j);
                            }
                        }
                        // Reports the two cells pos-1 and pos, the pair that ends at pos.
                        for (int j = pos - 1; j <= pos; j++) {
                            TrackingListProductUtils.sendTrackingProduct(requireActivity(), mListProductDetailArray.get(j), j, ngun.fwxn(6000), mainScreen);
                            map.put(j, j);
                        }
                    } else {
                        // Negative positions are skipped.
                        if (pos >= 0) {
                            map.put(pos, pos);
                            TrackingListProductUtils.sendTrackingProduct(requireActivity(), mListProductDetailArray.get(pos), pos, ngun.fwxn(6000), mainScreen);
                        }
                    }
                }
            }
        };
        rcvListRelevantDetail.addOnScrollListener(mLoadMoreListener);
    }

    void onNetWorkState(NetWorkState networkState) {
        // While loading, the centre loader is shown unless the pull-to-refresh spinner already
        // indicates progress; with a filter active, the grid is hidden until data arrives.
        if (networkState == NetWorkState.LOADING) {
            if (mSwipeRefreshLayout.isRefreshing()) return;
            showLoadingProgress();
            if (mActivity.isFilter()) {
                rcvListRelevantDetail.setVisibility(View.GONE);
            }
        } else if (networkState != NetWorkState.LOADED) {
            showErrorDialog(ngun.fwxn(6921), ngun.fwxn(6922), requireActivity().getResources().getString(R.string.vtecom_system_error), this);
            Toast(requireActivity().getResources().getString(R.string.vtecom_system_error));
            goneLoadingProgress();
            showNoDataView(true);
            mSwipeRefreshLayout.setRefreshing(false);
            rcvListRelevantDetail.setVisibility(View.GONE);
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    private void goneLoadingProgress() {
        // Looks the loader up again if the field is null.
        if (progressDialog == null) progressDialog = findViewById(R.id.progress_loading);
        progressDialog.setVisibility(View.GONE);
    }

    private void showLoadingProgress() {
        if (progressDialog == null) progressDialog = findViewById(R.id.progress_loading);
        progressDialog.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the empty view. For a non-network case on the ngun.fwxn(6924) or ngun.fwxn(6925)
     * source, it hides the tabs and filter icon and shows an HTML message built around the
     * activity's search key; otherwise it shows the generic no-data text with the tabs visible.
     * The grid is hidden in both cases.
     */
    private void showNoDataView(boolean isNetWorkError) {

        if (noDataView == null) findViewById(R.id.no_data_view);
        if (rcvListRelevantDetail == null) findViewById(R.id.rcv_list_product);

        noDataView.setVisibility(View.VISIBLE);

        if (!isNetWorkError && (mActivity.getFromScreen().equals(ngun.fwxn(6924)) || mActivity.getFromScreen().equals(ngun.fwxn(6925)))) {
            mActivity.goneTabCustomView();
            mActivity.goneFilterImage();
            noDataView.setTextHTml(Html.fromHtml(ngun.fwxn(6926) + mActivity.getSearchKey() + ngun.fwxn(6927)));
        } else {
            mActivity.goneFilterImage();
            mActivity.showTabCustomView();
            noDataView.setTvNoData(requireActivity().getResources().getString(R.string.vtecom_no_data));
            noDataView.setVisibility(View.VISIBLE);
        }
        rcvListRelevantDetail.setVisibility(View.GONE);
    }

    @Override
    public void onCloseDialogWithImage(String extra) {
        if (extra.equals(ngun.fwxn(6961))) {

        }
    }

    @Override
    public void onCloseDialogWithText(String extra) {
        if (extra.equals(ngun.fwxn(6962))) {
        }
    }

    public void fetchRelevantTabData() {
        // The centre loader is skipped while the swipe spinner is active, so only one progress
        // indicator shows.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoadingProgress();
        }
        if (mActivity.getFromScreen() != null) {
            String fromScreen = mActivity.getFromScreen();
            if (fromScreen.equals(ngun.fwxn(6929))) {
                // The search source fetches directly only without a filter; with one, onRefresh
                // re-applies the filter through the activity instead.
                if (!mActivity.isFilter())
                    mViewModel.fetchProductSearchResponse(mActivity.getSearchKey(), mActivity.getMsisdn(), offset, limit, ngun.fwxn(6935));
            } else if (fromScreen.equals(ngun.fwxn(6933))) {
                mViewModel.fetchProductRelevantResponse(productId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(6939));
            } else if (fromScreen.equals(ngun.fwxn(6931))) {
                // This fetch takes msisdn before productId, unlike the other fetch calls.
                mViewModel.fetchShopRecommendResponse(mActivity.getMsisdn(), productId, offset, limit, ngun.fwxn(6937));
            } else if (fromScreen.equals(ngun.fwxn(6932))) {
                mViewModel.fetchProductResponse(productId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(6938));
            } else if (fromScreen.equals(ngun.fwxn(6930))) {
                mViewModel.fetchProductHintResponse(productId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(6936));
            } else if (fromScreen.equals(ngun.fwxn(6928))) {
                mViewModel.fetchProductResponseByCategoriesID(productId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(6934));
            }

        } else {
            showErrorDialog(ngun.fwxn(6940), ngun.fwxn(6941), requireActivity().getResources().getString(R.string.vtecom_system_error), this);
        }
    }

    /**
     * Returns the very list the adapter displays, not a copy.
     */
    public ArrayList<Product> getListProductDetailArray() {
        return mListProductDetailArray;
    }

    /**
     * Offset of the most recently requested page, advanced by limit on each load-more.
     */
    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }
}
