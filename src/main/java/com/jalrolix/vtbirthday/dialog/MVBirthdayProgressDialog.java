/*
 * A translucent progress dialog with no title bar, built from birthday_dialog_progress, which the
 * user cannot cancel. show() makes the progress view visible before displaying the dialog. A
 * static block passes the class and two numbers to ngun.uaya when the class is initialised.
 */
package com.jalrolix.vtbirthday.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalrolix.vtbirthday.R;

import app.strings.ngun;

public class MVBirthdayProgressDialog extends Dialog {
    private static final String TAG = null;

    static {
        ngun.uaya(MVBirthdayProgressDialog.class, 32368, 32368);
    }

    View progressBar;

    public MVBirthdayProgressDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        setContentView(R.layout.birthday_dialog_progress);
        progressBar = findViewById(R.id.progress_bar);

        setCancelable(false);
    }

    @Override
    public void show() {
        // Any exception from showing is caught, so the caller continues as if nothing were shown.
        try {
            progressBar.setVisibility(View.VISIBLE);
            super.show();
        } catch (Exception e) {

        }
    }
}
