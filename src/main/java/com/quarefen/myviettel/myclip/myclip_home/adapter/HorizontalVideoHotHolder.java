/*
 * Renders one hot-video card in a horizontal list. The constructor finds the views and stretches
 * the card to nearly the screen width. onBind fills the name, cover, view count and date from a
 * BlockHotData. A tap is forwarded through the static onVideoHotClick into the private
 * handleVideoHotClick, which calls the OnClickBlockHot callback.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ngun;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public class HorizontalVideoHotHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView name;
    TextView count;
    ConstraintLayout llItem;
    TextView time;


    public HorizontalVideoHotHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

        // The card width is the screen width minus 45 dp in pixels: with widthPixels 1080 and a
        // conversion result of 135, llItem becomes 945 px wide. This needs ll_item in the layout
        // with layout params already set, or the assignment throws.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
        int width = displayMetrics.widthPixels;
        llItem.getLayoutParams().width = width - ViewUtils.convertDpToPixel(activity, 45);

    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        image = view.findViewById(R.id.image);
        name = view.findViewById(com.sellania.myviettel.R.id.name);
        count = view.findViewById(com.sellania.myviettel.R.id.count);
        time = view.findViewById(R.id.time);
        llItem = view.findViewById(com.sellania.myviettel.R.id.ll_item);
    }

    public void onBind(BlockHotData blockHotData, Activity activity, MVBlockHotHolder.OnClickBlockHot onClickBlockHot) {
        name.setText(blockHotData.getName());
        UtilsTTC.loadImage(activity, blockHotData.getCoverImage(), image);
        // The count line joins the raw view count, the string from ngun.fwxn(2426) and the
        // localized text_view_count resource, in that order.
        count.setText(blockHotData.getViewCount() + ngun.fwxn(2426) + activity.getString(com.sellania.vietteldiscovery.R.string.text_view_count));
        time.setText(blockHotData.getCreatedAt());
        // The listener captures this bind's item, so after recycling a tap opens the latest one. A
        // null onClickBlockHot only fails at tap time, not here.
        itemView.setOnClickListener(v -> onVideoHotClick(onClickBlockHot, blockHotData, v));
    }

    public static void onVideoHotClick(MVBlockHotHolder.OnClickBlockHot onClickBlockHot, BlockHotData blockHotData, View view) {
        handleVideoHotClick(onClickBlockHot, blockHotData, view);
    }

    private static void handleVideoHotClick(MVBlockHotHolder.OnClickBlockHot onClickBlockHot, BlockHotData blockHotData, View view) {
        onClickBlockHot.openVideoHot(blockHotData);
    }
}
