/*
 * Base holder for chat rows that carries two optional listeners, set after construction: one
 * receives long-pressed text, the other opens a detail view from a title, subtitle and action
 * list. Subclasses read these protected fields at event time.
 */
package com.pelnoren.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.objects.ActionItem;

import java.util.ArrayList;

public class BaseChatItemHolder extends RecyclerView.ViewHolder {
    protected IChatItemLongPress mLongPressListener;
    protected IChatViewDetail mChatViewDetail;
    public BaseChatItemHolder(View itemView) {
        super(itemView);
    }

    public void setChatViewDetail(IChatViewDetail viewDetail) {
        this.mChatViewDetail = viewDetail;
    }

    public void setLongPressListener(IChatItemLongPress mLongPressListener) {
        this.mLongPressListener = mLongPressListener;
    }

    public interface IChatItemLongPress {
        void onLongPressListener(String content);
    }

    public interface IChatViewDetail {
        void onViewDetail(CharSequence title, CharSequence subTitle, ArrayList<ActionItem> actions);
    }
}
