/*
 * Shows hot film posters from a list of BlockHotData in a horizontal strip, one row per entry.
 * Posters load through Glide, and the error drawable shows when a load fails. Each tap goes to the
 * MyClipVideoListener given at construction through onClickTv360, so the caller decides what
 * opening an item does.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.prisator.R;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.ArrayList;
import java.util.List;

public class MyClipPhimHotAdapter extends RecyclerView.Adapter{
    private List<PhimContentModel> lstTypeVideo;
    private Context mContext;
    public static boolean enableLoadMore = true;
    private int offset = 1;
    private  List<Content> lstCategory;
    private FragmentActivity activity;
    /**
     * The constructor replaces this initial list with its argument, and a null argument shows zero
     * rows.
     */
    private List<BlockHotData> dataPhimHotResult = new ArrayList<>();
    /**
     * This listener must be set before any poster is tapped, because each click calls it directly.
     */
    MyClipVideoHomeAdapter.MyClipVideoListener listener;

    public MyClipPhimHotAdapter(List<BlockHotData> lstTypeVideo, Context mContext, FragmentActivity activity,
                                MyClipVideoHomeAdapter.MyClipVideoListener listener) {
        this.dataPhimHotResult = lstTypeVideo;
        this.mContext = mContext;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Returns the id of the first entry in lstCategory whose type matches, or an empty string when
     * none matches.
     */
    public String getCategoryId(int type) {
        for (Content item : lstCategory) {
            if (item.type == type) {
                return item.getId();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        if (dataPhimHotResult == null) return 0;
        return dataPhimHotResult.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalPhimHotHolder horizontalPhimHotHolder = (HorizontalPhimHotHolder) holder;
        BlockHotData model = dataPhimHotResult.get(position);
        // Uses the same width rule as the other poster strips: screen width divided by 3.9, so
        // 1080 px gives 276 px. It is set only when the current width differs.
        if (horizontalPhimHotHolder.image.getLayoutParams().width != (int) (horizontalPhimHotHolder.image.getContext().getResources().getDisplayMetrics().widthPixels / 3.9)) {
            horizontalPhimHotHolder.image.getLayoutParams().width = (int) (horizontalPhimHotHolder.image.getContext().getResources().getDisplayMetrics().widthPixels / 3.9);
        }
        // If the load fails, bg_error is shown in place of the poster.
        Glide.with(mContext).load(model.getPosterImage()).error(R.drawable.bg_error).into(horizontalPhimHotHolder.image);
        horizontalPhimHotHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickTv360(model);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item layout as the hot film strip, so both strips share
        // HorizontalPhimHotHolder.
        View view= LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.my_clip_phim_hot_detail_item,parent,false);
        return new HorizontalPhimHotHolder(view,activity);
    }


}
