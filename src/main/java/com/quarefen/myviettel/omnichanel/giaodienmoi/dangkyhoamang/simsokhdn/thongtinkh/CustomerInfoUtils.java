package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import com.sellania.myviettelV2.activity.NMainActivity;

/**
 * Main-screen navigation used by the action codes.
 */
public final class CustomerInfoUtils {

    private CustomerInfoUtils() {
    }

    /**
     * Switches the main screen to its telecom (package) tab.
     */
    public static void openTabPackage(NMainActivity activity) {
        activity.getBottomNavigation().setCurrentItemTab(activity.getPosTabTelecom());
    }
}
