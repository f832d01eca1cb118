package com.jaldenia.lib.engine;

final class DownloadListener2_3 extends CountdownTimer2 {
    final DownloadListener2 owner;

    public DownloadListener2_3(DownloadListener2 downloadListener2, CountdownTimer2.TimerListener taskListener) {
        super(10000L, 1000L, 0L, taskListener);
        this.owner = downloadListener2;
    }
}
