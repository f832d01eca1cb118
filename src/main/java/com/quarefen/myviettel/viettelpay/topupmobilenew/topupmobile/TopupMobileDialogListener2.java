package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;

/**
 * Bridges dialog callbacks to static handlers on TopupMobileFragment; classId picks the click
 * handler, while back presses always go to TopupMobileFragment_6.
 */
public final class TopupMobileDialogListener2 implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustomEdit.UIDialogCustomListener {
    // Selects which click handler of TopupMobileFragment this listener forwards to
    public final int classId;

    public TopupMobileDialogListener2(int i) {
        this.classId = i;
    }

    /**
     * Requires the presenter's fragment to be attached, since its getActivity() result is
     * dereferenced.
     */
    public static void showFailedDialog(TopupMobilePresenter topupMobilePresenter, VtPayFailedDialog vtPayFailedDialog, String str) {
        vtPayFailedDialog.show(topupMobilePresenter.getFragment().getActivity().getSupportFragmentManager(), str);
    }

    @Override // com.quarefen.myviettel.dialog.LinkHtmlDialog.OnBackPressDialog
    public final void onBackPressDialog() {
        TopupMobileFragment_6.handleBackPress();
    }

    @Override // com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        switch (this.classId) {
            case 1:
                TopupMobileFragment.onDialogClicked(dialog);
                return;
            // Any classId other than 1, zero included, lands here.
            default:
                TopupMobileFragment.onDialogButtonClicked(dialog);
                return;
        }
    }
}
