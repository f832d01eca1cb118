/*
 * Shows a paged list of promotion items in a RecyclerView, loaded from the network in pages of
 * limit items, with a search mode that pages through search results using its own offset and flag.
 * The scroll listener, swipe-to-refresh, the retry button and the public entry points
 * changeFilterData, handleSearch and exitSearch all lead into loadData or searchOnNetwork. Both
 * share the one callListPromotion handle, so starting either cancels any request still running.
 * Each success callback updates paging state and pushes a list into the single FavorableAdapter,
 * which keeps its own copy; tapping an item opens a detail dialog. setData must run before the
 * view is created, because initView starts the first load from those fields.
 */
package com.sellania.myviettelV2.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettelV2.dialog.DetailPrivilegePromotionDialog;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.CustomLayoutManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class FavorableItemFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView mRecyclerView;
    FavorableAdapter mAdapter;
    SwipeRefreshLayout refreshLayout;
    View progressBar;
    View layoutNoData;
    Location currentLocation;
    PrivilegeModel privilegeModel;

    /**
     * Guards against duplicate page requests: the scroll listener sets the flag false before it
     * asks for the next page, and only a successful full page sets it true again. The search flag
     * plays the same role for search paging.
     */
    boolean canLoadMore = true;
    boolean canLoadMoreSearch = true;
    /**
     * Offset of the next page to request; it is reset to 0 on refresh and advanced by limit only
     * after a full page arrives.
     */
    int offset = 0;
    /**
     * Page size sent with every request; a response shorter than this marks the last page.
     */
    int limit = 20;
    int category = -1;
    /**
     * type is sent only with the main list request and sort is not sent with search at all, so
     * changing either has no effect on search results.
     */
    int type = 1;
    int sort = 0;
    String classId = "";

    /**
     * Search paging keeps its own offset so that entering search does not disturb the main list's
     * position.
     */
    int searchOffset = 0;
    String currentSearchKey = "";

    /**
     * The main list and the search results are held apart so exitSearch can restore the main list
     * without a new request.
     */
    ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> mListPromotion = new ArrayList<>();
    ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> mListPromotionSearch = new ArrayList<>();
    /**
     * Decides which request swipe-to-refresh and load-more send; set by handleSearch and cleared
     * by exitSearch.
     */
    boolean isSearching = false;

    /**
     * The single in-flight request, whether list or search; a new request of either kind cancels
     * the previous one, and onDestroyView cancels it.
     */
    Call<GetListPromotionPrivilege> callListPromotion = null;
    /**
     * Triggers load-more when a fling has brought the last item into view and no refresh is
     * running.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        boolean isScroll = false;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only SETTLING, the state after a fling, arms the trigger, so a slow drag that
            // reaches the end does not load the next page.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                isScroll = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastPosition = linearLayoutManager.getItemCount() - 1;
            int visiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            // Disarming isScroll right away means one fling asks for at most one page, even though
            // onScrolled fires many times as the list settles.
            if (isScroll && visiblePosition == lastPosition && !refreshLayout.isRefreshing()) {
                isScroll = false;
                if (!isSearching && canLoadMore) {
                    progressBar.setVisibility(View.VISIBLE);
                    // Clearing the flag before the request blocks a second request until the
                    // callback decides whether more pages exist.
                    canLoadMore = false;
                    loadPromotions(FavorableItemFragment.this, false);
                } else if (isSearching && canLoadMoreSearch) {
                    progressBar.setVisibility(View.VISIBLE);
                    canLoadMoreSearch = false;
                    searchPromotions(FavorableItemFragment.this, currentSearchKey, false);
                }
            }

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_list_view, container, false);
        mActivityBase = (BaseActivity) getActivity();
        initView(mView);
        return mView;
    }

    private void initView(View mView) {
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        refreshLayout = mView.findViewById(R.id.swipe_refresh_layout);
        progressBar = mView.findViewById(R.id.progress_bar);
        layoutNoData = mView.findViewById(R.id.layout_nodata);
        mRecyclerView.setLayoutManager(new CustomLayoutManager(mActivityBase));
        mRecyclerView.addOnScrollListener(onScrollListener);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isSearching)
                    loadPromotions(FavorableItemFragment.this, true);
                else {
                    searchPromotions(FavorableItemFragment.this, currentSearchKey, true);
                }
            }
        });

        ((View) mView.findViewById(R.id.btnRetry)).setOnClickListener(this);
        // On first creation the main list is loaded; if the view is recreated while a search is
        // active with a key, the search is re-run instead.
        if (!isSearching) {
            progressBar.setVisibility(View.VISIBLE);
            // The Handler has no looper argument, so it posts to the looper of the thread creating
            // the view. The first load starts 300 ms later with the progress bar already visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadPromotions(FavorableItemFragment.this, true);
                }
            }, 300);
        } else if (!TextUtils.isEmpty(currentSearchKey)) {
            progressBar.setVisibility(View.VISIBLE);
            handleSearch(currentSearchKey);
        }
    }

    private void loadData(boolean isRefresh) {
        // A refresh restarts paging from offset 0 and drops the cached items, so the response
        // replaces rather than extends the list.
        if (isRefresh) {
            offset = 0;
            if (mListPromotion != null) {
                mListPromotion.clear();
            }
        }
        // With no activity or token no request is sent; the progress bar is hidden so the screen
        // does not stay in a loading state.
        if (mActivityBase == null || mActivityBase.mToken == null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return;
        }
        double mLatitude = 21.046;
        double mLongitude = 105.810691;
        // Without a known location the request uses fixed default coordinates; the coordinates are
        // sent as strings built by concatenation.
        if (currentLocation == null) {
            mLatitude = 21.046;
            mLongitude = 105.810691;
        } else {
            mLatitude = currentLocation.getLatitude();
            mLongitude = currentLocation.getLongitude();
        }
        // An empty classId falls back to "D", and the fallback is stored in the field, so later
        // searches send it too.
        if (TextUtils.isEmpty(classId))
            classId = "D";

        // Only one request runs at a time; cancelling here means a slower earlier response cannot
        // overwrite the new one.
        if (callListPromotion != null) {
            callListPromotion.cancel();
        }

        callListPromotion = NetWorkController.getListPromotionPrivilege(new ViettelCallback<GetListPromotionPrivilege>() {
            @Override
            public void onViettelFailure(Call<GetListPromotionPrivilege> call) {
                // The callback can arrive after the fragment has been detached, so it stops before
                // touching views or showing a toast.
                if (Utils.isNullContext(getContext())) {
                    return;
                }

                if(progressBar != null){
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);;
                }
                // A cancelled call ends up here as a failure; it hides the spinner but shows no
                // error, because cancellation comes from a newer request or from destroying the
                // view.
                if (call != null && call.isCanceled())
                    return;
                showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
                // The no-data layout replaces the list only on a refresh; a failed load-more
                // leaves the items already shown.
                if (layoutNoData != null && isRefresh) {
                    mRecyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelSuccess(Call<GetListPromotionPrivilege> call, Response<GetListPromotionPrivilege> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                GetListPromotionPrivilege promotionPrivilege = response.body();
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);;
                }
                if (promotionPrivilege == null) {
                    if (layoutNoData != null && isRefresh) {
                        mRecyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    showToast(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    return;
                }

                // Items are handled only when checkToken accepts the response's error code;
                // otherwise the callback ends after hiding the spinner.
                if (mActivityBase.checkToken(promotionPrivilege.getErrorCode())) {
                    ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> listPromotionPrivilege = promotionPrivilege.getData();
                    if (listPromotionPrivilege != null && listPromotionPrivilege.size() > 0) {
                        if (mRecyclerView != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);

                            // Paging example with limit 20: a first page of 20 items sets
                            // canLoadMore and moves offset to 20; a next page of 7 items clears
                            // canLoadMore and offset stays 20.
                            if (listPromotionPrivilege.size() < limit) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                                offset += limit;
                            }
                            // On refresh the response list becomes the cached main list. The
                            // adapter is created on first use, or else refilled through swapData,
                            // which copies the items into the adapter's own list.
                            if (isRefresh) {
                                mListPromotion = listPromotionPrivilege;
                                if (mAdapter == null) {
                                    mAdapter = new FavorableAdapter(listPromotionPrivilege);
                                    mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.swapData(listPromotionPrivilege);
                                    try {
                                        mAdapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        MyLogger.log(e);
                                    }
                                }
                            } else {
                                // Load-more appends to the cached list and then hands the whole
                                // list to swapData, which clears and refills the adapter's
                                // separate list.
                                mListPromotion.addAll(listPromotionPrivilege);
                                mAdapter.swapData(mListPromotion);
                                mAdapter.notifyDataSetChanged();
                            }


                            if(progressBar != null){
                                progressBar.setVisibility(View.GONE);
                                refreshLayout.setRefreshing(false);;
                            }
                        }
                    } else if (layoutNoData != null && isRefresh) {
                        mRecyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, mToken.getToken(), offset, limit, category, sort, mLatitude + "", mLongitude + "", ((BaseActivity) mActivityBase).mToken.getPhoneNumber(), classId, type);
    }

    /**
     * Static entry points used by the scroll and refresh listeners; they only forward to the
     * instance methods.
     */
    public static void loadPromotions(FavorableItemFragment fragment, boolean isRefresh) {
        fragment.loadData(isRefresh);

    }

    public static void searchPromotions(FavorableItemFragment fragment, String key, boolean isRefresh) {
        fragment.searchOnNetwork(key, isRefresh);
    }

    /**
     * Runs a search request for key, remembering it as currentSearchKey so refresh and load-more
     * repeat the same query. Unlike loadData, it sends no location, sort or type.
     */
    private void searchOnNetwork(final String key, final boolean isRefresh) {
        currentSearchKey = key;
        if (isRefresh)
            searchOffset = 0;

        // Without a token nothing is sent and nothing is cleared.
        if (mToken != null) {
            if (callListPromotion != null)
                callListPromotion.cancel();
            callListPromotion = NetWorkController.searchPromotionPrivilege(new ViettelCallback<GetListPromotionPrivilege>() {
                @Override
                public void onViettelFailure(Call<GetListPromotionPrivilege> call) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);;
                    }
                    if (call != null && call.isCanceled())
                        return;
                    if (mActivityBase != null && !mActivityBase.isFinishing()) {
                        mActivityBase.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }

                @Override
                public void onViettelSuccess(Call<GetListPromotionPrivilege> call, Response<GetListPromotionPrivilege> response) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    GetListPromotionPrivilege promotionPrivilege = response.body();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }
                    if (promotionPrivilege != null) {
                        int errorCode = promotionPrivilege.getErrorCode();
                        // Search results are used only when checkToken accepts the code and the
                        // code is exactly 0; other codes end the callback silently.
                        if (mActivityBase != null && mActivityBase.checkToken(errorCode) && errorCode == 0) {
                            ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> listPromotionPrivilege = promotionPrivilege.getData();

                            if (listPromotionPrivilege != null && listPromotionPrivilege.size() > 0) {
                                if (listPromotionPrivilege.size() < limit)
                                    canLoadMoreSearch = false;
                                else {
                                    canLoadMoreSearch = true;
                                    searchOffset += limit;
                                }

                                // A refresh replaces the search list with the response list, and
                                // later pages are appended to it before the adapter copies it.
                                if (isRefresh)
                                    mListPromotionSearch = listPromotionPrivilege;
                                else if (mListPromotionSearch != null)
                                    mListPromotionSearch.addAll(listPromotionPrivilege);

                                if (mAdapter == null) {
                                    mAdapter = new FavorableAdapter(mListPromotionSearch);
                                    if (mRecyclerView != null)
                                        mRecyclerView.setAdapter(mAdapter);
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

                            } else if (isRefresh) {
                                // No results on a refresh clear the adapter to an empty list. The
                                // no-data layout is not shown for searches.
                                if (mAdapter == null) {
                                    mAdapter = new FavorableAdapter(new ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege>());
                                    if (mRecyclerView != null)
                                        mRecyclerView.setAdapter(mAdapter);
                                } else {
                                    mAdapter.swapData(new ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege>());
                                    if (mRecyclerView != null)
                                        mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else if (mActivityBase != null && !mActivityBase.isFinishing()) {
                        mActivityBase.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }

            }, mToken.getToken(), searchOffset, limit, category, mToken.getPhoneNumber(), key, classId);
        }
    }

    /**
     * Applies new sort and category values and reloads the main list from its first page, whether
     * or not a search is active.
     */
    public void changeFilterData(int sort, int category) {
        this.sort = sort;
        this.category = category;
        loadData(true);
    }




    /**
     * Adapter over its own ArrayList; each list given to it is copied in, so later changes to the
     * fragment's lists show only after swapData and a notify call.
     */
    public class FavorableAdapter extends RecyclerView.Adapter<FavorableAdapter.FavorableViewHolder> {
        ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> listItem = new ArrayList<>();

        /**
         * Copies the given list, so the caller may go on changing its list without affecting the
         * adapter until the next swap.
         */
        public FavorableAdapter(ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> list) {
            listItem.addAll(list);
        }

        @Override
        public int getItemCount() {
            if (listItem != null) return listItem.size();
            else return 0;
        }

        /**
         * A null list is ignored and the current items stay; otherwise the items are cleared and
         * replaced with a copy of the list.
         */
        public void swapData(ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> list) {
            if (list != null) {
                if (listItem != null)
                    listItem.clear();
                else
                    listItem = new ArrayList<>();
                listItem.addAll(list);
            }
        }

        @NonNull
        @Override
        public FavorableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FavorableViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_privilege_accumulation, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FavorableViewHolder holder, int position) {
            GetListPromotionPrivilege.ItemPromotionPrivilege promotionPrivilege = listItem.get(position);
            ImageLoader.getInstance().displayImage(promotionPrivilege.getImageUrl(), holder.imgAvatar);
            holder.tvTitle.setText(promotionPrivilege.getPartnerName());
            holder.tvDescription.setText(promotionPrivilege.getTitle());
            // The discount badge shows only for a non-empty percent other than "0"; for example
            // "15" is shown as "-15%" and the other image is hidden. Both views use INVISIBLE, so
            // the row keeps its space either way.
            if (!TextUtils.isEmpty(promotionPrivilege.getPercent()) && !"0".equalsIgnoreCase(promotionPrivilege.getPercent())) {
                holder.tvSaleOff.setVisibility(View.VISIBLE);
                holder.tvSaleOff.setText("-" + promotionPrivilege.getPercent() + "%");
                holder.hopqua.setVisibility(View.INVISIBLE);
            } else {
                holder.hopqua.setVisibility(View.VISIBLE);
                holder.tvSaleOff.setVisibility(View.INVISIBLE);

            }
            // Opens the detail dialog for this item's id along with the fragment's privilegeModel
            // and location, shown frameless in the child fragment manager so it is tied to this
            // fragment.
            holder.layoutItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailPrivilegePromotionDialog promotionDialog = new DetailPrivilegePromotionDialog();
                    promotionDialog.setData(promotionPrivilege.getId(), privilegeModel, currentLocation);
                    promotionDialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_NoActionBar);
                    promotionDialog.show(getChildFragmentManager(), "");
                }
            });
        }

        /**
         * The id is just the position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public class FavorableViewHolder extends RecyclerView.ViewHolder {
            View layoutItemView;
            ImageView imgAvatar;
            TextView tvTitle;
            TextView tvDescription;
            TextView tvSaleOff;
            ImageView hopqua;

            public FavorableViewHolder(@NonNull View itemView) {
                super(itemView);
                layoutItemView = itemView;
                imgAvatar = itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvDescription = itemView.findViewById(R.id.tv_description);
                tvSaleOff = itemView.findViewById(R.id.tv_sale_off);
                hopqua = itemView.findViewById(com.sellania.vietteldiscovery.R.id.hopqua);
            }
        }
    }

    /**
     * Leaves search mode and shows the main list again. If cached items exist, a new adapter is
     * built from them; otherwise a fresh first page is requested.
     */
    public void exitSearch() {
        isSearching = false;
        currentSearchKey = "";
        if (mRecyclerView != null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }

            if (mListPromotion != null && !mListPromotion.isEmpty()) {
                mAdapter = new FavorableAdapter(mListPromotion);
                // Clearing then re-adding leaves onScrollListener as the only scroll listener on
                // the list.
                mRecyclerView.clearOnScrollListeners();
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.addOnScrollListener(onScrollListener);
            } else {
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
                loadData(true);
            }
        }
    }

    /**
     * Cleans up the query and starts a fresh search. isSearching is set even when the cleaned key
     * turns out empty, in which case no request is sent.
     */
    public void handleSearch(String key) {
        isSearching = true;
        // Each pair of spaces becomes one, so a run of three spaces becomes two. Then one leading
        // and one trailing space are removed: "  shoe " becomes " shoe ", then "shoe ", then
        // "shoe".
        String str = com.sellania.myviettelV2.util.Utils.convertStringUTF8(key).replaceAll("  ", " ");
        if (!str.isEmpty() && str.charAt(0) == ' ') {
            str = str.substring(1);
        }
        if (TextUtils.isEmpty(str))
            return;

        // Drop a trailing space
        if (str.charAt(str.length() - 1) == ' ') {
            // Only one trailing space is removed, so the key may still end with a space.
            str = str.substring(0, str.length() - 1);
        }
        if (TextUtils.isEmpty(str))
            return;

        // A new query re-enables search paging, which searchOnNetwork restarts from offset 0
        // because it is a refresh.
        canLoadMoreSearch = true;
        searchOnNetwork(str, true);
    }

    @Override
    public void onClick(View view) {
        // The retry button always reloads the main list from its first page, even in search mode.
        switch (view.getId()) {
            case R.id.btnRetry:
                progressBar.setVisibility(View.VISIBLE);
                loadData(true);
                break;
        }
    }

    /**
     * Sets the request parameters used by the next load.
     */
    public void setData(int category, int type, int sort, Location currentLocation, PrivilegeModel privilegeModel, String classId) {
        this.category = category;
        this.type = type;
        this.sort = sort;
        this.currentLocation = currentLocation;
        this.privilegeModel = privilegeModel;
        this.classId = classId;
    }

    /**
     * Same as the other overload, but also stores the given list by reference as the cached main
     * list. A later refresh clears that same list object.
     */
    public void setData(int category, int type, int sort, Location currentLocation, PrivilegeModel privilegeModel, String classId, ArrayList<GetListPromotionPrivilege.ItemPromotionPrivilege> listPromotion) {
        this.category = category;
        this.type = type;
        this.sort = sort;
        this.currentLocation = currentLocation;
        this.privilegeModel = privilegeModel;
        this.classId = classId;
        this.mListPromotion = listPromotion;
    }

    /**
     * Removes the scroll listener so the RecyclerView no longer calls back into this fragment once
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
        }
    }

    /**
     * Cancels the running request when the view goes away; its failure callback then returns
     * without a toast because the call is cancelled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (callListPromotion != null)
            callListPromotion.cancel();
    }
}
