/*
 * Adapter for the hot-feature grid, showing each feature's name and icon, and reporting a tapped
 * feature to the listener. Rows come from displayList, a copy built from the full list by
 * updateDisplayList. That copy is trimmed to the first eight entries while collapsed and holds
 * every entry once expanded. The constructor builds the copy right away, so getItemCount works
 * before the first bind, and the data list must not be null. toggleExpand flips the state,
 * rebuilds the copy and redraws everything. Icons load through Glide, with a default drawable both
 * while loading and on failure.
 */
package com.quarefen.myviettel.search_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class HotFeatureBoxAdapter extends RecyclerView.Adapter<HotFeatureBoxAdapter.ViewHolder> {

    static {ngun.uaya(HotFeatureBoxAdapter.class, 35137, 35137);}

    private final Context context;
    private final List<GetKeywordHotResult.FeatureHot> featureHotArrayList;
    private final FeatureHotListener listener;
    /**
     * The adapter starts collapsed.
     */
    private boolean isExpanded = false;
    private static final int MAX_ITEMS = 0;


    /**
     * This is a snapshot, so later edits to featureHotArrayList show up only after
     * updateDisplayList runs again, which happens through toggleExpand.
     */
    private List<GetKeywordHotResult.FeatureHot> displayList;


    public HotFeatureBoxAdapter(Context context, List<GetKeywordHotResult.FeatureHot> data, FeatureHotListener listener) {
        this.context = context;
        this.featureHotArrayList = data;
        this.listener = listener;
        updateDisplayList();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_feature_box, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetKeywordHotResult.FeatureHot model = displayList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(model);
            }
        });


        // A missing or empty name is set to "" explicitly so a recycled holder does not keep the
        // previous feature's name.
        if(!StringUtils.isNullOrEmpty(model.getName())){
            holder.tv_name_hot_feature.setText(model.getName());
        }else{
            holder.tv_name_hot_feature.setText("");
        }

        // centerCrop fills the icon view. The same default drawable shows while loading and when
        // the load fails, including when the icon URL is null.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default);

        Glide.with(context)
                .load(model.getIcon())
                .apply(options)
                .into(holder.ic_hot_feature);
    }

    // While collapsed, only the first 8 items are shown.
    private void updateDisplayList() {
        // With 12 features, collapsed shows 8 and expanded shows 12. With 5 features, both states
        // show 5, so toggling changes nothing visible.
        if (!isExpanded && featureHotArrayList.size() > 8) {
            displayList = new ArrayList<>(featureHotArrayList.subList(0, 8));
        } else {
            displayList = new ArrayList<>(featureHotArrayList);
        }
    }


    @Override
    public int getItemCount() {
        return displayList.size();
    }

    public interface FeatureHotListener {
        void onClick(GetKeywordHotResult.FeatureHot key);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ic_hot_feature;
        TextView tv_name_hot_feature;
        public ViewHolder(View view) {
            super((View) view);
            bindViewsByRBKPlugin((View) view);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.ic_hot_feature = (AppCompatImageView) view.findViewById(R.id.ic_hot_feature);
            this.tv_name_hot_feature = (TextView) view.findViewById(R.id.tv_name_hot_feature);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Toggling rebuilds displayList before notifying, so the new count is in place when
     * RecyclerView asks for it.
     */
    public void toggleExpand() {
        isExpanded = !isExpanded;
        updateDisplayList();
        // The whole set is refreshed because the item count changes, for example from 8 to 12.
        notifyDataSetChanged();
    }
}
