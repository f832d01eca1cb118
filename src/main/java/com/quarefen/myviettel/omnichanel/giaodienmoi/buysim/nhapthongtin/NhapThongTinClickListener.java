/*
 * Routes a click to one of two validate handlers on the fragment, chosen by the integer fixed at
 * construction: 0 goes to handleSecondValidateClick and any other value to
 * handleFirstValidateClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin;

import android.view.View;

public final class NhapThongTinClickListener implements View.OnClickListener {
    public final int selector;
    public final NhapThongTinBuySimFragment fragment;

    public NhapThongTinClickListener(NhapThongTinBuySimFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: fragment.handleSecondValidateClick(view);
                break;
            default: fragment.handleFirstValidateClick(view);
                break;
        }
    }
}
