/*
 * Shows a paged two-column grid of products for a list screen, choosing the data source from the
 * host activity's source-screen value. observeViewModel subscribes to one response stream chosen
 * by that value, and fetchNewestData asks the view model for the page at the current offset and
 * limit. The handlers then replace or extend the shared product list and notify the adapter. The
 * scroll listener advances the offset for the next page and sends impression tracking for rows
 * scrolled past. Network-state changes switch between the loading indicator, the error views and
 * the retry bar. initView must run first, because it sets the activity reference and builds the
 * list, adapter and listener that everything else uses.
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

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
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

/**
 * Receives product, shop and view-all clicks from the adapter through ListProductListener, and
 * error-dialog close callbacks through ErrorDialog.ErrorDialogListener. Paging works through
 * offset, isLoadMore and isCanLoadMore, which the scroll listener, the fetch method and the
 * response handlers all read and write.
 */
public class NewestProductFragment extends BaseProductFragment<ProductResponseViewModel> implements ListProductListener, ErrorDialog.ErrorDialogListener {
    private static final String TAG = "NewestProductFragment";

    /**
     * Read from the fragment arguments in initView and passed to each fetch except the search
     * fetch, which uses the activity's search key instead.
     */
    private String categoryId;
    private RecyclerView rcvListNewestDetail;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ListProductAdapter mListNewestDetailAdapter;
    /**
     * Handed to the adapter when it is constructed; the handlers mutate this list in place and
     * then notify the adapter, so rows and data stay in step only while both happen together.
     */
    private ArrayList<Product> mListProductDetailArray;
    private EndlessRecyclerViewScrollListener mLoadMoreListener;
    /**
     * Start index of the next page; it begins at 0 and grows by limit on each load-more, so
     * successive requests use 0, 40, 80 and so on.
     */
    private int offset = 0;
    private int limit = 40;
    private ListProductActivity mActivity;
    private static final String NEWEST_LOADING = "NEWEST_LOADING";
    private LoadingDialog progressDialog;
    private NoDataView noDataView;
    private ArrayList<ShopRecommend> mShopRecommendArrayList;
    /**
     * True from onLoadMore until the next response handler runs; it makes the handler append
     * instead of replacing the list, and the handler clears it after appending.
     */
    private boolean isLoadMore;
    /**
     * Positions whose impression has already been reported, each stored as both key and value; a
     * position is only processed when it is absent.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    private RelativeLayout rlRetry;
    private TextView tvRetry;
    /**
     * Set by checkLoadMore from the size of the last page; onLoadMore does nothing while it is
     * false.
     */
    private boolean isCanLoadMore;

