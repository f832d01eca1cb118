/*
 * Renders one hot-video card for the home screen. Like HorizontalVideoHotHolder, it sizes the card
 * from the screen width, but onBind also shows the owner's avatar and name. Views come from three
 * R classes and are found once in the constructor. onBind then fills them from a BlockHotData and
 * routes a tap through onVideoHotClick to OnClickBlockHot.openVideoHot.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ngun;

import com.obritec.sdk.R;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public class HorizontalVideoHotHolderHome extends RecyclerView.ViewHolder {
    ImageView image;
    ImageView imageOwner;
    UITextViewTextCustomNew name;
    UITextViewTextCustomNew description;
    TextView count;
    LinearLayout llItem;
    TextView time;


    public HorizontalVideoHotHolderHome(@NonNull View itemView, Activity activity) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

        // llItem must exist and carry layout params. Its width becomes the screen width minus 45
        // dp: for example, 1080 minus a converted 135 gives 945 px.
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
        imageOwner = view.findViewById(com.sellania.vietteldiscovery.R.id.imageOwner);
        name = view.findViewById(com.sellania.myviettel.R.id.name);
        description = view.findViewById(com.sellania.myviettel.R.id.description);
        count = view.findViewById(com.sellania.myviettel.R.id.count);
        time = view.findViewById(R.id.time);
        llItem = view.findViewById(com.sellania.myviettel.R.id.ll_item);
    }

    public void onBind(BlockHotData blockHotData, Activity activity, MVBlockHotHolder.OnClickBlockHot onClickBlockHot) {
        name.setText(blockHotData.getName());
        UtilsTTC.loadImage(activity, blockHotData.getCoverImage(), image);

        // Without an owner the avatar load is skipped, so nothing is set on imageOwner in this
        // bind, while the description below is set to an empty string.
        if (blockHotData.getOwner() != null) {
            UtilsTTC.loadImage(activity, blockHotData.getOwner().getAvatarImage(), imageOwner);
        }

        description.setText(blockHotData.getOwner() == null ? "" : blockHotData.getOwner().getName());
        // The count text is the view count, then the string from ngun.fwxn(4220), then the
        // localized text_view_count. The middle part uses a different key from the one in
        // HorizontalVideoHotHolder.
        count.setText(blockHotData.getViewCount() + ngun.fwxn(4220) + activity.getString(com.sellania.vietteldiscovery.R.string.text_view_count));
        time.setText(blockHotData.getCreatedAt());
        // Each bind replaces the listener, so a recycled card reports only the item it was last
        // bound to. openVideoHot receives the whole BlockHotData.
        itemView.setOnClickListener(v -> onVideoHotClick(onClickBlockHot, blockHotData, v));
    }


    public static void onVideoHotClick(MVBlockHotHolder.OnClickBlockHot onClickBlockHot, BlockHotData blockHotData, View view) {
        handleVideoHotClick(onClickBlockHot, blockHotData, view);
    }

    private static void handleVideoHotClick(MVBlockHotHolder.OnClickBlockHot onClickBlockHot, BlockHotData blockHotData, View view) {
        onClickBlockHot.openVideoHot(blockHotData);
    }
}
