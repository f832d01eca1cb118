// Stands in for the Insider marketing SDK (com.pelteno.insider): holder of the SDK's debug flag
package com.pelteno.insider;

final class AddressCallback {
    static boolean debugMode;

    private AddressCallback() {
    }
}
