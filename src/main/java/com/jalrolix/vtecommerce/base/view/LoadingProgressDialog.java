/*
 * Full-screen translucent dialog with a progress view and an optional title. The user cannot
 * dismiss it, so the code that shows it must cancel or dismiss it.
 */
package com.jalrolix.vtecommerce.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.utils.LoadingDialog;

import app.strings.ngun;

public class LoadingProgressDialog extends Dialog {

    private static final String TAG = null;

    // native initialisation of the null-declared constants
    static {
        ngun.uaya(LoadingProgressDialog.class, 35609, 35609);
    }

    private LoadingDialog loadingDialog;

    public LoadingProgressDialog(@NonNull Context context, String title) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.vtecom_dialog_loading_progress);
        TextView tvTitle = findViewById(R.id.tv_wait);
        // A null or empty title sets the text view to GONE instead of leaving blank space.
        if (title != null && title.length() > 0) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        loadingDialog = findViewById(R.id.progress_bar);
        // Not cancelable, so the back key leaves it open until cancel or dismiss is called.
        setCancelable(false);
    }

    @Override
    public void show() {
        // Exceptions thrown while showing are caught and ignored, and the caller carries on
        // without a visible dialog.
        try {
            loadingDialog.setVisibility(View.VISIBLE);
            super.show();
        } catch (Exception ex) {
        }
    }
}
