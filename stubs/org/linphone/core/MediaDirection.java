// Stand-in for org.linphone.core.MediaDirection (linphone-sdk, not served; no SIP stack here): a media stream's direction.
package org.linphone.core;

public enum MediaDirection {
    Invalid, Inactive, SendOnly, RecvOnly, SendRecv
}
