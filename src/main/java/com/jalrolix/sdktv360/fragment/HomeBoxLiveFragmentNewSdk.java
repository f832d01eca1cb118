/*
 * Shows two grids of live channels. The free grid is built from a list cached in Tv360Sdk. The
 * necessary grid is fetched from the service in pages of LIMIT_NECESSARY items, and more pages
 * load as the NestedScrollView nears its bottom. onViewCreated copies the binding's views into
 * fields, installs the paging scroll listener, fills both grids and applies the colour mode.
 * offsetNecessary, canLoadMoreNecessary and isLoadingNecessary are shared by the first-page load,
 * the scroll listener and the next-page callback. Picking a channel in either grid recomputes the
 * selection flags of the other grid from the selected channel id in Tv360Sdk.
 */
package com.jalrolix.sdktv360.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.ChannelAdapter;
import com.jalrolix.sdktv360.adapter.HomeBoxLiveAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.widget.SlowSmoothLinearLayout;

import java.util.List;

import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.FragmentBoxLiveBinding;
import sdk.LayoutUtils;
import sdk.MvpView;
import sdk.SpacingItemDecoration;

public class HomeBoxLiveFragmentNewSdk extends BaseMvpFragment<FragmentBoxLiveBinding, BottomPresenter, MvpView> {
    /**
     * Page size of the necessary request. A page with fewer items than this marks the end of the
     * list.
     */
    private static final int LIMIT_NECESSARY = 12;
    RecyclerView mRecyclerViewFree;
    RecyclerView mRecyclerViewNecessary;
    /**
     * -1 means no decoration is cached yet. It pairs with mItemDecoration, so a new decoration is
     * built only when the span count changes.
     */
    private int mItemDecorationSpanCount = -1;
    private RecyclerView.ItemDecoration mItemDecoration;
    ProgressBar progressBar;
    ProgressBar progressBarLoadmoreNecessary;
    TextView noDataTv;

    /**
     * Cleared when a page comes back empty or short. Reset to true only by getDataNecessary.
     */
    private boolean canLoadMoreNecessary = true;
    /**
     * Set by the scroll listener before a request is sent and cleared in both callbacks, so only
     * one next-page request runs at a time.
     */
    private boolean isLoadingNecessary = false;
    /**
     * Number of necessary items already loaded, sent as the offset of the next page.
     */
    private int offsetNecessary = 0;
    NestedScrollView nestedScrollView;


    Button btnRetry;
    TextView tvTitleFree;
    TextView tvTittleNecessary;
    private ConstraintLayout backgroundFragmentBoxHomeLiveNewSDK;
    ChannelAdapter channelAdapterFree;
    ChannelAdapter channelAdapterNecessary;

    @Override
    public FragmentBoxLiveBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, so the container's parent adds it later. The layout root
        // must be a ConstraintLayout or the cast fails.
        View view = inflater.inflate(R.layout.fragment_box_home_live_new_sdk, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) view;

