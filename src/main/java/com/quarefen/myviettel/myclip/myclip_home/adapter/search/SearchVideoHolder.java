/*
 * Holds the nested RecyclerView rvVideoSearch of a video section row. SearchDataAdapter creates
 * this holder for VIDEOSEARCH rows and sets a new VideoSearchAdapter and layout manager on
 * rvVideoSearch at each bind.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.vietteldiscovery.R;

public class SearchVideoHolder extends RecyclerView.ViewHolder {
    RecyclerView rvVideoSearch;
    public SearchVideoHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * The rvVideoSearch id comes from com.sellania.vietteldiscovery.R; the Activity and Dialog
     * overloads search their window's decor view instead.
     */
    public void bindViewsByRBKPlugin(View view) {
        rvVideoSearch = (RecyclerView) view.findViewById(R.id.rvVideoSearch);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
