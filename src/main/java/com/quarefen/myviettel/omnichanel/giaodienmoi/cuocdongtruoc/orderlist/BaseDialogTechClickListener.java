/*
 * Routes a click on one of the base dialog's controls to the dialog by a fixed index given at
 * construction: index 0 cancels and any other index triggers the positive action.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import android.view.View;

public final class BaseDialogTechClickListener implements View.OnClickListener {
    public final int index;
    public final BaseDialogTech tech;

    public BaseDialogTechClickListener(BaseDialogTech tech, int index) {
        this.index = index;
        this.tech = tech;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is cancel, so an unexpected index falls through to the positive button handler.
        switch (this.index) {
            case 0:
                BaseDialogTech.handleCancelClick(this.tech, view);
                return;
            default:
                BaseDialogTech.handleButtonClick(this.tech, view);
        }
    }
}
