/*
 * Lists reason strings as tappable rows and reports the tapped row's position to a
 * ChooseReasonListener. Each bind attaches a MultiActionClickListener carrying the position. The
 * static handleReasonClick forwards to the private onReasonClick, which calls the listener if one
 * is set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.adapters.MultiActionClickListener;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonHolder> {

    private ChooseReasonListener listener;
    private Context context;
    private ArrayList<String> reasons;

    public ReasonAdapter(Context ctx, ArrayList<String> items) {
        this.context = ctx;
        this.reasons = items;
    }

    @Override
    public int getItemCount() {
        // The reasons list must not be null, or this throws.
        return reasons.size();
    }

    public void setListener(ChooseReasonListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_reason_cancel, parent, false);
        return new ReasonHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonHolder holder, int position) {
        holder.tvReason.setText(reasons.get(position));
        // The position is captured at bind time, so the reported index is correct only while the
        // row has not moved since it was last bound.
        holder.tvReason.setOnClickListener(new MultiActionClickListener(this, position, 11));
    }

    public static void handleReasonClick(ReasonAdapter adapter, int position, View view) {
        adapter.onReasonClick(position, view);
    }

    public class ReasonHolder extends RecyclerView.ViewHolder {
        public TextView tvReason;

        public ReasonHolder(View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvReason);
        }
    }

    private void onReasonClick(int position, View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onChoose(position);
        }
    }

    public interface ChooseReasonListener {
        /**
         * reasonIndex is a position in the reasons list passed to the adapter.
         */
        void onChoose(int reasonIndex);
    }
}
