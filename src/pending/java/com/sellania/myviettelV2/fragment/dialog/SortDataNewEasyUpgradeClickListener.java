package com.sellania.myviettelV2.fragment.dialog;

import android.view.View;

/**
 * Actions 0 to 9 each map to one static handler on the dialog. Any value outside that range goes
 * to j, so adding a case changes where that value is routed.
 */
public final class SortDataNewEasyUpgradeClickListener implements View.OnClickListener {
    public final int action;
    public final SortDataNewEasyUpgradeDialog dialog;

    public SortDataNewEasyUpgradeClickListener(SortDataNewEasyUpgradeDialog sortDataNewEasyUpgradeDialog, int action) {
        this.action = action;
        this.dialog = sortDataNewEasyUpgradeDialog;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SortDataNewEasyUpgradeDialog.g(this.dialog, view);
                return;
            case 1:
                SortDataNewEasyUpgradeDialog.b(this.dialog, view);
                return;
            case 2:
                SortDataNewEasyUpgradeDialog.h(this.dialog, view);
                return;
            case 3:
                SortDataNewEasyUpgradeDialog.f(this.dialog, view);
                return;
            case 4:
                SortDataNewEasyUpgradeDialog.a(this.dialog, view);
                return;
            case 5:
                SortDataNewEasyUpgradeDialog.i(this.dialog, view);
                return;
            case 6:
                SortDataNewEasyUpgradeDialog.c(this.dialog, view);
                return;
            case 7:
                SortDataNewEasyUpgradeDialog.e(this.dialog, view);
                return;
            case 8:
                SortDataNewEasyUpgradeDialog.k(this.dialog, view);
                return;
            case 9:
                SortDataNewEasyUpgradeDialog.d(this.dialog, view);
                return;
            default:
                SortDataNewEasyUpgradeDialog.j(this.dialog, view);
                return;
        }
    }
}
