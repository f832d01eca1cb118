/*
 * RecyclerView adapter that shows HistoryBill entries, one row per item, each with four text
 * fields. The list passed in is kept by reference and its size drives getItemCount. It must
 * therefore be non-null, and changes to it appear only after the usual notify calls.
 */
package com.quarefen.myviettel.notification_data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.notification_data.notification_data.HistoryBill;
import com.sellania.myviettel.R;

import java.util.List;

public class HistoryNotificationDataAdapter extends RecyclerView.Adapter<HistoryNotificationDataAdapter.ViewHolder> {

    private final List<HistoryBill> itemList;

    public HistoryNotificationDataAdapter(List<HistoryBill> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_history_notification_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes from RecyclerView and lies within 0 to size minus 1 of the stored
        // list. The short-type view shows the old channel and the type view shows the new channel,
        // so these fields follow those getters rather than their names.
        HistoryBill obj = itemList.get(position);
        holder.channel.setText(obj.getChannel());
        holder.typeShortNotificationData.setText(obj.getOldChannel());
        holder.timeCreate.setText(obj.getTime());
        holder.typeNotificationData.setText(obj.getNewChannel());
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding does not repeat findViewById.
     * Each id must exist in the row layout; otherwise that field is null and setText throws during
     * binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView channel;
        TextView typeShortNotificationData;
        TextView timeCreate;
        TextView typeNotificationData;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            channel = itemView.findViewById(R.id.tv_item_channel_name);
            typeShortNotificationData = itemView.findViewById(R.id.tv_item_short_type_notification_data);
            timeCreate = itemView.findViewById(R.id.tv_item_time_create);
            typeNotificationData = itemView.findViewById(R.id.tv_item_type_notification_data);
        }
    }
}
