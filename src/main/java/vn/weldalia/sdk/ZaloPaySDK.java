/*
 * Holds a single process-wide SDK instance. init applies the Environment, creates the merchant
 * service for the app id and starts analytics. getInstance returns that service, and tearDown
 * clears it so init can run again.
 */
package vn.weldalia.sdk;

import app.strings.ngun;

import vn.weldalia.sdk.analytic.Analytics;
import vn.weldalia.sdk.interfaces.MerchantService;

public final class ZaloPaySDK {

    private static ZaloPaySDK INSTANCE = null;

    private final MerchantService mMerchantService;

    private ZaloPaySDK(int appId, Environment environment) {
        environment.apply();
        mMerchantService = new MerchantServiceImpl(appId);
    }

    /**
     * Get the SDK's instance
     */
    public static MerchantService getInstance() {
        // Calling this before init, or after tearDown, throws with a message instead of returning
        // null.
        if (INSTANCE == null) {
            throw new NullPointerException(ngun.fwxn(3150));
        }

        return INSTANCE.mMerchantService;
    }

    /**
     * Initialize the SDK.
     */
    public static void init(final int appId, final Environment environment) {
        // A second init is ignored with a warning, and its app id and environment are dropped.
        // Call tearDown first to reinitialize.
        if (INSTANCE != null) {
            Logger.w(ngun.fwxn(3151));
            return;
        }

        INSTANCE = new ZaloPaySDK(appId, environment);

        Analytics.initialize();
    }

    /**
     * Destroy the singleton instance
     */
    public static void tearDown() {
        // Only clears the reference. The applied environment and analytics state are left as they
        // were.
        INSTANCE = null;
    }
}
