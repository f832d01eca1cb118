/*
 * Shows a paged list of promotion items in a RecyclerView, fed either by a browse request or by a
 * keyword search request. initView wires swipe-to-refresh, a retry button and an end-of-list
 * scroll listener, then starts the first request. loadData and searchOnNetwork each keep their own
 * offset, load-more flag and result list, but they share one pending Call, so starting either
 * cancels whatever the other started. Each callback pages by limit, either replacing its list
 * (isClear) or appending to it, and pushes the result into the single FavorableAdapter through
 * swapData. isSearching, set by handleSearch and cleared by exitSearch, decides which request
 * refresh and scrolling trigger.
 */
package com.sellania.myviettelV2.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.dialog.DetailGiftDialog;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege.ItemPromotionPrivilege;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.CustomLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class GiftItemFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout refreshLayout;
    View progressBar;
    FavorableAdapter mAdapter;
    View layoutNoData;
    /**
     * Both flags are set true by a full page, set false by a short page, and also set false by the
     * scroll listener while a next page is in flight.
     */
    boolean canLoadMore = true;
    boolean canLoadMoreSearch = true;
    /**
     * Start index of the next browse page. It advances by limit only after a full page: 20 items
     * move it from 0 to 20, while a page of 7 leaves it at 20 and stops further loading.
     */
    int offset = 0;
    int limit = 20;
    /**
     * category, type and sort are sent to the server exactly as stored here; setData and
     * changeFilterData overwrite them.
     */
    int category = -1;
    int type = 1;
    int sort = 0;
    /**
     * An empty classId is replaced by a decoded default when loadData builds a request, and that
     * default is then kept for later search requests.
     */
    String classId = "";

    /**
     * Kept apart from offset so that paging through search results never moves the browse
     * position.
     */
    int searchOffset = 0;
    String currentSearchKey = "";

    /**
     * Browse and search results live in separate lists, so exitSearch can show the browse list
     * again without a new request.
     */
    ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> mListPromotion = new ArrayList<>();
    ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> mListPromotionSearch = new ArrayList<>();
    Location currentLocation;
    PrivilegeModel privilegeModel;
    boolean isSearching = false;
    /**
     * Single slot shared by browse and search requests; each new request cancels the one stored
     * here before replacing it.
     */
    Call<GetListPromotionPrivilege> callListPromotion = null;

    private void initView(View v) {
        mRecyclerView = v.findViewById(R.id.recycler_view);
        refreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        progressBar = v.findViewById(R.id.progress_bar);
        layoutNoData = v.findViewById(R.id.layout_nodata);

        // onScrolled casts this manager to LinearLayoutManager, so any replacement has to survive
        // that cast.
        mRecyclerView.setLayoutManager(new CustomLayoutManager(mActivityBase));
        mRecyclerView.addOnScrollListener(onScrollListener);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads page one of whichever mode is active, resetting that
                // mode's offset.
                if (!isSearching) {
                    fetchPromotions(GiftItemFragment.this, true);
                } else {
                    searchPromotions(GiftItemFragment.this, currentSearchKey, true);
                }
            }
        });
        v.findViewById(R.id.btnRetry).setOnClickListener(this);
        // The first browse fetch is posted 300 ms later on the main looper, so it runs only after
        // onCreateView has returned the view.
        if (!isSearching) {
            progressBar.setVisibility(View.VISIBLE);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchPromotions(GiftItemFragment.this, true);
                }
            }, 300);
        } else {
            // When the view is rebuilt while a search is active, the stored key is run again
            // through handleSearch rather than fetching the browse list.
            if (!TextUtils.isEmpty(currentSearchKey)) {
                progressBar.setVisibility(View.VISIBLE);
                handleSearch(currentSearchKey);
            }
        }

    }

    /**
     * Loads one browse page at offset. With isClear true it restarts from page one and replaces
     * the list; with false it appends the next page.
     */
    private void loadData(final boolean isClear) {
        // The reset happens before the token check, so page one is cleared even when no request is
        // sent.
        if (isClear) {
            offset = 0;
            if (mListPromotion != null) {
                mListPromotion.clear();
            }
        }
        // With no activity or token, no request is made; the progress bar is hidden and the method
        // returns.
        if (mActivityBase == null || mActivityBase.mToken == null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return;
        }
        // default position when no location is known
        double latitude = 21.0460;
        double longitute = 105.810691;
        if (currentLocation != null) {
            latitude = currentLocation.getLatitude();
            longitute = currentLocation.getLongitude();
        }
        if (TextUtils.isEmpty(classId)) {
            classId = decoder.decode(5675);
        }
        // cancel old call
        if (callListPromotion != null) {
            callListPromotion.cancel();
        }
        callListPromotion = NetWorkController.getListPromotionPrivilege(new ViettelCallback<GetListPromotionPrivilege>() {
            @Override
            public void onViettelFailure(Call<GetListPromotionPrivilege> call) {
                if (Utils.isNullContext(getContext())) return;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
                // A cancelled call lands here too; after hiding the spinners it returns quietly,
                // because a newer request or teardown caused the cancel.
                if (call != null && call.isCanceled())
                    return;
                showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
                if (layoutNoData != null) {
                    // Only a failed first page swaps the list for the no-data view; a failed
                    // append keeps the items already shown.
                    if (isClear) {
                        mRecyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onViettelSuccess(Call<GetListPromotionPrivilege> call, Response<GetListPromotionPrivilege> response) {
                if (Utils.isNullContext(getContext())) return;
                GetListPromotionPrivilege data = response.body();
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
                if (data == null) {
                    if (layoutNoData != null) {
                        if (isClear) {
                            mRecyclerView.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    return;
                }
                // The rest runs only when checkToken accepts the error code; otherwise the
                // response is dropped with no further view change.
                if (mActivityBase.checkToken(data.getErrorCode())) {
                    ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> listResult = data.getData();
                    // An empty page shows the no-data view only on a first-page load; an empty
                    // append leaves the list and canLoadMore untouched.
                    if (listResult == null || listResult.size() <= 0) {
                        if (layoutNoData != null) {
                            if (isClear) {
                                mRecyclerView.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        return;
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        // A page shorter than limit is taken as the last one.
                        if (listResult.size() < limit) {
                            canLoadMore = false;
                        } else {
                            canLoadMore = true;
                            offset = offset + limit;
                        }
                        // On a first page, mListPromotion becomes the response list itself; the
                        // adapter works on its own copy made in its constructor or in swapData.
                        if (isClear) {
                            mListPromotion = listResult;
                            if (mAdapter == null) {
                                mAdapter = new FavorableAdapter(listResult);
                                mRecyclerView.setAdapter(mAdapter);
                            } else {
                                mAdapter.swapData(listResult);
                                try {
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    MyLogger.log(e);
                                }
                            }
                        } else {
                            // Appending grows mListPromotion, then swapData recopies the whole
                            // list into the adapter, so the adapter always mirrors the full browse
                            // list.
                            mListPromotion.addAll(listResult);
                            mAdapter.swapData(mListPromotion);
                            mAdapter.notifyDataSetChanged();
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                            refreshLayout.setRefreshing(false);
                        }
                    }
                }
            }
        }, mToken.getToken(), offset, limit, category, sort, latitude + "", longitute + "", mActivityBase.mToken.getPhoneNumber(), classId, type);
    }

    /**
     * Static entry points that just forward to the instance methods; the refresh, delayed-start
     * and scroll callbacks call in through these.
     */
    public static void fetchPromotions(GiftItemFragment self, boolean isClear) {
        self.loadData(isClear);
    }

    public static void searchPromotions(GiftItemFragment self, String keysearch, boolean isCleared) {
        self.searchOnNetwork(keysearch, isCleared);
    }

    /**
     * Sends one search page for keysearch, starting at searchOffset. Like loadData, it cancels the
     * shared pending call first and either replaces or appends the search list.
     */
    private void searchOnNetwork(String keysearch, final boolean isClear) {
        currentSearchKey = keysearch;
        if (isClear) {
            searchOffset = 0;
        }
        // Without a token nothing is sent, and the view is left as it was.
        if (mToken != null) {
            // cancel old call
            if (callListPromotion != null) {
                callListPromotion.cancel();
            }
            callListPromotion = NetWorkController.searchPromotionPrivilege(new ViettelCallback<GetListPromotionPrivilege>() {
                @Override
                public void onViettelFailure(Call<GetListPromotionPrivilege> call) {
                    if (Utils.isNullContext(getContext())) return;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }
                    // A cancelled search call returns here after hiding the spinners, without a
                    // toast.
                    if (call != null && call.isCanceled()) return;
                    if (mActivityBase != null && !mActivityBase.isFinishing()) {
                        mActivityBase.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }

                @Override
                public void onViettelSuccess(Call<GetListPromotionPrivilege> call, Response<GetListPromotionPrivilege> response) {
                    if (Utils.isNullContext(getContext())) return;
                    GetListPromotionPrivilege data = response.body();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }
                    if (data != null) {
                        int errorCode = data.getErrorCode();
                        if (mActivityBase != null && mActivityBase.checkToken(errorCode)) {
                            // Search results are used only when the error code is 0 as well as
                            // accepted by checkToken; any other code changes nothing.
                            if (errorCode == 0) {
                                ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> mData = data.getData();
                                if (mData != null && mData.size() > 0) {
                                    // Same paging rule as loadData, using searchOffset: with limit
                                    // 20, a full page moves it 0 to 20, while a shorter page ends
                                    // search paging.
                                    if (mData.size() < limit) {
                                        canLoadMoreSearch = false;
                                    } else {
                                        canLoadMoreSearch = true;
                                        searchOffset = searchOffset + limit;
                                    }
                                    // danh sach data moi
                                    if (isClear) mListPromotionSearch = mData;
                                    // them vao danh sach data cu
                                    else {
                                        if (mListPromotionSearch != null)
                                            mListPromotionSearch.addAll(mData);
                                    }
                                    if (mAdapter == null) {
                                        // tao adapter moi
                                        mAdapter = new FavorableAdapter(mListPromotionSearch);
                                        // setup adapter
                                        if (mRecyclerView != null) {
                                            mRecyclerView.setAdapter(mAdapter);
                                        }
                                    } else {
                                        mAdapter.swapData(mListPromotionSearch);
                                        if (mRecyclerView != null) {
                                            try {
                                                mAdapter.notifyDataSetChanged();
                                            } catch (Exception e) {
                                                MyLogger.log(e);
                                            }
                                        }
                                    }
                                } else if (isClear) {
                                    if (mAdapter == null) {
                                        // tao adapter moi
                                        mAdapter = new FavorableAdapter(new ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege>());
                                        // setup adapter
                                        if (mRecyclerView != null) {
                                            mRecyclerView.setAdapter(mAdapter);
                                        }
                                    } else {
                                        mAdapter.swapData(new ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege>());
                                        if (mRecyclerView != null) {
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A response with no body gives a short toast while the activity is still
                        // running.
                        if (mActivityBase != null && !mActivityBase.isFinishing()) {
                            mActivityBase.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                }
            }, mToken.getToken(), searchOffset, limit, category, mToken.getPhoneNumber(), keysearch, classId);
        }
    }

    /**
     * Stores the new sort and stores nationalId as the category, then reloads browse results from
     * offset 0.
     */
    public void changeFilterData(int sort, int nationalId) {
        this.sort = sort;
        category = nationalId;
        loadData(true);
    }

    /**
     * Leaves search mode and shows the browse list again, either from the cached mListPromotion
     * or, if that is empty, by a fresh first-page load.
     */
    public void exitSearch() {
        isSearching = false;
        currentSearchKey = "";
        if (mRecyclerView != null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
            // A new adapter is built from the cached list. The scroll listener is removed before
            // being added again, so it stays attached only once.
            if (mListPromotion != null && !mListPromotion.isEmpty()) {
                mAdapter = new FavorableAdapter(mListPromotion);
                mRecyclerView.clearOnScrollListeners();
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.addOnScrollListener(onScrollListener);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                loadData(true);
            }
        }
    }

    /**
     * nhan keyword
     */
    public void handleSearch(String keyword) {
        isSearching = true;
        // The keyword goes through convertStringUTF8 and then a replaceAll using decoded pattern
        // and replacement strings before it is trimmed.
        keyword = com.sellania.myviettelV2.util.Utils.convertStringUTF8(keyword).replaceAll(decoder.decode(5676), decoder.decode(5677));
        if (!TextUtils.isEmpty(keyword)) {
            // remove start space
            if (keyword.charAt(0) == ' ') {
                keyword = keyword.substring(1);
            }
            if (!TextUtils.isEmpty(keyword)) {
                if (androidx.compose.ui.input.key.StringListHelpers.charFromEnd(1, keyword) == ' ') {
                    keyword = androidx.compose.ui.input.key.StringListHelpers.dropLast(keyword, 1, 0);
                }
                // Only a non-empty keyword resets canLoadMoreSearch and starts a search from
                // offset 0. A blank one still leaves isSearching set but sends nothing.
                if (!TextUtils.isEmpty(keyword)) {
                    // enable load more -> default
                    canLoadMoreSearch = true;
                    // search
                    searchOnNetwork(keyword, true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Retry always reloads the browse list from page one, even in search mode.
        switch (v.getId()) {
            case R.id.btnRetry:
                progressBar.setVisibility(View.VISIBLE);
                loadData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_view, container, false);
        // mActivityBase has to be set before initView, which passes it to the layout manager and
        // reads its token through loadData.
        mActivityBase = (BaseActivity) getActivity();
        initView(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scroll listener is removed here as well as in exitSearch, so no listener stays on
        // the RecyclerView after the fragment is destroyed.
        if (mRecyclerView != null)
            mRecyclerView.clearOnScrollListeners();
    }

    /**
     * cancel the pending call
     **/
    @Override
    public void onDestroyView() {
        // Cancelling sends the pending call to its failure callback, which returns early once the
        // context is gone or the call is marked cancelled.
        super.onDestroyView();
        if (callListPromotion != null) {
            callListPromotion.cancel();
        }
    }

    /**
     * Stores filters, location and model. They are read when the next request is built and when an
     * item's detail dialog opens.
     */
    public void setData(int category, int type, int sort, Location currentLocation, PrivilegeModel privilageModel, String classID) {
        this.category = category;
        this.type = type;
        this.sort = sort;
        this.currentLocation = currentLocation;
        this.privilegeModel = privilageModel;
        this.classId = classID;
    }

    /**
     * Same as the overload above, but also makes listPromotion the browse list; the field refers
     * to the caller's list object, with no copy made.
     */
    public void setData(int category, int type, int sort, Location currentLocation, PrivilegeModel privilageModel, String classID, ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> listPromotion) {
        this.category = category;
        this.type = type;
        this.sort = sort;
        this.currentLocation = currentLocation;
        this.privilegeModel = privilageModel;
        this.classId = classID;
        this.mListPromotion = listPromotion;
    }

    /**
     * Triggers the next page when a fling reaches the last item. The request goes through
     * fetchPromotions or searchPromotions, depending on isSearching.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        boolean isScroll = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // isScroll becomes true only on SCROLL_STATE_SETTLING, so a slow drag to the end does
            // not load more; it is reset once a load fires.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                isScroll = true;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // Despite its name, this is the total item count, so the check fires when the last
            // item is on screen: with 20 items, that is position 19.
            int visibleItemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            if (isScroll) {
                // No page is requested while a pull-to-refresh is running.
                if ((lastVisibleItem == visibleItemCount - 1) && !refreshLayout.isRefreshing()) {
                    isScroll = false;
                    if (!isSearching) {
                        if (canLoadMore) {
                            progressBar.setVisibility(View.VISIBLE);
                            // The flag is cleared before the request so that further scroll events
                            // cannot start a duplicate page; a full page in the success callback
                            // sets it true again.
                            canLoadMore = false;
                            fetchPromotions(GiftItemFragment.this, false);
                        }
                    } else {
                        if (canLoadMoreSearch) {
                            progressBar.setVisibility(View.VISIBLE);
                            canLoadMoreSearch = false;
                            searchPromotions(GiftItemFragment.this, currentSearchKey, false);
                        }
                    }
                }
            }
        }
    };

    /**
     * Shows promotion items from its own list copy. swapData replaces the contents, and callers
     * must call notifyDataSetChanged afterwards.
     */
    public class FavorableAdapter extends RecyclerView.Adapter<FavorableAdapter.FavorableViewHolder> {
        ArrayList<ItemPromotionPrivilege> listItem = new ArrayList<>();

        /**
         * The constructor copies the given items, so later changes to the caller's list do not
         * reach the adapter until swapData runs.
         */
        public FavorableAdapter(ArrayList<ItemPromotionPrivilege> listPromotion) {
            listItem.addAll(listPromotion);
        }

        @Override
        public int getItemCount() {
            if (listItem != null) {
                return listItem.size();
            } else {
                return 0;
            }
        }

        /**
         * cap nhat du lieu
         **/
        public void swapData(ArrayList<ItemPromotionPrivilege> listResult) {
            // A null list is ignored and leaves the current items in place; otherwise the contents
            // are cleared and refilled from listResult.
            if (listResult != null) {
                if (listItem != null) {
                    listItem.clear();
                } else {
                    listItem = new ArrayList<>();
                }
                listItem.addAll(listResult);
            }
        }

        @Override
        public void onBindViewHolder(FavorableViewHolder holder, int position) {
            final ItemPromotionPrivilege promotionPrivilege = listItem.get(position);
            ImageLoader.getInstance().displayImage(promotionPrivilege.getAvatar(), holder.imgAvatar);
            holder.tvTitle.setText(promotionPrivilege.getPartnerName());
            // A percent that is non-empty and not equal, ignoring case, to a decoded value shows
            // the sale label built around it and hides the hopqua image. Otherwise only hopqua
            // shows.
            if (!TextUtils.isEmpty(promotionPrivilege.getPercent()) && !decoder.decode(2967).equalsIgnoreCase(promotionPrivilege.getPercent())) {
                holder.tvSaleOff.setVisibility(View.VISIBLE);
                holder.tvSaleOff.setText(new StringBuilder(decoder.decode(2968)).append(promotionPrivilege.getPercent()).append(decoder.decode(2969)).toString());
                holder.hopqua.setVisibility(View.GONE);
            } else {
                holder.hopqua.setVisibility(View.VISIBLE);
                holder.tvSaleOff.setVisibility(View.GONE);
            }
            holder.tvRateCount.setText(promotionPrivilege.getRateCount());
            holder.tvCommentCount.setText(promotionPrivilege.getCommentCount() + "");
            String endDate = promotionPrivilege.getEndDate();
            String startDate = promotionPrivilege.getStartDate();

            String parsedEndDate = "";
            String parseStartDate = "";
            String result = "";
            // Each date is split on a decoded separator, and only the first part is parsed with
            // one pattern and reformatted with another. If parsing fails, the date is left as an
            // empty string.
            if (!TextUtils.isEmpty(endDate)) {
                Calendar cal = TimeUtils.convertStringToCalendar(endDate.split(decoder.decode(2972))[0], decoder.decode(2971));
                if (cal != null) {
                    parsedEndDate = TimeUtils.convertDateToString(cal.getTime(), decoder.decode(2970));
                }
            }
            if (!TextUtils.isEmpty(startDate)) {
                Calendar cal = TimeUtils.convertStringToCalendar(startDate.split(decoder.decode(2972))[0], decoder.decode(2971));
                if (cal != null) {
                    parseStartDate = TimeUtils.convertDateToString(cal.getTime(), decoder.decode(2970));
                }
            }
            // With a parsed start date, the text is start, decoded separator, end. Without one, it
            // is a decoded prefix followed by the end date, which may itself be empty.
            if (!TextUtils.isEmpty(parseStartDate)) {
                result = android.support.v4.media.CommonHelpers.concat3(parseStartDate, decoder.decode(2973), parsedEndDate);
            }
            if (StringUtils.isNullOrEmpty(parseStartDate)) {
                result = android.support.v4.media.CommonHelpers.concat(decoder.decode(2974), parsedEndDate);
            }
            holder.tvDate.setText(result);

            // Tapping an item opens DetailGiftDialog for that item's id, with the fragment's
            // current model and location, shown through the child fragment manager.
            holder.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailGiftDialog detailGiftDialog = new DetailGiftDialog();
                    detailGiftDialog.setData(promotionPrivilege.getId(), privilegeModel, currentLocation);
                    detailGiftDialog.setStyle(DetailGiftDialog.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                    detailGiftDialog.show(getChildFragmentManager(), "");
                }
            });
        }

        @Override
        public FavorableAdapter.FavorableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from the hosting activity, not from the parent's context.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_gift_privilege, parent, false);
            return new FavorableViewHolder(v);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position, so it changes whenever the list changes.
            return position;
        }

        /**
         * Caches the row's views once, so binding does not repeat findViewById; some ids come from
         * a different R class than the others.
         */
        public class FavorableViewHolder extends RecyclerView.ViewHolder {
            View layoutItemView;
            TextView tvTitle;
            ImageView imgAvatar;
            TextView tvSaleOff;
            ImageView hopqua;
            TextView tvRateCount;
            TextView tvCommentCount;
            TextView tvDate;

            public FavorableViewHolder(View v) {
                super(v);
                layoutItemView = v;
                imgAvatar = v.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
                tvTitle = v.findViewById(R.id.tv_title);
                tvSaleOff = v.findViewById(R.id.tv_sale_off);
                hopqua = v.findViewById(com.sellania.vietteldiscovery.R.id.hopqua);
                tvRateCount = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_rate_count);
                tvCommentCount = v.findViewById(com.sellania.vietteldiscovery.R.id.tv_comment_count);
                tvDate = v.findViewById(R.id.tv_date);
            }
        }
    }
}
