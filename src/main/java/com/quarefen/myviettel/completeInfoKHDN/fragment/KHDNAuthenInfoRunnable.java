/*
 * Task that scrolls the KHDNAuthenInfoFragment screen: mode 0 scrolls to the address view and any
 * other mode scrolls to the top. Running it only calls the chosen fragment method.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

public final class KHDNAuthenInfoRunnable implements Runnable {
    public final int mode;
    public final KHDNAuthenInfoFragment fragment;

    public KHDNAuthenInfoRunnable(KHDNAuthenInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                fragment.scrollToAddressView();
                break;
            default:
                fragment.scrollTopNow();
                break;
        }
    }
}
