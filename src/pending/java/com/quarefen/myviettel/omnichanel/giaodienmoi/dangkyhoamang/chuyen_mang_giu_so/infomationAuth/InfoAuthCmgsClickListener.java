/*
 * Provides a View.OnClickListener that routes a click, with its view, to one of three static
 * InfoAuthCmgsFragment handlers chosen by a fixed action code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.view.View;

public final class InfoAuthCmgsClickListener implements View.OnClickListener {
    public final int action;
    public final InfoAuthCmgsFragment fragment;

    public InfoAuthCmgsClickListener(InfoAuthCmgsFragment infoAuthCmgsFragment, int i) {
        this.action = i;
        this.fragment = infoAuthCmgsFragment;
    }

    // Dispatches to the fragment handler selected by action
    @Override
    public final void onClick(View view) {
        // Action 0 maps to the first handler and action 1 to the second; any other value,
        // negatives included, falls to the default handler.
        switch (action) {
            case 0:
                InfoAuthCmgsFragment.onFirstButtonClick(fragment, view);
                return;
            case 1:
                InfoAuthCmgsFragment.onSecondButtonClick(fragment, view);
                return;
            default:
                InfoAuthCmgsFragment.onDefaultButtonClick(fragment, view);
                return;
        }
    }
}
