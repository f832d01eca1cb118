/*
 * Holds a row with one nested RecyclerView, stored in a field named tv and found by the tv id once
 * in the constructor. The Activity and Dialog overloads run the same lookup on a window's decor
 * view.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class HorizontalListHolder extends RecyclerView.ViewHolder {
    public HorizontalListHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    RecyclerView tv;
    public void bindViewsByRBKPlugin(View itemView){
        tv = itemView.findViewById(R.id.tv);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
