/*
 * Holds a row for a block of small game details. The constructor looks up a nested RecyclerView
 * and a separator view once, so the adapter can fill them each time the holder is bound.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.vietteldiscovery.R;

public class GameDetailSmallViewHolder extends RecyclerView.ViewHolder {
    public GameDetailSmallViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    RecyclerView rvGameDetailSmall;
    View line_item_game;
    public void bindViewsByRBKPlugin(View itemView){
        rvGameDetailSmall = itemView.findViewById(R.id.rvGameDetailSmall);
        line_item_game = itemView.findViewById(R.id.line_item_game);
    }
    /**
     * These overloads run the same id lookup on the decor view of an Activity's or Dialog's window
     * instead of on the item view.
     */
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
