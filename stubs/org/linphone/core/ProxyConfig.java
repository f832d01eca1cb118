// Stand-in for org.linphone.core.ProxyConfig (linphone-sdk, not served; no SIP stack here): an account's server settings, kept only.
package org.linphone.core;

public class ProxyConfig {
    private Address identityAddress;
    private String serverAddr;
    private String route;
    private int expires;
    private AVPFMode avpfMode = AVPFMode.Default;
    private boolean registerEnabled;
    RegistrationState state = RegistrationState.None;

    ProxyConfig() {
    }

    public void setIdentityAddress(Address address) {
        identityAddress = address;
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setAvpfMode(AVPFMode mode) {
        avpfMode = mode;
    }

    public void enableRegister(boolean enable) {
        registerEnabled = enable;
    }

    public boolean registerEnabled() {
        return registerEnabled;
    }

    public RegistrationState getState() {
        return state;
    }
}
