/*
 * Shows live-TV home boxes in a vertical list. The first page comes from a HomeBox JSON in the
 * fragment arguments, and later pages come from the getHomeBoxLive service as the user scrolls
 * down. Recommend boxes of LIVE items that arrive without contents are collected into
 * recommendLiveList. Each one is filled from a time-limited SharedPreferences cache or by a
 * getRecommendLive request, and the result is pushed into the adapter. A broadcast receiver
 * registered in onPrepareLayout lets other screens trigger channel highlighting, recommend reloads
 * or a full refresh. The flags isLoading and canLoadMore gate paging, and mIsRefresh carries the
 * refresh mode from a request into its asynchronous callback.
 */
package com.jalrolix.sdktv360.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.adapter.HomeBoxLiveAdapter;
import com.jalrolix.sdktv360.network.ServiceBuilder;
import com.jalrolix.sdktv360.network.callback.BaseCallback;
import com.jalrolix.sdktv360.network.callback.HomeCallback;
import com.jalrolix.sdktv360.network.dto.AppSettings;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.HomeBox;
import com.jalrolix.sdktv360.network.dto.kpiLog.RequestAPI;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;
import com.jalrolix.sdktv360.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import sdk.AppSettingsLoader;
import sdk.BaseMvpFragment;
import sdk.BottomPresenter;
import sdk.DisplayUtils;
import sdk.LayoutUtils;
import sdk.MvpView;
import sdk.NetworkUtils2;
import sdk.PackageDialogListener;
import sdk.StringUtils2;

/**
 * Implements OnRefreshListener so a swipe gesture calls onRefresh. Implements RecyclerListener,
 * whose onViewRecycled does nothing here. View references are read from the base class's views
 * object in onViewCreated.
 */
public class HomeBoxLiveFragmentSdk extends sdk.BaseMvpFragment<PackageDialogListener, sdk.BottomPresenter, sdk.MvpView> implements SwipeRefreshLayout.OnRefreshListener, RecyclerView.RecyclerListener {

