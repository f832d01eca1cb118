/*
 * Bridges a CustomEditText listener callback to one of three static handlers on XacThucFragment.
 * The handler is picked by the integer type fixed at construction, so one class can serve several
 * edit fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangky.xacthuc;

import com.sellania.myviettelV2.customview.CustomEditText;

public final class XacThucActionListener implements CustomEditText.Listener {
    public final int type;
    public final XacThucFragment fragment;

    public XacThucActionListener(XacThucFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onListener() {
        // Dispatches to the fragment handler selected by type
        switch (type) {
            case 0:
                XacThucFragment.applySelectionOnFocus(fragment);
                return;
            case 1:
                XacThucFragment.focusConfirmPasswordField(fragment);
                return;
            // Any type other than 0 or 1, including negative values, falls through to
            // focusPasswordField.
            default:
                XacThucFragment.focusPasswordField(fragment);
                return;
        }
    }
}
