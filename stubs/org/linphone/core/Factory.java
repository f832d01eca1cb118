// Stand-in for org.linphone.core.Factory (linphone-sdk, not served; no SIP stack here): makes cores, addresses and credentials.
package org.linphone.core;

import android.content.Context;

public class Factory {
    private static final Factory INSTANCE = new Factory();
    private boolean debugMode;
    private String debugTag;

    public static Factory instance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean enable, String tag) {
        debugMode = enable;
        debugTag = tag;
    }

    public Core createCore(String configPath, String factoryConfigPath, Context context) {
        return new Core();
    }

    public Address createAddress(String address) {
        return new Address(address);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        return new AuthInfo(username, domain);
    }
}
