package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettel.util.Toast;

public final class ToastDialogListener implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int type;

    public ToastDialogListener(int type) {
        this.type = type;
    }

    /**
     * The message text is looked up through the presenter's view context, but the toast is shown
     * on the activity passed in.
     */
    public static void showToast(TopupAutoPayPresenter topupAutoPayPresenter, int messageRes, Activity activity) {
        Toast.showToast(activity, topupAutoPayPresenter.getViewContext().getString(messageRes));
    }

    /**
     * Ignores type, so every instance gives the same back-press handling.
     */
    @Override
    public void onBackPressDialog() {
        TopupAutoPayFragment$2.handleBackPressDialog();
    }

    @Override
    public void onClick(Dialog dialog) {
        // There is no case 0, so type 0 and any value above 4 both dismiss through
        // invokeDismissDialog.
        switch (this.type) {
            case 1:
                TopupAutoPayFragment.invokeDismissPrepaidFailDialog(dialog);
                return;
            case 2:
                TopupAutoPayFragment.invokeShowPopupConfirmAutopayPrimary(dialog);
                return;
            case 3:
                TopupAutoPayFragment.invokeShowPopupConfirmAutopaySecondary(dialog);
                return;
            case 4:
                TopupAutoPayFragment.invokeShowPopupResult(dialog);
                return;
            default:
                TopupAutoPayFragment.invokeDismissDialog(dialog);
                return;
        }
    }
}
