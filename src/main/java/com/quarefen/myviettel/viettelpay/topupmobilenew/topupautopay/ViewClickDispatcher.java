/*
 * View click listener that forwards the clicked view to one fragment handler picked by type: 0
 * goes to onExpandDataPackageClick, 1 to onClearInputClick, and any other value to
 * onRequestPermissionClick.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final TopupAutoPayFragment fragment;

    public ViewClickDispatcher(TopupAutoPayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onExpandDataPackageClick(view);
                return;
            case 1:
                this.fragment.onClearInputClick(view);
                return;
            default:
                this.fragment.onRequestPermissionClick(view);
                return;
        }
    }
}
