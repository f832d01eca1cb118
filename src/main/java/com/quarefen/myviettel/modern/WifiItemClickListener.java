/*
 * Forwards a click on a wifi list row to the owning fragment, passing that row's holder and
 * position as they were fixed when the listener was created. The two constructors differ only in
 * parameter order, and that order alone sets kind: position before holder gives 1, the
 * change-password action, and holder before position gives 0, the wifi toggle.
 */
package com.quarefen.myviettel.modern;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WifiItemClickListener implements View.OnClickListener {
    // Selects which item click handler onClick forwards to.
    public final int kind;
    public final InfoWifiFragment_1 owner;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public WifiItemClickListener(InfoWifiFragment_1 owner, int i, RecyclerView.ViewHolder viewHolder) {
        this.kind = 1;
        this.owner = owner;
        this.position = i;
        this.holder = viewHolder;
    }

    public WifiItemClickListener(InfoWifiFragment_1 owner, RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = 0;
        this.owner = owner;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.onTurnWifiClicked(this.holder, this.position, view);
                return;
            default:
                // Each handler takes its arguments in its own order, so the same three fields are
                // passed in a different sequence per branch.
                this.owner.onChangePassClicked(this.position, view, this.holder);
                return;
        }
    }
}
