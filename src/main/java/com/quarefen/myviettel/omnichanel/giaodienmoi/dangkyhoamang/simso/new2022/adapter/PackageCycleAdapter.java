/*
 * Shows package cycles as a single-choice list of labels and highlights the label at
 * indexSelected. Tapping any other item moves the index, passes that item's data to ResultListener
 * and rebinds every row so the old and new highlights swap. The selection is held as a position,
 * not tied to an item.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class PackageCycleAdapter extends RecyclerView.Adapter<PackageCycleAdapter.ViewHolder> {
    private final List<ListPackageV2Result.PackageCycleData> lstData = new ArrayList<>();
    private final ResultListener resultListener;
    /**
     * Starts at 0, so the first cycle is highlighted before any tap.
     */
    private int indexSelected = 0;

    public PackageCycleAdapter(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Appends to the existing items rather than replacing them. A null list is ignored and causes
     * no refresh.
     */
    public void addAll(List<ListPackageV2Result.PackageCycleData> lstData) {
        if (lstData != null) {
            this.lstData.addAll(lstData);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list without notifying the RecyclerView and leaves indexSelected unchanged.
     */
    public void clean() {
        this.lstData.clear();
    }

    public int getIndexSelected() {
        return indexSelected;
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<ListPackageV2Result.PackageCycleData> getLstData() {
        return lstData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_package_cycle, parent, false);
        return new ViewHolder(viewItem);
    }

    /**
     * Changes only the stored index. Rows change on their next rebind, and no callback fires.
     */
    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position), position);
    }

    public interface ResultListener {
        void clickSelectListener(ListPackageV2Result.PackageCycleData data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public static void invokeItemClick(ViewHolder holder, int position, ListPackageV2Result.PackageCycleData data, View view) {
            holder.onItemClick(position, data, view);
        }

        private void onItemClick(int position, ListPackageV2Result.PackageCycleData data, View view) {
            // Tapping the item that is already selected does nothing. For example, with index 0,
            // tapping position 2 sets the index to 2, reports item 2, then refreshes all rows.
            if (indexSelected != position) {
                indexSelected = position;
                resultListener.clickSelectListener(data);
                notifyDataSetChanged();
            }
        }

        public void bindData(ListPackageV2Result.PackageCycleData data, int position) {
            if (!TextUtils.isEmpty(data.getName())) {
                tvName.setText(data.getName());
            }
            // The selected item gets the highlight colour and background, and all others get the
            // plain ones. Both are set on every bind because holders are recycled.
            if (indexSelected == position) {
                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_EE0033));
                tvName.setBackgroundResource(R.drawable.bg_enable_button_v5);
            } else {
                tvName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_282828));
                tvName.setBackgroundResource(R.drawable.bg_ffffff_radius_20dp);
            }
            itemView.setOnClickListener(view -> onItemClick(position, data, view));
        }

        public void bindViewsByRBKPlugin(View view) {
            tvName = view.findViewById(R.id.tv_name);
        }

        /**
         * Looks up the label inside the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
