/*
 * Shows a list of invite history records in a RecyclerView. Each row shows the receiver value
 * passed through Utils.encodePhone, the creation time reformatted for display, and a colored
 * success or failure badge. The view holder looks up the row's three text views once when the row
 * is inflated, and onBindViewHolder fills them for each position.
 */
package com.sellania.myviettelV2.shareverification.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.shareverification.model.EarnedPointInviteHistoryResponse;
import com.sellania.myviettelV2.shareverification.utils.Utils;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.List;

public class InviteHistoryAdapter extends RecyclerView.Adapter<InviteHistoryAdapter.InviteHistoryViewHolder> {
    private final List<EarnedPointInviteHistoryResponse.Data> lstHistory;

    public InviteHistoryAdapter(List<EarnedPointInviteHistoryResponse.Data> lstHistory) {
        this.lstHistory = lstHistory;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never calls onBindViewHolder on it.
        return lstHistory == null ? 0 : lstHistory.size();
    }

    @NonNull
    @Override
    public InviteHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_invite_history, parent, false);
        return new InviteHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteHistoryViewHolder holder, int position) {
        // The position is always below getItemCount, so the list is non-null here and the index is
        // in range.
        EarnedPointInviteHistoryResponse.Data history = lstHistory.get(position);
        holder.getReceiverView().setText(Utils.encodePhone(history.getProductNameTt08()));
        // Turns a timestamp with milliseconds and a zone offset, such as the pattern's T-separated
        // form, into a day/month/year - hour:minute string for display.
        holder.getTimeView().setText(DateTimeUtils.convertDateStringToDateString(history.getCreateDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy - HH:mm"));
        // Only the exact string "1" counts as success. Null, empty or any other status falls to
        // the failure branch, and "1".equals(...) cannot throw on null.
        if ("1".equals(history.getStatus())) {
            holder.getStatusView().setText("Thành công");
            // Both branches set the text, the color and the background on every bind, so a
            // recycled row never keeps the other state's styling.
            holder.getStatusView().setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_409C37));
            holder.getStatusView().setBackgroundResource(R.drawable.bg_e9ffe6_radius_4);
        } else {
            holder.getStatusView().setText("Thất bại");
            holder.getStatusView().setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_ee0033));
            holder.getStatusView().setBackgroundResource(R.drawable.bg_feebf0_radius_4);
        }
    }

    public static class InviteHistoryViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvReceiver;
        private final AppCompatTextView tvTime;
        private final AppCompatTextView tvStatus;
        public InviteHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReceiver = itemView.findViewById(R.id.tv_receiver);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        }

        public AppCompatTextView getReceiverView() {
            return tvReceiver;
        }

        public AppCompatTextView getStatusView() {
            return tvStatus;
        }

        public AppCompatTextView getTimeView() {
            return tvTime;
        }
    }
}
