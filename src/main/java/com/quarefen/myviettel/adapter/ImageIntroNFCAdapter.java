/*
 * Shows a list of intro images, loading each one with Glide into the row's ImageView. Items may be
 * Integer resource ids or any other object whose toString gives the image source, and setItems
 * replaces the whole list and redraws.
 */
package com.quarefen.myviettel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class ImageIntroNFCAdapter extends RecyclerView.Adapter<ImageIntroNFCAdapter.ImageIntroNFCViewHolder> {
    /**
     * The adapter's own list. setItems copies entries into it, so later changes to the caller's
     * list do not appear until setItems is called again.
     */
    private final List<Object> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ImageIntroNFCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageIntroNFCViewHolder(
                ViewHelpers.inflate(parent, R.layout.item_image_intro_nfc, parent, false));
    }

    /**
     * A null or empty argument leaves the list empty and still refreshes the view.
     */
    public void setItems(List<?> items) {
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageIntroNFCViewHolder holder, int position) {
        Object item = items.get(position);
        // Integer items go to Glide's resource-id load. Everything else is loaded from its string
        // form, with a null item passed as an empty string.
        if (item instanceof Integer) {
            Glide.with(holder.itemView.getContext()).load((Integer) item)
                    .into(holder.ivIntro);
        } else {
            Glide.with(holder.itemView.getContext()).load(item != null ? item.toString() : "")
                    .into(holder.ivIntro);
        }
    }

    public static class ImageIntroNFCViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIntro;

        public ImageIntroNFCViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIntro = itemView.findViewById(com.sellania.myviettel.R.id.iv_intro);
        }
    }
}
