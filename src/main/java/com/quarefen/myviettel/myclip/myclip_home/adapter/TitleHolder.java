/*
 * Holds a title row with a name text, an "all" text and a RelativeLayout. It finds them once in
 * the constructor and leaves them package-visible without filling them.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenix.beeocr.R;

public class TitleHolder extends RecyclerView.ViewHolder {
    TextView name, all;
    RelativeLayout layout;

    public TitleHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);

    }

    public void bindViewsByRBKPlugin(View view) {
        // The layout id comes from com.taltenix.beeocr.R, while the two texts use
        // com.sellania.myviettel.R. Any id missing from the inflated view leaves its field null.
        layout = (RelativeLayout) view.findViewById(R.id.layout);
        name = (TextView) view.findViewById(com.sellania.myviettel.R.id.name);
        all = (TextView) view.findViewById(com.sellania.myviettel.R.id.all);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
