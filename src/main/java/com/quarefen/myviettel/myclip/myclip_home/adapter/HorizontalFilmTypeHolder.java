/*
 * Holds a film type item with an avatar, a name and a margin line, found once when the holder is
 * created.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class HorizontalFilmTypeHolder extends RecyclerView.ViewHolder {
    public HorizontalFilmTypeHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    ImageView avatar;
    TextView name;
    View lineMargin;
    public void bindViewsByRBKPlugin(View itemView){
        avatar = itemView.findViewById(R.id.avatar);
        name = itemView.findViewById(R.id.name);
        lineMargin = itemView.findViewById(R.id.line_margin);
    }
    /**
     * These overloads repeat the lookup on the decor view of an Activity's or Dialog's window, for
     * callers that have no item view; an id absent there leaves its field null.
     */
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
