/*
 * Shows a paged list of money transfer history records. It loads the first page when the layout is
 * built, loads further pages as the user scrolls, and reloads from page 1 on pull-to-refresh or
 * after a date range is chosen. The fragment keeps the page counter and the accumulated list,
 * while the presenter sends the requests and calls getListTranfers with each result. The loadMore
 * flag on each result decides whether the page replaces or extends the list, and a page of 20
 * items turns scrolling for more on while any shorter page turns it off.
 */
package com.quarefen.myviettel.chuyentien.tranferMoneyHistory;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.chuyentien.adapter.ListTranferMoneyHisAdapter;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.HeaderLayout;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fragment : TranferMoneyHisFragment
 */
public class TranferMoneyHisFragment extends ViewFragment<TranferMoneyHisContract.Presenter> implements TranferMoneyHisContract.View {

    SuperRecyclerView mListTranferMoneyHis;
    ImageView mGroupIv;
    NCustomProgressBar mCustomProgressBar;
    HeaderLayout mTranferMoneyHl;
    android.view.View llNoDataLixi;
    private ArrayList<TranferMoneyHisData> tranferMoneyHisDatas;
    private ListTranferMoneyHisAdapter listTranferMoneyHisAdapter;
    /**
     * 1-based page number for the next request. It advances only when a non-empty page arrives and
     * goes back to 1 on pull-to-refresh and when a new date range is picked.
     */
    private int offset = 1;

    /**
     * Turns the scroll-to-end callback on or off. When on, the callback asks the presenter for the
     * page numbered by the current offset. When off, passing null removes the callback, so
     * reaching the end requests nothing. Both branches hide the more-progress and clear the
     * widget's loading-more state.
     */
    private void enableLoadMore(boolean enable) {
        if (enable) {
            mListTranferMoneyHis.hideMoreProgress();
            mListTranferMoneyHis.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                    mPresenter.onMoreListTranfer(getOffset(TranferMoneyHisFragment.this));
                }
            }, 1);
        } else {
            mListTranferMoneyHis.hideMoreProgress();
            mListTranferMoneyHis.setupMoreListener(null, 0);
        }
        mListTranferMoneyHis.setLoadingMore(false);
    }


    public static TranferMoneyHisFragment getInstance() {
        return new TranferMoneyHisFragment();
    }


    public static int getOffset(TranferMoneyHisFragment fragment) {
        return fragment.offset;
    }

    public static void resetOffset(TranferMoneyHisFragment fragment) {
        fragment.offset = 1;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mListTranferMoneyHis = (SuperRecyclerView) rootView.findViewById(R.id.listTranferMoneyHis);
        mGroupIv = (ImageView) rootView.findViewById(R.id.group_iv);
        mCustomProgressBar = (NCustomProgressBar) rootView.findViewById(R.id.n_custom_progressBar);
        mTranferMoneyHl = (HeaderLayout) rootView.findViewById(R.id.tranfer_money_hl);
        llNoDataLixi = rootView.findViewById(R.id.ll_nodata);
        mGroupIv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                TranferMoneyHisFragment.this.groupIvClick();
            }
        });
    }

    @Override
    public void filterTime(Calendar fCld, Calendar Tcld) {
        // The new range's request asks for page 1, so the count starts again there.
        resetOffset(this);
        mCustomProgressBar.setVisibility(android.view.View.VISIBLE);
        mGroupIv.setEnabled(true);
    }

    /**
     * Merges a received page into the list: a fresh load clears the list first, and a load-more
     * only hides the progress. For example, a first page of 20 fills the list, enables load-more
     * and moves offset from 1 to 2. A following page of 7 is appended, disables load-more and
     * moves offset to 3. A null or empty page leaves offset unchanged and disables load-more. The
     * no-data view appears only when the whole accumulated list ends up empty.
     */
    @Override
    public void getListTranfers(ArrayList<TranferMoneyHisData> tranferMoneyHisDatas, boolean loadMore) {
        if (!loadMore) {
            this.tranferMoneyHisDatas.clear();
        } else {
            mCustomProgressBar.setVisibility(android.view.View.GONE);
        }
        if (tranferMoneyHisDatas == null || tranferMoneyHisDatas.isEmpty()) {
            enableLoadMore(false);
        } else {
            // The requests ask for 20 items per page, so a shorter page is treated as the last
            // one.
            if (tranferMoneyHisDatas.size() < 20) {
                enableLoadMore(false);
            } else {
                enableLoadMore(true);
            }
            this.tranferMoneyHisDatas.addAll(tranferMoneyHisDatas);
            this.offset++;
        }
        listTranferMoneyHisAdapter.notifyDataSetChanged();
        mCustomProgressBar.setVisibility(android.view.View.GONE);
        if (this.tranferMoneyHisDatas.isEmpty()) {
            llNoDataLixi.setVisibility(android.view.View.VISIBLE);
        } else {
            llNoDataLixi.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Disables the icon so the dialog cannot be opened twice; onCancelListenerDialog or filterTime
     * enables it again.
     */
    public void groupIvClick() {
        mGroupIv.setEnabled(false);
        mPresenter.onGroupClick();
    }


    @Override
    public void initLayout() {
        super.initLayout();
        // The list and adapter must exist before the first request, because getListTranfers clears
        // and fills that list. The initial request asks for page 1 of 20 with the range the
        // presenter holds, which is null at both ends until one is picked.
        initListTranfer();
        mPresenter.getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(), this.offset, 20, mPresenter.getFromTime(), mPresenter.getToTime(),false);
        this.refresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tranfer_money_his;
    }


    public void initListTranfer() {
        tranferMoneyHisDatas = new ArrayList<>();
        llNoDataLixi.setVisibility(android.view.View.GONE);
        mListTranferMoneyHis.getRecyclerView().setLayoutManager(new LinearLayoutManager(getViewContext()));
        ScreenHelpers.setDefaultItemAnimator(mListTranferMoneyHis.getRecyclerView());
        mCustomProgressBar.setVisibility(android.view.View.VISIBLE);
        listTranferMoneyHisAdapter = new ListTranferMoneyHisAdapter(getViewContext(), tranferMoneyHisDatas, new ListTranferMoneyHisAdapter.TranferMoneyHisClickListener() {
            @Override
            public void onClick(android.view.View v, int pos) {

            }
        });
        mListTranferMoneyHis.setAdapter(listTranferMoneyHisAdapter);
    }


    @Override
    public void onCancelListenerDialog() {
        mGroupIv.setEnabled(true);
    }

    /**
     * On a failed request only the spinner is hidden; the list, the offset and the load-more state
     * stay as they were.
     */
    @Override
    public void onErrorListTranferMoneyHistory() {
        mCustomProgressBar.setVisibility(android.view.View.GONE);
    }

    /**
     * Registers the pull-to-refresh handler. It stops the refresh indicator at once, resets the
     * counter and requests page 1 with loadMore false, so the result replaces the list rather than
     * extending it.
     */
    public void refresh() {
        mListTranferMoneyHis.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mListTranferMoneyHis.setRefreshing(false);
                mListTranferMoneyHis.hideProgress();
                resetOffset(TranferMoneyHisFragment.this);
                mPresenter.getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(), getOffset(TranferMoneyHisFragment.this), 20, mPresenter.getFromTime(), mPresenter.getToTime(),false);
            }
        });
    }
}
