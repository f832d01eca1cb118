// Stand-in for org.linphone.core.CallLog (linphone-sdk, not served; no SIP stack here): a call's record.
package org.linphone.core;

public class CallLog {
    private final String callId;

    CallLog(String callId) {
        this.callId = callId;
    }

    public String getCallId() {
        return callId;
    }
}
