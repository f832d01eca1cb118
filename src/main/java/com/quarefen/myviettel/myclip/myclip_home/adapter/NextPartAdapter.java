/*
 * Lists the parts of a video, each showing a cover, a name and a duration, and reports taps to an
 * optional listener. onBindViewHolder fills each row from the Part at that position and installs
 * an OnOneOffClickListener on the whole row. A tap hands that Part together with the adapter's
 * public id to the listener. Because both are read at tap time, they can be set after
 * construction.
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

import com.quarefen.myviettel.myclip.video_by_category.model.Part;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class NextPartAdapter extends RecyclerView.Adapter<NextPartAdapter.NextVideoHolder> {
    /**
     * Sent unchanged with every click and read at tap time, so changing it also affects rows
     * already on screen.
     */
    public String id = "";
    private Context context;
    /**
     * The constructor replaces this initial list with its argument, and getItemCount uses its size
     * with no null check.
     */
    private List<Part> listVideo = new ArrayList<>();
    private OnClickVideoListener onClickVideoListener;

    public NextPartAdapter(Context context, List<Part> listVideo) {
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

    @NonNull
    @Override
    public NextVideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NextVideoHolder(LayoutInflater.from(context).inflate(R.layout.phim_detail_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NextVideoHolder nextVideoHolder, int i) {
        UtilsTTC.loadImage(context, listVideo.get(i).coverImage, nextVideoHolder.image);
        nextVideoHolder.name.setText(listVideo.get(i).name);
        nextVideoHolder.info.setText(listVideo.get(i).duration);

        // The click handler keeps the position i from bind time. The check below confirms a
        // listener exists and that i is still within the list before passing the item on.
        nextVideoHolder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onClickVideoListener != null & listVideo != null && i >= 0 && i < listVideo.size()) {
                    onClickVideoListener.onClick(listVideo.get(i), id);
                }
            }
        });
    }

    public interface OnClickVideoListener {
        void onClick(Part video, String id);
    }

    public class NextVideoHolder extends RecyclerView.ViewHolder {
        TextView name, info;
        ImageView image;
        /**
         * Holds the same view as the inherited itemView field, and the click handler is set on
         * this view.
         */
        View itemView;
        public NextVideoHolder(@NonNull View itemView) {
            super(itemView);
            // The image and info ids come from another R class than the name id. The inflated
            // layout has to provide all three.
            image = itemView.findViewById(com.obritec.sdk.R.id.image);
            name = itemView.findViewById(R.id.name);
            info = itemView.findViewById(com.obritec.sdk.R.id.info);
            this.itemView = itemView;
        }
    }
}
