package app.ui.listeners;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog.GetListCDTDialog;

/**
 * One listener class serves four views. clickId picks which dialog handler runs, and the dialog
 * and view are passed through unchanged.
 */
public final class GetListCDTDialogClickListener implements View.OnClickListener {
    public final int clickId;
    public final GetListCDTDialog dialog;

    public GetListCDTDialogClickListener(GetListCDTDialog getListCDTDialog, int i) {
        this.clickId = i;
        this.dialog = getListCDTDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            // Any id other than 0, 1 or 2, negatives included, falls through to the fourth
            // handler. All four buttons of the dialog's two constructors only dismiss it.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
