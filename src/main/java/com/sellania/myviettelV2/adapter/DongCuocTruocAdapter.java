/*
 * Shows feature entries as icon-and-name tiles and passes taps to an optional ItemClickListener.
 * Each bind loads the icon with Glide, sets the name when present and attaches a new click
 * listener to the container. A recycled tile therefore reports the feature it currently shows. The
 * listener field is read at click time, so setItemClickListener works whether it is called before
 * or after the list is displayed.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class DongCuocTruocAdapter extends RecyclerView.Adapter<DongCuocTruocAdapter.ViewHolder> {

    /**
     * The constructor keeps the caller's list by reference, and getItemCount reads its size
     * directly.
     */
    private List<GetKeywordHotResult.Feature> datas;

    public DongCuocTruocAdapter(List<GetKeywordHotResult.Feature> datas) {
        this.datas = new ArrayList<>();
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_dongcuoctruoc,
                parent, false);
        return new ViewHolder(view);
    }

    public interface ItemClickListener {
        void onItemClickListener(GetKeywordHotResult.Feature feature);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(datas.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvName;
        View container;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(GetKeywordHotResult.Feature feature) {
            Glide.with(itemView.getContext())
                    .load(feature.getIcon())
                    .into(ivIcon);

            // TextUtils.isEmpty is true for both null and empty names. In that case tvName keeps
            // its previous text, which on a recycled tile is an earlier feature's name.
            if (!TextUtils.isEmpty(feature.getName()))
                tvName.setText(feature.getName());

            // Replaces any listener set by an earlier bind on this holder, so each tap passes the
            // feature bound last.
            container.setOnClickListener(view -> handleItemClick(feature, view));
        }

        public void bindViewsByRBKPlugin(View view) {
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            // The container id comes from the com.taltenix.beeocr R. It must exist in
            // item_dongcuoctruoc, or setting the click listener in bindData fails on a null view.
            container = view.findViewById(com.taltenix.beeocr.R.id.container);
        }
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


        /**
         * Does nothing while no listener is set, so taps made before setItemClickListener are
         * dropped.
         */
        void handleItemClick(GetKeywordHotResult.Feature feature, View view) {
            if (itemClickListener != null)
                itemClickListener.onItemClickListener(feature);
        }

    }

}
