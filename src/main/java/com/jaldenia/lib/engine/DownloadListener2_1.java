package com.jaldenia.lib.engine;

import java.io.IOException;
import java.nio.channels.SocketChannel;

final class DownloadListener2_1 implements CountdownTimer2.TimerListener {
    final DownloadListener2 owner;
    final SocketChannel val$socketChannel;

    public DownloadListener2_1(DownloadListener2 downloadListener2, SocketChannel socketChannel) {
        this.owner = downloadListener2;
        this.val$socketChannel = socketChannel;
    }

    @Override // com.jaldenia.lib.engine.CountdownTimer2.TimerListener
    public final void onCancelled() {
    }

    @Override // com.jaldenia.lib.engine.CountdownTimer2.TimerListener
    public final void onFinished() {
        try {
            if (this.val$socketChannel != null) {
                this.val$socketChannel.close();
            }
        } catch (IOException unused) {
        }
    }

    @Override // com.jaldenia.lib.engine.CountdownTimer2.TimerListener
    public final void onTick(long j) {
    }
}
