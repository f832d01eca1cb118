/*
 * Single click listener that routes a click to one of two close handlers on
 * MultiSimManagementActivity, chosen by the id given at construction.
 */
package com.quarefen.myviettel.multiSim.activity;

import android.view.View;

public final class MultiSimManagementClickListener implements View.OnClickListener {
    public final int id;
    public final MultiSimManagementActivity originalObject;

    public MultiSimManagementClickListener(MultiSimManagementActivity multiSimManagementActivity, int i) {
        this.id = i;
        this.originalObject = multiSimManagementActivity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 routes to the failure close handler; every other id, negatives included, routes to
        // the success one.
        switch (this.id) {
            case 0:
                this.originalObject.onFailCloseClicked(view);
                return;
            default:
                this.originalObject.onSuccessCloseClicked(view);
                return;
        }
    }
}
