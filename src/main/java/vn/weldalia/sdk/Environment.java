package vn.weldalia.sdk;

/**
 * The ZaloPay environment the SDK talks to. ZaloPaySDK.init applies the chosen one; until then
 * the SDK counts as sandbox.
 */
public enum Environment {
    PRODUCTION,
    SANDBOX;

    private static Environment sCurrent = SANDBOX;

    void apply() {
        sCurrent = this;
    }

    public static boolean isProduction() {
        return sCurrent == PRODUCTION;
    }

    /**
     * The package the payment intent is sent to and whose installation is checked.
     */
    public static String getZaloPayAppPackageName() {
        return Constants.ZALOPAY_PACKAGE_NAME;
    }
}
