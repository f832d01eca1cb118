/*
 * Shows each VasInfos entry's name as a plain text row, with no click handling. The adapter
 * renders the list passed to its constructor directly, by reference, and offers no method to
 * replace or refresh it. Each entry flows through onBindViewHolder into bindData, which writes
 * only the name.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ItemVasCompleteAdapter extends RecyclerView.Adapter<ItemVasCompleteAdapter.ViewHolder> {
    private List<BSimCheckOrderResult.VasInfos> data;

    public ItemVasCompleteAdapter(List<BSimCheckOrderResult.VasInfos> data) {
        // Kept by reference: callers that change this list must notify the adapter themselves for
        // the rows to update.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; getItemCount and onBindViewHolder use it without a check.
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bsim_vas_complete, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPackName;

        public ViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(BSimCheckOrderResult.VasInfos data) {
            // Entries must be non-null, since getVasName is called directly. A null or empty name
            // clears the text so a recycled row does not keep an old name.
            if (TextUtils.isEmpty(data.getVasName())) tvPackName.setText("");
            else tvPackName.setText(data.getVasName());
        }
        
    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    
    public void bindViewsByRBKPlugin(View parentView) {
        // The Dialog and Activity overloads search the window's decor view for tv_pack_name
        // instead of this row.
        tvPackName = (TextView) parentView.findViewById(com.sellania.myviettel.R.id.tv_pack_name);
    }}
}
