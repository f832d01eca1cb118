/*
 * Shows a scrolling list of money-transfer records and reports a tapped record to a registered
 * listener. On layout it checks the network, shows a progress dialog and asks the presenter for
 * the first page, then builds the list and adapter. The presenter later calls getListTranfers or
 * getListTranfersFail. The list handed to the adapter is the same one this class clears and fills,
 * so notifyDataSetChanged is enough to refresh the rows.
 */
package com.quarefen.myviettel.chuyentien.historyTransfers;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.chuyentien.ChuyenTienActivity;
import com.quarefen.myviettel.chuyentien.adapter.ListTranferMoneyHis2Adapter;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;

import java.util.ArrayList;

public class HistoryTransfersFragment extends ViewFragment<HistoryTransfersContract.Presenter> implements HistoryTransfersContract.View {
    RecyclerView recyclerHistory;
    ChuyenTienActivity chuyenTienActivity;
    TextView tv_no_data;
    private LinearLayoutManager mLayoutManager;
    private ListTranferMoneyHis2Adapter listTranferMoneyHis2Adapter;
    /**
     * Shared with the adapter; it is created in initListTranferHistory and must exist before
     * getListTranfers clears it or appends to it.
     */
    private ArrayList<TranferMoneyHisData> mTranferMoneyHisDatas;

    /**
     * Set from outside; while it is null, row taps are ignored.
     */
    private HistoryCallbackListener historyCallbackListener;

    /**
     * Counts loaded pages: it is reset to 1 on a fresh result and raised by one for each load-more
     * result.
     */
    private int page = 1;

    public static HistoryTransfersFragment getInstance() {
        return new HistoryTransfersFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);

        recyclerHistory = (RecyclerView) view.findViewById(R.id.listTranferMoneyHis);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
    }

    /**
     * Repeats the steps of initLayout. With no network it shows a toast and returns before the
     * list is rebuilt. With a null presenter it skips the request but still rebuilds the list.
     */
    public void getListHis() {
        if (mPresenter != null) {

            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                return;
            } else {
                DialogUtils.showProgressDialog(getActivity());
                // First-page request with type 1, index 1, size 20, no date range and isLoadMore
                // false, so the reply replaces the list.
                mPresenter.getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(), 1, 1, 20, null, null, false);

            }
        }
        initListTranferHistory();
    }

    @Override
    public void getListTranfers(ArrayList<TranferMoneyHisData> mTranferMoneyHisDatas, boolean isLoadmore) {
        if (isShowing()) {
            hideProgress();
        }
        // A fresh result empties the shared list first; a load-more result after page 1 sets page
        // to 2 and keeps the old rows.
        if (isLoadmore == false) {
            page = 1;
            this.mTranferMoneyHisDatas.clear();
        } else {
            page++;
        }
        // An empty batch shows tv_no_data and hides the list whatever isLoadmore is; a non-empty
        // batch is appended and the adapter is refreshed.
        if (mTranferMoneyHisDatas.size() != 0) {
            tv_no_data.setVisibility(android.view.View.GONE);
            this.mTranferMoneyHisDatas.addAll(mTranferMoneyHisDatas);
            recyclerHistory.setVisibility(android.view.View.VISIBLE);
            listTranferMoneyHis2Adapter.notifyDataSetChanged();
        } else {
            tv_no_data.setVisibility(android.view.View.VISIBLE);
            recyclerHistory.setVisibility(android.view.View.GONE);
        }

    }

    /**
     * The presenter has already dismissed the progress dialog before this is called.
     */
    @Override
    public void getListTranfersFail() {

    }

    @Override
    public void initLayout() {
        super.initLayout();

        if (mPresenter != null) {

            if (!NetworkUtils.isConnect(getViewContext())) {
                Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                return;
            } else {
                DialogUtils.showProgressDialog(getActivity());
                mPresenter.getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(), 1, 1, 20, null, null, false);

            }
        }
        initListTranferHistory();

    }

    /**
     * Replaces the data list, so any rows held before are dropped, and hands the new list to a new
     * adapter.
     */
    public void initListTranferHistory() {
        mTranferMoneyHisDatas = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerHistory.setLayoutManager(mLayoutManager);
        recyclerHistory.setItemAnimator(new DefaultItemAnimator());
        listTranferMoneyHis2Adapter = new ListTranferMoneyHis2Adapter(getViewContext(), mTranferMoneyHisDatas, new ListTranferMoneyHis2Adapter.TranferClickListener() {
            @Override
            public void onClick(android.view.View view, TranferMoneyHisData tranferMoneyHisData, int position) {
                if (historyCallbackListener != null) {
                    historyCallbackListener.onSelectListener(tranferMoneyHisData);
                }
            }
        });
        recyclerHistory.setAdapter(listTranferMoneyHis2Adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_transfers_money_fragment;
    }

    public void setHistoryCallbackListener(HistoryCallbackListener historyCallbackListener) {
        this.historyCallbackListener = historyCallbackListener;
    }

    /**
     * Implemented by the host of this fragment to receive the record behind a tapped row.
     */
    public interface HistoryCallbackListener {

        void onSelectListener(TranferMoneyHisData tranferMoneyHisData);

    }
}
