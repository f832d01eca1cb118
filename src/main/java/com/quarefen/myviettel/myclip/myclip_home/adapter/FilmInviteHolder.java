/*
 * View holder that looks up an image, a description text and a play button inside its item view
 * when it is constructed.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;

public class FilmInviteHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView description;
    Button play;

    public FilmInviteHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(View containView) {
        image = containView.findViewById(R.id.image);
        description = containView.findViewById(com.sellania.myviettel.R.id.description);
        play = containView.findViewById(com.sellania.myviettel.R.id.play);
    }

    /**
     * These overloads run the same lookup against an Activity's or a Dialog's window decor view,
     * so the ids must exist in that window's hierarchy. Any id that is not found leaves its field
     * null.
     */
    public void bindViewsByRBKPlugin(Activity containActivity) {
        bindViewsByRBKPlugin(containActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog containDialog) {
        bindViewsByRBKPlugin(containDialog.getWindow().getDecorView());
    }
}
