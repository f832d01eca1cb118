// Stand-in for org.linphone.core.Core (linphone-sdk, not served; no SIP stack here): keeps its settings, accounts and calls, and on iterate() tells its listeners
// what happened since: an account asked to register fails to register and a call placed or accepted ends in error,
// both with the message that the SIP stack is not available. Nothing goes over the network.
package org.linphone.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class Core {

    public enum LogCollectionUploadState {
        InProgress, Delivered, NotDelivered
    }

    static final String NOT_AVAILABLE = "SIP stack not available";

    private final List<CoreListener> listeners = new ArrayList<>();
    private final List<ProxyConfig> proxyConfigs = new ArrayList<>();
    private final List<AuthInfo> authInfos = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private ProxyConfig defaultProxyConfig;
    private Transports transports = new Transports();
    private String primaryContact;
    private String videoDevice;
    private Object nativePreviewWindowId;
    private Object nativeVideoWindowId;
    private MediaEncryption mediaEncryption = MediaEncryption.None;
    private boolean mediaEncryptionMandatory;
    private boolean echoCancellation;
    private boolean videoCapture;
    private boolean videoDisplay;
    private boolean micEnabled = true;
    private float preferredFramerate;
    private int maxCalls = 5;

    Core() {
    }

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        pending.add(() -> {
            for (CoreListener listener : new ArrayList<>(listeners)) {
                listener.onGlobalStateChanged(this, GlobalState.On, NOT_AVAILABLE);
            }
        });
    }

    public void stop() {
        terminateAllCalls();
        iterate();
    }

    public synchronized void iterate() {
        Runnable event;
        while ((event = pending.poll()) != null) {
            event.run();
        }
    }

    public void enableEchoCancellation(boolean enable) {
        echoCancellation = enable;
    }

    public void setPreferredFramerate(float fps) {
        preferredFramerate = fps;
    }

    public void enableVideoCapture(boolean enable) {
        videoCapture = enable;
    }

    public void enableVideoDisplay(boolean enable) {
        videoDisplay = enable;
    }

    public void enableMic(boolean enable) {
        micEnabled = enable;
    }

    public boolean micEnabled() {
        return micEnabled;
    }

    public void setVideoDevice(String device) {
        videoDevice = device;
    }

    public String getVideoDevice() {
        return videoDevice;
    }

    public String[] getVideoDevicesList() {
        org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration.AndroidCamera[] cameras =
                org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration.retrieveCameras();
        String[] devices = new String[cameras.length];
        for (int i = 0; i < cameras.length; i++) {
            devices[i] = String.valueOf(cameras[i].id);
        }
        return devices;
    }

    public void setNativePreviewWindowId(Object view) {
        nativePreviewWindowId = view;
    }

    public void setNativeVideoWindowId(Object view) {
        nativeVideoWindowId = view;
    }

    public Transports getTransports() {
        return transports;
    }

    public void setTransports(Transports transports) {
        this.transports = transports;
    }

    public void setPrimaryContact(String contact) {
        primaryContact = contact;
    }

    public void setMaxCalls(int max) {
        maxCalls = max;
    }

    public void setMediaEncryption(MediaEncryption encryption) {
        mediaEncryption = encryption;
    }

    public void setMediaEncryptionMandatory(boolean mandatory) {
        mediaEncryptionMandatory = mandatory;
    }

    public Address createAddress(String address) {
        return new Address(address);
    }

    public ProxyConfig createProxyConfig() {
        return new ProxyConfig();
    }

    public CallParams createCallParams(Call call) {
        return new CallParams();
    }

    public void addAuthInfo(AuthInfo info) {
        authInfos.add(info);
    }

    public void addProxyConfig(ProxyConfig config) {
        proxyConfigs.add(config);
        if (config.registerEnabled()) {
            register(config);
        }
    }

    public void setDefaultProxyConfig(ProxyConfig config) {
        defaultProxyConfig = config;
    }

    public ProxyConfig getDefaultProxyConfig() {
        return defaultProxyConfig;
    }

    public void refreshRegisters() {
        for (ProxyConfig config : proxyConfigs) {
            if (config.registerEnabled()) {
                register(config);
            }
        }
    }

    private void register(ProxyConfig config) {
        pending.add(() -> {
            config.state = RegistrationState.Progress;
            notifyRegistration(config, RegistrationState.Progress, "Refreshing registration");
            config.state = RegistrationState.Failed;
            notifyRegistration(config, RegistrationState.Failed, NOT_AVAILABLE);
        });
    }

    private void notifyRegistration(ProxyConfig config, RegistrationState state, String message) {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onRegistrationStateChanged(this, config, state, message);
        }
    }

    public Call inviteAddressWithParams(Address address, CallParams params) {
        Call call = new Call(this, address);
        calls.add(call);
        pending.add(() -> {
            for (CoreListener listener : new ArrayList<>(listeners)) {
                listener.onCallCreated(this, call);
            }
            setState(call, Call.State.OutgoingInit, "Starting outgoing call");
        });
        end(call, Call.State.Error, NOT_AVAILABLE);
        return call;
    }

    void end(Call call, Call.State state, String message) {
        call.fail(message);
        pending.add(() -> {
            if (call.state == Call.State.Error || call.state == Call.State.End || call.state == Call.State.Released) {
                return;
            }
            setState(call, state, message);
            calls.remove(call);
            setState(call, Call.State.Released, "Call released");
        });
    }

    private void setState(Call call, Call.State state, String message) {
        call.state = state;
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onCallStateChanged(this, call, state, message);
        }
    }

    // Re-sends a call's settings (camera or video changes); the call can not be updated since it never connects.
    public int updateCall(Call call, CallParams params) {
        return call != null && calls.contains(call) ? 0 : -1;
    }

    public void terminateAllCalls() {
        for (Call call : new ArrayList<>(calls)) {
            end(call, Call.State.End, "Call terminated");
        }
    }

    public boolean inCall() {
        return !calls.isEmpty();
    }

    public int getCallsNb() {
        return calls.size();
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public Call getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(0);
    }
}
