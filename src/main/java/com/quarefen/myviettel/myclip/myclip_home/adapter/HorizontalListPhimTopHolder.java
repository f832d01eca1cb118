/*
 * Holds the SuperRecyclerView of one list row, found once in the constructor through
 * bindViewsByRBKPlugin(View) with the ID from com.obritec.sdk.R. The Dialog and Activity overloads
 * search the whole window's decor view instead of the row.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class HorizontalListPhimTopHolder extends RecyclerView.ViewHolder {
    SuperRecyclerView top;
    

    public HorizontalListPhimTopHolder(@NonNull View itemView) {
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
        top = view.findViewById(R.id.top);
    }
}
