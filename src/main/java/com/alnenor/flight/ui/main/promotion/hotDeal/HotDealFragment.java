/*
 * Screen listing hot deals. It builds a HotDealAdapter whose clicks and last-row events go to
 * HotDealViewModel, starts the first load, and attaches the adapter to the rcData list once the
 * view exists. The view model's load-more and selection streams are observed here and routed to
 * promotionLoadMore and openPromotionDetail.
 */
package com.alnenor.flight.ui.main.promotion.hotDeal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.promotion.HotDeal;
import com.alnenor.flight.databinding.TrpFlightFragmentListHotDealBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.base.BaseToolbar;
import com.alnenor.flight.ui.main.promotion.HotDealAdapter;

import java.util.List;

public class HotDealFragment extends BaseFragment<TrpFlightFragmentListHotDealBinding, HotDealViewModel> {

    private HotDealAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_list_hot_deal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onViewCreated, so the same adapter and its listeners
        // survive the view being rebuilt.
        adapter = new HotDealAdapter(mViewModel::onPromotionSelected, mViewModel::onLastPosition);
        mViewModel.loadData();
        // The fragment is the lifecycle owner here, so these observers last for the fragment's
        // lifetime, not just the view's.
        mViewModel.mHotDealsLoadMore.observe(this, this::promotionLoadMore);
        mViewModel.onHotDealSelected.observe(this, HotDealFragment.this::openPromotionDetail);
    }

    @Override
    public void onToolbarUpdate(BaseToolbar toolbar) {
        super.onToolbarUpdate(toolbar);
        toolbar.setTitle(getString(R.string.trp_flight_title_hot_deal_hotel));
    }

    @Override
    public void onReceiverMessage(Event message) {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reattaches the one adapter to each newly created view.
        mViewDataBinding.rcData.setAdapter(adapter);
    }

    public void promotionLoadMore(List<HotDeal> hotDeals) {

    }

    public void openPromotionDetail(HotDeal promotion) {
    }


    @Override
    public HotDealViewModel getViewModel() {
        // Each call builds a new view model on the SDK's shared DataManager.
        return new HotDealViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }
}
