// Stand-in for org.linphone.core.AVPFMode (linphone-sdk, not served; no SIP stack here): AVPF use.
package org.linphone.core;

public enum AVPFMode {
    Default, Disabled, Enabled
}
