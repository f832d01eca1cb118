/*
 * Handles view clicks from four different activities with one listener type; the mode decides both
 * how the stored activity is cast and which handler runs. Modes 0 to 2 use static handlers that
 * take the activity, and any other mode calls onBackClick on RulesVietlottActivity.
 */
package com.quarefen.myviettel.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class SupportClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;
    public SupportClickListener(AppCompatActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final void onClick(View view) {
        // A mode that does not match the activity's real class fails here with ClassCastException.
        switch (mode) {
            case 0: CustomerSupportActivity.openCheckInfoNd49((CustomerSupportActivity) activity, view); break;
            case 1: DetailServiceGtgtActivity.handleViewClick((DetailServiceGtgtActivity) activity, view); break;
            case 2: GemTrangThaiTheCaoActivity.handleViewClick((GemTrangThaiTheCaoActivity) activity, view); break;
            default: ((RulesVietlottActivity) activity).onBackClick(view);
        }
    }
}
