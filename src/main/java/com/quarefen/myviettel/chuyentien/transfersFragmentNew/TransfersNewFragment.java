/*
 * Hosts the transfer screen as two tabs in a ViewPager, a transfer form at index 0 and a history
 * list at index 1, both obtained from the presenter. The fragment wires the two pages together:
 * picking a history entry jumps to the form and fills it, and a completed transfer reloads the
 * history. A detail button is shown only when a stored setting parses and its is_show value equals
 * 1.
 */
package com.quarefen.myviettel.chuyentien.transfersFragmentNew;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.chuyentien.ChuyenTienFragment;
import com.quarefen.myviettel.chuyentien.ServiceIntroductionActivity;
import com.quarefen.myviettel.chuyentien.historyTransfers.HistoryTransfersFragment;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.TransMoneyResult;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TransfersNewFragment extends ViewFragment<TransfresContract.Presenter> implements TransfresContract.View{

    private TransfersPageAdapter mAdapter;
    private List<Pair<String, ViewFragment>> mFragments;

    private HistoryTransfersFragment historyTransfersFragment;
    private ChuyenTienFragment transfersNewFragment;

    ImageView mBtnBack;
    ImageView img_banner;
    ViewPager viewPager;
    TabLayout tabLayout;
    Button btn_detail;
    private TransMoneyResult transMoneyResult;

    public static TransfersNewFragment getInstance(){
        return new TransfersNewFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mBtnBack =v.findViewById(R.id.btn_back);
        img_banner =v.findViewById(R.id.img_banner);
        tabLayout=v.findViewById(R.id.tab_layout);
        viewPager=v.findViewById(R.id.view_pager);
        btn_detail=v.findViewById(com.sellania.vietteldiscovery.R.id.btn_detail);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfers_new_fragment;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mBtnBack.setOnClickListener(v -> goBack(v));
        hideKeybroard();
        if (mPresenter != null){
            mFragments = new ArrayList<>();
            // The casts require the presenter to return exactly these fragment types; any other
            // type throws ClassCastException here.
            historyTransfersFragment =(HistoryTransfersFragment) mPresenter.getHistoryTransfersFragment();
            transfersNewFragment=(ChuyenTienFragment)  mPresenter.getTransfersFragment();
            // Insertion order fixes tab order, and both switchPager(0) and the history callback
            // rely on the form being first.
            mFragments.add(new Pair<>(getViewContext().getResources().getString(R.string.chuyentien), transfersNewFragment));
            mFragments.add(new Pair<>(getViewContext().getResources().getString(R.string.history_pay_), historyTransfersFragment));

            // A limit of 2 covers both pages, so neither is dropped when the user swipes between
            // them.
            viewPager.setOffscreenPageLimit(2);
            mAdapter = new TransfersPageAdapter(getChildFragmentManager());
            mAdapter.setFragments(mFragments);
            viewPager.setAdapter(mAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }
        // Runs even when the presenter is null; the pager then has no adapter, and the callbacks
        // below are skipped because both fragment fields were never set.
        switchPager(0);
        if (historyTransfersFragment != null) {
            historyTransfersFragment.setHistoryCallbackListener(new HistoryTransfersFragment.HistoryCallbackListener() {
                @Override
                public void onSelectListener(TranferMoneyHisData data) {
                    switchPager(0);
                    if (transfersNewFragment != null){
                        transfersNewFragment.setDataHistory(data);
                    }
                }
            });
        }
        if (transfersNewFragment != null) {
            transfersNewFragment.setOnChuyenTienForcusHis(new ChuyenTienFragment.OnChuyenTienForcusHis() {
                @Override
                public void chuyenTienSuccess() {
                    if (historyTransfersFragment != null) {
                        historyTransfersFragment.getListHis();
                    }
                }
            });
        }
        // Any failure reading or parsing the stored setting is swallowed, leaving the result null
        // so the button is hidden.
        try {
            transMoneyResult= GsonUtils.getFromJson(new SharedPref(getActivity()).getSettingV3().getTrans_money(),TransMoneyResult.class);
        }catch (Exception e){
        }
        if (transMoneyResult !=null&&transMoneyResult.getIs_show()==1){
            btn_detail.setVisibility(View.VISIBLE);
        }else {
            btn_detail.setVisibility(View.GONE);
        }
        btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ServiceIntroductionActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Changes the soft input mode of the whole host activity window, not just this fragment.
     */
    private void hideKeybroard(){
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Back navigation is left to the presenter's back method.
     */
    public void goBack(View v) {
        mPresenter.back();
    }

    public void switchPager(int pos) {
        viewPager.setCurrentItem(pos);
    }
}
