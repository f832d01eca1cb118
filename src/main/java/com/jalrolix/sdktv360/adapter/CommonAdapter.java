/*
 * Base adapter that keeps a deduplicated list for display beside a full list of everything
 * received, and drives paged loading from scrolling. Attaching it to a RecyclerView installs an
 * endless scroll listener whose callback asks the registered CanLoadMoreListener for more data.
 * mIsLoading then blocks further requests until addAll delivers the next page.
 */
package com.jalrolix.sdktv360.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter extends RecyclerView.Adapter {

    public static final int ROW_THRESHOLD = 3;


    public List<Content> mContents = new ArrayList<>();
    public List<Content> mContentsFull = new ArrayList<>();
    public Box box;
    public boolean mIsLoadMore = false;
    public CanLoadMoreListener mCanLoadMoreListener;
    public boolean mIsLoading = false;
    public boolean mCanLoadMore = true;

    public interface CanLoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(CanLoadMoreListener listener) {
        mCanLoadMoreListener = listener;
    }

    /**
     * Always clears mIsLoading, even for an empty page, so the next scroll can request again. New
     * items are compared by id with those already shown: with shown ids 1 and 2 and incoming ids 2
     * and 3, only 3 is appended and the notify range is (2, 1), while mContentsFull receives both.
     * insertStart relies on the subclass's getItemCount counting mContents.
     */
    public void addAll(List<Content> contents) {
        mIsLoading = false;
        if (mContents == null) {
            mContents = new ArrayList<>();
        }
        if (mContentsFull == null) {
            mContentsFull = new ArrayList<>();
        }
        if (mContents != null && contents != null && contents.size() > 0) {
            int insertStart = getItemCount();
            for (Content content : contents) {
                boolean exist = false;
                for (Content c : mContents) {
                    if (c.getId() == content.getId()) {
                        exist = true;
                    }
                }
                if (!exist) {
                    mContents.add(content);
                }
            }
            mContentsFull.addAll(contents);
            notifyItemRangeInserted(insertStart, getItemCount() - insertStart);
        }
    }

    public void setLoadMore(boolean isLoadMore) {
        mIsLoadMore = isLoadMore;
    }

    public boolean isLoadMore() {
        return mIsLoadMore;
    }

    public void clearData() {
        mContents.clear();
        mContentsFull.clear();
        notifyDataSetChanged();
    }


    EndlessRecyclerViewScrollListener mScrollListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast needs a LinearLayoutManager already set on the list; a request is made only
        // when a listener is set, more data is allowed and no request is in flight.
        mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (mCanLoadMoreListener != null && mCanLoadMore && !mIsLoading) {
                    mIsLoading = true;
                    mCanLoadMoreListener.onLoadMore();
                }
            }
        };
        recyclerView.addOnScrollListener(mScrollListener);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }
}
