/*
 * Lists appointment history records. Each row shows a problem id, a number under a label chosen by
 * account type, a composed time string and a status badge. addAdd swaps in a full set of records,
 * and the State list given at construction maps each record's status to the badge's name and
 * colours. Tapping a row hands its record to the CallBackListener when one was given.
 */
package com.quarefen.myviettel.datLichHenXacMinh.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * Owned by the adapter: addAdd copies the given items in, so later changes to the caller's
     * list do not reach the rows until addAdd is called again.
     */
    private List<HistoryAppointmentResult.HistoryAppointment> lstData = new ArrayList<>();
    /**
     * Kept by reference rather than copied and iterated on every bind, so it must be non-null
     * before the first row is shown.
     */
    private List<ConfirmAppointmentResult.State> lstState;
    private CallBackListener<HistoryAppointmentResult.HistoryAppointment> itemClickListener;

    public HistoryAdapter(List<ConfirmAppointmentResult.State> orderStatus, CallBackListener<HistoryAppointmentResult.HistoryAppointment> listener) {
        this.lstState = orderStatus;
        this.itemClickListener = listener;
    }

    /**
     * Replaces all rows at once and redraws the whole list; an empty list clears it.
     */
    public void addAdd(List<HistoryAppointmentResult.HistoryAppointment> data) {
        this.lstData.clear();
        this.lstData.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_dat_lich_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lstData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode, tvPhone, tvTime, tvStatus,tv_phone_title;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        public void onItemClick(HistoryAppointmentResult.HistoryAppointment detail, View view) {
            if (itemClickListener != null) {
                itemClickListener.onResultListener(detail);
            }
        }

        public void bindData(HistoryAppointmentResult.HistoryAppointment detail) {
            // The label depends on the signed-in account's type, not on the record, so every row
            // shows the same one.
            if (UserModel.loadData(itemView.getContext()).isDiDongAccount()){
                tv_phone_title.setText("Di động");
            }else{
                tv_phone_title.setText("Cố định");
            }
            // TextUtils.isEmpty also covers null, so missing codes and numbers show as blank text.
            if (TextUtils.isEmpty(detail.getProblemId())) {
                tvCode.setText("");
            } else {
                tvCode.setText(detail.getProblemId());
            }

            if (TextUtils.isEmpty(detail.getIsdn())) {
                tvPhone.setText("");
            } else {
                tvPhone.setText(detail.getIsdn());
            }

            // Builds from-to first, then appends the date: with from A, to B and date D the text
            // is "A-B | D"; with an empty from it is "B | D".
            String timeFrame = detail.getCustomerTimeDesireFrom();
            if (TextUtils.isEmpty(timeFrame)) {
                timeFrame += detail.getCustomerTimeDesireTo();
            } else {
                timeFrame += "-" + detail.getCustomerTimeDesireTo();
            }
            // The separator is added only when something precedes the date; if both times are
            // empty, only the date is shown.
            if (TextUtils.isEmpty(timeFrame)) {
                timeFrame += detail.getCustAppointDate();
            } else {
                timeFrame += " | " + detail.getCustAppointDate();
            }

            tvTime.setText(timeFrame);

            // The first state whose value equals the record's status sets the badge; with no match
            // setStatus is skipped, and tvStatus keeps whatever the recycled holder showed before.
            for (int i = 0; i < lstState.size(); i++) {
                if (lstState.get(i).getValue() == detail.getStatus()) {
                    setStatus(lstState.get(i));
                    break;
                }
            }

            // The listener is replaced on each bind, so a recycled row reports the record it now
            // shows.
            itemView.setOnClickListener(view -> {
                onItemClick(detail, view);
            });
        }

        public void setStatus(ConfirmAppointmentResult.State state) {
            tvStatus.setText(state.getName());
            // Values 3 and 4 each get their own text and tint colour pair; every other value,
            // unknown ones included, gets a third pair.
            if (state.getValue() == 3) {
                tvStatus.setTextColor(Color.parseColor("#409C37"));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E9FFE6")));

            } else if (state.getValue() == 4) {
                tvStatus.setTextColor(Color.parseColor("#D11313"));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFF0F0")));
            } else {
                tvStatus.setTextColor(Color.parseColor("#1C9FFF"));
                tvStatus.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E4F5FF")));
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            tvCode = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_code);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvStatus = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
            tv_phone_title = (TextView) view.findViewById(R.id.tv_phone_title);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
