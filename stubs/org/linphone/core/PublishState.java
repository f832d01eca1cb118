// Stand-in for org.linphone.core.PublishState (linphone-sdk, not served; no SIP stack here): a PUBLISH state.
package org.linphone.core;

public enum PublishState {
    None, Progress, Ok, Error, Expiring, Cleared
}
