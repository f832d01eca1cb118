package com.jaldenia.lib.engine;

import android.content.Context;

import java.util.List;

/**
 * Download runner of the speed test in modes 1, 4 and 7 (TestService.startUploadTest, which runs
 * in the download phase 32030): reads the first speed server's download URL with the configured
 * thread count until the configured file size has come or the duration has passed, and reports the
 * download codes (32110 samples, 32400/32300/32440 at the end).
 */
final class DownloadListener2 extends SpeedRunner {

    private final List<ServerInfo3> servers;

    public DownloadListener2(Context context, TestState2 state, long fileSize, List<ServerInfo3> servers, long duration, int threads) {
        super(context, 32000, false, duration, 0L, threads, fileSize, 0);
        this.servers = servers;
    }

    @Override
    List<ServerInfo3> getServers() {
        return servers;
    }
}
