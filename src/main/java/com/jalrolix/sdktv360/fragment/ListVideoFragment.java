/*
 * Shows a pull-to-refresh grid of video contents, fetched 24 at a time from the network service.
 * getData picks the recommend endpoint when the "type" argument is 6, otherwise collection or
 * child-category detail, and passes the running offset as the paging argument. Every callback ends
 * in loadData or loadDataFail, which clear the spinners, reset isLoading and grow the adapter or
 * show the empty and retry states. The scroll listener, swipe refresh and retry button all call
 * back into getData, and isLoading keeps a second page request from starting while one is pending.
 */
package com.jalrolix.sdktv360.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.ListVideoAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;

import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.LayoutUtils;
import sdk.ListVideoBinding;
import sdk.MvpView;
import sdk.NetworkUtils2;
import sdk.SpacingItemDecoration;

public class ListVideoFragment extends BaseMvpFragment<ListVideoBinding, BottomPresenter, MvpView> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the most recently created or laid-out fragment; newInstance and onPrepareLayout both
     * overwrite it, and onRefresh reads its context for the network check.
     */
    private static ListVideoFragment sInstance;

    RecyclerView listVideosRv;
    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar, progressBarLoadmore;
    TextView noDataTv;
    Button btnRetry;
    /**
     * Starts true so the scroll listener cannot request a page before the first response has
     * arrived.
     */
    private boolean isLoading = true;
    /**
     * canLoadMore turns false once a response comes back empty; isLockRefresh makes onRefresh skip
     * exactly one refresh and then clears itself.
     */
    private boolean canLoadMore = true, isLockRefresh = false;
    /**
     * Number of items already requested, advanced by 24 per successful response and reset to 0 on
     * refresh.
     */
    private int offset = 0;
    private ListVideoAdapter mVideoAdapter;
    private ConstraintLayout backgroundFragmentListVideo;

    private Handler handler;
    Runnable runnable = new FragmentDispatchRunnable(this, 3);

    /**
     * Static entry point that clears the refresh lock of the given fragment.
     */
    public static void unlockRefresh(ListVideoFragment fragment) {
        fragment.clearRefreshLock();
    }
    public void getDataRecommend(String id, boolean isRefresh, String page, int numberItem, int linkType, int pageType) {
        // The item count and paging value are sent as strings; unlike getDataVod, this callback
        // does not retry after a token refresh.
        ServiceBuilder.getService().getRecommendVodHome(id, String.valueOf(numberItem), String.valueOf(linkType), page).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box data) {
                loadData(data);
            }

            @Override
            public void onError(String code, String error) {
                loadDataFail(error);
            }
        });
    }

    @Override
    public ListVideoBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ListVideoBinding.inflate(inflater,container);
    }

    private void addOnScrollListener(GridLayoutManager mLayoutManager) {
        listVideosRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { //check for scroll down
                    // The layout manager passed in is not used; the counts are read from the
                    // RecyclerView's current layout manager, so they stay correct after loadData
                    // installs a new one.
                    if (ListVideoFragment.this.isCanLoadMore()) {
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int pastVisiblesItems = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // Fires when the last item is on screen, e.g. 24 items, first visible
                        // position 18 and 6 children gives 24 >= 24.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (ListVideoFragment.this.mVideoAdapter != null) {
                                // Set before the request so the next scroll events fail
                                // isCanLoadMore until loadData or loadDataFail clears it.
                                isLoading = true;
                                progressBarLoadmore.setVisibility(View.VISIBLE);
                                getData();
                            }
                        }

                    }
                }
            }
        });
    }

    public static ListVideoFragment getInstance() {
        return sInstance;
    }

    private void clearRefreshLock() {
        isLockRefresh = false;
    }

    public static synchronized ListVideoFragment newInstance() {
        sInstance = new ListVideoFragment();
        return sInstance;
    }

    public static synchronized void setInstance(ListVideoFragment instance) {
        sInstance = instance;
    }

    private void setMode() {
        if (Tv360Sdk.getmInstance().isDarkMode()) {
            noDataTv.setTextColor(getResources().getColor(R.color.white));
            btnRetry.setTextColor(getResources().getColor(R.color.white));
            backgroundFragmentListVideo.setBackgroundColor(getResources().getColor(R.color.black_sdk));
        } else {
            noDataTv.setTextColor(getResources().getColor(R.color.black_sdk));
            btnRetry.setTextColor(getResources().getColor(R.color.black_sdk));
            backgroundFragmentListVideo.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Reads "type", "id" and "page" from the arguments, so the fragment must be created with those
     * set.
     */
    public void getData() {

        if (this.getArguments().getInt("type") == 6) {
            getDataRecommend(getArguments().getString("id"), true, this.getArguments().getString("page"), 24, offset, getArguments().getInt("type"));
        } else {
            getDataVod(true, this.getArguments().getString("id"), 24, offset, this.getArguments().getInt("type"));
        }

    }

    public void getDataVod(final boolean isRefresh, final String id, final int numberItem, final int linkType, final int pageType) {
        // Only page types 1 and 2 send a request; for any other value nothing is fetched and no
        // callback runs.
        if (pageType == 1) {
            ServiceBuilder.getService().getCollectionDetail(id, numberItem, linkType).enqueue(new BaseCallback<Box>() {
                @Override
                public void onResponse(Box data) {
                    loadData(data);
                }

                @Override
                public void onError(String code, String error) {
                    loadDataFail(error);
                }

                @Override
                public void onRefreshTokenSuccess() {
                    // After a token refresh the same request is sent again with unchanged
                    // arguments, including the current offset.
                    getDataVod(isRefresh, id, numberItem, linkType, pageType);
                }
            });
        } else if (pageType == 2) {
            ServiceBuilder.getService().getChildCategoryDetail(id, numberItem, linkType).enqueue(new BaseCallback<Box>() {
                @Override
                public void onResponse(Box data) {
                    loadData(data);
                }

                @Override
                public void onError(String code, String error) {
                    loadDataFail(error);
                }

                @Override
                public void onRefreshTokenSuccess() {
                    getDataVod(isRefresh, id, numberItem, linkType, pageType);
                }
            });


        }
    }

    /**
     * True only when no page request is pending and the last response was not empty.
     */
    public boolean isCanLoadMore() {
        return !isLoading && canLoadMore;
    }

    public void loadData(Box data) {
        // Network callbacks can arrive after the fragment is detached, when views and resources
        // may no longer be usable.
        if (!isAdded()) {
            return;
        }
        // The offset advances even when the response is empty, e.g. from 24 to 48 after the second
        // page.
        offset += 24;
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        if (data != null && data.getContents() != null && data.getContents().size() != 0) {
            noDataTv.setVisibility(View.GONE);
            btnRetry.setVisibility(View.GONE);
            // Tags each item with the page name, the box type's name when present, and the box id
            // before it reaches the adapter.
            for (Content content : data.getContents()) {
                content.setVtPage("recommend");
                if (data.getType() != null)
                    content.setVtZone(data.getType().name());
                content.setCol(data.getId());
            }
            // The first non-empty page creates the adapter and a fresh grid manager, and later
            // pages are appended to that adapter.
            if (this.mVideoAdapter == null) {
                this.mVideoAdapter = new ListVideoAdapter(getContext(), data.getContents(), 0, false, data);
                listVideosRv.setLayoutManager(new GridLayoutManager(getContext(), LayoutUtils.getColumnCount(getActivity(), Box.Type.VOD)));
                listVideosRv.setAdapter(mVideoAdapter);
            } else {
                this.mVideoAdapter.addAll(data.getContents());
            }
        } else {
            // An empty page after earlier data only stops further paging; the no-data text appears
            // only when nothing is shown.
            if (mVideoAdapter != null && mVideoAdapter.getItemCount() != 0 ) {
                noDataTv.setVisibility(View.GONE);
            } else {
                noDataTv.setText(R.string.no_data);
                noDataTv.setVisibility(View.VISIBLE);
            }
            canLoadMore = false;
        }
    }

    public void loadDataFail(String error) {
        if (!isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        isLoading = false;
        // With items already on screen a failure is silent; the offset is unchanged, so the next
        // scroll asks for the same page again.
        if (mVideoAdapter == null || mVideoAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            btnRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On tablets the column count is recomputed and a new grid manager installed, and another
        // scroll listener is attached to it.
        if (LayoutUtils.isTablet(getContext())) {
            int colTabletCount = LayoutUtils.getColumnCount(getActivity(), Box.Type.VOD);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), colTabletCount);
            listVideosRv.setLayoutManager(layoutManager);
            addOnScrollListener(layoutManager);
        }
    }

    @Nullable
    @Override
    public BottomPresenter onCreatePresenter() {
        // No presenter is created for this fragment.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is checked because it may never have been set.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onPrepareLayout() {
        this.setInstance(this);
        // Binds the views from the inflated binding, which must exist before any other method here
        // touches these fields.
        listVideosRv =this.views.listVideosRv;
        refreshLayout =this.views.refreshLayout;
        progressBar =this.views.progressBar;
        noDataTv =this.views.noDataTv;
        btnRetry =this.views.btnRetry;
        progressBarLoadmore =this.views.progressBarLoadmore;
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        int colCount = LayoutUtils.getColumnCount(getActivity(), Box.Type.VOD);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), colCount);
        listVideosRv.setLayoutManager(layoutManager);
        listVideosRv.setClipToPadding(false);
        // Converts 4 dp to pixels, e.g. 8 px on a screen with density 2.0, used for both spacing
        // values of the grid decoration.
        int spacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4,
                getResources().getDisplayMetrics());
        listVideosRv.addItemDecoration(SpacingItemDecoration.create(spacing, spacing, colCount));
        backgroundFragmentListVideo =this.views.background;
        addOnScrollListener(layoutManager);

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the full-screen spinner and requests again from the current offset.
                progressBar.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                getData();
            }
        });
        setMode();
    }

    @Override
    public void onRefresh() {
        // A locked refresh stops the spinner, unlocks, and does not reload.
        if (isLockRefresh) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            isLockRefresh = false;
            return;
        }
        // With no network a toast is shown and the list keeps its current contents.
        if (!NetworkUtils2.isNetworkAvailable(sInstance.getContext())) {
            Toast.makeText(getContext(), "Không có kết nối mạng, vui lòng kiểm tra và thử lại!", Toast.LENGTH_SHORT).show();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        offset = 0;
        if (mVideoAdapter != null) {
            // Clearing the data and re-enabling paging happens only when an adapter exists; the
            // next response then refills it from offset 0.
            mVideoAdapter.clearData();
            canLoadMore = true;
        }
        getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout preparation must run first, because setting the refresh listener and the first
        // getData both need the bound views.
        onPrepareLayout();
        refreshLayout.setOnRefreshListener(this);
        getData();
    }
}
