/*
 * Forwards three holder callbacks to one target object, choosing the handler by a selector fixed
 * at construction. Long presses and detail views cast target to MessageRecyclerViewAdapter, and
 * span clicks cast it to ChatTypeTextViewHolder, so each instance works only for the callbacks
 * whose cast matches its target; a wrong pairing throws ClassCastException.
 */
package com.pelnoren.adapters;

import com.pelnoren.utils.ChatUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;

import java.util.ArrayList;

public final class ChatItemCallbacks implements BaseChatItemHolder.IChatItemLongPress,
        BaseChatItemHolder.IChatViewDetail,
        PatternEditableBuilder.SpannableClickedListener {

    public final Object target;
    public final int selector;

    public ChatItemCallbacks(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onLongPressListener(String text) {
        // Selectors 0, 2 and 3 reach the text long-press handler; 1 and any other value fall
        // through to the image handler.
        switch (selector) {
            case 0:
                ((MessageRecyclerViewAdapter) target).dispatchReceiveTextLongPressAlt(text);
                return;
            case 2:
                ((MessageRecyclerViewAdapter) target).dispatchReceiveTextLongPressAlt(text);
                return;
            case 3:
                ((MessageRecyclerViewAdapter) target).dispatchReceiveTextLongPressAlt(text);
                return;
            default:
                ((MessageRecyclerViewAdapter) target).dispatchImageLongPress(text);
                return;
        }
    }

    @Override
    public void onSpanClicked(String text) {
        // The Context comes from tvTitle, so that view must be set on the holder before a span is
        // clicked.
        ChatUtils.checkAndGoToAction(((ChatTypeTextViewHolder) target).tvTitle.getContext(), text);
    }

    @Override
    public void onViewDetail(CharSequence title, CharSequence detail,
                             ArrayList attachedLink) {
        ((MessageRecyclerViewAdapter) target).showCarouselDialog(title, detail, attachedLink);
    }
}
