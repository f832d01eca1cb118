/*
 * Shows a paged grid of catalog contents fetched 24 at a time, keeping only contents whose page is
 * in the allowed list. Layout setup runs in onViewCreated, then getData loads offset 0 into
 * loadData, which filters the response and hands it to setAdapter; setAdapter builds the adapter
 * and a scroll listener once. The listener calls getMoreData with the adapter's offset, and
 * loadMoreData appends the result. The flags isLoading and canLoadMore are shared by the listener
 * and the callbacks, so at most one page request is started from scrolling at a time.
 * Pull-to-refresh discards the adapter and starts again from offset 0.
 */
package com.jalrolix.sdktv360.fragment;

import android.os.Bundle;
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
import com.jalrolix.sdktv360.adapter.CatalogAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.decoder;

import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.CatalogBinding;
import sdk.LayoutUtils;
import sdk.MvpView;
import sdk.NetworkUtils2;
import sdk.SpacingItemDecoration;

public class CatalogFragment extends BaseMvpFragment<CatalogBinding, BottomPresenter, MvpView> implements SwipeRefreshLayout.OnRefreshListener {

    private CatalogAdapter mCatalogAdapter;
    RecyclerView listCatalog;
    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar;
    ProgressBar progressBarLoadmore;
    TextView noDataTv;
    Button btnRetry;
    private ConstraintLayout backgroundFragmentListVideo;
    private boolean isDisplayHorizontal = false;
    /**
     * Cleared when a load-more page comes back empty or the adapter reports a full count of zero,
     * which stops paging; onRefresh sets it again.
     */
    private boolean canLoadMore = true;
    /**
     * Starts true so the scroll listener cannot request a page before the first page has arrived;
     * loadData, loadMoreData and showErrorLoadMore clear it.
     */
    private boolean isLoading = true;
    private boolean isRefresh = false;
    /**
     * Set to true by setAdapter once a non-empty page has been bound.
     */
    protected boolean mHasData = false;
    /**
     * Holds the last first-page response whose content list was not null.
     */
    private Box mBox;
    // Only contents whose page is in this list are shown
    List<String> whiteListCatalog =  Arrays.asList(decoder.decode(8947), decoder.decode(8948), decoder.decode(8949), decoder.decode(8945), decoder.decode(8946));
    ImageView mUpButton;

