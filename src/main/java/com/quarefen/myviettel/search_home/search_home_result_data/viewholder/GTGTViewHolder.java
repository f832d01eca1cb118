/*
 * Shows the value-added services block of the search results as a horizontal list. It uses the
 * same three states as the feature block: a placeholder while searching with no results, a
 * collapsed row when there are no results, and the list once services arrive. Tapping a service
 * converts it to the other ServiceModel type, serializes it to JSON and starts GTGTServiceActivity
 * with a fixed route and that JSON. The margin decoration is added only once per holder, because
 * holders are reused across binds.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_vas.GTGTAdapter;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.MarginStartItemDecoration;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;

public class GTGTViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rcvData;
    private GTGTAdapter adapter;
    View layoutPlace;
    /**
     * Holders are rebound many times. Adding the decoration on every bind would stack another 16dp
     * margin each time.
     */
    private boolean isItemDecorationAdded = false;


    public GTGTViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(this.itemView);
    }

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View target) {
        rcvData = target.findViewById(R.id.rcv_data);
        layoutPlace = target.findViewById(com.sellania.vietteldiscovery.R.id.layout_place);
    }

    public void onBind(final Activity mActivity, final ArrayList<ServiceModel> servicesResultSearch, boolean searchInProgress) {

        // A null list and an empty list are handled the same way.
        if (servicesResultSearch == null || (servicesResultSearch != null && servicesResultSearch.size() == 0)) {

            if (searchInProgress) {
                layoutPlace.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                itemView.setVisibility(View.GONE);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else {
            layoutPlace.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            // Unlike the feature block, the filled row wraps its width instead of matching the
            // parent.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adapter = new GTGTAdapter(mActivity, servicesResultSearch,new GTGTAdapter.ServiceClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Any failure while converting, serializing or launching is caught and
                    // ignored, so a failed tap just does nothing.
                    try {
                        // The adapter's position indexes the same list passed to it above, so the
                        // two must stay the same list.
                        ServiceModel model = servicesResultSearch.get(position);
                        com.sellania.myviettel.model.ServiceModel serviceModel = new com.sellania.myviettel.model.ServiceModel(model);
                        String data = GsonUtils.getToJson(serviceModel, com.sellania.myviettel.model.ServiceModel.class);
                        Intent intent = new Intent(mActivity, GTGTServiceActivity.class);
                        // Fixed route telling GTGTServiceActivity to show the service detail, with
                        // the serialized service in data_detail.
                        intent.putExtra("gtgt_route", "/shop/vas/detail");
                        intent.putExtra("data_detail", data);
                        mActivity.startActivity(intent);
                    } catch (Exception e) {}
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            rcvData.setLayoutManager(layoutManager);
            rcvData.setAdapter(adapter);
            if (!isItemDecorationAdded) {
                // 16dp converted to pixels for this display and used as the start margin between
                // items.
                int padding = Converter.dpToPx(rcvData.getContext(), 16);
                rcvData.addItemDecoration(new MarginStartItemDecoration(padding));
                isItemDecorationAdded = true;
            }
        }

    }
}
