/*
 * Renders each record as a button labelled with its record name and reports a button tap to a
 * callback. The list given to the constructor is held by reference. onBindViewHolder passes each
 * entry to bindData, which sets the label and attaches a listener carrying that record. addAll
 * swaps the contents in place and does not notify the RecyclerView, so callers must trigger a
 * refresh themselves.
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.R;

import java.util.List;

public class BillBsimCompleteAdapter extends RecyclerView.Adapter<BillBsimCompleteAdapter.ViewHolder> {
    private List<GetRecordsPre2PosResult.Data> lstData;
    private CallBackListener<GetRecordsPre2PosResult.Data> itemClick;

    public BillBsimCompleteAdapter(List<GetRecordsPre2PosResult.Data> lstData, CallBackListener<GetRecordsPre2PosResult.Data> itemClick) {
        this.lstData = lstData;
        this.itemClick = itemClick;
    }

    public void addAll(List<GetRecordsPre2PosResult.Data> datas) {
        // Passing this adapter's own list here empties it, because clear runs before the copy.
        lstData.clear();
        lstData.addAll(datas);
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    public List<GetRecordsPre2PosResult.Data> getLstData() {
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
         * The tap is dropped silently when the adapter was built with a null callback.
         */
        private void performClick(GetRecordsPre2PosResult.Data data, View view) {
            if (itemClick != null) {
                itemClick.onResultListener(data);
            }
        }


        public void bindData(GetRecordsPre2PosResult.Data data) {
            if (data == null) return;

            // A null or zero-length name still writes an empty label, so a recycled button never
            // shows a name left over from an earlier record.
            if(TextUtils.isEmpty(data.getRecordName())) btnBill.setText("");
            else btnBill.setText(data.getRecordName());

            // The listener sits on the button, not the row, so taps elsewhere in the row do
            // nothing.
            btnBill.setOnClickListener(view -> performClick(data, view));
        }
        
    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    /**
     * The Dialog and Activity overloads look up btn_bill in the window's decor view instead of
     * this row.
     */
    public void bindViewsByRBKPlugin(View parentView) {
        btnBill = (UIButtonCustom) parentView.findViewById(R.id.btn_bill);
    }}
}
