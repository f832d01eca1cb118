/*
 * Holds the image, name, count and item-container views of one tile in a horizontal list, looked
 * up once by the constructor. The Activity constructor argument is not read. No binding or click
 * logic lives here; the package-private fields are left for code in this package to fill. The
 * Dialog and Activity overloads search their window's decor view instead of the tile.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;

public class HorizontalPhimHotHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView name;
    TextView count;
    LinearLayout llItem;


    public HorizontalPhimHotHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The image ID comes from com.obritec.sdk.R and the others from the app's R; a missing ID leaves
     * its field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        image = view.findViewById(R.id.image);
        name = view.findViewById(com.sellania.myviettel.R.id.name);
        count = view.findViewById(com.sellania.myviettel.R.id.count);
        llItem = view.findViewById(com.sellania.myviettel.R.id.ll_item);
    }
}
