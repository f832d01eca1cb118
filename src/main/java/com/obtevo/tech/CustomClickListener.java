package com.obtevo.tech;

import android.view.View;

import com.jalrolix.sdktv360.view.Tv360View;
import com.quarefen.myviettel.tienich.adapter.UtilityListAdapter;

/**
 * Shared click listener of views whose handler needs nothing but the view. The index picks the
 * screen's static handler.
 */
public final class CustomClickListener implements View.OnClickListener {

    public final int index;

    public CustomClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 7:
                UtilityListAdapter.onItemClick(view);
                break;
            case 9:
                Tv360View.onBackButtonClick(view);
                break;
            default:
                break;
        }
    }

}
