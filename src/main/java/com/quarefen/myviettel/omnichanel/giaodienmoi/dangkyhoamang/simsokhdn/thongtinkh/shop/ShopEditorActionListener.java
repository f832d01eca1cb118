/*
 * Hands IME editor actions from the shop form's text fields to the fragment handler chosen by the
 * case index. It returns that handler's boolean, which tells the platform whether the action was
 * consumed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ShopEditorActionListener implements TextView.OnEditorActionListener {

    // Selects which fragment callback handles the editor action.
    public final int caseIndex;
    public final ThongTinShopKHDNFragment fragment;

    public ShopEditorActionListener(ThongTinShopKHDNFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int imeOptions, final KeyEvent keyEvent) {
        // The variable starts false, but every branch, the default included, overwrites it. The
        // returned value therefore always comes from exactly one fragment handler.
        boolean onBusiLicenseEditorAction = false;
        // Index 3 maps to onBusiLicenseEditorAction, 2 to onCompanyEditorAction, 1 to
        // onPhoneEditorAction and 0 to onAddressEditorAction. Any other value, for example 4, goes
        // to onTaxEditorAction.
        switch (this.caseIndex) {
            default: {
                onBusiLicenseEditorAction = this.fragment.onTaxEditorAction(textView, imeOptions, keyEvent);
                break;
            }
            case 3: {
                onBusiLicenseEditorAction = this.fragment.onBusiLicenseEditorAction(textView, imeOptions, keyEvent);
                break;
            }
            case 2: {
                onBusiLicenseEditorAction = this.fragment.onCompanyEditorAction(textView, imeOptions, keyEvent);
                break;
            }
            case 1: {
                onBusiLicenseEditorAction = this.fragment.onPhoneEditorAction(textView, imeOptions, keyEvent);
                break;
            }
            case 0: {
                onBusiLicenseEditorAction = this.fragment.onAddressEditorAction(textView, imeOptions, keyEvent);
                break;
            }
        }
        return onBusiLicenseEditorAction;
    }
}
