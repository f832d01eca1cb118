/*
 * Holds the title row of a film section. It looks up the name text, the "all" text, an image and
 * the title RelativeLayout once when the holder is created, and leaves these package-visible
 * fields unfilled.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class TitleFilmHolder extends RecyclerView.ViewHolder {
    TextView name, all;
    ImageView image;

    RelativeLayout rlTitlePhim;

    public TitleFilmHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

    }

    public void bindViewsByRBKPlugin(View view) {
        name = (TextView) view.findViewById(R.id.name);
        all = (TextView) view.findViewById(R.id.all);
        // This id comes from com.obritec.sdk's R class. If the inflated layout lacks it,
        // findViewById returns null and image stays null.
        image = (ImageView) view.findViewById(com.obritec.sdk.R.id.image);
        rlTitlePhim = (RelativeLayout) view.findViewById(R.id.rlTitlePhim);
    }

    /**
     * These overloads run the same lookup on the decor view of an Activity's or Dialog's window
     * instead of on an item view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
