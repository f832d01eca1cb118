/*
 * Wraps one of three UI calls on the contract-detail fragment in a Runnable, so the call can run
 * later, and picks the call from the action code fixed at construction.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.thongtinhopdong;

public final class ProgressRunnable implements Runnable {

    public final int action;

    public final ThongTinHopDongKHDNFragment fragment;

    public ProgressRunnable(ThongTinHopDongKHDNFragment thongTinHopDongKHDNFragment, int i) {
        this.action = i;
        this.fragment = thongTinHopDongKHDNFragment;
    }

    @Override
    public final void run() {
        ThongTinHopDongKHDNFragment thongTinHopDongKHDNFragment;
        // Action 0 shows progress and 1 hides it; any other value, such as 2 or -1, reaches the
        // default error.
        switch (action) {
            case 0:
                fragment.showProgress();
                return;
            case 1:
                fragment.hideProgress();
                return;
            default:
                thongTinHopDongKHDNFragment = this.fragment;
        }
        thongTinHopDongKHDNFragment.showDefaultError();
    }
}
