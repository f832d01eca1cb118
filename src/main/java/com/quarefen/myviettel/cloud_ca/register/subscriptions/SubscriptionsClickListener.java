package com.quarefen.myviettel.cloud_ca.register.subscriptions;

import android.view.View;

/**
 * Forwards view clicks to the fragment's handlers.
 *
 */
public final class SubscriptionsClickListener implements View.OnClickListener {
    /**
     * Both fields are fixed at construction, so one instance always targets the same handler.
     */
    public final SubscriptionsFragment fragment;

    public final int index;

    /**
     * Creates a listener that forwards to the handler chosen by index.
     *
     * @param index selects the handler that receives the clicks
     * @param fragment parent fragment
     */
    public SubscriptionsClickListener(final SubscriptionsFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 2 map to the first three handlers. Any other value, including a negative
        // one, goes to onLastViewClick.
        switch (index) {
            case 0: fragment.preTypeClicked(v);
                break;
            case 1: fragment.posTypeClicked(v);
                break;
            case 2: fragment.sendPackageRequest(v);
                break;
            default: fragment.dismissConfirmDialog(v);
        }
    }
}
