// Stand-in for org.linphone.core.Call (linphone-sdk, not served; no SIP stack here): a call that can never connect; its core ends it with State.Error.
package org.linphone.core;

import java.util.UUID;

public class Call {

    public enum State {
        Idle, IncomingReceived, PushIncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, OutgoingEarlyMedia,
        Connected, StreamsRunning, Pausing, Paused, Resuming, Referred, Error, End, PausedByRemote, UpdatedByRemote,
        IncomingEarlyMedia, Updating, Released, EarlyUpdatedByRemote, EarlyUpdating
    }

    private final Core core;
    private final Address remoteAddress;
    private final CallLog callLog = new CallLog(UUID.randomUUID().toString());
    private ErrorInfo errorInfo = new ErrorInfo(0, null);
    State state = State.OutgoingInit;
    private boolean cameraEnabled = true;

    Call(Core core, Address remoteAddress) {
        this.core = core;
        this.remoteAddress = remoteAddress;
    }

    public State getState() {
        return state;
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    void fail(String message) {
        errorInfo = new ErrorInfo(0, message);
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public boolean cameraEnabled() {
        return cameraEnabled;
    }

    public int getDuration() {
        return 0;
    }

    public void acceptWithParams(CallParams params) {
        core.end(this, State.Error, "call can not be accepted: SIP stack not available");
    }

    public void decline(Reason reason) {
        core.end(this, State.End, "declined: " + reason);
    }

    public void terminate() {
        core.end(this, State.End, "terminated");
    }
}
