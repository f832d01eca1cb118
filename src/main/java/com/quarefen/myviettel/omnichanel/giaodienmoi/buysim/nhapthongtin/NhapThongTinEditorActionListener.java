/*
 * Forwards an editor action to one of three fragment handlers chosen by the selector fixed at
 * construction, and returns that handler's boolean as the listener's result, which Android treats
 * as whether the action was consumed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NhapThongTinEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final NhapThongTinBuySimFragment fragment;

    public NhapThongTinEditorActionListener(NhapThongTinBuySimFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (selector) {
            case 0: return fragment.handleEditorSubmitTwo(
                    textView, actionId, keyEvent);
            case 1: return fragment.handlePhoneEditorAction(
                    textView, actionId, keyEvent);
            // Any selector other than 0 or 1 lands here, so an unexpected value still reaches a
            // handler instead of being ignored.
            default: return fragment.handleEditorSubmitOne(
                    textView, actionId, keyEvent);
        }
    }
}
