/*
 * Binds a list of Content items into film cards for a RecyclerView and picks one of three looks
 * per item. Horizontal boxes get a wide video card with a visible title, one particular collection
 * box gets a ranked top-10 poster, and every other box gets a plain poster. Constructors copy the
 * items into both mContents, which drives the item count and binding, and mContentsFull, and
 * clearData empties both. A card's click stores a ContentPlay on the Tv360Sdk singleton and then
 * asks the same singleton to handle playback, so the play data is always set before the handler
 * runs.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;
import com.jalrolix.sdktv360.view.RatioFrameLayout;

import java.util.List;

import sdk.ContextHolder;
import sdk.ImageLoader2;

public class FilmAdapter extends CommonAdapter {
    /**
     * Rank badges for the top-10 row, indexed by adapter position: position 0 shows number1 and
     * position 9 shows number10, while positions 10 and above get no badge set.
     */
    private int[] numberDrawables = {R.drawable.top_10_number1, R.drawable.top_10_number2, R.drawable.top_10_number3, R.drawable.top_10_number4, R.drawable.top_10_number5,
            R.drawable.top_10_number6, R.drawable.top_10_number7, R.drawable.top_10_number8, R.drawable.top_10_number9, R.drawable.top_10_number10};
    private long lastTimeClick = 0;
    private Context mContext;
    private int mFilmType;
    private String keyword;
    private int mItemWidth;


    /**
     * Copies the box's contents into both lists only when they are non-null; the box itself must
     * be non-null because getContents is called on it.
     */
    public FilmAdapter(Context context, Box box, int itemWith, int filmType) {
        this.box = box;
        if (box.getContents() != null) {
            this.mContents.addAll(box.getContents());
            this.mContentsFull.addAll(box.getContents());
        }
        mContext = context;
        mItemWidth = itemWith;
        mFilmType = filmType;
    }

    /**
     * Same as the box constructor, but it also records keyword.
     */
    public FilmAdapter(Context context, Box box, int itemWith, int filmType, String key) {
        this.box = box;
        if (box.getContents() != null) {
            this.mContents.addAll(box.getContents());
            this.mContentsFull.addAll(box.getContents());
        }
        mContext = context;
        mItemWidth = itemWith;
        mFilmType = filmType;
        keyword = key;
    }

    /**
     * box is not assigned here, so onBindViewHolder sees whatever value CommonAdapter holds; with
     * a null box every item takes the plain poster path, since both the horizontal and top-10
     * modes need a box.
     */
    public FilmAdapter(Context context, List<Content> contents, int itemWith, int filmType) {
        if (contents != null) {
            this.mContents.addAll(contents);
            this.mContentsFull.addAll(contents);
        }
        mContext = context;
        mItemWidth = itemWith;
        mFilmType = filmType;
    }

    /**
     * Both lists are emptied and the whole list is redrawn, because getItemCount reads mContents
     * directly.
     */
    public void clearData() {
        this.mContents.clear();
        this.mContentsFull.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mContents == null ? 0 : mContents.size();
    }

    /**
     * Counts mContentsFull rather than mContents; both hold the same items after construction, so
     * they differ only if other code changes one of the lists.
     */
    public int getItemFullCount() {
        return mContentsFull == null ? 0 : mContentsFull.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_film_sdk, parent, false);

        // A positive width fixes every card's width with wrapped height, e.g. 300 gives each card
        // a width of 300 px; zero or less keeps the layout's own params.
        if (mItemWidth > 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Content content = mContents.get(position);
        if (content == null) return;
        // Horizontal boxes put the plain cover image in the video view and keep the title visible,
        // with the film image hidden.
        if (box != null && box.isDisplayHorizontal()) {
            ((ViewHolder) holder).mImageFilmView.setVisibility(View.GONE);
            ImageLoader2.loadImageForType(mContext, content.getCoverImage(), ((ViewHolder) holder).mImageVideoView, Box.Type.VOD);
            ((ViewHolder) holder).mTitleTextView.setText(content.getName());
            ((ViewHolder) holder).mTitleTextView.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).mImageVideoView.setVisibility(View.GONE);
            // Top-10 mode needs all of: a COLLECTION box, FILM item type, index 1 and display 1;
            // any other box falls through to the plain poster.
            if (box != null && box.getType().name().equals("COLLECTION") && box.getItemType().equals("FILM") && box.getIndex() == 1 && box.getDisPLay() == 1) {
                ((ViewHolder) holder).layoutTop10.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).ivTop10.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mImageRankingView.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mImageFilmView.setVisibility(View.GONE);
                // The bounds check keeps rows past the tenth from indexing outside the array; e.g.
                // position 3 shows number4.
                if (position >= 0 && position < numberDrawables.length) {
                    ((ViewHolder) holder).mImageRankingView.setImageDrawable(AppCompatResources.getDrawable(mContext, numberDrawables[position]));
                }
                ImageLoader2.loadImageForType(mContext, content.getCoverImageH(), ((ViewHolder) holder).ivTop10, Box.Type.FILM);
            } else {
                ((ViewHolder) holder).layoutTop10.setVisibility(View.GONE);
                ((ViewHolder) holder).ivTop10.setVisibility(View.GONE);
                ((ViewHolder) holder).mImageRankingView.setVisibility(View.GONE);
                ((ViewHolder) holder).mImageFilmView.setVisibility(View.VISIBLE);
                // The plain poster uses the horizontal cover image, the same one the top-10 branch
                // loads into ivTop10.
                ImageLoader2.loadImageForType(mContext, content.getCoverImageH(), ((ViewHolder) holder).mImageFilmView, Box.Type.FILM);
            }

            ((ViewHolder) holder).mTitleTextView.setText(content.getName());
            ((ViewHolder) holder).mTitleTextView.setVisibility(View.GONE);
        }

        // Content.initLabel draws into the container only when the label list is non-empty;
        // otherwise the container is hidden so a reused card does not show old labels.
        if (content.getLabels() != null && content.getLabels().size() > 0) {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.VISIBLE);
            content.initLabel(mContext, ((ViewHolder) holder).mLabelContainer);
        } else {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.GONE);
        }

        // Visibility is set in both branches because holders are reused across items.
        if (content.isExpire()) {
            ((ViewHolder) holder).mExpiredText.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).mExpiredText.setVisibility(View.GONE);
        }

        ((ViewHolder) holder).itemLayoutRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ContentPlay carries this item's id, col and type name plus a false flag, and
                // must be stored before getHandlePlay reads it.
                Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getId(), content.getCol(), content.getType().name(), false));
                // Any exception thrown by getHandlePlay is caught and dropped, so it does not
                // propagate out of the click.
                try {
                    Tv360Sdk.getmInstance().getHandlePlay();
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Looks up every child view once at creation, so binding only sets values and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mRoot;
        public LinearLayout itemLayoutRipple;
        public ImageView mImageVideoView;
        public ImageView mImageFilmView;
        public ImageView mImageRankingView;
        public TextView mTitleTextView;
        public TextView mExpiredText;
        public RelativeLayout mLabelContainer;
        public RatioFrameLayout layoutTop10;
        public ImageView ivTop10;

        /**
         * The dark mode flag is read only when the holder is built, so a reused holder keeps the
         * title colour chosen then: white in dark mode, black_sdk otherwise.
         */
        private void setMode() {
            if (Tv360Sdk.getmInstance().isDarkMode()) {
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.white));
            } else {
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.black_sdk));
            }
        }

        public ViewHolder(View view) {
            super(view);
            mRoot = view;
            itemLayoutRipple = mRoot.findViewById(R.id.sdk_item_layout_ripple);
            mImageVideoView = mRoot.findViewById(R.id.sdk_item_video_iv);
            mImageFilmView = mRoot.findViewById(R.id.sdk_item_film_iv);
            mImageRankingView = mRoot.findViewById(R.id.itemRankingIv);
            mTitleTextView = mRoot.findViewById(R.id.sdk_item_film_title_tv);
            mExpiredText = mRoot.findViewById(R.id.sdk_expired_text);
            mLabelContainer = mRoot.findViewById(R.id.sdk_label_container);
            layoutTop10 = mRoot.findViewById(R.id.layout_top_10);
            ivTop10 = mRoot.findViewById(R.id.ivTop10);

            // setMode uses mTitleTextView, so it has to run after the view lookups above.
            setMode();
        }
    }

    public class RelateFilmClickListener implements View.OnClickListener {
        private int mPosition;

        private RelateFilmClickListener(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
        }
    }


}
