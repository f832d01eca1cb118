/*
 * Shows a list of features as item_features rows, each with an icon and a name. Taps go through
 * OnOneOffClickListener to an optional OnItemClickListener, which receives the feature at the
 * holder's current position. The row count and binding read featureResult directly. Separately,
 * toggleExpand flips an expanded flag and rebuilds displayList, a copy of the features capped at
 * MAX_ITEMS while collapsed.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_tinh_nang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.FeaturesViewHolder> {

    /**
     * The caller's list, held by reference. getItemCount accepts null, but updateDisplayList and
     * binding need a non-null list.
     */
    private List<GetKeywordHotResult.Feature> featureResult;
    private OnItemClickListener onItemClickListener;
    private Context context;
    private static final int MAX_ITEMS = 8;
    private boolean isExpanded = false;
    /**
     * This stays null until toggleExpand first calls updateDisplayList.
     */
    private List<GetKeywordHotResult.Feature> displayList;



    public FeaturesAdapter(Context context, List<GetKeywordHotResult.Feature> imageResult) {
        this.context = context;
        this.featureResult = imageResult;
    }

    /**
     * This builds a new copy each time. For example, while collapsed, 12 features give a list of
     * items 0 to 7 (8 items) and 5 features give all 5. When expanded, the copy holds every
     * feature.
     */
    private void updateDisplayList() {
        if (!isExpanded && featureResult.size() > MAX_ITEMS) {
            displayList = new ArrayList<>(featureResult.subList(0, MAX_ITEMS));
        } else {
            displayList = new ArrayList<>(featureResult);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows.
        if(featureResult != null){
            return   featureResult.size();
        }else{
            return 0;
        }
    }


    /**
     * The listener is optional: taps are ignored while it is null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each call flips the flag, so two calls restore the collapsed state.
     */
    public void toggleExpand() {
        isExpanded = !isExpanded;
        updateDisplayList();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final FeaturesViewHolder featuresViewHolder, int i) {
        UtilsTTC.loadImage(context, featureResult.get(i).getIcon(), featuresViewHolder.imvIcon);
        featuresViewHolder.tvName.setText(featureResult.get(i).getName());
        featuresViewHolder.relativeLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, not the bound index i, so the feature
                    // reported matches where the holder now sits.
                    onItemClickListener.onClick(featureResult.get(featuresViewHolder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public FeaturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout params from the XML
        // root.
        return new FeaturesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_features, parent, false));
    }

    public class FeaturesViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imvIcon;
        TextView tvName;
        RelativeLayout relativeLayout;

        public FeaturesViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * The Activity and Dialog overloads below pass in their window's decor view to this
         * method.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            imvIcon = (AppCompatImageView) view.findViewById(R.id.imv_icon);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.ln_item);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnItemClickListener {
        void onClick(GetKeywordHotResult.Feature feature);
    }
}
