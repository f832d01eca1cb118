package com.jaldenia.lib.engine;

import android.content.Context;

import java.util.List;

/**
 * Upload runner of the speed test in modes 2, 4 and 7 (TestService.startJitterTest, upload phase
 * 33000): posts blocks of the engine's maximum send buffer to the first speed server of the
 * session's speed config on one connection for the slow start period plus the duration, or until
 * the file size is sent, and reports the upload codes (33110 samples, 33400/33300/33440 at the end).
 */
final class JitterTestTask extends SpeedRunner {

    public JitterTestTask(Context context, TestState2 state, long fileSize, int maxSendBuffer, long duration, long slowStartPeriod) {
        super(context, 33000, true, duration, slowStartPeriod, 1, fileSize, maxSendBuffer);
    }

    @Override
    List<ServerInfo3> getServers() {
        return sessionServers();
    }
}
