/*
 * Binds watch-history items into cards that show a cover, title, duration and watched-percent bar,
 * with optional labels. onCreateViewHolder checks that the inflated layout has every required
 * child and wraps the needed ones in a HistoryItemBinding for the ViewHolder. onBindViewHolder
 * also sets each Content's ai, at, pt and ap fields. Those values depend on the content type and
 * on whether the adapter has a box.
 */
package com.jalrolix.sdktv360.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.view.VideoImage;

import java.util.List;

import sdk.HistoryItemBinding;
import sdk.ImageLoader2;

public class HistoryAdapter extends CommonAdapter {
    /**
     * Progress bar maximum, so getDurationPercent is shown on a 0 to 100 scale.
     */
    private static final int MAX_PROGRESS = 100;
    private Context mContext;
    private int mItemWidth;

    /**
     * box must be non-null because its contents are read here; the items go in through
     * CommonAdapter's addAll.
     */
    public HistoryAdapter(Context context, Box box, int itemWith) {
        this.box = box;
        addAll(box.getContents());
        mContext = context;
        mItemWidth = itemWith;
    }

    /**
     * box is not assigned here, so when it is null onBindViewHolder uses the box-less field
     * values.
     */
    public HistoryAdapter(Context context, List<Content> vodList, int itemWith) {
        addAll(vodList);
        mContext = context;
        mItemWidth = itemWith;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_sdk, parent, false);

        // Every required child view is looked up; the first missing one is reported
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view for the
        // exception after the block.
        missingId:
        {
            // The card and the six label images are only checked for presence; they are not passed
            // to the binding.
            id = R.id.item_history_cv;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.item_history_duration_tv;
            FontTextView durationTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (durationTextView == null) break missingId;
            id = R.id.item_history_iv;
            VideoImage imageView = (VideoImage) ViewBindings.findChildViewById(view, id);
            if (imageView == null) break missingId;
            id = R.id.item_history_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingId;
            id = R.id.item_history_title_tv;
            FontTextView titleTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
            if (titleTextView == null) break missingId;
            id = R.id.item_layout_ripple;
            LinearLayout rippleLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (rippleLayout == null) break missingId;
            id = R.id.label_1;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_2;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_3;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_4;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_5;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_6;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.label_container;
            RelativeLayout labelContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (labelContainer == null) break missingId;

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            HistoryItemBinding binding = new HistoryItemBinding(rootLayout, durationTextView, imageView, progressBar,
                    titleTextView, rippleLayout, labelContainer);

            // A positive width fixes the card width with wrapped height; zero or less keeps the
            // layout's own params.
            if (mItemWidth > 0) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                rootLayout.setLayoutParams(params);
            }

            return new ViewHolder(binding);
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return mContents == null ? 0 : mContents.size();
    }

    public int getItemFullCount() {
        return mContentsFull == null ? 0 : mContentsFull.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new JsonObject is made on each bind, so each Content gets its own ap object.
        JsonObject jsonObject = new JsonObject();
        Content content = mContents.get(position);
        if (content == null) return;
        ImageLoader2.loadImageForType(mContext, content.getCoverImage(), ((ViewHolder) holder).mImageView, Box.Type.VOD);
        ((ViewHolder) holder).mTitleTextView.setText(content.getName());
        ((ViewHolder) holder).mDurationTextView.setText(content.getDurationStr());

        ((ViewHolder) holder).mProgressBar.setMax(MAX_PROGRESS);
        ((ViewHolder) holder).mProgressBar.setProgress(content.getDurationPercent());

        // The label container is shown only for a non-empty label list and hidden otherwise, so
        // reused cards drop old labels.
        if (content.getLabels() != null && content.getLabels().size() > 0) {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.VISIBLE);
            content.initLabel(mContext, ((ViewHolder) holder).mLabelContainer);
        } else {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.GONE);
        }

        if (!content.getType().name().equals("VOD")) {
            content.getType().name().equals("FILM");
        }

        // With a box, FILM gets ai 1011 and VOD gets 1012, and both add section set to the box id.
        // Without a box the codes are 8027 and 8028 and no section is added. Types other than FILM
        // and VOD leave these fields as they were.
        if (box != null) {
            if (content.getType() == Content.Type.FILM) {
                content.setAi("1011");
                content.setAt("page_link");
                content.setPt("page_movie_detail");
                jsonObject.addProperty("section", box.getId());
                jsonObject.addProperty("movie_name", content.getName());
                // movie_id is stored as an Integer value rather than as the id's own type.
                jsonObject.addProperty("movie_id", Integer.valueOf(content.getId()));
                content.setAp(jsonObject);
            } else if (content.getType() == Content.Type.VOD) {
                content.setAi("1012");
                content.setAt("page_link");
                content.setPt("page_video_detail");
                jsonObject.addProperty("section", box.getId());
                jsonObject.addProperty("video_id", Integer.valueOf(content.getId()));
                content.setAp(jsonObject);
            }
        } else {
            if (content.getType() == Content.Type.FILM) {
                content.setAi("8027");
                content.setAt("page_link");
                content.setPt("page_movie_detail");
                jsonObject.addProperty("movie_name", content.getName());
                jsonObject.addProperty("movie_id", Integer.valueOf(content.getId()));
                content.setAp(jsonObject);
            } else if (content.getType() == Content.Type.VOD) {
                content.setAi("8028");
                content.setAt("page_link");
                content.setPt("page_video_detail");
                // Only the box-less VOD entry adds video_name; the box VOD branch stores just
                // section and video_id.
                jsonObject.addProperty("video_name", content.getName());
                jsonObject.addProperty("video_id", Integer.valueOf(content.getId()));
                content.setAp(jsonObject);
            }
        }
        ((ViewHolder) holder).itemLayoutRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Takes its views from the already checked binding, so no view is looked up again here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public FontTextView mTitleTextView;
        public FontTextView mDurationTextView;
        public ProgressBar mProgressBar;
        public RelativeLayout mLabelContainer;

        LinearLayout itemLayoutRipple;

        public ViewHolder(@NonNull HistoryItemBinding binding) {
            super(binding.rootView);

            itemLayoutRipple = binding.itemLayoutRipple;
            mImageView = binding.itemHistoryIv;
            mTitleTextView = binding.itemHistoryTitleTv;
            mDurationTextView = binding.itemHistoryDurationTv;
            mProgressBar = binding.itemHistoryProgress;
            mLabelContainer = binding.labelContainer;
        }
    }
}
