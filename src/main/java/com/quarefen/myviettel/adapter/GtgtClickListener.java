/*
 * Click listener that stores a view holder, an adapter position and a mode, and on each click
 * hands the position and the clicked view to one of two holder methods picked by the mode.
 */
package com.quarefen.myviettel.adapter;

import android.view.View;

public final class GtgtClickListener implements View.OnClickListener {
    public final int mode;
    public final ServiceGtgtAdapter.ServiceViewHolder holder;
    public final int position;

    public GtgtClickListener(ServiceGtgtAdapter.ServiceViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 goes to handleItemSelect; any other value, such as 1 or -1, falls through to
        // handleImageSelect.
        switch (this.mode) {
            case 0:
                this.holder.handleItemSelect(this.position, view);
                return;
            default:
                this.holder.handleImageSelect(this.position, view);
                return;
        }
    }
}