    @Override
    public CatalogBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return CatalogBinding.inflate(inflater, parent);
    }

    @Override
    public BottomPresenter onCreatePresenter() {
        return null;
    }

    public CatalogFragment() { }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareLayout(view);
        refreshLayout.setOnRefreshListener(this);
        // First page: 24 items from offset 0.
        getData(24,0);
    }
    public void onPrepareLayout(View view) {
        listCatalog = views.listCatalog;
        refreshLayout = views.refreshLayout;
        progressBar = views.progressBar;
        mUpButton = view.findViewById(R.id.btn_up);
        noDataTv = views.noDataTv;
        btnRetry = views.btnRetry;
        progressBarLoadmore = views.progressBarLoadmore;
        backgroundFragmentListVideo = views.backgroundFragmentListVideo;
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // The same column count is used for the grid and for the spacing decoration, so that the
        // spacing matches the columns.
        int cols = LayoutUtils.getColumnCount(getActivity(), Box.Type.FILM);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), cols);
        listCatalog.setLayoutManager(mLayoutManager);
        listCatalog.setClipToPadding(false);
        // Spacing uses the small margin plus 18dp converted to pixels for the current display
        // density.
        listCatalog.addItemDecoration(SpacingItemDecoration.create(LayoutUtils.getSmallMargin(getContext()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getContext().getResources().getDisplayMetrics()), cols));
        // A retry reloads the first page and shows the main spinner in place of the button.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.GONE);
                getData(24, 0);
            }
        });

        // Runs last because it colors noDataTv, btnRetry and the background, which are bound just
        // above.
        setMode();
    }

    /**
     * Creates the adapter, layout manager and scroll listener only when no adapter exists, so
     * later calls reuse them; onRefresh nulls the adapter so the next first page builds them
     * again.
     */
    private void setAdapter(Box mBox, boolean isRefresh) {
        if (mCatalogAdapter == null) {
            mCatalogAdapter = new CatalogAdapter(getContext(), mBox, 0);
            // Pads the fragment's root view, so this must run after the view exists.
            setScreenMarginForGridView(getView());

            int cols = LayoutUtils.getColumnCount(getActivity(), Box.Type.FILM);
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), cols);
            listCatalog.setLayoutManager(mLayoutManager);
            listCatalog.setAdapter(mCatalogAdapter);
            listCatalog.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }


                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can trigger paging.
                    if (dy > 0) {
                        if (isCanLoadMore()) {
                            int visibleItemCount = mLayoutManager.getChildCount();
                            int totalItemCount = mLayoutManager.getItemCount();
                            int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                            // Triggers when the last item is on screen: with 24 items, first
                            // visible position 18 and 6 attached children, 18 + 6 >= 24 starts a
                            // request.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                // Set before the request so that further scroll events are ignored
                                // until a callback clears the flag.
                                isLoading = true;
                                progressBarLoadmore.setVisibility(View.VISIBLE);
                                // The next page starts at the adapter's own offset, so the adapter
                                // decides where paging resumes.
                                getMoreData(24, mCatalogAdapter.getOffset());
                            }
                        }
                    }
                }
            });
        }

        if (isRefresh) {
            mCatalogAdapter.clearData();
            canLoadMore = true;
            listCatalog.removeAllViews();
        }

        // An adapter reporting a full count of zero has no further pages, so paging is turned off.
        if (mCatalogAdapter.getItemFullCount() == 0) {
            canLoadMore = false;
        }
        listCatalog.setAdapter(mCatalogAdapter);
        setHasData(true);
    }

    private void setMode() {
        // The SDK singleton's dark-mode flag picks white text on the black_sdk background;
        // otherwise black_sdk text is shown on white.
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
     * Requests a page of the catalog; after a successful token refresh the callback repeats the
     * same request with the same limit and offset.
     */
    public void getData(final int limit, final int offset) {
        ServiceBuilder.getService().getCatalogs(limit,offset).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box response) {
                loadData(response);
            }

            @Override
            public void onError(String code, String message) {
                loadDataFail(message);
            }

            @Override
            public void onRefreshTokenSuccess() {
                getData(limit, offset);
            }
        });
    }

    /**
     * Works like getData, but routes the response to loadMoreData and errors to showErrorLoadMore.
     */
    public void getMoreData(final int limit, final int offset) {
        ServiceBuilder.getService().getCatalogs(limit,offset).enqueue(new BaseCallback<Box>() {
            @Override
            public void onResponse(Box response) {
                loadMoreData(response);
            }

            @Override
            public void onError(String code, String message) {
                showErrorLoadMore(message);
            }

            @Override
            public void onRefreshTokenSuccess() {
                getMoreData(limit, offset);
            }
        });
    }


    public boolean isCanLoadMore() {
        // Paging is allowed only when no request is in flight and the last page was not empty.
        return !isLoading && canLoadMore;
    }

    /**
     * Handles a first page: clears loading state and spinners, replaces the response's contents
     * with the allowed subset in place, then either shows the empty message or binds the data.
     */
    public void loadData(Box response) {
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (response!=null){
            if (response.getContents()!=null){
                mBox=response;
                progressBarLoadmore.setVisibility(View.GONE);
                List<Content>containtLis=response.getContents();
                List<Content> contentAdd = new ArrayList<>();
                for (Content content:containtLis) {
                    // Contents whose page is not allowed are dropped, so a page of 24 items with
                    // none allowed is treated as empty below.
                    if (whiteListCatalog.contains(content.getPage())){
                        contentAdd.add(content);
                    }
                }
                response.setContents(contentAdd);
            }
        }

        // The empty text is shown only when nothing has been bound yet; data that is already shown
        // stays in place.
        if ( response==null || response.getContents() == null || response.getContents().size() == 0) {
            if (mCatalogAdapter == null || mCatalogAdapter.getItemCount() == 0) {
                noDataTv.setText(R.string.no_data);
                noDataTv.setVisibility(View.VISIBLE);
            }else {
                noDataTv.setVisibility(View.GONE);
            }
        } else {
            btnRetry.setVisibility(View.GONE);
            noDataTv.setVisibility(View.GONE);
            // isRefresh stays at its initial false here.
            setAdapter(response, isRefresh);

        }
    }

    /**
     * The toast and the retry button appear only when the grid has no items; an error over
     * existing items only clears the spinners.
     */
    public void loadDataFail(String message) {
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout!=null){
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
        if (mCatalogAdapter == null || mCatalogAdapter.getItemCount() == 0) {
            if (getContext() != null) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
            btnRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a page: an empty or null result ends paging. Otherwise the allowed contents are
     * filtered as in loadData and passed to the adapter.
     */
    public void loadMoreData(Box response) {
        progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        if (response==null || response.getContents() == null || response.getContents().size() == 0) {
            canLoadMore = false;
        } else {
            List<Content> contentList = new ArrayList<>();
            for (Content n : response.getContents()) {
                // The duplicate check only compares within this batch, using Content equality; it
                // does not look at items the adapter already holds.
                if (whiteListCatalog.contains(n.getPage()) && !contentList.contains(n)) {
                    contentList.add(n);
                }
            }
            response.setContents(contentList);
            mCatalogAdapter.addAllContent(response);
        }
    }

    /**
     * Ends the in-flight page so scrolling can request it again; canLoadMore is left unchanged.
     */
    public void showErrorLoadMore(String message) {
        isLoading = false;
        if (progressBarLoadmore != null) {
            progressBarLoadmore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Without a network the refresh spinner is stopped and the current items stay in place.
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), decoder.decode(8950), Toast.LENGTH_SHORT).show();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            canLoadMore = true;
            if (mCatalogAdapter != null) {
                mCatalogAdapter.clearData();
            }
            // Nulling the adapter makes the next setAdapter call build a fresh adapter and layout
            // manager.
            mCatalogAdapter = null;
            getData(24, 0);
        }
    }

    public void setHasData(boolean hasData) {
        mHasData = hasData;
    }

    /**
     * Applies the large margin to the left, right and bottom of the given view, with no top
     * padding.
     */
    public void setScreenMarginForGridView(View view) {
        int gridMargin = LayoutUtils.getLargeMargin(getContext());
        view.setPadding(gridMargin, 0, gridMargin, gridMargin);
    }
}
