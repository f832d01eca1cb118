/*
 * Holds a large game card: an image, a title, a description, a play control and the enclosing
 * ConstraintLayout. All five are found once in the constructor, so the adapter only sets content
 * when it binds.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.vietteldiscovery.R;

public class HorizontalGameDetailLargeHolder extends RecyclerView.ViewHolder {
    public HorizontalGameDetailLargeHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    ImageView ivGame;
    TextView tvTitleGame;
    TextView tvGameDetailDescription;
    TextView btPlayGameNow;
    ConstraintLayout clGameLarge;
    public void bindViewsByRBKPlugin(View itemView){
        // ivGame comes from the vietteldiscovery R class, while the other four ids come from
        // myviettel; findViewById returns null for any id absent from the item layout, leaving
        // that field null.
        ivGame = itemView.findViewById(R.id.ivGame);
        tvTitleGame = itemView.findViewById(com.sellania.myviettel.R.id.tvTitleGame);
        tvGameDetailDescription = itemView.findViewById(com.sellania.myviettel.R.id.tvGameDetailDescription);
        btPlayGameNow = itemView.findViewById(com.sellania.myviettel.R.id.btPlayGameNow);
        clGameLarge = itemView.findViewById(com.sellania.myviettel.R.id.clGameLarge);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
