/*
 * Shows a list of record entries as rows that each carry one name label, and hands a tapped row's
 * record to a callback. The adapter holds the very list given to its constructor. addAll refills
 * that list in place, and getItemCount and onBindViewHolder read from the same object. Each
 * ViewHolder looks up its text view once when it is created and reuses it on every later bind.
 */
package com.quarefen.myviettel.multiSim.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ContractInfoAdapter extends RecyclerView.Adapter<ContractInfoAdapter.ViewHolder> {

    /**
     * Receives the record of a tapped row; when null, taps do nothing.
     */
    private CallBackListener<GetRecordsPre2PosResult.Data> itemClick;
    /**
     * Held by reference, so it is the caller's own list object; addAll clears and refills it,
     * which changes the caller's list as well.
     */
    private List<GetRecordsPre2PosResult.Data> lstData;

    public ContractInfoAdapter(List<GetRecordsPre2PosResult.Data> lstData, CallBackListener<GetRecordsPre2PosResult.Data> itemClick) {
        this.lstData = lstData;
        this.itemClick = itemClick;
    }

    /**
     * Replaces all rows with the given entries in their given order, by emptying the held list and
     * then appending.
     */
    public void addAll(List<GetRecordsPre2PosResult.Data> list) {
        this.lstData.clear();
        this.lstData.addAll(list);
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    /**
     * Returns the live list rather than a copy, so edits made through it change what the adapter
     * reports and binds.
     */
    public List<GetRecordsPre2PosResult.Data> getLstData() {
        return lstData;
    }

    @NonNull
    @Override
    public ContractInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View view = ViewHelpers.inflate(parent, R.layout.item_contract_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContractInfoAdapter.ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView contractName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Resolving the view here means recycled holders skip the lookup when they are bound
            // again.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(GetRecordsPre2PosResult.Data data) {
            // A null entry returns early, so a recycled row keeps the text and click listener from
            // its previous binding.
            if (data == null) return;
            contractName.setText(data.getRecordName());
            // Set again on each bind so the lambda captures the record now shown in this row.
            itemView.setOnClickListener(v -> {
                onItemClick(data, v);
            });
        }

        public void onItemClick(GetRecordsPre2PosResult.Data data, View view) {
            if (itemClick != null) {
                itemClick.onResultListener(data);
            }
        }

        /**
         * The Activity and Dialog overloads pass their window's decor view to this method.
         */
        public void bindViewsByRBKPlugin(View view) {
            contractName = view.findViewById(com.sellania.myviettel.R.id.contract_name);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
