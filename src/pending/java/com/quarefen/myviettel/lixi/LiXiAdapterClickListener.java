package com.quarefen.myviettel.lixi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LiXiAdapterClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * The second argument is the item position and the third is the mode, the reverse of the field
     * order.
     */
    public LiXiAdapterClickListener(RecyclerView.Adapter adapter, int n, int n2) {
        this.mode = n2;
        this.adapter = adapter;
        this.position = n;
    }
    /**
     * The adapter must be LiXiFragment$16 for mode 0, LiXiFragment$2 for mode 1, and
     * LiXiFragment$31 for anything else.
     */
    public void onClick(View view) {
         switch (this.mode) {
              case 0: {
                   LiXiFragment$16.onItemClick((LiXiFragment$16)this.adapter, this.position, view);
                   break;
              }
              case 1: {
                   LiXiFragment$2.onItemClick((LiXiFragment$2)this.adapter, this.position, view);
                   break;
              }
              default: {
                   LiXiFragment$31.onItemClick((LiXiFragment$31)this.adapter, this.position, view);
                   break;
              }
         }
    }
}
