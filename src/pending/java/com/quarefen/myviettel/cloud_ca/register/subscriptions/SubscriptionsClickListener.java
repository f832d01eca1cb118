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
            case 0: SubscriptionsFragment.onFirstViewClick(fragment, v);
                break;
            case 1: SubscriptionsFragment.onSecondViewClick(fragment, v);
                break;
            case 2: SubscriptionsFragment.onThirdViewClick(fragment, v);
                break;
            default: SubscriptionsFragment.onLastViewClick(fragment, v);
        }
    }
}
