/*
 * Lists the accounts returned for the user and lets them tick several before continuing to
 * payment. The presenter fills the list through getListAccByISDNSuccess or clears it through
 * getListAccByISDNFail. The adapter works on the same listData object and reports each tick or
 * untick through onCheck and onUnCheck. Those callbacks keep a running count that enables the done
 * button while it is above zero. Tapping done collects every item whose isCheck is true and hands
 * them to the presenter's showPayView. initLayout must run before any presenter result arrives,
 * because it creates the lists and the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.adapter.ListAccountCheckAdvanceFeeAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckAdvanceFeePostPaidFragment extends ViewFragment<CheckAdvanceFeePostPaidContract.Presenter>
        implements CheckAdvanceFeePostPaidContract.View, ListAccountCheckAdvanceFeeAdapter.OnClickCheck {

    RecyclerView mRvListAccount;
    CustomMediumTextView mTvDone;

    /**
     * The same list object the adapter was given. It is only ever cleared and refilled in place,
     * so the adapter keeps seeing current data.
     */
    private List<GetListAccByISDNResult.Data> listData;
    private List<GetListAccByISDNResult.Data> listDataChecked;
    private ListAccountCheckAdvanceFeeAdapter adapter;
    /**
     * Running total of ticked rows, changed only by the adapter callbacks.
     */
    private int countChecked ;

    public static CheckAdvanceFeePostPaidFragment getInstance() {
        return new CheckAdvanceFeePostPaidFragment();
    }


    /**
     * Used both for a failed request and for a successful but empty result. It disables done even
     * if rows had been ticked.
     */
    private void setViewFail() {
        listData.clear();
        mTvDone.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_check_advance_fee_post_paid;
    }

    @Override
    public void bindViewsByRBKPlugin(final View target) {
        super.bindViewsByRBKPlugin(target);
        mRvListAccount = (RecyclerView) target.findViewById(R.id.rv_list_account);
        mTvDone = (CustomMediumTextView) target.findViewById(com.sellania.myviettel.R.id.tv_done);
        target.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckAdvanceFeePostPaidFragment.this.onClicked(view);
            }
        });
        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckAdvanceFeePostPaidFragment.this.onClicked(view);
            }
        });
    }

    @Override
    public void getListAccByISDNFail() {
        setViewFail();
    }

    @Override
    public void getListAccByISDNSuccess(List<GetListAccByISDNResult.Data> listData) {
        // A null or empty list counts as a failure, so done stays disabled.
        if (listData == null || listData.size() == 0) {
            setViewFail();
        }
        else {
            setViewSucess(listData);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        listData = new ArrayList<>();
        listDataChecked = new ArrayList<>();
        // The adapter receives listData itself and this fragment as its tick listener.
        adapter = new ListAccountCheckAdvanceFeeAdapter(getViewContext(), listData, this);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRvListAccount);
        mRvListAccount.setAdapter(adapter);
        mTvDone.setEnabled(false);
        countChecked = 0;
    }

    @Override
    public void onCheck() {
        countChecked ++;
        // For example, two ticks and then one untick leave the count at 1, so done stays enabled.
        if (countChecked > 0) {
            mTvDone.setEnabled(true);
        }
        else {
        mTvDone.setEnabled(false);}

    }

    public void onClicked(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            Objects.requireNonNull(getActivity()).finish();
        } else if (id == com.sellania.myviettel.R.id.tv_done) {
            // Rebuilt on every tap from each item's isCheck flag rather than from countChecked, so
            // the accounts sent match the rows as they currently are.
            listDataChecked.clear();
            for (GetListAccByISDNResult.Data item: listData)
            {
                if (item.isCheck())
                {
                    listDataChecked.add(item);
                }
            }
            // The presenter receives this fragment's reusable listDataChecked, which the next tap
            // clears and refills.
            mPresenter.showPayView(listDataChecked);
        }
    }

    @Override
    public void onUnCheck() {
        // Unticking the last row brings the count to 0, which disables done.
        countChecked --;
        if (countChecked > 0) {
            mTvDone.setEnabled(true);
        }
        else {
            mTvDone.setEnabled(false);}
    }

    public void setViewSucess(List<GetListAccByISDNResult.Data> listData) {

        // Copies into the existing list instead of reassigning it, so the adapter's reference
        // stays valid before notifyDataSetChanged redraws.
        this.listData.clear();
        this.listData.addAll(listData);
        adapter.notifyDataSetChanged();
    }

}
