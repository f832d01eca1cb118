// Stand-in for org.linphone.core.CallParams (linphone-sdk, not served; no SIP stack here): a call's settings.
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

public class CallParams {
    private boolean videoEnabled;
    private MediaDirection videoDirection = MediaDirection.SendRecv;
    private final Map<String, String> customHeaders = new HashMap<>();

    CallParams() {
    }

    public void enableVideo(boolean enable) {
        videoEnabled = enable;
    }

    public boolean videoEnabled() {
        return videoEnabled;
    }

    public void setVideoDirection(MediaDirection direction) {
        videoDirection = direction;
    }

    public void addCustomHeader(String name, String value) {
        customHeaders.put(name, value);
    }

    public String getCustomHeader(String name) {
        return customHeaders.get(name);
    }
}
