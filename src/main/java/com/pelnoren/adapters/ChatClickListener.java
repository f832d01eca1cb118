/*
 * Forwards a view click to one of two handlers picked by type: 0 calls onClick on a
 * ChatPagerAdapter.ViewHolder, and any other value calls onStopChatTvvClick on a
 * MessageRecyclerViewAdapter, so target must match the type.
 */
package com.pelnoren.adapters;

import android.view.View;

public final class ChatClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to
    public final int type;
    public final Object target;

    public ChatClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    final public void onClick(View view) {
        switch (type) {
            case 0:
                ((ChatPagerAdapter.ViewHolder) target).onClick(view);
                break;
            default:
                ((MessageRecyclerViewAdapter) target).onStopChatTvvClick(view);
                break;
        }
    }
}
