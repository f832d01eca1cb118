/*
 * Shows other videos, each with the owner's avatar, the video name and its view count. A tap
 * passes the video's id to the OtherVideoDetail callback. The nested ViewHolder looks up its four
 * views once when it is created, and onBindViewHolder fills them for each position. A null list
 * counts as empty.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CircleImageView;

import java.util.List;

public class MyClipOtherVideoItemAdapter extends RecyclerView.Adapter<MyClipOtherVideoItemAdapter.ViewHolder> {
    private List<VideoHomeResult.Data.ListModel> lstOtherVideo;
    private Context mContext;
    private OtherVideoDetail mInter;

    public MyClipOtherVideoItemAdapter(List<VideoHomeResult.Data.ListModel> list, Context context, OtherVideoDetail other) {
        lstOtherVideo = list;
        mContext = context;
        mInter = other;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myclip_home_child_other_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoHomeResult.Data.ListModel model = lstOtherVideo.get(position);
        // A null entry is skipped, so a recycled view keeps whatever it showed before.
        if (model != null) {
            // getOwner() is dereferenced without a check, so every non-null entry needs an owner.
            UtilsTTC.loadImage(mContext, model.getOwner().getAvatarImage(), holder.imgAvatar);
            holder.tvNameSong.setText(model.getName());
            // The count is shown followed by a space and a fixed label, so a count of 1200 reads
            // "1200" and then the label.
            holder.tvViewCount.setText(model.getView_count() + " L\u01b0\u1ee3t xem");
            // Each bind sets a new listener that captures this row's model, so a recycled row
            // reports the id it currently shows.
            holder.rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mInter is called without a null check, so the constructor must receive a
                    // non-null callback.
                    mInter.viewDetailOtherVideo(model.getId());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return lstOtherVideo == null ? 0 : lstOtherVideo.size();
    }

    /**
     * Receives the id of the tapped video.
     */
    public interface OtherVideoDetail {
        void viewDetailOtherVideo(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgAvatar;
        TextView tvNameSong;
        TextView tvViewCount;
        RelativeLayout rlVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Two ids come from the vietteldiscovery R class and two from the myviettel one. Any id
         * missing from the inflated layout leaves its field null, and binding that field would
         * then fail.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgAvatar = (CircleImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            tvNameSong = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_name_song);
            tvViewCount = (TextView) view.findViewById(R.id.tv_view_count);
            rlVideo = (RelativeLayout) view.findViewById(R.id.rl_video);
        }

        /**
         * Runs the same lookups on the window's decor view; the Dialog overload does the same for
         * a dialog.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
