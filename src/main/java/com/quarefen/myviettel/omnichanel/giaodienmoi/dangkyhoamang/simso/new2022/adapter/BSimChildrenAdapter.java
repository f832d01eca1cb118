/*
 * Lists records by name, one row each, and hands the tapped record to a callback. The adapter
 * keeps the list passed to the constructor by reference, so addAll and any outside change act on
 * the same object it renders. Rows go through onBindViewHolder into bindData, which sets the title
 * and attaches a click listener on the row's container. performClick skips the callback when none
 * was given.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.R;

import java.util.List;

public class BSimChildrenAdapter extends RecyclerView.Adapter<BSimChildrenAdapter.ViewHolder> {
    private List<GetRecordsPre2PosResult.Data> lstData;
    private CallBackListener<GetRecordsPre2PosResult.Data> itemClick;

    public BSimChildrenAdapter(List<GetRecordsPre2PosResult.Data> lstData, CallBackListener<GetRecordsPre2PosResult.Data> itemClick) {
        // No copy is made, and getLstData returns this same instance.
        this.lstData = lstData;
        this.itemClick = itemClick;
    }

    /**
     * The RecyclerView is not notified, so the caller must call a notify method afterwards for new
     * rows to appear. Passing the adapter's own list, for example the result of getLstData, leaves
     * it empty, because clear runs before addAll reads it.
     */
    public void addAll(List<GetRecordsPre2PosResult.Data> datas) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bsim_age_6_15, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvTitleDocument;

        LinearLayout llView;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        private void performClick(GetRecordsPre2PosResult.Data data, View view) {
            if (itemClick != null) {
                itemClick.onResultListener(data);
            }
        }


        public void bindData(GetRecordsPre2PosResult.Data data) {
            // A null entry leaves the holder's old title and listener in place, since nothing is
            // reset.
            if (data == null) {
                return;
            }

            tvTitleDocument.setText(data.getRecordName());

            // The lambda captures this bind's record, so a recycled holder always reports the
            // record it currently shows.
            llView.setOnClickListener(view -> performClick(data, view));
        }
        
        
    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    /**
     * The Dialog and Activity overloads resolve the same ids from the window's decor view instead
     * of this row's view, and overwrite these fields with the first match found there.
     */
    public void bindViewsByRBKPlugin(View parentView) {
        tvTitleDocument = (TextView) parentView.findViewById(R.id.tvTitleDocument);
        llView = (LinearLayout) parentView.findViewById(R.id.llView);
    }}
}
