/*
 * Implements the dialog confirmation callback with a yes-click handler that does nothing.
 */
package com.quarefen.mvp.screen.checkerrorservice.checkserviceone;

import com.sellania.myviettelV2.delegate.OnDialogConfirm;

class CheckServiceDialogConfirm implements OnDialogConfirm {
    @Override
    public void onButonYesClick() {
    }
}
