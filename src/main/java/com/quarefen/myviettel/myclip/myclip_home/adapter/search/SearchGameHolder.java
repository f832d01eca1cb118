/*
 * Holds the nested RecyclerView rvGameSearch of a game section row. SearchDataAdapter creates this
 * holder for GAMESEARCH rows and sets a new GameSearchAdapter and layout manager on rvGameSearch
 * at each bind.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class SearchGameHolder extends RecyclerView.ViewHolder {
    RecyclerView rvGameSearch;
    public SearchGameHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * The rvGameSearch id comes from com.sellania.myviettel.R; the Activity and Dialog overloads
     * search their window's decor view instead.
     */
    public void bindViewsByRBKPlugin(View view) {
        rvGameSearch = (RecyclerView) view.findViewById(R.id.rvGameSearch);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
