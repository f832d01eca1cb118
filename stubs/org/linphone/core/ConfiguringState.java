// Stand-in for org.linphone.core.ConfiguringState (linphone-sdk, not served; no SIP stack here): remote provisioning state.
package org.linphone.core;

public enum ConfiguringState {
    Successful, Failed, Skipped
}
