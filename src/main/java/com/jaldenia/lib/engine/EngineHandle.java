package com.jaldenia.lib.engine;

import android.content.Context;

import java.util.List;

/**
 * Upload runner of the speed test in mode 9 (TestService.startPingTest, which runs in the upload
 * phase 33000): posts to the first speed server of the session's speed config with the given
 * buffer size and thread count for the slow start period plus the duration, or until the file size
 * is sent, and reports the upload codes (33110 samples, 33400/33300/33440 at the end).
 */
final class EngineHandle extends SpeedRunner {

    public EngineHandle(Context context, TestState2 state, int bufferSize, long duration, long slowStartPeriod, int threads, long fileSize) {
        super(context, 33000, true, duration, slowStartPeriod, threads, fileSize, bufferSize);
    }

    @Override
    List<ServerInfo3> getServers() {
        return sessionServers();
    }
}
