/*
 * Shows a paged grid of film items loaded from one of three endpoints, chosen by an integer in the
 * fragment's arguments: 1 selects a collection, 6 selects a recommendation box, and any other
 * value selects a category. onViewCreated binds the views, then makes the first request at offset
 * 0. Every response or error comes back through loadData or loadDataFail, which reset the loading
 * flags and spinners. Scrolling down near the end asks for the next 24 items at the running
 * offset. A pull-to-refresh clears the adapter and starts again from 0.
 */
package com.jalrolix.sdktv360.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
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
import com.jalrolix.sdktv360.adapter.FilmAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;

import strings.decoder;

import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.FailureRunnable;
import sdk.LayoutUtils;
import sdk.MvpView;
import sdk.NetworkUtils2;
import sdk.SpacingItemDecoration;

public class ListFilmFragment extends BaseMvpFragment<FailureRunnable, BottomPresenter, MvpView> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the fragment most recently created by newInstance or prepared in onPrepareLayout;
     * getInstance returns it, or null if neither has run.
     */
    private static ListFilmFragment sInstance;
    SwipeRefreshLayout refreshLayout;
    private FilmAdapter mFilmAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;
    ProgressBar progressBar;
    ProgressBar progressBarLoadmore;
    RecyclerView listFilms;
    /**
     * Starts true, so scrolling cannot trigger a load-more before the first response or error sets
     * it false.
     */
    private boolean isLoading = true;
    /**
     * Set false once a response comes back empty; set true again only by a refresh while an
     * adapter exists.
     */
    private boolean canLoadMore = true;
    TextView noDataTv;
    Button btnRetry;
    private ConstraintLayout backgroundFragmentListVideo;

    private boolean isDisplayHorizontal = false;

    /**
     * While true, the next refresh gesture is swallowed and clears the lock instead of reloading.
     */
    private boolean isLockRefresh = false;

    /**
     * Lets outside code clear the refresh lock on a given fragment without reaching its private
     * state.
     */
    public static void unlockRefresh(ListFilmFragment instance) {
        instance.resetLockRefresh();
    }

    private void resetLockRefresh() {
        isLockRefresh = false;
    }

    /**
     * Creates a new fragment and records it as the current instance; synchronized together with
     * setInstance so the two writes do not interleave.
     */
    public static synchronized ListFilmFragment newInstance() {
        sInstance = new ListFilmFragment();
        return sInstance;
    }

    public static synchronized void setInstance(ListFilmFragment instance) {
        sInstance = instance;
    }

    public static ListFilmFragment getInstance() {
        return sInstance;
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onPrepareLayout() {
        setInstance(this);
        listFilms = views.listFilms;
        refreshLayout = views.refreshLayout;
        progressBar = views.progressBar;
        noDataTv = views.noDataTv;
        btnRetry = views.btnRetry;
        progressBarLoadmore = views.progressBarLoadmore;
        backgroundFragmentListVideo = views.backgroundFragmentListVideo;

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // The first layout uses the film column count; loadData may switch to the VOD count once
        // it knows whether the box is horizontal.
        int spanCount = LayoutUtils.getColumnCount(getActivity(), Box.Type.FILM);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        listFilms.setLayoutManager(gridLayoutManager);
        listFilms.setClipToPadding(false);
        int offsetInDp = 4;
        // Converts 4dp to pixels for the current density, e.g. 8px at density 2.0, and uses it for
        // both spacing values of the decoration.
        int paddingOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                offsetInDp,
                getResources().getDisplayMetrics()
        );
        listFilms.addItemDecoration(SpacingItemDecoration.create(paddingOffset, paddingOffset, spanCount));
        addOnScrollListener(gridLayoutManager);
        // Retry hides itself and shows the main spinner before reloading the first page; loadData
        // or loadDataFail later hides the spinner again.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                getData();
            }
        });

        setMode();
    }
    /**
     * Picks text and background colours from the SDK-wide dark-mode flag, so the fragment follows
     * that setting instead of the system theme.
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

    private void addOnScrollListener(GridLayoutManager gridLayoutManager) {
        listFilms.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls count, and only while no request is in flight and the last
                // page was not empty.
                if (dy > 0 && isCanLoadMore()) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // Fires when the last visible position reaches the end, e.g. 24 items, first
                    // visible 16, 8 children visible gives 24 >= 24.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // No load-more until the first page has built the adapter, because
                        // loadData still has to choose the layout then.
                        if (mFilmAdapter != null) {
                            // Setting isLoading before the request stops further scroll events
                            // from sending duplicate requests for the same offset.
                            isLoading = true;
                            progressBarLoadmore.setVisibility(View.VISIBLE);
                            // Assumes the fragment was given arguments; the same type codes as
                            // getData pick the endpoint, but here with the running offset instead
                            // of 0.
                            if (getArguments().getInt("type") == 1) {
                                getDataCollection(true, getArguments().getString("id"), 24, offset);
                            } else {
                                if (getArguments().getInt("type") == 6) {
                                    getDataRecommend(
                                            getArguments().getString("id"),
                                            true,
                                            getArguments().getString("page"),
                                            24,
                                            offset
                                    );
                                } else {
                                    getDataCategory(true, getArguments().getString("id"), 24, offset);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the first page (offset 0, limit 24) from the endpoint picked by the type argument.
     * Used on view creation, on Retry and on refresh.
     */
    public void getData() {
        String intArgKey = decoder.decode(13935);
        String stringArgKey = decoder.decode(13936);
        if (getArguments().getInt(intArgKey) == 1) {
            getDataCollection(true, getArguments().getString(stringArgKey), 24, 0);
        } else {
            if (getArguments().getInt(intArgKey) == 6) {
                getDataRecommend(
                        getArguments().getString(stringArgKey),
                        true,
                        getArguments().getString(decoder.decode(13937)),
                        24,
                        0
                );
            } else {
                getDataCategory(true, getArguments().getString(stringArgKey), 24, 0);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A locked refresh stops the spinner and clears the lock without sending a request, so
        // only this one gesture is ignored.
        if (isLockRefresh) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            isLockRefresh = false;
            return;
        }
        // With no network it shows a short message and stops the spinner, leaving the current
        // items and offset as they are.
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), decoder.decode(13941), Toast.LENGTH_SHORT).show();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        // Resetting the offset and clearing the adapter, instead of dropping it, makes the new
        // first page go through addAll in loadData.
        offset = 0;
        if (mFilmAdapter != null) {
            mFilmAdapter.clearData();
            canLoadMore = true;
        }
        getData();
    }

    /**
     * isReload is passed through unchanged to the retry after a token refresh and has no other
     * effect here.
     */
    public void getDataCategory(boolean isReload, String cateId, int limit, int offset) {
        ServiceBuilder.getService().getMoreFilmCategory(cateId, limit, offset).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box response) {
                loadData(response);
            }

            @Override
            public void onError(String errCode, String msg) {
                loadDataFail(msg);
            }

            @Override
            public void onRefreshTokenSuccess() {
                // After a token refresh, the same category request is sent again with the same
                // offset; unlike the other two endpoints, this override does not call super first.
                getDataCategory(isReload, cateId, limit, offset);
            }
        });
    }

    public void getDataCollection(boolean isReload, String id, int limit, int offset) {
        ServiceBuilder.getService().getCollectionDetail(id, limit, offset).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box response) {
                loadData(response);
            }

            @Override
            public void onError(String errCode, String msg) {
                loadDataFail(msg);
            }

            @Override
            public void onRefreshTokenSuccess() {
                super.onRefreshTokenSuccess();
                getDataCollection(isReload, id, limit, offset);
            }
        });
    }

    /**
     * The two extra query values come from the arguments when present and stay empty strings
     * otherwise. Limit and offset are sent as strings.
     */
    public void getDataRecommend(String id, boolean isReload, String page, int limit, int offset) {
        String firstExtra = "";
        String secondExtra = "";
        if (getArguments() != null) {
            firstExtra = getArguments().getString(decoder.decode(13938));
            secondExtra = getArguments().getString(decoder.decode(13939));
        }
        ServiceBuilder.getService()
                .getRecommendBoxType(
                        id,
                        page,
                        firstExtra,
                        secondExtra,
                        limit + "",
                        offset + ""
                )
                .enqueue(new BaseCallback<Box>() {
                    @Override
                    public void onResponse(Box response) {
                        loadData(response);
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        loadDataFail(msg);
                    }

                    @Override
                    public void onRefreshTokenSuccess() {
                        super.onRefreshTokenSuccess();
                        getDataRecommend(id, isReload, page, limit, offset);
                    }
                });
    }

    private int offset = 0;

    public boolean isCanLoadMore() {
        return !isLoading && canLoadMore;
    }

    /**
     * Does nothing once the fragment is detached, so late callbacks cannot touch views that are
     * gone.
     */
    public void loadData(Box box) {
        if (!isAdded()) {
            return;
        }
        // Advances by the page size on every response, empty ones included, e.g. the first page
        // leaves 24 and the second request then uses offset 24.
        offset += 24;
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        // An empty or missing page ends paging. The no-data text appears only when nothing has
        // been shown yet.
        if (box == null || box.getContents() == null || box.getContents().size() == 0) {
            if (mFilmAdapter == null || mFilmAdapter.getItemCount() == 0) {
                noDataTv.setText(R.string.no_data);
                noDataTv.setVisibility(View.VISIBLE);
            } else {
                noDataTv.setVisibility(View.GONE);
            }
            canLoadMore = false;
        } else {
            noDataTv.setVisibility(View.GONE);
            btnRetry.setVisibility(View.GONE);
            // The first non-empty page tags each item with page, zone and box id, then builds the
            // adapter. Later pages are added as they arrive, without tagging.
            if (mFilmAdapter == null) {
                for (Content content : box.getContents()) {
                    content.setVtPage(decoder.decode(13940));
                    if (box.getType() != null) {
                        content.setVtZone(box.getType().name());
                    }
                    content.setCol(box.getId());
                }
                mFilmAdapter = new FilmAdapter(getContext(), box, 0, 1);
                int spanCount = LayoutUtils.getColumnCount(getActivity(), Box.Type.FILM);
                // A horizontal box switches to the VOD column count, and the flag is kept so
                // configuration changes reuse it.
                if (box.isDisplayHorizontal()) {
                    isDisplayHorizontal = true;
                    spanCount = LayoutUtils.getColumnCount(getActivity(), Box.Type.VOD);
                }

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
                listFilms.setLayoutManager(gridLayoutManager);
                addOnScrollListener(gridLayoutManager);
                listFilms.setAdapter(mFilmAdapter);
            } else {
                mFilmAdapter.addAll(box.getContents());
            }
        }
    }

    /**
     * On error the offset stays the same, and isLoading goes false, so the next downward scroll
     * retries the same page. The message and Retry button appear only while the list is empty.
     */
    public void loadDataFail(String msg) {
        if (!isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        if (mFilmAdapter == null || mFilmAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            btnRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FailureRunnable inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FailureRunnable.inflate(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareLayout();
        refreshLayout.setOnRefreshListener(this);
        getData();
    }

    private Handler handler;
    /**
     * Posting and removal depend on handler; onDestroy removes this runnable only if a handler has
     * been set.
     */
    Runnable runnable = new FragmentDispatchRunnable(this, 2);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
    /**
     * Only on tablets the grid is rebuilt with the column count for the new configuration, keeping
     * the horizontal choice made in loadData.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (LayoutUtils.isTablet(getContext())) {
            int spanCount = LayoutUtils.getColumnCount(getActivity(), Box.Type.FILM);
            if (isDisplayHorizontal) {
                spanCount = LayoutUtils.getColumnCount(getActivity(), Box.Type.VOD);
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
            listFilms.setLayoutManager(gridLayoutManager);

            addOnScrollListener(gridLayoutManager);
        }
    }
}
