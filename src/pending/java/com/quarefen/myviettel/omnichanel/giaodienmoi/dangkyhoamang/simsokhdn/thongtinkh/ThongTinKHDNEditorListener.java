package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor listener for {@link ThongTinKHDNFragment}.
 */
public final class ThongTinKHDNEditorListener implements TextView.OnEditorActionListener {
    /**
     * kind 0 handles employee code, 1 tax, 2 address and 3 phone; any other value handles email.
     * The handler's return value is returned unchanged, so the handler decides whether the editor
     * action counts as consumed.
     */
    public ThongTinKHDNEditorListener(ThongTinKHDNFragment receiver, int kind) {
        this.kind = kind;
        this.fragment = receiver;
    }

    public final int kind;
    public final ThongTinKHDNFragment fragment;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                return ThongTinKHDNFragment.onEmployeeCodeEditorAction(fragment, v, actionId, event);
            case 1:
                return ThongTinKHDNFragment.onTaxEditorAction(fragment, v, actionId, event);
            case 2:
                return ThongTinKHDNFragment.onAddressEditorAction(fragment, v, actionId, event);
            case 3:
                return ThongTinKHDNFragment.onPhoneEditorAction(fragment, v, actionId, event);
            default:
                return ThongTinKHDNFragment.onEmailEditorAction(fragment, v, actionId, event);
        }
    }
}
