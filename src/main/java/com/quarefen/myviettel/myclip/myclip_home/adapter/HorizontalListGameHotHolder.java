/*
 * Holds a row whose one bound child is a SuperRecyclerView for hot games, found by the rv_game_hot
 * id when the holder is built. The overloads repeat that lookup on an Activity's or Dialog's decor
 * view.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;

public class HorizontalListGameHotHolder extends RecyclerView.ViewHolder {
    public HorizontalListGameHotHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    SuperRecyclerView rvGameHot;
    public void bindViewsByRBKPlugin(View itemView){
        rvGameHot = itemView.findViewById(R.id.rv_game_hot);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
