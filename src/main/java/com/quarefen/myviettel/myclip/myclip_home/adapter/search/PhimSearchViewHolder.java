/*
 * Holds the nested RecyclerView rvPhimSearch of a film section row. SearchDataAdapter creates this
 * holder for PHIMSEARCH rows and attaches a new PhimSearchAdapter to rvPhimSearch on each bind.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class PhimSearchViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rvPhimSearch;
    public PhimSearchViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Looks up rvPhimSearch under the given root; the Activity and Dialog overloads search their
     * window's decor view instead.
     */
    public void bindViewsByRBKPlugin(View view) {
        rvPhimSearch = (RecyclerView) view.findViewById(R.id.rvPhimSearch);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
