/*
 * Shows link items as a banner image with a title and reports taps as positions to an onClickItem
 * callback. The adapter keeps its own list: the constructor copies the given items, and addData
 * replaces them and refreshes every row. Tap handling lives in ViewHolder, which registers itself
 * once as its item's click listener. Callers map the reported position back to data with getItem.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ListLinkPreferentialAdapter extends RecyclerView.Adapter<ListLinkPreferentialAdapter.ViewHolder> {
    private final Context mContext;
    private final onClickItem mOnClickItem;
    /**
     * Owned by the adapter and never reassigned; outside lists are copied into it rather than
     * shared.
     */
    private final List<GetSettingV3Result.DoiDiemDoiTacViettelResult> mListData = new ArrayList<GetSettingV3Result.DoiDiemDoiTacViettelResult>();

    public interface onClickItem {

        void OnClickListener(int position);
    }

    /**
     * Static, so it holds no adapter reference; the callback it needs is passed into its
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ShapeableImageView mImgLinkBanner;
        TextView txtLink;
        onClickItem onClickItem;

        public ViewHolder(@NonNull View itemView, onClickItem mOnClickItem) {
            super(itemView);
            mImgLinkBanner = itemView.findViewById(com.sellania.myviettel.R.id.imgLink);
            txtLink = itemView.findViewById(R.id.txt_link);
            onClickItem = mOnClickItem;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickItem != null) {
                // getAdapterPosition is read at tap time, so it reflects later inserts and
                // removals. It can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed.
                onClickItem.OnClickListener(getAdapterPosition());
            }

        }

    }

    public ListLinkPreferentialAdapter(Context mContext, List<GetSettingV3Result.DoiDiemDoiTacViettelResult> listData, onClickItem mOnClickItem) {
        this.mContext = mContext;
        this.mListData.clear();
        this.mListData.addAll(listData);
        this.mOnClickItem = mOnClickItem;
    }

    public void addData(List<GetSettingV3Result.DoiDiemDoiTacViettelResult> listData) {
        // A null argument empties the list instead of failing. notifyDataSetChanged then rebinds
        // every row, since no finer change events are sent.
        if (listData == null) listData = new ArrayList<>();
        this.mListData.clear();
        this.mListData.addAll(listData);
        notifyDataSetChanged();
    }

    public GetSettingV3Result.DoiDiemDoiTacViettelResult getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.item_link, parent, false);
        return new ViewHolder(v, mOnClickItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(mContext).load(mListData.get(position).getImage()).into(holder.mImgLinkBanner);
        holder.txtLink.setText(mListData.get(position).getTitle());

    }


}
