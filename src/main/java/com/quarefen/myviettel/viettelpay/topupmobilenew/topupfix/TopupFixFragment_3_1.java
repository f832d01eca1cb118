package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;

import app.strings.ngun;

/**
 * Submit handler for the intro popup: it dismisses the popup before switching tabs.
 */
class TopupFixFragment_3_1 implements IntroTopupMobileDialog.OnSubmit {
    final TopupFixFragment_3 parent;

    final IntroTopupMobileDialog dialog;

    public TopupFixFragment_3_1(TopupFixFragment_3 parent, IntroTopupMobileDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit() {
        dialog.dismiss();
        ((TopupV3Activity) parent.getActivity()).switchTab(ngun.fwxn(11037));
    }
}
