// Stand-in for org.linphone.core.EcCalibratorStatus (linphone-sdk, not served; no SIP stack here): echo canceller calibration state.
package org.linphone.core;

public enum EcCalibratorStatus {
    InProgress, Done, Failed, DoneNoEcho
}
