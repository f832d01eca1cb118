/*
 * Shows the prepaid promotion history as a list with pull-to-refresh, a back button and an
 * empty-state layout. During layout setup it sends a tracking event, creates the adapter around
 * its own list and wires refresh to the presenter's getListPrepaid. Results arrive through
 * initListPrepaid, which replaces the contents of the shared list in place and notifies the
 * adapter, so the fragment and the adapter work on the same list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.history;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.model.PrepaidPromotionModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class PrepaidHistoryFragment extends ViewFragment<PrepaidHistoryContract.Presenter> implements PrepaidHistoryContract.View {

    public String TAG = ngun.fwxn(6521);

    ImageView btn_back;

    SuperRecyclerView recyclerView;

    View layoutNoPrepaidPromotion;

    private List<PrepaidPromotionModel> prepaidPromotions;

    private PrepaidHistoryAdapter adapter;

    public static PrepaidHistoryFragment getInstance() {
        return new PrepaidHistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_prepaid_promotion;
    }

    private void initRecyclerView() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), recyclerView.getRecyclerView());
        // This ArrayList is handed to the adapter and later refilled in place rather than
        // reassigned, so the adapter keeps seeing the current data.
        prepaidPromotions = new ArrayList<>();
        adapter = new PrepaidHistoryAdapter(prepaidPromotions, getViewContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays visible until initListPrepaid turns it off.
                recyclerView.setRefreshing(true);
                mPresenter.getListPrepaid();
            }
        });
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btn_back = (ImageView) view.findViewById(R.id.btn_back);
        recyclerView = (SuperRecyclerView) view.findViewById(R.id.recycler_view_prepaid_promotion);
        layoutNoPrepaidPromotion = (View) view.findViewById(R.id.layout_no_prepaid_promotion);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking is wrapped so that any exception from building or sending the event is only
        // printed and does not stop the list and the back button from being set up.
        try {
            TrackingData data = new TrackingData();
            data.eventType = ngun.fwxn(6522);
            data.objectName = ngun.fwxn(6523);
            data.objectType = ngun.fwxn(6524);
            data.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the views found in bindViewsByRBKPlugin, so those fields must already be set.
        initRecyclerView();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();
            }
        });
    }

    @Override
    public void initListPrepaid(List<PrepaidPromotionModel> prepaidPromotions) {
        // Stops the refresh spinner for every result, including an empty or null list.
        recyclerView.setRefreshing(false);

        if (prepaidPromotions != null && !prepaidPromotions.isEmpty()) {
            layoutNoPrepaidPromotion.setVisibility(View.GONE);

            // Clearing and then calling addAll keeps the adapter's list reference. The incoming
            // list must be a different object from the held list, or the clear would empty both.
            this.prepaidPromotions.clear();
            this.prepaidPromotions.addAll(prepaidPromotions);
            Log.d(TAG, ngun.fwxn(6525) + prepaidPromotions.size() + ngun.fwxn(6526) + this.prepaidPromotions.size());
            adapter.notifyDataSetChanged();
        } else {
            this.prepaidPromotions.clear();
            adapter.notifyDataSetChanged();
            layoutNoPrepaidPromotion.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNetworkError() {
        // Reports the missing connection with a toast; the list and the refresh state stay as they
        // were.
        Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
    }
}