        // id always holds the id of the view being looked up. If a lookup returns null, the nested
        // ifs fall through to the throw with id still naming the missing view. For example, a
        // missing progress_bar leaves id as R.id.progress_bar.
        int id = R.id.box_recycler_view_free;
        RecyclerView boxRecyclerViewFree = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (boxRecyclerViewFree != null) {
            id = R.id.box_recycler_view_necessary;
            RecyclerView boxRecyclerViewNecessary = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (boxRecyclerViewNecessary != null) {
                id = R.id.btn_error_connection_retry;
                Button btnErrorConnectionRetry = (Button) ViewBindings.findChildViewById(view, id);
                if (btnErrorConnectionRetry != null) {
                    id = R.id.layout_tv360;
                    LinearLayout layoutTv360 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutTv360 != null) {
                        id = R.id.nested_scroll_view;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (nestedScrollView != null) {
                            id = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = R.id.progress_bar_loadmore_necessary;
                                ProgressBar progressBarLoadmoreNecessary = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBarLoadmoreNecessary != null) {
                                    id = R.id.text_live_free;
                                    TextView textLiveFree = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textLiveFree != null) {
                                        id = R.id.text_live_necessary;
                                        TextView textLiveNecessary = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textLiveNecessary != null) {
                                            id = R.id.tvNoContent;
                                            FontTextView tvNoContent = (FontTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvNoContent != null) {
                                                // The root ConstraintLayout is passed as both the
                                                // first and second argument. The second is read back
                                                // as views.root and given the background colour. The
                                                // argument order must match the binding constructor.
                                                return new FragmentBoxLiveBinding(
                                                        constraintLayout,
                                                        constraintLayout,
                                                        boxRecyclerViewFree,
                                                        boxRecyclerViewNecessary,
                                                        btnErrorConnectionRetry,
                                                        layoutTv360,
                                                        nestedScrollView,
                                                        progressBar,
                                                        progressBarLoadmoreNecessary,
                                                        textLiveFree,
                                                        textLiveNecessary,
                                                        tvNoContent
                                                );

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // getResourceName returns the full "package:type/name" form, so the message names the
        // exact missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps one decoration that is shared by both grids while their span counts match. 6dp becomes
     * pixels at the screen density, for example 12 px at density 2.0, and is used as both
     * spacings.
     */
    private RecyclerView.ItemDecoration getItemDecoration(int spanCount) {
        if (mItemDecoration == null || mItemDecorationSpanCount != spanCount) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            mItemDecoration = SpacingItemDecoration.create(padding, padding, spanCount);
            mItemDecorationSpanCount = spanCount;
        }

        return mItemDecoration;
    }

    /**
     * The GRID type gives a GridLayoutManager with the live column count from LayoutUtils. Any
     * other type gives a SlowSmoothLinearLayout. Callers that cast the result to GridLayoutManager
     * depend on passing GRID.
     */
    private RecyclerView.LayoutManager getLayoutManager(HomeBoxLiveAdapter.GroupViewType groupViewType, Box.Type boxType) {
        RecyclerView.LayoutManager layoutManager;
        if (groupViewType == HomeBoxLiveAdapter.GroupViewType.GRID) {
            int spanCount = LayoutUtils.getColumnCount(getContext(), Box.Type.LIVE);
            layoutManager = new GridLayoutManager(getContext(), spanCount);
        } else {
            layoutManager = new SlowSmoothLinearLayout(getContext());
        }

        return layoutManager;
    }

    /**
     * Asks for the next page starting at offsetNecessary. For example, after a first page of 12
     * the request starts at 12.
     */
    private void getMoreDataNecessary() {
        ServiceBuilder.getService().getRecommendLiveNecessary(Tv360Sdk.getmInstance().getCitizenConfig().getIdLiveFeatured(), String.valueOf(LIMIT_NECESSARY), offsetNecessary)
                .enqueue(new BaseCallback<List<Content>>() {
            @Override
            public void onResponse(List<Content> results) {
                // Cleared before anything else so the scroll listener can start the next request
                // once this one is handled.
                isLoadingNecessary = false;
                if (progressBarLoadmoreNecessary != null)
                    progressBarLoadmoreNecessary.setVisibility(View.GONE);

                // An empty or null page ends paging, and the grid keeps what it already shows.
                if (results == null || results.size() == 0) {
                    canLoadMoreNecessary = false;
                    return;
                }

                // Advances the offset by the items received. With offset 12: 12 results give 24
                // and paging continues; 5 results give 17 and paging stops.
                offsetNecessary += results.size();
                if (results.size() < LIMIT_NECESSARY) {
                    canLoadMoreNecessary = false;
                }
                // Appends to the list the adapter shows, then redraws the whole grid.
                channelAdapterNecessary.getListContents().addAll(results);
                channelAdapterNecessary.notifyDataSetChanged();

            }

            @Override
            public void onError(String errorCode, String message) {
                // The flag is cleared but canLoadMoreNecessary is unchanged, so the next downward
                // scroll near the bottom retries the same offset.
                isLoadingNecessary = false;
                if (progressBarLoadmoreNecessary != null)
                    progressBarLoadmoreNecessary.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Blocks a second request while one is still in flight, and any before the first page has
     * built channelAdapterNecessary.
     */
    private boolean isCanLoadMoreNecessary() {
        // Once canLoadMoreNecessary is false it stays false until getDataNecessary resets it.
        if (isLoadingNecessary || channelAdapterNecessary == null) return false;
        return canLoadMoreNecessary;
    }

    /**
     * Chooses title and background colours from the SDK's dark-mode flag. It runs after the grids
     * are set up and needs tvTitleFree, tvTittleNecessary and the root background assigned in
     * onViewCreated.
     */
    private void setMode() {
        if (Tv360Sdk.getmInstance().isDarkMode()) {
            tvTitleFree.setTextColor(getResources().getColor(R.color.white));
            tvTittleNecessary.setTextColor(getResources().getColor(R.color.white));
            backgroundFragmentBoxHomeLiveNewSDK.setBackgroundColor(getResources().getColor(R.color.black_sdk));

        } else {
            tvTitleFree.setTextColor(getResources().getColor(R.color.black_sdk));
            tvTittleNecessary.setTextColor(getResources().getColor(R.color.black_sdk));
            backgroundFragmentBoxHomeLiveNewSDK.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Makes no network call. When the cached free list is null or empty, the grid and its title
     * are hidden and no adapter is created.
     */
    public void getDataFree() {
        if (Tv360Sdk.getmInstance().getDataLiveFree() == null || Tv360Sdk.getmInstance().getDataLiveFree().size() <= 0) {
            mRecyclerViewFree.setVisibility(View.GONE);
            tvTitleFree.setVisibility(View.GONE);
        } else {
            mRecyclerViewFree.setVisibility(View.VISIBLE);
            tvTitleFree.setVisibility(View.VISIBLE);
            channelAdapterFree = new ChannelAdapter(getContext(), Tv360Sdk.getmInstance().getDataLiveFree(), 0, 2, 0, 0);
            // Marks the selected channel before the adapter is attached, so the first draw already
            // shows it.
            updateChannelSelectedFree();
            channelAdapterFree.setListener(new ChannelAdapter.ChannelSelectedListener() {

                @Override
                public void onChannelSelected(int selectedPosition) {
                    channelAdapterFree.notifyDataSetChanged();
                    updateChannelSelectedNecessary();
                    if (channelAdapterNecessary != null)
                        channelAdapterNecessary.notifyDataSetChanged();
                }
            });
            HomeBoxLiveAdapter.GroupViewType groupViewType = HomeBoxLiveAdapter.GroupViewType.GRID;
            Box.Type boxType = Box.Type.LIVE;
            RecyclerView.LayoutManager layoutManager = getLayoutManager(groupViewType, boxType);
            // Computed the same way as in getLayoutManager, so the spacing decoration matches the
            // grid's columns.
            int spanCount = LayoutUtils.getColumnCount(getContext(), boxType);
            mRecyclerViewFree.setLayoutManager(layoutManager);
            mRecyclerViewFree.setAdapter(channelAdapterFree);
            // Removing the instance first keeps a repeat call with an unchanged span count from
            // stacking a second copy of the spacing.
            mRecyclerViewFree.removeItemDecoration(getItemDecoration(spanCount));
            mRecyclerViewFree.addItemDecoration(getItemDecoration(spanCount));
        }
    }

    /**
     * Resets paging before loading the first page at offset 0.
     */
    public void getDataNecessary() {
        offsetNecessary = 0;
        canLoadMoreNecessary = true;
        ServiceBuilder.getService().getRecommendLiveNecessary(Tv360Sdk.getmInstance().getCitizenConfig().getIdLiveFeatured(), String.valueOf(LIMIT_NECESSARY), offsetNecessary)
                .enqueue(new BaseCallback<List<Content>>() {
            @Override
            public void onResponse(List<Content> results) {


                // A null or empty first page hides the section. The adapter is left as it was, and
                // on a first load it stays null, which keeps isCanLoadMoreNecessary returning
                // false.
                if (results == null || results.size() <= 0) {
                    mRecyclerViewNecessary.setVisibility(View.GONE);
                    tvTittleNecessary.setVisibility(View.GONE);

                } else {
                    mRecyclerViewNecessary.setVisibility(View.VISIBLE);
                    tvTittleNecessary.setVisibility(View.VISIBLE);
                    channelAdapterNecessary = new ChannelAdapter(getContext(), results, 0, 2, 0, 0);
                    // The offset becomes the first page's size. For example, 12 results allow a
                    // next page from 12, while 7 results stop paging.
                    offsetNecessary = results.size();
                    if (results.size() < LIMIT_NECESSARY) {
                        canLoadMoreNecessary = false;
                    }
                    // Marks the selected channel in the new list before the adapter is attached.
                    updateChannelSelectedNecessary();
                    channelAdapterNecessary.setListener(new ChannelAdapter.ChannelSelectedListener() {
                        @Override
                        public void onChannelSelected(int selectedPosition) {
                            channelAdapterNecessary.notifyDataSetChanged();
                            updateChannelSelectedFree();
                            if (channelAdapterFree != null)
                                channelAdapterFree.notifyDataSetChanged();
                        }
                    });
                    HomeBoxLiveAdapter.GroupViewType groupViewType = HomeBoxLiveAdapter.GroupViewType.GRID;
                    Box.Type boxType = Box.Type.LIVE;
                    // The cast holds because GRID is passed, which always yields a
                    // GridLayoutManager.
                    GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager(groupViewType, boxType);
                    int spanCount = layoutManager.getSpanCount();
                    mRecyclerViewNecessary.setLayoutManager(layoutManager);
                    mRecyclerViewNecessary.setAdapter(channelAdapterNecessary);
                    mRecyclerViewNecessary.removeItemDecoration(getItemDecoration(spanCount));
                    mRecyclerViewNecessary.addItemDecoration(getItemDecoration(spanCount));
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                // On a failed first page the section is hidden, and paging stays blocked while the
                // adapter is null.
                mRecyclerViewNecessary.setVisibility(View.GONE);
                tvTittleNecessary.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public BottomPresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void onPrepareLayout() {
        // Hides the full-screen progress bar. Neither grid shows a full-screen loading state.
        views.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Copies binding views into fields that the callbacks and helpers read. These must be set
        // before the data loads and setMode below.
        mRecyclerViewFree = views.boxRecyclerViewFree;
        mRecyclerViewNecessary = views.boxRecyclerViewNecessary;
        progressBar = views.progressBar;
        noDataTv = views.noDataTv;
        btnRetry = views.btnRetry;
        tvTitleFree = views.textLiveFree;
        tvTittleNecessary = views.textLiveNecessary;
        backgroundFragmentBoxHomeLiveNewSDK = views.root;
        progressBarLoadmoreNecessary = views.progressBarLoadmoreNecessary;
        nestedScrollView = views.nestedScrollView;


        // With nested scrolling off, both grids scroll as part of the NestedScrollView. That makes
        // its scroll position, which the paging listener watches, cover all content.
        mRecyclerViewFree.setNestedScrollingEnabled(false);
        mRecyclerViewNecessary.setNestedScrollingEnabled(false);

        // Load the next page of the necessary list when scrolling down near the bottom
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolls are checked.
                if (scrollY > oldScrollY) {
                    if (isCanLoadMoreNecessary()) {
                        View view = v.getChildAt(0);
                        // Fires within 100 px of the bottom of the scroll content. For example, a
                        // 1000 px viewport over 3000 px of content triggers once scrollY reaches
                        // 1900.
                        if (view != null && v.getHeight() + scrollY >= view.getMeasuredHeight() - 100) {
                            // Set before the request so later scroll events in the same gesture do
                            // not enqueue duplicates.
                            isLoadingNecessary = true;
                            progressBarLoadmoreNecessary.setVisibility(View.VISIBLE);
                            getMoreDataNecessary();
                        }
                    }

                }
            }
        });

        views.layoutTv360.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tv360Sdk.getmInstance().gotoTv360App();
            }
        });
        // The free grid is filled at once from cached data. The necessary grid fills when its
        // asynchronous response arrives.
        getDataFree();
        getDataNecessary();

        setMode();
    }

    public void updateChannelSelectedFree() {
        // Marks exactly the items whose id equals the SDK's selected channel id and clears all
        // others. Callers redraw afterwards.
        long channelSelected = Tv360Sdk.getmInstance().getChannelSeleted();
        if (channelAdapterFree != null) {
            for (int i = 0; i < channelAdapterFree.getListContents().size(); i++) {
                // The cast is needed because list elements are read as Content to reach their id
                // and selection flag.
                Content content = (Content) channelAdapterFree.getListContents().get(i);
                if (content.getId() != channelSelected) {
                    content.setSelected(false);
                } else {
                    content.setSelected(true);
                }
            }
        }
    }

    /**
     * Same as updateChannelSelectedFree, applied to the necessary list. It does nothing until the
     * first necessary page has created the adapter.
     */
    public void updateChannelSelectedNecessary() {
        long channelSelected = Tv360Sdk.getmInstance().getChannelSeleted();
        if (channelAdapterNecessary != null) {
            for (int i = 0; i < channelAdapterNecessary.getListContents().size(); i++) {
                Content content = (Content) channelAdapterNecessary.getListContents().get(i);
                if (content.getId() != channelSelected) {
                    content.setSelected(false);
                } else {
                    content.setSelected(true);
                }
            }
        }
    }
}
