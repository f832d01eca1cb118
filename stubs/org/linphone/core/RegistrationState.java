// Stand-in for org.linphone.core.RegistrationState (linphone-sdk, not served; no SIP stack here): an account's registration state.
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed
}
