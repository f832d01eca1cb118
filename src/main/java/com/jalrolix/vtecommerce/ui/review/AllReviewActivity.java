/*
 * Shows a product's reviews in a paged list filtered by review type, and sends view and click
 * events to tracking. initView reads the product and subscriber extras, binds the views, seeds the
 * view model with the ALL type, builds the list and wires the clicks. The type observer then
 * requests pages, and the review LiveData appends a page on load-more or replaces the list
 * otherwise. A scroll listener asks for the next page at the bottom and sends one view event per
 * newly seen position. Opening a review's media launches a viewer, and the media list it returns
 * replaces that review's media.
 */
package com.jalrolix.vtecommerce.ui.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;
import com.jalrolix.vtecommerce.databinding.VtecomActivityAllReviewBinding;
import com.jalrolix.vtecommerce.ui.home.constant.Constant;
import com.jalrolix.vtecommerce.ui.review.adapter.ReviewBindingAdapter;
import com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;
import com.jalrolix.vtecommerce.ui.review.models.ProductReviewsStatistic;
import com.jalrolix.vtecommerce.ui.review.view_media.ViewMediaActivity;
import com.jalrolix.vtecommerce.ui.review.viewmodels.AllReviewViewModel;
import com.jalrolix.vtecommerce.views.NoDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AllReviewActivity extends BaseActivity<AllReviewViewModel> implements ViewAllMediaListener, ErrorDialog.ErrorDialogListener {

    /**
     * Intent extra keys; when an extra is missing, initView falls back to an empty string.
     */
    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String MSISDN = "MSISDN";

    /**
     * Code passed to the error dialog for a failed page load; both dialog callbacks below ignore
     * codes.
     */
    private static final String REVIEW_LOADING = "REVIEW_LOADING";

    private TextView tvNoData;
    private TextView tvRetry;
    private RecyclerView mRcvReview;
    private RelativeLayout rlRetry;
    private NoDataView mNoDataView;

    private String productID = "";
    private String msisdn = "";

    /**
     * Page size sent with each request; 100 also marks that the server's page limit has not been
     * adopted yet, so the first response with pagination replaces it.
     */
    private int mLimit = 100;
    /**
     * Start index of the last requested page; each load-more advances it by mLimit and a type
     * change resets it to 0.
     */
    private int mOffset = 0;
    /**
     * Total reviews the server reports for the current type; load-more stops once the list holds
     * this many.
     */
    private int total = 0;

    /**
     * True when the pending request continues the list; false makes the next response or error
     * clear the list first.
     */
    private boolean mIsLoadMore = false;

    private ReviewBindingAdapter mReviewBindingAdapter;
    /**
     * Backing list given to the adapter; its indexes are the positions used by the tracking and
     * media callbacks.
     */
    private ArrayList<ProductReview> mListReview;

    /**
     * Review whose media viewer is open, so the returned media can be written back to it.
     */
    private int mPositionMedia = -1;

    private ActivityResultLauncher<Intent> mSomeActivityResultLauncher;

    /**
     * Type of the current list; null until the first type is observed, and reused by load-more and
     * retry requests.
     */
    private ProductReviewsStatistic.TYPE mTypeChoose;

    // Positions already tracked as shown
    private Map<Integer, Integer> map = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_all_review;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            productID = intent.getStringExtra(PRODUCT_ID) != null ? intent.getStringExtra(PRODUCT_ID) : "";
            msisdn = intent.getStringExtra(MSISDN) != null ? intent.getStringExtra(MSISDN) : "";
        }
        // Order matters: initData creates mListReview before initRecycler hands it to the adapter,
        // and initRecycler needs the views found in initBinding.
        initBinding();
        initData();
        initRecycler();
        initAction();
        TrackingReviewUtils.sendTrackingReviewWindow(this, productID);
    }

    @Override
    public void observeViewModel() {
        // Paging state resets only when the type actually changes, together with a new request,
        // so re-emitting the current filter neither refetches nor touches paging.
        mViewModel.getSelectedTypeReviewLiveData().observe(this, type -> {
            if (mTypeChoose != type) {
                mIsLoadMore = false;
                mOffset = 0;
                mLimit = 100;
                mTypeChoose = type;
                mViewModel.getListProductReview(productID, msisdn, type.name(), mLimit, mOffset);
            }
        });
        // A non-null response with data updates the list, while a missing body or missing data
        // shows the no-data text.
        mViewModel.getListProductReviewMutableLiveData().observe(this, productReviewResponse -> {
            if (productReviewResponse != null && productReviewResponse.getData() != null) {
                if (!mIsLoadMore) {
                    mListReview.clear();
                }
                rlRetry.setVisibility(View.GONE);
                if (mRcvReview.getVisibility() == View.GONE) {
                    mRcvReview.setVisibility(View.VISIBLE);
                }
                goneNoDataView();
                mNoDataView.setVisibility(View.GONE);
                ProductReview.sortListMedia(productReviewResponse.getData());
                if (productReviewResponse.getPagination() != null) {
                    // Adopts the server's page limit only once; with a response limit of 20,
                    // mLimit becomes 20 and later load-mores request offsets 20, 40, 60.
                    if (mLimit == 100) {
                        mLimit = productReviewResponse.getPagination().getLimit();
                    }
                    total = productReviewResponse.getPagination().getTotal();
                }
                mListReview.addAll(productReviewResponse.getData());
                // An empty first page hides the list and shows the no-data text.
                if (mListReview.size() == 0) {
                    showNoDataView();
                    mRcvReview.setVisibility(View.GONE);
                } else {
                    mRcvReview.setVisibility(View.VISIBLE);
                }
                mReviewBindingAdapter.set(mListReview);

            } else {
                showNoDataView();
                tvNoData.setText("Chưa có đánh giá");
                mNoDataView.setVisibility(View.GONE);
            }
        });
        mViewModel.getNetWorkStateLiveData().observe(this, status -> {
            // LOADING shows a progress dialog and LOADED hides it; every other state is handled as
            // a failure.
            if (status == NetWorkState.LOADING) {
                showLoadingProgressDialog("");
            } else if (status == NetWorkState.LOADED) {
                goneNoDataView();
                hideLoadingProgressDialog();
            } else {
                TrackingTimeOut.TrackingTimeOutApi(this, "", Constant.ALL_REVIEW);
                // A failed first page empties the list, while a failed load-more keeps the rows
                // already loaded; either way the list is hidden and the retry row is shown.
                if (!mIsLoadMore) {
                    mListReview.clear();
                }
                mRcvReview.setVisibility(View.GONE);
                showErrorDialog(REVIEW_LOADING, "Thông báo", getResources().getString(R.string.vtecom_system_error), this);
                hideLoadingProgressDialog();
                goneNoDataView();
                mNoDataView.setVisibility(View.VISIBLE);
                rlRetry.setVisibility(View.VISIBLE);
            }
        });
    }

    private void goneNoDataView() {
        tvNoData.setVisibility(View.GONE);
    }

    private void initBinding() {
        // Inflates the layout through data binding and exposes the view model to it as
        // reviewViewModel before the views are looked up by id.
        VtecomActivityAllReviewBinding binding = DataBindingUtil.setContentView(this, R.layout.vtecom_activity_all_review);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.reviewViewModel, mViewModel);
        tvNoData = findViewById(R.id.tv_nodata_review);
        mRcvReview = findViewById(R.id.rcv_review);
        tvRetry = findViewById(R.id.tv_retry);
        rlRetry = findViewById(R.id.rl_retry);
        mNoDataView = findViewById(R.id.nodata_view);
        // The viewer's result is handled by onActivityResultReceived.
        mSomeActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResultReceived(result));
    }

    public void onActivityResultReceived(ActivityResult result) {
        // Only RESULT_OK results are applied: the list_media_new extra replaces the media of the
        // review at mPositionMedia, and only that row is rebound.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            ArrayList<Media> listMediaNew = (ArrayList<Media>) data.getSerializableExtra("list_media_new");
            mListReview.get(mPositionMedia).setMedia(listMediaNew);
            mReviewBindingAdapter.notifyItemChanged(mPositionMedia);

        }
    }

    private void initData() {
        mListReview = new ArrayList<>();
        // When the type observer receives ALL while mTypeChoose is still null, it resets paging
        // and requests the first page.
        mViewModel.setSelectedTypeReviewLiveData(ProductReviewsStatistic.TYPE.ALL);
        mViewModel.getReviewProductStatisticData(productID, msisdn);
    }

    private void initRecycler() {
        mReviewBindingAdapter = new ReviewBindingAdapter(ReviewBindingAdapter.FromScreen.FROM_ALL_REVIEW);
        mReviewBindingAdapter.addAll(mListReview);
        mReviewBindingAdapter.setItemListener(this);
        mRcvReview.setAdapter(mReviewBindingAdapter);
        // Expects the layout to set a LinearLayoutManager; if there is none, onScrolled sends no
        // view events.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRcvReview.getLayoutManager();
        mRcvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Load the next page once scrolling stops at the bottom
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Requests the next page while fewer reviews are loaded than the total;
                        // with total 45, limit 20 and 40 loaded, the offset moves from 20 to 40
                        // and one more page is fetched.
                        if (mListReview.size() < total) {
                            mOffset = mOffset + mLimit;
                            mIsLoadMore = true;
                            mViewModel.getListProductReview(productID, msisdn, mTypeChoose.name(), mLimit, mOffset);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Checks the last visible position on every scroll callback, and map keeps each
                // position from being sent more than once.
                if (layoutManager != null) {
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (mListReview != null && mListReview.size() > 0 && lastItemPosition > -1) {
                        if (!map.containsKey(lastItemPosition)) {
                            map.put(lastItemPosition, lastItemPosition);
                            // If the position before it was never recorded and it is beyond
                            // position 1, the unsent positions 0 through it are sent and recorded.
                            // This covers a first layout or a jump that skipped positions.
                            // Otherwise only this position is sent.
                            if (!map.containsKey(lastItemPosition - 1) && lastItemPosition > 1) {
                                // For example, a first layout showing positions 0 to 3 gives last
                                // position 3 with 2 unrecorded, so positions 0, 1, 2 and 3 are
                                // each sent once.
                                for (int i = 0; i <= lastItemPosition; i++) {
                                    // The last position was recorded just above, so it is exempted
                                    // here and still sent.
                                    if (i != lastItemPosition && map.containsKey(i)) {
                                        continue;
                                    }
                                    map.put(i, i);
                                    TrackingReviewUtils.sendTrackingReview(AllReviewActivity.this, productID, mListReview.get(i), i);
                                }
                            } else {
                                TrackingReviewUtils.sendTrackingReview(AllReviewActivity.this, productID, mListReview.get(lastItemPosition), lastItemPosition);
                            }
                        }
                    }
                }
            }
        });
    }

    private void initAction() {
        findViewById(R.id.image_back).setOnClickListener((v) -> finish());
        tvRetry.setOnClickListener((v) -> {
            // Retries with the current type, limit and offset, so after a failed load-more the
            // same page is requested again with mIsLoadMore still set.
            mViewModel.getListProductReview(productID, msisdn, mTypeChoose.name(), mLimit, mOffset);
        });
    }

    @Override
    public void onClickViewMedia(int position, int positionImage) {
        // Remembered so the viewer's result can be written back to this review.
        mPositionMedia = position;
        Intent intent = new Intent(this, ViewMediaActivity.class);
        intent.putExtra("position", positionImage);
        intent.putExtra("list_media", mListReview.get(position).getMedia());
        TrackingReviewUtils.sendTrackingClickMedia(this, mListReview.get(position).getMedia(), position);
        mSomeActivityResultLauncher.launch(intent);
    }

    @Override
    public AllReviewViewModel getViewModel() {
        // ViewModelProvider scopes the instance to this activity, so repeated calls get the same
        // view model.
        return new ViewModelProvider(this).get(AllReviewViewModel.class);
    }

    @Override
    public void onCloseDialogWithText(String code) {

    }

    @Override
    public void onCloseDialogWithImage(String code) {

    }

    private void showNoDataView() {
        tvNoData.setVisibility(View.VISIBLE);
    }
}
