package com.raldania.surveysdk.inter;

import android.app.Dialog;

/**
 * The host's callbacks for the invite dialog: confirmed, closed, and the survey done.
 */
public interface onClick {
    void onConfim();

    void onClose(Dialog dialog);

    void onDone();
}
