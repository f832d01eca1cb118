/*
 * Shows a two-pane category browser: a vertical list of topics on one side and a three-column grid
 * of the selected topic's sub-categories, with a banner image. Intent extras choose which topic
 * starts selected. The view model's topic response fills both lists, while its network state
 * drives the loading overlay, the swipe indicator and the retry bar. A topic tap swaps the grid,
 * and a sub-category tap opens the product list. Scroll listeners send one impression per list
 * position, using two position maps that are cleared whenever the grid's contents change.
 */
package com.jalrolix.vtecommerce.ui.listallcategory.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;
import com.jalrolix.vtecommerce.ui.listallcategory.TrackingCategoryUtils;
import com.jalrolix.vtecommerce.ui.listallcategory.adapters.ChildrenCategoryAdapter;
import com.jalrolix.vtecommerce.ui.listallcategory.adapters.HomeCategoryListener;
import com.jalrolix.vtecommerce.ui.listallcategory.adapters.TopicCategoryAdapter;
import com.jalrolix.vtecommerce.ui.listallcategory.models.ChildrenCategory;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategory;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategoryResponse;
import com.jalrolix.vtecommerce.ui.listallcategory.viewmodel.TopicCategoryViewModel;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecoration;
import com.jalrolix.vtecommerce.utils.LoadingDialog;
import com.jalrolix.vtecommerce.views.CustomRatio219ImageView;
import com.jalrolix.vtecommerce.views.NoDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.strings.ngun;

