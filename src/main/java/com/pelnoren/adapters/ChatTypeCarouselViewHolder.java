/*
 * Holds a chat row made of a nested RecyclerView for carousel cards and a time label, both found
 * by id at construction. It extends RecyclerView.ViewHolder directly, so it has no long-press or
 * detail listener.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class ChatTypeCarouselViewHolder extends RecyclerView.ViewHolder {
    RecyclerView mRecyclerView;
    TextView tvTime;
    public ChatTypeCarouselViewHolder(@NonNull View itemView) {
        super(itemView);
        mRecyclerView = itemView.findViewById(R.id.list_carousel_view);
        tvTime = itemView.findViewById(R.id.tv_time);
    }
}
