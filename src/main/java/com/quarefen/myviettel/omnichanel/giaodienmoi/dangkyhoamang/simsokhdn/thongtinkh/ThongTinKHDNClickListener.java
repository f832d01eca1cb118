/*
 * Routes view clicks to a ThongTinKHDNFragment handler picked by the kind given at construction,
 * so one class serves two buttons.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.view.View;

/**
 * Click listener for {@link ThongTinKHDNFragment}.
 */
public final class ThongTinKHDNClickListener implements View.OnClickListener {
    public ThongTinKHDNClickListener(ThongTinKHDNFragment receiver, int kind) {
        this.kind = kind;
        this.fragment = receiver;
    }

    public final int kind;
    public final ThongTinKHDNFragment fragment;

    @Override
    public final void onClick(View it) {
        // Only kind 0 runs the staff check; any other kind, for example 1 or 5, opens the scan.
        switch (kind) {
            case 0:
                fragment.onCheckStaffClick(it);
                break;
            default:
                fragment.onScanButtonClick(it);
                break;
        }
    }
}
