/*
 * Shows a grid of event contents in a swipe-to-refresh list, fetched 24 at a time from one of
 * three endpoints chosen by the fragment's arguments. onViewCreated binds the views and calls
 * getData, which dispatches to getMainData, getLiveNowRecommend or getCollectionLiveProgram; their
 * callbacks feed loadData or loadDataFail. The shared offset field ties these together: each
 * successful answer advances it by 24, a refresh resets it to 0, and callbacks whose request
 * offset no longer matches are ignored. Scrolling to the end of the grid requests the next page
 * while isLoading and canLoadMore allow it.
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
import android.widget.ImageView;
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
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.adapter.EventAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;

import strings.Decoder;

import sdk.NetworkUtils2;
import sdk.MvpView;
import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.SpacingItemDecoration;
import sdk.LayoutUtils;
import sdk.FailureRunnable;

/**
 * Uses the generated binding FailureRunnable for its views and is its own refresh listener.
 */
public class ListEventFragment extends BaseMvpFragment<FailureRunnable, BottomPresenter, MvpView> implements SwipeRefreshLayout.OnRefreshListener {
    Button btnRetry;
    TextView noDataTv;
    ProgressBar progressBar;
    ProgressBar progressBarLoadmore;
    RecyclerView listVideos;
    SwipeRefreshLayout refreshLayout;
    /**
     * Starts true, so scroll paging stays off until the first request ends in loadData or
     * loadDataFail; it is set true again while a next page is in flight.
     */
    private boolean isLoading = true;
    /**
     * Cleared once a page comes back empty, which stops further scroll requests; onRefresh sets it
     * again when an adapter exists.
     */
    private boolean canLoadMore = true;
    private EventAdapter mEventAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Offset of the next page to request. Each loadData adds 24, so after pages at 0 and 24 it
     * holds 48; loadDataFail leaves it unchanged, so a retry asks for the same page.
     */
    private int offset;
    /**
     * Remembered from the first page so onConfigurationChanged can choose the same column count
     * again.
     */
    private boolean isDisplayHorizontal = false;
    /**
     * Clears the refresh lock when run; onDestroy removes it from the handler so it does not fire
     * after the fragment is destroyed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isLockRefresh = false;
        }
    };
    private Handler handler;
    private ConstraintLayout backgroundFragmentListVideo;

    ImageView mUpButton;
    /**
     * When true, the next swipe refresh is swallowed: onRefresh stops the spinner, clears the flag
     * and sends no request.
     */
    private boolean isLockRefresh = false;

    /**
     * Requests one page of the event list; currOffset is captured so each callback can compare it
     * with the live offset field.
     */
    private void getMainData(final boolean isRefresh, final String position, int pageSize, int currOffset, boolean isLoadmore) {

        ServiceBuilder.getService().getListEvent(position, pageSize, currOffset).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box box) {
                // An answer for an offset a refresh has since reset is dropped, here and in the
                // lists below.
                if (currOffset == offset) loadData(box);
            }

            @Override
            public void onError(String err, String msg) {
                // A failure for an offset that is no longer current is ignored too, so it cannot
                // show a retry button over newer data.
                if (currOffset == offset) loadDataFail(msg);
            }

