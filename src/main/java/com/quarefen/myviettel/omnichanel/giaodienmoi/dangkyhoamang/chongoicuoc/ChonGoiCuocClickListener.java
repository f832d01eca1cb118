/*
 * Turns view clicks into calls on ChonGoiCuocFragment, with the handler picked by the action id
 * given at construction. The clicked view is passed through to the handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import android.view.View;

public final class ChonGoiCuocClickListener implements View.OnClickListener {
    public final int action;
    public final ChonGoiCuocFragment fragment;

    public ChonGoiCuocClickListener(ChonGoiCuocFragment fragment, int actionId) {
        this.action = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 handles a package button click and 1 shows all packages. Action 2, and every
        // other value such as 3, shows all VAS packages, so only ids 0 and 1 reach other handlers.
        switch (this.action) {
            case 0:
                this.fragment.handlePackageButtonClick(view);
                return;
            case 1:
                this.fragment.showAllPackages(view);
                return;
            case 2:
                this.fragment.showAllVasPackages(view);
                return;
            default:
                this.fragment.showAllVasPackages(view);
                return;
        }
    }
}
