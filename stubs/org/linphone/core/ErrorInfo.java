// Stand-in for org.linphone.core.ErrorInfo (linphone-sdk, not served; no SIP stack here): why a call failed; the protocol code is 0 when no SIP answer came.
package org.linphone.core;

public class ErrorInfo {
    private final int protocolCode;
    private final String phrase;

    ErrorInfo(int protocolCode, String phrase) {
        this.protocolCode = protocolCode;
        this.phrase = phrase;
    }

    public int getProtocolCode() {
        return protocolCode;
    }

    public String getPhrase() {
        return phrase;
    }
}
