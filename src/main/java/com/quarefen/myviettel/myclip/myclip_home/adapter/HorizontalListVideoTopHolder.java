/*
 * Keeps the SuperRecyclerView of one list row, looked up once when the holder is built. The
 * Context constructor argument is accepted but never read. The Dialog and Activity overloads look
 * the view up in their window's decor view instead of in the row.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class HorizontalListVideoTopHolder extends RecyclerView.ViewHolder {
    SuperRecyclerView top;
    public HorizontalListVideoTopHolder(@NonNull Context context, @NonNull View itemView) {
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
        // Resolved through com.obritec.sdk.R, so that module must declare the ID.
        top = view.findViewById(R.id.top);
    }
}
