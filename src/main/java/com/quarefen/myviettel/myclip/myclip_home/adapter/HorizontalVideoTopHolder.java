/*
 * Holds the avatar, text and item-container views of one top-video card, and widens the card to
 * the screen width minus 45 dp when it is built. Nothing here fills the text or the image; only
 * the views and the card width are prepared.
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

import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;

public class HorizontalVideoTopHolder extends RecyclerView.ViewHolder {
    ImageView avatar;
    TextView name;
    TextView description;
    TextView count;
    TextView time;
    LinearLayout layoutItem;


    /**
     * The Activity is needed both for the display metrics and for the dp-to-pixel conversion.
     */
    public HorizontalVideoTopHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

        // layoutItem, looked up from the discovery module's R, must be present with layout params,
        // or this width assignment fails. With widthPixels 1080 and a converted margin of 135, it
        // becomes 945.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.loadDisplayMetrics(activity, displayMetrics);
        int width = displayMetrics.widthPixels;
        layoutItem.getLayoutParams().width = width - ViewUtils.convertDpToPixel(activity, 45);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * IDs come from three R classes (the app, com.obritec.sdk and the discovery module); each must
     * exist in the layout.
     */
    public void bindViewsByRBKPlugin(View view) {
        avatar = view.findViewById(R.id.avatar);
        name = view.findViewById(R.id.name);
        description = view.findViewById(R.id.description);
        count = view.findViewById(R.id.count);
        time = view.findViewById(com.obritec.sdk.R.id.time);
        layoutItem = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_item);
    }
}