public class ListAllCategoryActivity extends BaseActivity<TopicCategoryViewModel> implements
        HomeCategoryListener
        , ErrorDialog.ErrorDialogListener {

    public static final String KEY_ID_CATEGORY = null;
    public static final String MSISDN = null;
    public static final String TOKEN = "TOKEN";
    public static final String DEEP_LINK = null;
    public static final String KEY_CATEGORY_OBJECT = null;
    public static final String KEY_POSITION_CATEGORY = "KEY_POSITION_CATEGORY";
    private String msisdn = "";
    private String token = "";
    private String deepLink = "";
    private int positionSelected = 0;
    private String categoryId;
    private String topicName;
    private String topicId;
    private ArrayList<TopicCategory> mListTopicCategoryArray;
    private ArrayList<ChildrenCategory> mListChildrenCategory;
    private TopicCategoryAdapter mTopicCategoryAdapter;
    private ChildrenCategoryAdapter mChildrenCategoryAdapter;
    private LinearLayoutManager topicLinearLayoutManager;
    private GridLayoutManager childrenGridLayoutManager;
    private LoadingDialog progressDialog;
    private RecyclerView rcvListTopicCategory;
    private RecyclerView rcvListChildCategory;
    private CardView cvBanner;
    private CustomRatio219ImageView ivBanner;
    private NoDataView mNoDataView;
    public static final String ALL_CATEGORY_ERROR = "ALL_CATEGORY_ERROR";
    private SwipeRefreshLayout mSwipeRefresh;
    private TextView tvRetry;
    private RelativeLayout rlRetry;
    private Map<Integer, Integer> mapTopic = new HashMap<>();
    private Map<Integer, Integer> mapChildren = new HashMap<>();

    static {
        // Runs once when the class is loaded, before any instance exists.
        ngun.uaya(ListAllCategoryActivity.class, 36262, 36265);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_list_all_category;
    }

    @Override
    public TopicCategoryViewModel getViewModel() {
        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        return new ViewModelProvider(this).get(TopicCategoryViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstance) {
        // The intent must be read first, because the tracking call below uses categoryId and
        // deepLink. init() must also run before initRecyclerView(), which needs the views and
        // lists it creates. sendTracking() comes last because its listeners read the layout
        // managers.
        getDataIntent();
        // An empty deep link is reported as an organic open; any other value is reported as an
        // ad-link open and passed along as well.
        TrackingEcomer.init().sendDataTracking(this, "ALL_CATEGORY", categoryId, "LOAD_WINDOW", "WINDOW", "", "", "", "TRACK_EVENT_WINDOW_OPEN", "ALL_CATEGORY", CommonUtils.getDate(), "", TextUtils.isEmpty(deepLink) ? "ORGANIC" : "AD_LINK", deepLink);
        init();
        initRecyclerView();
        initAction();
        sendTracking();
    }

    @Override
    public void observeViewModel() {
        // The request is started before the observers are attached. Results then arrive only
        // through the two LiveData streams below, which are bound to this activity's lifecycle.
        fetchHomeCategoryData();
        mViewModel.getTopicCategoryResponse().observe(this, response -> {
            onTopicCategoryResponse(response);
        });

        mViewModel.getNetWorkStateLiveData().observe(this, state -> {
            onNetWorkState(state);
        });
    }

    /**
     * Extras are read by their literal key names. A missing extra becomes "", so the later
     * equals() and isEmpty() checks never see null.
     */
    private void getDataIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra("KEY_ID_CATEGORY") != null ? intent.getStringExtra("KEY_ID_CATEGORY") : "";
            msisdn = intent.getStringExtra("MSISDN") != null ? intent.getStringExtra("MSISDN") : "";
            token = intent.getStringExtra(TOKEN) != null ? intent.getStringExtra(TOKEN) : "";
            deepLink = intent.getStringExtra("DEEP_LINK") != null ? intent.getStringExtra("DEEP_LINK") : "";
        }

    }

    /**
     * Hàm khởi tạo
     */
    private void init() {
        mListTopicCategoryArray = new ArrayList<>();
        mListChildrenCategory = new ArrayList<>();
        rcvListTopicCategory = findViewById(R.id.rcv_category);
        rcvListChildCategory = findViewById(R.id.rcv_child_category);
        ivBanner = findViewById(R.id.iv_banner);
        cvBanner = findViewById(R.id.cv_banner_category);
        mSwipeRefresh = findViewById(R.id.swipe_refresh_home_category);
        mNoDataView = findViewById(R.id.nodata_View);
        mNoDataView.setTvNoData(getApplicationContext().getString(R.string.vtecom_no_data));
        progressDialog = findViewById(R.id.progress_loading);
        tvRetry = findViewById(R.id.tv_retry);
        rlRetry = findViewById(R.id.rl_retry);
    }

    /**
     * Hàm init Action
     */
    private void initAction() {
        mSwipeRefresh.setOnRefreshListener(() -> {
            fetchHomeCategoryData();
        });
        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);
        tvRetry.setOnClickListener(this::onRetryClick);
    }

    /**
     * Hàm khởi tạo RecyclerView
     */
    private void initRecyclerView() {
        // Bar Category
        mTopicCategoryAdapter = new TopicCategoryAdapter();
        // The list is empty at this point; it is filled later by onTopicCategoryResponse.
        mTopicCategoryAdapter.addAll(mListTopicCategoryArray);

        // Khởi tạo LayoutManager
        topicLinearLayoutManager = new LinearLayoutManager(this);
        rcvListTopicCategory.setLayoutManager(topicLinearLayoutManager);
        mTopicCategoryAdapter.setItemListener(this);
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(rcvListTopicCategory);
        rcvListTopicCategory.setAdapter(mTopicCategoryAdapter);

        // Sub Category
        mChildrenCategoryAdapter = new ChildrenCategoryAdapter();
        mChildrenCategoryAdapter.addAll(mListChildrenCategory);

        // Khởi tạo LayoutManager
        childrenGridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rcvListChildCategory.setLayoutManager(childrenGridLayoutManager);
        mChildrenCategoryAdapter.setItemListener(this);
        // The spacing decoration takes 8 dp converted to pixels for this device, and the same span
        // count of 3.
        rcvListChildCategory.addItemDecoration(new GridItemDecoration(Converter.dpToPx(this, 8), 3));
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(rcvListChildCategory);
        rcvListChildCategory.setAdapter(mChildrenCategoryAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        fetchHomeCategoryData();
    }

    /**
     * Gọi service lấy thông tin HomeCategory
     */
    public void fetchHomeCategoryData() {
        // While the user is pulling to refresh, the swipe indicator already shows progress, so the
        // overlay spinner is skipped to avoid showing two indicators.
        if (!mSwipeRefresh.isRefreshing()) {
            showLoadingProgress();
        }
        mViewModel.fetchTopicCategoryResponse();
    }

    /**
     * Click event item topic
     */
    @Override
    public void onTopicClickItem(TopicCategory item, int position) {
        //update position selected
        positionSelected = 0;
        // Resetting positionSelected and clearing categoryId means a later refresh no longer
        // matches the intent's category and falls back to position 0.
        categoryId = "";
        // The grid's contents change here, so the recorded impressions for the old grid positions
        // no longer apply.
        mapChildren.clear();
        mTopicCategoryAdapter.setSelectedCategory(position);
        // mListChildrenCategory must mirror what the children adapter shows, because the scroll
        // tracker looks up items in it by adapter position.
        mListChildrenCategory.clear();
        if (item.getChildren() != null)
            mListChildrenCategory.addAll(item.getChildren());
        else
            mListTopicCategoryArray.addAll(new ArrayList<>());

        loadBanner(item.getBanner());
        setChildDefaultAdapter(item);
        TrackingCategoryUtils.sendTrackingClickTopicCategory(this, item, position);
        topicName = item.getName();
        topicId = item.getId();

    }

    /**
     * Click item 1 category con
     */
    @Override
    public void onListChildrenCategoryListener(ChildrenCategory item, int position) {
        // The click is tracked before the product screen is launched. The token and msisdn from
        // this screen's intent are forwarded unchanged.
        TrackingCategoryUtils.sendTrackingClickChildrenCategory(this, item, position);
        Intent intent = new Intent(this, ListProductActivity.class);
        intent.putExtra("ID", item.getId());
        // The sub-category name is sent as the title, the search key and the collection name.
        intent.putExtra("titleSearch", item.getName());
        intent.putExtra("KEY_SEARCH", item.getName());
        intent.putExtra("_from_screen", "FROM_CATEGORY");
        intent.putExtra("TOKEN", token);
        intent.putExtra("MSISDN", msisdn);
        intent.putExtra("MAIN_SCREEN", "ALL_CATEGORY");
        intent.putExtra("COLLECTION_NAME", item.getName());
        startActivity(intent);
    }

    /**
     * Set Data for Children Category theo Topic
     */
    private void setChildDefaultAdapter(TopicCategory item) {
        // A fallback in case this runs before initRecyclerView. set() replaces the adapter
        // contents, and a topic without children gets an empty grid.
        if (mChildrenCategoryAdapter == null)
            mChildrenCategoryAdapter = new ChildrenCategoryAdapter();

        if (item.getChildren() != null)
            mChildrenCategoryAdapter.set(item.getChildren());
        else
            mChildrenCategoryAdapter.set(new ArrayList<>());
    }

    /**
     * Trả về result TopicCategoryResponse
     */
    private void onTopicCategoryResponse(TopicCategoryResponse response) {
        // Only a response with a topic list counts as success. Any other response shows the
        // no-data view and stops the swipe indicator here.
        if (response != null && response.getTopic() != null) {
            rlRetry.setVisibility(View.GONE);
            if (mListTopicCategoryArray.size() != 0) {
                // Old topics are dropped so a refresh replaces the list rather than appending to
                // it.
                mListTopicCategoryArray.clear();
            }
            mListTopicCategoryArray.addAll(response.getTopic());
            // Picks the first topic whose id equals the intent's categoryId. For example, with ids
            // [a, b, c] and categoryId b, positionSelected becomes 1. If nothing matches,
            // positionSelected keeps its previous value, which is 0 at start or after a topic
            // click.
            for (int i = 0; i < mListTopicCategoryArray.size(); i++) {
                if (mListTopicCategoryArray.get(i).getId().equals(categoryId)) {
                    positionSelected = i;
                    break;
                }
            }
            if (mListTopicCategoryArray.size() > 0) {
                mListTopicCategoryArray.get(positionSelected).setSelected(true);
                loadBanner(mListTopicCategoryArray.get(positionSelected).getBanner());
                setChildDefaultAdapter(mListTopicCategoryArray.get(positionSelected));
                // The grid is rebuilt for the selected topic, so the impression history and the
                // mirrored child list are reset together with the adapter.
                mapChildren.clear();
                mListChildrenCategory.clear();
                if (mListTopicCategoryArray.get(positionSelected).getChildren() != null)
                    mListChildrenCategory.addAll(mListTopicCategoryArray.get(positionSelected).getChildren());
                // Tells the adapter which row is highlighted, so a later selection change can
                // update it.
                mTopicCategoryAdapter.setOldPosition(positionSelected);
                rcvListTopicCategory.smoothScrollToPosition(positionSelected);
                showRecyView();
                goneNoDataView();
            } else {
                goneRecyView();
                showNoDataView();
            }
            // The topic adapter is refreshed on both branches. The success path leaves stopping
            // the swipe indicator to the LOADED branch of onNetWorkState.
            mTopicCategoryAdapter.set(mListTopicCategoryArray);
            mTopicCategoryAdapter.notifyDataSetChanged();
        } else {
            showNoDataView();
            goneRecyView();
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Trả về trạng thái NetWorkState
     */
    private void onNetWorkState(NetWorkState state) {
        if (state == NetWorkState.LOADING) {
            // The overlay is not shown during a pull-to-refresh, matching fetchHomeCategoryData.
            if (mSwipeRefresh.isRefreshing()) return;
            showLoadingProgress();
        } else if (state == NetWorkState.LOADED) {
            mSwipeRefresh.setRefreshing(false);
            goneLoadingProgress();
        } else {
            // Any state other than LOADING or LOADED is treated as a failure. A timeout event is
            // sent with the endpoint path and the screen name, and then the lists are hidden and
            // the retry bar is shown.
            TrackingTimeOut.TrackingTimeOutApi(this, "product/v1/homeCategories", "ALL_CATEGORY");

            goneLoadingProgress();
            showNoDataView();
            mSwipeRefresh.setRefreshing(false);
            rlRetry.setVisibility(View.VISIBLE);
            goneRecyView();
        }
    }

    /**
     * Loading ảnh và hiển thị ra Banner
     */
    private void loadBanner(String url) {
        // The banner card is shown only after a load succeeds and hidden when one fails. Both
        // callbacks return false, so Glide still goes on to handle the target itself.
        Glide.with(this).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        cvBanner.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its own handling of the failed
                        // load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        cvBanner.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(ivBanner);
    }

    private void goneLoadingProgress() {
        progressDialog.setVisibility(View.GONE);
    }

    private void showLoadingProgress() {
        progressDialog.setVisibility(View.VISIBLE);
    }

    private void goneNoDataView() {
        mNoDataView.setVisibility(View.GONE);
    }

    private void showNoDataView() {
        mNoDataView.setVisibility(View.VISIBLE);
    }

    /**
     * The two lists are always shown or hidden together.
     */
    private void goneRecyView() {
        rcvListChildCategory.setVisibility(View.GONE);
        rcvListTopicCategory.setVisibility(View.GONE);
    }

    private void showRecyView() {
        rcvListChildCategory.setVisibility(View.VISIBLE);
        rcvListTopicCategory.setVisibility(View.VISIBLE);
    }


    /**
     * Callback Dialog
     */
    @Override
    public void onCloseDialogWithText(String tag) {
        // The error tag is matched, but closing the dialog triggers no action.
        switch (tag) {
            case ALL_CATEGORY_ERROR:
                break;
        }
    }

    /**
     * Callback Dialog
     */
    @Override
    public void onCloseDialogWithImage(String tag) {
        // Same as onCloseDialogWithText: the tag is matched and nothing is done.
        switch (tag) {
            case ALL_CATEGORY_ERROR:
                break;
        }
    }

    /**
     * Registers impression tracking for both lists. mapTopic and mapChildren record which
     * positions have already been sent, so scrolling back and forth does not send an impression
     * twice.
     */
    private void sendTracking() {
        rcvListTopicCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the last visible topic position drives the check, because the topic list is
                // shown top to bottom.
                int lastVisibleItemPosition = topicLinearLayoutManager.findLastVisibleItemPosition();
                if (mListTopicCategoryArray != null && mListTopicCategoryArray.size() > 0) {
                    if (!mapTopic.containsKey(lastVisibleItemPosition)) {
                        // If the predecessor of the last visible row was never sent, every unsent
                        // row from 0 through that row is sent. For example, with last = 4 and
                        // nothing sent yet, rows 0 to 4 go out. Otherwise only the new last row is sent.
                        // Position 0 on its own is never sent by this branch.
                        if (lastVisibleItemPosition > 0 && !mapTopic.containsKey(lastVisibleItemPosition - 1)) {
                            for (int i = 0; i <= lastVisibleItemPosition; i++) {
                                if (mapTopic.containsKey(i)) {
                                    continue;
                                }
                                mapTopic.put(i, i);
                                TrackingCategoryUtils.sendTrackingTopicCategory(ListAllCategoryActivity.this, mListTopicCategoryArray.get(i), i);
                            }
                        } else if (lastVisibleItemPosition > 0) {
                            // This is reached when the previous row was already sent, so only the
                            // newly revealed row is recorded and sent.
                            mapTopic.put(lastVisibleItemPosition, lastVisibleItemPosition);
                            TrackingCategoryUtils.sendTrackingTopicCategory(ListAllCategoryActivity.this, mListTopicCategoryArray.get(lastVisibleItemPosition), lastVisibleItemPosition);
                        }
                    }
                }
            }
        });

        rcvListChildCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both bounds of the visible range are read, because a grid scroll can reveal
                // several positions at once.
                int firstVisibleItemPosition = childrenGridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = childrenGridLayoutManager.findLastVisibleItemPosition();
                if (mListChildrenCategory != null && mListChildrenCategory.size() > 0) {
                    // Reached when the first visible position has not been recorded yet. For
                    // example, just after the grid is filled, with first = 0 and last = 5,
                    // positions 0 to 5 are recorded and each one is sent.
                    if (!mapChildren.containsKey(firstVisibleItemPosition) && firstVisibleItemPosition >= 0) {
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            mapChildren.put(i, i);
                            TrackingCategoryUtils.sendTrackingChildrenCategory(ListAllCategoryActivity.this, mListChildrenCategory.get(i), i);
                        }
                    } else {
                        if (!mapChildren.containsKey(lastVisibleItemPosition)) {
                            // When the last visible position is new, the whole three-wide row
                            // ending at it is checked. For example, with last = 8, positions 6, 7
                            // and 8 are tested, and each unrecorded one is recorded.
                            for (int h = lastVisibleItemPosition - 2; h <= lastVisibleItemPosition; h++) {
                                if (!mapChildren.containsKey(h)) {
                                    mapChildren.put(h, h);
                                    // A position is recorded even if it lies beyond the list, but
                                    // only positions that exist in mListChildrenCategory are sent.
                                    if (h < mListChildrenCategory.size()) {
                                        TrackingCategoryUtils.sendTrackingChildrenCategory(ListAllCategoryActivity.this, mListChildrenCategory.get(h), h);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
