/*
 * Shows a list of next videos in a RecyclerView, one item_next_video row per entry, filling cover,
 * owner avatar, title, owner name, view count and creation time from each
 * VideoDetailResult.NextVideo. A click on a row hands that entry to the OnClickVideoListener set
 * through setOnClickVideoListener; until one is set, clicks do nothing. The constructor stores the
 * list reference it is given, so later changes to that list show once the adapter is notified.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class NextVideoAdapter extends RecyclerView.Adapter<NextVideoAdapter.NextVideoHolder>{
    private Context context;
    /**
     * The only constructor always replaces this empty initializer with its argument, so a null
     * argument would make getItemCount throw.
     */
    private List<VideoDetailResult.NextVideo> listVideo = new ArrayList<>();
    private OnClickVideoListener onClickVideoListener;

    public NextVideoAdapter(Context context, List<VideoDetailResult.NextVideo> listVideo) {
        this.context = context;
        this.listVideo = listVideo;
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    public void setOnClickVideoListener(OnClickVideoListener onClickVideoListener) {
        this.onClickVideoListener = onClickVideoListener;
    }

    @Override
    public void onBindViewHolder(@NonNull NextVideoHolder holder, int position) {

        UtilsTTC.loadImage(context, listVideo.get(position).getCoverImage(), holder.imvCover);
        // Each entry must have a non-null owner, since both the avatar and the name line
        // dereference getOwner().
        UtilsTTC.loadImage(context, listVideo.get(position).getOwner().getAvatarImage(), holder.imvAvatar);

        holder.tvTitleVideo.setText(listVideo.get(position).getName());
        holder.tvNameSinger.setText(listVideo.get(position).getOwner().getName());
        // The count is joined to a fixed Vietnamese suffix, so 1200 becomes "1200 Lượt xem".
        holder.tvViewCount.setText(listVideo.get(position).getViewCount() + " Lượt xem");
        holder.tvTime.setText(listVideo.get(position).getCreatedAt());

        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickVideoListener  != null & listVideo  != null){
                    // position is captured at bind time. Checking it against the current size
                    // drops a click whose row no longer exists because the list has shrunk.
                    if(position >= 0 && position < listVideo.size()) {
                        onClickVideoListener.onClick(listVideo.get(position));
                    }
                }

            }
        });

    }

    @NonNull
    @Override
    public NextVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NextVideoHolder(LayoutInflater.from(context).inflate(R.layout.item_next_video, parent, false));
    }

    public class NextVideoHolder extends RecyclerView.ViewHolder {
        TextView tvTitleVideo, tvNameSinger, tvViewCount, tvTime;
        ImageView imvCover;
        RoundedImageView imvAvatar;
        /**
         * Holds the same view as the inherited itemView; the click listener is attached through
         * this field.
         */
        View itemView;

        public NextVideoHolder(View view) {
            super(view);
            imvCover = view.findViewById(R.id.img_cover);
            tvTitleVideo = view.findViewById(R.id.tv_title_video);
            imvAvatar = view.findViewById(R.id.imvAvatar);
            tvNameSinger = view.findViewById(R.id.tv_main_singer);
            tvViewCount = view.findViewById(R.id.tv_view_count);
            tvTime = view.findViewById(R.id.tv_time);
            this.itemView = view;
        }
    }

    public interface OnClickVideoListener {
        public void onClick(VideoDetailResult.NextVideo item);
    }
}
