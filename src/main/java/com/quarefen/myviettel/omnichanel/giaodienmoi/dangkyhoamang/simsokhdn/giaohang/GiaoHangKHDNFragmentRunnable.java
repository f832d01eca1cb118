/*
 * Wraps GiaoHangKHDNFragment's static click handlers as Runnable objects, each holding the
 * fragment to pass to its handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang;

/**
 * Runs one of the fragment's click handlers, chosen by {@code caseIndex}.
 */
public final class GiaoHangKHDNFragmentRunnable implements Runnable {

    public final int caseIndex;
    public final GiaoHangKHDNFragment fragment;

    public GiaoHangKHDNFragmentRunnable(GiaoHangKHDNFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Indexes 0 to 4 map to hamlet BaoCuoc, district BaoCuoc, district ship, commune BaoCuoc
        // and commune ship. Any other index, such as 5, runs clickHamletShip.
        switch (caseIndex) {
            case 0:
                GiaoHangKHDNFragment.clickHamletBaoCuoc(fragment);
                break;
            case 1:
                GiaoHangKHDNFragment.clickDistrictBaoCuoc(fragment);
                break;
            case 2:
                GiaoHangKHDNFragment.clickDistrictShip(fragment);
                break;
            case 3:
                GiaoHangKHDNFragment.clickCommuneBaoCuoc(fragment);
                break;
            case 4:
                GiaoHangKHDNFragment.clickCommuneShip(fragment);
                break;
            default:
                GiaoHangKHDNFragment.clickHamletShip(fragment);
                break;
        }
    }
}
