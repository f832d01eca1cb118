/*
 * Forwards a long click to ChatPagerAdapter.ViewHolder.onLongPress for type 0, or to
 * MVChatTypeSelectViewHolder.handleTitleLongPress for any other type, and returns the handler's
 * result, which Android treats as whether the long click was consumed.
 */
package com.pelnoren.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    // Selects which handler the long click is forwarded to
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderLongClickListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                return ((ChatPagerAdapter.ViewHolder) holder).onLongPress(view);
            default:
                return ((MVChatTypeSelectViewHolder) holder).handleTitleLongPress(view);
        }
    }
}
