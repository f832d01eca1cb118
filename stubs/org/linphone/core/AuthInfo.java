// Stand-in for org.linphone.core.AuthInfo (linphone-sdk, not served; no SIP stack here): account credentials.
package org.linphone.core;

public class AuthInfo {
    private final String username;
    private final String domain;

    AuthInfo(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }
}
