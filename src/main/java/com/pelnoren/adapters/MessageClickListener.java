/*
 * Sends a click on a checkbox-style message row to the adapter, with the holder and item captured
 * when the listener was built, and picks the checkbox or text-area submit path by selector.
 */
package com.pelnoren.adapters;

import android.view.View;

import com.pelnoren.models.MessageItem;

public final class MessageClickListener implements View.OnClickListener {

    public final MessageRecyclerViewAdapter adapter;
    public final MVChatTypeCheckBoxViewHolder holder;
    public final MessageItem item;
    public final int selector;

    public MessageClickListener(MessageRecyclerViewAdapter adapter, MVChatTypeCheckBoxViewHolder holder, MessageItem item, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the checkbox path; every other value submits as a text area.
        switch (selector) {
            case 0:
                adapter.submitCheckBox(holder, item, view);
                return;
            default:
                adapter.submitTextArea(holder, item, view);
                return;
        }
    }
}
