/*
 * Turns a list of video search results into rows built from item_video_search, one row per list
 * entry. onBindViewHolder fills a cached ViewHolder with the title, the owner's name, a view-count
 * label, the creation date and a cover image that Glide loads. It also gives each row a new
 * DialogClickListener built from the row's video and 28. The static onVideoSearchItemClick posts
 * the chosen video as an EventVideoSearch on the shared EventBusManager. The list is kept by
 * reference, so the row count always matches its current size.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import clicks.DialogClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoSearch;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class VideoSearchAdapter extends RecyclerView.Adapter<VideoSearchAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy; changes to it appear only after a notify call,
     * and a null list throws in getItemCount.
     */
    private ArrayList<VideoSearchResponse.VideoSearch> list;

    // Item click handler: posts the selected video on the event bus
    public static void onVideoSearchItemClick(VideoSearchResponse.VideoSearch video, View view) {
        // The view argument is not read; subscribers get the video through
        // EventVideoSearch.getModel or its model field.
        EventBusManager eventBusManager = EventBusManager.getInstance();
        eventBusManager.post(new EventVideoSearch(video));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoSearchResponse.VideoSearch video = this.list.get(position);
        holder.tvTitleVideoSearch.setText(video.getName());
        // Each video needs a non-null owner, since getName is called on it directly.
        holder.tvDesCriptionVideoSearch.setText(video.getOwner().getName());
        // The count is joined to a fixed suffix, so a count of 1200 gives "1200 lượt xem".
        holder.tvCountVideoSearch.setText(video.getViewCount() + " lượt xem");
        // Glide is tied to the adapter's context and replaces any image a recycled holder still
        // showed.
        Glide.with(this.context).load(video.getCoverImage()).into(holder.ivVideoSearch);
        // A new listener is set on every bind, so a recycled row never keeps the previous video.
        holder.itemView.setOnClickListener(new DialogClickListener(video, 28));
        holder.tvCreateAt.setText(video.getCreatedAt());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here, because RecyclerView adds it to the parent itself.
        return new ViewHolder(ViewHelpers.inflate(parent, R.layout.item_video_search, parent, false));
    }

    /**
     * Looks up each child view once, when the holder is created, so that binding does not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivVideoSearch;
        LinearLayout llVideoSearch;
        TextView tvCountVideoSearch;
        TextView tvCreateAt;
        TextView tvDesCriptionVideoSearch;
        TextView tvTitleVideoSearch;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.ivVideoSearch = (ImageView) view.findViewById(R.id.ivVideoSearch);
            this.tvTitleVideoSearch = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvTitleVideoSearch);
            this.tvDesCriptionVideoSearch = (TextView) view.findViewById(R.id.tvDesCriptionVideoSearch);
            this.tvCountVideoSearch = (TextView) view.findViewById(R.id.tvCountVideoSearch);
            this.tvCreateAt = (TextView) view.findViewById(R.id.tvCreateAt);
            this.llVideoSearch = (LinearLayout) view.findViewById(R.id.llVideoSearch);
        }

        /**
         * Runs the same lookup over an Activity's whole window; any id missing from that window
         * leaves its field null.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public VideoSearchAdapter(Context context, ArrayList<VideoSearchResponse.VideoSearch> videolist) {
        this.context = context;
        this.list = videolist;
    }
}
