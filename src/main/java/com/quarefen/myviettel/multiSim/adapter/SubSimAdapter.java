/*
 * Lists sub-SIM entries, each with a numbered label, type, masked serial, registration date and
 * status, and a cancel button that is hidden when the status code is "block". A tap on a row goes
 * to itemClickListener and a tap on cancel goes to cancelSimListener, which is set separately.
 * addAdd replaces the data and refreshes the whole list. bindData also writes each row's generated
 * label back into its entry, so listeners receive entries that carry that label.
 */
package com.quarefen.myviettel.multiSim.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.MultiSimSearchResult;

import java.util.ArrayList;
import java.util.List;

public class SubSimAdapter extends RecyclerView.Adapter<SubSimAdapter.ViewHolder> {

    /**
     * The adapter's own list; addAdd copies entries into it, so the caller's list is never held.
     */
    private List<MultiSimSearchResult.MultiSimSearchResponse> lstData = new ArrayList<>();
    private CallBackListener<MultiSimSearchResult.MultiSimSearchResponse> itemClickListener;
    /**
     * Optional and set through setCancelSimListener; while it is null, cancel taps are ignored.
     */
    private CallBackListener<MultiSimSearchResult.MultiSimSearchResponse> cancelSimListener;

    public SubSimAdapter(CallBackListener<MultiSimSearchResult.MultiSimSearchResponse> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the given entries in order after clearing, then signals a full data change so every
     * visible row rebinds and its numbered label is rebuilt.
     */
    public void addAdd(List<MultiSimSearchResult.MultiSimSearchResponse> lstData) {
        this.lstData.clear();
        this.lstData.addAll(lstData);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @NonNull
    @Override
    public SubSimAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_sub_sim, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Can be called at any time: onCancelClick reads this field when a tap happens, so rows that
     * are already bound also use the new listener.
     */
    public void setCancelSimListener(CallBackListener<MultiSimSearchResult.MultiSimSearchResponse> cancelSimListener) {
        this.cancelSimListener = cancelSimListener;
    }


    @Override
    public void onBindViewHolder(@NonNull SubSimAdapter.ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvSubSim;

        TextView tvTypeSim;

        TextView tvSerial;

        TextView tvStatus;

        TextView tvRegistrationDate;

        UIButtonCustom btnCancel;


        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(MultiSimSearchResult.MultiSimSearchResponse data) {
            // Label number is the adapter position plus one, read at bind time: position 0 gives 1
            // and position 2 gives 3.
            tvSubSim.setText("Sim ph\u1ee5 " + (getAdapterPosition() + 1));
            tvTypeSim.setText(data.getTypeSim());
            tvSerial.setText(data.getMaskedSerial());
            tvRegistrationDate.setText(data.getRegisterDate());
            tvStatus.setText(data.getStatus());
            // Compared ignoring case, so "BLOCK" and "Block" also hide cancel; any other code
            // shows it. Both branches set visibility and color because recycled holders keep the
            // state of their last row.
            if (data.getStatusCode().equalsIgnoreCase("block")) {
                btnCancel.setVisibility(View.GONE);
                tvStatus.setTextColor(Color.parseColor("#D11313"));
            } else {
                btnCancel.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#1C9FFF"));
            }
            // Stores the label shown here into the entry, so each entry carries the number from
            // the position where it was last bound.
            data.setSttSubSim(tvSubSim.getText().toString());
            // Both listeners are replaced on each bind so their lambdas capture the entry
            // currently shown.
            btnCancel.setOnClickListener(v -> {
                onCancelClick(data, v);
            });
            itemView.setOnClickListener(v -> {
                onItemClick(data, v);
            });
        }

        private void onItemClick(MultiSimSearchResult.MultiSimSearchResponse data, View view) {
            if (itemClickListener != null) {
                itemClickListener.onResultListener(data);
            }
        }

        private void onCancelClick(MultiSimSearchResult.MultiSimSearchResponse data, View view) {
            if (cancelSimListener != null) {
                cancelSimListener.onResultListener(data);
            }
        }

        /**
         * Looks up all six views by id; the Activity and Dialog overloads pass their window's
         * decor view to this method.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvSubSim = view.findViewById(R.id.tv_sub_sim);
            tvTypeSim = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_type_sim);
            tvSerial = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_serial);
            tvStatus = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
            tvRegistrationDate = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_registration_date);
            btnCancel = view.findViewById(R.id.btn_cancel);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
