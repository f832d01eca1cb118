/*
 * Feeds a RecyclerView with a mixed list of video items and one invite card, held in a single
 * Object list whose element type picks the row layout. display rebuilds that list with the invite
 * entry placed after at most the first two videos, and more appends further videos to its end
 * without touching what is already there. Binding fills video rows from VideoHomeItem fields and
 * forwards taps to the listener given at construction. The invite row's button tries to open an
 * installed app named by the invite link and falls back to URI-based intents when it cannot.
 */
package com.quarefen.myviettel.myclip.video.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video.model.VideoHomeItem;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class VideoItemAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static int TYPE_VIDEO_ITEM = 1;
    private static int TYPE_INVITE_ITEM = 2;

    /**
     * Holds VideoHomeItem and MyClipInviteInfo entries side by side. A null entry appears when
     * display gets a null invite, and getItemViewType treats it as an invite row.
     */
    private List<Object> items = new ArrayList<>();

    private Context mContext;
    private OnVideoItemSelectedListener mListener;

    public VideoItemAdapterNew(Context context, OnVideoItemSelectedListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Replaces the whole list and redraws every row. With five videos the result is video 0, video
     * 1, invite, then videos 2 to 4, so the invite sits at position 2. With one video it lands at
     * position 1, and with none it is the only row.
     */
    public void display(List<VideoHomeItem> videoList, MyClipInviteInfo myClipInviteInfo) {
        // Display items in adapter
        items = new ArrayList<>();
        if (videoList == null || videoList.isEmpty()) {
            items.add(myClipInviteInfo);
        } else {
            if (videoList.size() <= 2) {
                items.addAll(videoList);
                items.add(myClipInviteInfo);
            } else {
                items.addAll(videoList.subList(0, 2));
                items.add(myClipInviteInfo);
                items.addAll(videoList.subList(2, videoList.size()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after whatever the list already holds, invite included. With 6 current rows and 4
     * new videos it reports 4 rows inserted starting at position 6. newsList must be non-null,
     * since addAll rejects null.
     */
    public void more(List<VideoHomeItem> newsList) {
        // Load more on the same list, dont clear old items
        int curSize = items.size();
        items.addAll(newsList);
        notifyItemRangeInserted(curSize, items.size() - curSize);
    }

    public class VideoItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mThumbNailImg;
        ImageView mIconImg;
        TextView mVideoNameTv;
        TextView tv_author;
        TextView mVideoInfoTv, tvTimeUpload;

        public VideoItemViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Some ids come from the com.sellania.vietteldiscovery R class and the rest from the app's
         * own R. A lookup whose id is absent from the inflated layout leaves its field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            mThumbNailImg = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.item_video_imageView);
            mIconImg = (ImageView) view.findViewById(R.id.item_video_icon);
            mVideoNameTv = (TextView) view.findViewById(R.id.item_video_name);
            tv_author = view.findViewById(R.id.tv_author);
            mVideoInfoTv = (TextView) view.findViewById(R.id.item_video_info);
            tvTimeUpload = view.findViewById(com.sellania.vietteldiscovery.R.id.tvTimeUpload);
        }

        /**
         * Resolves the same ids against an Activity window's decor view; the Dialog overload does
         * the same for a dialog window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class InviteItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mInviteImg;
        Button mInviteDetailBtn;

        public InviteItemViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View view) {
            mInviteImg = (ImageView) view.findViewById(R.id.item_invite_imageView);
            mInviteDetailBtn = (Button) view.findViewById(R.id.item_invite_detail_button);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a VideoHomeItem yields the video type. Anything else, including a null invite
        // entry, falls through to the invite type, and onBindViewHolder's casts depend on this
        // split.
        if (items.get(position) instanceof VideoHomeItem) {
            return TYPE_VIDEO_ITEM;
        }
        return TYPE_INVITE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The layout chosen here must match the type, because onBindViewHolder casts the holder
        // according to getItemViewType.
        if (viewType == TYPE_VIDEO_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_my_clip_tab_video_new, parent, false);
            holder = new VideoItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_invite_my_clip_tab_video_new, parent, false);
            holder = new InviteItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_VIDEO_ITEM) {
            final VideoHomeItem video = (VideoHomeItem) items.get(position);
            VideoItemViewHolder videoHolder = (VideoItemViewHolder) holder;
            // Video thumbnail
            UtilsTTC.loadImage(mContext, video.getCoverImage(), videoHolder.mThumbNailImg);

            // Video name
            videoHolder.mVideoNameTv.setText(video.getName());
            // Without an owner, the avatar load is skipped and the author text is set to an empty
            // string.
            if (video.owner != null)
                UtilsTTC.loadImage(mContext, video.owner.avatarImage, videoHolder.mIconImg);
            videoHolder.tv_author.setText(video.owner != null ? video.getOwner().getName() : "");

            // Video views
            videoHolder.mVideoInfoTv.setText(video.getViewCount() + decoder.decode(7526));
            videoHolder.tvTimeUpload.setText(video.getCreateAt());

            // The lambda captures this bind's video, so a recycled row reports the item it was
            // most recently bound to.
            videoHolder.itemView.setOnClickListener(view -> onVideoItemClick(video, view));
        } else {
            MyClipInviteInfo myClipInviteInfo = (MyClipInviteInfo) items.get(position);
            InviteItemViewHolder inviteHolder = (InviteItemViewHolder) holder;
            // A null invite still takes a position but is hidden with GONE. When an invite is
            // present the row is set visible again, because a recycled holder may have been hidden
            // earlier.
            if (myClipInviteInfo != null) {
                inviteHolder.itemView.setVisibility(View.VISIBLE);
                // Invite image
                Glide.with(mContext).load(myClipInviteInfo.getImage()).into(inviteHolder.mInviteImg);

                inviteHolder.mInviteDetailBtn.setOnClickListener(view -> onInviteItemClick(myClipInviteInfo, view));
            } else {
                inviteHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnVideoItemSelectedListener {

        void onVideoItemSelectedListener(VideoHomeItem video);
    }

    public void onVideoItemClick(VideoHomeItem video, View view) {
        if (mListener != null) {
            mListener.onVideoItemSelectedListener(video);
        }
    }

    /**
     * First treats the invite link as the package name of an installed app. If a launch intent
     * exists, it is started in a new task with a decoded category added. Any exception there, or a
     * missing launch intent, leads to an intent built from the decoded action and the link
     * appended to a decoded prefix. If that fallback finds no activity, the outer catch retries
     * with a second decoded prefix. Other exception types are not caught.
     */
    void onInviteItemClick(MyClipInviteInfo myClipInviteInfo, View view) {
        final String action = decoder.decode(7521);
        try {
            // A tracking event with value 1 is recorded only when the stored user token is
            // non-null; the launch attempt runs either way.
            if (UserModel.loadData(mContext).getToken() != null)
                TrackLogGami.getInstance(mContext).addTrackData(decoder.decode(7522), 1L);
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(myClipInviteInfo.getLink());
            final String uriPrefix = decoder.decode(7523);
            if (intent != null) {
                try {
                    // NEW_TASK lets the launch start from a context that may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(decoder.decode(7524));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    mContext.startActivity(new Intent(action, Uri.parse(uriPrefix + myClipInviteInfo.getLink())));
                }
            } else {
                mContext.startActivity(new Intent(action,
                        Uri.parse(uriPrefix + myClipInviteInfo.getLink())));
            }
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(action, Uri.parse(decoder.decode(7525) + myClipInviteInfo.getLink())));
        }
    }
}
