/*
 * Runs one of three fragment click actions when executed, with the case index choosing which.
 * Index 1 triggers performDistrictClick, 0 triggers performHamletClick, and any other value, for
 * example 2, triggers performCommuneClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

public final class ThongTinKHRunnable implements Runnable {

    // Selects which fragment action is run.
    public final int caseIndex;
    public final ThongTinKHDNFragment fragment;

    public ThongTinKHRunnable(ThongTinKHDNFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                this.fragment.performCommuneClick();
                return;
            }
            case 1: {
                this.fragment.performDistrictClick();
                return;
            }
            case 0: {
                this.fragment.performHamletClick();
                return;
            }
        }
    }
}
