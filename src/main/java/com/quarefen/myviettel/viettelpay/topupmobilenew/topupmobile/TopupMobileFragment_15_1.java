package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;

/**
 * Submit action of the autopay intro dialog.
 */
class TopupMobileFragment_15_1 implements IntroTopupMobileDialog.OnSubmit {
    final        TopupMobileFragment_15     this$1;
    final        IntroTopupMobileDialog val$dialog;

    public TopupMobileFragment_15_1(TopupMobileFragment_15 top, IntroTopupMobileDialog introTopupMobileDialog) {
        this.this$1 = top;
        this.val$dialog = introTopupMobileDialog;
    }

    public void onSubmit() {
        // Dismisses before switching, so the dialog is gone when the autopay tab shows. The cast
        // requires the host activity to be TopupV3Activity.
        this.val$dialog.dismiss();
        ((TopupV3Activity) this.this$1.getActivity()).switchTab("tab_autopay");
    }
}
