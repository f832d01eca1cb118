/*
 * Callback pair for a dialog's cancel and confirm buttons.
 */
package com.sellania.myviettelV2.linkcard.callback;

public interface OnClickDialogListener {
    void onClickCancel();

    void onClickConfirm();
}
