/*
 * Confirmation callback that carries one String of information from the dialog.
 */
package com.sellania.myviettelV2.delegate;

public interface OnDialogConfirmOnlyString {
    void onConfirm(String info);
}
