/*
 * Turns a view click into one of three fragment dismiss calls, chosen by the action fixed at
 * construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation;

import android.view.View;

public final class PackageInformationClickListener implements View.OnClickListener {
    public final int action;
    public final PackageInformationFragment source;

    public PackageInformationClickListener(PackageInformationFragment source, int action) {
        this.action = action;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        // 0 dismisses the request-init failure, 1 the balance failure, and any other value, such
        // as 2 or -1, the check-result failure.
        switch (action) {
            case 0:
                PackageInformationFragment.dismissRequestInitFailByView(this.source, view);
                break;
            case 1:
                PackageInformationFragment.dismissCheckBalanceFailByView(this.source, view);
                break;
            default:
                PackageInformationFragment.dismissCheckResultFailByView(this.source, view);
                break;
        }
    }
}
