/*
 * Lists voucher categories as tiles with an image and a name. A tile tap is forwarded with its
 * category and position to a listener set through setListener. The isViettel flag, fixed at
 * construction, picks both the layout inflated in onCreateViewHolder and the image loader used in
 * onBindViewHolder. The two methods must therefore agree on which image view gets filled.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ListCategoryPreferentialAdapter extends RecyclerView.Adapter<ListCategoryPreferentialAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getList returns an empty list in place of null.
     */
    private List<VtIdHomeResult.Category> categories;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean isViettel = false;

    public ListCategoryPreferentialAdapter(List<VtIdHomeResult.Category> categories, Context context, boolean isViettel) {
        this.categories = categories;
        this.context = context;
        this.isViettel = isViettel;
    }

    public ListCategoryPreferentialAdapter(List<VtIdHomeResult.Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public List<VtIdHomeResult.Category> getList() {
        return categories == null ? new ArrayList<>() : categories;
    }

    /**
     * Looks up both image views; binding fills only the one that matches isViettel.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RoundedImageView imvCover;
        ImageView imvCoverNew;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            imvCover = itemView.findViewById(R.id.imvCover);
            imvCoverNew = itemView.findViewById(R.id.imvCoverV6);
        }
    }

    public interface OnItemClickListener {
        void onClick(VtIdHomeResult.Category category, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ListCategoryPreferentialAdapter.ViewHolder holder, int position) {
        VtIdHomeResult.Category category = categories.get(position);
        RequestOptions options = new RequestOptions().centerCrop();
        // In isViettel mode the image goes to imvCoverNew through UtilsTTC.loadAvatar. Otherwise
        // it goes to the rounded imvCover through UtilsTTC.loadImage with the centre-crop options
        // built above.
        if (isViettel) {
            UtilsTTC.loadAvatar(context, category.getImage(), holder.imvCoverNew);
        } else {
            UtilsTTC.loadImage(context, category.getImage(), options, holder.imvCover);
        }

        holder.tvTitle.setText(category.getName());

        // The tap passes the position captured when the row was bound; with no listener set, taps
        // do nothing.
        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onClick(category, position);
                }
            }
        });
    }

    @Override
    public ListCategoryPreferentialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout choice follows isViettel, the same flag that decides which image view
        // onBindViewHolder fills.
        View view = isViettel ? ViewHelpers.inflate(parent, R.layout.item_preferential_category_v6, parent, false) : ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_preferential_category, parent, false);
        ListCategoryPreferentialAdapter.ViewHolder viewHolder = new ListCategoryPreferentialAdapter.ViewHolder(view);
        return viewHolder;
    }

}
