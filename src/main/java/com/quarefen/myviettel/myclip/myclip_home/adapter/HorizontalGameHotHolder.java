/*
 * Holds a hot game card whose width is fixed at creation: the screen width minus an inset picked
 * by position, with the first four positions getting a smaller inset than the rest. The width is
 * set only in the constructor, so a holder rebound to another position keeps its first size.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;

public class HorizontalGameHotHolder extends RecyclerView.ViewHolder {
    public HorizontalGameHotHolder(@NonNull View itemView, Activity activity, int position) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

        // rl_item must already be bound here because its layout params change just below; the bind
        // call above does that.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int wid = displayMetrics.widthPixels;

        // Positions 0 to 3 lose 16 dp and position 4 onward loses 55 dp. At 3 px per dp on a 1080
        // px screen, that gives 1032 px versus 915 px.
        if (position > 3){
            rl_item.getLayoutParams().width = wid - ViewUtils.convertDpToPixel(activity,55);
        }else {
            rl_item.getLayoutParams().width = wid - ViewUtils.convertDpToPixel(activity,16);
        }
    }
    ImageView image;
    TextView name;
    TextView type;
    Button play;
    RelativeLayout rl_item;
    /**
     * The image id comes from the com.obritec.sdk R class and the others from myviettel. A missing
     * id leaves its field null.
     */
    public void bindViewsByRBKPlugin(View itemView){
        image = itemView.findViewById(R.id.image);
        name = itemView.findViewById(com.sellania.myviettel.R.id.name);
        type = itemView.findViewById(com.sellania.myviettel.R.id.type);
        play = itemView.findViewById(com.sellania.myviettel.R.id.play);
        rl_item = itemView.findViewById(com.sellania.myviettel.R.id.rl_item);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
