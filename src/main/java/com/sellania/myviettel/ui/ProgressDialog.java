package com.sellania.myviettel.ui;

import android.content.Context;

/**
 * The app's progress dialog: a spinner with a message.
 */
@SuppressWarnings("deprecation")
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
    }
}