            @Override
            public void onRefreshTokenSuccess() {
                // After the token is renewed, the same request is sent again with its original
                // offset, so the answer still passes the offset check unless a refresh has reset
                // it in the meantime.
                getMainData(isRefresh, position, pageSize, currOffset, isLoadmore);
            }
        });
    }

    /**
     * Same flow as getMainData, against the live-now recommendation endpoint, which takes page
     * size and offset as strings.
     */
    private void getLiveNowRecommend(final boolean isRefresh, final String position, int pageSize, int currOffset, boolean isLoadmore) {

        ServiceBuilder.getService().getRecommendLiveNowHome(position, String.valueOf(pageSize), String.valueOf(currOffset)).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box box) {
                if (currOffset == offset) loadData(box);
            }

            @Override
            public void onError(String err, String msg) {
                if (currOffset == offset) loadDataFail(msg);
            }

            @Override
            public void onRefreshTokenSuccess() {
                getLiveNowRecommend(isRefresh, position, pageSize, currOffset, isLoadmore);
            }
        });
    }

    /**
     * Same flow again for a live-program collection; here the numbers become strings by
     * concatenation.
     */
    private void getCollectionLiveProgram(final boolean isRefresh, final String position, int pageSize, int currOffset, boolean isLoadmore) {

        ServiceBuilder.getService().getCollectionLiveProgram(position, "" + pageSize, "" + currOffset).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box box) {
                if (currOffset == offset) loadData(box);
            }

            @Override
            public void onError(String err, String msg) {
                if (currOffset == offset) loadDataFail(msg);
            }

            @Override
            public void onRefreshTokenSuccess() {
                getCollectionLiveProgram(isRefresh, position, pageSize, currOffset, isLoadmore);
            }
        });
    }

    @Override
    public FailureRunnable inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FailureRunnable.inflate(inflater, viewGroup);
    }

    /**
     * Lets other code clear the refresh lock on a given fragment.
     */
    public static void resetRefreshLock(ListEventFragment frag) {
        frag.unlockRefresh();
    }

    private void unlockRefresh() {
        this.isLockRefresh = false;
    }

    /**
     * Adds a new listener on each call. The listener reads the layout manager from the
     * RecyclerView at scroll time, so it follows whichever grid manager is installed.
     */
    private void addOnScrollListener(GridLayoutManager gridLayoutManager) {
        listVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    if (isCanLoadMore()) {
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int firstVisibleItems = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // The end is reached when the first visible position plus the visible
                        // children covers the item count, for example 20 + 4 >= 24 items.
                        if (firstVisibleItems + visibleItemCount >= totalItemCount && mEventAdapter != null) {
                            // Set before the request so further scroll events do not send the same
                            // page again while it is in flight.
                            isLoading = true;
                            progressBarLoadmore.setVisibility(View.VISIBLE);
                            // Chooses the endpoint from the type argument, ignoring case, and
                            // passes the current offset with a page size of 24.
                            if (Box.Type.EVENT.name().equalsIgnoreCase(getArguments().getString("type"))) {
                                getMainData(false, getArguments().getString("id"), 24, offset, true);
                            } else if (Box.Type.RECOMMEND.name().equalsIgnoreCase(getArguments().getString("type"))) {
                                getLiveNowRecommend(false, getArguments().getString("id"), 24, offset, true);
                            } else if (Box.Type.COLLECTION.name().equalsIgnoreCase(getArguments().getString("type"))) {
                                getCollectionLiveProgram(false, getArguments().getString("id"), 24, offset, true);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        // No presenter is used; the fragment does all loading itself.
        return null;
    }

    /**
     * Colours the empty-state text, the retry button and the background for dark or light mode
     * according to the SDK instance's flag.
     */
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

    @Override
    public void onPrepareLayout() {
        // Copies the binding views into fields. Every later method relies on these fields, so this
        // must run before any request or listener uses them.
        listVideos = views.listVideos;
        refreshLayout = views.refreshLayout;
        progressBar = views.progressBar;
        noDataTv = views.noDataTv;
        btnRetry = views.btnRetry;
        progressBarLoadmore = views.progressBarLoadmore;
        backgroundFragmentListVideo = views.backgroundFragmentListVideo;

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Provisional two-column grid; loadData replaces it with one sized for the content when
        // the first page arrives.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        listVideos.setLayoutManager(gridLayoutManager);
        listVideos.setClipToPadding(false);

        //Init grid view style
        int spaceInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // 4 dp is converted to whole pixels for the decoration; at a density of 2.0 that gives 8,
        // and at 1.5 it gives 6.
        listVideos.addItemDecoration(SpacingItemDecoration.create(spaceInPixel, spaceInPixel, 2));

        addOnScrollListener(gridLayoutManager);

        //Btn Retry
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the main spinner and hides the button, then fetches again at the current
                // offset, which a failed load did not advance.
                progressBar.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                getData();
            }
        });

        setMode();
    }


    /**
     * Paging is allowed only when no request is in flight and the last page was not empty.
     */
    public boolean isCanLoadMore() {
        if (!isLoading && canLoadMore)
            return true;
        return false;
    }

    public void loadData(final Box box) {
        // Advanced first, for empty answers too, so the next request starts 24 items further on.
        offset += 24;
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Clears the in-flight flag so scrolling can ask for the next page.
        isLoading = false;
        // An empty or missing page ends paging. The no-data text appears only when nothing is
        // already listed, for example when a refresh has cleared the adapter.
        if (box == null || box.getContents() == null || box.getContents().size() == 0) {
            if (mEventAdapter != null && mEventAdapter.getItemCount() != 0) {
                noDataTv.setVisibility(View.GONE);
            } else {
                noDataTv.setText(R.string.no_data);
                noDataTv.setVisibility(View.VISIBLE);
            }
            canLoadMore = false;
        } else {
            noDataTv.setVisibility(View.GONE);
            btnRetry.setVisibility(View.GONE);
            // On the first non-empty page, its contents are tagged with page, zone and collection
            // id, the adapter is built and the grid is sized. Later pages go straight to addAll.
            if (mEventAdapter == null) {
                for (Content content : box.getContents()) {
                    content.setVtPage(Decoder.decode(7536));
                    if (box.getType() != null) {
                        content.setVtZone(box.getType().name());
                    }
                    content.setCol(box.getId());
                }
                mEventAdapter = new EventAdapter(getContext(),
                        box.getContents(), 0);

                // The type argument decides the column count: LIVE_NOW keeps 2 columns; otherwise
                // the FILM count is used, or the VOD count when the box is shown horizontally.
                String type = getArguments() != null ?
                        getArguments().getString(Decoder.decode(7537)) : null;
                int colum;
                if (Box.Type.LIVE_NOW.name().equals(type)) {
                    colum = 2;
                } else {
                    colum = LayoutUtils.getColumnCount(getActivity(), Box.Type.FILM);
                    if (box.isDisplayHorizontal()) {
                        isDisplayHorizontal = true;
                        colum = LayoutUtils.getColumnCount(getActivity(), Box.Type.VOD);
                    }
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), colum);
                listVideos.setLayoutManager(gridLayoutManager);
                // A fresh listener is attached for the new manager; listeners added earlier stay
                // registered on the list.
                addOnScrollListener(gridLayoutManager);
                listVideos.setAdapter(mEventAdapter);

            } else {
                // A refresh keeps the cleared adapter, so its first page also lands here rather
                // than rebuilding the grid.
                mEventAdapter.addAll(box.getContents());
            }
        }
    }

    public void loadDataFail(final String msg) {
        // Returns early when the fragment is no longer attached, so no views or context are
        // touched.
        if (!isAdded()) return;
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        isLoading = false;
        // The toast and retry button appear only when nothing is listed. A failed next page just
        // hides the spinners, and the next downward scroll requests the same offset again.
        if (mEventAdapter == null || mEventAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            btnRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets rebuild the grid on a configuration change, reusing isDisplayHorizontal
        // from the first page.
        if (LayoutUtils.isTablet(getContext())) {
            int colum = LayoutUtils.getColumnCount(getActivity(), Box.Type.FILM);
            if (isDisplayHorizontal) {
                colum = LayoutUtils.getColumnCount(getActivity(), Box.Type.VOD);
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), colum);
            listVideos.setLayoutManager(gridLayoutManager);
            addOnScrollListener(gridLayoutManager);
        }
    }

    public void getData() {
        // Both argument keys are decoded at runtime; the first selects the endpoint and the second
        // supplies the id.
        String selectorKey = Decoder.decode(7534);
        String targetKey = Decoder.decode(7535);
        // The type comparison ignores case; a type matching none of the three sends no request.
        if (Box.Type.EVENT.name().equalsIgnoreCase(getArguments().getString(selectorKey))) {
            getMainData(false, getArguments().getString(targetKey), 24, offset, true);
        } else if (Box.Type.RECOMMEND.name().equalsIgnoreCase(getArguments().getString(selectorKey))) {
            getLiveNowRecommend(false, getArguments().getString(targetKey), 24, offset, true);
        } else if (Box.Type.COLLECTION.name().equalsIgnoreCase(getArguments().getString(selectorKey))) {
            getCollectionLiveProgram(false, getArguments().getString(targetKey), 24, offset, true);
        }

    }

    @Override
    public void onRefresh() {

        // A locked refresh consumes the gesture once: it stops the spinner, releases the lock and
        // fetches nothing.
        if (this.isLockRefresh) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            this.isLockRefresh = false;
            return;
        }
        // Without a network, the current content stays as it is and only a message is shown.
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), Decoder.decode(7538), Toast.LENGTH_SHORT).show();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        // About to refresh, clear current content
        offset = 0;
        // Zeroing offset before getData makes the new request use 0 and drops replies still
        // pending for older offsets. The adapter is emptied but kept, and paging is re-enabled
        // only when an adapter exists.
        if (mEventAdapter != null) {
            mEventAdapter.clearData();
            canLoadMore = true;
        }
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending unlock so it cannot run on a destroyed fragment.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the refresh listener is set, since refreshLayout is assigned in
        // onPrepareLayout; then the first page is requested at offset 0.
        onPrepareLayout();
        refreshLayout.setOnRefreshListener(this);

        getData();
    }
}
