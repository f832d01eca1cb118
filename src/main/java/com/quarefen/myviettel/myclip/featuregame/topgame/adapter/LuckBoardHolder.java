/*
 * Holds the four views of one lucky-player row. They are looked up once when the holder is
 * created, so TopGameAdapter can fill them on every bind.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.vietteldiscovery.R;

public class LuckBoardHolder extends RecyclerView.ViewHolder {
    ImageView ivLuckyBoard;
    TextView tvLuckyPhone;
    TextView tvLuckyPoint;
    TextView tvLuckyDes;

    public LuckBoardHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * The image id comes from the discovery R class and the three text ids from the myviettel R
     * class; all four must exist in the ic_golden_lucky layout that TopGameAdapter inflates for
     * this holder.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivLuckyBoard = view.findViewById(R.id.ivLuckyBoard);
        tvLuckyPhone = view.findViewById(com.sellania.myviettel.R.id.tvLuckyPhone);
        tvLuckyPoint = view.findViewById(com.sellania.myviettel.R.id.tvLuckyPoint);
        tvLuckyDes = view.findViewById(com.sellania.myviettel.R.id.tvLuckyDes);
    }

    /**
     * The activity and dialog overloads search the whole window's decor view with the same ids.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
