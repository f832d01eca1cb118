/*
 * Runs one of four no-argument static TopupMobileFragment handlers for a fragment, so the work can
 * be posted or scheduled as a Runnable.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

public final class TopupMobileRunnable implements Runnable {
    public final int kind;
    public final TopupMobileFragment fragment;

    public TopupMobileRunnable(TopupMobileFragment topupMobileFragment, int i) {
        this.kind = i;
        this.fragment = topupMobileFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0, 1 and 2 pick handleRunnable0 to handleRunnable2; any other kind, such as 3 or 7, runs
        // handleRunnable3.
        switch (this.kind) {
            case 0:
                TopupMobileFragment.handleRunnable0(this.fragment);
                return;
            case 1:
                TopupMobileFragment.handleRunnable1(this.fragment);
                return;
            case 2:
                TopupMobileFragment.handleRunnable2(this.fragment);
                return;
            default:
                TopupMobileFragment.handleRunnable3(this.fragment);
                return;
        }
    }
}
