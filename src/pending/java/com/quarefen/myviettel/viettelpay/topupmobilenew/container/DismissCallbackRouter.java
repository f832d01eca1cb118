/*
 * Forwards dismiss events from the prepaid success dialog and the mobile top-up intro dialog to
 * static handlers that take the stored callback. The selector fixed at construction picks the
 * handler: 0, 1 and 2 go to TopupV3Fragment$6 handlers, and any other value goes to
 * TopupV3Fragment$8. The callback must be an instance of the class its selector casts to, or the
 * cast throws.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.dialog.DongCuocTruocSuccessDialog;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup.IntroTopupMobileDialog;

public final class DismissCallbackRouter implements DongCuocTruocSuccessDialog.OnDismissListener,
        IntroTopupMobileDialog.OnDismissListener {

    public final int selector;
    public final CommonCallback callback;

    public DismissCallbackRouter(int i, CommonCallback commonCallback) {
        this.selector = i;
        this.callback = commonCallback;
    }

    @Override
    public final void onDismiss() {
        switch (this.selector) {
            case 0:
                TopupV3Fragment$6.onSuccessDialogDismissed((TopupV3Fragment$6) this.callback);
                return;
            case 1:
                TopupV3Fragment$6.onIntroDialogDismissed((TopupV3Fragment$6) this.callback);
                return;
            case 2:
                TopupV3Fragment$6.handleDongCuocDismiss((TopupV3Fragment$6) this.callback);
                return;
            default:
                TopupV3Fragment$8.onDialogDismissed((TopupV3Fragment$8) this.callback);
                return;
        }
    }
}
