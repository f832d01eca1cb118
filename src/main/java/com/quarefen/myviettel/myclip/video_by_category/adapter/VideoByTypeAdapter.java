/*
 * Lists videos of one type, each row showing cover image, owner avatar, title, owner name, view
 * count and creation time. A tap on a row forwards its video to an optional OnClickVideoListener
 * set through the setter. The anonymous click listener reads the private list and listener through
 * the two static accessors instead of through the fields. The list passed to the constructor is
 * used directly, so the caller and the adapter share it.
 */
package com.quarefen.myviettel.myclip.video_by_category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.video_by_category.model.GetListVideoByTypeResult;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

public class VideoByTypeAdapter extends RecyclerView.Adapter<VideoByTypeAdapter.VideoByTypeHolder> {
    private Context context;

    /**
     * Returns the raw List, so callers must cast its elements to GetListVideoByTypeResult.Video,
     * as the click handler does.
     */
    public static List getListVideo(VideoByTypeAdapter videoByTypeAdapter) {
        return videoByTypeAdapter.listVideo;
    }

    /**
     * The initializer is overwritten by the constructor, so the list held is always the caller's
     * list.
     */
    private List<GetListVideoByTypeResult.Video> listVideo  = new ArrayList<>();

    public VideoByTypeAdapter(Context context, List<GetListVideoByTypeResult.Video> listVideo) {
        this.context = context;
        this.listVideo = listVideo;
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    /**
     * The listener is read at click time, not bind time, so setting it after rows are bound still
     * takes effect on the next tap.
     */
    public void setOnClickVideoListener(OnClickVideoListener onClickVideoListener) {
        this.onClickVideoListener = onClickVideoListener;
    }

    public static OnClickVideoListener getOnClickVideoListener(VideoByTypeAdapter videoByTypeAdapter) {
        return videoByTypeAdapter.onClickVideoListener;
    }

    private OnClickVideoListener onClickVideoListener;

    @Override
    public void onBindViewHolder(@NonNull VideoByTypeHolder holder, final int position) {
        //Hiện hình anh nền video
        UtilsTTC.loadImage(context, listVideo.get(position).getCoverImage(), holder.imvCover);
        //Hiện hình ảnh ca sỹ
        if(listVideo.get(position).getOwner() != null && !StringUtils.isNullOrEmpty(listVideo.get(position).getOwner().getAvatarImage())){
            // The owner's avatar is used only when there is an owner with a non-empty avatar URL.
            // Otherwise the cover image is shown in the avatar slot as well.
            UtilsTTC.loadImage(context, listVideo.get(position).getOwner().getAvatarImage(), holder.imvAvatar);
        }else{
            UtilsTTC.loadImage(context, listVideo.get(position).getCoverImage(), holder.imvAvatar);
        }
        //Tên video
        holder.tvTitleVideo.setText(listVideo.get(position).getName());
        //Tên ca sỹ
        holder.tvNameSinger.setText(listVideo.get(position).getOwner() != null ? listVideo.get(position).getOwner().getName() : null);
        //Số lượt xem
        holder.tvViewCount.setText(listVideo.get(position).getView_count() + "" + StringTable.get(8439));
        //Thời gian
        holder.tvTime.setText(listVideo.get(position).getCreated_at());
        //Chuyển sắng chi tiết
        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Until setOnClickVideoListener is called, taps do nothing.
                if(getOnClickVideoListener(VideoByTypeAdapter.this) != null){
                    // The position captured when the row was bound is used to fetch the video, so
                    // it refers to the list as it was at that bind.
                    getOnClickVideoListener(VideoByTypeAdapter.this).onClick((GetListVideoByTypeResult.Video) getListVideo(VideoByTypeAdapter.this).get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoByTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoByTypeHolder(LayoutInflater.from(context).inflate(R.layout.item_next_video, parent, false));
    }

    public class VideoByTypeHolder extends RecyclerView.ViewHolder {
        ImageView imvCover;
        TextView tvTitleVideo, tvNameSinger ,tvViewCount, tvTime;
        RoundedImageView imvAvatar;
        View itemView;

        public VideoByTypeHolder(View itemView) {
            super(itemView);
            imvCover = itemView.findViewById(R.id.img_cover);
            tvTitleVideo = itemView.findViewById(R.id.tv_title_video);
            imvAvatar = itemView.findViewById(R.id.imvAvatar);
            tvNameSinger = itemView.findViewById(R.id.tv_main_singer);
            tvViewCount = itemView.findViewById(R.id.tv_view_count);
            tvTime = itemView.findViewById(R.id.tv_time);
            this.itemView = itemView;
        }
    }

    public interface OnClickVideoListener{
        void onClick(GetListVideoByTypeResult.Video video);
    }
}
