/*
 * RecyclerView adapter that lists text steps, each shown with its number counted from 1. It keeps
 * its own copy of the steps, replaced as a whole by setItems, which then refreshes the list.
 */
package com.quarefen.myviettel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

// Adapter hướng dẫn NFC
public class StepIntroNFCAdapter extends RecyclerView.Adapter<StepIntroNFCAdapter.StepIntroNFCViewHolder> {

    /**
     * The final list is never replaced, so setItems copies elements and later changes to the
     * caller's list do not show up here.
     */
    private final List<String> items = new ArrayList<>();

    public StepIntroNFCAdapter() {

    }

    public StepIntroNFCAdapter(List<String> items) {
        this.setItems(items);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public StepIntroNFCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_step_intro_nfc, parent, false);
        return new StepIntroNFCViewHolder(v);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        // A null or empty input leaves the adapter empty, but it still notifies so old rows
        // disappear.
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StepIntroNFCViewHolder holder, int position) {
        String item = items.get(position);
        // The number comes from the position, not the data: position 0 shows "1", position 4 shows
        // "5".
        holder.tvSTT.setText(String.valueOf(position + 1));
        holder.tvDescription.setText(item);
    }

    public static class StepIntroNFCViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvSTT;
        private AppCompatTextView tvDescription;

        public StepIntroNFCViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSTT = itemView.findViewById(R.id.tv_stt);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
