/*
 * Shows a full-screen list of point-exchange deals that are loaded from the network one page at a
 * time, with filters for category, city and one of three sort tabs, plus a keyword search that
 * waits for typing to pause. onCreateView stores the host activity and user, then initView wires
 * the listeners and starts three requests: categories fill the filter list, locations fill the
 * city spinner, and loadData fetches page one. The filter confirm button copies the tab, filter
 * and spinner selections into sort, category and locationId, then reloads. Scrolling to the end
 * asks for the next page through loadData or searchOnNetwork, depending on isSearching. Both paths
 * share canLoadMore, the limit and the single callGetListDeal slot, so starting either request
 * cancels the other.
 */
package com.sellania.myviettelV2.dialog;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.FilterDealTodayAdapter;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnChooseDay;
import com.sellania.myviettelV2.model.GetCategoryEdealResult;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.model.GetListDealResult;
import com.sellania.myviettelV2.model.GetLocationResult;
import com.sellania.myviettelV2.network.DealToDayController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The dialog is its own click listener and text watcher, so one onClick switch handles every
 * button and afterTextChanged drives the search timer.
 */
public class ListDealTodayDialog extends DialogFragment implements View.OnClickListener, TextWatcher {
    /**
     * Set in onCreateView; every request method checks it and its mToken first, and that token and
     * phone number authenticate each call.
     */
    BaseActivity mListDealActivity;
    SlidrInterface slidrInterface;
    View imgSearch;

    EditText edtSearch;
    View layoutSearch, layoutHeader;
    ListView listFilterOption;
    View viewBlur;
    View menuFilter;
    FilterDealTodayAdapter filterAdapter = null;
    ListDealToDayAdapter mAdapter = null;
    RecyclerView mRecyclerView;
    View layoutNoData;
    View listDealProgressBar;
    SwipeRefreshLayout refreshLayout;
    /**
     * Cleared when a next-page request starts, and set back to true only when a success returns a
     * full page of limit items; it blocks duplicate page requests while one is pending.
     */
    boolean canLoadMore = true;
    /**
     * With limit 20: a full first page of 20 items moves pageNumber to 2 and keeps paging on; a
     * page of 7 leaves it at 1 and stops paging. loadData(true) resets it to 1.
     */
    int pageNumber = 1, limit = 20;
    /**
     * Zero means no category, no city and the default sort; they change only when the filter menu
     * is confirmed in onClick, and every loadData request sends them.
     */
    int category = 0, sort = 0, locationId = 0;
    Location currentLocation;
    /**
     * Search paging state is kept apart from pageNumber, so the browse position survives a search;
     * gotoHeader resets it to 1.
     */
    int searchPageNumber = 1;
    /**
     * The last key sent, reused when a scroll or pull-to-refresh repeats the search.
     */
    String currentSearchKey = "";
    /**
     * A single debounce timer, created on the first text change and restarted on each later
     * change.
     */
    CountDownTimer dealCountDownTimer;
    TextView tvPoint;
    /**
     * Browse results and search results live in separate lists, so leaving search can put the
     * browse list back into the adapter without a network call.
     */
    ArrayList<GetHotDealResult.HotDealModel> mListHotDealModel = new ArrayList<>(),
            mListSearchHotDealModel = new ArrayList<>();
    ArrayList<GetHotDealResult.LocationModel> mListLocationModel = new ArrayList<>();
    UserModel mToken;
    Spinner mSpinner;
    CitySpinnerAdapter citySpinnerAdapter;
    TabLayout mTabLayout;
    /**
     * Chooses which request scrolling and pull-to-refresh repeat; handleSearch sets it and
     * gotoHeader clears it.
     */
    boolean isSearching = false;
    /**
     * -1 means no city chosen yet; the spinner listener updates it, but it only turns into
     * locationId when the filter is confirmed.
     */
    int currentSelectedCityPosition = -1;
    View btnHistory;
    PrivilegeModel privilegeModel;
    LinearLayout layoutLocation;
    /**
     * The last call of each kind is kept so a new request can cancel the previous one and
     * onDestroy can cancel all of them. callGetListDeal is shared by browse and search.
     */
    Call<GetCategoryEdealResult> callGetListCategory;
    Call<GetListDealResult> callGetListDeal;
    Call<GetLocationResult> callGetLocation;

