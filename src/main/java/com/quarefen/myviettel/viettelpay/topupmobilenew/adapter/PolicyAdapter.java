/*
 * Shows each policy string in its own row with a single text view. The list is held by reference,
 * and a null list gives no rows.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;

import java.util.List;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.Holder> {
    /**
     * Not copied. Later edits to this list need a notify call on the adapter before they show.
     */
    private List<String> listPolicy;

    public PolicyAdapter(List<String> listPolicy) {
        this.listPolicy = listPolicy;
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView tvPolicy;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvPolicy = itemView.findViewById(R.id.tvPolicy);
        }

        /**
         * Indexes the live list at bind time, so the position must still be within its size.
         */
        private void bindView(int position) {
            tvPolicy.setText(listPolicy.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listPolicy != null ? listPolicy.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewHelpers.inflate(parent, R.layout.item_policy, parent, false));
    }
}
