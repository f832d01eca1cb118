/*
 * Renders each record from the newer records result as a button labelled with its record name and
 * sends the tapped record to a callback. The adapter holds the constructor's list by reference.
 * onBindViewHolder passes each entry to bindData, which sets the label and binds a listener
 * carrying that record. The adapter inflates item_bsim_bill_complete for every row. addAll refills
 * the list in place without notifying the RecyclerView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.R;

import java.util.List;

public class BillBsimCompleteNewAdapter extends RecyclerView.Adapter<BillBsimCompleteNewAdapter.ViewHolder> {
    private List<GetRecordsPre2PosNewResult.Data> lstData;
    private CallBackListener<GetRecordsPre2PosNewResult.Data> itemClick;

    public BillBsimCompleteNewAdapter(List<GetRecordsPre2PosNewResult.Data> lstData, CallBackListener<GetRecordsPre2PosNewResult.Data> itemClick) {
        // The list is not copied, so outside edits show up at the next bind and getLstData returns
        // this same object.
        this.lstData = lstData;
        this.itemClick = itemClick;

    }

    /**
     * The caller must notify the adapter afterwards. Passing getLstData's result back in leaves
     * the list empty, since clear runs first.
     */
    public void addAll(List<GetRecordsPre2PosNewResult.Data> datas) {
        lstData.clear();
        lstData.addAll(datas);
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    public List<GetRecordsPre2PosNewResult.Data> getLstData() {
        return lstData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bsim_bill_complete, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        UIButtonCustom btnBill;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Nothing happens when no callback was supplied.
         */
        private void performClick(GetRecordsPre2PosNewResult.Data data, View view) {
            if (itemClick != null) {
                itemClick.onResultListener(data);
            }
        }


        public void bindData(GetRecordsPre2PosNewResult.Data data) {
            if (data == null) return;
            // A null or empty name clears the label rather than skipping it, so recycled buttons
            // do not keep an earlier record's name.
            if(TextUtils.isEmpty(data.getRecordName())) btnBill.setText("");
            else btnBill.setText(data.getRecordName());
            // Each bind replaces the listener, so the callback always receives the record
            // currently shown on this button.
            btnBill.setOnClickListener(view -> performClick(data, view));
        }
        
    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    /**
     * The Dialog and Activity overloads find btn_bill through the window's decor view instead of
     * this row.
     */
    public void bindViewsByRBKPlugin(View parentView) {
        btnBill = (UIButtonCustom) parentView.findViewById(R.id.btn_bill);
    }}
}
