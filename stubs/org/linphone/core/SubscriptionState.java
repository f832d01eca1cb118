// Stand-in for org.linphone.core.SubscriptionState (linphone-sdk, not served; no SIP stack here): a SUBSCRIBE state.
package org.linphone.core;

public enum SubscriptionState {
    None, OutgoingProgress, IncomingReceived, Pending, Active, Terminated, Error, Expiring
}
