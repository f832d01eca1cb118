/*
 * Adapter that turns a list of recommendation entries into cards, each showing an image loaded
 * with Glide, a title and a description. Binding wires a tap on the whole card through
 * registerClick to the shared listener's OnButtonRegisClick. When the list holds exactly one
 * entry, the card is stretched to full width at a fixed height.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class RecommendForYouNoLoginAdapter extends RecyclerView.Adapter<RecommendForYouNoLoginAdapter.ViewHolder> {
    Context mContext;
    List<BlockRecommendResponse.BlockRecommendData> dataList;
    RecommendForYouAdapter.Listener listener;

    public RecommendForYouNoLoginAdapter(Context mContext, List<BlockRecommendResponse.BlockRecommendData> dataList, RecommendForYouAdapter.Listener listener) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no cards instead of failing on
        // size().
        if (dataList != null) {
            return dataList.size();
        }
        return  0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_recommend_for_you_nologin, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return  holder;
    }

    /**
     * Passes the tapped entry to the listener and ignores the view argument. Any exception the
     * listener throws is printed rather than propagated, so a failing handler does not end the tap
     * with a crash.
     */
    public void registerClick(BlockRecommendResponse.BlockRecommendData blockRecommendData, View view) {
        try {
            listener.OnButtonRegisClick(blockRecommendData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BlockRecommendResponse.BlockRecommendData blockRecommendData = dataList.get(position);
        try {
            Glide.with(mContext)
                    .load(blockRecommendData.getImage())
                    .into(holder.imgView);
        } catch (Exception ex) {
        }
        holder.tvTitle.setText(blockRecommendData.getTitle());
        holder.tvDescription.setText(blockRecommendData.getDescription());
        // The lambda captures this position's entry, so each rebind of a recycled holder replaces
        // the listener with one for the current item.
        holder.itemView.setOnClickListener(view -> {
            registerClick(blockRecommendData, view);
        });
        holder.itemOne();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgView;
        AppCompatImageView imgIcon;
        TextView tvTitle, tvDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.img_image);
            imgIcon = itemView.findViewById(R.id.img_icon);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        /**
         * With a single entry the card gets FrameLayout params of MATCH_PARENT width and a height
         * of 90 dp converted to pixels. With two or more entries the params are left as they are.
         */
        public void itemOne() {
            if (dataList.size() == 1) {
                itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.convertDpToPixel(itemView.getContext(), 90f)));
            }
        }
    }
}
