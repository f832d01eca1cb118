/*
 * Holds a row with a nested film RecyclerView and a separator line, both looked up once at
 * construction.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class HorizontalListFilmHolder extends RecyclerView.ViewHolder {
    public HorizontalListFilmHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    RecyclerView recyclerView;
    View line_item_film;
    public void bindViewsByRBKPlugin(View itemView){
        recyclerView = itemView.findViewById(R.id.recyclerView);
        // line_item_film comes from the vietteldiscovery R class and recyclerView from myviettel;
        // a missing id leaves its field null.
        line_item_film = itemView.findViewById(com.sellania.vietteldiscovery.R.id.line_item_film);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
