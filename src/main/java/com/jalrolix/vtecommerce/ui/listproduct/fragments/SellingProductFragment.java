/*
 * Lists products sorted by the "topSelling" key in a two-column grid, requesting pages of 40 from
 * ProductResponseViewModel through a request chosen by the host ListProductActivity's source
 * screen. initView binds views, builds the RecyclerView with an endless-scroll listener, and
 * registers the response observer for that source screen plus a network-state observer. Each
 * observed response goes to an apply method that replaces the list on a first page or refresh, or
 * appends on a load-more, as told by the shared isLoadMore flag. Load-more advances offset by
 * limit and refresh resets it to 0. Scrolling sends impression tracking once per position,
 * remembered in map, and clicks send tracking before navigating.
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

import app.strings.ngun;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own adapter listener and error-dialog listener, so product and shop clicks land in
 * the onClick methods below.
 */
public class SellingProductFragment extends BaseProductFragment<ProductResponseViewModel>
    implements ListProductListener, ErrorDialog.ErrorDialogListener {
  private static final String TAG = null;
  /**
   * Tag passed to showErrorDialog and matched in the dialog close callbacks, which take no action
   * for it.
   */
  private static final String SELLING_LOADING = "SELLING_LOADING";
  private SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * Handed to the adapter at construction; the apply methods clear and append to this same
   * instance and then notify the adapter rather than passing a new list.
   */
  private ArrayList<Product> mListProductDetailArray;
  /**
   * Holds the shop recommendations of the latest search response; for search results they are
   * wrapped in a placeholder Product inserted at index 0.
   */
  private ArrayList<ShopRecommend> mShopRecommendArrayList;
  private RecyclerView rcvListSellingDetail;
  private ListProductAdapter mListSellingDetailAdapter;
  private LoadingDialog progressDialog;
  private String itemId;
  /**
   * Paging position sent with each request; grows by limit on each load-more, e.g. 0, 40, 80, and
   * returns to 0 on refresh or retry.
   */
  private int offset = 0;
  /**
   * Page size; a response with fewer items than this turns off further load-more in checkLoadMore.
   */
  private int limit = 40;
  /**
   * True while a load-more request is pending; apply methods read it to append instead of replace,
   * then set it back to false.
   */
  private boolean isLoadMore;
  /**
   * Set from the size of the last page; onLoadMore makes no request while it is false.
   */
  private boolean isCanLoadMore;
  private ListProductActivity mActivity;
  private NoDataView noDataView;
  private EndlessRecyclerViewScrollListener mLoadMoreListener;
  /**
   * Positions already sent as impression tracking, with keys equal to values so it works as a set;
   * it is never cleared here, so a refresh does not re-track positions already seen.
   */
  private Map<Integer, Integer> map = new HashMap<>();
  private TextView tvRetry;
  private RelativeLayout rlRetry;

  static {
    ngun.uaya(SellingProductFragment.class, 37034, 37034);
  }

  /**
   * The id is stored under "_id" and read back in initView; depending on the source screen it goes
   * to the collection, category, shop, relevant or hint request.
   */
  public static SellingProductFragment newInstance(String itemId) {
    Bundle args = new Bundle();
    args.putString("_id", itemId);
    SellingProductFragment fragment = new SellingProductFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.vtecom_fragment_list_product;
  }

  @Override
  public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Casts the host directly, so this fragment must be attached to ListProductActivity; any other
    // host throws ClassCastException.
    mActivity = (ListProductActivity) getActivity();
    if (getArguments() != null) {
      itemId = getArguments().getString("_id");
    }
    // Order matters: bindViews creates the list and views that initRecyclerView hands to the
    // adapter, and actions and observeViewModel need them in place.
    bindViews();
    initRecyclerView();
    actions();
    observeViewModel();
  }

  private void bindViews() {
    mListProductDetailArray = new ArrayList<>();
    mShopRecommendArrayList = new ArrayList<>();
    rcvListSellingDetail = (RecyclerView) mRootView.findViewById(R.id.rcv_list_product);
    mSwipeRefreshLayout =
        (SwipeRefreshLayout) mRootView.findViewById(R.id.swipe_refresh_featured_product);

    progressDialog = (LoadingDialog) (mRootView.findViewById(R.id.progress_loading));
    noDataView = findViewById(R.id.no_data_view);
    noDataView.setTvNoData("Không có dữ liệu");
    tvRetry = findViewById(R.id.tv_retry);
    rlRetry = findViewById(R.id.rl_retry);
  }

  private void actions() {
    mSwipeRefreshLayout.setOnRefreshListener(() -> refreshData());
    tvRetry.setOnClickListener(v -> refreshDataOnClick(v));
  }

  /**
   * The adapter is created first because the span lookup below asks it for view types.
   */
  private void initRecyclerView() {
    mListSellingDetailAdapter =
        new ListProductAdapter(mListProductDetailArray, this, mActivity.getFromScreen());
    // Two spans, orientation 1 (vertical), not reversed.
    final GridLayoutManager layoutManager =
        new GridLayoutManager(requireContext(), 2, 1,
            false);
    int spanCount = 2; // 2 columns
    // A 16dp gap converted to pixels for the decoration, paired with the same 2-column count.
    int spacing = Converter.dpToPx(requireActivity(), 16);
    rcvListSellingDetail.addItemDecoration(new GridItemDecoration(spacing, spanCount));
    // Span size is looked up per position from the adapter, so full-width rows and two-per-row
    // product cells can mix in one grid.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // view types 1 and 3 take the full row
        switch (mListSellingDetailAdapter.getItemViewType(position)) {
          case 1:
          case 3:
            return 2;
          default:
            return 1;
        }
      }
    });
    rcvListSellingDetail.setLayoutManager(layoutManager);
    com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(rcvListSellingDetail);
    rcvListSellingDetail.setAdapter(mListSellingDetailAdapter);
    // Does nothing after a short page; otherwise advances offset by one page before fetching, e.g.
    // offset 0 becomes 40 with limit 40, and marks the request as a load-more so the response is
    // appended.
    mLoadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        if (isCanLoadMore) {
          offset = offset + limit;
          isLoadMore = true;
          fetchSellingData();
        }
      }

      // Sends impression tracking for a newly reached position. When the position is even and
      // above 0, or the main screen differs from a fixed value and the position is above 0, it
      // backfills every index from 0 to position-2 if position-2 was not tracked, then sends
      // position-1 and position. Example: first reaching 4 with nothing tracked sends 0, 1, 2,
      // then 3 and 4.
      @Override
      public void onPastVisiblePosition(int position, int offsetValue) {

        if (mListProductDetailArray != null && mListProductDetailArray.size() > 0) {
          if (!map.containsKey(position)) {
            map.put(position, position);
            // Tracking key shared by every product impression sent from this callback.
            String trackingKey = ngun.fwxn(3459);
            if ((position % 2 == 0 && position > 0) || !mActivity.getMainScreen()
                .equals(ngun.fwxn(3460)) && position > 0) {
              if (!map.containsKey(position - 2)) {
                for (int i = 0; i <= position - 2; i++) {
                  // Index 0 holds the shop-recommendation placeholder when a search returned
                  // shops, so it is tracked as its first shop rather than as a product.
                  if (i == 0 && mListProductDetailArray.get(0).getShopRecommendList() != null
                      && mListProductDetailArray.get(0).getShopRecommendList().size() > 0) {
                    TrackingListProductUtils.sendTrackingShop(requireActivity(),
                        mListProductDetailArray.get(i).getShopRecommendList().get(0), i,
                        ngun.fwxn(3461), ngun.fwxn(3462), mActivity.getMainScreen());
                  } else {
                    TrackingListProductUtils.sendTrackingProduct(requireActivity(),
                        mListProductDetailArray.get(i), i, trackingKey,
                        mActivity.getMainScreen());
                  }
                  map.put(i, i);
                }
              }
              for (int j = position - 1; j <= position; j++) {
                TrackingListProductUtils.sendTrackingProduct(requireActivity(),
                    mListProductDetailArray.get(j), j, trackingKey,
                    mActivity.getMainScreen());
              }
            } else {
              // Reached for position 0, and for odd positions when the main screen equals the
              // fixed value; only that one position is sent.
              if (position >= 0) {
                TrackingListProductUtils.sendTrackingProduct(requireActivity(),
                    mListProductDetailArray.get(position), position, trackingKey,
                    mActivity.getMainScreen());
              }
            }
          }
        }
      }
    };
    rcvListSellingDetail.addOnScrollListener(mLoadMoreListener);
  }

  public int getLimit() {
    return limit;
  }

  /**
   * Returns the field itself, not a copy.
   */
  public ArrayList<Product> getListProductDetailArray() {
    return mListProductDetailArray;
  }

  public int getOffset() {
    return offset;
  }

  /**
   * Picks the view model request from the activity's source screen, each with the current offset,
   * limit and "topSelling" sort; results arrive through the observers registered in
   * observeViewModel, not as a return value. The spinner is skipped during pull-to-refresh because
   * the swipe indicator already shows. A search with an active filter sends no request here, and a
   * null source screen shows the system-error dialog instead.
   */
  public void fetchSellingData() {
    if (!mSwipeRefreshLayout.isRefreshing()) {
      showLoadingProgress();
    }
    if (mActivity.getFromScreen() != null) {
      switch (mActivity.getFromScreen()) {
        case "FROM_HOME":
          mViewModel.fetchProductResponse(itemId, mActivity.getMsisdn(), offset, limit,
              "topSelling");
          break;
        case "FROM_CATEGORY":
          mViewModel.fetchProductResponseByCategoriesID(itemId, mActivity.getMsisdn(), offset,
              limit, "topSelling");
          break;
        case "FROM_SHOP":
          mViewModel.fetchShopRecommendResponse(mActivity.getMsisdn(), itemId, offset, limit,
              "topSelling");
          break;
        case "FROM_SEARCH":
          if (!mActivity.isFilter()) {
            mViewModel.fetchProductSearchResponse(mActivity.getSearchKey(), mActivity.getMsisdn(),
                offset, limit, "topSelling");
          }
          break;
        case "FROM_PRODUCT_DETAIL_RELEVANT":
          mViewModel.fetchProductRelevantResponse(itemId, mActivity.getMsisdn(), offset, limit,
              "topSelling");
          break;
        case "FROM_PRODUCT_DETAIL_HINT":
          mViewModel.fetchProductHintResponse(itemId, mActivity.getMsisdn(), offset, limit,
              "topSelling");
          break;
        default:
          break;
      }
    } else {
      showErrorDialog(SELLING_LOADING, "Thông báo",
          requireActivity().getResources().getString(R.string.vtecom_system_error), this);
    }
  }

  /**
   * Registers at most one response observer for the source screen, plus the network-state
   * observer; category results are handled by applyProductSearch, as search results are. Requires
   * a non-null source screen, since switching on a null String throws NullPointerException.
   */
  @Override
  public void observeViewModel() {
    switch (mActivity.getFromScreen()) {
      case "FROM_HOME":
        observeCollectionProducts();
        break;
      case "FROM_SHOP":
        observeProductShopRecommend();
        break;
      case "FROM_SEARCH":
      case "FROM_CATEGORY":
        if (!mActivity.isFilter()) {
          observeProductSearch();
        }
        break;
      case "FROM_PRODUCT_DETAIL_RELEVANT":
        observeProductRelevant();
        break;
      case "FROM_PRODUCT_DETAIL_HINT":
        observeProductHint();
        break;
      default:
        break;
    }
    observeNetWorkState();
  }

  /**
   * Pull-to-refresh: resets the scroll listener and paging so the first page replaces the list;
   * with a filter active, the activity re-applies the cached filter blocks instead of this
   * fragment fetching.
   */
  private void refreshData() {
    mActivity.showFilterImage();
    mLoadMoreListener.resetState();
    isLoadMore = false;
    offset = 0;
    if (mActivity.isFilter()) {
      mActivity.filterData(CacheFilterSingleton.getInstance().getCacheFilterBlocks());
    } else {
      fetchSellingData();
    }
  }

  /**
   * Retry-button path; the same reset as refreshData, but it always fetches directly, whether or
   * not a filter is active.
   */
  public void refreshDataOnClick(View v) {
    mActivity.showFilterImage();
    mLoadMoreListener.resetState();
    isLoadMore = false;
    offset = 0;
    fetchSellingData();
  }

  /**
   * Sends a click event with the zero-based list position as a string before opening the product
   * detail.
   */
  @Override
  public void onClickProduct(Product product, int position) {
    TrackingEcomer.init()
        .sendDataTracking(mActivity, product.getName(), product.getId(),
            "CLICK", "ITEM", "SELLING",
            "", position + "",
            "TRACK_EVENT_BUTTON_CLICK", mActivity.getMainScreen(), CommonUtils.getDate(), "", "", "");
    mActivity.goProductDetail(product);
  }

  @Override
  public void onClickShopRecommend(ShopRecommend shopRecommend) {
    TrackingEcomer.init()
        .sendDataTracking(mActivity, shopRecommend.getName(), shopRecommend.getId(),
            "CLICK", "ITEM", "SELLING",
            "", "",
            "TRACK_EVENT_BUTTON_CLICK", mActivity.getMainScreen(), CommonUtils.getDate(), "", "", "");
    mActivity.goShopDetail(shopRecommend);
  }

  /**
   * Collects the recommendations of the first product whose shop list is non-null, which for
   * search results is the placeholder at index 0, and opens AllShopFragment with them as JSON.
   */
  @Override
  public void onClickViewAllShop() {
    TrackingEcomer.init()
        .sendDataTracking(mActivity, mActivity.getKeySearch(), "",
            "CLICK", "APP_BUTTON",
            "SELLING",
            "", "",
            "TRACK_EVENT_BUTTON_CLICK", mActivity.getMainScreen(), CommonUtils.getDate(), "", "", "");
    ArrayList<ShopRecommend> listRecommend = new ArrayList<>();
    for (Product product : mListProductDetailArray) {
      if (product.getShopRecommendList() != null) {
        listRecommend.addAll(product.getShopRecommendList());
        break;
      }
    }
    // More than 100 shops are cut to the first 100 with an Rx take on the io scheduler and
    // delivered back on the main thread, e.g. 150 shops yield 100; the fragment is added on
    // completion, or on error with whatever was collected so far.
    if (listRecommend.size() > 100) {
      final ArrayList<ShopRecommend> newListRecommend = new ArrayList<>();
      Observable.fromIterable(listRecommend)
          .take(100L)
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
                      getListProductActivity(SellingProductFragment.this).getMsisdn(),
                      getListProductActivity(SellingProductFragment.this).getToken());
              getListProductActivity(SellingProductFragment.this).addFragment(R.id.rl_container, fragment, "AllShopFragment");
            }

            @Override
            public void onComplete() {
              AllShopFragment fragment = AllShopFragment.newInstance(new Gson().toJson(newListRecommend),
                      getListProductActivity(SellingProductFragment.this).getMsisdn(),
                      getListProductActivity(SellingProductFragment.this).getToken());
              getListProductActivity(SellingProductFragment.this).addFragment(R.id.rl_container, fragment, "AllShopFragment");
            }
          });
    } else {
      // 100 or fewer shops are passed without trimming.
      AllShopFragment fragment = AllShopFragment.newInstance(new Gson().toJson(listRecommend), mActivity.getMsisdn(), mActivity.getToken());
      mActivity.addFragment(R.id.rl_container, fragment, "AllShopFragment");
    }
  }

  /**
   * Handles a collection page: title from the response, load-more gate from the page size, then
   * replace or append. A missing product list disables pull-to-refresh and shows the no-data and
   * retry views.
   */
  private void applyCollectionProducts(ProductResponse response) {
    if ((response.getListProductData() != null) && (response.getListProductData().getProducts() != null)) {
      mActivity.setTitle(response.getListProductData().getTitle());
      rlRetry.setVisibility(View.GONE);
      // Sets isCanLoadMore for the next scroll from this page's size.
      checkLoadMore(response.getListProductData().getProducts().size());
      goneNoDataView();
      if (!isLoadMore) {
        mListProductDetailArray.clear();
      }
      mListProductDetailArray.addAll(response.getListProductData().getProducts());
      checkListData();
      if (isLoadMore) {
        // Only the new range is notified, starting at the old size; e.g. 40 items plus a page of
        // 40 inserts at 40 with count 40.
        mListSellingDetailAdapter.notifyItemRangeInserted(
            mListProductDetailArray.size() - response.getListProductData().getProducts().size(),
            response.getListProductData().getProducts().size());
        // Reset after the append, so the next response replaces the list unless another load-more
        // starts.
        isLoadMore = false;
      } else {
        mListSellingDetailAdapter.notifyDataSetChanged();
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
   * Because && binds tighter than ||, the branch runs when search products exist, or when shop
   * recommendations exist and the source screen is not category.
   */
  private void applyProductSearch(ProductSearchResponse response) {
    if ((response.getSearchDataResponse() != null) && (response.getSearchDataResponse().getProduct() != null)
        || ((response.getShopRecommend() != null))
        && !mActivity.getFromScreen().equals("FROM_CATEGORY")) {
      rlRetry.setVisibility(View.GONE);
      goneNoDataView();
      checkLoadMore(response);
      if (!isLoadMore) {
        mListProductDetailArray.clear();
      }
      // Recommendations are rebuilt from each response; on load-more they are still collected, but
      // no second placeholder is added.
      if (mShopRecommendArrayList.size() > 0) {
        mShopRecommendArrayList.clear();
      }

      // Only search results, not category ones, get a placeholder Product at index 0 that carries
      // the shops, which the scroll tracking treats as position 0.
      if ((response.getShopRecommend() != null)
              && (response.getShopRecommend().size() != 0)
              && (mListProductDetailArray != null)
              && mActivity.getFromScreen().equals("FROM_SEARCH")) {
        mShopRecommendArrayList.addAll(response.getShopRecommend());
        if (!isLoadMore) {
          Product shopItem = new Product();
          shopItem.setShopRecommend(mShopRecommendArrayList);
          mListProductDetailArray.add(0, shopItem);
        }
      }
      // Size is taken after the placeholder insert, so the notify range below covers only products
      // from this response.
      int oldSize = mListProductDetailArray.size();
      if (response.getSearchDataResponse() != null) {
        if (response.getSearchDataResponse().getProduct() != null) {
          mListProductDetailArray.addAll(response.getSearchDataResponse().getProduct());
        }
      }
      // When the activity asks for a merge check, it filters the response itself, and with a
      // filter active this method returns early, so neither the adapter notify nor the indicator
      // reset below runs here; otherwise the response is merged into the activity's filter data.
      if (mListProductDetailArray.size() > 0) {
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
        mListSellingDetailAdapter.notifyItemRangeInserted(oldSize,
            mListProductDetailArray.size() - oldSize);
        isLoadMore = false;
      } else {
        mListSellingDetailAdapter.notifyDataSetChanged();
      }
      goneLoadingProgress();
      mSwipeRefreshLayout.setRefreshing(false);
    } else {
      // Unlike the other apply methods, the retry view is not shown here.
      mSwipeRefreshLayout.setEnabled(false);
      displayNoneData();
    }
  }

  /**
   * Same replace-or-append flow as applyCollectionProducts, reading the hint list of the response;
   * a null list shows the no-data and retry views.
   */
  private void applyProductRelevant(ProductReleAndHintResponse productReleAndHintResponse) {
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
        mListSellingDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - productReleAndHintResponse.getListProductHint().size(),
            productReleAndHintResponse.getListProductHint().size());
        isLoadMore = false;
      } else {
        mListSellingDetailAdapter.notifyDataSetChanged();
      }
      goneLoadingProgress();
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Same body as applyProductRelevant, driven by the hint LiveData instead of the relevant one.
   */
  private void applyProductHint(ProductReleAndHintResponse productReleAndHintResponse) {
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
        mListSellingDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - productReleAndHintResponse.getListProductHint().size(),
            productReleAndHintResponse.getListProductHint().size());
        isLoadMore = false;
      } else {
        mListSellingDetailAdapter.notifyDataSetChanged();
      }
      goneLoadingProgress();
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Shop listing pages arrive as Product entries in getData and follow the same replace-or-append
   * flow.
   */
  private void applyShopRecommend(ShopDetailResponse response) {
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
        mListSellingDetailAdapter.notifyItemRangeInserted(mListProductDetailArray.size() - response.getData().size(),
            response.getData().size());
        isLoadMore = false;
      } else {
        mListSellingDetailAdapter.notifyDataSetChanged();
      }
      goneLoadingProgress();
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  private void observeNetWorkState() {
    mViewModel.getNetWorkStateLiveData().observe(this, this::applyNetWorkState);
  }

  /**
   * LOADING shows the spinner unless the swipe indicator already shows, and hides the grid while a
   * filter is active. LOADED does nothing here because the apply methods hide the spinner. Any
   * other state counts as failure: error dialog, toast, no-data view with the generic text, and
   * the retry row.
   */
  private void applyNetWorkState(NetWorkState netWorkState) {
    if (netWorkState == NetWorkState.LOADING) {
      if (mSwipeRefreshLayout.isRefreshing()) {
        return;
      }
      showLoadingProgress();
      if (mActivity.isFilter()) {
        rcvListSellingDetail.setVisibility(View.GONE);
      }
    } else if (netWorkState != NetWorkState.LOADED) {
      showErrorDialog(SELLING_LOADING, "Thông báo",
          requireActivity().getResources().getString(R.string.vtecom_system_error), this);
      Toast(getResources().getString(R.string.vtecom_system_error));
      goneLoadingProgress();
      showNoDataView(true);
      mSwipeRefreshLayout.setRefreshing(false);
      rcvListSellingDetail.setVisibility(View.GONE);
      rlRetry.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Runs after each list update. An empty list under a filter keeps the tabs and shows plain
   * no-data text; an empty list without a filter hides the filter icon and defers to
   * showNoDataView. A non-empty list shows the tabs, filter icon and grid.
   */
  private void checkListData() {
    if (mListProductDetailArray.size() == 0) {
      if (mActivity.isFilter()) {
        noDataView.setTvNoData("Không có dữ liệu");
        noDataView.setVisibility(View.VISIBLE);
        rcvListSellingDetail.setVisibility(View.GONE);
        mActivity.showTabCustomView();
        mSwipeRefreshLayout.setRefreshing(false);
        goneLoadingProgress();
      } else {
        rcvListSellingDetail.setVisibility(View.GONE);
        mActivity.goneFilterImage();
        showNoDataView(false);
      }
    } else {
      mActivity.showTabCustomView();
      mActivity.showFilterImage();
      rcvListSellingDetail.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shared empty path for the apply methods; passes false so search screens get the not-found
   * message with the search key.
   */
  private void displayNoneData() {
    showNoDataView(false);
    mActivity.goneFilterImage();
    goneLoadingProgress();
    mSwipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Hides the empty state and shows the grid before the list is refilled.
   */
  private void goneNoDataView() {
    if (noDataView == null) {
      findViewById(R.id.no_data_view);
    }
    if (rcvListSellingDetail == null) {
      findViewById(R.id.rcv_list_product);
    }
    noDataView.setVisibility(View.GONE);
    rcvListSellingDetail.setVisibility(View.VISIBLE);
  }

  /**
   * isAPICalled true forces the generic no-data text, as on network failure; false on a search
   * screen hides the tabs and shows the search key in red bold HTML.
   */
  private void showNoDataView(boolean isAPICalled) {
    if (noDataView == null) {
      findViewById(R.id.no_data_view);
    }
    if (rcvListSellingDetail == null) {
      findViewById(R.id.rcv_list_product);
    }
    noDataView.setVisibility(View.VISIBLE);
    if (isAPICalled || !(mActivity.getFromScreen().equals("FROM_SEARCH"))) {
      mActivity.showTabCustomView();
      noDataView.setTvNoData(requireActivity().getResources().getString(R.string.vtecom_no_data));
      noDataView.setVisibility(View.VISIBLE);
    } else {
      mActivity.goneTabCustomView();
      String html =
          "Rất tiếc chúng tôi không tìm thấy sản phẩm <font color='#FF0000'><b>\""
              + mActivity.getSearchKey()
              + "\"</b></font>";
      noDataView.setTextHTml(Html.fromHtml(html));
    }
    rcvListSellingDetail.setVisibility(View.GONE);
  }

  /**
   * A full page means more may exist: with limit 40, a page of 40 allows another load, while a
   * page of 39 or 0 stops it.
   */
  private void checkLoadMore(int size) {
    isCanLoadMore = size >= limit;
  }

  /**
   * Counts only search products, not shop recommendations; a missing product list stops load-more.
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
   * Changes visibility only from VISIBLE to GONE; an INVISIBLE view is left as is.
   */
  private void goneLoadingProgress() {
    if (progressDialog == null) {
      progressDialog = (LoadingDialog) findViewById(R.id.progress_loading);
    }
    if (progressDialog.getVisibility() == View.VISIBLE) {
      progressDialog.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the spinner only from GONE; an INVISIBLE view is left as is.
   */
  private void showLoadingProgress() {
    if (progressDialog == null) {
      progressDialog = (LoadingDialog) findViewById(R.id.progress_loading);
    }
    if (progressDialog.getVisibility() == View.GONE) {
      progressDialog.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCloseDialogWithImage(String tag) {
    switch (tag) {
      case SELLING_LOADING:
        break;
    }
  }

  @Override
  public void onCloseDialogWithText(String tag) {
    switch (tag) {
      case SELLING_LOADING:
        break;
    }
  }

  /**
   * Scoped to this fragment; ViewModelProvider returns the same instance for this owner across
   * configuration changes.
   */
  @NonNull
  @Override
  public ProductResponseViewModel getViewModel() {
    return new ViewModelProvider(this).get(ProductResponseViewModel.class);
  }

  /**
   * Observed with the fragment as lifecycle owner, so responses stop arriving once it is
   * destroyed.
   */
  private void observeCollectionProducts() {
    mViewModel.getProductResponseLiveData().observe(this, productResponse ->
        handleCollectionProductsResponse(this, productResponse));
  }

  private void observeProductSearch() {
    mViewModel.getProductSearchResponseLiveData().observe(this, productSearchResponse ->
        handleProductSearchResponse(this, productSearchResponse));
  }

  private void observeProductHint() {
    mViewModel.getProductHintResponseLiveData().observe(this, productReleAndHintResponse ->
        handleProductHintResponse(this, productReleAndHintResponse));
  }

  private void observeProductShopRecommend() {
    mViewModel.getShopRecommendResponseLiveData().observe(this, shopDetailResponse ->
        handleShopDetailResponse(this, shopDetailResponse));
  }

  private void observeProductRelevant() {
    mViewModel.getProductRelevantResponseLiveData().observe(this, productReleAndHintResponse ->
        handleProductRelevantResponse(this, productReleAndHintResponse));
  }

  /**
   * The static bridges below forward to private members so code outside the instance, such as the
   * observer lambdas above, can reach them; they add no logic.
   */
  public static void handleCollectionProductsResponse(SellingProductFragment fragment, ProductResponse response) {
    fragment.applyCollectionProducts(response);
  }

  public static void handleProductSearchResponse(SellingProductFragment fragment, ProductSearchResponse response) {
    fragment.applyProductSearch(response);
  }

  public static void handleProductHintResponse(SellingProductFragment fragment, ProductReleAndHintResponse response) {
    fragment.applyProductHint(response);
  }

  public static void handleShopDetailResponse(SellingProductFragment fragment, ShopDetailResponse response) {
    fragment.applyShopRecommend(response);
  }

  public static void handleProductRelevantResponse(SellingProductFragment fragment, ProductReleAndHintResponse response) {
    fragment.applyProductRelevant(response);
  }

  public static ListProductAdapter getListSellingDetailAdapter(SellingProductFragment fragment) {
    return fragment.mListSellingDetailAdapter;
  }

  /**
   * Exposes the tracked-position map itself, so callers can change which positions count as
   * already tracked.
   */
  public static Map getMap(SellingProductFragment fragment) {
    return fragment.map;
  }

  public static int getCurrentOffset(SellingProductFragment fragment) {
    return fragment.offset;
  }

  /**
   * Marks the next response as an append; combine it with setOffset to reproduce what onLoadMore
   * does.
   */
  public static void setLoadMore(SellingProductFragment fragment) {
    fragment.isLoadMore = true;
  }

  public static void setOffset(SellingProductFragment fragment, int offset) {
    fragment.offset = offset;
  }

  public static ArrayList getProductDetailArray(SellingProductFragment fragment) {
    return fragment.mListProductDetailArray;
  }

  public static void handleNetWorkState(SellingProductFragment fragment, NetWorkState netWorkState) {
    fragment.applyNetWorkState(netWorkState);
  }

  public static void handleRefreshClick(SellingProductFragment fragment, View v) {
    fragment.refreshDataOnClick(v);
  }

  public static void handleRefresh(SellingProductFragment fragment) {
    fragment.refreshData();
  }

  public static boolean isCanLoadMore(SellingProductFragment fragment) {
    return fragment.isCanLoadMore;
  }

  public static int getLimit2(SellingProductFragment fragment) {
    return fragment.limit;
  }

  /**
   * Returns the host cast in initView; null before initView runs.
   */
  public static ListProductActivity getListProductActivity(SellingProductFragment fragment) {
    return fragment.mActivity;
  }
}
