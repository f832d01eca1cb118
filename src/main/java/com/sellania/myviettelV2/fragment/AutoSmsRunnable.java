/*
 * Runnable that refreshes the AutoSMS service home through the fragment's static
 * refreshServiceHome.
 */
package com.sellania.myviettelV2.fragment;

public final class AutoSmsRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        AutoSMSFragment.refreshServiceHome();
    }
}
