/*
 * Maps the action code given at construction to one handler on SortDataNewEasyUpgradeDialog, so a
 * single listener class serves the sort, classification and close buttons of that dialog.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.view.View;

public final class SortDataNewEasyUpgradeClickListener implements View.OnClickListener {
    public final int action;
    public final SortDataNewEasyUpgradeDialog dialog;

    public SortDataNewEasyUpgradeClickListener(SortDataNewEasyUpgradeDialog sortDataNewEasyUpgradeDialog, int action) {
        this.action = action;
        this.dialog = sortDataNewEasyUpgradeDialog;
    }

    public final void onClick(View view) {
        // Codes 0 to 4 pick buy-more, A-Z, Z-A, price high-to-low and low-to-high sorting; 5 to 8
        // pick hour, day, week and month classification; 9 closes.
        switch (this.action) {
            case 0:
                this.dialog.onBuyMoreSortClicked(view);
                return;
            case 1:
                this.dialog.onAzSortClicked(view);
                return;
            case 2:
                this.dialog.onZaSortClicked(view);
                return;
            case 3:
                this.dialog.onPriceHighToLowClicked(view);
                return;
            case 4:
                this.dialog.onPriceLowToHighClicked(view);
                return;
            case 5:
                this.dialog.onClassifyHourClicked(view);
                return;
            case 6:
                this.dialog.onClassifyDayClicked(view);
                return;
            case 7:
                this.dialog.onClassifyWeekClicked(view);
                return;
            case 8:
                this.dialog.onClassifyMonthClicked(view);
                return;
            case 9:
                this.dialog.onCloseClicked(view);
                return;
            // Any code outside 0 to 9, negative or above 9, lands on the second close handler.
            default:
                this.dialog.onCloseClicked2(view);
                return;
        }
    }
}
