/*
 * Shows the data package list in a SuperRecyclerView, with pull-to-refresh, a back button and a
 * no-data panel that has a reload button. The fragment only renders. Views are bound in
 * bindViewsByRBKPlugin, listeners are wired in initLayout, and every user action goes to the
 * presenter. The presenter calls back into setAdapter, showNoData, hideNoData and hideRefresh.
 * initLayout dereferences the bound fields, so it relies on binding having run first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.gemvietnam.base.viper.ViewFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;

public class ListDataFragment extends ViewFragment<ListDataContract.Presenter> implements ListDataContract.View {

    ImageView mBackIv;
    SuperRecyclerView listDatas;
    TextView mMessageError;
    Button mReloadBtn;
    View mLayoutNodata;

    public static ListDataFragment getInstance() {
        return new ListDataFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_data;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mBackIv = view.findViewById(R.id.back_iv);
        listDatas = view.findViewById(com.sellania.vietteldiscovery.R.id.listDatas);
        mMessageError = view.findViewById(R.id.message_error);
        mReloadBtn = view.findViewById(R.id.reload_btn);
        mLayoutNodata = view.findViewById(R.id.layout_nodata);
    }

    @Override
    public void setAdapter(ListDatasAdapter adapter) {
        listDatas.setAdapter(adapter);
    }

    @Override
    public void showNoData(String error) {
        // The panel and the list swap visibility, so only one of them is shown at a time.
        mLayoutNodata.setVisibility(View.VISIBLE);
        listDatas.setVisibility(View.GONE);
        mMessageError.setText(error);
        // Reload is hidden only when the text equals the khong_co_du_lieu string, which the
        // presenter passes for an empty list. Server or network messages keep it visible.
        if (error.equals(getString(com.sellania.vietteldiscovery.R.string.khong_co_du_lieu)))
            mReloadBtn.setVisibility(View.GONE);
        else
            mReloadBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoData() {
        mLayoutNodata.setVisibility(View.GONE);
        listDatas.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        // Stops the swipe spinner. The presenter calls this when it returns early while offline.
        listDatas.setRefreshing(false);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        listDatas.getRecyclerView().setLayoutManager(new LinearLayoutManager(getViewContext()));
        ScreenHelpers.setDefaultItemAnimator(listDatas.getRecyclerView());
        mBackIv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mPresenter.back();
            }
        });
        listDatas.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refresh loads silently, because the swipe spinner already shows
                // activity.
                mPresenter.getAllowDataTet(true);
            }
        });
        mReloadBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // A reload from the no-data panel is not silent, so the progress view appears.
                mPresenter.getAllowDataTet(false);
            }
        });
    }
}
