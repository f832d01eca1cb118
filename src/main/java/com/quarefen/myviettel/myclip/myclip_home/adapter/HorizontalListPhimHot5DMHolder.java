/*
 * Holds a block with a title text, an "all" text and a RecyclerView named hot, all looked up once
 * when the holder is created.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class HorizontalListPhimHot5DMHolder extends RecyclerView.ViewHolder {
    public HorizontalListPhimHot5DMHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }
    /**
     * Both text fields are public and reachable from outside the package, unlike hot. txtAllTv360
     * is looked up from the vietteldiscovery R class, the other two from myviettel.
     */
    public TextView txtAllTv360;
    public TextView txtTitleTv360;
    RecyclerView hot;
    public void bindViewsByRBKPlugin(View itemView){
        hot = itemView.findViewById(R.id.hot);
        txtAllTv360 = itemView.findViewById(com.sellania.vietteldiscovery.R.id.txtAllTv360);
        txtTitleTv360 = itemView.findViewById(R.id.txtTitleTv360);
    }
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
