/*
 * Dispatches a click to one of four NhapSoCmgsFragment handlers. The integer passed at
 * construction fixes which handler is used, so one listener class can serve several views.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs;

import android.view.View;

// Routes view clicks to the fragment handler chosen by clickType.
public final class CmgsClickListener
implements View.OnClickListener {
    public CmgsClickListener(NhapSoCmgsFragment fragment, int type) {
      this.clickType = type;
      this.fragment = (fragment);
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                fragment.onIntroClick(view);
                break;
            case 1:
                fragment.onPostPaidClick(view);
                break;
            case 2:
                fragment.onPrePaidClick(view);
                break;
            // Any type other than 0, 1 or 2, including negative values, falls through to the
            // continue handler.
            default:
                fragment.onContinueClick(view);
        }
    }

    public final int clickType;
    public final NhapSoCmgsFragment fragment;
}
