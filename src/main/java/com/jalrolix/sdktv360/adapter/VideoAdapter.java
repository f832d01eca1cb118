/*
 * A RecyclerView adapter that shows video contents as cards with cover image, title, duration,
 * optional labels and an expired marker. Items come from a Box or a plain list and are added
 * through addAll, and binding reads them back from mContents. A tap takes one of two paths chosen
 * by the type passed at construction: it either logs a user action and reloads the player fragment
 * with the tapped content, or stores a ContentPlay on the SDK singleton and asks the SDK to play
 * it.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.fragment.Tv360Fragment;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.ContentPlay;
import com.jalrolix.sdktv360.network.dto.kpiLog.UserAction;

import java.util.List;

import sdk.ContextHolder;
import sdk.DeviceInfo2;
import sdk.ImageLoader2;

public class VideoAdapter extends CommonAdapter {
    private Context mContext;
    private int mItemWidth;
    /**
     * Click mode: 2 reloads the detail inside Tv360Fragment, and any other value goes through
     * Tv360Sdk's ContentPlay handling.
     */
    private int mVideoType;
    private String keyword;
    private long lastTimeClick = 0;

    /**
     * Keeps the box and copies its contents into the adapter's list; keyword stays null with this
     * constructor.
     */
    public VideoAdapter(Context context, Box box, int itemWidth, int type) {
        this.box = box;
        this.addAll(box.getContents());
        mContext = context;
        mItemWidth = itemWidth;
        mVideoType = type;
    }

    public VideoAdapter(Context context, Box box, int itemWidth, int type, String keyword) {
        this.box = box;
        this.addAll(box.getContents());
        mContext = context;
        mItemWidth = itemWidth;
        mVideoType = type;
        this.keyword = keyword;
    }

    /**
     * Builds from a bare list, so the box field is not set here.
     */
    public VideoAdapter(Context context, List<Content> contents, int itemWidth, int type) {
        this.addAll(contents);
        mContext = context;
        mItemWidth = itemWidth;
        mVideoType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        // Zero or a negative width keeps the width defined in item_video, while a positive value
        // such as 300 fixes each card to 300 px wide and lets the height wrap its content.
        if (mItemWidth > 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return mContents == null ? 0 : mContents.size();
    }

    /**
     * Counts mContentsFull, not the displayed mContents, and returns 0 when that list is null.
     */
    public int getItemFullCount() {
        return mContentsFull == null ? 0 : mContentsFull.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Content content = mContents.get(position);
        // A null entry returns early without resetting the views, so a recycled holder keeps
        // showing whatever it was bound to before.
        if (content == null) return;
        ImageLoader2.loadImageForType(mContext, content.getCoverImage(), ((ViewHolder) holder).mImageView, Box.Type.VOD);
        ((ViewHolder) holder).mTitleTextView.setText(content.getName());
        ((ViewHolder) holder).mDurationTv.setText(content.getDurationStr());
        // Labels are drawn only for a non-empty list; the GONE branch stops a recycled holder from
        // showing the previous item's labels.
        if (content.getLabels() != null && content.getLabels().size() > 0) {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.VISIBLE);
            content.initLabel(mContext, ((ViewHolder) holder).mLabelContainer);
        } else {
            ((ViewHolder) holder).mLabelContainer.setVisibility(View.GONE);
        }
        if (content.isExpire()) {
            ((ViewHolder) holder).mExpiredText.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).mExpiredText.setVisibility(View.GONE);
        }

        ((ViewHolder) holder).itemLayoutRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoType == 2) {
                    UserAction action = new UserAction();
                    action.setAi("3018");
                    action.setAt("page_link");
                    action.setPt("page_movie_detail");
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("movie_name", content.getName());
                    jsonObject.addProperty("related_id", content.getId());
                    action.setAp(jsonObject);
                    // The tap is recorded before any loading starts.
                    Tv360Sdk.getmInstance().addUserAction(action);
                    // loading
                    Tv360Fragment.getInstance().updatePlayerOnLoadingNewContent(content.getIsDrm() == 1, content.getLimitDevice());
                    Tv360Fragment.getInstance().loadVideoDetail(content.getId(), DeviceInfo2.getDeviceId(mContext), "WEB_ANDROID");
                } else {
                    // The ContentPlay must be stored before getHandlePlay runs, because that call
                    // works on the SDK's current ContentPlay.
                    Tv360Sdk.getmInstance().setContentPlay(new ContentPlay(content.getId(), content.getCol(), Box.Type.VOD.name(), false));
                    // Any exception thrown by getHandlePlay is caught here and goes no further
                    // than this click.
                    try {
                        Tv360Sdk.getmInstance().getHandlePlay();
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        });
    }

    /**
     * Looks up each child view once when the holder is created, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mRoot;
        public ImageView mImageView;
        public TextView mTitleTextView;
        public RelativeLayout mLabelContainer;
        public TextView mExpiredText;
        public TextView mDurationTv;
        LinearLayout itemLayoutRipple;



        public ViewHolder(View root) {
            super(root);
            mRoot = root;
            itemLayoutRipple = root.findViewById(R.id.item_layout_ripple);
            mImageView = root.findViewById(R.id.item_video_iv);
            mTitleTextView = root.findViewById(R.id.item_video_title_tv);
            mDurationTv = root.findViewById(R.id.tv_duration);
            mExpiredText = root.findViewById(R.id.expired_text);
            mLabelContainer = root.findViewById(R.id.label_container);
            // The title colour is fixed at creation from the SDK's dark-mode flag, so holders made
            // before a mode change keep their old colour.
            setMode();
        }

        private void setMode() {
            if (Tv360Sdk.getmInstance().isDarkMode()) {
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.white));
            } else {
                mTitleTextView.setTextColor(ContextHolder.getContext().getColor(R.color.black_sdk));
            }
        }
    }

    public class RelateVideoClickListener implements View.OnClickListener {
        private int mPosition;

        private RelateVideoClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
