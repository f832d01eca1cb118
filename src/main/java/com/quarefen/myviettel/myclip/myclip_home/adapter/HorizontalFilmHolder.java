/*
 * Holds one film item view: an avatar image, a name, a duration and a premium flag button. They
 * are looked up once in the constructor so binding code can set them directly.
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

import com.sellania.myviettel.R;

public class HorizontalFilmHolder extends RecyclerView.ViewHolder {
    public HorizontalFilmHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    ImageView avatar;
    TextView name;
    TextView duration;
    Button btn_flag_premium;
    /**
     * Each field is null if its id is not in the inflated layout; the Activity and Dialog
     * overloads run the same lookup on the window's decor view.
     */
    public void bindViewsByRBKPlugin(View itemView){
        avatar = itemView.findViewById(R.id.avatar);
        name = itemView.findViewById(R.id.name);
        duration = itemView.findViewById(R.id.duration);
        btn_flag_premium = itemView.findViewById(R.id.btn_flag_premium);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
