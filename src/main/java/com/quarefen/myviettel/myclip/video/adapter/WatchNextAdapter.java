/*
 * Renders watch-next videos in a RecyclerView with one fixed row layout per item, filling each row
 * with the NextVideo's cover, name, owner name, view count and upload time. The list is kept as
 * the reference passed to the constructor, so its size drives getItemCount directly. Taps go to a
 * NextVideoAdapter.OnClickVideoListener set through setOnClickVideoListener. Because that listener
 * is read only when a tap happens, it can be set or replaced after rows are bound.
 */
package com.quarefen.myviettel.myclip.video.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.adapter.NextVideoAdapter;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils.GlideUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;

import java.util.List;

import strings.decoder;

public class WatchNextAdapter extends RecyclerView.Adapter<WatchNextAdapter.NextVideoHolder> {

    private Context context;
    /**
     * Stored as passed, so changes the caller makes to this list appear here once the adapter is
     * notified.
     */
    private List<VideoDetailResult.NextVideo> listVideo;
    private NextVideoAdapter.OnClickVideoListener onClickVideoListener;

    public WatchNextAdapter(Context context, List<VideoDetailResult.NextVideo> listVideo) {
        this.context = context;
        this.listVideo = listVideo;
    }


    public class NextVideoHolder extends RecyclerView.ViewHolder {
        ImageView mThumbnailImg;
        TextView mVideoNameTv;
        TextView mVideoDescriptionTv;
        TextView mVideoInfoTv;
        TextView tvTimeUpload;

        public NextVideoHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Some ids come from the com.sellania.vietteldiscovery R class and others from the app R.
         * A lookup whose id is missing from the inflated layout leaves its field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            mThumbnailImg = (ImageView) view.findViewById(R.id.item_watch_next_thumbnail);
            mVideoNameTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.item_watch_next_video_name);
            mVideoDescriptionTv = (TextView) view.findViewById(R.id.item_watch_next_video_description);
            mVideoInfoTv = (TextView) view.findViewById(R.id.item_watch_next_video_info);
            tvTimeUpload = view.findViewById(com.sellania.vietteldiscovery.R.id.tvTimeUpload);
        }

        /**
         * Resolves the same ids against an Activity window's decor view; the Dialog overload does
         * the same for a dialog window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    public void setOnClickVideoListener(NextVideoAdapter.OnClickVideoListener onClickVideoListener) {
        this.onClickVideoListener = onClickVideoListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final NextVideoHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Reads the item at the holder's current adapter position. The owner must be non-null,
        // because its name is read below without a check.
        final VideoDetailResult.NextVideo nextVideoItem = listVideo.get(holder.getAdapterPosition());

        // Thumbnail
        GlideUtils.load(context, nextVideoItem.getCoverImage(), holder.mThumbnailImg);

        // Video name
        holder.mVideoNameTv.setText(nextVideoItem.getName());

        // Video description
        holder.mVideoDescriptionTv.setText(nextVideoItem.getOwner().getName());

        // Video view count and time uploaded
        holder.mVideoInfoTv.setText(nextVideoItem.getViewCount() + decoder.decode(4128));
        holder.tvTimeUpload.setText(nextVideoItem.getCreatedAt());

        // Taps are handled in onSingleClick. With no listener set, the tap does nothing. Otherwise
        // the listener gets the element of listVideo at this bind's position, looked up at tap
        // time.
        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickVideoListener != null)
                    onClickVideoListener.onClick(listVideo.get(position));
            }
        });
    }

    @NonNull
    @Override
    public NextVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView does the attaching
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_watch_next_video, parent, false);
        return new NextVideoHolder(view);
    }

    public interface OnClickVideoListener {
        void onClick(VideoDetailResult.NextVideo nextVideo);
    }
}
