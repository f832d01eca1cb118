package com.jaldenia.lib.engine;

import android.content.Context;

import java.util.List;

/**
 * Download runner of the speed test in mode 8 (TestService.startDownloadTest): reads the first
 * speed server's download URL with the configured thread count and buffer size for the configured
 * duration, and reports the download codes (32110 samples, 32400/32300/32440 at the end).
 */
final class SpeedListener extends SpeedRunner {

    private final List<ServerInfo3> servers;

    public SpeedListener(Context context, TestState2 state, List<ServerInfo3> servers, long duration, int threads, int bufferSize) {
        super(context, 32000, false, duration, 0L, threads, 0L, bufferSize);
        this.servers = servers;
    }

    @Override
    List<ServerInfo3> getServers() {
        return servers;
    }
}
