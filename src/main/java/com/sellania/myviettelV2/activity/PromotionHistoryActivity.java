/*
 * Lists the user's service registration and cancellation history. onCreate sends tracking events
 * and requests the history with the stored token. It then binds the list and wires pull-to-refresh
 * to reload it. Each response either replaces the adapter or shows the no-data layout.
 */
package com.sellania.myviettelV2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.adapter.PromotionHistoryAdapter;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.PromotionHisResult;

import retrofit2.Call;
import retrofit2.Response;

public class PromotionHistoryActivity extends BaseActivity {

    private RecyclerView rvHistory;

    private SwipeRefreshLayout swipeContainer;

    private RelativeLayout layoutNodata;

    private PromotionHistoryAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_history);

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectType = "MAN_HINH_LICH_SU_DANG_KY_HUY_DICH_VU";
            trackingData.objectName = "LICH_SU_DANG_KY_HUY_DICH_VU";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The extra track entry is recorded only when a token is stored.
        if(UserModel.loadData(this).getToken() != null) {
            TrackLogGami.getInstance(this).addTrackData("discover_hs", 1L);
        }

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The callback reads swipeContainer, layoutNodata and rvHistory, which are assigned just
        // below, so this relies on the response arriving after onCreate returns.
        getHistoryRegister(UserModel.loadData(this).getToken());

        rvHistory = findViewById(R.id.rvHistory);
        layoutNodata = findViewById(R.id.layout_nodata);
        swipeContainer = findViewById(R.id.swipe_container);

        rvHistory.setLayoutManager(new LinearLayoutManager(this));

        swipeContainer.setOnRefreshListener(() -> {
            refreshHistory();
        });

    }

    /**
     * With errorCode 0 the adapter is replaced by a new one holding the full list. Any other code
     * or a failed call shows the no-data layout; a later errorCode 0 hides it again.
     */
    private void getHistoryRegister(String token) {
        DialogUtils.showProgressDialog(this);
        NetWorkController.getHistoryRegister(token,new CommonCallback<PromotionHisResult>(this) {
            @Override
            public void onError(Call<PromotionHisResult> call) {
                super.onError(call);
                // Both callbacks stop the refresh spinner, so a pull-to-refresh cannot keep
                // spinning after a failure.
                DialogUtils.dismissProgressDialog();
                swipeContainer.setRefreshing(false);
                layoutNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call<PromotionHisResult> call, Response<PromotionHisResult> response) {
                super.onSuccess(call, response);
                // When the activity is gone the callback returns early, leaving the progress
                // dialog and refresh spinner untouched.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                swipeContainer.setRefreshing(false);
                DialogUtils.dismissProgressDialog();
                PromotionHisResult result = response.body();
                if(result.getErrorCode() == 0) {
                    layoutNodata.setVisibility(View.GONE);
                    adapter = new PromotionHistoryAdapter(PromotionHistoryActivity.this, result.getData());
                    rvHistory.setAdapter(adapter);
                } else {
                    layoutNodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Turns the spinner on here because getHistoryRegister serves both the first load and
     * refreshes, and either of its callbacks turns it off. Each refresh also shows the progress
     * dialog again.
     */
    void refreshHistory() {
        swipeContainer.setRefreshing(true);
        getHistoryRegister(UserModel.loadData(this).getToken());
    }
}
