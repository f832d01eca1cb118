/*
 * Forwards check-state changes from compound buttons to one of three ThongTinKHDNFragment
 * handlers, chosen by the kind fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.widget.CompoundButton;

/**
 * Checked listener for {@link ThongTinKHDNFragment}.
 */
public final class ThongTinKHDNCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public ThongTinKHDNCheckedListener(ThongTinKHDNFragment receiver, int kind) {
        this.kind = kind;
        this.fragment = receiver;
    }

    public final int kind;
    public final ThongTinKHDNFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        // Kind 0 goes to the legal-enterprise handler and 1 to the author-person handler; every
        // other value, such as 2 or 7, reaches the duplicate-user handler, so no kind is dropped.
        switch (kind) {
            case 0:
                fragment.onLegalEnterpriseChecked(btn, isChecked);
                break;
            case 1:
                fragment.onAuthorPersonChecked(btn, isChecked);
                break;
            default:
                fragment.onDuplicateUserChecked(btn, isChecked);
                break;
        }
    }
}
