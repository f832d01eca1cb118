/*
 * Shows the features block of the search results. onBind picks one of three states. With no
 * features while a search is running, it shows a placeholder. With no features once the search is
 * done, it collapses the row entirely. With features, it shows a title that depends on the search
 * type and a four-column grid of features. A tapped feature that lists sub-screens opens a bottom
 * sheet to pick one; otherwise it is opened directly. redirectToFeature sends the analytics events
 * and then hands the feature to the hosting SearchHomeActivity, so the activity passed to onBind
 * must be a SearchHomeActivity and an AppCompatActivity.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.IClickBottomSheet;
import com.quarefen.myviettel.search_home.search_home_result_data.dialog_utilities.UtilitiesBottomSheetDialogFragment;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_tinh_nang.FeaturesAdapter;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;

import java.util.List;

public class FeatureViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rcvData;
    AppCompatTextView tvTitleBlock;
    AppCompatTextView tvResultNumber;
    /**
     * A new adapter is built on every bind with features, and the grid gets a new layout manager
     * each time as well.
     */
    private FeaturesAdapter featuresAdapter;
    /**
     * Placeholder shown only while a search is still running and no features have arrived.
     */
    View layoutPlace;

    public FeatureViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(this.itemView);
        // This horizontal manager only lasts until the first bind with features, which replaces it
        // with a four-column grid.
        rcvData.setLayoutManager(new LinearLayoutManager(rcvData.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void bindViewsByRBKPlugin(Activity target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog target) {
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View target) {
        rcvData = target.findViewById(R.id.rcv_data);
        tvTitleBlock = target.findViewById(R.id.tv_title_block);
        tvResultNumber = target.findViewById(R.id.tv_result_number);
        layoutPlace = target.findViewById(com.sellania.vietteldiscovery.R.id.layout_place);
    }

    public void onBind(final Activity mActivity, List<GetKeywordHotResult.Feature> location, boolean searchInProgress, String typeSearch) {

        // A null list and an empty list are handled the same way.
        if (location == null || (location != null && location.size() == 0)) {
            if (searchInProgress) {
                layoutPlace.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                itemView.setVisibility(View.GONE);
                // GONE together with 0x0 layout params makes the row take no space in the parent
                // list, even though the holder is still bound.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        } else {
            layoutPlace.setVisibility(View.GONE);

            // A null search type takes the else branch and gets the generic title with no count.
            if (typeSearch != null && typeSearch.equals("SEARCH_FROM_FEATURE")) {
                tvTitleBlock.setVisibility(View.VISIBLE);
                tvResultNumber.setVisibility(View.VISIBLE);
                tvTitleBlock.setText("Kết quả tìm kiếm");
                // The count is wrapped in parentheses, so five features show "(5)".
                tvResultNumber.setText("(" + location.size() + ")");
                // The cast requires the title view's parent to be a LinearLayout; the same holds
                // for the count view below.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitleBlock.getLayoutParams();
                layoutParams.topMargin = 0;
                tvTitleBlock.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) tvResultNumber.getLayoutParams();
                layoutParams2.topMargin = 0;
                tvResultNumber.setLayoutParams(layoutParams2);
            } else {
                tvTitleBlock.setVisibility(View.VISIBLE);
                tvResultNumber.setVisibility(View.GONE);
                tvTitleBlock.setText("Tính năng");
            }

            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            featuresAdapter = new FeaturesAdapter(mActivity, location);
            featuresAdapter.setOnItemClickListener(new FeaturesAdapter.OnItemClickListener() {
                @Override
                public void onClick(GetKeywordHotResult.Feature feature) {

                    // The banking group sends its own event before either path below, whether or
                    // not a bottom sheet opens.
                    if (("ngan_hang_group").equals(feature.getCode())) {
                        InsiderUtils.pushEventNoParameter("tienich_nganhang");
                    }

                    // A feature with sub-screens opens a bottom sheet first. Only the item picked
                    // in the sheet goes through redirectToFeature.
                    if (feature.getListScreenApp() != null && feature.getListScreenApp().size() > 0) {

                        UtilitiesBottomSheetDialogFragment bottomSheetDialogFragment = new UtilitiesBottomSheetDialogFragment(feature, mActivity, new IClickBottomSheet() {
                            @Override
                            public void onClickItemUtility(GetKeywordHotResult.Feature featureSelected) {
                                redirectToFeature(featureSelected, mActivity);
                            }
                        });
                        bottomSheetDialogFragment.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "UtilitiesBottomSheetDialogFragment");
                    } else {
                        redirectToFeature(feature, mActivity);
                    }
                }
            });
            int spanCount = 4;
            rcvData.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
            rcvData.setAdapter(featuresAdapter);
        }
    }

    /**
     * Sends the partner-service event only when the feature has an event id. The tracking event
     * follows, and only then does the hosting SearchHomeActivity open the feature by its code.
     */
    private void redirectToFeature(GetKeywordHotResult.Feature feature, final Activity mActivity) {

        if (!StringUtils.isNullOrEmpty(feature.getEventId())) {
            InsiderUtils.pushEventClickPartnerServices(feature.getEventId(), "timkiem");
        }

        // Any exception while building or sending the tracking event is printed and swallowed, so
        // navigation still happens.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "SEARCH_KEY";
            trackingData.objectType = "SEARCH_KEY";
            EventData eventData = new EventData();
            // The feature's display name is sent as the service code.
            eventData.serviceCode = feature.getName();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((SearchHomeActivity) mActivity).openFromSearch(feature.getCode(), feature, mActivity);
    }

}
