/*
 * View holder for the discovery grid of utility features. onBind shows up to the configured number
 * of features in a 4-column grid, or 6 columns on tablets, using a new TienIchApdater that
 * receives the caller's click, callback and web-view hooks. It hides the row when there is nothing
 * to show. Tapping "all" first sends a tracking event and then calls the listener set through
 * setOnBlockDiscoverListener, which must be set before any click.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;

import java.util.ArrayList;

public class DiscoveryHolder extends RecyclerView.ViewHolder {

    private onClickBlockDiscoverListener onBlockDiscoverListener;
    private TienIchApdater tienIchApdater;
    private TextView tvTitle, txtDiscoveryAll;
    private RecyclerView rcvDiscovery;

    public DiscoveryHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_discovery);
        rcvDiscovery = itemView.findViewById(R.id.rv_discovery);
        txtDiscoveryAll = itemView.findViewById(R.id.tv_discovery_all);
    }

    public void onBind(ArrayList<GetKeywordHotResult.Feature> list,
                       Context context,
                       BaseActivity activity,
                       TienIchApdater.IOnclickUntil listener,
                       TienIchApdater.IMcaCallback mCallback,
                       TienIchApdater.CallApiOpenWebView mOpenWebView,
                       TienIchApdater.OnClickExtensionsListener mClickExtensions,
                       TabConfigModel.DisplayConfig displayConfig,
                       boolean isLogin,
                       EcommerceHomeActivity.callBackToLogInsider mCallbackToLog) {
        // The block is shown only when the list has items and, if a config exists, its
        // display_item is positive. Otherwise the row is collapsed.
        if (list != null && list.size() > 0 && (displayConfig == null || displayConfig.getDisplay_item() > 0)) {


            ArrayList<GetKeywordHotResult.Feature> showItems = new ArrayList<>();

            // With 10 features and display_item 8, the first 8 are kept. With 5 features and
            // display_item 8, the condition fails and all 5 are kept.
            if (displayConfig != null && list.size() >= displayConfig.getDisplay_item()) {
                showItems.clear();
                for (int i = 0; i < displayConfig.getDisplay_item(); i++) {
                    showItems.add(list.get(i));
                }
            } else {
                showItems.clear();
                for (int i = 0; i < list.size(); i++) {
                    showItems.add(list.get(i));
                }
            }

            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            // A new adapter is built on every bind, so the extension and log callbacks must be
            // attached again each time, as the next two lines do.
            tienIchApdater = new TienIchApdater(showItems, context, 0, listener, activity, mCallback, mOpenWebView);
            tienIchApdater.setClickExtensionsListener(mClickExtensions);
            tienIchApdater.setCallBackToLogInsider(mCallbackToLog);

            // The title changes only when the config supplies a non-empty one; otherwise the
            // layout's text remains.
            if (displayConfig != null && !StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                tvTitle.setText(displayConfig.getTitle());
            }


            // A smallest screen width of at least 600dp counts as a tablet. For example, a 600dp
            // device gets 6 columns and a 411dp phone gets 4. activity must be non-null because
            // its resources are read.
            boolean isTablet = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
            int numOfColumns = isTablet ? 6 : 4;

            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, numOfColumns);
            rcvDiscovery.setLayoutManager(layoutManager);
            // Disabling nested scrolling lets the grid scroll with the outer list instead of on
            // its own.
            rcvDiscovery.setNestedScrollingEnabled(false);
            rcvDiscovery.setAdapter(tienIchApdater);

            txtDiscoveryAll.setOnClickListener(view -> dispatchClickAll(DiscoveryHolder.this, view));

            // Larger text sizes are applied only on tablets; on phones the sizes are not set here.
            if (isTablet) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                txtDiscoveryAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

        } else {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    /**
     * The tracking event is sent first, and its errors are only printed. The listener call comes
     * after the try block, so a missing listener throws here.
     */
    private static void dispatchClickAll(DiscoveryHolder holder, View view) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.objectType = "TIEN_ICH_KHAM_PHA";
            trackingData.objectName = "MAN_HINH_TIEN_ICH_KHAM_PHA";
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            EventData eventDataNew = new EventData();
            eventDataNew.eventCommand = "TAT_CA";
            trackingData.eventData = eventDataNew;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.onBlockDiscoverListener.onClickAllDiscover();
    }

    public void setOnBlockDiscoverListener(onClickBlockDiscoverListener onBlockDiscoverListener) {
        this.onBlockDiscoverListener = onBlockDiscoverListener;
    }

    public interface onClickBlockDiscoverListener {
        void onClickAllDiscover();
    }
}
