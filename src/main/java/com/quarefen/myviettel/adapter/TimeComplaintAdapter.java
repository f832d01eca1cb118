/*
 * Adapter for a grid or list of time slots, each shown as "from - to". A slot with numFTWorking
 * above zero can be chosen and is drawn as normal or selected; any other slot is drawn disabled
 * with its count view visible. The chosen slot is kept in the adapter's itemSelected field, shared
 * by all holders. A tap goes through AdapterClickListener to dispatchChildClick and then
 * handleChildClick, which stores the new choice and rebinds every row so the highlight moves.
 */
package com.quarefen.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.TimelineSchedule;

import java.util.ArrayList;
import java.util.List;

import listeners.AdapterClickListener;

public class TimeComplaintAdapter extends RecyclerView.Adapter<TimeComplaintAdapter.ViewHolder> {

    private List<TimelineSchedule.TimeLineChild> lstData = new ArrayList<>();
    private TimelineSchedule.TimeLineChild itemSelected;

    /**
     * Appends rather than replaces; call clean first to load a fresh set.
     */
    public void addAll(List<TimelineSchedule.TimeLineChild> items) {
        lstData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so rows already shown stay on screen until addAll or another notify call
     * refreshes the view.
     */
    public void clean() {
        lstData.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_complaint_time, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeComplaintAdapter.ViewHolder holder, int position) {
        TimelineSchedule.TimeLineChild item = lstData.get(position);
        holder.bindData(item);
    }

    @Override
    public int getItemCount() {
        return lstData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvCount;
        ImageView imState;

        public ViewHolder(View v) {
            super(v);
            bindViewsByRBKPlugin(v);
        }

        public void bindData(TimelineSchedule.TimeLineChild item) {
            if (item == null) return;
            tvTime.setText(item.getFrom() + " - " + item.getTo());
            // A count of 0 or below marks the slot as unavailable.
            if (item.getNumFTWorking() > 0) {
                tvCount.setVisibility(View.GONE);
                // The highlight matches the selected slot by equal from and to text, so a
                // different object with the same times is still drawn as selected; the selected
                // slot's from and to must be non-null.
                if (getItemSelected() != null && getItemSelected().getFrom().equals(item.getFrom()) && getItemSelected().getTo().equals(item.getTo())) {
                    tvTime.setTextColor(Color.WHITE);
                    imState.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_complaint_time_select);
                } else {
                    tvTime.setTextColor(itemView.getContext().getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                    imState.setBackgroundResource(R.drawable.bg_complaint_time_normal);
                }
            } else {
                tvTime.setTextColor(Color.WHITE);
                tvCount.setVisibility(View.VISIBLE);
                imState.setBackgroundResource(R.drawable.bg_complaint_time_disable);
            }

            // Code 6 with the item routes the tap to dispatchChildClick.
            itemView.setOnClickListener(new AdapterClickListener(6, this, item));
        }

        private void handleChildClick(TimelineSchedule.TimeLineChild item, View v) {
            // Taps on unavailable slots are ignored.
            if (item.getNumFTWorking() > 0) {
                // The check compares references, so tapping the slot already chosen does nothing.
                // The full refresh redraws the old slot as normal and the new one as selected.
                if (getItemSelected() != item) {
                    setItemSelected(item);
                    notifyDataSetChanged();
                }
            }
        }

        // Entry point used by the item click listener class
        public static void dispatchChildClick(ViewHolder holder, TimelineSchedule.TimeLineChild item, View v) {
            holder.handleChildClick(item, v);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            tvTime =  view.findViewById(R.id.tv_time);
            tvCount =  view.findViewById(R.id.tv_count);
            imState =  view.findViewById(R.id.im_state);
        }
    }

    public TimelineSchedule.TimeLineChild getItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(TimelineSchedule.TimeLineChild itemSelected) {
        this.itemSelected = itemSelected;
    }

    /**
     * Callback contract for receiving a chosen time slot.
     */
    public interface ItemResult {
        void onItemSelectedListener(TimelineSchedule.TimeLineChild itemSelected);

    }
}
