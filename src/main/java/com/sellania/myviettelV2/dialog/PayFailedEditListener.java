/*
 * Text listener for VtPayFailedDialog's two limit fields. Each edit hands the new text and both
 * captured arrays to the dialog: mode 0 goes to the per-transaction handler, and any other mode
 * goes to the per-day handler.
 */
package com.sellania.myviettelV2.dialog;

import com.obtevo.ttc.viewbox.InterfaceContract;

public final class PayFailedEditListener implements InterfaceContract.EditText {
    public final int mode;
    public final VtPayFailedDialog dialog;
    public final String[] names;
    public final String[] codes;

    /**
     * The arrays are stored by reference, so later changes to them show up in every later edit.
     */
    public PayFailedEditListener(VtPayFailedDialog dialog, String[] strArr, String[] strArr2, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.names = strArr;
        this.codes = strArr2;
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.EditText
    public final void getContentEditText(String str) {
        switch (this.mode) {
            case 0:
                this.dialog.onLimitTransactionTextChanged(this.names, this.codes, str);
                return;
            default:
                this.dialog.onLimitDayTextChanged(this.names, this.codes, str);
                return;
        }
    }
}
