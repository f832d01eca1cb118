/*
 * Shows one page of cart vouchers in a vertical RecyclerView, or a no-data layout when there are
 * none. initLayout asks the presenter for the list, and the presenter calls back
 * setListCartVoucher. That callback builds the row adapter and routes row taps to the presenter's
 * pushViewDetail. bindViewsByRBKPlugin must run before that callback, since it fills both view
 * fields the callback uses.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.pagermyevoucher.adapter.MVMyEVoucherPagerAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class MVMyEVoucherPagerFragment extends ViewFragment<MVMyEVoucherPagerContract.Presenter> implements MVMyEVoucherPagerContract.View {

    RecyclerView rclMyVoucherContent;
    LinearLayout lnNoData;

    private List<MVCartModel> mvCartModels;
    private MVMyEVoucherPagerAdapter mvMyEVoucherPagerAdapter;

    /**
     * Creates a bare instance with no arguments; the voucher list and page type are held by the
     * presenter, not the fragment.
     */
    public static MVMyEVoucherPagerFragment getInstance() {
        MVMyEVoucherPagerFragment myVoucherContentFragment = new MVMyEVoucherPagerFragment();
        return myVoucherContentFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_myevoucher_pager_content;
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rclMyVoucherContent = view.findViewById(R.id.rcl_my_voucher_content);
        lnNoData = view.findViewById(R.id.ln_no_data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPresenter.getListCart();
    }

    @Override
    public void setListCartVoucher(List<MVCartModel> mvCartModelList, int type) {
        // Null and empty lists both show the no-data layout. A list with at least one item gets a
        // fresh adapter on each call, built over a copy so later changes to the caller's list
        // don't reach the rows.
        if (mvCartModelList != null && mvCartModelList.size() > 0) {
            lnNoData.setVisibility(View.GONE);
            mvCartModels = new ArrayList<>(mvCartModelList);
            mvMyEVoucherPagerAdapter = new MVMyEVoucherPagerAdapter(getViewContext(), mvCartModels);
            rclMyVoucherContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            ScreenHelpers.setDefaultItemAnimator(rclMyVoucherContent);
            rclMyVoucherContent.setAdapter(mvMyEVoucherPagerAdapter);
            mvMyEVoucherPagerAdapter.setItemClickListener(new MVMyEVoucherPagerAdapter.AdapterItemTouchListener() {
                @Override
                public void onRequestSelect(int pos, MVCartModel mvCartModel) {
                    mPresenter.pushViewDetail(mvCartModel);
                }
            });
        } else {
            lnNoData.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the progress dialog is closed whether or not data arrived.
        DialogUtils.dismissProgressDialog();
    }


}
