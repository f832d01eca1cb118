package com.quarefen.myviettel.cloud_ca.register.subscriptions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * Forwards button clicks and swipe refreshes to the fragment's handlers.
 *
 */
public final class SubscriptionsFragmentListener implements InterfaceContract.Button, SwipeRefreshLayout.OnRefreshListener {
    public final SubscriptionsFragment fragment;

    public final int index;

    /**
     * Creates a listener that forwards to the handler chosen by index.
     *
     * @param index selects the handler that receives the clicks
     * @param fragment parent fragment
     */
    public SubscriptionsFragmentListener(final SubscriptionsFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // Indices 0 to 5 each select one handler. Any other value, including a negative one, goes
        // to onLastButtonClick.
        switch (index) {
            case 0: SubscriptionsFragment.onFirstButtonClick(fragment, position);
                break;
            case 1: SubscriptionsFragment.onSecondButtonClick(fragment, position);
                break;
            case 2: SubscriptionsFragment.onThirdButtonClick(fragment, position);
                break;
            case 3: SubscriptionsFragment.onFourthButtonClick(fragment, position);
                break;
            case 4: SubscriptionsFragment.onFifthButtonClick(fragment, position);
                break;
            case 5: SubscriptionsFragment.onSixthButtonClick(fragment, position);
                break;
            default: SubscriptionsFragment.onLastButtonClick(fragment, position);
        }
    }

    @Override
    public void onRefresh() {
        // Swipe refresh ignores the index, so every instance forwards it the same way.
        SubscriptionsFragment.onSwipeRefresh(fragment);
    }
}