    RecyclerView mRecyclerView;
    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar, progressBarLoadmore;
    TextView noDataTv;
    Button btnRetry;
    ImageView mUpButton;
    /**
     * Set from the FIRST_RENDER extra on action 14. getScrollYNeed reads it to pick the negative
     * scroll formula, but only while check is false.
     */
    boolean firstSelectHome = true;
    /**
     * Set to true on action 18, after which getScrollYNeed returns the plain downward offset;
     * nothing in this class sets it back to false.
     */
    public boolean check = false;
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                // A default of -1 makes intents without ACTION_HOME match none of the branches.
                int action = extras.getInt("ACTION_HOME", -1);
                // Action 14 marks the playing channel as selected and scrolls to it through the
                // isOnResume path.
                if (action == 14) {
                    updateChannelSelected(0, true);
                    firstSelectHome = extras.getBoolean("FIRST_RENDER");
                } else if (action == 15) {
                    // Action 15 only clears selection flags in boxes other than the SDK's selected
                    // box, without scrolling.
                    updateChannelSelected(0, false);
                } else if (action == 18) {
                    // Action 18 refills recommend-live boxes using the current app settings for
                    // the cache lifetime.
                    getLiveRecommendIfNeeded(sdk.AppSettingsLoader.loadAppSettings(getContext()));
                    check = true;
                } else if (action == 25) {
                    // Action 25 runs the same full reload as a swipe refresh.
                    onRefresh();
                }
            }
        }
    };
    /**
     * Becomes true through setAdapter; this class never reads it.
     */
    protected boolean mHasData = false;
    private HomeBoxLiveAdapter mHomeBoxAdapter;
    /**
     * Holds the mode of the latest getData/getMoreData call and is read when the response arrives.
     * A newer call therefore changes the mode seen by a request that is still pending.
     */
    private boolean mIsRefresh;
    /**
     * Starts true so onScrolled cannot page before initBox or loadBox clears it.
     */
    private boolean isLoading = true;
    /**
     * Becomes false after an empty load-more page and returns to true only through setAdapter in
     * refresh mode.
     */
    private boolean canLoadMore = true;
    /**
     * Shared by newInstance and setInstance; onPrepareLayout overwrites it with the fragment that
     * was actually laid out.
     */
    private static HomeBoxLiveFragmentSdk sInstance;
    private ConstraintLayout backgroundFragmentBoxHomeLiveSdk;
    boolean isPaused = false;
    /**
     * Ids of recommend-live boxes that still need contents, rebuilt on every initBox and loadBox.
     */
    List<String> recommendLiveList;

    public HomeBoxLiveFragmentSdk() {

    }

    /**
     * When offline, shows a no-network toast and returns without sending any request. Otherwise it
     * asks for the first page of 6 boxes.
     */
    private void getData(boolean isRefresh) {
        mIsRefresh = isRefresh;
        boolean b = sdk.NetworkUtils2.isNetworkAvailable(getActivity());
        int offset = 0;
        int limit = 6;
        if (!b) {
            Toast.makeText(getContext(), "Không có kết nối mạng, vui lòng kiểm tra và thử lại",
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Resolves to getHomeData(6, 0, 0), i.e. limit 6, page 0 and playing id 0.
        getHomeData(limit, 0, offset);
    }

    /**
     * Returns the ids of RECOMMEND boxes whose item type is LIVE and whose contents are null or
     * empty. For such boxes that already have contents, it removes their "live_recommend" and
     * "time_save_live_recommend" preference keys. Null input returns null; input with no matching
     * box returns an empty list.
     */
    public List<String> checkIfHaveLiveRecommendBoxs(List<Box> boxs) {
        if (boxs != null) {
            List<String> boxIdList = new ArrayList<>();
            for (Box box : boxs) {
                // The item type is a string, so it is compared with the enum constant's name.
                if (box.getType() == Box.Type.RECOMMEND && Box.Type.LIVE.name().equals(box.getItemType())) {
                    if (box.getContents() == null || box.getContents().size() <= 0) {
                        boxIdList.add(box.getId());
                    }else{
                        String boxId = box.getId();
                        SharedPreferences preferences = sdk.AppSettingsLoader.getPreferences(getContext());
                        if (preferences != null) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.remove("live_recommend" + boxId);
                            editor.remove("time_save_live_recommend" + boxId);
                            editor.apply();
                        }
                    }
                }
            }
            return boxIdList;
        }
        return null;
    }

    /**
     * Does nothing unless the adapter exists and the id list is non-empty. For each id, it uses
     * the cached Box when its save time is younger than getTimeCacheUser seconds; otherwise it
     * clears the cache and fetches over the network. For example, with timeCacheUser 300, a box
     * saved 200000 ms ago is reused, while one saved 400000 ms ago is fetched again.
     */
    public void getLiveRecommendIfNeeded(AppSettings settings) {
        if (this.mHomeBoxAdapter != null && recommendLiveList != null && recommendLiveList.size() != 0) {
            for (String id : recommendLiveList) {
                // check live rec box trong cache
                SharedPreferences preferences = sdk.AppSettingsLoader.getPreferences(getContext());
                Box cachedBox = null;
                if (preferences != null) {
                    // The cached JSON string is parsed back into a Box.
                    String cachedJson = preferences.getString("live_favourite" + id, null);
                    if (cachedJson != null) {
                        cachedBox = (Box) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(Box.class, cachedJson);
                    }
                }
                SharedPreferences timePreferences = sdk.AppSettingsLoader.getPreferences(getContext());
                long saveTime;
                if (timePreferences != null) {
                    // A missing timestamp reads as 0, which fails the saveTime > 0 test below and
                    // forces a fetch.
                    saveTime = timePreferences.getLong("time_save_live_favourite" + id, 0L);
                } else {
                    saveTime = 0L;
                }
                // Null settings, a null setting object or a non-positive cache time also force a
                // fetch. loadBox passes null settings in refresh mode.
                if (cachedBox != null && saveTime > 0 && settings != null && settings.getSetting() != null &&
                        settings.getSetting().getTimeCacheUser() > 0 && (System.currentTimeMillis() - saveTime) < ((long) settings.getSetting().getTimeCacheUser() * 1000)) {
                    // load ve roi bo qua video recommend
                    loadRecommendLive(cachedBox);

                } else {
                    // Both keys are removed before the request, so a failed fetch leaves no stale
                    // cache behind.
                    SharedPreferences clearPreferences = sdk.AppSettingsLoader.getPreferences(getContext());
                    if (clearPreferences != null) {
                        SharedPreferences.Editor editor = clearPreferences.edit();
                        editor.remove("live_favourite" + id);
                        editor.remove("time_save_live_favourite" + id);
                        editor.apply();
                    }
                    getLiveRecommend(id);
                }
            }
        }
    }

    /**
     * When offline, hides the load-more spinner and clears isLoading so the next downward scroll
     * can try again. Otherwise it requests the page given by offset and forwards isBoxPlaying as
     * the playing id.
     */
    public void getMoreData(boolean refresh, int limit, int offset, int isBoxPlaying) {
        mIsRefresh = refresh;
        if (!sdk.NetworkUtils2.isNetworkAvailable(getActivity())) {
            showErrorLoadmore(null);
            return;
        } else {
            loadMoreHomeData(limit, offset, isBoxPlaying);
        }

    }

    /**
     * Returns the vertical smooth-scroll distance for content positionInBox in box boxSeleted,
     * with 4 items per row on tablets and 3 on phones. Each row counts as a 16:9 tile plus a 20 px
     * gap. Example for a phone: position 7 gives row 7/3-1=1. A 1080 px wide portrait screen with
     * a 40 px margin gives spacing 43 and tile width (1080-86-80)/3=304. The distance is then
     * 1*304*9/16 + 20*2 = 211.
     */
    public int getScrollYNeed(int positionInBox, int boxSeleted) {
        int imageRecBoxLive = 0;
        int itemRecBoxLiveColumn = 0;
        int itemRecBoxLiveWidth = 0;
        int itemRecBoxLiveSpace = 20;
        if (sdk.LayoutUtils.isTablet(getContext())) {
            // Subtracting 1 targets the row before the item's row; negative results are clamped to
            // 0 below.
            imageRecBoxLive = (positionInBox / 4) - 1;
            if (mHomeBoxAdapter != null) {
                // Counts the full rows in the box, for example 12 items on a phone give 4 rows.
                itemRecBoxLiveColumn = mHomeBoxAdapter.getmBoxes().get(boxSeleted).getContents().size() / 4;
            }
        } else {
            imageRecBoxLive = (positionInBox / 3) - 1;
            if (mHomeBoxAdapter != null) {
                itemRecBoxLiveColumn = mHomeBoxAdapter.getmBoxes().get(boxSeleted).getContents().size() / 3;
            }
        }

        if (imageRecBoxLive < 0) imageRecBoxLive = 0;
        try {
            Context context = getContext();
            // Without a context, a fixed tile width of 300 is used.
            if (context == null) itemRecBoxLiveWidth = 300;
            else {
                // Landscape uses two thirds of the screen size's y value as the available width;
                // portrait uses x.
                int totalScreenWidthNeed = sdk.DisplayUtils.isLandscapeContext(context) ? (sdk.DisplayUtils.getScreenSize((Activity) context).y * 2 / 3) : sdk.DisplayUtils.getScreenSize((Activity) context).x;
                float largeMarginNeed = sdk.LayoutUtils.getLargeMargin(context);
                int itemSpacingNeed = (int) (sdk.DisplayUtils.getScreenSize((Activity) context).x * 0.04f);
                int spanCountNeed = 3;
                if (sdk.LayoutUtils.isTablet(context)) {
                    // Both orientations give 4 columns on tablets.
                    spanCountNeed = sdk.DisplayUtils.isLandscapeContext(context) ? 4 : 4;
                }
                float totalSpacingNeed = (spanCountNeed - 1) * itemSpacingNeed;
                itemRecBoxLiveWidth = (int) ((totalScreenWidthNeed - totalSpacingNeed - 2 * largeMarginNeed) / spanCountNeed);
            }

            int scrollYNeed = imageRecBoxLive * itemRecBoxLiveWidth * 9 / 16 + itemRecBoxLiveSpace * (imageRecBoxLive + 1);
            if (check) {
                return scrollYNeed;
            }
            // On first selection the result is negative, scrolling up by the rows below the target
            // row. Example: 4 rows, target row 1, width 304 gives -(304*2*9/16) - 20*2 = -342 - 40
            // = -382.
            if (firstSelectHome) {
                scrollYNeed = -itemRecBoxLiveWidth * (itemRecBoxLiveColumn - (imageRecBoxLive + 1)) * 9 / 16 - itemRecBoxLiveSpace * (itemRecBoxLiveColumn - (imageRecBoxLive + 1));

            }
            return scrollYNeed;
        } catch (Exception e) {
            e.toString();
        }
        return 0;
    }

    /**
     * Registers the receiver for "ACTION_CLICK", records this fragment as sInstance, sets up the
     * list, and renders the boxes from the DATA argument. It needs non-null arguments and the view
     * fields assigned in onViewCreated.
     */
    @Override
    public void onPrepareLayout() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_CLICK");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);

        setInstance(this);
        initViews();
        setTitle();
        // The first page comes from the arguments, so the full-screen spinner is hidden
        // immediately.
        progressBar.setVisibility(View.GONE);
        String data = getArguments().getString("DATA");
        if (!sdk.StringUtils2.isBlank(data)) {
            HomeBox result = (HomeBox) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(HomeBox.class, data);
            int idPlaying = getArguments().getInt("id_playing");
            // Only on phones is a positive playing id from the arguments saved as the selected
            // channel, before initBox renders.
            if(idPlaying > 0 && !sdk.LayoutUtils.isTablet(getContext())){
                Tv360Sdk.getmInstance().saveChannelSelected(0, 0, idPlaying);
            }
            // The boxes from the DATA argument are rendered through initBox.
            initBox(result.getBoxs());
        } else {
            noDataTv.setText("Không có dữ liệu.");
            noDataTv.setVisibility(View.VISIBLE);
        }

        // Sets isLoading so paging stays off until the response, shows the spinner, and refetches
        // the first page in non-refresh mode.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoading = true;
                btnRetry.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                getData(false);

            }
        });


    }

    /**
     * Binds views by hand, looking up each required child in order. idBinding always holds the id
     * being checked, so the thrown exception names the first missing view. The root is passed
     * twice, as both the root and the root layout.
     */
    @Override
    public PackageDialogListener inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_box_home_live_sdk, container, false);

        ConstraintLayout rootBinding = (ConstraintLayout) root;
        int idBinding;
        idBinding = R.id.box_recycler_view_home;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, idBinding);
        if (recyclerView != null) {
            idBinding = R.id.btn_error_connection_retry;
            Button btnRetry = ViewBindings.findChildViewById(root, idBinding);
            if (btnRetry != null) {
                idBinding = R.id.btn_up;
                ImageView btnUp = ViewBindings.findChildViewById(root, idBinding);
                if (btnUp != null) {
                    idBinding = R.id.layout_tv360;
                    LinearLayout layoutTv360 = ViewBindings.findChildViewById(root, idBinding);
                    if (layoutTv360 != null) {
                        idBinding = R.id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(root, idBinding);
                        if (progressBar != null) {
                            idBinding = R.id.progress_bar_loadmore;
                            ProgressBar progressBarLoadmore = ViewBindings.findChildViewById(root, idBinding);
                            if (progressBarLoadmore != null) {
                                idBinding = R.id.swipe_layout;
                                SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(root, idBinding);
                                if (swipeLayout != null) {
                                    idBinding = R.id.tvNoContent;
                                    FontTextView tvNoContent = ViewBindings.findChildViewById(root, idBinding);
                                    if (tvNoContent != null) {
                                        return new PackageDialogListener(rootBinding, rootBinding, recyclerView,
                                                btnRetry, btnUp, layoutTv360, progressBar, progressBarLoadmore,
                                                swipeLayout, tvNoContent);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = root.getResources().getResourceName(idBinding);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Fetches a page of home boxes. A page_load user action is timed from the request to the
     * rendered response, and a RequestAPI record is filled when onRequest fires. Success goes to
     * loadBox, errors go to showError. After a successful token refresh the same request is sent
     * again, which builds fresh action and request records.
     */
    private void getHomeData(int limit, int page, int idPlaying) {
        UserAction userAction = new UserAction();
        userAction.setAi("2002");
        userAction.setAs(System.currentTimeMillis());
        userAction.setAt("page_load");
        userAction.setPt("page_tv");

        RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());

        ServiceBuilder.getService().getHomeBoxLive(DisplayUtils.createUniqueId(), limit, page, idPlaying).enqueue(new HomeCallback() {


            @Override
            public void onRefreshTokenFail(String message) {
                super.onRefreshTokenFail(message);

                // A toast appears only for a non-blank message while the activity exists and is
                // not finishing.
                if (!sdk.StringUtils2.isBlank(message)) {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onResponse(HomeBox result) {
                Activity activity = getActivity();
                if (activity != null) {
                    try {
                        activity.isFinishing();
                    } catch (Exception e) {
                    }
                }
                // Renders using the mode stored in mIsRefresh at the time the response arrives.
                loadBox(result.getBoxs(), mIsRefresh);
                // The finish time is taken after loadBox, so the measured span includes rendering.
                userAction.setAf(System.currentTimeMillis());
                if (Tv360Sdk.getmInstance() != null) {
                    Tv360Sdk.getmInstance().addUserAction(userAction);
                }

            }

            @Override
            public void onError(String statusCode, String message) {

                Activity activity = getActivity();
                if (activity != null) {
                    try {
                        activity.isFinishing();
                    } catch (Exception e) {
                    }
                }

                String AUTHEN_ERROR = "403";

                AUTHEN_ERROR.equalsIgnoreCase(statusCode);
                // Every status code, including 403, ends in showError.
                showError(message);
            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                super.onRequest(url, hc, rc, ms, irt);
                if (Tv360Sdk.getmInstance() != null) {

                    // The record is only filled and sent when the SDK instance exists.
                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(url);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(ms);
                    requestAPI.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }

            }

            @Override
            public void onRefreshTokenSuccess() {
                // Repeats the call with the same limit, page and playing id.
                getHomeData(limit, page, idPlaying);
            }
        });


    }

    /**
     * Sets up a single-column grid. The scroll listener pages once the last item becomes visible
     * during a downward scroll. Example: 6 items, 3 visible children and first visible position 3
     * give 3+3>=6, which starts a load. The up button jumps to the top and hides itself; nothing
     * here shows it again.
     */
    private void initViews() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRecyclerListener(HomeBoxLiveFragmentSdk.this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward or zero-distance scrolls never trigger paging.
                if (dy > 0) {

                    if (isCanLoadMore()) {
                        int visibleItem = layoutManager.getChildCount();
                        int totalItem = layoutManager.getItemCount();
                        int scrollOutItem = layoutManager.findFirstVisibleItemPosition();
                        if (visibleItem + scrollOutItem >= totalItem) {
                            // isLoading is set before the request so further scroll events cannot
                            // start duplicate loads.
                            isLoading = true;
                            progressBarLoadmore.setVisibility(View.VISIBLE);
                            // Uses the adapter's offset as the page argument for the next 6 boxes.
                            getMoreData(false, 6, mHomeBoxAdapter.getOffset(), 0);
                        }
                    }
                }
            }
        });

        mUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutManager.scrollToPosition(0);
                mUpButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same request as getHomeData but without the user action. A null result or box list calls
     * nothing, and errors go to showErrorLoadmore, which ignores the message. A successful token
     * refresh resends the same page.
     */
    private void loadMoreHomeData(int limit, int page, int idPlaying) {

        RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());

        ServiceBuilder.getService().getHomeBoxLive(DisplayUtils.createUniqueId(), limit, page, idPlaying).enqueue(new HomeCallback() {


            @Override
            public void onRefreshTokenFail(String message) {
                super.onRefreshTokenFail(message);

            }

            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                super.onRequest(url, hc, rc, ms, irt);
                if (Tv360Sdk.getmInstance() != null) {

                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(url);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(ms);
                    requestAPI.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }

            }

            @Override
            public void onResponse(HomeBox result) {
                if (result == null || result.getBoxs() == null) {
                } else {
                    loadMoreBox(result.getBoxs(), mIsRefresh);
                }

            }

            @Override
            public void onError(String statusCode, String message) {

                String AUTHEN_ERROR = "403";
                AUTHEN_ERROR.equalsIgnoreCase(statusCode);
                showErrorLoadmore(message);
            }

            @Override
            public void onRefreshTokenSuccess() {
                loadMoreHomeData(limit, page, idPlaying);
            }
        });
    }

    /**
     * Returns the shared instance and creates one only when none exists. Because onPrepareLayout
     * replaces it, later calls return the last fragment that was laid out.
     */
    public static synchronized HomeBoxLiveFragmentSdk newInstance() {
        if (sInstance == null) {
            sInstance = new HomeBoxLiveFragmentSdk();
        }
        return sInstance;
    }

    /**
     * Creates the adapter once, in horizontal-scroll group mode. In refresh mode it clears the
     * adapter, re-enables paging and removes the child views before setting the new boxes. The
     * adapter is attached to the list on every call.
     */
    private void setAdapter(List<Box> boxes, boolean mIsRefresh) {
        if (btnRetry != null)
            btnRetry.setVisibility(View.GONE);
        if (mHomeBoxAdapter == null) {
            mHomeBoxAdapter = new HomeBoxLiveAdapter(getContext(), HomeBoxLiveAdapter.GroupViewType.HORIZONTAL_SCROLL,
                    false, 0);
        }

        if (mIsRefresh) {
            mHomeBoxAdapter.clearData();
            canLoadMore = true;
            mRecyclerView.removeAllViews();

        }
        mHomeBoxAdapter.setBoxes(boxes);
        mRecyclerView.setAdapter(mHomeBoxAdapter);
        setHasData(true);
    }

    /**
     * Synchronized on the class, like newInstance, so both use one lock for sInstance.
     */
    private static synchronized void setInstance(HomeBoxLiveFragmentSdk instance) {
        sInstance = instance;
    }

    /**
     * Picks text and background colours from the SDK's dark-mode flag. It runs after
     * onPrepareLayout because it needs backgroundFragmentBoxHomeLiveSdk.
     */
    private void setMode() {
        if (Tv360Sdk.getmInstance().isDarkMode()) {
            noDataTv.setTextColor(getResources().getColor(R.color.white));
            btnRetry.setTextColor(getResources().getColor(R.color.white));
            backgroundFragmentBoxHomeLiveSdk.setBackgroundColor(getResources().getColor(R.color.black_sdk));
        } else {
            noDataTv.setTextColor(getResources().getColor(R.color.black_sdk));
            btnRetry.setTextColor(getResources().getColor(R.color.black_sdk));
            backgroundFragmentBoxHomeLiveSdk.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void setTitle() {
    }

    public void broadCastReceiver(int type) {
    }

    /**
     * Fetches one recommend box by id. A response is saved as JSON with a timestamp, keyed by the
     * response's own id, and then handed to loadRecommendLive. Errors are ignored, and a response
     * that arrives without a context is dropped.
     */
    public void getLiveRecommend(String id) {
        RequestAPI requestAPI = new RequestAPI();
        requestAPI.setRt(System.currentTimeMillis());

        ServiceBuilder.getService().getRecommendLive(id).enqueue(new BaseCallback<Box>() {
            @Override
            public void onRequest(String url, String hc, String rc, String ms, boolean irt) {
                super.onRequest(url, hc, rc, ms, irt);
                if (Tv360Sdk.getmInstance() != null) {

                    requestAPI.setRst(System.currentTimeMillis());
                    requestAPI.setRu(url);
                    requestAPI.setHc(hc);
                    requestAPI.setRc(rc);
                    requestAPI.setMs(ms);
                    requestAPI.setIrt(irt);
                    Tv360Sdk.getmInstance().addRequestAPI(requestAPI);
                }

            }

            @Override
            public void onResponse(Box response) {
                //save
                if (getContext() != null && response != null) {
                    long timeCache = System.currentTimeMillis();
                    String boxId = response.getId();
                    SharedPreferences preferences = sdk.AppSettingsLoader.getPreferences(getContext());
                    if (preferences != null) {
                        // Serialized with Gson so getLiveRecommendIfNeeded can parse it back
                        // later.
                        String json = new Gson().toJson(response);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("live_favourite" + boxId, json);
                        editor.putLong("time_save_live_favourite" + boxId, timeCache);
                        editor.apply();
                    }

                    loadRecommendLive(response);
                }
            }

            @Override
            public void onError(String statusCode, String message) {

            }

            @Override
            public void onRefreshTokenSuccess() {
                super.onRefreshTokenSuccess();
                // Repeats the fetch for the same id after the token is refreshed.
                getLiveRecommend(id);
            }
        });
    }

    /**
     * Renders the first page taken from the arguments. It rebuilds the recommend list, stops the
     * refresh spinner and clears isLoading. An empty list shows the no-data text. When no adapter
     * exists yet, the adapter is created, and a first page with fewer than 6 boxes immediately
     * requests the next page from the adapter's offset.
     */
    public void initBox(List<Box> boxes) {
        recommendLiveList = checkIfHaveLiveRecommendBoxs(boxes);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        if (boxes == null || boxes.size() == 0) {
            noDataTv.setText("Không có dữ liệu.");
            noDataTv.setVisibility(View.VISIBLE);
            return;
        } else {
            noDataTv.setVisibility(View.GONE);

            if (mHomeBoxAdapter == null) {
                setAdapter(boxes, false);

                if (boxes.size() < 6) {
                    isLoading = true;
                    progressBarLoadmore.setVisibility(View.VISIBLE);
                    getMoreData(false, 6, mHomeBoxAdapter.getOffset(), 0);
                }
            }
            // Recommend boxes are filled even if the adapter already existed.
            getLiveRecommendIfNeeded(sdk.AppSettingsLoader.loadAppSettings(getContext()));
        }
    }

    /**
     * True only when no load is running and the last load-more page was not empty.
     */
    public boolean isCanLoadMore() {
        if (isLoading || !canLoadMore) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Renders a network response for the first page and hides the spinners and retry button. A new
     * adapter is created only when none exists; onRefresh sets it to null first, so a refresh
     * always builds a new one.
     */
    public void loadBox(List<Box> boxes, boolean mIsRefresh) {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (btnRetry != null) btnRetry.setVisibility(View.GONE);

        recommendLiveList = checkIfHaveLiveRecommendBoxs(boxes);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        if (boxes == null || boxes.size() == 0) {
            noDataTv.setText("Không có dữ liệu.");
            noDataTv.setVisibility(View.VISIBLE);
            return;
        } else {
            noDataTv.setVisibility(View.GONE);
            if (mHomeBoxAdapter == null) {
                setAdapter(boxes, mIsRefresh);
            }
            // Refresh mode passes null settings, so cached recommend boxes are discarded and
            // fetched again.
            getLiveRecommendIfNeeded(mIsRefresh ? null : sdk.AppSettingsLoader.loadAppSettings(getContext()));
        }
    }

    /**
     * An empty page turns paging off until setAdapter runs in refresh mode. Otherwise boxes are
     * appended after Box.removeEmptyBoxes filters them. Boxes added here never enter
     * recommendLiveList.
     */
    public void loadMoreBox(List<Box> boxes, boolean mIsRefresh) {

        if (btnRetry != null) btnRetry.setVisibility(View.GONE);
        if (progressBarLoadmore != null) progressBarLoadmore.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        isLoading = false;
        if (boxes == null || boxes.size() == 0) {
            canLoadMore = false;
            return;
        } else if (mHomeBoxAdapter != null) {
            mHomeBoxAdapter.addAll(Box.removeEmptyBoxes(boxes));
        }
    }

    /**
     * Puts the fetched box into the adapter and then reruns the selection pass with scrolling.
     * Each recommend response therefore scrolls back to the playing channel.
     */
    public void loadRecommendLive(Box box) {
        // the adapter is dropped on refresh while recommend requests may still be pending
        HomeBoxLiveAdapter adapter = mHomeBoxAdapter;
        if (adapter != null) {
            synchronized (adapter) {
                adapter.udpateRecommendLiveBox(box);
            }
        }
        // Runs whether or not an adapter was present.
        updateChannelSelected(0, true);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * No presenter is supplied to the base class.
     */
    @Override
    public BottomPresenter onCreatePresenter() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_box_home_live_sdk, container, false);
    }

    /**
     * Unregisters the receiver. Any exception is swallowed, such as the one thrown when the
     * receiver was never registered or the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (broadcastReceiver != null) {
                getActivity().unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception er) {
            er.toString();
        }
    }

    /**
     * When offline, shows a toast and stops the refresh spinner. When online, it drops the
     * adapter, clears the SDK's live TV boxes, hides the retry button and no-data text, and
     * reloads the first page in refresh mode.
     */
    @Override
    public void onRefresh() {
        if (!sdk.NetworkUtils2.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), "Không có kết nối mạng, vui lòng kiểm tra và thử lại!",
                    Toast.LENGTH_SHORT).show();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            if (mHomeBoxAdapter != null) {
                mHomeBoxAdapter.clearData();
                // Setting the adapter to null lets loadBox create a new adapter for the reloaded
                // data.
                mHomeBoxAdapter = null;
            }

            Tv360Sdk.getmInstance().clearLiveTvBoxes();

            btnRetry.setVisibility(View.GONE);
            noDataTv.setVisibility(View.GONE);

            getData(true);
        }
    }

    /**
     * Acts only when isPaused is true. It then clears the flag and, if an adapter exists, refills
     * recommend boxes. Any exception is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isPaused) return;
        isPaused = false;
        try {
            if (mHomeBoxAdapter != null) {
                getLiveRecommendIfNeeded(sdk.AppSettingsLoader.loadAppSettings(getContext()));

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Copies the view references from the base class's views object, wires swipe refresh and the
     * layoutTv360 click handler, and then calls onPrepareLayout and setMode. Their order matters
     * because both use the fields assigned here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = views.recyclerView;
        refreshLayout = views.swipeLayout;
        progressBar = views.progressBar;
        progressBarLoadmore = views.progressBarLoadmore;
        mUpButton = views.btnUp;
        noDataTv = views.noContentTv;
        btnRetry = views.btnRetry;


        refreshLayout.setOnRefreshListener(this);

        views.layoutTv360.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tv360Sdk.getmInstance().gotoTv360App();
            }
        });
        backgroundFragmentBoxHomeLiveSdk = views.rootLayout;
        onPrepareLayout();
        setMode();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {

    }


    public void setHasData(boolean mHasData) {
        this.mHasData = mHasData;
    }

    /**
     * Shows the retry button, hides both spinners, and shows a toast for a non-blank message. It
     * also clears isLoading and stops the refresh spinner.
     */
    public void showError(String message) {
        btnRetry.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        progressBarLoadmore.setVisibility(View.GONE);
        if (!sdk.StringUtils2.isBlank(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        isLoading = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The message is ignored. Clearing isLoading lets the next downward scroll retry the page.
     */
    public void showErrorLoadmore(String message) {
        isLoading = false;
        progressBarLoadmore.setVisibility(View.GONE);
    }

    /**
     * With isOnResume, it scans every box and marks the first content whose id matches the playing
     * channel as selected and every other content as not selected. If a match is found, the list
     * jumps to that box after 200 ms, then scrolls by getScrollYNeed after 400 ms. Example: a
     * match at box 2, item 7 gives scrollToPosition(2), then smoothScrollBy(0, getScrollYNeed(7,
     * 2)). Without isOnResume, it only clears non-matching contents in boxes other than the SDK's
     * selected box.
     */
    public void updateChannelSelected(int i, boolean isOnResume) {
        int positionNeed = 0;
        boolean found = false;
        int idCurrentPlay = Tv360Sdk.getmInstance().getChannelSeleted();
        if (isOnResume) {
            if (mHomeBoxAdapter != null && mHomeBoxAdapter.getmBoxes() != null) {
                int boxNeed = 0;
                for (int j = 0; j < mHomeBoxAdapter.getmBoxes().size(); j++) {
                    Box box = mHomeBoxAdapter.getmBoxes().get(j);
                    if (box.getContents() != null && box.getContents().size() != 0) {
                        for (int k = 0; k < box.getContents().size(); k++) {
                            Content content = box.getContents().get(k);
                            // The !found check selects only the first match; the same channel in
                            // later boxes is marked not selected.
                            if (content.getId() == idCurrentPlay && !found) {
                                boxNeed = j;
                                found = true;
                                positionNeed = k;
                                content.setSelected(true);
                            } else {
                                content.setSelected(false);
                            }
                        }
                    }

                }
                if (found) {
                    int finalBoxNeed = boxNeed;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mRecyclerView != null)
                                mRecyclerView.getLayoutManager().scrollToPosition(finalBoxNeed);
                        }
                    }, 200);
                    int finalPositionHomeScrollY = positionNeed;
                    // Runs later than the box jump so the offset scroll applies after the box has
                    // been scrolled into view.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int scrollYNeed = getScrollYNeed(finalPositionHomeScrollY, finalBoxNeed);
                            if (mRecyclerView != null) mRecyclerView.smoothScrollBy(0, scrollYNeed);

                        }
                    }, 400);
                }
            }
        } else {
            int boxSeleted = Tv360Sdk.getmInstance().getBoxSeleted();
            // A null adapter ends the loop before any box is read.
            for (int j = 0; mHomeBoxAdapter != null && j < mHomeBoxAdapter.getmBoxes().size(); j++) {
                if (boxSeleted != j) {
                    Box box = mHomeBoxAdapter.getmBoxes().get(j);
                    if (box.getContents() != null && box.getContents().size() != 0) {
                        for (int k = 0; k < box.getContents().size(); k++) {
                            Content content = box.getContents().get(k);
                            if (content.getId() != idCurrentPlay) {
                                content.setSelected(false);
                            }
                        }
                    }
                }

            }

        }

        // Redraws all rows so the changed selection flags are shown.
        if (mHomeBoxAdapter != null)
            mHomeBoxAdapter.notifyDataSetChanged();
    }

}
