/*
 * Shows at most four trailer-style video cards from a given list. The adapter supplies the count
 * and the items, and each Holder looks up its views once when it is created. binData then fills
 * those views, loading the cover through UtilsTTC and adding a fixed label after the view count.
 * Tapping the cover posts an EventVideoDetail for that item on the app event bus.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventVideoDetail;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.List;

public class MyClipVideoTopNewAdapter extends RecyclerView.Adapter<MyClipVideoTopNewAdapter.Holder> {
    private List<VideoContentModel> lstTypeVideo;
    private Context mContext;
    private MyClipVideoHotAdapter.MyClipVideoHotListener listener;


    public MyClipVideoTopNewAdapter(List<VideoContentModel> lstTypeVideo, Context mContext, MyClipVideoHotAdapter.MyClipVideoHotListener listener) {
        this.lstTypeVideo = lstTypeVideo;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int size = lstTypeVideo == null ? 0 : lstTypeVideo.size();

        // Caps the row count at 4: a list of 9 shows 4 rows, a list of 2 shows 2, and null shows
        // none. As a result, onBindViewHolder only receives positions below 4.
        return Math.min(size, 4);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_trailer_video_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binData(lstTypeVideo.get(position));
    }


    /**
     * Declared as an inner class so binData can read the adapter's mContext.
     */
    public class Holder extends RecyclerView.ViewHolder {

        RoundedImageView img_trailer;
        TextView tv_title_trailer;
        TextView tv_desc_trailer;
        UITextViewTextCustomNew tv_view_trailer;


        /**
         * Runs on every bind and replaces the previous click listener, so a recycled holder acts
         * on the newly bound item.
         */
        public void binData(VideoContentModel item) {
            UtilsTTC.loadImage(mContext, item.coverImage, img_trailer);
            tv_title_trailer.setText(item.name);
            tv_desc_trailer.setText(item.description);
            img_trailer.setOnClickListener(view -> onTrailerClick(item, view));
            // The label is fixed text appended to the count, not a localized resource.
            tv_view_trailer.setText(item.viewCount + " lượt xem");
        }

        /**
         * Click action for the cover image. It posts the item on the event bus for whichever
         * screen opens video details.
         */
        static void onTrailerClick(VideoContentModel item, View view) {
            EventBusManager.getInstance().post(new EventVideoDetail(item));
        }

        public Holder(View itemView) {
            super(itemView);
            // Views are looked up here, so the fields are set before any binData call.
            bindViewsByRBKPlugin(itemView);
        }


        /**
         * Finds each field by id under the given view. An id absent from that view leaves its
         * field null.
         */
        public void bindViewsByRBKPlugin(View decorView) {
            img_trailer = decorView.findViewById(R.id.img_trailer);
            tv_title_trailer = decorView.findViewById(R.id.tv_title_trailer);
            tv_desc_trailer = decorView.findViewById(R.id.tv_desc_trailer);
            tv_view_trailer = decorView.findViewById(R.id.tv_view_trailer);
        }

        /**
         * Looks up the same ids under the decor view of an activity's window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same lookup, but under the decor view of a dialog's window.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
