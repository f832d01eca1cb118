// Stand-in for org.linphone.core.GlobalState (linphone-sdk, not served; no SIP stack here): the core's state.
package org.linphone.core;

public enum GlobalState {
    Off, Startup, On, Shutdown, Configuring, Ready
}
