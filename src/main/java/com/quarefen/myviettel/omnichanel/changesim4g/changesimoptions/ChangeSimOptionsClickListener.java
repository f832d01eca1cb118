/*
 * Forwards dialog events to static handlers on ChangeSimOptionsFragment, with the type fixed at
 * construction choosing the handler. onClick passes its int argument to the success-dialog handler
 * for type 0, the home-phone handler for type 4, or the fail-dialog handler otherwise;
 * onPositiveClick opens the eSIM notice for 1, the notice from init for 2, or the plain notice
 * otherwise.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import com.obtevo.UiDialogWarning;
import com.obtevo.ttc.viewbox.InterfaceContract;

public final class ChangeSimOptionsClickListener implements InterfaceContract.Button, UiDialogWarning.UIDialogWarningListener {

    // Selects which fragment callback the events are routed to.
    public final int type;
    public final ChangeSimOptionsFragment fragment;

    public ChangeSimOptionsClickListener(ChangeSimOptionsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int type) {
        // The field this.type picks the branch and the parameter is forwarded unchanged; type 1,
        // for example, reaches dismissFailDialogOnResult here but openChangeEsimNotice below.
        switch (this.type) {
            case 0:
                ChangeSimOptionsFragment.dismissSuccessDialogOnResult(fragment, type);
                return;
            case 4:
                ChangeSimOptionsFragment.dismissHomePhoneDialog(fragment, type);
                return;
            default:
                ChangeSimOptionsFragment.dismissFailDialogOnResult(fragment, type);
        }
    }

    @Override
    public void onPositiveClick() {
        switch (this.type) {
            case 1:
                ChangeSimOptionsFragment.openChangeEsimNotice(fragment);
                return;
            case 2:
                ChangeSimOptionsFragment.openChangeSimNoticeFromInit(fragment);
                return;
            default:
                ChangeSimOptionsFragment.openChangeSimNotice(fragment);
        }
    }
}
