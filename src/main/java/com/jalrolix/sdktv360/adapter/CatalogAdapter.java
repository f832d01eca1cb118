package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;

import sdk.ImageLoader2;

/**
 * The catalog screen's items, a picture each. Pages of 24 are appended; offset is where the next
 * page starts. Tapping an item hands it to the SDK as the content to play, as the film lists do.
 */
public class CatalogAdapter extends CommonAdapter {
    private final Context mContext;
    private final int mItemWidth;
    private int offset;

    public CatalogAdapter(Context context, Box box, int itemWidth) {
        this.box = box;
        if (box != null && box.getContents() != null) {
            this.mContents.addAll(box.getContents());
            this.mContentsFull.addAll(box.getContents());
            offset = 24;
        }
        mContext = context;
        mItemWidth = itemWidth;
    }

    /**
     * Appends the items of a further page.
     */
    public void addAllContent(Box response) {
        offset += 24;
        addAll(response.getContents());
    }

    public int getOffset() {
        return offset;
    }

    public int getItemFullCount() {
        return mContentsFull == null ? 0 : mContentsFull.size();
    }

    @Override
    public int getItemCount() {
        return mContents == null ? 0 : mContents.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false);
        if (mItemWidth > 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Content content = mContents.get(position);
        if (content == null) return;
        ViewHolder viewHolder = (ViewHolder) holder;
        if (viewHolder.mImageView != null) {
            ImageLoader2.loadImageForType(mContext, content.getCoverImage(), viewHolder.mImageView, Box.Type.FILM);
        }
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(content, v));
    }

    /**
     * The tapped item becomes the SDK's content to play.
     */
    public static void handleItemClick(Content content, View view) {
        Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getId(), content.getCol(), content.getType().name(), false));
        try {
            Tv360Sdk.getmInstance().getHandlePlay();
        } catch (Exception e) {

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            mImageView = view.findViewById(R.id.imageView);
        }
    }
}
