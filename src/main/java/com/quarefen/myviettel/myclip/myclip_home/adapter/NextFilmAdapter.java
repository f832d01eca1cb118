/*
 * Lists follow-up videos, each with a cover, a name and a duration, and reports taps to an
 * optional listener. onBindViewHolder fills each row from the NextVideo at that position and puts
 * an OnOneOffClickListener on the whole row. A tap passes that item and the adapter's public id to
 * the listener. Both the listener and id are read at tap time, so they can be set after rows are
 * bound.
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

import com.quarefen.myviettel.myclip.video_by_category.model.NextVideo;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class NextFilmAdapter extends RecyclerView.Adapter<NextFilmAdapter.NextVideoHolder> {
    /**
     * Passed unchanged with every click. It is read when the tap happens, so a later change also
     * applies to rows already bound.
     */
    public String id = "";
    private Context context;
    /**
     * The constructor replaces this initial list with its argument, and getItemCount reads the
     * size without a null check.
     */
    private List<NextVideo> listVideo = new ArrayList<>();
    private OnClickVideoListener onClickVideoListener;

    public NextFilmAdapter(Context context, List<NextVideo> listVideo) {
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

        // The handler captures position i from bind time. Before using it, the check rechecks the
        // listener and that i still lies inside the current list.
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
        void onClick(NextVideo video, String id);
    }

    public class NextVideoHolder extends RecyclerView.ViewHolder {
        TextView name, info;
        ImageView image;
        /**
         * Refers to the same view as the inherited itemView field. The bind code attaches its
         * click handler to this view.
         */
        View itemView;
        public NextVideoHolder(@NonNull View itemView) {
            super(itemView);
            // The image and info ids come from a different R class than the name id. All three
            // must exist in the inflated layout.
            image = itemView.findViewById(com.obritec.sdk.R.id.image);
            name = itemView.findViewById(R.id.name);
            info = itemView.findViewById(com.obritec.sdk.R.id.info);
            this.itemView = itemView;
        }
    }
}
