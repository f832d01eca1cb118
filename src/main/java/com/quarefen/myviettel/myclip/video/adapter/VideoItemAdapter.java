/*
 * Feeds a RecyclerView with a mixed list of video entries and one invite entry. display rebuilds
 * the list with the invite placed after the first two videos, and more appends further videos.
 * Each row type gets its own layout and holder. Row clicks and the invite button are wired with
 * AdapterClickListener instances that hold this adapter and the bound entry.
 */
package com.quarefen.myviettel.myclip.video.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import com.quarefen.myviettel.myclip.video.model.MyClipInviteInfo;
import com.quarefen.myviettel.myclip.video.model.VideoHomeItem;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import listeners.AdapterClickListener;

public class VideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds VideoHomeItem and MyClipInviteInfo entries, and the invite may be null; display
     * replaces the whole list rather than clearing it.
     */
    private List<Object> items=new ArrayList<>();
    private static int TYPE_VIDEO_ITEM = 1;
    /**
     * Left at the int default 0, which differs from TYPE_VIDEO_ITEM's 1 and so keeps the two view
     * types apart.
     */
    private static int TYPE_INVITE_ITEM ;
    /**
     * May be null, in which case selections are ignored.
     */
    private OnVideoItemSelectedListener mListener;

    public interface OnVideoItemSelectedListener {
        void onVideoItemSelectedListener(VideoHomeItem videoCategoryItem);
    }

    public VideoItemAdapter(Context context,OnVideoItemSelectedListener listener) {
        this.mContext=context;
        this.mListener = listener;
    }

    // Entry points used by the shared click listener
    public static void invokeOpenInviteApp(VideoItemAdapter adapter, MyClipInviteInfo info, View view) {
        adapter.openInviteApp(info, view);
    }

    public static void invokeNotifyVideoItemSelected(VideoHomeItem item, VideoItemAdapter adapter, View view) {
        adapter.notifyVideoItemSelected(item, view);
    }


    @Override
    public int getItemViewType(int position) {
        // instanceof is false for null, so a null invite entry is reported as the invite type and
        // later hidden in onBindViewHolder.
        if(items.get(position) instanceof  VideoHomeItem){
            return TYPE_VIDEO_ITEM;
        }else {
            return TYPE_INVITE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if(viewType == TYPE_VIDEO_ITEM){
           view= LayoutInflater.from(mContext).inflate(R.layout.item_video_my_clip_tab_video,parent,false);
           return new VideoItemViewHolder(view);
        }else{
            view = LayoutInflater.from(mContext).inflate(R.layout.item_invite_my_clip_tab_video,parent,false);
            return new InviteItemViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the same entry that chose the holder in onCreateViewHolder, so
        // the casts below match the holder's class.
        if (getItemViewType(position) == TYPE_VIDEO_ITEM) {
            VideoHomeItem item = (VideoHomeItem) items.get(position);
            VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
            UtilsTTC.loadImage(mContext, item.getCoverImage(), videoItemViewHolder.mThumbNailImg);
            videoItemViewHolder.mVideoNameTv.setText(item.getName());
            // With no owner, the avatar and description are left untouched on this bind.
            if (item.owner != null) {
                UtilsTTC.loadImage(mContext, item.owner.avatarImage, videoItemViewHolder.mIconImg);
                videoItemViewHolder.mVideoDescriptionTv.setText(item.owner.mName);
            }
            // Shows the count followed by a fixed label, e.g. 1200 gives "1200 lượt xem".
            videoItemViewHolder.mVideoInfoTv.setText(item.getViewCount() + " lượt xem");
            videoItemViewHolder.tvTimeUpload.setText(item.getCreateAt());
            // A new listener replaces any earlier one on a recycled view, so a click refers to the
            // entry bound now.
            videoItemViewHolder.itemView.setOnClickListener(new AdapterClickListener(27, this, item));
        } else {
            MyClipInviteInfo info = (MyClipInviteInfo) items.get(position);
            InviteItemViewHolder inviteItemViewHolder = (InviteItemViewHolder) holder;
            if (info != null) {
                inviteItemViewHolder.itemView.setVisibility(View.VISIBLE);
                // Lowercases every capital L in the name, e.g. "ALL" becomes "All", then prefixes
                // a fixed phrase; getName must return non-null here.
                inviteItemViewHolder.mInviteNameTv.setText("Xem nhiều hơn trên " + info.getName().toString().replace("L", "l"));
                UtilsTTC.loadImage(
                        mContext,
                        info.getImage(),
                        inviteItemViewHolder.mInviteImg);
                inviteItemViewHolder.mInviteDescriptionTv.setText(info.getDescription());
                inviteItemViewHolder.mInviteDetailBtn.setOnClickListener(new AdapterClickListener(28, this, info));
            } else {
                // A null invite keeps its slot in the list but takes no space on screen.
                inviteItemViewHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends after the current entries without adding another invite; e.g. 6 items plus 4 new
     * ones gives notifyItemRangeInserted(6, 4). The list passed in must be non-null.
     */
    public void more(List<VideoHomeItem> videoHomeItems){
        int startPosition = items.size();
        items.addAll(videoHomeItems);
        notifyItemRangeInserted(startPosition, items.size() - startPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void display(List<VideoHomeItem> videoHomeItems,MyClipInviteInfo info) {
        // A fresh list is built, so entries added earlier by more are dropped as well.
        items=new ArrayList<>();
        if(videoHomeItems!= null && !videoHomeItems.isEmpty()){
            // With up to two videos the invite goes last, e.g. one video gives [video, invite].
            if(videoHomeItems.size()<=2){
                items.addAll(videoHomeItems);
                items.add(info);
            }else{
                // With more than two videos the invite sits at index 2, e.g. five videos give [v0,
                // v1, invite, v2, v3, v4].
                items.addAll(videoHomeItems.subList(0,2));
                items.add(info);
                items.addAll(videoHomeItems.subList(2,videoHomeItems.size()));
            }
        }else{
            // With no videos the list holds only the invite, which may be null and is then hidden.
            items.add(info);
        }

        // A full refresh is needed because the whole list was replaced, not edited in place.
        notifyDataSetChanged();
    }

    public class VideoItemViewHolder extends RecyclerView.ViewHolder{
        ImageView mThumbNailImg;
        ImageView mIconImg;
        TextView mVideoNameTv;
        TextView mVideoDescriptionTv;
        TextView mVideoInfoTv;
        TextView tvTimeUpload;
        public VideoItemViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View rootView) {
            // Ids come from two different R classes; each must exist in the inflated layout,
            // otherwise the field stays null and binding fails.
            this.mThumbNailImg = (ImageView)rootView.findViewById(com.sellania.vietteldiscovery.R.id.item_video_imageView);
            this.mIconImg = (ImageView)rootView.findViewById(R.id.item_video_icon);
            this.mVideoNameTv = (TextView)rootView.findViewById(R.id.item_video_name);
            this.mVideoDescriptionTv = (TextView)rootView.findViewById(com.sellania.vietteldiscovery.R.id.item_video_description);
            this.mVideoInfoTv = (TextView)rootView.findViewById(R.id.item_video_info);
            this.tvTimeUpload = (TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tvTimeUpload);
        }
        public void bindViewsByRBKPlugin(Activity rootView) {
            this.bindViewsByRBKPlugin((View)rootView.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog rootView) {
            this.bindViewsByRBKPlugin((View)rootView.getWindow().getDecorView());
        }
    }

    public class InviteItemViewHolder extends RecyclerView.ViewHolder{
        ImageView mInviteImg;
        TextView mInviteDescriptionTv;
        TextView mInviteNameTv;
        Button mInviteDetailBtn;
        public InviteItemViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        public void bindViewsByRBKPlugin(View rootView) {
            this.mInviteNameTv = (TextView)rootView.findViewById(R.id.item_invite_name);
            this.mInviteImg = (ImageView)rootView.findViewById(R.id.item_invite_imageView);
            this.mInviteDescriptionTv = (TextView)rootView.findViewById(com.sellania.vietteldiscovery.R.id.item_invite_description);
            this.mInviteDetailBtn = (Button)rootView.findViewById(R.id.item_invite_detail_button);
        }
        public void bindViewsByRBKPlugin(Activity rootView) {
            this.bindViewsByRBKPlugin((View)rootView.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog rootView) {
            this.bindViewsByRBKPlugin((View)rootView.getWindow().getDecorView());
        }
    }

    private void notifyVideoItemSelected(VideoHomeItem item, View view) {
        // Without a listener the click is ignored.
        if (mListener != null) {
            mListener.onVideoItemSelectedListener(item);
        }
    }

    // Launches the invited app if installed, otherwise opens its store page
    private void openInviteApp(MyClipInviteInfo item, View view) {
        try {
            // The invite's link is used as a package name; getLaunchIntentForPackage returns null
            // when no launchable app has that package.
            Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(item.getLink());
            if (launchIntent == null) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getLink())));
            } else {
                try {
                    // setFlags replaces any flags the launch intent already had with NEW_TASK
                    // alone.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    mContext.startActivity(launchIntent);
                } catch (Exception exceptionGemAppView) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getLink())));
                }
            }
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.getLink())));
        }
    }
}
