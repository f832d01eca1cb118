/*
 * Holds the one ImageView of a channel tile, found once in the constructor through
 * bindViewsByRBKPlugin(View) with the app's R.id.channel. The Dialog and Activity overloads search
 * their window's decor view. A layout without that ID leaves channel null.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class HorizontalTVHolder extends RecyclerView.ViewHolder {
    ImageView channel;

    public HorizontalTVHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        channel = view.findViewById(R.id.channel);
    }
}
