/*
 * Reloads the home fragment's full and home service lists. RegisterCallback posts it on the main
 * thread 10 000 ms after a successful change.
 */
package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.activity.NMainActivity;

class RefreshRunnable implements Runnable {
    final RegisterCallback callback;

    public RefreshRunnable(RegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Skips the refresh when the fragment is detached, there is no main activity instance, its
        // home fragment is null or it is finishing.
        if (callback.fragment.getActivity() != null && NMainActivity.getInstance() != null) {
            if (NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                NMainActivity.getInstance().fragmentHome.getAllService();
                NMainActivity.getInstance().fragmentHome.getServiceHome();
            }
        }

    }
}
