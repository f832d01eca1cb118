/*
 * Holds a row that carries one nested RecyclerView for game details. The id lookup runs once in
 * the constructor, and the Activity and Dialog overloads repeat it on the window's decor view; a
 * missing id leaves the field null.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class GameDetailViewHolder extends RecyclerView.ViewHolder {
    public GameDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    RecyclerView rvGameDetail;
    public void bindViewsByRBKPlugin(View itemView){
        rvGameDetail = itemView.findViewById(R.id.rvGameDetail);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
