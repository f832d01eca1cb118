/*
 * Sends IME editor actions from the fragment's text fields to a per-field handler on
 * ThongTinKHDNFragment, chosen by the kind set at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor listener for {@link ThongTinKHDNFragment}.
 */
public final class ThongTinKHDNEditorListener implements TextView.OnEditorActionListener {
    public ThongTinKHDNEditorListener(ThongTinKHDNFragment receiver, int kind) {
        this.kind = kind;
        this.fragment = receiver;
    }

    public final int kind;
    public final ThongTinKHDNFragment fragment;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean is returned unchanged, and TextView treats true as the action
        // being consumed. Kinds 0 to 3 pick employee code, tax, address and phone; any other
        // value, such as 4, falls to the email handler.
        switch (kind) {
            case 0:
                return fragment.onEmployeeCodeEditorAction(v, actionId, event);
            case 1:
                return fragment.onTaxEditorAction(v, actionId, event);
            case 2:
                return fragment.onAddressEditorAction(v, actionId, event);
            case 3:
                return fragment.onPhoneEditorAction(v, actionId, event);
            default:
                return fragment.onEmailEditorAction(v, actionId, event);
        }
    }
}
