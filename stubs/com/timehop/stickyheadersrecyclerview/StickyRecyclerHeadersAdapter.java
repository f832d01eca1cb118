// Stand-in for com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter (stickyheadersrecyclerview 0.4.3,
// built on the pre-AndroidX support library): an adapter that groups its items under headers. Adjacent items with the
// same header id share one header.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
