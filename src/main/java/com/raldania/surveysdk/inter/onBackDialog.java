package com.raldania.surveysdk.inter;

import android.app.Dialog;

/**
 * Back was pressed on the given dialog.
 */
public interface onBackDialog {
    void onBack(Dialog dialog);
}
