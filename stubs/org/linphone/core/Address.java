// Stand-in for org.linphone.core.Address (linphone-sdk, not served; no SIP stack here): a SIP address as text.
package org.linphone.core;

public class Address {
    private final String address;

    Address(String address) {
        this.address = address;
    }

    public String asString() {
        return address;
    }

    public String asStringUriOnly() {
        return address;
    }

    @Override
    public String toString() {
        return address;
    }
}
