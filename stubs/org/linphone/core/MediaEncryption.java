// Stand-in for org.linphone.core.MediaEncryption (linphone-sdk, not served; no SIP stack here): media encryption.
package org.linphone.core;

public enum MediaEncryption {
    None, SRTP, ZRTP, DTLS
}
