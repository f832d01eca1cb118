/*
 * Shows a vertical list of home boxes that are fetched page by page from the service, with a
 * shimmer placeholder, pull-to-refresh, a retry button and a scroll-to-top button. onViewCreated
 * binds the views through onPrepareLayout, then getData requests the first six boxes, and loadBox
 * builds the adapter from them. Scrolling to the bottom calls getMoreData, whose pages arrive in
 * loadMoreBox. The isLoading and canLoadMore flags gate these requests so that one page load runs
 * at a time. Boxes that the adapter reports as empty are filled by per-box requests, and
 * mFetchingBoxIds stops those requests from repeating. A refresh drops the adapter and that set,
 * then starts again from offset zero.
 */
package com.jalrolix.sdktv360.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.HomeBoxAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.callback.HomeCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.HomeBox;
import com.jalrolix.sdktv360.view.FontTextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.FragmentHomeBoxBinding;
import sdk.LayoutUtils;
import sdk.MarginItemDecoration;
import sdk.MvpView;
import sdk.NetworkUtils2;

public class HomeBoxFragment extends BaseMvpFragment<FragmentHomeBoxBinding, BottomPresenter, MvpView> implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView mRecyclerView;
    ProgressBar progressBar;
    ProgressBar progressBarLoadmore;
    SwipeRefreshLayout refreshLayout;
    ShimmerFrameLayout shimmerFrameLayout;
    Button btnRetry;

    private HomeBoxAdapter mHomeBoxAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Starts true, so scroll-driven loading stays blocked until the first page arrives or fails.
     */
    private boolean isLoading = true;
    /**
     * Cleared when a page comes back empty or the adapter holds nothing. setAdapter sets it again
     * on a refresh.
     */
    private boolean canLoadMore = true;
    private List<Box> boxes;
    private ConstraintLayout backgroundFragmentBoxHome;
    /**
     * Set in onPrepareLayout, so getInstance returns the last fragment whose layout was prepared,
     * or null before that.
     */
    private static HomeBoxFragment mInstance;
    long lastTimeClick;
    ImageView mUpButton;
    boolean isRefresh = false;

    /**
     * Ids already handled by the empty-content listener. An id stays here after its box is
     * removed, and leaves only after a successful fill or a token refresh, which lets that box be
     * requested again.
     */
    private final Set<String> mFetchingBoxIds = new HashSet<>();

    public static synchronized HomeBoxFragment getInstance() {
        return mInstance;
    }

    public static void setmInstance(HomeBoxFragment mInstance) {
        HomeBoxFragment.mInstance = mInstance;
    }


    @NonNull
    @Override
    public FragmentHomeBoxBinding  inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params. The root is passed as
        // both of the first two binding arguments.
        View root = inflater.inflate(R.layout.fragment_box_home, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Tracks the id being looked up so a missing view can be reported
        int id = R.id.box_recycler_view_home;
        RecyclerView boxRecyclerViewHome = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (boxRecyclerViewHome != null) {
            id = R.id.btn_error_connection_retry;
            Button btnErrorConnectionRetry = (Button) ViewBindings.findChildViewById(root, id);
            if (btnErrorConnectionRetry != null) {
                id = R.id.btn_up;
                ImageView btnUp = (ImageView) ViewBindings.findChildViewById(root, id);
                if (btnUp != null) {
                    id = R.id.progress_bar;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
                    if (progress != null) {
                        id = R.id.progress_bar_loadmore;
                        ProgressBar progressLoadmore = (ProgressBar) ViewBindings.findChildViewById(root, id);
                        if (progressLoadmore != null) {
                            id = R.id.shimmer_view_container;
                            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
                            if (shimmerViewContainer != null) {
                                id = R.id.swipe_layout;
                                SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                                if (swipeLayout != null) {
                                    id = R.id.tvNoContent;
                                    // The text view is only checked for presence and is not kept
                                    // in the binding.
                                    if ((FontTextView) ViewBindings.findChildViewById(root, id) != null) {
                                        return new FragmentHomeBoxBinding(rootLayout, rootLayout, boxRecyclerViewHome,
                                                btnErrorConnectionRetry, btnUp, progress, progressLoadmore,
                                                shimmerViewContainer, swipeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first lookup that failed, so the message names that view. For example, if
        // btn_up is absent, the loop stops with id equal to R.id.btn_up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Without a network it shows the full error state (list hidden, retry shown) rather than the
     * load-more error. A service error only hides the load-more spinner and clears isLoading. A
     * success appends the page through loadMoreBox.
     */
    private void getMoreData(boolean isRefresh, int limit, int offset) {
        this.isRefresh = isRefresh;
        if(!NetworkUtils2.isNetworkAvailable(getActivity())){
            showError("Không có kết nối mạng vui lòng kiểm tra và thử lại");
            return;
        }
        ServiceBuilder.getService().getHomeBox(limit, offset, "myviettel").enqueue(new HomeCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                showErrorLoadMore(errorMsg);
            }

            @Override
            public void onResponse(HomeBox response) {
                loadMoreBox(response.getBoxs());
            }
        });
    }

    /**
     * Uses mHomeBoxAdapter directly, so it must run after setAdapter has created the adapter. The
     * adapter is captured when each notification arrives, and responses for a replaced adapter are
     * dropped.
     */
    private void checkContentEmpty() {

        mHomeBoxAdapter.setOnContentEmptyListener(box -> {

            String boxId = box.getId();
            HomeBoxAdapter adapter = mHomeBoxAdapter;
            // Repeated empty notifications for the same box, for example when it is bound again,
            // send at most one request.
            if (boxId == null || mFetchingBoxIds.contains(boxId)) return;

            int asyncType = box.getAsync();

            // Only boxes loaded asynchronously (types 1 and 2) are fetched separately
            if (asyncType != 1 && asyncType != 2) {
                // Other box types are recorded so that later notifications stop at the check
                // above, and the box is left as it is.
                mFetchingBoxIds.add(boxId);
                return;
            }

            mFetchingBoxIds.add(boxId);
            // Async type 1 history boxes use the continue-watching endpoint with page size "10" at
            // offset 0. Every other async box, including type 2 history, uses the recommend
            // endpoint.
            if (box.getType() == Box.Type.HISTORY && asyncType == 1) {

                if (boxId.equals("media_history")) {
                    mHomeBoxAdapter.removeBox(boxId);
                    return;
                }
                ServiceBuilder.getService().getListContinues(boxId, "10", 0).enqueue(new BaseCallback<Box>() {
                    @Override
                    public void onResponse(Box b) {
                        // onRefresh replaces the adapter, so a response that arrives after a
                        // refresh belongs to a list that is gone.
                        if (adapter != mHomeBoxAdapter) return;
                        // A missing or empty result removes the box. Its id stays in the set, so
                        // it is not requested again.
                        if(b == null || b.getContents() == null || b.getContents().isEmpty()) {
                            mHomeBoxAdapter.removeBox(boxId);
                        } else {
                            mFetchingBoxIds.remove(boxId);
                            updateData(box, b);
                        }
                    }

                    @Override
                    public void onError(String s, String s1) {
                        if (adapter != mHomeBoxAdapter) return;
                        mHomeBoxAdapter.removeBox(boxId);
                    }

                    @Override
                    public void onRefreshTokenSuccess() {
                        // Releases the id so that the next empty notification for this box starts
                        // a new request.
                        mFetchingBoxIds.remove(boxId);
                    }
                });

            } else {
                // Passes the box's item type and the enum name of its type, with page size and
                // offset as strings.
                ServiceBuilder.getService().getRecommendBoxType(boxId, "myviettel", box.getItemType(), box.getType().name(), "10", "0").enqueue(new BaseCallback<Box>() {
                    @Override
                    public void onResponse(Box b) {
                        if (adapter != mHomeBoxAdapter) return;
                        if(b == null || b.getContents() == null || b.getContents().isEmpty()) {
                            mHomeBoxAdapter.removeBox(boxId);
                        } else {
                            mFetchingBoxIds.remove(boxId);
                            updateData(box, b);
                        }
                    }

                    @Override
                    public void onError(String s, String s1) {

                        // Ignores failures that arrive after a refresh replaced the adapter.
                        // Otherwise the box is dropped from the list.
                        if (adapter != mHomeBoxAdapter) return;
                        mHomeBoxAdapter.removeBox(boxId);
                    }

                    @Override
                    public void onRefreshTokenSuccess() {
                        mFetchingBoxIds.remove(boxId);
                    }
                });
            }
        });
    }

    /**
     * Copies only the fetched contents into the box object the adapter already holds, then asks
     * the adapter to redraw it. The other fields of b are not used.
     */
    private void updateData(Box box, Box b) {
        box.setContents(b.getContents());
        mHomeBoxAdapter.updateAsynchronousBox(box);
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        // Built once with the small margin and reused on later calls.
        if (mItemDecoration == null) {
            int marginSizeSmall = LayoutUtils.getSmallMargin(getContext());
            mItemDecoration = new MarginItemDecoration(marginSizeSmall);
        }
        return mItemDecoration;
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        // The fragment has no presenter and calls the service itself.
        return null;
    }

    private void initViews() {

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(this);

        btnRetry.setOnClickListener(view -> {
            // Setting isLoading first stops scroll and pull-to-refresh from starting a second load
            // while this retry is pending.
            isLoading = true;
            btnRetry.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // Start the shimmer animation if it is not running yet
            // The animator is started only when it exists, is idle, and the drawable has a
            // callback attached.
            shimmerFrameLayout.startShimmer();

            // Sends the request as a refresh, so on the first-load path setAdapter clears any
            // earlier data.
            getData(true);

        });
        // A single-column grid works as a vertical list and still offers the position lookups used
        // below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger loading.
                if (dy > 0) {
                    if (isCanLoadMore()) {
                        int visibleItemCount = gridLayoutManager.getChildCount();
                        int totalItemCount = gridLayoutManager.getItemCount();
                        int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
                        // For example, with 3 children on screen, the first visible position 9 and
                        // 12 items in total, 3 + 9 >= 12, so the last item is showing and the next
                        // page is requested. isLoading is set first, so further scroll events fail
                        // isCanLoadMore until the page arrives.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            isLoading = true;
                            progressBarLoadmore.setVisibility(View.VISIBLE);
                            getMoreData(false, 6, mHomeBoxAdapter.getOffset());
                        }
                    }
                }
            }
        });
        mUpButton.setOnClickListener(v -> {
            // Jumps without animation, then hides the button until something shows it again.
            gridLayoutManager.scrollToPosition(0);
            mUpButton.setVisibility(View.GONE);
        });
    }

    private void setMode() {
        // Picks the retry text colour and the background colour from the dark-mode flag.
        if (Tv360Sdk.getmInstance().isDarkMode()) {
            btnRetry.setTextColor(getResources().getColor(R.color.white));
            backgroundFragmentBoxHome.setBackgroundColor(getResources().getColor(R.color.black_sdk));
        } else {
            btnRetry.setTextColor(getResources().getColor(R.color.black_sdk));
            backgroundFragmentBoxHome.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void onPrepareLayout(View root) {
        // Copies the binding's views into fields. This must happen before initViews and setMode,
        // and before any service callback touches these fields.
        setmInstance(this);
        mRecyclerView = views.boxRecyclerViewHome;
        shimmerFrameLayout = views.shimmerViewContainer;
        refreshLayout = views.swipeLayout;
        progressBar = views.progressBar;
        progressBarLoadmore = views.progressBarLoadmore;
        mUpButton = views.btnUp;
        btnRetry = views.btnErrorConnectionRetry;
        backgroundFragmentBoxHome = views.backgroundFragmentBoxHome;
        initViews();
        setMode();
    }

    private void openListVideoFragment() {
    }

    private void openListFilmFragment() {
    }

    private void openLiveFragment() {
    }

    private void setAdapter(List<Box> boxes, boolean isRefresh) {
        if (mHomeBoxAdapter == null) {
            mHomeBoxAdapter = new HomeBoxAdapter(getContext(), HomeBoxAdapter.GroupViewType.HORIZONTAL_SCROLL, true);
        }
        // A refresh empties the adapter, turns paging back on and removes the old child views
        // before the new boxes are set.
        if (isRefresh) {
            mHomeBoxAdapter.clearData();
            canLoadMore = true;
            mRecyclerView.removeAllViews();
        }
        mHomeBoxAdapter.setBoxes(boxes);
        // An adapter with no boxes turns off further paging.
        if (mHomeBoxAdapter.getBoxCollectionFullSize() == 0) {
            canLoadMore = false;
        }
        mRecyclerView.setAdapter(mHomeBoxAdapter);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareLayout(view);
        // The first page is requested only when the SDK reports that its data has not been
        // initialised.
        if (Tv360Sdk.getmInstance().isNotInitData()) {
            getData(false);
        }
    }

    public void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Always asks for six boxes from offset zero. A failure shows the full error screen.
        ServiceBuilder.getService().getHomeBox(6, 0, "myviettel").enqueue(new HomeCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                showError(errorMsg);
            }

            @Override
            public void onResponse(HomeBox response) {
                loadBox(response.getBoxs(), isRefresh);
            }
        });
    }


    public void showError(String messages) {
        // Callbacks can arrive after the fragment is detached, when its views and resources are
        // not usable.
        if (!isAdded()) return;

        this.progressBar.setVisibility(View.GONE);
        this.progressBarLoadmore.setVisibility(View.GONE);
        this.shimmerFrameLayout.stopShimmer();
        this.shimmerFrameLayout.setVisibility(View.GONE);
        this.mRecyclerView.setVisibility(View.GONE);
        this.btnRetry.setVisibility(View.VISIBLE);
        isLoading = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    public void showErrorLoadMore(String messages) {
        isLoading = false;
        // Null-checked because this can run before onPrepareLayout has bound the views.
        if (progressBarLoadmore != null) {
            progressBarLoadmore.setVisibility(View.GONE);
        }
    }

    public boolean isCanLoadMore() {
        // Paging needs both no request in flight and more pages still possible.
        return !isLoading && canLoadMore;
    }

    public void loadBox(List<Box> itemArrayList, boolean isRefresh) {
        this.boxes = itemArrayList;
        mRecyclerView.setVisibility(View.VISIBLE);
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;

        // First-load path: build the adapter, then register the empty-content listener, which
        // needs the adapter to exist.
        if (mHomeBoxAdapter == null) {
            if (itemArrayList != null) {
                setAdapter(itemArrayList, isRefresh);
                checkContentEmpty();
                // For example, if six boxes arrive and two are empty, 4 < 6, so the next page is
                // requested at once to fill the screen. isLoading is set first so that scrolling
                // cannot send the same request twice.
                List<Box> safeBoxes = Box.removeEmptyBoxes(itemArrayList);
                if (safeBoxes.size() < 6) {
                    isLoading = true;
                    progressBarLoadmore.setVisibility(View.VISIBLE);
                    getMoreData(false, 6, mHomeBoxAdapter.getOffset());
                }
            }
        } else {
            // With an adapter already in place, the items are replaced only when the list is
            // non-empty. A null or empty response keeps the current items, and the listener is not
            // registered again.
            if (itemArrayList != null && itemArrayList.size() > 0) {
                mHomeBoxAdapter.clearData();
                mHomeBoxAdapter.addAll(itemArrayList);
            }
        }
    }

    public void loadMoreBox(List<Box> itemArrayList) {
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;

        // An empty page ends paging until the next refresh.
        if (itemArrayList == null || itemArrayList.size() == 0) {
            canLoadMore = false;
            return;
        }

        // New boxes are added to the kept list only if equals finds no match there. The adapter
        // still receives the whole page.
        if (boxes != null){
            for (Box box:itemArrayList) {
                if (!this.boxes.contains(box)){
                    this.boxes.add(box);
                }
            }
        }
        mHomeBoxAdapter.addAll(itemArrayList);
    }

    @Override
    public void onRefresh() {
        // Ignores a pull while a page request or retry is in flight.
        if (isLoading) {
            return;
        }

        // Without a network it shows a toast, stops the spinner and keeps the current list.
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), "Không có kết nối mạng, vui lòng kiểm tra và thử lại!", Toast.LENGTH_SHORT).show();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }

        // Dropping the adapter sends the next loadBox through the first-load path, which builds a
        // new adapter and listener. It also makes pending per-box callbacks find a different
        // adapter, so they return without acting.
        if (mHomeBoxAdapter != null) {
            mHomeBoxAdapter.clearData();
            mHomeBoxAdapter = null;
        }
        // Clearing the set lets every box be fetched again for the new list.
        mFetchingBoxIds.clear();
        getData(true);
    }
}
