/*
 * Shows pay config entries in a RecyclerView, each row a name label and a Glide-loaded icon. Every
 * row's click gets a ClickDispatchListener built with code 5, this adapter and the row's model.
 * onItemClicked forwards to the private handler, which passes the entry's id string to the
 * OnItemClickListener given at construction.
 */
package com.sellania.myviettelV2.fragment.vtpay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.ClickDispatchListener;
import com.sellania.myviettelV2.fragment.vtpay.models.MVVTPayConfigResult;

import java.util.List;

public class MVAdapterVTPayConfig extends RecyclerView.Adapter<MVAdapterVTPayConfig.ViewHolder> {
    private List<MVVTPayConfigResult> mList;
    private OnItemClickListener listener;
    private Activity context;

    public MVAdapterVTPayConfig(Activity context, List<MVVTPayConfigResult> list, OnItemClickListener listener) {
        this.mList = list;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // More than four entries inflate item_vtpay_info, and four or fewer use the grid layout: 5
        // entries give rows, 3 give grid cells. viewType is not used, so holders made before the
        // list crosses four keep the layout they were built with.
        if (mList.size() > 4){
            view = ViewHelpers.inflate(parent, R.layout.item_vtpay_info, parent, false);
        }else {
            view = ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_vtpay_info_grid, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVVTPayConfigResult mvVTPayConfig = mList.get(position);
        holder.mVTPayConfigTV.setText(mvVTPayConfig.getName());
        // Glide is tied to the activity's lifecycle, and a missing icon arrives here as an empty
        // string, not null.
        Glide.with(context).load(mvVTPayConfig.getIcon()).into(holder.mVTPayConfigImv);
        holder.itemView.setOnClickListener(new ClickDispatchListener(5, this, mvVTPayConfig));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created and onCreateViewHolder never
        // reads its size.
        return (mList == null) ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView mVTPayConfigImv;
        TextView mVTPayConfigTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both layouts must define these two ids, because binding writes to them without a
            // null check.
            mVTPayConfigImv = itemView.findViewById(com.sellania.vietteldiscovery.R.id.imv_vtpay_config);
            mVTPayConfigTV = itemView.findViewById(R.id.tv_vtpay_config);
        }
    }

    public interface OnItemClickListener {
        void onClick(String vtPayServiceId);
    }

    // Entry point used by the shared click listener for item clicks.
    public static void onItemClicked(MVAdapterVTPayConfig adapter, MVVTPayConfigResult mvVTPayConfig, View view) {
        adapter.handleItemClick(mvVTPayConfig, view);
    }

    private void handleItemClick(MVVTPayConfigResult mvVTPayConfig, View view) {
        // listener is not null-checked, so the constructor must receive a non-null one.
        listener.onClick(mvVTPayConfig.getIdViettelPay());
    }
}
