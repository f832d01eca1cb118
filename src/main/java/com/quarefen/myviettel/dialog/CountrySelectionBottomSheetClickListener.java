/*
 * Routes a View click to one of three CountrySelectionBottomSheet handlers by action: 0 calls
 * onCancelClick, 1 calls onSelectClick, and any other value calls runDelayedAction.
 */
package com.quarefen.myviettel.dialog;

import android.view.View;

public final class CountrySelectionBottomSheetClickListener implements View.OnClickListener {

    // Selects which click handler of the sheet is called.
    public final int action;
    public final CountrySelectionBottomSheet sheet;

    public CountrySelectionBottomSheetClickListener(CountrySelectionBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                sheet.onCancelClick(view);
                return;
            case 1:
                sheet.onSelectClick(view);
                return;
            // Every value other than 0 and 1, including negatives, lands here, so a new button
            // needs its own case above.
            default:
                sheet.runDelayedAction(view);
                return;
        }
    }
}
