/*
 * Holds a row that contains only a RecyclerView for film types. The constructor binds it once, and
 * the Activity and Dialog overloads look up the same id in the window's decor view.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class HorizontalListFilmTypeHolder extends RecyclerView.ViewHolder {
    public HorizontalListFilmTypeHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    RecyclerView recyclerView;
    public void bindViewsByRBKPlugin(View itemView){
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