    /**
     * Puts the category id into the argument bundle, so it is available again when the fragment is
     * recreated from its arguments.
     */
    public static NewestProductFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        args.putString(ngun.fwxn(564), categoryId);
        NewestProductFragment fragment = new NewestProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be a ListProductActivity; any other host throws
        // ClassCastException here.
        mActivity = (ListProductActivity) getActivity();
        if (getArguments() != null) {
            categoryId = getArguments().getString(ngun.fwxn(582));
        }
        // bindViews must come before initRecyclerView, because the adapter is built from the lists
        // created there. observeViewModel comes last, because it reads the source screen from
        // mActivity.
        bindViews();
        initRecyclerView();
        actions();
        observeViewModel();
    }

    private void bindViews() {
        // Creating the lists here means the adapter built in initRecyclerView never receives a
        // null list.
        mListProductDetailArray = new ArrayList<>();
        mShopRecommendArrayList = new ArrayList<>();
        rcvListNewestDetail = mRootView.findViewById(R.id.rcv_list_product);
        mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_refresh_featured_product);
        progressDialog = mRootView.findViewById(R.id.progress_loading);
        noDataView = (NoDataView) findViewById(R.id.no_data_view);
        noDataView.setTvNoData(ngun.fwxn(558));
        rlRetry = (RelativeLayout) findViewById(R.id.rl_retry);
        tvRetry = (TextView) findViewById(R.id.tv_retry);
    }


    @Override
    public int getLayoutId() {
        return R.layout.vtecom_fragment_list_product;
    }


    private void actions() {

        // Both pull-to-refresh and the retry button restart paging from the first page.
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        tvRetry.setOnClickListener(this::retryFetch);
    }

    /**
     * Goes back to the first page: the scroll listener state is reset, append mode is switched off
     * and the offset returns to 0, so the next response replaces the whole list.
     */
    public void retryFetch(View view) {

        mActivity.showFilterImage();
        mLoadMoreListener.resetState();
        isLoadMore = false;
        offset = 0;
        fetchNewestData();


    }

    /**
     * Uses the same first-page reset as retryFetch. When the activity has an active filter, it
     * re-applies the cached filter blocks through the activity instead of fetching.
     */
    public void refreshData() {

        mActivity.showFilterImage();
        mLoadMoreListener.resetState();
        isLoadMore = false;
        offset = 0;
        if (mActivity.isFilter()) {
            mActivity.filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
        } else {
            fetchNewestData();
        }

    }


    private void initRecyclerView() {

        mListNewestDetailAdapter = new ListProductAdapter(mListProductDetailArray, this, mActivity.getFromScreen());
        // Two columns, scrolling vertically and not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false);

        // 16 dp spacing, converted to pixels, laid out for a two-column grid.
        rcvListNewestDetail.addItemDecoration(new GridItemDecoration(Converter.dpToPx(requireActivity(), 16), 2));

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types 1 and 3 take the full row
                return (mListNewestDetailAdapter.getItemViewType(position) == 1 ||
                        mListNewestDetailAdapter.getItemViewType(position) == 3) ? 2 : 1;
            }
        });

        rcvListNewestDetail.setLayoutManager(gridLayoutManager);
        ScreenHelpers.setDefaultItemAnimator(rcvListNewestDetail);
        rcvListNewestDetail.setAdapter(mListNewestDetailAdapter);
        // onLoadMore only fetches when the last page was full. For example, after a first page of
        // 40 the offset becomes 40 and isLoadMore becomes true, so the handler appends the next
        // page.
        mLoadMoreListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isCanLoadMore) {
                    offset += limit;
                    isLoadMore = true;
                    fetchNewestData();
                }
            }

            @Override
            public void onPastVisiblePosition(int position, int count) {
                if (mListProductDetailArray != null && mListProductDetailArray.size() > 0 &&
                        !map.containsKey(position)) {
                    map.put(position, position);
                    String from = ngun.fwxn(10817);
                    boolean isMod2 = (position % 2 == 0);
                    if ((isMod2 && position > 0) || (!mActivity.getMainScreen().equals(ngun.fwxn(10818)) && position > 0)) {
                        // Backfill happens when position minus 2 was never reported: every index
                        // from 0 to position minus 2 is sent and marked. For example, position 4
                        // on an empty map sends 0, 1 and 2, and then the loop below sends 3 and 4.
                        if (!map.containsKey(position - 2)) {
                            for (int i = 0; i <= position - 2; i++) {
                                // Index 0 is reported as a shop impression, using its first
                                // recommended shop, when the first product carries a non-empty
                                // shop recommend list.
                                if (i == 0 && mListProductDetailArray.get(0).getShopRecommendList() != null
                                        && mListProductDetailArray.get(0).getShopRecommendList().size() > 0) {
                                    TrackingListProductUtils.sendTrackingShop(requireActivity(),
                                            mListProductDetailArray.get(i).getShopRecommendList().get(0), i, ngun.fwxn(10819),
                                            ngun.fwxn(10820),
                                            mActivity.getMainScreen());
                                } else {
                                    TrackingListProductUtils.sendTrackingProduct(requireActivity(),
                                            mListProductDetailArray.get(i), i, from, mActivity.getMainScreen());
                                }

                                map.put(i, i);
                            }
                        }

                        // Reports the pair ending at this position, position minus 1 and position.
                        for (int i = position - 1; i <= position; i++) {
                            TrackingListProductUtils.sendTrackingProduct(requireActivity(), mListProductDetailArray.get(i), i,
                                    from,
                                    mActivity.getMainScreen());
                        }
                    } else {
                        // Reached for position 0, and for odd positions when the main screen
                        // equals the compared value.
                        if (position >= 0) {
                            TrackingListProductUtils.sendTrackingProduct(requireActivity(),
                                    mListProductDetailArray.get(position), position,
                                    from,
                                    mActivity.getMainScreen());
                        }
                    }

                }
            }
        };
        rcvListNewestDetail.addOnScrollListener(mLoadMoreListener);

    }

    @Override
    public ProductResponseViewModel getViewModel() {
        // Scoped to this fragment, so the fragment's view model instance is returned for as long
        // as the fragment lives.
        return new ViewModelProvider(this).get(ProductResponseViewModel.class);
    }

    @Override
    public void observeViewModel() {
        String fromScreen = mActivity.getFromScreen();
        // Only one of these response streams is observed, chosen by the source screen; a value
        // that matches none leaves only the network-state observer below.
        if (fromScreen.equals(ngun.fwxn(588))) {
            observeProductRelevant();
        } else if (fromScreen.equals(ngun.fwxn(587))) {
            observeCollectionProducts();
        } else if (fromScreen.equals(ngun.fwxn(586))) {
            observeProductShopRecommend();
        } else if (fromScreen.equals(ngun.fwxn(585))) {
            observeProductHint();
        } else if (fromScreen.equals(ngun.fwxn(584)) || fromScreen.equals(ngun.fwxn(583))) {
            observeProductSearch();
        }

        // Observed with the fragment as lifecycle owner, so callbacks stop when the fragment is
        // destroyed.
        mViewModel.getNetWorkStateLiveData().observe(this, this::handleNetWorkStateChange);
    }

    private void observeProductSearch() {
        mViewModel.getProductSearchResponseLiveData().observe(this, this::handleProductSearch);
    }

    private void observeProductShopRecommend() {
        mViewModel.getShopRecommendResponseLiveData().observe(this, this::handleShopRecommend);
    }

    private void observeCollectionProducts() {
        mViewModel.getProductResponseLiveData().observe(this, this::handleCollectionProducts);
    }

    private void observeProductRelevant() {

        mViewModel.getProductRelevantResponseLiveData().observe(this, this::handleProductRelevant);
    }

    private void observeProductHint() {

        mViewModel.getProductHintResponseLiveData().observe(this, this::handleProductHint);
    }

    /**
     * A null data list counts as no data: pull-to-refresh is disabled, the no-data view and retry
     * bar appear, and the list stays unchanged. Otherwise the page size decides whether more can
     * load, and the page replaces or extends the list.
     */
    void handleShopRecommend(ShopDetailResponse response) {
        if (response.getData() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
            return;
        }
        rlRetry.setVisibility(View.GONE);
        checkLoadMore(response.getData().size());
        goneNoDataView();
        if (!isLoadMore) {
            mListProductDetailArray.clear();
        }
        mListProductDetailArray.addAll(response.getData());
        checkListData();
        if (isLoadMore) {
            // Only the appended tail is announced. For example, 40 existing rows plus a page of 40
            // gives notifyItemRangeInserted(40, 40).
            mListNewestDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getData().size(), response.getData().size());
            isLoadMore = false;
        } else {
            mListNewestDetailAdapter.notifyDataSetChanged();
        }
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Treated as empty when either the wrapper or its product list is null. Unlike the other
     * handlers, it also sets the activity title from the response.
     */
    void handleCollectionProducts(ProductResponse response) {
        if (response.getListProductData() == null || response.getListProductData().getProducts() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
            return;
        }
        mActivity.setTitle(response.getListProductData().getTitle());
        rlRetry.setVisibility(View.GONE);
        checkLoadMore(response.getListProductData().getProducts().size());
        goneNoDataView();
        if (!isLoadMore) {
            mListProductDetailArray.clear();
        }
        mListProductDetailArray.addAll(response.getListProductData().getProducts());
        checkListData();
        if (isLoadMore) {
            mListNewestDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getListProductData().getProducts().size(), response.getListProductData().getProducts().size());
            isLoadMore = false;
        } else {
            mListNewestDetailAdapter.notifyDataSetChanged();
        }
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Follows the same replace-or-append flow as handleShopRecommend, reading the products from
     * the hint list of the response.
     */
    void handleProductRelevant(ProductReleAndHintResponse response) {

        if (response.getListProductHint() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
            return;
        }
        rlRetry.setVisibility(View.GONE);
        checkLoadMore(response.getListProductHint().size());
        goneNoDataView();
        if (!isLoadMore) {
            mListProductDetailArray.clear();
        }
        mListProductDetailArray.addAll(response.getListProductHint());
        checkListData();
        if (isLoadMore) {
            mListNewestDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getListProductHint().size(), response.getListProductHint().size());
            isLoadMore = false;
        } else {
            mListNewestDetailAdapter.notifyDataSetChanged();
        }
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);


    }

    /**
     * Same flow as handleProductRelevant, reading the hint list delivered on the hint stream.
     */
    void handleProductHint(ProductReleAndHintResponse response) {

        if (response.getListProductHint() == null) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            rlRetry.setVisibility(View.VISIBLE);
            return;
        }
        rlRetry.setVisibility(View.GONE);
        checkLoadMore(response.getListProductHint().size());
        goneNoDataView();
        if (!isLoadMore) {
            mListProductDetailArray.clear();
        }
        mListProductDetailArray.addAll(response.getListProductHint());
        checkListData();
        if (isLoadMore) {
            mListNewestDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getListProductHint().size(), response.getListProductHint().size());
            isLoadMore = false;
        } else {
            mListNewestDetailAdapter.notifyDataSetChanged();
        }
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shared empty-result path: shows the no-data view in its non-error form, hides the filter
     * image and stops both the loader and the refresh spinner.
     */
    private void displayNoneData() {
        showNoDataView(false);
        mActivity.goneFilterImage();
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    void handleProductSearch(ProductSearchResponse response) {
        // Empty only when there are no products and, in addition, either there are no shop
        // recommendations or the source screen equals the compared value. Unlike the other
        // handlers, this path does not show the retry bar.
        if ((response.getSearchDataResponse() == null || response.getSearchDataResponse().getProduct() == null) &&
                (response.getShopRecommend() == null || mActivity.getFromScreen().equals(ngun.fwxn(560)))) {
            mSwipeRefreshLayout.setEnabled(false);
            displayNoneData();
            return;
        }
        rlRetry.setVisibility(View.GONE);
        goneNoDataView();
        // Paging is decided from the product count alone, not counting any shop recommend row.
        checkLoadMore(response);
        if (!isLoadMore) {
            mListProductDetailArray.clear();
        }
        if (mShopRecommendArrayList.size() > 0) {
            mShopRecommendArrayList.clear();
        }
        // Shop recommendations are used only for the matching source screen. On a first page they
        // are wrapped in an otherwise empty Product inserted at index 0, and load-more pages add
        // no second one.
        if (response.getShopRecommend() != null && response.getShopRecommend().size() != 0 && mListProductDetailArray != null
                && mActivity.getFromScreen().equals(ngun.fwxn(561))) {
            mShopRecommendArrayList.addAll(response.getShopRecommend());
            if (!isLoadMore) {
                Product product = new Product();
                product.setShopRecommend(mShopRecommendArrayList);
                mListProductDetailArray.add(0, product);
            }
        }
        // Taken after the optional header row is inserted, so the inserted range below covers only
        // the products from this response.
        int oldSize = mListProductDetailArray.size();
        if (response.getSearchDataResponse() != null && response.getSearchDataResponse().getProduct() != null) {
            mListProductDetailArray.addAll(response.getSearchDataResponse().getProduct());
        }

        if (mListProductDetailArray.size() > 0) {
            // When the activity asks for a merge check, the response goes to filterProducts and
            // the flag is cleared. If a filter is active, the method returns without touching the
            // adapter, the loader or the refresh spinner; otherwise the response is merged into
            // the activity's filter data.
            if (mActivity.isCheckMergeFilter()) {
                mActivity.filterProducts(response);
                mActivity.setCheckMergeFilter(false);
                if (mActivity.isFilter()) {
                    return;
                }
            } else {
                mActivity.mergeDataFilter(response);
            }

        }

        checkListData();
        if (isLoadMore) {
            mListNewestDetailAdapter.notifyItemRangeInserted(oldSize, mListProductDetailArray.size() - oldSize);
            isLoadMore = false;
        } else {
            mListNewestDetailAdapter.notifyDataSetChanged();
        }
        goneLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * A full page (at least limit, 40 products) means more may exist. A response without search
     * data or products stops paging.
     */
    private void checkLoadMore(ProductSearchResponse response) {
        SearchDataResponse searchDataResponse = response.getSearchDataResponse();
        if (searchDataResponse != null && searchDataResponse.getProduct() != null) {
            isCanLoadMore = searchDataResponse.getProduct().size() >= limit;
        } else {
            isCanLoadMore = false;
        }
    }


    /**
     * A page of at least limit items allows another load: 39 gives false, 40 gives true, and an
     * empty page gives false.
     */
    private void checkLoadMore(int size) {
        if (size < limit) {
            isCanLoadMore = false;
        } else {
            isCanLoadMore = true;
        }
    }

    /**
     * An empty list with a filter active shows a filter-specific message, keeps the tab view and
     * stops both spinners before returning. An empty list without a filter hides the grid and the
     * filter image. A non-empty list shows the tab view, the filter image and the grid.
     */
    private void checkListData() {
        if (mListProductDetailArray.size() == 0) {
            if (mActivity.isFilter()) {
                noDataView.setTvNoData(ngun.fwxn(559));
                noDataView.setVisibility(View.VISIBLE);
                rcvListNewestDetail.setVisibility(View.GONE);
                mActivity.showTabCustomView();
                mSwipeRefreshLayout.setRefreshing(false);
                goneLoadingProgress();
                return;
            }
            rcvListNewestDetail.setVisibility(View.GONE);
            mActivity.goneFilterImage();
            showNoDataView(false);
        } else {
            mActivity.showTabCustomView();
            mActivity.showFilterImage();
            rcvListNewestDetail.setVisibility(View.VISIBLE);
        }
    }

    private void goneNoDataView() {
        if (noDataView == null)
            findViewById(R.id.no_data_view);
        if (rcvListNewestDetail == null)
            findViewById(R.id.rcv_list_product);
        noDataView.setVisibility(View.GONE);
        rcvListNewestDetail.setVisibility(View.VISIBLE);
    }

    /**
     * An error, or any source screen other than the compared value, shows the generic no-data
     * string with the tab view. The remaining case hides the tab view and shows an HTML message
     * built around the activity's search key.
     */
    private void showNoDataView(boolean isError) {
        if (noDataView == null)
            findViewById(R.id.no_data_view);
        if (rcvListNewestDetail == null)
            findViewById(R.id.rcv_list_product);
        noDataView.setVisibility(View.VISIBLE);
        if (isError || !mActivity.getFromScreen().equals(ngun.fwxn(565))) {
            mActivity.showTabCustomView();
            noDataView.setTvNoData(requireActivity().getResources().getString(R.string.vtecom_no_data));
            noDataView.setVisibility(View.VISIBLE);
        } else {
            mActivity.goneTabCustomView();
            String message = ngun.fwxn(566) + mActivity.getSearchKey()
                    + ngun.fwxn(567);
            noDataView.setTextHTml(Html.fromHtml(message));
        }
        rcvListNewestDetail.setVisibility(View.GONE);
    }

    private void showLoadingProgress() {
        // Looks the progress view up again if the field is null, before changing its visibility.
        if (progressDialog == null)
            progressDialog = (LoadingDialog) findViewById(R.id.progress_loading);
        progressDialog.setVisibility(View.VISIBLE);
    }

    private void goneLoadingProgress() {
        if (progressDialog == null)
            progressDialog = (LoadingDialog) findViewById(R.id.progress_loading);
        progressDialog.setVisibility(View.GONE);
    }

    /**
     * The loader is skipped while the swipe spinner is showing, so only one indicator is visible.
     * Each request uses the current offset and limit, which callers set before calling.
     */
    public void fetchNewestData() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoadingProgress();
        }
        if (mActivity.getFromScreen() != null) {
            String fromScreen = mActivity.getFromScreen();
            if (fromScreen.equals(ngun.fwxn(573))) {
                mViewModel.fetchProductRelevantResponse(categoryId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(579));
            } else if (fromScreen.equals(ngun.fwxn(572))) {
                mViewModel.fetchProductResponse(categoryId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(578));
            } else if (fromScreen.equals(ngun.fwxn(571))) {
                // This request takes the msisdn before the category id, unlike the other fetch
                // calls.
                mViewModel.fetchShopRecommendResponse(mActivity.getMsisdn(), categoryId, offset, limit, ngun.fwxn(577));
            } else if (fromScreen.equals(ngun.fwxn(570))) {
                mViewModel.fetchProductHintResponse(categoryId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(576));
            } else if (fromScreen.equals(ngun.fwxn(569))) {
                // Search is not requested while a filter is active.
                if (!mActivity.isFilter()) {
                    mViewModel.fetchProductSearchResponse(mActivity.getSearchKey(), mActivity.getMsisdn(), offset, limit, ngun.fwxn(575));
                }
            } else if (fromScreen.equals(ngun.fwxn(568))) {
                mViewModel.fetchProductResponseByCategoriesID(categoryId, mActivity.getMsisdn(), offset, limit, ngun.fwxn(574));
            }

        } else {
            // Without a source screen no request can be chosen, so a system-error dialog is shown
            // instead.
            String message = requireActivity().getResources().getString(R.string.vtecom_system_error);
            showErrorDialog(ngun.fwxn(580), ngun.fwxn(581), message, this);
        }
    }

    @Override
    public void onClickProduct(Product product, int position) {

        // Sends the click tracking, with the position as a string, before navigating to the
        // product detail.
        TrackingEcomer.init().sendDataTracking(mActivity, product.getName(), product.getId(), ngun.fwxn(589), ngun.fwxn(590), ngun.fwxn(591), "", position + "", ngun.fwxn(592), mActivity.getMainScreen(), CommonUtils.getDate(), "","","");
        mActivity.goProductDetail(product);
    }

    @Override
    public void onClickShopRecommend(ShopRecommend shopRecommend) {

        // Sends the click tracking before opening the shop detail.
        TrackingEcomer.init().sendDataTracking(mActivity, shopRecommend.getName(), shopRecommend.getId(), ngun.fwxn(593), ngun.fwxn(594), ngun.fwxn(595), "", "", ngun.fwxn(596), mActivity.getMainScreen(), CommonUtils.getDate(), "","","");
        mActivity.goShopDetail(shopRecommend);

    }

    @Override
    public void onClickViewAllShop() {

        // Sends tracking with the activity's search key, then collects the shops of the first
        // product that has a non-null shop recommend list.
        TrackingEcomer.init().sendDataTracking(mActivity, mActivity.getKeySearch(), "", ngun.fwxn(597), ngun.fwxn(598), ngun.fwxn(599), "", "", ngun.fwxn(600), mActivity.getMainScreen(), CommonUtils.getDate(), "","","");
        ArrayList<ShopRecommend> listRecommendOne = new ArrayList<>();
        for (Product product : mListProductDetailArray) {
            if (product.getShopRecommendList() != null) {
                listRecommendOne.addAll(product.getShopRecommendList());
                break;
            }
        }
        // More than 100 shops are cut to the first 100 through take(100) before serializing. For
        // example, 150 shops open AllShopFragment with 100 of them. Lists of 100 or fewer are
        // serialized directly.
        if (listRecommendOne.size() > 100) {
            ArrayList<ShopRecommend> newListRecommend = new ArrayList<>();
            Observable.fromIterable(listRecommendOne)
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
                            AllShopFragment fragment = AllShopFragment.newInstance(new Gson().toJson(newListRecommend),
                                    mActivity.getMsisdn(), mActivity.getToken());
                            mActivity.addFragment(R.id.rl_container, fragment, ngun.fwxn(10822));

                        }

                        @Override
                        public void onComplete() {
                            AllShopFragment fragment = AllShopFragment.newInstance(new Gson().toJson(newListRecommend),
                                    mActivity.getMsisdn(), mActivity.getToken());
                            mActivity.addFragment(R.id.rl_container, fragment, ngun.fwxn(10821));

                        }
                    });
        } else {
            AllShopFragment fragment = AllShopFragment.newInstance(new Gson().toJson(listRecommendOne),
                    mActivity.getMsisdn(), mActivity.getToken());
            mActivity.addFragment(R.id.rl_container, fragment, ngun.fwxn(601));
        }


    }


    /**
     * Only the flag is compared; closing either dialog triggers no action here.
     */
    @Override
    public void onCloseDialogWithImage(String flag) {
        if (flag.equals(ngun.fwxn(602))) {
            // Nothing to do for this dialog
        }
    }

    @Override
    public void onCloseDialogWithText(String flag) {
        if (flag.equals(ngun.fwxn(603))) {
            // Nothing to do for this dialog
        }
    }

    /**
     * Exposes the offset used by the next request; it is 0 after a refresh and grows by limit on
     * each load-more.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Returns the list itself, the same instance the adapter was built with, not a copy.
     */
    public ArrayList<Product> getListProductDetailArray() {
        return mListProductDetailArray;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * While loading with the swipe spinner already showing, nothing changes. Otherwise the loader
     * appears, and the grid is hidden when a filter is active. LOADED is ignored because the
     * response handlers update the views. Any other state shows the error dialog and a toast,
     * shows the error form of the no-data view, hides the grid and shows the retry bar.
     */
    void handleNetWorkStateChange(NetWorkState netWorkState) {
        if (netWorkState == NetWorkState.LOADING) {

            if (!mSwipeRefreshLayout.isRefreshing()) {
                showLoadingProgress();
            } else {
                return;
            }
            if (mActivity.isFilter()) {
                rcvListNewestDetail.setVisibility(View.GONE);
            }
            return;
        } else {
            if (netWorkState == NetWorkState.LOADED) {
                return;
            }

            showErrorDialog(ngun.fwxn(562), ngun.fwxn(563), requireActivity().getResources().getString(R.string.vtecom_system_error), this);
            Toast(getResources().getString(R.string.vtecom_system_error));
            goneLoadingProgress();
            showNoDataView(true);
            mSwipeRefreshLayout.setRefreshing(false);
            rcvListNewestDetail.setVisibility(View.GONE);
            rlRetry.setVisibility(View.VISIBLE);

        }
    }
}
