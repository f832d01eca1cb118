/*
 * Submit handler for the auto-pay intro dialog. It closes the dialog, then asks the fragment's
 * presenter, reached through the AutoPayAccountsCallback that created it, to switch to the
 * auto-pay tab with true as the flag.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;

class IntroAutoPaySubmitListener implements IntroTopupMobileDialog.OnSubmit {

    final AutoPayAccountsCallback outer;

    final IntroTopupMobileDialog introTopupMobileDialog;

    public IntroAutoPaySubmitListener(AutoPayAccountsCallback outer, IntroTopupMobileDialog introTopupMobileDialog) {
        this.outer = outer;
        this.introTopupMobileDialog = introTopupMobileDialog;
    }

    @Override
    public void onSubmit() {
        introTopupMobileDialog.dismiss();
        (this.outer.fragment.mPresenter).switchFragment(TopupV3Fragment.TOP_UP_AUTO_PAY, true, null);
    }
}
