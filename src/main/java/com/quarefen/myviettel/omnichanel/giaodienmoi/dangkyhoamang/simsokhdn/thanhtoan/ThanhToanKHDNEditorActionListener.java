/*
 * Forwards an editor action to the fragment's email handler for index 0, or to its phone handler
 * otherwise. It returns that handler's boolean, so the fragment decides whether the action is
 * consumed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ThanhToanKHDNEditorActionListener implements TextView.OnEditorActionListener {

    public final ThanhToanKHDNFragment bean;
    public final int index;

    public ThanhToanKHDNEditorActionListener(ThanhToanKHDNFragment fragment, int i) {
        this.index = i;
        this.bean = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        switch (index) {
            case 0:
                return bean.onEmailEditorActionImpl(textView, i, keyEvent);

            default:
                return bean.onPhoneEditorActionImpl(textView, i, keyEvent);
        }
    }
}
