/*
 * Forwards view clicks to a ServiceGtgtFragment and picks the handler by the action code set at
 * construction.
 */
package com.quarefen.myviettel.fragment;

import android.view.View;

public final class ServiceGtgtClickListener implements View.OnClickListener {
    public final int action;
    public final ServiceGtgtFragment fragment;

    public ServiceGtgtClickListener(ServiceGtgtFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 means onBackClicked; any other value means onAgreeClicked.
        switch (action) {
            case 0:
                fragment.onBackClicked(view);
                break;
            default:
                fragment.onAgreeClicked(view);
        }
    }
}
