/*
 * Single callback for a dialog's yes button; it passes no data.
 */
package com.sellania.myviettelV2.delegate;

public interface OnDialogConfirm {
    void onButonYesClick();
}
