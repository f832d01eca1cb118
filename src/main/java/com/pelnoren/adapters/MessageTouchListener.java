/*
 * Sends each touch on a text message view to the adapter's stop-stream handler, along with the
 * bound item and holder.
 */
package com.pelnoren.adapters;

import android.view.MotionEvent;
import android.view.View;

import com.pelnoren.models.MessageItem;

public final class MessageTouchListener implements View.OnTouchListener {

    public final MessageRecyclerViewAdapter adapter;
    public final MessageItem item;
    public final ChatTypeTextViewHolder holder;

    public MessageTouchListener(ChatTypeTextViewHolder holder, MessageRecyclerViewAdapter adapter, MessageItem item) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The adapter's boolean goes straight back to Android, where true marks the touch as
        // consumed.
        return adapter.onStopStreamTouch(item, holder, view, event);
    }
}
