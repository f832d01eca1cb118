/*
 * Passes text typed in a checkbox-style row to a static adapter method that stores it on the
 * captured item, so no adapter instance is held.
 */
package com.pelnoren.adapters;

import com.pelnoren.models.MessageItem;

public final class MessageTextChangeListener implements MVChatTypeCheckBoxViewHolder.OnTextChangeListener {

    public final MVChatTypeCheckBoxViewHolder holder;
    public final MessageItem item;
    public final int selector;

    public MessageTextChangeListener(MVChatTypeCheckBoxViewHolder holder, MessageItem item, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onTextChange(String text) {
        // Selector 0 stores checkbox content; any other value stores text-area content.
        switch (selector) {
            case 0:
                MessageRecyclerViewAdapter.setCheckBoxContent(holder, item, text);
                return;
            default:
                MessageRecyclerViewAdapter.setTextAreaContent(holder, item, text);
                return;
        }
    }
}
