package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.widget.SlowSmoothLinearLayout;

import java.util.ArrayList;
import java.util.List;

import sdk.LayoutUtils;

/**
 * Adapter of the SDK home: one row per Box, titled with the box name, showing the box's contents
 * with the adapter of its type (films, videos, channels, events, watch history). A box that comes
 * without contents (loaded separately) is reported to the content-empty listener when its row is
 * bound, and is filled later through updateAsynchronousBox or dropped through removeBox.
 */
public class HomeBoxAdapter extends RecyclerView.Adapter<HomeBoxAdapter.ViewHolder> {

    public enum GroupViewType {
        HORIZONTAL_SCROLL,
        GRID
    }

    public interface OnContentEmptyListener {
        void onContentEmpty(Box box);
    }

    private final Context mContext;
    private final GroupViewType mGroupViewType;
    private final boolean mIsForRent;
    private final List<Box> mBoxes = new ArrayList<>();
    private OnContentEmptyListener mOnContentEmptyListener;
    private int offset;

    public HomeBoxAdapter(Context context, GroupViewType groupViewType, boolean isForRent) {
        mContext = context;
        mGroupViewType = groupViewType;
        mIsForRent = isForRent;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        RecyclerView mRecyclerView;
        View mSeeAllView;

        public ViewHolder(@NonNull View view) {
            super(view);
            mTitleTv = view.findViewById(R.id.box_common_title_tv);
            mRecyclerView = view.findViewById(R.id.box_common_rv);
            mSeeAllView = view.findViewById(R.id.box_common_see_all);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Box box = mBoxes.get(position);
        if (box.getContents() == null || box.getContents().isEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            if (mOnContentEmptyListener != null) {
                mOnContentEmptyListener.onContentEmpty(box);
            }
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        if (holder.mTitleTv != null) {
            holder.mTitleTv.setText(box.getName());
        }
        if (holder.mSeeAllView != null) {
            holder.mSeeAllView.setVisibility(View.GONE);
        }
        if (holder.mRecyclerView == null) {
            return;
        }
        Box.Type type = getContentType(box);
        int columns = LayoutUtils.getColumnCount(mContext, type);
        int itemWidth = mContext.getResources().getDisplayMetrics().widthPixels / Math.max(columns, 1);
        RecyclerView.Adapter adapter;
        switch (type) {
            case VOD:
                adapter = new VideoAdapter(mContext, box, itemWidth, 0);
                break;
            case LIVE:
            case LIVE_NOW:
                adapter = new ChannelAdapter(mContext, box, itemWidth, 0, 0, position);
                break;
            case EVENT:
                adapter = new EventAdapter(mContext, box, itemWidth);
                break;
            case HISTORY:
                adapter = new HistoryAdapter(mContext, box, itemWidth);
                break;
            default:
                adapter = new FilmAdapter(mContext, box, itemWidth, mIsForRent ? 1 : 0);
                break;
        }
        if (mGroupViewType == GroupViewType.GRID) {
            holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, columns));
        } else {
            SlowSmoothLinearLayout layoutManager = new SlowSmoothLinearLayout(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.mRecyclerView.setLayoutManager(layoutManager);
        }
        holder.mRecyclerView.setNestedScrollingEnabled(false);
        holder.mRecyclerView.setAdapter(adapter);
    }

    /**
     * A recommendation or collection box shows items of its item type; other boxes of their own.
     */
    private Box.Type getContentType(Box box) {
        Box.Type type = box.getType() == null ? Box.Type.FILM : box.getType();
        if ((type == Box.Type.RECOMMEND || type == Box.Type.COLLECTION) && box.getItemType() != null) {
            for (Box.Type itemType : Box.Type.values()) {
                if (itemType.name().equals(box.getItemType())) {
                    return itemType;
                }
            }
            return Box.Type.FILM;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return mBoxes.size();
    }

    public void setOnContentEmptyListener(OnContentEmptyListener onContentEmptyListener) {
        this.mOnContentEmptyListener = onContentEmptyListener;
    }

    /**
     * Replaces the rows without notifying; the caller sets the adapter or refreshes. The next page
     * starts at 6.
     */
    public void setBoxes(List<Box> boxes) {
        offset = 6;
        mBoxes.clear();
        if (boxes != null) {
            for (Box box : boxes) {
                if (!mBoxes.contains(box)) {
                    mBoxes.add(box);
                }
            }
        }
    }

    /**
     * Appends a page of boxes, skipping ids already shown. offset grows by 6 per page.
     */
    public void addAll(List<Box> boxes) {
        offset += 6;
        if (boxes == null) {
            return;
        }
        int insertStart = mBoxes.size();
        for (Box box : boxes) {
            boolean held = false;
            for (Box shown : mBoxes) {
                if (shown.getId() != null && shown.getId().equals(box.getId())) {
                    held = true;
                    break;
                }
            }
            if (!held) {
                mBoxes.add(box);
            }
        }
        notifyItemRangeInserted(insertStart, mBoxes.size() - insertStart);
    }

    public void clearData() {
        offset = 0;
        mBoxes.clear();
        notifyDataSetChanged();
    }

    public void removeBox(String boxId) {
        for (int i = 0; i < mBoxes.size(); i++) {
            if (boxId != null && boxId.equals(mBoxes.get(i).getId())) {
                mBoxes.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * Shows the contents a separately loaded box has now received.
     */
    public void updateAsynchronousBox(Box box) {
        for (int i = 0; i < mBoxes.size(); i++) {
            if (box.getId() != null && box.getId().equals(mBoxes.get(i).getId())) {
                mBoxes.get(i).setContents(box.getContents());
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The number of boxes held, shown or waiting for their contents.
     */
    public int getBoxCollectionFullSize() {
        return mBoxes.size();
    }

    public int getOffset() {
        return offset;
    }
}
