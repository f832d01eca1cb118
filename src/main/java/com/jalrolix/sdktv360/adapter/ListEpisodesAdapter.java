/*
 * Shows a film's episodes as video cards, using the content list held by CommonAdapter. Each card
 * binds a thumbnail, a title (alias for FILM, name for VOD), optional labels and a duration. The
 * card whose id equals the film detail's film id gets the active background. Clicks go to the
 * ListEpisodesClickListener with the content and its bound position; addAll appends with a full
 * refresh, while addPrev prepends and announces only the inserted range.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.jalrolix.sdktv360.network.dto.FilmDetail;

import java.util.List;

import sdk.ContextHolder;
import sdk.ImageLoader2;
import sdk.VideoItemBinding;

public class ListEpisodesAdapter extends CommonAdapter {
    ListEpisodesClickListener listEpisodesClickListener;

    private Context mContext;
    private int mItemWidth;
    private Box.Type mContentType;

    private FilmDetail mFilmDetail;

    /**
     * contents becomes the adapter's list directly. An itemWidth above 0 fixes each card's width,
     * and a null filmDetail means no card is highlighted.
     */
    public ListEpisodesAdapter(Context context, List<Content> contents, int itemWidth, Box.Type type, FilmDetail filmDetail) {
        mContents = contents;
        mContext = context;
        mItemWidth = itemWidth;
        mContentType = type;
        mFilmDetail = filmDetail;
    }

    /**
     * Null input is ignored; otherwise the data is appended and every card is redrawn.
     */
    @Override
    public void addAll(List<Content> newData) {
        if (newData != null) {
            mContents.addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserting at index 0 shifts existing items down. For example, 5 items plus 3 new ones moves
     * the old first item to position 3 and notifies range (0, 3).
     */
    public void addPrev(List<Content> data) {
        if (data != null) {
            mContents.addAll(0, data);
            notifyItemRangeInserted(0, data.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // A width of 0 or less keeps the layout params set at inflation.
        if (mItemWidth > 0) {
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mContents == null ? 0 : mContents.size();
    }

    public ListEpisodesClickListener getListEpisodesClickListener() {
        return listEpisodesClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Holders always come from this class's onCreateViewHolder, which is why the casts to
        // ViewHolder below hold.
        Content content = mContents.get(position);

        if (content == null) return;

        // Bind thumbnail
        ImageLoader2.loadImageForType(mContext, content.getCoverImage(), ((ViewHolder)holder).mImageView, Box.Type.VOD);

        // Bind title
        if (mContentType == Box.Type.FILM) {
            ((ViewHolder) holder).mTitleTextView.setText(content.getAlias());
        } else if (mContentType == Box.Type.VOD){
            ((ViewHolder) holder).mTitleTextView.setText(content.getName());
        }

        // label
        if (content.getLabels() == null || content.getLabels().size() == 0) {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.VISIBLE);
            // Runs only for contents with at least one label; with none, the container was hidden
            // just above.
            content.initLabel(mContext, ((ViewHolder) holder).mLabelContainer);
        }

        ((ViewHolder) holder).mDurationTv.setText(content.getDurationStr());

        // Marks the currently open episode. Every other card gets a transparent background, so a
        // recycled card loses an earlier highlight.
        if (mFilmDetail != null && mFilmDetail.getFilm().getId() == content.getId()) {
            ((ViewHolder) holder).containerItemVideo.setBackground(mContext.getDrawable(R.drawable.bg_item_video_active));
        } else {
            ((ViewHolder) holder).containerItemVideo.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        ((ViewHolder) holder).itemLayoutRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; position is the value captured when the card was bound.
                if (listEpisodesClickListener != null) {
                    listEpisodesClickListener.onEpisodesClick(content, position);
                }
            }
        });


    }

    public void setListEpisodesClickListener(ListEpisodesClickListener listEpisodesClickListener) {
        this.listEpisodesClickListener = listEpisodesClickListener;
    }

    /**
     * Exposes the card's views taken from VideoItemBinding for onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mRoot;
        public ImageView mImageView;
        LinearLayout itemLayoutRipple;
        public TextView mTitleTextView;
        public TextView mDurationTv;
        public RelativeLayout mLabelContainer;
        public RelativeLayout containerItemVideo;

        public ViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            mImageView = binding.thumbnail;
            itemLayoutRipple = binding.rippleLayout;
            mTitleTextView = binding.titleText;
            mDurationTv = binding.durationText;
            containerItemVideo = binding.rootContainer;
            mLabelContainer = binding.labelContainer;
        }

        /**
         * Sets the title colour from the SDK's dark-mode flag; the constructor does not call it.
         */
        private void setMode(){
            if (Tv360Sdk.getmInstance().isDarkMode()){
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.white));
            } else {
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.black_sdk));
            }
        }
    }

    /**
     * Receives the clicked content and the position it was bound at.
     */
    public interface ListEpisodesClickListener {
        void onEpisodesClick(Content content, int position);
    }
}
