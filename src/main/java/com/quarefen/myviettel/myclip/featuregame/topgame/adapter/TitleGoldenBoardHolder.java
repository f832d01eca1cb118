/*
 * Holds the single text view of a section header row, found once at creation; TopGameAdapter sets
 * the header text on each bind.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class TitleGoldenBoardHolder extends RecyclerView.ViewHolder {
    TextView tvTitleGoldenBoard;

    public TitleGoldenBoardHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(View view) {
        tvTitleGoldenBoard = view.findViewById(R.id.tvTitleGoldenBoard);
    }

    /**
     * The activity and dialog overloads look up the same id in the window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
