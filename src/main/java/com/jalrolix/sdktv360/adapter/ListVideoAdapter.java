/*
 * Shows a list of video contents in a RecyclerView on top of CommonAdapter, which supplies the
 * mContents and mContentsFull lists, addAll and the box field. onCreateViewHolder wraps a
 * VideoItemBinding, with an optional fixed item width. onBindViewHolder fills the cover, title,
 * duration and labels from the Content at that position. A tap hands a VOD ContentPlay to the
 * Tv360Sdk singleton and asks it to handle playback.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;

import java.util.List;

import sdk.ContextHolder;
import sdk.ImageLoader2;
import sdk.VideoItemBinding;

public class ListVideoAdapter extends CommonAdapter {
    private Context mContext;
    private long lastTimeClick = 0;
    private int mItemWidth;

    private boolean mIsLoadMore = false;
    private boolean mIsLoading = false;

    /**
     * The initial contents go through the inherited addAll rather than replacing a list. An
     * itemWidth of zero or less keeps the inflated layout's own width (see onCreateViewHolder).
     */
    public ListVideoAdapter(Context context, final List<Content> contents, int itemWidth, boolean isLoadMore, Box box) {
        this.addAll(contents);
        this.mContext = context;
        this.mItemWidth = itemWidth;
        this.box = box;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // A positive width replaces the root's layout params with that fixed pixel width and a
        // wrap-content height, so 320 gives 320px-wide cells of natural height; otherwise the
        // params from inflation stay.
        if (mItemWidth > 0) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(lp);
        }
        return new ViewHolder(binding);
    }

    @Override
    public void clearData() {
        mContents.clear();
        mContentsFull.clear();
        notifyDataSetChanged();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    @Override
    public int getItemCount() {
        return mContents == null ? 0 : mContents.size();
    }

    /**
     * Counts mContentsFull, which this adapter never binds; getItemCount and onBindViewHolder use
     * only mContents.
     */
    public int getItemFullCount() {
        return mContentsFull == null ? 0 : mContentsFull.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Content content = mContents.get(position);
        // A null entry returns before anything is set, so the holder keeps its previous views and
        // click listener.
        if (content == null) {
            return;
        }
        ImageLoader2.loadImageForType(mContext, content.getCoverImage(), ((ViewHolder) holder).mImageView, Box.Type.VOD);
        ((ViewHolder) holder).mTitleTextView.setText(content.getName());
        ((ViewHolder) holder).mDurationTv.setText(content.getDurationStr());

        // Labels are shown only for a non-empty label list, filled by initLabel; otherwise the
        // container is collapsed with GONE so it takes no space.
        if (content.getLabels() != null && content.getLabels().size() > 0) {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.VISIBLE);
            content.initLabel(mContext, ((ViewHolder) holder).mLabelContainer);
        } else {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).itemLayoutRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored on the SDK singleton before getHandlePlay is called, so
                // playback works on this content; the type is always the VOD name and the last
                // flag is false.
                Tv360Sdk.getmInstance().setContentPlay(
                        new ContentPlay(content.getId(), content.getCol(), Box.Type.VOD.name(), false)
                );
                // Exceptions thrown by getHandlePlay are caught here and go no further, so a
                // failed play request does not leave the click handler.
                try {
                    Tv360Sdk.getmInstance().getHandlePlay();
                } catch (Exception e){
                    e.toString();
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mRoot;
        public ImageView mImageView;
        public TextView mTitleTextView;
        public TextView mDurationTv;

        LinearLayout itemLayoutRipple;

        public RelativeLayout mLabelContainer;

        public ViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            mRoot = binding.getRoot();

            mImageView = binding.thumbnail;
            itemLayoutRipple = binding.rippleLayout;
            mTitleTextView = binding.titleText;
            mDurationTv = binding.durationText;
            mLabelContainer = binding.labelContainer;

            setMode();
        }

        /**
         * The title colour is picked once, when the holder is built, from the SDK's dark-mode
         * flag; existing holders keep that colour if the mode changes later.
         */
        private void setMode() {
            if (Tv360Sdk.getmInstance().isDarkMode()) {
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.white));
            } else {
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.black_sdk));
            }
        }
    }

    /**
     * Replaces only the displayed items and redraws everything; mContentsFull is untouched, and
     * nothing happens while mContents is null.
     */
    public void refreshList(List<Content> contents) {
        if (mContents != null) {
            mContents.clear();
            mContents.addAll(contents);
            notifyDataSetChanged();
        }
    }
}
