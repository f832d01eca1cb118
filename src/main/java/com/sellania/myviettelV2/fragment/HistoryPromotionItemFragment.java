/*
 * Shows a paged list of promotion history records of one type, fetched over the network with the
 * signed-in user's token and phone number. onCreateView reads the type from the fragment
 * arguments, then wires the list, swipe-refresh and retry button and starts a first refresh load.
 * loadData asks for `number` records starting at `start`: a refresh replaces the list and adapter,
 * while a scroll-to-end load appends and moves `start` forward. canLoadMore gates paging; it is
 * cleared while a page is pending and stays false once a short page arrives. Search mode sends
 * refresh and paging to the search path, and exitSearch puts the full list back into the adapter.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetHistoryPromotion;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryPromotionItemFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Accumulated history shown outside search; replaced on a refresh, extended by later pages,
     * and handed back to the adapter by exitSearch.
     */
    ArrayList<GetHistoryPromotion.HistoryPromotionModel> listHistoryModel = new ArrayList<>();
    ArrayList<GetHistoryPromotion.HistoryPromotionModel> listSearchHistoryModel = new ArrayList<>();
    SwipeRefreshLayout refreshLayout;
    HistoryPromotionAdapter mHistoryAdapter;
    RecyclerView mRecyclerView;
    View layoutNodata, progressBar;
    /**
     * Sent with every request; stays 0 when the arguments carry no "type".
     */
    int historyType = 0;
    /**
     * Offset of the next page: reset to 0 on refresh and advanced by number after each full page,
     * so after two full pages of 15 it is 30.
     */
    int start = 0;
    int searchOffset = 0;
    /**
     * Page size, and also the threshold that decides whether another page may exist.
     */
    int number = 15;
    /**
     * Cleared when a load-more starts and by a short page; set back to true only when a full page
     * arrives.
     */
    boolean canLoadMore = true;
    boolean isSearching = false;
    String currentSearchKey = "";
    /**
     * Latest request, kept so a newer load or onDestroyView can cancel it.
     */
    Call<GetHistoryPromotion> callGetHistoryPromotion;

    private void initViewHistoryPromotionItem(View parent) {
        mRecyclerView = parent.findViewById(R.id.recycler_view);
        layoutNodata = parent.findViewById(R.id.layout_nodata);
        progressBar = parent.findViewById(R.id.progress_bar);
        refreshLayout = parent.findViewById(R.id.swipe_refresh_layout);

        // Must stay a LinearLayoutManager because onScrolled casts the layout manager to that
        // class.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivityBase));
        parent.findViewById(R.id.btnRetry).setOnClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Becomes true only after a fling settles, so reaching the last row requests more only
            // after the user has scrolled, not merely because a short list already shows its last
            // item.
            boolean isScroll = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();

                // With 15 rows the check passes once the last visible position is 14.
                if (isScroll && pastVisibleItems == totalItemCount - 1) {
                    if (canLoadMore && !refreshLayout.isRefreshing()) {
                        // Both flags drop before the request so further scroll events during the
                        // pending load cannot start a duplicate page; the success callback
                        // restores canLoadMore.
                        isScroll = false;

                        progressBar.setVisibility(View.VISIBLE);
                        canLoadMore = false;
                        if (!isSearching) {
                            loadPromotionHistory(HistoryPromotionItemFragment.this, false);
                        } else {
                            searchPromotionHistory(HistoryPromotionItemFragment.this, currentSearchKey, false);
                        }
                    }

                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isSearching) {
                    loadPromotionHistory(HistoryPromotionItemFragment.this, true);
                } else {
                    searchPromotionHistory(HistoryPromotionItemFragment.this, currentSearchKey, true);
                }
            }
        });
        // Spinner shown before the first load; either callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        loadData(true);
    }
    /**
     * Fetches one page at start; a refresh resets the offset first so the request begins at the
     * first record.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            start = 0;
        }
        // Cancelling the previous call keeps a stale response from overwriting the list.
        if (callGetHistoryPromotion != null) {
            callGetHistoryPromotion.cancel();
        }
        // Without an activity or token no request is made; hiding the spinner keeps it from
        // spinning with nothing pending.
        if (mActivityBase == null || mActivityBase.mToken == null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (callGetHistoryPromotion != null){
                callGetHistoryPromotion.cancel();
            }
            callGetHistoryPromotion = NetWorkController.getHistoryPromotion(new ViettelCallback<GetHistoryPromotion>() {
                @Override
                public void onViettelFailure(Call<GetHistoryPromotion> call) {
                    // The response may arrive after the fragment has left its activity, so nothing
                    // is touched then.
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }
                    // A cancelled call only clears the spinners, with no error toast or empty
                    // view.
                    if (call != null && call.isCanceled()) {
                        return;
                    }
                    if (mActivityBase != null && !mActivityBase.isFinishing()) {
                        showToast(R.string.error_fail_default);
                    }
                    // Only a failed refresh swaps the list for the empty view; a failed load-more
                    // keeps the rows already shown.
                    if (layoutNodata != null && isRefresh) {
                        mRecyclerView.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onViettelSuccess(Call<GetHistoryPromotion> call, Response<GetHistoryPromotion> response) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    GetHistoryPromotion data = response.body();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    }
                    if (data != null) {
                        // checkToken decides from the error code whether the payload is usable;
                        // otherwise the server message is shown.
                        if (mActivityBase != null && mActivityBase.checkToken(data.getErrorCode())) {
                            ArrayList<GetHistoryPromotion.HistoryPromotionModel> listData = data.getData();
                            if (listData != null && listData.size() > 0) {
                                if (mRecyclerView != null) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    layoutNodata.setVisibility(View.GONE);
                                }
                                if (isRefresh) {
                                    // The field and the new adapter hold the same list object, so
                                    // the addAll on later pages is what the adapter shows after
                                    // notifyDataSetChanged.
                                    listHistoryModel = listData;
                                    mHistoryAdapter = new HistoryPromotionAdapter(listData);
                                    if (mRecyclerView != null) {
                                        mRecyclerView.setAdapter(mHistoryAdapter);
                                    }
                                } else {
                                    listHistoryModel.addAll(listData);
                                    if (mRecyclerView != null && mRecyclerView.getRecycledViewPool() != null) {
                                        // Dropping recycled views before the full rebind makes
                                        // every row inflate and bind afresh.
                                        mRecyclerView.getRecycledViewPool().clear();
                                    }
                                    mHistoryAdapter.notifyDataSetChanged();
                                }
                                // With number 15, a page of 15 sets start to start+15 and allows
                                // more; a page of 9 ends paging. An empty page leaves canLoadMore
                                // false, as the scroll listener set it.
                                if (listData.size() < number) {
                                    canLoadMore = false;
                                } else {
                                    canLoadMore = true;
                                    start = start + number;
                                }
                            } else {
                                // An empty first page shows the empty view; an empty later page
                                // changes nothing on screen.
                                if (layoutNodata != null && isRefresh) {
                                    if (mRecyclerView != null) {
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                    layoutNodata.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            String errorMessage = data.getMessage();
                            // Falls back to the default error text when the server sends no
                            // message.
                            if (TextUtils.isEmpty(errorMessage)) {
                                errorMessage = getString(R.string.error_fail_default);
                            }
                            if (mActivityBase != null && !mActivityBase.isFinishing()) {
                                mActivityBase.showToastShort(errorMessage);
                            }
                        }
                    } else {
                        // A null body is treated like a failure, but only on a refresh.
                        if (layoutNodata != null && isRefresh) {
                            mRecyclerView.setVisibility(View.GONE);
                            layoutNodata.setVisibility(View.VISIBLE);
                            ((BaseActivity) mActivityBase).showToast(R.string.error_fail_default);
                        }
                    }
                }
            }, mActivityBase.mToken.getToken(), mActivityBase.mToken.getPhoneNumber(),
                    start, number, historyType);
        }
    }

    /**
     * Static entry points the scroll and refresh listeners use to reach the instance methods.
     */
    public static void loadPromotionHistory(HistoryPromotionItemFragment fragment, boolean isRefresh) {
        fragment.loadData(isRefresh);
    }

    public static void searchPromotionHistory(HistoryPromotionItemFragment fragment, String query, boolean isRefresh) {
        fragment.searchOnNetwork(query, isRefresh);
    }

    /**
     * Binds each history record to an item_history_promotion row.
     */
    public class HistoryPromotionAdapter extends RecyclerView.Adapter<HistoryPromotionAdapter.ViewHolder> {

        ArrayList<GetHistoryPromotion.HistoryPromotionModel> listData;

        public HistoryPromotionAdapter(ArrayList<GetHistoryPromotion.HistoryPromotionModel> listData){
            this.listData = listData;
        }
        @Override
        public int getItemCount() {
            // A null list counts as empty rather than failing.
            if (listData != null){
                return listData.size();
            }
            return 0;
        }

        /**
         * Swaps the list without notifying; the caller must call notifyDataSetChanged, as
         * exitSearch does.
         */
        public void setListData(ArrayList<GetHistoryPromotion.HistoryPromotionModel> listData) {
            this.listData = listData;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HistoryPromotionAdapter.ViewHolder(LayoutInflater.from(mActivityBase).inflate(R.layout.item_history_promotion, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GetHistoryPromotion.HistoryPromotionModel model = listData.get(position);
            if (model != null){
                // Type 1 rows get the discount icon and a percent label; every other type gets the
                // stamp icon and label. Code and end time share one line in both cases.
                if(model.getType() == 1) {
                    holder.imgAvatar.setImageResource(R.drawable.ic_doidiem);
                    holder.tvCode.setText(model.getCode()+" - "+model.getEndTime());
                    holder.tvTitle.setText(model.getPartnerName());
                    holder.tvType.setText("Giảm giá "+model.getPercent()+"%");
                } else {
                    holder.imgAvatar.setImageResource(R.drawable.ic_tichtem);
                    holder.tvCode.setText(model.getCode()+" - "+model.getEndTime());
                    holder.tvTitle.setText(model.getPartnerName());
                    holder.tvType.setText("Tích tem");
                }
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            View divider, historyItemView;
            TextView tvTitle, tvCode, tvType;
            ImageView imgAvatar;

            public ViewHolder(View itemView) {
                super(itemView);
                historyItemView = itemView;
                divider = itemView.findViewById(R.id.divider);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvCode = itemView.findViewById(R.id.tv_code);
                tvType = itemView.findViewById(R.id.tv_type);
                imgAvatar = itemView.findViewById(R.id.imgIcon);
            }
        }

    }

    /**
     * The type travels in the arguments under "type", the same key onCreateView reads, so it
     * survives the system recreating the fragment.
     */
    public static HistoryPromotionItemFragment newInstance(int type) {
        HistoryPromotionItemFragment fragment = new HistoryPromotionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Records the key that later refresh and paging calls pass back in, and on a refresh resets
     * the search offset to 0.
     */
    private void searchOnNetwork(String query, boolean isRefresh) {
        currentSearchKey = query;
        if (isRefresh) {
            searchOffset = 0;
        }
    }

    /**
     * Leaves search mode and shows listHistoryModel again, creating and attaching an adapter if
     * none exists yet.
     */
    public void exitSearch() {
        isSearching = false;
        listSearchHistoryModel = new ArrayList<>();
        if (mHistoryAdapter == null) {
            mHistoryAdapter = new HistoryPromotionAdapter(listHistoryModel);
            if (mRecyclerView != null) {
                mRecyclerView.setAdapter(mHistoryAdapter);
            }
        } else {
            mHistoryAdapter.setListData(listHistoryModel);
            mHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isSearching is set before any check, so search mode holds even when the trimmed text ends up
     * empty.
     */
    public void handleSearchHistoryPromotionItem(String textSearch) {
        isSearching = true;
        textSearch = com.sellania.myviettelV2.util.Utils.convertStringUTF8(textSearch);
        // One pass halves runs of spaces, so "  ab  c " becomes " ab c ", then the next steps trim
        // it to "ab c".
        textSearch = textSearch.replaceAll("  ", " ");
        // Only a single leading space is removed, which suffices after the collapse above for runs
        // of up to three spaces.
        if (!textSearch.isEmpty() && textSearch.charAt(0) == ' ') {
            textSearch = textSearch.substring(1);
        }
        if (TextUtils.isEmpty(textSearch)) {
            return;
        }
        // Reached only with non-empty text, so the index is valid.
        if (textSearch.charAt(textSearch.length() - 1) == ' ') {
            textSearch = textSearch.substring(0, textSearch.length() - 1);
        }
        if (TextUtils.isEmpty(textSearch)) {
            return;
        }
        searchOnNetwork(textSearch, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRetry:
                // Retry reloads only outside search mode and always as a refresh from the first
                // page.
                if (!isSearching) {
                    progressBar.setVisibility(View.VISIBLE);
                    loadData(true);
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_list_view, container, false);
        Bundle bundle = getArguments();
        // Missing arguments or key keep historyType at 0.
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                historyType = bundle.getInt("type");
            }
        }
        initViewHistoryPromotionItem(mView);
        return mView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is cancelled so its result is discarded once the views are gone.
        if (callGetHistoryPromotion != null){
            callGetHistoryPromotion.cancel();
        }
    }
}
