/*
 * Keeps the image, name and duration views of one tile, found once in the constructor by
 * bindViewsByRBKPlugin(View), with no binding logic of its own. The Dialog and Activity overloads
 * search their window's decor view.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;

public class HorizontalPhimTopHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView name;
    TextView duration;


    public HorizontalPhimTopHolder(@NonNull View itemView) {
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
        // The image ID is resolved through com.obritec.sdk.R, while name and duration use the
        // app's R, so the layout must carry all three IDs or the matching field stays null.
        image = view.findViewById(R.id.image);
        name = view.findViewById(com.sellania.myviettel.R.id.name);
        duration = view.findViewById(com.sellania.myviettel.R.id.duration);
    }
}
