/*
 * Holds the image, name and point views of one talent row. They are looked up once at creation, so
 * TopGameAdapter can refill them each time the holder is reused.
 */
package com.quarefen.myviettel.myclip.featuregame.topgame.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class TalentBoardHolder extends RecyclerView.ViewHolder {
    ImageView ivTalentBoard;
    TextView tvTalentPhone;
    TextView tvTalentShield;

    public TalentBoardHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Every id comes from the myviettel R class. An id that is missing from the inflated layout
     * leaves its field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivTalentBoard = view.findViewById(R.id.ivTalentBoard);
        tvTalentPhone = view.findViewById(R.id.tvTalentPhone);
        tvTalentShield = view.findViewById(R.id.tvTalentShield);
    }

    /**
     * Binds from an activity's decor view instead of a row view, using the same ids.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
