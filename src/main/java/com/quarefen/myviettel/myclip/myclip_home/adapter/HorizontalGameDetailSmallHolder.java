/*
 * Holds a small game card and sizes it from the screen width when it is created. The card layout
 * gets the full display width minus a fixed inset, chosen by the adapter position passed in. This
 * runs only in the constructor, so the width belongs to the position the holder was created for,
 * not to later positions it is rebound to.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;

public class HorizontalGameDetailSmallHolder extends RecyclerView.ViewHolder {
    public HorizontalGameDetailSmallHolder(@NonNull View itemView, Activity
            activity, int position) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

        // Reads the default display's width in pixels through the activity, so the activity must
        // be non-null and have a window manager.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int wid = displayMetrics.widthPixels;

        // Positions 0 to 2 lose 32 dp and later ones 55 dp. If the helper gives 3 px per dp on a
        // 1080 px screen, position 2 gets 1080 - 96 = 984 px and position 3 gets 1080 - 165 = 915
        // px.
        if (position > 2){
            clGameSmall.getLayoutParams().width = wid - ViewUtils.convertDpToPixel(activity,55);
        }else {
            clGameSmall.getLayoutParams().width = wid - ViewUtils.convertDpToPixel(activity,32);
        }
    }
    ImageView civGameIcon;
    TextView tvTitleGame;
    Button btnPlayNow;
    ConstraintLayout clGameSmall;
    public void bindViewsByRBKPlugin(View itemView){
        civGameIcon = itemView.findViewById(R.id.civGameIcon);
        tvTitleGame = itemView.findViewById(R.id.tvTitleGame);
        btnPlayNow = itemView.findViewById(R.id.btnPlayNow);
        clGameSmall = itemView.findViewById(R.id.clGameSmall);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
