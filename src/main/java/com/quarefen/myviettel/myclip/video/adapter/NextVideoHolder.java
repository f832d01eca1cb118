/*
 * View holder for a watch-next row that looks up its thumbnail, name, description, info and
 * upload-time views once, at construction, so binding code can set them without repeated lookups.
 */
package com.quarefen.myviettel.myclip.video.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class NextVideoHolder extends RecyclerView.ViewHolder {
    public TextView mVideoNameTv;
    public TextView mVideoDescriptionTv;
    public TextView mVideoInfoTv;
    public ImageView mThumbnailImg;
    public TextView tvTimeUpload;

    public NextVideoHolder(@NonNull View itemView) {
        super(itemView);

        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Each lookup casts directly: a missing id leaves the field null, and a view of another type
     * throws ClassCastException.
     */
    public void bindViewsByRBKPlugin(View rootView) {
            mThumbnailImg = (ImageView)rootView.findViewById(R.id.item_watch_next_thumbnail);
            // This id comes from the com.sellania.vietteldiscovery R class, not the app's own R, and
            // must exist in the inflated layout.
            mVideoNameTv = (TextView)rootView.findViewById(com.sellania.vietteldiscovery.R.id.item_watch_next_video_name);
            mVideoDescriptionTv = (TextView)rootView.findViewById(R.id.item_watch_next_video_description);
            mVideoInfoTv = (TextView)rootView.findViewById(R.id.item_watch_next_video_info);
            tvTimeUpload = (TextView)rootView.findViewById(com.sellania.vietteldiscovery.R.id.tvTimeUpload);
        }
        /**
         * The Activity and Dialog overloads search the whole window decor view instead of one row,
         * so the ids must be findable there.
         */
        public void bindViewsByRBKPlugin(Activity rootView) {
            this.bindViewsByRBKPlugin((View)rootView.getWindow().getDecorView());
        }
        /**
         * Works like the Activity overload but searches a dialog's window, whose getWindow must
         * return non-null.
         */
        public void bindViewsByRBKPlugin(Dialog rootView) {
            this.bindViewsByRBKPlugin((View)rootView.getWindow().getDecorView());
        }
}
