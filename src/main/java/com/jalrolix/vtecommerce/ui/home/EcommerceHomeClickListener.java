/*
 * Routes a click to one of four handlers on the home fragment, chosen by a type code fixed at
 * construction, so one listener class can serve several views.
 */
package com.jalrolix.vtecommerce.ui.home;

import android.view.View;

public final class EcommerceHomeClickListener implements View.OnClickListener {
    // Selects which fragment click handler is invoked
    public final int clickType;
    public final EcommerceHomeFragment fragment;

    public EcommerceHomeClickListener(EcommerceHomeFragment ecommerceHomeFragment, int i) {
        this.clickType = i;
        this.fragment = ecommerceHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 pick search, notification and menu; any other value, such as 3 or -1,
        // falls through to retry.
        switch (this.clickType) {
            case 0:
                this.fragment.onSearchClick(view);
                return;
            case 1:
                this.fragment.onNotificationClick(view);
                return;
            case 2:
                this.fragment.onMenuClick(view);
                return;
            default:
                this.fragment.onRetryClick(view);
                return;
        }
    }
}
