/*
 * Sends a view click to one of two InformationAccountFragment handlers, chosen by the mode fixed
 * at construction: 0 goes to the update handler, and any other value goes to the change-password
 * handler.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

public final class InfoAccountClickListener implements View.OnClickListener {
    // selects which button handler onClick calls
    public final int mode;
    public final InformationAccountFragment fragment;

    public InfoAccountClickListener(InformationAccountFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.onUpdateClickInternal(view);
                return;
            // Any nonzero mode, including negative values, lands here.
            default:
                this.fragment.onChangePassClickInternal(view);
                return;
        }
    }
}
