/*
 * Looks up a SuperRecyclerView and two TextViews inside one list row, once in the constructor, and
 * keeps them in package-private fields for code in this package to fill. The Dialog and Activity
 * overloads search their window's decor view. The all-items TextView's ID comes from the discovery
 * module's R, the others from the app's R.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.myviettel.R;

public class HorizontalListVideoHotHolder extends RecyclerView.ViewHolder {
    SuperRecyclerView hot;
    TextView tvAllGame;
    TextView tvTitleGame;

    public HorizontalListVideoHotHolder(@NonNull View itemView) {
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
        hot = view.findViewById(R.id.hot);
        tvTitleGame = view.findViewById(R.id.tv_title_game);
        tvAllGame = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_all_game);
    }
}
