/*
 * Click listener that binds one PackageChange to a PackDataAdapter.ViewHolder and, on click,
 * forwards the item and the clicked view to the holder, either to select it or to show its detail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter;

import android.view.View;

import com.quarefen.myviettel.model.PackageChange;

public final class PackageChangeClickListener implements View.OnClickListener {
    public final int mode;
    public final PackageChange packageChange;
    public final PackDataAdapter.ViewHolder holder;

    public PackageChangeClickListener(PackDataAdapter.ViewHolder viewHolder, PackageChange packageChange, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.packageChange = packageChange;
    }

    public final void onClick(View view) {
        // Only mode 0 selects; every other value, negative ones included, shows the detail.
        switch (this.mode) {
            case 0:
                this.holder.selectPackage(
                        this.packageChange,
                        view);
                return;
            default:
                this.holder.showDetail(this.packageChange, view);
                return;
        }
    }
}
