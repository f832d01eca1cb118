// Stand-in for org.linphone.core.AuthMethod (linphone-sdk, not served; no SIP stack here): how authentication is asked for.
package org.linphone.core;

public enum AuthMethod {
    HttpDigest, Tls
}
