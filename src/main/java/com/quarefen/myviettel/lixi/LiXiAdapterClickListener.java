/*
 * Routes a RecyclerView item click to the adapter's onItemClick, passing the position fixed at
 * construction and the clicked view; the mode picks which adapter class the stored adapter is cast
 * to.
 */
package com.quarefen.myviettel.lixi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LiXiAdapterClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The arguments come in a different order from the fields: n is the position and n2 is the
     * mode, so new LiXiAdapterClickListener(a, 4, 1) sends position 4 to a LiXiFragment_2 adapter.
     */
    public LiXiAdapterClickListener(RecyclerView.Adapter adapter, int n, int n2) {
        this.mode = n2;
        this.adapter = adapter;
        this.position = n;
    }
    /**
     * The adapter must be LiXiFragment_16 for mode 0, LiXiFragment_2 for mode 1, and
     * LiXiFragment_31 for anything else.
     */
    public void onClick(View view) {
         switch (this.mode) {
              case 0: {
                   ((LiXiFragment_16)this.adapter).onItemClick(this.position, view);
                   break;
              }
              case 1: {
                   ((LiXiFragment_2)this.adapter).onItemClick(this.position, view);
                   break;
              }
              default: {
                   ((LiXiFragment_31)this.adapter).onItemClick(this.position, view);
                   break;
              }
         }
    }
}
