/*
 * Lists a channel's schedule entries and tracks the playing one through each entry's status: 2
 * marks the playing entry and 1 the normal state. The constructor and onReplayClick demote every
 * status-2 entry before promoting the chosen one. onBindViewHolder colours each row and fills its
 * progress from the status, and remembers the first current entry it binds in idChannelPlaying.
 * Taps go through onReplayClick to the ItemScheduleSelectedListener, which reloads the live
 * channel or replays a past entry. nextToSchedule moves playback to the following replayable
 * entry.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.network.dto.LiveSchedule;

import java.util.List;

import sdk.ScheduleItemBinding;
import sdk.StringUtils2;

public class ScheduleAdapter extends CommonAdapter {
    private ItemScheduleSelectedListener listener;
    private List<LiveSchedule.Schedule> schedules;
    private Context mContext;
    private int mItemWidth;
    private String idChannelPlaying;

    public interface ItemScheduleSelectedListener{
        public void onRemindClick(LiveSchedule.Schedule item);
        void onReplayClick(LiveSchedule.Schedule item);
        void onReloadChannel();
    }

    /**
     * With a playNowId, every status-2 entry drops to 1 and the entry whose id equals it becomes
     * 2. Demotion is checked first, so a match that already had status 2 keeps it. Without one,
     * statuses stay as given. The list is kept by reference, and idChannelPlaying is left for
     * onBindViewHolder to set.
     */
    public ScheduleAdapter(Context context, List<LiveSchedule.Schedule> items, int itemWidth, String playNowId){
        this.mContext = context;
        this.mItemWidth = itemWidth;
        idChannelPlaying = null;
        if (playNowId != null) {
            for (LiveSchedule.Schedule schedule : items) {
                if (schedule.getStatus() == 2) {
                    schedule.setStatus(1);
                }
                if (schedule.getId().equals(playNowId)) {
                    schedule.setStatus(2);
                }
            }
        }

        this.schedules = items;
    }

    /**
     * Clearing idChannelPlaying lets the next bind choose the current entry again from the
     * enlarged list. New rows are notified from the old count: 10 existing plus 5 gives the range
     * (10, 5). Nothing is appended while schedules is null.
     */
    public void addAllSchedule(List<LiveSchedule.Schedule> datas) {
        idChannelPlaying = null;
        if (schedules != null) {
            int start = getItemCount();
            schedules.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }

    }

    /**
     * True when any entry has status 2; it does not check that a replayable entry follows, which
     * nextToSchedule also requires.
     */
    public boolean checkNextAble() {
        for (LiveSchedule.Schedule item : schedules) {
            if (item.getStatus() == 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clearData() {
        // idChannelPlaying keeps its value here; only addAllSchedule resets it.
        schedules.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return schedules == null ? 0 : schedules.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout scheduleItem;
        TextView tvTopName;
        TextView tvBottomName;
        TextView tvTime;
        TextView tvRemind;
        ImageView imgPlay;
        ImageView imgPlaying;
        ProgressBar progressBar;
        public View mRoot;
        public ViewHolder(ScheduleItemBinding binding) {
            super(binding.getRoot());
            mRoot = binding.getRoot();
            scheduleItem = binding.scheduleItem;
            tvTopName = binding.topName;
            tvBottomName = binding.bottomName;
            tvTime = binding.time;
            imgPlay = binding.icPlay;
            imgPlaying = binding.imgPlaying;
            progressBar = binding.progressBar;
            tvRemind = binding.remind;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
        // Every view of the layout must be present; the first missing id is reported below
        int id = R.id.schedule_bottom_name_tv;
        TextView bottomName = (TextView) ViewBindings.findChildViewById(view, id);
        if (bottomName != null) {
            id = R.id.schedule_ic_play;
            ImageView icPlay = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icPlay != null) {
                id = R.id.schedule_img_playing;
                ImageView imgPlaying = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgPlaying != null) {
                    id = R.id.schedule_item;
                    LinearLayout scheduleItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (scheduleItem != null) {
                        id = R.id.schedule_progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.schedule_time;
                            TextView time = (TextView) ViewBindings.findChildViewById(view, id);
                            if (time != null) {
                                id = R.id.schedule_top_name_tv;
                                TextView topName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (topName != null) {
                                    id = R.id.schedule_txt_remind;
                                    TextView remind = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (remind != null) {
                                        // The root is cast to LinearLayout, so item_schedule's
                                        // root must be one. A positive mItemWidth then fixes the
                                        // row width with a wrap-content height.
                                        LinearLayout root = (LinearLayout) view;
                                        ScheduleItemBinding binding = new ScheduleItemBinding(root, bottomName, icPlay,
                                                imgPlaying, scheduleItem, progressBar, time, topName, remind);
                                        if (mItemWidth > 0) {
                                            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            root.setLayoutParams(lp);
                                        }
                                        return new ViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: "
                .concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LiveSchedule.Schedule schedule = schedules.get(position);
        if (schedule == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // Scaling the bar to 0–100 lets getPositionPercent be used directly as progress.
        viewHolder.progressBar.setMax(100);
        viewHolder.tvTime.setText(schedule.getStartTime());
        viewHolder.tvTopName.setText(schedule.getName());
        viewHolder.tvBottomName.setText(schedule.getDescription());

        // A blank description is collapsed with GONE so no empty line is left under the title.
        if (StringUtils2.isBlank(schedule.getDescription())) {
            viewHolder.tvBottomName.setVisibility(View.GONE);
        } else {
            viewHolder.tvBottomName.setVisibility(View.VISIBLE);
        }

        // Latched to the first entry seen as current during binding, and kept until addAllSchedule
        // clears it. Rows bind as they scroll into view, so it stays null until the current entry
        // has been bound.
        if (idChannelPlaying == null) {
            if (schedule.isCurrent()) {
                idChannelPlaying = schedule.getId();
            }
        }

        // Status 2 gets an accent title and time, a white description, the playing marker and
        // progress from getPositionPercent, where 0 shows a full bar (0 gives 100, 45 gives 45).
        // Every other status gets muted colours, a hidden but space-keeping marker and an empty
        // bar.
        if (schedule.getStatus() == 2) { //dang xem thi sang
            viewHolder.imgPlaying.setVisibility(View.VISIBLE);
            viewHolder.tvTopName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            ScreenHelpers.setTextColorRes(mContext, R.color.colorAccent, viewHolder.tvTime);
            viewHolder.tvBottomName.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.progressBar.setProgress(schedule.getPositionPercent() == 0 ? 100 : schedule.getPositionPercent());
        } else { //con khong thi mo
            viewHolder.imgPlaying.setVisibility(View.INVISIBLE);
            viewHolder.tvTopName.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvBottomName.setTextColor(mContext.getResources().getColor(R.color.text_watched_times));
            ScreenHelpers.setTextColorRes(mContext, R.color.text_watched_times, viewHolder.tvTime);
            viewHolder.progressBar.setProgress(0);
        }

        // INVISIBLE rather than GONE keeps the replay icon's space reserved on rows that cannot be
        // replayed.
        if (schedule.getIsReplay() == 1) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgPlay.setVisibility(View.INVISIBLE);
        }
        // Applied after the status branch, so status 3 overrides the title and description colours
        // set there.
        if (schedule.getStatus() == 3) {
            viewHolder.tvTopName.setTextColor(mContext.getResources().getColor(R.color.text_watched_times));
            ScreenHelpers.setTextColorRes(mContext, R.color.text_watched_times, viewHolder.tvBottomName);
        }

        // The remind label is always hidden; its click handler below forwards to the listener only
        // when one is set.
        viewHolder.tvRemind.setVisibility(View.GONE);

        // Each bind installs a fresh listener that captures this row's schedule, so a recycled
        // holder acts on the entry it now shows.
        viewHolder.scheduleItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReplayClick(schedule);
            }
        });

        viewHolder.tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onRemindClick(schedule);
                }
            }
        });
    }

    /**
     * Tapping the entry held in idChannelPlaying asks the listener to reload the live channel. Any
     * other entry gets a replay request only if getIsReplay() is 1. With no listener, or a
     * non-replayable other entry, it returns with no status change. Otherwise every status-2 entry
     * drops to 1 after the callback, the tapped one becomes 2, and the list redraws; the callback
     * runs while the old statuses are still in place.
     */
    public void onReplayClick(LiveSchedule.Schedule schedule){
        if (idChannelPlaying!= null && idChannelPlaying.equals(schedule.getId())) {
            if (listener == null) {
                return;
            }
            listener.onReloadChannel();
            for (LiveSchedule.Schedule currentSchedule : schedules) {
                if (currentSchedule.getStatus() == 2) {
                    currentSchedule.setStatus(1);
                }

            }
        } else {
            if (listener != null && schedule.getIsReplay() == 1) {
                listener.onReplayClick(schedule);
                for (LiveSchedule.Schedule item : schedules) {
                    if (item.getStatus() == 2) {
                        item.setStatus(1);
                    }
                }
            } else {
                return;
            }
        }
        schedule.setStatus(2);
        notifyDataSetChanged();
    }

    /**
     * Scans adjacent pairs, so playback never moves onto anything past the last entry, and an
     * empty or single-entry list does nothing because size() - 1 is at most 0. For statuses [2, 1]
     * with the second entry replayable, the first becomes 1 and the second becomes 2. The second
     * entry is then handed to onReplayClick, which makes the same listener call and redraw as a
     * tap.
     */
    public void nextToSchedule(){
        for (int i = 0; i < schedules.size() - 1; i++) {
            LiveSchedule.Schedule currentSchedule = schedules.get(i);
            LiveSchedule.Schedule nextSchedule = schedules.get(i + 1);

            if (currentSchedule.getStatus() == 2 && nextSchedule.getIsReplay() == 1) {   // status playing and ableToReplay
                currentSchedule.setStatus(1);   // status normal

                nextSchedule.setStatus(2);   // status playing and playable
                // onReplayClick first demotes every status-2 entry, including the one just
                // promoted, then sets the tapped entry back to 2, so that entry still ends at
                // status 2.
                onReplayClick(nextSchedule);
                break;
            }
        }
    }

    public void setListener(ItemScheduleSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy; changes made through it do not notify the RecyclerView.
     */
    public List<LiveSchedule.Schedule> getSchedules() {
        return schedules;
    }

}