    /**
     * privilegeModel is read in initView for the point balance and passed to the deal detail
     * dialog; currentLocation is the search origin. Both take effect only if this runs before the
     * view is created.
     */
    public void setData(PrivilegeModel privilegeModel, Location currentLocation) {
        this.privilegeModel = privilegeModel;
        this.currentLocation = currentLocation;
    }

    /**
     * Cancels any pending category request, then on success builds the filter list adapter with
     * nothing selected (-1). A tap only marks a row; the category is applied when the filter is
     * confirmed.
     */
    private void getListCategory() {
        // Without a host or a user token no request is made, because the token is a required
        // argument.
        if (mListDealActivity == null || mListDealActivity.mToken == null) return;
        if (callGetListCategory != null) {
            callGetListCategory.cancel();
        }
        callGetListCategory = DealToDayController.getListCategory(
                new ViettelCallback<GetCategoryEdealResult>() {
                    @Override
                    public void onViettelSuccess(Call<GetCategoryEdealResult> call,
                                                 Response<GetCategoryEdealResult> response) {
                        // Drops the response if the fragment has lost its activity by the time the
                        // callback runs.
                        if (Utils.isNullContext(getActivity())) return;
                        GetCategoryEdealResult baseResultModel =
                                response.body();
                        if (baseResultModel != null) {
                            GetCategoryEdealResult.GetCategoryEdealModel getCategoryEdealModel =
                                    baseResultModel.getData();
                            if (getCategoryEdealModel != null) {
                                ArrayList<GetHotDealResult.CategoryModel> listCategory =
                                        getCategoryEdealModel.getListCategory();

                                // A null or empty list leaves filterAdapter null, and onClick then
                                // falls back to category 0.
                                if (listCategory != null && listCategory.size() > 0) {
                                    filterAdapter = new FilterDealTodayAdapter(
                                            mListDealActivity,
                                            listCategory,
                                            -1);
                                    if (listFilterOption != null) {
                                        listFilterOption.setAdapter(filterAdapter);
                                        listFilterOption.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Only the highlight changes here; onClick reads
                                                // getCurrentSelectedPosition when the filter is
                                                // confirmed.
                                                filterAdapter.setCurrentSelectedPosition(position);
                                                filterAdapter.notifyDataSetChanged();
                                            }
                                        });

                                    }
                                }
                            } else {
                                // A body without data shows the server message, or the default
                                // error text when that message is empty.
                                if (mListDealActivity == null) return;
                                if (mListDealActivity.isFinishing()) return;
                                String msg = baseResultModel.getMessage();
                                if (TextUtils.isEmpty(msg)) {
                                    msg = getString(R.string.error_fail_default);
                                }
                                mListDealActivity.showToastShort(msg);
                            }
                        } else {
                            // A missing body has no message to show, so only the default error
                            // text is used.
                            if (mListDealActivity == null) return;
                            if (mListDealActivity.isFinishing()) return;
                            mListDealActivity.showToastShort(R.string.error_fail_default);
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<GetCategoryEdealResult> call) {
                        // Every failure, including a call canceled by a newer request, shows the
                        // default error toast while the activity is alive.
                        if (Utils.isNullContext(getActivity())) return;
                        if (mListDealActivity == null) return;
                        if (mListDealActivity.isFinishing()) return;
                        mListDealActivity.showToastShort(R.string.error_fail_default);
                    }
                },
                ((BaseActivity) mListDealActivity).mToken.getToken());


    }

    /**
     * Same request pattern as getListCategory, but the result fills the city spinner with a new
     * CitySpinnerAdapter.
     */
    private void getListLocation() {
        if (mListDealActivity == null || mListDealActivity.mToken == null) return;
        if (callGetLocation != null) {
            callGetLocation.cancel();
        }
        callGetLocation = DealToDayController.getListLocation(
                new ViettelCallback<GetLocationResult>() {
                    @Override
                    public void onViettelSuccess(Call<GetLocationResult> call,
                                                 Response<GetLocationResult> response) {
                        if (Utils.isNullContext(getActivity())) return;
                        GetLocationResult baseResultModel =
                                response.body();
                        if (baseResultModel != null) {
                            GetLocationResult.GetLocationModel getCategoryEdealModel =
                                    baseResultModel.getData();
                            if (getCategoryEdealModel != null) {
                                ArrayList<GetHotDealResult.LocationModel> listLocation =
                                        getCategoryEdealModel.getListLocation();

                                if (listLocation != null && listLocation.size() > 0) {
                                    citySpinnerAdapter = new CitySpinnerAdapter(listLocation);
                                    // currentSelectedCityPosition is later used as an index into
                                    // this adapter's list.
                                    mSpinner.setAdapter(citySpinnerAdapter);
                                }
                            } else {
                                if (mListDealActivity == null) return;
                                if (mListDealActivity.isFinishing()) return;
                                String msg = baseResultModel.getMessage();
                                if (TextUtils.isEmpty(msg)) {
                                    msg = getString(R.string.error_fail_default);
                                }
                                mListDealActivity.showToastShort(msg);
                            }
                        } else {
                            if (mListDealActivity == null) return;
                            if (mListDealActivity.isFinishing()) return;
                            mListDealActivity.showToastShort(R.string.error_fail_default);
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<GetLocationResult> call) {
                        if (Utils.isNullContext(getActivity())) return;
                        if (mListDealActivity == null) return;
                        if (mListDealActivity.isFinishing()) return;
                        // A canceled location call, for example from onDestroy or a repeat
                        // request, ends without a toast.
                        if (call == null || call.isCanceled()) return;
                        mListDealActivity.showToastShort(R.string.error_fail_default);
                    }
                },
                ((BaseActivity) mListDealActivity).mToken.getToken());


    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated here, and initView runs before the view is returned, so every
        // request starts during view creation.
        final View view = inflater.inflate(R.layout.fragment_list_deal_today, container, false);
        // The host must be a BaseActivity; another host type makes this cast fail.
        mListDealActivity = (BaseActivity) getActivity();
        // This stored user only supplies the fallback point balance; requests read the activity's
        // mToken.
        mToken = UserModel.loadData(mListDealActivity);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callGetListCategory != null) {
            callGetListCategory.cancel();
        }
        if (callGetListDeal != null) {
            callGetListDeal.cancel();
        }
        if (callGetLocation != null) {
            callGetLocation.cancel();
        }
    }

    /**
     * Attaches the Slidr swipe-to-dismiss behaviour once; the null check stops later resumes from
     * wrapping the container again. getView is not null here because onCreateView always returns a
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (slidrInterface == null) {
            View mCurrentView = getView();
            View mainView = mCurrentView.findViewById(R.id.container_dialog);
            slidrInterface = Slidr.replace(mainView, new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            // A swipe from the left edge that closes the slider dismisses the
                            // whole dialog.
                            dismiss();
                            return true;
                        }
                    })
                    .build());
        }
    }

    /**
     * Binds the views, registers the listeners, fetches categories, locations and the first deal
     * page, then adds the sort tabs. The scroll listener and refresh listener are set before the
     * first load so its results can page normally.
     */
    private void initView(View view) {
        imgSearch = view.findViewById(R.id.imageSearch);
        edtSearch = view.findViewById(R.id.edt_search);
        layoutSearch = view.findViewById(R.id.layout_search);
        layoutHeader = view.findViewById(R.id.toolbar);
        listFilterOption = view.findViewById(R.id.list_filter_options);
        viewBlur = view.findViewById(R.id.layout_blur);
        menuFilter = view.findViewById(R.id.layout_filter_menu);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        layoutNoData = view.findViewById(R.id.layout_nodata);
        listDealProgressBar = view.findViewById(R.id.progress_bar);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        tvPoint = view.findViewById(R.id.tv_point);
        mSpinner = view.findViewById(R.id.spinner);
        mTabLayout = view.findViewById(R.id.tab_layout);
        btnHistory = view.findViewById(R.id.btn_history);
        // onScrolled below casts getLayoutManager to LinearLayoutManager, so the manager set here
        // must stay linear.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set only when a fling settles, so layout passes that call onScrolled without a user
            // gesture do not start a page load; it is cleared once a load starts.
            boolean isListDealScroll = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isListDealScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // count is the index of the last item; with 20 items loaded, count is 19 and
                // seeing position 19 starts the next page.
                int count = layoutManager.getItemCount() - 1;
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (isListDealScroll) {
                    if (lastVisiblePosition == count) {
                        // canLoadMore stops a second request while one is pending, and the refresh
                        // check keeps paging from running during a pull-to-refresh reload of page
                        // one.
                        if (canLoadMore && !refreshLayout.isRefreshing()) {
                            isListDealScroll = false;
                            listDealProgressBar.setVisibility(View.VISIBLE);
                            // Only a success with a full page sets this back to true.
                            canLoadMore = false;
                            if (!isSearching) {
                                loadData(false);
                            } else {
                                searchOnNetwork(currentSearchKey, false);
                            }
                        }
                    }
                }

            }
        });


        // Every button and the blur overlay go to the single onClick switch.
        view.findViewById(R.id.tv_title_select).setOnClickListener(this);
        view.findViewById(R.id.img_back).setOnClickListener(this);
        view.findViewById(R.id.layout_filter).setOnClickListener(this);
        view.findViewById(R.id.imageSearch).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.btnRetry).setOnClickListener(this);
        btnHistory.setOnClickListener(this);
        viewBlur.setOnClickListener(this);
        // The balance comes from privilegeModel when setData supplied one, else from the stored
        // user.
        if (privilegeModel != null) {
            tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(privilegeModel.getPointExchange()));
        } else {
            tvPoint.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(mToken.getPointExchange()));
        }
        // Only the position is stored; no reload happens until the filter is confirmed.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (currentSelectedCityPosition != i) {
                    currentSelectedCityPosition = i;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Pull-to-refresh restarts page one of whichever mode is active, using the stored key when
        // searching.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isSearching) {
                    loadData(true);
                } else {
                    searchOnNetwork(currentSearchKey, true);
                }
            }
        });
        // Each text change goes to afterTextChanged, which restarts the debounce timer.
        edtSearch.addTextChangedListener(this);
        // The three requests run at the same time; the progress bar shown here is hidden by the
        // deal callback.
        getListCategory();
        getListLocation();
        listDealProgressBar.setVisibility(View.VISIBLE);
        loadData(true);
        // Tab positions 0, 1 and 2 map to sort values 1, 2 and 3 in onClick; choosing a tab alone
        // does not reload.
        TabLayout.Tab firstTab = mTabLayout.newTab();
        firstTab.setText(StringDecoder.decode(1161));
        mTabLayout.addTab(firstTab);
        TabLayout.Tab secondTab = mTabLayout.newTab();
        secondTab.setText(StringDecoder.decode(1162));
        mTabLayout.addTab(secondTab);
        TabLayout.Tab thirdTab = mTabLayout.newTab();
        thirdTab.setText(StringDecoder.decode(1163));
        mTabLayout.addTab(thirdTab);

    }

    /**
     * isLoadData true restarts from page one and clears the browse list; false asks for pageNumber
     * and appends the result. For example, after two full pages pageNumber is 3 and the next
     * scroll requests page 3.
     */
    private void loadData(boolean isLoadData) {
        if (isLoadData) {
            pageNumber = 1;
            // The old items are cleared and the adapter notified at once, so stale deals disappear
            // while the request runs.
            if (mListHotDealModel != null) {
                mListHotDealModel.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        // With no request to end it, the progress bar is hidden here.
        if (mListDealActivity == null || mListDealActivity.mToken == null) {
            listDealProgressBar.setVisibility(View.GONE);
            return;
        }
        // Cancels the previous browse or search request; its failure callback sees isCanceled and
        // exits quietly.
        if (callGetListDeal != null) {
            callGetListDeal.cancel();
        }
        callGetListDeal = DealToDayController.getListDeal(new ViettelCallback<GetListDealResult>() {
            @Override
            public void onViettelSuccess(Call<GetListDealResult> call, Response<GetListDealResult> response) {
                if (Utils.isNullContext(getActivity())) return;
                GetListDealResult baseResultModel = response.body();
                // Both loading indicators are hidden for every response before the body is
                // checked.
                if (listDealProgressBar != null) {
                    refreshLayout.setRefreshing(false);
                    listDealProgressBar.setVisibility(View.GONE);
                }
                if (baseResultModel != null) {
                    // Only error code 0 counts as success; any other code shows the server
                    // message.
                    if (baseResultModel.getErrorCode() == 0) {
                        GetListDealResult.GetListDealModel listDealData = baseResultModel.getData();
                        if (listDealData != null) {
                            ArrayList<GetHotDealResult.HotDealModel> listHotDeal = listDealData.getListHotDeal();
                            if (listHotDeal != null && listHotDeal.size() > 0) {
                                if (mRecyclerView != null) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    layoutNoData.setVisibility(View.GONE);
                                    // A first page replaces the list and the adapter. Later pages
                                    // append to the same list object the adapter already holds, so
                                    // notifyDataSetChanged is enough.
                                    if (isLoadData) {
                                        mListHotDealModel = listHotDeal;
                                        mAdapter = new ListDealToDayAdapter(mListHotDealModel);
                                        mRecyclerView.setAdapter(mAdapter);
                                    } else {
                                        mListHotDealModel.addAll(listHotDeal);
                                    }


                                    // A page shorter than limit is the last one; for example, 20
                                    // items give pageNumber + 1 and allow more loading, while 12
                                    // items stop paging.
                                    if (listHotDeal.size() < limit) {
                                        canLoadMore = false;
                                    } else {
                                        canLoadMore = true;
                                        pageNumber++;
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty first page shows the no-data layout; an empty later
                                // page leaves the shown items as they are.
                                if (layoutNoData != null && isLoadData) {
                                    mRecyclerView.setVisibility(View.GONE);
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (mListDealActivity == null) return;
                            if (mListDealActivity.isFinishing()) return;
                            String msg = baseResultModel.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = getString(R.string.error_fail_default);
                            }
                            mListDealActivity.showToastShort(msg);
                        }
                    } else {
                        if (mListDealActivity == null) return;
                        if (mListDealActivity.isFinishing()) return;
                        String msg = baseResultModel.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            msg = getString(R.string.error_fail_default);
                        }
                        mListDealActivity.showToastShort(msg);
                    }
                } else {
                    if (mListDealActivity == null) return;
                    if (mListDealActivity.isFinishing()) return;
                    if (layoutNoData != null && isLoadData) {
                        mRecyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    mListDealActivity.showToast(R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<GetListDealResult> call) {
                if (Utils.isNullContext(getActivity())) return;
                // A canceled call returns before touching the indicators, which belong to the
                // newer request.
                if (call != null) {
                    if (call.isCanceled()) {
                        return;
                    }
                }
                // A real failure toasts, hides both indicators and, for a first-page load, shows
                // the no-data layout.
                if (mListDealActivity != null && !mListDealActivity.isFinishing()) {
                    mListDealActivity.showToast(R.string.error_fail_default);
                }
                if (listDealProgressBar != null) {
                    listDealProgressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
                if (layoutNoData != null && isLoadData) {
                    mRecyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }
        }, ((BaseActivity) mListDealActivity).mToken.getToken(),
                ((BaseActivity) mListDealActivity).mToken.getPhoneNumber(), category, locationId, sort, pageNumber, limit);
    }

    /**
     * The blur overlay and the menu appear together, and a tap on the overlay closes both through
     * hideFilterMenu.
     */
    private void showFilterMenu() {
        viewBlur.setVisibility(View.VISIBLE);
        menuFilter.setVisibility(View.VISIBLE);
    }

    private void hideFilterMenu() {
        viewBlur.setVisibility(View.GONE);
        menuFilter.setVisibility(View.GONE);
    }

    /**
     * Slides the header out and the search bar in; focus and the keyboard wait until the header
     * animation ends, so the field is on screen when it gets focus.
     */
    public void gotoSearch() {
        Animation animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeader.setVisibility(View.GONE);
                edtSearch.requestFocus();
                com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edtSearch);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done or Next hides the keyboard; returning false leaves the default editor
                // action handling in place.
                if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_NEXT) {
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity(), edtSearch);
                }
                return false;
            }
        });
        layoutHeader.startAnimation(animOut);
        layoutSearch.setVisibility(View.VISIBLE);
        Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in);
        layoutSearch.startAnimation(animIn);
    }

    /**
     * Leaves search mode: slides the header back, resets the search state and shows the browse
     * list again without a network call.
     */
    private void gotoHeader() {
        Animation animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutSearch.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setText fires afterTextChanged, which restarts the timer, so the cancel after it must
        // come second or the timer would still finish.
        edtSearch.setText("");
        if (dealCountDownTimer != null) {
            dealCountDownTimer.cancel();
        }
        isSearching = false;
        currentSearchKey = "";
        searchPageNumber = 1;
        layoutSearch.startAnimation(animOut);
        layoutHeader.setVisibility(View.VISIBLE);
        Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in);
        layoutHeader.startAnimation(animIn);
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity(), edtSearch);
        // The browse list stays in memory during a search, so putting it back into the adapter
        // restores the earlier results.
        if (mAdapter == null) {
            mAdapter = new ListDealToDayAdapter(mListHotDealModel);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.swapData(mListHotDealModel);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the key for paging and refresh, and restarts from the first page when isLoadData is
     * true. It shares callGetListDeal with loadData, so it cancels a pending browse request.
     */
    private void searchOnNetwork(String key, boolean isLoadData) {
        currentSearchKey = key;
        if (isLoadData) {
            searchPageNumber = 1;
        }
        if (mListDealActivity == null || mListDealActivity.mToken == null) return;
        if (callGetListDeal != null) {
            callGetListDeal.cancel();
        }
        // These fixed coordinates are sent only when setData gave no location.
        double locationLat = 21.046, locationLon = 105.810691;
        if (currentLocation != null) {
            locationLat = currentLocation.getLatitude();
            locationLon = currentLocation.getLongitude();
        }
        // The request carries the key, the confirmed locationId and the coordinates above, along
        // with the search page and limit.
        callGetListDeal = DealToDayController.searchDeal(new ViettelCallback<GetListDealResult>() {
            @Override
            public void onViettelSuccess(Call<GetListDealResult> call, Response<GetListDealResult> response) {
                if (Utils.isNullContext(getActivity())) return;
                GetListDealResult baseResultModel = response.body();
                if (listDealProgressBar != null) {
                    listDealProgressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
                if (baseResultModel != null) {
                    // Success is decided by comparing a decoded constant with the error code,
                    // unlike the numeric check in loadData.
                    if (StringDecoder.decode(9885).equals(baseResultModel.getErrorCode())) {
                        GetListDealResult.GetListDealModel listDealData = baseResultModel.getData();
                        if (listDealData != null) {
                            ArrayList<GetHotDealResult.HotDealModel> listHotDeal = listDealData.getListHotDeal();
                            if (listHotDeal != null && listHotDeal.size() > 0) {
                                // A first page replaces the search list and a later page appends
                                // to it; the adapter is then pointed at the search list.
                                if (isLoadData) {
                                    mListSearchHotDealModel = listHotDeal;
                                } else {
                                    if (mListSearchHotDealModel != null) {
                                        mListSearchHotDealModel.addAll(listHotDeal);
                                    }
                                }
                                // A page shorter than limit ends search paging, as in loadData.
                                if (listHotDeal.size() < limit) {
                                    canLoadMore = false;
                                } else {
                                    canLoadMore = true;
                                    searchPageNumber += limit;
                                }
                                if (mAdapter == null) {
                                    mAdapter = new ListDealToDayAdapter(mListSearchHotDealModel);
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.swapData(mListSearchHotDealModel);
                                }

                                mAdapter.notifyDataSetChanged();
                            } else {
                                // No results show an empty fresh list; the browse list is left as
                                // it was.
                                if (mAdapter == null) {
                                    mAdapter = new ListDealToDayAdapter(new ArrayList<GetHotDealResult.HotDealModel>());
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.swapData(new ArrayList<GetHotDealResult.HotDealModel>());
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (mListDealActivity == null) return;
                            if (mListDealActivity.isFinishing()) return;
                            String msg = baseResultModel.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = getString(R.string.error_fail_default);
                            }
                            mListDealActivity.showToastShort(msg);
                        }
                    } else {
                        if (mListDealActivity == null) return;
                        if (mListDealActivity.isFinishing()) return;
                        String msg = baseResultModel.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            msg = getString(R.string.error_fail_default);
                        }
                        mListDealActivity.showToastShort(msg);
                    }
                } else {
                    if (mListDealActivity == null) return;
                    if (mListDealActivity.isFinishing()) return;
                    mListDealActivity.showToastShort(R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<GetListDealResult> call) {
                if (Utils.isNullContext(getActivity())) return;
                if (listDealProgressBar != null) {
                    listDealProgressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
                if (mListDealActivity == null) return;
                if (mListDealActivity.isFinishing()) return;
                // Indicators are hidden first, but a canceled search shows no toast.
                if (call == null || call.isCanceled()) return;
                mListDealActivity.showToastShort(R.string.error_fail_default);
            }
        }, ((BaseActivity) mListDealActivity).mToken.getToken(),
                ((BaseActivity) mListDealActivity).mToken.getPhoneNumber(),
                currentSearchKey,
                locationId,
                locationLat,
                locationLon,
                searchPageNumber, limit);
    }

    /**
     * Routes every clickable view registered in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.btn_history:
                // Asks for a date range first, then opens the history dialog for the chosen from
                // and to dates.
                new NEditDayDialog(mListDealActivity, StringDecoder.decode(1166), new OnChooseDay() {
                    @Override
                    public void onChooseDay(Calendar fromCalendar, Calendar toCalendar) {
                        NDealtodayHistoryDialog historyDialog = new NDealtodayHistoryDialog(
                                mListDealActivity,
                                fromCalendar,
                                toCalendar);
                        historyDialog.show();
                    }
                }).show();
                break;
            case R.id.layout_filter:
                showFilterMenu();
                break;
            case R.id.imageSearch:
                gotoSearch();
                break;
            case R.id.layout_blur:
                hideFilterMenu();
                break;
            case R.id.tv_cancel:
                gotoHeader();
                break;
            case R.id.tv_title_select:
                // A selected tab at position 0 to 2 gives sort 1 to 3; any other position, such as
                // -1 with no tab selected, gives 0.
                switch (mTabLayout.getSelectedTabPosition()) {
                    case 0:
                        sort = 1;
                        break;
                    case 1:
                        sort = 2;
                        break;
                    case 2:
                        sort = 3;
                        break;
                    default:
                        sort = 0;
                        break;
                }
                // categories may not have loaded yet
                int mCurrentSelectedPosition = filterAdapter != null ? filterAdapter.getCurrentSelectedPosition() : -1;
                if (mCurrentSelectedPosition >= 0 && mCurrentSelectedPosition < filterAdapter.getListData().size()) {
                    category = filterAdapter.getListData().get(mCurrentSelectedPosition).getCategoryId();
                } else {
                    category = 0;
                }
                // The city position only counts when locations have loaded and it is in range;
                // otherwise locationId is 0, meaning no city.
                if (citySpinnerAdapter != null && citySpinnerAdapter.getListLocation() != null && citySpinnerAdapter.getListLocation().size() > 0) {
                    ArrayList<GetHotDealResult.LocationModel> mListLocation = citySpinnerAdapter.getListLocation();
                    if (currentSelectedCityPosition >= 0 && currentSelectedCityPosition < mListLocation.size()) {
                        locationId = mListLocation.get(currentSelectedCityPosition).getLocationId();
                    } else {
                        locationId = 0;
                    }
                } else {
                    locationId = 0;
                }

                // Confirming closes the menu, shows the progress bar and reloads page one with the
                // new sort, category and city.
                hideFilterMenu();
                listDealProgressBar.setVisibility(View.VISIBLE);
                loadData(true);
                break;
            case R.id.btnRetry:
                // Retry reloads page one with the filters already confirmed.
                loadData(true);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Debounce: each change cancels and restarts one 700 ms timer, so a search runs only once
        // typing pauses. Typing at 0, 300 and 600 ms gives a single search near 1300 ms.
        if (dealCountDownTimer == null) {
            dealCountDownTimer = new CountDownTimer(700, 700) {

                @Override
                public void onTick(long miliSeconds) {
                }

                @Override
                public void onFinish() {
                    if (edtSearch != null) {
                        String key = edtSearch.getText().toString();
                        // Empty text starts no search, so clearing the box leaves the current list
                        // in place.
                        if (!TextUtils.isEmpty(key)) {
                            handleSearch(key);
                        }
                    }
                }
            }.start();
        } else {
            dealCountDownTimer.cancel();
            dealCountDownTimer.start();
        }
    }

    /**
     * Normalizes the key with convertStringUTF8 and a pattern replacement, removes at most one
     * leading and one trailing space, then starts a new search from page one. For example, a key
     * of " tea " after replacement becomes "tea".
     */
    public void handleSearch(String _key) {
        // The flag is set before the empty checks, so scroll and refresh switch to search mode
        // even if the key trims to nothing.
        isSearching = true;
        String key = com.sellania.myviettelV2.util.Utils.convertStringUTF8(_key).replaceAll(StringDecoder.decode(1164), StringDecoder.decode(1165));
        // charAt(0) needs a non-empty string; the timer only calls this with non-empty text.
        if (key.charAt(0) == ' ') {
            key = key.substring(1);
        }
        if (TextUtils.isEmpty(key)) return;
        if (key.charAt(key.length() - 1) == ' ') {
            key = key.substring(0, key.length() - 1);
        }
        if (TextUtils.isEmpty(key)) return;
        searchOnNetwork(key, true);
    }

    /**
     * One adapter serves both modes: swapData points it at either the browse list or the search
     * list.
     */
    public class ListDealToDayAdapter extends RecyclerView.Adapter<ListDealToDayAdapter.ViewHolder> {
        ArrayList<GetHotDealResult.HotDealModel> listHotDeal;

        public void swapData(ArrayList<GetHotDealResult.HotDealModel> _listHotDeal) {
            // A null list is ignored, and the previous list stays in place.
            if (_listHotDeal != null) listHotDeal = _listHotDeal;
        }

        @Override
        public int getItemCount() {
            if (listHotDeal != null) return listHotDeal.size();
            return 0;
        }

        public ListDealToDayAdapter(ArrayList<GetHotDealResult.HotDealModel> listHotDeal) {
            this.listHotDeal = listHotDeal;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mListDealActivity).
                    inflate(R.layout.item_hot_deal, parent, false));
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final GetHotDealResult.HotDealModel model = listHotDeal.get(position);
            // The point cost is formatted with the shared number converter and followed by a fixed
            // unit word.
            holder.tvPointToExchange.setText(com.sellania.myviettelV2.util.Utils.convertNumberToString(model.getEdealPoint()) + " điểm");

            holder.tvTitle.setText(model.getEdealTitle());
            ImageLoader.getInstance().displayImage(model.getEdealAvatar(), holder.imgAvatar,
                    Constants.optionCoverService);
            // A tap opens the detail dialog with the privilege data and location from setData.
            holder.dealItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NHotDealDetailDialog(mListDealActivity, privilegeModel, model,
                            currentLocation).show();

                }
            });
            // The address shows only when the deal has exactly one acceptance place; none or
            // several hide it.
            if (model.getListAcceptance() != null && model.getListAcceptance().size() == 1) {
                holder.tvAddress.setVisibility(View.VISIBLE);
                holder.tvAddress.setText(model.getListAcceptance().get(0).getAddress());
            } else {
                holder.tvAddress.setVisibility(View.GONE);
            }
            // allowBuy 0 draws the cost in the black_listen color; any other value uses the app's
            // default color.
            if (model.getAllowBuy() == 0) {
                holder.tvPointToExchange.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_listen));
            } else {
                holder.tvPointToExchange.setTextColor(ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app));
            }
        }

        /**
         * Caches the row's views once so binding does not search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvPointToExchange, tvAddress;
            View dealItemView;
            ImageView imgAvatar;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                dealItemView = itemView;
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvPointToExchange = (TextView) itemView.findViewById(R.id.tv_point);
                imgAvatar = (ImageView) itemView.findViewById(R.id.img_avatar);
                tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            }
        }
    }

    /**
     * Spinner adapter over the location list; the item id is the position, and onClick uses the
     * same position to index getListLocation.
     */
    public class CitySpinnerAdapter extends BaseAdapter {
        ArrayList<GetHotDealResult.LocationModel> listLocation;

        public CitySpinnerAdapter(ArrayList<GetHotDealResult.LocationModel> listLocation) {
            this.listLocation = listLocation;
        }

        public ArrayList<GetHotDealResult.LocationModel> getListLocation() {
            return listLocation;
        }

        @Override
        public int getCount() {
            if (listLocation != null) {
                return listLocation.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return listLocation.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Drop-down rows use their own layout, separate from the closed spinner view, and recycle
         * through the holder stored in the row tag; both views hide the separator line.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.n_item_spiner_string, parent, false);
                holder = new ViewHolder();
                holder.tvTitle = (TextView) row.findViewById(R.id.tv_title);
                holder.line = row.findViewById(R.id.line);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            holder.line.setVisibility(View.GONE);
            holder.tvTitle.setText(listLocation.get(position).getName());
            return row;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.n_item_city_spiner, parent, false);
                holder = new ViewHolder();
                holder.tvTitle = (TextView) row.findViewById(R.id.tv_title);
                holder.line = row.findViewById(R.id.line);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            holder.line.setVisibility(View.GONE);
            holder.tvTitle.setText(listLocation.get(position).getName());

            return row;
        }

        /* ViewHolder*/
        public class ViewHolder {
            TextView tvTitle;
            View line;
        }
    }
}
