/*
 * Shows notification tab chips from a list of TabNotificationModel, tinting the selected chip and
 * showing an unread badge. Selection lives in each model's selected flag. A tap calls
 * setSelectedTab, which notifies the ItemClickListener, clears every flag, sets the tapped one and
 * redraws all rows. Callers can also call setSelectedTab to select a tab from code, and the
 * listener is notified the same way.
 */
package com.sellania.myviettel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabNotificationModel;

import java.util.ArrayList;
import java.util.List;

public class TabNotificationAdapter extends RecyclerView.Adapter<TabNotificationAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list, which may be null.
     * getItemCount and setSelectedTab treat null as no tabs.
     */
    private List<TabNotificationModel> listItemTabs = new ArrayList<>();
    private ItemClickListener onItemClickListener;

    public TabNotificationAdapter(List<TabNotificationModel> listItemTabs, ItemClickListener onItemClickListener) {
        super();
        this.listItemTabs = listItemTabs;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return listItemTabs != null ? listItemTabs.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_tab_notification, parent, false);
        return new ViewHolder(view);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Out-of-range positions are ignored. The listener runs before the flags change, so it sees
     * the previous selection, and selecting the current tab again still calls it.
     */
    public void setSelectedTab(int position) {
        if (listItemTabs == null || position < 0 || position >= listItemTabs.size()) {
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
        for (int i = 0; i < listItemTabs.size(); i++) {
            listItemTabs.get(i).setSelected(false);
        }
        listItemTabs.get(position).setSelected(true);
        // A full refresh is used because both the previously selected row and the new one change
        // colour.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tv_notificaiton;
        AppCompatTextView tv_count_unread;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_notificaiton = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_notificaiton);
            tv_count_unread = itemView.findViewById(R.id.tv_count_unread);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TabNotificationModel itemTab = listItemTabs.get(position);

        holder.tv_notificaiton.setText(itemTab.getDescription());
        Context context = holder.itemView.getContext();
        if (itemTab.isSelected()) {
            holder.tv_notificaiton.setTextColor(ContextCompat.getColor(context, R.color.color_ee0033));
            holder.tv_notificaiton.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_button_feebf0_20);
        } else {
            holder.tv_notificaiton.setTextColor(ContextCompat.getColor(context, R.color.color_282828));
            holder.tv_notificaiton.setBackgroundResource(R.drawable.bg_button_white_20);
        }

        // Counts of 100 or more show "99+": 42 shows "42" and 150 shows "99+". Zero or a negative
        // count hides the badge.
        if (itemTab.getCountUnread() > 0) {
            holder.tv_count_unread.setVisibility(View.VISIBLE);
            String strUnread = String.valueOf(itemTab.getCountUnread());
            strUnread = itemTab.getCountUnread() >= 100 ? "99+" : String.valueOf(itemTab.getCountUnread());
            holder.tv_count_unread.setText(strUnread);
        } else {
            holder.tv_count_unread.setVisibility(View.GONE);
        }
        // The listener captures the position from this bind. Every selection change triggers
        // notifyDataSetChanged, which rebinds rows with fresh positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedTab(position);
            }
        });
    }

}
