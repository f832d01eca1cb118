package com.alnenor.flight.ui.main.promotion.promotionRecent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.config.FlightSDKManager;
import com.alnenor.flight.data.event.Event;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.databinding.TrpFlightFragmentListPromotionRecentBinding;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.ui.main.promotion.PromotionRecentAdapter;

import java.util.List;

import app.listener.ItemSelectForwarder;
import app.listener.MultiEventListener;
import app.observers.promotion.PromotionRecentObserver;

/**
 * The list of flight promotions, paged as it scrolls. Tapping one opens its link.
 */
public class PromotionRecentFragment extends BaseFragment<TrpFlightFragmentListPromotionRecentBinding, PromotionRecentViewModel> {

    private PromotionRecentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.trp_flight_fragment_list_promotion_recent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PromotionRecentAdapter(new ItemSelectForwarder(mViewModel, 1));
        adapter.setOnLastItemListener(new MultiEventListener(mViewModel, 1));
        mViewModel.loadData();
        mViewModel.mPromotions.observe(this, new PromotionRecentObserver(this, 0));
        mViewModel.mLink.observe(this, new PromotionRecentObserver(this, 1));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(view.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        ((ViewGroup) mViewDataBinding.getRoot()).addView(recyclerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void onPromotionsLoaded(PromotionRecentFragment fragment, List<PromotionRecent> promotions) {
        fragment.adapter.addData(promotions);
    }

    public static void onLinkChanged(PromotionRecentFragment fragment, String link) {
        if (!TextUtils.isEmpty(link)) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void onReceiverMessage(Event message) {

    }

    @Override
    public PromotionRecentViewModel getViewModel() {
        return new PromotionRecentViewModel(FlightSDKManager.getInstance().sdkContainer.dataManager);
    }
}
