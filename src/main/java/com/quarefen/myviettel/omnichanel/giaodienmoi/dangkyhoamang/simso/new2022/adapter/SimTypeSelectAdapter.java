/*
 * Shows SIM purchase types, each with its name and short description. A tap passes that type to
 * the optional listener. The adapter keeps no selection, so rows look the same after a tap. The
 * list given to the constructor is used as it is, and addAll appends into that same list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.GetCommonSettingResult.TypeBuySimApp;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class SimTypeSelectAdapter extends RecyclerView.Adapter<SimTypeSelectAdapter.ViewHolder> {

    private CallBackListener<TypeBuySimApp> itemSelectListener;
    /**
     * Kept by reference, not copied, so changes made by the caller or by addAll affect both sides.
     */
    private List<TypeBuySimApp> lstData;

    public SimTypeSelectAdapter(List<TypeBuySimApp> lstData) {
        this.lstData = lstData;
    }

    public void setItemSelectListener(CallBackListener<TypeBuySimApp> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * The list passed to the constructor must allow adding. A null argument is ignored, and any
     * other call redraws every row.
     */
    public void addAll(List<TypeBuySimApp> lst) {
        if (lst != null) {
            lstData.addAll(lst);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_bsim_sim_type, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        TextView tvDescription;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Does nothing when no listener is set.
         */
        private void notifyTypeSelected(TypeBuySimApp typeBuySimApp, View view) {
            if (itemSelectListener != null) {
                itemSelectListener.onResultListener(typeBuySimApp);
            }
        }

        /**
         * An empty name or description leaves the text the recycled view showed last.
         */
        public void bindData(TypeBuySimApp typeBuySimApp) {

            if (!TextUtils.isEmpty(typeBuySimApp.name)) {
                tvTitle.setText(typeBuySimApp.name);
            }

            if (!TextUtils.isEmpty(typeBuySimApp.shorDesc)) {
                tvDescription.setText(typeBuySimApp.shorDesc);
            }


            // The listener is set again on every bind so that it captures the type of the row now
            // shown.
            itemView.setOnClickListener(v -> notifyTypeSelected(typeBuySimApp, v));
        }

        /**
         * Looks up the title and description views by id.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
            tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
