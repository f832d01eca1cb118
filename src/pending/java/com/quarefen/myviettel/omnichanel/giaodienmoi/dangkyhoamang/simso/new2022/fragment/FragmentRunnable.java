/*
 * Defers one of several fragment actions as a Runnable, holding only the fragment and an int
 * selector.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.jalrolix.vtecommerce.base.view.BaseFragment;

public final class FragmentRunnable implements Runnable {
    // Selects which fragment action this instance runs.
    public final int type;
    /**
     * Must be a CompleteOrderFragment for types 0 to 5, and any other value casts it to
     * SelectPackDataFragment. A mismatch therefore fails with ClassCastException when run, not
     * when built.
     */
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        // Each CompleteOrderFragment case calls a static helper with the fragment as argument
        // rather than an instance method. For example, type 2 runs runDelayedScroll, and type 6
        // selects the default sim type tab.
        switch (this.type) {
            case 0:
                CompleteOrderFragment.runDelayedUpdate((CompleteOrderFragment) this.fragment);
                return;
            case 1:
                CompleteOrderFragment.runDelayedCheck((CompleteOrderFragment) this.fragment);
                return;
            case 2:
                CompleteOrderFragment.runDelayedScroll((CompleteOrderFragment) this.fragment);
                return;
            case 3:
                CompleteOrderFragment.runDelayedFocus((CompleteOrderFragment) this.fragment);
                return;
            case 4:
                CompleteOrderFragment.runDelayedRefresh((CompleteOrderFragment) this.fragment);
                return;
            case 5:
                CompleteOrderFragment.runDelayedDismiss((CompleteOrderFragment) this.fragment);
                return;
            default:
                SelectPackDataFragment.selectDefaultSimTypeTab((SelectPackDataFragment) this.fragment);
                return;
        }
    }
}
