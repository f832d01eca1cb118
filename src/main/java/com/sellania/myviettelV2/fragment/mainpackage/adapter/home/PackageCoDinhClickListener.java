/*
 * Forwards a click on a fixed-line package item to MVPackageNewCoDinhAdapter's static handlers,
 * passing the adapter, the package and the view.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.View;

import com.quarefen.myviettel.model.PackCD;

public final class PackageCoDinhClickListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    public final MVPackageNewCoDinhAdapter adapter;
    public final PackCD pack;

    public PackageCoDinhClickListener(MVPackageNewCoDinhAdapter adapter, PackCD pack, int type) {
        this.type = type;
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 goes to the pack handler. Every other value, not only 1, goes to the detail
        // handler.
        switch (type) {
            case 0:
                MVPackageNewCoDinhAdapter.onPackClick(adapter, pack, v);
                break;
            case 1:
            default:
                MVPackageNewCoDinhAdapter.onDetailClick(adapter, pack, v);
                break;
        }
    }
}
