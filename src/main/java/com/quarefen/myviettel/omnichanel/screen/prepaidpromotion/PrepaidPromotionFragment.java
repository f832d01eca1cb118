/*
 * Shows up to the loaded prepaid promotions in a pull-to-refresh list, or an empty-state layout
 * when there are none. At layout setup it sends a window-open tracking event, wires the back
 * button to the presenter and registers the refresh listener, which asks the presenter to reload.
 * The presenter answers through initListPrepaid or showNetworkError. The fragment keeps one list
 * that it clears and refills on each result and shares with the adapter.
 */
package com.quarefen.myviettel.omnichanel.screen.prepaidpromotion;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

public class PrepaidPromotionFragment extends ViewFragment<PrepaidPromotionContract.Presenter> implements PrepaidPromotionContract.View {

    View layoutNoPrepaidPromotion;
    ImageView btn_back;

    SuperRecyclerView recyclerView;
    /**
     * Shared with the adapter, which holds this same instance, so clearing it empties the
     * adapter's data too.
     */
    private List<PrepaidPromotionModel> prepaidPromotions = new ArrayList<>();
    private PrepaidPromotionAdapter adapter;
    public String TAG = "PrepaidPromotionFragment";

    public static PrepaidPromotionFragment getInstance() {
        return new PrepaidPromotionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_prepaid_promotion;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        this.btn_back = view.findViewById(R.id.btn_back);
        this.recyclerView = view.findViewById(R.id.recycler_view_prepaid_promotion);

        layoutNoPrepaidPromotion = view.findViewById(R.id.layout_no_prepaid_promotion);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking failures are caught so that the back button and refresh listener are still set
        // up.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_LS_DONG_CUOC_TRUOC_CD";
            data.objectType = "DONG_CUOC_TRUOC_CD";
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPresenter.back();
            }
        });
        // Only the refresh listener is set here; the layout manager and adapter are attached when
        // data arrives.
        initRecyclerView();


    }


    @Override
    public void initListPrepaid(List<PrepaidPromotionModel> prepaidPromotionList) {
        try {
            if (prepaidPromotionList != null && !prepaidPromotionList.isEmpty()) {
                layoutNoPrepaidPromotion.setVisibility(View.GONE);
                // Runs on every non-empty result, so each reload sets the layout manager again and
                // replaces the adapter with a new one.
                RecyclerUtils.setupVerticalRecyclerView(getViewContext(), recyclerView.getRecyclerView());
                prepaidPromotions.clear();
                prepaidPromotions.addAll(prepaidPromotionList);
                adapter = new PrepaidPromotionAdapter(prepaidPromotions, getViewContext());
                recyclerView.setAdapter(adapter);
            } else {
                // The shared list is cleared and any existing adapter notified, so rows from an
                // earlier load disappear before the empty layout is shown.
                prepaidPromotions.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                recyclerView.setRefreshing(false);
                layoutNoPrepaidPromotion.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initRecyclerView() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off again in showNetworkError and on the empty-result
                // path.
                recyclerView.setRefreshing(true);
                mPresenter.getListPrepaid();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showNetworkError() {
        recyclerView.setRefreshing(false);
        Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
    }
}
