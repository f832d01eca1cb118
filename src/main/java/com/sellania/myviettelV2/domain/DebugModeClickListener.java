/*
 * One listener class serves both buttons of the debug mode screen. Each click is routed by its
 * action code to a static hook on DebugModeFragment.
 */
package com.sellania.myviettelV2.domain;

import android.view.View;

public final class DebugModeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: bindViewsByRBKPlugin passes 0 for the deeplink button and 1 for the
     * back button.
     */
    public final int action;
    public final DebugModeFragment fragment;

    public DebugModeClickListener(DebugModeFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    // 0: deeplink button, otherwise: back button
    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                DebugModeFragment.onDeeplinkButtonClick(this.fragment, view);
                break;
            }
            default: {
                DebugModeFragment.onBackButtonClick(this.fragment, view);
            }
        }
    }
}
