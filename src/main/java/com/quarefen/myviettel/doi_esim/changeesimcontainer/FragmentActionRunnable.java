/*
 * Defers one of three static actions of MVChangeEsimContainerFragment, such as to a later run on a
 * handler or thread, and picks the action from the index fixed at construction.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer;

public final class FragmentActionRunnable implements Runnable {
    public final int index;
    public final MVChangeEsimContainerFragment fragment;

    public FragmentActionRunnable(MVChangeEsimContainerFragment fragment, int i) {
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Index 0 calls notifyStepsChanged and 1 calls delegateDeepLinkVNeID; every other value,
        // negative ones included, falls through to showNotShareDataDialog.
        switch (index) {
            case 0:
                MVChangeEsimContainerFragment.notifyStepsChanged(fragment);
                return;
            case 1:
                MVChangeEsimContainerFragment.delegateDeepLinkVNeID(fragment);
                return;
            default:
                MVChangeEsimContainerFragment.showNotShareDataDialog(fragment);
                return;
        }
    }
}
